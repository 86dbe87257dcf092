/*
 * Answers location queries for one or several object ids over a session. Each query method creates
 * a fresh ObjectLocationStorage, gives it to a retriever along with the stored ids, runs the
 * retrieval and returns the filled storage, so no results carry over between calls.
 */
package com.seldevia.fc.client.impl.objectpath.location;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

//
// This is the public interface to this package
//
public class ObjectLocationManager
{
	private final IDfSession m_session;
	private final List<String> m_objectIds;
	
	public ObjectLocationManager(IDfSession session, String objectId)
	{
		m_session = session;
		// Wraps the single id in a list so that every query path can take a list.
		m_objectIds = new ArrayList<String>(1);
		m_objectIds.add(objectId);
	}
	
	public ObjectLocationManager(IDfSession session, List<String> objectIds)
	{
		m_session = session;
		// The caller's list is kept as given, not copied, so later changes to it affect later
		// queries.
		m_objectIds = objectIds;
	}
	
	public IGetObjectLocationById getFolderLocationsForObject() throws DfException
	{
		ObjectLocationStorage objectLocationStorage = new ObjectLocationStorage();
		FolderLocationRetriever retriever = new FolderLocationRetriever(m_session, objectLocationStorage);
		retriever.retrieveForObjects(m_objectIds);
		return objectLocationStorage;
	}
	
	public IGetObjectLocationById getFolderLocationsForFolder() throws DfException
	{
		ObjectLocationStorage objectLocationStorage = new ObjectLocationStorage();
		FolderLocationRetriever retriever = new FolderLocationRetriever(m_session, objectLocationStorage);
		retriever.retrieveForFolder(m_objectIds);
		return objectLocationStorage;
	}
	
	/**
	 * The location of the one object this manager was made for, or null when the query finds it
	 * in no folder.
	 */
	public ObjectLocation getObjectLocation() throws DfException
	{
		// Only the first id is used. With the list constructor the other ids are still queried but
		// their locations are dropped, and an empty list makes get(0) throw.
		return getObjectLocations().get(m_objectIds.get(0));
	}

	public ObjectLocationStorage getObjectLocations() throws DfException
	{
		ObjectLocationStorage objectLocationStorage = new ObjectLocationStorage();
		ObjectLocationRetriever retriever = new ObjectLocationRetriever(m_session, objectLocationStorage);
		retriever.retrieve(m_objectIds);
		return objectLocationStorage;
	}
}
