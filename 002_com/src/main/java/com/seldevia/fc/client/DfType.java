package com.seldevia.fc.client;

import com.seldevia.fc.common.DfAttr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.IType;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
* The class provides access to a type object. The properties of a type
* object define the type.
*/
public class DfType extends DfPersistentObject implements IDfType, IDfTypeInternal, IType
{
    /**
     * Set from the name property in initialize. It keys the description, validator and
     * storage-policy lookups.
     */
    private String m_name;
    /**
     * Set from the super_name property. Null or empty means the type has no supertype.
     */
    private String m_superName;
    /**
     * Holds one DfAttr per type attribute, each stored at a slot equal to its own index.
     */
    private DfAttrTable m_typeAttrTable;

    /**
     * Every field stays null until initialize runs. Accessors that read m_typeAttrTable throw a
     * NullPointerException if they are called earlier.
     */
    public DfType()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            // Both flags must be on. The parameter array and the entry trace are built only then,
            // so tracing costs nothing when it is off.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    
                }
;
                // The class object is cached in dfTypeClass on first use. Concurrent first uses
                // may each look it up, but they all store the same Class.
                DfTracer.traceMethodEntrance("<init>", 68, __TRACER_PARAMETERS__, (dfTypeClass != null) ? dfTypeClass : (dfTypeClass = classForName("com.seldevia.fc.client.DfType")), this, null);
            }
            m_name = null;
            m_superName = null;
            m_typeAttrTable = null;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            // The exit trace runs in finally, so it records both normal returns and thrown
            // exceptions. The exception field stays null on a normal return.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

/**
* Finds the index of a named type attribute.
* @param attributeName the name of the type attribute.
* @return the index of the specified attribute, or -1 if it cannot be found. Note: The index of the
* first element is 0; and the index of the last element is attributeCount - 1.
*/
    public int findTypeAttrIndex(String attributeName)
        throws DfException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(attributeName, "attributeName", "String")
                }
;
                DfTracer.traceMethodEntrance("findTypeAttrIndex", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            try
            {
                // The cast to DfAttr holds because initialize fills the table only with DfAttr
                // objects, and the private lookup's placeholder is a DfAttr too. A name missing
                // from the table does not throw here: the placeholder carries index -1, so the
                // result is still -1.
                __TRACER_RETURN_VALUE__ = ((DfAttr)getTypeAttr(attributeName)).getIndex();
                return __TRACER_RETURN_VALUE__;
            }
            catch(DfException e) {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(1, getClass(), this, e, "findTypeAttrIndex");
                }
                __TRACER_RETURN_VALUE__ = -1;
                return __TRACER_RETURN_VALUE__;
            }
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            // DfException is the only checked exception these methods declare, so after it and
            // Error are handled, anything left must be a RuntimeException. Each is rethrown
            // unchanged.
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            // The exit trace reports __TRACER_RETURN_VALUE__, which still holds its initial value
            // if the method threw.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("findTypeAttrIndex", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Retrieves the description of the specified type.
* @return a string containing the type description.
*/
    public String getDescription()
        throws DfException
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    
                }
;
                DfTracer.traceMethodEntrance("getDescription", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            // The session is acquired before the try block, so a failed acquisition never reaches
            // releaseSession. Once acquired, the finally block releases it whether the lookup
            // returns or throws.
            IDfSession session = getSessionThatNeedsToBeReleased();
            {
                try
                {
                    // The type description is looked up by m_name, which stays null until
                    // initialize has run.
                    IDfTypedObject typeDesc = session.getTypeDescription(m_name, null, null, null);
                    // The text comes from the description's label_text property.
                    __TRACER_RETURN_VALUE__ = typeDesc.getString("label_text");
                    return __TRACER_RETURN_VALUE__;
                }
                finally
                {
                    releaseSession(session);
                }
            }
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getDescription", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Retrieves the type name.
* @return the name of the type.
*/
    public String getName()
        throws DfException
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    
                }
;
                DfTracer.traceMethodEntrance("getName", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            __TRACER_RETURN_VALUE__ = m_name;
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Retrieves the name of the supertype.
* @return the name of the supertype.
*/
    public String getSuperName()
        throws DfException
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    
                }
