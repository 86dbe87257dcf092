/*
 * Keeps client-side records of checked-out, viewed and local files, plus files to delete later,
 * inline descendants and application support documents, in a registry that is either the Windows
 * registry or an ini-file emulation, chosen from preferences. Records of the three file kinds are
 * read through per-kind caches that populateClientRegistryCache fills from the subkeys of one
 * registry section on first use. Add methods put a record in the cache and then write it with
 * updateRegistry. Remove methods delete the registry subkey first and then drop the cached copy.
 * Per-user records go through getRegistry(-2147483647L), while the Common directory settings go
 * through m_registry and are compared with preferences once per process.
 */
package com.seldevia.registry;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Each instance owns its three caches and its master-id map. The directory-check flags and the
 * housekeeping object are static, so every instance shares them.
 */
public class DfClientRegistry extends DfClientRegistryBaseInternal
{
    protected static final String DEFAULT_INI_FILE_DIR = ".documentum"; //$NON-NLS-1$
    protected static final String DEFAULT_INI_FILE = "documentum.ini"; //$NON-NLS-1$

    /**
     * Set to true after the first pass of the matching directory getter. While a flag is false,
     * its getter may write an explicitly set preference back into the registry.
     */
    private static boolean s_bCheckedUserDir = false;
    private static boolean s_bCheckedExportDir = false;
    private static boolean s_bCheckedCheckoutDir = false;

    /**
     * Set by the constructors. In Windows mode it is the registry used to read UseHKCU; otherwise
     * it is the ini-file emulation or the registry passed in.
     */
    protected IDfRegistry m_registry;
    /**
     * Only set in Windows mode, when UseHKCU is absent, unreadable or "t". When it is null,
     * getRegistry(-2147483647L) falls back to m_registry.
     */
    protected DfRegistry m_currentUserRegistry;
    /**
     * Each cache stays null until its section is first loaded. Loading an empty section still
     * makes a non-null cache, so it is read only once.
     */
    private DfClientRegistryCache m_checkedOutObjectsCache;
    private DfClientRegistryCache m_viewedObjectsCache;
    private DfClientRegistryCache m_localObjectsCache;
    /**
     * Maps a master object id to an inner map of object id to checked-out record. It only holds
     * records whose id differs from their master id.
     */
    private HashMap m_masterIdToCheckedOutObjects;
    /**
     * Built by the first getHouseKeepingObject call and then reused by every instance, bound to
     * the registry of that first caller.
     */
    private static IDfHouseKeepingObject s_houseKeeping = null;

    public DfClientRegistry() throws DfException {
        m_checkedOutObjectsCache = null;
        m_viewedObjectsCache = null;
        m_localObjectsCache = null;
        m_masterIdToCheckedOutObjects = null;

        // In Windows mode the UseHKCU flag under the Common key decides whether per-user records
        // get their own registry. Any DfException while reading it keeps the default of true.
        if (DfPreferences.access().getRegistryMode().equals(DfPreferences.REG_MODE_WINDOWS)) {
            boolean useHKCU = true;
            try {
                // read the UseHKCU flag from the local machine registry
                m_registry = new DfRegistryWin32(-2147483646L, "SOFTWARE\\Documentum", 1); //$NON-NLS-1$
                m_registry.openKey("Common"); //$NON-NLS-1$
                String strUseHKCU = m_registry.getStringValue("UseHKCU"); //$NON-NLS-1$
                m_registry.closeKey();
                if (strUseHKCU != null) {
                    // Any text other than "t", in any case, turns the current-user registry off. A
                    // missing value leaves it on.
                    useHKCU = "t".equalsIgnoreCase(strUseHKCU); //$NON-NLS-1$
                }
            }
            catch (DfException e) {
                // keep using the current user registry
            }
            if (useHKCU) {
                m_currentUserRegistry = new DfRegistryWin32(-2147483647L, "SOFTWARE\\Documentum", 0); //$NON-NLS-1$
            }                
        }
        else {
            // Every other mode uses the ini-file emulation from DfRegistryIniFile.access, and
            // m_currentUserRegistry stays null.
            m_registry = DfRegistryIniFile.access("documentum"); //$NON-NLS-1$
        }  
    }
    
    /**
     * Wraps a given registry. Because m_currentUserRegistry stays null, every root value resolves
     * to this registry.
     */
    public DfClientRegistry(IDfRegistry registry)
    {
        m_checkedOutObjectsCache = null;
        m_viewedObjectsCache = null;
        m_localObjectsCache = null;
        m_masterIdToCheckedOutObjects = null;

        m_registry = registry;
    }

    public IDfRegistry getRegistry()
    {
        return m_registry;
    }
    
    /**
     * Returns m_currentUserRegistry only when the root is -2147483647L and that registry is set.
     * Any other root, or ini or UseHKCU-off mode, gives m_registry.
     */
    public IDfRegistry getRegistry(long whichRoot) {
        IDfRegistry registry = null;
        if (whichRoot == -2147483647L &&
            m_currentUserRegistry != null) {
            registry = m_currentUserRegistry;
        }
        else {
            registry = m_registry;
        }
        return registry;
    }

    /**
     * Builds a record keyed by the id string in the per-user registry and fills it from the
     * sysobject. It then stores the record through the overload below, so the cache, the master-id
     * map and the registry are all updated.
     */
    public IDfCheckedOutObject addCheckedOutObject(IDfSysObject sysObject, String filePath, boolean keepLocalFile, String folderPath) throws DfException
    {
        DfCheckedOutObject regObj = new DfCheckedOutObject(getRegistry(-2147483647L), sysObject.getObjectId().getId());
        DfRegistryUtils.fillCheckedOutObject(regObj, sysObject, null, filePath, keepLocalFile, folderPath, null);
        addCheckedOutObject(regObj);
        return regObj;
    }

    public void addCheckedOutObject(IDfCheckedOutObject cObj) throws DfException
    {
        // Loads the section first when needed. A cache read fresh from the registry then holds the
        // earlier entries before this one is added.
        DfClientRegistryCache checkedOutObjectsCache = getCheckedOutObjectsCache(true);
        if (checkedOutObjectsCache != null)
        {
            checkedOutObjectsCache.add(cObj);
        }

        // add record to masterid-to-chkoutobj registry if needed
        addToMasterIdToCheckedOutObjectsCache(cObj);

        // update the chkoutobj entry in the registry
        cObj.updateRegistry();
    }

