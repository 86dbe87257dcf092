/*
 * Records, for one full-text source, the wildcard mode of each kind of search, in an EnumMap keyed
 * by capability. Configuration text goes through the two static lookups, which turn a parameter
 * name and a value into the enums, before setCapability stores the pair. getCapabilityValue then
 * answers EXPLICIT for any capability left unset.
 */
package com.seldevia.fc.client.search.impl.definition.metadata;

import java.util.EnumMap;
import java.util.Map;

/**
 * How a full-text source handles wildcards, per kind of search, as set in its full-text engine
 * configuration: EXPLICIT takes wildcards only where the user writes them, IMPLICIT adds them
 * around the value, TRAILING_IMPLICIT after it. A capability that is not set is EXPLICIT.
 */
public class SourceWildcardCapabilities
{
    /**
     * The capabilities, each named as its parameter of the engine configuration.
     */
    public enum CAPABILITY_NAME
    {
        FT_WILDCARDS_MODE("ft_wildcards_mode"),
        METADATA_CONTAINS_WILDCARDS_MODE("metadata_contains_wildcards_mode"),
        METADATA_STARTSWITH_WILDCARDS_MODE("metadata_startswith_wildcards_mode"),
        METADATA_ENDSWITH_WILDCARDS_MODE("metadata_endswith_wildcards_mode"),
        METADATA_EQUALS_WILDCARDS_MODE("metadata_equals_wildcards_mode");

        private final String m_paramName;

        CAPABILITY_NAME(String paramName)
        {
            m_paramName = paramName;
        }

        @Override
        public String toString()
        {
            // Returns the configuration parameter name, so the constant prints as its parameter
            // rather than as its Java name.
            return m_paramName;
        }
    }

    public enum CAPABILITY_VALUE
    {
        EXPLICIT, IMPLICIT, TRAILING_IMPLICIT
    }

    /**
     * The capabilities of a source whose configuration sets none.
     */
    public static final SourceWildcardCapabilities DEFAULT_CAPABILITIES = new SourceWildcardCapabilities();

    private final Map<CAPABILITY_NAME, CAPABILITY_VALUE> m_capabilities =
        new EnumMap<CAPABILITY_NAME, CAPABILITY_VALUE>(CAPABILITY_NAME.class);

    public SourceWildcardCapabilities()
    {
    }

    public void setCapability(CAPABILITY_NAME name, CAPABILITY_VALUE value)
    {
        // A second call for the same name replaces the earlier value.
        m_capabilities.put(name, value);
    }

    public CAPABILITY_VALUE getCapabilityValue(CAPABILITY_NAME name)
    {
        CAPABILITY_VALUE value = m_capabilities.get(name);
        return value == null ? CAPABILITY_VALUE.EXPLICIT : value;
    }

    /**
     * The capability named by a configuration parameter, in any letter case, or null.
     */
    public static CAPABILITY_NAME getCapabilityName(String paramName)
    {
        for (CAPABILITY_NAME name : CAPABILITY_NAME.values())
        {
            // The parameter is trimmed before the match, and null matches no name: "
            // FT_Wildcards_Mode " gives FT_WILDCARDS_MODE, and null gives null.
            if (name.m_paramName.equalsIgnoreCase(paramName == null ? null : paramName.trim()))
                return name;
        }
        return null;
    }

    /**
     * The value written in a configuration parameter, in any letter case, or null.
     */
    public static CAPABILITY_VALUE getCapabilityValue(String paramValue)
    {
        for (CAPABILITY_VALUE value : CAPABILITY_VALUE.values())
        {
            // Matched against the constant names, so "implicit" and " Trailing_Implicit " both
            // work, while an unknown or null value gives null.
            if (value.name().equalsIgnoreCase(paramValue == null ? null : paramValue.trim()))
                return value;
        }
        return null;
    }
}
