/*
 * Gathers candidate servers and turns them into per-server copies of content requests. Callers
 * feed servers through add(Iterator), may check isEmpty, then call getRequests, which reads the
 * list those adds filled. A server is kept only if the filter accepts it, its protocol has an
 * index in the transfer preferences and RequestHandlerFactory supports that protocol. When
 * skipping is enabled, servers that report themselves unavailable are logged instead of kept.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfoPlus;
import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactory;
import com.seldevia.fc.client.acs.impl.common.util.Filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class SecondServers
{

    SecondServers(
            IAcsContentIdentification contentIdentification,
            Filter<IAcsServerBaseInfo> filter,
            IDfAcsTransferPreferencesImmutable transferPreferences,
            boolean skipUnavailableServers )
    {
        m_filter = filter;
        m_transferPreferences = transferPreferences;
        m_skipUnavailableServers = skipUnavailableServers;
        m_contentIdentification = contentIdentification;
        m_list = new AcsRequestManagerBocsList();
    }


    List<IContentRequest> getRequests( IContentRequest acsRequest )
    {
        // Each server, in the order sort returns, yields one request built by newInstance from the
        // given template, so the result size equals the number of kept servers.
        List<IAcsServerBaseInfo> list = m_list.sort();
        List<IContentRequest> result = new ArrayList<IContentRequest>();
        for ( IAcsServerBaseInfo info : list )
        {
            IContentRequest secondRequest = acsRequest.newInstance( info );
            result.add( secondRequest );
        }
        return result;
    }


    /**
     * Requests are grouped by server: with two templates and three servers the result holds six
     * requests, both templates for the first server, then both for the second, and so on.
     */
    List<IContentRequest> getRequests( IContentRequest[] acsRequests )
    {
        List<IAcsServerBaseInfo> list = m_list.sort();
        List<IContentRequest> result = new ArrayList<IContentRequest>();
        for ( IAcsServerBaseInfo info : list )
        {
            for ( IContentRequest acsRequest : acsRequests )
            {
                IContentRequest secondRequest = acsRequest.newInstance( info );
                result.add( secondRequest );
            }
        }
        return result;
    }


    /**
     * Returns the same list object that add fills and getRequests sorts, so changes made through
     * it affect later getRequests results.
     */
    AcsRequestManagerBocsList getAcsRequestManagerBocsList()
    {
        return m_list;
    }


    /**
     * A null iterator adds nothing; each element goes through the private add checks below.
     */
    void add( Iterator<IAcsServerBaseInfoPlus> iterator )
    {
        if ( iterator != null )
        {
            while ( iterator.hasNext() )
            {
                final IAcsServerBaseInfoPlus acsServerBaseInfoPlus = iterator.next();
                add( acsServerBaseInfoPlus );
            }
        }
    }

    boolean isEmpty()
    {
        return m_list.isEmpty();
    }

    private void add( IAcsServerBaseInfoPlus acsServerBaseInfoPlus )
    {
        final IAcsServerBaseInfo acsServerBaseInfo = acsServerBaseInfoPlus.getAcsServerBaseInfo();
        if ( m_filter.accept( acsServerBaseInfo ) )
        {
            final String protocol = acsServerBaseInfo.getProtocol();
            // A null index drops the server, whatever the filter decided.
            final Integer protocolIndex = m_transferPreferences.getProtocolIndex( protocol );
            if ( protocolIndex != null && RequestHandlerFactory.isSupported( protocol, this ) )
            {
                // Unavailable servers are only logged, not added, when skipping is enabled
                if ( m_skipUnavailableServers && !acsServerBaseInfoPlus.isAvailable() )
                {
                    String serverName = acsServerBaseInfo.getServerName();
                    String type = acsServerBaseInfo.getAcsServerType().toString();
                    DfAcsLogger.info( "DFC_ACS_LOG_UNAVAILABLE", new Object[]{
                            m_contentIdentification, type, serverName, protocol} );
                }
                else
                {
                    // The protocol index is folded into the sort parameter, so protocol preference
                    // takes part in the server order.
                    m_list.add( acsServerBaseInfoPlus.getSortParameter( protocolIndex ) );
                }
            }
        }
    }

    private final IAcsContentIdentification m_contentIdentification;
    private final Filter<IAcsServerBaseInfo> m_filter;
    private final IDfAcsTransferPreferencesImmutable m_transferPreferences;
    private final boolean m_skipUnavailableServers;

    /**
     * Filled by add and read by getRequests and isEmpty.
     */
    private final AcsRequestManagerBocsList m_list;

}
