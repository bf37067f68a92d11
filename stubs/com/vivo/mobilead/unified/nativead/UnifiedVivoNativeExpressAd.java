// A plain stand-in for the vivo ad SDK (an ad service, not here): only what the ad manager calls.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {

	private final Activity activity;

	private final AdParams params;

	private final UnifiedVivoNativeExpressAdListener listener;

	public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
		this.activity = activity;
		this.params = params;
		this.listener = listener;
	}

	public void loadAd() {
		if (params.hasPositionId()) listener.onAdReady(new VivoNativeExpressView(activity));
		else listener.onAdFailed(new VivoAdError(402, "positionId is empty"));
	}
}
