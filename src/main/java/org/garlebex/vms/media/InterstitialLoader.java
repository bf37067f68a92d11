/*
 * Requests a vivo interstitial ad and shows it as soon as the SDK reports it ready. init stores
 * the host Activity and builds the request parameters once. Each load call then creates a new
 * UnifiedVivoInterstitialAd from those parameters and starts loading it. The shared listener calls
 * showAd from onAdReady. init must run before load, because load uses the stored host and
 * parameters.
 */
package org.garlebex.vms.media;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class InterstitialLoader {

	private Activity mHost = null;

	private UnifiedVivoInterstitialAd vivoInterstitialAd;

	private AdParams.Builder imageBuilder;

	private AdParams imageAdParams;

	/**
	 * Shared by every ad object that load creates; apart from onAdReady, its callbacks only log.
	 */
	private UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
		@Override
		public void onAdClick() {
			Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "Interstitial->onAdClick");
		}

		@Override
		public void onAdClose() {
			Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "onAdClose");
		}

		@Override
		public void onAdFailed(VivoAdError error) {
			Log.e(VMSMediaManager.MEDIA_LOADER_TAG, "Interstitial->onAdFailed: " + error.toString());
		}

		@Override
		public void onAdReady() {
			Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "Interstitial->onAdReady");
			// Showing here means an ad is displayed as soon as its load finishes, with no separate
			// show call from outside.
			showAd();
		}

		@Override
		public void onAdShow() {
			Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "onAdShow");
		}
	};

	private void showAd() {
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "InterstitialLoader showAd");
		if (vivoInterstitialAd != null) {
			vivoInterstitialAd.showAd();
		}
	}

	// 初始化参数(仅图片广告请求参数)
	public void init(Activity host) {
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "InterstitialLoader calling init(Activity), INTERSTIAL_POS_ID=" + Constants.INTERSTITIAL_POSITION_ID);
		mHost = host;
		initAdParams();
	}

	protected void initAdParams() {
		AdParams.Builder builder = new AdParams.Builder(Constants.INTERSTITIAL_POSITION_ID);
		String universalLink = "testabcdteststststststtsst";
		builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", universalLink));
		imageAdParams = builder.build();
	}

	/**
	 * 请求插屏广告并展示
	 */
	public void load() {
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "InterstitialLoader load");
		// Each call replaces the previous ad object, so showAd acts on the most recently created
		// ad.
		vivoInterstitialAd = new UnifiedVivoInterstitialAd(mHost, imageAdParams, interstitialAdListener);
		vivoInterstitialAd.loadAd();
	}

}
