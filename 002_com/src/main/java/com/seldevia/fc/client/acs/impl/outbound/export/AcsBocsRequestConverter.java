/*
 * Builds BOCS export requests from a set of ACS export requests by copying each one against a
 * placeholder BOCS server description. That description uses the minimum major version given to
 * the constructor. addBocsRequests passes the work to addBocsRequestsImpl. It checks the mode of
 * the first request and then calls getRequests to make one new request per input. The minimum
 * major version is the only state, and it is set once at construction.
 */
package com.seldevia.fc.client.acs.impl.outbound.export;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean;
import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportContentRequest;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

class AcsBocsRequestConverter implements IAddBocsRequests, IAcsBocsFactorySourcePlus
{
  public AcsBocsRequestConverter(int minMajorVersion)
  {
    // Later used as the version value of the placeholder BOCS server info in addBocsRequestsImpl.
    m_minMajorVersion = minMajorVersion;
  }

  @Override
  public void setBocsServers(IDfSession session, IDfId objectId, AcsExportRequest[] acsRequests) throws DfException 
  {
  }

  @Override
  public BocsFactory getBocsFactory() 
  {
    return null;
  }

  @Override
  public AcsExportRequest[] addBocsRequests(AcsExportRequest[] acsRequests, BocsFactory bocsFactory, boolean merge) 
  {
    return addBocsRequestsImpl(acsRequests);
  }

  @Override
  public boolean isMerge() 
  {
    return false;
  }

  private AcsExportRequest[] addBocsRequestsImpl( AcsExportRequest[] acsRequests)
  {
    // Starts as the shared zero-length array, so null input, empty input and modes 4 or 5 all
    // return an empty array rather than null.
    AcsExportRequest[] ret = ACS_REQUEST_EMPTY_ARRAY;
    if ((acsRequests != null) && (acsRequests.length > 0))
    {
      // Only the first request's mode decides for the whole array: if acsRequests[0] has mode 5,
      // nothing is produced even when later requests use other modes.
      AcsExportRequest sampleReq = acsRequests[0];
      AcsExportContentRequest contentRequest = sampleReq.getData();

      int mode = contentRequest.getMode();
      if ((mode == 4) || (mode == 5)) {
        return ret;
      }

      // Placeholder BOCS server info used only to derive BOCS copies of the requests
      IAcsServerBaseInfo dummy = new AcsServerBaseInfoBean("localhost", 
    		  						"http", 
    		  						"http://localhost/", 
    		  						AcsServerType.BOCS, 
    		  						this.m_minMajorVersion, 0, true, false);
      // With three input requests this returns three BOCS copies, one per index in the same order.
      ret = getRequests(acsRequests, dummy);
    }
    return ret;
  }

  private AcsExportRequest[] getRequests( IContentRequest[] acsRequests, IAcsServerBaseInfo baseInfo)
  {
    AcsExportRequest[] saveRequest = new AcsExportRequest[acsRequests.length];
    for (int i = 0; i < acsRequests.length; i++)
      saveRequest[i] = ((AcsExportRequest)acsRequests[i].newInstance(baseInfo));
    return saveRequest;
  }

  /**
   * One shared instance is enough because a zero-length array holds nothing that could be changed.
   */
  private static final AcsExportRequest[] ACS_REQUEST_EMPTY_ARRAY = new AcsExportRequest[0];
  private int m_minMajorVersion;
}
