/*
 * Declares the operations on a docbase object that can hold content: attribute accessors,
 * versioning and locking, content and renditions, virtual-document parts, lifecycle state changes,
 * permissions and folder links. Repeating values such as authors, keywords, folder IDs and version
 * labels are read by an index paired with a count method. Several operations come in Ex, Ex2 and
 * Ex3 forms that add format, page, page-modifier or other-file parameters to the base call.
 * In-memory content leaves as a ByteArrayInputStream and enters as a ByteArrayOutputStream. The
 * interface extends IDfPersistentObject, so implementations carry that contract too.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.IDfContentTransferCapability;
import com.seldevia.fc.client.content.IDfContentAvailability;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * A docbase object that can hold content.
 */
public interface IDfSysObject extends IDfPersistentObject
{
    String getObjectName() throws DfException;

    void setObjectName(String name) throws DfException;

    /**
     * getTypeName has no setter in this interface, so the type name is exposed read-only here.
     */
    String getTypeName() throws DfException;

    String getTitle() throws DfException;

    void setTitle(String title) throws DfException;

    String getSubject() throws DfException;

    void setSubject(String subject) throws DfException;

    /**
     * Indexed accessor for a repeating value; getAuthorsCount supplies how many entries the index
     * ranges over, and setAuthors writes an entry by the same index.
     */
    String getAuthors(int index) throws DfException;

    int getAuthorsCount() throws DfException;

    void setAuthors(int index, String value) throws DfException;

    /**
     * Keywords follow the same index, count and indexed-setter pattern as authors.
     */
    String getKeywords(int index) throws DfException;

    int getKeywordsCount() throws DfException;

    void setKeywords(int index, String value) throws DfException;

    String getApplicationType() throws DfException;

    void setApplicationType(String applicationType) throws DfException;

    String getStatus() throws DfException;

    void setStatus(String status) throws DfException;

    /**
     * Creation, modify and access dates come back as IDfTime and have no setters here, unlike
     * title, subject and status.
     */
    IDfTime getCreationDate() throws DfException;

    IDfTime getModifyDate() throws DfException;

    String getModifier() throws DfException;

    IDfTime getAccessDate() throws DfException;

    /**
     * Of the boolean flags, only hidden, archived, link-resolved, full-text and virtual-document
     * have setters in this interface; the rest are read-only.
     */
    boolean isHidden() throws DfException;

    void setHidden(boolean value) throws DfException;

    IDfTime getRetentionDate() throws DfException;

    boolean isArchived() throws DfException;

    void setArchived(boolean value) throws DfException;

    String getCompoundArchitecture() throws DfException;

    void setCompoundArchitecture(String value) throws DfException;

    boolean isLinkResolved() throws DfException;

    void setLinkResolved(boolean value) throws DfException;

    int getReferenceCount() throws DfException;

    boolean getHasFolder() throws DfException;

    /**
     * Folder IDs are indexed with getFolderIdCount as the bound, and getHasFolder reports a
     * boolean separately from this list.
     */
    IDfId getFolderId(int index) throws DfException;

    int getFolderIdCount() throws DfException;

    int getLinkCount() throws DfException;

    int getLinkHighCount() throws DfException;

    IDfId getAssembledFromId() throws DfException;

    int getFrozenAssemblyCount() throws DfException;

    boolean getHasFrozenAssembly() throws DfException;

    String getResolutionLabel() throws DfException;

    void setResolutionLabel(String value) throws DfException;

    IDfId getContentsId() throws DfException;

    String getContentType() throws DfException;

    void setContentType(String value) throws DfException;

    int getPageCount() throws DfException;

    /**
     * getContentSize returns a long while getPageCount returns an int, so a size above the int
     * range still fits.
     */
    long getContentSize() throws DfException;

    boolean getFullText() throws DfException;

    void setFullText(boolean value) throws DfException;

    /**
     * The storage type is read and set for the object as a whole here; IDfSysObjectInternal adds
     * getStorageTypeEx, which takes a format, page and page modifier.
     */
    String getStorageType() throws DfException;

