/*
 * Reads every dfc.tracing setting from a TypedPreferences source once, in the constructor, into
 * final fields, and serves them through getters. Mode strings are upper-cased and mapped to enums,
 * repeating values are read into arrays with blank entries dropped, and the log category, level
 * and additivity lists are merged into an unmodifiable list of LoggerConfig. Getters that could
 * expose mutable state hand out fresh objects instead: array copies, a newly compiled Pattern and
 * a new DateFormat. Nothing changes after construction, so equals can compare the stored values
 * directly.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.logging.log4j.Level;

/**
 * The tracing settings, read once from the dfc.tracing preferences. Two configs are equal when
 * every setting is, which is how Tracing tells whether a preference change needs a new Tracer.
 */
public class TracingConfig implements Cloneable
{
    /**
     * The fields are read in order, and any DfException from the preferences ends construction, so
     * a partly filled config never exists.
     */
    public TracingConfig(TypedPreferences preferences) throws DfException
    {
        m_enabled = preferences.getBoolean(DfPreferences.DFC_TRACING_ENABLE);
        m_verbose = preferences.getBoolean(DfPreferences.DFC_TRACING_VERBOSE);
        // Locale.ENGLISH keeps case mapping independent of the default locale: "compact" becomes
        // "COMPACT" and maps to TracingMode.COMPACT. A value that names no constant after
        // upper-casing makes valueOf throw IllegalArgumentException, and a null string fails
        // inside upper, so construction fails in both cases.
        m_tracingMode = TracingMode.valueOf(upper(preferences.getString(DfPreferences.DFC_TRACING_MODE)));
        m_fileCreationMode = FileCreationMode.valueOf(
            upper(preferences.getString(DfPreferences.DFC_TRACING_FILE_CREATION_MODE)));
        m_timingStyle = TimingStyle.valueOf(upper(preferences.getString(DfPreferences.DFC_TRACING_TIMING_STYLE)));
        m_maxStackDepth = preferences.getInt(DfPreferences.DFC_TRACING_MAX_STACK_DEPTH);
        m_threadNameFilters = getValues(preferences, DfPreferences.DFC_TRACING_THREAD_NAME_FILTER);
        m_userNameFilters = getValues(preferences, DfPreferences.DFC_TRACING_USER_NAME_FILTER);
        m_methodNameFilterExprs = getValues(preferences, DfPreferences.DFC_TRACING_METHOD_NAME_FILTER);
        m_printStackOnMethodMatch = preferences.getBoolean(DfPreferences.DFC_TRACING_PRINT_STACK_ON_METHOD_MATCH);
        m_includeRpcs = preferences.getBoolean(DfPreferences.DFC_TRACING_INCLUDE_RPCS);
        m_includeSessionId = preferences.getBoolean(DfPreferences.DFC_TRACING_INCLUDE_SESSION_ID);
        m_displayRpcCount = preferences.getBoolean(DfPreferences.DFC_TRACING_INCLUDE_RPC_COUNT);
        m_printExceptionStack = preferences.getBoolean(DfPreferences.DFC_TRACING_PRINT_EXCEPTION_STACK);
        m_dateColumnWidth = preferences.getInt(DfPreferences.DFC_TRACING_DATE_COLUMN_WIDTH);
        // An empty pattern is stored as null, so getDateFormat returns null rather than building a
        // format from it.
        m_dateFormat = emptyToNull(preferences.getString(DfPreferences.DFC_TRACING_DATE_FORMAT));
        m_traceFileDirectory = preferences.getString(DfPreferences.DFC_TRACING_DIR);
        m_traceFilePrefix = preferences.getString(DfPreferences.DFC_TRACING_FILE_PREFIX);
        // An empty override also counts as none, so callers only have to test getFilePathOverride
        // for null.
        m_filePathOverride = emptyToNull(preferences.getString(DfPreferences.DFC_TRACING_FILE_OVERRIDE));
        m_maxBackupIndex = preferences.getInt(DfPreferences.DFC_TRACING_MAX_BACKUP_INDEX);
        // Kept as the raw preference string; it is not parsed or checked here.
        m_maxFileSize = preferences.getString(DfPreferences.DFC_TRACING_MAX_FILE_SIZE);
        m_loggerConfigs = readLoggerConfigs(preferences);
    }

    public boolean isEnabled()
    {
        return m_enabled;
    }

    public boolean isVerbose()
    {
        return m_verbose;
    }

    public TracingMode getTracingMode()
    {
        return m_tracingMode;
    }

    public FileCreationMode getFileCreationMode()
    {
        return m_fileCreationMode;
    }

