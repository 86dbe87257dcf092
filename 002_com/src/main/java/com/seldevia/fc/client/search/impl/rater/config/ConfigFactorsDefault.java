package com.seldevia.fc.client.search.impl.rater.config;

/**
 * <code>ConfigFactors</code> that represents the default config factor source. Simply returns the default factor for the
 * given parameter.
 * 
 * @param <Info>
 *            - the type of additional info required to decide whether the given factor applies
 * @param <T>
 *            - the type of the factor to apply
 */
class ConfigFactorsDefault<Info, T extends ConfigFactor<Info>> extends ConfigFactorsAbstract<Info, T> {

	/**
	 * Creates the default features that always return the default feature.
	 */
	ConfigFactorsDefault() {
	}

	/**
	 * See <code>com.seldevia.fc.client.search.impl.rater.config.ConfigFactors.getConfigFactor(String, Info)</code>.
	 */
	public T getConfigFactor(String id, Info additionalInfo) {
		// Ignores both id and info, so every parameter gets the same factor.
		return getDefaultConfigFactor();
	}

	/**
	 * See <code>com.seldevia.fc.client.search.impl.rater.config.ConfigFactors.isInfoRequired(String)</code>.
	 */
	public boolean isInfoRequired(String id) {
		// The result never depends on extra info, so callers need not gather it.
		return false;
	}
}
