/*
 * Accepts exactly those infos whose server name equals the given one, case-sensitively; a null
 * filter name accepts nothing, and a null info name never equals a set one.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.content;

import com.seldevia.fc.client.acs.impl.common.util.Filter;

/**
 * Keeps the write content infos of the server the content is parked on.
 */
public class AcsWriteContentInfoFilter implements Filter<DataAndResourceWriteContentInfo>
{
    private final String m_serverName;

    public AcsWriteContentInfoFilter(String serverName)
    {
        m_serverName = serverName;
    }

    public boolean accept(DataAndResourceWriteContentInfo contentInfo)
    {
        return m_serverName != null && m_serverName.equals(contentInfo.getServerName());
    }
}
