/*
 * Keeps the query statement and query context handed to it at construction, so that executors
 * extending it can expose the statement and read the search source from the context. Its release
 * method does nothing, so it is safe to call when nothing was acquired.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.execution;

import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

public abstract class QueryStructureExecutorBase
  implements IQueryStructureExecutor
{
  protected String m_queryStatement;
  protected QueryContext m_queryContext;

  public QueryStructureExecutorBase(String queryStatement, QueryContext queryContext)
  {
    this.m_queryStatement = queryStatement;
    this.m_queryContext = queryContext;
  }

  public String getQueryStatement() {
    return this.m_queryStatement;
  }

  protected DfSearchSource getSearchSource(String sourceName) throws DfException
  {
    // The sourceName argument is not read, so every name gives the same source from the shared
    // query context.
    return this.m_queryContext.getSearchSource();
  }

  public void release() throws DfException {
  }
}
