/*
 * Keeps a class cache in step with the repository by comparing a change stamp held in memory
 * against the repository's current change stamp. init reads the stored master stamp through the
 * maker. When the stamps differ, makeConsistent collects every module under the modules folder,
 * passes them with the cache to the maker, stores the new stamp and adopts it in memory. A
 * synchronized flag lets only one thread run a check at a time.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.util.DfModificationManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.HashMap;
import java.util.Map;

final class BofConsistencyChecker implements IConsistencyChecker
{
  public synchronized void init(IDocbaseClassCache classCache, IConsistencyMaker maker)
    throws DfException
  {
    this.m_classCache = classCache;
    this.m_maker = maker;
    // parseInt throws NumberFormatException if the stored master stamp is not a decimal integer.
    this.m_inMemoryStamp = Integer.parseInt(this.m_maker.getMasterStamp(classCache));
  }

  public boolean makeConsistent(IDfSession session)
    throws DfException
  {
    // Another thread is already running the check; treat the cache as consistent.
    if (!setConsistencyCheckInProgress()) {
      return true;
    }

    try
    {
      int remoteStamp = DfModificationManager.getInstance(session).getCurrentChangeStamp(session);
      if (remoteStamp == this.m_inMemoryStamp) {
        return true;
      }
      Map allModules = getAllModulesInDocbase(session);
      this.m_maker.makeConsistent(session, this.m_classCache, allModules);
      try
      {
        this.m_maker.persistMasterStamp(this.m_classCache, String.valueOf(remoteStamp));
      }
      catch (DfException ex)
      {
        String[] parmas = { this.m_classCache.getDocbaseName() };
        DfLogger.warn(this, "DFC_BOF_CONSISTENCY_FAILURE", parmas, ex);
      }
      // The in-memory stamp advances even when persisting failed, so later calls in this process
      // skip the rebuild until the remote stamp changes again.
      this.m_inMemoryStamp = remoteStamp;
      // False tells the caller the stamps differed and the maker was run.
      return false;
    }
    finally
    {
      unsetConsistencyCheckInProgress();
    }
  }

  /**
   * Test and set happen under one lock, so two threads cannot both claim the check.
   */
  private synchronized boolean setConsistencyCheckInProgress() {
    if (!this.m_consistencyCheckInProgress) {
      this.m_consistencyCheckInProgress = true;
      return true;
    }
    return false;
  }

  private synchronized void unsetConsistencyCheckInProgress() {
    this.m_consistencyCheckInProgress = false;
  }

  private Map<String, String[]> getAllModulesInDocbase(IDfSession session)
    throws DfException
  {
    IDfCollection col = null;
    Map modulesByName = new HashMap();
    String queryString = "select object_name, i_vstamp, r_object_id from dmc_module where folder('/System/Modules',descend)";
    try
    {
      IDfQuery q = new DfQuery();
      q.setDQL(queryString);
      col = q.execute(session, 1003);
      while (col.next()) {
        // Maps each module name to its object id and its vstamp as text; a repeated name keeps
        // only the last row read.
        modulesByName.put(col.getString("object_name"),
          new String[] { col.getId("r_object_id").getId(), String.valueOf(col.getInt("i_vstamp")) });
      }
    }
    finally
    {
      if (col != null) {
        col.close();
      }
    }
    return modulesByName;
  }

  private int m_inMemoryStamp = 0;
  private IDocbaseClassCache m_classCache;
  IConsistencyMaker m_maker;
  private boolean m_consistencyCheckInProgress = false;
}
