/*
 * Checks VMSMediaManager's public jobs under Robolectric, reading results from logged messages and
 * from the activity's decor view. setUp makes a fresh activity and resets the shared static state:
 * the host, canShowAD, isUnlimited, the media flag and the log. This matters because that state
 * outlives each test. Tests that change Constants restore them in finally, so later tests see the
 * usual ids.
 */
package org.garlebex.vms.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.garlebex.sharp.ILBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The jobs, called as the game calls them. VMSMediaManager's state is static: each test sets what it relies on.
 */
@RunWith(RobolectricTestRunner.class)
public class VMSMediaManagerTest {

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// With a null host, loads are refused until a test calls initLoader, which is expected to
		// set it.
		VMSMediaManager.mediaHost = null;
		VMSMediaManager.canShowAD = true;
		VMSMediaManager.isUnlimited = true;
		ILBridge.setMediaFlag(0);
		ShadowLog.clear();
	}

	/**
	 * True if any log line so far contains msg; setUp clears the log, so only this test's messages
	 * count.
	 */
	private static boolean logged(String msg) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.contains(msg)) return true;
		}
		return false;
	}

	private ViewGroup decor() {
		return (ViewGroup) activity.getWindow().getDecorView();
	}

	/** The banner containers on the decor view (children that hold a plain View). */
	private List<View> banners() {
		List<View> found = new ArrayList<>();
		for (int i = 0; i < decor().getChildCount(); i++) {
			View child = decor().getChildAt(i);
			// The exact-class check on the child counts only containers holding the plain View a
			// banner delivers, not the one holding a VivoNativeExpressView.
			if (child instanceof FrameLayout && ((FrameLayout) child).getChildCount() == 1
					&& ((FrameLayout) child).getChildAt(0).getClass() == View.class) found.add(child);
		}
		return found;
	}

	private View nativeContainer() {
		// Returns null once the container is removed, which the hide checks assert.
		return decor().findViewById(VMSMediaManager.getIdResourceId("root_express_container"));
	}

	@Test
	public void initContextStartsTheSdk() {
		String appId = Constants.APP_ID;
		try {
			VMSMediaManager.initContext(RuntimeEnvironment.getApplication());
			assertTrue(logged("suceess"));
			// An empty app id makes the SDK init report failure, which is expected to be logged
			// with "failed: ".
			Constants.APP_ID = "";
			VMSMediaManager.initContext(RuntimeEnvironment.getApplication());
			assertTrue(logged("failed: "));
		} finally {
			Constants.APP_ID = appId;
		}
	}

	@Test
	public void initLoaderStartsEachLoaderWithAnId() {
		VMSMediaManager.initLoader(activity);
		assertEquals(activity, VMSMediaManager.mediaHost);
		assertTrue(logged("BannerLoader calling init"));
		assertTrue(logged("InterstitialLoader calling init"));
		assertTrue(logged("NativeExpressLoader calling init"));
		assertTrue(logged("VideoLoader calling init"));
	}

	@Test
	public void initLoaderLeavesLoadersWithAnEmptyOrZeroIdAlone() {
		String banner = Constants.BANNER_POSITION_ID, video = Constants.VIDEO_POSITION_ID;
		try {
			// Both "0" and "" are expected to count as empty: that loader is not started and its
			// "is empty" message is logged, while the other loaders still start.
			Constants.BANNER_POSITION_ID = "0";
			Constants.VIDEO_POSITION_ID = "";
			VMSMediaManager.initLoader(activity);
			assertTrue(logged("BANNER_POSITION_ID is empty"));
			assertTrue(logged("VIDEO_POSITION_ID is empty"));
			assertFalse(logged("BannerLoader calling init"));
			assertFalse(logged("VideoLoader calling init"));
			assertTrue(logged("InterstitialLoader calling init"));
		} finally {
			Constants.BANNER_POSITION_ID = banner;
			Constants.VIDEO_POSITION_ID = video;
		}
	}

	@Test
	public void bannerShowsAtTopOrBottomAndHides() {
		VMSMediaManager.initLoader(activity);
		VMSMediaManager.loadBanner(true);
		// The banner reports ready inside loadAd, and runOnUiThread on the Robolectric main thread
		// runs at once, so the container is present right after the call.
		assertEquals(1, banners().size());
		assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) banners().get(0).getLayoutParams()).gravity);
		VMSMediaManager.loadBanner(false);
		// Still exactly one, because loading again removes the top banner before the bottom one is
		// added.
		assertEquals(1, banners().size());
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banners().get(0).getLayoutParams()).gravity);
		VMSMediaManager.hideBanner();
		assertEquals(0, banners().size());
		// The no-argument overload is expected to place the banner at the top.
		VMSMediaManager.loadBanner();
		assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) banners().get(0).getLayoutParams()).gravity);
		VMSMediaManager.hideBanner();
	}

	@Test
	public void bannerAndVideoAreRefusedWhenAdsCannotShow() {
		VMSMediaManager.loadBanner(true);
		assertTrue(logged("billingHostActivity or mediaContainer is null"));
		VMSMediaManager.initLoader(activity);
		// With canShowAD false, both banner overloads and loadVideo are expected to add nothing
		// and never reach VideoLoader.tryPlay.
		VMSMediaManager.canShowAD = false;
		VMSMediaManager.loadBanner();
		VMSMediaManager.loadBanner(false);
		VMSMediaManager.loadVideo();
		assertEquals(0, banners().size());
		assertFalse(logged("VideoLoader tryPlay"));
		assertTrue(logged("loadVideo: can not show now"));
	}

	@Test
	public void interstitialIsShownWhenReady() {
		VMSMediaManager.initLoader(activity);
		VMSMediaManager.loadInter();
		assertTrue(logged("Interstitial->onAdReady"));
		assertTrue(logged("InterstitialLoader showAd"));
	}

	@Test
	public void nativeExpressAndNativeShowAndHide() {
		String nativeId = Constants.NATIVE_POSITION_ID;
		try {
			// the express loader is started by the express id alone
			Constants.NATIVE_POSITION_ID = "";
			VMSMediaManager.initLoader(activity);
		} finally {
			Constants.NATIVE_POSITION_ID = nativeId;
		}
		// Both loadNativeExpress and loadNative are expected to put a VivoNativeExpressView first
		// in the container found by the root_express_container id.
		VMSMediaManager.loadNativeExpress();
		ViewGroup container = (ViewGroup) nativeContainer();
		assertTrue(container.getChildAt(0) instanceof VivoNativeExpressView);
		VMSMediaManager.hideNativeExpress();
		assertNull(nativeContainer());
		VMSMediaManager.loadNative();
		assertTrue(((ViewGroup) nativeContainer()).getChildAt(0) instanceof VivoNativeExpressView);
		VMSMediaManager.hideNative();
		assertNull(nativeContainer());
	}

	@Test
	public void videoPlaysWhenReady() {
		VMSMediaManager.initLoader(activity);
		VMSMediaManager.loadVideo();
		// Both messages appear because the ready callback shows the video at once.
		assertTrue(logged("Video->onAdReady"));
		assertTrue(logged("Video->onAdShow"));
	}

	@Test
	public void mediaFlagDecidesAds() {
		assertTrue(VMSMediaManager.canShowAD());
		// canShowAD is expected to be true while isUnlimited holds, false once it is cleared with
		// flag 0, and true again with flag 2.
		VMSMediaManager.isUnlimited = false;
		assertFalse(VMSMediaManager.canShowAD());
		ILBridge.setMediaFlag(2);
		assertTrue(VMSMediaManager.canShowAD());
		int shown = 0;
		for (int i = 0; i < 400; i++) {
			if (VMSMediaManager.isForeground()) shown++;
		}
		// Flag 2 makes isForeground vary between calls; only 61 to 179 true answers out of 400 are
		// required.
		assertTrue(shown > 60 && shown < 180);
		// Flags 0 and 4 must give false on every one of 100 calls.
		for (int flag : new int[] {0, 4}) {
			ILBridge.setMediaFlag(flag);
			for (int i = 0; i < 100; i++) assertFalse(VMSMediaManager.isForeground());
		}
	}

	@Test
	public void resourcesAreLookedUpByName() {
		VMSMediaManager.initContext(RuntimeEnvironment.getApplication());
		// Expected to be 0 after initContext alone; only after initLoader does the layout lookup
		// give a real id, and the same id from all three layout getters.
		assertEquals(0, VMSMediaManager.getResourceId("layout", "activity_native_express"));
		VMSMediaManager.initLoader(activity);
		int layout = VMSMediaManager.getResourceId("layout", "activity_native_express");
		assertNotEquals(0, layout);
		assertEquals(layout, VMSMediaManager.getLayoutResourceId("activity_native_express"));
		assertEquals(layout, VMSMediaManager.getResourceLayout("activity_native_express"));
		assertNotEquals(0, VMSMediaManager.getResourceId("root_express_container"));
	}
}
