/*
 * Looks up ancestor folder locations and pushes each result row into a Sink as a FolderLocation.
 * Callers pass either object ids or folder ids. The public methods cut the list into batches of
 * BATCH_SIZE and run one DQL query per batch. Every query selects the attribute list built in the
 * static block. All rows go through one shared RowHandler wrapping the constructor's sink, so
 * results from every batch land in that same sink.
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

class FolderLocationRetriever
{
    /**
     * The handler is built once with the attribute count (five) and reused for every query this
     * instance runs.
     */
    FolderLocationRetriever(IDfSession session, Sink sink)
    {
        m_session = session;
        m_handler = new RowHandler(sink, s_attributeName.length);
    }

    public void retrieveForObjects(List<String> objectIdString) throws DfException
    {
        // Batching caps how many ids go into one "in (...)" clause; each batch runs its own query.
        Iterator batches = new ListSplitter<>(objectIdString, BATCH_SIZE);
        do
        {
            if(!batches.hasNext())
                break;
            List ids = (List)batches.next();
            retrieveForObjectsBatch(ids);
        } while(true);
    }

    // Fetches all visible ancestor folders of the folders that contain the given objects.
    private void retrieveForObjectsBatch(List<String> objectIdString)
        throws DfException
    {
        StringBuilder query = new StringBuilder();
        // The innermost subquery finds the containing folder ids of the objects, across all
        // versions via "(all)"; the middle one maps those folders to their i_ancestor_id values.
        query.append("select ").append(s_queryAttributes).append(" from dm_folder where r_object_id in (select i_ancestor_id from dm_folder where r_object_id in (select all i_folder_id from dm_sysobject (all) where r_object_id in (");
        DQLMethods.concatIdListInDQL(query, objectIdString);
        // The a_is_hidden test closes the middle subquery, so it filters the containing folders,
        // not the ancestors returned by the outer select.
        query.append(")) and a_is_hidden = false) order by r_object_id, i_position");
        BaseQuery.process(m_session, new QueryString(query.toString()), m_handler);
    }

    public void retrieveForFolder(List<String> objectIdString) throws DfException
    {
        Iterator batches = new ListSplitter<>(objectIdString, BATCH_SIZE);
        do
        {
            if(!batches.hasNext())
                break;
            List ids = (List)batches.next();
            retrieveForFolderBatch(ids);
        } while(true);
    }

    // Fetches all visible ancestor folders of the given folders.
    private void retrieveForFolderBatch(List<String> objectIdString)
        throws DfException
    {
        StringBuilder query = new StringBuilder();
        query.append("select ").append(s_queryAttributes).append(" from dm_folder where r_object_id in ").append("(select i_ancestor_id from dm_folder where r_object_id in (");
        DQLMethods.concatIdListInDQL(query, objectIdString);
        // Here a_is_hidden is tested on the given folders themselves; rows come back ordered by
        // folder id, then i_position.
        query.append(") and a_is_hidden = false) order by r_object_id, i_position");
        BaseQuery.process(m_session, new QueryString(query.toString()), m_handler);
    }

    private static final String s_attributeSeparator = ", ";
    private final IDfSession m_session;
    private final RowHandler m_handler;
    private static final String s_attributeName[] = {
        "r_object_id", "object_name", "i_folder_id", "r_folder_path", "i_position"
    };
    private static final String s_queryAttributes;
    private static final int BATCH_SIZE = 300;

    static 
    {
        // Yields "r_object_id, object_name, i_folder_id, r_folder_path, i_position"; i_position
        // feeds the order by clause but handle never reads it.
        s_queryAttributes = (new StringBuilder()).append(s_attributeName[0]).append(", ").append(s_attributeName[1]).append(", ").append(s_attributeName[2]).append(", ").append(s_attributeName[3]).append(", ").append(s_attributeName[4]).toString();
    }

    private static class RowHandler extends SinkRowHandler
    {

        @Override
        public void handle(IDfTypedObject typedObject)
            throws DfException
        {
            // Columns are read by the names in s_attributeName, the same array the select list is
            // built from, so the two stay in step.
            String objectId = typedObject.getString(s_attributeName[0]);
            String objectName = typedObject.getString(s_attributeName[1]);
            // i_folder_id and r_folder_path are repeating attributes, so each is read as a whole
            // array.
            String parentIds[] = DfTypedObjectMethods.getRepeatingAttributeValue(typedObject, s_attributeName[2]);
            String paths[] = DfTypedObjectMethods.getRepeatingAttributeValue(typedObject, s_attributeName[3]);
            FolderLocation folderLocation = new FolderLocation(objectId, objectName, parentIds, paths);
            m_sink.add(folderLocation);
        }

        RowHandler(Sink sink, int size)
        {
            super(sink, size);
        }
    }
}
