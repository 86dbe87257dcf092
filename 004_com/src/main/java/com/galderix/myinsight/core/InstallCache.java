/*
 * Holds one static array of InstallException2 values that classes in the same package read through
 * getRegistry.
 */
package com.galderix.myinsight.core;

import com.galderix.install.common.exception.InstallException2;

/**
 * Registry shared by the report folders while they are installed.
 */
final class InstallCache {

	private static InstallException2[] registry;

	private InstallCache() {
	}

	static InstallException2[] getRegistry() {
		return registry;
	}
}
