/*
 * Element action whose start and end callbacks do nothing with the context stack, so the action
 * itself has no effect on the element it handles. Each callback traces itself only while both the
 * global trace flag and DfTracer.isEnabled() are true. It wraps its argument as a Parameter for
 * the entrance call, then reports the exit in a finally block with any caught throwable. The
 * constructor traces the same way, using a class object looked up by name and cached in s_class.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.Parameter;

/**
 * Element action that does nothing on element start and end.
 */
public class DfSuppressElementAction implements IDfElementAction {
    public void start(DfContextStack c) {
        // Only the tracer call sits in the try, so thrown stays null unless that entrance call
        // itself fails.
        Throwable thrown = null;
        try {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {
                    new Parameter(c, "c", "DfContextStack")
                };
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("start", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
        } catch (Throwable e) {
            thrown = e;
            // The same throwable is rethrown unchanged; precise rethrow lets this compile without
            // a throws clause, since the try body throws nothing checked.
            throw e;
        } finally {
            // The flags are read again rather than reused, so turning tracing off between entry
            // and exit suppresses the exit call.
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit("start", 1, getClass(), this, thrown);
            }
        }
    }

    public void end(DfContextStack c) {
        Throwable thrown = null;
        try {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {
                    new Parameter(c, "c", "DfContextStack")
                };
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("end", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
        } catch (Throwable e) {
            thrown = e;
            throw e;
        } finally {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit("end", 1, getClass(), this, thrown);
            }
        }
    }

    public DfSuppressElementAction() {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
            Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
            // The assignment inside the conditional caches the first lookup in s_class, so later
            // constructions skip Class.forName.
            com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, s_class != null ? s_class : (s_class = loadClass("com.seldevia.xml.common.DfSuppressElementAction")), this, null);
            com.seldevia.tracing.tracer.DfTracer.traceMethodExit("<init>", 65, s_class != null ? s_class : (s_class = loadClass("com.seldevia.xml.common.DfSuppressElementAction")), this, null);
        }
    }

    // lazily loaded class object passed to the tracer
    static Class s_class;

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Wrapping ClassNotFoundException as the cause of an unchecked NoClassDefFoundError
            // lets callers such as the constructor use loadClass without declaring a checked
            // exception.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
