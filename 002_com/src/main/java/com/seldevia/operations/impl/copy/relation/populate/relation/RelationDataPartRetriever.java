/*
 * Walks a sequence of per-docbase object storages, turns each non-empty one into query batches
 * through an IdCollector, and hands each batch's object id and in-clause to one shared
 * OneDocbaseRelationDataPartRetriever, which does the per-docbase work.
 */
package com.seldevia.operations.impl.copy.relation.populate.relation;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.common.query.IdCollector;
import com.seldevia.operations.impl.common.query.QueryData;
import com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.IOperationObjectStorage;

import java.util.Iterator;

public class RelationDataPartRetriever
{
    private final OneDocbaseRelationDataPartRetriever m_retrieverForOneDocbase;
    public RelationDataPartRetriever(final OneDocbaseRelationDataPartRetriever retrieverForOneDocbase)
    {
        m_retrieverForOneDocbase = retrieverForOneDocbase;
    }

    public void process(Iterator usedDocbaseIds)
        throws DfException
    {
        while (usedDocbaseIds.hasNext())
        {
            // Each element must be an IOperationObjectStorage, or this cast throws
            // ClassCastException.
            final IOperationObjectStorage storage = (IOperationObjectStorage)usedDocbaseIds.next();
            // Empty storages are skipped, so no collector or query batch is built for them.
            if (!storage.isEmpty())
            {
                final IdCollector collector = new IdCollector();
                collector.add(storage.iterator());
                processDocbase(collector.iterator());
            }
        }
    }

    private void processDocbase(Iterator queriesData) throws DfException
    {
        while (queriesData.hasNext())
        {
            final QueryData data = (QueryData)queriesData.next();
            m_retrieverForOneDocbase.process(data.getObjectId(), data.getInClause());
        }
    }
}
