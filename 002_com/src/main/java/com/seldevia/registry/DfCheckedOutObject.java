/*
 * Holds the client-side record of a checked-out object and saves it to, or restores it from, a
 * registry under a per-object key below WORKING_FILES. Setters store fields and mark the record
 * dirty, and modified attribute values live in a Properties map, where the object name and title
 * attributes are also passed to the base class. updateRegistry and loadFromRegistry share one key
 * layout: the object's key holds scalar values and reference ids, an Attrs subkey holds one value
 * per modified attribute, and a SharedByDocument subkey holds one empty subkey per sharing
 * document id. Both clear the dirty flag when they finish.
 */
package com.seldevia.registry;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

public class DfCheckedOutObject extends DfClientRegistryObject implements
        IDfCheckedOutObject, IDfCheckedOutObjectInternal
{

    private boolean m_keepLocalFile;

    private boolean m_createdAsLocalCopy;

    private String m_userName;

    private String m_version;

    private String m_modifiedDate;

    /**
     * Keyed by attribute name; each entry is saved as a value of the Attrs subkey.
     */
    private Properties m_modifiedAttrs;

    private String m_masterObjectId;

    private IDfRegistry m_registry;

    private String m_chronicleId;

    /**
     * Sharing document ids in string form; stays null until the first add, which
     * getSharedDocuments reports as a null list.
     */
    private Set m_sharedDocuments;

    /**
     * Stays null until the first add, and updateRegistry writes reference ids only when it is
     * non-null.
     */
    private Set m_refObjectIds;

    /**
     * The registry given here is the one every save and load reads and writes; the attribute map
     * starts empty while both id sets stay null.
     */
    DfCheckedOutObject(IDfRegistry registry, String objectId)
    {
        super(objectId);
        m_registry = null;
        m_chronicleId = null;
        m_sharedDocuments = null;
        m_refObjectIds = null;
        m_registry = registry;
        m_modifiedAttrs = new Properties();
    }

    public void setObjectName(String objName)
    {
        // A DfException from setModifiedAttr is caught and dropped here, so this method itself
        // never throws.
        try
        {
            setModifiedAttr(DfDocbaseConstants.OBJECT_NAME, convertString(objName));
        }
        catch(DfException e) { }
        return;
    }

    public void setTitle(String title)
    {
        try
        {
            setModifiedAttr(DfDocbaseConstants.TITLE, convertString(title));
        }
        catch(DfException e) { }
        return;
    }

    public void setKeepLocalFile(boolean keepLocalFile)
    {
        m_keepLocalFile = keepLocalFile;
        // Each setter of a saved field marks the record dirty; updateRegistry and loadFromRegistry
        // reset the flag.
        setIsDirty(true);
        return;
    }

    public boolean getKeepLocalFile()
    {
        return m_keepLocalFile;
    }

    public void setCreatedAsLocalCopy(boolean createdAsLocalCopy)
    {
        m_createdAsLocalCopy = createdAsLocalCopy;
        setIsDirty(true);
        return;
    }

    public boolean getCreatedAsLocalCopy()
    {
        return m_createdAsLocalCopy;
    }

    public void setUserName(String userName)
    {
        m_userName = userName;
        setIsDirty(true);
        return;
    }

    public String getUserName()
    {
        return m_userName;
    }

    public void setModified(String modified)
    {
        m_modifiedDate = modified;
        setIsDirty(true);
        return;
    }

    public String getModified()
    {
        return m_modifiedDate;
    }

    public void setVersion(String version)
    {
        m_version = version;
        setIsDirty(true);
        return;
    }

    public String getVersion()
    {
        return m_version;
    }

    public IDfList getModifiedAttrs()
        throws DfException
    {
        // Only attribute names are returned, in the map's hash order rather than the order they
        // were set; values come from getModifiedAttr.
        Enumeration keys = m_modifiedAttrs.keys();
        IDfList list = new DfList();
        for(; keys.hasMoreElements(); list.appendString((String)keys.nextElement()));
        return list;
    }

    public String getModifiedAttr(String attr)
        throws DfException
    {
        // Returns null for an attribute that was never set or loaded.
        return m_modifiedAttrs.getProperty(attr);
    }

    public void setModifiedAttr(String attr, String value)
        throws DfException
    {
        // The value is stored before the name check, and a repeated name replaces the earlier
        // value; as with any Properties put, a null name or value throws NullPointerException.
        m_modifiedAttrs.put(attr, value);
        // Interned so the attribute names can be compared by identity
        String internedAttr = attr.intern();
        if(internedAttr == DfDocbaseConstants.OBJECT_NAME)
            super.setObjectName(value);
        else
        if(internedAttr == DfDocbaseConstants.TITLE)
            super.setTitle(value);
        return;
    }

    public void clearModifiedAttrs()
    {
        // Only the map is emptied; the dirty flag and anything already passed to the base class
        // are left as they are.
        m_modifiedAttrs.clear();
        return;
    }

    public void setMasterObjectId(String masterId)
    {
        m_masterObjectId = masterId;
        setIsDirty(true);
        return;
    }

    public String getMasterObjectId()
    {
        return m_masterObjectId;
    }

    public void setChronicleId(String chronicleId)
    {
        // Unlike the other setters this does not mark the record dirty, and this class's
        // updateRegistry writes no chronicle value.
        m_chronicleId = chronicleId;
        return;
    }

    public String getChronicleId()
    {
        return m_chronicleId;
    }

    public void updateRegistry()
        throws DfException
    {
        // Any existing entry for this object is deleted first, so the key is rebuilt from the
        // current state before the object's own key is reopened.
        m_registry.openKey(DfRegistryConstants.WORKING_FILES);
        String fileId = getObjectId();
        if(m_registry.isSubKey(fileId))
        {
            m_registry.deleteSubKey(fileId);
            m_registry.closeKey();
        }
        // Paths join parts with a backslash, so an object id abc gives WORKING_FILES\abc, with
        // Attrs and SharedByDocument one level below.
        m_registry.openKey((new StringBuilder()).append(DfRegistryConstants.WORKING_FILES).append("\\").append(fileId).toString());
        // The base class writes its own fields into the open key before this class adds its
        // values.
        super.updateRegistry(m_registry);
        m_registry.setStringValue("CreatedAsLocalCopy", convertBoolean(getCreatedAsLocalCopy()));
        m_registry.setStringValue("KeepLocalFile", convertBoolean(getKeepLocalFile()));
        m_registry.setStringValue("Modified", convertString(getModified()));
        m_registry.setStringValue("UserName", convertString(getUserName()));
        m_registry.setStringValue("Version", convertString(getVersion()));
        m_registry.setStringValue("MasterObjectId", convertString(getMasterObjectId()));
        // Reference ids go into one multi-value entry.
        if(m_refObjectIds != null)
        {
            IDfList refIds = new DfList(2);
            for(Iterator it = m_refObjectIds.iterator(); it.hasNext(); refIds.appendString((String)it.next()));
            m_registry.setStringValues("ReferenceObjectId", refIds);
        }
        m_registry.closeKey();
        m_registry.openKey((new StringBuilder()).append(DfRegistryConstants.WORKING_FILES).append("\\").append(getObjectId()).append("\\").append("Attrs").toString());
        // Each modified attribute becomes a value named after the attribute.
        Enumeration keys = m_modifiedAttrs.keys();
        String value = null;
        String key = null;
        while(keys.hasMoreElements()) 
        {
            key = (String)keys.nextElement();
            value = m_modifiedAttrs.getProperty(key);
            m_registry.setStringValue(key, value);
        }
        m_registry.closeKey();
        if(m_sharedDocuments != null)
        {
            // Each shared document id becomes an empty subkey, made by opening its full path and
            // calling createKey.
            m_registry.openKey((new StringBuilder()).append(DfRegistryConstants.WORKING_FILES).append("\\").append(getObjectId()).append("\\").append("SharedByDocument").toString());
            String objId = null;
            for(Iterator iter = m_sharedDocuments.iterator(); iter.hasNext();)
            {
                objId = (String)iter.next();
                m_registry.openKey((new StringBuilder()).append(DfRegistryConstants.WORKING_FILES).append("\\").append(getObjectId()).append("\\").append("SharedByDocument").append("\\").append(objId).toString());
                m_registry.createKey();
                m_registry.closeKey();
            }

        }
        // Cleared only after every write has succeeded; an exception part-way leaves the record
        // dirty.
        setIsDirty(false);
        return;
    }

    public void loadFromRegistry(String objId)
        throws DfException
    {
// The labelled block lets the load skip the shared-document section with break and still reach
// setIsDirty(false).
loadKeys:
        {
            String value = null;
            m_registry.openKey((new StringBuilder()).append(DfRegistryConstants.WORKING_FILES).append("\\").append(objId).toString());
            loadFromRegistry(m_registry, objId);
            // Stored booleans are parsed with Boolean, so only "true" in any letter case gives
            // true: "TRUE" gives true and "yes" gives false. A missing value leaves the field
            // unchanged.
            value = m_registry.getStringValue("CreatedAsLocalCopy");
            if(value != null)
                setCreatedAsLocalCopy((new Boolean(value)).booleanValue());
            value = m_registry.getStringValue("KeepLocalFile");
            if(value != null)
                setKeepLocalFile((new Boolean(value)).booleanValue());
            // These setters mark the record dirty, which is why the flag is reset at the end.
            setModified(m_registry.getStringValue("Modified"));
            setUserName(m_registry.getStringValue("UserName"));
            setVersion(m_registry.getStringValue("Version"));
            setMasterObjectId(m_registry.getStringValue("MasterObjectId"));
            // addReferenceObjectId merges into any ids already held, and duplicates collapse in
            // the set.
            IDfList refIds = m_registry.getStringValues("ReferenceObjectId");
            if(refIds != null)
            {
                int count = refIds.getCount();
                for(int i = 0; i < count; i++)
                    addReferenceObjectId((String)refIds.get(i));

            }
            m_registry.openKey((new StringBuilder()).append(DfRegistryConstants.WORKING_FILES).append("\\").append(objId).append("\\").append("Attrs").toString());
            // Values go straight into the map rather than through setModifiedAttr, so a loaded
            // object name or title does not reach the base class setters.
            IDfList attrs = m_registry.values();
            if(attrs != null)
            {
                String attr = null;
                int count = attrs.getCount();
                for(int i = 0; i < count; i++)
                {
                    attr = attrs.getString(i);
                    m_modifiedAttrs.put(attr, m_registry.getStringValue(attr));
                }

            }
            m_registry.closeKey();
            m_registry.openKey((new StringBuilder()).append(DfRegistryConstants.WORKING_FILES).append("\\").append(objId).toString());
            // With no SharedByDocument subkey there are no shared documents, and the block exits.
            if(!m_registry.isSubKey("SharedByDocument"))
                break loadKeys;
            m_registry.openKey((new StringBuilder()).append(DfRegistryConstants.WORKING_FILES).append("\\").append(objId).append("\\").append("SharedByDocument").toString());
            IDfList subkeys = m_registry.subKeys();
            for(int i = 0; i < subkeys.getCount(); i++)
            {
                String parentId = subkeys.getString(i);
                // Each subkey name is parsed as a DfId and stored through addSharedDocument in its
                // string form.
                addSharedDocument(new DfId(parentId));
            }

        }
        // Reached on both the break path and the full path.
        setIsDirty(false);
        return;
    }

    public IDfList getSharedDocuments()
        throws DfException
    {
        // Returns null when no shared document was ever added, but an empty list once every added
        // one has been removed; order follows the HashSet, not insertion.
        IDfList sharedDocuments = null;
        if(m_sharedDocuments != null)
        {
            sharedDocuments = new DfList(3);
            IDfId id = null;
            String str = null;
            Iterator iter = m_sharedDocuments.iterator();
            while(iter.hasNext()) 
            {
                str = (String)iter.next();
                id = new DfId(str);
                sharedDocuments.appendId(id);
            }
        }
        return sharedDocuments;
    }

    public void addSharedDocument(IDfId parentId)
        throws DfException
    {
        if(m_sharedDocuments == null)
            m_sharedDocuments = new HashSet();
        // Stored by string form, so adding the same id twice keeps one entry but still marks the
        // record dirty.
        m_sharedDocuments.add(parentId.toString());
        setIsDirty(true);
        return;
    }

    public void removeSharedDocument(IDfId parentId)
        throws DfException
    {
        // The record is marked dirty only when an id was actually removed.
        if(m_sharedDocuments != null && m_sharedDocuments.remove(parentId.toString()))
            setIsDirty(true);
        return;
    }

    public void addReferenceObjectId(String objectId)
    {
        // Unlike addSharedDocument, adding a reference id does not mark the record dirty.
        if(m_refObjectIds == null)
            m_refObjectIds = new HashSet();
        m_refObjectIds.add(objectId);
        return;
    }

    public IDfEnumeration getReferenceObjectIds()
    {
        DfIteratorWrapper iter = null;
        // With no ids yet an empty iterator is returned instead of null; otherwise it walks the
        // live set.
        if(m_refObjectIds == null)
            iter = new DfIteratorWrapper(Collections.EMPTY_LIST.iterator());
        else
            iter = new DfIteratorWrapper(m_refObjectIds.iterator());
        return iter;
    }
}
