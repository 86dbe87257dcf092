package com.seldevia.fc.common;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;

import java.util.HashMap;
import java.util.Vector;

/**
 * Attributes go straight to m_sysObject when one is set; otherwise they are kept in internal
 * properties, with appended repeating values held separately.
 */
public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal
{

    protected IDfProperties m_properties;
    private HashMap m_appendedRepValues;

    public void putValue(String propertyName, IDfValue propertyValue)
    {
        try {
            if(m_sysObject != null)
                m_sysObject.setValue(propertyName, propertyValue);
            else
                getInternalProperties().putValue(propertyName, propertyValue);
        }
        catch(DfException e) {
            // Only the message of the DfException is kept in the RuntimeException.
            throw new RuntimeException(e.getMessage());
        }
    }

    public void appendRepeatingValues(String attrName, IDfList repValues)
        throws DfException
    {
        if(m_sysObject != null)
            appendRepValuesInt(m_sysObject, attrName, repValues);
        else
        {
            // without a sys object, appended values are collected until they can be applied
            IDfList attrValues = (IDfList)m_appendedRepValues.get(attrName);
            if(attrValues != null)
            {
                int count = repValues.getCount();
                for(int i = 0; i < count; i++)
                    attrValues.append(repValues.get(i));

            } else
            {
                m_appendedRepValues.put(attrName, repValues);
            }
            // A pending append and a set list never coexist for one name: appending drops the
            // stored list, and setRepeatingValues drops pending appends.
            getInternalProperties().remove(attrName);
        }
    }

    public void setRepeatingValues(String attrName, IDfList repValues)
        throws DfException
    {
        if(m_sysObject != null)
        {
            // Clear first so old values past the new count do not remain.
            m_sysObject.removeAll(attrName);
            int cnt = repValues.getCount();
            for(int i = 0; i < cnt; i++)
            {
                // Each value is written at its own list index i.
                IDfValue attrVal = (IDfValue)repValues.get(i);
                switch(attrVal.getDataType())
                {
                case 1:
                    m_sysObject.setRepeatingInt(attrName, i, attrVal.asInteger());
                    break;

                case 0:
                    m_sysObject.setRepeatingBoolean(attrName, i, attrVal.asBoolean());
                    break;

                case 5:
                    m_sysObject.setRepeatingDouble(attrName, i, attrVal.asDouble());
                    break;

                case 4:
                    m_sysObject.setRepeatingTime(attrName, i, attrVal.asTime());
                    break;

                case 2:
                    m_sysObject.setRepeatingString(attrName, i, attrVal.asString());
                    break;

                // For type 3 and unknown types nothing is written at index i.
                case 3:
                default:
                    break;
                }
            }

        } else
        {
            getInternalProperties().putList(attrName, repValues);
            m_appendedRepValues.remove(attrName);
        }
    }

    /**
     * Only the custom properties are affected, never m_sysObject.
     */
    public void remove(String propertyName)
    {
        if(m_properties != null)
            m_properties.remove(propertyName);
    }

    public void removeAllRepeatingValues(String attrName)
    {
        try {
            if(m_sysObject != null)
                m_sysObject.removeAll(attrName);
            else {
                IDfProperties props = getInternalProperties();
                IDfList repeatingValList = props.getList(attrName);
                if(repeatingValList == null) {
                    // Without a sys object, clearing a name that has no stored list fails with
                    // error 569.
                    throw new DfException(569, attrName, "", "");
                }
                else {
                    props.remove(attrName);
                }
            }
        }
        catch(DfException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public boolean isEmpty()
    {
        return false;
    }

    public IDfList getProperties()
        throws DfException
    {
        // Mandatory names come first, matching the indexing of getAttributeAt and the total from
        // getCount.
        IDfList retval = new DfList(s_mandatoryAttributeList);
        if(m_properties != null)
        {
            IDfList propList = m_properties.getProperties();
            if(propList != null)
            {
                int propertiesCnt = propList.getCount();
                for(int i = 0; i < propertiesCnt; i++)
                {
                    String propertyName = propList.getString(i);
                    retval.appendString(propertyName);
                }

            }
        }
        return retval;
    }

    public int getCount()
    {
        int count;
        if(m_properties != null)
        {
            count = s_mandatoryAttrsCount + m_properties.getCount();
        }
        else
        {
            count = s_mandatoryAttrsCount;
        }
        return count;
    }

    public String getAttributeAt(int index)
        throws DfException
    {
        // mandatory attributes come first, followed by the custom properties
        String attrName = null;
        // With 3 mandatory attributes, index 4 maps to custom property 1. Indexes past the
        // mandatory ones need m_properties to be set.
        if(index + 1 <= s_mandatoryAttrsCount)
            attrName = (String)s_mandatoryAttributeList.elementAt(index);
        else
            attrName = m_properties.getProperties().getString(index - s_mandatoryAttrsCount);
        return attrName;
    }

    public int getRepeatingValueCount(String attrName)
    {
        int valueCount;
        try {
            if(m_sysObject != null)
                valueCount = m_sysObject.getValueCount(attrName);
            else {
                IDfProperties props = getInternalProperties();
                IDfList repeatingValList = props.getList(attrName);
                if(repeatingValList == null) {
                    throw new DfException(569, attrName, "", "");
                }
                valueCount = repeatingValList.getCount();
            }
        }
        catch(DfException e) {
            throw new RuntimeException(e.getMessage());
        }
        return valueCount;
    }

    public void clear()
    {
        // After this, getCount falls back to the mandatory attributes alone.
        m_properties = null;
    }

    protected IDfSysObject m_sysObject;
    protected static int s_mandatoryAttrsCount;
    protected static Vector s_mandatoryAttributeList;

}
