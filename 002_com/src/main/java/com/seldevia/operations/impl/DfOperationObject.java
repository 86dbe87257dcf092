/*
 * Represents one repository object inside an operation, as an abstract base whose subclasses
 * supply a per-object property holder through getOpProperties(). Other per-object values live in
 * the owning IOperation's operation cache, which receives this instance on every call, and a few
 * (version labels, the ignore-node-actions flag) sit in fields of the object itself. Each setter
 * and its paired getter go to the same one of these three stores. getObject() resolves the
 * repository object lazily, first from the persistent attributes and then through the session held
 * in the cache. getNextIdKey() issues temporary ids from one counter shared by all instances, and
 * the static initializer fills AspectJ join point descriptors.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfVersionLabels;
import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.operations.DfFormatRecognizer;
import com.seldevia.operations.DfOpObjProps;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfInputStreamContent;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.xml.common.DfEncodingInfo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every property accessor delegates to the holder returned by getOpProperties(), or to the cache
 * of the owning operation. Checked exceptions from that holder pass straight through to
 * callers.
 */
public abstract class DfOperationObject extends DfObject {

    /**
     * Kept on this instance rather than in the property holder or the operation cache; only
     * setVersionLabels writes it, so it stays null until that call.
     */
    private IDfVersionLabels m_versionLabels;
    static {
        // Runs once when the class initializes, before any descriptor is read. The ajc$tjp fields
        // declared further down have no initializers, so the values assigned here are not
        // overwritten when those declarations are reached in textual order.
        ajc$preClinit();
    }

    /**
     * The operation that owns this object. It is the only field of this class; every cache-backed
     * accessor reaches the operation's cache through it.
     */
    private final IOperation m_operation;

    /**
     * Static, so shared by every instance of every subclass. Its zero initializer runs after the
     * static block above, which does not touch it. It is read and advanced only inside the
     * class-monitor block in getNextIdKey.
     */
    private static long s_nextIdKey = 0;

    /**
     * @param operation the operation that owns this object
     */
    public DfOperationObject(IOperation operation) throws DfException {
        // No null check is made. With a null operation, the first cache-backed accessor throws
        // NullPointerException, while holder-backed accessors still work.
        m_operation = operation;
    }

    public IOperation getOperation() {
        // Every cache-backed accessor below reaches the cache through this getter rather than the
        // field, so a subclass that overrides it changes where all those values are stored and
        // read.
        return m_operation;
    }

    /**
     * Subclasses return the holder of their per-object properties.
     */
    public abstract DfOpObjProps getOpProperties();

    /**
     * Returns the operation nodes associated with this object.
     */
    public IDfList getOperationNodes() throws DfException {
        // isRoot and remove both read the nodes through this call, and remove deletes from the
        // returned list in place.
        return getOpProperties().getAssocNodes();
    }

    /**
     * The id of this operation object, under which its operation keeps it.
     */
    public IDfId getId() throws DfException {
        // Comes from the holder and can differ from getObjectId(), which reads the repository id
        // out of the persistent attributes instead.
        return getOpProperties().getOpObjId();
    }

    /**
     * The id of the repository object this operation object stands for, from its persistent
     * properties.
     */
    public IDfId getObjectId() throws DfException {
        // The cast assumes the holder's persistent properties are DfBasicAttributes; any other
        // type raises ClassCastException. getObject makes the same cast before it checks the id's
        // validity.
        return ((DfBasicAttributes) getOpProperties().getPersistentProps()).getObjectId();
    }

    /**
     * Ignored; the object id of an operation object can not be set here.
     */
    public void setObjectId(IDfId objectId) throws DfException {
    }

    /**
     * Builds a temporary key, "_new_0", "_new_1" ..., from one counter shared by all operation
     * objects.
     */
    protected IDfId getNextIdKey() {
        // The capacity of 10 is only a starting size. The buffer grows as needed, since the
        // five-character prefix plus a large counter value can reach 24 characters.
        StringBuffer sb = new StringBuffer(10);
        sb.append("_new_");
        // Locking on the class object makes the read, increment and wrap check one step across all
        // instances. Without it, two threads could append the same counter value.
        synchronized (DfOperationObject.class) {
            // Appends the current value and then advances it. With the counter at 0 the key text
            // is "_new_0" and the counter becomes 1; the next call yields "_new_1".
            sb.append(s_nextIdKey++);
            // The check runs after the increment, so the counter is reset as soon as it reaches
            // Long.MAX_VALUE and that value is never appended. The largest suffix issued is
            // Long.MAX_VALUE - 1, and the call after it yields "_new_0" again.
            if (s_nextIdKey == Long.MAX_VALUE) {
                s_nextIdKey = 0;
            }
        }
        // Runs outside the lock because the buffer is local to this call; a new DfId is built from
        // the finished text each time.
        return new DfId(sb.toString());
    }

    /**
     * True as soon as one of the associated nodes is a root node.
     */
    public boolean isRoot() throws DfException {
        // The list is fetched once. An empty list skips the loop and gives false without touching
        // any node.
        IDfList oNodes = getOperationNodes();
        int nCount = oNodes.getCount();
        for (int i = 0; i < nCount; i++) {
            // Each element is cast to IDfOperationNode, so an element of another type raises
            // ClassCastException. The first root ends the loop, and later nodes are not examined.
            if (((IDfOperationNode) oNodes.get(i)).isRoot()) {
                return true;
            }
        }
        // Reached only when no node reports itself as root, which includes the empty list.
        return false;
    }

    /**
     * Returns the repository object, fetching it through this object's session when only its id
     * is known.
     */
    public IDfSysObject getObject() throws DfException {
        // Stays null when the attributes report no valid object id, or when no object is held
        // there and the id is null.
        IDfSysObject oObject = null;
        // The attributes are read and cast once, then reused for the validity check and the held
        // object.
        DfBasicAttributes props = (DfBasicAttributes) getOpProperties().getPersistentProps();
        if (props.isObjectIdValid()) {
            // An object already held by the attributes is preferred, which avoids a repository
            // fetch.
            oObject = props.getSysObject();
            if (oObject == null) {
                IDfId oId = getObjectId();
                // Guards both a null reference and an IDfId whose isNull() reports the null id, so
                // the session is only asked for a real id.
                if (oId != null && !oId.isNull()) {
                    // The session comes from the operation cache through getSession(); if that
                    // returns null, this line throws NullPointerException. The fetched object is
                    // returned but not stored in the attributes, so later calls fetch again while
                    // the attributes hold none.
                    oObject = (IDfSysObject) getSession().getObject(oId);
                }
            }
        }
        return oObject;
    }

    public int getVStamp() throws DfException {
        // Same DfBasicAttributes cast as getObjectId; returns whatever those attributes hold, with
        // no repository call.
        return ((DfBasicAttributes) getOpProperties().getPersistentProps()).getVStamp();
    }

    public IDfInputStreamContent getInputStreamContent() {
        // Holder-backed, not cache-backed; setInputStreamContent writes the same holder.
        return getOpProperties().getInputStreamContent();
    }

