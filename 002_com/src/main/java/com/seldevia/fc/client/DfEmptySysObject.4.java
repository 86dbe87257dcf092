package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfEmptySysObject extends DfEmptyPersistentObject
    implements IDfSysObject
{
    /**
     * One instance is shared by every method and every object of this class. Its stack trace is
     * filled in when the class is initialised, so it points at this static initialiser rather than
     * at the caller that hit it. Use the trace log, not the stack trace, to find the calling site.
     */
    private static final DfUnsupportedOperationException s_unsupportedException = new DfUnsupportedOperationException("The object you are accessing does not support DfSysObject methods.");

    /**
     * Pattern used by every method below: trace the entrance, throw the shared exception, rethrow
     * it from the catch, then trace the exit in finally. The argument is never stored or checked.
     */
    @Override
	public void setACLDomain(String acl_domain) throws DfException
    {
        // Kept outside the try so the finally block can pass the thrown exception to the exit
        // trace.
        Throwable throwable = null;
        Object unused = null;
        try
        {
            // The static flag is tested first, so isEnabled() is never called while tracing is
            // switched off globally. The same test is repeated in finally. If tracing is toggled
            // between the two checks, an entrance can be logged without an exit, or the reverse.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // One slot per declared argument. The argument's value is recorded with its name
                // and type, so the trace line reflects what the caller passed even though it is
                // ignored.
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(acl_domain, "s", "String");
                DfTracer.traceMethodEntrance("setACLDomain", 1, parameters, getClass(), this, "void");
            }
            // Always reached, whether or not tracing ran, so this method never completes normally.
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            // Recorded before rethrowing so the finally block logs the actual failure. Without it,
            // the exit trace would report a normal return.
            throwable = caught;
            // Rethrow with the narrowest type the signature allows. A DfException or an Error
            // keeps its own type. Anything else is cast to RuntimeException, so a checked
            // throwable that is not a DfException would surface here as a ClassCastException
            // instead.
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            // Runs on every path. Since the try always throws, the exit is always logged with a
            // non-null throwable.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setACLDomain", 1, getClass(), this, throwable);
        }
    }

    /**
     * Fails like every method here. The result variable is never assigned, so the exit trace
     * always records null.
     */
    @Override
	public String getACLName() throws DfException
    {
        // Exists only so the exit trace has a return value to log. It stays null.
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getACLName", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getACLName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Fails before the name is looked at, so no ACL is ever changed.
     */
    @Override
	public void setACLName(String name) throws DfException
    {
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(name, "s", "String");
                DfTracer.traceMethodEntrance("setACLName", 1, parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setACLName", 1, getClass(), this, throwable);
        }
    }

    /**
     * Always throws. The exit trace records a null result.
     */
    @Override
	public String getSpecialApp() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getSpecialApp", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSpecialApp", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * The value is traced but never applied.
     */
    @Override
	public void setSpecialApp(String special_app) throws DfException
    {
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(special_app, "s", "String");
                DfTracer.traceMethodEntrance("setSpecialApp", 1, parameters, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSpecialApp", 1, getClass(), this, throwable);
        }
    }

    /**
     * Always throws. The result starts as true and is never changed, so the exit trace shows true
     * even though nothing is returned.
     */
    @Override
	public boolean isReference() throws DfException
    {
        // Initial value only. The trace logs it because no real result exists.
        boolean result = true;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("isReference", 1, parameters, getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isReference", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws. The exit trace records a null result.
     */
    @Override
	public String getCreatorName() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getCreatorName", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCreatorName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws. As with isReference, the traced result is the initial true.
     */
    @Override
	public boolean isPublic() throws DfException
    {
        boolean result = true;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("isPublic", 1, parameters, getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isPublic", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws. The traced result is null, not an empty id.
     */
    @Override
	public IDfId getPolicyId() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getPolicyId", 1, parameters, getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPolicyId", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws. The exit trace records a null result.
     */
    @Override
	public String getPolicyName() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getPolicyName", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPolicyName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws. The exit trace shows 0, the initial value, and no state lookup happens.
     */
    @Override
	public int getResumeState() throws DfException
    {
        // Initial value only. A trace showing 0 here does not mean a state of 0 was read.
        int result = 0;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getResumeState", 1, parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getResumeState", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws. The exit trace records a null result.
     */
    @Override
	public String getResumeStateName() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getResumeStateName", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getResumeStateName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws. As with getResumeState, the traced 0 is the initial value.
     */
    @Override
	public int getCurrentState() throws DfException
    {
        int result = 0;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getCurrentState", 1, parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCurrentState", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws. The exit trace records a null result.
     */
    @Override
	public String getCurrentStateName() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getCurrentStateName", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCurrentStateName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws. The traced result is null.
     */
    @Override
	public IDfId getAliasSetId() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getAliasSetId", 1, parameters, getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAliasSetId", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws. The exit trace records a null result.
     */
    @Override
	public String getAliasSet() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getAliasSet", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAliasSet", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws. The exit trace records a null result.
     */
    @Override
	public String getPreviousStateName() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getPreviousStateName", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPreviousStateName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws. The exit trace records a null result.
     */
    @Override
	public String getNextStateName() throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getNextStateName", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNextStateName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws. The traced result is 0 because the variable keeps its initial value. It is
     * not a computed permission level.
     */
    @Override
	public int getPermit() throws DfException
    {
        int result = 0;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getPermit", 1, parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPermit", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws, so callers cannot use a count of 0 to loop safely over accessors. The 0 in
     * the trace is only the initial value.
     */
    @Override
	public int getAccessorCount() throws DfException
    {
        int result = 0;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getAccessorCount", 1, parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAccessorCount", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * The index is traced but not range-checked. Any int, including a negative one, gets the same
     * unsupported-operation exception rather than an index error.
     */
    @Override
	public String getAccessorName(int index) throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(index, "i", "int");
                DfTracer.traceMethodEntrance("getAccessorName", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAccessorName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Same as getAccessorName: no range check, and the exception is the same for every index.
     */
    @Override
	public String getAccessorPermit(int index) throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(index, "i", "int");
                DfTracer.traceMethodEntrance("getAccessorPermit", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAccessorPermit", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * The permit name is traced and then ignored. The traced result is the initial 0.
     */
    @Override
	public int getXPermit(String permit_name) throws DfException
    {
        int result = 0;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(permit_name, "s", "String");
                DfTracer.traceMethodEntrance("getXPermit", 1, parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getXPermit", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * No range check on the index. The traced result is the initial 0.
     */
    @Override
	public int getAccessorXPermit(int index) throws DfException
    {
        int result = 0;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(index, "i", "int");
                DfTracer.traceMethodEntrance("getAccessorXPermit", 1, parameters, getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAccessorXPermit", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * No range check on the index. The exit trace records a null result.
     */
    @Override
	public String getAccessorXPermitNames(int index) throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(index, "i", "int");
                DfTracer.traceMethodEntrance("getAccessorXPermitNames", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAccessorXPermitNames", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * The permit name is traced and then ignored. The exit trace records a null result.
     */
    @Override
	public String getXPermitNames(String permit_name) throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        Object unused = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(permit_name, "s", "String");
                DfTracer.traceMethodEntrance("getXPermitNames", 1, parameters, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getXPermitNames", 1, getClass(), this, throwable, result);
        }
    }
}
