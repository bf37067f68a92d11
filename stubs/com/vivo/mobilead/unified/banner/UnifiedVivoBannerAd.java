// A plain stand-in for the vivo ad SDK (an ad service, not here): only what the ad manager calls.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {

	private final Activity activity;

	private final AdParams params;

	private final UnifiedVivoBannerAdListener listener;

	public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
		this.activity = activity;
		this.params = params;
		this.listener = listener;
	}

	/** A ready banner is a blank view. */
	public void loadAd() {
		if (params.hasPositionId()) listener.onAdReady(new View(activity));
		else listener.onAdFailed(new VivoAdError(402, "positionId is empty"));
	}

	public void destroy() {
	}
}