    void setStorageType(String storageType) throws DfException;

    IDfId getCabinetId() throws DfException;

    String getOwnerName() throws DfException;

    void setOwnerName(String ownerName) throws DfException;

    /**
     * Owner, group and world permits are plain int values with matching setters. The accessor
     * entries further down return a permit either as an int or as a String.
     */
    int getOwnerPermit() throws DfException;

    void setOwnerPermit(int permit) throws DfException;

    String getGroupName() throws DfException;
    void setGroupName(String name) throws DfException;

    int getGroupPermit() throws DfException;
    void setGroupPermit(int permit) throws DfException;

    int getWorldPermit() throws DfException;
    void setWorldPermit(int permit) throws DfException;

    /**
     * Version lineage is read-only here: antecedent and chronicle IDs come back as IDfId, and
     * there are no setters for them.
     */
    IDfId getAntecedentId() throws DfException;
    IDfId getChronicleId() throws DfException;

    boolean getLatestFlag() throws DfException;
    /**
     * Lock owner, date and machine have no setters in this interface.
     */
    String getLockOwner() throws DfException;

    IDfTime getLockDate() throws DfException;

    String getLockMachine() throws DfException;

    String getLogEntry() throws DfException;
    void setLogEntry(String value) throws DfException;

    /**
     * Version labels are indexed with getVersionLabelCount as the bound; getVersionLabels further
     * down returns them as one IDfVersionLabels object instead.
     */
    String getVersionLabel(int index) throws DfException;

    String getImplicitVersionLabel() throws DfException;

    int getVersionLabelCount() throws DfException;

    int getBranchCount() throws DfException;

    String getDirectDescendant() throws DfException;

    boolean isImmutable() throws DfException;

    boolean isFrozen() throws DfException;

    boolean getHasEvents() throws DfException;

    String getACLDomain() throws DfException;
    void setACLDomain(String value) throws DfException;

    String getACLName() throws DfException;
    void setACLName(String value) throws DfException;

    String getSpecialApp() throws DfException;
    void setSpecialApp(String value) throws DfException;

    boolean isReference() throws DfException;

    String getCreatorName() throws DfException;
    boolean isPublic() throws DfException;

    IDfId getPolicyId() throws DfException;

    String getPolicyName() throws DfException;

    /**
     * Resume state and current state are each reported both as an int and as a name, while
     * previous, next and exception states come only as names.
     */
    int getResumeState() throws DfException;

    String getResumeStateName() throws DfException;

    int getCurrentState() throws DfException;
    String getCurrentStateName() throws DfException;

    IDfId getAliasSetId() throws DfException;

    String getAliasSet() throws DfException;

    String getPreviousStateName() throws DfException;

    String getNextStateName() throws DfException;

    /**
     * getPermit takes no accessor, while getPermitEx further down takes an accessor name; both
     * return int.
     */
    int getPermit() throws DfException;

    /**
     * Accessor entries are addressed by an index bounded by getAccessorCount; for one index,
     * getAccessorPermitType returns an int and getAccessorPermit a String.
     */
    int getAccessorCount() throws DfException;

    String getAccessorName(int accessorIndex) throws DfException;

    int getAccessorPermitType(int accessorIndex) throws DfException;

    String getAccessorPermit(int accessorIndex) throws DfException;

    /**
     * getXPermit and getXPermitNames take an accessor name and return an int and a String, where
     * getAccessorXPermit and getAccessorXPermitNames take an accessor index.
     */
    int getXPermit(String name) throws DfException;

    int getAccessorXPermit(int index) throws DfException;

    String getAccessorXPermitNames(int index) throws DfException;

    String getAccessorApplicationPermit(int index) throws DfException;
    String getXPermitNames(String accessor) throws DfException;
    String getXPermitList() throws DfException;

    boolean getAclRefValid() throws DfException;

    /**
     * Component IDs, containment IDs and content states are each indexed with their own count
     * method as the bound.
     */
    IDfId getComponentId(int index) throws DfException;

    int getComponentIdCount() throws DfException;