;
                DfTracer.traceMethodEntrance("getSuperName", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            __TRACER_RETURN_VALUE__ = m_superName;
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getSuperName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Retrieves the supertype.
* @return the supertype as a type object, or null if this type has no supertype name.
*/
    public IDfType getSuperType()
        throws DfException
    {
        IDfType __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    
                }
;
                DfTracer.traceMethodEntrance("getSuperType", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfType");
            }
            IDfType type = null;
            String superName = getSuperName();
            // Both null and an empty super name mean there is no supertype. That null result is
            // what ends the loops in isSubTypeOf and in the storage-policy climb.
            if(superName != null && superName.length() > 0)
            {
                // The supertype is resolved by name on every call. The result is not kept on this
                // object.
                type = getType(superName);
            }
            __TRACER_RETURN_VALUE__ = type;
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getSuperType", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Retrieves an individual type attribute object.
* @param attributeIndex the index of the attribute.
* @return an IDfAttr containing information about the type attribute.
*/
    public IDfAttr getTypeAttr(int attributeIndex)
        throws DfException
    {
        IDfAttr __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(attributeIndex, "attributeIndex", "int")
                }
;
                DfTracer.traceMethodEntrance("getTypeAttr", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfAttr");
            }
            IDfAttr attr = m_typeAttrTable.getAttr(attributeIndex);
            // An index lookup that yields no attribute throws, while a name lookup that finds
            // nothing returns a placeholder. Callers that switch between the two overloads get
            // different failure behaviour.
            if(attr == null)
            {
                // The requested index is sent as text in the exception arguments so the message
                // shows which position was asked for.
                throw new DfException(-65533, "attr_name", Integer.toString(attributeIndex), null);
            }
            __TRACER_RETURN_VALUE__ = attr;
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTypeAttr", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    // Unknown names yield a placeholder attribute with index -1.
    private IDfAttr getTypeAttr(String attributeName)
        throws DfException
    {
        IDfAttr __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(attributeName, "attributeName", "String")
                }
;
                DfTracer.traceMethodEntrance("getTypeAttr", 2, __TRACER_PARAMETERS__, getClass(), this, "IDfAttr");
            }
            IDfAttr attr = m_typeAttrTable.getAttr(attributeName);
            if(attr == null)
            {
                // The placeholder has index -1, is not repeating, has data type 2 and length 0.
                // Name-based accessors therefore return these values for an unknown attribute and
                // do not throw, unlike the index-based lookup.
                __TRACER_RETURN_VALUE__ = new DfAttr(-1, attributeName, false, 2, 0);
                return __TRACER_RETURN_VALUE__;
            } else
            {
                __TRACER_RETURN_VALUE__ = attr;
                return __TRACER_RETURN_VALUE__;
            }
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTypeAttr", 2, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Provides a list of assistance values for the object type and lifecycle in question.
* The assistance values are based on the provided attributes and their values in the list.
* @param attrName the name of the attribute that triggers the assistance values.
* @param policyId the policy ID of the lifecycle to which the assistance values are related.
* @param state the state of the lifecycle to which the assistance values are related.
* @param depAttrNameList the names of the attributes that the assistance values are based on.
* @param depAttrValueListList a list of the lists of values.
* @return a list containing the assistance values.
*/
    public IDfList getTypeAttrAssistanceWithValues(String attrName, IDfId policyId, String state, IDfList depAttrNameList, IDfList depAttrValueListList)
        throws DfException
    {
        IDfList __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(attrName, "attrName", "String"), new Parameter(policyId, "policyId", "IDfId"), new Parameter(state, "state", "String"), new Parameter(depAttrNameList, "depAttrNameList", "IDfList"), new Parameter(depAttrValueListList, "depAttrValueListList", "IDfList")
                }
;
                DfTracer.traceMethodEntrance("getTypeAttrAssistanceWithValues", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfList");
            }
            IDfSessionInternal session = (IDfSessionInternal)getSessionThatNeedsToBeReleased();
            {
                try
                {
                    // A validator is obtained for each call, from this type, the attribute name,
                    // the policy and the state. Nothing is cached on this object.
                    DfAttrValidator validator = session.getAttrValidator(this, attrName, policyId, state);
                    __TRACER_RETURN_VALUE__ = validator.getValueAssistanceWithValues(depAttrNameList, depAttrValueListList);
                    return __TRACER_RETURN_VALUE__;
                }
                finally
                {
                    releaseSession(session);
                }
            }
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTypeAttrAssistanceWithValues", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Retrieves the assistance dependencies of the specified attribute for this type and lifecycle.
* @param attrName the name of the attribute.
* @param policyId the ID of the lifecycle.
* @param state the state of the lifecycle to which the assistance values are related.
* @return a list of the dependencies.
*/
    public IDfList getTypeAttrAsstDependencies(String attrName, IDfId policyId, String state)
        throws DfException
    {
        IDfList __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(attrName, "attrName", "String"), new Parameter(policyId, "policyId", "IDfId"), new Parameter(state, "state", "String")
                }
