/*
 * Keeps, for one viewed object, an ordered list of local file paths and a parallel list of parent
 * object ids, and saves or loads them under that object's key beneath the viewed files registry
 * key. Index 0 of each list is the primary entry and is written as the FileName and ParentObjectId
 * values. Entries from index 1 on go to an Alternate FilePaths subkey as "<"-joined values in
 * numbered pairs. updateRegistry replaces the stored key as a whole, and loadFromRegistry rebuilds
 * the lists from it. The two lists stay matched only by position, so a path and its parent id
 * share an index.
 */
package com.seldevia.registry;

import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.registry.internal.IViewedObjectInternal;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

class DfViewedObject extends DfClientRegistryObject implements IDfViewedObject, IViewedObjectInternal
{
    /**
     * The front entry is the primary path; later entries are alternates written under the
     * Alternate FilePaths subkey.
     */
    private List<String> m_filePaths;
    /**
     * Matched to m_filePaths by index; it may be shorter, in which case later paths are stored
     * without a parent id.
     */
    private List<String> m_parentObjIds;
    private IDfRegistry m_registry;
    /**
     * Upper bound, in characters, on one joined alternate value before a new numbered value is
     * started.
     */
    private static final int MAX_VALUE_SIZE = 5120;
    /**
     * Separates entries within one stored value; loading splits on the same character, so a path
     * containing it comes back as two entries.
     */
    private static final String REG_REPEATING_VALUES_DELIMITER = "<";

    private static final String PARENT_OBJECT_ID = "parentObjIds";

    private static final String FILEPATHS = "filepaths";

    /**
     * Both lists start empty; nothing is read from the registry until loadFromRegistry is called.
     */
    DfViewedObject(final IDfRegistry registry, final String objectId)
    {
        super(objectId);
        m_filePaths = null;
        m_parentObjIds = null;
        m_registry = null;
        m_registry = registry;
        m_filePaths = new LinkedList<String>();
        m_parentObjIds = new LinkedList<String>();
    }

    public void updateRegistry()
            throws DfException
    {
        try
        {
            m_registry.openKey(DfRegistryConstants.VIEWED_FILES);
            final String objectId = getObjectId();
            // The object's existing key is deleted first, so alternate values left from an
            // earlier, longer list do not survive the rewrite.
            if (m_registry.isSubKey(objectId))
            {
                m_registry.deleteSubKey(objectId);
                m_registry.closeKey();
            }
            // Reopens the per-object key, which the base class attributes and the values below
            // then fill.
            m_registry.openKey(
                    DfRegistryConstants.VIEWED_FILES + "\\" + objectId);
            super.updateRegistry(m_registry);
            if (isParentObjectIdIncludedInViewedObjectSchema(getParentObjectId()))
            {
                m_registry.setStringValue("ParentObjectId", convertString(getParentObjectId()));
            }
            updateFilePaths();
            // Reached only when every write above has succeeded; an exception leaves the object
            // dirty.
            setIsDirty(false);
        }
        finally
        {
            m_registry.closeKey();
        }
    }

    public void setFilePath(final String filePath)
    {
        // Inserting at the front makes this path the primary one written as FileName, and the
        // previous primary becomes the first alternate.
        m_filePaths.add(0, filePath);
    }

    public void setParentObjectId(final String objectId)
    {
        m_parentObjIds.add(0, objectId);
    }

    private boolean isParentObjectIdIncludedInViewedObjectSchema(final String objectId)
    {
        boolean included = false;
        // Only null is excluded; an empty id still counts as included.
        included = null != objectId;
        return included;
    }

    public String getFilePath()
    {
        String filePath = null;
        filePath = m_filePaths.isEmpty() ? null : m_filePaths.get(0);
        return filePath;
    }

    public String getParentObjectId()
    {
        String objectId = null;
        objectId = m_parentObjIds.isEmpty() ? null : m_parentObjIds.get(0);
        return objectId;
    }

    public void addFilePath(final String filePath)
            throws DfException
    {
        // Appends as an alternate after the primary; a duplicate is not rejected.
        m_filePaths.add(filePath);
    }

    public void addParentObjectId(final String objectId)
    {
        // Null ids are not appended, so the id list can end up shorter than the path list.
        if (isParentObjectIdIncludedInViewedObjectSchema(objectId))
        {
            m_parentObjIds.add(objectId);
        }
    }

    public void removeFilePath(final String filePath)
            throws DfException
    {
        // Removes only the first equal entry and leaves m_parentObjIds untouched.
        m_filePaths.remove(filePath);
    }

