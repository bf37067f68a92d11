// A plain stand-in for the vivo ad SDK (an ad service, not here): only what the ad manager calls.
package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoInterstitialAdListener {

	void onAdClick();

	void onAdClose();

	void onAdFailed(VivoAdError error);

	void onAdReady();

	void onAdShow();
}
