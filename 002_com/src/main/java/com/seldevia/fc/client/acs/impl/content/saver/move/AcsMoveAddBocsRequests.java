/*
 * Produces the BOCS requests for a content move from a set of export requests. When the request
 * array is non-empty and a factory is given, it builds a second-request factory over those
 * requests with the ALL selector and returns that factory's output for the given BOCS factory. In
 * every other case it returns an empty array.
 */
package com.seldevia.fc.client.acs.impl.content.saver.move;

import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.impl.common.request.impl.SecondRequestFactory;
import com.seldevia.fc.client.acs.impl.outbound.export.IAddBocsRequests;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;
import com.seldevia.fc.client.acs.impl.outbound.export.request.ExportRequestFactory;

class AcsMoveAddBocsRequests
  implements IAddBocsRequests
{
  /**
   * Shared zero-length result, so callers always get an array and never null.
   */
  private static final AcsExportRequest[] ACS_REQUEST_EMPTY_ARRAY = new AcsExportRequest[0];

  @Override
  public AcsExportRequest[] addBocsRequests(AcsExportRequest[] acsRequests, BocsFactory bocsFactory, boolean merge) {
    // The merge flag is not passed on, so the result is the same whether it is true or false.
    return addBocsRequestsImpl(acsRequests, bocsFactory);
  }

  private AcsExportRequest[] addBocsRequestsImpl(AcsExportRequest[] acsRequests, BocsFactory bocsFactory)
  {
    AcsExportRequest[] newAcsRequests = null;

    // A null or empty request array, or a null factory, skips building requests and falls through
    // to the empty-array return.
    if ((acsRequests != null) && (acsRequests.length > 0) && (bocsFactory != null))
    {
      ExportRequestFactory requestFactory = new ExportRequestFactory();
      SecondRequestFactory secondRequestFactory = new SecondRequestFactory(requestFactory, SecondRequestFactory.ALL, acsRequests);

      // The factory's result is cast to the export request array type; if it is null, the check
      // below replaces it with the empty array.
      newAcsRequests = (AcsExportRequest[])secondRequestFactory.get(bocsFactory);
    }
    if (newAcsRequests == null)
    {
      return ACS_REQUEST_EMPTY_ARRAY;
    }
    return newAcsRequests;
  }
}