    IDfId getContainId(int index) throws DfException;
    int getContainIdCount() throws DfException;

    int getContentState(int index) throws DfException;
    int getContentStateCount() throws DfException;

    String getMasterDocbase() throws DfException;

    boolean areAttributesModifiable() throws DfException;

    IDfFormat getFormat() throws DfException;

    /**
     * checkout returns nothing, while checkoutEx takes a version label, a compound-architecture
     * value and a special-app value and returns an IDfId.
     */
    void checkout() throws DfException;

    IDfId checkoutEx(String versionLabel, String compoundArchValue, String specialAppValue) throws DfException;

    /**
     * cancelCheckoutEx adds a sendMail flag plus the same compound-architecture and special-app
     * values that checkoutEx takes.
     */
    void cancelCheckout() throws DfException;

    void cancelCheckoutEx(boolean sendMail, String compoundArchValue, String specialAppValue) throws DfException;

    /**
     * checkin returns an IDfId; checkinEx widens it with home-document, home-document label,
     * check-in label and internal label strings.
     */
    IDfId checkin(boolean keepLock, String versionLabel) throws DfException;

    IDfId checkinEx(boolean keepLock, String versionLabel, String homeDoc, String homeDocLabel,
                    String checkinVersionLabel, String internalVerLabel) throws DfException;

    IDfId branch(String label) throws DfException;
    boolean isCheckedOut() throws DfException;

    boolean isCheckedOutBy(String userName) throws DfException;

    /**
     * mark and unmark take their labels as one String rather than as a list.
     */
    void mark(String labels) throws DfException;

    void unmark(String labels) throws DfException;

    /**
     * getVersions, getRenditions, getLocations, getWorkflows and getRouters take extra attribute
     * names as a String and return an IDfCollection; the last two also take an ordering String.
     */
    IDfCollection getVersions(String attrNames) throws DfException;

    IDfVersionPolicy getVersionPolicy() throws DfException;

    /**
     * saveAsNew takes one shareContent flag and returns an IDfId; IDfSysObjectInternal adds two-
     * and three-boolean overloads under the same name.
     */
    IDfId saveAsNew(boolean shareContent) throws DfException;

    void saveLock() throws DfException;

    void destroyAllVersions() throws DfException;
    /**
     * getFileEx adds a format name, page and other flag to getFile, and getFileEx2 inserts a page
     * modifier between the page and that flag; all three return a String.
     */
    String getFile(String fileName) throws DfException;
    String getFileEx(String fileName, String formatName, int page, boolean other) throws DfException;
    String getFileEx2(String fileName, String formatName, int page, String pageModifier, boolean other) throws DfException;
    /**
     * setFile takes only a file name, while setFileEx adds a format, page and other file name;
     * setPath further down has the same four parameter types.
     */
    void setFile(String fileName) throws DfException;
    void setFileEx(String fileName, String format, int page, String otherFileName) throws DfException;

    /**
     * In-memory reads return a ByteArrayInputStream: getContentEx adds a format and page,
     * getContentEx2 a page modifier, and getContentEx3 further down an other flag.
     */
    ByteArrayInputStream getContent() throws DfException;

    /**
     * getCollectionForContent returns an IDfCollection for a format and page; its Ex2 form adds a
     * page modifier and its Ex3 form an other flag.
     */
    IDfCollection getCollectionForContent(String format, int page) throws DfException;

    IDfCollection getCollectionForContentEx2(String format, int page, String pageModifier) throws DfException;

    ByteArrayInputStream getContentEx(String format, int page) throws DfException;

    ByteArrayInputStream getContentEx2(String format, int page, String pageModifier) throws DfException;

    /**
     * setContent and setContentEx take a ByteArrayOutputStream and return a boolean; setContentEx2
     * further down adds an other flag after the format and page.
     */
    boolean setContent(ByteArrayOutputStream buffer) throws DfException;
    boolean setContentEx(ByteArrayOutputStream buffer, String format, int page) throws DfException;