    public TimingStyle getTimingStyle()
    {
        return m_timingStyle;
    }

    /**
     * -1 means no depth limit.
     */
    public int getMaxStackDepth()
    {
        return m_maxStackDepth;
    }

    /**
     * One pattern matching any of the configured thread name filters, or null when there are none.
     */
    public Pattern getThreadNameFilterPattern()
    {
        // The pattern is compiled again on every call. A filter that is not a valid regular
        // expression makes this getter throw PatternSyntaxException; the constructor does not
        // catch it.
        return toPattern(m_threadNameFilters);
    }

    public Pattern getUserNameFilterPattern()
    {
        return toPattern(m_userNameFilters);
    }

    public String[] getMethodNameFilterExprs()
    {
        // Returns a copy, so a caller cannot alter the array that equals compares.
        return m_methodNameFilterExprs.clone();
    }

    public boolean hasMethodFilter()
    {
        // True only when at least one non-empty method filter was configured, because getValues
        // drops blank entries.
        return m_methodNameFilterExprs.length > 0;
    }

    public boolean getPrintStackOnMethodMatch()
    {
        return m_printStackOnMethodMatch;
    }

    public boolean getIncludeRpcs()
    {
        return m_includeRpcs;
    }

    public boolean getIncludeSessionId()
    {
        return m_includeSessionId;
    }

    public boolean getDisplayRpcCount()
    {
        return m_displayRpcCount;
    }

    public boolean getPrintExceptionStack()
    {
        return m_printExceptionStack;
    }

    public int getDateColumnWidth()
    {
        return m_dateColumnWidth;
    }

    /**
     * A new format for the configured pattern, or null when none is configured.
     */
    public DateFormat getDateFormat()
    {
        // Each call returns a new instance because SimpleDateFormat keeps mutable state and cannot
        // be shared between threads. The format uses the default locale, and an invalid pattern
        // throws IllegalArgumentException here.
        return m_dateFormat == null ? null : new SimpleDateFormat(m_dateFormat);
    }

    public String getTraceFileDirectory()
    {
        return m_traceFileDirectory;
    }

    public String getTraceFilePrefix()
    {
        return m_traceFilePrefix;
    }

    public String getFilePathOverride()
    {
        return m_filePathOverride;
    }

    public int getMaxBackupIndex()
    {
        return m_maxBackupIndex;
    }

    public String getMaxFileSize()
    {
        return m_maxFileSize;
    }

    public List<LoggerConfig> getLoggerConfigs()
    {
        // The list is unmodifiable, so callers may share it but cannot change it.
        return m_loggerConfigs;
    }

