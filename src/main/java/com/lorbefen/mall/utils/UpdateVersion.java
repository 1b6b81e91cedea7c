/*
 * Offers a download when a fetched Version is newer than this build. update compares the two names
 * with compareVersion and only then shows a dialog whose download button opens the URL in a viewer
 * activity.
 */
package com.lorbefen.mall.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lorbefen.mall.BuildConfig;
import com.lorbefen.mall.model.Version;

/**
 * 类描述：有更新的版本时提示下载
 */
public class UpdateVersion {

	private Context context;

	public UpdateVersion(Context context) {
		this.context = context;
	}

	public String getVersionName() {
		return BuildConfig.VERSION_NAME;
	}

	public void update(final Version version) {
		if (compareVersion(version.versionName, getVersionName()) <= 0) {
			return;
		}
		new AlertDialog.Builder(context)
				.setTitle("发现新版本 " + version.versionName)
				.setMessage(version.description)
				.setPositiveButton("下载", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.downloadUrl)));
					}
				})
				.setNegativeButton("以后再说", null)
				.show();
	}

	/** 按点分的数字逐段比较，1.0.10 比 1.0.9 新 */
	public static int compareVersion(String version, String other) {
		String[] parts = version.split("\\.");
		String[] otherParts = other.split("\\.");
		// Runs to the longer length, and missing segments count as zero, so 1.0 equals 1.0.0.
		for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
			// Example: 1.0.10 against 1.0.9 ties at 1 and at 0, then returns 10 - 9 = 1.
			int diff = number(parts, i) - number(otherParts, i);
			if (diff != 0) {
				return diff;
			}
		}
		return 0;
	}

	private static int number(String[] parts, int index) {
		// Non-digits are stripped, and the leading 0 keeps a segment with no digits, such as beta,
		// from failing to parse; it reads as 0.
		return index < parts.length ? Integer.parseInt("0" + parts[index].replaceAll("\\D", "")) : 0;
	}
}
