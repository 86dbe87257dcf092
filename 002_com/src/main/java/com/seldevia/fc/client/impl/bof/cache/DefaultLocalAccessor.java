/*
 * Keeps a local, per-docbase cache of modules on disk and answers questions about it, with a
 * CacheManifest indexing the entries by object name and version stamp. init must run before any
 * other method, because it sets the cache root and builds the manifest that almost every other
 * method delegates to. cacheObject computes a version directory under the root and writes the
 * module's files there, or into the root itself for archives. Only after every file is written
 * does it record the module in the manifest, and it removes the version directory again if a
 * DfException interrupts it. The constructor and every method except initJoinPoints report before,
 * after-returning and after-throwing events to TracingAspect whenever the BaseTracingAspect guard
 * is on. The join point static parts for those events are built once, in the static initializer.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.registry.IModuleKey;
import com.seldevia.fc.client.impl.bof.registry.IModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.File;
import java.util.Collection;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private and final, so only code in this package creates instances. Each init call points
 * the instance at the given cache's root and builds a fresh manifest, replacing whatever an
 * earlier call set.
 */
final class DefaultLocalAccessor implements ILocalAccessor
{
    /**
     * Root directory of the on-disk cache, set by init. Module directories are built beneath it,
     * archive files are saved directly in it, and isVersionDirectory compares parent directories
     * against it.
     */
    private File m_root;
    /**
     * Index of cached modules for this docbase, handed a reference to this accessor. It stays null
     * until init runs, so the methods that consult it fail with a NullPointerException if called
     * earlier.
     */
    private CacheManifest m_cacheManifest;

    /**
     * Does no work beyond tracing; the instance stays unusable until init supplies the cache root
     * and manifest.
     */
    DefaultLocalAccessor()
    {
        // The join point is built lazily, only when the tracing guard is on. The same object is
        // then reused for the matching after-advice, so both events describe one call; every
        // traced method below follows this pattern.
        JoinPoint point = null;
        try
        {
            // The guard is evaluated afresh before each advice call. If tracing is switched on or
            // off during a call, a before event can occur without its after event or the reverse.
            // The null check on point covers the case where only the later call builds it.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // Rethrows the same exception object after the after-throwing advice. Because the
            // catch parameter is effectively final, Java's precise rethrow limits the checked
            // exceptions to what the try block can throw, so the declared throws clause still
            // holds.
            throw throwable;
        }
    }