    public void setInputStreamContent(IDfInputStreamContent inputStreamContent) {
        // Replaces the content held by the property holder for this object.
        getOpProperties().setInputStreamContent(inputStreamContent);
    }

    public void addReferenceObjectId(IDfId refObjectId) {
        // Adds to the holder's collection of reference ids, which getReferenceObjectIds
        // enumerates.
        getOpProperties().addReferenceObjectId(refObjectId);
    }

    public IDfEnumeration getReferenceObjectIds() {
        // A new iterator is wrapped on each call, so each returned enumeration starts at the front
        // of the holder's collection.
        return new DfIteratorWrapper(getOpProperties().getReferenceObjectIds().iterator());
    }

    /**
     * Only outbound objects are locked by their operation; the base class never is.
     */
    public boolean isLockedByOperation() {
        // Constant false here, and setLockedByOperation stores nothing in this class, so setting
        // the flag on a plain operation object leaves this result false.
        return false;
    }

    /**
     * Ignored here; outbound objects keep the flag.
     */
    public void setLockedByOperation(boolean fLocked) {
    }

    /**
     * The version labels of the object as last read from the repository; null until set.
     */
    public IDfVersionLabels getVersionLabels() throws DfException
    {
        // Returns the field as stored; no repository read happens here.
        return m_versionLabels;
    }

    public void setVersionLabels(IDfVersionLabels vlabel) throws DfException
    {
        // Replaces the stored labels; passing null clears them, and getVersionLabels then returns
        // null.
        m_versionLabels = vlabel;
    }

    public void setSymbolicVersionLabels(String strSymbVers)
    {
        // Cache-backed: the string goes to the operation cache together with this instance, and
        // getSymbolicVersionLabels reads from the same cache.
        getOperation().getOperationCache().setSymbolicVersionLabels(this, strSymbVers);
    }

    public IDfFile getFileSpecForRegistration()
    {
        // Reads from the owning operation's cache. This is separate from getFileSpec, which reads
        // the property holder, so the two file specs can differ.
        return getOperation().getOperationCache().getFileSpecForRegistration(this);
    }

    public void setFileSpecForRegistration(IDfFile oFileSpec)
    {
        // Writes the registration file spec to the cache; setFileSpec does not change it.
        getOperation().getOperationCache().setFileSpecForRegistration(this, oFileSpec);
    }

    public boolean isInlineEntRegEntry()
    {
        // Holder-backed, unlike the cache-backed accessors around it; setInlineEntRegEntry writes
        // the same holder.
        return getOpProperties().isInlineEntRegEntry();
    }

    public boolean getRetainLock()
    {
        // The boolean is whatever the cache returns for this instance; setRetainLock below stores
        // it there.
        return getOperation().getOperationCache().getRetainLock(this);
    }

    public void setRetainLock(boolean fLock)
    {
        // Stores the flag in the operation cache together with this instance.
        getOperation().getOperationCache().setRetainLock(this, fLock);
    }

    public String getNodeName()
    {
        // Cache-backed; setNodeName writes the value that this returns.
        return getOperation().getOperationCache().getNodeName(this);
    }

    public void setNodeName(String strNodeName)
    {
        // Passes the name and this instance to the operation cache.
        getOperation().getOperationCache().setNodeName(this, strNodeName);
    }

    public Object getDestination()
    {
        // The cache's transform destination is returned as a plain Object. Callers must cast it
        // back to the type they passed to setDestination.
        return getOperation().getOperationCache().getTransformDest(this);
    }

    public void setDestination(Object destinationObj)
    {
        // Stores any object as the transform destination in the cache; no type check is made here.
        getOperation().getOperationCache().setTransformDest(this, destinationObj);
    }

    public DfFormatRecognizer getFileFormatRecognizer()
    {
        // Cache-backed; returns the recognizer set through setFileFormatRecognizer.
        return getOperation().getOperationCache().getFileFormatRecognizer(this);
    }

    public void setFileFormatRecognizer(DfFormatRecognizer oFormatRecognizer)
    {
        // Stores the recognizer in the operation cache together with this instance.
        getOperation().getOperationCache().setFileFormatRecognizer(this, oFormatRecognizer);
    }

    public IDfSession getSession()
    {
        // getObject uses this session for its repository fetch. An object whose attributes hold no
        // sys object therefore needs setSession first.
        return getOperation().getOperationCache().getSession(this);
    }

    public void setSession(IDfSession oSession)
    {
        // Stores the session in the cache; getSession and getObject read it from there.
        getOperation().getOperationCache().setSession(this, oSession);
    }

    public void setInlineEntRegEntry(boolean fIsInlineEntRegEntry)
    {
        // Writes the holder flag that isInlineEntRegEntry reads.
        getOpProperties().setInlineEntRegEntry(fIsInlineEntRegEntry);
    }

    public boolean isXmlSkipNode()
    {
        // Cache-backed flag; setXmlSkipNode writes it.
        return getOperation().getOperationCache().isXmlSkipNode(this);
    }

    public void setXmlSkipNode(boolean fXmlSkipNode)
    {
        // Stores the skip flag in the operation cache with this instance.
        getOperation().getOperationCache().setXmlSkipNode(this, fXmlSkipNode);
    }

    public IDfId getXmlPolicyId()
    {
        // The XML policy id, state and scope are three separate cache entries, each with its own
        // setter.
        return getOperation().getOperationCache().getXmlPolicyId(this);
    }

    public void setXmlPolicyId(IDfId oXmlPolicyId)
    {
        // Stores the policy id with this instance; the state and scope are unaffected.
        getOperation().getOperationCache().setXmlPolicyId(this, oXmlPolicyId);
    }

    public String getXmlPolicyState()
    {
        // Cache-backed; setXmlPolicyState writes it.
        return getOperation().getOperationCache().getXmlPolicyState(this);
    }

    public void setXmlPolicyState(String strXmlPolicyState)
    {
        // Stores the state string in the cache.
        getOperation().getOperationCache().setXmlPolicyState(this, strXmlPolicyState);
    }

    public String getXmlPolicyScope()
    {
        // Cache-backed; setXmlPolicyScope writes it.
        return getOperation().getOperationCache().getXmlPolicyScope(this);
    }

    public void setXmlPolicyScope(String strXmlPolicyScope)
    {
        // Stores the scope string in the cache.
        getOperation().getOperationCache().setXmlPolicyScope(this, strXmlPolicyScope);
    }

    public boolean shouldDeleteLocalFile()
    {
        // Paired with setDeleteLocalFile, whose name differs; both use the cache's
        // delete-local-file entry.
        return getOperation().getOperationCache().shouldDeleteLocalFile(this);
    }

    public void setDeleteLocalFile(boolean fDelLocalFile)
    {
        // Stores the flag that shouldDeleteLocalFile returns.
        getOperation().getOperationCache().setDeleteLocalFile(this, fDelLocalFile);
    }

    public boolean isWorkFilesRegEntry()
    {
        // Holder-backed; setWorkFilesRegEntry writes the same holder.
        return getOpProperties().isWorkFilesRegEntry();
    }

    public boolean canCancelCheckout()
    {
        // Cache-backed; setCanCancelCheckout stores the flag.
        return getOperation().getOperationCache().canCancelCheckout(this);
    }

