/*
 * Exposes a checkin node's per-node options: whether to keep the local file, which content page to
 * check in, and the file to send. The keep-file and page values are read and written in the owning
 * operation's cache with this node as the key, so the node itself holds little state. setFilePath
 * is a convenience that wraps a path string in a DfFile and passes it to setFile. The constructor
 * and every method sit in one tracing wrapper, which writes entrance and exit records only when
 * the global flag and DfTracer.isEnabled() are both on, and records any thrown error for the exit
 * trace.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCheckinNode
    extends DfInboundOperationNode
    implements IDfCheckinNodeInternal
{

    public boolean getKeepLocalFile()
        throws DfException
    {
        // Initialised to true only so the exit trace has a value if the cache call throws; a
        // normal return always carries the cached value.
        boolean result = true;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getKeepLocalFile", 1, new Parameter[0], getClass(), this, "boolean");
            // Keyed by this node, so what setKeepLocalFile stored for this node is what is read
            // back here.
            result = getOperationInternal().getOperationCache().isKeepLocalFile(this);
            return result;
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

    public void setFilePath(String strFilePath)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setFilePath", 1, new Parameter[] {
                    new Parameter(strFilePath, "strFilePath", "String")
                }, getClass(), this, "void");
            // Builds a new DfFile on each call and passes it straight to setFile; this method
            // makes no check of the path.
            setFile(new DfFile(strFilePath));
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
                DfTracer.traceMethodExit("setFilePath", 1, getClass(), this, throwable);
        }
    }

    public int getContentPageNumber()
        throws DfException
    {
        // Defaults to 0 for the exit trace if the cache call fails before result is assigned.
        int result = 0;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getContentPageNumber", 1, new Parameter[0], getClass(), this, "int");
            // The page number lives in the operation cache under this node and is paired with
            // setContentPageNumber below.
            result = getOperationInternal().getOperationCache().getContentPageNumber(this);
            return result;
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
                DfTracer.traceMethodExit("getContentPageNumber", 1, getClass(), this, throwable, result);
        }
    }

    public void setContentPageNumber(int iPageNumber)
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setContentPageNumber", 1, new Parameter[] {
                    new Parameter(iPageNumber, "iPageNumber", "int")
                }, getClass(), this, "void");
            // The value is stored as given, with no range check here. Unlike the getter, this
            // setter declares no DfException, so the cache write is expected to raise only
            // unchecked failures.
            getOperationInternal().getOperationCache().setContentPageNumber(this, iPageNumber);
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setContentPageNumber", 1, getClass(), this, throwable);
        }
    }

    protected DfCheckinNode(IDfOperation ioper)
        throws DfException
    {
        super(ioper);
        // flags is cleared after super(ioper) returns, overwriting anything assigned to it while
        // the superclass constructor ran.
        flags = 0;
        Throwable throwable = null;
        try
        {
            // The entrance trace uses checkinNodeClass, loaded by name on the first traced
            // construction, whereas the exit trace uses the runtime class.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 68, new Parameter[] {
                    new Parameter(ioper, "oOper", "IDfOperation")
                }, checkinNodeClass != null ? checkinNodeClass : (checkinNodeClass = loadClass("com.seldevia.operations.DfCheckinNode")), this, null);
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
     * A short used as a set of bits, cleared to 0 by the constructor.
     */
    private short flags;
    /**
     * Mask value 1, the lowest bit of flags.
     */
    private static final short S_IS_NEW_OBJECTID_VALID = 1;
    /**
     * Null until the first traced constructor call stores the class returned by loadClass.
     */
    static Class checkinNodeClass;
}
