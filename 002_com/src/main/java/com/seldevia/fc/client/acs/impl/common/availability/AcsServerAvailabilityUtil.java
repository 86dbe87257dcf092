/*
 * Static helpers for the availability tests: two log methods that write the same
 * DFC_ACS_LOG_SET_UNAVAILABLE message with five arguments, and a setter that stores the
 * check-availability flag in the DfPreferences instance.
 */
package com.seldevia.fc.client.acs.impl.common.availability;

import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.impl.common.url.IDfAcsURLInfo;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfPreferences;

/**
 * Helpers shared by the availability tests: the log line written when a server is reported
 * unavailable, and the check_availability preference.
 */
final class AcsServerAvailabilityUtil
{
    private AcsServerAvailabilityUtil()
    {
    }

    /**
     * Logs that the server a content URL points at was reported unavailable.
     */
    static void logMessage(IDfAcsURLInfo acsURLInfo, String serverTypeName, String urlString)
    {
        IDocbaseId docbaseId = acsURLInfo.getDocbaseId();
        // The arguments go in a fixed order, decimal docbase id, server type, server name,
        // protocol and URL, and a missing docbase id is logged as null.
        DfAcsLogger.info("DFC_ACS_LOG_SET_UNAVAILABLE", new Object[] {
            docbaseId == null ? null : docbaseId.getDecimalId(), serverTypeName, acsURLInfo.getServerName(),
            acsURLInfo.getProtocol(), urlString });
    }

    /**
     * Logs that a server of one docbase was reported unavailable for a protocol ("ALL" for every
     * protocol).
     */
    static void logMessage(String serverName, IDocbaseId docbaseId, String protocol, String serverTypeName)
    {
        // No URL is known here, so its slot is null, keeping every argument in the same place as
        // in the other overload.
        DfAcsLogger.info("DFC_ACS_LOG_SET_UNAVAILABLE", new Object[] {
            docbaseId == null ? null : docbaseId.getDecimalId(), serverTypeName, serverName, protocol, null });
    }

    static void setCheckAvailability(boolean checkAvailability)
    {
        // The flag goes into the preferences object got from DfPreferences.getInstance, not into
        // the test itself.
        DfPreferences.getInstance().setCheckAcsAvailability(checkAvailability);
    }
}
