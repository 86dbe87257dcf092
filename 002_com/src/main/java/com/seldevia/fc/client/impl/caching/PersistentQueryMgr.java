/*
 * Caches query results on disk, one query map per docbase, domain and user login, through a single
 * shared manager. After each cached read or save by the base class, the session's map is written
 * back to disk only if it has changed. Errors from that write are logged as warnings and never
 * reach the caller.
 */
package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfLoginInfo;

import java.io.File;

public final class PersistentQueryMgr extends AbstractQueryMgr
{
  /**
   * Created eagerly when the class loads, and the constructor is private, so every caller shares
   * this one instance.
   */
  private static PersistentQueryMgr s_ourInstance = new PersistentQueryMgr();

  public static PersistentQueryMgr getInstance()
  {
    return s_ourInstance;
  }

  public IDfCollection getCollection(IDfSession session, QueryMapEntry entry) throws DfException {
    IDfCollection coll = super.getCollection(session, entry);
    try
    {
      // A failed save only logs, so the caller still gets the collection already fetched.
      PersistentQueryMap map = (PersistentQueryMap)getQueryMap(session);
      if(map.isDirty()) {
        map.saveMap();
      }

    }
    catch(DfException e) {
      DfLogger.warn(this, "DFC_CACHE_QUERY_GENERIC_ERROR", null, e);
    }
    return coll;
  }

  public void saveCollection(IDfSession session, String query, ITypedDataIterator iter)
  {
    super.saveCollection(session, query, iter);
    try {
      PersistentQueryMap map = (PersistentQueryMap)getQueryMap(session);
      if ((map != null) && (map.isValid()) && (map.isDirty()))
        map.saveMap();
    }
    catch (DfException e)
    {
      DfLogger.warn(this, "DFC_CACHE_QUERY_GENERIC_ERROR", null, e);
    }
  }

  private PersistentQueryMgr()
  {
    super.initialize();
  }

  protected QueryMap createQueryMap(ISession session, File file)
  {
    return new PersistentQueryMap(session, file);
  }

  protected String getQueryMapKey(IDfSession session)
    throws DfException
  {
    IDfLoginInfo li = ((ISession)session).getRawLoginInfo();
    // For docbase "repo", domain "corp" and user "alice" this gives "repo.corp.alice", so each
    // login gets its own map.
    return session.getDocbaseName() + '.' + li.getDomain() + '.' + li.getUser();
  }

  protected IQueryResultSet createQueryResultSet(IDfSession session, String query, ITypedDataIterator collection)
    throws DfException
  {
    PersistentQueryResultSet set = new PersistentQueryResultSet(session, query, getBaseDir());
    set.saveQueryResultSet(collection);
    // Returns null when the result set's cache file is not valid.
    return set.getCacheFile().isValid() ? set : null;
  }
}
