package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

/**
 * Typed attribute access for an object. The typed setters shown turn their value into a string
 * first: single-value setters pass it to setString and repeating setters to setRepeatingString,
 * which ends in doSetString. Names of attributes written or emptied are collected in
 * m_validationAttrNames.
 */
public class DfTypedObject extends DfObject implements IDfTypedObject, IDfTypedObjectInternal, Cloneable
{

    /**
     * Removes values of one attribute. beginIndex == endIndex removes one index, a positive
     * beginIndex removes the inclusive range, and a beginIndex of zero or less clears every value
     * whatever endIndex is.
     */
    protected void doRemove(String attrName, int beginIndex, int endIndex, Object extendedArgs[])
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            // The static flag is tested first so that, while tracing is off globally, isEnabled is
            // never called and no Parameter array is built.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[4];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(beginIndex, "beginIndex", "int");
                parameters[2] = new Parameter(endIndex, "endIndex", "int");
                parameters[3] = new Parameter(extendedArgs, "extendedArgs", "Object[]");
                DfTracer.traceMethodEntrance("doRemove", 4, parameters, getClass(), this, "void");
            }
            // A single index, a range removed from the end backwards, or everything from index 0
            boolean flag = false;
            if(beginIndex == endIndex)
            {
                m_typedObjectHelper.remove(attrName, beginIndex);
                // A single removal marks the attribute for validation only when it leaves the
                // attribute with no values. Removing index 1 of three values does not mark it, but
                // removing the only value does.
                flag = getValueCount(attrName) == 0;
            } else
            if(beginIndex > 0)
            {
                // Removes from the high end down, so if a removal shifts later values down, the
                // lower indexes still to go keep pointing at the same values. For beginIndex 2 and
                // endIndex 4 the order is 4, 3, 2.
                for(int j = endIndex; j >= beginIndex; j--)
                    m_typedObjectHelper.remove(attrName, j);

            } else
            {
                m_typedObjectHelper.removeAll(attrName);
                // Clearing all values always marks the attribute for validation.
                flag = true;
            }
            if(flag)
                addValidationAttrName(attrName);
        }
        catch (Throwable exception)
        {
            // The exception is only recorded for the exit trace in finally, then rethrown
            // unchanged, so callers see the original type.
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doRemove", 4, getClass(), this, traceException);
        }
    }

    /**
     * Synchronized with addValidationAttrName, so removal cannot race the lazy creation of the
     * table.
     */
    public synchronized void removeValidationAttrName(String attrName)
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("removeValidationAttrName", 17, parameters, getClass(), this, "void");
            }
            // Before any name has been added the table does not exist yet, and removal is then a
            // no-op.
            if(m_validationAttrNames != null)
                m_validationAttrNames.remove(attrName);
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeValidationAttrName", 17, getClass(), this, traceException);
        }
    }

    /**
     * Records an attribute name for validation. The Hashtable serves as a set, keyed and valued by
     * the same name, so adding a name twice keeps one entry. A null name makes Hashtable throw
     * NullPointerException, which is rethrown below.
     */
    public synchronized void addValidationAttrName(String attrName)
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("addValidationAttrName", 17, parameters, getClass(), this, "void");
            }
            // The table is created lazily on the first add. The method is synchronized, so two
            // threads cannot each create their own table and lose names.
            if(m_validationAttrNames == null)
                m_validationAttrNames = new Hashtable<>();
            m_validationAttrNames.put(attrName, attrName);
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addValidationAttrName", 17, getClass(), this, traceException);
        }
    }

    public void setBoolean(String attrName, boolean value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(value, "value", "boolean");
                DfTracer.traceMethodEntrance("setBoolean", 1, parameters, getClass(), this, "void");
            }
            // Booleans are stored as the strings "T" and "F". setRepeatingBoolean uses the same
            // encoding, so single and repeating values read back alike.
            if(value)
                setString(attrName, "T");
            else
                setString(attrName, "F");
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setBoolean", 1, getClass(), this, traceException);
        }
    }

    public void setDouble(String attrName, double value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(value, "value", "double");
                DfTracer.traceMethodEntrance("setDouble", 1, parameters, getClass(), this, "void");
            }
            // Stored in Double.toString form, for example 1.5 becomes "1.5" and 1e10 becomes
            // "1.0E10".
            setString(attrName, Double.toString(value));
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDouble", 1, getClass(), this, traceException);
        }
    }

    public final void setId(String attrName, IDfId value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(value, "value", "IDfId");
                DfTracer.traceMethodEntrance("setId", 33, parameters, getClass(), this, "void");
            }
            // A null id is not passed through as null. It is written as the string form of
            // DfId.DF_NULLID.
            if(value != null)
                setString(attrName, value.toString());
            else
                setString(attrName, DfId.DF_NULLID.toString());
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setId", 33, getClass(), this, traceException);
        }
    }

    public final void setInt(String attrName, int value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(value, "value", "int");
                DfTracer.traceMethodEntrance("setInt", 33, parameters, getClass(), this, "void");
            }
            // Stored as decimal text, for example -42 becomes "-42".
            setString(attrName, Integer.toString(value));
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setInt", 33, getClass(), this, traceException);
        }
    }

    public final void setNull(String attrName)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            // Only traced; no attribute value is changed
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("setNull", 33, parameters, getClass(), this, "void");
            }
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setNull", 33, getClass(), this, traceException);
        }
    }

    /**
     * Same "T"/"F" encoding as setBoolean, written at the given index.
     */
    public void setRepeatingBoolean(String attrName, int valueIndex, boolean value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                parameters[2] = new Parameter(value, "value", "boolean");
                DfTracer.traceMethodEntrance("setRepeatingBoolean", 1, parameters, getClass(), this, "void");
            }
            if(value)
                setRepeatingString(attrName, valueIndex, "T");
            else
                setRepeatingString(attrName, valueIndex, "F");
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingBoolean", 1, getClass(), this, traceException);
        }
    }

    /**
     * Same Double.toString form as setDouble, written at the given index.
     */
    public final void setRepeatingDouble(String attrName, int valueIndex, double value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                parameters[2] = new Parameter(value, "value", "double");
                DfTracer.traceMethodEntrance("setRepeatingDouble", 33, parameters, getClass(), this, "void");
            }
            setRepeatingString(attrName, valueIndex, Double.toString(value));
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingDouble", 33, getClass(), this, traceException);
        }
    }

    /**
     * As in setId, a null id is written as the string form of DfId.DF_NULLID at the given index.
     */
    public final void setRepeatingId(String attrName, int valueIndex, IDfId value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                parameters[2] = new Parameter(value, "value", "IDfId");
                DfTracer.traceMethodEntrance("setRepeatingId", 33, parameters, getClass(), this, "void");
            }
            if(value != null)
                setRepeatingString(attrName, valueIndex, value.toString());
            else
                setRepeatingString(attrName, valueIndex, DfId.DF_NULLID.toString());
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingId", 33, getClass(), this, traceException);
        }
    }

    /**
     * Same decimal text as setInt, written at the given index.
     */
    public final void setRepeatingInt(String attrName, int valueIndex, int value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                parameters[2] = new Parameter(value, "value", "int");
                DfTracer.traceMethodEntrance("setRepeatingInt", 33, parameters, getClass(), this, "void");
            }
            setRepeatingString(attrName, valueIndex, Integer.toString(value));
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingInt", 33, getClass(), this, traceException);
        }
    }

    /**
     * Entry point for all repeating setters shown. It passes the shared empty NO_ARGS array
     * because no extended arguments apply here.
     */
    public void setRepeatingString(String attrName, int valueIndex, String value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                parameters[2] = new Parameter(value, "value", "String");
                DfTracer.traceMethodEntrance("setRepeatingString", 1, parameters, getClass(), this, "void");
            }
            doSetString(attrName, valueIndex, value, NO_ARGS);
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingString", 1, getClass(), this, traceException);
        }
    }

    /**
     * Writes one value through the helper, then marks the attribute for validation.
     */
    protected void doSetString(String attrName, int valueIndex, String value, Object extendedArgs[])
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[4];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                parameters[2] = new Parameter(value, "value", "String");
                parameters[3] = new Parameter(extendedArgs, "extendedArgs", "Object[]");
                DfTracer.traceMethodEntrance("doSetString", 4, parameters, getClass(), this, "void");
            }
            // Index 0 goes through the helper's single-value setString, so a repeating write at
            // index 0 takes the same path as a single-value write. Every other index uses the
            // repeating path.
            if(valueIndex == 0)
                m_typedObjectHelper.setString(attrName, value);
            else
                m_typedObjectHelper.setRepeatingString(attrName, valueIndex, value);
            // Marked only after the helper call returns. If the write throws, the name is not
            // recorded.
            addValidationAttrName(attrName);
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doSetString", 4, getClass(), this, traceException);
        }
    }

    /**
     * The time is converted to its string form before going down the same repeating-string path as
     * the other setters.
     */
    public final void setRepeatingTime(String attrName, int valueIndex, IDfTime value)
        throws DfException
    {
        Throwable traceException = null;
        FieldAccessors fieldAccessors[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                parameters[2] = new Parameter(value, "value", "IDfTime");
                DfTracer.traceMethodEntrance("setRepeatingTime", 33, parameters, getClass(), this, "void");
            }
            setRepeatingString(attrName, valueIndex, convertTimeToString(value));
        }
        catch (Throwable exception)
        {
            traceException = exception;
            if (exception instanceof DfException)
                throw (DfException) exception;
            if (exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingTime", 33, getClass(), this, traceException);
        }
    }

    /**
     * Created on first use by addValidationAttrName and null until then. Readers must allow for
     * null.
     */
    private Hashtable m_validationAttrNames = null;
    private IDfTypedObjectHelper m_typedObjectHelper = DfTypedObject.s_nullTypedObjectHelper;
    /**
     * Zero-length and shared by every call, so there are no elements a callee could change.
     */
    protected static final Object NO_ARGS[] = new Object[0];

}
