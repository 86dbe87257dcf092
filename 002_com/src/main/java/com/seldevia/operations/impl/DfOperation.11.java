package com.seldevia.operations.impl;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;

public abstract class DfOperation extends DfObject
	implements IDfOperationInternal
{

	public void enableRegistryUpdatesForInlineDescendants(boolean shouldEnableRegUpdates)
	{
		m_enableRegistryUpdatesForInlineDescendants = shouldEnableRegUpdates;
	}

	public boolean isInlineRegistryProcessingRequired()
		throws DfException
	{
		// Explicit enable wins, then the operation property, then remote mode, then the preference
		boolean recordInlineDescendant = false;
		if(m_enableRegistryUpdatesForInlineDescendants)
			recordInlineDescendant = true;
		else
		if(getProperties().containsProperty("RecordInlineDescendents"))
			recordInlineDescendant = getProperties().getBoolean("RecordInlineDescendents");
		else
		if(m_isModeRemote)
			recordInlineDescendant = true;
		else
		if(DfPreferences.access().getRecordInlineDescendants())
			recordInlineDescendant = true;
		return recordInlineDescendant;
	}

	public IDfList getObjects()
		throws DfException
	{
		IDfList objects = new DfList();
		// Object ids already added, to skip duplicates
		Hashtable uniqueObjectIdHash = new Hashtable();
		IDfList nodes = getNodes();
		for(int i = 0; i < nodes.getCount(); i++)
		{
			IDfOperationNode node = (IDfOperationNode)nodes.get(i);
			IDfSysObject object = ((DfOperationNode)node).getEffectiveObject();
			IDfId objectId = object.getObjectId();
			// Keeps the first node's object for each id, in node order.
			if(!uniqueObjectIdHash.containsKey(objectId.toString()))
			{
				uniqueObjectIdHash.put(objectId.toString(), DfConstants.EMPTY_STRING);
				objects.append(object);
			}
		}

		return objects;
	}

	public void enableRemoteMode(boolean isModeRemote)
	{
		// The client registry property is dropped only when switching from local to remote mode;
		// leaving remote mode or re-enabling it keeps the property.
		if(m_properties.containsProperty("OperationClientRegistry"))
			if(!m_isModeRemote && isModeRemote)
				m_properties.remove("OperationClientRegistry");
		m_isModeRemote = isModeRemote;
	}

	public boolean isEnabledRemoteMode()
	{
		return m_isModeRemote;
	}

	public void setRemoteDirectory(String dirPath)
	{
		File remoteDir = new File(dirPath);
		try
		{
			// Resolves "." and ".." segments; if that fails, the absolute path is stored instead
			// and may still hold them.
			m_remoteDirectory = remoteDir.getCanonicalPath();
		}
		catch(IOException e)
		{
			m_remoteDirectory = remoteDir.getAbsolutePath();
		}
	}

	public boolean isCompoundDocument(IDfOperationNode node)
		throws DfException
	{
		boolean retval = false;
		DfBasicAttributes oBasicProps = (DfBasicAttributes)((DfOperationNode)node).getOperationObject().getOpProperties().getPersistentProps();
		// A non-empty compound architecture alone marks the node as compound, with no category
		// lookup.
		if(oBasicProps.getCompoundArchitecture() != null && oBasicProps.getCompoundArchitecture().length() > 0)
			retval = true;
		else
		{
			String category = oBasicProps.getCategory();
			if(category != null && category.length() > 0)
			{
				// The session is set before every lookup so the query runs against this
				// operation's current session.
				m_xmlUtils.setSession(getSession());
				// Only categories with at least one XML application are cached, so a category
				// without one is looked up again on every call.
				if(m_xmlAppMap == null)
					m_xmlAppMap = new HashMap();
				// Categories already known to have an XML application
				if(m_xmlAppMap.containsKey(category))
				{
					retval = true;
				} else
				{
					IDfList xmlAppList = m_xmlUtils.getApplicationList(category);
					if(xmlAppList != null && xmlAppList.getCount() > 0)
					{
						retval = true;
						m_xmlAppMap.put(category, Boolean.TRUE);
					}
				}
			}
		}
		return retval;
	}

	public String getRemoteDirectory()
	{
		return m_remoteDirectory;
	}

	public DfOperationPropertiesCache getOperationCache()
	{
		return m_oCache;
	}

	protected IDfList getNewObjects()
		throws DfException
	{
		IDfList newObjects = new DfList();
		// Object ids already added, to skip duplicates
		Hashtable uniqueNewObjectIdHash = new Hashtable();
		IDfList nodes = getNodes();
		for(int i = 0; i < nodes.getCount(); i++)
		{
			IDfOperationNode node = (IDfOperationNode)nodes.get(i);
			// Null nodes, null new objects and null ids are skipped rather than added.
			if(node != null)
			{
				IDfSysObject newObject = ((DfOperationNode)node).getNewObject();
				if(newObject != null)
				{
					IDfId newObjectId = newObject.getObjectId();
					if(newObjectId != null && !uniqueNewObjectIdHash.containsKey(newObjectId.toString()))
					{
						uniqueNewObjectIdHash.put(newObjectId.toString(), DfConstants.EMPTY_STRING);
						newObjects.append(newObject);
					}
				}
			}
		}

		return newObjects;
	}

	public IDfOperationNode createNode()
		throws DfException
	{
		// Subclasses must override this; the base version always throws.
		throw new DfException(0, "Must implement method in derived class");
	}

	public DfOperationObject createOperationObject()
		throws DfException
	{
		throw new DfException(0, "Must implement method in derived class");
	}

	protected DfOperationProperties m_properties;
	private DfOperationPropertiesCache m_oCache;
	private boolean m_isModeRemote;
	private String m_remoteDirectory;
	private HashMap m_xmlAppMap;
	private IDfXMLUtils m_xmlUtils;
	private boolean m_enableRegistryUpdatesForInlineDescendants;
}
