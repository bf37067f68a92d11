// A plain stand-in for the vivo ad SDK (an ad service, not here): only what the ad manager calls.
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {

	private static boolean enableLog = false;

	public static void setEnableLog(boolean enable) {
		enableLog = enable;
	}

	public static void d(String tag, String msg) {
		if (enableLog) Log.d(tag, msg);
	}

	public static void e(String tag, String msg) {
		if (enableLog) Log.e(tag, msg);
	}
}
