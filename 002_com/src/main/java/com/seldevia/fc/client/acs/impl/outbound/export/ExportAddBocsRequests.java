/*
 * Picks BOCS servers for a batch of export ACS requests and then rewrites that batch to use them.
 * setBocsServers must run first. It reads the mode of the first request and builds a BocsFactory
 * held in instance state, or builds none for mode 4. addBocsRequests then uses that factory either
 * to merge BOCS requests with the original ones or to replace them. Without a factory it returns
 * the input unchanged.
 */
package com.seldevia.fc.client.acs.impl.outbound.export;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.impl.common.request.impl.RequestUtil;
import com.seldevia.fc.client.acs.impl.common.request.impl.SecondRequestFactory;
import com.seldevia.fc.client.acs.impl.common.util.AcsFilterFactory;
import com.seldevia.fc.client.acs.impl.common.util.Filter;
import com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequest;
import com.seldevia.fc.client.acs.impl.outbound.export.request.ExportRequestFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

class ExportAddBocsRequests implements IAddBocsRequests
{
    private final IDfAcsTransferPreferencesImmutable m_transferPreferences;
    /**
     * Passed unchanged to every BocsFactory this class builds, along with the transfer
     * preferences.
     */
    private final boolean m_skipUnavailableServers;

    private BocsFactory m_bocsFactory;
    /**
     * Set only by the default mode branch. It tells addBocsRequests to merge the BOCS requests
     * with the ACS ones rather than replace them.
     */
    private boolean m_merge;

    public ExportAddBocsRequests(
            IDfAcsTransferPreferencesImmutable transferPreferences,
            boolean skipUnavailableServers)
    {
        m_transferPreferences = transferPreferences;
        m_skipUnavailableServers = skipUnavailableServers;
    }

    /**
     * Returns null until setBocsServers has built a factory, for example when the array was null
     * or empty or the mode was 4.
     */
    public Integer getMinMajorVersion()
    {
        return m_bocsFactory == null ? null: m_bocsFactory.getMinMajorVersion();
    }

    public void setBocsServers(IDfSession session, IDfId objectId, DfAcsRequest[] acsRequests)
            throws DfException
    {
        // Only the first request's mode is checked, and it decides for the whole batch.
        if(acsRequests != null && acsRequests.length > 0)
        {
            DfAcsRequest acsRequest = acsRequests[0];

            final int mode = acsRequest.getData().getMode();
            switch(mode)
            {
                case 4:
                    // we don't need bocs
                    break;
                case 5:
                    // the base path names the BOCS server to use
                    final String bocsConfigName = acsRequest.getData().getBasePath();
                    // The factory is limited to the server whose name comes from the base path,
                    // and m_merge stays unchanged.
                    m_bocsFactory = getBocsFactory(session, objectId, AcsFilterFactory.getServerNameFilter(bocsConfigName), acsRequest);
                    break;
                default:
                    // Any mode other than 4 or 5 uses the read filter and turns on merging.
                    m_bocsFactory = getBocsFactory(session, objectId, AcsFilterFactory.getReadFilter(), acsRequest);
                    m_merge = true;
                    break;
            }
        }
    }

    public IDfAcsRequest[] addBocsRequests(DfAcsRequest[] acsRequests)
    {
        IContentRequest[] bocsAwareRequestList = acsRequests;
        // If there is no factory, or the array is null or empty, the original array is returned.
        if(acsRequests != null && acsRequests.length > 0 && m_bocsFactory != null)
        {
            final ExportRequestFactory reqFactory = new ExportRequestFactory();

            final RequestUtil requestUtil = new RequestUtil(reqFactory);
            if(m_merge)
            {
                // get BOCS-specific paths for data sources
                final SecondRequestFactory secondRequestFactory = new SecondRequestFactory(reqFactory, SecondRequestFactory.BEST, acsRequests);

                final IContentRequest[] bocsRequests = secondRequestFactory.get(m_bocsFactory);

                // The result holds both the BOCS requests and the original ACS requests.
                bocsAwareRequestList = requestUtil.merge(bocsRequests, acsRequests);
            }
            else
            {
                // replace ACS paths with BOCS paths
                final SecondRequestFactory secondRequestFactory = new SecondRequestFactory(reqFactory, SecondRequestFactory.ALL, acsRequests);

                // Only the BOCS requests built from all the ACS requests are returned, so the ACS
                // paths drop out.
                bocsAwareRequestList = secondRequestFactory.get(m_bocsFactory);
            }
        }

        return (IDfAcsRequest[]) bocsAwareRequestList;
    }

    // Private section

    private BocsFactory getBocsFactory(IDfSession session, IDfId objectId, Filter<IAcsServerBaseInfo> filter, IContentRequest acsRequest)
            throws DfException
    {
        // The filter and the source option are applied before set receives the session, the object
        // id and the request.
        final BocsFactory bf = new BocsFactory(m_transferPreferences, m_skipUnavailableServers);
        bf.addFilter(filter);
        bf.setBaseInfoPlusSource();
        bf.set(session, objectId, acsRequest);
        return bf;
    }
}
