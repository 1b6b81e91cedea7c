/*
 * Holds only the storage key that says whether the welcome screen is still needed.
 */
package com.lorbefen.mall.activity;

/**
 * 类描述：启动界面的存储键
 */
public class StartActivity {

	public static final String IS_NEED_WELCOME = "isNeedWelcome";
}