    public void removeParentObjectId(final String parentObjectId)
            throws DfException
    {
        m_parentObjIds.remove(parentObjectId);
    }

    public IDfList getFilePaths()
            throws DfException
    {
        final IDfList filePaths = new DfList(IDfType.DF_STRING, m_filePaths.size());
        String filePath;
        // The append sits in the loop's update clause, so it runs once after each next() call,
        // copying entries in list order.
        for (Iterator<String> iterator = m_filePaths.iterator(); iterator.hasNext(); filePaths.appendString(filePath))
        {
            filePath = iterator.next();
        }

        return filePaths;
    }

    public IDfList getParentObjectIds()
            throws DfException
    {
        final IDfList parentObjIds = new DfList(IDfType.DF_STRING, m_parentObjIds.size());
        String parentObjId;
        // Uses the same copy pattern as getFilePaths.
        for (Iterator<String> iterator = m_parentObjIds.iterator(); iterator.hasNext(); parentObjIds.appendString(parentObjId))
        {
            parentObjId = iterator.next();
        }

        return parentObjIds;
    }

    public void loadFromRegistry(final String objId)
            throws DfException
    {
        try
        {
            m_registry.openKey(DfRegistryConstants.VIEWED_FILES + "\\" + objId);
            // Loads the base attributes from the same open key before the lists are filled.
            loadFromRegistry(m_registry, objId);
            final String objectId = m_registry.getStringValue("ParentObjectId");
            if (isParentObjectIdIncludedInViewedObjectSchema(objectId))
            {
                setParentObjectId(objectId);
            }
            loadFilePaths();
            setIsDirty(false);
        }
        finally
        {
            m_registry.closeKey();
        }
    }

    private void loadFilePaths()
            throws DfException
    {
        try
        {
            m_registry.openKey(DfRegistryConstants.VIEWED_FILES + "\\" + getObjectId());
            final String filePath = m_registry.getStringValue("FileName");
            final String parentObjectId = m_registry.getStringValue("ParentObjectId");
            // Empty or missing values are skipped so no blank entry is put at the front, and so
            // are the values loadFromRegistry has already put there.
            if (null != filePath && 0 != filePath.length() && !filePath.equals(getFilePath()))
            {
                m_filePaths.add(0, filePath);
            }
            if (null != parentObjectId && 0 != parentObjectId.length() && !parentObjectId.equals(getParentObjectId()))
            {
                m_parentObjIds.add(0, parentObjectId);
            }
            if (m_registry.isSubKey("Alternate FilePaths"))
            {
                m_registry.openKey((new StringBuilder()).append(DfRegistryConstants.VIEWED_FILES).append("\\").append(getObjectId()).append("\\").append("Alternate FilePaths").toString());
                // The loop takes value names as pairs: a file path value at each even index and
                // its parent id value right after it.
                IDfList list = m_registry.values();
                int cnt = list.getCount();
                // If the names come back as filepaths1, parentObjIds1, filepaths2, cnt is 3: i=0
                // reads the first pair, and i=2 reads filepaths2 but skips the id read because 3
                // is not less than 3.
                for (int i = 0; i < cnt; i += 2)
                {
                    // add alternate file paths
                    String keyVal = list.getString(i);
                    String filePaths = m_registry.getStringValue(keyVal);
                    String multipleFiles[] = filePaths.split(REG_REPEATING_VALUES_DELIMITER);
                    // Alternates are appended after any primary entry placed at the front above.
                    m_filePaths.addAll(Arrays.asList(multipleFiles));
                    if ((i + 1) < cnt)
                    {
                        keyVal = list.getString(i + 1);
                        String parentObjectIds = m_registry.getStringValue(keyVal);
                        String multipleParentObjectIds[] = parentObjectIds.split(REG_REPEATING_VALUES_DELIMITER);
                        m_parentObjIds.addAll(Arrays.asList(multipleParentObjectIds));
                    }
                }
            }
        }
        finally
        {
            m_registry.closeKey();
        }
    }

    private void updateFilePaths()
            throws DfException
    {
        try
        {
            m_registry.openKey(DfRegistryConstants.VIEWED_FILES + "\\" + getObjectId());
            // With no paths, FileName is not written, and the alternate step below writes nothing.
            if (m_filePaths.size() > 0)
            {
                addLatestFilePathToViewedObject();
            }
            setRepeatingAttributeValues();
        }
        finally
        {
            m_registry.closeKey();
        }
    }

