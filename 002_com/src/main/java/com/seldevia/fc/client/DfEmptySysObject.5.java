package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Every IDfSysObject method shown here does no work and always ends by throwing
 * s_unsupportedException. Each one has the same entry and exit tracing around it. Callers get an
 * exception from these calls, never a default value.
 */
public class DfEmptySysObject extends DfEmptyPersistentObject implements IDfSysObject
{
    /**
     * One instance is shared by every method and every call, so its stack trace is the one
     * captured when this class was initialized, not the caller's. The entry trace, not this stack
     * trace, shows which method was hit.
     */
    private static final DfUnsupportedOperationException s_unsupportedException = new DfUnsupportedOperationException("The object you are accessing does not support DfSysObject methods.");

    /**
     * result exists only so the exit trace has a value to report; it is never returned.
     */
    @Override
    public String getXPermitList() throws DfException
    {
        // This is assigned in the catch block before any rethrow, so the finally block can hand
        // the exception to traceMethodExit. If the assignment moved after the rethrows, the exit
        // trace would always see null.
        Throwable failure = null;
        String result = null;
        try
        {
            // The static flag is tested first, so isEnabled() is not called when tracing is
            // globally off. The guard is evaluated again in finally, so entry and exit traces can
            // disagree if either flag changes in between.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                // super.getClass() resolves to Object.getClass(), so the trace names the runtime
                // class of this object, including any subclass.
                DfTracer.traceMethodEntrance("getXPermitList", 1, new Parameter[0], super.getClass(), this, "String");
            }
            // This is reached on every call whether or not tracing is on, so the method never
            // returns normally.
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            // The branches below rethrow the caught object itself, cast only to satisfy the
            // compiler, so callers receive the same exception that was thrown.
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            // This cast holds only while nothing in the try block can throw a checked exception
            // other than DfException. Any other Throwable reaching this line would fail with
            // ClassCastException instead of propagating.
            throw ((RuntimeException)failure);
        }
        finally
        {
            // This runs after the rethrow has started, so the exit trace records the exception
            // that is leaving the method. An exception thrown from traceMethodExit would replace
            // the one in flight.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getXPermitList", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * The method always throws. The initial true in b is only what the exit trace reports, not an
     * answer about the ACL reference.
     */
    @Override
    public boolean getAclRefValid() throws DfException
    {
        boolean b = true;
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodEntrance("getAclRefValid", 1, new Parameter[0], super.getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getAclRefValid", 1, super.getClass(), this, failure, b);
            }
        }
    }

    /**
     * The index is not range-checked, so any value, negative included, ends in the same throw. It
     * is recorded only in the entry trace, and only when tracing is on.
     */
    @Override
    public IDfId getComponentId(int i) throws DfException
    {
        Throwable failure = null;
        IDfId result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                // The parameter array is built inside the guard, so no Parameter objects are
                // allocated when tracing is off.
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(i, "i", "int");
                DfTracer.traceMethodEntrance("getComponentId", 1, parameters, super.getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getComponentId", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * The method always throws rather than returning 0; the 0 in i only feeds the exit trace.
     */
    @Override
    public int getComponentIdCount() throws DfException
    {
        int i = 0;
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodEntrance("getComponentIdCount", 1, new Parameter[0], super.getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getComponentIdCount", 1, super.getClass(), this, failure, i);
            }
        }
    }

    /**
     * As with getComponentId, i is not checked and every call ends in the throw.
     */
    @Override
    public IDfId getContainId(int i) throws DfException
    {
        Throwable failure = null;
        IDfId result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(i, "i", "int");
                DfTracer.traceMethodEntrance("getContainId", 1, parameters, super.getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getContainId", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * The method always throws; i stays 0 and is only traced on exit.
     */
    @Override
    public int getContainIdCount() throws DfException
    {
        int i = 0;
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodEntrance("getContainIdCount", 1, new Parameter[0], super.getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getContainIdCount", 1, super.getClass(), this, failure, i);
            }
        }
    }

    /**
     * j holds the traced result, leaving i as the index parameter. No value of i avoids the throw.
     */
    @Override
    public int getContentState(int i) throws DfException
    {
        int j = 0;
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(i, "i", "int");
                DfTracer.traceMethodEntrance("getContentState", 1, parameters, super.getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getContentState", 1, super.getClass(), this, failure, j);
            }
        }
    }

    /**
     * The method always throws; i here is the traced count, not an index.
     */
    @Override
    public int getContentStateCount() throws DfException
    {
        int i = 0;
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodEntrance("getContentStateCount", 1, new Parameter[0], super.getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getContentStateCount", 1, super.getClass(), this, failure, i);
            }
        }
    }

    /**
     * The method always throws; the null in result is traced, never returned.
     */
    @Override
    public String getMasterDocbase() throws DfException
    {
        Throwable failure = null;
        String result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodEntrance("getMasterDocbase", 1, new Parameter[0], super.getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getMasterDocbase", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * The method always throws. The true traced on exit does not mean that any attribute is
     * modifiable.
     */
    @Override
    public boolean areAttributesModifiable() throws DfException
    {
        boolean b = true;
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodEntrance("areAttributesModifiable", 1, new Parameter[0], super.getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("areAttributesModifiable", 1, super.getClass(), this, failure, b);
            }
        }
    }

    /**
     * The method always throws; the exit trace reports a null format.
     */
    @Override
    public IDfFormat getFormat() throws DfException
    {
        Throwable failure = null;
        IDfFormat result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodEntrance("getFormat", 1, new Parameter[0], super.getClass(), this, "IDfFormat");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getFormat", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * For a void method the exit trace passes only the failure, with no result argument.
     */
    @Override
    public void checkout() throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodEntrance("checkout", 1, new Parameter[0], super.getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("checkout", 1, super.getClass(), this, failure);
            }
        }
    }

