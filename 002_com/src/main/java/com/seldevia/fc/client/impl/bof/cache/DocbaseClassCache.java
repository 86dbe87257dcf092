/*
 * Represents one docbase's class cache. The constructor fixes the name and root directory;
 * register must then supply the four helpers. Most operations forward to the local accessor, and
 * makeConsistent forwards to the consistency checker. Until register runs those fields are null,
 * and every forwarding method throws NullPointerException. lockDocbase builds one inter-process
 * lock file per docbase, keeps it, and acquires it on every call.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.registry.IModuleKey;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfInterProcessLockFactory;
import com.seldevia.fc.common.IDfInterProcessLock;

import java.io.File;
import java.util.Collection;
import java.util.Map;

/**
 * The class cache of one docbase. It keeps the docbase name and cache root and passes every other
 * operation to the helpers handed to register().
 */
final class DocbaseClassCache implements IDocbaseClassCache
{
    private final String m_docbaseName;
    private final File m_root;
    /**
     * Set only by register; null before the first call.
     */
    private ILocalAccessor m_localAccessor;
    private IPrerequisitesChecker m_prerequisitesChecker;
    private IConsistencyChecker m_consistencyChecker;
    private IRemoteAccessor m_remoteAccessor;
    /**
     * Null until the first lockDocbase, then reused for the life of this object.
     */
    private IDfInterProcessLock m_lock;

    DocbaseClassCache(IClassCacheManager classCacheManager, String docbaseName)
    {
        m_docbaseName = docbaseName;
        // The root is asked for once, here. Later changes in the manager do not move this cache.
        m_root = classCacheManager.getDocbaseRoot(docbaseName);
    }

    public File getDocbaseClassCacheRoot()                  { return m_root; }
    public String getDocbaseName()                          { return m_docbaseName; }
    public ILocalAccessor getLocalAccessor()                { return m_localAccessor; }
    public IConsistencyChecker getConsistencyChecker()      { return m_consistencyChecker; }
    public IRemoteAccessor getRemoteAccessor()              { return m_remoteAccessor; }
    public IPrerequisitesChecker getPrerequisitesChecker()  { return m_prerequisitesChecker; }

    /**
     * Replaces all four helpers together, without null checks. Calling it again swaps them for any
     * later call.
     */
    public void register(ILocalAccessor localAccessor, IPrerequisitesChecker prerequisitesChecker, IConsistencyChecker consistencyChecker,
                         IRemoteAccessor remoteAccessor)
    {
        m_localAccessor = localAccessor;
        m_prerequisitesChecker = prerequisitesChecker;
        m_consistencyChecker = consistencyChecker;
        m_remoteAccessor = remoteAccessor;
    }

    public boolean isPresent(IModuleKey moduleKey) throws DfException
    {
        return m_localAccessor.isPresent(moduleKey);
    }

    /**
     * Both overloads hand the metadata straight to the local accessor; the session variant also
     * passes the session on.
     */
    public void cacheObject(InboundModuleMetadata metadata) throws DfException
    {
        m_localAccessor.cacheObject(metadata);
    }

    public void cacheObject(InboundModuleMetadata metadata, IDfSession session) throws DfException
    {
        m_localAccessor.cacheObject(metadata, session);
    }

    public CachedModuleMetadata retrieveObject(IModuleKey moduleKey) throws DfException
    {
        return m_localAccessor.retrieveObject(moduleKey);
    }

    /**
     * The lock file sits in the cache root and is named after the docbase. The lock object is
     * created once and acquired on every call; the caller releases it.
     */
    public synchronized IDfInterProcessLock lockDocbase() throws DfException
    {
        if (m_lock == null) {
            // For example, a root of /cache/dfc and a docbase named repo give /cache/dfc/repo.lck
            // on a system whose separator is '/'. Synchronized, so only one lock object is created
            // per docbase cache.
            m_lock = DfInterProcessLockFactory.getInstance().getNewLock(m_root.getAbsolutePath() + File.separator + m_docbaseName + ".lck");
        }
        // acquire is called on every call, including calls after the first. Each acquire must be
        // matched by the caller's release of the returned lock.
        m_lock.acquire();
        return m_lock;
    }

    public void cleanup() throws DfException
    {
        m_localAccessor.cleanup();
    }

    public Collection getAllCachedObjects(ModuleType[] moduleTypes) throws DfException
    {
        return m_localAccessor.getAllCachedObjects(moduleTypes);
    }

    public void flushLastAccessedTimes(Map lastAccessedTimes) throws DfException
    {
        m_localAccessor.flushLastAccessedTimes(lastAccessedTimes);
    }

    public void persistMasterStamp(String masterStamp) throws DfException
    {
        m_localAccessor.persistMasterStamp(masterStamp);
    }

    public String getMasterStamp() throws DfException
    {
        return m_localAccessor.getMasterStamp();
    }

    /**
     * The only operation routed to the consistency checker. The prerequisites checker and the
     * remote accessor are reached only through their getters.
     */
    public boolean makeConsistent(IDfSession session) throws DfException
    {
        return m_consistencyChecker.makeConsistent(session);
    }
}
