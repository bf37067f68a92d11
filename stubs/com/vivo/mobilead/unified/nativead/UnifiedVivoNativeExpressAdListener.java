// A plain stand-in for the vivo ad SDK (an ad service, not here): only what the ad manager calls.
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {

	void onAdClick(VivoNativeExpressView view);

	void onAdClose(VivoNativeExpressView view);

	void onAdFailed(VivoAdError error);

	void onAdReady(VivoNativeExpressView view);

	void onAdShow(VivoNativeExpressView view);
}