;
                DfTracer.traceMethodEntrance("getTypeAttrAsstDependencies", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfList");
            }
            IDfSessionInternal session = (IDfSessionInternal)getSessionThatNeedsToBeReleased();
            {
                try
                {
                    DfAttrValidator validator = session.getAttrValidator(this, attrName, policyId, state);
                    __TRACER_RETURN_VALUE__ = validator.getAsstDependencies();
                    return __TRACER_RETURN_VALUE__;
                }
                finally
                {
                    releaseSession(session);
                }
            }
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTypeAttrAsstDependencies", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Retrieves the number of type attributes for this type.
* @return the number of type attributes.
*/
    public int getTypeAttrCount()
        throws DfException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    
                }
;
                DfTracer.traceMethodEntrance("getTypeAttrCount", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            // The count is the attr_count read at initialize. Valid indexes run from 0 to count -
            // 1.
            __TRACER_RETURN_VALUE__ = m_typeAttrTable.getAttrCount();
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTypeAttrCount", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Retrieves the data type of a named type attribute.
* @param attributeName the String of the type attribute.
* @return the data type of the attribute.
*/
    public int getTypeAttrDataType(String attributeName)
        throws DfException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(attributeName, "attributeName", "String")
                }
;
                DfTracer.traceMethodEntrance("getTypeAttrDataType", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            // For an unknown name this returns the placeholder's data type instead of throwing.
            __TRACER_RETURN_VALUE__ = getTypeAttr(attributeName).getDataType();
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTypeAttrDataType", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Retrieves the data type of the type attribute at the specified index.
* @param attributeIndex the index of the type attribute.
* @return the data type of the attribute.
*/
    public int getTypeAttrDataTypeAt(int attributeIndex)
        throws DfException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(attributeIndex, "attributeIndex", "int")
                }
;
                DfTracer.traceMethodEntrance("getTypeAttrDataTypeAt", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            // An index with no attribute throws a DfException, unlike the name-based form.
            __TRACER_RETURN_VALUE__ = getTypeAttr(attributeIndex).getDataType();
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTypeAttrDataTypeAt", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Retrieves the description of a type attribute.
* @param attributeName the String of the attribute in question.
* @return a String containing the description of
* the attribute.
*/
    public String getTypeAttrDescription(String attributeName)
        throws DfException
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(attributeName, "attributeName", "String")
                }
;
                DfTracer.traceMethodEntrance("getTypeAttrDescription", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            IDfSessionInternal session = (IDfSessionInternal)getSessionThatNeedsToBeReleased();
            {
                try
                {
                    // The same description lookup as getDescription, narrowed to one attribute
                    // name. Behaviour for an unknown name depends on the session, not on the
                    // attribute table.
                    IDfTypedObject typeDesc = session.getTypeDescription(m_name, attributeName, null, null);
                    __TRACER_RETURN_VALUE__ = typeDesc.getString("label_text");
                    return __TRACER_RETURN_VALUE__;
                }
                finally
                {
                    releaseSession(session);
                }
            }
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTypeAttrDescription", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Retrieves the description of a type attribute by specifying the index.
* @param attributeIndex the index of the type attribute in question.
* @return a string containing the description of
* the specified attribute.
*/
    public String getTypeAttrDescriptionAt(int attributeIndex)
        throws DfException
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(attributeIndex, "attributeIndex", "int")
                }
;
                DfTracer.traceMethodEntrance("getTypeAttrDescriptionAt", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            // An invalid index fails in getTypeAttr with a DfException before any session is
            // acquired.
            String attributeName = getTypeAttrNameAt(attributeIndex);
            __TRACER_RETURN_VALUE__ = getTypeAttrDescription(attributeName);
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTypeAttrDescriptionAt", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Retrieves the length of a named type attribute.
* @param attributeName the String of the type attribute in question.
* @return the length of the specified attribute.
*/
    public int getTypeAttrLength(String attributeName)
        throws DfException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(attributeName, "attributeName", "String")
                }
