/*
 * Reads and writes housekeeping settings under the registry key Common\HouseKeeping through the
 * IDfRegistry given at construction. Every method that touches the registry opens that key, reads
 * or writes one string value, and closes the key in a finally block. The two frequency getters
 * return a positive value from DfPreferences if there is one, and otherwise read the registry. The
 * last-housekeeping date is stored as text by one shared SimpleDateFormat, which is used only
 * while holding a static lock object.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DfHouseKeepingObject
    implements IDfHouseKeepingObject
{

    public DfHouseKeepingObject(IDfRegistry registry)
    {
        m_registry = registry;
    }

    @Override
    public Calendar getLastHouseKeeping()
        throws DfException
    {
        // With no registry there is nothing to read, so no date is reported.
        if(m_registry == null)
            return null;
        Calendar cal;
        try
        {
            m_registry.openKey("Common\\HouseKeeping");
            String dateInUSFormat = m_registry.getStringValue("LastHouseKeeping");
            if(dateInUSFormat == null)
            {
                // A missing value is replaced by the current date before returning null, so the
                // next call finds a stored date.
                setLastHouseKeeping();
                cal = null;
            } else
            {
                // The calendar starts at the current time and is kept there only if the stored
                // text cannot be parsed.
                cal = Calendar.getInstance();
                // an unreadable stored date falls back to one month ago
                if(dateInUSFormat.length() != 8)
                    cal.add(2, -1);
                else
                    try
                    {
                        // SimpleDateFormat is not thread-safe, so parsing and formatting share
                        // this lock.
                        synchronized(MUTEX_HOUSE_KEEPING_DATE_FORMAT)
                        {
                            // The format is lenient by default, so out-of-range fields roll over
                            // into the next unit instead of failing.
                            cal.setTime(HOUSE_KEEPING_DATE_FORMAT.parse(dateInUSFormat));
                        }
                    }
                    catch(ParseException e)
                    {
                        // Field 2 is Calendar.MONTH.
                        cal.add(2, -1);
                    }
            }
        }
        finally
        {
            if(m_registry != null)
                m_registry.closeKey();
        }
        return cal;
    }

    @Override
    public int getHouseKeepingFrequency()
        throws DfException
    {
        if(m_registry == null)
            return -1;
        // A zero or negative preference falls through to the registry value.
        int pref_value = DfPreferences.getInstance().getHousekeepingInterval();
        if(pref_value > 0)
            return pref_value;
        try
        {
            m_registry.openKey("Common\\HouseKeeping");
            String noOfDaysAsStr = m_registry.getStringValue("NumberOfDays");
            if(noOfDaysAsStr != null && noOfDaysAsStr.length() > 0)
            {
                // Non-numeric text throws NumberFormatException to the caller, and the finally
                // block still closes the key.
                Integer noOfDaysAsInt = new Integer(noOfDaysAsStr);
                return noOfDaysAsInt.intValue();
            }
        }
        finally
        {
            m_registry.closeKey();
        }
        // Returned when the registry value is missing or empty.
        return -1;
    }

    @Override
    public int getViewedFilesCleanupFrequency()
        throws DfException
    {
        // A missing registry gives 0 here, while a missing registry value gives -1 below.
        if(m_registry == null)
            return 0;
        int pref_value = DfPreferences.getInstance().getHousekeepingViewedFileRetentionPeriod();
        if(pref_value > 0)
            return pref_value;
        try
        {
            m_registry.openKey("Common\\HouseKeeping");
            String noOfDaysAsStr = m_registry.getStringValue("DaysToKeepViewedFiles");
            if(noOfDaysAsStr != null && noOfDaysAsStr.length() > 0)
            {
                Integer noOfDaysAsInt = new Integer(noOfDaysAsStr);
                return noOfDaysAsInt.intValue();
            }
        }
        finally
        {
            if(m_registry != null)
                m_registry.closeKey();
        }
        return -1;
    }

    @Override
    public void setLastHouseKeeping()
        throws DfException
    {
        if(m_registry != null)
            try
            {
                // The lock covers both opening the key and writing the value.
                synchronized(MUTEX_HOUSE_KEEPING_DATE_FORMAT)
                {
                    m_registry.openKey("Common\\HouseKeeping");
                    m_registry.setStringValue("LastHouseKeeping", HOUSE_KEEPING_DATE_FORMAT.format(new Date()));
                }
            }
            finally
            {
                m_registry.closeKey();
            }
    }

    /**
     * The pattern is always eight characters: month, day and four-digit year. getLastHouseKeeping
     * relies on this length.
     */
    private static final SimpleDateFormat HOUSE_KEEPING_DATE_FORMAT = new SimpleDateFormat("MMddyyyy");
    private static final Object MUTEX_HOUSE_KEEPING_DATE_FORMAT = new Object();
    /**
     * May be null. Each public method checks for null before using it.
     */
    private IDfRegistry m_registry;

}
