/*
 * Runs a DQL string and returns the resulting collection; getQuery always returns a private
 * subclass that asks the given SessionSource for a session on each getCollection call.
 */
package com.seldevia.operations.impl.common.query;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public abstract class Query {
  public abstract IDfCollection getCollection(IDfId objectId, String queryString) throws DfException;

  public static Query getQuery(SessionSource sessionSource) {
    return new SessionQuery(sessionSource);
  }

  private static class SessionQuery extends Query {
    public IDfCollection getCollection(IDfId objectId, String queryString) throws DfException  {
      DfQuery q = new DfQuery();
      q.setDQL(queryString);
      // runs the query against the docbase that holds the given object
      return q.executeDocbaseScopedQuery(m_sessionSource.getSession(), objectId, 4);
    }

    /**
     * Private, so instances come only from getQuery; the source is only stored here and is first
     * used when getCollection runs.
     */
    private SessionQuery(SessionSource sessionSource) {
      m_sessionSource = sessionSource;
    }

    private SessionSource m_sessionSource;
  }
}
