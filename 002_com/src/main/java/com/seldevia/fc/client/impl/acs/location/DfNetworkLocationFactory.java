/*
 * Keeps one shared AllLocations of network locations, built for the global registry docbase. The
 * first call to getInstance builds it, and later calls rebuild it once it reports itself invalid.
 * The build tries three sources in order: a global registry session, then the file cache that
 * IOHandler reads in the docbase cache directory, and finally an empty AllLocations. All state is
 * static and shared, and getInstance is synchronized so that building and swapping are serialized.
 */
package com.seldevia.fc.client.impl.acs.location;

import com.seldevia.fc.bof.classmgmt.DfModuleManager;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.acs.modification.AcsModificationManagers;
import com.seldevia.fc.client.impl.acs.modification.IModificationManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.impl.FileSystemCacheNamespaceManager;
import com.seldevia.fc.common.impl.ICacheNamespace;
import com.seldevia.fc.internal.client.DfGlobalRegistryHelper;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.File;

public class DfNetworkLocationFactory
{

    public DfNetworkLocationFactory()
    {
    }

    // Loads the locations on first use; afterwards reloads them once they are no longer valid.
    public synchronized static AllLocations getInstance()
    {
        if(s_networkLocations == null)
            s_networkLocations = getInstanceImpl();
        else
            checkForUpdates();
        return s_networkLocations;
    }

    /**
     * Returns null when no session can be obtained; the failure is only traced, not logged, and
     * callers treat null as a signal to fall back to the cache.
     */
    public static IDfSession getGlobalRegistrySession()
    {
        IDfSession newsession = null;
        try
        {
            newsession = DfModuleManager.getInstance().getGlobalRegistrySession();
        }
        catch(DfException e)
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(9, DfNetworkLocationFactory.class, null, e, "getGlobalRegistrySession");
        }
        return newsession;
    }

    /**
     * Never returns null. If the docbase name is null, no source is tried and an empty
     * AllLocations results. A set of locations read from the docbase has save called on it, while
     * one loaded from the file cache does not.
     */
    private static AllLocations getInstanceImpl()
    {
        AllLocations networkLocations = null;
        // Reassigned on every build, so a rebuild picks up a changed or cleared docbase name
        // before getIOHandler uses it.
        s_docbaseName = DfGlobalRegistryHelper.getDocbaseName();
        if(s_docbaseName != null)
        {
            IDfSession globalSession = getGlobalRegistrySession();
            if(globalSession != null)
                networkLocations = getInstance(globalSession);
            if(networkLocations == null)
                networkLocations = getInstanceFromCache();
            else
                networkLocations.save();
        }
        if(networkLocations == null)
            networkLocations = new AllLocations();
        return networkLocations;
    }

    /**
     * Any DfException is logged and turned into null, which makes getInstanceImpl try the file
     * cache instead.
     */
    private static AllLocations getInstance(IDfSession session)
    {
        AllLocations networkLocations = null;
        try
        {
            IModificationManager manager = AcsModificationManagers.getNetworkLocation(s_docbaseName);
            int vstamp = manager.getCurrentChangeStamp(session);
            DfAllNetworkLocations allNetworkLocations = DfAllNetworkLocations.getInstance(session);
            IOHandler ioHandler = getIOHandler();
            if(ioHandler != null)
                networkLocations = new AllLocations(allNetworkLocations, true, vstamp, ioHandler, s_docbaseName);
        }
        catch(DfException e)
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(10, DfNetworkLocationFactory.class, null, e, "getInstance");
            DfLogger.error(DfNetworkLocationFactory.class, "Failed to create instance of DfNetworkLocationFactory from docbase", null, e);
        }
        return networkLocations;
    }

    /**
     * Errors of any kind, including a NumberFormatException from a non-numeric version stamp, are
     * caught and yield null, so the caller falls back to an empty AllLocations.
     */
    private static AllLocations getInstanceFromCache()
    {
        AllLocations networkLocations = null;
        try
        {
            IOHandler ioHandler = getIOHandler();
            if(ioHandler != null)
            {
                Converter converter = ioHandler.load();
                if(converter != null)
                {
                    String versionStamp = converter.getVersionStamp();
                    int vstamp = Integer.parseInt(versionStamp);
                    DfAllNetworkLocations allNetworkLocations = DfAllNetworkLocations.getInstance(converter.getEntries());
                    networkLocations = new AllLocations(allNetworkLocations, false, vstamp, ioHandler, s_docbaseName);
                    DfLogger.debug(DfNetworkLocationFactory.class, "Loaded NetworkLocations from file", null, null);
                }
            }
        }
        catch(Throwable t)
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(10, DfNetworkLocationFactory.class, null, t, "getInstanceFromCache");
            DfLogger.error(DfNetworkLocationFactory.class, "Failed to load DfNetworkLocationFactory from file", null, t);
        }
        return networkLocations;
    }

    /**
     * Runs only under the lock of getInstance, with s_networkLocations already non-null. The old
     * instance is marked invalid before the rebuild. If the rebuild throws, that invalidated
     * instance stays in place, and each later call checks it again and retries.
     */
    private static void checkForUpdates()
    {
        try
        {
            if(!s_networkLocations.isValid())
            {
                s_networkLocations.setInvalid();
                AllLocations newInstance = getInstanceImpl();
                if(newInstance != null)
                    s_networkLocations = newInstance;
            }
        }
        catch(Exception e)
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(10, DfNetworkLocationFactory.class, null, e, "checkForUpdates");
            DfLogger.error(DfNetworkLocationFactory.class, "Failed to get new copy of DfNetworkLocationFactory", null, e);
        }
    }

    /**
     * Builds a new handler on each call, rooted at the cache directory of the current
     * s_docbaseName.
     */
    private static IOHandler getIOHandler()
    {
        File docbaseDir = m_cacheNS.getDocbaseRoot(s_docbaseName);
        return new IOHandler(docbaseDir);
    }
    private static AllLocations s_networkLocations;
    private static String s_docbaseName;
    private static ICacheNamespace m_cacheNS;
    static {
        // The cache namespace is resolved once, when the class loads, and is shared by every
        // IOHandler.
        m_cacheNS = FileSystemCacheNamespaceManager.getCacheNamespaceForAcs();
    }


}
