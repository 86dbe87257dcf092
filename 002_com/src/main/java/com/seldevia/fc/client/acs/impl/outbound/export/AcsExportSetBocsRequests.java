/*
 * Builds a BOCS server factory for an export set, and how it does so depends on the mode of the
 * first export request. The factory and a merge flag are then handed to callers through the
 * IAcsBocsFactorySourcePlus getters. These return null and false until setBocsServers has found a
 * request to act on. A later call may replace the factory, but once the merge flag is set, nothing
 * here resets it.
 */
package com.seldevia.fc.client.acs.impl.outbound.export;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.impl.common.util.AcsFilterFactory;
import com.seldevia.fc.client.acs.impl.common.util.Filter;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

class AcsExportSetBocsRequests implements IAcsBocsFactorySourcePlus {
    private final IDfAcsTransferPreferencesImmutable m_transferPreferences;
    private final boolean m_skipUnavailableServers;

    private BocsFactory m_bocsFactory;
    /**
     * Stays false unless a request with a mode other than 4 or 5 is seen.
     */
    private boolean m_merge;

    public AcsExportSetBocsRequests(
            IDfAcsTransferPreferencesImmutable transferPreferences,
            boolean skipUnavailableServers) {
        m_transferPreferences = transferPreferences;
        m_skipUnavailableServers = skipUnavailableServers;
    }

    @Override
    public BocsFactory getBocsFactory() {
        return m_bocsFactory;
    }

    @Override
    public boolean isMerge() {
        return m_merge;
    }

    @Override
    public void setBocsServers(IDfSession session, IDfId objectId, AcsExportRequest[] acsRequests)
            throws DfException {
        // A null or empty array leaves the factory and flag as they were.
        if (acsRequests != null && acsRequests.length > 0) {
            // Only the first request is read; the others in the array are not looked at here.
            AcsExportRequest acsRequest = acsRequests[0];
            switch (acsRequest.getData().getMode()) {
                // Mode 4 leaves any factory from an earlier call in place.
                case 4:
                    // no BOCS servers for this mode
                    break;
                case 5:
                    // the base path carries the BOCS config name
                    String bocsConfigName = acsRequest.getData().getBasePath();
                    m_bocsFactory = getBocsFactory(session, objectId, AcsFilterFactory.getServerNameFilter(bocsConfigName), acsRequest);
                    break;
                // Any other mode, such as 0, uses the read filter and turns on merging.
                default:
                    m_bocsFactory = getBocsFactory(session, objectId, AcsFilterFactory.getReadFilter(), acsRequest);
                    m_merge = true;
                    break;
            }
        }
    }

    private BocsFactory getBocsFactory(IDfSession session, IDfId objectId,
                                       Filter<IAcsServerBaseInfo> filter,
                                       IContentRequest acsRequest)
            throws DfException {
        // The filter and the base-info source are set before set is called with the session,
        // object and request.
        final BocsFactory bocsFactory = new BocsFactory(m_transferPreferences, m_skipUnavailableServers);
        bocsFactory.addFilter(filter);
        bocsFactory.setBaseInfoPlusSource();
        bocsFactory.set(session, objectId, acsRequest);
        return bocsFactory;
    }

}