;
                DfTracer.traceMethodEntrance("getTypeAttrLength", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            // For an unknown name this returns the placeholder length of 0.
            __TRACER_RETURN_VALUE__ = getTypeAttr(attributeName).getLength();
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTypeAttrLength", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Retrieves the length of the type attribute at the specified index.
* @param attributeIndex the index of the type attribute.
* @return the length of the specified attribute.
*/
    public int getTypeAttrLengthAt(int attributeIndex)
        throws DfException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(attributeIndex, "attributeIndex", "int")
                }
;
                DfTracer.traceMethodEntrance("getTypeAttrLengthAt", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            __TRACER_RETURN_VALUE__ = getTypeAttr(attributeIndex).getLength();
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTypeAttrLengthAt", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Retrieves the name of the type attribute at the specified index.
* @param attributeIndex the index of the type attribute.
* @return the name of the type attribute.
*/
    public String getTypeAttrNameAt(int attributeIndex)
        throws DfException
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(attributeIndex, "attributeIndex", "int")
                }
;
                DfTracer.traceMethodEntrance("getTypeAttrNameAt", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            __TRACER_RETURN_VALUE__ = getTypeAttr(attributeIndex).getName();
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTypeAttrNameAt", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public final DfAttrTable getTypeAttrTable()
        throws DfException
    {
        DfAttrTable __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    
                }
;
                DfTracer.traceMethodEntrance("getTypeAttrTable", 33, __TRACER_PARAMETERS__, getClass(), this, "DfAttrTable");
            }
            // This returns the same DfAttrTable instance held by this object, not a copy, so
            // changes made through it are visible to every accessor here. It is null before
            // initialize.
            __TRACER_RETURN_VALUE__ = m_typeAttrTable;
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTypeAttrTable", 33, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Retrieves the type validator object.
* @param policyId the ID of the policy associated with this type.
* @param stateName the name of the state for which you want the validator.
* @return the type validator as an IDfValidator object.
*/
    public IDfValidator getTypeValidator(IDfId policyId, String stateName)
        throws DfException
    {
        IDfValidator __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(policyId, "policyId", "IDfId"), new Parameter(stateName, "stateName", "String")
                }
;
                DfTracer.traceMethodEntrance("getTypeValidator", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfValidator");
            }
            IDfSessionInternal session = (IDfSessionInternal)getSessionThatNeedsToBeReleased();
            {
                try
                {
                    DfValidationManager validationManager = session.getValidationManager();
                    // Validators are looked up by the type name, not by the object id.
                    __TRACER_RETURN_VALUE__ = validationManager.getValidator(m_name, policyId, stateName);
                    return __TRACER_RETURN_VALUE__;
                }
                finally
                {
                    releaseSession(session);
                }
            }
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTypeValidator", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Returns the widget type of a type attribute.
* @param environment the environment in which the attribute is presented.
* @param attrName the name of the attribute in question.
* @param policyId the ID of the policy associated with this type.
* @param state the name of the attribute state for which you want the widget.
* @return the widget type for the specified attribute and policy.
*/
    public String getTypeWidgetType(int environment, String attrName, IDfId policyId, String state)
        throws DfException
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(environment, "environment", "int"), new Parameter(attrName, "attrName", "String"), new Parameter(policyId, "policyId", "IDfId"), new Parameter(state, "state", "String")
                }
;
                DfTracer.traceMethodEntrance("getTypeWidgetType", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            IDfSessionInternal session = (IDfSessionInternal)getSessionThatNeedsToBeReleased();
            {
                try
                {
                    // This type object itself is passed to the session, together with the
                    // attribute, the policy and the state.
                    __TRACER_RETURN_VALUE__ = session.getWidgetType(environment, this, attrName, policyId, state);
                    return __TRACER_RETURN_VALUE__;
                }
                finally
                {
                    releaseSession(session);
                }
            }
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTypeWidgetType", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * The form that the object factory's initialize calls: builds the type attribute table.
     */
    @Override
    public void initialize(IDfSession session, IDfId objectId, String typeName) throws DfException
    {
        initialize(this, session, objectId, typeName);
    }

/**
* Initializes a persistent object's properties and builds the type attribute table.
* @param proxy the IDfPersistentObject interface of the object.
* @param session the session in which to initialize the object.
* @param objectId the ID of the object.
* @param typeName the name of the type of the object.
*/
    public void initialize(IDfPersistentObject proxy, IDfSession session, IDfId objectId, String typeName)
        throws DfException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(proxy, "proxy", "IDfPersistentObject"), new Parameter(session, "session", "IDfSession"), new Parameter(objectId, "objectId", "IDfId"), new Parameter(typeName, "typeName", "String")
                }
