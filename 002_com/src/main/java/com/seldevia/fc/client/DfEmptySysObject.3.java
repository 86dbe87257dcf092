package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Sys object whose IDfSysObject methods shown here all fail the same way. Each one may trace
 * entry, then throws the shared unsupported-operation exception, then may trace exit with that
 * exception as the error. Callers of these accessors get an exception, never a default value.
 */
public class DfEmptySysObject extends DfEmptyPersistentObject implements IDfSysObject
{
    /**
     * One instance is shared by every method, every call and every thread, so its stack trace is
     * the one captured when this class was initialized, not the caller's. Any state a caller
     * attaches to it is seen by all later callers.
     */
    private static final DfUnsupportedOperationException s_unsupportedException = new DfUnsupportedOperationException("The object you are accessing does not support DfSysObject methods.");

    /**
     * Always throws the shared exception. The name is used only in the entry trace and is never
     * stored.
     */
    public void setOwnerName(String name) throws DfException
    {
        Throwable error = null;
        Object result = null;
        try
        {
            // The static flag is tested first, so when global tracing is off isEnabled is never
            // called and no parameter array is built.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The argument is wrapped only for the entry trace. It is not checked, so null or
                // empty names go to the Parameter constructor as given.
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(name, "s", "String");
                DfTracer.traceMethodEntrance("setOwnerName", 1, params, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            // The catch also receives anything thrown by the entry trace call. A tracer failure
            // therefore reaches the caller in place of the unsupported-operation exception and is
            // the error recorded in the exit trace.
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                // The three branches rethrow the caught object unchanged and with its own type,
                // which keeps the throws clause at DfException. This last branch relies on every
                // other throwable reaching here being unchecked.
                throw (RuntimeException) e;
            }
        }
        finally
        {
            // The tracing condition is evaluated again here rather than reused from entry. If
            // tracing is switched during the call, entry and exit records do not pair up.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setOwnerName", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Always throws the shared exception. No permit value is ever returned, including 0.
     */
    public int getOwnerPermit() throws DfException
    {
        // Never assigned after this, because the method cannot return. The exit trace therefore
        // always reports 0.
        int returnValue = 0;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getOwnerPermit", 1, new Parameter[0], getClass(), this, "int");
            }
            // Thrown on every call, whether tracing is on or off, so the method never completes
            // normally. That is why no return statement follows the try, and why returnValue never
            // changes.
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // Getters pass a return value to the exit trace and setters do not. Here that
                // value is always the initial 0, because an exception is the only outcome.
                DfTracer.traceMethodExit("getOwnerPermit", 1, getClass(), this, error,returnValue);
            }
        }
    }

    /**
     * Always throws the shared exception. The permit is traced as given and is not range-checked.
     */
    public void setOwnerPermit(int permit) throws DfException
    {
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(permit, "i", "int");
                DfTracer.traceMethodEntrance("setOwnerPermit", 1, params, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setOwnerPermit", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Always throws the shared exception. A null result is never returned.
     */
    public String getGroupName() throws DfException
    {
        // Stays null, because the method only ever throws. The exit trace reports null as the
        // result.
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getGroupName", 1, new Parameter[0], getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getGroupName", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * Always throws the shared exception. The group name is used only in the entry trace.
     */
    public void setGroupName(String name) throws DfException
    {
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(name, "s", "String");
                DfTracer.traceMethodEntrance("setGroupName", 1, params, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setGroupName", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Always throws the shared exception, whatever state the object is in.
     */
    public int getGroupPermit() throws DfException
    {
        int returnValue = 0;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getGroupPermit", 1, new Parameter[0], getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getGroupPermit", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * Always throws the shared exception. No permit value is accepted or rejected on its own
     * merits.
     */
    public void setGroupPermit(int permit) throws DfException
    {
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(permit, "i", "int");
                DfTracer.traceMethodEntrance("setGroupPermit", 1, params, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setGroupPermit", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Always throws the shared exception. The 0 passed to the exit trace is not a permit.
     */
    public int getWorldPermit() throws DfException
    {
        int returnValue = 0;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getWorldPermit", 1, new Parameter[0], getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getWorldPermit", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * Always throws the shared exception. The permit is traced only and is never stored.
     */
    public void setWorldPermit(int permit) throws DfException
    {
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(permit, "i", "int");
                DfTracer.traceMethodEntrance("setWorldPermit", 1, params, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setWorldPermit", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Always throws the shared exception. No id, null or otherwise, is returned.
     */
    public IDfId getAntecedentId() throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getAntecedentId", 1, new Parameter[0], getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getAntecedentId", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * Always throws the shared exception. No id, null or otherwise, is returned.
     */
    public IDfId getChronicleId() throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getChronicleId", 1, new Parameter[0], getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getChronicleId", 1, getClass(), this, error, returnValue);
            }
        }
    }

    public boolean getLatestFlag() throws DfException
    {
        // Starts as true and stays true. The exit trace reports true even though the call fails.
        boolean returnValue = true;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getLatestFlag", 1, new Parameter[0], getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLatestFlag", 1, getClass(), this, error,returnValue);
            }
        }
    }

    /**
     * Always throws the shared exception. An unlocked object and a locked one behave the same.
     */
    public String getLockOwner() throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getLockOwner", 1, new Parameter[0], getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLockOwner", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * Always throws the shared exception. No time value is ever produced.
     */
    public IDfTime getLockDate() throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getLockDate", 1, new Parameter[0], getClass(), this, "IDfTime");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLockDate", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * Always throws the shared exception. The null traced at exit is not a machine name.
     */
    public String getLockMachine() throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getLockMachine", 1, new Parameter[0], getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLockMachine", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * Always throws the shared exception, so no log text is ever read.
     */
    public String getLogEntry() throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getLogEntry", 1, new Parameter[0], getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLogEntry", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * Always throws the shared exception. The log text is traced only, so long or null text makes
     * no difference to the outcome.
     */
    public void setLogEntry(String log) throws DfException
    {
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(log, "s", "String");
                DfTracer.traceMethodEntrance("setLogEntry", 1, params, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setLogEntry", 1, getClass(), this, error);
            }
        }
    }

    /**
     * The index is not range-checked. Any value, negative or past the end, ends in the same
     * exception.
     */
    public String getVersionLabel(int index) throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(index, "i", "int");
                DfTracer.traceMethodEntrance("getVersionLabel", 1, params, getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getVersionLabel", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * Always throws the shared exception. No label is derived or returned.
     */
    public String getImplicitVersionLabel() throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getImplicitVersionLabel", 1, new Parameter[0], getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getImplicitVersionLabel", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * Always throws the shared exception. The 0 passed to the exit trace does not mean there are
     * no labels.
     */
    public int getVersionLabelCount() throws DfException
    {
        int returnValue = 0;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getVersionLabelCount", 1, new Parameter[0], getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getVersionLabelCount", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * Always throws the shared exception. The 0 passed to the exit trace does not mean there are
     * no branches.
     */
    public int getBranchCount() throws DfException
    {
        int returnValue = 0;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getBranchCount", 1, new Parameter[0], getClass(), this, "int");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getBranchCount", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * Always throws the shared exception. The null passed to the exit trace does not mean there is
     * no descendant.
     */
    public String getDirectDescendant() throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getDirectDescendant", 1, new Parameter[0], getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getDirectDescendant", 1, getClass(), this, error, returnValue);
            }
        }
    }

    /**
     * Always throws the shared exception. The true passed to the exit trace does not mean the
     * object is immutable.
     */
    public boolean isImmutable() throws DfException
    {
        boolean returnValue = true;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("isImmutable", 1, new Parameter[0], getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isImmutable", 1, getClass(), this, error,returnValue);
            }
        }
    }

    /**
     * Always throws the shared exception. The true passed to the exit trace does not mean the
     * object is frozen.
     */
    public boolean isFrozen() throws DfException
    {
        boolean returnValue = true;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("isFrozen", 1, new Parameter[0], getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isFrozen", 1, getClass(), this, error,returnValue);
            }
        }
    }

    /**
     * Always throws the shared exception. The true passed to the exit trace does not mean the
     * object has events.
     */
    public boolean getHasEvents() throws DfException
    {
        boolean returnValue = true;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getHasEvents", 1, new Parameter[0], getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getHasEvents", 1, getClass(), this, error,returnValue);
            }
        }
    }

    /**
     * Always throws the shared exception. No domain is ever returned.
     */
    public String getACLDomain() throws DfException
    {
        Object returnValue = null;
        Throwable error = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getACLDomain", 1, new Parameter[0], getClass(), this, "String");
            }
            throw s_unsupportedException;
        }
        catch (Throwable e)
        {
            error = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            else if (e instanceof Error)
            {
                throw (Error) e;
            }
            else
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getACLDomain", 1, getClass(), this, error, returnValue);
            }
        }
    }

}
