package com.seldevia.fc.client.impl.objectpath;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.objectpath.common.enumeration.EnumerationAdapter;
import com.seldevia.fc.client.impl.objectpath.common.enumeration.IndexedEnumeration;
import com.seldevia.fc.client.impl.objectpath.common.filter.FilteredEnumeration;
import com.seldevia.fc.client.impl.objectpath.common.filter.IgnoreDuplicatesObjectFilter;
import com.seldevia.fc.client.impl.objectpath.location.IGetObjectLocationById;
import com.seldevia.fc.client.impl.objectpath.location.ObjectLocation;
import com.seldevia.fc.client.impl.objectpath.location.ObjectLocationManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.enumeration.CompoundEnumeration;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Responsible to get all objects locations and then build the map of
 * object paths.
 */
public class ObjectPathFactory {
	
	/**
	 * the current session
	 */
	private final IDfSession m_session;

	/**
	 * Constructor for the class
	 * @param session current session
	 */
	public ObjectPathFactory(IDfSession session)
	{
		m_session = session;
	}
	
	/**
	 * @see {@link #getObjectPaths(IDfList)}
	 * @param objectId
	 * @return
	 * @throws DfException
	 */
	public Enumeration getObjectPaths(IDfId objectId)
	throws DfException
	{
		IDfList ids = new DfList();
		ids.append(objectId);
		Map map = getObjectPaths(ids);
		// Invalid ids and cabinets are stored under their own key with an empty enumeration, so
		// this returns an empty enumeration for them, including a null id, since HashMap accepts a
		// null key.
		return (Enumeration)map.get(objectId);
	}
    
	/**
	 * returns an enumerator with the paths for each requested object
	 * in this list. Duplicate paths are filtered out.
	 * @param objectIds - list of IDfId
	 * @return Map<IDfId, Enumeration>
	 */
	public Map<IDfId, Enumeration> getObjectPaths(IDfList objectIds)
	throws DfException
	{
		Map<IDfId, Enumeration> paths = new HashMap<IDfId, Enumeration>();          
		
		// A null list gives an empty map rather than an exception.
		if (objectIds == null)
		{
			return paths; // empty
		}
		else
		{			
			List<IDfId> objectIdForFolders = new ArrayList<IDfId>();
			List<IDfId> objectIdForObjects = new ArrayList<IDfId>();
			
			// separate the folder from the root and from the objects
			for (int i = 0; i < objectIds.getCount(); i++)
			{
				IDfId objectId = objectIds.getId(i);
				Enumeration enumeration;
				
				// Null, null-valued or non-object ids get an empty enumeration instead of failing
				// the whole batch.
				if ((objectId == null) || objectId.isNull() || !objectId.isObjectId())
				{
					enumeration = EnumerationAdapter.getEmptyEnumeration();
					paths.put(objectId, enumeration);
				}
				else
				{
					int type = objectId.getTypePart();
					
					// 12: cabinet type tag, 11: folder type tag
					if (type == IDfId.DM_CABINET)
					{
						// Cabinets always map to an empty enumeration; only folders and other
						// objects are looked up.
						enumeration = EnumerationAdapter.getEmptyEnumeration();
						paths.put(objectId, enumeration);
					}
					else if (type == IDfId.DM_FOLDER)
					{
						// A repeated id is queued once per occurrence; its later entry replaces
						// the earlier one, so the map keeps one entry per id.
						objectIdForFolders.add(objectId);
					}
					else
					{
						objectIdForObjects.add(objectId);
					}
				}
			}
			
			// folder
			populatePathsForFolders(paths, objectIdForFolders);			
			
			// object
			populatePathsForObjects(paths, objectIdForObjects);
			
			return paths;
		}
	}
    
    /**
     * Fill the map with the paths for folders
     * @param paths
     * @param objectIdForFolders
     * @throws DfException
     */
    private void populatePathsForFolders(Map<IDfId, Enumeration> paths, List<IDfId> objectIdForFolders)
    throws DfException
    {
        //get paths for folder 
    	List<String> objectIdAsString = transformIdListIntoStringList(objectIdForFolders);
        // One manager is built from the whole list, so every id in the loop is resolved through it
        // rather than through one manager per id.
        ObjectLocationManager objectLocationManager = new ObjectLocationManager(m_session, objectIdAsString);
        IGetObjectLocationById getObjectLocationById = objectLocationManager.getFolderLocationsForFolder();
        
        for (IDfId objectId : objectIdForFolders)
        {
        	// Looked up by the same string form passed to the manager.
        	ObjectLocation objectLocation = getObjectLocationById.get(objectId.getId());
        	Enumeration currentPaths = ObjectsAllFolders.getForFolder(getObjectLocationById, objectLocation);
        	// A path reached through more than one route is returned only once.
        	Enumeration filteredEnumeration = new FilteredEnumeration(currentPaths, new IgnoreDuplicatesObjectFilter());
        	paths.put(objectId, filteredEnumeration);        	
        }
    }
    
    /**
     * Fill the map with the paths for objects
     * @param paths
     * @param objectIdForObjects
     * @throws DfException
     */
    @SuppressWarnings("unchecked")
	private void populatePathsForObjects(Map<IDfId, Enumeration> paths, List<IDfId> objectIdForObjects)
    throws DfException
    {    	       
        List<String> objectIdAsString = transformIdListIntoStringList(objectIdForObjects);
        ObjectLocationManager objectLocationManager = new ObjectLocationManager(m_session, objectIdAsString);
        IGetObjectLocationById objectLocations = objectLocationManager.getObjectLocations();
        // Two lookups are needed: where each object itself is, and where the folders holding it
        // are.
        IGetObjectLocationById getObjectLocationById = objectLocationManager.getFolderLocationsForObject();   
        
        for (IDfId objectId : objectIdForObjects)
        {
        	ObjectLocation objectLocation = objectLocations.get(objectId.getId());        	
        	ObjectsAllFolders objectsAllFolders = new ObjectsAllFolders(getObjectLocationById, objectLocation);
        	Enumeration indexedEnumeration = new IndexedEnumeration(objectsAllFolders);
        	// Each object's folder paths are combined into one sequence before duplicates are
        	// removed.
        	Enumeration compoundEnumeration = new CompoundEnumeration(indexedEnumeration);
        	Enumeration filteredEnumeration = new FilteredEnumeration(compoundEnumeration, new IgnoreDuplicatesObjectFilter());
        	paths.put(objectId, filteredEnumeration);
        }
    }

    /**
     * transform the IDfId into string
     * @param objectIdForObjects
     * @return
     */
    private List<String> transformIdListIntoStringList(List<IDfId> objectIdForObjects)
    {
        // Keeps input order and size, one string per id.
        List<String> objectIdAsString = new ArrayList<String>();
        for (IDfId id : objectIdForObjects)
        {
        	objectIdAsString.add(id.getId());
        }
        return objectIdAsString;
    }
}
