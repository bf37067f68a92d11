package org.garlebex.vms.media;

/**
 * Position IDs are read when each loader builds its ad request. VMSMediaManager.initLoader skips
 * any loader whose ID is empty or "0". Fields are not final, so an assignment changes what loaders
 * read afterwards.
 */
public class Constants {
	/** 应用标题 */
	public static String APP_TITLE = "战场吃鸡突围模拟";

	/** 应用简介 */
	public static String APP_DESC = "战场吃鸡突围模拟";

	/** 首MainActivity */
	public static String MAIN_ACTIVITY = "org.garlebex.player.PlayerMainActivity";

	/** 广告请求超时 */
	public static int FETCH_TIMEOUT = 5000;

	/** vivo AppId */
	public static String APP_ID = "YOUR_VIVO_APP_ID";

	/** Splash PositionId */
	public static String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";

	/** Banner PositionId */
	public static String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";

	/** Interstitial PositionId */
	public static String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";

	/** Interstitial Video PositionId */
	public static String INTERSTITIAL_VIDEO_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";

	/** Native PositionId */
	public static String NATIVE_POSITION_ID = "YOUR_NATIVE_POSITION_ID";

	/** Native Icon PositionId */
	public static String NATIVE_ICON_POSITION_ID = "YOUR_NATIVE_ICON_POSITION_ID";

	/** Native Express PositionId */
	public static String NATIVE_EXPRESS_POSITION_ID = "YOUR_NATIVE_POSITION_ID";

	/** Reward Video code */
	public static String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";

	// banner自动刷新
	public static boolean IS_BANNER_LOOP = false;

}
