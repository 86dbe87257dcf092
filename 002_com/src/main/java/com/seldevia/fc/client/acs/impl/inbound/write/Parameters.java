/*
 * Immutable bundle of inputs for building write requests. The command and docbase id are read
 * through from the content meta data and the BOCS flag from the transfer preferences.
 * getBocsFactory combines the preferences, the skip flag and the optional source into a freshly
 * configured factory.
 */
package com.seldevia.fc.client.acs.impl.inbound.write;

import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.impl.common.request.impl.IBaseInfoPlusSource;
import com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IDocbaseId;

/**
 * What the write request steps share: the content written, the client's transfer preferences,
 * whether unavailable servers are skipped, and where BOCS servers are looked for.
 */
class Parameters
{
    private final ContentMetaData m_contentMetaData;
    private final IDfAcsTransferPreferencesImmutable m_transferPreferences;
    private final boolean m_skipUnavailableServers;
    /**
     * May be null; getBocsFactory then uses the factory's own no-argument source setup.
     */
    private final IBaseInfoPlusSource m_baseInfoPlusSource;

    Parameters(ContentMetaData contentMetaData, IDfAcsTransferPreferencesImmutable transferPreferences, boolean skipUnavailableServers,
               IBaseInfoPlusSource baseInfoPlusSource)
    {
        m_contentMetaData = contentMetaData;
        m_transferPreferences = transferPreferences;
        m_skipUnavailableServers = skipUnavailableServers;
        m_baseInfoPlusSource = baseInfoPlusSource;
    }

    IAcsUrlCommand getCommand()
    {
        return m_contentMetaData.getCommand();
    }

    IDocbaseId getDocbaseId()
    {
        // May return null, since ContentMetaData leaves the docbase id unset when it is not known.
        return m_contentMetaData.getDocbaseId();
    }

    boolean isBocsTransferAllowed()
    {
        return m_transferPreferences.isBocsTransferAllowed();
    }

    /**
     * A new factory that looks for BOCS servers in the given source, or, without one, near the
     * client's network location.
     */
    BocsFactory getBocsFactory()
    {
        // A new factory on each call, so setup done on one returned factory does not reach
        // another.
        BocsFactory bocsFactory = new BocsFactory(m_transferPreferences, m_skipUnavailableServers);
        if (m_baseInfoPlusSource != null)
            bocsFactory.setBaseInfoPlusSource(m_baseInfoPlusSource);
        else
            bocsFactory.setBaseInfoPlusSource();
        return bocsFactory;
    }
}