    /**
     * addRenditionEx adds a page, page modifier and keepLock flag; addRenditionEx2 adds a target
     * type and replace, remove and ignore flags; addRenditionEx3 further down adds a storage name,
     * atomic, keep and batch flags and an other file name.
     */
    void addRendition(String fileName, String formatName) throws DfException;
    void addRenditionEx(String contentFile, String formatType, int page, String pageModifier, boolean keepLock)
            throws DfException;

    void addRenditionEx2(String localFile, String formatType, int page, String pageModifier,
                         String toType, boolean replaceOld, boolean remove, boolean ignoreFile) throws DfException;

    /**
     * removeRenditionEx adds a page number and an atomic flag, and removeRenditionEx2 inserts a
     * page modifier between the two.
     */
    void removeRendition(String formatName) throws DfException;
    void removeRenditionEx(String formatName, int pageNumber, boolean atomic) throws DfException;

    void removeRenditionEx2(String formatName, int pageNumber, String pageModifier, boolean atomic) throws DfException;

    /**
     * appendContent, insertContent and their Ex forms take a ByteArrayOutputStream; insertContent
     * also takes a page, and the Ex forms add an other flag.
     */
    void appendContent(ByteArrayOutputStream buffer) throws DfException;
    void appendFile(String fileName) throws DfException;
    /**
     * bindFile takes a target page number plus a source IDfId and source page number rather than a
     * file or buffer.
     */
    void bindFile(int pageNumber, IDfId srcId, int srcPageNumber) throws DfException;
    /**
     * getPath takes only a page and getPathEx adds a page modifier; getPathEx2 further down also
     * takes a format name and an other flag.
     */
    String getPath(int page) throws DfException;
    String getPathEx(int page, String pageModifier) throws DfException;
    void insertContent(ByteArrayOutputStream buffer, int page) throws DfException;
    void insertFile(String fileName, int pageNumber) throws DfException;
    void removeContent(int page) throws DfException;
    void setPath(String fileName, String format, int page, String otherFileName) throws DfException;

    IDfCollection getRenditions(String attrNames) throws DfException;

    /**
     * addNote takes a note IDfId and a keepPermanent flag, while removeNote takes only the ID.
     */
    void addNote(IDfId noteId, boolean keepPermanent) throws DfException;
    void removeNote(IDfId noteId) throws DfException;

    /**
     * appendPart takes a component ID, version label, two flags and an int copyChild; insertPart
     * adds a before-containment ID, a double order number and an order-number flag between the
     * label and the flags.
     */
    IDfId appendPart(IDfId componentId, String versionLabel, boolean useNodeVerLabel, boolean followAssembly, int copyChild)  throws DfException;
    IDfCollection assemble(IDfId virtualDocumentId, int interruptFrequency, String qualification, String nodesortList) throws DfException;

    void disassemble() throws DfException;

    /**
     * The paths from the root virtual document (any root when rootId is null) down to this
     * object; only the shortest when shortestPath is set.
     */
    IDfCollection getVdmPath(IDfId rootId, boolean shortestPath, String versionList) throws DfException;

    /**
     * getVdmPathDQL keeps the root ID and shortest-path flag of getVdmPath but replaces the
     * version list with parent-type, binding-label and node-sort strings.
     */
    IDfCollection getVdmPathDQL(IDfId rootId, boolean shortestPath, String parentType, String bindingLabel,
            String nodeSortBy) throws DfException;
    /**
     * freeze takes a freezeComponents flag and unfreeze a thawComponents flag; isFrozen and
     * getHasFrozenAssembly above are read-only booleans.
     */
    void freeze(boolean freezeComponents) throws DfException;
    IDfId insertPart(IDfId componentId, String versionLabel, IDfId beforeContainmentId, double orderNo, boolean orderNoFlag, boolean useNodeVerLabel, boolean followAssembly, int copyChild) throws DfException;
    /**
     * removePart and updatePart address a part by containment ID and a double order number;
     * updatePartEx and insertPartEx add containType and containDesc strings at the end.
     */
    void removePart(IDfId containmentId, double orderNo, boolean orderNoFlag) throws DfException;
    boolean isVirtualDocument() throws DfException;

