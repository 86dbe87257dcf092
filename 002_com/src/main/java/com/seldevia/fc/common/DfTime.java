package com.seldevia.fc.common;

import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.common.impl.util.ContentServerDateFormat;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.TimeZone;

/**
 * Class supporting dates and times. A date is not valid if it was
 * converted from a string that could not be parsed. All invalid dates are
 * equal, even dates that were converted from differently formatted strings.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public final class DfTime extends DfObject
        implements
            IDfTime,
            java.io.Externalizable
{
    /**
     * Externalizable still checks this value when a stream is read, so it must stay fixed for
     * streams written earlier to load.
     */
    private static final long serialVersionUID = -5271867254074707069L;

    /**
     * Static creation method.
     */
    public static DfTime valueOf(String strDate) {
        // Parses with the client format. If that fails, the generic conversion is tried, so this
        // never throws on bad text and yields an invalid date instead.
        return new DfTime(strDate);
    }

    // --------------------------
    //
    // Constructors
    //
    // --------------------------

    /**
     * Default constructor. Returns a date that has the current date and time.
     */
    public DfTime() {
        // Milliseconds are cleared, so two instances made within the same second compare equal.
        this(new Date());
    }

    /**
     * Returns a date corresponding to a Date value.
     * @param date A Date to convert to a date.
     */
    public DfTime(Date date) {
        this(date, s_clientDateFormat);
    }

    /**
     * Returns a date corresponding to a date string in the client date format.
     * @param strDate A String containing the date, as a formatted string.
     */
    public DfTime(String strDate) {
        this(strDate, s_clientDateFormat);
    }

    /**
     * Returns a date corresponding to a date string in a specified format.
     * @param strDate A String containing the date, as a formatted string.
     * @param strFormat The date format to use.
     */
    public DfTime(String strDate, String strFormat) {
        this(strDate, strFormat, false);
    }

    /**
     * Constructor.  Not meant for public use.
     *
     * The pattern may be a known server pattern or a Java SimpleDateFormat pattern.
     *
     * @param strDate
     * @param strPattern
     * @param b_do_pattern_conversion Currently no op. DfTime(strDate, strPattern) always converts known server patterns to java patterns when necessary.
     */
    public DfTime(String strDate,
                  String strPattern,
                  boolean b_do_pattern_conversion)
    {
        // A null, empty or unrecognised pattern falls back to the client format. m_pattern still
        // records the caller's string, even when it is null.
        this(strDate, getFormat(strPattern, s_clientDateFormat));
        m_pattern = strPattern;
    }

    /// <summary>
    /// Returns a date corresponding to a date string in a specified format.
    /// 
    /// </summary>
    /// <param name="strDate"></param>
    /// <param name="format"></param>
    /// <exception cref="T:System.ArgumentException">If format is null or not an instance of SimpleDateFormat
    ///                 class.</exception>
    public DfTime(String strDate, DateFormat format) {
        // The date is parsed first because the private constructor needs it. The original string
        // is then kept so that toString returns it verbatim.
        this(parseDateString(strDate, format), format);
        m_originalDateString = strDate;
    }

    /**
     * Lock order is the client-format mutex, then the instance mutex. The preference observer
     * takes the same outer lock, so s_clientDateFormat cannot change between the identity test and
     * its capture.
     */
    private DfTime(Date date, DateFormat dfmt) {
        synchronized (s_mutexClientDateFormat) {
            // we want only one of the threads updating s_clientDateFormat do
            // the update of m_format with it.
            synchronized (m_mutexFormat) {
                if ((dfmt != s_clientDateFormat) && !(dfmt instanceof SimpleDateFormat))
                   throw new IllegalArgumentException("the format must be an instance of SimpleDateFormat");
                m_format = (SimpleDateFormat) dfmt;
            	// Placeholders must keep their identity, because isValid and isNullDate compare
            	// references. For that reason only real dates go through removeMilliSeconds, which
            	// returns a new Date.
            	if ( date == null)
                    date = s_nullDatePlaceholder;
                m_date = date;
                if (isValid() && !isNullDate())
                   m_date = removeMilliSeconds(date);
                // An empty pattern marks the client default format. Other formats record their
                // Java pattern.
                if (m_format == s_clientDateFormat)
                    m_pattern = "";
                else
                    m_pattern = m_format.toPattern();
            }
        }
    }

    /**
     * Returns true if <code>strPattern</code> is an acceptable Java pattern or a Docbase pattern.
     * @return true if <code>strPattern</code> is an acceptable Java pattern or a Docbase pattern.
     */
    public static boolean isValidPattern(final String strPattern) {
        // With a null default, an empty or unusable pattern yields null and so false.
        return (getFormat(strPattern, null) != null);
    }

    /**
     * Server patterns are tried before Java patterns, so a string valid as both is read as a
     * server pattern. The returned formats are shared, so callers lock on them before parsing or
     * formatting.
     */
    private static SimpleDateFormat getFormat(final String strPattern,
                                              SimpleDateFormat defaultVal)
    {
        if (StringUtil.isEmptyOrNull(strPattern))
           return defaultVal;
        
        // <CS pattern>
        SimpleDateFormat retval = getFormatForServerPattern(strPattern);
        if (retval != null)
           return retval;
        
        // <Java pattern>
        retval = getFormatForJavaPattern(strPattern);
        if (retval != null)            
           return retval;
        
        // fallback to default
        return defaultVal;
    }

    private synchronized static SimpleDateFormat getFormatForServerPattern(String pattern) {
        SimpleDateFormat retval = s_knownServerPatterns.get(pattern);
        if (retval != null) {
           return retval;
        } else
           if (pattern.contains("mi")) {
               // autodetection of format
               String dateFormatToCheck = pattern;
               // The order matters: "mm" (month) becomes "MM" before "mi" becomes "mm". Otherwise
               // the new minutes field would be turned into months. Example: "dd/mm/yyyy hh:mi:ss"
               // becomes "dd/MM/yyyy HH:mm:ss".
               dateFormatToCheck = dateFormatToCheck.replace("mm",
                                                             "MM");
               dateFormatToCheck = dateFormatToCheck.replace("mi",
                                                             "mm");
               dateFormatToCheck = dateFormatToCheck.replace("hh",
                                                             "HH");
               try {
                   // The autodetected format is built on every call and is not put in
                   // s_knownServerPatterns, so isKnownServerPattern stays false for it.
                   return retval = newDateFormat(dateFormatToCheck);
               } catch (Throwable t) {
                   // Null lets getFormat go on to try the pattern as a Java pattern.
                   return null;
               }
           } else
               return null;
    }

    private synchronized static SimpleDateFormat getFormatForJavaPattern(String pattern) {
        SimpleDateFormat retval = s_knownJavaPatterns.get(pattern);
        if (retval != null)
           return retval;
        else
            try {
                // Only patterns that build a format are cached. A rejected pattern is rebuilt and
                // rejected again on every call.
                retval = newDateFormat(pattern);
                s_knownJavaPatterns.put(pattern,
                                        retval);
                return retval;
            } catch (Throwable t) {
                return null;
            }
    }
    
    private static Date parseDateString(String strDate,
                                        DateFormat pattern)
    {
        // Null, empty and the literal "nulldate" all map to the shared null placeholder.
        if (StringUtil.isEmptyOrNull(strDate) || strDate.equals("nulldate"))
           return s_nullDatePlaceholder;
        else {
            try {
                // The format may be a cached instance shared across threads, and SimpleDateFormat
                // keeps mutable parse state.
                synchronized (pattern) {
                    return pattern.parse(strDate);
                }
            }
            // if the given format does not work, fall back to the generic date conversion
            catch (ParseException e) {
                try {
                    // DF_INVALIDDATE is invalid only if its string is rejected both here and by
                    // the format above.
                    return (DataConverter.convertToDate(strDate));
                } catch (IllegalArgumentException ea) {
                    return s_invalidDatePlaceholder;
                }
            }
        }
    }

    /**
     * Returns a new Date equal to the given one with the milliseconds cleared.
     * 
     * @param date
     * @return Date
     */
    private static Date removeMilliSeconds(Date date) {
        // The result is always a new Date. Example: 12:00:00.750 becomes 12:00:00.000.
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    // --------------------------
    //
    // Logical
    //
    // --------------------------

    /**
     * Date compare, including support for null and invalid dates.
     * @param df The IDfTime instance to compare to this one.
     * @return 1 if the given date is null; invalid dates sort before valid
     * ones and null dates before other dates; otherwise the result of
     * comparing the Java dates.
     */
    public int compareTo(IDfTime df) {
        if (df == null) return 1;

        // An IDfTime that is not a DfTime throws ClassCastException.
        DfTime dfCast = (DfTime) df;

        // Ordering is invalid dates, then null dates, then real dates. Invalid is tested first
        // because isNullDate is also true for invalid dates.
        if (!this.isValid()) {
            return (!dfCast.isValid()) ? 0 : -1;
        } else if (!dfCast.isValid()) {
            return 1;
        }

        if (this.isNullDate()) {
            return (dfCast.isNullDate() ? 0 : -1);
        } else if (dfCast.isNullDate()) {
            return 1;
        }

        // Both dates are real here, so getDate cannot return null.
        return this.getDate().compareTo(dfCast.getDate());
    }

    /**
     * Compare for equality.
     * @param obj An object.
     * @return True if the object is a DfTime holding an equal date value, else
     * false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if ((obj == null) || !(obj instanceof DfTime)) return false;

        DfTime that = (DfTime) obj;
        // Only the date value counts; format, pattern and original string are ignored. Both
        // placeholders are Date(0), so an invalid date equals a null date.
        return (this.m_date.equals(that.m_date));
    }
    
    @Override
    public int hashCode() {  
		int result = 49;
		// Uses only m_date, matching equals. Example: 49 * 37 = 1813 plus the date's hash.
		result = 37 * result + m_date.hashCode();
		return result;
	}

    /* (non-Javadoc)
     * @see com.seldevia.fc.common.IDfTime#asString(java.lang.String)
     */
    public String asString(String strPattern) {
        // Invalid is tested before null because isNullDate is also true for invalid dates.
        if (!isValid()) {
            return DF_INVALIDDATE_STR;
        }

        if (isNullDate()) {
            return DF_NULLDATE_STR;
        }

        // An unusable pattern falls back to this date's own format.
        final DateFormat format = getFormat(strPattern, m_format);
        synchronized (format) {
            return format.format(getDate());
        }
    }

    /**
     * Returns the date as a string.
     * @return The original string if this date was created from one, the
     * NULLDATE constant for null or invalid dates, else the date formatted
     * with this date's format.
     */
    @Override
    public String toString() {
        // This applies even to invalid dates built from a string, so DF_INVALIDDATE prints
        // "invaliddate".
        if (m_originalDateString != null) {
            return m_originalDateString;
        }

        if (isNullDate()) {
            return DF_NULLDATE_STR;
        }

        if (!isValid()) {
            return DF_NULLDATE_STR;
        }

        synchronized(m_format) {
            return m_format.format(getDate());
        }
    }

    /**
     * Returns a Java date value that this date represents.
     * @return A Java Date value, or null if this date is NULLDATE.
     */
    public final Date getDate() {
        return ((!this.isValid()) || (this.isNullDate())) ? null : m_date;
    }

    /**
     * Returns the day of the month.
     * @return A number representing the day of the month, between 1 and 31. A
     * value of 0 represents a NULLDATE value.
     */
    public int getDay() {
        // Calendar fields use the JVM default time zone, not the zone set on the formats.
        return this.isNullDate() ? 0 : getCalendar().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Created once and reused. m_date is only set at construction or when the object is read from
     * a stream.
     */
    private synchronized Calendar getCalendar() {
        if (m_calendar == null) {
            m_calendar = Calendar.getInstance();
            m_calendar.setTime(m_date);
        }
        return m_calendar;
    }

    /**
     * Returns the hour of the day.
     * @return A number representing the hour of the day, between 0 and 23. A
     * value of 0 represents a NULLDATE value or a value with midnight local
     * time as the time.
     */
    public int getHour() {
        return this.isNullDate() ? 0 : getCalendar().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Returns the minute of the hour.
     * @return A number representing the minute of the hour, between 0 and 59. A
     * value of 0 represents a NULLDATE value or a time on the full hour.
     */
    public int getMinutes() {
        return this.isNullDate() ? 0 : getCalendar().get(Calendar.MINUTE);
    }

    /**
     * Returns the month.
     * @return A number representing the month of the year, between 1 and 12. A
     * value of 0 represents a NULLDATE value.
     */
    public int getMonth() {
        // Calendar months are zero-based: January is 0, returned as 1.
        return this.isNullDate() ? 0 : getCalendar().get(Calendar.MONTH) + 1;
    }

    /**
     * Returns the second of the minute.
     * @return A number representing the second of the minute, between 0 and 59.
     * A value of 0 represents a NULLDATE value or a time on the full minute.
     */
    public int getSeconds() {
        return this.isNullDate() ? 0 : getCalendar().get(Calendar.SECOND);
    }

    /**
     * Returns the year.
     * @return A number representing the year. A value of 0 represents a
     * NULLDATE value.
     */
    public int getYear() {
        return this.isNullDate() ? 0 : getCalendar().get(Calendar.YEAR);
    }

    /**
     * Tests whether the date is valid. A date is not valid if it was converted
     * from a string, and the string had an invalid format or an invalid value.
     * @return True if the date is valid; else false.
     */
    public boolean isValid() {
        // Compared by reference: both placeholders hold the value 0 and differ only in identity.
        return m_date != s_invalidDatePlaceholder;
    }

    /**
     * Tests whether the date is NULLDATE.
     * @return True if the date is NULLDATE; else false.
     */
    public final boolean isNullDate() {
        // True for invalid dates as well, so every getter returns 0 for them.
        return (m_date == s_nullDatePlaceholder)
                || (m_date == s_invalidDatePlaceholder);
    }

    /**
     * Gets the pattern used by this date.
     */
    public String getPattern() {
        return m_pattern;
    }

    /**
     * Does this pattern look like a (known) server pattern.
     */
    public static boolean isKnownServerPattern(String pattern) {
        // Only exact table entries count. Patterns autodetected through "mi" are not in the table.
        return s_knownServerPatterns.get(pattern) != null;
    }

    private static SimpleDateFormat newDateFormat(String pattern) {
        final SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        // Each format keeps the zone it was built with. This is why the pattern tables are rebuilt
        // when the zone preference changes.
        dateFormat.setTimeZone(s_timeZone);
        dateFormat.setLenient(false);  // usually better in order to avoid inconsistent parsing values
        // The result is discarded, and any exception reaches the caller, which then treats the
        // pattern as unusable.
        dateFormat.format(new Date());
        return dateFormat;
    }

    /**
     * This helper class gets notified when the client format preferences
     * changes, including the default format choice.
     */
    private static class DfDatePrefObs
            implements
                IPreferencesObserver
	{
        /**
         * Constructor. Subscribes itself to the runtime preferences.
         */
        public DfDatePrefObs() {
            DfPreferences.getInstance().addObserver(this);
            // The first update sees a null s_timeZone, so it fills the server table and sets
            // s_clientDateFormat before any instance is built.
            update(DfPreferences.getInstance(), null);  // initialize with default values
        }

        /**
         * Updates the client format and time zone from the preferences.
         * @param subject The observed dfc preferences; must be a
         * DfPreferences instance.
         * @param changedPreference The changed preference, which is ignored.
         */
        public void update(TypedPreferences subject, String changedPreference) {
            synchronized (s_mutexClientDateFormat) {
                DfPreferences clientPrefs = (DfPreferences) subject;
                // TimeZone.getTimeZone returns GMT for an ID it does not recognise.
                TimeZone newTimeZone = TimeZone.getTimeZone(clientPrefs.getTimeZone());

                // if timezone changed, discard the cached formats
                if (!newTimeZone.equals(s_timeZone)) {
                    s_timeZone = newTimeZone;
                    // Cached formats still carry the old zone, so both tables are emptied and the
                    // server table is rebuilt.
                    s_knownJavaPatterns.clear(); // drop anything containing Java patterns
                    s_knownServerPatterns.clear();
                    initializeKnownServerPatterns();
                }
                // Rebuilt on every update. Existing instances keep the format they captured.
                s_clientDateFormat = newDateFormat(clientPrefs.getDateFormat());
            }
        }
    }

    public static final String DF_NULLDATE_STR = "nulldate";
    public static final DfTime DF_NULLDATE;

    public static final String DF_INVALIDDATE_STR = "invaliddate";
    public static final DfTime DF_INVALIDDATE;

    // --------------------------
    //
    // Instance members
    //
    // --------------------------
    private final Object m_mutexFormat = new Object();
    private Date m_date;
    private SimpleDateFormat m_format;
    private Calendar m_calendar = null;
    private String m_originalDateString;
    private String m_pattern;  // pattern used for creating this date. Empty string if the client default format is used.

    // --------------------------
    //
    // Static members
    //
    // --------------------------
    private static final Date s_invalidDatePlaceholder = new Date(0);
    /**
     * Two separate objects with the same value, told apart only by ==. They must never be replaced
     * by equal copies.
     */
    private static final Date s_nullDatePlaceholder = new Date(0);

    private static Hashtable<String, SimpleDateFormat> s_knownServerPatterns = new Hashtable<String, SimpleDateFormat>(
            101);
    private static Hashtable<String, SimpleDateFormat> s_knownJavaPatterns = new Hashtable<String, SimpleDateFormat>(
            101);
    private static SimpleDateFormat s_clientDateFormat;
    private static TimeZone s_timeZone;
    private static final Object s_mutexClientDateFormat = new Object();

    /**
     * The static block must stay after the table, mutex and placeholder initialisers, because this
     * method and the constructors below use them.
     */
    private static synchronized void staticInit() {
        // A filled server table means initialisation already ran.
        if (s_knownServerPatterns.size() != 0) return;

        new DfDatePrefObs();
        initializeKnownServerPatterns();
    }

    private static void initializeKnownServerPatterns() {
        // Re-entered from update while that thread already holds this lock.
        synchronized (s_mutexClientDateFormat) {
            for (String format : ContentServerDateFormat.getKnownContentServerFormats()) {
                s_knownServerPatterns.put(format,
                                          newDateFormat(ContentServerDateFormat.getJavaPattern(format)));
            }
        }

    }
    static {
        // call static initialization only upon startup
        staticInit();
        // Built after staticInit so that s_clientDateFormat and the pattern tables exist.
        DF_NULLDATE = new DfTime(DF_NULLDATE_STR);
        DF_INVALIDDATE = new DfTime(DF_INVALIDDATE_STR);
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        // readExternal must read the fields in this same order. The public no-arg constructor is
        // required for reading, and its current-time state is overwritten.
        synchronized (m_mutexFormat) {  // make sure you don't write a mixed state...
            out.writeObject(m_date);
            out.writeObject(m_format);
            out.writeObject(m_calendar);  // used by getCalendar()
            out.writeObject(m_originalDateString);
            out.writeObject(m_pattern);
        }
    }

    public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException {
        synchronized (m_mutexFormat) { // avoid awaking in a "mixed" state, in which some fields are initialized and others not.
            m_date = (Date) in.readObject();
            m_format = (SimpleDateFormat) in.readObject();
            m_calendar = (Calendar) in.readObject();
            m_originalDateString = (String) in.readObject();
            m_pattern = (String) in.readObject();
            // Both placeholders are written as Date(0); restore the shared instance so that
            // reference tests keep working after reading.
            if (s_nullDatePlaceholder.equals(m_date)) {
                m_date = (m_originalDateString != null)
                        ? parseDateString(m_originalDateString, m_format)
                        : s_nullDatePlaceholder;
            }
        }
    }
}
