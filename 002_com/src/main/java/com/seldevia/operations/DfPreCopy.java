/*
 * Checks each node of a copy operation before the copy runs, marking nodes that must not be copied
 * as read-only and reporting an error for each through the operation. execute delegates to
 * executePreCopy, which walks the operation's node list in order, runs preProcessing on each node
 * and then reports progress. preProcessing uses getRootNode to judge a child node by its top
 * ancestor. Each method wraps its body in the same tracing pattern, which records entry and exit
 * only when both the global trace flag and the tracer are enabled.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.common.DfResources;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfPreCopy extends DfOperationStep
{
    /**
     * The constructor only traces. The catch records the throwable for the exit trace and rethrows
     * it unchanged. The cast to RuntimeException holds because DfException is the only checked
     * exception the body declares.
     */
    public DfPreCopy()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfPreCopy.class, this, null);
            }
        }
        catch(Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
            {
                throw (DfException)t;
            }
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
            }
        }
    }

    /**
     * result is assigned before the return, so the finally block traces the value actually handed
     * back, whether it comes from executePreCopy or from the error branch.
     */
    public boolean execute()
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[0], getClass(), this, "boolean");
            }
            try
            {
                result = executePreCopy();
            }
            catch(DfException f)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(1, getClass(), this, f, "execute");
                }
                // error 5000 makes the step return false instead of propagating
                if(f.getErrorCode() == 5000)
                {
                    result = false;
                } else
                {
                    throw f;
                }
            }
            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
            {
                throw (DfException)t;
            }
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("execute", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Returns true whenever it completes, so failure shows only as an exception or as per-node
     * reports. For 4 nodes, progressReport is called with i = 0, 1, 2 and 3 and a count of 4,
     * including for nodes that preProcessing skips.
     */
    private boolean executePreCopy()
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("executePreCopy", 2, new Parameter[0], getClass(), this, "boolean");
            }
            DfOperation op = getOperation();
            IDfList nodes = op.getNodes();
            // A null list means there is nothing to check: the step succeeds without any progress
            // report.
            if(nodes == null)
            {
               return result;
            }
            int nodesCount = nodes.getCount();
            for(int i = 0; i < nodesCount; i++)
            {
                DfOperationNode node = (DfOperationNode)nodes.get(i);
                preProcessing(op, node);
                progressReport(node, nodesCount, i);
            }

            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
            {
                throw (DfException)t;
            }
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("executePreCopy", 2, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Runs ordered checks on one node. A failing check reports an error and marks the node
     * read-only. Each check after the folder-security one runs only while the node is not
     * read-only, so one call reports at most one error.
     */
    private void preProcessing(DfOperation op, DfOperationNode node)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(op, "operation", "DfOperation");
                parameters[1] = new Parameter(node, "node", "DfOperationNode");
                DfTracer.traceMethodEntrance("preProcessing", 2, parameters, getClass(), this, "void");
            }
            // A node without a real object id has nothing to validate and is left unchanged, with
            // no report.
            if(node.getObjectId() == null || node.getObjectId().isNull())
            {
                return;
            }
            // The cast requires the operation to be a DfCopyOperation; any other type raises
            // ClassCastException, which propagates.
            IDfId destFolderId = ((DfCopyOperation)op).getEffectiveDestinationFolderId(node);
            if(destFolderId == null || destFolderId.isNull())
            {
                // A missing destination goes through op.throwException with code 5004 instead of a
                // per-node report.
                op.throwException(5004);
            }
            IDfSession session = node.getSession();
            // The destination folder is fetched on every call, even when folder security is off
            // and the folder goes unused.
            IDfFolder destFolder = (IDfFolder)session.getObject(destFolderId);
            // The destination permission is checked only when the docbase config flag
            // folder_security is set. This check is not gated on read-only, so a node already
            // read-only can still get error 1037, with %FOLDER_NAME% replaced by the destination
            // folder's name.
            if(session.getDocbaseConfig().getBoolean("folder_security"))
            {
                int acl = destFolder.getPermit();
                String folderName = destFolder.getObjectName();
                if(acl < 6)
                {
                    op.reportError(node, 1037, DfResources.doStringSubstitution(DfOperationError.getStringForErrorCode(1037), "%FOLDER_NAME%", folderName), null);
                    node.setIsReadOnly(true);
                }
            }
            if(!node.isReadOnly())
            {
                String objId = node.getObjectId().toString();
                // New documents pass only when their id string starts with 08. Otherwise they get
                // error 1040, and the id-prefix and permit checks below are skipped.
                if(node.isNEWDocument() && !objId.startsWith("08"))
                {
                    op.reportError(node, 1040, DfOperationError.getStringForErrorCode(1040), null);
                    node.setIsReadOnly(true);
                }
            }
            if(!node.isReadOnly())
            {
                IDfId nodeId = node.getObjectId();
                // nodeId is read again here and checked for null, though the earlier check already
                // returned on a null id.
                if(nodeId != null && (nodeId.getId().startsWith("4b") || nodeId.getId().startsWith("4c")))
                {
                    op.reportError(node, 5002, DfOperationError.getStringForErrorCode(5002), null);
                    node.setIsReadOnly(true);
                }
            }
            if(!node.isReadOnly())
            {
                DfOperationNode rootNode = null;
                // This permit belongs to the node's own operation object, unlike the destination
                // permit above. A value below 3 gives error 1036 and skips the self-copy test.
                int acl = node.getOperationObject().getPermit();
                if(acl < 3)
                {
                    op.reportError(node, 1036, DfOperationError.getStringForErrorCode(1036), null);
                    node.setIsReadOnly(true);
                } else
                {
                    // A child node is judged by its top ancestor, so every node under a folder
                    // that is being copied into itself is caught as well.
                    boolean isChild = false;
                    if(node.getParent() != null)
                    {
                        rootNode = getRootNode(node);
                        isChild = true;
                    } else
                    {
                        rootNode = node;
                    }
                    // a folder may not be copied into itself
                    IDfId nodeId = rootNode.getObjectId();
                    // Only roots whose id starts with 0b or 0c are compared with the destination.
                    // Any other root is never treated as a self-copy.
                    if(nodeId.toString().startsWith("0b") || nodeId.toString().startsWith("0c"))
                    {
                        if(nodeId.equals(destFolderId))
                        {
                            node.setIsReadOnly(true);
                            // Only the root reports 8205, with its own name substituted, and its
                            // descendants are marked read-only silently. So copying folder A into
                            // A gives one error for A and none for A's children.
                            if(!isChild)
                            {
                                String failFolderName = node.getOperationObject().getObjectName();
                                op.reportError(node, 8205, DfResources.doStringSubstitution(DfOperationError.getStringForErrorCode(8205), "%FOLDER_NAME%", failFolderName), null);
                            }
                        }
                    }
                }
            }
        }
        catch(Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
            {
                throw (DfException)t;
            }
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("preProcessing", 2, getClass(), this, thrown);
            }
        }
    }

    /**
     * Follows parent links until one is null and returns the last node reached; a node with no
     * parent comes back as itself. For example, if C's parent is B and B's parent is A, it returns
     * A.
     */
    private DfOperationNode getRootNode(DfOperationNode node)
        throws DfException
    {
        DfOperationNode rootNode = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(node, "node", "DfOperationNode");
                DfTracer.traceMethodEntrance("getRootNode", 2, parameters, getClass(), this, "DfOperationNode");
            }
            DfOperationNode current = node;
            DfOperationNode parent = (DfOperationNode)current.getParent();
            for(; parent != null; parent = (DfOperationNode)current.getParent())
            {
                current = parent;
            }

            rootNode = current;
            return rootNode;
        }
        catch(Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
            {
                throw (DfException)t;
            }
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getRootNode", 2, getClass(), this, thrown, rootNode);
            }
        }
    }
}
