package com.seldevia.operations;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.File;

public class DfOperationNode extends DfObject
    implements IDfOperationNode
{

    /**
     * Returns the resource-fork path for this node, or null when there is none on disk. The stored
     * path wins; otherwise one is derived from dataFilePath.
     */
    public String getEffectiveMacResFilePath(String dataFilePath)
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aparameter[] = new Parameter[1];
            aparameter[0] = new Parameter(dataFilePath, "dataFilePath", "String");
            DfTracer.traceMethodEntrance("getEffectiveMacResFilePath", 1, aparameter, getClass(), this, "String");
        }
        String _lexit = null;
        Throwable _p0exception = null;
        try
        {
            String macResFilePath = getMacResourceFilePath();
            // With no stored path and no data file there is nothing to derive from, so return null
            // without touching the file system.
            if(macResFilePath == null && dataFilePath == null)
                _lexit = null;
            else
            {
                if(macResFilePath == null)
                    macResFilePath = DfOpUtils.createPathForMacResFile(dataFilePath);
                // The path is stored only once the file is confirmed to exist. A missing file
                // yields null, and a previously stored path is left as it was.
                if((new DfFile(macResFilePath)).exists())
                {
                    setMacResourceFilePath(macResFilePath);
                    _lexit = macResFilePath;
                } else
                {
                    _lexit = null;
                }
            }
        }
        catch(Throwable t)
        {
            // This rethrows with the original type. The method declares only DfException, so any
            // other Throwable here is an Error or a RuntimeException.
            _p0exception = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getEffectiveMacResFilePath", 1, getClass(), this, _p0exception, _lexit);
        }
        return _lexit;
    }

    /**
     * Returns true if this node repeats any ancestor up the parent chain, which stops recursive
     * traversal from looping. Every ancestor is cast to DfOperationNode.
     */
    public boolean causesCycle()
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aparameter[] = new Parameter[0];
            DfTracer.traceMethodEntrance("causesCycle", 1, aparameter, getClass(), this, "boolean");
        }
        boolean _lexit = true;
        Throwable _p0exception = null;
        try
        {
            boolean cycleDetected = false;
            IDfId objId = getObjectId();
            IDfId chronicleId = getChronicleId();
            IDfFile file = getFile();
            // A cycle exists if any ancestor has the same object id, chronicle id or file path.
            for(IDfOperationNode parent = getParent(); parent != null; parent = parent.getParent())
            {
                IDfId parentId = ((DfOperationNode)parent).getObjectId();
                // Ids count only when both sides are present and non-null ids. Nodes without an
                // object id never match each other this way.
                if(objId != null && parentId != null && !objId.isNull() && !parentId.isNull() && objId.equals(parentId))
                {
                    cycleDetected = true;
                    break;
                }
                IDfId parentChronicleId = ((DfOperationNode)parent).getChronicleId();
                if(chronicleId != null && parentChronicleId != null && !chronicleId.isNull() && !parentChronicleId.isNull() && chronicleId.equals(parentChronicleId))
                {
                    cycleDetected = true;
                    break;
                }
                IDfFile parentFile = ((DfOperationNode)parent).getFile();
                // Paths are compared case-insensitively, so "C:\A.doc" and "c:\a.doc" count as the
                // same file.
                if(file != null && parentFile != null && file.getFullPath().equalsIgnoreCase(parentFile.getFullPath()))
                {
                    cycleDetected = true;
                    break;
                }
            }

            // _lexit starts as true but is always overwritten here. The initial value is only what
            // the trace sees if an exception escapes.
            _lexit = cycleDetected;
        }
        catch(Throwable t)
        {
            _p0exception = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("causesCycle", 1, getClass(), this, _p0exception, _lexit);
        }
        return _lexit;
    }

    /**
     * True only when the effective object id equals the chronicle id (the root version) and the
     * version labels contain resource string 1002.
     */
    public boolean isNEWDocument()
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aparameter[] = new Parameter[0];
            DfTracer.traceMethodEntrance("isNEWDocument", 1, aparameter, getClass(), this, "boolean");
        }
        boolean _lexit = true;
        Throwable _p0exception = null;
        try
        {
            IDfId objId = getEffectiveObjectId();
            String newDocLabel = ((DfOperation)getOperation()).getResources().getString(1002);
            String thisVersionLabel = getOperationObject().getOpProperties().getPersistentProps().getVersionLabels();
            // indexOf is a substring test, so the label matches anywhere inside the labels string.
            // An empty resource string never matches.
            if(newDocLabel != null && newDocLabel.length() > 0 && objId != null && getChronicleId().equals(objId) && thisVersionLabel != null && thisVersionLabel.indexOf(newDocLabel) > -1)
                _lexit = true;
            else
                _lexit = false;
        }
        catch(Throwable t)
        {
            _p0exception = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isNEWDocument", 1, getClass(), this, _p0exception, _lexit);
        }
        return _lexit;
    }

    /**
     * Fills in the node's file from the client registry when none is set yet. Failures are traced
     * and swallowed, so this never throws DfException.
     */
    public void setupFilePathFromClientRegistry()
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aparameter[] = new Parameter[0];
            DfTracer.traceMethodEntrance("setupFilePathFromClientRegistry", 1, aparameter, getClass(), this, "void");
        }
        Throwable _p0exception = null;
        try
        {
            IDfId objId;
            try
            {
                DfOperation dfOperation = (DfOperation)getOperation();
                // Delete operations take no file from the registry.
                if(dfOperation.getName() == DfOpConstants.OPERATION_TYPE_DELETE)
                    return;
                if(!dfOperation.shouldGetFilePathFromRegistry())
                    return;
                // A file already assigned is never overwritten.
                if(getFile() != null)
                    return;
                objId = getObjectId();
                if(objId == null || objId.isNull())
                    return;
                String path = dfOperation.getClientRegistry().getFilePathFromObjectId(objId);
                // A registry entry whose file no longer exists on disk is ignored.
                if(path != null && (new File(path)).exists())
                    setFile(new DfFile(path));
            }
            catch(DfException dfe)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, dfe, "setupFilePathFromClientRegistry");
            }
        }
        catch(Throwable t)
        {
            _p0exception = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setupFilePathFromClientRegistry", 1, getClass(), this, _p0exception);
        }
    }

    /**
     * Appends myNode's descendants to children in depth-first pre-order. Duplicates are not
     * filtered, and myNode itself is not added. The node's operation must be a
     * DfOutboundOperation.
     */
    public static void getRecursiveChildren(IDfSession session, DfOperationNode myNode, IDfList children)
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aparameter[] = new Parameter[3];
            aparameter[0] = new Parameter(session, "session", "IDfSession");
            aparameter[1] = new Parameter(myNode, "myNode", "DfOperationNode");
            aparameter[2] = new Parameter(children, "children", "IDfList");
            // A static method has no instance to pass to the tracer. The class object is therefore
            // looked up once and kept in the static field below.
            Class tmpClass = class$com$documentum$operations$DfOperationNode == null ? (class$com$documentum$operations$DfOperationNode = class$("com.seldevia.operations.DfOperationNode")) : class$com$documentum$operations$DfOperationNode;
            DfTracer.traceMethodEntrance("getRecursiveChildren", 9, aparameter, tmpClass, null, "void");
        }
        Throwable _p0exception = null;
        try
        {
            DfOutboundOperation dfOperation = (DfOutboundOperation)myNode.getOperationInternal();
            boolean shouldRecurseXMLContent = dfOperation.shouldIncludeExternalRefs();
            IDfList _children = myNode.getChildren();
            int childCount = _children.getCount();
            // A leaf returns before the XML helper is created.
            if(childCount <= 0)
                return;
            DfXMLUtils xmlUtil = new DfXMLUtils();
            xmlUtil.setSession(session);
            for(int i = 0; i < childCount; i++)
            {
                DfOperationNode child = (DfOperationNode)_children.get(i);
                DfOperationEdge edge = child.getParentEdge();
                // Children without a parent edge are neither collected nor descended into.
                if(edge == null)
                    continue;
                String edgeType = edge.getType();
                // Only containment and assembly edges are followed. Children reached by any other
                // edge type are dropped together with their subtrees.
                if(edgeType == DfDocbaseConstants.DMR_CONTAINMENT || edgeType == DfDocbaseConstants.DM_ASSEMBLY)
                {
                    boolean isXMLChild = edge.getLinkType().equalsIgnoreCase("CHILD_LINK");
                    boolean isReferencedContent = false;
                    // The XML check runs only for child links when external references are
                    // included. In every other case isReferencedContent stays false and recursion
                    // continues.
                    if(isXMLChild && shouldRecurseXMLContent)
                    {
                        String sourcePath = child.getFilePath();
                        isReferencedContent = xmlUtil.isXML(sourcePath);
                    }
                    // The child is always collected. Only the descent into an XML child-link
                    // target that is itself XML is skipped.
                    children.append(child);
                    if(!isXMLChild || !isReferencedContent)
                        getRecursiveChildren(session, child, children);
                }
            }

        }
        catch(Throwable t)
        {
            _p0exception = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Class tmpClass = class$com$documentum$operations$DfOperationNode == null ? (class$com$documentum$operations$DfOperationNode = class$("com.seldevia.operations.DfOperationNode")) : class$com$documentum$operations$DfOperationNode;
                DfTracer.traceMethodExit("getRecursiveChildren", 9, tmpClass, null, _p0exception);
            }
        }
    }

    /**
     * Returns the full path of the node's file, or null when no file is assigned.
     */
    public String getFilePath()
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aparameter[] = new Parameter[0];
            DfTracer.traceMethodEntrance("getFilePath", 1, aparameter, getClass(), this, "String");
        }
        String _lexit = null;
        Throwable _p0exception = null;
        try
        {
            IDfFile file = getFile();
            String path = null;
            if(file != null)
                path = file.getFullPath();
            _lexit = path;
        }
        catch(Throwable t)
        {
            _p0exception = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFilePath", 1, getClass(), this, _p0exception, _lexit);
        }
        return _lexit;
    }

    /**
     * Delegates to the operation object. The 0 is returned only if that call throws.
     */
    protected int getUpdateRegistryType()
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aparameter[] = new Parameter[0];
            DfTracer.traceMethodEntrance("getUpdateRegistryType", 4, aparameter, getClass(), this, "int");
        }
        int result = 0;
        Throwable _p0exception = null;
        try
        {
            result = getOperationObject().getUpdateRegistryType();
        }
        catch(Throwable t)
        {
            _p0exception = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getUpdateRegistryType", 4, getClass(), this, _p0exception, result);
        }
        return result;
    }

    static Class class$com$documentum$operations$DfOperationNode;

}
