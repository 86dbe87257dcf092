/*
 * Builds the list of CACS requests for one object from a set of existing ACS requests. The docbase
 * ACS config supplies the CACS servers for the client's network location. A server is kept only if
 * its protocol has an index in the transfer preferences, the request handler factory supports that
 * protocol for this class, and the server is currently available. Kept servers are sorted, and one
 * request per server is built by copying a single base request chosen from the input. An empty
 * array comes back when the input is null or empty, the network location is null, or no server
 * qualifies.
 */
package com.seldevia.fc.client.impl.acs.request;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.acs.AcsLogger;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.impl.acs.availability.AcsServerAvailability;
import com.seldevia.fc.client.impl.acs.config.DocbaseAcsConfig;
import com.seldevia.fc.client.impl.acs.config.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.impl.acs.config.ServerInfo;
import com.seldevia.fc.client.impl.acs.config.ServerInfoPlus;
import com.seldevia.fc.client.impl.acs.url.RequestHandlerFactory;
import com.seldevia.fc.client.impl.acs.util.BaseComparator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class CacsAcsRequestFactory {
    /**
     * Orders servers by network location index, then preference protocol index, then config
     * protocol index, and finally by server name as a string.
     */
    private static class ServerInfoPlusComparator extends BaseComparator {
        public ServerInfoPlusComparator() {
        }

        public int compare(Object object1, Object object2) {
            ServerInfoPlus si1 = (ServerInfoPlus) object1;
            ServerInfoPlus si2 = (ServerInfoPlus) object2;
            return compare(si1, si2);
        }

        public int compare(ServerInfoPlus si1, ServerInfoPlus si2) {
            int cresult = 0;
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

    /**
     * Shared zero-length array passed to toArray, so the result has runtime type DfAcsRequest[]
     * even when no request is added.
     */
    private static final DfAcsRequest[] s_emptyArray = new DfAcsRequest[0];

    private CacsAcsRequestFactory() {
    }

    // Returns an array of CACS DfAcsRequest objects
    public static DfAcsRequest[] get(DfAcsRequest[] array, IDfSession session, IDfId objectId, IDfAcsTransferPreferencesImmutable prefs) throws DfException {
        List cacsRequests = new ArrayList();
        String networkLocationId = prefs.getClientNetworkLocationId();
        // The network location id is needed to look up CACS servers, and the first array element
        // supplies the object info.
        if (array != null && array.length > 0 && networkLocationId != null) {
            DocbaseAcsConfig dac = DocbaseAcsConfigFactory.getInstance().getDocbaseAcsConfig(session, objectId);
            // Only the first request's object info is read; it is used only in the log messages
            // for unavailable servers.
            String objectInfo = array[0].getData().getAcsContentInfo().getObjectInfo();
            Iterator i = dac.getCacsServerInfoIterator(networkLocationId);
            List servers = getCacsServerInfoPlus(i, prefs, objectInfo);
            if (!servers.isEmpty()) {
                // One base request is chosen for all servers, so every CACS request differs only
                // in its server info.
                DfAcsRequest baseRequest = find(array);
                // Example: two servers with equal network location index and preference protocol
                // indexes 1 and 0 sort with the index-0 server first.
                Collections.sort(servers, new ServerInfoPlusComparator());
                for (int ii = 0; ii < servers.size(); ++ii) {
                    ServerInfoPlus serverInfo = (ServerInfoPlus) servers.get(ii);
                    DfAcsRequest cacsAcsRequest = new DfAcsRequest(baseRequest, serverInfo.getServerInfo());
                    cacsRequests.add(cacsAcsRequest);
                }
            }
        }
        return (DfAcsRequest[]) cacsRequests.toArray(s_emptyArray);
    }

    private static List getCacsServerInfoPlus(Iterator iterator, IDfAcsTransferPreferencesImmutable transferPreferences, String objectInfo) {
        List serverInfos = new ArrayList();
        if (iterator != null) {
            while (iterator.hasNext()) {
                ServerInfo serverInfo = (ServerInfo) iterator.next();
                String serverName = serverInfo.getServerName();
                String protocol = serverInfo.getProtocol();
                Integer protocolIndex = transferPreferences.getProtocolIndex(protocol);
                // A null protocol index means the protocol is absent from the preferences; such
                // servers are skipped without logging, and only unavailable servers are logged.
                if (protocolIndex != null && RequestHandlerFactory.isSupported(protocol, CacsAcsRequestFactory.class))
                    if (AcsServerAvailability.getInstance().isAvailableCacs(serverName, protocol)) {
                        serverInfos.add(new ServerInfoPlus(serverInfo, protocolIndex.intValue()));
                    } else {
                        AcsLogger.info("DFC_ACS_LOG_UNAVAILABLE", new String[] {
                                objectInfo, "CACS", serverName, protocol
                            });
                    }
            }
        }
        return serverInfos;
    }

    // Determine which request should be used as the base for all the CACS
    // requests.
    private static DfAcsRequest find(DfAcsRequest[] array) {
        DfAcsRequest result = null;
        boolean notFound = true;
        // The loop stops at the first request whose content info has content. If none has content,
        // array[0] is used, which relies on the caller passing a non-empty array.
        for (int ii = 0; notFound && ii < array.length; ++ii)
            if (array[ii].getData().getAcsContentInfo().hasContent()) {
                notFound = false;
                result = array[ii];
            }

        if (result == null)
            result = array[0];
        return result;
    }
}