    public void setCanCancelCheckout(boolean cancelCheckoutFlag)
    {
        // Stores the cancel-checkout flag with this instance.
        getOperation().getOperationCache().setCanCancelCheckout(this, cancelCheckoutFlag);
    }

    public IDfList getParentIdReferences()
    {
        // The list is returned as the cache gives it, so changes a caller makes to it act on that
        // list.
        return getOperation().getOperationCache().getParentIdReferences(this);
    }

    public void setParentIdReferences(IDfList parentIdReferences)
    {
        // Stores the given list object in the cache, not a copy made here.
        getOperation().getOperationCache().setParentIdReferences(this, parentIdReferences);
    }

    public void setPersistPropsFromSysObject(IDfSysObject oObject) throws DfException
    {
        // The holder takes the sys object; any DfException it raises propagates to the caller.
        getOpProperties().setPersistPropsFromSysObject(oObject);
    }

    public void setCopyPersistProps(DfBasicAttributes oProps)
    {
        // Hands the attributes to the holder's setCopyPersistProps; this class does no copying
        // itself.
        getOpProperties().setCopyPersistProps(oProps);
    }

    public int getUpdateRegistryType()
    {
        // Cache-backed int; setUpdateRegistryType writes it.
        return getOperation().getOperationCache().getUpdateRegistryType(this);
    }

    public void setUpdateRegistryType(int iUpdateRegistryType)
    {
        // Stores the registry type for this instance in the cache.
        getOperation().getOperationCache().setUpdateRegistryType(this, iUpdateRegistryType);
    }

    public int getUpdateRegistryAction()
    {
        // Kept separately from the registry type; setUpdateRegistryAction writes it.
        return getOperation().getOperationCache().getUpdateRegistryAction(this);
    }

    public void setUpdateRegistryAction(int iUpdateRegistryAction)
    {
        // Stores the registry action for this instance in the cache.
        getOperation().getOperationCache().setUpdateRegistryAction(this, iUpdateRegistryAction);
    }

    public void setWorkFilesRegEntry(boolean fIsWorkFilesRegEntry)
    {
        // Writes the holder flag that isWorkFilesRegEntry reads.
        getOpProperties().setWorkFilesRegEntry(fIsWorkFilesRegEntry);
    }

    protected boolean isVDRoot()
    {
        // Protected, unlike its public setter setIsVDRoot, so only subclasses and classes in this
        // package can read the flag.
        return getOperation().getOperationCache().isVDRoot(this);
    }

    public void setIsVDRoot(boolean isVDRoot)
    {
        // Stores the root flag in the cache; isVDRootAssembly is a separate entry.
        getOperation().getOperationCache().setIsVDRoot(this, isVDRoot);
    }

    public boolean isVDRootAssembly()
    {
        // Cache-backed; setIsVDRootAssembly writes it.
        return getOperation().getOperationCache().isVDRootAssembly(this);
    }

    public void setIsVDRootAssembly(boolean isVDRootAssembly)
    {
        // Stores the assembly flag with this instance.
        getOperation().getOperationCache().setIsVDRootAssembly(this, isVDRootAssembly);
    }

    public boolean getIsLocked() throws DfException
    {
        // The lock state as the holder reports it. This differs from isLockedByOperation, which is
        // constant in this class.
        return getOpProperties().getIsLocked();
    }

    public IDfId getChronicleId() throws DfException
    {
        // Holder-backed; any DfException from the holder propagates.
        return getOpProperties().getChronicleId();
    }

    public String getTitle() throws DfException
    {
        // Holder-backed; no repository call is made here.
        return getOpProperties().getTitle();
    }

    public IDfFile getFileSpec()
    {
        // Reads the holder's file spec, not the cache's registration file spec.
        return getOpProperties().getFileSpec();
    }

    public void setFileSpec(IDfFile fileSpec)
    {
        // Replaces the holder's file spec; getFileSpecForRegistration is unaffected.
        getOpProperties().setFileSpec(fileSpec);
    }

    public boolean isReplica() throws DfException
    {
        // Holder-backed; DfException from the holder propagates.
        return getOpProperties().isReplica();
    }

    public boolean isReference() throws DfException
    {
        // Holder-backed; DfException from the holder propagates.
        return getOpProperties().isReference();
    }

    public boolean isInlineEntity() throws DfException
    {
        // Holder-backed; setIsInlineEntity writes the same holder.
        return getOpProperties().isInlineEntity();
    }

    public void setIsInlineEntity(boolean isInline) throws DfException
    {
        // Writes the holder flag that isInlineEntity reads.
        getOpProperties().setIsInlineEntity(isInline);
    }

    public void setSysObjectInternal(IDfSysObject oObject) throws DfException
    {
        DfBasicAttributes props = (DfBasicAttributes)getOpProperties().getPersistentProps();
    }

    public String getXMLApplicationName()
    {
        // Cache-backed; setXMLApplicationName writes it.
        return getOperation().getOperationCache().getXMLApplicationName(this);
    }

    public void setXMLApplicationName(String applicationName)
    {
        // Stores the application name with this instance in the cache.
        getOperation().getOperationCache().setXMLApplicationName(this, applicationName);
    }

    public void setMacResourceFilePath(String filePath)
    {
        // Stores the path in the cache; getMacResourceFilePath reads it back from there.
        getOperation().getOperationCache().setMacResourceFilePath(this, filePath);
    }

    public String getMacResourceFilePath()
    {
        // Cache-backed; returns what setMacResourceFilePath stored.
        return getOperation().getOperationCache().getMacResourceFilePath(this);
    }

    /**
     *     Returns the compound_architecture property of an object.
     *     @return the object's compound_architecture property.
     *     @throws DfException if the operation properties cannot supply the value.
     */
    public String getCompoundArchitecture() throws DfException {
        // Goes to the holder, not the cache, so it works without an owning operation.
        return getOpProperties().getCompoundArchitecture();
    }

    /**
     *     Sets the compound_architecture property of the object.
     *     @param compoundArchitecture A string representing the object's compound_architecture property.
     *     @throws DfException if the operation properties reject the value.
     */
    public void setCompoundArchitecture(String compoundArchitecture) throws DfException {
        // Writes the holder's value that getCompoundArchitecture reads.
        getOpProperties().setCompoundArchitecture(compoundArchitecture);
    }

    /**
     * Returns the content type or format of the document.
     *
     * @return A string representing the format of the document.
     *
     * @throws DfException if the operation properties cannot supply the value.
     *
     */
    public String getContentType() throws DfException {
        // Holder-backed; setContentType writes the same holder.
        return getOpProperties().getContentType();
    }

    /**
     *     Returns the object type of an object.
     *     @return a string representing the type of the object.
     *
     *     @throws DfException if the operation properties cannot supply the value.
     */
    public String getObjectType() throws DfException {
        // Holder-backed; setObjectType writes the same holder.
        return getOpProperties().getObjectType();
    }

    /**
     *     Sets the object type of an object.
     *
     *     @param strType A string containing the name of an object type such as "dm_document".
     *     @throws DfException if the operation properties reject the value.
     */
    public void setObjectType(String strType) throws DfException {
        // The type name is passed to the holder as given, with no check made here.
        getOpProperties().setObjectType(strType);
    }

