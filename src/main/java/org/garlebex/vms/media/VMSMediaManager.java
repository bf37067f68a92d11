/*
 * Acts as the static entry point for the app's vivo ad handling, holding one loader per ad type
 * and the host Activity they draw on. initContext must run first with the Application: it keeps
 * the context that most resource lookups use and starts SDK initialisation. initLoader then
 * records the host Activity and initialises only the loaders whose position id is set. The load
 * and hide methods forward to those loaders, some of them after checking the canShowAD flag and
 * the host. isForeground and canShowAD() turn the media flag from ILBridge into yes-or-no
 * decisions.
 */
package org.garlebex.vms.media;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.WindowManager;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

import java.util.Random;

import org.garlebex.sharp.ILBridge;
import org.garlebex.util.IOUtils;

/**
 * vivo 广告管理
 *
 */
public class VMSMediaManager {

	/*********************************** 常量 ****************************************/

	public static final String MEDIA_LOADER_TAG = "VMS_MEDIA";

	/************************************ 变量 ****************************************/

	private static Context appContext;

	/**
	 * Set by initLoader; while it is null, loadBanner returns early and getResourceId(String,
	 * String) returns 0.
	 */
	public static Activity mediaHost;

	private static InterstitialLoader interLoader = new InterstitialLoader();

	private static BannerLoader bannerLoader = new BannerLoader();

	private static VideoLoader videoLoader = new VideoLoader();

	private static NativeExpressLoader nativeExpressLoader = new NativeExpressLoader();

	/**
	 * Set to 1 by loadNative and changed nowhere else in this class.
	 */
	public static int MEDIA_COUNT = 0;

	/**
	 * Checked by loadBanner and loadVideo, but not by loadInter or the native loaders; it is
	 * separate from the canShowAD() method of the same name.
	 */
	public static boolean canShowAD = true;

	public static boolean canShowNative = true;

	public static boolean isUnlimited = true;

	/**
	 * 是否显示广告(媒体标记非0或不受限制时显示)
	 */
	public static boolean canShowAD() {
		// Example: with flag 0 the result equals isUnlimited, which starts as true, so the default
		// answer is true; any nonzero flag gives true whatever isUnlimited holds.
		return ILBridge.getMediaFlag() != 0 || isUnlimited;
	}

	public static int getDimensionPixelSize(String defType, String resourceName) {
		// Resolves the name to an id in the app's own package, then reads that dimension as
		// pixels; appContext must already be set by initContext. An unknown name gives id 0, which
		// getDimensionPixelSize rejects with Resources.NotFoundException.
		return appContext.getResources().getDimensionPixelSize(appContext.getResources().getIdentifier(resourceName, defType, appContext.getPackageName()));
	}

	public static int getDrawableResourceId(String resourceName) {
		// Goes through getResourceId(String, String), so it uses the host Activity rather than
		// appContext and yields 0 before initLoader has run.
		return getResourceId("drawable", resourceName);
	}

	public static int getIdResourceId(String resourceName) {
		return getResourceId("id", resourceName);
	}

	public static int getLayoutResourceId(String resourceName) {
		return getResourceId("layout", resourceName);
	}

	public static int getResourceAnim(String resourceName) {
		// This and the other single-argument lookups use appContext and return 0 for a name that
		// is not found in the package.
		return appContext.getResources().getIdentifier(resourceName, "anim", appContext.getPackageName());
	}

	public static int getResourceArray(String resourceName) {
		return appContext.getResources().getIdentifier(resourceName, "array", appContext.getPackageName());
	}

	public static int getResourceAttr(String resourceName) {
		return appContext.getResources().getIdentifier(resourceName, "attr", appContext.getPackageName());
	}

	public static int getResourceBool(String resourceName) {
		return appContext.getResources().getIdentifier(resourceName, "bool", appContext.getPackageName());
	}

	public static int getResourceColor(String resourceName) {
		return appContext.getResources().getIdentifier(resourceName, "color", appContext.getPackageName());
	}

	public static int getResourceDimen(String resourceName) {
		return appContext.getResources().getIdentifier(resourceName, "dimen", appContext.getPackageName());
	}

