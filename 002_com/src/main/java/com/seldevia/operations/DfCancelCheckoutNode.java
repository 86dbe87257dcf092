/*
 * Exposes a cancel-checkout node's keep-local-file setting, which is stored in the owning
 * operation's cache under this node as the key rather than in the node itself. The getter, the
 * setter and the constructor share one wrapper. When both the global trace flag and
 * DfTracer.isEnabled() are on, an entrance record is written before the body, and a finally block
 * writes an exit record carrying any thrown error and the result.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCancelCheckoutNode
    extends DfOperationNode
    implements IDfCancelCheckoutNode
{


    public boolean getKeepLocalFile()
        throws DfException
    {
        // Starts as true so the exit trace still has a value to report if the cache lookup throws
        // before result is assigned.
        boolean result = true;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getKeepLocalFile", 1, new Parameter[0], getClass(), this, "boolean");
            // Keyed by this node, so nodes of one operation keep separate settings and a read
            // returns what setKeepLocalFile last stored for this node.
            result = getOperationInternal().getOperationCache().isKeepLocalFile(this);
            return result;
        }
        catch(Throwable e)
        {
            throwable = e;
            // DfException is the only checked exception the body declares, so whatever is not it
            // or an Error is rethrown as unchecked; it is recorded first so the finally block can
            // trace it.
            if(e instanceof DfException)
                throw (DfException)e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getKeepLocalFile", 1, getClass(), this, throwable, result);
        }
    }

    public void setKeepLocalFile(boolean keepFile)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setKeepLocalFile", 1, new Parameter[] {
                    new Parameter(keepFile, "keepFile", "boolean")
                }, getClass(), this, "void");
            getOperationInternal().getOperationCache().setKeepLocalFile(this, keepFile);
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof DfException)
                throw (DfException)e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setKeepLocalFile", 1, getClass(), this, throwable);
        }
    }

    protected DfCancelCheckoutNode(IDfOperation ioper)
        throws DfException
    {
        // The superclass constructor has to run first, so it sits outside the traced region and
        // its failures are not traced.
        super(ioper);
        Throwable throwable = null;
        try
        {
            // The entrance trace's class object is loaded by name on the first traced construction
            // and then reused from cancelCheckoutNodeClass, while the exit trace uses the runtime
            // class name.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 68, new Parameter[] {
                    new Parameter(ioper, "oOper", "IDfOperation")
                }, cancelCheckoutNodeClass != null ? cancelCheckoutNodeClass : (cancelCheckoutNodeClass = loadClass("com.seldevia.operations.DfCancelCheckoutNode")), this, null);
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof DfException)
                throw (DfException)e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, throwable);
        }
    }

    // Looks up a class by name, reporting a missing class as NoClassDefFoundError
    static Class loadClass(String className)
    {
        Class clazz;
        try
        {
            clazz = Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return clazz;
    }

    /**
     * Null until a traced constructor call fills it through loadClass.
     */
    static Class cancelCheckoutNodeClass;
}