    /**
     * Loads the working-files section on the first call. After that the list comes from the cache,
     * not from a new registry read.
     */
    public IDfList getCheckedOutObjects() throws DfException
    {
        return getCheckedOutObjectsCache(true).getObjects();
    }

    public IDfCheckedOutObject getCheckedOutObjectById(IDfId objectId) throws DfException
    {
        return (IDfCheckedOutObject)getCheckedOutObjectsCache(true).getObjectById(objectId);
    }

    public IDfCheckedOutObject getCheckedOutObjectByPath(String filePath) throws DfException
    {
        return (IDfCheckedOutObject)getCheckedOutObjectsCache(true).getObjectByPath(filePath);
    }

    /**
     * The registry subkey is deleted first. If that throws, the cache and the master-id map keep
     * the entry.
     */
    public void removeCheckedOutObject(IDfCheckedOutObject itemToRemove) throws DfException
    {
        removeClientRegistryObject(DfRegistryConstants.WORKING_FILES, itemToRemove);

        // remove reg obj from cache
        DfClientRegistryCache checkedOutObjectsCache = getCheckedOutObjectsCache(false);
        // Passing false avoids loading the whole section only to remove one item. If the section
        // was never loaded, there is no cached copy to drop.
        if (checkedOutObjectsCache != null)
        {
            checkedOutObjectsCache.remove(itemToRemove);
        }

        // remove reg obj from masterId cache
        if (m_masterIdToCheckedOutObjects != null)
        {
            // The outer map is keyed by master id and the inner map by object id, the same keys
            // that addToMasterIdToCheckedOutObjectsCache uses.
            HashMap checkedOutObjects = (HashMap)m_masterIdToCheckedOutObjects.get(itemToRemove.getMasterObjectId());
            if (checkedOutObjects != null)
            {
                checkedOutObjects.remove(itemToRemove.getObjectId());
            }
        }
    }

    /**
     * Returns an empty enumeration when the master-id map was never built or has no entry for
     * masterId. This method does not load the cache, so results appear only after an add or a load
     * of the working-files section.
     */
    public IDfEnumeration getCheckedOutObjectsByMasterId(String masterId)
    {
        java.util.Iterator iter;
        if (m_masterIdToCheckedOutObjects == null)
        {
            List list = Collections.EMPTY_LIST;
            iter = list.iterator();
        }
        else
        {
            HashMap checkedOutObjects = (HashMap)m_masterIdToCheckedOutObjects.get(masterId);
            if (checkedOutObjects == null)
            {
                List list = Collections.EMPTY_LIST;
                iter = list.iterator();
            }
            else
            {
                iter = checkedOutObjects.values().iterator();
            }
        }

        return new DfIteratorWrapper(iter);
    }

    /**
     * Same flow as addCheckedOutObject, except that viewed records are not grouped by master id.
     */
    public IDfViewedObject addViewedObject(IDfSysObject sysObject, String filePath, String folderPath) throws DfException
    {
        DfViewedObject regObj = new DfViewedObject(getRegistry(-2147483647L), sysObject.getObjectId().getId());
        DfRegistryUtils.fillViewedObject(regObj, sysObject, null, filePath, folderPath, null);
        addViewedObject(regObj);
        return regObj;
    }

    public void addViewedObject(IDfViewedObject viewedObj) throws DfException
    {
        DfClientRegistryCache viewedObjectsCache = getViewedObjectsCache(true);
        if (viewedObjectsCache != null)
        {
            viewedObjectsCache.add(viewedObj);
        }

        // update the view object entry in the registry
        viewedObj.updateRegistry();
    }

    public IDfList getViewedObjects() throws DfException
    {
        return getViewedObjectsCache(true).getObjects();
    }

    public IDfViewedObject getViewedObjectById(IDfId objectId) throws DfException
    {
        return (IDfViewedObject)getViewedObjectsCache(true).getObjectById(objectId);
    }

    public IDfViewedObject getViewedObjectByPath(String filePath) throws DfException
    {
        return (IDfViewedObject)getViewedObjectsCache(true).getObjectByPath(filePath);
    }

    /**
     * Same order as removeCheckedOutObject: the registry subkey is deleted first, then the cached
     * copy if the cache is loaded.
     */
    public void removeViewedObject(IDfViewedObject itemToRemove) throws DfException
    {
        removeClientRegistryObject(DfRegistryConstants.VIEWED_FILES, itemToRemove);

        // remove reg obj from cache
        DfClientRegistryCache viewedObjectsCache = getViewedObjectsCache(false);
        if (viewedObjectsCache != null)
        {
            viewedObjectsCache.remove(itemToRemove);
        }
    }

    /**
     * Unlike checked-out and viewed records, a local record is built from the IDfId itself rather
     * than its string form.
     */
    public IDfLocalObject addLocalObject(IDfSysObject sysObject, String filePath, boolean keepLocalFile, String folderPath) throws DfException
    {
        DfLocalObject regObj = new DfLocalObject(getRegistry(-2147483647L), sysObject.getObjectId());
        DfRegistryUtils.fillLocalObject(regObj, sysObject, null, filePath, folderPath);
        addLocalObject(regObj);
        return regObj;
    }

    public void addLocalObject(IDfLocalObject regObj) throws DfException
    {
        // Forces the local-files section to load so that the new record joins the entries already
        // stored.
        DfClientRegistryCache localObjectsCache = getLocalObjectsCache(true);
        if (localObjectsCache != null)
        {
            localObjectsCache.add(regObj);
        }

        // update the local object entry in the registry
        regObj.updateRegistry();
    }

    public IDfList getLocalObjects() throws DfException
    {
        return getLocalObjectsCache(true).getObjects();
    }

    public IDfLocalObject getLocalObjectById(IDfId objectId) throws DfException
    {
        return (IDfLocalObject)getLocalObjectsCache(true).getObjectById(objectId);
    }

