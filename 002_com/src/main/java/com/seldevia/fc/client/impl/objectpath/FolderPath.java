/*
 * Builds one object path per distinct folder path from chains of folder locations, each ordered
 * from the starting location (index 0) up to its root (last index). The first non-empty chain's
 * first location supplies the candidate full-path strings, which fix the slots of the result
 * array. Each chain is turned into a complete and a partial path string and matched to a slot; the
 * first chain to claim a slot fills it. The trailing name can be cut from the stored paths, and
 * the starting location's id is then left out. get() returns only the filled slots.
 */
package com.seldevia.fc.client.impl.objectpath;

import com.seldevia.fc.client.IDfObjectPath;
import com.seldevia.fc.client.impl.objectpath.common.ArrayMethods;
import com.seldevia.fc.client.impl.objectpath.location.FolderLocation;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

class FolderPath
{

	/**
	 * Null or empty chains are skipped, and only the first non-empty one sets up the slot arrays.
	 * So if every chain is empty, get() returns an empty array.
	 */
	FolderPath(FolderLocation[][] folderLocations, boolean toRemoveTheLastName)
	{
		m_objectPathArray = new DfObjectPath[0];
		boolean needsToBeInitialized = true;
		for (int i = 0; i < folderLocations.length; i++)
		{
			FolderLocation[] folderLocationArray = folderLocations[i];
			if (folderLocationArray == null || folderLocationArray.length <= 0)
			{
				continue;
			}
			if (needsToBeInitialized)
			{
				init(folderLocationArray[0]);
				needsToBeInitialized = false;
			}
			set(folderLocationArray, toRemoveTheLastName);
		}

	}

	/**
	 * Compacts the slot array by dropping unfilled slots, keeping slot order.
	 */
	IDfObjectPath[] get()
	{
		int size = ArrayMethods.getNumberOfNotNull(m_objectPathArray);
		IDfObjectPath res[] = new IDfObjectPath[size];
		ArrayMethods.copyNotNull(m_objectPathArray, res);
		return res;
	}

	/**
	 * One slot is made per path of this location, so a chain can only land on one of these paths.
	 */
	private void init(FolderLocation folderLocation)
	{
		int pathSize = folderLocation.getPathSize();
		m_objectPathArray = new DfObjectPath[pathSize];
		m_pathStringArray = new String[pathSize];
		for (int i = 0; i < pathSize; i++)
			m_pathStringArray[i] = folderLocation.getPath(i);

		// name length plus the preceding separator
		m_numberOfCharToRemove = folderLocation.getName().length() + 1;
	}

	/**
	 * Throws if the chain matches no known path. A slot that is already filled keeps its first
	 * chain.
	 */
	private void set(FolderLocation[] folderLocationArray, boolean toRemoveTheLastName)
	{
		Path pathObject = getPath(folderLocationArray);
		String complete = pathObject.getComplete();
		FolderLocation folderLocation = folderLocationArray[folderLocationArray.length - 1];
		int index = findIndex(m_pathStringArray, folderLocation, pathObject);
		if (index < 0)
			throw new DfRuntimeException("DM_DFC_E_PATH_NOT_FOUND", new String[] { complete });
		if (m_objectPathArray[index] != null)
			return;
		Ids idsObject = getIds(folderLocationArray, toRemoveTheLastName);
		IDfId[] idArray = idsObject.getArray();
		// An empty id list leaves the slot unfilled. This happens when the trailing name is
		// removed from a one-element chain.
		if (idArray.length > 0)
		{
			IDfList idList = getIDfList(idArray);
			String value = idsObject.getString();
			String fullPath = m_pathStringArray[index];
			if (toRemoveTheLastName)
			{
				fullPath = remove(fullPath);
				complete = remove(complete);
			}
			IDfObjectPath objectPath = new DfObjectPath(fullPath, idList, complete, value);
			m_objectPathArray[index] = objectPath;
		}
	}

	/**
	 * Cuts a fixed count of characters taken from the first location's name. For example,
	 * "/Cab/sub/doc" with name "doc" loses 4 characters and becomes "/Cab/sub".
	 */
	private String remove(String fullPath)
	{
		int n = fullPath.length() - m_numberOfCharToRemove;
		return fullPath.substring(0, n);
	}

