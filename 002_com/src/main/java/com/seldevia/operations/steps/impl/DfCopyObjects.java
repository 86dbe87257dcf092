/*
 * Copies the nodes of a copy operation into a repository. Folders go first, in node-list order;
 * documents follow, depth-first from each root, so children are saved before their parents;
 * assemblies and relations are repaired last. Each saved copy is recorded in a map from original
 * id string to copy id. The link, containment, assembly and relation steps all read that map
 * through an id source built over it. Each object is cloned with saveAsNew after its name, labels,
 * containment, folder links and ACL are set on the in-memory original, and the original is
 * reverted afterwards.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionLabels;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.DfCopyOperation;
import com.seldevia.operations.impl.DfCopyOperationObject;
import com.seldevia.operations.DfObjectFactory;
import com.seldevia.operations.DfOpResources;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.common.IdSource;
import com.seldevia.operations.impl.common.StringIds;
import com.seldevia.operations.impl.common.StringIdsToIdCollector;
import com.seldevia.operations.impl.common.query.SessionSource;
import com.seldevia.operations.impl.copy.FixAssembly;
import com.seldevia.operations.impl.copy.PostPopulationRelation;
import com.seldevia.operations.impl.copy.relation.populate.relation.OneDocbaseRelationProcessor;
import com.seldevia.operations.impl.copy.relation.populate.relation.RelationProcessor;
import com.seldevia.operations.nodes.impl.DfCopyNode;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.vdm.impl.INodeInternal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The id map and the progress counters are filled during execute and are never cleared in this
 * class.
 */
public class DfCopyObjects extends DfOperationStep
{
    public DfCopyObjects() throws DfException
    {
        // The capacity of 1001 only sizes the map up front. The id source on the next line is
        // built over this same map, so entries put later by performPostProcessing are seen through
        // it.
        m_originalIdToCopyIdHash = new HashMap(1001);
        m_originalIdSource = new IdSource(m_originalIdToCopyIdHash);
        m_numberOfNodesProcessed = 0;
    }

    /**
     * Returns false when any step reported an error on the operation, or when a DfException with
     * code 5000 is thrown; any other DfException propagates. The handler is closed before its
     * selected ids are read, and those ids later decide both relation validation on save and which
     * relations fixRelations repairs.
     */
    public boolean execute()
        throws DfException
    {
        m_operation = (DfCopyOperation)getOperation();
        PostPopulationRelation relation = m_operation.getOperationObjectHandler();
        relation.close();
        m_fixRelationsOriginalObjectStringIds = relation.getSelectedOperationObjects();
        boolean result = true;
        try
        {
            m_nodeCount = m_operation.getNodes().getCount();
            // Folders are copied first because fixupLinks links each document copy to folder
            // copies found in the id map. The two fix steps run last because they need the
            // complete map.
            copyFolders();
            copyDocuments();
            fixAssemblies();
            fixRelations();
            if(m_operation.getErrors().getCount() > 0)
                result = false;
        }
        catch(DfException e)
        {
            // Code 5000 only turns the result to false; this method undoes nothing already copied.
            if(e.getErrorCode() != 5000)
                throw e;
            result = false;
        }
        return result;
    }

    /**
     * Passes the assembly document ids gathered by the node handler, together with the
     * original-to-copy id source, to FixAssembly. It must therefore run after every copy is in the
     * map.
     */
    private void fixAssemblies()
        throws DfException
    {
        FixAssembly fixAssembly = new FixAssembly(m_operation);
        Iterator assemblyDocumentIds = m_operation.getOperationNodeHandler().getAssemblyDocumentsIds().iterator();
        fixAssembly.fixupAssemblies(assemblyDocumentIds, m_originalIdSource);
    }

    /**
     * Only objects selected in the operation handler are processed. Their string ids are turned
     * into ids through the same id source before the one-repository processor fixes their
     * relations.
     */
    private void fixRelations()
        throws DfException
    {
        OneDocbaseRelationProcessor oneDocbase = new OneDocbaseRelationProcessor(SessionSource.getSessionSource(m_operation), m_originalIdSource);
        RelationProcessor fixRelationsProcessor = new RelationProcessor(oneDocbase);
        StringIdsToIdCollector ids = new StringIdsToIdCollector(m_fixRelationsOriginalObjectStringIds, m_originalIdSource);
        fixRelationsProcessor.process(ids.iterator());
    }

