/*
 * Supplies, as an IBaseInfoPlusSource, the base-info-plus entries for one named server. The server
 * type chooses the config lookup: ACS base URLs or BOCS base URLs for that name. Either result is
 * passed through the shared IteratorConverter instance.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfoPlus;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;

import java.util.Iterator;

public class BaseInfoPlusByServer implements IBaseInfoPlusSource {

    private final AcsServerType m_serverType;
    private final String        m_serverName;

    public BaseInfoPlusByServer(AcsServerType serverType, String serverName) {
        m_serverType = serverType;
        m_serverName = serverName;
    }

    @Override
    public Iterator<IAcsServerBaseInfoPlus> iterator(IDocbaseAcsConfig docbaseAcsConfig) throws DfException {
        // A null server type makes this switch throw NullPointerException.
        switch (m_serverType) {
            case ACS:
                return IteratorConverter.getInstance().getAcsIterator(
                        docbaseAcsConfig.getAcsBaseUrlIterator(m_serverName));
            case BOCS:
                return IteratorConverter.getInstance().getBocsIterator(
                        docbaseAcsConfig.getBocsBaseUrlIterator(m_serverName));
        }
        // Reached only for an AcsServerType value that has no case above.
        throw new DfCriticalException("switch needs to be updated to have all values of AcsServerType");
    }
}
