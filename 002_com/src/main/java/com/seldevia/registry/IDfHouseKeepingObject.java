/*
 * Reads the last run time and the two frequencies, and setLastHouseKeeping is the only setter.
 * Every method may throw DfException.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfException;

import java.util.Calendar;

/**
 * House-keeping settings kept in the registry: when house keeping last ran, how often it runs and
 * how often viewed files are cleaned up.
 */
public interface IDfHouseKeepingObject
{
    Calendar getLastHouseKeeping() throws DfException;

    int getHouseKeepingFrequency() throws DfException;

    int getViewedFilesCleanupFrequency() throws DfException;

    /**
     * Records the current time as the last house keeping.
     */
    void setLastHouseKeeping() throws DfException;
}
