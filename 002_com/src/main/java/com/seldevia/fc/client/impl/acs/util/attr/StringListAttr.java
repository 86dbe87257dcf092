/*
 * Maps a list of strings onto a repeating string attribute of a typed object, both reading the
 * attribute into a list and appending list entries to it. The one-name constructor reuses its name
 * as the attribute name. append lets ListAttr do its part first and then adds each string. getImpl
 * copies a given number of repeating values into a new list. Each method logs entry and exit only
 * when both the global trace flag and DfTracer.isEnabled() are set.
 */
package com.seldevia.fc.client.impl.acs.util.attr;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class StringListAttr extends ListAttr
{

    public StringListAttr(String name)
    {
        // The entry trace below is logged only after the two-argument constructor, with its own
        // entry and exit traces, has finished.
        this(name, name);
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(name, "name", "String")
                }, (stringListAttrClass != null) ? stringListAttrClass : (stringListAttrClass = loadClass("com.seldevia.fc.client.impl.acs.util.attr.StringListAttr")), this, null);
        }
        catch(Throwable __exception__)
        {
            // The failure is kept so that the exit trace in the finally block can report it. The
            // exception is then rethrown with its original type.
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally
        {
            // This runs on success and failure alike, and passes null as the exception when
            // nothing was thrown.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    public StringListAttr(String name, String attrName)
    {
        // The name and attribute name go to ListAttr together with the constant 2, which getImpl
        // also passes to DfList.
        super(2, name, attrName);
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(name, "name", "String"), new Parameter(attrName, "attrName", "String")
                }, (stringListAttrClass != null) ? stringListAttrClass : (stringListAttrClass = loadClass("com.seldevia.fc.client.impl.acs.util.attr.StringListAttr")), this, null);
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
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
            // ListAttr's append work runs before any value is written, so a DfException from it
            // means the loop never starts.
            super.append(typedObject, values);
            String attributeName = getAttributeName();
            int size = values.getCount();
            // Each entry is passed to appendString in index order, so values [a, b] are written as
            // a, then b. An empty list writes nothing here.
            for(int i = 0; i < size; i++)
            {
                String value = values.getString(i);
                typedObject.appendString(attributeName, value);
            }

        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            // DfException is the only checked exception this method declares, so it is rethrown as
            // itself before the Error/RuntimeException split.
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("append", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Reads the repeating string values at indexes 0 through size-1 of the named attribute into a
     * new DfList presized to size. With size 3 it reads indexes 0, 1 and 2, and with size 0 it
     * returns an empty list. The caller chooses size, and a read error propagates as DfException
     * after the exit trace.
     */
    protected IDfList getImpl(IDfTypedObject typedObject, String attributeName, int size)
        throws DfException
    {
        IDfList __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        IDfList list;
        // the outer handler traces the exit when the body throws
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getImpl", 4, new Parameter[] {
                        new Parameter(typedObject, "typedObject", "IDfTypedObject"), new Parameter(attributeName, "attributeName", "String"), new Parameter(size, "size", "int")
                    }, getClass(), this, "IDfList");
                list = new DfList(2, size);
                for(int i = 0; i < size; i++)
                {
                    String value = typedObject.getRepeatingString(attributeName, i);
                    list.appendString(value);
                }

            }
            catch(Throwable __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                if(__exception__ instanceof DfException)
                    throw (DfException)__exception__;
                if(__exception__ instanceof Error)
                    throw (Error)__exception__;
                else
                    throw (RuntimeException)__exception__;
            }
        }
        catch(Throwable e)
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getImpl", 4, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            throw e;
        }
        // Only a normal return reaches this point. The list is stored as the traced return value
        // so the exit trace records it before it is returned.
        __TRACER_RETURN_VALUE__ = list;
        IDfList result = __TRACER_RETURN_VALUE__;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getImpl", 4, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        return result;
    }

    /**
     * Resolves a class by name and turns a ClassNotFoundException into a NoClassDefFoundError that
     * carries the original exception as its cause.
     */
    static Class loadClass(String className)
    {
        Class clazz;
        try
        {
            clazz = Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
        return clazz;
    }

    /**
     * Holds the Class for this type. It is filled by the first constructor entry trace that needs
     * it, reused afterwards, and stays null while tracing is off.
     */
    static Class stringListAttrClass;

}
