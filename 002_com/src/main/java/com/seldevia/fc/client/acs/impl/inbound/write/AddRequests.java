/*
 * Decides, by ACS URL command, whether a BOCS factory is prepared for a batch of write requests,
 * then adds that factory's second requests to the batch. setBocsServers must run first: it takes
 * the factory from the parameters, configures it with the first request, and sets merging only for
 * WRITE with BOCS transfer allowed. addBocsAcsRequests then either merges the BEST second requests
 * with the originals or returns ALL second requests in their place.
 */
package com.seldevia.fc.client.acs.impl.inbound.write;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.request.IRequestFactory;
import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.impl.common.request.impl.RequestUtil;
import com.seldevia.fc.client.acs.impl.common.request.impl.SecondRequestFactory;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequest;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;

final class AddRequests
{
    AddRequests(RequestUtil requestUtil, Parameters parameters)
    {
        m_requestUtil = requestUtil;
        m_parameters = parameters;
    }

    /**
     * Null until setBocsServers has installed a factory, so callers must treat null as no minimum
     * version.
     */
    Integer getMinMajorVersion()
    {
        return m_bocsFactory == null ? null : ((m_bocsFactory.getMinMajorVersion()));
    }

    void setBocsServers(IDfSession session, com.seldevia.operations.contentpackage.IDfContentParking.Mode parkingMode, AcsWriteRequest acsRequests[])
        throws DfException
    {
        // An empty array sets nothing, so the factory stays null and addBocsAcsRequests later
        // hands the input back unchanged; otherwise only the first request configures the factory.
        if(acsRequests.length > 0)
        {
            AcsWriteRequest acsRequest = acsRequests[0];
            IAcsUrlCommand command = m_parameters.getCommand();
            if(command == IAcsUrlCommand.WRITE)
            {
                if(m_parameters.isBocsTransferAllowed())
                {
                    setBocsFactory(session, acsRequest);
                    m_merge = true;
                }
            } else
            if(command == IAcsUrlCommand.WRITE2)
            {
                // nothing to set up for WRITE2
            } else
            if(command == IAcsUrlCommand.PARK)
            {
                // PARK uses the factory only in BOCS_ONLY mode; any other mode leaves it null.
                if(parkingMode == com.seldevia.operations.contentpackage.IDfContentParking.Mode.BOCS_ONLY)
                    setBocsFactory(session, acsRequest);
            } else
            if(command == IAcsUrlCommand.MOVE || command == IAcsUrlCommand.STORE)
                setBocsFactory(session, acsRequest);
            else
            if(command == IAcsUrlCommand.BRING)
                throw new DfCriticalException((new StringBuilder()).append("Command=").append(command.getName()).append(" does not use AcsRequest objects").toString());
            else
                throw new DfCriticalException((new StringBuilder()).append("Unknown command=").append(command).toString());
        }
    }

    AcsWriteRequest[] addBocsAcsRequests(IRequestFactory requestFactory, AcsWriteRequest acsRequests[])
        throws DfException
    {
        Object requests[] = acsRequests;
        // With a null or empty input, or no factory set, the input array itself is returned.
        if(acsRequests != null && acsRequests.length > 0 && m_bocsFactory != null)
        {
            if(m_merge)
            {
                // Merge mode keeps the original requests and adds the second requests chosen with
                // BEST.
                SecondRequestFactory secondRequestFactory = new SecondRequestFactory(requestFactory, SecondRequestFactory.BEST, acsRequests);
                com.seldevia.fc.client.acs.impl.common.request.IContentRequest secondRequests[] = secondRequestFactory.get(m_bocsFactory);
                requests = m_requestUtil.merge(secondRequests, acsRequests);
            } else
            {
                // Without merging, the result holds only the second requests chosen with ALL.
                SecondRequestFactory secondRequestFactory = new SecondRequestFactory(requestFactory, SecondRequestFactory.ALL, acsRequests);
                requests = secondRequestFactory.get(m_bocsFactory);
            }
        }
        return (AcsWriteRequest[])requests;
    }

    private void setBocsFactory(IDfSession session, AcsWriteRequest acsRequest)
        throws DfException
    {
        // The factory object comes from the parameters and is then configured with the session,
        // docbase id and one request.
        m_bocsFactory = m_parameters.getBocsFactory();
        m_bocsFactory.set(session, m_parameters.getDocbaseId(), acsRequest);
    }

    private final RequestUtil m_requestUtil;
    private final Parameters m_parameters;
    private BocsFactory m_bocsFactory;
    /**
     * Set only for WRITE with BOCS transfer allowed, and never cleared afterwards.
     */
    private boolean m_merge;
}
