/*
 * Returns the global registry repository name, read from the shared DfPreferences instance.
 */
package com.seldevia.fc.internal.client;

import com.seldevia.fc.common.DfPreferences;

public class DfGlobalRegistryHelper {

	public DfGlobalRegistryHelper() {
	}

	public static final String getDocbaseName() {
		return DfPreferences.access().getGlobalRegistryRepository();
	}

}
