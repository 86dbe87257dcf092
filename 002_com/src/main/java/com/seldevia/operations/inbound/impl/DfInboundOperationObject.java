/*
 * Holds the per-object state of an inbound operation, such as its target object id, content
 * stream, naming, folder, ACL, template, lifecycle and XML chunk settings. Most accessors read and
 * write the operation's property object for this entry, cast to DfInOpObjProps. Some flags and
 * lists live in the owning operation's cache, keyed by this object: local-file keeping, XML
 * prolog, VD editability, secondary folders and ACS transfer preferences. Aspect names to attach
 * or detach are collected in two sets on the object itself and applied by processAspectChanges
 * once the repository object exists.
 */
package com.seldevia.operations.inbound.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.contentdetectors.IDfCDScanDocument;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.xml.common.DfEncodingInfo;

import java.io.ByteArrayOutputStream;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

/**
 * Every accessor that casts getOpProperties() to DfInOpObjProps requires the superclass to supply
 * that type; any other property object makes the call fail with ClassCastException.
 */
public abstract class DfInboundOperationObject extends DfOperationObject {

	/**
	 * Both aspect sets start empty. Callers fill them through the getters, which return the live
	 * sets.
	 */
	public DfInboundOperationObject(IOperation oOper) throws DfException {
		super(oOper);
		m_attachAspects = new HashSet<String>();
		m_detachAspects = new HashSet<String>();
	}

	@Override
	public IDfId getObjectId() {
		return ((DfInOpObjProps) getOpProperties()).getObjectId();
	}

	@Override
	public void setObjectId(final IDfId oId) {
		((DfInOpObjProps) getOpProperties()).setObjectId(oId);
	}

	@Override
	public IDfSysObject getObject() throws DfException {
		IDfSysObject sysObject = null;
		IDfId objId = getObjectId();
		// With no id, or an id that reports isNull, no session lookup is made and the method
		// returns null.
		if (objId != null && !objId.isNull()) {
			// The cast requires the session object for this id to be a sys object.
			sysObject = (IDfSysObject) getSession().getObject(objId);
		}
		return sysObject;
	}

	public void setNewObject(final IDfSysObject newSysObject) throws DfException {
		// The new object and its id go into the persistent properties, cast to DfBasicAttributes.
		// newSysObject must be non-null, because its id is read on the next line.
		DfBasicAttributes properties = (DfBasicAttributes) getOpProperties().getPersistentProps();
		properties.setSysObject(newSysObject);
		properties.setObjectId(newSysObject.getObjectId());
		// The flag is set last, so isNewObjectIdCreated reports true only after both the object
		// and its id are stored.
		setIsNewObjectIdCreated(true);
	}

	public ByteArrayOutputStream getContent() {
		return ((DfInOpObjProps) getOpProperties()).getContent();
	}

	public void setContent(final ByteArrayOutputStream oContentStream) {
		((DfInOpObjProps) getOpProperties()).setContent(oContentStream);
	}

	public boolean isTemplateObjectForImport() {
		return ((DfInOpObjProps) getOpProperties()).isTemplateObjectForImport();
	}

	public void setTemplateObjectForImport(final boolean fTemplObj) {
		((DfInOpObjProps) getOpProperties()).setTemplateObjectForImport(fTemplObj);
	}

	public void setDefaultACL(final String defaultACL) {
		((DfInOpObjProps) getOpProperties()).setDefaultACL(defaultACL);
	}

	public String getDefaultACL() {
		return ((DfInOpObjProps) getOpProperties()).getDefaultACL();
	}

	public IDfCDScanDocument getScanDocument() {
		return ((DfInOpObjProps) getOpProperties()).getScanDocument();
	}

	public void setScanDocument(final IDfCDScanDocument oScanDoc) {
		((DfInOpObjProps) getOpProperties()).setScanDocument(oScanDoc);
	}

	public String getNewObjectName() {
		return ((DfInOpObjProps) getOpProperties()).getNewObjectName();
	}

	public void setNewObjectName(final String strName) {
		((DfInOpObjProps) getOpProperties()).setNewObjectName(strName);
	}

	public String getDocbaseFolderPath() {
		return ((DfInOpObjProps) getOpProperties()).getDocbaseFolderPath();
	}

	public void setDocbaseFolderPath(final String folderPath) {
		((DfInOpObjProps) getOpProperties()).setDocbaseFolderPath(folderPath);
	}

	public boolean keepLocalFile() {
		// This flag is kept in the operation cache per object rather than in the property object,
		// as are the prolog, VD flag and secondary folders below.
		return getOperation().getOperationCache().keepLocalFile(this);
	}

