/*
 * Keeps module objects for a single docbase in an on-disk cache and tracks them through a
 * DfCacheManifest. init must run first: it takes the cache root from the docbase class cache and
 * builds the manifest over it. Every public method other than init and cacheObject simply
 * delegates to that manifest. cacheObject first writes an inbound module's files to disk, with
 * archives going straight into the root and other files into <root>/<object id or name>/<version
 * stamp>. It then records the module in the manifest, and removes the version directory if a
 * DfException occurs.
 */
package com.seldevia.fc.bof.cache;

import com.seldevia.fc.client.IDfModuleCategory;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.File;
import java.util.Collection;
import java.util.Map;

/**
 * This class can only handle one docbase
 */
public class DfDefaultLocalAccessor implements IDfLocalAccessor
{
    /**
     * Cache root; archive files are saved directly here, and
     * deleteFileAndParentDirectoryIfPossible never treats it as a version directory.
     */
    private File m_root;
    private IDfDocbaseClassCache m_docbaseClassCache;
    /**
     * Built in init, so init must be called before any method that uses it.
     */
    private DfCacheManifest m_cacheManifest;

    /**
     * @see IDfLocalAccessor#init(IDfDocbaseClassCache)
     */
    public synchronized void init(IDfDocbaseClassCache docbaseClassCache) throws DfException {
        m_docbaseClassCache = docbaseClassCache;
        m_root = m_docbaseClassCache.getDocbaseClassCacheRoot();
        // The manifest receives this accessor, the absolute root path and the docbase name.
        m_cacheManifest = new DfCacheManifest(this, m_root.getAbsolutePath(), m_docbaseClassCache.getDocbaseName());
        m_cacheManifest.init();
    }

    /**
     * @see IDfLocalAccessor#isPresent(IDfModuleDescriptor)
     */
    public boolean isPresent(IDfModuleDescriptor metaData) throws DfException {
        // A match needs both the object name and the version stamp, unlike the name-only lookups
        // used elsewhere.
        if (m_cacheManifest.get(metaData.getObjectName(), metaData.getVersionStamp()) != null)
            return true;
        else
            return false;
    }

    /**
     * @see IDfLocalAccessor#getCurrentVersionStamp(IDfModuleDescriptor)
     */
    public String getCurrentVersionStamp(IDfModuleDescriptor metadata) throws DfException {
        // Looks up by name only; a missing entry becomes DFC_BOF_CANNOT_FIND_OBJECT carrying the
        // object and docbase names.
        IDfModuleDescriptor out = m_cacheManifest.get(metadata.getObjectName());
        if (out == null)
        {
            String params[] = { metadata.getObjectName(), metadata.getDocbaseName() };
            throw new DfException("DFC_BOF_CANNOT_FIND_OBJECT", params, null);
        }
        return out.getVersionStamp();
    }

