package com.seldevia.fc.client.impl.acs.url;

import com.seldevia.fc.common.IDfId;

/**
 * Data parsed from an ACS content URL. AcsURLInfoSource returns null instead of an instance when
 * parsing fails.
 */
public interface IDfAcsURLInfo {

	/**
	 * Returns the ObjectId that was embedded in the url.
	 * 
	 */
	public IDfId getObjectId();

	/**
	 * Returns the serverName that was embedded in the url.
	 * 
	 */
	public String getServerName();

	/**
	 * This method returns true if the serverName associated with the url is backed by an ACS server.
	 * 
	 */
	public boolean isAcs();

	/**
	 * This method returns true if the serverName associated with the url is backed by a CACS server.
	 * 
	 */
	public boolean isCacs();

	/**
	 * This method returns the protocol associated with a CACS server.
	 * 
	 */
	public String getProtocol();

}
