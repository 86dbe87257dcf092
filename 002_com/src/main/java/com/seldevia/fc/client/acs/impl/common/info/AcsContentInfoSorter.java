package com.seldevia.fc.client.acs.impl.common.info;

import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.impl.acs.availability.IDfAcsProjectionInfo;
import com.seldevia.fc.client.acs.impl.common.util.sort.AcsSort;
import com.seldevia.fc.client.acs.impl.common.util.sort.AcsSortParameter;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects sort parameters through add; each getContentInfoList call filters and sorts the whole
 * accumulated list.
 */
public final class AcsContentInfoSorter<T extends IAcsContentSortInfo, S extends Comparable<S>>
{
  private final List<AcsSortParameter<T, S>> m_list;

  public AcsContentInfoSorter()
  {
    this.m_list = new ArrayList();
  }

  public void add(AcsSortParameter<T, S> sortParameter)
  {
    this.m_list.add(sortParameter);
  }

  public List<T> getContentInfoList(IDfId objectId, boolean skipUnavailableServers) {
    List list;
    if (skipUnavailableServers) {
      IDocbaseId docbaseId = AcsFactory.getDocbaseId(objectId);
      list = skipUnavailableAcsServers(docbaseId,
        this.m_list);
    } else {
      list = this.m_list;
    }

    return getAcsContentInfoArray(list);
  }

  public List<T> getContentInfoList(IDocbaseId docbaseId, boolean skipUnavailableServers)
  {
    List list;
    // Availability is looked up for each server on every call; nothing is cached here.
    if (skipUnavailableServers)
      list = skipUnavailableAcsServers(docbaseId, this.m_list);
    else {
      list = this.m_list;
    }
    return getAcsContentInfoArray(list);
  }

  private List<T> getAcsContentInfoArray(List<AcsSortParameter<T, S>> list)
  {
    List contentArray;
    // An empty input skips AcsSort and returns a new empty list.
    if (list.size() > 0) {
      AcsSort sorter = new AcsSort();
      contentArray = sorter.sort(list);
    } else {
      contentArray = new ArrayList();
    }

    return contentArray;
  }

  private List<AcsSortParameter<T, S>> skipUnavailableAcsServers(IDocbaseId docbaseId, List<AcsSortParameter<T, S>> allServers)
  {
    int size = allServers.size();
    List availableServers = new ArrayList(size);

    for (AcsSortParameter acsServer : allServers) {
      IAcsContentSortInfo contentInfo = (IAcsContentSortInfo)acsServer.getObject();

      String serverName = contentInfo.getServerName();
      IDfAcsProjectionInfo projInfo = AcsFactory.getAcsServerAvailability().getAcsProjectionInfo(serverName, docbaseId);
      if (projInfo.isAvailable()) {
        // Only available servers get this flag from their projection info; dropped entries keep
        // whatever value they had.
        contentInfo.setParallelStreamingSupported(projInfo.isParallelStreamingSupported());
        availableServers.add(acsServer);
      } else {
        // Unavailable servers are left out of the result and only logged at info level, so the
        // list can come back shorter or empty.
        DfAcsLogger.info("DFC_ACS_LOG_UNAVAILABLE", new Object[] { contentInfo
          .getContentIdentificationString(), "ACS", serverName, contentInfo.getProtocol() });
      }
    }

    return availableServers;
  }
}
