/*
 * Drives relation processing across docbases: each element of the input is an IdCollector, and its
 * QueryData entries are passed one by one, as object id and in-clause, to a single shared
 * OneDocbaseRelationProcessor.
 */
package com.seldevia.operations.impl.copy.relation.populate.relation;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.common.query.IdCollector;
import com.seldevia.operations.impl.common.query.QueryData;

import java.util.Iterator;

public class RelationProcessor
{
    public RelationProcessor(final OneDocbaseRelationProcessor oneDocbaseRelationProcessor)
    {
        m_oneDocbaseRelationProcessor = oneDocbaseRelationProcessor;
    }

    public void process(Iterator usedDocbaseIds)
        throws DfException
    {
        while (usedDocbaseIds.hasNext())
        {
            final IdCollector collector = (IdCollector)usedDocbaseIds.next();
            processDocbase(collector.iterator());
        }
    }

    /**
     * Public, so a caller holding one collector's iterator can process a single docbase directly;
     * every element must be a QueryData or the cast fails.
     */
    public void processDocbase(Iterator queriesData) throws DfException
    {
        while (queriesData.hasNext())
        {
            final QueryData data = (QueryData)queriesData.next();
            m_oneDocbaseRelationProcessor.process(data.getObjectId(), data.getInClause());
        }
    }

    private final OneDocbaseRelationProcessor m_oneDocbaseRelationProcessor;
}
