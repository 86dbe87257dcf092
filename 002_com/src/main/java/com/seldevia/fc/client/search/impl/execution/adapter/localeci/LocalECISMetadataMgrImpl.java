/*
 * Serves source metadata from a flat Properties configuration. The list of sources comes from the
 * wrapper keys, and every other answer is a lookup of "backend." + source + "." + setting made at
 * call time. getBackendInfo checks that the source exists, then returns a view whose methods each
 * read the properties again when asked. When the installation is disabled, the properties are
 * empty and there are no sources.
 */
package com.seldevia.fc.client.search.impl.execution.adapter.localeci;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.ecis.AbstractECISMetadataMgr;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import xtrim.data.BackendInfo;

/**
 * Metadata of the sources searched through the local ECI installation, if there is one. The
 * sources are the backends of the installation's configuration: the settings of backend NAME are its
 * "backend.NAME.*" properties, and "backend.NAME.wrapper" names its adapter.
 */
public class LocalECISMetadataMgrImpl extends AbstractECISMetadataMgr
{
    private static final String BACKEND_PREFIX = "backend.";
    private static final String WRAPPER_SUFFIX = ".wrapper";

    /**
     * Filled once in the constructor and never changed afterwards in this class.
     */
    private final Properties m_config;

    public LocalECISMetadataMgrImpl()
        throws DfSearchException
    {
        DFCWDKConfig config = new DFCWDKConfig();
        // Without a local installation there is no local source
        if(config.isEnabled())
        {
            config.load();
            m_config = config.getProperties();
        }
        else
            m_config = new Properties();
    }

    public Iterator getSourcesNames()
    {
        List<String> names = new ArrayList<String>();
        for(String key : m_config.stringPropertyNames())
        {
            // The length check rejects keys whose prefix and suffix overlap or touch.
            // "backend.wrapper" (15 characters) and "backend..wrapper" (16, which would give an
            // empty name) are both skipped, while "backend.web.wrapper" gives "web".
            if(key.startsWith(BACKEND_PREFIX) && key.endsWith(WRAPPER_SUFFIX)
                    && key.length() > BACKEND_PREFIX.length() + WRAPPER_SUFFIX.length())
                names.add(key.substring(BACKEND_PREFIX.length(), key.length() - WRAPPER_SUFFIX.length()));
        }
        // Sorted because stringPropertyNames has no defined order, so every call lists the sources
        // in the same order.
        Collections.sort(names);
        return names.iterator();
    }

    public Enumeration<String> getQueryAttributes(String source)
        throws DfSearchException
    {
        // An absent setting gives an empty enumeration, not an error, and unlike getBackendInfo
        // this method makes no check that the source exists.
        return Collections.enumeration(getList(source, "query_attributes"));
    }

    public Enumeration<String> getResultAttributes(String source)
        throws DfSearchException
    {
        return Collections.enumeration(getList(source, "result_attributes"));
    }

    protected BackendInfo getBackendInfo(final String source)
        throws DfSearchException
    {
        // The source is checked once, when the view is built; the view's methods do not check it
        // again.
        checkSource(source);
        return new BackendInfo()
        {
            public boolean isLoginSupported()
            {
                // Reads true only for "true" in any case; a missing setting or any other text
                // reads as false.
                return Boolean.parseBoolean(getSetting(source, "login_supported"));
            }

            public int getAuthenticationMode()
            {
                String mode = getSetting(source, "authentication_mode");
                // A missing mode gives 0. Text that is not an integer, such as "basic", makes this
                // getter throw NumberFormatException.
                return mode != null ? Integer.parseInt(mode.trim()) : 0;
            }

            public boolean isDuplicateSupported()
            {
                return Boolean.parseBoolean(getSetting(source, "duplicate_supported"));
            }

            public String getDuplicateKey()
            {
                return getSetting(source, "duplicate_key");
            }

            public String[] getQueryAttributeNames()
            {
                // Unlike getQueryAttributes, a missing setting gives null here, so a caller can
                // tell "not declared" from a declared list.
                return getSetting(source, "query_attributes") != null
                        ? getList(source, "query_attributes").toArray(new String[0]) : null;
            }

            public String[] getResultAttributeNames()
            {
                return getSetting(source, "result_attributes") != null
                        ? getList(source, "result_attributes").toArray(new String[0]) : null;
            }

            public String[] getModificationKeyAttributeNames()
            {
                return getSetting(source, "modification_keys") != null
                        ? getList(source, "modification_keys").toArray(new String[0]) : null;
            }

            public URL getHome()
            {
                String home = getSetting(source, "home");
                try
                {
                    // A home that is not a valid URL is reported as null, the same as a missing
                    // one.
                    return home != null ? new URL(home) : null;
                }
                catch(MalformedURLException e)
                {
                    return null;
                }
            }

            public String getCustomProperty(String name)
            {
                // Any setting of the source can be read by its bare name, including those the
                // other getters parse; getCustomProperty("home") gives the raw text.
                return getSetting(source, name);
            }
        };
    }

    private void checkSource(String source)
        throws DfSearchException
    {
        if(!hasSource(source))
            throw new DfSearchException("NO_SUCH_SOURCE", new Object[] {source});
    }

    private String getSetting(String source, String name)
    {
        // Example: source "web" and name "home" read the key "backend.web.home".
        return m_config.getProperty(BACKEND_PREFIX + source + "." + name);
    }

    /**
     * A comma separated setting, trimmed; empty when the setting is absent.
     */
    private List<String> getList(String source, String name)
    {
        List<String> values = new ArrayList<String>();
        String setting = getSetting(source, name);
        // StringTokenizer skips empty pieces between commas, but a piece of blanks becomes an
        // empty string after trim: "a, ,b,,c" gives a, "", b, c.
        if(setting != null)
            for(StringTokenizer tokenizer = new StringTokenizer(setting, ","); tokenizer.hasMoreTokens();)
                values.add(tokenizer.nextToken().trim());
        return values;
    }
}
