// A plain stand-in for the vivo ad SDK (an ad service, not here): only what the ad manager calls.
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {

	void onAdReady(View adView);

	void onAdFailed(VivoAdError error);

	void onAdShow();

	void onAdClick();

	void onAdClose();
}
