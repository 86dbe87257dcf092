package com.seldevia.fc.client.search.impl.rater.config;

/**
 * Contains methods required for applying features affecting cartridge rating results.
 * 
 * @param <Info>
 *            - the type of additional info required to decide whether the given feature applies
 * @param <T>
 *            - the type of feature to apply
 */
abstract class ConfigFactorsAbstract<Info, T extends ConfigFactor<Info>> implements ConfigFactors<Info, T> {

	ConfigFactorsAbstract() {
	}

	/**
	 * See <code>com.seldevia.fc.client.search.impl.rater.config.ConfigFactors.getConfigFactor(String, Info)</code>.
	 */
	public abstract T getConfigFactor(String id, Info additionalInfo);

	/**
	 * See <code>com.seldevia.fc.client.search.impl.rater.config.ConfigFactors.isInfoRequired(String)</code>.
	 */
	public abstract boolean isInfoRequired(String id);

	/**
	 * Sets the default feature to apply in case no applicable features have been found.
	 * 
	 * @param defaultConfigFactor
	 *            - the default feature to apply
	 */
	protected void setDefaultConfigFactor(T defaultConfigFactor) {
		// Not synchronized. Subclasses call it from their constructors, before the object is
		// shared.
		m_defaultConfigFactor = defaultConfigFactor;
	}

	/**
	 * Returns the default feature to apply in case no applicable features have been found.
	 * 
	 * @return the default feature to apply
	 */
	protected T getDefaultConfigFactor() {
		return m_defaultConfigFactor;
	}

	/**
	 * Stays null until a subclass sets it. Lookups then return null when nothing applies.
	 */
	private T m_defaultConfigFactor;

}
