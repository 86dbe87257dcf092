/*
 * Answers capability questions for objects through one shared, stateless instance. The object's id
 * picks the docbase whose ACS configuration is fetched from DocbaseAcsConfigFactory, and that
 * configuration, the client id, the capability and the object are then handed to
 * AcsContentTransferCapabilityUtil, which makes the decision.
 */
package com.seldevia.fc.client.acs.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfAcsClient;
import com.seldevia.fc.client.acs.IDfContentTransferCapability;
import com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.acs.impl.content.availability.AcsContentTransferCapabilityUtil;
import com.seldevia.fc.common.DfException;

/**
 * The one ACS client of the process. It answers whether a content transfer capability (read,
 * write, asynchronous write, predictive caching) is enabled for an object, seen from a client
 * network location, from the ACS configuration of the object's docbase.
 */
public final class DfAcsClient implements IDfAcsClient, IAcsClient
{
    private static final DfAcsClient INSTANCE = new DfAcsClient();

    private DfAcsClient()
    {
    }

    public static IDfAcsClient getInstance()
    {
        return INSTANCE;
    }

    public boolean isContentTransferCapabilityEnabledForObject(IDfSession session, String acsClientId, IDfSysObject sysObj,
                                                               IDfContentTransferCapability capability) throws DfException
    {
        // The configuration follows the object's docbase, found from its object id, which need not
        // be the session's docbase; a DfException from fetching it reaches the caller.
        return AcsContentTransferCapabilityUtil.isEnabled(DocbaseAcsConfigFactory.getDocbaseAcsConfig(session, sysObj.getObjectId()),
                                                          acsClientId, capability, sysObj);
    }
}
