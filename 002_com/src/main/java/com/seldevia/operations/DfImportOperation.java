/*
 * Configures and runs an import-type operation. The constructor hands the import type constant to
 * the superclass and turns keep-local-file on. The keep-local-file and destination folder
 * accessors read and write the operation cache returned by getOperationCache(), so every caller
 * sees the same values; version labels go through the inherited symbolic-label accessors.
 * createNode and createOperationObject are factories that tie a new DfImportNode or
 * DfImportOperationObject to this operation. Every public method has one shape: trace entry when
 * both tracing switches are on, do the work, record any throwable, rethrow it under its own type,
 * then trace exit in finally with that throwable and any result.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Keeps no per-instance fields of its own; settings live in the operation cache, and the only
 * field declared here is the static class holder used for constructor tracing.
 */
public class DfImportOperation extends DfInboundOperation implements IDfImportOperationInternal
{

    public boolean getKeepLocalFile()
        throws DfException
    {
        Throwable thrown = null;
        // Starts at true so the exit trace in finally always has a value to report, even when the
        // cache lookup throws before result is assigned; a caller never sees this default on
        // failure because the throwable is rethrown.
        boolean result = true;
        try
        {
            // Both the static flag and DfTracer.isEnabled() must be true; since && short-circuits,
            // isEnabled() is not called at all when the global flag is off.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getKeepLocalFile", 1, new Parameter[0],
getClass(), this, "boolean");
            // Reads the shared cache, so this returns whatever the constructor or the last
            // setKeepLocalFile call stored there.
            result = getOperationCache().isKeepLocalFile();
            return result;
        }
        catch(Throwable throwable)
        {
            // Kept so the finally block can pass the failure to the exit trace.
            thrown = throwable;
            // Each throwable is rethrown under its own type, so the declared DfException and
            // unchecked errors reach the caller as they were; the catch only records them for
            // tracing.
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            // Runs on both return and failure, so each traced entry gets a matching exit, with
            // thrown left null on success.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getKeepLocalFile", 1, getClass(), this, thrown, result);
        }
    }

    public void setKeepLocalFile(boolean fKeep)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                // The argument is wrapped in a Parameter only while tracing is on, so no array is
                // built otherwise.
                aparameter[0] = new Parameter(fKeep, "fKeep", "boolean");
                DfTracer.traceMethodEntrance("setKeepLocalFile", 1, aparameter, getClass(), this, "void");
            }
            // Writes through to the cache shared with the rest of the operation; getKeepLocalFile
            // reads the same slot.
            getOperationCache().setKeepLocalFile(fKeep);
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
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
                DfTracer.traceMethodExit("setKeepLocalFile", 1, getClass(), this, thrown);
        }
    }

    public String getVersionLabels()
        throws DfException
    {
        Throwable thrown = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getVersionLabels", 1, new Parameter[0],
getClass(), this, "String");
            // Delegates to the inherited symbolic label getter; this method adds only tracing
            // around it.
            result = getSymbolicVersionLabels();
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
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
                DfTracer.traceMethodExit("getVersionLabels", 1, getClass(), this, thrown, result);
        }
    }

    public void setVersionLabels(String newVersionLabels)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(newVersionLabels, "newVersionLabels", "String");
                DfTracer.traceMethodEntrance("setVersionLabels", 1, aparameter, getClass(),
this, "void");
            }
            // Stored through the inherited symbolic label setter, so getVersionLabels returns what
            // that getter reports, not a copy kept here.
            setSymbolicVersionLabels(newVersionLabels);
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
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
                DfTracer.traceMethodExit("setVersionLabels", 1, getClass(), this, thrown);
        }
    }

    public DfImportOperation()
        throws DfException
    {
        
        // Must come first as Java requires, so it runs outside the traced try block and a failure
        // in the superclass constructor produces no trace from this constructor.
        super(DfOpConstants.OPERATION_TYPE_IMPORT);
        Throwable thrown = null;
        try
        {
            // Entrance is traced against the Class held in importOperationClass, loaded by name on
            // first use, so it names DfImportOperation even for a subclass, while the exit below
            // uses getClass() and names the runtime class.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], importOperationClass
== null ? (importOperationClass = loadClass("com.seldevia.operations.DfImportOperation")) :
importOperationClass, this, null);
            // Every new import starts with keep-local-file true; because this goes through the
            // public setter, tracing shows a nested setKeepLocalFile entry and exit inside the
            // constructor's trace.
            setKeepLocalFile(true);
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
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
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }

    public IDfId getDestinationFolderId()
        throws DfException
    {
        Throwable thrown = null;
        IDfId result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDestinationFolderId", 1, new Parameter[0],
getClass(), this, "IDfId");
            // Comes from the operation cache; it holds whatever setDestinationFolderId last stored
            // there.
            result = getOperationCache().getDestinationFolderId();
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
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
                DfTracer.traceMethodExit("getDestinationFolderId", 1, getClass(), this, thrown, result);
        }
    }

    public void setDestinationFolderId(IDfId destinationFolderId)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(destinationFolderId, "destinationFolderId", "IDfId");
                DfTracer.traceMethodEntrance("setDestinationFolderId", 1, aparameter, getClass(),
this, "void");
            }
            // The id is passed to the cache as given; any check on it happens in the cache, not
            // here.
            getOperationCache().setDestinationFolderId(destinationFolderId);
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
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
                DfTracer.traceMethodExit("setDestinationFolderId", 1, getClass(), this, thrown);
        }
    }

    public IDfList getNewObjects()
        throws DfException
    {
        Throwable thrown = null;
        IDfList result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNewObjects", 1, new Parameter[0], getClass(),
this, "IDfList");
            // Calls the inherited implementation unchanged; only tracing is added around it.
            result = super.getNewObjects();
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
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
                DfTracer.traceMethodExit("getNewObjects", 1, getClass(), this, thrown, result);
        }
    }

    public IDfOperationNode createNode()
        throws DfException
    {
        Throwable thrown = null;
        DfImportNode result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("createNode", 1, new Parameter[0], getClass(),
this, "IDfOperationNode");
            // Each call builds a new node bound to this operation; nothing is cached or reused
            // between calls.
            result = new DfImportNode(this);
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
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
                DfTracer.traceMethodExit("createNode", 1, getClass(), this, thrown, result);
        }
    }

    public DfOperationObject createOperationObject()
        throws DfException
    {
        Throwable thrown = null;
        DfImportOperationObject result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("createOperationObject", 1, new Parameter[0],
getClass(), this, "DfOperationObject");
            // Each call builds a new operation object, which gives itself fresh import properties
            // with their own id key in its constructor.
            result = new DfImportOperationObject(this);
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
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
                DfTracer.traceMethodExit("createOperationObject", 1, getClass(), this, thrown, result);
        }
    }

    static Class loadClass(String className)
    {
        try
        {
            // Class.forName loads and initializes the class by its fully qualified name.
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into an Error that carries only its
            // message, so callers need no catch; the original exception is not attached as cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Null until the first traced construction fills it; later traced constructions reuse the
     * stored Class instead of loading it again.
     */
    static Class importOperationClass;
}
