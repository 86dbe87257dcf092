package com.seldevia.fc.client.acs.impl.outbound.export;

import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;

/**
 * Makes the BOCS requests that go with a set of ACS export requests.
 */
public interface IAddBocsRequests
{
    /**
     * @param merge whether the BOCS requests are to be merged with the ACS ones
     */
    AcsExportRequest[] addBocsRequests(AcsExportRequest[] acsRequests, BocsFactory bocsFactory, boolean merge);
}
