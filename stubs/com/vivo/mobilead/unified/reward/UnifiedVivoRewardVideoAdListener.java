// A plain stand-in for the vivo ad SDK (an ad service, not here): only what the ad manager calls.
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {

	void onAdReady();

	void onAdFailed(VivoAdError error);

	void onAdShow();

	void onAdClick();

	void onAdClose();

	void onRewardVerify();
}
