/*
 * Pairs a server's base info with its availability and builds a sort parameter, keyed by
 * TypeComparable, for a given type order.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.acs.impl.common.util.sort.AcsSortParameter;

public interface IAcsServerBaseInfoPlus {
    public boolean isAvailable();

    public IAcsServerBaseInfo getAcsServerBaseInfo();

    public AcsSortParameter<IAcsServerBaseInfo, TypeComparable> getSortParameter(Integer typeOrder);
}
