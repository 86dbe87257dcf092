package com.seldevia.operations;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

// Stub methods for virtual-document, policy, and lifecycle operations (promote, demote,
// suspend, resume and their scheduled variants); each one traces its call and then throws
// an unsupported-operation exception.
public class DfFakeSysObject implements IDfSysObject {

    /**
     * Traced stub. It logs the entrance, always throws DfUnsupportedOperationException, and logs
     * the exit with that error. Every other method in this class follows the same three steps.
     */
    public boolean isVirtualDocument() throws DfException {
        // Never returned, because the try block always throws. The value only reaches the exit
        // trace.
        boolean result = true;
        Throwable error = null;
        try {
            // The static flag is read first, so the isEnabled call is skipped whenever global
            // tracing is off.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isVirtualDocument", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // Looked up inside the try, so a failure during the lookup is also caught, recorded
            // and traced on exit. Every stub here uses the same bundle entry, so all of them
            // report the same message.
            String message = DfUtil.getDFCBundleString(512);
            // This query throws instead of answering, so a caller cannot use it to test for a
            // virtual document without handling the exception.
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            // Kept so the finally block can hand the failure to the exit trace. The try block
            // always throws, so error is never null by the time the exit trace runs.
            error = t;
            // Rethrows the caught throwable under its own type. The casts let the method declare
            // only DfException while catching Throwable; the last branch treats anything that is
            // neither a DfException nor an Error as unchecked. The same three-way rethrow is
            // repeated in every method below.
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            // Runs on every exit path, so each traced entrance gets a traced exit that carries the
            // error. Both tracing checks are read again here, so switching tracing on or off
            // mid-call can log an entrance without an exit, or the reverse.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isVirtualDocument", 1, getClass(), this, error, result);
            }
        }
    }

    /**
     * Stub. The flag is never applied; it is only logged under the label "is_virtual_doc".
     */
    public void setIsVirtualDocument(boolean flag) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The Parameter array is built only inside the guard, so no allocation happens
                // when tracing is off. Trace labels are fixed strings and do not follow the Java
                // parameter names, so renaming a parameter leaves the trace output unchanged.
                DfTracer.traceMethodEntrance(
                    "setIsVirtualDocument",
                    1,
                    new Parameter[] { new Parameter(flag, "is_virtual_doc", "boolean") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setIsVirtualDocument", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub. Nothing is unfrozen; the flag only appears in the trace as "thawComponents".
     */
    public void unfreeze(boolean flag) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "unfreeze",
                    1,
                    new Parameter[] { new Parameter(flag, "thawComponents", "boolean") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("unfreeze", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub with six arguments that only reach the entrance trace. None is checked, so a null id, a
     * null label or any orderNo or copyChild value ends in the same exception.
     */
    public void updatePart(
            IDfId containmentId,
            String versionLabel,
            double orderNo,
            boolean flag,
            boolean followAssembly,
            int copyChild) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // flag is logged as "userNodeVerLabel", and the other labels match their Java
                // names.
                DfTracer.traceMethodEntrance(
                    "updatePart",
                    1,
                    new Parameter[] {
                        new Parameter(containmentId, "containmentId", "IDfId"),
                        new Parameter(versionLabel, "versionLabel", "String"),
                        new Parameter(orderNo, "orderNo", "double"),
                        new Parameter(flag, "userNodeVerLabel", "boolean"),
                        new Parameter(followAssembly, "followAssembly", "boolean"),
                        new Parameter(copyChild, "copyChild", "int") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("updatePart", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub. No policy is attached; arg is logged as "scope".
     */
    public void attachPolicy(IDfId policyId, String state, String arg) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "attachPolicy",
                    1,
                    new Parameter[] {
                        new Parameter(policyId, "policyId", "IDfId"),
                        new Parameter(state, "state", "String"),
                        new Parameter(arg, "scope", "String") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("attachPolicy", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub with no arguments. It throws whether or not a policy was ever attached.
     */
    public void detachPolicy() throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("detachPolicy", 1, new Parameter[0], getClass(), this, "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("detachPolicy", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub. flag1 and flag2 are logged as "override" and "fTestOnly". A test-only call throws the
     * same way as a real one.
     */
    public void promote(String state, boolean flag1, boolean flag2) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "promote",
                    1,
                    new Parameter[] {
                        new Parameter(state, "state", "String"),
                        new Parameter(flag1, "override", "boolean"),
                        new Parameter(flag2, "fTestOnly", "boolean") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("promote", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Throws rather than returning false, so a caller that checks before calling promote still
     * gets the exception. result reaches only the exit trace.
     */
    public boolean canPromote() throws DfException {
        boolean result = true;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("canPromote", 1, new Parameter[0], getClass(), this, "boolean");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("canPromote", 1, getClass(), this, error, result);
            }
        }
    }

    /**
     * Stub. The time argument is not read; it is logged as "scheduleDate" and flag as "override".
     */
    public void schedulePromote(String state, IDfTime time, boolean flag) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "schedulePromote",
                    1,
                    new Parameter[] {
                        new Parameter(state, "state", "String"),
                        new Parameter(time, "scheduleDate", "IDfTime"),
                        new Parameter(flag, "override", "boolean") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("schedulePromote", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub. No scheduled promotion is looked up, so the call throws even when nothing was
     * scheduled for that time.
     */
    public void cancelScheduledPromote(IDfTime time) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "cancelScheduledPromote",
                    1,
                    new Parameter[] { new Parameter(time, "scheduleDate", "IDfTime") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("cancelScheduledPromote", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub. flag is logged as "toBase", and the call throws whatever state is given.
     */
    public void demote(String state, boolean flag) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "demote",
                    1,
                    new Parameter[] {
                        new Parameter(state, "state", "String"),
                        new Parameter(flag, "toBase", "boolean") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("demote", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub. Here the date is logged as "schedule_date", while the other scheduling methods log it
     * as "scheduleDate".
     */
    public void scheduleDemote(String state, IDfTime time) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "scheduleDemote",
                    1,
                    new Parameter[] {
                        new Parameter(state, "state", "String"),
                        new Parameter(time, "schedule_date", "IDfTime") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("scheduleDemote", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub. It throws without checking whether any demotion was scheduled.
     */
    public void cancelScheduledDemote(IDfTime time) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "cancelScheduledDemote",
                    1,
                    new Parameter[] { new Parameter(time, "scheduleDate", "IDfTime") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("cancelScheduledDemote", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub. flag1 and flag2 are logged as "override" and "fTestOnly", in the same order as
     * promote.
     */
    public void suspend(String state, boolean flag1, boolean flag2) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "suspend",
                    1,
                    new Parameter[] {
                        new Parameter(state, "state", "String"),
                        new Parameter(flag1, "override", "boolean"),
                        new Parameter(flag2, "fTestOnly", "boolean") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("suspend", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Throws rather than returning false; result reaches only the exit trace.
     */
    public boolean canSuspend() throws DfException {
        boolean result = true;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("canSuspend", 1, new Parameter[0], getClass(), this, "boolean");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("canSuspend", 1, getClass(), this, error, result);
            }
        }
    }

    /**
     * Stub. The argument order and labels match schedulePromote: state, then "scheduleDate", then
     * "override".
     */
    public void scheduleSuspend(String state, IDfTime time, boolean flag) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "scheduleSuspend",
                    1,
                    new Parameter[] {
                        new Parameter(state, "state", "String"),
                        new Parameter(time, "scheduleDate", "IDfTime"),
                        new Parameter(flag, "override", "boolean") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("scheduleSuspend", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub. It throws without checking whether any suspension was scheduled.
     */
    public void cancelScheduledSuspend(IDfTime time) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "cancelScheduledSuspend",
                    1,
                    new Parameter[] { new Parameter(time, "scheduleDate", "IDfTime") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("cancelScheduledSuspend", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub with three flags, logged in order as "toBase", "override" and "fTestOnly".
     */
    public void resume(String state, boolean flag1, boolean flag2, boolean flag3) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "resume",
                    1,
                    new Parameter[] {
                        new Parameter(state, "state", "String"),
                        new Parameter(flag1, "toBase", "boolean"),
                        new Parameter(flag2, "override", "boolean"),
                        new Parameter(flag3, "fTestOnly", "boolean") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("resume", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Throws rather than returning false; result reaches only the exit trace.
     */
    public boolean canResume() throws DfException {
        boolean result = true;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("canResume", 1, new Parameter[0], getClass(), this, "boolean");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("canResume", 1, getClass(), this, error, result);
            }
        }
    }

    /**
     * Stub. flag1 is logged as "tobase" in lower case, unlike the "toBase" label in resume and
     * demote, and flag2 is logged as "override".
     */
    public void scheduleResume(String state, IDfTime time, boolean flag1, boolean flag2) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "scheduleResume",
                    1,
                    new Parameter[] {
                        new Parameter(state, "state", "String"),
                        new Parameter(time, "scheduleDate", "IDfTime"),
                        new Parameter(flag1, "tobase", "boolean"),
                        new Parameter(flag2, "override", "boolean") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("scheduleResume", 1, getClass(), this, error);
            }
        }
    }

}
