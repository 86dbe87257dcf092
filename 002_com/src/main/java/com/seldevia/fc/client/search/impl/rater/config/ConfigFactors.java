package com.seldevia.fc.client.search.impl.rater.config;

/**
 * Contains methods required for applying features affecting cartridge rating results.
 * 
 * @param <Info>
 *            - the type of additional info required to decide whether the given feature applies
 * @param <T>
 *            - the type of feature to apply
 */
interface ConfigFactors<Info, T extends ConfigFactor<Info>> {

	/**
	 * Determines the first feature that applies to the parameter and additional information.
	 * 
	 * @param id
	 *            - the identifier specifying the parameter the feature may be applied to
	 * @param additionalInfo
	 *            - additional information required to decide whether the feature applies
	 * 
	 * @return the feature that applies or null if the feature cannot be determined
	 */
	public T getConfigFactor(String id, Info additionalInfo);

	/**
	 * Checks if additional information required to apply features affecting results source with given id.
	 * 
	 * @param id
	 *            - the identifier specifying the parameter the feature may be applied to
	 * 
	 * @return true if the additional information required, false otherwise
	 */
	public boolean isInfoRequired(String id);
}