    /**
     * Holds the instance lock while it reads the root, builds the manifest and initializes it. The
     * field is assigned before CacheManifest.init runs, so if that init throws, m_cacheManifest
     * already refers to the new manifest.
     */
    @Override
    public synchronized void init(IDocbaseClassCache docbaseClassCache)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(initJoinPoint, this, this, docbaseClassCache);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The root comes from the docbase class cache; the manifest receives only its absolute
            // path, while m_root keeps the File as returned.
            m_root = docbaseClassCache.getDocbaseClassCacheRoot();
            // The manifest gets this accessor, the absolute root path and the docbase name; its
            // own init must follow before it is queried.
            m_cacheManifest = new CacheManifest(this, m_root.getAbsolutePath(), docbaseClassCache.getDocbaseName());
            m_cacheManifest.init();

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(initJoinPoint, this, this, docbaseClassCache);
                // Null is passed as the result because the method returns void; the other void
                // methods do the same.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(initJoinPoint, this, this, docbaseClassCache);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Answers whether this exact version is cached, not merely the module.
     */
    @Override
    public boolean isPresent(IModuleKey moduleKey)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isPresentJoinPoint, this, this, moduleKey);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean isPresent; 
            // The two-argument manifest lookup must match both the key's object name and its
            // version stamp. Example: with MyModule cached at stamp 1.0, a key for MyModule at 2.0
            // yields false, and a key at 1.0 yields true.
            isPresent = m_cacheManifest.get(moduleKey.getObjectName(), moduleKey.getVersionStamp()) != null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed so the after-returning advice receives an Object result, as
                // in the other boolean methods here.
                Object result = Conversions.booleanObject(isPresent);
                if (point == null)
                    point = Factory.makeJP(isPresentJoinPoint, this, this, moduleKey);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return isPresent;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isPresentJoinPoint, this, this, moduleKey);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Reports which version is cached for the key's object name, regardless of the stamp the key
     * carries.
     */
    @Override
    public String getCurrentVersionStamp(IModuleKey moduleKey)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getCurrentVersionStampJoinPoint, this, this, moduleKey);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Single-argument lookup by object name only. Its result is checked for null here,
            // unlike in retrieveObject.
            IModuleMetadata metaData = m_cacheManifest.get(moduleKey.getObjectName());
            String versionStamp;
            if (metaData != null) {
                versionStamp = metaData.getVersionStamp();
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(getCurrentVersionStampJoinPoint, this, this, moduleKey);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(versionStamp, point);
                }
                return versionStamp;
            } else {
                // A missing entry becomes a DfException keyed DFC_BOF_CANNOT_FIND_OBJECT, with the
                // object name and docbase name as its two arguments. The outer catch reports it to
                // the after-throwing advice before rethrowing it unchanged.
                String args[] = new String[2];
                args[0] = moduleKey.getObjectName();
                args[1] = moduleKey.getDocbaseName();
                throw new DfException("DFC_BOF_CANNOT_FIND_OBJECT", args, null);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getCurrentVersionStampJoinPoint, this, this, moduleKey);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Writes the module's files, then records the module in the manifest. createOrUpdate is
     * reached only after saveFiles returns, so a failing file write leaves no manifest entry from
     * this call.
     */
    @Override
    public void cacheObject(InboundModuleMetadata objToCache, IDfSession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(cacheObjectWithSessionJoinPoint, this, this, objToCache, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Declared outside the inner try so the catch can tell whether a directory path was
            // ever computed; it stays null if the stamp check fails.
            File currentContentFolderDir = null;
            try {
                // A null or empty version stamp is rejected before any path is built, because the
                // stamp names the version directory. With an empty stamp, the path would resolve
                // to the object directory itself, which the rollback below could then remove.
                if(objToCache.getVersionStamp()==null || objToCache.getVersionStamp().length()==0)
                {
                    // The exception carries the docbase name as its single argument.
                    String args[] = new String[1];
                    args[0] = objToCache.getDocbaseName();
                    throw new DfException("DFC_BOF_VERSION_NOT_PROVIDED", args, null);
                }
                // Example: with root /cache, object name MyModule and no object id, and stamp 1.0,
                // the directory is /cache/MyModule/1.0. It is only computed here; saveFiles
                // creates it on disk if needed.
                currentContentFolderDir = getBofObjectVersionDirectory(objToCache);
                // The session can be null when this is reached through the single-argument
                // overload; it is handed to each file's persist unchanged.
                saveFiles(objToCache.getFiles(),currentContentFolderDir, session);
                m_cacheManifest.createOrUpdate(objToCache);
            } catch(DfException ex) {
                // Remove the partially written version directory
                if(currentContentFolderDir != null && currentContentFolderDir.exists()) {
                    // The exists check matters because saveFiles creates the version directory
                    // only for non-archive files, so a module made only of archives may have none.
                    // Archives saved in the cache root lie outside this directory.
                    DfUtil.rmdir(currentContentFolderDir);
                }
                // Rethrows the original DfException. Exceptions of other types bypass this removal
                // and go straight to the outer catch.
                throw ex;
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(cacheObjectWithSessionJoinPoint, this, this, objToCache, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(cacheObjectWithSessionJoinPoint, this, this, objToCache, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }
    
    /**
     * Caching without a session.
     */
    @Override
    public void cacheObject(InboundModuleMetadata objToCache)
    throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(cacheObjectJoinPoint, this, this, objToCache);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The nested call produces its own trace events, so with tracing on, one call here
            // yields events for both overloads, one inside the other.
            cacheObject(objToCache, null);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(cacheObjectJoinPoint, this, this, objToCache);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(cacheObjectJoinPoint, this, this, objToCache);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the cached metadata for the key's object name; the key's version stamp plays no part
     * in the lookup.
     */
    @Override
    public CachedModuleMetadata retrieveObject(IModuleKey moduleKey)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(retrieveObjectJoinPoint, this, this, moduleKey);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The manifest's result is returned as is, with no null check, so the caller must
            // handle a missing entry.
            CachedModuleMetadata retCacheMetaData = m_cacheManifest.get(moduleKey.getObjectName());
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(retrieveObjectJoinPoint, this, this, moduleKey);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retCacheMetaData, point);
            }
            return retCacheMetaData;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(retrieveObjectJoinPoint, this, this, moduleKey);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }
    
    /**
     * The parameter is a module key despite its name.
     */
    @Override
    public void deleteObject(IModuleKey metaData)
    throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(deleteObjectJoinPoint, this, this, metaData);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Removes the manifest entry by object name only, so every version recorded under that
            // name is affected alike. This method touches no files itself.
            m_cacheManifest.remove(metaData.getObjectName());
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(deleteObjectJoinPoint, this, this, metaData);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(deleteObjectJoinPoint, this, this, metaData);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    } 

    /**
     * Lists cached modules, narrowed by the given module types.
     */
    @Override
    public Collection getAllCachedObjects(ModuleType typeFilter[])
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getAllCachedObjectsJoinPoint, (Object) this, (Object) this, (Object) typeFilter);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The filter array goes to the manifest unchanged and its collection is returned as
            // is. How a null or empty filter is treated is decided inside CacheManifest.
            Collection cacheRet = m_cacheManifest.list(typeFilter);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getAllCachedObjectsJoinPoint, (Object) this, (Object) this, (Object) typeFilter);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(cacheRet, point);
            }
            return cacheRet;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getAllCachedObjectsJoinPoint, (Object) this, (Object) this, (Object) typeFilter);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Records last-accessed times for cached files in one batch.
     */
    @Override
    public void flushLastAccessedTimes(Map fileslastAccessed)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(flushLastAccessedTimesJoinPoint, this, this, fileslastAccessed);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The whole map is handed over in a single call; the raw Map's key and value types are
            // not checked here.
            m_cacheManifest.updateLastAccessedTimes(fileslastAccessed);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(flushLastAccessedTimesJoinPoint, this, this, fileslastAccessed);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(flushLastAccessedTimesJoinPoint, this, this, fileslastAccessed);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Removes cached files the manifest considers unused.
     */
    @Override
    public void cleanup()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(cleanupJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The purge is entirely the manifest's; this class keeps no usage state of its own.
            m_cacheManifest.purgeUnusedFiles();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(cleanupJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(cleanupJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * The master stamp is written only through the manifest; this class holds no copy of it.
     */
    @Override
    public void persistMasterStamp(String masterStamp)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(persistMasterStampJoinPoint, this, this, masterStamp);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_cacheManifest.updateVersionMasterStamp(masterStamp);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(persistMasterStampJoinPoint, this, this, masterStamp);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(persistMasterStampJoinPoint, this, this, masterStamp);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Reads the stamp from the manifest on each call rather than from a field here.
     */
    @Override
    public String getMasterStamp()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getMasterStampJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String masterStamp = m_cacheManifest.getVersionMasterStamp();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getMasterStampJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(masterStamp, point);
            }
            return masterStamp;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getMasterStampJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }

    }
    
    /**
     * Package-private so other classes in this package can remove a cached file and tidy empty
     * directories. It returns true when the file is gone afterward, and false only when
     * File.delete fails. Whether the directories could be removed does not change the result.
     */
    boolean deleteFileAndParentDirectoryIfPossible(File file)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(deleteFileAndParentDirectoryIfPossibleJoinPoint, this, this, file);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean deleted;
            // A missing file counts as deleted, so calling this twice for the same file returns
            // true both times and still runs the directory cleanup.
            if(!file.exists() || file.delete())
            {
                // Remove the version directory and the object directory once they are empty
                File parentFolder = file.getParentFile();
                // A parent equal to the root means the file was stored directly in the root, as
                // archives are, so no directory is removed in that case.
                if(parentFolder != null && isVersionDirectory(parentFolder))
                {
                    File grandparentFolder = parentFolder.getParentFile();
                    // File.list returns null when the path is not a directory or cannot be read;
                    // that skips the removal instead of failing.
                    String children[] = parentFolder.list();
                    if(children != null && children.length == 0)
                    {
                        // Worked case: deleting the last file in /cache/MyModule/1.0 leaves 1.0
                        // empty, so it is deleted. If MyModule then holds nothing else, it is
                        // deleted too. The results of both directory deletes are ignored.
                        parentFolder.delete();
                        if(grandparentFolder != null)
                        {
                            // The grandparent is listed only after the parent was found empty. If
                            // the parent's delete failed, the grandparent still lists it and so
                            // stays.
                            children  = grandparentFolder.list();
                            if(children != null && children.length == 0)
                                grandparentFolder.delete();
                        }
                    }
                }
                deleted = true;
            } else {
                deleted = false;
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(deleted);
                if (point == null)
                    point = Factory.makeJP(deleteFileAndParentDirectoryIfPossibleJoinPoint, this, this, file);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return deleted;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(deleteFileAndParentDirectoryIfPossibleJoinPoint, this, this, file);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }
    
    /**
     * Treats any directory other than the cache root as removable. File.equals compares abstract
     * pathnames, so a parent written differently from m_root, for example relative versus
     * absolute, counts as not the root.
     */
    private boolean isVersionDirectory(File parent)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isVersionDirectoryJoinPoint, this, this, parent);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Example: for root /cache, a parent of /cache gives false, and /cache/MyModule/1.0
            // gives true.
            boolean isVersionDirectory = !parent.equals(m_root); 
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(isVersionDirectory);
                if (point == null)
                    point = Factory.makeJP(isVersionDirectoryJoinPoint, this, this, parent);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return isVersionDirectory;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isVersionDirectoryJoinPoint, this, this, parent);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }
    
    /**
     * Persists the files in array order. A failure in one file's persist stops the loop and leaves
     * files already written for the caller's rollback to handle.
     */
    private void saveFiles(InboundModuleMetadata.BofFile files[],File versionDir, IDfSession session) 
        throws DfException
    {
        // The three arguments are packed up front because this join point is built from a single
        // argument array rather than separate parameters.
        Object args[] = { files, versionDir, session };
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(saveFilesJoinPoint, this, this, args);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            File folder = null;
            // A null array writes nothing and creates no directory; the method still returns
            // normally.
            if(files != null)
            {
                for(InboundModuleMetadata.BofFile file : files)
                {
                    // Archives go to the cache root, other files to the version directory
                    if(file.isArchive()) {
                        // Archives go directly to the cache root, outside any version directory.
                        // This is why deleteFileAndParentDirectoryIfPossible stops when the parent
                        // is the root.
                        folder = new File(m_root.getAbsolutePath());
                    } else {
                        // The version directory is created on the first non-archive file; later
                        // files find it already present and skip the call.
                        if(!versionDir.exists()) {
                            createDir(versionDir);
                        }
                        folder = new File(versionDir.getAbsolutePath());
                    }
                    
                    // Each file writes itself into the chosen folder, using the session, which may
                    // be null.
                    file.persist(folder, session);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(saveFilesJoinPoint, this, this, args);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(saveFilesJoinPoint, this, this, args);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Succeeds when the directory already exists or mkdirs creates it along with any missing
     * parents.
     */
    private void createDir(File dir)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(createDirJoinPoint, this, this, dir);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A failed mkdirs throws DFC_BOF_UNABLE_TO_CREATE_DIR, carrying the absolute path of
            // the directory it could not create.
            if(!dir.exists() && !dir.mkdirs())
            {
                String args[] = new String[1];
                args[0] = dir.getAbsolutePath();
                throw new DfException("DFC_BOF_UNABLE_TO_CREATE_DIR", args);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(createDirJoinPoint, this, this, dir);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(createDirJoinPoint, this, this, dir);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Builds the version directory path without touching the disk.
     */
    private File getBofObjectVersionDirectory(IModuleMetadata metaData)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getBofObjectVersionDirectoryJoinPoint, this, this, metaData);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The version stamp becomes the last path element. Example: object directory
            // /cache/MyModule plus stamp 1.0 gives /cache/MyModule/1.0.
            File file = new File(getBofObjectDirectory(metaData) + 
                    File.separator + metaData.getVersionStamp());
            
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getBofObjectVersionDirectoryJoinPoint, this, this, metaData);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(file, point);
            }
            return file;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getBofObjectVersionDirectoryJoinPoint, this, this, metaData);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }
    
    /**
     * Names the per-module directory beneath the root.
     */
    private String getBofObjectDirectory(IModuleMetadata metaData)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getBofObjectDirectoryJoinPoint, this, this, metaData);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String bofObjdir;
            
            // A non-null object id takes precedence, and its getId value names the directory; only
            // a null id falls back to the object name. Example: root /cache, no id, name MyModule
            // gives /cache/MyModule.
            if(metaData.getObjectId() != null)
                bofObjdir= m_root.getAbsolutePath()+
                    File.separator + metaData.getObjectId().getId();
            else
                bofObjdir = m_root.getAbsolutePath() +
                File.separator + metaData.getObjectName();
            
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getBofObjectDirectoryJoinPoint, this, this, metaData);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(bofObjdir, point);
            }
            return bofObjdir;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getBofObjectDirectoryJoinPoint, this, this, metaData);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }
     
    /**
     * Builds one static part per traced member from a single Factory tied to this class. Each
     * signature lists the member name, declaring type, parameter types and names, thrown types and
     * return type.
     */
    private static void initJoinPoints() 
    {
        Factory factory = new Factory("DefaultLocalAccessor.java",
                com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor.class);
        
        // Methods use the method-execution kind, while the constructor below uses initialization
        // with a constructor signature.
        initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("21", "init",
                "com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor",
                "com.seldevia.fc.client.impl.bof.cache.IDocbaseClassCache", "docbaseClassCache",
                "com.seldevia.fc.common.DfException",
                "void"), 22);
        
        isPresentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPresent",
                "com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor",
                "com.seldevia.fc.client.impl.bof.registry.IModuleKey", "moduleKey",
                "com.seldevia.fc.common.DfException",
                "boolean"), 30);
        
        persistMasterStampJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "persistMasterStamp",
                "com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor",
                "java.lang.String", "masterStamp",
                "com.seldevia.fc.common.DfException",
                "void"), 119);
        
        // Members without parameters pass empty strings for both parameter types and names.
        getMasterStampJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMasterStamp",
                "com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor",
                "", "",
                "com.seldevia.fc.common.DfException",
                "java.lang.String"), 124);
        
        // Members that declare no checked exceptions pass an empty string for the thrown types.
        deleteFileAndParentDirectoryIfPossibleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "deleteFileAndParentDirectoryIfPossible",
                "com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor",
                "java.io.File", "file",
                "",
                "boolean"), 129);
        
        isVersionDirectoryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isVersionDirectory",
                "com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor",
                "java.io.File", "parent",
                "",
                "boolean"), 159);
        
        // Multiple parameters are joined with ':' in both the type list and the name list, in the
        // same order. The array type is written in JVM descriptor form, with a leading '[L' and a
        // trailing ';'.
        saveFilesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "saveFiles",
                "com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor",
                "[Lcom.seldevia.fc.client.impl.bof.cache.InboundModuleMetadata$BofFile;:java.io.File:com.seldevia.fc.client.IDfSession",
                "files:versionDir:session",
                "com.seldevia.fc.common.DfException",
                "void"), 164);
        
        createDirJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createDir",
                "com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor",
                "java.io.File", "dir",
                "com.seldevia.fc.common.DfException",
                "void"), 191);
        
        getBofObjectVersionDirectoryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getBofObjectVersionDirectory",
                "com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor",
                "com.seldevia.fc.client.impl.bof.registry.IModuleMetadata", "metaData",
                "",
                "java.io.File"), 205);
        
        getBofObjectDirectoryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getBofObjectDirectory",
                "com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor",
                "com.seldevia.fc.client.impl.bof.registry.IModuleMetadata", "metaData",
                "",
                "java.lang.String"), 210);
        
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0",
                 "com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor",
                 "", "", ""), 18);
        
        getCurrentVersionStampJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentVersionStamp",
                "com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor",
                "com.seldevia.fc.client.impl.bof.registry.IModuleKey", "moduleKey",
                "com.seldevia.fc.common.DfException",
                "java.lang.String"), 35);
        
        // The two cacheObject overloads need separate static parts, told apart by their parameter
        // lists.
        cacheObjectWithSessionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cacheObject",
                "com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor",
                "com.seldevia.fc.client.impl.bof.cache.InboundModuleMetadata:com.seldevia.fc.client.IDfSession",
                "objToCache:session",
                "com.seldevia.fc.common.DfException",
                "void"),55);
        
        cacheObjectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cacheObject",
                "com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor",
                "com.seldevia.fc.client.impl.bof.cache.InboundModuleMetadata", "objToCache",
                "com.seldevia.fc.common.DfException",
                "void"),86);
        
        retrieveObjectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "retrieveObject",
                "com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor",
                "com.seldevia.fc.client.impl.bof.registry.IModuleKey", "moduleKey",
                "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.impl.bof.cache.CachedModuleMetadata"), 92);
        
        deleteObjectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteObject",
                "com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor",
                "com.seldevia.fc.client.impl.bof.registry.IModuleKey", "metaData",
                "com.seldevia.fc.common.DfException",
                "void"), 99);
        
        // The array parameter again uses descriptor form for ModuleType.
        getAllCachedObjectsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllCachedObjects",
                "com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor",
                "[Lcom.seldevia.fc.client.impl.bof.registry.ModuleType;", "typeFilter",
                "com.seldevia.fc.common.DfException",
                "java.util.Collection"), 104);
        
        flushLastAccessedTimesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "flushLastAccessedTimes",
                "com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor",
                "java.util.Map", "fileslastAccessed",
                "com.seldevia.fc.common.DfException",
                "void"), 109);
        
        cleanupJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cleanup",
                "com.seldevia.fc.client.impl.bof.cache.DefaultLocalAccessor",
                "", "",
                "com.seldevia.fc.common.DfException",
                "void"), 114);
    }
    /**
     * These static fields have no initializers, so the values assigned by the static block survive
     * even for fields declared after it. Giving any of them an explicit initializer, null
     * included, would reset it after the block runs.
     */
    private static JoinPoint.StaticPart initJoinPoint;
    private static JoinPoint.StaticPart isPresentJoinPoint;
    private static JoinPoint.StaticPart persistMasterStampJoinPoint;
    private static JoinPoint.StaticPart getMasterStampJoinPoint;
    private static JoinPoint.StaticPart deleteFileAndParentDirectoryIfPossibleJoinPoint;
    private static JoinPoint.StaticPart isVersionDirectoryJoinPoint;
    private static JoinPoint.StaticPart saveFilesJoinPoint;
    private static JoinPoint.StaticPart createDirJoinPoint;
    private static JoinPoint.StaticPart getBofObjectVersionDirectoryJoinPoint;
    private static JoinPoint.StaticPart getBofObjectDirectoryJoinPoint;
    static {
        // Runs once when the class is initialized, before any instance can exist, so every traced
        // member finds its static part ready.
        initJoinPoints();
    }
    
    /**
     * Declared after the static block but still filled by it, because Java reserves the storage
     * for all static fields before any initializer code runs.
     */
    private static JoinPoint.StaticPart constructorJoinPoint;
    private static JoinPoint.StaticPart getCurrentVersionStampJoinPoint;
    private static JoinPoint.StaticPart cacheObjectWithSessionJoinPoint;
    private static JoinPoint.StaticPart cacheObjectJoinPoint;
    private static JoinPoint.StaticPart retrieveObjectJoinPoint;
    private static JoinPoint.StaticPart deleteObjectJoinPoint;
    private static JoinPoint.StaticPart getAllCachedObjectsJoinPoint;
    private static JoinPoint.StaticPart flushLastAccessedTimesJoinPoint;
    private static JoinPoint.StaticPart cleanupJoinPoint;
    
}