    /**
     * Walks the flat node list once, in order. A folder that is not read-only is copied only if it
     * is a root or its parent's effective object id is already a key in the map. A child folder
     * listed before its parent is therefore reported with error 1090 instead of copied. Documents
     * in the list are ignored here.
     */
    private void copyFolders()
        throws DfException
    {
        IDfList nodes = m_operation.getNodes();
        int i = 0;
        for(int cnt = nodes.getCount(); i < cnt; i++)
        {
            DfCopyNode node = (DfCopyNode)nodes.get(i);
            if(!node.isReadOnly() && node.isFolder())
                if(node.isRoot() || m_originalIdToCopyIdHash.containsKey(((DfOperationNode)node.getParent()).getEffectiveObjectId().getId()))
                {
                    copyObject(node);
                } else
                {
                    // the parent folder was not copied: report it and go on with the other folders
                    String errorMessage = DfOperationError.getStringForErrorCode(1090);
                    errorMessage = DfResources.doStringSubstitution(errorMessage, "%PARENT_OBJECT_NAME%", ((DfOperationNode)node.getParent()).getEffectiveObject().getObjectName());
                    m_operation.reportError(node, 1090, errorMessage, null);
                    // A folder whose parent was not copied is skipped. Later folders in the list
                    // are still attempted.
                    continue;
                }
        }

    }

    /**
     * Starts a depth-first document pass from each root node in turn. Folders are not copied
     * again, because copyDocumentsRecursively copies only non-folders.
     */
    private void copyDocuments()
        throws DfException
    {
        IDfList rootNodes = m_operation.getRootNodes();
        int i = 0;
        for(int cnt = rootNodes.getCount(); i < cnt; i++)
        {
            DfCopyNode rootNode = (DfCopyNode)rootNodes.get(i);
            copyDocumentsRecursively(rootNode);
        }

    }

    private void copyDocumentsRecursively(DfCopyNode copyNode)
        throws DfException
    {
        // A read-only node stops the walk for its whole subtree, so none of its descendants are
        // copied through it.
        if(copyNode.isReadOnly())
            return;
        IDfList children = copyNode.getChildren();
        int i = 0;
        // Children are handled before the node itself. By the time a virtual document parent runs
        // setupCopy, its children's copies are already in the map for copyRelations.
        for(int cnt = children.getCount(); i < cnt; i++)
        {
            DfCopyNode child = (DfCopyNode)children.get(i);
            if(!child.isReadOnly())
                copyDocumentsRecursively(child);
        }

        if(!copyNode.isFolder())
            copyObject(copyNode);
    }

