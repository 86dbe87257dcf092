package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfEmptySysObject extends DfEmptyPersistentObject
        implements IDfSysObject
{
    /**
     * One instance is shared by every method and every thread. Its stack trace is therefore the
     * one captured when this class was initialised, not at the failing call, so the entrance trace
     * is what shows which method was called.
     */
    private static final DfUnsupportedOperationException s_unsupportedException = new DfUnsupportedOperationException(
            "The object you are accessing does not support DfSysObject methods.");

    /**
     * Always throws the unsupported-operation exception, whatever the arguments. All six
     * arguments, including null strings, are only passed to the entrance trace.
     */
    @Override
    public String print(String s, boolean b, boolean b1, int i, int i1, int i2) throws DfException {
        // Never reassigned, because the method cannot return normally. The exit trace therefore
        // records null as the result of every call.
        String returnValue = null;
        Throwable ex = null;
        try {
            // The static flag is tested first, so with global tracing off isEnabled is not called
            // and the Parameter array is never allocated.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "print",
                        1,
                        new Parameter[] {
                                        new Parameter(s, "s", "String"),
                                        new Parameter(b, "b", "boolean"),
                                        new Parameter(b1, "b1", "boolean"),
                                        new Parameter(i, "i", "int"),
                                        new Parameter(i1, "i1", "int"),
                                        new Parameter(i2, "i2", "int")
                        },
                        getClass(),
                        this,
                        "String");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            // Stored before rethrowing so the finally block can hand the exception to
            // traceMethodExit. Every call reaches this catch, because the try block always ends in
            // a throw.
            ex = e;
            // The declared checked DfException is rethrown as itself. Anything else that can leave
            // the try is an Error or a RuntimeException, and the casts below depend on that.
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            // Tracing is checked again here instead of reusing the entry result. If tracing is
            // switched on or off between entrance and exit, only one of the two records is
            // written.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "print",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Always throws, whatever flag is. No state changes before the exception.
     */
    @Override
    public void prune(boolean flag) throws DfException
    {
        Throwable ex = null;
        try {
            // The flag is traced under the label "b", not its Java name. Trace labels here are
            // fixed strings and do not follow parameter renames.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "prune",
                        1,
                        new Parameter[] { new Parameter(flag, "b", "boolean") },
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "prune",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Always throws, so no IDfId is produced. The null dfTime or strings are passed to the trace
     * as given.
     */
    @Override
    public IDfId queue(String s, String s1, int i, boolean flag, IDfTime dfTime,
            String s2) throws DfException {
        IDfId returnValue = null;
        Throwable ex = null;
        try {
            // dfTime is traced under the label "time" and flag under "b". Anyone searching trace
            // output must use these labels.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "queue",
                        1,
                        new Parameter[] {
                                        new Parameter(s, "s", "String"),
                                        new Parameter(s1, "s1", "String"),
                                        new Parameter(i, "i", "int"),
                                        new Parameter(flag, "b", "boolean"),
                                        new Parameter(dfTime, "time", "IDfTime"),
                                        new Parameter(s2, "s2", "String")
                        },
                        getClass(),
                        this,
                        "IDfId");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            // Receives the null returnValue, since the try block always throws before any id could
            // be assigned.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "queue",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Always throws before any event registration. Arguments appear only in the entrance trace.
     */
    @Override
    public void registerEvent(String s, String s1, int i, boolean flag)
            throws DfException {
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "registerEvent",
                        1,
                        new Parameter[] {
                                        new Parameter(s, "s", "String"),
                                        new Parameter(s1, "s1", "String"),
                                        new Parameter(i, "i", "int"),
                                        new Parameter(flag, "b", "boolean")
                        },
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "registerEvent",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Always throws. The string, including null, is only traced.
     */
    @Override
    public void unRegisterEvent(String s) throws DfException {
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "unRegisterEvent",
                        1,
                        new Parameter[] { new Parameter(s, "s", "String") },
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "unRegisterEvent",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Always throws, so callers never receive a collection and have nothing to close.
     */
    @Override
    public IDfCollection getWorkflows(String s, String s1) throws DfException {
        IDfCollection returnValue = null;
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "getWorkflows",
                        1,
                        new Parameter[] {
                                        new Parameter(s, "s", "String"),
                                        new Parameter(s1, "s1", "String")
                        },
                        getClass(),
                        this,
                        "IDfCollection");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "getWorkflows",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Always throws, so no collection is ever opened or returned.
     */
    @Override
    public IDfCollection getRouters(String s, String s1) throws DfException {
        IDfCollection returnValue = null;
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "getRouters",
                        1,
                        new Parameter[] {
                                        new Parameter(s, "s", "String"),
                                        new Parameter(s1, "s1", "String")
                        },
                        getClass(),
                        this,
                        "IDfCollection");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "getRouters",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Always throws, even though it takes no arguments. An empty Parameter array is traced.
     */
    @Override
    public IDfVersionLabels getVersionLabels() throws DfException {
        IDfVersionLabels returnValue = null;
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "getVersionLabels",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "IDfVersionLabels");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            // Receives the null returnValue together with the exception.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "getVersionLabels",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Always throws, so no virtual document is created for any argument combination.
     */
    @Override
    public IDfVirtualDocument asVirtualDocument(String s, boolean flag)
            throws DfException {
        IDfVirtualDocument returnValue = null;
        Throwable ex = null;
        try {
            // flag is traced under the label "b".
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "asVirtualDocument",
                        1,
                        new Parameter[] {
                                        new Parameter(s, "s", "String"),
                                        new Parameter(flag, "b", "boolean")
                        },
                        getClass(),
                        this,
                        "IDfVirtualDocument");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            // Receives the null returnValue together with the exception.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "asVirtualDocument",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Always throws rather than answering false. Callers must handle the exception to learn that
     * demotion is unavailable.
     */
    @Override
    public boolean canDemote() throws DfException {
        // The exit trace always receives this initial true together with the exception. No call
        // ever returns it.
        boolean returnValue = true;
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "canDemote",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "boolean");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "canDemote",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Always throws rather than reporting a suspended state.
     */
    @Override
    public boolean isSuspended() throws DfException {
        // Like canDemote, the true reported in the exit trace is only this initial value. Callers
        // always get the exception instead.
        boolean returnValue = true;
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "isSuspended",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "boolean");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "isSuspended",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Always throws, so no state name, not even null, reaches the caller.
     */
    @Override
    public String getExceptionStateName() throws DfException
    {
        String returnValue = null;
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "getExceptionStateName",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "String");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "getExceptionStateName",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Always throws. The alias string is traced but never resolved.
     */
    @Override
    public String resolveAlias(String s) throws DfException
    {
        String returnValue = null;
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "resolveAlias",
                        1,
                        new Parameter[] { new Parameter(s, "s", "String") },
                        getClass(),
                        this,
                        "String");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "resolveAlias",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Always throws, whatever string is passed.
     */
    @Override
    public void mount(String s) throws DfException {
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "mount",
                        1,
                        new Parameter[] { new Parameter(s, "s", "String") },
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "mount",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Always throws, so no permit level is ever returned for any name, including null.
     */
    @Override
    public int getPermitEx(String s) throws DfException {
        // The 0 passed to the exit trace is only this initial value. No permit is ever computed or
        // returned.
        int returnValue = 0;
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "getPermitEx",
                        1,
                        new Parameter[] { new Parameter(s, "s", "String") },
                        getClass(),
                        this,
                        "int");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "getPermitEx",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }

    /**
     * Always throws before any locking, so nothing is left locked.
     */
    @Override
    public void lock() throws DfException {
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "lock",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "lock",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Takes no arguments, declares no checked exceptions and always throws the shared unchecked
     * exception.
     */
    public void zsobj_reserved8()
    {
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "zsobj_reserved8",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            // This method declares no checked exceptions, so there is no DfException branch and
            // only Error or RuntimeException is rethrown.
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "zsobj_reserved8",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Same pattern as zsobj_reserved8: no arguments, no declared checked exceptions, always
     * throws.
     */
    public void zsobj_reserved9()
    {
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "zsobj_reserved9",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "zsobj_reserved9",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Same pattern as zsobj_reserved8: always throws, with only unchecked exceptions leaving the
     * method.
     */
    public void zsobj_reserved10()
    {
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "zsobj_reserved10",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "zsobj_reserved10",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Same pattern as zsobj_reserved8: always throws, with only unchecked exceptions leaving the
     * method.
     */
    public void zsobj_reserved11()
    {
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "zsobj_reserved11",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "zsobj_reserved11",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Same pattern as zsobj_reserved8: always throws, with only unchecked exceptions leaving the
     * method.
     */
    public void zsobj_reserved12()
    {
        Throwable ex = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "zsobj_reserved12",
                        1,
                        new Parameter[0],
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "zsobj_reserved12",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Always throws. All eight arguments, including the double, are only traced.
     */
    @Override
    public void updatePartEx(IDfId idfid, String s, double d, boolean flag, boolean flag1, int i, String s1, String s2)
            throws DfException
    {
        Throwable ex = null;
        try {
            // idfid is traced as "id", d as "v" and flag as "b". These labels differ from the Java
            // names.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "updatePartEx",
                        1,
                        new Parameter[] { new Parameter(idfid, "id", "IDfId"),
                                        new Parameter(s, "s", "String"),
                                        new Parameter(d, "v", "double"),
                                        new Parameter(flag, "b", "boolean"),
                                        new Parameter(flag1, "b1", "boolean"),
                                        new Parameter(i, "i", "int"),
                                        new Parameter(s1, "s1", "String"),
                                        new Parameter(s2, "s2", "String") },
                        getClass(),
                        this,
                        "void");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "updatePartEx",
                        1,
                        getClass(),
                        this,
                        ex);
        }
    }

    /**
     * Always throws, so no containment id is returned. All ten arguments, including null ids, go
     * only to the entrance trace.
     */
    @Override
    public IDfId insertPartEx(IDfId componentId, String versionLabel, IDfId beforeContainmentId, double orderNo,
            boolean orderNoFlag, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType,
            String containDesc)
            throws DfException
    {
        IDfId returnValue = null;
        Throwable ex = null;
        try {
            // componentId is traced as "componentID", with a capital D. The other labels match
            // their parameter names.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(
                        "insertPartEx",
                        1,
                        new Parameter[] { new Parameter(componentId, "componentID", "IDfId"),
                                        new Parameter(versionLabel, "versionLabel", "String"),
                                        new Parameter(beforeContainmentId, "beforeContainmentId", "IDfId"),
                                        new Parameter(orderNo, "orderNo", "double"), new Parameter(orderNoFlag, "orderNoFlag", "boolean"),
                                        new Parameter(useNodeVerLabel, "useNodeVerLabel", "boolean"),
                                        new Parameter(followAssembly, "followAssembly", "boolean"),
                                        new Parameter(copyChild, "copyChild", "int"),
                                        new Parameter(containType, "containType", "String"),
                                        new Parameter(containDesc, "containDesc", "String") },
                        getClass(),
                        this,
                        "IDfId");
            throw s_unsupportedException;
        }
        catch (Throwable e) {
            ex = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            else
                throw (RuntimeException) e;
        }
        finally {
            // Receives the null returnValue together with the exception.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(
                        "insertPartEx",
                        1,
                        getClass(),
                        this,
                        ex,
                        returnValue);
        }
    }
}
