/*
 * Static helpers that give the request time and the expiration period as decimal strings.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.common.DfPreferences;

/**
 * The times that go into a content request: when it was made, and how long its URL stays valid.
 */
public final class TimeUtil
{
    private TimeUtil()
    {
    }

    /**
     * Now, in whole seconds since the epoch (UTC), as a decimal string.
     */
    public static String getRequestTime()
    {
        // Integer division drops the leftover milliseconds: 1999 ms gives "1".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * How long a request stays valid, in seconds: the dfc.acs.request.expiration_interval
     * preference, which is given in minutes.
     */
    public static String getDeltaPeriod()
    {
        // Minutes times 60, so an interval of 5 gives "300".
        return String.valueOf(DfPreferences.getInstance().getAcsRequestExpirationInterval() * 60);
    }
}
