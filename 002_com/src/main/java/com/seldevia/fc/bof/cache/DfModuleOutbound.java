/*
 * Extends the module descriptor with the cached files a module was saved to. addFile appends one
 * BofFile at a time, and getFiles returns them as an array in insertion order. Each BofFile
 * records a path, whether it is an archive and whether it is sandboxed.
 */
package com.seldevia.fc.bof.cache;

import com.seldevia.fc.bof.registry.DfModuleMetadata;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A module as read back from the local class cache, with the files it was saved to.
 */
public class DfModuleOutbound extends DfModuleMetadata
{
    /**
     * Raw list that only addFile fills, so it holds BofFile entries only and the typed toArray in
     * getFiles cannot fail.
     */
    private final List m_files = new ArrayList();

    public DfModuleOutbound(String objectName, String docbaseName, String versionStamp)
    {
        // Sets only name, docbase and version stamp, so the other descriptor values stay null or
        // empty; equality still comes from name and docbase alone, so files never affect it.
        super(objectName, docbaseName, versionStamp);
    }

    public void addFile(BofFile file)
    {
        m_files.add(file);
    }

    /**
     * A new array on each call, in the order files were added.
     */
    public BofFile[] getFiles()
    {
        return (BofFile[]) m_files.toArray(new BofFile[m_files.size()]);
    }

    public String toString()
    {
        return "DfModuleOutbound{" + super.toString() + ", files=" + m_files + "}";
    }

    /**
     * One cached file of the module: an archive or a plain file, sandboxed or shared.
     */
    public static class BofFile
    {
        private final File m_file;
        private final boolean m_archive;
        private final boolean m_sandbox;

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
