/*
 * Holds a name, a value and two flags for one request element; all four are set at construction
 * and never change.
 */
package com.seldevia.fc.client.acs.impl.common.content;

import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;

/**
 * One extra name and value carried by a content request: whether it goes into the signed text and
 * whether it is sent as a URL parameter.
 */
public class ContentInfoDataElement implements IContentInfoDataElement
{
    private final String m_name;
    private final String m_value;
    private final boolean m_isSignable;
    private final boolean m_isUrlParameter;

    /**
     * An element that is both signed and sent in the URL.
     */
    public ContentInfoDataElement(String name, String value)
    {
        this(name, value, true, true);
    }

    /**
     * Name and value are kept as given, null included.
     */
    public ContentInfoDataElement(String name, String value, boolean isSignable, boolean isUrlParameter)
    {
        m_name = name;
        m_value = value;
        m_isSignable = isSignable;
        m_isUrlParameter = isUrlParameter;
    }

    public String getName()
    {
        return m_name;
    }

    public String getValue()
    {
        return m_value;
    }

    public boolean isSignable()
    {
        return m_isSignable;
    }

    public boolean isUrlParameter()
    {
        return m_isUrlParameter;
    }

    /**
     * Gives name=value with no encoding and leaves both flags out.
     */
    public String toString()
    {
        return m_name + "=" + m_value;
    }
}
