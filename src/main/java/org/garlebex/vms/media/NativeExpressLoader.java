/*
 * Loads a vivo native express ad and places its view in a container inflated into the host
 * Activity's decor view. init stores the host and initialises ResourceUtils. load builds the
 * request parameters on the UI thread and starts the request, and the listener's onAdReady swaps
 * the returned view into a freshly inflated container. hide detaches that container from the decor
 * view; it runs before each new view is shown, on close, and when the ready view is null.
 * rootContainer links these steps: it holds the attached container, or null when none is shown.
 */
package org.garlebex.vms.media;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.garlebex.util.ResourceUtils;

public class NativeExpressLoader {

	public static final String TAG = VMSMediaManager.MEDIA_LOADER_TAG;

	private Activity mHost;

	private LinearLayout rootContainer;

	LinearLayout.LayoutParams layoutParams;

	private UnifiedVivoNativeExpressAd nativeExpressAd;

	/**
	 * Set true by onVideoPlay and false by onVideoPause of the media listener.
	 */
	private boolean isPlaying = false;

	private VivoNativeExpressView nativeExpressView;

	private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
		@Override
		public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
			Log.i(TAG, "onAdClick................");
		}

		@Override
		public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
			Log.i(TAG, "onAdClose................");
			hide();
		}

		@Override
		public void onAdFailed(final VivoAdError adError) {
			Log.e(TAG, "onAdFailed................" + adError.getMsg() + " errorCode:" + adError.getCode());
		}

		@Override
		public void onAdReady(final VivoNativeExpressView adView) {
			Log.i(TAG, "onAdReady................:" + (adView == null));
			if (adView != null) {
				mHost.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Log.i(TAG, "onAdReady................show View");
						// This runs on the UI thread, so the runnable that hide posts runs at once
						// and the previous container is detached before setLayout inflates a new
						// one; otherwise the findViewById lookup in setLayout could return the old
						// container.
						hide();
						nativeExpressView = adView;
						// 视频播放相关的回调
						nativeExpressView.setMediaListener(mediaListener);
						setLayout();
						// Clearing first leaves the ad view as the container's only child.
						rootContainer.removeAllViews();
						rootContainer.addView(nativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
					}
				});
			} else {
				hide();
			}
		}

		@Override
		public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
			Log.i(TAG, "onAdShow................");
		}
	};

	private MediaListener mediaListener = new MediaListener() {
		@Override
		public void onVideoCached() {
			Log.i(TAG, "onVideoCached................");
		}

		@Override
		public void onVideoCompletion() {
			Log.i(TAG, "onVideoCompletion................");
		}

		@Override
		public void onVideoError(VivoAdError vivoAdError) {
			Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
		}

		@Override
		public void onVideoPause() {
			Log.i(TAG, "onVideoPause................");
			isPlaying = false;
		}

		@Override
		public void onVideoPlay() {
			Log.i(TAG, "onVideoPlay................");
			isPlaying = true;
		}

		@Override
		public void onVideoStart() {
			Log.i(TAG, "onVideoStart................");
		}
	};

	private void setLayout() {
		// Requires init to have run ResourceUtils.init first; the layout becomes a child of the
		// decor view, not of the Activity's content view.
		LayoutInflater.from(mHost).inflate(ResourceUtils.getResourceLayout("activity_native_express"), getDecorView());
		rootContainer = mHost.findViewById(ResourceUtils.getResourceId("root_express_container"));
	}

	ViewGroup getDecorView() {
		return (ViewGroup) mHost.getWindow().getDecorView();
	}

	/**
	 * 关闭原生模板广告
	 */
	public void hide() {
		Log.d(TAG, "NativeExpressLoader calling close()");
		if (mHost != null) {
			mHost.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Null before any ad was shown or after a previous hide, so repeated calls do
					// nothing further.
					if (rootContainer != null) {
						getDecorView().removeView(rootContainer);
						rootContainer = null;
					}
				}
			});
		}
	}

	// 初始化参数
	public void init(Activity host) {
		Log.d(TAG, "NativeExpressLoader calling init(Activity,FrameLayout), NATIVE_EXPRESS_POSITION_ID=" + Constants.NATIVE_EXPRESS_POSITION_ID);
		mHost = host;
		ResourceUtils.init(mHost);
		layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;
	}

	/**
	 * 加载广告数据
	 */
	public void load() {
		mHost.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.i(TAG, "load................");
				AdParams.Builder adParamsBuilder = new AdParams.Builder(Constants.NATIVE_EXPRESS_POSITION_ID);
				// Width 300 and height 250 set the requested express size; the video policy is
				// fixed at 0.
				adParamsBuilder.setVideoPolicy(0);
				adParamsBuilder.setNativeExpressWidth(300);
				adParamsBuilder.setNativeExpressHegiht(250);
				nativeExpressAd = new UnifiedVivoNativeExpressAd(mHost, adParamsBuilder.build(), expressListener);
				Log.d(TAG, "NativeExpressLoader start load：" + (nativeExpressAd == null));
				nativeExpressAd.loadAd();
			}
		});

	}

}
