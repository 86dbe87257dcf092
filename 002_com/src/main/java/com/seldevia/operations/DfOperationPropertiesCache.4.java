package com.seldevia.operations;

import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

/**
 * Stores data about an operation's properties which are shared between
 * different nodes.  Basically caches a default value and per-node values.
 */
public class DfOperationPropertiesCache extends DfObject
{
    /**
     * Default source folder, taken from the first setSourceFolderId call; the table holds only
     * per-node values that differ from it.
     */
    private IDfId m_sourceFolderIdDef;
    private Hashtable m_sourceFolderIdTable;

    /**
     * Default destination folder, returned for any node without its own entry in
     * m_oDestFolderIdTable.
     */
    private IDfId m_oDestFolderIdDef;
    private Hashtable m_oDestFolderIdTable;

    //---------------------------------------------------------------
    // setSourceFolderId()
    //
    protected void setSourceFolderId(DfMoveNode node, IDfId sourceFolderId)
    {
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The global flag is tested first so the Parameter array is built only when
                // tracing is on.
                Parameter[] trashArray =
                    {new Parameter(node, "node", "DfMoveNode"),
                     new Parameter(sourceFolderId, "sourceFolderId", "IDfId")};
                DfTracer.traceMethodEntrance("setSourceFolderId", 4, trashArray,
                                             getClass(), this, "void");
            }