    @Override
    public TracingConfig clone()
    {
        try
        {
            // The arrays are only handed out as copies and the list is unmodifiable, so a shallow
            // copy shares nothing that can change.
            return (TracingConfig) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof TracingConfig))
        {
            return false;
        }
        TracingConfig other = (TracingConfig) o;
        // The date format is compared by its pattern string and the filters by content through
        // Arrays.equals. Two configs read from the same preference values are therefore equal even
        // though they are distinct objects.
        return m_enabled == other.m_enabled
            && m_verbose == other.m_verbose
            && m_tracingMode == other.m_tracingMode
            && m_fileCreationMode == other.m_fileCreationMode
            && m_timingStyle == other.m_timingStyle
            && m_maxStackDepth == other.m_maxStackDepth
            && Arrays.equals(m_threadNameFilters, other.m_threadNameFilters)
            && Arrays.equals(m_userNameFilters, other.m_userNameFilters)
            && Arrays.equals(m_methodNameFilterExprs, other.m_methodNameFilterExprs)
            && m_printStackOnMethodMatch == other.m_printStackOnMethodMatch
            && m_includeRpcs == other.m_includeRpcs
            && m_includeSessionId == other.m_includeSessionId
            && m_displayRpcCount == other.m_displayRpcCount
            && m_printExceptionStack == other.m_printExceptionStack
            && m_dateColumnWidth == other.m_dateColumnWidth
            && Objects.equals(m_dateFormat, other.m_dateFormat)
            && Objects.equals(m_traceFileDirectory, other.m_traceFileDirectory)
            && Objects.equals(m_traceFilePrefix, other.m_traceFilePrefix)
            && Objects.equals(m_filePathOverride, other.m_filePathOverride)
            && m_maxBackupIndex == other.m_maxBackupIndex
            && Objects.equals(m_maxFileSize, other.m_maxFileSize)
            && m_loggerConfigs.equals(other.m_loggerConfigs);
    }

    @Override
    public int hashCode()
    {
        // Only a subset of the fields is hashed. Each of them is also compared in equals, so equal
        // configs still get equal hash codes; configs that differ only in other fields just
        // collide.
        return Objects.hash(m_enabled, m_tracingMode, m_timingStyle, m_traceFileDirectory, m_filePathOverride);
    }

    /**
     * Categories pair by position with dfc.tracing.log.level and dfc.tracing.log.additivity. A
     * category without a level gets DEBUG, one without an additivity gets false.
     */
    private static List<LoggerConfig> readLoggerConfigs(TypedPreferences preferences) throws DfException
    {
        String[] categories = getValues(preferences, DfPreferences.DFC_TRACING_LOG_CATEGORY);
        // The level and additivity lists may be shorter than the category list, and their counts
        // limit which positions are read.
        int levelCount = preferences.getValueCount(DfPreferences.DFC_TRACING_LOG_LEVEL);
        int additivityCount = preferences.getValueCount(DfPreferences.DFC_TRACING_LOG_ADDITIVITY);
        List<LoggerConfig> configs = new ArrayList<LoggerConfig>(categories.length);
        for (int i = 0; i < categories.length; i++)
        {
            // Level.toLevel falls back to DEBUG for a name it does not recognize, just as when no
            // value exists at this position. Example: categories {a, b} with levels {INFO} give a
            // at INFO and b at DEBUG.
            Level level = (i < levelCount)
                ? Level.toLevel(preferences.getRepeatingString(DfPreferences.DFC_TRACING_LOG_LEVEL, i), Level.DEBUG)
                : Level.DEBUG;
            // The && short-circuits, so positions past the end of the additivity list are never
            // read and yield false.
            boolean additivity = (i < additivityCount)
                && preferences.getRepeatingBoolean(DfPreferences.DFC_TRACING_LOG_ADDITIVITY, i);
            configs.add(new LoggerConfig(categories[i], level, additivity));
        }
        // Wrapped once here so that getLoggerConfigs can hand out the same list without copying
        // it.
        return Collections.unmodifiableList(configs);
    }

    private static String[] getValues(TypedPreferences preferences, String name) throws DfException
    {
        // Values are read by index, and null or empty entries are skipped while the rest keep
        // their order: {"main", "", "worker"} becomes {"main", "worker"}. An absent preference
        // gives a count of zero and an empty array, never null.
        int count = preferences.getValueCount(name);
        List<String> values = new ArrayList<String>(count);
        for (int i = 0; i < count; i++)
        {
            String value = preferences.getRepeatingString(name, i);
            if (value != null && value.length() > 0)
            {
                values.add(value);
            }
        }
        return values.toArray(new String[values.size()]);
    }

    private static Pattern toPattern(String[] filters)
    {
        // Having no filters means no filtering, which is signalled by null rather than by a
        // pattern.
        if (filters.length == 0)
        {
            return null;
        }
        StringBuilder b = new StringBuilder(64);
        for (String filter : filters)
        {
            if (b.length() > 0)
            {
                b.append('|');
            }
            // Each filter sits in its own non-capturing group, so an alternation inside one filter
            // stays local to it. For example, {"main", "pool-.*"} becomes "(?:main)|(?:pool-.*)".
            // Filters are treated as regular expressions, not as literal names.
            b.append("(?:").append(filter).append(')');
        }
        return Pattern.compile(b.toString());
    }

    private static String upper(String value)
    {
        return value.toUpperCase(Locale.ENGLISH);
    }

    private static String emptyToNull(String value)
    {
        return (value == null || value.length() == 0) ? null : value;
    }

    private final boolean m_enabled;
    private final boolean m_verbose;
    private final TracingMode m_tracingMode;
    private final FileCreationMode m_fileCreationMode;
    private final TimingStyle m_timingStyle;
    private final int m_maxStackDepth;
    private final String[] m_threadNameFilters;
    private final String[] m_userNameFilters;
    private final String[] m_methodNameFilterExprs;
    private final boolean m_printStackOnMethodMatch;
    private final boolean m_includeRpcs;
    private final boolean m_includeSessionId;
    private final boolean m_displayRpcCount;
    private final boolean m_printExceptionStack;
    private final int m_dateColumnWidth;
    /**
     * Holds the pattern text, not a DateFormat, so the config keeps no mutable formatter and
     * equals can compare it as a string.
     */
    private final String m_dateFormat;
    private final String m_traceFileDirectory;
    private final String m_traceFilePrefix;
    private final String m_filePathOverride;
    private final int m_maxBackupIndex;
    private final String m_maxFileSize;
    private final List<LoggerConfig> m_loggerConfigs;
}
