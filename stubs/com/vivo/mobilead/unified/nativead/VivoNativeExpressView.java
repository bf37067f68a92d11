// A plain stand-in for the vivo ad SDK (an ad service, not here): only what the ad manager calls.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/** A blank native express ad; it plays no video, so its media listener is never called. */
public class VivoNativeExpressView extends FrameLayout {

	public VivoNativeExpressView(Context context) {
		super(context);
	}

	public void setMediaListener(MediaListener listener) {
	}
}
