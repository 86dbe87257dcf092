/*
 * Declares one boolean query, asked within a session for a given client id, on whether a content
 * transfer capability is enabled for an object.
 */
package com.seldevia.fc.client.acs.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfContentTransferCapability;
import com.seldevia.fc.common.DfException;

public interface IAcsClient
{
	boolean isContentTransferCapabilityEnabledForObject(IDfSession session,String acsClientId, IDfSysObject sysObj, IDfContentTransferCapability capability) throws DfException;
}
