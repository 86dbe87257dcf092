/*
 * Reads the configuration from the context class loader and, for each numbered entry, opens the
 * full-text mapping file named there as a buffered file stream. The open streams go to the caller
 * inside MappingStream objects. isReloadNeeded is always false, so the file mappings are read
 * again only when load is called again.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.FileConfigurationConstants;
import com.seldevia.fc.common.DfException;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The xPlore mappings declared in the complex object configuration file (sco.properties on the
 * classpath): each entry complextype[i] that has a full-text mapping file ftmapping[i] and no DQL
 * mapping dqlmapping[i]. The files are read on each load; they are not watched.
 */
public class FileMappingLoader implements MappingLoader
{
    static final String CONFIGURATION_FILE = "sco.properties";

    public FileMappingLoader()
    {
    }

    public List<MappingStream> load(IDfSession pSession) throws DfException
    {
        List<MappingStream> aMappings = new ArrayList<MappingStream>();
        Properties aConfiguration = readConfiguration();
        // Indices are read from 0 up to the first one without a complextype key, so a gap in the
        // numbering hides every later entry.
        for (int anIndex = 0; aConfiguration.getProperty(FileConfigurationConstants.getPropertyName(anIndex, "complextype")) != null; anIndex++)
        {
            String aFullTextPath = aConfiguration.getProperty(FileConfigurationConstants.getPropertyName(anIndex, "ftmapping"));
            // Entries that also give a DQL mapping are skipped, as in the docbase loader.
            if (aFullTextPath != null && aConfiguration.getProperty(FileConfigurationConstants.getPropertyName(anIndex, "dqlmapping")) == null)
            {
                try
                {
                    // The path is used as written; a relative one is resolved against the working
                    // directory.
                    aMappings.add(new MappingStream(aFullTextPath, new BufferedInputStream(new FileInputStream(aFullTextPath))));
                }
                catch (IOException e)
                {
                    // A missing or unreadable file ends the whole load with DfSearchException.
                    throw new DfSearchException("Unable to read the xPlore mapping file " + aFullTextPath, e);
                }
            }
        }
        return aMappings;
    }

    public boolean isReloadNeeded(IDfSession pSession) throws DfSearchException
    {
        return false;
    }

    private Properties readConfiguration() throws DfSearchException
    {
        Properties aConfiguration = new Properties();
        InputStream aStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(CONFIGURATION_FILE);
        // Without the resource the configuration stays empty and load returns an empty list.
        if (aStream != null)
        {
            try
            {
                try
                {
                    aConfiguration.load(aStream);
                }
                finally
                {
                    aStream.close();
                }
            }
            catch (IOException e)
            {
                throw new DfSearchException("Unable to read " + CONFIGURATION_FILE, e);
            }
        }
        return aConfiguration;
    }

    @Override
    public String toString()
    {
        return "file mappings (" + CONFIGURATION_FILE + ")";
    }
}
