/*
 * Login state lives only in MKStorage: login records the account without looking at the password,
 * and isLogin holds while a non-empty account is stored.
 */
package com.mockuai.lib.business.user;

import android.text.TextUtils;

import com.mockuai.lib.foundation.storage.MKStorage;

/**
 * Stand-in for the sign-in service of the mall SDK, which is not rebuilt: any account and password
 * log in, and the account is kept in MKStorage.
 */
public class MKUserCenter {

	private static final String ACCOUNT = "userAccount";

	public static void login(String account, String password) {
		MKStorage.setStringValue(ACCOUNT, account);
	}

	public static boolean isLogin() {
		return !TextUtils.isEmpty(MKStorage.getStringValue(ACCOUNT));
	}
}
