/*
 * Gives the proximity value for a named ACS server and enumerates the per-server ACS data entries.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.acs.IDfAcsClient;

import java.util.Enumeration;

public interface IAcsDataMap {
    public int getProximity(String acsName);

    public Enumeration<IDfAcsClient.AcsData> enumeration();
}