    public IDfLocalObject getLocalObjectByPath(String filePath) throws DfException
    {
        return (IDfLocalObject)getLocalObjectsCache(true).getObjectByPath(filePath);
    }

    public void removeLocalObject(IDfLocalObject itemToRemove) throws DfException
    {
        removeClientRegistryObject(DfRegistryConstants.LOCAL_FILES, itemToRemove);

        // remove reg obj from cache
        DfClientRegistryCache localObjectsCache = getLocalObjectsCache(false);
        if (localObjectsCache != null)
        {
            localObjectsCache.remove(itemToRemove);
        }
    }

    /**
     * With true, a null cache triggers a load from the registry. With false, it returns null in
     * that case.
     */
    private DfClientRegistryCache getLocalObjectsCache(boolean createCacheIfNotExist) throws DfException
    {
        if ((m_localObjectsCache == null) && (createCacheIfNotExist == true))
        {
            populateClientRegistryCache(DfRegistryConstants.LOCAL_FILES);
        }
        return m_localObjectsCache;
    }

    /**
     * The object is made once and then returned to every instance, so later calls ignore this
     * instance's registry.
     */
    public IDfHouseKeepingObject getHouseKeepingObject(){
        if (s_houseKeeping == null) {
            s_houseKeeping = new DfHouseKeepingObject( getRegistry(-2147483647L) );
        }
        return s_houseKeeping;
    }

    /**
     * Writes to m_registry rather than the per-user registry, under the Common key. Errors from
     * open, write or close propagate.
     */
    public void setProgramDirectory(String progDir) throws DfException
    {
        m_registry.openKey("Common"); //$NON-NLS-1$
        m_registry.setStringValue("ProgramDirectory", progDir); //$NON-NLS-1$
        m_registry.closeKey();
    }

    public String getProgramDirectory() throws DfException
    {
        String progDir = "."; //$NON-NLS-1$
        m_registry.openKey("Common"); //$NON-NLS-1$
        progDir = m_registry.getStringValue("ProgramDirectory"); //$NON-NLS-1$
        m_registry.closeKey();

        // A missing or empty ProgramDirectory value gives ".".
        if (progDir == null || progDir.length() == 0)
        {
            progDir = "."; //$NON-NLS-1$
        }

        return progDir;
    }

    public void setUserDirectory(String userDir) throws DfException
    {
        m_registry.openKey("Common"); //$NON-NLS-1$
        m_registry.setStringValue("UserDirectory", userDir); //$NON-NLS-1$
        m_registry.closeKey();
    }

    public String getUserDirectory() throws DfException
    {
        // Reads UserDirectory without throwing. A registry error is logged and gives null, which
        // the code below treats as empty.
        String userDir = getKeyConditionally("Common", //$NON-NLS-1$
                "UserDirectory", //$NON-NLS-1$
                "DfClientRegistry.getUserDirectory"); //$NON-NLS-1$
        if (!s_bCheckedUserDir) {
            DfPreferences preferences = DfPreferences.getInstance();

            // On the first pass, the preference wins when the stored value is empty or the
            // preference was set explicitly. For example, stored "A" with an explicit preference
            // "B" writes "B" back and returns it, while stored "A" with a defaulted preference
            // keeps "A".
            if (StringUtil.isEmptyOrNull(userDir) || preferences.isUserDirectoryDefaulted() == false) {
                String prefVal = preferences.getUserDirectory();
                if (preferences.isUserDirectoryDefaulted() == false &&
                        prefVal.equals(userDir) == false) {
                    setUserDirectory(prefVal);
                }
                userDir = prefVal;
            }
            // After this point, later calls skip the comparison and never write back. They only
            // fall back to the preference when the stored value is empty.
            s_bCheckedUserDir = true;
        }
        else {
            if (userDir == null || userDir.length() == 0) {
                userDir = DfPreferences.access().getUserDirectory();
            }
        }
        
        return userDir;
    }

    public void setCheckoutDirectory(String checkoutDir) throws DfException
    {
        m_registry.openKey("Common"); //$NON-NLS-1$
        m_registry.setStringValue("CheckoutDirectory", checkoutDir); //$NON-NLS-1$
        m_registry.closeKey();
    }

    public String getCheckoutDirectory() throws DfException
    {
        // Same reconciliation as getUserDirectory, applied to CheckoutDirectory with its own
        // static flag.
        String checkoutDir = getKeyConditionally("Common", //$NON-NLS-1$
                "CheckoutDirectory", //$NON-NLS-1$
                "DfClientRegistry.getCheckoutDirectory"); //$NON-NLS-1$
        if (!s_bCheckedCheckoutDir) {
            DfPreferences preferences = DfPreferences.getInstance();

            // For example, an empty stored value with a defaulted preference returns the
            // preference but writes nothing, because only explicit preferences are stored.
            if (StringUtil.isEmptyOrNull(checkoutDir) || preferences.isCheckoutDirectoryDefaulted() == false) {
                String prefVal = preferences.getCheckoutDirectory();
                if (preferences.isCheckoutDirectoryDefaulted() == false &&
                        prefVal.equals(checkoutDir) == false) {
                    setCheckoutDirectory(prefVal);
                }
                checkoutDir = prefVal;
            }
            s_bCheckedCheckoutDir = true;
        }
        else {
            if (checkoutDir == null || checkoutDir.length() == 0) {
                checkoutDir = DfPreferences.access().getCheckoutDirectory();
            }
        }
        return checkoutDir;
    }

    public void setExportDirectory(String exportDir) throws DfException
    {
        m_registry.openKey("Common"); //$NON-NLS-1$
        m_registry.setStringValue("ExportDirectory", exportDir); //$NON-NLS-1$
        m_registry.closeKey();
    }

