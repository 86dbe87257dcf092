package com.seldevia.xml;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.xml.common.DfApplication;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

/**
 * Turns each leaf reference reported while parsing an XML document into an inbound operation node
 * under m_currentNode, recursing into referenced XML files.
 */
public class DfNodeTreeBuilder extends DfConfigOutputHandler implements
                IDfNodeTreeBuilder
{
        protected IDfOperationNode m_currentNode;
        protected IOperation m_operation;
        protected IOperationNodeTreeBuilder m_nodeTreeBuilder;
        protected IOperationNodeFactory m_nodeFactory;
        /**
         * Directories of the files currently being expanded, innermost on top.
         */
        protected Stack m_parentPathStack;
        protected IDfId m_parentId;
        protected boolean m_isRootDocumentDirty;
        protected Vector m_nodesToDelete;
        /**
         * Holds a Read-Only marker per read-only chunk pushed by handleStatusForCheckout.
         */
        protected Stack m_readOnlyChunk;
        protected DfXMLUtils m_xmlUtils;
        protected Hashtable m_targetObjectOperationObject;
        private String m_origNodeFilePath;
        private DfApplication.App m_app;

        /**
         * Called by addLeaf only for a Checkin operation with a non-null status. It sets
         * read-only, cancel-checkout and content flags on the operation object from the XML status
         * string, matched case-insensitively.
         */
        private void handleStatusForCheckout(String status,
                        DfInboundOperationObject operationObject,
                        DfInboundOperationNode newNode, boolean isChunk,
                        String chunkId) throws DfException
        {
                // A chunk id that is not a DRL always marks the object to be skipped, even when
                // status is null.
                if (!(isDRL(chunkId)))
                {
                        operationObject.setXmlSkipNode(true);
                }
                if (status != null)
                {
                        if ((status.equalsIgnoreCase("Changed"))
                                        || (status.equalsIgnoreCase("Default"))
                                        || (status.equalsIgnoreCase("Changed_Inline")))
                        {
                                // A changed object that is not locked is reported as error 1084
                                // with its object id and forced read-only. A locked one becomes
                                // writable again if it could cancel checkout or had a read-only
                                // XML status.
                                if (!(operationObject.getIsLocked()))
                                {
                                        String errorMsg = DfOperationError
                                                        .getStringForErrorCode(1084);
                                        errorMsg = DfResources.doStringSubstitution(errorMsg,
                                                        "%OBJECT_ID%", operationObject.getObjectId()
                                                                        .getId());
                                        this.m_operation.reportError(this.m_currentNode,
                                                        1084, errorMsg, null);
                                        DfLogger.error(this, errorMsg, null, null);
                                        operationObject.setIsReadOnly(true);
                                }
                                else if ((operationObject.canCancelCheckout())
                                                || (operationObject.isReadOnlyXMLStatus()))
                                {
                                        operationObject.setIsReadOnly(false);
                                }
                                operationObject.setCanCancelCheckout(false);
                                operationObject.setNodeWithXMLChanges(newNode);
                        }
                        // This runs after the block above. A Changed, Default or Changed_Inline
                        // status has just set the node with XML changes, so only the else branch
                        // can apply to it. For an unchanged or read-only status, a change recorded
                        // earlier by another node of this operation object makes this node
                        // DontSetContent.
                        if (operationObject.getNodeWithXMLChanges() == null)
                        {
                                if ((status.equalsIgnoreCase("Unchanged"))
                                                || (status.equalsIgnoreCase("Unchanged_Inline")))
                                {
                                        operationObject.setIsReadOnly(true);
                                        operationObject.setCanCancelCheckout(true);
                                }
                                if (status.equalsIgnoreCase("Read-Only"))
                                {
                                        operationObject.setIsReadOnly(true);
                                        operationObject.setIsReadOnlyXMLStatus(true);
                                        // addLeaf always passes isChunk false, so this push
                                        // happens only for chunk callers.
                                        if (isChunk)
                                                this.m_readOnlyChunk.push("Read-Only");
                                }
                        }
                        else if ((status.equalsIgnoreCase("Unchanged"))
                                        || (status.equalsIgnoreCase("Read-Only"))
                                        || (status.equalsIgnoreCase("Unchanged_Inline")))
                        {
                                newNode.getProperties().putBoolean("DontSetContent",
                                                true);
                        }
                        // Changed_Inline keeps its own read-only state instead of inheriting from
                        // the current node.
                        if (!(status.equalsIgnoreCase("Changed_Inline")))
                        {
                                checkAndAssignReadOnlyProperty(newNode,this.m_currentNode);
                        }
                        // For inline statuses, an existing local file registered for this object
                        // is scheduled for deletion and cleaned up with the node. A null or empty
                        // registry path does nothing.
                        if ((status.equalsIgnoreCase("Changed_Inline"))
                                        || (status.equalsIgnoreCase("Unchanged_Inline")))
                        {
                                IDfClientRegistryInternal clientReg = this.m_operation
                                                .getClientRegistry();
                                String chunkFilePath = DfRegistryUtils
                                                .getFilePathFromObjectId(clientReg, operationObject
                                                                .getObjectId());
                                if ((chunkFilePath != null) && (chunkFilePath.length() > 0))
                                {
                                        DfFile chunkFile = new DfFile(chunkFilePath);
                                        if (chunkFile.exists())
                                        {
                                                operationObject.setDeleteLocalFile(true);
                                                newNode.addLocalFileForCleanup(chunkFile);
                                        }
                                }
                        }
                }
        }

        /**
         * Returns null, without creating a node, for an invalid DRL (4098), for a skipped or
         * unreportable missing file (4097), and for a file under a read-only chunk parent. Throws
         * when no file can be resolved for a plain path.
         */
        public DfNodeMappingKey addLeaf(String target, String objectId, String status)
                        throws DfException, IOException
        {
                IDfClientServerFile csFile = null;
                IDfServerFile serverFile = null;
                DfInboundOperationNode newNode = null;
                boolean newNodeIsCreated = false;
                boolean isModeRemote = this.m_operation.isEnabledRemoteMode();
                // In remote mode only plain file paths are resolved. A DRL or cabinet-path target
                // leaves csFile null and ends in the DfException below.
                if (isModeRemote)
                {
                        if ((!(isDRL(target))) && (!(hasCabinetFolderPath(target))))
                        {
                                csFile = createClientServerFile(getFilePathForRemoteMode(target));
                        }
                }
                else if (isDRL(target))
                {
                        DfDRL drl = new DfDRL(target);
                        if (!(drl.isDRLValid()))
                        {
                                String resultString = DfOperationError
                                                .getStringForErrorCode(4098);
                                resultString = DfResources.doStringSubstitution(resultString,
                                                "%DRL_PATH%", target);
                                this.m_operation.reportError(null, 4098, resultString,
                                                null);
                                DfLogger.error(this, resultString, null, null);
                                return null;
                        }
                        newNode = (DfInboundOperationNode) createNode(target, false,
                                        true);
                        IDfProperties props = newNode.getProperties();
                        IDfId parentFileId = ((DfOperationNode) this.m_currentNode)
                                        .getObjectId();
                        IDfId newNodeId = newNode.getOperationObject().getObjectId();
                        // i stays 0 when the parent id is not an object id. compareTo returns 0
                        // when the DRL names the parent's own object. In both cases NodeIsDRL is
                        // kept. It is removed only for a node that has a file and refers to a
                        // different object.
                        int i = 0;
                        if (DfUtil.isObjectId(parentFileId.toString()))
                        {
                                i = parentFileId.compareTo(newNodeId);
                        }
                        props.putBoolean("NodeIsDRL", true);
                        if ((newNode.getFile() != null) && (i != 0))
                        {
                                props.remove("NodeIsDRL");
                        }
                        newNodeIsCreated = true;
                }
                else if (hasCabinetFolderPath(target))
                {
                        newNode = (DfInboundOperationNode) createNode(target, false,
                                        true);
                        newNodeIsCreated = true;
                }
                else
                {
                        csFile = resolveReferenceFilePath(target, this.m_operation,
                                        this.m_origNodeFilePath, this.m_parentPathStack);
                }
                if (!(newNodeIsCreated))
                {
                        if (csFile == null)
                        {
                                throw new DfException("DFC_XML_UNABLE_TO_DETERMINE_FILE",
                                                new Object[] { target });
                        }
                        serverFile = csFile.getServerFile();
                        // Remote inbound server files skip the existence checks.
                        if ((!(serverFile instanceof IDfInboundRemoteServerFile))
                                        && (serverFile != null))
                        {
                                // A missing file under a read-only parent that makes objects for
                                // chunks is skipped without an error. Otherwise it is reported as
                                // 4097 unless the application allows WIP, in which case a node is
                                // still built from csFile.
                                if (!(serverFile.exists()))
                                {
                                        DfInboundOperationObject operationObj = (DfInboundOperationObject) ((DfOperationNode) this.m_currentNode)
                                                        .getOperationObject();
                                        if ((operationObj.isReadOnly())
                                                        && (operationObj.shouldMakeObjectForChunk()))
                                        {
                                                return null;
                                        }
                                        if ((null == this.m_app)
                                                        || (!(this.m_app.getWip().canAllowWip())))
                                        {
                                                String resultString = DfOperationError.getStringForErrorCode(4097);
                                                resultString = DfResources.doStringSubstitution(resultString,
                                                                "%FILE_PATH%", target);
                                                this.m_operation.reportError(null, 4097, resultString,
                                                                null);
                                                DfLogger.error(this, resultString, null, null);
                                                return null;
                                        }
                                }
                                else
                                {
                                        DfInboundOperationObject parentOpObj = (DfInboundOperationObject) ((DfOperationNode) this.m_currentNode)
                                                        .getOperationObject();
                                        // An existing file under such a read-only parent gets no
                                        // node of its own. Its existing operation object, if any,
                                        // inherits read-only and the parent's cancel-checkout
                                        // flag.
                                        if ((parentOpObj.isReadOnly())
                                                        && (parentOpObj.shouldMakeObjectForChunk())
                                                        && (status != null))
                                        {
                                                DfOperationObject operObj = this.m_nodeFactory
                                                                .getOperationObjectByFile(serverFile);
                                                if (operObj != null)
                                                {
                                                        operObj.setIsReadOnly(true);
                                                        operObj.setCanCancelCheckout(parentOpObj
                                                                        .canCancelCheckout());
                                                }
                                                return null;
                                        }
                                }
                        }
                }
                // m_targetObjectOperationObject is keyed by full server path. A hit means this
                // file has been seen before, so its XML is not expanded again.
                boolean isFileProcessed = false;
                if (null != serverFile)
                {
                        String newFilePath = serverFile.getFullPath();
                        isFileProcessed = this.m_targetObjectOperationObject
                                        .containsKey(newFilePath);
                }
                if (!(newNodeIsCreated))
                {
                        // An explicit objectId takes precedence over the resolved file.
                        if (objectId != null)
                        {
                                newNode = (DfInboundOperationNode) createNode(objectId,
                                                false, true);
                        }
                        else
                        {
                                newNode = (DfInboundOperationNode) createNode(csFile, true);
                        }
                }
                DfInboundOperationObject operationObject = (DfInboundOperationObject) newNode
                                .getOperationObject();
                // A DRL with no status that points to a read-only object other than m_parentId is
                // treated as Read-Only. When m_parentId is null, no status is inferred.
                if ((status == null) && (isDRL(target)) && (this.m_parentId != null)
                                && (!(operationObject.getId().equals(this.m_parentId)))
                                && (operationObject.isReadOnly()))
                {
                        status = "Read-Only";
                }
                if ((status != null)
                                && (this.m_operation.getName().equalsIgnoreCase("Checkin")))
                {
                        handleStatusForCheckout(status, operationObject, newNode, false, target);
                }
                // During checkin, an unlocked, writable leaf becomes read-only unless the registry
                // records it as checked out with the current node among its sharing documents.
                if ((((DfOperation) this.m_operation).isCheckinOperation())
                                && (!(operationObject.getIsLocked()))
                                && (!(newNode.isReadOnly())))
                {
                        handleObjectsCheckedOutWithReadOnlyDesc(newNode);
                }
                DfInboundOperationObject parentOpObj = (DfInboundOperationObject) ((DfOperationNode) this.m_currentNode)
                                .getOperationObject();
                // This is an identity check. A leaf that resolves to the current node's own
                // operation object gets back write access whenever the current node is writable,
                // which undoes any read-only flag set above.
                if ((parentOpObj == operationObject) && (!(((DfOperationNode) this.m_currentNode)
                                .isReadOnly())))
                {
                        operationObject.setIsReadOnly(false);
                }
                // One DfXMLUtils is shared across leaves, so its session is switched to the new
                // node's before the XML check.
                this.m_xmlUtils.setSession(newNode.getSession());
                if ((serverFile != null) && (serverFile.exists())
                                && (this.m_xmlUtils.isXML(serverFile.getFullPath())))
                {
                        if (isFileProcessed)
                        {
                                operationObject.setIsXMLProcessingDone(true);
                        }
                        else
                        {
                                ((DfOperationNode) this.m_currentNode).setHasDoneStep(true);
                                newNode.setFormat(newNode.getDefaultFormat());
                                // The original file itself, or a read-only node, is not parsed
                                // again. Instead it is marked NodeIsDRL and NodeHasDoneStep is
                                // reset on every node of its operation object, so the reference
                                // ends here rather than looping back into its own document.
                                if ((!(this.m_origNodeFilePath.equals(serverFile
                                                .getFullPath())))
                                                && (!(newNode.isReadOnly())))
                                {
                                        if (isModeRemote)
                                        {
                                                newNode.setFile(serverFile);
                                                // hasDoneStep guards against expanding the same node
                                                // twice. The destination folder is filled in only
                                                // when unset, before the nested build runs.
                                                if (!(newNode.hasDoneStep()))
                                                {
                                                        newNode.setHasDoneStep(true);
                                                        IDfId newNodeId = newNode.getDestinationFolderId();
                                                        if ((newNodeId == null)
                                                                        || (newNodeId.isNull()))
                                                        {
                                                                setDestinationFolderId(newNode);
                                                        }
                                                        new DfDetectAppAndBuildNodes(this.m_operation
                                                                        .getXMLAppFactory()).execute(newNode);
                                                }
                                        }
                                        else
                                        {
                                                // Relative references inside the child file are
                                                // resolved against the top of this stack (see
                                                // resolveReferenceFilePath), so each push must be
                                                // matched by the pop below.
                                                this.m_parentPathStack.push(serverFile
                                                                .getDirectory());
                                                newNode.setFile(serverFile);
                                                if (!(newNode.hasDoneStep()))
                                                {
                                                        newNode.setHasDoneStep(true);
                                                        IDfId newNodeId = newNode.getDestinationFolderId();
                                                        if ((newNodeId == null)
                                                                        || (newNodeId.isNull()))
                                                        {
                                                                setDestinationFolderId(newNode);
                                                        }
                                                        new DfDetectAppAndBuildNodes(this.m_operation
                                                                        .getXMLAppFactory()).execute(newNode);
                                                        DfInboundOperationObject opObj = (DfInboundOperationObject) newNode
                                                                        .getOperationObject();
                                                        String xmlAppName = opObj.getACategory();
                                                        // Only a detected XML application (a non-empty
                                                        // category) marks XML processing as done for this
                                                        // object.
                                                        if ((xmlAppName != null) && (xmlAppName.length() > 0))
                                                        {
                                                                operationObject.setIsXMLProcessingDone(true);
                                                        }
                                                }
                                                this.m_parentPathStack.pop();
                                        }
                                }
                                else
                                {
                                        IDfProperties props = newNode.getProperties();
                                        props.putBoolean("NodeIsDRL", true);
                                        IDfList opNodes = operationObject.getOperationNodes();
                                        int len = opNodes.getCount();
                                        for (int i = 0; i < len; ++i)
                                        {
                                                IDfOperationNode currNode = (IDfOperationNode) opNodes
                                                                .get(i);
                                                currNode.getProperties().putBoolean("NodeHasDoneStep",
                                                                false);
                                        }
                                }
                        }
                }
                // Nodes added while the root document is clean are also kept in m_nodesToDelete.
                if (!(this.m_isRootDocumentDirty))
                {
                        this.m_nodesToDelete.addElement(newNode);
                        this.m_nodeTreeBuilder.addRootNode(newNode);
                }
                return getNodeMappingKey(newNode);
        }

        private void handleObjectsCheckedOutWithReadOnlyDesc(
                        DfInboundOperationNode newNode) throws DfException
        {
                // Only real object ids are looked up. Other nodes keep their read-only state.
                if ((newNode.getObjectId().isObjectId())
                                && (!(isObjectCheckedOutWithAllDescendentsOption(newNode
                                                .getObjectId()))))
                {
                        newNode.setIsReadOnly(true);
                }
        }

        // True if the current node's object is among the documents sharing the checked-out object.
        private boolean isObjectCheckedOutWithAllDescendentsOption(IDfId objectId)
                        throws DfException
        {
                IDfClientRegistryInternal clientReg = this.m_operation
                                .getClientRegistry();
                IDfCheckedOutObject checkedOutObjectRegistryEntry = clientReg
                                .getCheckedOutObjectById(objectId);
                String parentId = ((DfInboundOperationNode) this.m_currentNode)
                                .getObjectId().toString();
                boolean found;
                found = false;
                IDfList sharedByList;
                if (checkedOutObjectRegistryEntry != null)
                {
                        sharedByList = checkedOutObjectRegistryEntry.getSharedDocuments();
                        if (sharedByList != null)
                        {
                                // Ids are compared as strings. The first match ends the search,
                                // and a missing registry entry or list yields false.
                                for (int i = 0; i < sharedByList.getCount(); ++i)
                                {
                                        if (!(parentId.equals(sharedByList.get(i).toString())))
                                                continue;
                                        found = true;
                                        break;
                                }
                        }
                }
                return found;
        }
}
