package com.seldevia.fc.common;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;

/**
 * Attribute view that delegates every typed getter to m_sysObject when it is set; otherwise a few
 * names are answered from the cached fields and the rest from m_properties.
 */
public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal
{
    protected String        m_objectName;
    private String          m_objectType;
    private String          m_contentType;
    private String          m_category;
    private String          m_compoundArchitecture;
    private String          m_title;
    protected IDfId         m_objectId;
    protected IDfId         m_chronicleId;
    protected IDfId         m_assembledFromId;
    protected IDfSysObject  m_sysObject;
    protected IDfProperties m_properties;
    protected int           m_vStamp;

    private static final String ATTRVALUES;

    @Override
    public Object get(String propertyName)
    {
        // only the ATTRVALUES key is supported; it yields this object itself
        propertyName = propertyName.intern();
        if(propertyName.equals(ATTRVALUES))
            return this;
        else
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    @Override
    public String getString(String propertyName)
        throws DfException
    {
        String value = null;
        // A non-null m_sysObject takes precedence in every getter, so the cached fields and
        // m_properties are then ignored.
        if(m_sysObject != null)
            value = m_sysObject.getString(propertyName);
        else
        {
            propertyName = propertyName.intern();
            if(propertyName.equals(DfDocbaseConstants.OBJECT_NAME))
                value = m_objectName;
            else
            if(propertyName.equals(DfDocbaseConstants.R_OBJECT_TYPE))
                value = m_objectType;
            else
            if(propertyName.equals(DfDocbaseConstants.A_CATEGORY))
                value = m_category;
            else
            if(propertyName.equals(DfDocbaseConstants.A_CONTENT_TYPE))
                value = m_contentType;
            else
            if(propertyName.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE))
                value = m_compoundArchitecture;
            else
            if(propertyName.equals(DfDocbaseConstants.TITLE))
                value = m_title;
            else
            if(propertyName.equals(DfDocbaseConstants.I_IS_REFERENCE) || propertyName.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY) || propertyName.equals(DfDocbaseConstants.I_IS_REPLICA))
                value = Boolean.toString(getBoolean(propertyName));
            else
            if(propertyName.equals(DfDocbaseConstants.R_OBJECT_ID) || propertyName.equals(DfDocbaseConstants.I_CHRONICLE_ID) || propertyName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID))
            {
                IDfId id = getId(propertyName);
                // A missing id yields null rather than the text "null".
                value = id != null ? id.toString() : null;
            } else
            if(propertyName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC) || propertyName.equals(DfDocbaseConstants.R_PAGE_CNT))
                value = Integer.toString(getInt(propertyName));
            else
            if(m_properties != null)
            {
                // Non-string values come back as their toString(); an unknown name with
                // m_properties null yields null.
                Object valueObj = m_properties.get(propertyName);
                value = valueObj != null ? (valueObj instanceof String ? (String)valueObj : valueObj.toString()) : null;
            }
        }
        return value;
    }

    @Override
    public boolean getBoolean(String propertyName)
        throws DfException
    {
        boolean value = false;
        // An unknown name with no backing source reads as false.
        if(m_sysObject != null)
            value = m_sysObject.getBoolean(propertyName);
        else
        {
            propertyName = propertyName.intern();
            if(propertyName.equals(DfDocbaseConstants.I_IS_REFERENCE))
                value = getIsReference();
            else
            if(propertyName.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY))
                value = getHasFrozenAssembly();
            else
            if(propertyName.equals(DfDocbaseConstants.I_IS_REPLICA))
                value = getIsReplica();
            else
            if(m_properties != null)
                value = m_properties.getBoolean(propertyName);
        }
        return value;
    }

    @Override
    public double getDouble(String propertyName)
        throws DfException
    {
        double d = 0.0D;
        if(m_sysObject != null)
            d = m_sysObject.getDouble(propertyName);
        else
        if(m_properties != null)
        {
            String value = m_properties.getString(propertyName);
            // A null or empty value reads as 0.0; any other non-numeric text makes Double.valueOf
            // throw NumberFormatException.
            d = value != null && value.length() > 0 ? Double.valueOf(value).doubleValue() : 0.0D;
        }
        return d;
    }

    @Override
    public IDfId getId(String propertyName)
        throws DfException
    {
        IDfId id = null;
        if(m_sysObject != null)
            id = m_sysObject.getId(propertyName);
        else
        {
            propertyName = propertyName.intern();
            if(propertyName.equals(DfDocbaseConstants.R_OBJECT_ID))
                id = m_objectId;
            else
            if(propertyName.equals(DfDocbaseConstants.I_CHRONICLE_ID))
                id = m_chronicleId;
            else
            if(propertyName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID))
                id = m_assembledFromId;
            else
            if(m_properties != null)
            {
                String value = m_properties.getString(propertyName);
                // An empty string is treated like an absent value and gives null instead of a
                // DfId.
                id = value != null && value.length() > 0 ? new DfId(value) : null;
            }
        }
        return id;
    }

    @Override
    public int getInt(String propertyName)
        throws DfException
    {
        int rv = 0;
        if(m_sysObject != null)
            rv = m_sysObject.getInt(propertyName);
        else
        {
            propertyName = propertyName.intern();
            // The virtual-document flag is exposed as an int, 1 for true and 0 for false, which
            // getString then renders as "1" or "0".
            if(propertyName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC))
                rv = isVirtualDoc() ? 1 : 0;
            else
            if(propertyName.equals(DfDocbaseConstants.I_VSTAMP))
                rv = m_vStamp;
            else
            if(m_properties != null)
            {
                String value = m_properties.getString(propertyName);
                // Only null or empty reads as 0; text such as "1.5" makes Integer.parseInt throw
                // NumberFormatException.
                rv = value != null && value.length() != 0 ? Integer.parseInt(value) : 0;
            }
        }
        return rv;
    }

    @Override
    public IDfList getList(String propertyName)
    {
        // List values are never supported here, even when m_sysObject is set.
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    @Override
    public IDfTime getTime(String propertyName)
        throws DfException
    {
        IDfTime time = null;
        // No cached field backs a time value, so this is null unless m_sysObject or m_properties
        // is present.
        if(m_sysObject != null)
            time = m_sysObject.getTime(propertyName);
        else
        if(m_properties != null)
            time = m_properties.getTime(propertyName);
        return time;
    }

    @Override
    public IDfValue getValue(String propertyName)
        throws DfException
    {
        IDfValue value = null;
        if(m_sysObject != null)
            value = m_sysObject.getValue(propertyName);
        else
        if(m_properties != null)
            value = m_properties.getValue(propertyName);
        return value;
    }
}
