// A plain stand-in for the vivo ad SDK (an ad service, not here): only what the ad manager calls.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoInterstitialAd {

	private final AdParams params;

	private final UnifiedVivoInterstitialAdListener listener;

	public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
		this.params = params;
		this.listener = listener;
	}

	public void loadAd() {
		if (params.hasPositionId()) listener.onAdReady();
		else listener.onAdFailed(new VivoAdError(402, "positionId is empty"));
	}

	public void showAd() {
		listener.onAdShow();
	}
}
