/*
 * Holds a stylesheet source given in one of three forms (an IDfId, an IDfClientServerFile or a URL
 * string), plus a map of named string parameters. The constructor used sets a type code of 0, 1 or
 * 2, and only the matching accessor returns the stored value.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfXMLTransformStylesheet;

import java.util.Collections;
import java.util.HashMap;

public class DfXMLTransformStylesheet implements IDfXMLTransformStylesheet
{

    public DfXMLTransformStylesheet(IDfId objectId)
    {
        m_data = null;
        m_paramMap = null;
        m_data = objectId;
        m_dataType = 0;
        m_paramMap = new HashMap();
    }

    public DfXMLTransformStylesheet(IDfClientServerFile csFile)
    {
        m_data = null;
        m_paramMap = null;
        m_data = csFile;
        m_dataType = 1;
        m_paramMap = new HashMap();
    }

    public DfXMLTransformStylesheet(String url)
    {
        m_data = null;
        m_paramMap = null;
        m_data = url;
        m_dataType = 2;
        m_paramMap = new HashMap();
    }

    /**
     * Works only for a stylesheet built from an IDfId (type 0); one built from a URL, for example,
     * throws UnsupportedOperationException here.
     */
    public IDfId asObjectId()
    {
        if(m_dataType == 0)
        {
            return (IDfId)m_data;
        } else
        {
            throw new UnsupportedOperationException();
        }
    }

    public IDfClientServerFile asFile()
    {
        if(m_dataType == 1)
        {
            return (IDfClientServerFile)m_data;
        } else
        {
            throw new UnsupportedOperationException();
        }
    }

    public String asURL()
    {
        if(m_dataType == 2)
        {
            return (String)m_data;
        } else
        {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Callers can check this code (0 id, 1 file, 2 URL) first and pick the accessor that will not
     * throw.
     */
    public int getDataType()
    {
        return m_dataType;
    }

    /**
     * Setting a name that already exists replaces its value, so the count does not grow.
     */
    public void setParameter(String name, String value)
    {
        m_paramMap.put(name, value);
    }

    /**
     * Returns null for a name that was never set.
     */
    public String getParameter(String name)
    {
        return (String)m_paramMap.get(name);
    }

    public int getParameterCount()
    {
        return m_paramMap.size();
    }

    /**
     * Walks the map's key set directly, so adding a parameter while enumerating makes the next
     * step throw ConcurrentModificationException.
     */
    public IDfEnumeration getParameterNames()
    {
        return new DfEnumeration(Collections.enumeration(m_paramMap.keySet()));
    }
    
    private Object m_data = null;;
    /**
     * Only the constructors set this, so it always matches the kind of object held in m_data.
     */
    private int m_dataType;
    private HashMap m_paramMap = null;

}
