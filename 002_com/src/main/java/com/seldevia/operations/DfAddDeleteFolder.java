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

public class DfAddDeleteFolder extends DfOperationPopulator
{
    public DfAddDeleteFolder()
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfAddDeleteFolder.class, this, null);
        }
        catch(Throwable e)
        {
            // The only checked exception the body can throw is DfException. Anything left that is
            // not an Error is therefore a RuntimeException, and is rethrown unchanged after being
            // recorded for the exit trace.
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
                RuntimeException runtimeexception = (RuntimeException)e;
                throw runtimeexception;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    public DfOperationNode add(Object newObject)
        throws DfException
    {
        DfOperationNode dfoperationnode = null;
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
            // Only folders are populated. Any other object, including null, yields a null node.
            if(newObject instanceof IDfFolder)
                dfoperationnode = addFolderInternal((IDfFolder)newObject);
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
                RuntimeException runtimeexception = (RuntimeException)e;
                throw runtimeexception;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 1, getClass(), this, throwable, dfoperationnode);
        }
        return dfoperationnode;
    }

    public DfOperationNode add(Object newObject, DfOperationNode parentNode, DfOperationEdge operationEdge)
        throws DfException
    {
        DfOperationNode dfoperationnode1 = null;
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
                RuntimeException runtimeexception = (RuntimeException)e;
                throw runtimeexception;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 1, getClass(), this, throwable, dfoperationnode1);
        }
        return dfoperationnode1;
    }

    private DfOperationNode addFolderInternal(IDfFolder rootFolder)
        throws DfException
    {
        DfOperationNode dfoperationnode = null;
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
            // A null folder logs a warning and returns null without touching the operation.
            if(rootFolder == null)
            {
                DfLogger.warn(this, "No folder specified", null, null);
                return null;
            }
            // This populator only works inside a delete operation. The cast fails for any other
            // operation type.
            DfDeleteOperation dfdeleteoperation = (DfDeleteOperation)getOperationInternal();
            DfOperationPopulator dfsysobjectpopulator = (DfOperationPopulator)DfObjectFactory.getInstance().newPopulator(dfdeleteoperation, "DfAddSysObject");
            // The folder itself is always added through the sysobject populator. Its contents are
            // added only when the operation asks for deep folders.
            DfOperationNode dfoperationnode2 = dfsysobjectpopulator.add(rootFolder);
            if(dfdeleteoperation.getDeepFolders())
                addFolderNode(rootFolder.getObjectId(), dfoperationnode2);
            dfoperationnode = dfoperationnode2;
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
                RuntimeException runtimeexception = (RuntimeException)e;
                throw runtimeexception;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addFolderInternal", 2, getClass(), this, throwable, dfoperationnode);
        }
        return dfoperationnode;
    }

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
            // A null folder id, or an id that is a null id, only logs a warning and adds nothing.
            if(folderId != null && !folderId.isNull())
            {
                IDfSession idfsession = folderNode.getSession();
                IDfCollection idfcollection = null;
                IDfList idflist = new DfList();
                try
                {
                    StringBuffer stringbuffer = new StringBuffer();
                    stringbuffer.append("select ");
                    stringbuffer.append(getMandatoryAttributes());
                    // The query selects every sysobject directly linked to the given folder, with
                    // just the mandatory delete attributes. Deeper levels are reached by the
                    // recursion below.
                    stringbuffer.append(" from dm_sysobject where folder(id('");
                    stringbuffer.append(folderId);
                    stringbuffer.append("'))");
                    String s = stringbuffer.toString();
                    DfQuery dfquery = new DfQuery();
                    dfquery.setDQL(s);
                    // The session is shared, so changing its repository scope is done under its
                    // lock, and the finally block restores the previous scope even when the query
                    // fails. The scope is restored right after execute, before the rows are read.
                    synchronized(idfsession)
                    {
                        String s1 = idfsession.getDocbaseName();
                        try
                        {
                            idfsession.setDocbaseScopeById(folderId);
                            idfcollection = dfquery.execute(idfsession, 0);
                        }
                        finally
                        {
                            idfsession.setDocbaseScope(s1);
                        }
                    }
                    // Starts at -1 and is incremented before use, so the first row gets index 0
                    // and the index counts every row, of every type.
                    int i = -1;
                    DfDeleteOperation dfdeleteoperation = (DfDeleteOperation)getOperationInternal();
                    DfObjectFactory dfobjectfactory = DfObjectFactory.getInstance();
                    do
                    {
                        if(!idfcollection.next())
                            break;
                        i++;
                        IDfId idfid1 = idfcollection.getId(DfDocbaseConstants.R_OBJECT_ID);
                        IDfId idfid2 = getNextFolderNodeId(folderId, idfid1, i);
                        // Each row gets its own edge from the folder being listed, keyed by the
                        // generated node id and carrying the row's chronicle id. The edge is
                        // registered before the node that uses it is created.
                        DfOperationEdge dfoperationedge = dfobjectfactory.newEdge(dfdeleteoperation, idfid2, "folder_link", DfConstants.EMPTY_STRING, folderId, idfcollection.getId(DfDocbaseConstants.I_CHRONICLE_ID), DfConstants.EMPTY_STRING, 2, false);
                        dfdeleteoperation.addOperationEdge(dfoperationedge);
                        int j = idfid1.getTypePart();
                        // Only rows whose id type part is 11 or 12 are queued for recursion. Every
                        // other row becomes a node now.
                        if(j == 11 || j == 12)
                        {
                            // The object fetched here is the parent folder being listed, not the
                            // row's object. The row id is compared as a string against each of the
                            // parent's ancestor ids.
                            IDfFolder idffolder = (IDfFolder)idfsession.getObject(folderId);
                            String s3 = idfid1.toString();
                            int l = idffolder.getAncestorIdCount();
                            // Meeting one of the folder's own ancestors stops processing of this folder
                            for(int i1 = 0; i1 < l; i1++)
                            {
                                // This return leaves the whole method, not just the loop. Later
                                // rows are not read, and subfolders queued in idflist so far are
                                // not recursed into. The finally block still closes the
                                // collection.
                                if(s3.equals(idffolder.getAncestorId(i1)))
                                    return;
                            }

                            DfOperationNode dfoperationnode2 = getOperationNode(idfid1, folderNode, dfoperationedge, idfcollection.getBoolean(DfDocbaseConstants.I_IS_REFERENCE), idfcollection);
                            DfDeleteFolderToRecurse dfdeletefoldertorecurse = new DfDeleteFolderToRecurse(idfid1, dfoperationnode2);
                            idflist.append(dfdeletefoldertorecurse);
                        } else
                        if(idfcollection.getInt(DfDocbaseConstants.R_LINK_CNT) > 0 && dfdeleteoperation.isEnabledDeepDeleteVirtualDocumentsInFolders())
                        {
                            DfOperationObject dfoperationobject = null;
                            IDfVirtualDocument idfvirtualdocument = null;
                            DfOperationNode dfoperationnode1 = null;
                            dfoperationobject = (DfOperationObject)dfdeleteoperation.getOperationObjectById(idfid1);
                            // The object is already part of the operation. Its first node that has
                            // children is copied under the new node, so the subtree is not
                            // populated again. If no node has children, only a bare node is
                            // created.
                            if(dfoperationobject != null)
                            {
                                DfOperationNode dfoperationnode4 = null;
                                IDfList idflist2 = dfoperationobject.getOperationNodes();
                                int k1 = idflist2.getCount();
                                for(int i2 = 0; i2 < k1; i2++)
                                {
                                    DfOperationNode dfoperationnode5 = (DfOperationNode)idflist2.get(i2);
                                    if(!dfoperationnode5.hasChildren())
                                        continue;
                                    dfoperationnode4 = dfoperationnode5;
                                    break;
                                }

                                dfoperationnode1 = (DfOperationNode)dfdeleteoperation.createOperationNode(folderNode, dfoperationedge, dfoperationobject);
                                if(folderNode != null)
                                    folderNode.appendChild(dfoperationnode1);
                                if(dfoperationnode4 != null)
                                    createOperationNodeRecursively(dfoperationnode1, dfoperationnode4);
                            } else
                            {
                                // The object is not in the operation yet, so it is populated as a
                                // virtual document bound to the CURRENT version, limited to the
                                // controlled mandatory attribute list.
                                IDfSysObject idfsysobject = (IDfSysObject)idfsession.getObject(idfid1);
                                idfvirtualdocument = idfsysobject.asVirtualDocument("CURRENT", false);
                                idfvirtualdocument.getProperties().putBoolean(DfVDMConstants.USE_CONTROLLED_MANDATORY_ATTR_LIST, true);
                                DfOperationPopulator dfsysobjectpopulator = (DfOperationPopulator)dfobjectfactory.newPopulator(dfdeleteoperation, "DfAddVirtualDocument");
                                dfoperationnode1 = dfsysobjectpopulator.add(idfvirtualdocument, folderNode, dfoperationedge);
                            }
                            // The list is created in the operation properties the first time it is
                            // needed. Every node reached through this branch is appended to it,
                            // including a null one.
                            IDfList idflist1 = (IDfList)dfdeleteoperation.getProperties().get("VirtualDocumentsToDelete");
                            if(idflist1 == null)
                            {
                                idflist1 = new DfList();
                                dfdeleteoperation.getProperties().put("VirtualDocumentsToDelete", idflist1);
                            }
                            idflist1.append(dfoperationnode1);
                        } else
                        {
                            // The node is appended to the parent inside getOperationNode, so the
                            // returned value is not needed here.
                            getOperationNode(idfid1, folderNode, dfoperationedge, idfcollection.getBoolean(DfDocbaseConstants.I_IS_REFERENCE), idfcollection);
                        }
                    } while(true);
                }
                finally
                {
                    if(idfcollection != null)
                        idfcollection.close();
                }
                // Subfolders are recursed into only after this level's collection is closed, so
                // each level keeps at most one collection open at a time. The order of the queue
                // is the row order of the query.
                int k = idflist.getCount();
                for(int j1 = 0; j1 < k; j1++)
                {
                    DfDeleteFolderToRecurse dfdeletefoldertorecurse1 = (DfDeleteFolderToRecurse)idflist.get(j1);
                    addFolderNode(dfdeletefoldertorecurse1.getFolderId(), dfdeletefoldertorecurse1.getNode());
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
                RuntimeException runtimeexception = (RuntimeException)e;
                throw runtimeexception;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addFolderNode", 2, getClass(), this, throwable);
        }
    }

    private DfOperationNode getOperationNode(IDfId objectId, DfOperationNode parentNode, DfOperationEdge parentEdge, boolean isReference, IDfCollection collection)
        throws DfException
    {
        DfOperationNode dfoperationnode1 = null;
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
            IDfSysObject idfsysobject = null;
            DfOperation dfoperation = (DfOperation)parentNode.getOperation();
            IDfSession idfsession = dfoperation.getSession();
            DfOperationObject dfoperationobject = (DfOperationObject)dfoperation.getOperationObjectById(objectId);
            DfObjectFactory dfobjectfactory = DfObjectFactory.getInstance();
            // An object reached through several folders shares one operation object and gets one
            // node per path. Only the first visit builds its attributes from the current row.
            if(dfoperationobject == null)
            {
                DfBasicAttributes idfbasicattributes = new DfDeleteBasicAttributes();
                idfbasicattributes.init(collection);
                // For a reference row, when populating with references is off, the operation
                // object is keyed by the remote id. The fetched reference is kept so it can be
                // added to the refresh list below.
                if(isReference && !dfoperation.isEnabledPopulateWithReferences())
                {
                    idfsysobject = (IDfSysObject)idfsession.getObject(objectId);
                    idfbasicattributes.setObjectId(idfsysobject.getRemoteId());
                }
                dfoperationobject = (DfOperationObject)dfobjectfactory.newOperationObject(dfoperation, idfbasicattributes);
                dfoperation.addOperationObject(dfoperationobject);
            }
            DfOperationNode dfoperationnode2 = (DfOperationNode)dfoperation.createOperationNode(parentNode, parentEdge, dfoperationobject);
            // createOperationNode may return null. A null node gets no file path, but it is still
            // handed to appendChild when there is a parent.
            if(dfoperationnode2 != null)
                dfoperationnode2.setupFilePathFromClientRegistry();
            if(parentNode != null)
                parentNode.appendChild(dfoperationnode2);
            // The reference is added to the refresh list only when a node was actually created for
            // it.
            if(dfoperationnode2 != null && idfsysobject != null)
                dfoperation.addReferenceToRefreshList(idfsysobject);
            dfoperationnode1 = dfoperationnode2;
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
                RuntimeException runtimeexception = (RuntimeException)e;
                throw runtimeexception;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getOperationNode", 2, getClass(), this, throwable, dfoperationnode1);
        }
        return dfoperationnode1;
    }

    private IDfId getNextFolderNodeId(IDfId parentId, IDfId idfid1, int index)
        throws DfException
    {
        IDfId idfid2 = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = {
                    new Parameter(parentId, "parentId", "IDfId"), new Parameter(idfid1, "childId", "IDfId"), new Parameter(index, "index", "int")
                };
                DfTracer.traceMethodEntrance("getNextFolderNodeId", 2, aparameter, getClass(), this, "IDfId");
            }
            // Node id is built from parent id, child id and the child's position
            String s = parentId.toString();
            if(idfid1 != null && !idfid1.isNull())
                s = s.concat(idfid1.toString());
            String s1 = s.concat((new Integer(index)).toString());
            idfid2 = new DfId(s1);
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
                RuntimeException runtimeexception = (RuntimeException)e;
                throw runtimeexception;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNextFolderNodeId", 2, getClass(), this, throwable, idfid2);
        }
        return idfid2;
    }

    private static final String getMandatoryAttributes()
        throws DfException
    {
        String s = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getMandatoryAttributes", 42, new Parameter[0], DfAddDeleteFolder.class, null, "String");
            // The comma-separated select list is built once and cached for all instances. For the
            // attributes a, b and c it is "a,b,c".
            if(s_mandatoryAttrs == null)
            {
                StringBuffer stringbuffer = new StringBuffer(512);
                IDfList idflist = DfDeleteBasicAttributes.getMandatoryAttrList();
                int i = idflist.getCount();
                for(int j = 0; j < i; j++)
                {
                    if(j != 0)
                        stringbuffer.append(",");
                    stringbuffer.append(idflist.getString(j));
                }

                s_mandatoryAttrs = stringbuffer.toString();
            }
            s = s_mandatoryAttrs;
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
                RuntimeException runtimeexception = (RuntimeException)e;
                throw runtimeexception;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getMandatoryAttributes", 42, DfAddDeleteFolder.class, null, throwable, s);
        }
        return s;
    }

    private static String s_mandatoryAttrs = null;

}