	public static int getResourceDrawable(String resourceName) {
		return appContext.getResources().getIdentifier(resourceName, "drawable", appContext.getPackageName());
	}

	public static int getResourceId(String resourceName) {
		return appContext.getResources().getIdentifier(resourceName, "id", appContext.getPackageName());
	}

	public static int getResourceId(String defType, String resourceName) {
		// Unlike the other helpers, this one depends on mediaHost; when initLoader has not yet
		// run, it logs and returns 0 instead of failing.
		if (mediaHost == null) {
			Log.e(MEDIA_LOADER_TAG, "VMSMediaManager -> getResourceId VMSMediaManager is null:" + defType + "." + resourceName);
			return 0;
		}
		return mediaHost.getResources().getIdentifier(resourceName, defType, mediaHost.getPackageName());
	}

	public static int getResourceInteger(String resourceName) {
		return appContext.getResources().getIdentifier(resourceName, "integer", appContext.getPackageName());
	}

	public static int getResourceLayout(String resourceName) {
		return appContext.getResources().getIdentifier(resourceName, "layout", appContext.getPackageName());
	}

	public static int getResourceMenu(String resourceName) {
		return appContext.getResources().getIdentifier(resourceName, "menu", appContext.getPackageName());
	}

	public static int getResourceString(String resourceName) {
		return appContext.getResources().getIdentifier(resourceName, "string", appContext.getPackageName());
	}

	public static int getResourceStyle(String resourceName) {
		return appContext.getResources().getIdentifier(resourceName, "style", appContext.getPackageName());
	}

	public static int getResourceXML(String resourceName) {
		return appContext.getResources().getIdentifier(resourceName, "xml", appContext.getPackageName());
	}

	/**
	 * 隐藏 Banner
	 */
	public static void hideBanner() {
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager calling hideBanner()");
		bannerLoader.hide();
	}

	public static void hideNative() {
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager calling hideNative");
		// hideNative and hideNativeExpress both close the same native express loader.
		nativeExpressLoader.hide();
	}

	public static void hideNativeExpress() {
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager calling hideNativeExpress");
		nativeExpressLoader.hide();
	}

	/**
	 * 初始化SDK
	 */
	public static void initContext(Application context) {
		Log.d(MEDIA_LOADER_TAG, "VMSMediaManager calling initContext(Context), APP_ID=" + Constants.APP_ID);
		appContext = context;

		// 打开日志
		VOpenLog.setEnableLog(true);

		// 初始化SDK。
		long startTime = System.currentTimeMillis();
		Log.d("SDKInit", "start:" + startTime);
		// The callback only logs success or failure; initController runs as soon as init returns,
		// and the code does not wait for either callback first.
		VivoAdManager.getInstance().init(context, Constants.APP_ID, new VInitCallback() {
			@Override
			public void failed(@NonNull VivoAdError error) {
				VOpenLog.e("SDKInit", "failed: " + error.toString());
			}

			@Override
			public void suceess() {
				VOpenLog.d("SDKInit", "suceess");
			}
		});
		// The logged total covers only the time spent inside the init call itself.
		long time = System.currentTimeMillis();
		Log.d("SDKInit", "end:" + time + ", total=" + (time - startTime));
		initController(context);
	}

	public static void initController(Context context) {
		Log.d(MEDIA_LOADER_TAG, "VMSMediaManager calling initController(Context)");
	}

