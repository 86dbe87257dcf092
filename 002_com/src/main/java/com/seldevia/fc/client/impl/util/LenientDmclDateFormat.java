/*
 * Converts between Date values and strings for dmcl, formatting with the configured DFC date
 * pattern and parsing leniently against a list of candidate patterns plus the keywords now, today,
 * tomorrow and yesterday. One shared instance is created lazily by getInstance and rebuilt by a
 * preferences observer whenever DFC preferences change, so a new pattern, locale or time zone
 * takes effect on the next getInstance call. Each instance keeps a per-thread list of
 * SimpleDateFormat objects, built on first use, because SimpleDateFormat is not safe for
 * concurrent use.
 */
package com.seldevia.fc.client.impl.util;

import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.DateFormatUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Lenient date format used by dmcl.
 * 
 */
public class LenientDmclDateFormat
{

    /**
     * Locks the class monitor, the same one the preferences observer holds while it swaps in a new
     * instance, so callers never see a half-assigned reference.
     */
    public static  synchronized LenientDmclDateFormat getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new LenientDmclDateFormat();
        }

        return s_instance;
    }

    /**
     * Reads the pattern, locale and time zone once; later preference changes reach callers only
     * through a new instance built by the observer.
     */
    private LenientDmclDateFormat()
    {
        m_candidateFormats = new ThreadLocal<List<SimpleDateFormat>>();
        m_pattern = DfPreferences.getInstance().getDateFormat();
        m_patternWithoutTime = DateFormatUtil.removeTime(m_pattern);
        // use the DFC Locale here
        m_locale = new Locale(DfPreferences.getInstance().getLocale());
        m_timeZone = TimeZone.getTimeZone(DfPreferences.getInstance().getTimeZone());
    }

	public String format(Date value)
	{
		assert value != null;
		
		// Index 0 is always the configured m_pattern, so formatting uses the configured format.
		return getCandidateFormats().get(0).format(value);
	}

    public Date parse(String value)
    {
        assert value != null;

        Date parsed = null;
        // This calendar uses the JVM default time zone with m_locale, not m_timeZone, so the
        // keyword dates are midnights in the default zone.
        Calendar cal = Calendar.getInstance(m_locale);
        
        // Keywords are matched case-insensitively; "Today" yields today at 00:00:00.000 and
        // "tomorrow" adds one day before clearing the time fields.
        if (value.equalsIgnoreCase("now")) {
        	parsed = new Date();
        } else	if (value.equalsIgnoreCase("today")) {
        	// set time part to 0
        	cal.set(Calendar.HOUR_OF_DAY, 0);
        	cal.set(Calendar.MINUTE, 0);
        	cal.set(Calendar.SECOND, 0);
        	cal.set(Calendar.MILLISECOND, 0);
        	parsed = cal.getTime();
        } else if (value.equalsIgnoreCase("tomorrow")) {
        	// set time part to 0
        	cal.add(Calendar.DAY_OF_MONTH, 1);
        	cal.set(Calendar.HOUR_OF_DAY, 0);
        	cal.set(Calendar.MINUTE, 0);
        	cal.set(Calendar.SECOND, 0);
        	cal.set(Calendar.MILLISECOND, 0);
        	parsed = cal.getTime();
        } else	if (value.equalsIgnoreCase("yesterday")) {
        	// set time part to 0
        	cal.add(Calendar.DAY_OF_MONTH, -1);
        	cal.set(Calendar.HOUR_OF_DAY, 0);
        	cal.set(Calendar.MINUTE, 0);
        	cal.set(Calendar.SECOND, 0);
        	cal.set(Calendar.MILLISECOND, 0);
        	parsed = cal.getTime();
        } else {
        	// standard case

        	// check all formats
	        for (SimpleDateFormat sdf : getCandidateFormats())
	        {
	            // Patterns are tried in list order and the first that parses and passes both
	            // checks wins; a value containing a space skips every pattern without one, so
	            // "2020/01/05 10:00:00" never reaches "yyyy/MM/dd".
	            try
	            {
			        // check if value contains time part (with spaces)
			        // and if format contains time part (any spaces at all)
			        if (value.contains(" ") && !sdf.toPattern().contains(" ")) {
			        	// too much mismatch, go to next one
			        	continue;
			        }
	                cal.setTime(sdf.parse(value));
	                
        			// With four-letter year patterns "01/05/20" parses as year 20, which is
        			// rejected here unless the pattern is the configured one or its date-only
        			// form.
        			if (cal.get(Calendar.YEAR) < 100 && !this.isConfiguredPattern(sdf.toPattern()))
	                {
                		// we don't accept two-digit years for not configured data formats
	                	continue;
	                }
	                
	                // everything is fine - result has been found
					parsed = cal.getTime();
	                break;
	            }
	            catch (ParseException th)
	            {
	                // format was not applied successfully - try other format
	            }
	        }
        }

        // check was some data parsed or not
        if (parsed == null)
        {
            // no formatter was able to understand provided string -> parsing failed
            throw new IllegalDateValueException(value);
        }
        
        // Never null: every branch either assigns parsed or throws IllegalDateValueException.
        return parsed;
    }

    /**
     * Only the two patterns read from preferences count as configured; the space-stripped variants
     * do not.
     */
    private boolean isConfiguredPattern(String pattern)
    {
        return pattern.equals(m_pattern) || pattern.equals(m_patternWithoutTime);
    }

    private List<SimpleDateFormat> getCandidateFormats()
    {
        // Null on the first call in each thread, so each thread builds its own list once per
        // instance.
        List<SimpleDateFormat> alternateFormats = m_candidateFormats.get();
        // generate formats on demand
        if (alternateFormats == null)
        {
            alternateFormats = new ArrayList<SimpleDateFormat>();
            // first apply configured format(s)
            alternateFormats.add(newSimpleDateFormat(m_pattern));
            // The time variant precedes the date-only one, so a value with a time keeps it, while
            // a date-only value fails here and matches the next pattern.
            alternateFormats.add(newSimpleDateFormat(m_patternWithoutTime + " HH:mm:ss"));
            alternateFormats.add(newSimpleDateFormat(m_patternWithoutTime));
            // also accept the configured date pattern with its spaces removed
            if (m_patternWithoutTime.contains(" ")) {
                // For a date pattern such as "dd MM yyyy" this adds "ddMMyyyy HH:mm:ss" and
                // "ddMMyyyy".
                alternateFormats.add(newSimpleDateFormat(m_patternWithoutTime.replace(" ", "") +" HH:mm:ss"));
                alternateFormats.add(newSimpleDateFormat(m_patternWithoutTime.replace(" ", "")));
            }
            // normal candidates
            alternateFormats.add(newSimpleDateFormat("yyyy/MM/dd HH:mm:ss"));
            alternateFormats.add(newSimpleDateFormat("yyyy/MM/dd"));
            alternateFormats.add(newSimpleDateFormat("MM/dd/yyyy HH:mm:ss"));
            alternateFormats.add(newSimpleDateFormat("MM/dd/yyyy"));
            alternateFormats.add(newSimpleDateFormat("dd-MMM-yyyy"));
            alternateFormats.add(newSimpleDateFormat("MMM dd,yyyy"));
            alternateFormats.add(newSimpleDateFormat("EEE MMM dd HH:mm:ss yyyy"));
            // same pattern with US locale names
            alternateFormats.add(newSimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.US)); 
            
            // set formats as thread local
            m_candidateFormats.set(alternateFormats);
        }

        return alternateFormats;
    }

    private SimpleDateFormat newSimpleDateFormat(String pattern)
    {
        return newSimpleDateFormat(pattern, null);
    }

    private SimpleDateFormat newSimpleDateFormat(String pattern, Locale locale)
    {
        // A null locale falls back to the configured DFC locale.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale == null ? m_locale : locale);
        sdf.setTimeZone(m_timeZone);
        // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them into
        // the next year.
        sdf.setLenient(false);
		return sdf;
    }

    /**
     * Registered once from the static initializer; every preference change replaces the shared
     * instance, which discards the old per-thread format lists with it.
     */
    private static class LenientDateFormatPrefObs
        implements IPreferencesObserver
    {

        @Override
        public void update(TypedPreferences typedPreferences, String preferenceName)
        {
            synchronized (LenientDmclDateFormat.class)
            {
                s_instance = new LenientDmclDateFormat();
            }
        }

        public LenientDateFormatPrefObs()
        {
            DfPreferences.getInstance().addObserver(this);
            // Runs update once right after registering, so an instance is built immediately.
            update(DfPreferences.getInstance(), null);
        }
    }
    
    // properties
    private static LenientDmclDateFormat s_instance;
    private final String m_pattern;
    private final String m_patternWithoutTime;
    private final Locale m_locale;
    private final TimeZone m_timeZone;
    /**
     * Per-thread candidate lists; the first entry is the format used by format.
     */
    private final ThreadLocal<List<SimpleDateFormat>> m_candidateFormats;

    /**
     * The observer's first update builds an instance, and resetting it to null leaves the first
     * getInstance call to build it lazily.
     */
    static
    {
        new LenientDateFormatPrefObs();
        s_instance = null;
    }
}
