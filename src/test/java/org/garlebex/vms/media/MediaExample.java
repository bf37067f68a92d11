/*
 * Drives VMSMediaManager through each ad call in turn under Robolectric and prints what the
 * activity window holds after each step, with no assertions. show scans the decor view's children.
 * It names the native express container by its resource id and reports any other plain FrameLayout
 * as a banner, with its side. The media flag, context and loaders are set up before any load call.
 */
package org.garlebex.vms.media;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.garlebex.sharp.ILBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * 示例: 代替游戏(Unity player)依次调用 VMSMediaManager, 并打印每次调用后的结果.
 * An example, not a test: it asserts nothing. Run it with: mvn -q test -Dtest=MediaExample
 */
@RunWith(RobolectricTestRunner.class)
public class MediaExample {

	private Activity activity;

	/** Prints the call and what the activity's window holds after it. */
	private void show(String call) {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		String held = "";
		for (int i = 0; i < decor.getChildCount(); i++) {
			View child = decor.getChildAt(i);
			// Tested before the class check, so the native express container is reported as native
			// even if its class is FrameLayout.
			if (child.getId() == VMSMediaManager.getIdResourceId("root_express_container"))
				held += " [native express container with " + ((ViewGroup) child).getChildAt(0).getClass().getSimpleName() + "]";
			else if (child.getClass() == FrameLayout.class)
				held += " [banner container at the " + (((FrameLayout.LayoutParams) child.getLayoutParams()).gravity == Gravity.TOP ? "top" : "bottom") + "]";
		}
		System.out.println(">>> " + call + " -> window holds:" + (held.isEmpty() ? " no ad" : held));
	}

	@Test
	public void run() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Sends Log output, including each loader's callback messages, to stdout between the >>>
		// lines.
		ShadowLog.stream = System.out;
		// Flag 2 is set before every other call, so the canShowAD and isForeground lines at the
		// end report on it.
		ILBridge.setMediaFlag(2);
		VMSMediaManager.initContext(activity.getApplication());
		VMSMediaManager.initLoader(activity);
		VMSMediaManager.loadBanner(true);
		show("loadBanner(true)");
		VMSMediaManager.hideBanner();
		show("hideBanner()");
		VMSMediaManager.loadBanner(false);
		show("loadBanner(false)");
		VMSMediaManager.loadInter();
		show("loadInter()");
		VMSMediaManager.loadNativeExpress();
		show("loadNativeExpress()");
		VMSMediaManager.hideNativeExpress();
		show("hideNativeExpress()");
		VMSMediaManager.loadNative();
		show("loadNative()");
		VMSMediaManager.hideNative();
		show("hideNative()");
		VMSMediaManager.loadVideo();
		show("loadVideo()");
		System.out.println(">>> canShowAD() -> " + VMSMediaManager.canShowAD());
		System.out.println(">>> isForeground() with media flag 2 -> " + VMSMediaManager.isForeground());
		System.out.println(">>> getResourceId(\"layout\", \"activity_native_express\") -> " + VMSMediaManager.getResourceId("layout", "activity_native_express"));
	}
}