    /**
     *     Returns whether or not the operation object has a valid object id.
     *     @return    True if the object id is valid; false otherwise.
     */
    public boolean isObjectIdValid() {
        // This is the holder-level check. getObject uses isObjectIdValid on the persistent
        // attributes instead, and unlike getObjectId this method declares no DfException.
        return getOpProperties().isObjectIdValid();
    }

    /**
     *     Sets the contentType property of the object.
     *
     *     @param strDocFormat The string representing the contentType property of the 
     *     object.
     *
     *     @throws DfException if the operation properties reject the value.
     *
     */
    public void setContentType(String strDocFormat) throws DfException {
        // Writes the holder value that getContentType reads.
        getOpProperties().setContentType(strDocFormat);
    }

    /**
     * Returns the object's permit level for the operation.
     * @return the permit level.
     * @see #setPermit
     */
    public int getPermit() {
        // Holder-backed int, with no range check in this class.
        return getOpProperties().getPermit();
    }

    /**
     * Sets the object's permit level for the operation.
     * @param iPermit the permit level.
     * @see #getPermit
     */
    public void setPermit(int iPermit) {
        // The level is stored as given; no check is made here.
        getOpProperties().setPermit(iPermit);
    }

    /**
     * Returns the object name.
     * @return the object name.
     * @see #setObjectName
     */
    public String getObjectName() throws DfException {
        // Holder-backed; DfException from the holder propagates.
        return getOpProperties().getObjectName();
    }

    /**
     * Sets the object name.
     * @param objectName - the new object name.
     * @see #getObjectName
     */
    public void setObjectName(String objectName) throws DfException {
        // Writes the holder value that getObjectName reads.
        getOpProperties().setObjectName(objectName);
    }

    /**
      * Returns boolean indication of whether an object is a virtual document.
      * @return boolean indication of whether this object is a virtual document.
      * @throws DfException if the operation properties cannot supply the value.
      */
    public boolean isVirtualDoc() throws DfException {
        // Holder-backed; DfException from the holder propagates.
        return getOpProperties().isVirtualDoc();
    }


    /**
      * Returns the IDfId of the root object recorded for this object in the operation cache.
      * @return the IDfId of the root object.
      */
    public IDfId getRootObjectId() {
        // Kept in the operation cache rather than the holder; setRootObjectId writes it.
        return getOperation().getOperationCache().getRootObjectId(this);
    }

    /**
      * Records the IDfId of the root object for this object in the operation cache.
      * @param oId the IDfId of the root object.
      */
    public void setRootObjectId(IDfId oId) {
        // Stores the root id in the cache with this instance.
        getOperation().getOperationCache().setRootObjectId(this, oId);
    }


    /**
      * Gets the a_category property of this object.
      */
    public String getACategory() throws DfException {
        // Holder-backed; setACategory writes the same holder.
        return getOpProperties().getACategory();
    }


    /**
     * Set the ACategory for this node.
     *
     * @param strACategory the string value to set
     */
    public void setACategory(String strACategory) throws DfException
    {
        // Passes the string to the holder unchanged.
        getOpProperties().setACategory(strACategory);
    }

    /**
     * Get the node associated with this object that holds its XML changes.
     *
     * @return the node with the XML changes
     */
    public IDfOperationNode getNodeWithXMLChanges()
    {
        // Declared to return IDfOperationNode, while setNodeWithXMLChanges accepts only
        // DfOperationNode.
        return getOpProperties().getNodeWithXMLChanges();
    }

    /**
     * Set the node associated with this object whose XML associated with it is modified.
     *
     * @param oNode the node with whose XML would be modified
     */
    public void setNodeWithXMLChanges(DfOperationNode oNode)
    {
        // Stores the node in the holder, not in the cache.
        getOpProperties().setNodeWithXMLChanges(oNode);
    }

    /**
     * Whether this object is done.
     *
     * @return true if this object is done
     */
    public boolean getIsDone()
    {
        // The getter name getIsDone maps onto the holder's isDone; setIsDone writes the same
        // holder.
        return getOpProperties().isDone();
    }

    /**
     * Set whether this object is done.
     *
     * @param fIsDone - true if this object is done
     */
    public void setIsDone(boolean fIsDone)
    {
        // Writes the holder flag that getIsDone reads.
        getOpProperties().setIsDone(fIsDone);
    }

    /**
     * To determine if this object is read-only.
     *
     * @return true if this object is read-only
     */
    public boolean isReadOnly()
    {
        // Reads the holder's getIsReadOnly, the same value setIsReadOnly writes through
        // setReadOnly.
        return getOpProperties().getIsReadOnly();
    }

    /**
     * To set whether this object is read-only for the user or not.
     *
     * @param fReadOnly - true if object is read-only, else false
     */
    public void setIsReadOnly(boolean fReadOnly)
    {
        // The holder method is named setReadOnly, but it is the value that isReadOnly returns.
        getOpProperties().setReadOnly(fReadOnly);
    }

    /**
     * Get the primary folder ID of this object from the operation cache.
     *
     * @return the primary folder ID
     */
    public IDfId getPrimaryFolderId()
    {
        // Cache-backed; setPrimaryFolderId writes it.
        return getOperation().getOperationCache().getPrimaryFolderId(this);
    }

    /**
     * Set the primary folder ID of this object in the operation cache.
     *
     * @param oPrimaryFolderId the primary folder ID
     */
    public void setPrimaryFolderId(IDfId oPrimaryFolderId)
    {
        // Stores the folder id with this instance in the cache.
        getOperation().getOperationCache().setPrimaryFolderId(this, oPrimaryFolderId);
    }

    /**
     * Get the folder ID which is created based on the folder path from the value of the
     * deep directory.
     *
     * @return the folder ID which is created from the deep directory value
     */
    public IDfId getFolderIdFromDeepDirectory()
    {
        // Cache-backed; setFolderIdFromDeepDirectory writes it.
        return getOperation().getOperationCache().getFolderIdFromDeepDirectory(this);
    }

    /**
     * Set the folder ID which is created based on the folder path from the value of the
     * deep directory.
     *
     * @param oFolderIdFromDeepDir a folderID
     */
    public void setFolderIdFromDeepDirectory(IDfId oFolderIdFromDeepDir)
    {
        // Stores the folder id in the cache; the primary folder id entry is unaffected.
        getOperation().getOperationCache().setFolderIdFromDeepDirectory(this,
                                                                        oFolderIdFromDeepDir);
    }

    /**
     * Get the checkin version number of this object.
     *
     * @return the check in version number of this object
     */
    public int getCheckinVersion()
    {
        // Cache-backed int; setCheckinVersion writes it.
        return getOperation().getOperationCache().getCheckinVersion(this);
    }

    /**
     * Set the checkin version number of this object.
     *
     * @param iCheckinVer checkin version number of this object
     */
    public void setCheckinVersion(int iCheckinVer)
    {
        // Stores the version number for this instance, with no range check here.
        getOperation().getOperationCache().setCheckinVersion(this, iCheckinVer);
    }

