/*
 * Scans a node's local file for references to other files, turns each reference into a child
 * operation node and repeats the scan on those children. execute stores the node, runs the parent
 * action and, when link processing is enabled on the node, starts a DfCDManager, walks the
 * references with addReferencedFiles and always shuts the manager down. A file in a
 * write-protected directory is first copied elsewhere and scanned there, then the node is pointed
 * back at its original path. Every child needs an edge and an operation object, and both are
 * reused from the operation when it already holds a match. m_node is set by execute and read by
 * getNode and by the retain-lock check in every recursive call.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfSystem;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.contentdetectors.DfCDManager;
import com.seldevia.operations.contentdetectors.DfCDScanDocument;
import com.seldevia.operations.contentdetectors.IDfCDScanDocument;
import com.seldevia.operations.contentdetectors.IDfCDScanReference;
import com.seldevia.registry.IDfClientRegistry;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.vdm.DfResources;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DfAddReferencedFiles extends DfNodeAction
{
    /**
     * Does no work beyond tracing entry and exit; the catch rethrows each failure with its own
     * type so the exit trace in finally can record it.
     */
    public DfAddReferencedFiles()
        throws DfException
    {
        // Stays null on a normal return, so the exit trace only reports a failure when one really
        // occurred.
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], com.seldevia.operations.DfAddReferencedFiles.class, this, null);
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

    /**
     * Returns the node stored by the most recent execute call, or null if execute has not run yet.
     */
    public DfOperationNode getNode()
    {
        // Declared outside the try so the finally block can hand the returned value to the exit
        // trace.
        DfInboundOperationNode node = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getNode", 1, new Parameter[0], getClass(), this, "DfOperationNode");
        Throwable thrown = null;
        try
        {
            node = m_node;
            return node;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNode", 1, getClass(), this, thrown, node);
        }
    }

    /**
     * The node must be a DfInboundOperationNode; any other type fails the cast with a
     * ClassCastException, which is rethrown as a RuntimeException.
     */
    public void execute(DfOperationNode node)
        throws DfException
    {
        Parameter parameters[] = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            parameters = new Parameter[1];
            parameters[0] = new Parameter(node, "node", "DfOperationNode");
            DfTracer.traceMethodEntrance("execute", 1, parameters, getClass(), this, "void");
        }
        Throwable thrown = null;
        try
        {
            // Stored before super.execute runs, so getNode already returns this node during the
            // parent's processing and the scan below can read its settings.
            m_node = (DfInboundOperationNode)node;
            super.execute(node);
            // Without link processing the action ends after the parent's execute and no children
            // are added.
            if(m_node.isEnabledOLELinksProcessing())
            {
                DfCDManager manager = new DfCDManager(m_node.getSession());
                // The manager is initialised once and then shared by the whole recursive walk; the
                // try/finally that follows makes sure deinit runs even when addReferencedFiles
                // throws.
                manager.init();
                try
                {
                    addReferencedFiles(m_node, manager);
                }
                finally
                {
                    manager.deinit();
                }
            }
        }
        catch(DfException dfException)
        {
            // DfException gets its own catch so it passes through with its declared type instead
            // of being cast as a RuntimeException.
            thrown = dfException;
            throw dfException;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, thrown);
        }
    }

    /**
     * Handles one node and then calls itself for each child it created, passing the same manager
     * down. A missing or unreadable file is reported on the node and ends this call without
     * throwing. Scan and copy failures arrive as DfException and are reported on the action, so
     * one bad file does not stop its siblings. The one exception that escapes is the one carrying
     * code 5000.
     */
    private void addReferencedFiles(DfOperationNode node, DfCDManager manager)
        throws DfException
    {
        Parameter parameters[] = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            parameters = new Parameter[2];
            parameters[0] = new Parameter(node, "toNode", "DfOperationNode");
            parameters[1] = new Parameter(manager, "cdManager", "DfCDManager");
            DfTracer.traceMethodEntrance("addReferencedFiles", 2, parameters, getClass(), this, "void");
        }
        Throwable thrown = null;
        try
        {
            DfOperationObject operationObject = node.getOperationObject();
            // The cast is needed for the copy settings, the abort flag and throwException, which
            // this method calls directly.
            DfOperation operation = (DfOperation)getOperation();
            try
            {
                // Collects only the children created by this call, so the retain-lock check and
                // the recursion below see just the new nodes.
                IDfList newNodes = new DfList();
                // Read-only objects and nodes without a local file are skipped entirely. These
                // include repository objects that getOperationObjectForReference marks read-only
                // during an import.
                if(!operationObject.isReadOnly())
                {
                    IDfFile file = node.getFile();
                    if(file != null)
                    {
                        if(!file.exists())
                        {
                            // Reported on the node with code 8200, and the method returns
                            // normally, so the caller's loop over siblings goes on.
                            getOperation().reportError(node, 8200, null, null);
                            return;
                        }
                        if(!file.canRead())
                        {
                            getOperation().reportError(node, 8201, null, null);
                            return;
                        }
                        // The directory decides whether the original can be used in place or a
                        // copy must be scanned instead.
                        String directory = file.getDirectory();
                        FileInputStream in = null;
                        FileOutputStream out = null;
                        IDfFile copy = null;
                        boolean copied = false;
                        boolean writeProtected = operation.isWriteProtected(directory);
                        // Kept so the node can be pointed back at the original path once the copy
                        // is deleted.
                        String originalPath = file.getFullPath();
                        // Scan a copy placed in the remote or user directory
                        if(writeProtected)
                        {
                            IDfClientRegistry clientRegistry = operation.getClientRegistry();
                            String remoteDirectory = operation.getRemoteDirectory();
                            // A null or empty remote directory falls back to the user directory
                            // from the client registry.
                            if(remoteDirectory == null || remoteDirectory.length() == 0)
                                remoteDirectory = clientRegistry.getUserDirectory();
                            // getValidFile picks a name that is not taken yet. For example, if
                            // report.doc already exists in the target directory, the copy becomes
                            // report1.doc.
                            copy = getValidFile(new DfFile(remoteDirectory, file.getName()));
                            String copyPath = copy.getFullPath();
                            try
                            {
                                out = new FileOutputStream(copyPath);
                                in = new FileInputStream(originalPath);
                                // Copies in 4096-byte chunks. read returns -1 at the end of the
                                // file, and only the bytes actually read are written, so a last
                                // chunk of 1000 bytes writes exactly 1000.
                                byte buffer[] = new byte[4096];
                                int read = in.read(buffer, 0, buffer.length);
                                while(read != -1)
                                {
                                    out.write(buffer, 0, read);
                                    read = in.read(buffer, 0, buffer.length);
                                }
                                // Set only after the whole loop has finished, so the cleanup below
                                // deletes the copy only when it is complete.
                                copied = true;
                                // The node and the local variable both switch to the copy, so a
                                // newly created scan document records the copy's path.
                                node.setFile(copy);
                                file = copy;
                            }
                            catch(IOException ioException)
                            {
                                // The IOException is wrapped in a DfException with the same
                                // message so it reaches the reporting handler at the end of this
                                // method.
                                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                    DfTracer.exceptionInfo(2, getClass(), this, ioException, "addReferencedFiles");
                                DfException copyException = new DfException();
                                copyException.setMessage(ioException.getMessage());
                                throw copyException;
                            }
                            finally
                            {
                                // Both streams are closed here whether or not the copy worked. A
                                // failed close is also turned into a DfException, and because it
                                // is thrown from finally it replaces any exception thrown from the
                                // try.
                                try
                                {
                                    if(in != null)
                                        in.close();
                                    if(out != null)
                                        out.close();
                                }
                                catch(IOException closeException)
                                {
                                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                        DfTracer.exceptionInfo(2, getClass(), this, closeException, "addReferencedFiles");
                                    DfException closeFailure = new DfException();
                                    closeFailure.setMessage(closeException.getMessage());
                                    throw closeFailure;
                                }
                            }
                        }
                        // A scan document already attached to the node is reused; a new one is
                        // built from the operation type and the current file path, then stored on
                        // the node for later calls.
                        IDfCDScanDocument scanDocument = node.getCDScanDocument();
                        if(scanDocument == null)
                        {
                            String operationType = getOperation().getOperationType();
                            scanDocument = new DfCDScanDocument(operationType, file.getFullPath(), null, null);
                            node.setCDScanDocument(scanDocument);
                        }
                        // Whether needToScanFile asks for a scan or not, the manager's error code
                        // is read next.
                        if(needToScanFile(manager, scanDocument.getFilePath()))
                            manager.scan(scanDocument);
                        // Zero is the only value that leads on to building children.
                        int errorCode = manager.getErrorCode();
                        if(errorCode != 0)
                        {
                            // -1 marks the whole operation as aborted and throws with code 5000.
                            // The catch below rethrows code 5000 instead of reporting it, so the
                            // exception ends the entire recursive walk.
                            if(errorCode == -1)
                            {
                                operation.setIsAborted(true);
                                operation.throwException(5000);
                            } else
                            {
                                // Any other non-zero code is reported on the node with the
                                // manager's description, and this node gets no children.
                                getOperation().reportError(node, errorCode, manager.getErrorDesc(), null);
                            }
                            // After a failed scan the copy is deleted and the node goes back to
                            // its original path.
                            if(copied == true)
                            {
                                if(copy != null)
                                    copy.deleteFile();
                                node.setFile(new DfFile(originalPath));
                            }
                        } else
                        {
                            addChildrenForReferencedFiles(node, newNodes, scanDocument);
                            int count = newNodes.getCount();
                            // If the reference scan added children and the node given to execute
                            // keeps its lock, error 1073 is reported. The node and all new
                            // children are then made read-only and none of them is scanned
                            // further.
                            if(count > 0 && m_node.getRetainLock())
                            {
                                // The message for code 1073 has its %OBJECT_NAME% placeholder
                                // replaced with the node's name.
                                String message = DfResources.doStringSubstitution(DfOperationError.getStringForErrorCode(1073), "%OBJECT_NAME%", m_node.getName());
                                DfException retainLockException = new DfException();
                                retainLockException.setMessage(message);
                                // Reported on the action, not on the operation node, together with
                                // an exception that carries the same message.
                                reportError(1073, message, retainLockException);
                                m_node.setIsReadOnly(true);
                                for(int i = 0; i < count; i++)
                                {
                                    DfOperationNode child = (DfOperationNode)newNodes.get(i);
                                    child.setIsReadOnly(true);
                                }

                            } else
                            {
                                // Children that would form a cycle are skipped. Without this
                                // check, two files that link to each other (A to B, B to A) would
                                // recurse without end.
                                for(int i = 0; i < count; i++)
                                {
                                    DfOperationNode child = (DfOperationNode)newNodes.get(i);
                                    if(!child.causesCycle())
                                        addReferencedFiles(child, manager);
                                }

                                // The copy is removed only after every descendant has been
                                // handled, so the node points at the copy during the whole subtree
                                // walk.
                                if(copied == true)
                                {
                                    if(copy != null)
                                        copy.deleteFile();
                                    node.setFile(new DfFile(originalPath));
                                }
                            }
                        }
                    }
                }
            }
            catch(DfException dfException)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, dfException, "addReferencedFiles");
                // Code 5000 is the abort signal and must reach execute. Any other failure becomes
                // error 1025 on the action, and the method then returns normally.
                if(dfException.getErrorCode() == 5000)
                    throw dfException;
                else
                    super.reportError(1025, dfException);
            }
        }
        catch(DfException dfException)
        {
            thrown = dfException;
            throw dfException;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addReferencedFiles", 2, getClass(), this, thrown);
        }
    }

    /**
     * Runs in two passes over the references: one to detect containment and one to build the
     * children. The second pass runs only when the node may take containment children and the
     * operation imports referenced files.
     */
    private void addChildrenForReferencedFiles(DfOperationNode node, IDfList newNodes, IDfCDScanDocument scanDocument)
        throws DfException
    {
        Parameter parameters[] = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            parameters = new Parameter[3];
            parameters[0] = new Parameter(node, "toNode", "DfOperationNode");
            parameters[1] = new Parameter(newNodes, "newlyCreatedNodes", "IDfList");
            parameters[2] = new Parameter(scanDocument, "scanDocument", "IDfCDScanDocument");
            DfTracer.traceMethodEntrance("addChildrenForReferencedFiles", 2, parameters, getClass(), this, "void");
        }
        Throwable thrown = null;
        try
        {
            boolean hasContainment = false;
            int referenceCount = scanDocument.getReferenceCount();
            for(int i = 0; i < referenceCount; i++)
            {
                IDfCDScanReference reference = (IDfCDScanReference)scanDocument.getReference(i);
                // A reference counts as containment when its type matches DMR_CONTAINMENT; one
                // match is enough.
                if(reference.getReferenceType().intern() == DfDocbaseConstants.DMR_CONTAINMENT)
                    hasContainment = true;
            }

            // A node that is not compound but whose object is a virtual document cannot take
            // containment children. It gets error 1029, its existing children are left alone and
            // no new children are added.
            if(!node.isNodeCompound() && node.getOperationObject().isVirtualDoc() && hasContainment)
                getOperation().reportError(node, 1029, null, null);
            else
            {
                // Existing containment children are moved to the operation's root before any new
                // children are added. This happens even when the operation does not import
                // referenced files.
                orphanCompoundChildNodes(node);
                if(((DfOperation)getOperation()).shouldImportReferencedFiles())
                {
                    int count = scanDocument.getReferenceCount();
                    for(int i = 0; i < count; i++)
                    {
                        IDfCDScanReference reference = (IDfCDScanReference)scanDocument.getReference(i);
                        DfOperationNode child = addChildForReferencedFile(node, reference);
                        // Every child goes into newNodes, including ones that would form a cycle;
                        // the caller filters those out before recursing.
                        newNodes.append(child);
                    }

                }
            }
        }
        catch(DfException dfException)
        {
            thrown = dfException;
            throw dfException;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addChildrenForReferencedFiles", 2, getClass(), this, thrown);
        }
    }

    /**
     * The edge is built first because looking up the operation object needs the edge's chronicle
     * id and binding label when the reference names no repository object. The child is then
     * created through the factory and attached to the parent.
     */
    private DfOperationNode addChildForReferencedFile(DfOperationNode node, IDfCDScanReference reference)
        throws DfException
    {
        DfOperationNode result = null;
        Parameter parameters[] = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            parameters = new Parameter[2];
            parameters[0] = new Parameter(node, "toNode", "DfOperationNode");
            parameters[1] = new Parameter(reference, "reference", "IDfCDScanReference");
            DfTracer.traceMethodEntrance("addChildForReferencedFile", 2, parameters, getClass(), this, "DfOperationNode");
        }
        Throwable thrown = null;
        try
        {
            DfOperationEdge edge = getOperationEdgeForReference(node, reference);
            DfInboundOperationObject operationObject = getOperationObjectForReference(node, edge, reference);
            DfOperationNode child = (DfOperationNode)DfObjectFactory.getInstance().newOperationNode(getOperation(), node, edge, operationObject);
            // A local file is attached only when the reference names no repository object and its
            // path does not contain the marker string; otherwise the child has no file and
            // addReferencedFiles will not scan it.
            if(reference.getReferencedObjectId() == null)
            {
                String filePath = reference.getFilePath();
                if(filePath.indexOf("_DCTM_05") == -1)
                    child.setFile(new DfFile(filePath));
            }
            // The child must be attached before being returned, because the caller's recursion and
            // later tree walks reach it through its parent.
            node.appendChild(child);
            result = child;
            return result;
        }
        catch(DfException dfException)
        {
            thrown = dfException;
            throw dfException;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addChildForReferencedFile", 2, getClass(), this, thrown, result);
        }
    }

    /**
     * Detaches every containment child that is not an XML edge and makes it a root node of the
     * operation.
     */
    private void orphanCompoundChildNodes(DfOperationNode node)
        throws DfException
    {
        Parameter parameters[] = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            parameters = new Parameter[1];
            parameters[0] = new Parameter(node, "toNode", "DfOperationNode");
            DfTracer.traceMethodEntrance("orphanCompoundChildNodes", 2, parameters, getClass(), this, "void");
        }
        Throwable thrown = null;
        try
        {
            // Matches are collected first and removed in a second loop, so the children list is
            // never changed while it is being read.
            IDfList orphans = new DfList();
            IDfList children = node.getChildren();
            int childCount = children.getCount();
            for(int i = 0; i < childCount; i++)
            {
                DfOperationNode child = (DfOperationNode)children.get(i);
                DfOperationEdge parentEdge = child.getParentEdge();
                // XML edges stay attached even when their type is containment.
                if(!parentEdge.isXMLEdge() && parentEdge.getType().intern() == DfDocbaseConstants.DMR_CONTAINMENT)
                    orphans.append(child);
            }

            int orphanCount = orphans.getCount();
            for(int i = 0; i < orphanCount; i++)
            {
                DfOperationNode orphan = (DfOperationNode)orphans.get(i);
                node.removeChild(orphan);
                // Removing this property means the orphan no longer records its old parent once it
                // becomes a root.
                orphan.getProperties().remove("ParentOperationNode");
                ((DfOperation)getOperation()).addRootNode(orphan);
            }

        }
        catch(DfException dfException)
        {
            thrown = dfException;
            throw dfException;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("orphanCompoundChildNodes", 2, getClass(), this, thrown);
        }
    }

    /**
     * Tries each of these in turn and returns the first match: an existing operation object for
     * the reference's file; a repository id found in the client registry for that path; a version
     * picked through the edge's chronicle id and label; an existing operation object for the
     * resulting id. If none of them matches, a new operation object is created and registered with
     * the operation.
     */
    private DfInboundOperationObject getOperationObjectForReference(DfOperationNode node, DfOperationEdge edge, IDfCDScanReference reference)
        throws DfException
    {
        DfInboundOperationObject operationObject = null;
        Parameter parameters[] = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            parameters = new Parameter[3];
            parameters[0] = new Parameter(node, "toNode", "DfOperationNode");
            parameters[1] = new Parameter(edge, "edge", "DfOperationEdge");
            parameters[2] = new Parameter(reference, "reference", "IDfCDScanReference");
            DfTracer.traceMethodEntrance("getOperationObjectForReference", 2, parameters, getClass(), this, "DfInboundOperationObject");
        }
        Throwable thrown = null;
        try
        {
            DfOperation operation = (DfOperation)getOperation();
            IDfId referencedId = reference.getReferencedObjectId();
            String filePath = null;
            if(referencedId == null)
            {
                filePath = reference.getFilePath();
                if(filePath != null && filePath.length() > 0)
                    operationObject = (DfInboundOperationObject)operation.getOperationObjectByFile(new DfFile(filePath));
                // Returning here keeps one operation object per local file, so two references to
                // the same path share an object.
                if(operationObject != null)
                    return operationObject;
            }
            if(referencedId == null && filePath != null && filePath.length() > 0)
            {
                // A registry id is kept only if the session can still load that object. If the
                // object is gone or the lookup throws, the id is dropped and the next lookup is
                // tried.
                referencedId = operation.getClientRegistry().getObjectIdFromFilePath(filePath);
                if(referencedId != null)
                    try
                    {
                        if(node.getSession().getObject(referencedId) == null)
                            referencedId = null;
                    }
                    catch(DfException lookupException)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(2, getClass(), this, lookupException, "getOperationObjectForReference");
                        referencedId = null;
                    }
            }
            if(referencedId == null)
            {
                IDfId childChronicleId = edge.getChildChronicleId();
                String bindingLabel = edge.getBindingLabel();
                if(childChronicleId != null)
                {
                    IDfVersionTreeLabels versionTreeLabels = node.getSession().getVersionTreeLabels(childChronicleId);
                    // An empty label means CURRENT. If a named label such as "approved" is not
                    // present in the version tree, the CURRENT version is used instead.
                    if(bindingLabel == null || bindingLabel.length() == 0)
                        bindingLabel = "CURRENT";
                    referencedId = versionTreeLabels.getObjectIdFromVersionLabel(bindingLabel);
                    if(referencedId == null && !bindingLabel.equals("CURRENT"))
                        referencedId = versionTreeLabels.getObjectIdFromVersionLabel("CURRENT");
                }
            }
            // An operation object already made for this id is reused, so a repository object
            // referenced twice is processed once.
            if(referencedId != null)
            {
                operationObject = (DfInboundOperationObject)operation.getOperationObjectById(referencedId);
                if(operationObject != null)
                    return operationObject;
            }
            IDfSysObject sysObject = null;
            // sysObject stays null when no id was found, and then the new operation object stands
            // for content not yet in the repository.
            if(referencedId != null)
                sysObject = (IDfSysObject)node.getSession().getObject(referencedId);
            DfInboundOperationObject newObject = (DfInboundOperationObject)DfObjectFactory.getInstance().newOperationObject(operation, sysObject);
            // Registering the new object lets later references to the same file or id find it
            // through the lookups above.
            operation.addOperationObject(newObject);
            if(sysObject == null)
            {
                // Type and folder are set only for new content. The folder comes from the
                // reference's i_folder_id value when present, otherwise from the parent's default
                // folder for new children.
                String objectType = reference.getValue(DfDocbaseConstants.R_OBJECT_TYPE);
                if(objectType != null && objectType.length() > 0)
                    newObject.setObjectType(objectType);
                IDfId folderId = null;
                String folderIdValue = reference.getValue("i_folder_id");
                if(folderIdValue != null)
                    folderId = new DfId(folderIdValue);
                if(folderId == null)
                    folderId = node.getDefaultPrimaryFolderIdForNewChild();
                if(folderId != null)
                    newObject.setPrimaryFolderId(folderId);
            }
            // During an import, references to objects already in the repository are made
            // read-only. addReferencedFiles then skips them instead of scanning them.
            if(operation.getName() == DfOpConstants.OPERATION_TYPE_IMPORT && sysObject != null)
                newObject.setIsReadOnly(true);
            operationObject = newObject;
            return operationObject;
        }
        catch(DfException dfException)
        {
            thrown = dfException;
            throw dfException;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getOperationObjectForReference", 2, getClass(), this, thrown, operationObject);
        }
    }

    /**
     * Reuses the operation's edge for the reference's object id when one exists. Otherwise it
     * builds a new edge from the reference's own values, or from a valid placeholder path, which
     * replaces all six of those values.
     */
    private DfOperationEdge getOperationEdgeForReference(DfOperationNode node, IDfCDScanReference reference)
        throws DfException
    {
        DfOperationEdge edge = null;
        Parameter parameters[] = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            parameters = new Parameter[2];
            parameters[0] = new Parameter(node, "toNode", "DfOperationNode");
            parameters[1] = new Parameter(reference, "reference", "IDfCDScanReference");
            DfTracer.traceMethodEntrance("getOperationEdgeForReference", 2, parameters, getClass(), this, "DfOperationEdge");
        }
        Throwable thrown = null;
        try
        {
            DfOperation operation = (DfOperation)getOperation();
            IDfId objectId = reference.getObjectId();
            if(objectId != null)
                edge = (DfOperationEdge)operation.getOperationEdge(objectId);
            if(edge != null)
                return edge;
            IDfId parentId = node.getObjectId();
            String referenceType = reference.getReferenceType();
            String referenceName = reference.getReferenceName();
            IDfId chronicleId = reference.getChronicleId();
            String versionLabel = reference.getVersionLabel();
            String copyBehaviorValue = reference.getValue("copy_behavior");
            int copyBehavior = 0;
            // A missing or empty value gives 0. A non-numeric value throws NumberFormatException,
            // which escapes as a RuntimeException rather than a DfException.
            if(copyBehaviorValue != null && copyBehaviorValue.length() > 0)
                copyBehavior = Integer.parseInt(copyBehaviorValue);
            String followAssemblyValue = reference.getValue(DfDocbaseConstants.FOLLOW_ASSEMBLY);
            boolean followAssembly = false;
            // Boolean.valueOf gives true only for "true" in any letter case; any other text gives
            // false.
            if(followAssemblyValue != null)
                followAssembly = Boolean.valueOf(followAssemblyValue).booleanValue();
            DfCDPlaceholderPath placeholderPath = new DfCDPlaceholderPath(node.getSession(), reference);
            // When the placeholder path is valid, its reference type, name, chronicle id, binding
            // label, copy behaviour and follow-assembly setting override everything read from the
            // reference.
            if(placeholderPath.isValid())
            {
                referenceType = placeholderPath.getReferenceType();
                referenceName = placeholderPath.getReferenceName();
                chronicleId = placeholderPath.getChildChronId();
                versionLabel = placeholderPath.getChildBindingLabel();
                copyBehavior = placeholderPath.getCopyBehavior();
                followAssembly = placeholderPath.getFollowAssembly();
            }
            // The parent id and the reference's object id are passed as read from the reference
            // and the node; the placeholder path does not change them.
            edge = DfObjectFactory.getInstance().newEdge(operation, objectId, referenceType, referenceName, parentId, chronicleId, versionLabel, copyBehavior, followAssembly);
            return edge;
        }
        catch(DfException dfException)
        {
            thrown = dfException;
            throw dfException;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getOperationEdgeForReference", 2, getClass(), this, thrown, edge);
        }
    }

    /**
     * Returns the given file unchanged if it does not exist. Otherwise it adds 1, 2, 3 and so on
     * to the name until the result is free.
     */
    private IDfFile getValidFile(IDfFile file)
    {
        IDfFile validFile = null;
        Parameter parameters[] = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            parameters = new Parameter[1];
            parameters[0] = new Parameter(file, "file", "IDfFile");
            DfTracer.traceMethodEntrance("getValidFile", 2, parameters, getClass(), this, "IDfFile");
        }
        Throwable thrown = null;
        try
        {
            // Each new name is built from the original name and the current suffix, so the numbers
            // replace one another instead of piling up: report1.doc, then report2.doc, never
            // report12.doc.
            int suffix = 0;
            String directory = file.getDirectory();
            String name = file.getName();
            String extension = file.getExtension();
            // Append an increasing number to the name until no such file exists
            while(file.exists()) 
            {
                String newName = null;
                suffix++;
                // The base is everything before the first dot, and the extension comes from
                // getExtension. For example, "a.b.txt" becomes "a1." followed by that extension.
                int dot = name.indexOf(".");
                if(dot != -1)
                {
                    String baseName = name.substring(0, dot);
                    baseName = baseName + suffix;
                    newName = baseName + "." + extension;
                } else
                {
                    // A name without a dot just gets the number added, so "README" becomes
                    // "README1".
                    newName = name + suffix;
                }
                file = new DfFile(directory, newName);
            }
            validFile = file;
            return validFile;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValidFile", 2, getClass(), this, thrown, validFile);
        }
    }

    /**
     * Returns false on any non-Windows system. On Windows it returns true when the manager has
     * custom content detectors; without them it returns false only for a path that has no
     * extension.
     */
    private boolean needToScanFile(DfCDManager manager, String filePath)
        throws DfException
    {
        boolean scan = true;
        Parameter parameters[] = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            parameters = new Parameter[2];
            parameters[0] = new Parameter(manager, "cdManager", "DfCDManager");
            parameters[1] = new Parameter(filePath, "filePath", "String");
            DfTracer.traceMethodEntrance("needToScanFile", 2, parameters, getClass(), this, "boolean");
        }
        Throwable thrown = null;
        try
        {
            if(!DfSystem.isOSWindows())
                scan = false;
            else if(!manager.hasCustomContentDetectors())
            {
                IDfFile file = new DfFile(filePath);
                // Only the extension matters here; the file itself is not opened or checked for
                // existence.
                if(file.getExtension() == null)
                    scan = false;
                else if(file.getExtension().equalsIgnoreCase("xls") || file.getExtension().equalsIgnoreCase("ppt"))
                    scan = true;
                else
                    scan = true;
            } else
            {
                scan = true;
            }
            return scan;
        }
        catch(DfException dfException)
        {
            thrown = dfException;
            throw dfException;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("needToScanFile", 2, getClass(), this, thrown, scan);
        }
    }

    /**
     * Set by execute; addReferencedFiles reads it for the retain-lock check, so at every level of
     * recursion that check uses the node given to execute, not the child being scanned.
     */
    private DfInboundOperationNode m_node;
}
