// A plain stand-in for the vivo ad SDK (an ad service, not here): only what the ad manager calls.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {

	private static final VivoAdManager INSTANCE = new VivoAdManager();

	public static VivoAdManager getInstance() {
		return INSTANCE;
	}

	public void init(Application context, String appId, VInitCallback callback) {
		if (appId == null || appId.isEmpty()) {
			callback.failed(new VivoAdError(402, "appId is empty"));
		} else {
			callback.suceess();
		}
	}
}