    /**
     * Clones one node's object and records the copy; nodes that need no copy still count toward
     * progress. For folders the save is retried in a loop while the repository reports that the
     * path exists; for documents the loop body runs once. Any other save failure marks the node
     * read-only, reports error 1015 and returns, and the finally block still reverts the object
     * and reports progress.
     */
    private void copyObject(DfCopyNode node)
        throws DfException
    {
        if(!isCopyRequired(node))
        {
            progressReport(node, m_nodeCount, ++m_numberOfNodesProcessed);
            return;
        }
        setupCopy(node);
        IDfSysObject object = null;
        try
        {
            boolean docbaseObject = node.isFolder();
            IDfSession session = m_operation.getSession();
            object = node.getObject();
            IDfId destinationFolderId = node.getEffectiveDesinationFolderId();
            String newObjectName = null;
            boolean folderNameResolved = false;
            IDfId copyObjectId = null;
            // a folder is saved again under a generated name while its path already exists
            do
            {
                // On a retry, the generated name replaces the one setupCopy set. On the first pass
                // newObjectName is null and the name from setupCopy stays.
                if(newObjectName != null)
                    object.setObjectName(newObjectName);
                try
                {
                    // Relations are validated on save only for objects outside the selected set;
                    // fixRelations handles the selected ones afterwards.
                    boolean validateRelations = !isSelected(object);
                    IDfSession relatedSession = ((ISession)session).getRelatedSession(destinationFolderId);
                    IDfId saveAsId = ((ISysObject)object).saveAsNew(false, validateRelations, m_operation.shouldRetainStorageAreas(), relatedSession);
                    copyObjectId = saveAsId;
                    if(docbaseObject)
                    {
                        folderNameResolved = true;
                        // A successful folder save resets the shared name counter, so the next
                        // collision starts again from the plain copy-of name.
                        s_folderSuffixIncrementer = 1;
                    }
                }
                catch(DfException dfe)
                {
                    String newFolderName = node.getNewObjectName();
                    // A generated name is used only when the node has no user-given new name. A
                    // collision on a user-chosen name is treated like any other failure.
                    if(isFolderNameCollisionException(dfe) && (newFolderName == null || newFolderName.length() == 0))
                    {
                        // The failed changes are reverted, and setupCopy rebuilds the name,
                        // labels, links and ACL before the next attempt applies the generated
                        // name.
                        object.revert();
                        setupCopy(node);
                        newObjectName = getNewFolderName(node);
                    } else
                    {
                        node.setIsReadOnly(true);
                        m_operation.reportError(node, 1015, null, dfe);
                        return;
                    }
                }
            } while(docbaseObject && !folderNameResolved);
            performPostProcessing(node, copyObjectId);
        }
        finally
        {
            // Reverting discards the in-memory changes made for the copy, so they do not stay on
            // the original object.
            if(object != null)
                object.revert();
            progressReport(node, m_nodeCount, ++m_numberOfNodesProcessed);
        }
    }

    /**
     * Prepares the in-memory original so that saveAsNew produces the wanted copy. It sets the user
     * name, the symbolic labels and, when the copy attributes report children, rebuilds
     * containment; containments are removed either way and re-added only if relationship fixup is
     * enabled. It then applies the stored persistent attributes, redirects folder links to copied
     * folders and applies the destination's default ACL.
     */
    private void setupCopy(DfCopyNode node)
        throws DfException
    {
        IDfSysObject object = node.getObject();
        DfBasicAttributes copyBasicAttributes = (DfBasicAttributes)node.getOperationObject().getOpProperties().getPersistentProps();
        String newObjectName = node.getNewObjectName();
        if(newObjectName != null && newObjectName.length() > 0)
            object.setObjectName(newObjectName);
        if(!node.isFolder())
        {
            String labels = getSymbolicLabels(node, object);
            if(labels != null && labels.length() > 0)
                object.mark(labels);
            if(copyBasicAttributes.getHasChildren())
            {
                DfOpUtils.removeAllContainments(node);
                if(m_operation.isEnabledFixupRelationships())
                    copyRelations(node);
            }
        }
        copyBasicAttributes.setSysObject(object);
        copyBasicAttributes.releaseSysObject();
        fixupLinks(node);
        IDfId objectId = object.getObjectId();
        int objectIdType = objectId.getTypePart();
        String acl = getDefaultACL(node);
        // The default ACL is applied in every case but one: an id type part of 12 together with a
        // default ACL string of "FOLDER". In that case the object keeps its current ACL.
        if(objectIdType != 12 || !acl.equals("FOLDER"))
            object.useACL(acl);
    }

    /**
     * Resolves the default ACL through the session related to the effective destination folder,
     * not through the node's own session.
     */
    private static String getDefaultACL(DfCopyNode node)
        throws DfException
    {
        ISession session = (ISession)node.getSession();
        IDfId destinationFolderId = node.getEffectiveDesinationFolderId();
        IDfSession relatedSession = session.getRelatedSession(destinationFolderId);
        return DfOpUtils.getDefaultACL(relatedSession);
    }

    /**
     * Returns true only for an object that has no copy in the map yet, unless its parent edge has
     * copy behavior 1. When a copy already exists and the node is a folder, that existing folder
     * copy is linked to this node's parents instead.
     */
    private boolean isCopyRequired(DfCopyNode copyNode)
        throws DfException
    {
        boolean result = false;
        IDfId originalId = copyNode.getObjectId();
        IDfId copyObjId = m_originalIdSource.get(originalId);
        if(copyObjId == null)
        {
            result = true;
            DfOperationEdge parentEdge = copyNode.getParentEdge();
            if(parentEdge != null)
            {
                int copyBehavior = parentEdge.getCopyBehavior();
                if(copyBehavior == 1)
                    result = false;
            }
        } else
        if(copyNode.isFolder())
            linkFolderToParentFolders(copyNode);
        return result;
    }