            // The first call fixes the default. Example: (A, X) sets default X, (B, X) stores
            // nothing, (C, Y) stores C -> Y.
            if (m_sourceFolderIdDef == null)
            {
                m_sourceFolderIdDef = sourceFolderId;
            }
            else
            {
                // A value equal to the default is not stored, so the table holds only overrides.
                // If the default is already set and sourceFolderId is null, this call throws
                // NullPointerException.
                if (!sourceFolderId.equals(m_sourceFolderIdDef))
                {
                    // The table is created only when the first override arrives.
                    if (m_sourceFolderIdTable == null)
                    {
                        m_sourceFolderIdTable = new Hashtable();
                    }
                    // A node seen twice keeps its latest differing value. A null node makes
                    // Hashtable.put throw NullPointerException.
                    m_sourceFolderIdTable.put(node, sourceFolderId);
                }
            }
        }
        catch (Throwable vThrowable)
        {
            // Kept so the trace exit in the finally block reports the failure.
            vTrash = vThrowable;
            // Errors pass through unchanged.
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            // The method declares no checked exceptions, so anything else caught here is rethrown
            // as a RuntimeException.
            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSourceFolderId", 4,
                                         getClass(), this, vTrash);
        }
    }

    //---------------------------------------------------------------
    // getDestinationFolderId()
    //
    protected IDfId getDestinationFolderId()
    {
        IDfId sesId = null;
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDestinationFolderId", 4, new Parameter[0],
                                             getClass(), this, "IDfId");

            // The result goes into a local before returning so the finally block can trace the
            // returned value.
            sesId = m_oDestFolderIdDef;
            return sesId;
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDestinationFolderId", 4, getClass(),
                                         this, vTrash, sesId);
        }
    }

    //---------------------------------------------------------------
    // getDestinationFolderId()
    //
    protected IDfId getDestinationFolderId(IDfOperationNode oNode)
    {
        IDfId sesId = null;
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] trashArray =
                    {new Parameter(oNode, "oNode", "IDfOperationNode")};
                DfTracer.traceMethodEntrance("getDestinationFolderId", 4, trashArray,
                                             getClass(), this, "IDfId");
            }

            // A null node cannot be a Hashtable key, so it always gets the default.
            if (oNode == null)
            {
                sesId = getDestinationFolderId();
                return sesId;
            }

            // No per-node value has been set yet, so every node gets the default.
            if (m_oDestFolderIdTable == null)
            {
                sesId = getDestinationFolderId();
                return sesId;
            }

            // Hashtable holds no null values, so null here always means the node has no entry.
            sesId = (IDfId) (m_oDestFolderIdTable.get(oNode));
            // Nodes without their own folder fall back to the default, which may itself be null.
            if (sesId == null)
                sesId = getDestinationFolderId();

            return sesId;
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDestinationFolderId", 4, getClass(),
                                         this, vTrash, sesId);
        }
    }

    //---------------------------------------------------------------
    // setDestinationFolderId()
    //
    protected void setDestinationFolderId(IDfId oId)
    {
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] trashArray =
                    {new Parameter(oId, "oId", "IDfId")};
                DfTracer.traceMethodEntrance("setDestinationFolderId", 4, trashArray,
                                             getClass(), this, "void");
            }

            // This replaces only the default. Per-node entries stay and still take precedence for
            // their nodes.
            m_oDestFolderIdDef = oId;
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDestinationFolderId", 4, getClass(),
                                         this, vTrash);
        }
    }

    //---------------------------------------------------------------
    // setDestinationFolderId()
    //
    protected void setDestinationFolderId(IDfOperationNode oNode, IDfId oId)
    {
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] localTrashArray =
                    {new Parameter(oNode, "oNode", "IDfOperationNode"),
                     new Parameter(oId, "oId", "IDfId")};
                DfTracer.traceMethodEntrance("setDestinationFolderId", 4, localTrashArray,
                                             getClass(), this, "void");
            }

            // A null node sets the default; Hashtable cannot hold a null key
            if (oNode == null)
            {
                setDestinationFolderId(oId);
                return;
            }

            // Created on first use with an initial capacity of 101.
            if (m_oDestFolderIdTable == null)
                m_oDestFolderIdTable = new Hashtable(101);

            // A later call for the same node replaces its entry. A null oId makes Hashtable.put
            // throw NullPointerException.
            m_oDestFolderIdTable.put(oNode, oId);
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDestinationFolderId", 4, getClass(),
                                         this, vTrash);
        }
    }

    /**
     * Default file spec and per-node overrides, looked up like the destination folder: node entry
     * first, then the default.
     */
    private IDfFile m_oFileSpecDef;
    private Hashtable m_oFileSpecTable;

    //---------------------------------------------------------------
    // getFileSpec()
    //
    protected IDfFile getFileSpec()
    {
        IDfFile oFile = null;
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getFileSpec", 4, new Parameter[0],
                                             getClass(), this, "IDfFile");

            oFile = m_oFileSpecDef;
            return oFile;
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFileSpec", 4, getClass(), this, vTrash, oFile);
        }
    }

    //---------------------------------------------------------------
    // getFileSpec()
    //
    protected IDfFile getFileSpec(IDfOperationNode oNode)
    {
        IDfFile oFile = null;
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] trashArray =
                    {new Parameter(oNode, "oNode", "IDfOperationNode")};
                DfTracer.traceMethodEntrance("getFileSpec", 4, trashArray,
                                             getClass(), this, "IDfFile");
            }

            // A null node always gets the default.
            if (oNode == null)
            {
                oFile = getFileSpec();
                return oFile;
            }

            // With no table, every node gets the default.
            if (m_oFileSpecTable == null)
            {
                oFile = getFileSpec();
                return oFile;
            }

            oFile = (IDfFile) (m_oFileSpecTable.get(oNode));
            // A node without an entry, or with no table lookup hit, gets the default, which may be
            // null.
            if (oFile == null)
                oFile = getFileSpec();

            return oFile;
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFileSpec", 4, getClass(), this, vTrash, oFile);
        }
    }

    //---------------------------------------------------------------
    // setFileSpec()
    //
    protected void setFileSpec(IDfFile oFile)
    {
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] trashArray =
                    {new Parameter(oFile, "oFile", "IDfFile")};
                DfTracer.traceMethodEntrance("setFileSpec", 4, trashArray,
                                             getClass(), this, "void");
            }

            // This replaces only the default. Per-node entries are untouched.
            m_oFileSpecDef = oFile;
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFileSpec", 4, getClass(), this, vTrash);
        }
    }

    //---------------------------------------------------------------
    // setFileSpec()
    //
    protected void setFileSpec(IDfOperationNode oNode, IDfFile oFile)
    {
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] localTrashArray =
                    {new Parameter(oNode, "oNode", "IDfOperationNode"),
                     new Parameter(oFile, "oFile", "IDfFile")};
                DfTracer.traceMethodEntrance("setFileSpec", 4, localTrashArray,
                                             getClass(), this, "void");
            }

            // Created on first use with an initial capacity of 101.
            if (m_oFileSpecTable == null)
                m_oFileSpecTable = new Hashtable(101);

            // This overload has no null-node branch, so a null node or a null oFile reaches
            // Hashtable.put and throws NullPointerException.
            m_oFileSpecTable.put(oNode, oFile);
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFileSpec", 4, getClass(), this, vTrash);
        }
    }

    /**
     * Default transform spec and per-node table, read the same way as the file spec.
     */
    private Object m_oTransformSpecDef;
    private Hashtable m_oTransformSpecTable;

    //---------------------------------------------------------------
    // getTransformSpec()
    //
    protected Object getTransformSpec()
    {
        Object oFile = null;
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getTransformSpec", 4, new Parameter[0],
                                             getClass(), this, "Object");

            oFile = m_oTransformSpecDef;
            return oFile;
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTransformSpec", 4, getClass(), this, vTrash, oFile);
        }
    }

    //---------------------------------------------------------------
    // getTransformSpec()
    //
    protected Object getTransformSpec(IDfOperationNode oNode)
    {
        Object oFile = null;
        Throwable vTrash = null;

        try
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] trashArray =
                    {new Parameter(oNode, "oNode", "IDfOperationNode")};
                DfTracer.traceMethodEntrance("getTransformSpec", 4, trashArray,
                                             getClass(), this, "Object");
            }

            // A null node always gets the default.
            if (oNode == null)
            {
                oFile = getTransformSpec();
                return oFile;
            }

            // With no table, every node gets the default.
            if (m_oTransformSpecTable == null)
            {
                oFile = getTransformSpec();
                return oFile;
            }

            // A null result means the node has no entry, because Hashtable holds no null values;
            // the default is used then.
            oFile = (Object) (m_oTransformSpecTable.get(oNode));
            if (oFile == null)
                oFile = getTransformSpec();

            return oFile;
        }
        catch (Throwable vThrowable)
        {
            vTrash = vThrowable;
            if (vTrash instanceof Error)
                throw (Error) vTrash;

            throw (RuntimeException) vTrash;
        }
        finally
        {
            //Trace Macro
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTransformSpec", 4, getClass(), this, vTrash, oFile);
        }
    }

}