    public String getExportDirectory() throws DfException
    {
        // Same reconciliation as getUserDirectory, applied to ExportDirectory and guarded by
        // s_bCheckedExportDir.
        String exportDir = getKeyConditionally("Common", //$NON-NLS-1$
                "ExportDirectory", //$NON-NLS-1$
                "DfClientRegistry.getExportDirectory"); //$NON-NLS-1$
        if (!s_bCheckedExportDir) {
            DfPreferences preferences = DfPreferences.getInstance();

            if (StringUtil.isEmptyOrNull(exportDir) || preferences.isExportDirectoryDefaulted() == false) {
                String prefVal = preferences.getExportDirectory();
                if (preferences.isExportDirectoryDefaulted() == false &&
                        prefVal.equals(exportDir) == false) {
                    setExportDirectory(prefVal);
                }
                exportDir = prefVal;
            }
            s_bCheckedExportDir = true;
        }
        else {
            if (exportDir == null || exportDir.length() == 0) {
                exportDir = DfPreferences.access().getExportDirectory();
            }
        }
        return exportDir;
    }

    /**
     * Reads one string value and returns null instead of throwing when the open or the read fails.
     * The key is closed in every case, and a failure to close is logged too. methName only labels
     * the warnings.
     */
    private String getKeyConditionally(String keyName, String valueName, String methName)
    {
        String retval = null;

        try
        {
            m_registry.openKey(keyName);
            retval = m_registry.getStringValue(valueName);
        }
        catch (DfException e)
        {
            DfLogger.warn(this, "Error during " + methName, null, e); //$NON-NLS-1$
        }
        finally
        {
            try
            {
                m_registry.closeKey();
            }

            catch (DfException e)
            {
                DfLogger.warn(this, "Error closing key in " + methName, null, e); //$NON-NLS-1$
            }
        }

        return retval;
    }

    /**
     * The file path is used as the value name under Common\\FilesToBeDeleted, and a fixed marker
     * text is stored as the data.
     */
    public void addFileToBeDeleted(String filePath) throws DfException
    {
        IDfRegistry registry = getRegistry(-2147483647L);
        registry.openKey("Common\\FilesToBeDeleted"); //$NON-NLS-1$
        registry.setStringValue(filePath, "will be deleted"); //$NON-NLS-1$
        registry.closeKey();
    }

    public IDfList getFilesToBeDeleted() throws DfException
    {
        IDfList fileList = null;
        IDfRegistry registry = getRegistry(-2147483647L);
        registry.openKey("Common\\FilesToBeDeleted"); //$NON-NLS-1$
        // Returns registry.values() for the same key that addFileToBeDeleted and
        // removeFileToBeDeleted use.
        fileList = registry.values();
        registry.closeKey();
        return fileList;
    }

    public void removeFileToBeDeleted(String filePath) throws DfException
    {
        IDfRegistry registry = getRegistry(-2147483647L);
        registry.openKey("Common\\FilesToBeDeleted"); //$NON-NLS-1$
        // Only the delete is guarded: a path that is not listed, or any other delete error, is
        // ignored. Failures of openKey and closeKey still propagate.
        try
        {
            registry.deleteValue(filePath);
        }
        catch (DfException ex)
        {
            // a failed delete is ignored
        }
        registry.closeKey();
    }

    /**
     * Copies a checked-out record into a new local record and writes it. It then removes the
     * checked-out record from the registry and the caches. The session is used only to fetch the
     * chronicle id from the repository.
     */
    public void moveToLocalFiles(IDfCheckedOutObject checkedOutObj, IDfSession session) throws DfException
    {
        IDfRegistry registry = getRegistry(-2147483647L);
        DfLocalObject localObj = new DfLocalObject(registry, new DfId(checkedOutObj.getObjectId()));
        IDfSysObject sysObject = (IDfSysObject)session.getObject(new DfId(checkedOutObj.getObjectId()));
        localObj.setChronicleId(sysObject.getChronicleId().getId());
        File file = new File(checkedOutObj.getFilePath());
        // Both dates come from the working file's last-modified time in Date.toString form. A
        // missing file has lastModified 0, which gives the 1970 epoch date.
        localObj.setDocbaseObjectModified(new Date(file.lastModified()).toString());
        localObj.setLocalFileCreated(new Date(file.lastModified()).toString());
        localObj.setObjectName(checkedOutObj.getObjectName());
        localObj.setTitle(checkedOutObj.getTitle());
        localObj.setFilePath(checkedOutObj.getFilePath());
        localObj.setType(checkedOutObj.getType());
        localObj.setFormat(checkedOutObj.getFormat());
        localObj.setFormatDescription(checkedOutObj.getFormatDescription());
        localObj.setDocbaseId(checkedOutObj.getDocbaseId());
        localObj.setDocbaseName(checkedOutObj.getDocbaseName());
        localObj.setDocbroker(checkedOutObj.getDocbroker());
        localObj.setFolderPath(checkedOutObj.getFolderPath());
        localObj.setDomainName(checkedOutObj.getDomainName());
        localObj.setUser(checkedOutObj.getUser());
        localObj.setUserName(checkedOutObj.getUserName());
        localObj.setVersion(checkedOutObj.getVersion());
        localObj.updateRegistry();

        // If the local cache is not loaded yet, it is left alone; updateRegistry above already
        // stored the record, so a later load picks it up.
        DfClientRegistryCache localObjectsCache = getLocalObjectsCache(false);
        if (localObjectsCache != null)
        {
            localObjectsCache.add(localObj);
        }

        // This runs last, so a failure earlier leaves the checked-out record in place.
        removeCheckedOutObject(checkedOutObj);
    }