	public void setKeepLocalFile(final boolean keepLocalFileFlag) {
		getOperation().getOperationCache().setKeepLocalFile(this, keepLocalFileFlag);
	}

	public String getXMLProlog() {
		return getOperation().getOperationCache().getXMLProlog(this);
	}

	public void setXMLProlog(final String xmlProlog) {
		getOperation().getOperationCache().setXMLProlog(this, xmlProlog);
	}

	public String getRootElementOfChunk() {
		return ((DfInOpObjProps) getOpProperties()).getRootElementOfChunk();
	}

	public void setRootElementOfChunk(final String element) {
		((DfInOpObjProps) getOpProperties()).setRootElementOfChunk(element);
	}

	public boolean isVDEditable() {
		return getOperation().getOperationCache().isVDEditable(this);
	}

	public void setIsVDEditable(final boolean vdEditableFlag) {
		getOperation().getOperationCache().setIsVDEditable(this, vdEditableFlag);
	}

	public IDfList getSecondaryFolderForNewObject() {
		return getOperation().getOperationCache().getSecondaryFolderForNewObject(this);
	}

	public void addSecondaryFolderForNewObject(IDfId oId) throws DfException {
		// Each call adds one folder id to this object's list in the cache;
		// getSecondaryFolderForNewObject returns that list from the same cache entry.
		getOperation().getOperationCache().addSecondaryFolderForNewObject(this, oId);
	}

	public IDfSysObject getTemplateForNewObject() {
		return ((DfInOpObjProps) getOpProperties()).getTemplateForNewObject();
	}

	public void setTemplateForNewObject(final IDfSysObject oTemplate) {
		((DfInOpObjProps) getOpProperties()).setTemplateForNewObject(oTemplate);
	}

	public int getLifecycleState() {
		return ((DfInOpObjProps) getOpProperties()).getLifecycleState();
	}

	public void setLifecycleState(final int lifecycleState) {
		((DfInOpObjProps) getOpProperties()).setLifecycleState(lifecycleState);
	}

	public boolean isNewObjectIdCreated() {
		return ((DfInOpObjProps) getOpProperties()).isNewObjectIdCreated();
	}

	public void setIsNewObjectIdCreated(final boolean isNewObjectIdCreated) {
		((DfInOpObjProps) getOpProperties()).setIsNewObjectIdCreated(isNewObjectIdCreated);
	}

	public String getExternalVariable(final String varName) {
		return ((DfInOpObjProps) getOpProperties()).getExternalVariable(varName);
	}

	public void setExternalVariable(final String varName, final String value) {
		((DfInOpObjProps) getOpProperties()).setExternalVariable(varName, value);
	}

	public Hashtable getExternalVariables() {
		// The per-object table takes priority. Only when it is null does the operation-wide table
		// from the cache apply. An empty per-object table is returned as it is, without the
		// fallback.
		Hashtable props = ((DfInOpObjProps) getOpProperties()).getExternalVariables();
		if (props == null) {
			props = getOperation().getOperationCache().getExternalVariables();
		}
		return props;
	}

	public void setShouldMakeObjectForChunk(final boolean makeObject) {
		((DfInOpObjProps) getOpProperties()).setShouldMakeObjectForChunk(makeObject);
	}

	public boolean shouldMakeObjectForChunk() {
		return ((DfInOpObjProps) getOpProperties()).shouldMakeObjectForChunk();
	}

	public void setACLName(final String aclName) {
		((DfInOpObjProps) getOpProperties()).setACLName(aclName);
	}

	public String getACLName() {
		return ((DfInOpObjProps) getOpProperties()).getACLName();
	}

	public void setACLDomain(final String aclDomain) {
		((DfInOpObjProps) getOpProperties()).setACLDomain(aclDomain);
	}

	public String getACLDomain() {
		return ((DfInOpObjProps) getOpProperties()).getACLDomain();
	}

	public String getJavaEncoding() {
		DfEncodingInfo encodingInfo = getEncodingInfo();
		// Returns null when there is no encoding info. Otherwise the MIME encoding name is
		// converted to a Java charset name by DfXMLUtils.
		return encodingInfo == null ? null : DfXMLUtils.getJavaEncoding(encodingInfo.mimeEncoding);
	}

	public boolean isOLEProcessingDone() {
		return ((DfInOpObjProps) getOpProperties()).isOLEProcessingDone();
	}

	public void setIsOLEProcessingDone(final boolean fProcessingDone) {
		((DfInOpObjProps) getOpProperties()).setIsOLEProcessingDone(fProcessingDone);
	}

	public void setAnchorInDRL(final String anchor) {
		((DfInOpObjProps) getOpProperties()).setAnchorInDRL(anchor);
	}

