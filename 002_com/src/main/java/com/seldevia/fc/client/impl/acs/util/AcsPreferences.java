/*
 * Reads ACS settings from DfPreferences at the moment they are used. Each refresh-frequency method
 * returns a lambda that reads the preference in seconds and multiplies it by
 * ITimeInterval.MS_IN_SEC. addObserver adapts a java.util.Observer to preference-change events.
 */
package com.seldevia.fc.client.impl.acs.util;

import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;

import java.util.Observer;

/**
 * The ACS settings, read from DfPreferences. The refresh intervals are read on every getInterval
 * call, so a changed preference takes effect at the next check.
 */
public final class AcsPreferences
{
    private AcsPreferences()
    {
    }

    public static ITimeInterval getAcsAvailabilityRefreshFrequency()
    {
        // For example, a preference value of 60 yields 60 times MS_IN_SEC.
        return () -> getSeconds(DfPreferences.DFC_ACS_AVAIL_REFRESH_INTERVAL) * ITimeInterval.MS_IN_SEC;
    }

    public static ITimeInterval getAcsConfigRefreshFrequency()
    {
        return () -> getSeconds(DfPreferences.DFC_ACS_CONFIG_REFRESH_INTERVAL) * ITimeInterval.MS_IN_SEC;
    }

    public static ITimeInterval getClientNetworkLocationsRefreshFrequency()
    {
        return () -> getSeconds(DfPreferences.DFC_ACS_GR_REFRESH_INTERVAL) * ITimeInterval.MS_IN_SEC;
    }

    public static String getCacsCheckHttpMethod()
    {
        return DfPreferences.getInstance().getBocsCheckHttpMethod();
    }

    public static int getCacsCheckKeepNumberOfCycles()
    {
        return DfPreferences.getInstance().getBocsCheckKeepNumberOfCycles();
    }

    /**
     * The observer hears of every preference change, with the name of the changed preference as
     * the argument.
     */
    public static void addObserver(final Observer observer)
    {
        // The adapter passes null as the Observable argument. The observer must therefore not rely
        // on its first parameter.
        DfPreferences.access().addObserver((preferences, preferenceName) -> observer.update(null, preferenceName));
    }

    private static long getSeconds(String name)
    {
        try {
            // getInt's result is widened to long before the multiplication in the lambdas, so that
            // product is computed in long.
            return DfPreferences.getInstance().getInt(name);
        } catch (DfException e) {
            // Wraps the checked DfException in DfCriticalException. A non-integer preference
            // therefore surfaces from the interval lambda as this unchecked exception.
            throw new DfCriticalException("Preference " + name + " is not an integer", e);
        }
    }
}