    /**
     * The map entry is added last, keyed by the original id string. Later nodes, links,
     * containments, assemblies and relations find the copy through it.
     */
    private void performPostProcessing(DfCopyNode node, IDfId copyObjId)
        throws DfException
    {
        DfCopyOperationObject operationObject = (DfCopyOperationObject)node.getOperationObject();
        operationObject.setNewObjectId(copyObjId);
        attachLifeCycle(node);
        addToNewlyCopiedObjectsList(copyObjId);
        IDfId originalId = node.getObjectId();
        m_originalIdToCopyIdHash.put(originalId.getId(), copyObjId);
    }

    /**
     * Replaces each folder link of the original with a link to that folder's copy, dropping links
     * to folders that were not copied. It then adds links to the copies of each reference object's
     * folders. If neither pass found a copied parent, the object is linked to the operation's
     * effective destination folder. Example: an original linked to folders A and B, where only A
     * was copied, ends up linked to A's copy alone.
     */
    private void fixupLinks(DfCopyNode copyNode)
        throws DfException
    {
        IDfSysObject targetObject = copyNode.getObject();
        boolean objectLinkedToParentFolder = false;
        int oldFolderIdCnt = targetObject.getFolderIdCount();
        // Indexes run from last to first, so unlinking the current entry cannot shift an entry not
        // yet read.
        for(int i = oldFolderIdCnt - 1; i >= 0; i--)
        {
            IDfId oldFolderId = targetObject.getFolderId(i);
            targetObject.unlink(oldFolderId.toString());
            IDfId newFolderId = m_originalIdSource.get(oldFolderId);
            if(newFolderId != null)
            {
                targetObject.link(newFolderId.toString());
                objectLinkedToParentFolder = true;
            }
        }

        IDfEnumeration iter = copyNode.getReferenceObjectIds();
        while(iter.hasMoreElements())
        {
            IDfId originalId = (IDfId)iter.nextElement();
            // Reference objects are fetched from the operation session by original id; their own
            // links are only read, never changed.
            IDfSysObject originalObject = (IDfSysObject)getOperation().getSession().getObject(originalId);
            int oldRefFolderIdCnt = originalObject.getFolderIdCount();
            for(int i = oldRefFolderIdCnt - 1; i >= 0; i--)
            {
                IDfId oldRefFolderId = originalObject.getFolderId(i);
                IDfId newFolderId = m_originalIdSource.get(oldRefFolderId);
                if(newFolderId != null)
                {
                    targetObject.link(newFolderId.toString());
                    objectLinkedToParentFolder = true;
                }
            }

        }

        if(!objectLinkedToParentFolder)
        {
            IDfId destFolderId = m_operation.getEffectiveDestinationFolderId(copyNode);
            targetObject.link(destFolderId.toString());
        }
    }

    /**
     * Re-adds each virtual document child as a part of the copy. A child without a copy stays
     * pointed at its original chronicle id, with its binding unchanged. A copied child is
     * referenced by its copy id and keeps an empty or CURRENT binding. A numeric binding such as
     * "2.1" becomes "1.0"; a symbolic binding is kept only if it occurs in the copy's symbolic
     * labels and is emptied otherwise.
     */
    private void copyRelations(DfCopyNode node)
        throws DfException
    {
        IDfVirtualDocumentNode vdNode = node.getVirtualDocumentNode();
        // Without a virtual document node nothing is appended, and the copy is left with the
        // containments setupCopy already removed.
        if(vdNode == null)
            return;
        IDfSysObject targetObject = node.getObject();
        int cnt = vdNode.getChildCount();
        for(int i = 0; i < cnt; i++)
        {
            INodeInternal child = (INodeInternal)vdNode.getChild(i);
            DfBasicAttributes childBasicAttributes = (DfBasicAttributes)child.getBasicAttributes();
            IDfId childId = childBasicAttributes.getObjectId();
            String binding = child.getBinding();
            IDfId copyChildId = m_originalIdSource.get(childId);
            if(copyChildId == null)
                copyChildId = childBasicAttributes.getChronicleId();
            else
            if(binding != null && binding.length() != 0 && !binding.equals(DfDocbaseConstants.CURRENT))
            {
                if(isVersionLabelImplicit(binding))
                    binding = "1.0";
                else
                {
                    String labels = getSymbolicLabels(node, targetObject);
                    // indexOf matches substrings, so a binding that is part of a longer label also
                    // counts as present.
                    if(labels == null || labels.indexOf(binding) == -1)
                        binding = DfConstants.EMPTY_STRING;
                }
            }
            ((ISysObject)targetObject).appendPartEx(copyChildId, binding, child.getOverrideLateBindingValue(), child.getFollowAssembly(), child.getCopyBehavior(), child.getContainType(), child.getContainDesc());
        }

    }

