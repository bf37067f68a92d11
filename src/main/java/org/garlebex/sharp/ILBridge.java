/*
 * Keeps one static int media flag, 0 until setMediaFlag replaces it, shared by every caller.
 */
package org.garlebex.sharp;

/**
 * 游戏与广告管理之间的桥(媒体标记由游戏传入)
 */
public class ILBridge {

	private static int mediaFlag = 0;

	public static int getMediaFlag() {
		return mediaFlag;
	}

	public static void setMediaFlag(int flag) {
		mediaFlag = flag;
	}

}
