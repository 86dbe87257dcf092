/*
 * Decides whether a repository object's content can be read through distributed ACS or BOCS
 * servers, and reports the BOCS encryption mode. getContentReadAvailability looks up the
 * repository's ACS configuration for the session and picks one of three private checks based on
 * where the content is parked. The class keeps no fields apart from its single shared instance.
 */
package com.seldevia.fc.client.acs.impl.content.availability;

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
    /**
     * Shared instance handed out by getInstance; with no per-call state kept, callers can share
     * it.
     */
    private static final AcsContentAvailability INSTANCE = new AcsContentAvailability();

    public static AcsContentAvailability getInstance()
    {
        return INSTANCE;
    }

    /**
     * A null parkedContentInfo means the content is not parked on any server, so only the object's
     * distributed-read setting matters; otherwise the parked server's type chooses the ACS or BOCS
     * check.
     */
    public IDfContentAvailability getContentReadAvailability(IDfSession session,
                                                             IParkedContentInfo parkedContentInfo,
                                                             String networkLocationIdentifier,
                                                             IDfSysObject sysObject)
            throws DfException
    {
        IDocbaseAcsConfig docbaseAcsConfig = DocbaseAcsConfigFactory.getDocbaseAcsConfig(session);

        if (parkedContentInfo == null)
        {
            return getContentAvailability(docbaseAcsConfig, sysObject);
        }

        AcsServerType acsServerType = parkedContentInfo.getServerType();
        String serverConfigName = parkedContentInfo.getServerConfigName();

        if (acsServerType == AcsServerType.ACS)
        {
            return getAcsContentAvailability(docbaseAcsConfig, serverConfigName, sysObject);
        }

        if (acsServerType == AcsServerType.BOCS)
        {
            return getBocsContentAvailability(docbaseAcsConfig, serverConfigName, networkLocationIdentifier);
        }

        // Any other server type, including a null one from getServerType, is treated as
        // unreadable.
        return DfContentAvailability.UNAVAILABLE;
    }

    public String getBocsEncryptionMode(IDfSysObject sysObject) throws DfException
    {
        // The configuration comes from the object's own session, so no separate session argument
        // is needed.
        IDfSession session = sysObject.getObjectSession();
        IDocbaseAcsConfig docbaseAcsConfig = DocbaseAcsConfigFactory.getDocbaseAcsConfig(session);

        return docbaseAcsConfig.getBocsEncryptionMode(sysObject);
    }

    /**
     * This path returns only AVAILABLE or CONTENT_AVAILABLE, never UNAVAILABLE, because unparked
     * content is always readable in some way.
     */
    private IDfContentAvailability getContentAvailability(IDocbaseAcsConfig docbaseAcsConfig,
                                                          IDfSysObject sysObject)
            throws DfException
    {
        if (docbaseAcsConfig.isDistributedReadEnabled(sysObject))
        {
            return DfContentAvailability.AVAILABLE;
        }

        return DfContentAvailability.CONTENT_AVAILABLE;
    }

    private IDfContentAvailability getAcsContentAvailability(IDocbaseAcsConfig docbaseAcsConfig,
                                                             String serverConfigName,
                                                             IDfSysObject sysObject)
            throws DfException
    {
        // Distributed read must be enabled for the object; if it is not, read-enabled URLs are
        // never checked and the result is UNAVAILABLE.
        if (docbaseAcsConfig.isDistributedReadEnabled(sysObject))
        {
            // Available as soon as any ACS URL of the named server allows reads
            Iterator<AcsInfo> iterator = docbaseAcsConfig.getAcsBaseUrlIterator(serverConfigName);
            while (iterator.hasNext())
            {
                AcsInfo acsInfo = iterator.next();
                if (acsInfo.isReadEnabled())
                {
                    return DfContentAvailability.ACS_AVAILABLE;
                }
            }
        }

        // Also reached when the named server has no URLs or none of them allows reads.
        return DfContentAvailability.UNAVAILABLE;
    }

    /**
     * Unlike the ACS check, this does not consult the object's distributed-read setting; it only
     * checks whether the BOCS server serves the caller's network location.
     */
    private IDfContentAvailability getBocsContentAvailability(IDocbaseAcsConfig docbaseAcsConfig,
                                                              String serverConfigName,
                                                              String networkLocationIdentifier)
            throws DfException
    {
        // A null name can never match a server, so the lookup is skipped.
        if (serverConfigName != null)
        {
            // Look for the named BOCS server among those serving the network location
            Iterator<BocsInfoPlus> iterator =
                    docbaseAcsConfig.getBocsInfoPlusIterator(networkLocationIdentifier);

            // A null iterator means no BOCS servers are configured for this network location.
            if (iterator != null)
            {
                while (iterator.hasNext())
                {
                    BocsInfoPlus bocsInfo = iterator.next();
                    // Calling equals on serverConfigName, which is non-null here, keeps a null
                    // server name from throwing; the match is exact and case-sensitive.
                    if (serverConfigName.equals(bocsInfo.getAcsServerBaseInfo().getServerName()))
                    {
                        return DfContentAvailability.ACS_AVAILABLE;
                    }
                }
            }
        }

        return DfContentAvailability.UNAVAILABLE;
    }
}
