/*
 * Pairs an IDfAttr with an integer index, passing on the attribute's name, data type and repeating
 * flag, returning the index as stored, and ordering instances by attribute name. Each method
 * except classForName runs inside the same tracing wrapper. When both the global DfTracer flag and
 * DfTracer.isEnabled() are true, an entry trace with the arguments is written first, and the
 * finally block writes an exit trace with the result or the caught exception. The class object for
 * the constructor's entry trace is looked up by name once and kept in a static field.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.common.IDfAttr;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

final class DfDbReferencedAttr
{
    /**
     * Starts null and is filled on the first traced construction by the conditional assignment in
     * the constructor. Later traced constructions reuse it instead of calling Class.forName again.
     */
    static Class dfDbReferencedAttrClass;

    DfDbReferencedAttr(IDfAttr attr, int index)
        {

        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            // The static flag is tested first, so DfTracer.isEnabled() is not called at all when
            // global tracing is off.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(attr, "attr",
                                                          "IDfAttr");
                __TRACER_PARAMETERS__[1] = new Parameter(index, "index", "int");
                DfTracer.traceMethodEntrance("<init>", 192,
                                            __TRACER_PARAMETERS__,
                                            (dfDbReferencedAttrClass == null) ? (dfDbReferencedAttrClass =
                                                classForName("com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbReferencedAttr")) : dfDbReferencedAttrClass,
                                            this, null);
            }
            // A null attr is accepted here. getAttrName, getDataType and isRepeating then throw
            // NullPointerException when called, while getIndex still works.
            m_attr = attr;
            m_nIndex = index;
            return;
        }
        catch (Throwable __exception__)
        {
            // The throwable is stored before rethrowing so the finally block can pass it to the
            // exit trace. On a normal return it stays null.
            __TRACER_EXCEPTION__ = __exception__;
            // Errors are rethrown as they are. Any other throwable is rethrown through a
            // RuntimeException cast, so the same exception object leaves the method.
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(),
                                           this, __TRACER_EXCEPTION__);
        }

        }

    public String getAttrName()
        {
        // Stays null if m_attr.getName() throws, and the exit trace then reports null together
        // with the exception.
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getAttrName", 1,
                                            __TRACER_PARAMETERS__, getClass(),
                                            this, "String");
            }

            // The name comes straight from the wrapped attribute on each call, so it follows any
            // change in that object.
            __TRACER_RETURN_VALUE__ = m_attr.getName();
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttrName", 1, getClass(), this,
                                           __TRACER_EXCEPTION__,
                                           __TRACER_RETURN_VALUE__);
        }
        }

    public int getDataType()
        {
        // Stays 0 if the delegate call throws, and that 0 is what the exit trace reports.
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getDataType", 1,
                                            __TRACER_PARAMETERS__, getClass(),
                                            this, "int");
            }

            __TRACER_RETURN_VALUE__ = m_attr.getDataType();
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDataType", 1, getClass(), this,
                                           __TRACER_EXCEPTION__,
                                           __TRACER_RETURN_VALUE__);
        }
        }

    public boolean isRepeating()
        {
        // Starts as true rather than false, so if m_attr.isRepeating() throws, the exit trace
        // reports true alongside the exception.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("isRepeating", 1,
                                            __TRACER_PARAMETERS__, getClass(),
                                            this, "boolean");
            }

            __TRACER_RETURN_VALUE__ = m_attr.isRepeating();
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isRepeating", 1, getClass(), this,
                                           __TRACER_EXCEPTION__,
                                           __TRACER_RETURN_VALUE__);
        }
        }

    public int getIndex()
        {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getIndex", 1, __TRACER_PARAMETERS__,
                                            getClass(), this, "int");
            }

            // The index is the value given to the constructor. No range is checked, so negative
            // values are returned unchanged.
            __TRACER_RETURN_VALUE__ = m_nIndex;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getIndex", 1, getClass(), this,
                                           __TRACER_EXCEPTION__,
                                           __TRACER_RETURN_VALUE__);
        }
        }

    public int compareTo(Object o)
        {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(o, "o", "Object");
                DfTracer.traceMethodEntrance("compareTo", 1, __TRACER_PARAMETERS__,
                                            getClass(), this, "int");
            }

            // A null argument or an object of another class fails here with NullPointerException
            // or ClassCastException before any comparison is made.
            final DfDbReferencedAttr ra = (DfDbReferencedAttr) o;

            // Only attribute names are compared, and the index plays no part, so two instances
            // with equal names and different indexes compare as 0. String.compareTo is
            // case-sensitive by UTF-16 code, so "Name" sorts before "age" because 'N' (78) is less
            // than 'a' (97).
            __TRACER_RETURN_VALUE__ = getAttrName().compareTo(ra.getAttrName());
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("compareTo", 1, getClass(), this,
                                           __TRACER_EXCEPTION__,
                                           __TRACER_RETURN_VALUE__);
        }
        }
    /**
     * Set only in the constructor. Name, data type and repeating flag are all read through it.
     */
    private IDfAttr m_attr;
    /**
     * Held as given and returned only by getIndex.
     */
    private int m_nIndex;

    // Implementation: (val ? (b = classForName(c))  : b)
    static Class classForName(String className)
        {
        // Uses the one-argument Class.forName, so the class is also initialized the first time it
        // is loaded.
        try
            {
            return Class.forName(className);
            }
        catch (ClassNotFoundException e)
            {
            // The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError, so
            // callers such as the constructor's conditional expression need no throws clause.
            // initCause keeps the original as the cause, and the cast is needed because initCause
            // returns Throwable.
            throw (NoClassDefFoundError) new NoClassDefFoundError()
                .initCause(e);
            }
        }
}
