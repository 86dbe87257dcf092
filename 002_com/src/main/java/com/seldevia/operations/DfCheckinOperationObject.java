/*
 * Operation object for check-in that creates its own inbound property set when built, stamps it
 * with the next id key, and exposes it through getOpProperties, with the same optional tracing as
 * the check-in operation.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCheckinOperationObject extends DfInboundOperationObject {
    public DfCheckinOperationObject(DfOperation oOper) throws DfException {
        // The base object is set up from the owning operation first; the properties built below
        // rely on getNextIdKey from that base.
        super(oOper);
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(oOper, "oOper", "DfOperation");
                DfTracer.traceMethodEntrance("<init>", 65, aparameter,
                        checkinOperationObjectClass == null
                        ? (checkinOperationObjectClass = classForName("com.seldevia.operations.DfCheckinOperationObject"))
                        : checkinOperationObjectClass, this, null);
            }
            // Built inside the try block, so a failure here is still recorded in the constructor's
            // exit trace.
            m_oOpProps = new DfInOpObjProps();
            // Each new object takes the next key, so objects created in turn get different ids.
            m_oOpProps.setOpObjId(getNextIdKey());
        } catch (Error error) {
            thrown = error;
            throw error;
        } catch (RuntimeException e) {
            thrown = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
            }
        }
    }

    public DfOpObjProps getOpProperties() {
        DfInOpObjProps result = null;
        Throwable thrown = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getOpProperties", 1, new Parameter[0], getClass(), this, "DfOpObjProps");
            }
            // Returns the stored instance itself, so changes made by the caller change this
            // object's properties.
            result = m_oOpProps;
        } catch (Error error) {
            thrown = error;
            throw error;
        } catch (RuntimeException e) {
            thrown = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getOpProperties", 1, getClass(), this, thrown, result);
            }
        }
        return result;
    }

    static Class classForName(String className) {
        Class cls;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return cls;
    }

    /**
     * Assigned once in the constructor and never replaced afterwards.
     */
    private DfInOpObjProps m_oOpProps;
    /**
     * Lazily cached class used only for the constructor's entry trace.
     */
    static Class checkinOperationObjectClass;
}
