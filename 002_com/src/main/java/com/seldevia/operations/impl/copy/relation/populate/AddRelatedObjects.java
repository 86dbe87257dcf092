/*
 * Collects relation data for the objects of a copy operation, records each relation's parent id
 * and adds each relation's child object to the same operation. process runs a
 * RelationDataPartRetriever, given a session source taken from the operation, over the incoming
 * objects; it fills a TypedBaseSink with RelationDataPart entries. The sink is then read twice:
 * first to record parent ids, then to fetch and add children. getSelectedOperationObjects returns
 * the ids gathered so far, so it is filled only after process.
 */
package com.seldevia.operations.impl.copy.relation.populate;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.common.GetObject;
import com.seldevia.operations.impl.common.StringIds;
import com.seldevia.operations.impl.common.TypedBaseSink;
import com.seldevia.operations.impl.common.query.SessionSource;
import com.seldevia.operations.impl.copy.relation.populate.relation.OneDocbaseRelationDataPartRetriever;
import com.seldevia.operations.impl.copy.relation.populate.relation.RelationDataPart;
import com.seldevia.operations.impl.copy.relation.populate.relation.RelationDataPartRetriever;

import java.util.Iterator;

public class AddRelatedObjects {
    private ICopyOperation m_operation;
    // parent ids of the relations found for the operation objects
    private StringIds m_stringIds;

    public AddRelatedObjects(ICopyOperation operation) {
        m_stringIds = new StringIds();
        m_operation = operation;
    }

    public void process(Iterator operationObjectIterator)
        throws DfException
    {
        // The sink accepts RelationDataPart entries, and both later loops read the same set it
        // holds.
        TypedBaseSink sink = new TypedBaseSink(RelationDataPart.class);
        OneDocbaseRelationDataPartRetriever rel = new OneDocbaseRelationDataPartRetriever(
                SessionSource.getSessionSource((IOperation) m_operation), sink);
        RelationDataPartRetriever clause = new RelationDataPartRetriever(rel);
        clause.process(operationObjectIterator);

        // A separate iterator is requested for each pass, because the first loop runs its iterator
        // to the end.
        remember(sink.iterator());
        addToOperation(sink.iterator());
    }

    public StringIds getSelectedOperationObjects() {
        return m_stringIds;
    }

    private void remember(Iterator iterator) {
        while (iterator.hasNext()) {
            RelationDataPart rdp = (RelationDataPart) iterator.next();
            // A parent shared by several relations is added once per relation.
            m_stringIds.add(rdp.getParentId());
        }
    }

    private void addToOperation(Iterator iterator)
        throws DfException
    {
        GetObject getObject = new GetObject(m_operation);
        while (iterator.hasNext()) {
            RelationDataPart rdp = (RelationDataPart) iterator.next();
            // The child is looked up by both id and label, and the fetched object is what joins
            // the operation.
            Object ref = getObject.getObject(rdp.getChildId(),
                    rdp.getChildLabel());
            m_operation.add(ref);
        }
    }
}