	public String getAnchorInDRL() {
		return ((DfInOpObjProps) getOpProperties()).getAnchorInDRL();
	}

	public IDfAcsTransferPreferences getAcsTransferPreferences() {
		DfAcsTransferPreferences acsTransferPreferences = getOperation().getOperationCache()
				.getAcsTransferPreferences(this);
		// Returns a fresh copy of the cached preferences, so changes a caller makes to the result
		// do not touch the cache. Returns null when none are set for this object.
		return acsTransferPreferences == null ? null : new DfAcsTransferPreferences(acsTransferPreferences);
	}

	public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences() {
		DfAcsTransferPreferences acsTransferPreferences = getOperation().getOperationCache()
				.getAcsTransferPreferences(this);
		// Preferences set for this object win and come back as an immutable view. Without them,
		// the inbound operation's own effective preferences apply, which needs the operation to be
		// an IInboundOperation.
		return acsTransferPreferences == null ? ((IInboundOperation) getOperation())
				.getEffectiveAcsTransferPreferences() : acsTransferPreferences.getImmutable();
	}

	public void setAcsTransferPreferences(final IDfAcsTransferPreferences acsTransferPreferences) {
		// The argument is copied before caching, so later changes to the caller's instance have no
		// effect. Passing null stores null, which makes getEffectiveAcsTransferPreferences fall
		// back to the operation-level value.
		DfAcsTransferPreferences preferences = acsTransferPreferences == null ? null
				: new DfAcsTransferPreferences(acsTransferPreferences);
		getOperation().getOperationCache().setAcsTranferPreferences(this, preferences);
	}

	public boolean canBypassDfcForInboundContent(final String formatName, final int pageNumber, final String pageModifier)
			throws DfException {
		boolean result = false;
		IDfAcsTransferPreferencesImmutable acsTransferPreferences = getEffectiveAcsTransferPreferences();
		// The object is loaded only when the effective preferences exist and prefer ACS transfer;
		// otherwise the result stays false. Loading it needs an object id to be set and the object
		// to implement ISysObject.
		if ((acsTransferPreferences != null) && acsTransferPreferences.isAcsTransferPreferred()) {
			ISysObject sysObject = (ISysObject) getObject();
			result = sysObject.canBypassDfcForInboundContent(formatName, pageNumber, pageModifier);
		}
		return result;
	}

	public boolean getUseTemplateACL() {
		return ((DfInOpObjProps) getOpProperties()).getUseTemplateACL();
	}

	public void useTemplateACL(final boolean useTemplateACL) {
		((DfInOpObjProps) getOpProperties()).useTemplateACL(useTemplateACL);
	}

	@Override
	public void setIsDRL(final boolean isDRL) {
		((DfInOpObjProps) getOpProperties()).setIsDRL(isDRL);
	}

	@Override
	public boolean isDRL() {
		return ((DfInOpObjProps) getOpProperties()).isDRL();
	}

	public void setHasNewNode(final boolean hasNewNode) {
		((DfInOpObjProps) getOpProperties()).setHasNewNode(hasNewNode);
	}

	public boolean hasNewNode() {
		return ((DfInOpObjProps) getOpProperties()).hasNewNode();
	}

	public Set<String> getAttachAspects() {
		return m_attachAspects;
	}

	public Set<String> getDetachAspects() {
		return m_detachAspects;
	}

	public void processAspectChanges(final IDfSysObject newSysObject) throws DfException {
		// Objects that do not implement IDfAspects are left unchanged.
		if (newSysObject instanceof IDfAspects) {
			IDfAspects aspectAccess = (IDfAspects) newSysObject;
			// Each aspect is checked before it is attached, so one already on the object is not
			// attached again.
			for (String aspectName : getAttachAspects()) {
				if (!hasAspect(aspectAccess, aspectName)) {
					aspectAccess.attachAspect(aspectName, null);
				}
			}
			// The detach loop runs after the attach loop and removes only aspects the object
			// currently reports. An aspect that is not attached is skipped.
			for (String aspectName : getDetachAspects()) {
				if (hasAspect(aspectAccess, aspectName)) {
					aspectAccess.detachAspect(aspectName, null);
				}
			}
		}
	}

	private boolean hasAspect(final IDfAspects aspectAccess, final String aspectName) throws DfException {
		// Looks up the name in the object's current aspect list and treats an index of 0 or more
		// as present.
		return aspectAccess.getAspects().findStringIndex(aspectName) >= 0;
	}

	/**
	 * These sets belong to this operation object itself, not to the property object or the
	 * operation cache.
	 */
	private Set<String> m_attachAspects;
	private Set<String> m_detachAspects;

}
