/*
 * Keeps one static flag shared by every caller; it starts false, and isEnabled and isBypassed
 * always return opposite values.
 */
package com.galderix.install.common.attributes;

/**
 * Chooses between the code paths of the attribute binder: the normal path is taken unless the
 * guard has been bypassed.
 */
public final class FlowGuard {

	private static boolean bypassed = false;

	private FlowGuard() {
	}

	public static boolean isEnabled() {
		return !bypassed;
	}

	public static boolean isBypassed() {
		return bypassed;
	}
}
