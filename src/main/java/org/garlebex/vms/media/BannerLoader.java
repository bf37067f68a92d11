/*
 * Requests a banner ad and pins it across the top or bottom of the host activity's window,
 * replacing any banner already there. load first tears down the old container and ad object, then
 * records the side and starts a new request. onAdReady wraps the delivered view in a new
 * FrameLayout and adds it to the decor view with that side's gravity. hide removes the container
 * and destroys the ad, and it also runs when the ad closes. init must come first, since load uses
 * the host with no null check.
 */
package org.garlebex.vms.media;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class BannerLoader {

	private Activity mHost = null;

	private UnifiedVivoBannerAd vivoBannerAd;

	private FrameLayout bannerContainer;

	/**
	 * Read by onAdReady, so load sets it before loadAd starts the request.
	 */
	private boolean isTop = true;

	private UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
		@Override
		public void onAdReady(View adView) {
			Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "Banner->onAdReady, isTop=" + isTop);
			// A fresh container for each ready ad, so hide removes exactly this one from the decor
			// view.
			bannerContainer = new FrameLayout(mHost);
			bannerContainer.addView(adView);
			getDecorView().addView(bannerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, isTop ? Gravity.TOP : Gravity.BOTTOM));
		}

		@Override
		public void onAdFailed(VivoAdError error) {
			Log.e(VMSMediaManager.MEDIA_LOADER_TAG, "Banner->onAdFailed: " + error.toString());
		}

		@Override
		public void onAdShow() {
			Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "Banner->onAdShow");
		}

		@Override
		public void onAdClick() {
			Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "Banner->onAdClick");
		}

		@Override
		public void onAdClose() {
			Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "Banner->onAdClose");
			hide();
		}
	};

	ViewGroup getDecorView() {
		return (ViewGroup) mHost.getWindow().getDecorView();
	}

	public void init(Activity host) {
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "BannerLoader calling init(Activity), BANNER_POSITION_ID=" + Constants.BANNER_POSITION_ID);
		mHost = host;
	}

	/**
	 * 请求 Banner 并展示在顶部或底部
	 */
	public void load(final boolean top) {
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "BannerLoader load, isTop=" + top);
		mHost.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// This runnable is already on the UI thread, so hide's runnable runs at once and
				// the old banner is gone before the new request.
				hide();
				isTop = top;
				vivoBannerAd = new UnifiedVivoBannerAd(mHost, new AdParams.Builder(Constants.BANNER_POSITION_ID).build(), bannerAdListener);
				vivoBannerAd.loadAd();
			}
		});
	}

	/**
	 * 关闭 Banner
	 */
	public void hide() {
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "BannerLoader hide");
		// Before init there is no host and nothing has been shown, so hide does nothing.
		if (mHost != null) {
			mHost.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (bannerContainer != null) {
						getDecorView().removeView(bannerContainer);
						bannerContainer = null;
					}
					if (vivoBannerAd != null) {
						vivoBannerAd.destroy();
						vivoBannerAd = null;
					}
				}
			});
		}
	}

}
