/*
 * Supplies, as an IBaseInfoPlusSource, the BOCS base-info-plus entries for the one network
 * location fixed at construction.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfoPlus;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.common.DfException;

import java.util.Iterator;

class BaseInfoPlusByNL implements IBaseInfoPlusSource {

    private final String m_networkLocationId;

    BaseInfoPlusByNL(String networkLocationId) {
        m_networkLocationId = networkLocationId;
    }

    @Override
    public Iterator<IAcsServerBaseInfoPlus> iterator(IDocbaseAcsConfig docbaseAcsConfig) throws DfException {
        // Each call asks the given config afresh for that location's iterator and passes it
        // through the shared IteratorConverter instance.
        return IteratorConverter.getInstance().getBocsInfoPlusIterator(
                docbaseAcsConfig.getBocsInfoPlusIterator(m_networkLocationId));
    }
}