    /**
     * @see IDfLocalAccessor#cacheObject(DfModuleInbound)
     */
    public void cacheObject(DfModuleInbound objToCache) throws DfException {
        File versionDir = null;
        try {
            // A null or empty stamp is rejected before any directory is resolved, so versionDir is
            // still null and the catch removes nothing.
            if (objToCache.getVersionStamp() == null || objToCache.getVersionStamp().length() == 0)
            {
                String params[] = { objToCache.getDocbaseName() };
                throw new DfException("DFC_BOF_VERSION_NOT_PROVIDED", params, null);

            }

            // Resolve the version directory
            versionDir = getBofObjectVersionDirectory(objToCache);
            saveFiles(objToCache.getFiles(), versionDir);
            // The manifest is updated only after every file was persisted, so a failed save leaves
            // the manifest entry unchanged.
            m_cacheManifest.createOrUpdate(objToCache);

        }
        catch (DfException e)
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(1, getClass(), this, e, "cacheObject");
            // error while creating
            // simply lets do our best to remove
            // files that we have created so far.
            if (versionDir != null && versionDir.exists())
                DfUtil.rmdir(versionDir);
            // Only the version directory is removed before rethrowing; archive files already
            // persisted into the root remain.
            throw e;
        }
    }

    /**
     * @see IDfLocalAccessor#retrieveObject(IDfModuleDescriptor)
     */
    public DfModuleOutbound retrieveObject(IDfModuleDescriptor metaData) throws DfException {
        // Name-only lookup, so whichever version the manifest holds for that name is returned.
        return m_cacheManifest.get(metaData.getObjectName());
    }

    /**
     * @see IDfLocalAccessor#deleteObject(IDfModuleDescriptor)
     */
    public void deleteObject(IDfModuleDescriptor metaData) throws DfException {
        m_cacheManifest.remove(metaData.getObjectName());
    }

    /**
     * @see IDfLocalAccessor#getAllCachedObjects(IDfModuleCategory[]) uses types
     *      & filter them
     */
    public Collection getAllCachedObjects(IDfModuleCategory[] typeFilter) throws DfException {
        return m_cacheManifest.list(typeFilter);
    }

    /**
     * @see IDfLocalAccessor#flushLastAccessedTimes(Map)
     */
    public void flushLastAccessedTimes(Map fileslastAccessed) throws DfException {
        m_cacheManifest.updateLastAccessedTimes(fileslastAccessed);
    }

    /**
     * @see IDfLocalAccessor#cleanup()
     * @throws DfException
     */
    public void cleanup() throws DfException {
        m_cacheManifest.purgeUnusedFiles();
    }

    /**
     * @see IDfLocalAccessor#persistMasterStamp(String)
     */
    public void persistMasterStamp(String masterStamp) throws DfException {
        m_cacheManifest.updateVersionMasterStamp(masterStamp);
    }

    /**
     * @see IDfLocalAccessor#getMasterStamp()
     */
    public String getMasterStamp() throws DfException {
        return m_cacheManifest.getVersionMasterStamp();
    }

    /**
     * deletes given file's with its parent dir left empty
     * 
     * @param file
     * @return false if the file could not be deleted, else true
     */
    boolean deleteFileAndParentDirectoryIfPossible(File file)
    {
        // A file that does not exist counts as deleted; false is returned only when an existing
        // file fails to delete.
        if (file.exists())
            if (!file.delete())
                return false;

        File parent = file.getParentFile();
        // For <root>/Foo/2/a.jar the file is deleted, then 2 if it is now empty, then Foo if that
        // is empty too; for a file directly under the root nothing else is removed.
        if (parent != null && isVersionDirectory(parent))
        {
            File grandparent = parent.getParentFile();
            // remove the parent if empty, then the grandparent if left empty
            String files[] = parent.list();
            if (files != null && files.length == 0)
            {
                // These delete results are ignored, so the return value reflects only the file
                // itself.
                parent.delete();
                if (grandparent != null)
                {
                    files = grandparent.list();
                    if (files != null && files.length == 0)
                        grandparent.delete();
                }
            }
        }
        return true;
    }

    /**
     * version dir will not be present in root
     * 
     * @param parent
     */
    private boolean isVersionDirectory(File parent)
    {
        // lets not make versionDir to be same as m_root
        return !parent.equals(m_root);
    }

    private void saveFiles(DfModuleInbound.BofFile[] files, File versionDir) throws DfException
    {
        if (files != null)
            for (int i = 0; i < files.length; i++)
            {
                DfModuleInbound.BofFile file = files[i];
                File folderName;
                // Archives go to the shared root; other files go to the version directory, which
                // is created lazily, so a module made only of archives creates no version
                // directory.
                if (file.isArchive())
                    folderName = new File(m_root.getAbsolutePath());
                else
                {
                    // non archive files go to version Directory
                    if (!versionDir.exists())
                        createDir(versionDir);
                    folderName = new File(versionDir.getAbsolutePath());
                }
                file.persist(folderName);
            }
    }

    private void createDir(File dir) throws DfException
    {
        if (dir.exists())
            return;

        // mkdirs also creates a missing object directory above the version directory.
        if (!dir.mkdirs())
        {
            String params[] = { dir.getAbsolutePath() };
            throw new DfException("DFC_BOF_UNABLE_TO_CREATE_DIR", params);
        }
    }

    // ----------------- private methods
    
    // <root>/<object id or object name>/<version stamp>
    private File getBofObjectVersionDirectory(DfModuleInbound metaData)
    {
        // With root /c, no object id, name Foo and stamp 2, this yields /c/Foo/2.
        return new File(getBofObjectDirectory(metaData) + File.separator + metaData.getVersionStamp());
    }

    // <root>/<object id>, or <root>/<object name> when there is no id
    private String getBofObjectDirectory(IDfModuleDescriptor obj)
    {
        // The object id takes precedence, and the name is used only when no id is set.
        if (obj.getObjectId() != null)
            return m_root.getAbsolutePath() + File.separator + obj.getObjectId().getId();
        else
            return m_root.getAbsolutePath() + File.separator + obj.getObjectName();
    }
}
