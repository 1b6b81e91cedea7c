package com.lorbefen.mall;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.shanghaishangpa.mall";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "shanghaishangpa";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "1.0.0";
  public static final String SERVER_VERSION = "1.0.0";
}
