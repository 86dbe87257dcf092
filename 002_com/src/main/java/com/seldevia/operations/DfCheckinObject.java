/*
 * Checks in, or saves in place, the repository object behind one inbound operation node, then
 * arranges lifecycle attachment, client registry updates and local file cleanup. execute stores
 * the node in m_node, runs the inherited node action, then either saves a dirty directory object
 * or calls checkin. checkin, setupLocalFileCleanup and setupToRetainLockOnUserSpecifiedFile all
 * read that stored node, so they rely on execute having run first. checkin chooses between
 * creating a new version and saving in place, then points the node's operation object at the
 * resulting object. Each method wraps its body in tracer entry and exit calls that fire only when
 * global and local tracing are both on.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionPolicy;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.registry.IDfClientRegistryObject;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCheckinObject extends DfNodeAction
{
    /**
     * Node being processed; null from construction until execute assigns it, and the source of
     * every node value the private helpers read.
     */
    private DfInboundOperationNode m_node;

    public DfCheckinObject()
        throws DfException
    {
        // Holds any failure so the exit trace in the finally block can record how the constructor
        // ended.
        Throwable thrown = null;
        try {
            // The static flag is checked before isEnabled, so with global tracing off no further
            // tracer check is made.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfCheckinObject.class, this, null);
            }
            m_node = null;
        }
        catch(Throwable t) {
            // Unchecked throwables are rethrown under their own type after being recorded for the
            // exit trace.
            thrown = t;
            if(t instanceof DfException) {
                throw (DfException)t;
            }
            if(t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
            }
        }
    }

    /**
     * Returns the node stored by the last execute call, or null if execute has not run on this
     * instance.
     */
    public DfOperationNode getNode()
    {
        Throwable thrown = null;
        DfInboundOperationNode node = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getNode", 1, new Parameter[0], getClass(), this, "DfOperationNode");
            }
            node = m_node;
            return node;
        }
        catch(Throwable t) {
            thrown = t;
            if(t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getNode", 1, getClass(), this, thrown, node);
            }
        }
    }

    /**
     * Assigns m_node before the inherited execute and before checkin, since checkin and its
     * helpers read only the stored node. The cast means a node that is not an inbound node fails
     * with ClassCastException before anything else runs.
     */
    public void execute(DfOperationNode operationNode)
        throws DfException
    {
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[] {
                    new Parameter(operationNode, "node", "DfOperationNode")
                }, getClass(), this, "void");
            }
            m_node = (DfInboundOperationNode)operationNode;
            super.execute(operationNode);
            // Directory nodes are never checked in: their effective object is saved only when it
            // reports unsaved changes, so a clean directory object causes no repository call.
            if(m_node.getIsFileDirectory()) {
                IDfPersistentObject effectiveObject = m_node.getEffectiveObject();
                if(effectiveObject.isDirty()) {
                    effectiveObject.save();
                }
            } else {
                checkin();
            }
        }
        catch(Throwable t) {
            thrown = t;
            if(t instanceof DfException) {
                throw (DfException)t;
            }
            if(t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("execute", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Decides how the node's object is committed and records the matching registry action and
     * cleanup. A DfException raised inside the inner try marks the operation object read-only and
     * is passed to the inherited reportError rather than thrown out of checkin, so a later pass
     * skips this object; any other throwable still propagates.
     */
    private void checkin()
        throws DfException
    {
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("checkin", 2, new Parameter[0], getClass(), this, "void");
            }
            DfInboundOperationObject operationObject = (DfInboundOperationObject)m_node.getOperationObject();
            DfOperation operation = m_node.getOperationInternal();
            try {
                label0: {
                    // Read-only objects, including those marked read-only after an earlier failed
                    // checkin, skip all the work below.
                    if(operationObject.isReadOnly()) {
                        break label0;
                    }
                    int checkinVersion = m_node.getCheckinVersion();
                    boolean retainLock = m_node.getRetainLock();
                    boolean keepLocalFile = m_node.getKeepLocalFile();
                    int newObject = 0;
                    IDfSysObject sysObject = m_node.getObject();
                    // A new object is always saved in place (version 2) and the flag lets it
                    // through the lock test below even when it is not locked.
                    if(m_node.isNewObject()) {
                        checkinVersion = 2;
                        newObject = 1;
                    }
                    // Falls back to the node's new object; when neither exists there is nothing to
                    // commit.
                    if(sysObject == null) {
                        sysObject = m_node.getNewObject();
                        if(sysObject == null) {
                            break label0;
                        }
                    }
                    // An existing object the operation object does not report as locked is
                    // reverted instead of checked in, and the method ends there.
                    if(!operationObject.getIsLocked() && newObject == 0) {
                        sysObject.revert();
                        break label0;
                    }
                    String contentType = operationObject.getContentType();
                    IDfFormat format = null;
                    // The format is looked up only when a content type is set; with no format the
                    // node's full-text choice is used unchanged.
                    if(contentType != null && contentType.length() != 0) {
                        format = sysObject.getFormat();
                    }
                    boolean enableFullText = m_node.isEnabledFullTextIndex();
                    // Full-text indexing requested for a format that cannot be indexed is switched
                    // off, so setFullText gets false.
                    if(format != null && enableFullText && !format.canIndex()) {
                        enableFullText = false;
                    }
                    sysObject.setFullText(enableFullText);
                    // Captured before any checkin, because checkin yields a new id while the child
                    // processing below needs the original one.
                    IDfId operationObjectId = operationObject.getId();
                    IDfVersionPolicy versionPolicy = sysObject.getVersionPolicy();
                    // -1 defers to the object's version policy for its default checkin version.
                    if(checkinVersion == -1) {
                        checkinVersion = versionPolicy.getDefaultCheckinVersion();
                    }
                    String symbolicLabels = m_node.getSymbolicVersionLabels();
                    // A NEW document is forced to save in place and loses its new-document label,
                    // but only when the resource string is non-empty.
                    if(m_node.isNEWDocument()) {
                        checkinVersion = 2;
                        String newLabel = operation.getResources().getString(DfOpResources.NEW_DOC_VERSION_LABEL);
                        if(newLabel != null && newLabel.length() > 0) {
                            sysObject.unmark(newLabel);
                        }
                    }
                    // Any version other than 2 creates a new version; 2 saves the object in place
                    if(checkinVersion != 2) {
                        StringBuffer labels = new StringBuffer();
                        // Only case 0 adds a version label here, the policy's next major label.
                        // With next major label L and symbolic labels S the string becomes "L,S";
                        // with any other version value only the comma and S are added.
                        switch(checkinVersion) {
                        case 0:
                            String majorLabel = versionPolicy.getNextMajorLabel();
                            labels.append(majorLabel);
                            break;
                        }
                        if(symbolicLabels != null && symbolicLabels.length() > 0) {
                            labels.append(",");
                            labels.append(symbolicLabels);
                        }
                        String versionLabels = labels.toString();
                        IDfSession session = sysObject.getSession();
                        // The returned id names the newly created version; it is fetched through
                        // the session taken from the old object and swapped into the node's
                        // persistent properties so later steps work on the new version.
                        IDfId newId = sysObject.checkin(retainLock, versionLabels);
                        DfOperationObject nodeOperationObject = m_node.getOperationObject();
                        IDfSysObject newSysObject = (IDfSysObject)session.getObject(newId);
                        ((DfBasicAttributes)nodeOperationObject.getOpProperties().getPersistentProps()).replaceSysObject(newSysObject);
                        // The new-object-id flag is set here only for checkin operations, whereas
                        // the in-place path below sets it for every operation.
                        if(m_node.getOperation().getName().equals(DfOpConstants.OPERATION_TYPE_CHECKIN)) {
                            ((DfInboundOperationObject)m_node.getOperationObject()).setIsNewObjectIdCreated(true);
                        }
                        // With the lock kept, the registry is told to remove the old entry and add
                        // the new one, and children sharing the document are processed with the
                        // pre-checkin id; without the lock the entry is simply removed.
                        if(retainLock) {
                            nodeOperationObject.setUpdateRegistryType(2);
                            nodeOperationObject.setUpdateRegistryAction(DfOpConstants.UPDATE_REGISTRY_ACTION_REMOVE_OLD_ADD_NEW);
                            operation.processChildrenForInlineEntityAndSharedByDocument(m_node, operationObjectId, false);
                        } else {
                            nodeOperationObject.setUpdateRegistryType(2);
                            nodeOperationObject.setUpdateRegistryAction(DfOpConstants.UPDATE_REGISTRY_ACTION_REMOVE);
                        }
                        setupLocalFileCleanup(keepLocalFile, retainLock);
                        attachLifecycle(operationObject, newSysObject);
                        break label0;
                    }
                    // In the in-place path symbolic labels are marked directly on the object,
                    // since there is no checkin call to carry them.
                    if(symbolicLabels != null && symbolicLabels.length() > 0) {
                        sysObject.mark(symbolicLabels);
                    }
                    String operationName = operation.getName();
                    // A new object saved by a checkin operation always keeps its local file.
                    if(newObject != 0 && DfOpConstants.OPERATION_TYPE_CHECKIN.equals(operationName)) {
                        keepLocalFile = true;
                    }
                    // saveLock keeps the object checked out, so the registry entry is added; a
                    // plain save releases it, so the entry is removed.
                    if(retainLock) {
                        sysObject.saveLock();
                        m_node.setUpdateRegistryType(2);
                        m_node.setUpdateRegistryAction(DfOpConstants.UPDATE_REGISTRY_ACTION_ADD);
                        operation.processChildrenForInlineEntityAndSharedByDocument(m_node, operationObjectId, false);
                    } else {
                        sysObject.save();
                        m_node.setUpdateRegistryType(2);
                        m_node.setUpdateRegistryAction(DfOpConstants.UPDATE_REGISTRY_ACTION_REMOVE);
                    }
                    ((DfInboundOperationObject)m_node.getOperationObject()).setIsNewObjectIdCreated(true);
                    setupLocalFileCleanup(keepLocalFile, retainLock);
                    attachLifecycle(operationObject, sysObject);
                }
            }
            catch(DfException dfException) {
                // Traces the exception even though it does not leave checkin, since it is consumed
                // here.
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(2, getClass(), this, dfException, "checkin");
                }
                operationObject.setIsReadOnly(true);
                super.reportError(1013, dfException);
            }
        }
        catch(Throwable t) {
            thrown = t;
            if(t instanceof DfException) {
                throw (DfException)t;
            }
            if(t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("checkin", 2, getClass(), this, thrown);
            }
        }
    }

    /**
     * Attaches the lifecycle named by the operation object's XML policy id, state and scope to the
     * committed object. Nothing happens when no XML policy id is set.
     */
    private void attachLifecycle(DfInboundOperationObject operationObject, IDfSysObject newObject)
        throws DfException
    {
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("attachLifecycle", 2, new Parameter[] {
                    new Parameter(operationObject, "operationObject", "DfInboundOperationObject"), new Parameter(newObject, "newObj", "IDfSysObject")
                }, getClass(), this, "void");
            }
            IDfId xmlPolicyId = operationObject.getXmlPolicyId();
            if(xmlPolicyId != null) {
                String xmlPolicyState = operationObject.getXmlPolicyState();
                String xmlPolicyScope = operationObject.getXmlPolicyScope();
                IDfId policyId = newObject.getPolicyId();
                // Only attach when the object has no lifecycle yet
                if(policyId == null || policyId.isNull()) {
                    newObject.attachPolicy(xmlPolicyId, xmlPolicyState, xmlPolicyScope);
                }
            }
        }
        catch(Throwable t) {
            thrown = t;
            if(t instanceof DfException) {
                throw (DfException)t;
            }
            if(t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("attachLifecycle", 2, getClass(), this, thrown);
            }
        }
    }

    /**
     * Chooses which local file, if any, is queued for deletion once the object is committed.
     * Returns at once when the local file is to be kept.
     */
    private void setupLocalFileCleanup(boolean keepLocalFile, boolean retainLock)
        throws DfException
    {
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setupLocalFileCleanup", 2, new Parameter[] {
                    new Parameter(keepLocalFile, "keepLocalFile", "boolean"), new Parameter(retainLock, "retainLock", "boolean")
                }, getClass(), this, "void");
            }
            if(keepLocalFile) {
                return;
            }
            DfOperationObject operationObject = (DfInboundOperationObject)m_node.getOperationObject();
            DfOperation operation = m_node.getOperationInternal();
            IDfFile nodeFile = m_node.getFile();
            IDfFile fileToDelete = nodeFile;
            IDfFile registeredFile = null;
            IDfId objectId = m_node.getObjectId();
            // A registry checkout entry is looked up only for a non-null object id on a node that
            // is not an inline entity; its recorded path becomes a second candidate file.
            if(objectId != null && !objectId.isNull() && !m_node.getOperationObject().isInlineEntity()) {
                IDfClientRegistryObject registryObject = operation.getClientRegistry().getCheckedOutObjectById(objectId);
                if(registryObject != null) {
                    String filePath = registryObject.getFilePath();
                    registeredFile = new DfFile(filePath);
                }
            }
            // Paths are compared case-insensitively. If the registered checkout file differs from
            // the node's file, the registered one is deleted and, with the lock kept, the user's
            // file is first copied for re-registration. If they are the same file and the lock is
            // kept, nothing is deleted so the checked-out copy stays.
            if(registeredFile != null && nodeFile != null) {
                if(!registeredFile.getFullPath().equalsIgnoreCase(nodeFile.getFullPath())) {
                    fileToDelete = registeredFile;
                    if(retainLock) {
                        setupToRetainLockOnUserSpecifiedFile(nodeFile);
                    }
                } else if(retainLock) {
                    fileToDelete = null;
                }
            }
            // With no registry entry the node's own file is deleted; a null node file with no
            // registry entry leaves nothing to delete.
            if(fileToDelete != null) {
                operationObject.setDeleteLocalFile(true);
                m_node.addLocalFileForCleanup(fileToDelete);
            }
        }
        catch(Throwable t) {
            thrown = t;
            if(t instanceof DfException) {
                throw (DfException)t;
            }
            if(t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setupLocalFileCleanup", 2, getClass(), this, thrown);
            }
        }
    }

    /**
     * Copies the user's file into the operation's remote directory, or the registry checkout
     * directory when that is unset or empty, under a name that does not collide, and registers
     * that copy for the node.
     */
    private void setupToRetainLockOnUserSpecifiedFile(IDfFile usersFile)
        throws DfException
    {
        Throwable thrown = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setupToRetainLockOnUserSpecifiedFile", 2, new Parameter[] {
                    new Parameter(usersFile, "usersFile", "IDfFile")
                }, getClass(), this, "void");
            }
            DfOperation operation = (DfOperation)m_node.getOperation();
            String directory = operation.getRemoteDirectory();
            if(directory == null || directory.length() == 0) {
                directory = operation.getClientRegistry().getCheckoutDirectory();
            }
            DfFile directoryFile = new DfFile(directory);
            String extension = usersFile.getExtension();
            // The extension is held with its leading dot so its length can be stripped from the
            // file name; a null extension becomes an empty string and nothing is stripped.
            if(extension == null) {
                extension = DfConstants.EMPTY_STRING;
            } else {
                extension = (new StringBuffer()).append(".").append(extension).toString();
            }
            String baseName = usersFile.getName();
            if(extension.length() > 0) {
                // For a file named report.txt with extension txt, extension is ".txt" (4
                // characters) and baseName becomes "report".
                baseName = baseName.substring(0, baseName.length() - extension.length());
            }
            IDfFile copyFile = new DfFile(directoryFile, baseName);
            if(extension.length() > 0) {
                copyFile.setExtension(extension);
            }
            // Append a counter to the name until no existing file is hit
            int i;
            // The counter starts at 0, so if report.txt exists the next try is report0.txt, then
            // report1.txt, until a free name is found.
            for(i = 0; copyFile.exists(); i++) {
                String numberedName = (new StringBuffer()).append(baseName).append(String.valueOf(i)).toString();
                copyFile = new DfFile(directoryFile, numberedName);
                if(extension.length() > 0) {
                    copyFile.setExtension(extension);
                }
            }

            // The user's file is copied and left in place; only the copy is registered for the
            // node.
            DfOperation.getPlatformUtils().copyFile(usersFile.getFullPath(), copyFile.getFullPath());
            m_node.setFileSpecForRegistration(copyFile);
        }
        catch(Throwable t) {
            thrown = t;
            if(t instanceof DfException) {
                throw (DfException)t;
            }
            if(t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setupToRetainLockOnUserSpecifiedFile", 2, getClass(), this, thrown);
            }
        }
    }
}
