/*
 * Executes a generated statement and takes everything else from the query context: the source, the
 * result cap and, on release, the context's own resources. The statement and context are handed to
 * QueryStructureExecutorBase, whose fields execute reads.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.execution;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IResultListener;
import com.seldevia.fc.client.search.impl.generation.docbase.common.ResultIteratorToListener;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

/**
 * Runs the DQL (or FTDQL) statement generated for a plain query builder on the context's source
 * and hands at most the context's max results to the listener.
 */
public class QueryStructureExecutor extends QueryStructureExecutorBase
{
    public QueryStructureExecutor(String queryStatement, QueryContext queryContext)
    {
        super(queryStatement, queryContext);
    }

    public void execute(IDfSessionManager sessionManager, int batchSize, EventHandler eventHandler,
                        IResultListener resultListener) throws DfException
    {
        // A null max results means no limit and becomes Integer.MAX_VALUE; a value of 0 lets no
        // result through to the listener.
        Integer aMaxResults = m_queryContext.getMaxResults();
        ResultEntryIteratorWrapper anIterator = null;
        try
        {
            anIterator = new ResultEntryIteratorWrapper(m_queryStatement, sessionManager, m_queryContext.getSearchSource(), batchSize);
            new ResultIteratorToListener(anIterator, aMaxResults == null ? Integer.MAX_VALUE : aMaxResults.intValue())
                .readIterator(resultListener);
        }
        finally
        {
            // Only the iterator is freed here, even when execution fails. The context stays open
            // until release is called.
            if (anIterator != null)
                anIterator.release();
        }
    }

    /**
     * Frees the session that the context kept for the generation.
     */
    @Override
    public void release() throws DfException
    {
        m_queryContext.release();
    }
}
