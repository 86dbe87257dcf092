/*
 * Declares the internal contract of a node in the tree an operation works on. It covers navigation
 * through root, parent relation and children, and the repository object the node stands for as
 * existing, effective and new objects and ids. It also covers the content the node carries in
 * several input forms and per-node settings such as format, lock retention, registry updates, Mac
 * resource handling and error reporting. It extends IOperationNodeInternal and mixes public IDf
 * types with internal ones such as IOperation and INodeRelationship. Many getters declare
 * DfException, while setters for local inputs declare none.
 */
package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfInputStreamContent;
import com.seldevia.operations.IDfNodeRelationship;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentdetectors.IDfCDScanDocument;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.internal.IOperationNodeInternal;

import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Document;

public interface IOperationNode extends IOperationNodeInternal {
    /**
     * Exposes the parent link as the internal INodeRelationship type, whereas setParentInfo
     * further down accepts the public IDfNodeRelationship.
     */
    public INodeRelationship getParentNodeRelation();

    public DfOperationObject getOperationObject();

    public void setOperationObject(DfOperationObject operationObject);

    public boolean hasChildren() throws DfException;

    public IDfOperationNode getRoot() throws DfException;

    public IDfSysObject getObject() throws DfException;

    /**
     * Object and id accessors come in plain and effective pairs; the interface itself does not say
     * how the effective form is chosen.
     */
    public IDfSysObject getEffectiveObject() throws DfException;

    public IDfId getObjectId() throws DfException;

    public IDfId getEffectiveObjectId() throws DfException;

    public IDfId getChronicleId() throws DfException;

    /**
     * The new object and its id are separate from the existing object, so a node can refer to both
     * at once.
     */
    public IDfSysObject getNewObject() throws DfException;

    public IDfId getNewObjectId() throws DfException;

    /**
     * Input can be given as a file, URL, character Reader, input-stream content or DOM document,
     * and none of these setters declares a checked exception.
     */
    public IDfFile getFile();

    public void setFile(IDfFile file);

    public void setURL(URL url);

    public URL getURL();

    public void setReader(Reader reader);

    public Reader getReader();

    public void setInputStreamContent(
            IDfInputStreamContent inputStreamContent);

    public IDfInputStreamContent getInputStreamContent();

    public void setInputDom(Document document);

    public Document getInputDom();

    /**
     * The transform DOM is held apart from the input DOM, and both use the standard org.w3c.dom
     * Document type.
     */
    public void setTransformDom(Document document);

    public Document getTransformDom();

    /**
     * Children are added and removed as public IDfOperationNode values, yet lookup by edge id
     * below returns the internal IOperationNode type.
     */
    public void appendChild(IDfOperationNode child)
            throws DfException;

    /**
     * Both the step flag getter and its setter declare DfException, unlike the plain read-only
     * setter that follows.
     */
    public boolean hasDoneStep() throws DfException;

    public void setHasDoneStep(boolean hasDoneStep) throws DfException;

    public boolean isReadOnly() throws DfException;

    public void setIsReadOnly(boolean readOnly);

    public void removeChild(IDfOperationNode child)
            throws DfException;

    public void removeChildren() throws DfException;

    public boolean hasContent() throws DfException;

    /**
     * Three format getters (plain, resolved and default) may throw, while setFormat declares no
     * exception.
     */
    public String getFormat() throws DfException;

    public String getResolvedFormat() throws DfException;

    public String getDefaultFormat() throws DfException;

    public void setFormat(String format);

    public IOperationNode getChildByEdgeId(IDfId edgeId) throws DfException;

    public boolean isLockedBySessionUser() throws DfException;

    public IDfCDScanDocument getCDScanDocument();

    public void setCDScanDocument(IDfCDScanDocument scanDocument);

    public boolean isNodeCompound();

    public IDfSession getSession();

    public IOperation getOperationInternal() throws DfException;

    /**
     * Takes only an error code and declares DfException; reportError further down takes a code, a
     * message and a causing IDfException.
     */
    public void throwException(int errorCode) throws DfException;

    public IDfId getDefaultPrimaryFolderIdForNewChild() throws DfException;

    public void setNewObjectName(String name) throws DfException;

    public String getDefaultNewObjectName() throws DfException;

    public String getObjectType() throws DfException;

    public IDfId getPrimaryFolderId() throws DfException;

    public IDfId getFolderIdFromDeepDirectory() throws DfException;

    public String getParentRelationshipType() throws DfException;

    public String getSymbolicVersionLabels() throws DfException;

    public boolean getKeepLocalFile() throws DfException;

    public int getContentPageNumber() throws DfException;

    /**
     * The registration file spec and the cleanup file list are both node state, and cleanup
     * entries come back as an IDfList.
     */
    public IDfFile getFileSpecForRegistration() throws DfException;

    public void setFileSpecForRegistration(IDfFile fileSpec)
            throws DfException;

    public IDfList getLocalFilesForCleanup() throws DfException;

    public void addLocalFileForCleanup(IDfFile file) throws DfException;

    public boolean getRetainLock() throws DfException;

    public void setRetainLock(boolean retainLock) throws DfException;

    public void setSession(IDfSession session) throws DfException;

    public void setDestination(Object destination) throws DfException;

    public String getName() throws DfException;

    /**
     * Mac handling has an option and a resource file path, each with an effective form; the
     * effective path is computed from a file path passed in.
     */
    public boolean isMacProcessingRequired();

    public String getEffectiveMacResFilePath(String filePath) throws DfException;

    public boolean causesCycle() throws DfException;

    public void setupFilePathFromClientRegistry();

    public String getFilePath() throws DfException;

    public void populateNodeFromPkgItem(IDfContentPackageItem item) throws DfException;

    /**
     * The registry type getter declares DfException, but its setter and the action getter and
     * setter do not.
     */
    public int getUpdateRegistryType() throws DfException;

    public void setUpdateRegistryType(int type);

    public int getUpdateRegistryAction();

    public void setUpdateRegistryAction(int action);

    public IDfId getDestinationFolderId() throws DfException;

    public boolean getIsFileDirectory();

    public void setIsFileDirectory(boolean isFileDirectory);

    public void setXMLApplicationName(String applicationName);

    public String getXMLApplicationName();

    public String getFileName() throws DfException;

    public void reportError(int errorCode, String message, IDfException exception)
            throws DfException;

    public void setMacOption(int macOption);

    public int getMacOption();

    public void setMacResourceFilePath(String path);

    public String getMacResourceFilePath();

    public int getEffectiveMacOption();

    public void addReferenceObjectId(IDfId objectId);

    public IDfEnumeration getReferenceObjectIds();

    /**
     * Package item attributes are applied three ways: single-valued, appending repeating values or
     * replacing them. Only the single-value handler declares no DfException.
     */
    public void handleSingleValueAttrs(IDfContentPackageItem item);

    public void handleAppendRepeatingAttrs(IDfContentPackageItem item) throws DfException;

    public void handleReplaceRepeatingAttrs(IDfContentPackageItem item) throws DfException;

    public boolean isCompoundDocument() throws DfException;

    public boolean isInlineEntity() throws DfException;

    /**
     * Sets the operation, parent node and relationship together in a single call.
     */
    public void setParentInfo(IDfOperation operation,
            IDfOperationNode parentNode, IDfNodeRelationship relationship);

    /**
     * The operation error is stored on the node and read back without any checked exception.
     */
    public void setOperationError(IDfOperationError operationError);

    public IDfOperationError getOperationError();
}