    /**
     * Reverse of moveToLocalFiles. The new checked-out record is marked as created from a local
     * copy and takes its chronicle id from the local record instead of the repository.
     */
    public void moveToCheckedOutFiles(IDfLocalObject localObj) throws DfException
    {
        IDfRegistry registry = getRegistry(-2147483647L);
        DfCheckedOutObject checkedOutObject = new DfCheckedOutObject(registry, localObj.getObjectId());

        checkedOutObject.setCreatedAsLocalCopy(true);
        checkedOutObject.setObjectName(localObj.getObjectName());
        checkedOutObject.setTitle(localObj.getTitle());
        checkedOutObject.setFilePath(localObj.getFilePath());
        checkedOutObject.setType(localObj.getType());
        checkedOutObject.setFormat(localObj.getFormat());
        checkedOutObject.setFormatDescription(localObj.getFormatDescription());
        checkedOutObject.setDocbaseId(localObj.getDocbaseId());
        checkedOutObject.setDocbaseName(localObj.getDocbaseName());
        checkedOutObject.setDocbroker(localObj.getDocbroker());
        checkedOutObject.setFolderPath(localObj.getFolderPath());
        checkedOutObject.setDomainName(localObj.getDomainName());
        checkedOutObject.setUser(localObj.getUser());
        checkedOutObject.setUserName(localObj.getUserName());
        checkedOutObject.setVersion(localObj.getVersion());
        checkedOutObject.setChronicleId(localObj.getChronicleId());
        checkedOutObject.updateRegistry();

        // As in moveToLocalFiles, only an already loaded cache gets the new record; otherwise the
        // registry entry is read later.
        DfClientRegistryCache checkedOutObjectsCache = getCheckedOutObjectsCache(false);
        if (checkedOutObjectsCache != null)
        {
            checkedOutObjectsCache.add(checkedOutObject);
        }

        removeLocalObject(localObj);
    }

    /**
     * Expects sysObject to have a checked-out record. Each attribute name listed as modified is
     * copied onto sysObject as a string, and nothing changes when the list is null.
     */
    public void applyModifiedAttrs(IDfSysObject sysObject) throws DfException
    {
        IDfId objId = sysObject.getObjectId();
        IDfCheckedOutObject checkedOutObj = getCheckedOutObjectById(objId);
        IDfList attrList = checkedOutObj.getModifiedAttrs();
        if (attrList != null)
        {
            String modifiedAttr = null;
            int count = attrList.getCount();
            for (int i = 0; i < count; i++)
            {
                modifiedAttr = attrList.getString(i);
                sysObject.setString(modifiedAttr, checkedOutObj.getModifiedAttr(modifiedAttr));
            }
        }
    }

    /**
     * Writes only when the RecordInlineDescendants preference is on and the object id is non-null.
     * The subkey is named by the object id, and its RootID value holds the root id, or
     * DfConstants.EMPTY_STRING when the root is null.
     */
    public void addInlineDescendant(IDfInlineDescendantInternal inlineObj) throws DfException
    {
        IDfId objId = inlineObj.getObjectId();
        IDfId parentObjectId = inlineObj.getRootId();
        if (DfPreferences.access().getRecordInlineDescendants() && objId != null && !objId.isNull()) {
            String objIdAsString = objId.toString();
            IDfRegistry registry = getRegistry(-2147483647L);
            registry.openKey("Common\\InlineDescendents\\" + objIdAsString); //$NON-NLS-1$
            if (parentObjectId != null && !parentObjectId.isNull()) {
                String parentObjIdAsString = parentObjectId.toString();
                registry.setStringValue("RootID", parentObjIdAsString); //$NON-NLS-1$
            }
            else {
                registry.setStringValue("RootID", DfConstants.EMPTY_STRING); //$NON-NLS-1$
            }
            registry.closeKey();
        }
    }

    public void removeInlineDescendant(IDfId objId) throws DfException
    {
        // Uses the same preference and id checks as addInlineDescendant. An id with no subkey is
        // left as is.
        if (DfPreferences.access().getRecordInlineDescendants() && objId != null && !objId.isNull()) {
            String objIdAsString = objId.toString();
            IDfRegistry registry = getRegistry(-2147483647L);
            registry.openKey("Common\\InlineDescendents"); //$NON-NLS-1$
            if (registry.isSubKey(objIdAsString))
            {
                registry.deleteSubKey(objIdAsString);
            }
            registry.closeKey();
        }
    }

    /**
     * Unlike add and remove, this lookup ignores the preference. It returns null when objId has no
     * subkey, and the finally block closes the key even when a read throws.
     */
    public IDfInlineDescendantInternal getInlineDescendant(IDfId objId) throws DfException
    {
        DfInlineDescendant inlineObj = null;
        IDfRegistry registry = getRegistry(-2147483647L);
        try
        {
            registry.openKey("Common\\InlineDescendents"); //$NON-NLS-1$
            if (registry.isSubKey(objId.toString()))
            {
                registry.openKey("Common\\InlineDescendents\\" + objId.toString()); //$NON-NLS-1$
                String parentObjectId = registry.getStringValue("RootID"); //$NON-NLS-1$
                inlineObj = new DfInlineDescendant(objId, new DfId(parentObjectId));
            }
        }
        finally
        {
            registry.closeKey();
        }
        return inlineObj;
    }

    /**
     * Requires a non-null last-modified calendar, since its getTime result is formatted into the
     * Modified value.
     */
    public void addAppSupportDocument(IDfAppSupportDocumentInternal appSupportDoc) throws DfException
    {
        IDfRegistry registry = null;
        try
        {
            registry = getRegistry(-2147483647L);

            IDfId objectId = appSupportDoc.getObjectId();
            Calendar lastModified = appSupportDoc.getLastModified();
            String dateLastModified = DfRegistryUtils.formatLastModified(lastModified.getTime());

            // create and open the concatenated reg key
            StringBuffer strBuff = new StringBuffer(1024);
            strBuff.append("Common\\ApplicationSupportDocuments"); //$NON-NLS-1$
            strBuff.append("\\"); //$NON-NLS-1$
            strBuff.append(appSupportDoc.getDocbaseName());
            strBuff.append("\\"); //$NON-NLS-1$
            strBuff.append(appSupportDoc.getUser());
            strBuff.append("\\"); //$NON-NLS-1$
            strBuff.append(appSupportDoc.getApplicationName());
            strBuff.append("\\"); //$NON-NLS-1$
            strBuff.append(objectId.toString());
            registry.openKey(strBuff.toString());

            // set the values for the documentum key
            registry.setIntValue("VStamp", appSupportDoc.getVStamp()); //$NON-NLS-1$
            registry.setStringValue("FileName", appSupportDoc.getFilePath()); //$NON-NLS-1$
            registry.setStringValue("Modified", dateLastModified); //$NON-NLS-1$
        }
        finally
        {
            if (registry != null)
            {
                registry.closeKey();
            }
        }
    }

