package com.seldevia.fc.common;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;

import java.util.HashMap;
import java.util.Iterator;

public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal
{
    @Override
    public int getPropertyType(String propertyName)
        throws DfException
    {
        // The result is 1024 when the name is not one of the fixed names and no property set is
        // attached. A null name throws at intern().
        int retval = 1024;
        propertyName = propertyName.intern();
        if(propertyName.equals(DfDocbaseConstants.OBJECT_NAME) || propertyName.equals(DfDocbaseConstants.R_OBJECT_TYPE) || propertyName.equals(DfDocbaseConstants.A_CATEGORY) || propertyName.equals(DfDocbaseConstants.A_CONTENT_TYPE) || propertyName.equals(DfDocbaseConstants.TITLE) || propertyName.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE) || propertyName.equals(DfDocbaseConstants.R_VERSION_LABEL))
            retval = 2;
        else
        if(propertyName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC) || propertyName.equals(DfDocbaseConstants.I_IS_REFERENCE) || propertyName.equals(DfDocbaseConstants.I_IS_REPLICA) || propertyName.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY))
            retval = 0;
        else
        if(propertyName.equals(DfDocbaseConstants.R_OBJECT_ID) || propertyName.equals(DfDocbaseConstants.I_CHRONICLE_ID) || propertyName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID))
            retval = 3;
        else
        if(propertyName.equals(DfDocbaseConstants.R_LINK_CNT) || propertyName.equals(DfDocbaseConstants.R_PAGE_CNT) || propertyName.equals(DfDocbaseConstants.I_VSTAMP))
            retval = 1;
        else
        if(m_properties != null)
            retval = m_properties.getPropertyType(propertyName);
        return retval;
    }

    public void setSysObject(IDfSysObject sysObject)
        throws DfException
    {
        // A system object can be bound only once; a second call always fails with 553.
        if(m_sysObject != null)
            throw getRuntimeExceptionFromErrorCode(553);
        // The identity check applies only when this instance already holds a valid object id.
        // Otherwise any object is accepted.
        if(isObjectIdValid() && !sysObject.getObjectId().equals(m_objectId))
            throw getRuntimeExceptionFromErrorCode(578);
        if(isObjectNameChanged() && !isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.OBJECT_NAME, m_objectName))
            sysObject.setObjectName(m_objectName);
        if(isTitleChanged() && !isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.TITLE, m_title))
            sysObject.setTitle(m_title);
        if(isCompoundArchitectureChanged() && !isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.A_COMPOUND_ARCHITECTURE, m_compoundArchitecture))
            sysObject.setCompoundArchitecture(m_compoundArchitecture);
        if(isContentTypeChanged())
        {
            if(!isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.A_CONTENT_TYPE, m_contentType))
            {
                // The old content type is read before line 55 overwrites it: leaving "xml" clears
                // a_category. Because this runs before line 60, an explicit category change still
                // wins.
                if(sysObject != null && sysObject.getContentType().equals("xml"))
                    sysObject.setString(DfDocbaseConstants.A_CATEGORY, null);
                if(getContentPageNumber() != 0)
                    throw new DfException("fullFormat specified for non-zero page");
                sysObject.setContentType(m_contentType);
            }
            // With a category set and a non-xml content type, a_compound_architecture is cleared.
            // Since this runs after line 45, a compound architecture written there can be cleared
            // again here.
            if(sysObject != null && sysObject.getString(DfDocbaseConstants.A_CATEGORY) != null && !sysObject.getContentType().equals("xml") && sysObject.getString(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE) != null)
                sysObject.setString(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE, null);
        }
        if(isCategoryChanged() && !isStringAttrValueIdenticalInDocbase(sysObject, DfDocbaseConstants.A_CATEGORY, m_category))
            sysObject.setString(DfDocbaseConstants.A_CATEGORY, m_category);
        if(m_properties != null)
        {
            IDfList propertyList = m_properties.getProperties();
            int cnt = propertyList.getCount();
            for(int i = 0; i < cnt; i++)
            {
                String attrName = propertyList.getString(i);
                attrName = attrName.intern();
                // Read-only r_/i_ attributes are skipped, except the version labels
                if(!attrName.startsWith("r_") && !attrName.startsWith("i_") || attrName.equals(DfDocbaseConstants.R_VERSION_LABEL))
                {
                    int attrType = m_properties.getPropertyType(attrName);
                    switch(attrType)
                    {
                    // The type code 1024 marks a name whose type is unknown. Such a name fails
                    // with 544 instead of being skipped. Type codes not listed in this switch are
                    // not written.
                    case 1024: 
                        throw getRuntimeExceptionFromErrorCode(544);

                    case 0: // '\0'
                        boolean attrValueAsBool = m_properties.getBoolean(attrName);
                        if(!isBooleanAttrValueIdenticalInDocbase(sysObject, attrName, attrValueAsBool))
                            sysObject.setBoolean(attrName, attrValueAsBool);
                        break;

                    case 1: // '\001'
                        int attrValueAsInt = m_properties.getInt(attrName);
                        if(!isIntAttrValueIdenticalInDocbase(sysObject, attrName, attrValueAsInt))
                            sysObject.setInt(attrName, attrValueAsInt);
                        break;

                    case 5: // '\005'
                        double attrValueAsDouble = m_properties.getDouble(attrName);
                        if(!isDoubleAttrValueIdenticalInDocbase(sysObject, attrName, attrValueAsDouble))
                            sysObject.setDouble(attrName, attrValueAsDouble);
                        break;

                    // Id, time and generic values are written without comparing them to the stored
                    // value first.
                    case 3: // '\003'
                        IDfId attrValueAsId = m_properties.getId(attrName);
                        sysObject.setId(attrName, attrValueAsId);
                        break;

                    case 2: // '\002'
                        String attrValueAsStr = m_properties.getString(attrName);
                        if(!isStringAttrValueIdenticalInDocbase(sysObject, attrName, attrValueAsStr))
                            sysObject.setString(attrName, attrValueAsStr);
                        break;

                    case 4: // '\004'
                        IDfTime attrValueAsTime = m_properties.getTime(attrName);
                        sysObject.setTime(attrName, attrValueAsTime);
                        break;

                    case 1025: 
                        IDfValue attrValueAsVal = m_properties.getValue(attrName);
                        sysObject.setValue(attrName, attrValueAsVal);
                        break;

                    // The data type of the first item decides the path for the whole list. Type 4
                    // goes to the time handler; any other type is written as strings. An empty
                    // list removes all values.
                    case 4096: 
                        IDfList list = m_properties.getList(attrName);
                        int itemCnt = list.getCount();
                        if(itemCnt > 0)
                        {
                            IDfValue item = (IDfValue)list.get(0);
                            if(item.getDataType() == 4)
                                handleTimeTypeRepeatingAttrs(list, attrName, sysObject);
                            else
                                handleStringTypeRepeatingAttrs(list, attrName, sysObject);
                        } else
                        {
                            sysObject.removeAll(attrName);
                        }
                        break;
                    }
                }
            }

        }
        // Appended values are applied after all property lists, so they come after any values a
        // list replaced above.
        handleAppendedRepeatingValues(sysObject);
        // The object is bound only after every write above succeeds. If any step throws,
        // m_sysObject stays null and line 37 will not reject a later call.
        m_sysObject = sysObject;
    }

    private void handleAppendedRepeatingValues(IDfSysObject sysObj)
        throws DfException
    {
        for(Iterator iter = m_appendedRepValues.keySet().iterator(); iter.hasNext();)
        {
            String attrName = (String)iter.next();
            IDfList attrValues = (IDfList)m_appendedRepValues.get(attrName);
            // Entries mapped to null are skipped.
            if(attrValues != null)
                appendRepValuesInt(sysObj, attrName, attrValues);
        }

    }

    public IDfSysObject getSysObject()
    {
        return m_sysObject;
    }

    /**
     * The list is rewritten only if the count or any value differs, compared as strings in order.
     * For r_version_label, existing labels are kept and each value is marked. For example, if the
     * object holds ["1.0","CURRENT"] and the list is ["1.0","CURRENT","draft"], all three are
     * marked and nothing is removed.
     */
    private void handleStringTypeRepeatingAttrs(IDfList valList, String attrName, IDfSysObject sysObj)
        throws DfException
    {
        int attrValCnt = valList.getCount();
        int existingValueCnt = sysObj.getValueCount(attrName);
        boolean repeatingValuesMatch = false;
        if(attrValCnt == existingValueCnt)
        {
            repeatingValuesMatch = true;
            for(int k = 0; k < existingValueCnt; k++)
            {
                String existingVal = sysObj.getRepeatingString(attrName, k);
                IDfValue value = (IDfValue)valList.get(k);
                String currentVal = value.asString();
                if(!existingVal.equals(currentVal))
                {
                    repeatingValuesMatch = false;
                    break;
                }
            }

        }
        if(!repeatingValuesMatch)
        {
            if(!attrName.equals(DfDocbaseConstants.R_VERSION_LABEL))
                sysObj.removeAll(attrName);
            for(int j = 0; j < attrValCnt; j++)
            {
                IDfValue value = (IDfValue)valList.get(j);
                String attrVal = value.asString();
                if(attrName.equals(DfDocbaseConstants.R_VERSION_LABEL))
                    sysObj.mark(attrVal);
                else
                    sysObj.setRepeatingString(attrName, j, attrVal);
            }

        }
    }

    /**
     * This works like the string handler, but compares and writes IDfTime values. It always
     * removes the existing values before rewriting.
     */
    private void handleTimeTypeRepeatingAttrs(IDfList valList, String attrName, IDfSysObject sysObj)
        throws DfException
    {
        int attrValCnt = valList.getCount();
        int existingValueCnt = sysObj.getValueCount(attrName);
        boolean repeatingValuesMatch = false;
        if(attrValCnt == existingValueCnt)
        {
            repeatingValuesMatch = true;
            for(int k = 0; k < existingValueCnt; k++)
            {
                IDfTime existingVal = sysObj.getRepeatingTime(attrName, k);
                IDfValue value = (IDfValue)valList.get(k);
                IDfTime currentVal = value.asTime();
                if(!existingVal.equals(currentVal))
                {
                    repeatingValuesMatch = false;
                    break;
                }
            }

        }
        if(!repeatingValuesMatch)
        {
            sysObj.removeAll(attrName);
            for(int j = 0; j < attrValCnt; j++)
            {
                IDfValue value = (IDfValue)valList.get(j);
                IDfTime attrVal = value.asTime();
                sysObj.setRepeatingTime(attrName, j, attrVal);
            }

        }
    }

    protected String            m_objectName;
    private String              m_contentType;
    private String              m_category;
    private String              m_compoundArchitecture;
    private String              m_title;
    protected IDfId             m_objectId;
    protected IDfSysObject      m_sysObject;
    protected IDfProperties     m_properties;
    /**
     * Maps an attribute name to the IDfList of values appended when the object is bound.
     */
    private HashMap             m_appendedRepValues;
}
