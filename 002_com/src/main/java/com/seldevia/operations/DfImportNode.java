/*
 * Per-node accessors for an import operation, each storing or reading one setting in a different
 * place: the owning operation's cache keyed by this node (keep-local-file flag, destination folder
 * id), the node's operation object (object type, XML application name), the inherited file
 * reference (file path) or the superclass (new object name). Every method, the constructor
 * included, wraps its work in one tracing pattern: an entrance trace when both tracing flags are
 * on, the work, a rethrow of any caught throwable with its original type, and an exit trace in
 * finally that reports the throwable and the result.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfImportNode extends DfInboundOperationNode
    implements IDfImportNodeInternal
{
    /**
     * Reads the flag from the operation cache, keyed by this node, so it returns whatever
     * setKeepLocalFile or any other holder of the same cache last stored for this node.
     */
    public boolean getKeepLocalFile()
        throws DfException
    {
        // The initial true is only seen by the exit trace, when the cache lookup throws before
        // result is assigned.
        boolean result = true;
        Throwable throwable = null;
        try
        {
            // The static global flag is tested first, so isEnabled is not consulted while tracing
            // is globally off.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getKeepLocalFile", 1, new Parameter[0], getClass(), this, "boolean");
            result = getOperationInternal().getOperationCache().isKeepLocalFile(this);
            return result;
        }
        catch(Throwable t)
        {
            // Kept so the finally block can hand the failure to traceMethodExit.
            throwable = t;
            // Rethrowing with the original type means callers see the same DfException, Error or
            // RuntimeException they would get without the tracing wrapper.
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            // Runs on both normal return and throw, so each traced entrance is paired with an
            // exit; the flags are read again here, so a trace switched on mid-call can log an exit
            // with no entrance.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getKeepLocalFile", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Stores the flag in the operation cache under this node, where getKeepLocalFile reads it
     * back.
     */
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
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setKeepLocalFile", 1, getClass(), this, throwable);
        }
    }

    /**
     * Adds entrance and exit tracing around the inherited name without changing it.
     */
    public String getNewObjectName()
        throws DfException
    {
        String result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNewObjectName", 1, new Parameter[0], getClass(), this, "String");
            result = super.getNewObjectName();
            return result;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNewObjectName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Passes the name unchanged to the superclass, so getNewObjectName returns what the superclass
     * keeps.
     */
    public void setNewObjectName(String newObjectName)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setNewObjectName", 1, new Parameter[] {
                    new Parameter(newObjectName, "newObjectName", "String")
                }, getClass(), this, "void");
            super.setNewObjectName(newObjectName);
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setNewObjectName", 1, getClass(), this, throwable);
        }
    }

    /**
     * Derives the path from the node's current file rather than storing a string, so it follows
     * whatever setFile or setFilePath last set.
     */
    public String getFilePath()
        throws DfException
    {
        String result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getFilePath", 1, new Parameter[0], getClass(), this, "String");
            IDfFile file = getFile();
            // With no file set yet the method returns null instead of failing.
            if(file != null)
                result = file.getFullPath();
            return result;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFilePath", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Each call builds a new DfFile from the given string and replaces the node's file, so
     * getFilePath afterwards reports that file's full path.
     */
    public void setFilePath(String newFilePath)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setFilePath", 1, new Parameter[] {
                    new Parameter(newFilePath, "newFilePath", "String")
                }, getClass(), this, "void");
            setFile(new DfFile(newFilePath));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFilePath", 1, getClass(), this, throwable);
        }
    }

    /**
     * Looks the id up in the operation cache by this node, the same slot setDestinationFolderId
     * writes.
     */
    public IDfId getDestinationFolderId()
        throws DfException
    {
        IDfId result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDestinationFolderId", 1, new Parameter[0], getClass(), this, "IDfId");
            result = getOperationInternal().getOperationCache().getDestinationFolderId(this);
            return result;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDestinationFolderId", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Writes into the cache shared through the owning operation, not into a field of this node.
     */
    public void setDestinationFolderId(IDfId destinationFolderId)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setDestinationFolderId", 1, new Parameter[] {
                    new Parameter(destinationFolderId, "destinationFolderId", "IDfId")
                }, getClass(), this, "void");
            getOperationInternal().getOperationCache().setDestinationFolderId(this, destinationFolderId);
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDestinationFolderId", 1, getClass(), this, throwable);
        }
    }

    /**
     * The type is held by the node's operation object, so this reads the value
     * setDocbaseObjectType stored there.
     */
    public String getDocbaseObjectType()
        throws DfException
    {
        String result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDocbaseObjectType", 1, new Parameter[0], getClass(), this, "String");
            result = getOperationObject().getObjectType();
            return result;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDocbaseObjectType", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Stores the type on the operation object, from which getDocbaseObjectType reads it.
     */
    public void setDocbaseObjectType(String docbaseType)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setDocbaseObjectType", 1, new Parameter[] {
                    new Parameter(docbaseType, "docbaseType", "String")
                }, getClass(), this, "void");
            getOperationObject().setObjectType(docbaseType);
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDocbaseObjectType", 1, getClass(), this, throwable);
        }
    }

    /**
     * This method declares no checked exception, so its catch rethrows only as Error or
     * RuntimeException.
     */
    public void setXMLApplicationName(String applicationName)
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setXMLApplicationName", 1, new Parameter[] {
                    new Parameter(applicationName, "applicationName", "String")
                }, getClass(), this, "void");
            // Stored on the operation object, the same place getXMLApplicationName reads.
            getOperationObject().setXMLApplicationName(applicationName);
        }
        catch(Throwable t)
        {
            throwable = t;
            // With no DfException branch here, anything that is not an Error reaches the
            // RuntimeException cast.
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setXMLApplicationName", 1, getClass(), this, throwable);
        }
    }

    /**
     * Returns the value kept on the operation object, null being traced as the result if the read
     * throws.
     */
    public String getXMLApplicationName()
    {
        String result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getXMLApplicationName", 1, new Parameter[0], getClass(), this, "String");
            result = getOperationObject().getXMLApplicationName();
            return result;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getXMLApplicationName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Tracing begins only after super(oOper) returns, since the superclass call must come first;
     * the superclass construction itself is therefore not inside this trace.
     */
    protected DfImportNode(IDfOperation oOper)
        throws DfException
    {
        super(oOper);
        Throwable throwable = null;
        try
        {
            // The entrance trace names this class through the lazily loaded class object rather
            // than getClass(), so a subclass instance still reports DfImportNode here, while the
            // exit trace below uses getClass().
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 68, new Parameter[] {
                    new Parameter(oOper, "oOper", "IDfOperation")
                }, dfImportNodeClass != null ? dfImportNodeClass : (dfImportNodeClass = loadClass("com.seldevia.operations.DfImportNode")), this, null);
            // Each node gets its own fresh properties object; nothing is shared between nodes
            // through this field.
            m_oProps = new DfInOpObjProps();
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            // Unlike the other methods, the exit trace uses the runtime class name as the method
            // name.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, throwable);
        }
    }

    /**
     * Assigned once, in the constructor, and not reassigned in this class.
     */
    private DfInOpObjProps m_oProps;
    // Lazily resolved class reference passed to the tracer
    static Class dfImportNodeClass;

    /**
     * Resolves a class by name for the constructor's trace call; the result is cached in
     * dfImportNodeClass, so Class.forName runs on the first constructor call with tracing on and
     * again only if the field is still null.
     */
    private static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // Converting to NoClassDefFoundError makes the failure an Error, which the
            // constructor's catch rethrows unchanged.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