    private void setRepeatingAttributeValues()
            throws DfException
    {
        // Odd keyName values name file path values and the following even one their ids, so it
        // advances by two for each flushed group.
        int keyName = 1;
        String parentObjectId = null;
        StringBuffer viewedFileNames = new StringBuffer();
        StringBuffer viewedObjectIds = new StringBuffer();
        int size = m_filePaths.size();
        // Starts at 1 because index 0 is already stored as FileName; with one or no path this loop
        // writes nothing.
        for (int i = 1; i < size; i++)
        {
            m_registry.openKey((new StringBuilder()).append(DfRegistryConstants.VIEWED_FILES).append("\\").append(getObjectId()).append("\\").append("Alternate FilePaths").toString());
            String filePath = m_filePaths.get(i);
            parentObjectId = null;
            // Indexes past the end of m_parentObjIds leave parentObjectId null, so that path is
            // stored with no id.
            if (isRegistrySchemaModifiedForHouseKeepingOfChild(i))
            {
                parentObjectId = m_parentObjIds.get(i);
            }
            // The check ignores the delimiter: with 5100 chars buffered, a 20-char path gives 5120
            // and flushes, while a 19-char path is appended, making the value 5120 chars including
            // the delimiter.
            if (isMaximumLengthOfRepeatingAttributeReached(viewedFileNames, filePath))
            {
                // Flushes a group: with keyName 1 the paths go to filepaths1 and the ids to
                // parentObjIds1, and the next group starts at filepaths2.
                m_registry.setStringValue(getAttrnameForAltFilePathKey(keyName), viewedFileNames.toString());
                viewedFileNames = new StringBuffer();
                keyName++;
                m_registry.setStringValue(getAttrnameForAltFilePathKey(keyName), viewedObjectIds.toString());
                viewedObjectIds = new StringBuffer();
                keyName++;
            }
            {
                // The delimiter goes only between entries, never before the first one of a group.
                if (0 == viewedFileNames.length())
                {
                    viewedFileNames.append(filePath);
                    if (null != parentObjectId)
                    {
                        viewedObjectIds.append(parentObjectId);
                    }
                }
                else
                {
                    viewedFileNames.append(REG_REPEATING_VALUES_DELIMITER).append(filePath);
                    if (null != parentObjectId)
                    {
                        viewedObjectIds.append(REG_REPEATING_VALUES_DELIMITER).append(parentObjectId);
                    }
                }
            }
        }
        // Writes the last group that was not flushed; keyName is bumped either way, so the ids
        // land on the even name paired with it.
        if (0 < viewedFileNames.length())
        {
            m_registry.setStringValue(getAttrnameForAltFilePathKey(keyName), viewedFileNames.toString());
        }
        keyName++;
        if (0 < viewedObjectIds.length())
        {
            m_registry.setStringValue(getAttrnameForAltFilePathKey(keyName), viewedObjectIds.toString());
        }
    }

    private boolean isMaximumLengthOfRepeatingAttributeReached(final StringBuffer fileNames, final String filePath)
    {
        boolean reached = false;
        reached = fileNames.length() + filePath.length() >= MAX_VALUE_SIZE;
        return reached;
    }

    private void addLatestFilePathToViewedObject()
            throws DfException
    {
        // The front entries become the primary values; updateFilePaths calls this only when the
        // path list is not empty.
        m_registry.setStringValue("FileName", m_filePaths.get(0));
        // The id is written only if the id list has an entry at index 0.
        if (isRegistrySchemaModifiedForHouseKeepingOfChild(0))
        {
            m_registry.setStringValue("ParentObjectId", m_parentObjIds.get(0));
        }
    }

    private boolean isRegistrySchemaModifiedForHouseKeepingOfChild(final int i)
    {
        boolean modified = false;
        // True when index i exists in the id list.
        modified = null != m_parentObjIds && i < m_parentObjIds.size();
        return modified;
    }

    // Odd numbers name file path values, even numbers the parent object id values of the same group
    private static String getAttrnameForAltFilePathKey(final int num)
    {
        String key = null;
        // For example, num 4 gives parentObjIds2, and num 3 gives 3/2+1, so filepaths2.
        if (num % 2 == 0)
        {
            key = PARENT_OBJECT_ID + Integer.toString(num / 2);
        }
        else
        {
            key = FILEPATHS + Integer.toString((num / 2) + 1);
        }
        return key;
    }
}
