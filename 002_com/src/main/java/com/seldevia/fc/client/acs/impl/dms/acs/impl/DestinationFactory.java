package com.seldevia.fc.client.acs.impl.dms.acs.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.client.acs.impl.dms.message.AcsDmsMessageDestinationTypes;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType;
import com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageFactory;
import com.seldevia.fc.common.DfException;

import java.util.Iterator;

/**
 * Factory for creating objects which describes both an acs and a bocs
 * destination.
 */
class DestinationFactory
{
    private static final String HTTP = "http";

    private static final String HTTPS = "https";

    DestinationFactory()
    {
    }

    /**
     * Creates an acs message destination for the indicated docbase and acs
     * server name.
     *
     * @param session
     *            docbase session: It must already be connected to the docbase.
     * @param acsName
     *            name of the acs server.
     * @return destination info for that acs server.
     * @throws DfException
     */
    IAcsDmsMessageDestination getAcsDestination(
        IDfSession session, String acsName)
        throws DfException
    {
        IDocbaseAcsConfig docbaseAcsConfig =
                DocbaseAcsConfigFactory.getDocbaseAcsConfig(session);

        Iterator iterator =
                docbaseAcsConfig.getAcsBaseUrlIterator(acsName);

        IAcsDmsMessageDestination theDestination = null;
        // Stops at the first entry whose protocol is http or https and whose delivery type is set.
        // Entries after it are never looked at, and null is returned when the iterator is empty or
        // no entry qualifies.
        while (iterator.hasNext() && theDestination == null)
        {
            AcsInfo acsInfo = (AcsInfo)iterator.next();
            String protocol = acsInfo.getProtocol();
            // The comparison is case sensitive, so "HTTP" does not match. Calling equals on the
            // constant keeps a null protocol from throwing.
            boolean foundProtocol =
                    HTTP.equals(protocol) || HTTPS.equals(protocol);

            IAcsDmsMessageDestinationDeliveryType deliveryType =
                    acsInfo.getDeliveryType();

            if (foundProtocol && deliveryType != null)
            {
                theDestination = newDestination();
                theDestination.setDeliveryType(deliveryType);

                // Runs at most once per call, because the loop ends as soon as a destination is
                // built.
                String hexId = AcsFactory.getDocbaseId(session).getHexId();
                theDestination.setDocbaseId(hexId);
                theDestination.setName(acsInfo.getServerName());
                theDestination.setType(AcsDmsMessageDestinationTypes.ACS);
                // The destination points at the push url, not at the base url the iterator is
                // named for.
                theDestination.setUrl(acsInfo.getWsPushUrl());
            }
        }

        return theDestination;
    }

    /**
     * Creates a bocs message destination for the indicated docbase and bocs
     * server name.
     *
     * @param session
     *            docbase session: It must already be connected to the docbase.
     * @param bocsName
     *            name of the bocs server.
     * @return destination info for that bocs server.
     * @throws DfException
     */
    IAcsDmsMessageDestination getBocsDestination(
        IDfSession session, String bocsName)
        throws DfException
    {
        IDocbaseAcsConfig docbaseAcsConfig =
                DocbaseAcsConfigFactory.getDocbaseAcsConfig(session);

        Iterator iterator =
                docbaseAcsConfig.getBocsBaseUrlIterator(bocsName);

        IAcsDmsMessageDestination theDestination = null;
        // Same rule as for acs: the first qualifying entry wins, otherwise null.
        while (iterator.hasNext() && theDestination == null)
        {
            BocsInfo bocsInfo = (BocsInfo)iterator.next();

            String protocol = bocsInfo.getProtocol();
            boolean foundProtocol =
                    HTTP.equals(protocol) || HTTPS.equals(protocol);

            IAcsDmsMessageDestinationDeliveryType deliveryType =
                    bocsInfo.getDeliveryType();

            if (foundProtocol && deliveryType != null)
            {
                // Unlike the acs destination, no docbase id is set here.
                theDestination = newDestination();
                theDestination.setDeliveryType(deliveryType);
                theDestination.setName(bocsInfo.getServerName());
                theDestination.setType(AcsDmsMessageDestinationTypes.BOCS);
                theDestination.setUrl(bocsInfo.getWsPushUrl());
            }
        }

        return theDestination;
    }

    /**
     * Creates a new destination object.
     *
     * @return new destination object.
     */
    private IAcsDmsMessageDestination newDestination()
    {
        return AcsDmsMessageFactory.getInstance().newDestination();
    }
}
