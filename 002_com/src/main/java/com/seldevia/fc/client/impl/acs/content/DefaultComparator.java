/*
 * Compares bundles key by key. Each later key is consulted only when every earlier key is equal,
 * and the server name, compared as a String, breaks the last tie.
 */
package com.seldevia.fc.client.impl.acs.content;

import com.seldevia.fc.client.impl.acs.config.ServerInfoPlus;
import com.seldevia.fc.client.impl.acs.util.BaseComparator;

/**
 * Orders DataAndResourceContentInfo objects by the proximity of their server, nearest first, then
 * like the CACS servers: network location index, preference protocol index, config protocol index
 * and server name.
 */
class DefaultComparator extends BaseComparator
{
    DefaultComparator()
    {
    }

    public int compare(Object object1, Object object2)
    {
        // Only DataAndResourceContentInfo objects may be sorted; any other type makes these casts
        // throw ClassCastException.
        DataAndResourceContentInfo info1 = (DataAndResourceContentInfo) object1;
        DataAndResourceContentInfo info2 = (DataAndResourceContentInfo) object2;
        // Proximity comes from the data part only, so a bundle's resource part never affects the
        // order.
        int cresult = compare0(info1.getData().getProximity(), info2.getData().getProximity());
        ServerInfoPlus si1 = info1.getServerInfo();
        ServerInfoPlus si2 = info2.getServerInfo();
        if (cresult == 0)
            cresult = compare0(si1.getNetworkLocationIndex(), si2.getNetworkLocationIndex());
        if (cresult == 0)
            cresult = compare0(si1.getPreferenceProtocolIndex(), si2.getPreferenceProtocolIndex());
        if (cresult == 0)
            cresult = compare0(si1.getConfigProtocolIndex(), si2.getConfigProtocolIndex());
        if (cresult == 0)
            cresult = si1.getServerName().compareTo(si2.getServerName());
        return cresult;
    }
}