    /**
     * Get the symbolic version labels of this object.
     *
     * @return the symbolic version labels of this object
     */
    public String getSymbolicVersionLabels()
    {
        // Reads the cache entry that setSymbolicVersionLabels writes. It is unrelated to the
        // IDfVersionLabels field returned by getVersionLabels.
        return getOperation().getOperationCache().getSymbolicVersionLabels(this);
    }

    /* -----------------------------------------------------------------------*/

    //Boolean to denote if actions registered on this object's node should be
    //ignored during this instance of the operation

    boolean shouldIgnoreNodeActions = false;

    /**
     * Remove a Node from the operation nodes of this object.
     * Only the first node with the same id is removed.
     * @param node Node to remove.
     */
    public void remove(IDfOperationNode node)
        throws DfException 
        {
        // The nodes come from the holder through getOperationNodes, and the list is edited in
        // place.
        IDfList nodes = getOperationNodes();
        // The count is taken once. That is enough here because the loop ends right after the
        // single removal.
        int count = nodes.getCount();

        IDfOperationNode nd = null;
        for (int i = 0; i < count; i++) {
            nd = (IDfOperationNode)nodes.get(i);
            // Matches by id equality, not identity, so a different node instance with an equal id
            // is removed. A null node, or a listed node with a null id, raises
            // NullPointerException.
            if (nd.getId().equals(node.getId())) {
                // Removing shifts later elements down. The break keeps the removal to the first
                // match and stops before the stale count is used. If no id matches, the list is
                // left unchanged.
                nodes.remove(i);
                break;
            }
        }
          }

    /**
     * set ignore the actions
     */
    public void setIgnoreNodeAction(boolean skipaction) {
        // Stored in a package-private field of this instance, so classes in this package can also
        // read or write it directly; it starts out false.
        shouldIgnoreNodeActions = skipaction;
      }

    /**
     * get ignore the actions
     */
    public boolean getIgnoreNodeAction() {
        // Returns the field as set, with no holder or cache involved.
        return shouldIgnoreNodeActions;
      }

    /**
     * If the object is already a DRL : then the variable should be set to true.
     * @param isDRL boolean
     */
    public void setIsDRL(boolean isDRL) {
        // Writes the holder flag that isDRL reads.
        getOpProperties().setIsDRL(isDRL);
      }

    /**
     * Asks whether the object is from a DRL.
     * @return boolean true : if it is from a DRL, false otherwise.
     */
    public boolean isDRL() {
        // Holder-backed; setIsDRL writes the same holder.
        return getOpProperties().isDRL();
      }

        /**
     * Returns whether the translation/import status of the object is read only or not.
     * @return boolean true: if readOnly, false otherwise
     */ 

      public boolean isReadOnlyXMLStatus()
      {
    // Cache-backed; setIsReadOnlyXMLStatus writes it. It is separate from the holder's read-only
    // flag behind isReadOnly.
    return getOperation().getOperationCache().isReadOnlyXMLStatus(this);
      }

  /**
   * Sets the Read only flag for translation/import status
   */
  public void setIsReadOnlyXMLStatus(boolean readOnlyXMLStatusFlag)
  {

    // Stores the flag with this instance in the operation cache.
    getOperation().getOperationCache().setIsReadOnlyXMLStatus(this , readOnlyXMLStatusFlag);
  }

    /**
     * Asks whether the XML processing for this file has been done.
     * @return boolean true : if the XML processing has been done, false otherwise.
     */
     public boolean isXMLProcessingDone() {
        // Holder-backed; setIsXMLProcessingDone writes it.
        return getOpProperties().isXMLProcessingDone();
      }

    /**
     * Sets whether the XML processing for this file has been done.
     * @param fProcessingDone
     */
     public void setIsXMLProcessingDone(boolean fProcessingDone) {
        // Writes the holder flag that isXMLProcessingDone reads.
        getOpProperties().setIsXMLProcessingDone(fProcessingDone);

      }

  public void setXMLConfigLocator( String drlStr)
  {

    // Passes the string to the holder unchanged.
    getOpProperties().setXMLConfigLocator( drlStr);
  }

    public String getXMLConfigLocator()
    {
        // Holder-backed; returns what setXMLConfigLocator stored there.
        return getOpProperties().getXMLConfigLocator();
      }

    public DfEncodingInfo getEncodingInfo()
     {
      // Cache-backed; setEncodingInfo writes it.
      return getOperation().getOperationCache().getEncodingInfo( this);
    }

      public void setEncodingInfo( DfEncodingInfo encodingInfo)
      {

      // Stores the encoding info with this instance in the cache.
      getOperation().getOperationCache().setEncodingInfo( this, encodingInfo);
    }


