package com.seldevia.operations;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfFakeSysObject implements IDfSysObject
{
    /**
     * Always throws DfUnsupportedOperationException; it never returns a branch count.
     */
    public int getBranchCount()
        throws DfException
    {
        // Never assigned. It exists only so the exit trace has a return value to log, and it is
        // always logged as 0.
        int result = 0;
        // Set in the catch block so that the finally block can pass the failure to the exit trace.
        Throwable thrown = null;
        try
        {
            // The static flag is tested first, so isEnabled() is only called when global tracing
            // is on. The entrance and exit guards are evaluated separately, so a flag change
            // between them can log one record without the other.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getBranchCount", 1, new Parameter[0], getClass(), this, "int");
            // Thrown inside the try so that the catch and finally blocks below run for it like any
            // other failure. Message key 512 is shared by every method in this class.
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            // This must happen before the rethrow. Otherwise the finally block would log the exit
            // with a null throwable.
            thrown = t;
            // Checked DfException is rethrown unchanged so that it matches the throws clause.
            if (t instanceof DfException)
                throw (DfException) t;
            // Errors pass through without being wrapped.
            if (t instanceof Error)
                throw (Error) t;
            // Anything else is cast to RuntimeException. This relies on no checked exception other
            // than DfException reaching this point.
            throw (RuntimeException) t;
        }
        finally
        {
            // Runs on every exit path, including the unconditional throw, so each traced entrance
            // gets a matching exit record.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getBranchCount", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws; it never returns a version stamp. The traced result is always 0.
     */
    public int getVStamp()
        throws DfException
    {
        int result = 0;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getVStamp", 1, new Parameter[0], getClass(), this, "int");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getVStamp", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws. The traced result is always null.
     */
    public String getDirectDescendant()
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDirectDescendant", 1, new Parameter[0], getClass(), this, "String");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDirectDescendant", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws, so nothing is ever destroyed. Because the method is void, the exit trace
     * carries only the throwable.
     */
    public void destroy()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("destroy", 1, new Parameter[0], getClass(), this, "void");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("destroy", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always throws. The traced result is true only because that is the initial value, not because
     * of any check.
     */
    public boolean isImmutable()
        throws DfException
    {
        // This initial value is the one reported by the exit trace. Changing it changes only the
        // trace output.
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isImmutable", 1, new Parameter[0], getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isImmutable", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws and never returns a type. The traced result is always null.
     */
    public IDfType getType()
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getType", 1, new Parameter[0], getClass(), this, "IDfType");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getType", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws. The traced result is the unassigned default of true.
     */
    public boolean isFrozen()
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isFrozen", 1, new Parameter[0], getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isFrozen", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws. The traced result is the unassigned default of true.
     */
    public boolean isDirty()
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isDirty", 1, new Parameter[0], getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isDirty", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws. The traced result is the unassigned default of true.
     */
    public boolean getHasEvents()
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getHasEvents", 1, new Parameter[0], getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getHasEvents", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws. The traced result is the unassigned default of true.
     */
    public boolean isNew()
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isNew", 1, new Parameter[0], getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isNew", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws. The traced result is always null.
     */
    public String getACLDomain()
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getACLDomain", 1, new Parameter[0], getClass(), this, "String");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getACLDomain", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws, so no state is ever reverted.
     */
    public void revert()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("revert", 1, new Parameter[0], getClass(), this, "void");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("revert", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always throws, so the domain is never stored. The argument is only read for the entrance
     * trace, and a null is passed through to it as is.
     */
    public void setACLDomain(String aclDomain)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            // The Parameter array is built only when tracing is on, so arguments cost nothing
            // otherwise.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setACLDomain", 1, new Parameter[] {
                    new Parameter(aclDomain, "aclDomain", "String")
                }, getClass(), this, "void");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setACLDomain", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always throws, so nothing is ever saved. A caller that treats save() as best effort must
     * still catch DfException.
     */
    public void save()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("save", 1, new Parameter[0], getClass(), this, "void");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("save", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always throws. The traced result is always null.
     */
    public String getACLName()
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getACLName", 1, new Parameter[0], getClass(), this, "String");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getACLName", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws. Both arguments are recorded in the entrance trace in declaration order, and
     * no command is run.
     */
    public String apiGet(String cmd, String args)
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("apiGet", 1, new Parameter[] {
                    new Parameter(cmd, "cmd", "String"), new Parameter(args, "args", "String")
                }, getClass(), this, "String");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiGet", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws, so the name is never stored. The traced parameter label differs from the
     * argument name.
     */
    public void setACLName(String aclName)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setACLName", 1, new Parameter[] {
                    new Parameter(aclName, "ACLName", "String")
                }, getClass(), this, "void");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setACLName", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always throws, so no value is ever set. The traced result is the unassigned default of true.
     */
    public boolean apiSet(String cmd, String args, String value)
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("apiSet", 1, new Parameter[] {
                    new Parameter(cmd, "cmd", "String"), new Parameter(args, "args", "String"), new Parameter(value, "value", "String")
                }, getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiSet", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws. The traced result is always null.
     */
    public String getSpecialApp()
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getSpecialApp", 1, new Parameter[0], getClass(), this, "String");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSpecialApp", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws, so no command is ever executed. The traced result is the unassigned default
     * of true.
     */
    public boolean apiExec(String cmd, String args)
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("apiExec", 1, new Parameter[] {
                    new Parameter(cmd, "cmd", "String"), new Parameter(args, "args", "String")
                }, getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiExec", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws; the argument is only passed to the entrance trace.
     */
    public void setSpecialApp(String specialApp)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setSpecialApp", 1, new Parameter[] {
                    new Parameter(specialApp, "specialApp", "String")
                }, getClass(), this, "void");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSpecialApp", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always throws, so nothing is ever fetched. The traced result is the unassigned default of
     * true.
     */
    public boolean fetch(String internalType)
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("fetch", 1, new Parameter[] {
                    new Parameter(internalType, "internalType", "String")
                }, getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("fetch", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws. The three arguments are traced in declaration order, and both boolean flags
     * are recorded under the type name "boolean". No cache is consulted.
     */
    public boolean fetchWithCaching(String currencyCheckValue, boolean usePersistentCache, boolean useSharedCache)
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("fetchWithCaching", 1, new Parameter[] {
                    new Parameter(currencyCheckValue, "currencyCheckValue", "String"), new Parameter(usePersistentCache, "usePersistentCache", "boolean"), new Parameter(useSharedCache, "useSharedCache", "boolean")
                }, getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("fetchWithCaching", 1, getClass(), this, thrown, result);
        }
    }
}
