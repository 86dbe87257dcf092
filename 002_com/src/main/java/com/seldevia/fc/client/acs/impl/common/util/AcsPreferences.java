/*
 * Reads the ACS settings from the DfPreferences singleton on demand and keeps no state of its own.
 * The two refresh intervals come back as lambdas that call getSeconds each time they are
 * evaluated. getSeconds turns a non-integer preference into a DfCriticalException. It is thrown
 * from a method with no throws clause, so it is unchecked and can leave the lambdas.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;

/**
 * The ACS settings, read from DfPreferences. The refresh intervals are read on every getInterval
 * call, so a changed preference takes effect at the next check.
 */
public final class AcsPreferences
{
    private AcsPreferences()
    {
    }

    public static ITimeInterval getAcsConfigRefreshInterval()
    {
        // getSeconds returns a long, so the product is computed in long arithmetic and a large
        // seconds value does not overflow an int.
        return () -> getSeconds(DfPreferences.DFC_ACS_CONFIG_REFRESH_INTERVAL) * ITimeInterval.MS_IN_SEC;
    }

    public static ITimeInterval getClientNetworkLocationsRefreshInterval()
    {
        return () -> getSeconds(DfPreferences.DFC_ACS_GR_REFRESH_INTERVAL) * ITimeInterval.MS_IN_SEC;
    }

    /**
     * The handler class configured for a protocol, or null when none is. The class names and
     * protocols are two repeating preferences paired by position; protocols match ignoring case.
     */
    public static String getProtocolHandlerClassName(String protocol)
    {
        DfPreferences preferences = DfPreferences.getInstance();
        int count = preferences.getAcsProtocolHandlerCount();
        for (int i = 0; i < count; i++) {
            // The call is made on the argument, so a null protocol throws NullPointerException,
            // while a null configured protocol simply fails to match. When a protocol appears
            // twice, the lowest index wins.
            if (protocol.equalsIgnoreCase(preferences.getAcsProtocolHandlerProtocol(i)))
                return preferences.getAcsProtocolHandlerClassName(i);
        }
        return null;
    }

    public static int getBocsCheckKeepNumberOfCycles()
    {
        return DfPreferences.getInstance().getBocsCheckKeepNumberOfCycles();
    }

    public static String getBocsCheckHttpMethod()
    {
        return DfPreferences.getInstance().getBocsCheckHttpMethod();
    }

    private static long getSeconds(String name)
    {
        try {
            return DfPreferences.getInstance().getInt(name);
        } catch (DfException e) {
            throw new DfCriticalException("Preference " + name + " is not an integer", e);
        }
    }
}
