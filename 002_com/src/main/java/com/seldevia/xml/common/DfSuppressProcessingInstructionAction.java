/*
 * Processing instruction action whose override ignores the target and data, replacing the
 * inherited processingInstruction with a method that has no effect on the context stack. It
 * carries the same tracing pattern as the element action. All three arguments are reported at
 * entry and the exit is reported in finally, only while both trace flags are on. The constructor
 * also traces, with a lazily cached class object.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.Parameter;

/**
 * Processing instruction action that ignores processing instructions.
 */
public class DfSuppressProcessingInstructionAction extends DfProcessingInstructionAction {
    public void processingInstruction(DfContextStack c, String target, String data) {
        Throwable thrown = null;
        try {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                // Each argument is wrapped with its name and declared type, in the method's
                // parameter order.
                Parameter __TRACER_PARAMETERS__[] = {
                    new Parameter(c, "c", "DfContextStack"), new Parameter(target, "target", "String"), new Parameter(data, "data", "String")
                };
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("processingInstruction", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
        } catch (Throwable e) {
            thrown = e;
            // Catching Throwable is only to record it for the exit trace. The caller still
            // receives the original throwable.
            throw e;
        } finally {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit("processingInstruction", 1, getClass(), this, thrown);
            }
        }
    }

    public DfSuppressProcessingInstructionAction() {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
            Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
            com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, s_class != null ? s_class : (s_class = loadClass("com.seldevia.xml.common.DfSuppressProcessingInstructionAction")), this, null);
            // This s_class is this class's own static field, separate from the one in
            // DfSuppressElementAction, so each class caches its own lookup.
            com.seldevia.tracing.tracer.DfTracer.traceMethodExit("<init>", 65, s_class != null ? s_class : (s_class = loadClass("com.seldevia.xml.common.DfSuppressProcessingInstructionAction")), this, null);
        }
    }

    // lazily loaded class object passed to the tracer
    static Class s_class;

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Converting to an Error keeps the constructor free of checked exceptions. The
            // original ClassNotFoundException remains reachable through getCause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
