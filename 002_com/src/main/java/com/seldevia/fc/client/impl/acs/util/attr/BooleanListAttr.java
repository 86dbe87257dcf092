/*
 * Converts between a repeating boolean attribute on a typed object and a list of booleans. Both
 * constructors hand the boolean type to ListAttr, append adds each list element to the end of the
 * attribute, and getImpl reads a given number of repeating values into a new list. Every
 * constructor and method is wrapped in tracer calls that record entry and exit only when both the
 * global and the per-call tracing flags are on; any exception is recorded and then rethrown as its
 * own type.
 */
package com.seldevia.fc.client.impl.acs.util.attr;

import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class BooleanListAttr extends ListAttr
{

    /**
     * Uses the same string as both name and attribute name, so "flag" reads and writes the
     * attribute "flag"; the two-argument constructor runs and traces first, then this one traces
     * its own entry and exit.
     */
    public BooleanListAttr(String name)
    {
        this(name, name);
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(name, "name", "String")
                }, BooleanListAttr.class, this, null);
        }
        catch(Throwable t)
        {
            __TRACER_EXCEPTION__ = t;
            // Anything not an Error is cast to RuntimeException here, since the body declares no
            // checked exception.
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            // Runs in finally, so the exit is traced on both normal and failing paths, with the
            // caught throwable or null.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    public BooleanListAttr(String name, String attrName)
    {
        // DF_BOOLEAN tells ListAttr the element type of the list this attribute handles.
        super(IDfType.DF_BOOLEAN, name, attrName);
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(name, "name", "String"), new Parameter(attrName, "attrName", "String")
                }, BooleanListAttr.class, this, null);
        }
        catch(Throwable t)
        {
            __TRACER_EXCEPTION__ = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    public void append(IDfTypedObject typedObject, IDfList values)
        throws DfException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("append", 1, new Parameter[] {
                    new Parameter(typedObject, "typedObject", "IDfTypedObject"), new Parameter(values, "values", "IDfList")
                }, getClass(), this, "void");
            // The parent's append runs before any value is added, so if it throws, no boolean is
            // appended.
            super.append(typedObject, values);
            String attrName = getAttributeName();
            // The count is read once; an empty list appends nothing, and [true, false] appends
            // true and then false after the attribute's existing values.
            int count = values.getCount();
            for(int i = 0; i < count; i++)
            {
                boolean value = values.getBoolean(i);
                typedObject.appendBoolean(attrName, value);
            }
        }
        catch(DfException dfe)
        {
            // DfException gets its own catch so it leaves as the checked type the method declares
            // rather than reaching the unchecked cast below.
            __TRACER_EXCEPTION__ = dfe;
            throw dfe;
        }
        catch(Throwable t)
        {
            __TRACER_EXCEPTION__ = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("append", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    protected IDfList getImpl(IDfTypedObject typedObject, String attrName, int count)
        throws DfException
    {
        IDfList __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        IDfList result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getImpl", 4, new Parameter[] {
                    new Parameter(typedObject, "typedObject", "IDfTypedObject"), new Parameter(attrName, "attributeName", "String"), new Parameter(count, "size", "int")
                }, getClass(), this, "IDfList");
            IDfList list = new DfList(0, count);
            // Reads indices 0 to count-1 in order, so a count of 3 reads 0, 1 and 2, and a count
            // of 0 returns an empty list.
            for(int i = 0; i < count; i++)
            {
                boolean value = typedObject.getRepeatingBoolean(attrName, i);
                list.appendBoolean(value);
            }

            // The list is kept both for the exit trace and as the result, and it is returned only
            // after finally, so the exit is traced before the caller receives it.
            __TRACER_RETURN_VALUE__ = list;
            result = list;
        }
        catch(DfException dfe)
        {
            __TRACER_EXCEPTION__ = dfe;
            throw dfe;
        }
        catch(Throwable t)
        {
            __TRACER_EXCEPTION__ = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            // The return value passed here stays null when an exception was thrown.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getImpl", 4, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return result;
    }

}
