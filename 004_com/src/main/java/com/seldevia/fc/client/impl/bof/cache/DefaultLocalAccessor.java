/*
 * Keeps an on-disk cache of module files under a docbase-specific root directory, and hands every
 * lookup, listing, removal and stamp update to a CacheManifest. init must run before any other
 * method, because the rest read m_root or m_cacheManifest. Caching writes the files first and only
 * then records the entry in the manifest. Archive files go straight into the root, other files
 * into a root/<object id or name>/<version stamp> directory.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.registry.IModuleKey;
import com.seldevia.fc.client.impl.bof.registry.IModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;

import java.io.File;
import java.util.Collection;
import java.util.Map;

final class DefaultLocalAccessor implements ILocalAccessor {
    private File m_root;
    private CacheManifest m_cacheManifest;

    public synchronized void init(IDocbaseClassCache docbaseClassCache) throws DfException {
        m_root = docbaseClassCache.getDocbaseClassCacheRoot();
        m_cacheManifest = new CacheManifest(this, m_root.getAbsolutePath(), docbaseClassCache.getDocbaseName());
        m_cacheManifest.init();
    }

    public boolean isPresent(IModuleKey moduleKey) throws DfException {
        // Matches both name and stamp, so an entry cached under another stamp counts as absent;
        // getCurrentVersionStamp looks up by name only.
        return (m_cacheManifest.get(moduleKey.getObjectName(), moduleKey.getVersionStamp()) != null);
    }

    public String getCurrentVersionStamp(IModuleKey moduleKey) throws DfException {
        IModuleMetadata metadata = m_cacheManifest.get(moduleKey.getObjectName());
        if (metadata != null) {
            return metadata.getVersionStamp();
        }
        // A missing entry is reported as an error rather than as a null stamp.
        throw new DfException("DFC_BOF_CANNOT_FIND_OBJECT", new String[]{moduleKey
                .getObjectName(), moduleKey.getDocbaseName()}, null);
    }


    public void cacheObject(InboundModuleMetadata objToCache, IDfSession session) throws DfException {
        File versionDir = null;
        try {
            // A null or empty stamp is rejected before any directory is touched, so versionDir
            // stays null and the catch block deletes nothing.
            if (objToCache.getVersionStamp() == null || objToCache.getVersionStamp().length() == 0) {
                throw new DfException("DFC_BOF_VERSION_NOT_PROVIDED", new String[]{objToCache.getDocbaseName()}, null);
            }

            versionDir = getBofObjectVersionDirectory(objToCache);


            saveFiles(objToCache.getFiles(), versionDir, session);

            // Reached only after every file is saved, so a failed save never leaves a manifest
            // entry for this version.
            m_cacheManifest.createOrUpdate(objToCache);
        } catch (DfException e) {
            // Remove the partially written version directory
            if (versionDir != null && versionDir.exists()) {
                // Only the version directory is removed; archive files already written into the
                // root stay, and exceptions other than DfException skip this step.
                DfUtil.rmdir(versionDir);
            }
            throw e;
        }
    }

    public void cacheObject(InboundModuleMetadata objToCache) throws DfException {
        cacheObject(objToCache, null);
    }

    public CachedModuleMetadata retrieveObject(IModuleKey moduleKey) throws DfException {
        return m_cacheManifest.get(moduleKey.getObjectName());
    }

    public void deleteObject(IModuleKey metaData) throws DfException {
        m_cacheManifest.remove(metaData.getObjectName());
    }

    public Collection getAllCachedObjects(ModuleType[] typeFilter) throws DfException {
        return m_cacheManifest.list(typeFilter);
    }

    public void flushLastAccessedTimes(Map fileslastAccessed) throws DfException {
        m_cacheManifest.updateLastAccessedTimes(fileslastAccessed);
    }

    public void cleanup() throws DfException {
        m_cacheManifest.purgeUnusedFiles();
    }

    public void persistMasterStamp(String masterStamp) throws DfException {
        m_cacheManifest.updateVersionMasterStamp(masterStamp);
    }

    public String getMasterStamp() throws DfException {
        return m_cacheManifest.getVersionMasterStamp();
    }

    /**
     * Deletes the file, then removes its parent if that is not the root and is now empty, then the
     * grandparent if it is empty too. For example, removing the last file of root/abc/1.0 removes
     * 1.0 and then abc. Returns false only when an existing file cannot be deleted; failed
     * directory deletes are ignored.
     */
    boolean deleteFileAndParentDirectoryIfPossible(File file) {
        if (file.exists() && !file.delete()) {
            return false;
        }

        File parent = file.getParentFile();
        if (parent != null && isVersionDirectory(parent)) {
            File grandparent = parent.getParentFile();
            String[] files = parent.list();
            if (files != null && files.length == 0) {
                parent.delete();

                if (grandparent != null) {
                    files = grandparent.list();
                    if (files != null && files.length == 0) {
                        grandparent.delete();
                    }
                }
            }
        }
        return true;
    }

    private boolean isVersionDirectory(File parent) {
        // Every directory other than the root counts, so archive files stored directly in the root
        // never trigger directory removal.
        return !parent.equals(m_root);
    }

    private void saveFiles(InboundModuleMetadata.BofFile[] files, File versionDir, IDfSession session) throws DfException {
        if (files != null) for (InboundModuleMetadata.BofFile bofFile : files) {
            File folderName;
            if (bofFile.isArchive()) {
                folderName = new File(m_root.getAbsolutePath());
            } else {
                // Created lazily, so a module made only of archive files gets no version
                // directory.
                if (!versionDir.exists()) createDir(versionDir);

                folderName = new File(versionDir.getAbsolutePath());
            }
            bofFile.persist(folderName, session);
        }
    }

    private void createDir(File dir) throws DfException {
        // mkdirs also creates the missing object directory above the version directory.
        if (!dir.exists())
            if (!dir.mkdirs())
                throw new DfException("DFC_BOF_UNABLE_TO_CREATE_DIR", new String[]{dir
                        .getAbsolutePath()});
    }

    private File getBofObjectVersionDirectory(IModuleMetadata metaData) {
        return new File(getBofObjectDirectory(metaData) + File.separator + metaData.getVersionStamp());
    }

    private String getBofObjectDirectory(IModuleMetadata metaData) {
        // The object id takes precedence over the name, e.g. id abc with stamp 1.0 maps to
        // root/abc/1.0.
        if (metaData.getObjectId() != null)
            return m_root.getAbsolutePath() + File.separator +
                    metaData.getObjectId().getId();
        return m_root.getAbsolutePath() + File.separator +
                metaData.getObjectName();
    }
}
