/*
 * Executes a query string supplied by the caller, looking up the source by name in the metadata
 * manager's source map on every call. Results are read through a ResultEntryIteratorWrapper in
 * batches of the given size, and ResultIteratorToListener pushes them to the listener until the
 * result cap is reached.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.execution;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IResultListener;
import com.seldevia.fc.client.search.impl.generation.docbase.common.ResultIteratorToListener;
import com.seldevia.fc.common.DfException;

/**
 * Runs a query string written by the caller, unchanged, on one source and hands at most the
 * given number of results to the listener.
 */
public class PassThroughQueryStructureExecutor implements IQueryStructureExecutor
{
    private final String m_queryStatement;
    private final String m_sourceName;
    private final IDfSearchMetadataManager m_metadataManager;
    /**
     * A null cap means no limit; execute passes Integer.MAX_VALUE instead.
     */
    private final Integer m_maxResults;

    public PassThroughQueryStructureExecutor(String queryStatement, String sourceName, IDfSearchMetadataManager metadataManager,
                                             Integer maxResults)
    {
        m_queryStatement = queryStatement;
        m_sourceName = sourceName;
        m_metadataManager = metadataManager;
        m_maxResults = maxResults;
    }

    public String getQueryStatement()
    {
        return m_queryStatement;
    }

    public void execute(IDfSessionManager sessionManager, int batchSize, EventHandler eventHandler,
                        IResultListener resultListener) throws DfException
    {
        // The cast requires a non-null source of the named entry to be a DfSearchSource; a source
        // of any other class throws a ClassCastException before any query runs.
        DfSearchSource aSource = (DfSearchSource) m_metadataManager.getSourceMap().getSource(m_sourceName);
        ResultEntryIteratorWrapper anIterator = null;
        try
        {
            anIterator = new ResultEntryIteratorWrapper(m_queryStatement, sessionManager, aSource, batchSize);
            new ResultIteratorToListener(anIterator, m_maxResults == null ? Integer.MAX_VALUE : m_maxResults.intValue())
                .readIterator(resultListener);
        }
        finally
        {
            // The null check covers a failure inside the wrapper's constructor. Otherwise the
            // iterator is released even when reading throws.
            if (anIterator != null)
                anIterator.release();
        }
    }

    /**
     * Nothing is held between executions.
     */
    public void release() throws DfException
    {
    }
}
