/*
 * Holds the app's push-message permission name as a string constant.
 */
package com.lorbefen.mall;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.shanghaishangpa.mall.permission.JPUSH_MESSAGE";
  }
}
