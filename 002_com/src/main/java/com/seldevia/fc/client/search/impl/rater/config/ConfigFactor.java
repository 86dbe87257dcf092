package com.seldevia.fc.client.search.impl.rater.config;

/**
 * Common interface for any features affecting cartridge rating results.
 * 
 * @param <Info>
 *            - the type of additional info required to decide whether the given feature applies
 */
interface ConfigFactor<Info> {

	/**
	 * Decides whether the given feature applies to the provided parameter.
	 * 
	 * @param id
	 *            - the identifier specifying the parameter the feature may be applied to
	 * 
	 * @return true if the feature applies to the parameter, false otherwise
	 */
	public boolean appliesTo(String id);

	/**
	 * Decides whether the given feature applies to the parameter and additional info.
	 * 
	 * @param id
	 *            - the identifier specifying the parameter the feature may be applied to
	 * @param additionalInfo
	 *            - additional input required to decide whether the feature applies
	 * 
	 * @return true if the feature applies to the parameter with additional information, false otherwise
	 */
	public boolean appliesTo(String id, Info additionalInfo);

	/**
	 * Decides whether the given feature requires additional information to make the applicability decision.
	 * 
	 * @return true if the additional information required, false otherwise
	 */
	public boolean isInfoRequired();

}
