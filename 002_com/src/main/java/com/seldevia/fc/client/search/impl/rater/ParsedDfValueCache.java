/*
 * Converts IDfValue objects to Java strings, dates and numbers for the raters. Strings and dates
 * are memoised in two separate LRU maps keyed by the value object, so reading a value again costs
 * one hash lookup. Booleans, integers and doubles are converted on every call. Each map drops its
 * least recently used entry once it grows past maxSize.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.impl.util.LruCache;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;

import java.text.ParseException;
import java.util.Date;
import java.util.Map;

/**
 * Converts the attribute values of a result to Java values, and caches the conversions that cost
 * (strings and dates) per value, so that raters reading the same value again don't convert it
 * again.
 */
class ParsedDfValueCache
{
    private final Map<IDfValue, String> m_strings;
    private final Map<IDfValue, Date> m_dates;

    /**
     * initialSize and maxSize are passed to each LruCache.
     */
    ParsedDfValueCache(int initialSize, int maxSize)
    {
        m_strings = new LruCache<IDfValue, String>(initialSize, maxSize);
        m_dates = new LruCache<IDfValue, Date>(initialSize, maxSize);
    }

    public String toString(IDfValue value)
    {
        // Keys are compared by the equals and hashCode of IDfValue; a null from get means not yet
        // cached.
        String string = m_strings.get(value);
        if (string == null)
        {
            string = value.asString();
            m_strings.put(value, string);
        }
        return string;
    }

    public boolean toBoolean(IDfValue value)
    {
        return value.asBoolean();
    }

    public int toInteger(IDfValue value)
    {
        return value.asInteger();
    }

    public double toDouble(IDfValue value)
    {
        return value.asDouble();
    }

    /**
     * A value that holds no valid date raises ParseException.
     */
    public Date toTime(IDfValue value) throws ParseException
    {
        Date date = m_dates.get(value);
        if (date == null)
        {
            IDfTime time = value.asTime();
            // A null time, a null date or an invalid time is rejected before anything is cached,
            // so only real dates are stored and a bad value throws again on each call. The message
            // uses the cached string form.
            if (time == null || time.isNullDate() || !time.isValid())
                throw new ParseException("Not a date: " + toString(value), 0);
            date = time.getDate();
            m_dates.put(value, date);
        }
        return date;
    }
}
