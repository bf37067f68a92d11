// A plain stand-in for the vivo ad SDK (an ad service, not here): only what the ad manager calls.
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {

	void failed(VivoAdError error);

	void suceess();
}
