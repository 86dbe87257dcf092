/*
 * Declares only getters, so an implementation gives a fixed description of one server URL: its
 * name and protocol, content and push URLs, server type, version as major and minor numbers, read,
 * write and asynchronous write switches, delivery type and two optional features.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType;
import com.seldevia.fc.client.content.internal.AcsServerType;

/**
 * One URL of an ACS or BOCS server, with what the server can do.
 */
public interface IAcsServerBaseInfo
{
    String getServerName();

    String getProtocol();

    String getContentUrl();

    String getWsPushUrl();

    AcsServerType getAcsServerType();

    int getMajorVersion();

    int getMinorVersion();

    boolean isReadEnabled();

    boolean isWriteEnabled();

    boolean isAsynchWriteEnabled();

    IAcsDmsMessageDestinationDeliveryType getDeliveryType();

    boolean isParallelStreamingSupported();

    boolean isRequestExpirationCustomizationSupported();
}