    /**
     * Static join point descriptors for AspectJ. Each is assigned once in ajc$preClinit, and none
     * has an initializer that could replace that value.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;

    private static JoinPoint.StaticPart ajc$tjp_2;

    private static JoinPoint.StaticPart ajc$tjp_3;

    private static JoinPoint.StaticPart ajc$tjp_4;

    private static JoinPoint.StaticPart ajc$tjp_5;

    private static JoinPoint.StaticPart ajc$tjp_6;

    private static JoinPoint.StaticPart ajc$tjp_7;

    private static JoinPoint.StaticPart ajc$tjp_8;

    private static JoinPoint.StaticPart ajc$tjp_9;

    private static JoinPoint.StaticPart ajc$tjp_10;

    private static JoinPoint.StaticPart ajc$tjp_11;

    private static JoinPoint.StaticPart ajc$tjp_12;

    private static JoinPoint.StaticPart ajc$tjp_13;

    private static JoinPoint.StaticPart ajc$tjp_14;

    private static JoinPoint.StaticPart ajc$tjp_15;

    private static JoinPoint.StaticPart ajc$tjp_16;

    private static JoinPoint.StaticPart ajc$tjp_17;

    private static JoinPoint.StaticPart ajc$tjp_18;

    private static JoinPoint.StaticPart ajc$tjp_19;

    private static JoinPoint.StaticPart ajc$tjp_20;

    private static JoinPoint.StaticPart ajc$tjp_21;

    private static JoinPoint.StaticPart ajc$tjp_22;

    private static JoinPoint.StaticPart ajc$tjp_23;

    private static JoinPoint.StaticPart ajc$tjp_24;

    private static JoinPoint.StaticPart ajc$tjp_25;

    private static JoinPoint.StaticPart ajc$tjp_26;

    private static JoinPoint.StaticPart ajc$tjp_27;

    private static JoinPoint.StaticPart ajc$tjp_28;

    private static JoinPoint.StaticPart ajc$tjp_29;

    private static JoinPoint.StaticPart ajc$tjp_30;

    private static JoinPoint.StaticPart ajc$tjp_31;

    private static JoinPoint.StaticPart ajc$tjp_32;

    private static JoinPoint.StaticPart ajc$tjp_33;

    private static JoinPoint.StaticPart ajc$tjp_34;

    private static JoinPoint.StaticPart ajc$tjp_35;

    private static JoinPoint.StaticPart ajc$tjp_36;

    private static JoinPoint.StaticPart ajc$tjp_37;

    private static JoinPoint.StaticPart ajc$tjp_38;

    private static JoinPoint.StaticPart ajc$tjp_39;

    private static JoinPoint.StaticPart ajc$tjp_40;

    private static JoinPoint.StaticPart ajc$tjp_41;

    private static JoinPoint.StaticPart ajc$tjp_42;

    private static JoinPoint.StaticPart ajc$tjp_43;

    private static JoinPoint.StaticPart ajc$tjp_44;

    private static JoinPoint.StaticPart ajc$tjp_45;

    private static JoinPoint.StaticPart ajc$tjp_46;

    private static JoinPoint.StaticPart ajc$tjp_47;

    private static JoinPoint.StaticPart ajc$tjp_48;

    private static JoinPoint.StaticPart ajc$tjp_49;

    private static JoinPoint.StaticPart ajc$tjp_50;

    private static JoinPoint.StaticPart ajc$tjp_51;

    private static JoinPoint.StaticPart ajc$tjp_52;

    private static JoinPoint.StaticPart ajc$tjp_53;

    private static JoinPoint.StaticPart ajc$tjp_54;

    private static JoinPoint.StaticPart ajc$tjp_55;

    private static JoinPoint.StaticPart ajc$tjp_56;

    private static JoinPoint.StaticPart ajc$tjp_57;

    private static JoinPoint.StaticPart ajc$tjp_58;

    private static JoinPoint.StaticPart ajc$tjp_59;

    private static JoinPoint.StaticPart ajc$tjp_60;

    private static JoinPoint.StaticPart ajc$tjp_61;

    private static JoinPoint.StaticPart ajc$tjp_62;

    private static JoinPoint.StaticPart ajc$tjp_63;

    private static JoinPoint.StaticPart ajc$tjp_64;

    private static JoinPoint.StaticPart ajc$tjp_65;

    private static JoinPoint.StaticPart ajc$tjp_66;

    private static JoinPoint.StaticPart ajc$tjp_67;

    private static JoinPoint.StaticPart ajc$tjp_68;

    private static JoinPoint.StaticPart ajc$tjp_69;

    private static JoinPoint.StaticPart ajc$tjp_70;

    private static JoinPoint.StaticPart ajc$tjp_71;

    private static JoinPoint.StaticPart ajc$tjp_72;

    private static JoinPoint.StaticPart ajc$tjp_73;

    private static JoinPoint.StaticPart ajc$tjp_74;

    private static JoinPoint.StaticPart ajc$tjp_75;

    /**
     * Builds the static join point descriptors for the woven methods of this class.
     */
    private static void ajc$preClinit()
    {
        // One Factory, given the file name and this class, builds every descriptor below.
        Factory factory = new Factory("DfOperationObject.java", DfOperationObject.class);
        // makeSJP takes a join point kind, a signature and a position. makeMethodSig takes, as
        // strings, the modifiers, name, declaring type, parameter types, parameter names,
        // exception types and return type. Modifier "1" is the public bit, matching getId.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getId", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 46);
        // Empty strings stand for no parameters, no parameter names or no declared exceptions.
        // getObjectId takes no parameters and declares DfException.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjectId", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 51);
        // Assignments follow the textual order of the field names (0, 1, 10, 100 and so on), not
        // numeric order. Each field is set independently, so the order has no effect.
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentType", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 105);
        // Descriptors numbered above 75 go into the fields declared together at the end of the
        // class.
        ajc$tjp_100 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getReferenceObjectIds", "com.seldevia.operations.impl.DfOperationObject",
                "", "", "", "com.seldevia.fc.client.IDfEnumeration"), 644);
        ajc$tjp_101 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isRoot", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 653);
        // Modifier "4" is the protected bit, matching getNextIdKey's declaration; isVDRoot's
        // descriptor uses the same value.
        ajc$tjp_102 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getNextIdKey", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "", "com.seldevia.fc.common.IDfId"), 674);
        ajc$tjp_103 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperation", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "", "com.seldevia.operations.impl.IOperation"), 707);
        // The parameter type and parameter name are given as separate strings, and the declared
        // exception is listed the same way as for the getters.
        ajc$tjp_104 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "remove", "com.seldevia.operations.impl.DfOperationObject",
                "com.seldevia.operations.IDfOperationNode", "node", "com.seldevia.fc.common.DfException", "void"),
                712);
        ajc$tjp_105 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIgnoreNodeAction", "com.seldevia.operations.impl.DfOperationObject",
                "boolean", "skipaction", "", "void"), 730);
        ajc$tjp_106 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIgnoreNodeAction", "com.seldevia.operations.impl.DfOperationObject",
                "", "", "", "boolean"), 735);
        ajc$tjp_107 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsDRL", "com.seldevia.operations.impl.DfOperationObject", "boolean",
                "isDRL", "", "void"), 740);
        ajc$tjp_108 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isDRL", "com.seldevia.operations.impl.DfOperationObject", "", "", "",
                "boolean"), 745);
        ajc$tjp_109 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isReadOnlyXMLStatus", "com.seldevia.operations.impl.DfOperationObject",
                "", "", "", "boolean"), 750);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjectType", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 110);
        ajc$tjp_110 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsReadOnlyXMLStatus", "com.seldevia.operations.impl.DfOperationObject",
                "boolean", "readOnlyXMLStatusFlag", "", "void"), 755);
        ajc$tjp_111 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isXMLProcessingDone", "com.seldevia.operations.impl.DfOperationObject",
                "", "", "", "boolean"), 760);
        ajc$tjp_112 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsXMLProcessingDone", "com.seldevia.operations.impl.DfOperationObject",
                "boolean", "fProcessingDone", "", "void"), 765);
        ajc$tjp_113 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setXMLConfigLocator", "com.seldevia.operations.impl.DfOperationObject",
                "java.lang.String", "drlStr", "", "void"), 770);
        ajc$tjp_114 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXMLConfigLocator", "com.seldevia.operations.impl.DfOperationObject",
                "", "", "", "java.lang.String"), 775);
        ajc$tjp_115 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEncodingInfo", "com.seldevia.operations.impl.DfOperationObject", "",
                "", "", "com.seldevia.xml.common.DfEncodingInfo"), 780);
        ajc$tjp_116 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEncodingInfo", "com.seldevia.operations.impl.DfOperationObject",
                "com.seldevia.xml.common.DfEncodingInfo", "encodingInfo", "", "void"), 787);
        // Kind "initialization" with a constructor signature describes building an instance from
        // one IOperation, rather than a method execution.
        ajc$tjp_117 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfOperationObject",
                "com.seldevia.operations.impl.IOperation", "oOperation", ""), 35);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setObjectType", "com.seldevia.operations.impl.DfOperationObject",
                "java.lang.String", "strType", "com.seldevia.fc.common.DfException", "void"), 115);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isObjectIdValid", "com.seldevia.operations.impl.DfOperationObject", "",
                "", "", "boolean"), 120);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContentType", "com.seldevia.operations.impl.DfOperationObject",
                "java.lang.String", "strDocFormat", "com.seldevia.fc.common.DfException", "void"), 125);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPermit", "com.seldevia.operations.impl.DfOperationObject", "", "", "",
                "int"), 130);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPermit", "com.seldevia.operations.impl.DfOperationObject", "int",
                "iPermit", "", "void"), 135);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjectName", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 140);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setObjectName", "com.seldevia.operations.impl.DfOperationObject",
                "java.lang.String", "objectName", "com.seldevia.fc.common.DfException", "void"), 145);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isVirtualDoc", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 150);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setObjectId", "com.seldevia.operations.impl.DfOperationObject",
                "com.seldevia.fc.common.IDfId", "objectId", "com.seldevia.fc.common.DfException", "void"), 64);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRootObjectId", "com.seldevia.operations.impl.DfOperationObject", "",
                "", "", "com.seldevia.fc.common.IDfId"), 155);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRootObjectId", "com.seldevia.operations.impl.DfOperationObject",
                "com.seldevia.fc.common.IDfId", "oId", "", "void"), 160);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getACategory", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 165);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setACategory", "com.seldevia.operations.impl.DfOperationObject",
                "java.lang.String", "strACategory", "com.seldevia.fc.common.DfException", "void"), 170);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNodeWithXMLChanges", "com.seldevia.operations.impl.DfOperationObject",
                "", "", "", "com.seldevia.operations.nodes.impl.DfOperationNode"), 175);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNodeWithXMLChanges", "com.seldevia.operations.impl.DfOperationObject",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "oNode", "", "void"), 180);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIsDone", "com.seldevia.operations.impl.DfOperationObject", "", "", "",
                "boolean"), 185);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsDone", "com.seldevia.operations.impl.DfOperationObject", "boolean",
                "fIsDone", "", "void"), 190);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isReadOnly", "com.seldevia.operations.impl.DfOperationObject", "", "", "",
                "boolean"), 195);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsReadOnly", "com.seldevia.operations.impl.DfOperationObject",
                "boolean", "fReadOnly", "", "void"), 200);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperationNodes", "com.seldevia.operations.impl.DfOperationObject", "",
                "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 70);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPrimaryFolderId", "com.seldevia.operations.impl.DfOperationObject", "",
                "", "", "com.seldevia.fc.common.IDfId"), 205);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPrimaryFolderId", "com.seldevia.operations.impl.DfOperationObject",
                "com.seldevia.fc.common.IDfId", "oPrimaryFolderId", "", "void"), 210);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFolderIdFromDeepDirectory",
                "com.seldevia.operations.impl.DfOperationObject", "", "", "", "com.seldevia.fc.common.IDfId"), 215);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFolderIdFromDeepDirectory",
                "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.fc.common.IDfId",
                "oFolderIdFromDeepDir", "", "void"), 220);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCheckinVersion", "com.seldevia.operations.impl.DfOperationObject", "",
                "", "", "int"), 225);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCheckinVersion", "com.seldevia.operations.impl.DfOperationObject",
                "int", "iCheckinVer", "", "void"), 230);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSymbolicVersionLabels",
                "com.seldevia.operations.impl.DfOperationObject", "", "", "", "java.lang.String"), 235);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSymbolicVersionLabels",
                "com.seldevia.operations.impl.DfOperationObject", "java.lang.String", "strSymbVers", "", "void"), 240);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFileSpecForRegistration",
                "com.seldevia.operations.impl.DfOperationObject", "", "", "", "com.seldevia.operations.IDfFile"),
                245);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFileSpecForRegistration",
                "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.operations.IDfFile", "oFileSpec",
                "", "void"), 250);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isInlineEntRegEntry", "com.seldevia.operations.impl.DfOperationObject",
                "", "", "", "boolean"), 75);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRetainLock", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "", "boolean"), 255);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRetainLock", "com.seldevia.operations.impl.DfOperationObject",
                "boolean", "fLock", "", "void"), 260);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNodeName", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "", "java.lang.String"), 265);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNodeName", "com.seldevia.operations.impl.DfOperationObject",
                "java.lang.String", "strNodeName", "", "void"), 270);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDestination", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "", "java.lang.Object"), 275);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDestination", "com.seldevia.operations.impl.DfOperationObject",
                "java.lang.Object", "destinationObj", "", "void"), 280);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFileFormatRecognizer",
                "com.seldevia.operations.impl.DfOperationObject", "", "", "",
                "com.seldevia.operations.DfFormatRecognizer"), 285);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFileFormatRecognizer",
                "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.operations.DfFormatRecognizer",
                "oFormatRecognizer", "", "void"), 290);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSession", "com.seldevia.operations.impl.DfOperationObject", "", "", "",
                "com.seldevia.fc.client.IDfSession"), 295);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSession", "com.seldevia.operations.impl.DfOperationObject",
                "com.seldevia.fc.client.IDfSession", "oSession", "", "void"), 300);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInlineEntRegEntry", "com.seldevia.operations.impl.DfOperationObject",
                "boolean", "fIsInlineEntRegEntry", "", "void"), 80);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isXmlSkipNode", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "", "boolean"), 305);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setXmlSkipNode", "com.seldevia.operations.impl.DfOperationObject",
                "boolean", "fXmlSkipNode", "", "void"), 310);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXmlPolicyId", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "", "com.seldevia.fc.common.IDfId"), 315);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setXmlPolicyId", "com.seldevia.operations.impl.DfOperationObject",
                "com.seldevia.fc.common.IDfId", "oXmlPolicyId", "", "void"), 320);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXmlPolicyState", "com.seldevia.operations.impl.DfOperationObject", "",
                "", "", "java.lang.String"), 325);
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setXmlPolicyState", "com.seldevia.operations.impl.DfOperationObject",
                "java.lang.String", "strXmlPolicyState", "", "void"), 330);
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXmlPolicyScope", "com.seldevia.operations.impl.DfOperationObject", "",
                "", "", "java.lang.String"), 335);
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setXmlPolicyScope", "com.seldevia.operations.impl.DfOperationObject",
                "java.lang.String", "strXmlPolicyScope", "", "void"), 340);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "shouldDeleteLocalFile", "com.seldevia.operations.impl.DfOperationObject",
                "", "", "", "boolean"), 345);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDeleteLocalFile", "com.seldevia.operations.impl.DfOperationObject",
                "boolean", "fDelLocalFile", "", "void"), 350);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isWorkFilesRegEntry", "com.seldevia.operations.impl.DfOperationObject",
                "", "", "", "boolean"), 85);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "canCancelCheckout", "com.seldevia.operations.impl.DfOperationObject", "",
                "", "", "boolean"), 355);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCanCancelCheckout", "com.seldevia.operations.impl.DfOperationObject",
                "boolean", "cancelCheckoutFlag", "", "void"), 360);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParentIdReferences", "com.seldevia.operations.impl.DfOperationObject",
                "", "", "", "com.seldevia.fc.common.IDfList"), 365);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentIdReferences", "com.seldevia.operations.impl.DfOperationObject",
                "com.seldevia.fc.common.IDfList", "parentIdReferences", "", "void"), 370);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPersistPropsFromSysObject",
                "com.seldevia.operations.impl.DfOperationObject", "com.seldevia.fc.client.IDfSysObject", "oObject",
                "com.seldevia.fc.common.DfException", "void"), 375);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCopyPersistProps", "com.seldevia.operations.impl.DfOperationObject",
                "com.seldevia.fc.common.DfBasicAttributes", "oProps", "", "void"), 380);
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUpdateRegistryType", "com.seldevia.operations.impl.DfOperationObject",
                "", "", "", "int"), 385);
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUpdateRegistryType", "com.seldevia.operations.impl.DfOperationObject",
                "int", "iUpdateRegistryType", "", "void"), 390);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUpdateRegistryAction",
                "com.seldevia.operations.impl.DfOperationObject", "", "", "", "int"), 395);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUpdateRegistryAction",
                "com.seldevia.operations.impl.DfOperationObject", "int", "iUpdateRegistryAction", "", "void"), 400);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorkFilesRegEntry", "com.seldevia.operations.impl.DfOperationObject",
                "boolean", "fIsWorkFilesRegEntry", "", "void"), 90);
        // Also "4", matching isVDRoot being protected while its setter is public.
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "isVDRoot", "com.seldevia.operations.impl.DfOperationObject", "", "", "",
                "boolean"), 405);
        ajc$tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsVDRoot", "com.seldevia.operations.impl.DfOperationObject", "boolean",
                "isVDRoot", "", "void"), 410);
        ajc$tjp_72 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isVDRootAssembly", "com.seldevia.operations.impl.DfOperationObject", "",
                "", "", "boolean"), 415);
        ajc$tjp_73 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsVDRootAssembly", "com.seldevia.operations.impl.DfOperationObject",
                "boolean", "isVDRootAssembly", "", "void"), 420);
        ajc$tjp_74 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIsLocked", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 425);
        ajc$tjp_75 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObject", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSysObject"), 430);
        ajc$tjp_76 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getChronicleId", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 449);
        ajc$tjp_77 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVersionLabels", "com.seldevia.operations.impl.DfOperationObject", "",
                "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfVersionLabels"), 455);
        ajc$tjp_78 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVersionLabels", "com.seldevia.operations.impl.DfOperationObject",
                "com.seldevia.fc.client.IDfVersionLabels", "vlabel", "com.seldevia.fc.common.DfException", "void"),
                460);
        ajc$tjp_79 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTitle", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 466);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCompoundArchitecture",
                "com.seldevia.operations.impl.DfOperationObject", "", "", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 95);
        ajc$tjp_80 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVStamp", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "com.seldevia.fc.common.DfException", "int"), 471);
        ajc$tjp_81 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFileSpec", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "", "com.seldevia.operations.IDfFile"), 476);
        ajc$tjp_82 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "makeTempFileCopy", "com.seldevia.operations.impl.DfOperationObject",
                "java.io.InputStream", "is", "com.seldevia.fc.common.DfException",
                "com.seldevia.operations.IDfFile"), 523);
        ajc$tjp_83 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFileSpec", "com.seldevia.operations.impl.DfOperationObject",
                "com.seldevia.operations.IDfFile", "fileSpec", "", "void"), 555);
        ajc$tjp_84 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInputStreamContent", "com.seldevia.operations.impl.DfOperationObject",
                "", "", "", "com.seldevia.operations.IDfInputStreamContent"), 560);
        ajc$tjp_85 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInputStreamContent", "com.seldevia.operations.impl.DfOperationObject",
                "com.seldevia.operations.IDfInputStreamContent", "inputStreamContent", "", "void"), 565);
        ajc$tjp_86 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isReplica", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 570);
        ajc$tjp_87 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isReference", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 575);
        ajc$tjp_88 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isInlineEntity", "com.seldevia.operations.impl.DfOperationObject", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 580);
        ajc$tjp_89 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsInlineEntity", "com.seldevia.operations.impl.DfOperationObject",
                "boolean", "isInline", "com.seldevia.fc.common.DfException", "void"), 585);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCompoundArchitecture",
                "com.seldevia.operations.impl.DfOperationObject", "java.lang.String", "compoundArchitecture",
                "com.seldevia.fc.common.DfException", "void"), 100);
        ajc$tjp_90 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSysObjectInternal", "com.seldevia.operations.impl.DfOperationObject",
                "com.seldevia.fc.client.IDfSysObject", "oObject", "com.seldevia.fc.common.DfException", "void"),
                591);
        ajc$tjp_91 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXMLApplicationName", "com.seldevia.operations.impl.DfOperationObject",
                "", "", "", "java.lang.String"), 596);
        ajc$tjp_92 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setXMLApplicationName", "com.seldevia.operations.impl.DfOperationObject",
                "java.lang.String", "applicationName", "", "void"), 601);
        ajc$tjp_93 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXMLApplicationID", "com.seldevia.operations.impl.DfOperationObject",
                "", "", "", "com.seldevia.fc.common.IDfId"), 606);
        ajc$tjp_94 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setXMLApplicationID", "com.seldevia.operations.impl.DfOperationObject",
                "com.seldevia.fc.common.IDfId", "applicationID", "", "void"), 611);
        ajc$tjp_95 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMacResourceFilePath", "com.seldevia.operations.impl.DfOperationObject",
                "java.lang.String", "filePath", "", "void"), 616);
        ajc$tjp_96 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMacResourceFilePath", "com.seldevia.operations.impl.DfOperationObject",
                "", "", "", "java.lang.String"), 621);
        ajc$tjp_97 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isLockedByOperation", "com.seldevia.operations.impl.DfOperationObject",
                "", "", "", "boolean"), 630);
        ajc$tjp_98 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLockedByOperation", "com.seldevia.operations.impl.DfOperationObject",
                "boolean", "fLocked", "", "void"), 635);
        ajc$tjp_99 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addReferenceObjectId", "com.seldevia.operations.impl.DfOperationObject",
                "com.seldevia.fc.common.IDfId", "refObjectId", "", "void"), 639);
        }

    /**
     * Declares descriptors 76 to 117 in one statement. ajc$preClinit assigns them with the rest,
     * and like the others they carry no initializer that could overwrite those values.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_76, ajc$tjp_77, ajc$tjp_78, ajc$tjp_79, ajc$tjp_80, ajc$tjp_81, ajc$tjp_82, ajc$tjp_83, ajc$tjp_84, ajc$tjp_85, ajc$tjp_86, ajc$tjp_87, ajc$tjp_88, ajc$tjp_89, ajc$tjp_90, ajc$tjp_91, ajc$tjp_92, ajc$tjp_93, ajc$tjp_94, ajc$tjp_95, ajc$tjp_96, ajc$tjp_97, ajc$tjp_98, ajc$tjp_99, ajc$tjp_100, ajc$tjp_101, ajc$tjp_102, ajc$tjp_103, ajc$tjp_104, ajc$tjp_105, ajc$tjp_106, ajc$tjp_107, ajc$tjp_108, ajc$tjp_109, ajc$tjp_110, ajc$tjp_111, ajc$tjp_112, ajc$tjp_113, ajc$tjp_114, ajc$tjp_115, ajc$tjp_116, ajc$tjp_117;
}
