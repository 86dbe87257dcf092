package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.DfCopyOperation;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfCopyPackageItem;
import com.seldevia.operations.impl.DfCopyOperationObject;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.copy.CopyObjectHelper;
import com.seldevia.operations.nodes.internal.ICopyNodeInternal;

/**
 * Operation node for the copy operation.
 */
public class DfCopyNode extends DfOperationNode
    implements ICopyNodeInternal {
    /*
    * Creates a copy node for the given operation.
    */
    public DfCopyNode(final IDfOperation oOper) throws DfException {
        super(oOper);
        m_delegate = new CopyObjectHelper(this);
        // Until this assignment getOperationObject() returns null, so anything the super
        // constructor reaches through it sees no operation object.
        this.m_oOpObject = (new DfCopyOperationObject((IOperation) oOper));
        m_vdocNode = null;
    }

    /**
     * Populate the node from the corresponding package item, if any.
     * If not null, populate the node with destination folder ID, new object name
     * and modified attributes if any.
     */
    @Override
    public void populateNodeFromPkgItem(final IDfContentPackageItem pkgItem) throws DfException {
        super.populateNodeFromPkgItem(pkgItem);
        // Throws ClassCastException unless the item is a copy package item.
        final IDfCopyPackageItem copyItem = (IDfCopyPackageItem) pkgItem;

        //populate destination folder ID
        IDfId destFolderId = copyItem.getDestinationFolderId();
        // A null destination leaves any folder already stored for this node in place.
        if (destFolderId != null) {
            setDestinationFolderId(destFolderId);
        }

        //see if a new object name was specified
        String newObjectName = copyItem.getObjectName();
        // Null or empty names are ignored, so the node keeps whatever name it already had.
        if ((newObjectName != null) && newObjectName.length() > 0) {
            setNewObjectName(newObjectName);
        }

        //populate modified attributes
        handleSingleValueAttrs(copyItem);
        handleAppendRepeatingAttrs(copyItem);
        handleReplaceRepeatingAttrs(copyItem);
    }

    @Override
    public IDfId getDestinationFolderId() throws DfException {
        // The destination is kept per node in the operation cache, not in a field of this node.
        return getOperationInternal().getOperationCache().getDestinationFolderId(this);
    }

    /**
     * Returns the node's destination folder ID, falling back to the operation's
     * destination folder ID when the node has none.
     */
    public IDfId getEffectiveDesinationFolderId() throws DfException {
        IDfId id = getDestinationFolderId();
        // A null reference and a null-valued ID both count as unset, and either falls back to the
        // operation-wide destination.
        if ((id == null) || id.isNull()) {
            id = ((DfCopyOperation) getOperation()).getDestinationFolderId();
        }
        return id;
    }

    @Override
    public void setDestinationFolderId(IDfId destinationFolderId) throws DfException {
        getOperationInternal().getOperationCache().setDestinationFolderId(this, destinationFolderId);
    }

    @Override
    public IDfSysObject getNewObject() throws DfException {

        IDfSysObject newObject = null;
        IDfId oNewId = getNewObjectId();
        // Before the copy exists there is no new ID, and null is returned.
        if (oNewId != null) {
            newObject = (IDfSysObject) getSession().getObject(oNewId);
        }

        return (newObject);
    }

    @Override
    public String getNewObjectName() throws DfException {
        return (((DfCopyOperationObject) getOperationObject()).getNewObjectName());
    }

    @Override
    public void setNewObjectName(String strObjectName) throws DfException {
        ((DfCopyOperationObject) getOperationObject()).setNewObjectName(strObjectName);
    }

    /**
     * Returns the new object if one exists, otherwise the original object.
     */
    @Override
    public IDfSysObject getEffectiveObject() throws DfException {
        IDfSysObject newObject = getNewObject();
        // With no copy yet, callers get the source object instead.
        if (newObject == null) {
            newObject = getObject();
        }

        return newObject;
    }

    @Override
    public IDfId getNewObjectId() throws DfException {
        return (this.m_oOpObject.getNewObjectId());
    }

    @Override
    public void setNewObjectId(IDfId oId) throws DfException {
        this.m_oOpObject.setNewObjectId(oId);
    }

    @Override
    public DfOperationObject getOperationObject() {
        return (m_oOpObject);
    }

    @Override
    public void setOperationObject(DfOperationObject oOpObject) {
        // Throws ClassCastException for anything but a copy operation object.
        m_oOpObject = (DfCopyOperationObject) oOpObject;
    }

    public IDfVirtualDocumentNode getVirtualDocumentNode() {
        return m_vdocNode;
    }

    public void setVirtualDocumentNode(final IDfVirtualDocumentNode vdocNode) {
        m_vdocNode = vdocNode;
    }

    /**
     * Special setter for hasDoneStep which is different for copy operations.
     *
     * @throws DfException
     */
    @Override
    public void setHasDoneStep(final boolean done) throws DfException {
        // Clearing the flag removes the NodeHasDoneStep override, so hasDoneStep() falls back to
        // the operation object's done flag.
        if (!done && getProperties().containsProperty("NodeHasDoneStep")) {
            getProperties().remove("NodeHasDoneStep");
        }
        super.setHasDoneStep(done);
    }

    /**
     * Special getter for hasDoneStep which is different for copy operations.
     *
     * @throws DfException
     */
    @Override
    public boolean hasDoneStep() throws DfException {
        boolean hasDoneValue;
        // A stored NodeHasDoneStep property takes precedence over the operation object's done
        // flag.
        if (getProperties().containsProperty("NodeHasDoneStep")) {
            hasDoneValue = getProperties().getBoolean("NodeHasDoneStep");
        }
        else {
            hasDoneValue = getOperationObject().getIsDone();
        }
        return hasDoneValue;
    }

    /**
     * True when the object is a folder or a cabinet, told by the type tag of its object id
     * (0x0b folder, 0x0c cabinet).
     */
    public boolean isFolder() throws DfException {
        int typePart = getObjectId().getTypePart();
        return typePart == 11 || typePart == 12;
    }

    public CopyObjectHelper getDelegate() {
        return m_delegate;
    }

    private DfCopyOperationObject m_oOpObject;
    private IDfVirtualDocumentNode m_vdocNode;
    private final CopyObjectHelper m_delegate;
}
