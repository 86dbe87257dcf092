/*
 * Static front for one DocbaseAcsConfigFactoryImpl that keeps configurations per docbase id. The
 * three getters differ only in how they find that id (from the session, as given, or from an
 * object id through AcsFactory), and all of them pass the session on to the shared instance.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * The ACS configuration of each docbase, loaded on first use and kept until it is no longer valid
 * or is reset.
 */
public final class DocbaseAcsConfigFactory
{
    /**
     * Made when the class loads, so every caller in the process shares one set of kept
     * configurations.
     */
    private static final DocbaseAcsConfigFactoryImpl INSTANCE = new DocbaseAcsConfigFactoryImpl();

    private DocbaseAcsConfigFactory()
    {
    }

    /**
     * The configuration of the docbase the session is connected to.
     */
    public static IDocbaseAcsConfig getDocbaseAcsConfig(IDfSession session) throws DfException
    {
        return INSTANCE.getDocbaseAcsConfig(session, AcsFactory.getDocbaseId(session));
    }

    public static IDocbaseAcsConfig getDocbaseAcsConfig(IDfSession session, IDocbaseId docbaseId) throws DfException
    {
        return INSTANCE.getDocbaseAcsConfig(session, docbaseId);
    }

    /**
     * The configuration of the docbase the object belongs to.
     */
    public static IDocbaseAcsConfig getDocbaseAcsConfig(IDfSession session, IDfId objectId) throws DfException
    {
        // The object's docbase can differ from the session's; the id is taken from the object id
        // only.
        return INSTANCE.getDocbaseAcsConfig(session, AcsFactory.getDocbaseId(objectId));
    }

    /**
     * Drops the kept configuration, so that the next call loads it again.
     */
    public static void reset(IDocbaseId docbaseId)
    {
        INSTANCE.reset(docbaseId);
    }
}
