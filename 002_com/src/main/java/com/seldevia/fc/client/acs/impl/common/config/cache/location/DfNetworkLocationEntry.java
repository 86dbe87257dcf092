/*
 * Stores a location's ranges both as an IPRange array, used for matching and printing, and as two
 * parallel vectors of begin and end addresses, used by the public list getters. Both are filled
 * once in the constructor and never changed, so index i of each vector describes the i-th range of
 * the array. Instances come only from the static factory, which refuses a missing identifier.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.location;

import com.seldevia.fc.client.IDfNetworkLocationEntry;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;

import java.util.List;
import java.util.Vector;

/**
 * One network location as cached from the repository: its identifier, display name, whether it is
 * a default location, and the IP address ranges (IPv4 or IPv6) that belong to it.
 */
class DfNetworkLocationEntry implements IDfNetworkLocationEntry
{
    /**
     * Shared empty array, also passed to toArray so the list's elements come back typed as
     * IPRange.
     */
    private static final IPRange[] EMPTY_ARRAY = new IPRange[0];

    private final String m_id;
    private final String m_name;
    private final boolean m_isDefault;
    private final IPRange[] m_ipRangeArray;
    /**
     * Begin addresses in range order, parallel to m_endIP.
     */
    private final Vector<String> m_beginIP;
    private final Vector<String> m_endIP;

    /**
     * Null when the location has no identifier. A null list means no ranges.
     */
    static DfNetworkLocationEntry getNetworkLocationEntry(String id, String name, boolean isDefault, List<IPRange> ipRangeList)
    {
        if (id == null)
            return null;
        // toArray with a zero-length array allocates a new array for a non-empty list, so later
        // changes to the list do not reach the entry.
        IPRange[] ipRangeArray = ipRangeList == null ? EMPTY_ARRAY : ipRangeList.toArray(EMPTY_ARRAY);
        return new DfNetworkLocationEntry(id, name, isDefault, ipRangeArray);
    }

    private DfNetworkLocationEntry(String id, String name, boolean isDefault, IPRange[] ipRangeArray)
    {
        m_id = id;
        m_name = name;
        m_isDefault = isDefault;
        m_ipRangeArray = ipRangeArray;
        // Sized to the range count, so the vectors never grow.
        m_beginIP = new Vector<String>(ipRangeArray.length);
        m_endIP = new Vector<String>(ipRangeArray.length);
        for (IPRange ipRange : ipRangeArray) {
            m_beginIP.add(ipRange.getBeginIP());
            m_endIP.add(ipRange.getEndIP());
        }
    }

    public String getId()
    {
        return m_id;
    }

    public String getName()
    {
        return m_name;
    }

    public boolean isDefault()
    {
        return m_isDefault;
    }

    public IDfList getBeginIpAddressList()
    {
        // Built from the begin addresses on every call, in range order.
        return new DfList(m_beginIP);
    }

    public IDfList getEndIpAddressList()
    {
        return new DfList(m_endIP);
    }

    /**
     * Whether one of the ranges holds the address, given in the normalized form IPRange keeps.
     */
    boolean inRange(String ipAddress)
    {
        // Stops at the first match; a location with no ranges matches no address.
        for (IPRange ipRange : m_ipRangeArray) {
            if (ipRange.inRange(ipAddress))
                return true;
        }
        return false;
    }

    /**
     * A copy, so that callers cannot change the entry's ranges.
     */
    IPRange[] getIPRangeArray()
    {
        return m_ipRangeArray.clone();
    }

    /**
     * For example "id=a name=b isDefault;10.0.0.1-10.0.0.9".
     */
    public String toString()
    {
        StringBuilder result = new StringBuilder();
        // isDefault is printed only when true; a false flag adds nothing.
        result.append("id=").append(m_id).append(" name=").append(m_name).append(m_isDefault ? " isDefault" : "");
        for (IPRange ipRange : m_ipRangeArray)
            result.append(';').append(ipRange);
        return result.toString();
    }
}