    private void blah(IDfId copyObjId, IDfSysObject object, String originalObjId, Map m_objectIdObject)
        throws DfException
    {
            IDfSession session = m_operation.getSession();
            DfQuery srcQuery = new DfQuery();
            String attrQueryStr = (new StringBuffer()).append("select ").append(DfDocbaseConstants.R_OBJECT_ID).append(",").append(DfDocbaseConstants.CHILD_ID).append(",").append(DfDocbaseConstants.CHILD_LABEL).append(" from ").append(DfDocbaseConstants.DM_RELATION).append(" where ").append(DfDocbaseConstants.PARENT_ID).append("='").append(originalObjId).append("'").toString();
            srcQuery.setDQL(attrQueryStr);
            IDfCollection srcAttrsCol = srcQuery.execute(session, 0);
            IDfSession copyObjectSession = ((ISession)session).getRelatedSession(copyObjId);
            try
            {
                while(srcAttrsCol.next())
                {
                    IDfId orgChildId = new DfId(srcAttrsCol.getString(DfDocbaseConstants.CHILD_ID));
                    String verLabel = srcAttrsCol.getString(DfDocbaseConstants.CHILD_LABEL);
                    IDfPersistentObject copyRelationObj = copyObjectSession.newObject("dm_relation");
                    copyRelationObj.setId(DfDocbaseConstants.PARENT_ID, copyObjId);
                    if(!m_objectIdObject.containsKey(orgChildId.toString()))
                    {
                        copyRelationObj.setId(DfDocbaseConstants.CHILD_ID, orgChildId);
                    } else
                    {
                        IDfId copyChildId = m_originalIdSource.get(orgChildId);
                        IDfSysObject copyChildObject = (IDfSysObject)m_objectIdObject.get(copyChildId.toString());
                        IDfId copyChildChronicleId = copyChildObject.getChronicleId();
                        if(verLabel != null && verLabel.length() != 0)
                        {
                            char labelBeginsWith = verLabel.charAt(0);
                            if(Character.isDigit(labelBeginsWith))
                            {
                                copyRelationObj.setString("child_label", verLabel);
                                copyRelationObj.setId(DfDocbaseConstants.CHILD_ID, copyChildChronicleId);
                            } else
                            {
                                copyRelationObj.setString("child_label", verLabel);
                                copyRelationObj.setId(DfDocbaseConstants.CHILD_ID, copyChildChronicleId);
                            }
                        } else
                        {
                            copyRelationObj.setId(DfDocbaseConstants.CHILD_ID, copyChildId);
                        }
                    }
                    copyRelationObj.save();
                }

            }
            finally
            {
                if(srcAttrsCol != null)
                    srcAttrsCol.close();
            }
    }

