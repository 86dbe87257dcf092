/*
 * Collects sort parameters, each pairing a BOCS server base info with a TypeComparable key, and
 * hands the whole list to AcsSort, which returns the server infos in order.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.TypeComparable;
import com.seldevia.fc.client.acs.impl.common.util.sort.AcsSort;
import com.seldevia.fc.client.acs.impl.common.util.sort.AcsSortParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * The BOCS server URLs found for a request, put in order of preference by sort.
 */
class AcsRequestManagerBocsList
{
    private final List<AcsSortParameter<IAcsServerBaseInfo, TypeComparable>> m_list =
        new ArrayList<AcsSortParameter<IAcsServerBaseInfo, TypeComparable>>();

    void add(AcsSortParameter<IAcsServerBaseInfo, TypeComparable> parameter)
    {
        m_list.add(parameter);
    }

    boolean isEmpty()
    {
        return m_list.isEmpty();
    }

    /**
     * A new AcsSort is made on each call and the collected list is passed to it, so repeated calls
     * sort the same entries again.
     */
    List<IAcsServerBaseInfo> sort()
    {
        return new AcsSort<IAcsServerBaseInfo, TypeComparable>().sort(m_list);
    }
}