    void setIsVirtualDocument(boolean treatAsVirtual) throws DfException;

    void unfreeze(boolean thawComponents) throws DfException;
    void updatePart(IDfId containmentId, String versionLabel, double orderNumber, boolean useNodeVerLabel, boolean followAssembly, int copyChild) throws DfException;
    /**
     * attachPolicy takes a policy IDfId, a state and a scope, while detachPolicy takes nothing;
     * getPolicyId and getPolicyName above read policy values.
     */
    void attachPolicy(IDfId policyId, String state, String scope) throws DfException;

    void detachPolicy() throws DfException;

    /**
     * Promote, demote, suspend and resume each come as a direct call, a no-argument can… check and
     * a schedule/cancel pair keyed by an IDfTime; promote, suspend and resume also take an
     * fTestOnly flag.
     */
    void promote(String state, boolean fApplySuperState, boolean fTestOnly) throws DfException;

    boolean canPromote() throws DfException;

    void schedulePromote(String state, IDfTime scheduledTime, boolean fApplySuperState) throws DfException;
    void cancelScheduledPromote(IDfTime scheduledTime) throws DfException;
    /**
     * demote takes no fTestOnly flag, and its check, canDemote, is declared further down beside
     * isSuspended.
     */
    void demote(String state, boolean toBase) throws DfException;

    void scheduleDemote(String state, IDfTime scheduleDate) throws DfException;

    void cancelScheduledDemote(IDfTime scheduleDate) throws DfException;

    void suspend(String state, boolean override, boolean fTestOnly) throws DfException;

    boolean canSuspend() throws DfException;

    void scheduleSuspend(String state, IDfTime scheduleDate, boolean override) throws DfException;

    void cancelScheduledSuspend(IDfTime scheduleDate) throws DfException;
    void resume(String state, boolean toBase, boolean override, boolean fTestOnly) throws DfException;
    boolean canResume() throws DfException;

    void scheduleResume(String state, IDfTime scheduleDate, boolean toBase, boolean override) throws DfException;

    void cancelScheduledResume(IDfTime schedule) throws DfException;

    /**
     * addReference returns an IDfId and takes a logical folder ID, a binding condition and a
     * binding label; refreshReference takes no arguments.
     */
    IDfId addReference(IDfId logicalFolderId, String bindingCondition, String bindingLabel) throws DfException;
    void refreshReference() throws DfException;

    IDfId getRemoteId() throws DfException;

    /**
     * ACLs are handled both as objects through getACL and setACL and by names. grant takes an
     * accessor name, an int permit and an extended-permit string, while grantPermit and
     * revokePermit take an IDfPermit.
     */
    IDfACL getACL() throws DfException;

    void grant(String accessorName, int accessorPermit, String accessorXPermit) throws DfException;

    void grantPermit(IDfPermit permit) throws DfException;

    boolean hasPermission(String permission, String accessor) throws DfException;

    void revertACL() throws DfException;

    void revoke(String accessorName, String extendedPermitNames) throws DfException;

    void revokePermit(IDfPermit permit) throws DfException;

    void setACL(IDfACL acl) throws DfException;

    void useACL(String aclType) throws DfException;

    /**
     * getPermissions returns an IDfList rather than an IDfCollection.
     */
    IDfList getPermissions() throws DfException;

    IDfCollection getLocations(String attrNames) throws DfException;
    /**
     * link and unlink take the folder as a String, not as an IDfId.
     */
    void link(String folder) throws DfException;

    void unlink(String folderSpec) throws DfException;

    /**
     * print returns a String and takes the printer, cover and save-output flags, a copy count and
     * a starting and ending content page.
     */
    String print(String printer, boolean printCover, boolean saveOutput, int numCopies, int startingContentPage, int endingContentPage) throws DfException;

    void prune(boolean keepLabels) throws DfException;

    /**
     * queue returns an IDfId and takes an owner, event, int priority, sendMail flag, due date and
     * message; registerEvent takes the same message, event, priority and flag without the owner or
     * date.
     */
    IDfId queue(String queueOwner, String event, int priority, boolean sendMail, IDfTime dueDate, String message) throws DfException;

