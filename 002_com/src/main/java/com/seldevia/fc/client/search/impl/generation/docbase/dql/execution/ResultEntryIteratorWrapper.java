/*
 * Walks the rows of a DQL query against one search source and turns each row into a result entry.
 * The constructor opens a session for the source name, and a service failure there becomes a login
 * exception. The query runs only on the first hasNext or next call, through init. next copies each
 * column of the current row into an entry, sends the score column through the score helper
 * together with a running maximum, and then moves the collection forward. release closes the
 * collection and then, in a finally block, returns the session to the manager.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.execution;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchLoginException;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IResultEntryIterator;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfValue;

import java.util.NoSuchElementException;

class ResultEntryIteratorWrapper
  implements IResultEntryIterator
{
  /**
   * Name of the column that is handled as the relevance score instead of being copied as a plain
   * attribute.
   */
  private static final String ATTRIBUTE_SCORE = "r_full_score";
  private String m_queryStatement;
  private DfSearchSource m_source;
  private IDfSessionManager m_sessionManager;
  private IDfSession m_session;
  private IDfCollection m_resultsCollection;
  /**
   * True while the collection is on a row that has not yet been read.
   */
  private boolean m_hasNext;
  /**
   * True only while the first entry after the query ran is being built.
   */
  private boolean m_isFirst;
  /**
   * Running maximum score, returned by addAttributeScore and passed back to it for every score
   * column.
   */
  private double m_maxScore;
  private int m_batchSize;

  public ResultEntryIteratorWrapper(String queryStatement, IDfSessionManager sessionManager, DfSearchSource source, int batchSize)
    throws DfException
  {
    this.m_sessionManager = sessionManager;
    this.m_source = source;
    this.m_queryStatement = queryStatement;
    // The stored batch size is one more than the requested one, so a request of 50 passes 51 to
    // setBatchSize.
    this.m_batchSize = (batchSize + 1);
    try {
      this.m_session = this.m_sessionManager.newSession(source.getName());
    } catch (DfServiceException serviceException) {
      throw new DfSearchLoginException(serviceException);
    }
  }

  public boolean hasNext() throws DfException {
    init();
    return this.m_hasNext;
  }

  public IDfResultEntry next() throws DfException {
    init();
    if (!this.m_hasNext) {
      throw new NoSuchElementException("No more IDfResultEntry");
    }
    int attrCount = this.m_resultsCollection.getAttrCount();
    DfResultEntry resultEntry = new DfResultEntry(this.m_source);

    for (int idx = 0; idx < attrCount; idx++) {
      IDfAttr attr = ResultEntryManipulationUtils.getAttribute(this.m_resultsCollection, idx);
      IDfValue attributeValue = ResultEntryManipulationUtils.getAttributeValue(this.m_resultsCollection, idx);

      if ("r_full_score".equals(attr.getName()))
      {
        this.m_maxScore = ResultEntryManipulationUtils.addAttributeScore(resultEntry, attributeValue, this.m_isFirst, this.m_source
          .hasCapability("ftdql_support"), this.m_maxScore);
      }
      else
      {
        ResultEntryManipulationUtils.addAttribute(resultEntry, attr, attributeValue);
      }
    }

    // Moving forward only after the row is read keeps hasNext in step with the following row, and
    // clearing m_isFirst afterwards means only the first entry saw true.
    this.m_hasNext = this.m_resultsCollection.next();
    this.m_isFirst = false;

    return resultEntry;
  }

  public void release()
    throws DfException
  {
    try
    {
      // The collection stays null if release is called before any hasNext or next call.
      if (this.m_resultsCollection != null)
        this.m_resultsCollection.close();
    }
    finally
    {
      if (this.m_session != null)
        this.m_sessionManager.release(this.m_session);
    }
  }

  // Runs the query lazily on first access and positions on the first row.
  private void init()
    throws DfException
  {
    // This guard makes the query run only once, so every later call leaves the cursor where it is.
    if (this.m_resultsCollection == null) {
      IDfQuery query = new DfQuery();
      query.setDQL(this.m_queryStatement);
      query.setBatchSize(this.m_batchSize);
      if (DfLogger.isDebugEnabled(this)) {
        DfLogger.debug(this, "InternalProcess dql=" + this.m_queryStatement, null, null);
      }
      this.m_resultsCollection = query.execute(this.m_session, 4);

      this.m_isFirst = true;

      this.m_hasNext = this.m_resultsCollection.next();
    }
  }
}