    /**
     * Walks down the key path that addAppSupportDocument builds. Before each deeper open it checks
     * with isSubKey against the currently open key, then deletes the objectId subkey below the
     * application key.
     */
    public void removeAppSupportDocument(String docbase, String userName, String applicationName, IDfId objectId) throws DfException
    {
        IDfRegistry registry = null;
        try
        {
            registry = getRegistry(-2147483647L);
            registry.openKey("Common\\ApplicationSupportDocuments"); //$NON-NLS-1$

            if(registry.isSubKey(docbase))
            {
                registry.openKey("Common\\ApplicationSupportDocuments" + "\\" + docbase); //$NON-NLS-1$

                if(registry.isSubKey(userName))
                {
                    registry.openKey("Common\\ApplicationSupportDocuments" + "\\" + docbase + "\\"+ userName); //$NON-NLS-1$
                }

                if(registry.isSubKey(applicationName))
                {
                    registry.openKey("Common\\ApplicationSupportDocuments" + "\\" + docbase + "\\" + userName + "\\"+ applicationName); //$NON-NLS-1$
                    registry.deleteSubKey(objectId.toString());
                }
            }
        }
        finally
        {
            if (registry != null)
            {
                registry.closeKey();
            }
        }
    }

    /**
     * Walks four levels of subkeys: docbase, user, application and object id. Each openKey call
     * takes the full path from Common, so every level rebuilds it. One document is built per
     * object-id leaf.
     */
    public IDfList getApplicationSupportDocuments() throws DfException
    {
        IDfList appSupportDocs = new DfList();

        IDfRegistry registry = getRegistry(-2147483647L);
        try
        {
            registry.openKey("Common\\ApplicationSupportDocuments"); //$NON-NLS-1$
            IDfList docbaseKeys = registry.subKeys();
            // A null subkey list at any level ends the whole walk and returns the documents
            // gathered so far. An empty list only skips that branch.
            if (docbaseKeys == null)
            {
                return appSupportDocs;
            }
            int docbaseCnt = docbaseKeys.getCount();
            for (int i = 0; i < docbaseCnt; i++)
            {
                String docbaseName = docbaseKeys.getString(i);
                registry.openKey("Common\\ApplicationSupportDocuments" + "\\" + docbaseName); //$NON-NLS-1$
                IDfList userList = registry.subKeys();
                if (userList == null)
                {
                    return appSupportDocs;
                }
                int userCnt = userList.getCount();
                for (int j = 0; j < userCnt; j++)
                {
                    String userName = userList.getString(j);
                    registry.openKey("Common\\ApplicationSupportDocuments" + "\\" + docbaseName + "\\"+ userName); //$NON-NLS-1$
                    IDfList applicationKeys = registry.subKeys();
                    if (applicationKeys == null)
                    {
                        return appSupportDocs;
                    }
                    int applicationCnt = applicationKeys.getCount();
                    for (int k = 0; k < applicationCnt; k++)
                    {
                        String appName = applicationKeys.getString(k);
                        registry.openKey("Common\\ApplicationSupportDocuments" + "\\" + docbaseName + "\\" + userName + "\\"+ appName); //$NON-NLS-1$
                        IDfList objIdKeys = registry.subKeys();
                        if (objIdKeys == null)
                        {
                            return appSupportDocs;
                        }
                        int objIdCnt = objIdKeys.getCount();
                        for (int l = 0; l < objIdCnt; l++)
                        {
                            String objId = objIdKeys.getString(l);
                            registry.openKey("Common\\ApplicationSupportDocuments" + "\\" + docbaseName + "\\" + userName + "\\"+ appName + "\\"+ objId); //$NON-NLS-1$
                            IDfAppSupportDocumentInternal appSupportDoc = new DfAppSupportDocument(docbaseName, userName, appName, new DfId(objId));
                            appSupportDoc.setFilePath(registry.getStringValue("FileName")); //$NON-NLS-1$
                            appSupportDoc.setVStamp(registry.getIntValue("VStamp")); //$NON-NLS-1$
                            // The Modified text is parsed back into a Calendar by the same
                            // DfRegistryUtils helper pair that formats it on write.
                            Calendar calendar = DfRegistryUtils.formatLastModified(registry.getStringValue("Modified")); //$NON-NLS-1$
                            appSupportDoc.setLastModified(calendar);
                            appSupportDocs.append(appSupportDoc);
                        }
                    }
                }
            }
        }
        finally
        {
            if (registry != null)
            {
                registry.closeKey();
            }
        }
        return appSupportDocs;
    }

