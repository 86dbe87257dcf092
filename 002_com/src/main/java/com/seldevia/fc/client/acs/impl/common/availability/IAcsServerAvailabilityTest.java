/*
 * Tracks which ACS and BOCS servers may be used: callers report failures either by URL or by
 * server, docbase and protocol, and ask for ACS projection info per docbase or for BOCS
 * availability per protocol; a flag turns the checking on or off.
 */
package com.seldevia.fc.client.acs.impl.common.availability;

import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.impl.acs.availability.IDfAcsProjectionInfo;

/**
 * Tells which ACS and BOCS servers may be used, and takes reports of servers found unavailable.
 */
public interface IAcsServerAvailabilityTest
{
    void setUnavailable(String urlString);

    IDfAcsProjectionInfo getAcsProjectionInfo(String serverName, IDocbaseId docbaseId);

    boolean isAvailableBocs(String serverName, String protocol);

    void setUnavailableAcs(String serverName, IDocbaseId docbaseId);

    void setUnavailableBocs(String serverName, IDocbaseId docbaseId, String protocol);

    boolean getCheckAvailability();

    void setCheckAvailability(boolean checkAvailability);
}
