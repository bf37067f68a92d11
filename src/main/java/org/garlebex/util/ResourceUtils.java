/*
 * Looks up resource ids by name in the app's own package, using the Context kept by init.
 */
package org.garlebex.util;

import android.content.Context;

/**
 * 按名称查找应用资源
 */
public class ResourceUtils {

	private static Context context;

	public static void init(Context ctx) {
		context = ctx;
	}

	/**
	 * Returns 0 when no resource of that name and type exists; before init the null context throws
	 * NullPointerException.
	 */
	public static int getResourceId(String resourceName) {
		return context.getResources().getIdentifier(resourceName, "id", context.getPackageName());
	}

	public static int getResourceLayout(String resourceName) {
		return context.getResources().getIdentifier(resourceName, "layout", context.getPackageName());
	}

}