    /**
     * Goes down one level at a time and opens a level only after isSubKey confirms it. It returns
     * null as soon as a level is missing; otherwise the leaf's VStamp, FileName and Modified
     * values fill a new document.
     */
    public IDfAppSupportDocumentInternal getAppSupportDocument(String docbase, String docbaseUser, String appName, IDfId objectId) throws DfException
    {
        IDfAppSupportDocumentInternal appSupportDoc = null;
        IDfRegistry registry = null;
        try
        {
            registry = getRegistry(-2147483647L);

            registry.openKey("Common"); //$NON-NLS-1$
            if(registry.isSubKey("ApplicationSupportDocuments")) //$NON-NLS-1$
            {
                registry.openKey("Common\\ApplicationSupportDocuments"); //$NON-NLS-1$

                if(registry.isSubKey(docbase))
                {
                    StringBuffer strBuff = new StringBuffer(1024);
                    strBuff.append("Common\\ApplicationSupportDocuments"); //$NON-NLS-1$
                    strBuff.append("\\"); //$NON-NLS-1$
                    strBuff.append(docbase);
                    registry.openKey(strBuff.toString());

                    if(registry.isSubKey(docbaseUser))
                    {
                        // create and open the concatenated reg key
                        StringBuffer strBuff1 = new StringBuffer(1024);
                        strBuff1.append("Common\\ApplicationSupportDocuments"); //$NON-NLS-1$
                        strBuff1.append("\\"); //$NON-NLS-1$
                        strBuff1.append(docbase);
                        strBuff1.append("\\"); //$NON-NLS-1$
                        strBuff1.append(docbaseUser);
                        registry.openKey(strBuff1.toString());

                        if(registry.isSubKey(appName))
                        {
                            // create and open the concatenated reg key
                            StringBuffer strBuff2 = new StringBuffer(1024);
                            strBuff2.append("Common\\ApplicationSupportDocuments"); //$NON-NLS-1$
                            strBuff2.append("\\"); //$NON-NLS-1$
                            strBuff2.append(docbase);
                            strBuff2.append("\\"); //$NON-NLS-1$
                            strBuff2.append(docbaseUser);
                            strBuff2.append("\\"); //$NON-NLS-1$
                            strBuff2.append(appName);
                            registry.openKey(strBuff2.toString());

                            if(registry.isSubKey(objectId.toString()))
                            {
                                // create and open the concatenated reg key
                                StringBuffer strBuff3 = new StringBuffer(1024);
                                strBuff3.append("Common\\ApplicationSupportDocuments"); //$NON-NLS-1$
                                strBuff3.append("\\"); //$NON-NLS-1$
                                strBuff3.append(docbase);
                                strBuff3.append("\\"); //$NON-NLS-1$
                                strBuff3.append(docbaseUser);
                                strBuff3.append("\\"); //$NON-NLS-1$
                                strBuff3.append(appName);
                                strBuff3.append("\\"); //$NON-NLS-1$
                                strBuff3.append(objectId.toString());
                                registry.openKey(strBuff3.toString());

                                appSupportDoc = new DfAppSupportDocument(docbase, docbaseUser, appName, objectId);

                                appSupportDoc.setVStamp(registry.getIntValue("VStamp")); //$NON-NLS-1$
                                appSupportDoc.setFilePath(registry.getStringValue("FileName")); //$NON-NLS-1$

                                Calendar calendar = DfRegistryUtils.formatLastModified(registry.getStringValue("Modified")); //$NON-NLS-1$
                                appSupportDoc.setLastModified(calendar);
                            }
                        }
                    }
                }
            }
        }
        finally
        {
            if (registry != null)
            {
                registry.closeKey();
            }
        }
        return appSupportDoc;
    }

    /**
     * Reloads m_registry from its backing store through reset. An IOException is wrapped in a
     * DfException with code 0.
     */
    public void loadRegistry() throws DfException
    {
        try {
            m_registry.reset();
        }
        catch (IOException e) {
            throw new DfException(0, "IO exception during registry emulation reset " + e); //$NON-NLS-1$
        }
    }

    /**
     * Writes pending changes of m_registry through flush, wrapping an IOException the same way as
     * loadRegistry.
     */
    public void saveRegistryUpdates() throws DfException
    {
        try {
            m_registry.flush();
        }
        catch (IOException e) {
            throw new DfException(0, "IO exception during registry emulation flush " + e); //$NON-NLS-1$
        }
    }
    
    /**
     * False only when the registry used for per-user records is a DfRegistryIniFile. Win32
     * registries give true.
     */
    public boolean isLocalItemProcessingRequired() {
        boolean required = true;
        
        IDfRegistry reg = getRegistry(-2147483647L);
        if (reg instanceof DfRegistryIniFile) {
            required = false;
        }
        
        return required;
    }

    /**
     * The record built here is not placed in the cache or the master-id map; the add methods do
     * that.
     */
    public IDfCheckedOutObject createCheckedOutObject(IDfId objId) throws DfException
    {
        return new DfCheckedOutObject(getRegistry(-2147483647L), objId.toString());
    }

    public IDfViewedObject createViewedObject(IDfId objId) throws DfException
    {
        return new DfViewedObject(getRegistry(-2147483647L), objId.toString());
    }

    public IDfLocalObject createLocalObject(IDfId objId) throws DfException
    {
        return new DfLocalObject(getRegistry(-2147483647L), objId);
    }

    /**
     * Only builds the object and does not touch the registry; addAppSupportDocument is what stores
     * it.
     */
    public IDfAppSupportDocumentInternal createAppSupportDocument(String docbase, String docbaseUser, String appName, IDfId objectId) throws DfException
    {
        return new DfAppSupportDocument(docbase, docbaseUser, appName, objectId);
    }

    /**
     * Only builds the object. addInlineDescendant decides, from the preference, whether it is
     * recorded.
     */
    public IDfInlineDescendantInternal createInlineDescendantObject(IDfId objectId, IDfId rootId) throws DfException
    {
        return new DfInlineDescendant(objectId, rootId);
    }

    /**
     * Path of the file registered for objectId as checked out, local or viewed, in that order;
     * null when there is none.
     */
    public String getFilePathFromObjectId(IDfId objectId) throws DfException
    {
        return DfRegistryUtils.getFilePathFromObjectId(this, objectId);
    }

    /**
     * Id of the object registered for filePath as checked out, local or viewed, in that order;
     * null when there is none.
     */
    public IDfId getObjectIdFromFilePath(String filePath) throws DfException
    {
        return DfRegistryUtils.getObjectIdFromFilePath(this, filePath);
    }

    /**
     * Drops filePath from the viewed object, and the object itself once it has no path left.
     */
    public void removeViewedObjectPath(IDfViewedObject viewedObj, String filePath) throws DfException
    {
        DfRegistryUtils.removeViewedObjectPath(this, viewedObj, filePath);
    }

    /**
     * Same as saveRegistryUpdates.
     */
    public void flushRegistry() throws DfException
    {
        saveRegistryUpdates();
    }

    /**
     * The text that the registry's Modified values hold for date.
     */
    public String formatDateString(Date date)
    {
        return DfRegistryUtils.formatLastModified(date);
    }

    /**
     * The check does not depend on the RecordInlineDescendants preference, so entries written
     * while it was on are still found.
     */
    public boolean isInlineRegistryEntryPresent(IDfId objId) throws DfException
    {
        return getInlineDescendant(objId) != null;
    }

    /**
     * Loads the working-files section on first use.
     */
    public boolean isWorkingFileRegistryEntryPresent(IDfId objId) throws DfException
    {
        return getCheckedOutObjectById(objId) != null;
    }

