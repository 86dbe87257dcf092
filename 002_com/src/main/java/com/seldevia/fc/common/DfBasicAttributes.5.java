package com.seldevia.fc.common;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;

public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal
{
    protected String m_objectName;
    private String m_contentType;
    private String m_category;
    private String m_compoundArchitecture;
    private String m_title;
    protected IDfSysObject m_sysObject;
	
    /**
     * Reads from the sysobject when one is attached, otherwise from the local property list. Any
     * DfException comes back as a RuntimeException that carries only its message.
     */
    @Override
    public String getRepeatingValue(int index, String attrName) 
    {
        try
        {
            if(m_sysObject != null)
                return m_sysObject.getRepeatingString(attrName, index);
            else
            {
                IDfProperties props = getInternalProperties();
                IDfList repeatingValList = props.getList(attrName);
                // An attribute with no list behind it is reported as error 569 rather than
                // returning null.
                if(repeatingValList == null)
                    throw new DfException(569,attrName,"","");
                return repeatingValList.getString(index);
            }
        }
        catch(DfException dfe)
        {
            throw new RuntimeException(dfe.getMessage());
        }
    }

    /**
     * Untyped puts are always rejected; callers must use the typed put methods.
     */
    @Override
    public void put(String propertyName, Object propertyValue)
    {
        String exceptionString = DfUtil.getDFCBundleString(512);
       throw new DfUnsupportedOperationException(exceptionString);
    }

    /**
     * Read-only names (object type, version label) throw before anything is written. With a
     * sysobject attached, the cached field mirrors the new value even when the repository write is
     * skipped. Without one, the matching changed flag records the edit instead.
     */
    @Override
    public void putString(String propertyName, String propertyValue)
    {
        try
        {
            propertyName = propertyName.intern();
            
            // The sysobject is only written when the value differs from the stored one
            if(propertyName.equals(DfDocbaseConstants.OBJECT_NAME))
            {
                if(m_sysObject != null)
                {
                    // Skipping an identical value avoids marking the sysobject dirty for a no-op.
                    if(isStringAttrValueIdenticalInDocbase(m_sysObject,propertyName,propertyValue) == false) 
                    	m_sysObject.setObjectName(propertyValue);
                    
                    m_objectName = propertyValue;
                }
                else
                {
                    m_objectName = propertyValue;
                    setObjectNameChanged(true); 
                }
            }
            else if(propertyName.equals(DfDocbaseConstants.TITLE))
            {
                if(m_sysObject != null)
                {
                    if(isStringAttrValueIdenticalInDocbase(m_sysObject,propertyName,propertyValue) == false)
                    	m_sysObject.setTitle(propertyValue);
                    
                    m_title = propertyValue;
                }
                else
                {
                    m_title = propertyValue;
                    setTitleChanged(true); 
                }
            }
            else if(propertyName.equals(DfDocbaseConstants.R_OBJECT_TYPE))
                throw getRuntimeExceptionFromErrorCode(560);
            else if(propertyName.equals(DfDocbaseConstants.A_CATEGORY))
            {
                if(m_sysObject != null)
                {
                    if(isStringAttrValueIdenticalInDocbase(m_sysObject,propertyName,propertyValue) == false)
                    	m_sysObject.setString(DfDocbaseConstants.A_CATEGORY,propertyValue);
                    
                    // intern() on a null value throws NullPointerException here and in the other
                    // interned branches. Object name and title are not interned.
                    m_category = propertyValue.intern();
                }
                else
                {
                    m_category = propertyValue.intern();
                    setCategoryChanged(true);
                }
            }
            else if(propertyName.equals(DfDocbaseConstants.A_CONTENT_TYPE))
            {
                if(m_sysObject != null)
                {
                    if(isStringAttrValueIdenticalInDocbase(m_sysObject,propertyName,propertyValue) == false)
                        m_sysObject.setContentType(propertyValue);
                    
                    m_contentType = propertyValue.intern();
                }
                else
                {
                    m_contentType = propertyValue.intern();
                    setContentTypeChanged(true);
                }
            }
            else if(propertyName.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE))
            {
                if(m_sysObject != null)
                {
                    if(isStringAttrValueIdenticalInDocbase(m_sysObject,propertyName,propertyValue) == false)
                        m_sysObject.setCompoundArchitecture(propertyValue);
                    
                    m_compoundArchitecture = propertyValue.intern();
                }
                else
                {
                    m_compoundArchitecture = propertyValue.intern();
                    setCompoundArchitectureChanged(true);
                }
            }
            else if(propertyName.equals(DfDocbaseConstants.R_VERSION_LABEL))
            {
                throw getRuntimeExceptionFromErrorCode(568);
            }
            else
            {
                // Only this branch leaves the local property list untouched when a sysobject is
                // attached. The value lives solely on the sysobject.
                if(m_sysObject != null)
                {
                    if(isStringAttrValueIdenticalInDocbase(m_sysObject,propertyName,propertyValue) == false)
                    	m_sysObject.setString(propertyName,propertyValue);
                }
                else
                     getInternalProperties().putString(propertyName,propertyValue);
            }
        }
        catch(DfException dfe)
        {
            throw new RuntimeException(dfe.getMessage());
        }
    }

    /**
     * System-maintained flags are refused before any write. Every other name is stored locally as
     * well, whether or not a sysobject is attached.
     */
    @Override
    public void putBoolean(String propertyName, boolean propertyValue)
    {
        try
        {
            propertyName = propertyName.intern();
            if(propertyName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC) == true)
                throw getRuntimeExceptionFromErrorCode(562);
            else if(propertyName.equals(DfDocbaseConstants.I_IS_REFERENCE) == true)
                throw getRuntimeExceptionFromErrorCode(563);
            else if(propertyName.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY) == true)
                throw getRuntimeExceptionFromErrorCode(564);
            else if(propertyName.equals(DfDocbaseConstants.I_IS_REPLICA) == true)
                throw getRuntimeExceptionFromErrorCode(581);
            else
            {
                if(m_sysObject != null)
                {
                    if(isBooleanAttrValueIdenticalInDocbase(m_sysObject,propertyName,propertyValue) == false)
                        m_sysObject.setBoolean(propertyName,propertyValue);
                    
                    getInternalProperties().putBoolean(propertyName,propertyValue);
                }
                else
                    getInternalProperties().putBoolean(propertyName,propertyValue);
            }
        }
        catch(DfException dfe)
        {
            throw new RuntimeException(dfe.getMessage());
        }
    }

    @Override
    public void putDouble(String propertyName, double propertyValue)
    {
        try
        {
            // With a sysobject attached the value is stored locally as a double. Without one it is
            // stored as its string form, e.g. 2.5 becomes "2.5".
            if(m_sysObject != null)
            {
                if(isDoubleAttrValueIdenticalInDocbase(m_sysObject,propertyName,propertyValue) == false )
                    m_sysObject.setDouble(propertyName,propertyValue);
                
                getInternalProperties().putDouble(propertyName,propertyValue);
            }
            else
            {
                String val = Double.toString(propertyValue);
                getInternalProperties().putString(propertyName,val);
            }
        }
        catch(DfException dfe)
        {
            throw new RuntimeException(dfe.getMessage());
        }
    }

    /**
     * Object, chronicle and assembled-from ids are refused. Unlike the other typed puts, the
     * sysobject is written with no identical-value check.
     */
    @Override
    public void putId(String propertyName, IDfId propertyValue)
    {
        try
        {
            propertyName = propertyName.intern();
            if(propertyName.equals(DfDocbaseConstants.R_OBJECT_ID) == true)
                throw getRuntimeExceptionFromErrorCode(566);
            else if(propertyName.equals(DfDocbaseConstants.I_CHRONICLE_ID) == true)
                throw getRuntimeExceptionFromErrorCode(567);
            else if(propertyName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID) == true)
                throw getRuntimeExceptionFromErrorCode(580);
            else
            {
                if(m_sysObject != null)
                {
                    m_sysObject.setId(propertyName,propertyValue);
                    getInternalProperties().putId(propertyName,propertyValue);
                }
                else
                    getInternalProperties().putString(propertyName,propertyValue.toString());
            }
        }
        catch(DfException dfe)
        {
            throw new RuntimeException(dfe.getMessage());
        }
    }

    @Override
    public void putInt(String propertyName, int propertyValue)
    {
        try
        {
            // i_vstamp is refused with its name passed into the error message. The name is
            // compared without interning.
            if(propertyName.equals(DfDocbaseConstants.I_VSTAMP) == true)
                throw getRuntimeExceptionFromErrorCode(594, new Object[] {
                    propertyName
                });
            if(m_sysObject != null)
            {
                if(isIntAttrValueIdenticalInDocbase(m_sysObject,propertyName,propertyValue) == false)
                    m_sysObject.setInt(propertyName,propertyValue);
                 
                getInternalProperties().putInt(propertyName,propertyValue);
            }
            else
            {
                // Stored as text without a sysobject, e.g. 42 becomes "42".
                String val = Integer.toString(propertyValue);
                getInternalProperties().putString(propertyName,val);
            }
        }
        catch(DfException dfe)
        {
            throw new RuntimeException(dfe.getMessage());
        }
    }

    /**
     * List values are always rejected, so repeating attributes cannot be written through this
     * class.
     */
    @Override
    public void putList(String propertyName, IDfList propertyValue)
    {
        String exceptionString = DfUtil.getDFCBundleString(512);
        throw new DfUnsupportedOperationException(exceptionString);
    }

    @Override
    public void putTime(String propertyName, IDfTime propertyValue)
    {
        try
        {
            // The time is written to both the sysobject and the local list, with no
            // identical-value check.
            if(m_sysObject != null)
            {
                m_sysObject.setTime(propertyName,propertyValue);
                getInternalProperties().putTime(propertyName,propertyValue);
            }
            else
                getInternalProperties().putTime(propertyName, propertyValue);
        }
        catch(DfException dfe)
        {
            throw new RuntimeException(dfe.getMessage());
        }
    }
}
