/*
 * Extends ModuleMetadata with the list of cached files the module was saved to. The list is never
 * null. getFiles returns a fresh array from it, and BofFile records each file with its archive and
 * sandbox flags.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.impl.bof.registry.ModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.common.IDfId;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A module as read back from the local class cache manifest, with the files it was saved to.
 */
public final class CachedModuleMetadata extends ModuleMetadata
{
    /**
     * Never null, though it may be empty.
     */
    private final List<BofFile> m_files;

    public CachedModuleMetadata(IDfId objectId, String name, String docbaseName, String version, String versionStamp, String minDFCVersion,
                                String implClassName, List<String> interfaceNames, List<String> dependencies, ModuleType moduleType,
                                boolean intrinsic, boolean dynamicallyProvisioned, boolean privileged, List<String> privilegeRoles,
                                List<String> classLoadingFilters, List<BofFile> files)
    {
        super(objectId, name, docbaseName, version, versionStamp, minDFCVersion, implClassName, interfaceNames, dependencies, moduleType,
            intrinsic, dynamicallyProvisioned, privileged, privilegeRoles, classLoadingFilters);
        // A null argument becomes an empty list. A non-null list is kept by reference, so changes
        // the caller later makes to it show up in getFiles.
        m_files = files == null ? new ArrayList<BofFile>() : files;
    }

    /**
     * A new array on each call, in manifest order.
     */
    public BofFile[] getFiles()
    {
        // Callers may change the returned array without touching the module's list. The BofFile
        // objects in it are shared.
        return m_files.toArray(new BofFile[m_files.size()]);
    }

    /**
     * Prints the parent's fields and then the file list, using each BofFile's own toString.
     */
    public String toString()
    {
        return "CachedModuleMetadata{" + super.toString() + ", files=" + m_files + "}";
    }

    /**
     * One cached file of the module: an archive or a plain file, sandboxed or shared.
     */
    public static final class BofFile
    {
        private final File m_file;
        private final boolean m_archive;
        private final boolean m_sandbox;

        /**
         * Fields are final and set only here. A BofFile never changes after construction.
         */
        public BofFile(File file, boolean archive, boolean sandbox)
        {
            m_file = file;
            m_archive = archive;
            m_sandbox = sandbox;
        }

        public File getFile()       { return m_file; }
        public boolean isArchive()  { return m_archive; }
        public boolean isSandbox()  { return m_sandbox; }

        public String toString()
        {
            return "BofFile{" + m_file + ", archive=" + m_archive + ", sandbox=" + m_sandbox + "}";
        }
    }
}
