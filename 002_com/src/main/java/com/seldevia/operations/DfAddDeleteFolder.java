/*
 * Fills a delete operation with a folder and, when the operation asks for deep folders, with
 * everything filed beneath it. add(Object) passes folders to addFolderInternal, which adds the
 * root through a separate sys-object populator and then hands its node to addFolderNode.
 * addFolderNode queries the folder's contents, links each row to the parent with a new edge and
 * node, sends linked objects to virtual-document handling, and queues subfolders that it recurses
 * into only after the query's collection is closed. getOperationNode reuses an operation object
 * already registered for an id or builds one from the current row. The comma-joined attribute list
 * used in every query is built once and kept in a static field.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.vdm.DfDeleteBasicAttributes;
import com.seldevia.vdm.DfVDMConstants;

/**
 * Each method records any caught throwable so the tracer's exit call can report it, then rethrows
 * it cast by kind; the body only declares DfException, so every other case is treated as an Error
 * or an unchecked exception.
 */
public class DfAddDeleteFolder extends DfOperationPopulator
{
    public DfAddDeleteFolder()
        throws DfException
    {
        // Holds whatever the body throws so the finally block can pass it to traceMethodExit.
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfAddDeleteFolder.class, this, null);
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof DfException)
            {
                throw (DfException)e;
            } else
            if(e instanceof Error)
            {
                throw (Error)e;
            } else
            {
                throw (RuntimeException)e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    /**
     * Arguments that are not folders leave result null, so callers get null for any other object.
     */
    public DfOperationNode add(Object newObject)
        throws DfException
    {
        DfOperationNode result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = {
                    new Parameter(newObject, "newObject", "Object")
                };
                DfTracer.traceMethodEntrance("add", 1, aparameter, getClass(), this, "DfOperationNode");
            }
            if(newObject instanceof IDfFolder)
                result = addFolderInternal((IDfFolder)newObject);
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof DfException)
            {
                throw (DfException)e;
            } else
            if(e instanceof Error)
            {
                throw (Error)e;
            } else
            {
                throw (RuntimeException)e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 1, getClass(), this, throwable, result);
        }
        return result;
    }

    public DfOperationNode add(Object newObject, DfOperationNode parentNode, DfOperationEdge operationEdge)
        throws DfException
    {
        DfOperationNode result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = {
                    new Parameter(newObject, "newObject", "Object"), new Parameter(parentNode, "parentNode", "DfOperationNode"), new Parameter(operationEdge, "operationEdge", "DfOperationEdge")
                };
                DfTracer.traceMethodEntrance("add", 1, aparameter, getClass(), this, "DfOperationNode");
            }
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof DfException)
            {
                throw (DfException)e;
            } else
            if(e instanceof Error)
            {
                throw (Error)e;
            } else
            {
                throw (RuntimeException)e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 1, getClass(), this, throwable, result);
        }
        return result;
    }

    /**
     * Returns the root's node, or null with a warning when no folder is given; the root node must
     * exist before addFolderNode runs because every child node is appended beneath it.
     */
    private DfOperationNode addFolderInternal(IDfFolder rootFolder)
        throws DfException
    {
        DfOperationNode result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = {
                    new Parameter(rootFolder, "rootFolder", "IDfFolder")
                };
                DfTracer.traceMethodEntrance("addFolderInternal", 2, aparameter, getClass(), this, "DfOperationNode");
            }
            if(rootFolder == null)
            {
                DfLogger.warn(this, "No folder specified", null, null);
                return null;
            }
            // The populator is assumed to belong to a delete operation; the cast fails for any
            // other operation type.
            DfDeleteOperation deleteOperation = (DfDeleteOperation)getOperationInternal();
            // The root folder itself is added as an ordinary sys object by a separate populator,
            // so only its contents are handled here.
            DfOperationPopulator populator = (DfOperationPopulator)DfObjectFactory.getInstance().newPopulator(deleteOperation, "DfAddSysObject");
            DfOperationNode operationNode = populator.add(rootFolder);
            // Without deep folders only the root is added and its contents are never queried.
            if(deleteOperation.getDeepFolders())
                addFolderNode(rootFolder.getObjectId(), operationNode);
            result = operationNode;
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof DfException)
            {
                throw (DfException)e;
            } else
            if(e instanceof Error)
            {
                throw (Error)e;
            } else
            {
                throw (RuntimeException)e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addFolderInternal", 2, getClass(), this, throwable, result);
        }
        return result;
    }

    /**
     * Adds a node for every object filed in folderId under folderNode, then recurses into the
     * queued subfolders; a null or null-valued id only logs a warning.
     */
    private void addFolderNode(IDfId folderId, DfOperationNode folderNode)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = {
                    new Parameter(folderId, "folderId", "IDfId"), new Parameter(folderNode, "folderNode", "DfOperationNode")
                };
                DfTracer.traceMethodEntrance("addFolderNode", 2, aparameter, getClass(), this, "void");
            }
            if(folderId != null && !folderId.isNull())
            {
                IDfSession session = folderNode.getSession();
                IDfCollection collection = null;
                // Subfolders are collected here instead of being recursed into at once, so the
                // collection is closed before the next query opens another one.
                IDfList foldersToRecurse = new DfList();
                try
                {
                    // Selects the mandatory attribute columns for all sys objects filed directly
                    // in the folder, so each row carries enough data to build an operation object
                    // without loading it.
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("select ");
                    stringBuffer.append(getMandatoryAttributes());
                    stringBuffer.append(" from dm_sysobject where folder(id('");
                    stringBuffer.append(folderId);
                    stringBuffer.append("'))");
                    String dql = stringBuffer.toString();
                    DfQuery query = new DfQuery();
                    query.setDQL(dql);
                    // Docbase scope is state of the whole session, so the switch and restore run
                    // under the session's lock to keep other users of the same session from
                    // querying in the wrong scope.
                    synchronized(session)
                    {
                        String previousScope = session.getDocbaseName();
                        try
                        {
                            // Scoping by the folder id makes the query run against the repository
                            // that owns the folder.
                            session.setDocbaseScopeById(folderId);
                            collection = query.execute(session, 0);
                        }
                        finally
                        {
                            // Restored in finally so a failing query still leaves the session in
                            // its earlier scope.
                            session.setDocbaseScope(previousScope);
                        }
                    }
                    // Starts at -1 so the first row gets index 0; the index feeds the node id and
                    // keeps ids distinct when the same object appears twice.
                    int rowIndex = -1;
                    DfDeleteOperation deleteOperation = (DfDeleteOperation)getOperationInternal();
                    DfObjectFactory objectFactory = DfObjectFactory.getInstance();
                    do
                    {
                        // An empty folder ends the loop at once, adding no nodes and queuing no
                        // subfolders.
                        if(!collection.next())
                            break;
                        rowIndex++;
                        IDfId objectId = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                        // For parent text "A", child "B" and row 2 the node id is built from
                        // "AB2"; see getNextFolderNodeId.
                        IDfId nodeId = getNextFolderNodeId(folderId, objectId, rowIndex);
                        // Every row, whatever its kind, gets a "folder_link" edge from the parent
                        // folder id carrying the row's chronicle id, registered with the operation
                        // before its node is made.
                        DfOperationEdge operationEdge = objectFactory.newEdge(deleteOperation, nodeId, "folder_link", DfConstants.EMPTY_STRING, folderId, collection.getId(DfDocbaseConstants.I_CHRONICLE_ID), DfConstants.EMPTY_STRING, 2, false);
                        deleteOperation.addOperationEdge(operationEdge);
                        // Rows whose id type part is 11 or 12 are handled as subfolders to recurse
                        // into; every other row is a leaf of this level.
                        int typePart = objectId.getTypePart();
                        if(typePart == 11 || typePart == 12)
                        {
                            // Loads the parent folder (folderId), not the row's object, so the row
                            // id is compared against the parent's own ancestor ids; the load
                            // repeats for each such row.
                            IDfFolder folder = (IDfFolder)session.getObject(folderId);
                            String objectIdString = objectId.toString();
                            int ancestorCount = folder.getAncestorIdCount();
                            // Meeting one of the folder's own ancestors stops processing of this folder
                            for(int ancestorIndex = 0; ancestorIndex < ancestorCount; ancestorIndex++)
                            {
                                // This return leaves the whole method, not just the loop. Later
                                // rows are not read, and subfolders queued in foldersToRecurse so far are
                                // not recursed into. The finally block still closes the
                                // collection.
                                if(objectIdString.equals(folder.getAncestorId(ancestorIndex)))
                                    return;
                            }

                            // The subfolder's node is made like any other row's, and it becomes
                            // the parent node when that subfolder is recursed into.
                            DfOperationNode subfolderNode = getOperationNode(objectId, folderNode, operationEdge, collection.getBoolean(DfDocbaseConstants.I_IS_REFERENCE), collection);
                            DfDeleteFolderToRecurse folderToRecurse = new DfDeleteFolderToRecurse(objectId, subfolderNode);
                            foldersToRecurse.append(folderToRecurse);
                        } else
                        if(collection.getInt(DfDocbaseConstants.R_LINK_CNT) > 0 && deleteOperation.isEnabledDeepDeleteVirtualDocumentsInFolders())
                        {
                            // Reached only for rows whose link count is above zero and only when
                            // deep deletion of virtual documents in folders is enabled.
                            DfOperationObject operationObject = null;
                            IDfVirtualDocument virtualDocument = null;
                            DfOperationNode node = null;
                            // An object already added to this operation is reused instead of being
                            // queried again.
                            operationObject = (DfOperationObject)deleteOperation.getOperationObjectById(objectId);
                            if(operationObject != null)
                            {
                                DfOperationNode nodeWithChildren = null;
                                // Takes the first existing node that has children, so its subtree
                                // can be copied under the new node; if none has children the new
                                // node stays a leaf.
                                IDfList nodes = operationObject.getOperationNodes();
                                int nodeCount = nodes.getCount();
                                for(int nodeIndex = 0; nodeIndex < nodeCount; nodeIndex++)
                                {
                                    DfOperationNode candidate = (DfOperationNode)nodes.get(nodeIndex);
                                    if(!candidate.hasChildren())
                                        continue;
                                    nodeWithChildren = candidate;
                                    break;
                                }

                                // A fresh node for this folder position is made on the shared
                                // operation object and attached to the current folder node.
                                node = (DfOperationNode)deleteOperation.createOperationNode(folderNode, operationEdge, operationObject);
                                if(folderNode != null)
                                    folderNode.appendChild(node);
                                if(nodeWithChildren != null)
                                    createOperationNodeRecursively(node, nodeWithChildren);
                            } else
                            {
                                // Objects not yet in the operation are loaded and opened as
                                // virtual documents with the "CURRENT" binding, and the flag below
                                // makes the populator use the controlled mandatory attribute list.
                                IDfSysObject sysObject = (IDfSysObject)session.getObject(objectId);
                                virtualDocument = sysObject.asVirtualDocument("CURRENT", false);
                                virtualDocument.getProperties().putBoolean(DfVDMConstants.USE_CONTROLLED_MANDATORY_ATTR_LIST, true);
                                DfOperationPopulator populator = (DfOperationPopulator)objectFactory.newPopulator(deleteOperation, "DfAddVirtualDocument");
                                // The virtual-document populator builds the node and its children
                                // under folderNode with the edge made for this row.
                                node = populator.add(virtualDocument, folderNode, operationEdge);
                            }
                            // The list sits in the operation's properties under
                            // "VirtualDocumentsToDelete", is created on first use and keeps
                            // growing across every folder visited by this operation.
                            IDfList virtualDocumentsToDelete = (IDfList)deleteOperation.getProperties().get("VirtualDocumentsToDelete");
                            if(virtualDocumentsToDelete == null)
                            {
                                virtualDocumentsToDelete = new DfList();
                                deleteOperation.getProperties().put("VirtualDocumentsToDelete", virtualDocumentsToDelete);
                            }
                            // Each virtual-document node goes into the list, whether it came from
                            // a reused object or a newly populated one.
                            virtualDocumentsToDelete.append(node);
                        } else
                        {
                            // Plain objects need no further work, so the returned node is not
                            // kept.
                            getOperationNode(objectId, folderNode, operationEdge, collection.getBoolean(DfDocbaseConstants.I_IS_REFERENCE), collection);
                        }
                    } while(true);
                }
                finally
                {
                    // Closing in finally releases the collection on every exit, including the
                    // early return from the ancestor check.
                    if(collection != null)
                        collection.close();
                }
                // Recursion is depth first in query order; each call opens and closes its own
                // collection, so at most one is open at a time.
                int folderCount = foldersToRecurse.getCount();
                for(int folderIndex = 0; folderIndex < folderCount; folderIndex++)
                {
                    DfDeleteFolderToRecurse queuedFolder = (DfDeleteFolderToRecurse)foldersToRecurse.get(folderIndex);
                    addFolderNode(queuedFolder.getFolderId(), queuedFolder.getNode());
                }

            } else
            {
                DfLogger.warn(this, "No folder specified", null, null);
            }
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof DfException)
            {
                throw (DfException)e;
            } else
            if(e instanceof Error)
            {
                throw (Error)e;
            } else
            {
                throw (RuntimeException)e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addFolderNode", 2, getClass(), this, throwable);
        }
    }

    /**
     * Returns the new node for objectId under parentNode; the collection must be positioned on the
     * row for objectId, because a new operation object takes its attributes from that row.
     */
    private DfOperationNode getOperationNode(IDfId objectId, DfOperationNode parentNode, DfOperationEdge parentEdge, boolean isReference, IDfCollection collection)
        throws DfException
    {
        DfOperationNode result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = {
                    new Parameter(objectId, "objectId", "IDfId"), new Parameter(parentNode, "parentNode", "DfOperationNode"), new Parameter(parentEdge, "parentEdge", "DfOperationEdge"), new Parameter(isReference, "isReference", "boolean"), new Parameter(collection, "collection", "IDfCollection")
                };
                DfTracer.traceMethodEntrance("getOperationNode", 2, aparameter, getClass(), this, "DfOperationNode");
            }
            IDfSysObject sysObject = null;
            // The operation and its session are taken from parentNode, so this method depends on
            // parentNode being set.
            DfOperation operation = (DfOperation)parentNode.getOperation();
            IDfSession session = operation.getSession();
            DfOperationObject operationObject = (DfOperationObject)operation.getOperationObjectById(objectId);
            DfObjectFactory objectFactory = DfObjectFactory.getInstance();
            // A lookup by id keeps one operation object per repository object, even when it is
            // filed in several folders or met again while recursing.
            if(operationObject == null)
            {
                DfBasicAttributes basicAttributes = new DfDeleteBasicAttributes();
                basicAttributes.init(collection);
                // When the row is a reference and populating with references is disabled, the
                // object is loaded and the attributes are pointed at its remote id; sysObject
                // stays non-null only in this case.
                if(isReference && !operation.isEnabledPopulateWithReferences())
                {
                    sysObject = (IDfSysObject)session.getObject(objectId);
                    basicAttributes.setObjectId(sysObject.getRemoteId());
                }
                operationObject = (DfOperationObject)objectFactory.newOperationObject(operation, basicAttributes);
                operation.addOperationObject(operationObject);
            }
            // Each call makes a new node, even for a reused operation object, so one object can
            // hang under several parents.
            DfOperationNode operationNode = (DfOperationNode)operation.createOperationNode(parentNode, parentEdge, operationObject);
            // The node's file path is set from the client registry before it is attached to the
            // tree.
            if(operationNode != null)
                operationNode.setupFilePathFromClientRegistry();
            if(parentNode != null)
                parentNode.appendChild(operationNode);
            // Only references swapped to their remote id are added to the refresh list.
            if(operationNode != null && sysObject != null)
                operation.addReferenceToRefreshList(sysObject);
            result = operationNode;
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof DfException)
            {
                throw (DfException)e;
            } else
            if(e instanceof Error)
            {
                throw (Error)e;
            } else
            {
                throw (RuntimeException)e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getOperationNode", 2, getClass(), this, throwable, result);
        }
        return result;
    }

    /**
     * Builds the id text as parent text, then child text when the child is set, then the decimal
     * index: parent "A", child "B", index 2 gives "AB2"; a null child with index 2 gives "A2".
     */
    private IDfId getNextFolderNodeId(IDfId parentId, IDfId id, int index)
        throws DfException
    {
        IDfId result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = {
                    new Parameter(parentId, "parentId", "IDfId"), new Parameter(id, "childId", "IDfId"), new Parameter(index, "index", "int")
                };
                DfTracer.traceMethodEntrance("getNextFolderNodeId", 2, aparameter, getClass(), this, "IDfId");
            }
            // Node id is built from parent id, child id and the child's position
            String idText = parentId.toString();
            if(id != null && !id.isNull())
                idText = idText.concat(id.toString());
            // new Integer(index).toString() is the plain decimal form of the index, with no
            // padding or separator before it.
            String nodeIdText = idText.concat((new Integer(index)).toString());
            result = new DfId(nodeIdText);
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof DfException)
            {
                throw (DfException)e;
            } else
            if(e instanceof Error)
            {
                throw (Error)e;
            } else
            {
                throw (RuntimeException)e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNextFolderNodeId", 2, getClass(), this, throwable, result);
        }
        return result;
    }

    /**
     * Returns the attribute names as one comma-separated string for the select list, building it
     * only on the first call and handing back the cached copy afterwards.
     */
    private static final String getMandatoryAttributes()
        throws DfException
    {
        String result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getMandatoryAttributes", 42, new Parameter[0], DfAddDeleteFolder.class, null, "String");
            // The list is read only while the cache is empty, so later changes to it are not seen.
            if(s_mandatoryAttrs == null)
            {
                StringBuffer stringBuffer = new StringBuffer(512);
                IDfList list = DfDeleteBasicAttributes.getMandatoryAttrList();
                int i = list.getCount();
                for(int j = 0; j < i; j++)
                {
                    // Commas go only between names: a list of a, b and c yields "a,b,c" with no
                    // trailing comma.
                    if(j != 0)
                        stringBuffer.append(",");
                    stringBuffer.append(list.getString(j));
                }

                s_mandatoryAttrs = stringBuffer.toString();
            }
            result = s_mandatoryAttrs;
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof DfException)
            {
                throw (DfException)e;
            } else
            if(e instanceof Error)
            {
                throw (Error)e;
            } else
            {
                throw (RuntimeException)e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getMandatoryAttributes", 42, DfAddDeleteFolder.class, null, throwable, result);
        }
        return result;
    }

    /**
     * Shared by all instances; stays null until getMandatoryAttributes first runs.
     */
    private static String s_mandatoryAttrs = null;

}
