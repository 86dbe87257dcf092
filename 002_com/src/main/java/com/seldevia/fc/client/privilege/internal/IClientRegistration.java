/*
 * Describes a registered client stored in the repository, with a client id, a public key
 * identifier and a host name, all read and written through repository calls that can fail with
 * DfException.
 */
package com.seldevia.fc.client.privilege.internal;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

public interface IClientRegistration extends IDfSysObject {
	public static final String REGISTRATION_FOLDER_NAME = "/System/Client Rights";	
	/**
	 * Client ids of DFC clients begin with this prefix.
	 */
	public static final String DFC_ID_PREFIX = "dfc_";
	
	public String getClientId() throws DfException;
	public String getPublicKeyIdentifier() throws DfException;
	public String getHostName() throws DfException;
	public void setClientId(String clientId) throws DfException;
	public void setPublicKeyIdentifier(String pki) throws DfException;
	public void setHostName(String hostName) throws DfException;
}
