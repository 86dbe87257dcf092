/*
 * Gives ACS code one shared view of the global registry docbase: a single eagerly made instance
 * reads the docbase name from DfGlobalRegistryHelper and opens a session through the runtime
 * context's global registry factory. getSession turns every failure into null, and its warning
 * names the docbase by calling getDocbaseName, so the two methods work together on the failure
 * path.
 */
package com.seldevia.fc.client.acs.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.globalregistry.internal.IGlobalRegistryInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.internal.RuntimeContextInternal;
import com.seldevia.fc.internal.client.DfGlobalRegistryHelper;

/**
 * The global registry docbase as the ACS code sees it: its name, from the preferences, and a
 * session to it.
 */
public final class AcsGlobalRegistryImpl implements IAcsGlobalRegistryImpl
{
    /**
     * Made when the class loads; the instance holds no state, so every caller shares it freely.
     */
    private static final AcsGlobalRegistryImpl INSTANCE = new AcsGlobalRegistryImpl();

    private AcsGlobalRegistryImpl()
    {
    }

    public static AcsGlobalRegistryImpl getInstance()
    {
        return INSTANCE;
    }

    /**
     * A session to the global registry; null, with a warning, when none can be had, so that
     * callers fall back to the disk cache.
     */
    public IDfSession getSession()
    {
        try {
            IGlobalRegistryInternal registry = RuntimeContextInternal.getInstance().getGlobalRegistryInternalFactory().getGlobalRegistryInternal();
            // When the factory yields no registry the result is null with no warning, unlike the
            // exception path below.
            return registry == null ? null : registry.getSession();
        } catch (DfException e) {
            // The docbase name in the message can itself be null when no global registry is
            // configured.
            DfLogger.warn(this, "DFC_ACS_LOG_GR_SESSION", new String[] { getDocbaseName() }, e);
            return null;
        }
    }

    /**
     * Null when no global registry docbase is configured.
     */
    public String getDocbaseName()
    {
        return DfGlobalRegistryHelper.getDocbaseName();
    }
}
