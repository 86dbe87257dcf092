/*
 * Binds one repeating attribute of a typed object to IDfList values, fixing the element-type code
 * 1 that the base class checks incoming lists against. Writing goes through append, which lets
 * ListAttr check the list's element type and then copies each value onto the attribute with
 * appendInt. Reading goes through the inherited get, which counts the attribute's values and calls
 * getImpl to copy them index by index into a new DfList. Each body is wrapped in DfTracer entry
 * and exit calls that run only when both tracing switches are on.
 */
package com.seldevia.fc.client.impl.acs.util.attr;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class IntListAttr extends ListAttr {
    /**
     * Cache for this class's Class object, filled by loadClass on the first traced constructor
     * call and reused afterwards.
     */
    static Class intListAttrClass;

    /**
     * The one string serves as the display name in type-error messages and as the attribute name
     * used to read and write the object. Because this(...) must run first, the two-argument
     * constructor, with its own trace entry and exit, finishes before this constructor's entry is
     * traced.
     */
    public IntListAttr(String name) {
        this(name, name);
        {
            Throwable __TRACER_EXCEPTION__ = null;
            try {
                if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                    Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
                    DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, intListAttrClass == null ? intListAttrClass = loadClass("com.seldevia.fc.client.impl.acs.util.attr.IntListAttr") : intListAttrClass, this, null);
                }
            } catch (Throwable __exception__) {
                __TRACER_EXCEPTION__ = __exception__;
                // Nothing in the try declares a checked exception, so anything caught is an Error
                // or a RuntimeException and the cast cannot fail.
                if (__exception__ instanceof Error)
                    throw (Error) __exception__;
                throw (RuntimeException) __exception__;
            } finally {
                if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                    DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    public IntListAttr(String name, String attrName) {
        // Code 1 becomes the base class's element type, so append and set accept only lists whose
        // getElementType returns 1.
        super(1, name, attrName);
        {
            Throwable __TRACER_EXCEPTION__ = null;
            try {
                if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                    Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                    __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
                    __TRACER_PARAMETERS__[1] = new Parameter(attrName, "attrName", "String");
                    DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, intListAttrClass == null ? intListAttrClass = loadClass("com.seldevia.fc.client.impl.acs.util.attr.IntListAttr") : intListAttrClass, this, null);
                }
            } catch (Throwable __exception__) {
                __TRACER_EXCEPTION__ = __exception__;
                if (__exception__ instanceof Error)
                    throw (Error) __exception__;
                throw (RuntimeException) __exception__;
            } finally {
                if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                    DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Adds after any values the attribute already holds instead of replacing them; replacing is
     * done by the base set, which clears first. For values [3, 7] on an attribute holding [1], the
     * attribute ends as [1, 3, 7]; an empty list leaves it unchanged.
     */
    public void append(IDfTypedObject typedObject, IDfList values) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(typedObject, "typedObject", "IDfTypedObject");
                __TRACER_PARAMETERS__[1] = new Parameter(values, "values", "IDfList");
                DfTracer.traceMethodEntrance("append", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // The base type check runs first, so a list of the wrong element type throws
            // DfException before any value is written.
            super.append(typedObject, values);
            String attributeName = getAttributeName();
            int size = values.getCount();
            for (int i = 0; i < size; i++) {
                int value = values.getInt(i);
                typedObject.appendInt(attributeName, value);
            }

        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            // Given the throws clause, only a DfException, Error or RuntimeException can arrive
            // here; each is recorded for the exit trace and rethrown unchanged.
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("append", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Called by ListAttr.get with size taken from getValueCount, so indexes 0 to size-1 are in
     * range. With size 0 the loop is skipped and an empty list is returned.
     */
    protected IDfList getImpl(IDfTypedObject typedObject, String attributeName, int size) throws DfException {
        IDfList __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(typedObject, "typedObject", "IDfTypedObject");
                __TRACER_PARAMETERS__[1] = new Parameter(attributeName, "attributeName", "String");
                __TRACER_PARAMETERS__[2] = new Parameter(size, "size", "int");
                DfTracer.traceMethodEntrance("getImpl", 4, __TRACER_PARAMETERS__, getClass(), this, "IDfList");
            }
            IDfList list = new DfList(1, size);
            for (int i = 0; i < size; i++) {
                // Reading in index order keeps the attribute's order: values [4, 9] give a list of
                // [4, 9].
                int value = typedObject.getRepeatingInt(attributeName, i);
                list.appendInt(value);
            }

            IDfList result = list;
            __TRACER_RETURN_VALUE__ = list;
            return result;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getImpl", 4, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError with the original as cause, so the
     * tracing call in the constructors needs no checked-exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
        }
    }
}
