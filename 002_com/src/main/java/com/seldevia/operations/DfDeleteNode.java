/*
 * Represents a delete operation node: it wraps a DfDeleteOperationObject, reports whether the
 * object was deleted and which id it had, and supplies a property map that reads three names from
 * the deleted object's persistent properties. Every member except the two classForName helpers
 * wraps its work in tracer entrance and exit calls. Each trace call runs only when both
 * DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are true. Any thrown exception is
 * recorded before it is rethrown, so the exit trace can report it. The constructor creates the
 * operation object from the given operation, and initProperties installs DfDeleteProps, whose
 * lookups read through the enclosing node's m_oOpObject.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfDeleteNode
        extends DfOperationNode
        implements IDfDeleteNode {
    /**
     * Created in the constructor and replaceable through setOperationObject; the properties map
     * and both query methods read their data from it.
     */
    private DfDeleteOperationObject m_oOpObject;
    // Cached class reference passed to the tracer
    static Class s_dfDeleteNodeClass;

    public boolean wasDeleted()
            throws DfException {
        // The initial true matters only to the exit trace, which reports it when isObjectDeleted
        // throws before bReturn is assigned.
        boolean bReturn = true;
        // Stays null on a normal return; the catch block sets it so the finally block's exit trace
        // can report the failure.
        Throwable L_backup_exception = null;

        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("wasDeleted", 1, new Parameter[0], getClass(), this, "boolean");
                }
            }

            bReturn = this.m_oOpObject.isObjectDeleted();
        } catch (Throwable L_exception) {
            L_backup_exception = L_exception;
            // Rethrown unchanged, so callers see the same exception the trace recorded.
            throw L_exception;

        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("wasDeleted", 1, getClass(), this, L_backup_exception, bReturn);
                }
            }

        }

        return bReturn;
    }

    public IDfId getObjectId()
            throws DfException {
        IDfId iIdReturn = null;
        Throwable L_backup_exception = null;

        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getObjectId", 1, new Parameter[0], getClass(), this, "IDfId");
                }
            }

            IDfId L_nullId = DfId.DF_NULLID;

            // The id from the persistent properties wins when present.
            iIdReturn = this.m_oOpObject.getOpProperties().getPersistentProps().getObjectId();

            // Only a Java null triggers the fallback to the original object id; any non-null id
            // object is returned as is.
            if (iIdReturn == null) {
                iIdReturn = this.m_oOpObject.getOrigObjId();
            }
        } catch (Throwable L_exception) {
            L_backup_exception = L_exception;
            throw L_exception;

        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, L_backup_exception, iIdReturn);
                }
            }

        }

        return iIdReturn;
    }

    public DfOperationObject getOperationObject() {
        DfDeleteOperationObject oReturn = null;
        Throwable L_backup_exception = null;

        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getOperationObject", 1, new Parameter[0], getClass(), this,
                            "DfOperationObject");
                }
            }

            // Because the return happens inside try, oReturn is already assigned when the finally
            // block passes it to the exit trace.
            oReturn = this.m_oOpObject;

            return oReturn;
        } catch (Throwable L_exception) {
            L_backup_exception = L_exception;
            throw L_exception;

        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("getOperationObject", 1, getClass(), this, L_backup_exception,
                            oReturn);
                }
            }

        }
    }

    public void setOperationObject(DfOperationObject oOpObject) {
        Throwable L_backup_exception = null;

        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("setOperationObject", 1,
                            new Parameter[]{new Parameter(oOpObject, "oOpObject", "DfOperationObject")}, getClass(),
                            this, "void");
                }
            }

            // The cast throws ClassCastException for any other DfOperationObject subtype; the
            // field then keeps its old value, and the catch records the error for the exit trace
            // before rethrowing.
            this.m_oOpObject = ((DfDeleteOperationObject) oOpObject);
        } catch (Throwable L_exception) {
            L_backup_exception = L_exception;
            throw L_exception;

        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("setOperationObject", 1, getClass(), this, L_backup_exception);
                }
            }

        }
    }

    protected DfDeleteNode(IDfOperation oOper)
            throws DfException {
        // The superclass constructor runs before any tracing and before m_oOpObject exists, as
        // Java requires super to come first.
        super(oOper);

        Throwable L_backup_exception = null;

        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    // The class passed here is always DfDeleteNode, even for a subclass instance,
                    // whereas the exit trace uses getClass().getName() as its method label.
                    DfTracer.traceMethodEntrance("<init>", 68,
                            new Parameter[]{new Parameter(oOper, "oOper", "IDfOperation")},
                            s_dfDeleteNodeClass == null ? (s_dfDeleteNodeClass = classForName("com.seldevia.operations.DfDeleteNode")) : s_dfDeleteNodeClass, this,
                            null);
                }
            }

            // The cast requires oOper to be a DfOperation; any other IDfOperation implementation
            // fails here with ClassCastException.
            this.m_oOpObject = new DfDeleteOperationObject((DfOperation) oOper);
        } catch (Throwable L_exception) {
            L_backup_exception = L_exception;
            throw L_exception;

        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, L_backup_exception);
                }
            }

        }

    }

    protected void initProperties()
            throws DfException {
        Throwable L_backup_exception = null;

        try {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("initProperties", 4, new Parameter[0], getClass(), this, "void");
                }
            }

            // Replaces the inherited property map with one whose get answers the delete-specific
            // names before falling back to the normal lookup.
            this.m_properties = new DfDeleteProps();
        } catch (Throwable L_exception) {
            L_backup_exception = L_exception;
            throw L_exception;
        } finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("initProperties", 4, getClass(), this, L_backup_exception);
                }
            }
        }
    }

    /**
     * As an inner class, each instance is tied to the node that created it and reads that node's
     * current m_oOpObject on every lookup.
     */
    private class DfDeleteProps extends DfProperties {
        static Class s_dfPropsClass;

        public DfDeleteProps() {
            Throwable L_backup_exception = null;

            try {
                if (DfTracer.s_globalTraceEnabled) {
                    if (DfTracer.isEnabled()) {
                        // Uses the same lazy class cache pattern as the outer constructor, with
                        // its own static field.
                        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
                                s_dfPropsClass == null ? (s_dfPropsClass = classForName("com.seldevia.operations.DfDeleteNode$DfDeleteProps")) : s_dfPropsClass, this,
                                null);
                    }
                }
            } catch (Throwable L_exception) {
                L_backup_exception = L_exception;
                throw L_exception;
            } finally {
                if (DfTracer.s_globalTraceEnabled) {
                    if (DfTracer.isEnabled()) {
                        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, L_backup_exception);
                    }

                }

            }
        }

        // The original id, chronicle id and name are served from the persistent props of the deleted object
        public Object get(String sPropName) {
            // A null sPropName makes the first equals call throw NullPointerException, which the
            // outer catch records and rethrows.
            Throwable L_backup_exception = null;
            Object oReturn = null;

            try {
                if (DfTracer.s_globalTraceEnabled) {
                    if (DfTracer.isEnabled()) {
                        DfTracer.traceMethodEntrance("get", 1,
                                new Parameter[]{new Parameter(sPropName, "propertyName", "String")}, getClass(), this,
                                "Object");
                    }
                }

                // The inner try catches only DfException from the lookups or from super.get; for
                // example, if getChronicleId throws one, get("OriginalChronIdBeforeDelete")
                // reports it to exceptionInfo and returns null instead of failing.
                try {
                    if (sPropName.equals("OriginalObjectIdBeforeDelete")) {
                        oReturn = DfDeleteNode.this.m_oOpObject.getOpProperties().getPersistentProps().getObjectId();
                        return oReturn;
                    }
                    if (sPropName.equals("OriginalChronIdBeforeDelete")) {
                        oReturn = DfDeleteNode.this.m_oOpObject.getOpProperties().getPersistentProps().getChronicleId();
                        return oReturn;
                    }
                    if (sPropName.equals("OriginalObjectNameBeforeDelete")) {
                        oReturn = DfDeleteNode.this.m_oOpObject.getOpProperties().getPersistentProps().getObjectName();

                        return oReturn;
                    }
                    // Any name other than the three handled above goes to the ordinary
                    // DfProperties lookup unchanged.
                    oReturn = super.get(sPropName);
                    return oReturn;
                } catch (DfException L_exception) {
                    if (DfTracer.s_globalTraceEnabled) {
                        if (DfTracer.isEnabled()) {
                            DfTracer.exceptionInfo(1, getClass(), this, L_exception, "get");
                        }
                    }
                }

                // Reached only after a caught DfException, so a null result can mean either a
                // failed lookup or a stored null.
                oReturn = null;
                return oReturn;
            } catch (Throwable L_exception) {
                L_backup_exception = L_exception;
                throw L_exception;
            } finally {
                if (DfTracer.s_globalTraceEnabled) {
                    if (DfTracer.isEnabled()) {
                        DfTracer.traceMethodExit("get", 1, getClass(), this, L_backup_exception, oReturn);
                    }
                }

            }
        }

        /**
         * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
         * lookup can sit inside the ternary in the constructor's trace call.
         */
        static Class classForName(String className) {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
    }

    /**
     * Serves the outer constructor's lazy class cache in the same way, failing with
     * NoClassDefFoundError and the original message if the class name cannot be resolved.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