    void registerEvent(String message, String event, int priority, boolean sendMail) throws DfException;

    void unRegisterEvent(String event) throws DfException;

    IDfCollection getWorkflows(String additionalAttributes, String orderBy) throws DfException;

    IDfCollection getRouters(String additionalAttributes, String orderBy) throws DfException;

    IDfVersionLabels getVersionLabels() throws DfException;

    /**
     * asVirtualDocument takes a version and a followRootAssembly flag and returns an
     * IDfVirtualDocument.
     */
    IDfVirtualDocument asVirtualDocument(String version, boolean followRootAssembly) throws DfException;

    boolean canDemote() throws DfException;

    boolean isSuspended() throws DfException;

    String getExceptionStateName() throws DfException;

    String resolveAlias(String scopeAlias) throws DfException;

    void mount(String path) throws DfException;
    int getPermitEx(String accessorName) throws DfException;

    void updatePartEx(IDfId containmentId, String versionLabel, double orderNumber, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc) throws DfException;

    void lock() throws DfException;

    /**
     * addESignature takes a user name, password and justification, then a format, hash algorithm,
     * pre-signature hash and signature method name, then application properties and two
     * pass-through strings; verifyESignature takes no arguments.
     */
    IDfId addESignature(String userName, String password, String signatureJustification, String formatToSign, String hashAlgorithm, String preSignatureHash, String signatureMethodName, String applicationProperties, String passThroughArgument1, String passThroughArgument2) throws DfException;

    void verifyESignature() throws DfException;

    void addRenditionEx3(String fileName, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch, String otherFileName) throws DfException;

    ByteArrayInputStream getContentEx3(String format, int page, String pageModifier, boolean other) throws DfException;

    boolean setContentEx2(ByteArrayOutputStream content, String format, int page, boolean other) throws DfException;

    String getPathEx2(String formatName, int page, String pageModifier, boolean other) throws DfException;

    void appendFileEx(String fileName, String otherFileName) throws DfException;
    void appendContentEx(ByteArrayOutputStream content, boolean other) throws DfException;
    void insertContentEx(ByteArrayOutputStream content, int pageNumber, boolean other) throws DfException;
    void insertFileEx(String fileName, int pageNumber, String otherFileName) throws DfException;
    IDfCollection getCollectionForContentEx3(String format, int page, String pageModifier, boolean other) throws DfException;

    /**
     * Content attributes are set per format, page and page modifier, with one setter each for
     * String, IDfTime and double values.
     */
    void setStringContentAttribute(String name, String value, String formatName, int page, String pageModifier) throws DfException;

    void setTimeContentAttribute(String name, IDfTime value, String formatName, int page, String pageModifier) throws DfException;

    void setDoubleContentAttribute(String name, double value, String formatName, int page, String pageModifier) throws DfException;

    /**
     * addDigitalSignature takes only a user name and a reason and returns an IDfId.
     */
    IDfId addDigitalSignature(String userName, String reason) throws DfException;

    IDfId insertPartEx(IDfId componentId, String versionLabel, IDfId beforeContainmentId, double orderNo, boolean orderNoFlag, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc) throws DfException;

    /**
     * getAcsRequests and getContentAvailability address content by format, page and page modifier,
     * the first adding transfer preferences and the second a network location identifier.
     */
    IDfEnumeration getAcsRequests(String formatName, int pageNumber, String pageModifier, IDfAcsTransferPreferences transferPreferences) throws DfException;

    IDfContentAvailability getContentAvailability(String formatName, int pageNumber, String pageModifier, String networkLocationIdentifier) throws DfException;

    boolean isContentTransferCapabilityEnabled(String networkLocationIdentifier, IDfContentTransferCapability capability) throws DfException;

    /**
     * getRetainerCount has the same signature as in IDfSysObjectRetention, so a class implementing
     * both interfaces provides one method that serves both.
     */
    int getRetainerCount() throws DfException;
}
