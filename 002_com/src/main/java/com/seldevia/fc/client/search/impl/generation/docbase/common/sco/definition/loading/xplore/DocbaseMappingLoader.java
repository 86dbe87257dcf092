/*
 * Finds the mapping modules of a docbase with a DQL query, instantiates each one through the local
 * client and keeps the full-text mapping of those without a DQL mapping. load records the time it
 * ran, and isReloadNeeded compares the elapsed time with the interval, so the caller decides when
 * to call load again.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IExtendedObjectMappingDefinition;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The xPlore mappings stored in the docbase: the mapping modules under /System/Modules that give a
 * full-text mapping and no DQL mapping. They are loaded again once the refresh interval (in
 * milliseconds) has passed since the last load.
 */
public class DocbaseMappingLoader implements MappingLoader
{
    private final long m_refreshInterval;
    /**
     * Starts at zero, so isReloadNeeded is true before any load has run.
     */
    private long m_lastLoadTime;

    public DocbaseMappingLoader(long pRefreshInterval)
    {
        m_refreshInterval = pRefreshInterval;
    }

    public List<MappingStream> load(IDfSession pSession) throws DfException
    {
        List<MappingStream> aMappings = new ArrayList<MappingStream>();
        IDfClient aClient = new DfClientX().getLocalClient();
        for (String aModuleName : getMappingModuleNames(pSession))
        {
            IExtendedObjectMappingDefinition aDefinition = (IExtendedObjectMappingDefinition) aClient.newModule(
                pSession.getDocbaseName(), aModuleName, pSession.getSessionManager());
            // A module that also has a DQL mapping is skipped even when it has a full-text one.
            InputStream aFullTextMapping = aDefinition.getDQLMapping() == null ? aDefinition.getFullTextMapping() : null;
            if (aFullTextMapping != null)
                aMappings.add(new MappingStream(pSession.getDocbaseName() + ":" + aModuleName, aFullTextMapping));
        }
        // Set only after every module was read, so a failed load leaves a reload still needed.
        m_lastLoadTime = System.currentTimeMillis();
        return aMappings;
    }

    public boolean isReloadNeeded(IDfSession pSession) throws DfSearchException
    {
        // Strictly greater: with an interval of 60000 and a load at 1000000, the call is false at
        // 1060000 and true at 1060001.
        return System.currentTimeMillis() - m_lastLoadTime > m_refreshInterval;
    }

    private static List<String> getMappingModuleNames(IDfSession pSession) throws DfException
    {
        IDfQuery aQuery = new DfQuery();
        aQuery.setDQL("SELECT " + DfDocbaseConstants.OBJECT_NAME + " FROM " + DfDocbaseConstants.DMC_MODULE
            + " WHERE any a_interfaces IN ('" + IExtendedObjectMappingDefinition.class.getName()
            + "') and folder('/System/Modules',descend)");
        List<String> aNames = new ArrayList<String>();
        IDfCollection aResults = aQuery.execute(pSession, IDfQuery.DF_EXECREAD_QUERY);
        try
        {
            while (aResults.next())
                aNames.add(aResults.getString(DfDocbaseConstants.OBJECT_NAME));
        }
        finally
        {
            // Closed in finally so the query collection is released even when reading a row fails.
            aResults.close();
        }
        return aNames;
    }

    @Override
    public String toString()
    {
        return "docbase mappings";
    }
}
