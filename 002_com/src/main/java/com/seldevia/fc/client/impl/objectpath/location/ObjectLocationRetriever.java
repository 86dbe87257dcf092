/*
 * Looks up each object's id, name and folder ids in batched DQL queries and turns every result row
 * into an ObjectLocation added to a sink. retrieve walks the batches, and retrieveBatch builds one
 * query per batch. A single shared RowHandler receives the rows of every batch, so all results
 * land in the same sink.
 */
package com.seldevia.fc.client.impl.objectpath.location;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.objectpath.common.DQLMethods;
import com.seldevia.fc.client.impl.objectpath.common.DfTypedObjectMethods;
import com.seldevia.fc.client.impl.objectpath.common.ListSplitter;
import com.seldevia.fc.client.impl.objectpath.common.Sink;
import com.seldevia.fc.client.impl.objectpath.common.query.BaseQuery;
import com.seldevia.fc.client.impl.objectpath.common.query.QueryString;
import com.seldevia.fc.client.impl.objectpath.common.query.SinkRowHandler;
import com.seldevia.fc.common.DfException;

import java.util.Iterator;
import java.util.List;

//
// Retrieves the id, name and parent folder ids of objects
//
class ObjectLocationRetriever
{
	private static final String[] s_attributeName = { "r_object_id", "object_name", "i_folder_id" };
	private static final String s_attributeSeparator = ", ";
	private static final int BATCH_SIZE = 300;
	/**
	 * Joins the three attribute names into the select list, giving "r_object_id, object_name,
	 * i_folder_id".
	 */
	private static final String s_queryAttributes = s_attributeName[0] + s_attributeSeparator + s_attributeName[1] + s_attributeSeparator + s_attributeName[2];
	
	private final IDfSession m_session;
	private final RowHandler m_handler;
	
	ObjectLocationRetriever(IDfSession session, Sink sink)
	{
		m_session = session;
		m_handler = new RowHandler(sink, s_attributeName.length);
	}
	
	void retrieve(List<String> objectIds) throws DfException
	{
		// Batching limits how many ids go into one IN list, and BATCH_SIZE sets the size of each
		// batch.
		Iterator<List<String>>  batches = new ListSplitter<String>(objectIds, BATCH_SIZE);
		while (batches.hasNext())
		{
			retrieveBatch(batches.next());
		}
	}
	
	private void retrieveBatch(List<String> objectIds) throws DfException
	{
		StringBuilder query = new StringBuilder();
		// The (all) modifier includes non-current versions of dm_sysobject, not only the current
		// one.
		query.append("select ").append(s_queryAttributes).append(" from dm_sysobject (all) where r_object_id in (");
		DQLMethods.concatIdListInDQL(query, objectIds);
		query.append(") order by r_object_id");
		BaseQuery.process(m_session, new QueryString(query.toString()), m_handler);
	}
	
	private static class RowHandler extends SinkRowHandler
	{
		RowHandler(Sink sink, int size)
		{
			super(sink, size);
		}
	
		@Override
		public void handle(IDfTypedObject typedObject) throws DfException
		{
			String objectId = typedObject.getString(s_attributeName[0]);
			String name = typedObject.getString(s_attributeName[1]);
			// i_folder_id is a repeating attribute, so an object filed in several folders gives
			// several parent ids.
			String[] parentId = DfTypedObjectMethods.getRepeatingAttributeValue(typedObject, s_attributeName[2]);
			ObjectLocation location = new ObjectLocation(objectId, name, parentId);
			m_sink.add(location);
		}
	}
}
