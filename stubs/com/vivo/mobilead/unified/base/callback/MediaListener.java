// A plain stand-in for the vivo ad SDK (an ad service, not here): only what the ad manager calls.
package com.vivo.mobilead.unified.base.callback;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface MediaListener {

	void onVideoCached();

	void onVideoCompletion();

	void onVideoError(VivoAdError error);

	void onVideoPause();

	void onVideoPlay();

	void onVideoStart();
}
