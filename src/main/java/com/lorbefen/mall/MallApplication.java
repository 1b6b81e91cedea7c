/*
 * Initializes MKStorage once when the process starts, before any screen reads or writes stored
 * values.
 */
package com.lorbefen.mall;

import android.app.Application;

import com.mockuai.lib.foundation.storage.MKStorage;

/**
 * 类描述：应用入口，启动时初始化存储
 */
public class MallApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		MKStorage.init(this);
	}
}
