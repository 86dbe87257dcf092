/*
 * Stores four values (an attribute name, an int data type, a relational operator string and a
 * value string) as a mutable bean with a getter and setter for each. Every accessor wraps its
 * field read or write in trace calls. When tracing is on, it records entry with argument
 * descriptors, and its finally block records exit with any Throwable raised and, for getters, the
 * returned value. No method validates or converts input, so nulls and any int are kept as given.
 * The constructor sets defaults and emits its own entrance/exit pair, resolving its Class object
 * lazily through lookupClass and caching it in a static field.
 */
package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.client.IDfStorageRuleFactor;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Each getter reads exactly the field its matching setter writes, so a value passed to a setter
 * comes back unchanged from the getter.
 */
public class DfStorageRuleFactor implements IDfStorageRuleFactor
{

    /**
     * Returns m_attr, which is null until setAttrName stores a non-null name.
     */
    public String getAttrName()
    {
        // Declared outside the try so the finally block can pass the result to traceMethodExit; if
        // entrance tracing throws first, exit is reported with null.
        String returnValue = null;
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            // The static flag is tested first, so isEnabled() is not called at all while global
            // tracing is off.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The getter has no arguments, so an empty descriptor array is traced.
                Parameter tracerParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getAttrName", 1, tracerParameters, getClass(), this,  "String");
            }
            // Assigning before returning lets the finally block see the value actually returned.
            returnValue = m_attr;
            return returnValue;
        }
        catch(Throwable t)
        {
            // Kept so the finally block can report the failure; the Throwable is then rethrown as
            // the same object, only cast to Error or RuntimeException.
            tracerException = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            // Both trace flags are read again here rather than reused from entrance, so exit
            // tracing follows their state at the moment the method leaves.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttrName", 1, getClass(), this, tracerException, returnValue);
        }
    }

    /**
     * A fresh instance returns -1 here, because the constructor sets m_type to -1 instead of
     * leaving Java's default of 0.
     */
    public int getDataType()
    {
        // Starts at 0 only so the finally block has a value to pass if the read never happens.
        int returnValue = 0;
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tracerParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getDataType", 1, tracerParameters, getClass(), this,  "int");
            }
            returnValue = m_type;
            return returnValue;
        }
        catch(Throwable t)
        {
            tracerException = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDataType", 1, getClass(), this, tracerException, returnValue);
        }
    }

    /**
     * Returns whatever operator string was last stored, with no check that it names a known
     * operator.
     */
    public String getRelationalOp()
    {
        String returnValue = null;
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tracerParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getRelationalOp", 1, tracerParameters, getClass(), this,  "String");
            }
            returnValue = m_relationalOp;
            return returnValue;
        }
        catch(Throwable t)
        {
            tracerException = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRelationalOp", 1, getClass(), this, tracerException, returnValue);
        }
    }

    /**
     * Returns the comparison value as a string; a fresh instance returns null.
     */
    public String getValue()
    {
        String returnValue = null;
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tracerParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getValue", 1, tracerParameters, getClass(), this,  "String");
            }
            returnValue = m_value;
            return returnValue;
        }
        catch(Throwable t)
        {
            tracerException = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValue", 1, getClass(), this, tracerException, returnValue);
        }
    }

    /**
     * The argument is wrapped in a Parameter with its name and type label only when tracing is on,
     * so a disabled tracer costs no allocation.
     */
    public void setAttrName(String attr)
    {
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tracerParameters[] = new Parameter[1];
                tracerParameters[0] = new Parameter(attr, "attr", "String");
                DfTracer.traceMethodEntrance("setAttrName", 1, tracerParameters, getClass(), this,  "void");
            }
            // The reference is stored as given; null is accepted and simply returned later by
            // getAttrName.
            m_attr = attr;
        }
        catch(Throwable t)
        {
            tracerException = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            // Setters use the exit overload without a return value, since they return void.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setAttrName", 1, getClass(), this, tracerException);
        }
    }

    /**
     * Any int is accepted; for example setDataType(-1) puts the instance back into the state the
     * constructor leaves it in.
     */
    public void setDataType(int type)
    {
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tracerParameters[] = new Parameter[1];
                // The int is passed to a Parameter constructor together with its name and the
                // "int" label.
                tracerParameters[0] = new Parameter(type, "type", "int");
                DfTracer.traceMethodEntrance("setDataType", 1, tracerParameters, getClass(), this,  "void");
            }
            m_type = type;
        }
        catch(Throwable t)
        {
            tracerException = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDataType", 1, getClass(), this, tracerException);
        }
    }

    /**
     * Stores the operator verbatim; the shown code applies no trimming, case folding or
     * validation.
     */
    public void setRelationalOp(String oper)
    {
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tracerParameters[] = new Parameter[1];
                tracerParameters[0] = new Parameter(oper, "oper", "String");
                DfTracer.traceMethodEntrance("setRelationalOp", 1, tracerParameters, getClass(), this,  "void");
            }
            m_relationalOp = oper;
        }
        catch(Throwable t)
        {
            tracerException = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRelationalOp", 1, getClass(), this, tracerException);
        }
    }

    /**
     * Stores the value verbatim; it is kept as a String whatever the data type field holds.
     */
    public void setValue(String val)
    {
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter tracerParameters[] = new Parameter[1];
                tracerParameters[0] = new Parameter(val, "val", "String");
                DfTracer.traceMethodEntrance("setValue", 1, tracerParameters, getClass(), this,  "void");
            }
            m_value = val;
        }
        catch(Throwable t)
        {
            tracerException = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setValue", 1, getClass(), this, tracerException);
        }
    }

    /**
     * Fields are set before tracing, so the traced object is already in its initial state when the
     * tracer receives it.
     */
    public DfStorageRuleFactor()
    {
        m_attr = null;
        // -1 lets a caller tell a never-set type apart from a type that was explicitly set to 0.
        m_type = -1;
        m_relationalOp = null;
        m_value = null;
        // Unlike the accessors, there is no try/finally here, so entrance and exit are traced back
        // to back after the fields are assigned.
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            // The assignment inside the conditional caches the Class, so later traced
            // constructions skip Class.forName; the exit call then finds it already set.
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], storageRuleFactorClass != null ? storageRuleFactorClass : (storageRuleFactorClass = lookupClass("com.seldevia.fc.client.storagepolicy.DfStorageRuleFactor")), this,  null);
            DfTracer.traceMethodExit("<init>", 65, storageRuleFactorClass != null ? storageRuleFactorClass : (storageRuleFactorClass = lookupClass("com.seldevia.fc.client.storagepolicy.DfStorageRuleFactor")), this,  null);
        }
    }

    // Resolves a class by name, reporting a missing class as NoClassDefFoundError.
    static Class lookupClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // initCause attaches the ClassNotFoundException, so its message and stack trace stay
            // reachable from the thrown error.
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(e);
            throw error;
        }
    }

    private String m_attr;
    private int m_type;
    private String m_relationalOp;
    private String m_value;
    /**
     * Shared by all instances and null until the first construction made while tracing is enabled.
     */
    static Class storageRuleFactorClass;
}