    /**
     * Acts only when the original has a policy. If the original and the destination folder have
     * different docbase ids, the copy's policy is detached and a failure is only logged. In the
     * same repository, lifecycle state 0 leaves the copy as saved. Otherwise the copy is saved and
     * detached, then reattached: state 2 uses the original's current state and alias set, state 1
     * uses an empty state and alias set. A failure there reports error 1041 without throwing.
     */
    private void attachLifeCycle(DfCopyNode node)
        throws DfException
    {
        IDfSysObject originalObject = node.getObject();
        IDfId policyId = originalObject.getPolicyId();
        if(policyId == null || policyId.isNull())
            return;
        IDfSysObject copyObject = node.getNewObject();
        String origObjDocbaseId = node.getObjectId().getDocbaseId();
        String destFolderDocbaseId = node.getEffectiveDesinationFolderId().getDocbaseId();
        if(!origObjDocbaseId.equals(destFolderDocbaseId))
            try
            {
                copyObject.detachPolicy();
            }
            catch(DfException dfe)
            {
                DfLogger.warn(this, "Could not detach policy during distributed copy of document", null, dfe);
            }
        else
        {
            int lifeCycleState = m_operation.getLifecycleState();
            if(lifeCycleState != 0)
                try
                {
                    copyObject.save();
                    copyObject.detachPolicy();
                    if(lifeCycleState == 2)
                        copyObject.attachPolicy(policyId, originalObject.getCurrentStateName(), originalObject.getAliasSet());
                    else
                    if(lifeCycleState == 1)
                        copyObject.attachPolicy(policyId, DfConstants.EMPTY_STRING, DfConstants.EMPTY_STRING);
                }
                catch(DfException dfe)
                {
                    m_operation.reportError(node, 1041, null, null);
                }
        }
    }

    /**
     * Returns true for null, for empty, or for any label made only of digits and dots. For
     * example, "1.0" and "3.12" are implicit, while "CURRENT" and "1.0a" are not.
     */
    private static boolean isVersionLabelImplicit(String versionLabel)
    {
        boolean result = true;
        if(versionLabel == null || versionLabel.length() == 0)
            return result;
        int i = 0;
        for(int cnt = versionLabel.length(); i < cnt; i++)
        {
            char ch = versionLabel.charAt(i);
            if(Character.isDigit(ch) || ch == '.')
                continue;
            result = false;
            break;
        }

        return result;
    }

    /**
     * Used when a folder's copy already exists. A root is linked to its effective destination
     * folder; any other folder is linked to the copies of its original parents that are in the
     * map. Links already present are skipped. The folder is saved only when a link was added.
     */
    private void linkFolderToParentFolders(DfCopyNode copyNode)
        throws DfException
    {
        IDfId origObjectId = copyNode.getObjectId();
        IDfId copyId = m_originalIdSource.get(origObjectId);
        IDfSession session = copyNode.getSession();
        IDfFolder copyFolderObject = (IDfFolder)session.getObject(copyId);
        boolean wasObjectLinked = false;
        if(copyNode.isRoot())
        {
            IDfId destinationFolderId = copyNode.getEffectiveDesinationFolderId();
            if(!isAlreadyLinked(copyFolderObject, destinationFolderId))
            {
                copyFolderObject.link(destinationFolderId.toString());
                wasObjectLinked = true;
            }
        } else
        {
            IDfSysObject origFolderObject = copyNode.getObject();
            int cnt = origFolderObject.getFolderIdCount();
            for(int i = 0; i < cnt; i++)
            {
                IDfId origParentFolderId = origFolderObject.getFolderId(i);
                IDfId copyParentFolderId = m_originalIdSource.get(origParentFolderId);
                if(copyParentFolderId != null && !isAlreadyLinked(copyFolderObject, copyParentFolderId))
                {
                    copyFolderObject.link(copyParentFolderId.toString());
                    wasObjectLinked = true;
                }
            }

        }
        if(wasObjectLinked)
        {
            // On a path collision the folder is renamed and saved again, whether or not the user
            // gave a name. Any other error propagates.
            for(boolean folderNameResolved = false; !folderNameResolved;)
                try
                {
                    copyFolderObject.save();
                    folderNameResolved = true;
                    s_folderSuffixIncrementer = 1;
                }
                catch(DfException dfe)
                {
                    if(isFolderNameCollisionException(dfe))
                        copyFolderObject.setObjectName(getNewFolderName(copyNode));
                    else
                        throw dfe;
                }

        }
    }

