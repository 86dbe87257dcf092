/*
 * Caches reserved object ids per type tag and hands them out one at a time. The public getNextId
 * resolves a type to its tag through TypeMechanics, then takes the first id from that tag's cached
 * list, refilling it only when the list is missing or empty. A refill asks the docbase for a batch
 * sized by the preferences, reading a returned id list when the docbase supports that call and
 * otherwise expanding one starting id into sequential ids.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ObjectIdManager
{
  
  /**
   * Keyed by type tag; each list holds ids already reserved but not yet issued, consumed from the
   * front.
   */
  private Map<Integer, List<IDfId>> m_idMap;

  public ObjectIdManager()
  {
    m_idMap = new HashMap(10);
    
  }

  
  public IDfId getNextId(ISession session, ILiteType type)
    throws DfException
  {
    return getNextId(session, TypeMechanics.getInstance(session, type).getTag());
  }

  /**
   * Hands out ids from a per-tag cache, refilling it from the docbase when empty.
   */
  private synchronized IDfId getNextId(ISession session, int tag)
    throws DfException
  {
    List idList = (List)m_idMap.get(Integer.valueOf(tag));
    // With a batch size of 3, three calls are served from one refill and the fourth triggers a new
    // request.
    if (idList == null || idList.size() == 0)
    {
      idList = getNextIdList(session, tag);
      m_idMap.put(Integer.valueOf(tag), idList);
    }
    return (IDfId)idList.remove(0);
  }

  List<IDfId> getNextIdList(ISession session, int tag)
    throws DfException
  {
    // The docbase's capability decides which of the two batch strategies builds the refill.
    if (session.getDocbase().isNextIdListSupported())
    {
      return getNextIdListD6(session, tag);
    }
    else
    {
      return getNextIdListD5(session, tag);
    }
  }

  private List<IDfId> getNextIdListD6(ISession session, int tag)
    throws DfException
  {
    DfPreferences pref = DfPreferences.access();
    int requestedCount = pref.getObjectIdBatchSize();
    ITypedData data = session.getDocbaseApi().nextIdList(tag, requestedCount);
    int count = data.getValueCount("next_id");
    assert (requestedCount == count);

    List list = new LinkedList();
    for (int i = 0; i < count; i++)
    {
      // Ids are read in index order from the repeating next_id attribute.
      list.add(data.getRepeatingId("next_id", i));
    }
    return list;
  }

  private List<IDfId> getNextIdListD5(ISession session, int tag)
    throws DfException
  {
    int count = DfPreferences.getInstance().getObjectIdBatchSize();
    DfId nextId = null;
    try
    {
      nextId = (DfId)session.getDocbaseApi().nextId(tag, count);
    }
    catch (DfException dfe)
    {
      nextId = null;
      DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, dfe);
    }
    // Fall back to reserving a single id when the batch request fails
    if (nextId == null || nextId.isNull())
    {
      nextId = (DfId)session.getDocbaseApi().nextId(tag, 1);
      // Resetting count makes the loop below add only that single id.
      count = 1;
    }

    // The reserved batch is a run of sequential ids starting at nextId
    List list = new LinkedList();
    for (int i = 0; i < count; i++)
    {
      // With count 3, this yields nextId followed by its next two sequential ids.
      list.add(nextId);
      nextId = nextId.nextSequentialId();
    }
    return list;
  }
}
