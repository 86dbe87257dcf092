/*
 * Serves as the base for typed accessors to one repeating attribute of an IDfTypedObject, holding
 * an element-type code, a display name for messages and the attribute name actually read and
 * written. get checks that the attribute exists, reads its value count and hands the per-value
 * copy to the subclass's getImpl. set clears the attribute with removeAll and then calls the
 * overridable append, where a subclass checks the list type through this class's append before
 * writing values. The fields are final and set once, so one instance can serve many objects. Each
 * body is wrapped in DfTracer entry and exit calls that run only when both tracing switches are
 * on.
 */
package com.seldevia.fc.client.impl.acs.util.attr;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public abstract class ListAttr {
    /**
     * Element-type code that checkType compares, by plain equality, with each incoming list's
     * element type.
     */
    private final int m_type;
    /**
     * Used only in checkType's error message; it may differ from m_attributeName.
     */
    private final String m_name;
    /**
     * Name under which values are counted, read, appended and removed on the typed object.
     */
    private final String m_attributeName;
    /**
     * Cache of this class's Class object, filled on the first traced construction and used only
     * for the constructor's entry trace.
     */
    static Class listAttrClass;

    /**
     * No argument is validated; each is stored exactly as given.
     */
    protected ListAttr(int type, String name, String attributeName) {

        {
            Throwable __TRACER_EXCEPTION__ = null;
            try {
                if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                    Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                    __TRACER_PARAMETERS__[0] = new Parameter(type, "type", "int");
                    __TRACER_PARAMETERS__[1] = new Parameter(name, "name", "String");
                    __TRACER_PARAMETERS__[2] = new Parameter(attributeName, "attributeName", "String");
                    DfTracer.traceMethodEntrance("<init>", 68, __TRACER_PARAMETERS__, listAttrClass == null ? listAttrClass = loadClass("com.seldevia.fc.client.impl.acs.util.attr.ListAttr") : listAttrClass, this, null);
                }
                // The assignments follow the entry trace; if tracing throws, the exception leaves
                // the constructor and no instance is returned.
                m_type = type;
                m_name = name;
                m_attributeName = attributeName;
            } catch (Throwable __exception__) {
                __TRACER_EXCEPTION__ = __exception__;
                if (__exception__ instanceof Error)
                    throw (Error) __exception__;
                throw (RuntimeException) __exception__;
            } finally {
                if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                    DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Passes only when the codes are equal. For m_name "ids", a list type of 2 and m_type 1, the
     * message reads "Type of elements in a list ids (2) != correct type of elements (1)". A null
     * list raises NullPointerException, which is rethrown unchanged.
     */
    public void checkType(IDfList list) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(list, "list", "IDfList");
                DfTracer.traceMethodEntrance("checkType", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            int listType = list.getElementType();
            if (listType != m_type)
                throw new DfException((new StringBuffer()).append("Type of elements in a list ").append(m_name).append(" (").append(listType).append(") != correct type of elements (").append(m_type).append(")").toString());
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            // The mismatch DfException is recorded for the exit trace and rethrown as is, so
            // callers see the original message.
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("checkType", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    public int getType() {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getType", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            // The local copy and __TRACER_RETURN_VALUE__ let the finally block report the returned
            // value; getName and getAttributeName follow the same pattern.
            int type = m_type;
            __TRACER_RETURN_VALUE__ = m_type;
            return type;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getType", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public String getName() {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getName", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            String name = m_name;
            __TRACER_RETURN_VALUE__ = m_name;
            return name;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public String getAttributeName() {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getAttributeName", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            String attributeName = m_attributeName;
            __TRACER_RETURN_VALUE__ = m_attributeName;
            return attributeName;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getAttributeName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Validates the element type and writes nothing itself; subclass overrides call it first and
     * then write, so a mismatch stops before the object changes.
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
            checkType(values);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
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
     * Must read exactly size values from attributeName, in index order, into a new list; get
     * supplies attributeName from m_attributeName and size from getValueCount.
     */
    protected abstract IDfList getImpl(IDfTypedObject typedObject, String attributeName, int size) throws DfException;

    /**
     * Returns every value of the attribute as a new list produced by getImpl. An attribute with
     * three values gives size 3, and getImpl reads indexes 0, 1 and 2.
     */
    public IDfList get(IDfTypedObject typedObject) throws DfException {
        IDfList __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(typedObject, "typedObject", "IDfTypedObject");
                DfTracer.traceMethodEntrance("get", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfList");
            }
            String attributeName = getAttributeName();
            // The message carries the object id as well as the attribute name, so a failure can be
            // traced to the object that lacks it.
            if (!typedObject.hasAttr(attributeName))
                throw new DfException((new StringBuffer()).append("Incorrect attribute name '").append(attributeName).append("' for object id=").append(typedObject.getObjectId()).toString());
            // The count is read once before copying, so getImpl works to a fixed bound.
            int size = typedObject.getValueCount(attributeName);
            IDfList list = getImpl(typedObject, attributeName, size);
            __TRACER_RETURN_VALUE__ = list;
            return list;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("get", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Replaces all values of the attribute with the list. Because removeAll runs before the type
     * check inside append, a list of the wrong element type leaves the attribute empty when the
     * DfException is thrown.
     */
    public void set(IDfTypedObject typedObject, IDfList values) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(typedObject, "typedObject", "IDfTypedObject");
                __TRACER_PARAMETERS__[1] = new Parameter(values, "values", "IDfList");
                DfTracer.traceMethodEntrance("set", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            removeAll(typedObject);
            // append is virtual, so the subclass override runs here and both checks the type and
            // writes; with old values [1, 2] and a list [5], the attribute ends as [5].
            append(typedObject, values);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("set", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Clears every value of m_attributeName; unlike get, it makes no hasAttr check first.
     */
    public void removeAll(IDfTypedObject typedObject) throws DfException {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(typedObject, "typedObject", "IDfTypedObject");
                DfTracer.traceMethodEntrance("removeAll", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            typedObject.removeAll(getAttributeName());
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfException)
                throw (DfException) __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("removeAll", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Each class keeps its own copy of this helper, so each fills its own static Class cache; a
     * missing class surfaces as NoClassDefFoundError carrying the ClassNotFoundException as cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
        }
    }
}
