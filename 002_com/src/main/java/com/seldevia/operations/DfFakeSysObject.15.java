package com.seldevia.operations;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Stand-in sys object. The methods for scheduling, references, ACL handling,
 * links, printing, events, queues and workflow or router lookups trace their
 * call and then report that the operation is unsupported; setACL only traces
 * its call.
 */
public class DfFakeSysObject implements IDfSysObject {

    /**
     * Every method here has the same shape. It traces entry, does its work (for most, an immediate
     * throw), rethrows whatever was thrown without wrapping it, and traces exit in finally. Keep
     * all four steps when editing one method so its trace output stays paired like the others.
     */
    @Override
    public void cancelScheduledResume(final IDfTime schedule)
            throws DfException {
        // Stays null unless the catch runs, so the exit trace reports null exactly when the body
        // completed normally.
        Throwable throwable = null;
        try {
            // The global flag is read first so isEnabled is only called when tracing is switched
            // on globally. The result is local to the try block and is not reused by finally.
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                // The Parameter array is built only when tracing is on, so a call with tracing off
                // allocates nothing for the trace.
                final Parameter[] params = new Parameter[1];
                params[0] = new Parameter(schedule, "schedule", "IDfTime");
                DfTracer.traceMethodEntrance("cancelScheduledResume", 1,
                        params, this.getClass(), this, "void");
            }

            // The message comes from DFC bundle entry 512, the same entry every unsupported method
            // in this class uses. The throw comes after the entrance trace, so a traced call
            // always shows its entry before the failure.
            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            // Recorded before rethrowing so the finally block can pass it to the exit trace.
            throwable = t;
            // The caught object is rethrown as is, so the caller sees the exception thrown in the
            // body, not a wrapper around it.
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            // Only DfException may leave as a checked exception, so everything that is neither
            // DfException nor Error is cast to RuntimeException.
            throw (RuntimeException) t;
        } finally {
            // The flags are read again here rather than remembered from entry. If tracing is
            // switched on or off between entrance and exit, only one of the two trace lines is
            // written.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // This runs on the exceptional path too, since finally executes after the rethrow,
                // so a traced call always gets an exit line carrying the exception.
                DfTracer.traceMethodExit("cancelScheduledResume", 1, this
                        .getClass(), this, throwable);
            }
        }
    }

    /**
     * Traces its three arguments and then always throws, so no reference id is ever returned.
     */
    @Override
    public IDfId addReference(final IDfId objId, final String refType,
            final String refAttr) throws DfException {
        Throwable throwable = null;
        // Never assigned again, because the method never returns normally; the exit trace always
        // receives null here.
        Object retObj = null;

        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[3];
                params[0] = new Parameter(objId, "folderId", "IDfId");
                params[1] = new Parameter(refType, "bindingCondition", "String");
                params[2] = new Parameter(refAttr, "bindingLabel", "String");
                DfTracer.traceMethodEntrance("addReference", 1, params,
                        this.getClass(), this, "IDfId");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Non-void methods use the exit form that also takes retObj; void methods use the
                // form without it.
                DfTracer.traceMethodExit("addReference", 1, this.getClass(),
                        this, throwable, retObj);
            }
        }
    }

    /**
     * Takes no arguments and always throws after tracing.
     */
    @Override
    public void refreshReference() throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                // Zero-length rather than null, matching what the methods with arguments pass.
                final Parameter[] params = new Parameter[0];
                DfTracer.traceMethodEntrance("refreshReference", 1, params,
                        this.getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("refreshReference", 1, this
                        .getClass(), this, throwable);
            }
        }
    }

    /**
     * Always throws, so a caller cannot obtain a remote id from this class.
     */
    @Override
    public IDfId getRemoteId() throws DfException {
        Throwable throwable = null;
        Object retObj = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[0];
                DfTracer.traceMethodEntrance("getRemoteId", 1, params,
                        this.getClass(), this, "IDfId");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRemoteId", 1, this.getClass(),
                        this, throwable, retObj);
            }
        }
    }

    /**
     * Throws even after setACL has been called, because setACL keeps nothing that this method
     * could return.
     */
    @Override
    public IDfACL getACL() throws DfException {
        Throwable throwable = null;
        Object retObj = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[0];
                DfTracer.traceMethodEntrance("getACL", 1, params, this
                        .getClass(), this, "IDfACL");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getACL", 1, this.getClass(), this,
                        throwable, retObj);
            }
        }
    }

    /**
     * The permit value is traced exactly as given, with no range check, before the throw.
     */
    @Override
    public void grant(final String userName, final int permit,
            final String xPermit) throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[3];
                params[0] = new Parameter(userName, "accessorName", "String");
                params[1] = new Parameter(permit, "accessorPermit", "int");
                params[2] = new Parameter(xPermit, "extendedPermission",
                        "String");
                DfTracer.traceMethodEntrance("grant", 1, params, this
                        .getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("grant", 1, this.getClass(), this,
                        throwable);
            }
        }
    }

    /**
     * Always throws, so the caller never receives an answer. The initial true of retObj reaches
     * only the exit trace.
     */
    @Override
    public boolean hasPermission(final String type, final String name)
            throws DfException {
        Throwable throwable = null;
        boolean retObj = true;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[2];
                params[0] = new Parameter(type, "permission", "String");
                params[1] = new Parameter(name, "accessorName", "String");
                DfTracer.traceMethodEntrance("hasPermission", 1, params, this
                        .getClass(), this, "boolean");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("hasPermission", 1, this.getClass(),
                        this, throwable, retObj);
            }
        }
    }

    /**
     * Always throws after tracing; there is no ACL state to revert.
     */
    @Override
    public void revertACL() throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[0];
                DfTracer.traceMethodEntrance("revertACL", 1, params,
                        this.getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("revertACL", 1, this.getClass(),
                        this, throwable);
            }
        }
    }

    /**
     * Both arguments are traced as given, including null, before the throw.
     */
    @Override
    public void revoke(final String userName, final String xPermit)
            throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[2];
                params[0] = new Parameter(userName, "accessorName", "String");
                params[1] = new Parameter(xPermit, "extendedPermission",
                        "String");
                DfTracer.traceMethodEntrance("revoke", 1, params, this
                        .getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("revoke", 1, this.getClass(), this,
                        throwable);
            }
        }
    }

    /**
     * The only method here that completes normally. The acl, including null, is traced and then
     * discarded, so a later getACL still throws.
     */
    @Override
    public void setACL(final IDfACL acl) throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[1];
                params[0] = new Parameter(acl, "acl", "IDfACL");
                DfTracer.traceMethodEntrance("setACL", 1, params,
                        this.getClass(), this, "void");
            }

        } catch (final Throwable t) {
            // With no throw of its own in the body, this catch can only see a failure raised by
            // the entrance tracing itself.
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            // After a normal return throwable is still null, so the exit trace records a normal
            // completion.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setACL", 1, this.getClass(), this,
                        throwable);
            }
        }

    }

    /**
     * The ACL type string is traced unchanged and then the call always throws.
     */
    @Override
    public void useACL(final String restartPerm) throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[1];
                params[0] = new Parameter(restartPerm, "aclType", "String");
                DfTracer.traceMethodEntrance("useACL", 1, params, this
                        .getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("useACL", 1, this.getClass(), this,
                        throwable);
            }
        }
    }

    /**
     * Always throws, so no collection is opened and the caller has nothing to close.
     */
    @Override
    public IDfCollection getLocations(final String cmd) throws DfException {
        Throwable throwable = null;
        Object retObj = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[1];
                params[0] = new Parameter(cmd, "attrNames", "String");
                DfTracer.traceMethodEntrance("getLocations", 1, params, this
                        .getClass(), this, "IDfCollection");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getLocations", 1, this.getClass(),
                        this, throwable, retObj);
            }
        }
    }

    /**
     * The folder path is not checked; any value, including null or an empty string, is traced and
     * then rejected.
     */
    @Override
    public void link(final String folderPath) throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[1];
                params[0] = new Parameter(folderPath, "folderSpec", "String");
                DfTracer.traceMethodEntrance("link", 1, params, this
                        .getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("link", 1, this.getClass(), this,
                        throwable);
            }
        }
    }

    /**
     * Throws regardless of the path, so an object can never be unlinked here, just as it can never
     * be linked.
     */
    @Override
    public void unlink(final String folderPath) throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[1];
                params[0] = new Parameter(folderPath, "folderSpec", "String");
                DfTracer.traceMethodEntrance("unlink", 1, params,
                        this.getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("unlink", 1, this.getClass(), this,
                        throwable);
            }
        }
    }

    /**
     * No argument is checked. The copy count and page range are traced as given, so a start page
     * of 5 with an end page of 2 is recorded unchanged before the throw. The method never returns
     * a string.
     */
    @Override
    public String print(final String printerName,
            final boolean printContentCoverSheet, final boolean saveOutput,
            final int numberOfCopies, final int startingPage, final int endingPage)
            throws DfException {
        Throwable throwable = null;
        Object retObj = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[6];
                params[0] = new Parameter(printerName, "printer", "String");
                params[1] = new Parameter(printContentCoverSheet,
                        "printCover", "boolean");
                params[2] = new Parameter(saveOutput, "saveOutput", "boolean");
                params[3] = new Parameter(numberOfCopies, "numCopies", "int");
                params[4] = new Parameter(startingPage, "startingContentPage",
                        "int");
                params[5] = new Parameter(endingPage, "endingContentPage",
                        "int");
                DfTracer.traceMethodEntrance("print", 1, params, this
                        .getClass(), this, "String");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("print", 1, this.getClass(), this,
                        throwable, retObj);
            }
        }
    }

    /**
     * The keepSLabel flag is traced and then the call always throws; no versions are removed.
     */
    @Override
    public void prune(final boolean keepSLabel) throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[1];
                params[0] = new Parameter(keepSLabel, "keepSLabel", "boolean");
                DfTracer.traceMethodEntrance("prune", 1, params,
                        this.getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("prune", 1, this.getClass(), this,
                        throwable);
            }
        }
    }

    /**
     * All six arguments are traced as given, including a null due date or a negative priority. No
     * queue item is created and no id is returned.
     */
    @Override
    public IDfId queue(final String user, final String event,
            final int priority, final boolean sendMail, final IDfTime timePeriod,
            final String msg) throws DfException {
        Throwable throwable = null;
        Object retObj = null;

        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[6];
                params[0] = new Parameter(user, "queueOwner", "String");
                params[1] = new Parameter(event, "event", "String");
                params[2] = new Parameter(priority, "priority", "int");
                params[3] = new Parameter(sendMail, "sendMail", "boolean");
                params[4] = new Parameter(timePeriod, "dueDate", "IDfTime");
                params[5] = new Parameter(msg, "message", "String");
                DfTracer.traceMethodEntrance("queue", 1, params, this
                        .getClass(), this, "IDfId");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("queue", 1, this.getClass(), this,
                        throwable, retObj);
            }
        }
    }

    /**
     * Always throws, so no event is ever registered through this class.
     */
    @Override
    public void registerEvent(final String emailMsg, final String event,
            final int priority, final boolean sendMail) throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[4];
                params[0] = new Parameter(emailMsg, "message", "String");
                params[1] = new Parameter(event, "event", "String");
                params[2] = new Parameter(priority, "priority", "int");
                params[3] = new Parameter(sendMail, "sendMail", "boolean");
                DfTracer.traceMethodEntrance("registerEvent", 1, params, this
                        .getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("registerEvent", 1, this.getClass(),
                        this, throwable);
            }
        }
    }

    /**
     * Throws even for an event that was never registered, since registerEvent also always throws.
     */
    @Override
    public void unRegisterEvent(final String event) throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[1];
                params[0] = new Parameter(event, "event", "String");
                DfTracer.traceMethodEntrance("unRegisterEvent", 1, params,
                        this.getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("unRegisterEvent", 1, this.getClass(),
                        this, throwable);
            }
        }
    }

    /**
     * Both strings reach only the trace. No query is run and no collection is returned.
     */
    @Override
    public IDfCollection getWorkflows(final String additionalAttributes,
            final String orderBy) throws DfException {
        Throwable throwable = null;
        Object retObj = null;

        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[2];
                params[0] = new Parameter(additionalAttributes,
                        "additionalAttributes", "String");
                params[1] = new Parameter(orderBy, "orderBy", "String");
                DfTracer.traceMethodEntrance("getWorkflows", 1, params, this
                        .getClass(), this, "IDfCollection");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getWorkflows", 1, this.getClass(),
                        this, throwable, retObj);
            }
        }
    }

    /**
     * Same behaviour as getWorkflows: the arguments are traced, then the call always throws.
     */
    @Override
    public IDfCollection getRouters(final String additionalAttributes,
            final String orderBy) throws DfException {
        Throwable throwable = null;
        Object retObj = null;

        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[2];
                params[0] = new Parameter(additionalAttributes,
                        "additionalAttributes", "String");
                params[1] = new Parameter(orderBy, "orderBy", "String");
                DfTracer.traceMethodEntrance("getRouters", 1, params, this
                        .getClass(), this, "IDfCollection");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRouters", 1, this.getClass(),
                        this, throwable, retObj);
            }
        }
    }

}