    /**
     * The arguments are traced under the labels "s", "s1" and "s2", not their Java names. None is
     * checked before the throw, and nulls are traced as given.
     */
    @Override
    public IDfId checkoutEx(String string1, String string2, String string3) throws DfException
    {
        Throwable failure = null;
        IDfId result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(string1, "s", "String");
                parameters[1] = new Parameter(string2, "s1", "String");
                parameters[2] = new Parameter(string3, "s2", "String");
                DfTracer.traceMethodEntrance("checkoutEx", 1, parameters, super.getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("checkoutEx", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * The method always throws, and its exit trace carries no result.
     */
    @Override
    public void cancelCheckout() throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodEntrance("cancelCheckout", 1, new Parameter[0], super.getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("cancelCheckout", 1, super.getClass(), this, failure);
            }
        }
    }

    /**
     * The arguments are traced in order under the labels "b", "s" and "s1", and the throw follows
     * regardless of the flag.
     */
    @Override
    public void cancelCheckoutEx(boolean flag, String string1, String string2) throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(flag, "b", "boolean");
                parameters[1] = new Parameter(string1, "s", "String");
                parameters[2] = new Parameter(string2, "s1", "String");
                DfTracer.traceMethodEntrance("cancelCheckoutEx", 1, parameters, super.getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("cancelCheckoutEx", 1, super.getClass(), this, failure);
            }
        }
    }

    /**
     * The method always throws, so no new id is produced; the traced result is null.
     */
    @Override
    public IDfId checkin(boolean flag, String string) throws DfException
    {
        Throwable failure = null;
        IDfId result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(flag, "b", "boolean");
                parameters[1] = new Parameter(string, "s", "String");
                DfTracer.traceMethodEntrance("checkin", 1, parameters, super.getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("checkin", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * All six arguments are traced in order as "b", then "s" through "s4". The array size of 6
     * must change with the argument list.
     */
    @Override
    public IDfId checkinEx(boolean flag, String string1, String string2, String string3, String string4, String string5) throws DfException
    {
        Throwable failure = null;
        IDfId result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[6];
                parameters[0] = new Parameter(flag, "b", "boolean");
                parameters[1] = new Parameter(string1, "s", "String");
                parameters[2] = new Parameter(string2, "s1", "String");
                parameters[3] = new Parameter(string3, "s2", "String");
                parameters[4] = new Parameter(string4, "s3", "String");
                parameters[5] = new Parameter(string5, "s4", "String");
                DfTracer.traceMethodEntrance("checkinEx", 1, parameters, super.getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("checkinEx", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * The method always throws; its single argument is traced as "s".
     */
    @Override
    public IDfId branch(String string) throws DfException
    {
        Throwable failure = null;
        IDfId result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(string, "s", "String");
                DfTracer.traceMethodEntrance("branch", 1, parameters, super.getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("branch", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * The method always throws. The true traced on exit is not a checkout state.
     */
    @Override
    public boolean isCheckedOut() throws DfException
    {
        boolean b = true;
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodEntrance("isCheckedOut", 1, new Parameter[0], super.getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("isCheckedOut", 1, super.getClass(), this, failure, b);
            }
        }
    }

    /**
     * The method always throws, whatever name is passed, null included.
     */
    @Override
    public boolean isCheckedOutBy(String string) throws DfException
    {
        boolean b = true;
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(string, "s", "String");
                DfTracer.traceMethodEntrance("isCheckedOutBy", 1, parameters, super.getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("isCheckedOutBy", 1, super.getClass(), this, failure, b);
            }
        }
    }

    /**
     * The method always throws, so nothing is marked.
     */
    @Override
    public void mark(String string) throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(string, "s", "String");
                DfTracer.traceMethodEntrance("mark", 1, parameters, super.getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("mark", 1, super.getClass(), this, failure);
            }
        }
    }

    /**
     * The method always throws, so nothing is unmarked.
     */
    @Override
    public void unmark(String string) throws DfException
    {
        Throwable failure = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(string, "s", "String");
                DfTracer.traceMethodEntrance("unmark", 1, parameters, super.getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("unmark", 1, super.getClass(), this, failure);
            }
        }
    }

    /**
     * The method always throws, so no collection is created and result stays null in the exit
     * trace.
     */
    @Override
    public IDfCollection getVersions(String string) throws DfException
    {
        Throwable failure = null;
        IDfCollection result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(string, "s", "String");
                DfTracer.traceMethodEntrance("getVersions", 1, parameters, super.getClass(), this, "IDfCollection");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getVersions", 1, super.getClass(), this, failure, result);
            }
        }
    }

    /**
     * The method always throws; the exit trace reports a null policy.
     */
    @Override
    public IDfVersionPolicy getVersionPolicy() throws DfException
    {
        Throwable failure = null;
        IDfVersionPolicy result = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodEntrance("getVersionPolicy", 1, new Parameter[0], super.getClass(), this, "IDfVersionPolicy");
            }
            throw s_unsupportedException;
        }
        catch (Throwable caught)
        {
            failure = caught;
            if ((failure instanceof DfException)) {
                throw ((DfException)failure);
            }
            if ((failure instanceof Error)) {
                throw ((Error)failure);
            }
            throw ((RuntimeException)failure);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                DfTracer.traceMethodExit("getVersionPolicy", 1, super.getClass(), this, failure, result);
            }
        }
    }
}
