/*
 * Fetches version info on a new background thread from the update_url resource with the
 * versionName query. It parses the JSON body into a Version and hands it to the listener on the
 * main thread. Any failure is only logged, and the listener is then never called.
 */
package com.lorbefen.mall.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lorbefen.mall.R;
import com.lorbefen.mall.model.Version;

import org.json.JSONObject;

import java.net.URL;
import java.util.Scanner;

/**
 * 类描述：从更新地址取最新版本，在主线程交给监听者；失败只记日志
 */
public class UpdateService {

	private static final String TAG = "UpdateService";

	public interface VersionListener {
		void getVersion(Version version);
	}

	public static void updateVersion(Context context, String versionName, final VersionListener listener) {
		final String address = context.getString(R.string.update_url) + "?versionName=" + versionName;
		// Bound to the main looper, so the listener may touch views.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Scanner scanner = new Scanner(new URL(address).openStream(), "UTF-8");
					// The \A delimiter matches only at the start of input, so next returns the
					// whole body; an empty body throws and is logged.
					JSONObject json = new JSONObject(scanner.useDelimiter("\\A").next());
					scanner.close();
					final Version version = new Version();
					// versionName and downloadUrl throw when missing, while description falls back
					// to an empty string.
					version.versionName = json.getString("versionName");
					version.downloadUrl = json.getString("downloadUrl");
					version.description = json.optString("description");
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.getVersion(version);
						}
					});
				} catch (Exception e) {
					Log.e(TAG, "update check failed: " + address, e);
				}
			}
		}).start();
	}
}