    /**
     * A linear scan of the object's folder ids using equals; an object with no links gives false.
     */
    private static boolean isAlreadyLinked(IDfSysObject object, IDfId folderId)
        throws DfException
    {
        boolean result = false;
        int i = 0;
        for(int cnt = object.getFolderIdCount(); i < cnt; i++)
        {
            IDfId id1 = object.getFolderId(i);
            if(!folderId.equals(id1))
                continue;
            result = true;
            break;
        }

        return result;
    }

    /**
     * The list is kept in the operation properties under NewlyCopiedObjectsList and is created on
     * first use. Copies from all nodes of the operation append to this one list in save order.
     */
    private void addToNewlyCopiedObjectsList(IDfId newObjectId)
        throws DfException
    {
        IDfList newObjectIdList = m_operation.getProperties().getList("NewlyCopiedObjectsList");
        if(newObjectIdList == null)
        {
            newObjectIdList = new DfList();
            m_operation.getProperties().putList("NewlyCopiedObjectsList", newObjectIdList);
        }
        newObjectIdList.append(newObjectId);
    }

    /**
     * Copy options flag 2 yields null. Any other value yields the original's symbolic version
     * labels, unless DfOpUtils reports the node as a NEW document, in which case the result is
     * also null.
     */
    private String getSymbolicLabels(DfCopyNode node, IDfSysObject origSysObject)
        throws DfException
    {
        String result = null;
        int optionsFlagValue = m_operation.getCopyOptionsFlag();
        switch(optionsFlagValue)
        {
        default:
            if(!DfOpUtils.isNEWDocument(node, origSysObject))
            {
                IDfVersionLabels labels = origSysObject.getVersionLabels();
                result = DfOpUtils.getSymbolicVersionLabels(labels);
            }
            break;

        case 2:
            break;
        }
        return result;
    }

    /**
     * A folder path collision is recognized only by the repository error tag appearing in the
     * exception message.
     */
    private static boolean isFolderNameCollisionException(DfException e)
    {
        String msg = e.getMessage();
        return msg.indexOf("[DM_FOLDER_E_PATH_EXISTS]") != -1;
    }

    /**
     * Builds a name from the localized copy-of string, the shared counter and the original's name,
     * then increments the counter under the class lock. With the counter at 1 and an original
     * named Reports, the result is the copy-of string, a space and Reports. The next call, at 2,
     * gives the copy-of string, " (2) " and Reports.
     */
    private static String getNewFolderName(DfCopyNode node)
        throws DfException
    {
        String defaultCopyName;
        String folderName;
        IDfSysObject origSysObject = node.getObject();
        String origObjectName = origSysObject.getObjectName();
        DfOpResources resources = DfObjectFactory.getInstance().getOpResources();
        String copyOfStr = resources.getString(DfOpResources.COPY_OF);
        synchronized(DfCopyObjects.class)
        {
            if(s_folderSuffixIncrementer > 1)
                defaultCopyName = (copyOfStr + " (" + s_folderSuffixIncrementer + ") " + origObjectName);
            else
                defaultCopyName = copyOfStr + " " + origObjectName;
            s_folderSuffixIncrementer++;
            folderName = defaultCopyName;
        }
        return folderName;
    }

    /**
     * Checks the object's id string against the selected ids read from the handler in execute.
     */
    private boolean isSelected(IDfSysObject sysObject)
        throws DfException
    {
        return m_fixRelationsOriginalObjectStringIds.contains((sysObject.getObjectId()).getId());
    }

    /**
     * Keys are original object id strings and values are copy ids; entries are added by
     * performPostProcessing.
     */
    private final Map m_originalIdToCopyIdHash;
    /**
     * The lookup view over the same map takes an IDfId and gives null when no copy was recorded.
     */
    private final IdSource m_originalIdSource;
    /**
     * Static, so it is shared by all instances. It is read and incremented in getNewFolderName and
     * reset to 1 after each successful folder save.
     */
    private static int s_folderSuffixIncrementer = 1;
    private DfCopyOperation m_operation;
    /**
     * Selected object id strings from the operation handler; they stay null until execute reads
     * them.
     */
    private StringIds m_fixRelationsOriginalObjectStringIds;
    /**
     * The total node count and the number of nodes handled so far, passed to progressReport once
     * per copyObject call.
     */
    private int m_nodeCount;
    private int m_numberOfNodesProcessed;
}
