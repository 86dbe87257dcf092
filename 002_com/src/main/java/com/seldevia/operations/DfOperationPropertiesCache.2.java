package com.seldevia.operations;
import com.seldevia.fc.common.DfObject;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

/**
 * Caches operation properties. Each property has a default value and a table of per-object
 * overrides: the update-registry action, the file-system destination directory and the
 * content page number.
 */
public class DfOperationPropertiesCache extends DfObject
{    

    /**
     * Returns the object's own update-registry action, or the no-argument result when the object
     * is null, no table exists yet, or the object has no entry.
     */
    protected int getUpdateRegistryAction(DfOperationObject object)
    {
        int result = 0;
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The parameter array is built only while tracing is on, so untraced calls
                // allocate nothing for it.
                Parameter parameters[] = {
                    new Parameter(object, "oObject", "DfOperationObject")
                };
                DfTracer.traceMethodEntrance("getUpdateRegistryAction", 4, parameters, getClass(), this, "int");
            }
            if(object == null)
            {
                result = getUpdateRegistryAction();
                return result;
            }
            if(m_oUpdateRegistryActionTable == null)
            {
                result = getUpdateRegistryAction();
                return result;
            }
            Integer integer = (Integer)m_oUpdateRegistryActionTable.get(object);
            if(integer == null)
            {
                result = getUpdateRegistryAction();
                return result;
            }
            // Unboxes the stored Integer; entries are only ever put as Integer, so the cast above
            // holds.
            result = integer;
            return result;
        }
        catch(Throwable e1)
        {
            e = e1;
            if(e1 instanceof Error)
                throw (Error)e1;
            // The try body throws no checked exception, so anything that is not an Error is a
            // RuntimeException and this cast holds. It is rethrown unchanged after being kept in e
            // for the exit trace.
            throw (RuntimeException)e1;
        }
        finally
        {
            // Runs on normal return and on throw alike, so every traced entrance gets a matching
            // exit carrying either the result or the exception.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getUpdateRegistryAction", 4, getClass(), this, e, result);
        }
    }

    /**
     * Sets the default update-registry action used for objects without their own entry.
     */
    protected void setUpdateRegistryAction(int iUpdateRegistryAction)
    {
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(iUpdateRegistryAction, "iUpdateRegistryAction", "int")
                };
                DfTracer.traceMethodEntrance("setUpdateRegistryAction", 4, parameters, getClass(), this, "void");
            }
            // Once any per-object action has been stored, the default is frozen and later calls
            // here change nothing, because removing overrides relies on comparing against a
            // default that must not move.
            if(m_oUpdateRegistryActionTable == null)
                m_iUpdateRegistryActionDef = iUpdateRegistryAction;
        }
        catch(Throwable e1)
        {
            e = e1;
            if(e1 instanceof Error)
                throw (Error)e1;
            throw (RuntimeException)e1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setUpdateRegistryAction", 4, getClass(), this, e);
        }
    }

    /**
     * Stores a per-object update-registry action. A null object sets the default instead.
     */
    protected void setUpdateRegistryAction(DfOperationObject object, int iUpdateRegistryAction)
    {
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(object, "oObject", "DfOperationObject"), new Parameter(iUpdateRegistryAction, "iUpdateRegistryAction", "int")
                };
                DfTracer.traceMethodEntrance("setUpdateRegistryAction", 4, parameters, getClass(), this, "void");
            }
            if(object == null)
            {
                setUpdateRegistryAction(iUpdateRegistryAction);
                return;
            }
            // Allocated on the first per-object call, even when the value matches the default.
            // From then on the default is fixed.
            if(m_oUpdateRegistryActionTable == null)
                m_oUpdateRegistryActionTable = new Hashtable(101);
            // Only values that differ from the default are stored per object
            if(iUpdateRegistryAction != getUpdateRegistryAction())
                m_oUpdateRegistryActionTable.put(object, new Integer(iUpdateRegistryAction));
            else
                m_oUpdateRegistryActionTable.remove(object);
        }
        catch(Throwable e1)
        {
            e = e1;
            if(e1 instanceof Error)
                throw (Error)e1;
            throw (RuntimeException)e1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setUpdateRegistryAction", 4, getClass(), this, e);
        }
    }

    /**
     * Returns the default destination directory, which is null until one is set.
     */
    protected String getFileSystemDestDir()
    {
        String result = null;
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getFileSystemDestDir", 4, new Parameter[0], getClass(), this, "String");
            result = m_strFileSystemDestDirDef;
            return result;
        }
        catch(Throwable e1)
        {
            e = e1;
            if(e1 instanceof Error)
                throw (Error)e1;
            throw (RuntimeException)e1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFileSystemDestDir", 4, getClass(), this, e, result);
        }
    }

    /**
     * Returns the object's own directory if one was stored, otherwise the default. A null object
     * or a missing table falls back to the default.
     */
    protected String getFileSystemDestDir(DfOperationObject object)
    {
        String result = null;
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(object, "oObject", "DfOperationObject")
                };
                DfTracer.traceMethodEntrance("getFileSystemDestDir", 4, parameters, getClass(), this, "String");
            }
            if(object == null || m_oFileSystemDestDirTable == null)
            {
                result = getFileSystemDestDir();
                return result;
            }
            String dir = (String)m_oFileSystemDestDirTable.get(object);
            if(dir == null)
            {
                result = getFileSystemDestDir();
                return result;
            }
            result = dir;
            return result;
        }
        catch(Throwable e1)
        {
            e = e1;
            if(e1 instanceof Error)
                throw (Error)e1;
            throw (RuntimeException)e1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFileSystemDestDir", 4, getClass(), this, e, result);
        }
    }

    /**
     * Replaces the default directory directly. Entries already stored per object are left as they
     * are.
     */
    protected void setFileSystemDestDir(String strDir)
    {
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(strDir, "strDir", "String")
                };
                DfTracer.traceMethodEntrance("setFileSystemDestDir", 4, parameters, getClass(), this, "void");
            }
            m_strFileSystemDestDirDef = strDir;
        }
        catch(Throwable e1)
        {
            e = e1;
            if(e1 instanceof Error)
                throw (Error)e1;
            throw (RuntimeException)e1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFileSystemDestDir", 4, getClass(), this, e);
        }
    }

    /**
     * Sets a per-object destination directory. The first call on an empty cache fills the default
     * rather than an entry for this object.
     */
    protected void setFileSystemDestDir(DfOperationObject object, String strDir)
    {
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(object, "oObject", "DfOperationObject"), new Parameter(strDir, "strDir", "String")
                };
                DfTracer.traceMethodEntrance("setFileSystemDestDir", 4, parameters, getClass(), this, "void");
            }
            // The first directory set becomes the default; differing ones are stored per object
            if(m_strFileSystemDestDirDef == null)
                m_strFileSystemDestDirDef = strDir;
            else
            if(!strDir.equals(m_strFileSystemDestDirDef))
            {
                // A table is made only once a directory differs from the default, so a run that
                // uses one directory never allocates it.
                if(m_oFileSystemDestDirTable == null)
                    m_oFileSystemDestDirTable = new Hashtable();
                m_oFileSystemDestDirTable.put(object, strDir);
            }
        }
        catch(Throwable e1)
        {
            e = e1;
            if(e1 instanceof Error)
                throw (Error)e1;
            throw (RuntimeException)e1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFileSystemDestDir", 4, getClass(), this, e);
        }
    }

    /**
     * Returns the default page number, 0 until set.
     */
    protected int getContentPageNumber()
    {
        int result = 0;
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getContentPageNumber", 4, new Parameter[0], getClass(), this, "int");
            result = m_iContentPageNumberDef;
            return result;
        }
        catch(Throwable e1)
        {
            e = e1;
            if(e1 instanceof Error)
                throw (Error)e1;
            throw (RuntimeException)e1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getContentPageNumber", 4, getClass(), this, e, result);
        }
    }

    /**
     * Returns the node's own page number, or the default when the node is null, no table exists,
     * or the node has no entry.
     */
    protected int getContentPageNumber(IDfOperationNode node)
    {
        int result = 0;
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(node, "oNode", "IDfOperationNode")
                };
                DfTracer.traceMethodEntrance("getContentPageNumber", 4, parameters, getClass(), this, "int");
            }
            if(m_oContentPageNumberTable == null)
            {
                result = getContentPageNumber();
                return result;
            }
            if(node == null)
            {
                result = getContentPageNumber();
                return result;
            }
            Integer integer = (Integer)m_oContentPageNumberTable.get(node);
            if(integer == null)
            {
                result = getContentPageNumber();
                return result;
            }
            result = integer;
            return result;
        }
        catch(Throwable e1)
        {
            e = e1;
            if(e1 instanceof Error)
                throw (Error)e1;
            throw (RuntimeException)e1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getContentPageNumber", 4, getClass(), this, e, result);
        }
    }

    protected void setContentPageNumber(int iPageNumber)
    {
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(iPageNumber, "iPageNumber", "int")
                };
                DfTracer.traceMethodEntrance("setContentPageNumber", 4, parameters, getClass(), this, "void");
            }
            m_iContentPageNumberDef = iPageNumber;
        }
        catch(Throwable e1)
        {
            e = e1;
            if(e1 instanceof Error)
                throw (Error)e1;
            throw (RuntimeException)e1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setContentPageNumber", 4, getClass(), this, e);
        }
    }

    /**
     * Stores a page number for one node. Unlike the update-registry action, every value is kept,
     * even one equal to the default, and the default can still be changed afterwards.
     */
    protected void setContentPageNumber(IDfOperationNode node, int iPageNumber)
    {
        Throwable e = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(node, "oNode", "IDfOperationNode"), new Parameter(iPageNumber, "iPageNumber", "int")
                };
                DfTracer.traceMethodEntrance("setContentPageNumber", 4, parameters, getClass(), this, "void");
            }
            // A null node cannot be a Hashtable key, so the value goes to the default instead.
            if(node == null)
            {
                setContentPageNumber(iPageNumber);
                return;
            }
            if(m_oContentPageNumberTable == null)
                m_oContentPageNumberTable = new Hashtable(101);
            // A later call for the same node replaces the earlier page number.
            m_oContentPageNumberTable.put(node, new Integer(iPageNumber));
        }
        catch(Throwable e1)
        {
            e = e1;
            if(e1 instanceof Error)
                throw (Error)e1;
            throw (RuntimeException)e1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setContentPageNumber", 4, getClass(), this, e);
        }
    }

    /**
     * Each property pairs a default with a lazily created table keyed by object or node. A null
     * table means no per-object values exist yet.
     */
    private int m_iUpdateRegistryActionDef;
    private Hashtable m_oUpdateRegistryActionTable;
    private String m_strFileSystemDestDirDef;
    private Hashtable m_oFileSystemDestDirTable;
    private int m_iContentPageNumberDef;
    private Hashtable m_oContentPageNumberTable;
}
