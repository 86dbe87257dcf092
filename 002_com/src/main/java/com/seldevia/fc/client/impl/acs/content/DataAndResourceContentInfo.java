/*
 * Bundles the two parts of a content with the ServerInfoPlus on which they were found.
 * DefaultComparator sorts these bundles by the data part's proximity and the server info; it never
 * looks at the resource part.
 */
package com.seldevia.fc.client.impl.acs.content;

import com.seldevia.fc.client.impl.acs.config.ServerInfoPlus;

/**
 * One content on one ACS base URL: the data part, the Mac resource fork part (null when there is
 * none) and the server info that the two parts share.
 */
public class DataAndResourceContentInfo
{
    /**
     * The data part must not be null, since DefaultComparator calls getData().getProximity() on
     * every bundle.
     */
    public DataAndResourceContentInfo(DfAcsContentInfo data, DfAcsContentInfo resource, ServerInfoPlus serverInfo)
    {
        m_data = data;
        m_resource = resource;
        m_serverInfo = serverInfo;
    }

    public DfAcsContentInfo getData()
    {
        return m_data;
    }

    public DfAcsContentInfo getResource()
    {
        return m_resource;
    }

    public ServerInfoPlus getServerInfo()
    {
        return m_serverInfo;
    }

    public void setParallelStreamingSupported(boolean parallelStreamingSupported)
    {
        m_isParallelStreamingSupported = parallelStreamingSupported;
    }

    private final DfAcsContentInfo m_data;
    private final DfAcsContentInfo m_resource;
    private final ServerInfoPlus m_serverInfo;
    /**
     * Starts false and changes only through setParallelStreamingSupported.
     */
    private boolean m_isParallelStreamingSupported;
}
