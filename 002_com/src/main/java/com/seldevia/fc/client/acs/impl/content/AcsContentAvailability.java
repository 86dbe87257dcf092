/*
 * Works out whether content can be read, and by which route, from the repository's ACS
 * configuration looked up for the session. getContentReadAvailability is the single public entry
 * point on a shared singleton. Without parked content info it answers from whether distributed
 * read is enabled for the object. With it, the parked content's server type routes either to an
 * ACS check over the read-enabled servers of the named configuration or to a BOCS check over the
 * servers listed for the network location. Both checks fall back to UNAVAILABLE when nothing
 * matches, and an unrecognised server type gives UNAVAILABLE directly.
 */
package com.seldevia.fc.client.acs.impl.content;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfoPlus;
import com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.client.content.IDfContentAvailability;
import com.seldevia.fc.client.content.impl.DfContentAvailability;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import com.seldevia.fc.common.DfException;

import java.util.Iterator;

public class AcsContentAvailability
{
  private static final AcsContentAvailability INSTANCE = new AcsContentAvailability();

  public static AcsContentAvailability getInstance()
  {
    return INSTANCE;
  }

  public IDfContentAvailability getContentReadAvailability(IDfSession session, IParkedContentInfo parkedContentInfo, String networkLocationIdentifier, IDfSysObject sysObject)
    throws DfException
  {
    IDfContentAvailability result = null;
    // The configuration is fetched once before branching so every check below reads the same
    // IDocbaseAcsConfig; a DfException from the lookup or from any check propagates to the caller.
    IDocbaseAcsConfig docbaseAcsConfig = DocbaseAcsConfigFactory.getDocbaseAcsConfig(session);
    if (parkedContentInfo == null) {
      result = getContentAvailability(docbaseAcsConfig, sysObject);
    }
    else {
      AcsServerType acsServerType = parkedContentInfo.getServerType();
      String serverConfigName = parkedContentInfo.getServerConfigName();
      if (acsServerType == AcsServerType.ACS)
        result = getAcsContentAvailability(docbaseAcsConfig, serverConfigName, sysObject);
      else if (acsServerType == AcsServerType.BOCS)
        result = getBocsContentAvailability(docbaseAcsConfig, serverConfigName, networkLocationIdentifier);
      else
        result = DfContentAvailability.UNAVAILABLE;
    }
    return result;
  }
  private IDfContentAvailability getContentAvailability(IDocbaseAcsConfig docbaseAcsConfig, IDfSysObject sysObject) 
    throws DfException { IDfContentAvailability result = null;
    // Gives AVAILABLE when distributed read is enabled for the object and CONTENT_AVAILABLE
    // otherwise, so this path never reports UNAVAILABLE.
    if (docbaseAcsConfig.isDistributedReadEnabled(sysObject))
      result = DfContentAvailability.AVAILABLE;
    else {
      result = DfContentAvailability.CONTENT_AVAILABLE;
    }
    return result; }

  private IDfContentAvailability getAcsContentAvailability(IDocbaseAcsConfig docbaseAcsConfig, String serverConfigName, IDfSysObject sysObject) throws DfException
  {
    IDfContentAvailability result = null;
    // When distributed read is disabled for the object the server loop is skipped and the result
    // falls through to UNAVAILABLE, whatever the servers' state.
    if (docbaseAcsConfig.isDistributedReadEnabled(sysObject)) {
      // available as soon as one ACS server of this configuration is read-enabled
      Iterator iterator = docbaseAcsConfig.getAcsBaseUrlIterator(serverConfigName);
      while (iterator.hasNext()) {
        AcsInfo acsInfo = (AcsInfo)iterator.next();
        if (acsInfo.isReadEnabled()) {
          result = DfContentAvailability.ACS_AVAILABLE;
          break;
        }
      }
    }
    if (result == null) {
      result = DfContentAvailability.UNAVAILABLE;
    }
    return result;
  }
  private IDfContentAvailability getBocsContentAvailability(IDocbaseAcsConfig docbaseAcsConfig, String serverConfigName, String networkLocationIdentifier) throws DfException {
    IDfContentAvailability result = null;
    // A null configuration name gives UNAVAILABLE without consulting the BOCS list, and a null
    // iterator is treated like an empty one.
    if (serverConfigName != null) {
      // available if a BOCS server near the network location carries the parked content
      Iterator iterator = docbaseAcsConfig.getBocsInfoPlusIterator(networkLocationIdentifier);
      while (iterator != null && iterator.hasNext()) {
        BocsInfoPlus bocsInfo = (BocsInfoPlus)iterator.next();
        // The match is exact, case-sensitive equality of server names, and a BOCS match reports
        // ACS_AVAILABLE, the same value the ACS path returns.
        if (serverConfigName.equals(bocsInfo.getAcsServerBaseInfo().getServerName())) {
          result = DfContentAvailability.ACS_AVAILABLE;
          break;
        }
      }
    }
    if (result == null) {
      result = DfContentAvailability.UNAVAILABLE;
    }
    return result;
  }
}