	/**
	 * 初始化参数
	 *
	 * @param host Activity
	 */
	public static void initLoader(Activity host) {
		Log.d(MEDIA_LOADER_TAG, "VMSMediaManager calling initLoader(Activity, FrameLayout)");
		mediaHost = host;
		// Turns on hardware acceleration for the host window before any loader adds views to it.
		mediaHost.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		// Each loader is initialised only when its position id is non-empty and not "0"; otherwise
		// only an error is logged and that loader stays uninitialised.
		if (!IOUtils.isEmpty(Constants.BANNER_POSITION_ID) && !Constants.BANNER_POSITION_ID.equals("0"))
			bannerLoader.init(host);
		else
			Log.e(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager -> bannerLoader: BANNER_POSITION_ID is empty");
		if (!IOUtils.isEmpty(Constants.INTERSTITIAL_POSITION_ID) && !Constants.INTERSTITIAL_POSITION_ID.equals("0"))
			interLoader.init(host);
		else
			Log.e(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager -> initLoader: INTERSTITIAL_POSITION_ID is empty");
		if (!IOUtils.isEmpty(Constants.NATIVE_EXPRESS_POSITION_ID) && !Constants.NATIVE_EXPRESS_POSITION_ID.equals("0")) {
			nativeExpressLoader.init(host);
		} else
			Log.e(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager -> initLoader: NATIVE_EXPRESS_POSITION_ID is empty");
		if (!IOUtils.isEmpty(Constants.VIDEO_POSITION_ID) && !Constants.VIDEO_POSITION_ID.equals("0"))
			videoLoader.init(host);
		else
			Log.e(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager -> initLoader: VIDEO_POSITION_ID is empty");
	}

	/**
	 * 按媒体等级随机决定是否在前台进行广告
	 *
	 * @return true 在前台进行广告
	 */
	public static boolean isForeground() {
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager calling isForeground()");
		int cmp;
		// Example: flag 1 gives cmp 15, and nextInt(100) yields 0 to 99, so 15 of the 100 values
		// pass, about a 15% chance; flag 2 gives 30% and flag 3 gives 50%.
		int rank = ILBridge.getMediaFlag();
		switch (rank) {
			case 0:
				Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager -> isForeground | 0");
				cmp = 0;
				break;
			case 1:
				Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager -> isForeground | 1");
				cmp = 15;
				break;
			case 2:
				Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager -> isForeground | 2");
				cmp = 30;
				break;
			case 3:
				Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager -> isForeground | 3");
				cmp = 50;
				break;
			default:
				Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager -> isForeground | D");
				// Flag 0 and any unknown flag give cmp 0, and no value from nextInt(100) is below
				// 0, so the result is false.
				cmp = 0;
				break;
		}
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager -> isForeground(), cmp=" + cmp);
		return (new Random().nextInt(100) < cmp);
	}

	/**
	 * 加载 Banner
	 */
	public static void loadBanner() {
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager calling loadBanner()");
		if (!canShowAD) {
			Log.e(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager -> loadBanner: can not show now");
			return;
		}
		if (mediaHost == null) {
			Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager billingHostActivity  is null");
			return;
		}
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager loadBanner default");
		// The no-argument form passes true for isTop.
		bannerLoader.load(true);
	}

	/**
	 * 加载 Banner
	 */
	public static void loadBanner(boolean isTop) {
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager calling loadBanner(boolean)");
		if (!canShowAD) {
			Log.e(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager -> loadBanner(boolean): can not show now");
			return;
		}
		if (mediaHost == null) {
			Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager billingHostActivity or mediaContainer is null");
			return;
		}
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager loadBanner isTop=" + isTop);
		bannerLoader.load(isTop);
	}

	/**
	 * 加载 插屏
	 */
	public static void loadInter() {
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager calling loadInter()");
		// Makes no canShowAD or host check; it relies on initLoader having initialised interLoader
		// with a host.
		interLoader.load();
	}


	public static void loadNative() {
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager calling loadNative()");
		// Differs from loadNativeExpress only in setting MEDIA_COUNT to 1 before loading.
		MEDIA_COUNT = 1;
		nativeExpressLoader.load();
	}

	public static void loadNativeExpress() {
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager calling loadNativeExpress()");
		nativeExpressLoader.load();
	}

	/**
	 * 加载 视频
	 */
	public static void loadVideo() {
		Log.d(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager calling loadVideo()");
		if (!canShowAD) {
			Log.e(VMSMediaManager.MEDIA_LOADER_TAG, "VMSMediaManager -> loadVideo: can not show now");
			return;
		}
		// Calls tryPlay on the video loader after the canShowAD check, with no mediaHost check.
		videoLoader.tryPlay();
	}


}
