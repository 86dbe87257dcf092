package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.Serializable;
import java.util.Hashtable;


/**
 * DfIntValidator holds the attribute and object validators for a type,
 * optionally bound to a policy and a policy state, and creates them on demand.
 */
public class DfIntValidator extends DfObject implements Serializable {
    /*
     * Type Name this Validator represents.
     */
    private String m_typeName;

    /*
     * Policy ID that this validator represents.
     */
    private IDfId m_policyId;

    /*
     * Policy State Name this validator represents.
     */
    private String m_stateName;

    /*
     * Attribute Validator Table - holds references to Attribute Validators
     * (name, value)
     */
    private Hashtable m_attrValidatorTable;

    /*
     * Object Validator for this type
     */
    private DfObjValidator m_objValidator;


    /**
     * Reference to the Validation Manager.
     */
    private DfValidationManager m_validationMgr;


    /**
     * Creates a validator bound to no type, policy or state.
     * Connection to the docbase is not established.
     */
    public DfIntValidator()
    {
        Throwable exception = null;
        try {
            // The Class object is looked up once and kept in dfIntValidatorClass. If two threads
            // race, both store the same Class, so the outcome does not change.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new com.seldevia.tracing.core.Parameter[0],
                    dfIntValidatorClass == null
                        ? (dfIntValidatorClass = classForName("com.seldevia.fc.client.DfIntValidator"))
                        : dfIntValidatorClass, this, null);
            m_typeName = "";
            m_policyId = DfId.DF_NULLID;
            m_stateName = "";
            m_attrValidatorTable = null;            
        } catch(Throwable throwable) {
            exception = throwable;
            // The body throws only unchecked exceptions, so this cast cannot fail. The catch
            // exists only to record the exception for the exit trace.
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
        	// Exit is traced in finally so a failed call is logged too. Here exception is null on
        	// a normal return.
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	    DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exception);
        }        

    }

 
    /**
     * Creates a validator for the given type, optionally bound to a policy and state.
     * vMgr - an instance of the DfValidationManager.
     */
    public DfIntValidator(String typeName, IDfId policyId, String stateName, DfValidationManager vMgr)
    {
        // this() runs first and sets the defaults, so when policyId is null or a null id, the
        // policy stays DfId.DF_NULLID and the state name stays "", and the given stateName is
        // ignored.
        this();

        Throwable exception = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new com.seldevia.tracing.core.Parameter[] {
                    new Parameter(typeName, "typeName", "String"), 
                    new Parameter(policyId, "policyId", "IDfId"), 
                    new Parameter(stateName, "stateName", "String"), 
                    new Parameter(vMgr, "vMgr", "DfValidationManager")
                }, dfIntValidatorClass == null
                        ? (dfIntValidatorClass = classForName("com.seldevia.fc.client.DfIntValidator"))
                        : dfIntValidatorClass, this, null);
            // The type name is stored as given, and a null here replaces the "" default.
            m_typeName = typeName;
        
            // policy and state are only taken over for a real policy id
            if(policyId != null && !policyId.isNull()){
        	    m_policyId = policyId;
        	    // The state name is kept only together with a real policy id and is taken as
        	    // given, so it may still be null here.
        	    m_stateName = stateName;
            }

            // Both validator getters call through this manager. It is never set by the no-argument
            // constructor, so it must be non-null before either getter is used.
            m_validationMgr = vMgr;        
        } catch(Throwable throwable) {
            exception = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exception);
        }
    }

 
    /**
     * Retrieves the Validator's type name
     * @return name of the type the Validator is bound to.
     */
    public String getObjectType()
    {
        Throwable exception = null;
        String ret = null;
        try {        
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getObjectType", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "String");            
            ret = m_typeName;
            return ret;
        } catch(Throwable throwable) {
            exception = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getObjectType", 1, getClass(), this, exception, ret);            
        }
    }


 
    /**
     * Retrieves the Validator's Document Store Policy ID.
     * @return Document Store Policy ID or NullID if the Validator
     * is bound to the Type only.
     */
    public IDfId getPolicyID()
    {
        Throwable exception = null;
        IDfId ret = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getPolicyID", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "IDfId");

            ret = m_policyId;
            return ret;
        } catch(Throwable throwable) {
            exception = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPolicyID", 1, getClass(), this, exception, ret);            
        }
    }


 
    /**
     * Retrieves the Validator's Document Store Policy State Name.
     * @return Document Store Policy State Name or an empty string if the Validator
     * is bound to the Type only.
     */
    public String getStateName()
    {
        Throwable exception = null;
        String ret = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getStateName", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "String");
            ret = m_stateName;
            return ret;
        } catch(Throwable throwable) {
            exception = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getStateName", 1, getClass(), this, exception, ret);
        }        
    }


 
    /**
     * Retrieves the Attribute Validator for the given Attribute Name.
     * @param attrName - the attribute name.
     * @return the reference to the Attribute Validator.
     * @throws DfException if the validation manager could not retrive the Attr Validator.
     */
    public DfAttrValidator getAttrValidator(String attrName)
        throws DfException
    {
        Throwable exception = null;
        DfAttrValidator ret = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAttrValidator", 1, new com.seldevia.tracing.core.Parameter[] {
                    new Parameter(attrName, "attrName", "String")
                }, getClass(), this, "DfAttrValidator");

        	// Validators are cached per attribute name, so each name is created through the
        	// manager only once per instance. attrName must not be null, because Hashtable throws
        	// NullPointerException on a null key.
        	DfAttrValidator attr = (DfAttrValidator)getAttrValidatorTable().get(attrName);
            
            if (attr == null){
                // If creation throws, nothing is stored, so the next call for the same name tries
                // again.
                attr = m_validationMgr.createAttrValidator(m_typeName, attrName, m_policyId, m_stateName);
                getAttrValidatorTable().put(attrName, attr);
            }
            
            DfAttrValidator result = attr;
            ret = result;
            return result;
        } catch(Throwable throwable) {
            exception = throwable;
            // DfException is the only checked exception the body can raise, so it is passed on
            // unchanged. Everything else is either an Error or a RuntimeException, which makes the
            // casts below safe to perform.
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            else
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttrValidator", 1, getClass(), this, exception, ret);            
        }
    }


 
    /**
     * Retrieves the Object Validator for this Type or Policy + State.
     * @return the Object Validator bound to this Type or Policy + State.
     * @throws DfException if the validaiton manager could not retrieve
     * an Object Validator.
     */
    public DfObjValidator getObjValidator()
        throws DfException
    {
        Throwable exception = null;
        DfObjValidator ret = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getObjValidator", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "DfObjValidator");
    
        	// The object validator is created only on first use and then reused. If creation
        	// throws or yields null, the field stays null and the next call asks the manager
        	// again.
        	if (m_objValidator == null){
                m_objValidator = m_validationMgr.createObjValidator(m_typeName, m_policyId, m_stateName);            
        	}
            
            ret = m_objValidator;
            return ret;
        } catch(Throwable throwable) {
            exception = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            else
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjValidator", 1, getClass(), this, exception, ret);            
        }
    }


 
    /**
     * Private helper method to retrieve the Attribute Validator Table.
     * @return new or existing Hashtable of Validator's for this type.
     */
    private Hashtable getAttrValidatorTable()
    {
        Throwable exception = null;
        Hashtable ret = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAttrValidatorTable", 2, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "Hashtable");

             // The table is created on first access rather than in the constructors, so an
             // instance that never asks for attribute validators never allocates it.
             if (m_attrValidatorTable == null)
                    m_attrValidatorTable = new Hashtable();
                ret = m_attrValidatorTable;
                return ret;
        } catch(Throwable throwable) {
            exception = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttrValidatorTable", 2, getClass(), this, exception, ret);            
        }
    }


 
    protected String getClassName()
    {
        Throwable exception = null;
        String ret = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getClassName", 4, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "String");        
    
            // This builds the name plus the hash in hex, so a hashCode of 255 gives
            // "DfIntValidator@ff".
            ret = "DfIntValidator@".concat(Integer.toHexString(hashCode()));
            return ret;
        } catch(Throwable throwable) {
            exception = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getClassName", 4, getClass(), this, exception, ret);            
        }    
    }



    /**
     * Loads the named class, reporting a missing class as NoClassDefFoundError.
     */
    static Class classForName(String classname)
    {
        try
        {
            return Class.forName(classname);
        }
        catch(ClassNotFoundException e)
        {
            // ClassNotFoundException is checked, and it is turned into an Error so this can be
            // used inside expressions without a throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


	/**
	 * This holds the Class passed to constructor tracing and is filled on the first traced
	 * construction.
	 */
	static Class dfIntValidatorClass;


}
