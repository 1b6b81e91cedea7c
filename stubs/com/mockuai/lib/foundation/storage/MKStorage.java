/*
 * Static key-value store over the mk_storage SharedPreferences. init must run first, as
 * MallApplication does, because every other method uses the field it sets.
 */
package com.mockuai.lib.foundation.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the storage of the mall SDK, which can't be had: a key-value store on SharedPreferences.
 */
public class MKStorage {

	private static SharedPreferences preferences;

	public static void init(Context context) {
		preferences = context.getSharedPreferences("mk_storage", Context.MODE_PRIVATE);
	}

	public static void setBooleanValue(String key, boolean value) {
		preferences.edit().putBoolean(key, value).apply();
	}

	public static void setStringValue(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}

	public static String getStringValue(String key) {
		return preferences.getString(key, null);
	}
}
