/*
 * Base for configuration selectors backed by a plain HashMap. Setting a key a second time replaces
 * its value; set declares DfException so that subclasses can refuse keys.
 */
package com.seldevia.operations.impl.config;

import com.seldevia.fc.common.DfException;

import java.util.HashMap;
import java.util.Map;

/**
 * Key/value settings that select a configuration. Subclasses decide which keys they accept.
 */
public abstract class ConfigContext
{
    /**
     * Protected so that subclasses can read or fill the map directly.
     */
    protected final Map<String, String> m_map = new HashMap<String, String>();

    public void set(String key, String value) throws DfException
    {
        m_map.put(key, value);
    }

    /**
     * @return the value set for the key, or null
     */
    public String get(String key)
    {
        return m_map.get(key);
    }
}
