/*
 * Keeps module folders up to date whenever an object of this sysobject subtype changes where it
 * lives or what it holds. Linking to or unlinking from a module-subtype folder, saving, checking
 * in, pruning and destroying all call findModulesAndUpdateChangeRecord. That method re-saves every
 * module folder the object sits in, either directly or through a folder's ancestors, and then
 * updates the master change record. A content change made through doSetFile sets a flag, and
 * doSave rejects that change on an existing object, so such content can only go in through
 * checkin.
 */
package com.seldevia.fc.bof.bootstrap;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfBusinessObject;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.impl.IFolder;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.bof.util.DfModificationManager;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfDynamicInheritance;
import com.seldevia.fc.common.IDfId;

import java.util.Hashtable;
import java.util.Vector;

public class DfModuleItemChangeMonitor extends DfSysObject
        implements IDfDynamicInheritance, IDfBusinessObject {
    public static final String COPYRIGHT = "Copyright \u00a9 1994-2005. EMC Corporation.  All Rights Reserved.";

    public static final String VERSION = "1.0";

    /**
     * Set by doSetFile and cleared by an allowed doSave or by doCheckin; while it is true, saving
     * an object that is not new fails.
     */
    private boolean m_setfileWasCalled;
    /**
     * Maps a module's object id to a lock object, created on first use; entries are never removed,
     * and the map belongs to this instance only.
     */
    private Hashtable moduleMutex;

    public DfModuleItemChangeMonitor() {
        m_setfileWasCalled = false;
        moduleMutex = new Hashtable();
    }

    @Override
    public void doLink(String folderSpec, Object[] extendedArgs)
            throws DfException {
        super.doLink(folderSpec, extendedArgs);

        IFolder folder;

        // folderSpec may be an object id or a folder path, and both forms are resolved through the
        // original session.
        if (DfId.isObjectId(folderSpec)) {
            folder = (IFolder) getOriginalSession().getObject(new DfId(folderSpec));
        } else {
            folder = (IFolder) getOriginalSession().getFolderByPath(folderSpec);
        }

        if (folder == null) {
            String[] params={folderSpec};
            throw new DfException("DM_DFC_E_BAD_VALUE", params);
        }

        // Modules are refreshed only when the target folder's type is a subtype of the module
        // type.
        if (isSubtypeOfModule(folder)) {
            findModulesAndUpdateChangeRecord();
        }
    }

    @Override
    public void doUnlink(String folderSpec, Object[] extendedArgs)
            throws DfException {
        super.doUnlink(folderSpec, extendedArgs);

        IFolder folder;

        if (DfId.isObjectId(folderSpec)) {
            folder = (IFolder) getOriginalSession().getObject(new DfId(folderSpec));
        } else {
            folder = (IFolder) getOriginalSession().getObjectByPath(folderSpec);
        }

        if (folder == null) {
            String[] params={folderSpec};
            throw new DfException("DM_DFC_E_BAD_VALUE", params);
        }

        if (isSubtypeOfModule(folder)) {
            findModulesAndUpdateChangeRecord();
        }
    }

    @Override
    public void doPrune(boolean keepSLabel, Object[] extendedArgs)
            throws DfException {
        // This runs before the superclass call, so modules are looked up from this object's folder
        // links as they stood before the prune.
        findModulesAndUpdateChangeRecord();
        super.doPrune(keepSLabel, extendedArgs);
    }

    @Override
    public void doDestroyAllVersions(Object[] extendedArgs)
            throws DfException {
        findModulesAndUpdateChangeRecord();
        super.doDestroyAllVersions(extendedArgs);
    }

    @Override
    public void doDestroy(boolean force, Object[] extendedArgs)
            throws DfException {
        findModulesAndUpdateChangeRecord();
        super.doDestroy(force, extendedArgs);
    }

    @Override
    public void doSetFile(String fileName, String formatName, int pageNumber,
            String otherFile, Object[] extendedArgs)
            throws DfException {
        m_setfileWasCalled = true;
        super.doSetFile(fileName, formatName, pageNumber, otherFile, extendedArgs);
    }

    @Override
    public void doSave(boolean saveLock, String versionLabel,
            Object[] extendedArgs)
            throws DfException {
        // Changed content of an existing object must be checked in as a new version
        if (!isNew() && m_setfileWasCalled) {
            throw new DfException("DFC_BOF_MUST_VERSION_OBJ");
        }
        // The flag is cleared only after the check, so a rejected save leaves it set and every
        // later plain save fails until a checkin.
        m_setfileWasCalled = false;
        super.doSave(saveLock, versionLabel, extendedArgs);
        // Modules are saved after this object is persisted.
        findModulesAndUpdateChangeRecord();
    }

    @Override
    public IDfId doCheckin(boolean retainLock, String versionLabels,
            String oldCompoundArchValue, String oldSpecialAppValue,
            String newCompoundArchValue, String newSpecialAppValue,
            Object[] extendedArgs)
            throws DfException {
        // Checkin is the permitted path for new content, so it clears the flag before creating the
        // new version.
        m_setfileWasCalled = false;
        IDfId newId = super.doCheckin(retainLock, versionLabels, oldCompoundArchValue,
                                      oldSpecialAppValue, newCompoundArchValue,
                                      newSpecialAppValue, extendedArgs);
        findModulesAndUpdateChangeRecord();
        return newId;
    }

    /**
     * Saves each found module under its own lock, so saves of the same module from this instance
     * do not overlap. If a version mismatch occurs, it re-fetches a stale module and saves once
     * more. Any error from that second save, or any other error, propagates and leaves later
     * modules unsaved.
     */
    private void findModulesAndUpdateChangeRecord() throws DfException {
        Vector moduleObjs = findModules();

        if ((moduleObjs != null) && (!moduleObjs.isEmpty())) {
            int i = 0;
            int size = moduleObjs.size();
            while (i < size) {
                IDfFolder module = (IDfFolder) moduleObjs.get(i);
                Object lock = null;
                // The map's own monitor guards get-or-create, so two callers on the same module id
                // always receive the same lock object.
                synchronized (moduleMutex) {
                    lock = moduleMutex.get(module.getObjectId());
                    if (lock == null) {
                        lock = new Object();
                        moduleMutex.put(module.getObjectId(), lock);
                    }
                }
                synchronized (lock) {
                    try {
                        module.save();
                    } catch (DfException ex) {
                        // On a version mismatch, refresh the module if stale and save again
                        if (isVersionMisMatchError(ex)) {
                            IPersistentObject po = (IPersistentObject) module;
                            if (!po.isCurrentWithServer()) {
                                module.fetch(null);
                            }
                            module.save();
                        } else {
                            throw ex;
                        }
                    }
                }
                i++;
            }

            // The master change record is updated once per call, and only when at least one module
            // was found.
            DfModificationManager.getInstance(getObjectSession()).updateMasterChangeRecord(getObjectSession());
        }
    }

    /**
     * Either of these two message ids counts as a version mismatch; any other error is rethrown.
     */
    private boolean isVersionMisMatchError(DfException ex) {
        return ("DM_SYSOBJECT_E_VERSION_MISMATCH".equals(ex.getMessageId())) || ("DM_OBJ_MGR_E_VERSION_MISMATCH".equals(ex.getMessageId()));
    }

    /**
     * Collects module folders from two sources: folders this object is linked into that are of
     * module type, and module-type ancestors of its other folders. No duplicates are removed. For
     * example, an object linked into two ordinary folders that share a module ancestor gets that
     * module twice and saves it twice.
     */
    private Vector findModules() throws DfException {
        Vector moduleObjs = new Vector();
        Vector parentFolderObjs = new Vector();

        int count = getFolderIdCount();
        for (int i = 0; i < count; i++) {
            IDfId id = getFolderId(i);
            IFolder folder = (IFolder) getObjectSession().getObject(id);
            if (isTypeOfModule(folder))
                moduleObjs.add(folder);
            else {
                parentFolderObjs.add(folder);
            }
        }

        if (!parentFolderObjs.isEmpty()) {
            int size = parentFolderObjs.size();
            for (int i = 0; i < size; i++) {
                IFolder folder = (IFolder) parentFolderObjs.get(i);
                int ancestorCount = folder.getAncestorIdCount();
                for (int j = 0; j < ancestorCount; j++) {
                    // Ancestor ids come back as strings and are wrapped in DfId before the lookup.
                    IDfId ancestorId = new DfId(folder.getAncestorId(j));
                    IFolder ancestorFolder = (IFolder) getObjectSession().getObject(ancestorId);
                    if (isTypeOfModule(ancestorFolder))
                        moduleObjs.add(ancestorFolder);
                }
            }
        }
        return moduleObjs;
    }

    /**
     * isTypeOf is used when collecting modules, while isSubtypeOfModule below gates the link and
     * unlink triggers.
     */
    private boolean isTypeOfModule(ITypedObject object) {
        return object.getLiteType().isTypeOf(DfDocbaseConstants.DMC_MODULE);
    }

    private boolean isSubtypeOfModule(ITypedObject object) {
        return object.getLiteType().isSubTypeOf(DfDocbaseConstants.DMC_MODULE);
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public String getVendorString() {
        return "Copyright \u00a9 1994-2005. EMC Corporation.  All Rights Reserved.";
    }

    @Override
    public boolean isCompatible(String s) {
        // Only the exact string "1.0" is compatible; a null argument throws NullPointerException.
        return s.equals("1.0");
    }

    @Override
    public boolean supportsFeature(String s) {
        String strFeatures = "change_monitor";
        // The check is a substring search, so "monitor", "change" or even an empty string returns
        // true, while a null argument throws.
        return strFeatures.indexOf(s) != -1;
    }
}
