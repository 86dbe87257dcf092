/*
 * Caches client registry objects in a list and in hashtables keyed by object id, by file path and
 * by parent object id. Each add overload appends to the list and fills the indexes, and
 * checked-out and viewed objects get extra keys. Each remove overload clears the same keys again.
 * In Windows registry mode, file-path keys are lowercased both when stored and when looked up, so
 * path lookups must go through getObjectByPath.
 */
package com.seldevia.registry;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.registry.internal.IViewedObjectInternal;

import java.util.Hashtable;

class DfClientRegistryCache
{

	DfClientRegistryCache()
	{
		this(DEFAULT_CACHE_SIZE);
	}

	/**
	 * A negative count makes the Hashtable constructor throw; zero becomes 7.
	 */
	DfClientRegistryCache(int numItems)
	{
		m_regObjects = new DfList();
		// zero falls back to the default initial capacity
		if (numItems == 0)
			numItems = DEFAULT_CACHE_SIZE;
		m_objectIdIndex = new Hashtable(numItems);
		m_filePathIndex = new Hashtable(numItems);
		m_parentObjectIdIndex = new Hashtable(numItems);
	}

	/**
	 * Hashtable rejects null keys, so only non-null ids and paths are indexed; re-adding a key
	 * replaces the earlier mapping.
	 */
	void add(IDfClientRegistryObject regobject)
	    throws DfException
	{
		m_regObjects.append(regobject);
		java.lang.String keyval = regobject.getObjectId();
		if (keyval != null)
			m_objectIdIndex.put(keyval, regobject);
		keyval = regobject.getFilePath();
		if (keyval != null)
		{
			// file paths are matched case-insensitively in Windows registry mode
			if (DfPreferences.access().getRegistryMode() == DfPreferences.REG_MODE_WINDOWS)
				keyval = keyval.toLowerCase();
			m_filePathIndex.put(keyval, regobject);
		}
	}

	void add(IDfCheckedOutObject colobject)
	    throws DfException
	{
		add((IDfClientRegistryObject)colobject);
		IDfCheckedOutObjectInternal refobjtr = (IDfCheckedOutObjectInternal)colobject;
		// Each reference id also maps to this object, so getObjectById finds it under any of them.
		for (IDfEnumeration idseenum = refobjtr.getReferenceObjectIds(); idseenum.hasMoreElements(); m_objectIdIndex.put((java.lang.String)idseenum.nextElement(), colobject));
		java.lang.String masterId = colobject.getMasterObjectId();
		// The master id is indexed only when it differs from the object's own id, which is already
		// stored.
		if (masterId != null && !colobject.getObjectId().equals(masterId))
			m_objectIdIndex.put(masterId, colobject);
	}

	void add(IDfViewedObject vwobject)
	    throws DfException
	{
		IDfList parentOidList = null;
		add((IDfClientRegistryObject)vwobject);
		IDfList fpathlist = vwobject.getFilePaths();
		if (vwobject instanceof IViewedObjectInternal)
		{
			IViewedObjectInternal voi = (IViewedObjectInternal)vwobject;
			parentOidList = voi.getParentObjectIds();
		}
		// Paths and parent ids are paired by position; with three paths and two parent ids, the
		// third path gets no parent entry.
		int fpathcount = fpathlist.getCount();
		for(int fpathnum = 0; fpathnum < fpathcount; fpathnum++)
		{
			java.lang.String keyval = fpathlist.getString(fpathnum);
			if (DfPreferences.access().getRegistryMode() == DfPreferences.REG_MODE_WINDOWS)
				keyval = keyval.toLowerCase();
			m_filePathIndex.put(keyval, vwobject);
			if (parentOidList != null && fpathnum < parentOidList.getCount())
			{
				java.lang.String parentOid = parentOidList.getString(fpathnum);
				m_parentObjectIdIndex.put(parentOid, vwobject);
			}
		}

	}

	void remove(IDfClientRegistryObject regobject)
	    throws DfException
	{
		// An object not in the list is left alone, so its index entries stay untouched.
		int listpos = m_regObjects.findIndex(regobject);
		if (listpos != -1)
		{
			m_regObjects.remove(listpos);
			java.lang.String keyval = regobject.getObjectId();
			if (keyval != null)
				m_objectIdIndex.remove(keyval);
			if (regobject instanceof IDfCheckedOutObject)
			{
				IDfCheckedOutObject colobject = (IDfCheckedOutObject)regobject;
				IDfCheckedOutObjectInternal refobjtr = (IDfCheckedOutObjectInternal)colobject;
				// The two-argument remove deletes a key only while it still maps to this object,
				// keeping entries that another object has since claimed.
				for (IDfEnumeration idseenum = refobjtr.getReferenceObjectIds(); idseenum.hasMoreElements(); m_objectIdIndex.remove(idseenum.nextElement(), colobject));
				java.lang.String masterId = colobject.getMasterObjectId();
				if (masterId != null && !masterId.equals(colobject.getObjectId()))
					m_objectIdIndex.remove(masterId, colobject);
			}
			keyval = regobject.getFilePath();
			if (keyval != null)
			{
				if (DfPreferences.access().getRegistryMode() == DfPreferences.REG_MODE_WINDOWS)
					keyval = keyval.toLowerCase();
				m_filePathIndex.remove(keyval);
			}
		}
	}

	void remove(IDfViewedObject vwobject)
	    throws DfException
	{
		IDfList parentOidList = null;
		// The path loop below still runs even if the base remove found nothing in the list.
		remove((IDfClientRegistryObject)vwobject);
		IDfList fpathlist = vwobject.getFilePaths();
		if (vwobject instanceof IViewedObjectInternal)
		{
			IViewedObjectInternal voi = (IViewedObjectInternal)vwobject;
			parentOidList = voi.getParentObjectIds();
		}
		int fpathcount = fpathlist.getCount();
		for(int fpathnum = 0; fpathnum < fpathcount; fpathnum++)
		{
			java.lang.String keyval = fpathlist.getString(fpathnum);
			if (DfPreferences.access().getRegistryMode() == DfPreferences.REG_MODE_WINDOWS)
				keyval = keyval.toLowerCase();
			m_filePathIndex.remove(keyval);
			if (parentOidList != null && fpathnum < parentOidList.getCount())
			{
				java.lang.String parentOid = parentOidList.getString(fpathnum);
				m_parentObjectIdIndex.remove(parentOid);
			}
		}

	}

	IDfClientRegistryObject getObjectById(IDfId objectOid)
	{
		// The key is the id's string form, which must match what getObjectId returned when the
		// object was added.
		return (IDfClientRegistryObject)m_objectIdIndex.get(objectOid.toString());
	}

	IDfClientRegistryObject getObjectByPath(java.lang.String filePath)
	{
		IDfClientRegistryObject obj = null;
		// In Windows mode "C:\Docs\A.txt" becomes "c:\docs\a.txt", matching the key stored by add.
		if (DfPreferences.access().getRegistryMode() == DfPreferences.REG_MODE_WINDOWS)
			filePath = filePath.toLowerCase();
		obj = (IDfClientRegistryObject)m_filePathIndex.get(filePath);
		return obj;
	}

	IDfList getObjects()
	{
		// The internal list itself is returned, so changes made through it bypass the indexes.
		return m_regObjects;
	}
	/**
	 * Every added registry object in insertion order; remove finds an object here before clearing
	 * its keys.
	 */
	private IDfList m_regObjects;

	private Hashtable m_objectIdIndex;

	private Hashtable m_filePathIndex;

	private Hashtable m_parentObjectIdIndex;

	private static final int DEFAULT_CACHE_SIZE = 7;
}