    /**
     * Records parentId as a document sharing the checked-out object objId, if objId is checked out.
     */
    public void addSharedByDocument(IDfId objId, IDfId parentId) throws DfException
    {
        IDfCheckedOutObject checkedOutObj = getCheckedOutObjectById(objId);
        if (checkedOutObj != null)
        {
            checkedOutObj.addSharedDocument(parentId);
            checkedOutObj.updateRegistry();
        }
    }

    /**
     * Convenience overload. The preference and null-id checks of the other overload still apply.
     */
    public void addInlineDescendant(IDfId objectId, IDfId rootId) throws DfException
    {
        addInlineDescendant(createInlineDescendantObject(objectId, rootId));
    }

    // ---------------------------------------------------
    // Methods below implement the client-side caching of
    // checkedout, viewed, and local objects
    // ---------------------------------------------------

    private DfClientRegistryCache getCheckedOutObjectsCache(boolean createCacheIfNotExist) throws DfException
    {
        // Passing false returns null for a section not loaded yet. Callers that only update a
        // cache when it exists rely on this.
        if ((m_checkedOutObjectsCache == null) && (createCacheIfNotExist == true))
        {
            populateClientRegistryCache(DfRegistryConstants.WORKING_FILES);
        }
        return m_checkedOutObjectsCache;
    }

    private DfClientRegistryCache getViewedObjectsCache(boolean createCacheIfNotExist) throws DfException
    {
        if ((m_viewedObjectsCache == null) && (createCacheIfNotExist == true))
        {
            populateClientRegistryCache(DfRegistryConstants.VIEWED_FILES);
        }
        return m_viewedObjectsCache;
    }

    /**
     * Reads the subkey names of one section and closes the key before building any record. It then
     * replaces the matching cache with one record per subkey, each loaded from the registry.
     */
    private void populateClientRegistryCache(String regKey) throws DfException
    {
        IDfList keyList = null;
        IDfRegistry registry = getRegistry(-2147483647L);
        registry.openKey(regKey);
        keyList = registry.subKeys();
        registry.closeKey();

        // Null means the section is missing. An empty cache still marks it as loaded, so later
        // reads skip the registry. For working files the master-id map is also reset to an empty
        // map.
        if (keyList == null)
        {
            // reg entry does not exist; create empty caches
            if (DfRegistryConstants.WORKING_FILES.equals(regKey))
            {
                m_checkedOutObjectsCache = new DfClientRegistryCache();
                m_masterIdToCheckedOutObjects = new HashMap();
            }
            else if (DfRegistryConstants.VIEWED_FILES.equals(regKey))
            {
                m_viewedObjectsCache = new DfClientRegistryCache();
            }
            else if (DfRegistryConstants.LOCAL_FILES.equals(regKey))
            {
                m_localObjectsCache = new DfClientRegistryCache();
            }
        }
        else
        {
            // reg entry exists
            int count = keyList.getCount();

            if (regKey == DfRegistryConstants.WORKING_FILES)
            {
                DfCheckedOutObject checkedOutObject = null;
                m_checkedOutObjectsCache = new DfClientRegistryCache(count);
                for (int i = 0; i < count; i++)
                {
                    String objId = keyList.getString(i);
                    checkedOutObject = new DfCheckedOutObject(registry, objId);
                    // Each record reads its values from its own subkey, which is named by the
                    // object id.
                    checkedOutObject.loadFromRegistry(objId);
                    m_checkedOutObjectsCache.add(checkedOutObject);

                    // add record to masterid-to-chkoutobj registry if needed
                    addToMasterIdToCheckedOutObjectsCache(checkedOutObject);
                }
            }
            else if (regKey == DfRegistryConstants.VIEWED_FILES)
            {
                DfViewedObject viewedObject = null;
                m_viewedObjectsCache = new DfClientRegistryCache(count);
                for (int i = 0; i < count; i++)
                {
                    String objId = keyList.getString(i);
                    viewedObject = new DfViewedObject(registry, objId);
                    viewedObject.loadFromRegistry(objId);
                    m_viewedObjectsCache.add(viewedObject);
                }
            }
            else if (regKey == DfRegistryConstants.LOCAL_FILES)
            {
                DfLocalObject localObject = null;
                m_localObjectsCache = new DfClientRegistryCache(count);
                for (int i = 0; i < count; i++)
                {
                    String objId = keyList.getString(i);
                    // Local records take an IDfId, so the subkey name is turned back into a DfId.
                    localObject = new DfLocalObject(registry, new DfId(objId));
                    localObject.loadFromRegistry(objId);
                    m_localObjectsCache.add(localObject);
                }
            }
        }
    }

    /**
     * Skips records whose id equals their master id. For example, id A with master A is not
     * grouped, while id B with master A is filed under A. The outer and inner maps are made on
     * demand, and a second record with the same object id replaces the first.
     */
    private void addToMasterIdToCheckedOutObjectsCache(IDfCheckedOutObject checkedOutObject) throws DfException
    {
        if (!checkedOutObject.getObjectId().equals(checkedOutObject.getMasterObjectId()))
        {
            if (m_masterIdToCheckedOutObjects == null)
            {
                m_masterIdToCheckedOutObjects = new HashMap();
            }
            HashMap checkedOutObjects = (HashMap)m_masterIdToCheckedOutObjects.get(checkedOutObject.getMasterObjectId());
            if (checkedOutObjects == null)
            {
                checkedOutObjects = new HashMap();
                m_masterIdToCheckedOutObjects.put(checkedOutObject.getMasterObjectId(), checkedOutObjects);
            }

            checkedOutObjects.put(checkedOutObject.getObjectId(), checkedOutObject);
        }
    }

    /**
     * Deletes the item's subkey, named by its object id, under the given section of the per-user
     * registry. Updating the caches is left to the caller.
     */
    private void removeClientRegistryObject(String regKey, IDfClientRegistryObject itemToRemove) throws DfException
    {
        String objId = itemToRemove.getObjectId();

        IDfRegistry registry = getRegistry(-2147483647L);
        registry.openKey(regKey);
        registry.deleteSubKey(objId);
        registry.closeKey();
    }
}
