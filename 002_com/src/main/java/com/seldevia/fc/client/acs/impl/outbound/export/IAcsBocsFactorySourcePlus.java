/*
 * Adds to the BOCS factory source one setter that takes a session, an object id and that object's
 * ACS export requests. The servers are found from these, and a failure surfaces as DfException.
 */
package com.seldevia.fc.client.acs.impl.outbound.export;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.request.IAcsBocsFactorySource;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A BOCS factory source that finds its BOCS servers from the export requests of an object.
 */
public interface IAcsBocsFactorySourcePlus extends IAcsBocsFactorySource
{
    void setBocsServers(IDfSession session, IDfId objectId, AcsExportRequest[] acsRequests) throws DfException;
}
