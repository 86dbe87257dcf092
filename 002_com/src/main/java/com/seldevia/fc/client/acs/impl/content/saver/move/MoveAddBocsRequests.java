package com.seldevia.fc.client.acs.impl.content.saver.move;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.impl.common.request.impl.SecondRequestFactory;
import com.seldevia.fc.client.acs.impl.common.util.AcsFilterFactory;
import com.seldevia.fc.client.acs.impl.outbound.export.IAddBocsRequests;
import com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequest;
import com.seldevia.fc.client.acs.impl.outbound.export.request.ExportRequestFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

class MoveAddBocsRequests implements IAddBocsRequests
{

  /**
   * Constructor.
   *
   * @param transferPreferences Transfer preferences.
   */
  public MoveAddBocsRequests(final IDfAcsTransferPreferencesImmutable transferPreferences,
                             final boolean skipUnavailableServers,
                             final String bocsConfigName)
  {
    m_transferPreferences       = transferPreferences;
    m_skipUnavailableServers    = skipUnavailableServers;
    m_bocsConfigName            = bocsConfigName;
  }


  /**
   * Set the servers from which the bocs servers can be obtained.
   *
   * @param session The session.
   * @param acsRequests The servers.
   * @throws DfException If anything goes wrong.
   */
  public void setBocsServers(final IDfSession session,
                             final IDfId objectId,
                             final DfAcsRequest[] acsRequests)
                                                                   throws DfException
  {
    // A null or empty array leaves any factory from an earlier call in place, or none if there was
    // no earlier call.
    if(null != acsRequests && acsRequests.length > 0)
    {
      // Each non-empty call builds a new factory, replacing the one from the previous call.
      m_bocsFactory = new BocsFactory(m_transferPreferences, m_skipUnavailableServers);

      // Filter for the configured BOCS server name.
      m_bocsFactory.addFilter(AcsFilterFactory.getServerNameFilter(m_bocsConfigName));

      m_bocsFactory.setBaseInfoPlusSource();
      // Only the first request is used to configure the factory, so any later entries in the array
      // have no effect on which BOCS servers are found.
      m_bocsFactory.set(session, objectId, acsRequests[0]);
    }
  }


  /**
   * Return the minimum major version of bocs servers.
   *
   * @return The min. of the bocs server major versions.
   */
  public Integer getMinMajorVersion()
  {
    // Null means setBocsServers has not yet received a non-empty array.
    return (null != m_bocsFactory) ? m_bocsFactory.getMinMajorVersion() : null;
  }


  /**
   * Add the servers for bocs requests.
   *
   * @param acsRequests The servers.
   * @return The bocs requests added.
   */
  public IDfAcsRequest[] addBocsRequests(final DfAcsRequest[] acsRequests)
  {
    IContentRequest[] bocsPlusSourceArray = null;

    if(acsRequests != null && acsRequests.length > 0)
    {
      // If setBocsServers never built a factory, no BOCS requests are made and the empty array is
      // returned.
      if(null != m_bocsFactory)
      {
        final ExportRequestFactory baseFactory      = new ExportRequestFactory();
        final SecondRequestFactory secondRequestFactory = new SecondRequestFactory(baseFactory, SecondRequestFactory.ALL, acsRequests);
        bocsPlusSourceArray = secondRequestFactory.get(m_bocsFactory);
      }
    }

    // The result is never null, and every empty result shares one static array.
    return (null != bocsPlusSourceArray) ? (IDfAcsRequest[]) bocsPlusSourceArray : ACS_REQUEST_EMPTY_ARRAY;
  }

  // Empty list for use in lieu of null so caller can assume array at return.
  private static final IDfAcsRequest[] ACS_REQUEST_EMPTY_ARRAY = new IDfAcsRequest[0];

  private final IDfAcsTransferPreferencesImmutable m_transferPreferences;
  private final boolean                             m_skipUnavailableServers;
  private final String                              m_bocsConfigName;
  /**
   * Null until setBocsServers receives a non-empty array.
   */
  private       BocsFactory                         m_bocsFactory;
}