	private static int findIndex(String[] array, FolderLocation folderLocation, Path pathObject)
	{
		IDfId id = new DfId(folderLocation.getId());
		// type part 12: the last location is a cabinet, so the complete path is absolute
		if (id.getTypePart() == IDfId.DM_CABINET)
			return ArrayMethods.findIndex(array, pathObject.getComplete());
		else
			return findIndex(array, folderLocation, pathObject.getPartial());
	}

	/**
	 * Tries each known path of the root location, prefixed to the partial path, and stops at the
	 * first match. It returns -1 when nothing matches.
	 */
	private static int findIndex(String[] array, FolderLocation folderLocation, String partial)
	{
		int res = -1;
		int pathSize = folderLocation.getPathSize();
		for (int i = 0; res < 0 && i < pathSize; i++)
		{
			String path = (new StringBuffer()).append(folderLocation.getPath(i)).append(partial).toString();
			res = ArrayMethods.findIndex(array, path);
		}

		return res;
	}

	/**
	 * For a chain [doc, sub, Cab], the partial path is "/sub/doc" (the root is left out) and the
	 * complete path is "/Cab/sub/doc".
	 */
	private static Path getPath(FolderLocation folderLocationArray[])
	{
		StringBuffer sb = new StringBuffer(folderLocationArray.length * 16);
		for (int i = folderLocationArray.length - 2; i > -1; i--)
		{
			FolderLocation folderLocation = folderLocationArray[i];
			sb.append("/").append(folderLocation.getName());
		}

		String partial = sb.toString();
		FolderLocation folderLocation = folderLocationArray[folderLocationArray.length - 1];
		String complete = (new StringBuffer()).append("/").append(folderLocation.getName()).append(partial).toString();
		return new Path(complete, partial);
	}

	private static IDfList getIDfList(IDfId array[])
	{
		IDfList list;
		try
		{
			list = new DfList(array);
		}
		catch (DfException e)
		{
			throw new DfRuntimeException("DFC_CORE_DFLIST_ARRAY", new String[] { e.getMessage() });
		}
		return list;
	}

	/**
	 * Ids are collected from the root down, and their strings are concatenated without separators.
	 * With removal, index 0 is excluded: for [doc, sub, Cab] this gives the ids of Cab and sub.
	 */
	private static Ids getIds(FolderLocation[] folderLocations, boolean toRemoveTheLastName)
	{
		int index = 0;
		int last = toRemoveTheLastName ? 0 : -1;
		int size = toRemoveTheLastName ? folderLocations.length - 1 : folderLocations.length;
		IDfId[] idArray = new IDfId[size];
		StringBuffer sb = new StringBuffer(size * ID_SIZE);
		for (int i = folderLocations.length - 1; i > last; i--)
		{
			String id = folderLocations[i].getId();
			idArray[index++] = new DfId(id);
			sb.append(id);
		}

		return new Ids(idArray, sb.toString());
	}

	/**
	 * Slots run parallel to m_pathStringArray. A null entry means no chain has matched that path
	 * yet.
	 */
	private IDfObjectPath m_objectPathArray[];
	private String m_pathStringArray[];
	private int m_numberOfCharToRemove;
	/**
	 * Used only as a capacity hint for the concatenated id string.
	 */
	private static final int ID_SIZE = 16;
	private static final String PATH_SEPARATOR = "/";

	/**
	 * Pairs the ordered id array with the concatenated string of the same ids.
	 */
	private static class Ids
	{

		Ids(IDfId[] array, String string)
		{
			m_array = array;
			m_string = string;
		}

		public IDfId[] getArray()
		{
			return m_array;
		}

		public String getString()
		{
			return m_string;
		}

		private final IDfId m_array[];
		private final String m_string;
	}

	/**
	 * Holds the root-anchored complete path and the partial path that leaves the root out.
	 */
	private static class Path
	{

		Path(String complete, String partial)
		{
			m_complete = complete;
			m_partial = partial;
		}

		public String getComplete()
		{
			return m_complete;
		}

		public String getPartial()
		{
			return m_partial;
		}

		private final String m_complete;
		private final String m_partial;
	}

}
