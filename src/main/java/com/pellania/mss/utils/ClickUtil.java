/*
 * Throttles clicks across the whole app: it returns true, and records the time, only when more
 * than DELAY ms have passed since the last accepted call.
 */
package com.pellania.mss.utils;

public class ClickUtil {

	private static long lastClickTime;
	public final static int DELAY = 1000;

	public static boolean isNotFastClick() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastClickTime > DELAY) {
			lastClickTime = currentTime;
			return true;
		}
		return false;
	}
}
