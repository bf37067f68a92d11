/*
 * Requests a rewarded video ad for the host activity and plays it as soon as it reports ready.
 * tryPlay builds a new ad object on each call and replaces the field, and onAdReady then shows
 * whatever that field holds on the host. The other callbacks only log. init must run first so that
 * the host is set.
 */
package org.garlebex.vms.media;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class VideoLoader {

	private Activity mHost = null;

	private UnifiedVivoRewardVideoAd vivoRewardVideoAd;

	private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
		@Override
		public void onAdReady() {
			Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "Video->onAdReady");
			// Reads the field rather than the object that fired, so if tryPlay ran again before
			// this callback, the newer ad is the one shown.
			vivoRewardVideoAd.showAd(mHost);
		}

		@Override
		public void onAdFailed(VivoAdError error) {
			Log.e(VMSMediaManager.MEDIA_LOADER_TAG, "Video->onAdFailed: " + error.toString());
		}

		@Override
		public void onAdShow() {
			Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "Video->onAdShow");
		}

		@Override
		public void onAdClick() {
			Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "Video->onAdClick");
		}

		@Override
		public void onAdClose() {
			Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "Video->onAdClose");
		}

		@Override
		public void onRewardVerify() {
			Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "Video->onRewardVerify");
		}
	};

	public void init(Activity host) {
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VideoLoader calling init(Activity), VIDEO_POSITION_ID=" + Constants.VIDEO_POSITION_ID);
		mHost = host;
	}

	/**
	 * 请求激励视频,准备好后播放
	 */
	public void tryPlay() {
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VideoLoader tryPlay");
		// The position id goes into AdParams; when it is empty, the request is expected to end in
		// onAdFailed instead of onAdReady.
		vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(mHost, new AdParams.Builder(Constants.VIDEO_POSITION_ID).build(), rewardVideoAdListener);
		vivoRewardVideoAd.loadAd();
	}

}
