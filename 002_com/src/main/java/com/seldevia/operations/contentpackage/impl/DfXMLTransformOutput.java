/*
 * Holds the target of an XML transform as one of two kinds, a repository object id or a
 * client-server file. The constructor that is called chooses the kind, and nothing changes it
 * afterwards. An integer kind tag set at construction guards the typed accessors. Asking for the
 * other kind, or setting a format on a file-backed output, throws UnsupportedOperationException.
 * Each public constructor and method wraps its body in the same DfTracer pattern: it records entry
 * with the arguments, then in a finally block records exit with the thrown exception or the return
 * value.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfXMLTransformOutput;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Callers should read getDataType first. 0 means asObjectId is the valid accessor, 1 means asFile
 * is, and the other accessor throws.
 */
public class DfXMLTransformOutput
        implements IDfXMLTransformOutput {

    /**
     * Builds an output that points at a repository object. A format can be attached afterwards
     * with setFormat.
     */
    public DfXMLTransformOutput(IDfId objectId) {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            // Both the global switch and the tracer's own check must be true before the parameter
            // array is built, so untraced calls never allocate it.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(objectId, "objectId", "IDfId");
                // The class object is looked up by name on the first traced construction and
                // cached in the static field for later calls.
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__,
                        dfXMLTransformOutputClass == null ? (dfXMLTransformOutputClass = class$("com.seldevia.operations.contentpackage.impl.DfXMLTransformOutput")) : dfXMLTransformOutputClass, this, null);
            }
            m_data = objectId;
            // Kind 0 marks m_data as an IDfId. Only asObjectId and setFormat accept this kind.
            m_dataType = 0;
        } catch (final Throwable __exception__) {
            // The exception is kept so the finally block can report it in the exit trace. It is
            // then rethrown as the same object, as an Error or an unchecked exception.
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            // Runs on both normal completion and failure, so each traced entry gets a matching
            // exit record.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    public DfXMLTransformOutput(IDfClientServerFile csFile ) {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(csFile, "csFile", "IDfClientServerFile");
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__,
                        dfXMLTransformOutputClass == null ? (dfXMLTransformOutputClass = class$("com.seldevia.operations.contentpackage.impl.DfXMLTransformOutput")) : dfXMLTransformOutputClass, this, null);
            }
            m_data = csFile;
            // Kind 1 marks m_data as an IDfClientServerFile. Only asFile accepts this kind, and
            // setFormat refuses it.
            m_dataType = 1;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    public IDfId asObjectId() {
        com.seldevia.fc.common.IDfId __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("asObjectId", 1, __TRACER_PARAMETERS__,
                        getClass(), this, "IDfId");
            }

            // The tag check runs before the cast, so a file-backed output fails with
            // UnsupportedOperationException rather than a ClassCastException.
            if (m_dataType != 0)
            {
                throw new UnsupportedOperationException();
            }
            __TRACER_RETURN_VALUE__ = (IDfId) m_data;
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("asObjectId", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public IDfClientServerFile asFile() {
        IDfClientServerFile __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("asFile", 1, __TRACER_PARAMETERS__,
                        getClass(), this, "IDfClientServerFile");
            }

            // Mirror of asObjectId: only kind 1 may be read as a file. Example: an output built
            // from an IDfId has kind 0, so this check throws.
            if (m_dataType != 1)
            {
                throw new UnsupportedOperationException();
            }
            // A null passed to the file constructor comes back as null here, because the kind tag
            // is set whatever the argument was.
            __TRACER_RETURN_VALUE__ = (IDfClientServerFile) m_data;
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("asFile", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public int getDataType() {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getDataType", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            // Returns 0 for an object-id output and 1 for a file output. The constructors assign
            // no other value.
            __TRACER_RETURN_VALUE__ = m_dataType;
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getDataType", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public void setFormat(String format) {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(format, "format", "String");
                DfTracer.traceMethodEntrance("setFormat", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }

            // Formats apply only to object-id outputs. On a file output the call throws and
            // m_format keeps its earlier value.
            if (m_dataType != 0)
            {
                throw new UnsupportedOperationException();
            }
            // A later call overwrites any earlier format, and null is stored as given.
            m_format = format;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("setFormat", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    public String getFormat() {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getFormat", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            // There is no kind check here. A file output always returns null, because setFormat
            // can never succeed on it. An object-id output returns null until setFormat is called.
            __TRACER_RETURN_VALUE__ = m_format;
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getFormat", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    // resolves a class by name for the tracing calls
    static java.lang.Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class becomes a NoClassDefFoundError with the lookup failure attached as
            // its cause, so it passes through the callers' Error rethrow path.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Holds either an IDfId or an IDfClientServerFile. m_dataType says which, and the accessors
     * cast it accordingly.
     */
    private Object m_data = null;
    private String m_format = null;
    /**
     * Kind tag written only by the constructors: 0 for an object id, 1 for a client-server file.
     */
    private int m_dataType;

    // method tracing fields
    static  java.lang.Class dfXMLTransformOutputClass;



}