;
                DfTracer.traceMethodEntrance("initialize", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // The superclass must load the object first, because the getString, getInt and
            // getRepeating* reads below take their values from that loaded state.
            super.initialize(proxy, session, objectId, typeName);
            m_name = getString("name");
            m_superName = getString("super_name");
            // attr_count sets both the table size and the loop bound. When it is 0 the table is
            // empty and every index lookup fails. The four repeating properties read below must
            // each hold at least attr_count values.
            int attr_count = getInt("attr_count");
            m_typeAttrTable = new DfAttrTable(attr_count);
            for(int i = 0; i < attr_count; i++)
            {
                // Name, repeating flag, length and data type are parallel repeating properties,
                // all read at the same position i to describe one attribute.
                String name = getRepeatingString("attr_name", i);
                boolean isRepeating = getRepeatingBoolean("attr_repeating", i);
                int length = getRepeatingInt("attr_length", i);
                int dataType = getRepeatingInt("attr_type", i);
                // Each DfAttr's own index equals its slot in the table. findTypeAttrIndex returns
                // DfAttr.getIndex, so the two must stay equal. For example, the attribute read at
                // i = 3 is stored at slot 3 and reports index 3.
                DfAttr typeAttr = new DfAttr(i, name, isRepeating, dataType, length);
                m_typeAttrTable.putAttr(i, typeAttr);
            }

        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("initialize", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

/**
* Checks to see if this type is a subtype of the specified type.
* @param typeName the name of the type in question.
* @return true if this type is a subtype of the specified type; otherwise false.
*/
    public boolean isSubTypeOf(String typeName)
        throws DfException
    {
        // The initial true is overwritten on every normal return. It shows up only in the exit
        // trace when an exception is thrown.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(typeName, "typeName", "String")
                }
;
                DfTracer.traceMethodEntrance("isSubTypeOf", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean");
            }
            // The walk starts at the supertype, not at this type, so a type is never reported as a
            // subtype of itself. The loop ends when getSuperType returns null, which happens for a
            // null or empty super name.
            for(IDfType superType = this; (superType = superType.getSuperType()) != null;)
            {
                // The name must match exactly, using String.equals. A null typeName never matches,
                // so the method returns false after walking the whole chain.
                if(superType.getName().equals(typeName))
                {
                    __TRACER_RETURN_VALUE__ = true;
                    return __TRACER_RETURN_VALUE__;
                }
            }

            __TRACER_RETURN_VALUE__ = false;
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isSubTypeOf", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Checks to see if the named type attribute is a repeating attribute.
* @param attributeName the String name of the attribute in question.
* @return a Boolean value indicating whether the attribute is a repeating attribute.
*/
    public boolean isTypeAttrRepeating(String attributeName)
        throws DfException
    {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(attributeName, "attributeName", "String")
                }
;
                DfTracer.traceMethodEntrance("isTypeAttrRepeating", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean");
            }
            // For an unknown name this returns false.
            __TRACER_RETURN_VALUE__ = getTypeAttr(attributeName).isRepeating();
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isTypeAttrRepeating", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Checks to see if the type attribute at the specified index is a repeating
* attribute.
* @param attributeIndex the index of the attribute in question.
* @return a Boolean value indicating whether the attribute is a repeating attribute.
*/
    public boolean isTypeAttrRepeatingAt(int attributeIndex)
        throws DfException
    {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(attributeIndex, "attributeIndex", "int")
                }
;
                DfTracer.traceMethodEntrance("isTypeAttrRepeatingAt", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean");
            }
            __TRACER_RETURN_VALUE__ = getTypeAttr(attributeIndex).isRepeating();
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isTypeAttrRepeatingAt", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

/**
* Checks a single value of an attribute of this type against the type attribute rules.
* @param attrName the name of the attribute to be validated.
* @param policyId the policy ID of a lifecycle to which the type must belong.
* @param state the state of the lifecycle to which the type must belong.
* @param value the value to validate.
* @param depAttrNameList the names of the attributes that the value being validated is dependent on.
* @param depAttrValueListList a list of lists of values. Each list represents the values of the corresponding
* dependent attribute.
* @param stopAfterNumOfErrors the number of errors after which the validation stops.
*/
    public void validateTypeAttrRulesWithValue(String attrName, IDfId policyId, String state, String value, IDfList depAttrNameList, IDfList depAttrValueListList, int stopAfterNumOfErrors)
        throws DfException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(attrName, "attrName", "String"), new Parameter(policyId, "policyId", "IDfId"), new Parameter(state, "state", "String"), new Parameter(value, "value", "String"), new Parameter(depAttrNameList, "depAttrNameList", "IDfList"), new Parameter(depAttrValueListList, "depAttrValueListList", "IDfList"), new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int")
                }
;
                DfTracer.traceMethodEntrance("validateTypeAttrRulesWithValue", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            IDfSessionInternal session = (IDfSessionInternal)getSessionThatNeedsToBeReleased();
            {
                try
                {
                    DfAttrValidator validator = session.getAttrValidator(this, attrName, policyId, state);
                    // The null argument is passed through unchanged. Validation failures surface
                    // as DfException, and the session is still released first by the finally
                    // block.
                    validator.validateValueWithStr(value, stopAfterNumOfErrors, null, depAttrNameList, depAttrValueListList);
                }
                finally
                {
                    releaseSession(session);
                }
                // This return runs only after the finally block has released the session.
                return;
            }
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("validateTypeAttrRulesWithValue", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

/**
* Checks the values of an attribute of this type against the type attribute rules.
* @param attrName the name of the attribute to be validated.
* @param policyId the policy ID of a lifecycle to which the type must belong.
* @param state the state of the lifecycle to which the type must belong.
* @param values the values to validate.
* @param depAttrNameList the names of the attributes that the validation is dependent on.
* @param depAttrValueListList a list of lists of the values in the dependent attributes. Each list represents the values of the corresponding
* dependent attribute.
* @param stopAfterNumOfErrors the number of errors after which the validation stops.
*/
    public void validateTypeAttrRulesWithValues(String attrName, IDfId policyId, String state, IDfList values, IDfList depAttrNameList, IDfList depAttrValueListList, int stopAfterNumOfErrors)
        throws DfException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(attrName, "attrName", "String"), new Parameter(policyId, "policyId", "IDfId"), new Parameter(state, "state", "String"), new Parameter(values, "values", "IDfList"), new Parameter(depAttrNameList, "depAttrNameList", "IDfList"), new Parameter(depAttrValueListList, "depAttrValueListList", "IDfList"), new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int")
                }
;
                DfTracer.traceMethodEntrance("validateTypeAttrRulesWithValues", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            IDfSessionInternal session = (IDfSessionInternal)getSessionThatNeedsToBeReleased();
            {
                try
                {
                    DfAttrValidator validator = session.getAttrValidator(this, attrName, policyId, state);
                    // Same flow as the single-value form, for a list of values. Two of the
                    // validator's arguments are passed as null.
                    validator.validateValues(values, stopAfterNumOfErrors, null, depAttrNameList, depAttrValueListList, null);
                }
                finally
                {
                    releaseSession(session);
                }
                return;
            }
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("validateTypeAttrRulesWithValues", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

/**
* Not supported; always throws a DfException.
* @param attrNameList the names of the attributes to be validated.
* @param policyId the policy ID of a lifecycle to which the type must belong.
* @param state the state of the lifecycle to which the type must belong.
* @param valueListList a list of lists of the values of the attributes.
* @param stopAfterNumOfErrors the number of errors after which the validation stops.
*/
    public void validateTypeObjRulesWithValues(IDfList attrNameList, IDfId policyId, String state, IDfList valueListList, int stopAfterNumOfErrors)
        throws DfException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(attrNameList, "attrNameList", "IDfList"), new Parameter(policyId, "policyId", "IDfId"), new Parameter(state, "state", "String"), new Parameter(valueListList, "valueListList", "IDfList"), new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int")
                }
;
                DfTracer.traceMethodEntrance("validateTypeObjRulesWithValues", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // Every call throws, whatever the arguments. The entry trace still records the
            // arguments when tracing is on.
            throw new DfException(512);
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("validateTypeObjRulesWithValues", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

/**
* Gets information about the storage area where new objects of this type are stored.
* @return the storage area information as a Storage Allocation Policy object.
*/
    public IDfStorageAllocationPolicy getStorageAllocationPolicy()
        throws DfException
    {
        IDfStorageAllocationPolicy __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    
                }
;
                DfTracer.traceMethodEntrance("getStorageAllocationPolicy", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfStorageAllocationPolicy");
            }
            // The no-argument form always asks for cache validation, passing true.
            __TRACER_RETURN_VALUE__ = getStorageAllocationPolicy(true);
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getStorageAllocationPolicy", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    // Falls back to the supertype's policy when this type has no active one.
    public IDfStorageAllocationPolicy getStorageAllocationPolicy(boolean validateCache)
        throws DfException
    {
        IDfStorageAllocationPolicy __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors _ALLOCATED_FIELD_ACCESSORS_[] = null;

        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] =  {
                    new Parameter(validateCache, "validateCache", "boolean")
                }
;
                DfTracer.traceMethodEntrance("getStorageAllocationPolicy", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfStorageAllocationPolicy");
            }
            IDfSession session = getSessionThatNeedsToBeReleased();
            try
            {
                // The policy is looked up by this type's name through the docbase of the current
                // session.
                IDfStorageAllocationPolicy retValue = ((ISession)session).getDocbase().getStorePolicyManager()
                    .getStorageAllocationPolicy(getName(), validateCache, session);
                // A policy that exists but is not active counts as no policy, so the search goes
                // on up the type chain.
                if(retValue != null && !retValue.isStoragePolicyActive())
                {
                    retValue = null;
                }
                // The climb stops at the type named dm_sysobject even when it has no active
                // policy. A type whose super name is null or empty also stops, because
                // getSuperType returns null.
                if(retValue == null && !getName().equals("dm_sysobject"))
                {
                    IDfTypeInternal superType = (IDfTypeInternal)getSuperType();
                    if(superType != null)
                    {
                        // The supertype lookup passes false, so only the outermost call uses the
                        // caller's validateCache value. Each supertype lookup acquires and
                        // releases its own session.
                        retValue = superType.getStorageAllocationPolicy(false);
                    }
                }
                __TRACER_RETURN_VALUE__ = retValue;
                return __TRACER_RETURN_VALUE__;
            }
            finally
            {
                // The session is released on every path, including when the lookup or the
                // supertype climb throws.
                releaseSession(session);
            }
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof Error)
            {
                throw (Error)__exception__;
            } else
            {
                throw (RuntimeException)__exception__;
            }
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getStorageAllocationPolicy", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * A ClassNotFoundException becomes an unchecked NoClassDefFoundError that keeps the original
     * as its cause. This lets the lookup sit inside an expression in a constructor that declares
     * no checked exceptions.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classNotFoundException)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classNotFoundException);
        }
    }

    /**
     * Filled in lazily by the constructor's entry trace. It stays null until tracing has been
     * enabled at least once during construction.
     */
    static Class dfTypeClass;

    /**
     * True for the type itself and for each of its subtypes.
     */
    public boolean isTypeOf(String typeName) throws DfException
    {
        return getName().equals(typeName) || isSubTypeOf(typeName);
    }

    /**
     * @return the lite type of the type this object describes (not of the dm_type object itself)
     */
    public ILiteType getTypeLiteType()
    {
        try
        {
            return getObjectSession().getLiteType(getName());
        }
        catch(DfException e)
        {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    /**
     * The repository's description of this type under a lifecycle policy and state.
     */
    public IDfTypedObject getTypeDescription(IDfId policyId, String state)
        throws DfException
    {
        return getTypeDescription(getName(), policyId, state);
    }

    /**
     * The repository's description of the named type under a lifecycle policy and state.
     */
    public IDfTypedObject getTypeDescription(String typeName, IDfId policyId, String state)
        throws DfException
    {
        return getObjectSession().getTypeDescription(typeName, null, policyId, state);
    }
}
