/*
 * Stores paths to a relational (DQL) mapping file and a full-text mapping file, plus an object
 * type name, and checks at construction that each supplied file exists and is readable. Each
 * mapping getter opens a new buffered stream on its file and hands ownership to the caller, who
 * must close it; it returns null when no path was given or the file cannot be opened.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

import com.seldevia.fc.client.search.internal.searchcomplex.IComplexObjectMappingDef;
import com.seldevia.fc.common.DfLogger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class ComplexObjectMappingDefImpl implements IComplexObjectMappingDef
{

    private String m_relationalMappingPath;
    private String m_ftFilePath;
    private String m_object_name;

    /**
     * A null path skips the check and leaves that field null, so the matching getter later returns
     * null.
     */
    public ComplexObjectMappingDefImpl(String relationalMappingPath, String ftFilePath, String objectTypeName) throws FileNotFoundException  {

        if (ftFilePath != null) {
            checkFileAccessible(ftFilePath);
            m_ftFilePath = ftFilePath;
        }
        if (relationalMappingPath != null) {
            checkFileAccessible(relationalMappingPath);
            m_relationalMappingPath = relationalMappingPath;
        }

        m_object_name = objectTypeName;
    }

    /**
     * Existence is tested before readability, so a missing file reports "Could not find" rather
     * than "Could not read".
     */
    private void checkFileAccessible(String path) throws FileNotFoundException {
        File f = new File(path);
        if (!f.exists())
            throw new FileNotFoundException("Could not find file:" + path);
        if (!f.canRead())
            throw new FileNotFoundException("Could not read file:" + path);
    }

    @Override
    public InputStream getDQLMapping() {
        BufferedInputStream in = null;
        // The file may have gone since construction; that failure is logged and null returned
        // instead of thrown.
        try {
            if (m_relationalMappingPath != null)
                in = new BufferedInputStream(new FileInputStream(m_relationalMappingPath));
        } catch (FileNotFoundException e) {
            DfLogger.error(this, e.getMessage(), null, e);
        }
        return in;
    }

    @Override
    public InputStream getFullTextMapping(){
        BufferedInputStream in = null;
        try {
            if (m_ftFilePath != null)
                in = new BufferedInputStream(new FileInputStream(m_ftFilePath));
        } catch (FileNotFoundException e) {
            DfLogger.error(this, e.getMessage(), null, e);
        }
        return in;
    }

    @Override
    public String getObjectTypeName() {
        return m_object_name;
    }

}
