/*
 * Delivers one or an array of ACS DMS messages by resolving a post URL from the cached DMS
 * configuration and handing the messages, URL and a proxy to MessageSender. Public sends look up
 * the URL on every call, while package-private overloads accept the URL directly. Protected lookup
 * methods let subclasses change how the URL and proxy are obtained.
 */
package com.seldevia.fc.client.acs.impl.dms.acs.impl;

import com.seldevia.fc.client.acs.impl.common.config.cache.common.GlobalRegistryAcsCache;
import com.seldevia.fc.client.acs.impl.common.config.cache.dms.DmsConfigEntry;
import com.seldevia.fc.client.acs.impl.dms.DfDmsException;
import com.seldevia.fc.client.acs.impl.dms.acs.IAcsMessageSendFactory;
import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsProxy;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;

/**
 * Sends ACS DMS messages to the message post URL of the configured DMS.
 */
public class AcsMessageSendFactory
        implements IAcsMessageSendFactory {
    /**
     * Singleton instance
     */
    private static final IAcsMessageSendFactory s_instance = new AcsMessageSendFactory();

    /**
     * Protected constructor for singleton pattern
     */
    protected AcsMessageSendFactory() {
    }

    /**
     * Returns singleton
     *
     * @return AcsMessageSendFactory instance
     */
    public static IAcsMessageSendFactory getInstance() {
        return s_instance;
    }

    public void send(IAcsDmsMessage message)
            throws DfDmsException {
        // The URL is resolved on each send, so a changed cached configuration applies to the next
        // call, and a missing or invalid entry throws before MessageSender is reached.
        send(getMessagePostUrl(), message);
    }

    public void send(IAcsDmsMessage[] messages)
            throws DfDmsException {
        send(getMessagePostUrl(), messages);
    }

    void send(String messagePostUrl, IAcsDmsMessage message)
            throws DfDmsException {
        MessageSender.send(messagePostUrl, message, getDfDmsProxy());
    }

    /**
     * Both overloads skip the configuration checks entirely.
     */
    void send(String messagePostUrl, IAcsDmsMessage[] messages)
            throws DfDmsException {
        MessageSender.send(messagePostUrl, messages, getDfDmsProxy());
    }

    protected String getMessagePostUrl()
            throws DfDmsException {
        DmsConfigEntry serverInfo = GlobalRegistryAcsCache.getAllDmsConfigs().getDmsConfigEntry();

        // Null is tested first, since calling isValid on a missing entry would fail.
        if (serverInfo == null) {
            throw new DfDmsException("DFC_ACS_DMS_MESSAGE_SEND_ERROR", new Object[]{"DMS config not found"});
        }
        if (!serverInfo.isValid()) {
            throw new DfDmsException("DFC_ACS_DMS_MESSAGE_SEND_ERROR", new Object[]{"DMS config not valid"});
        }
        return serverInfo.getMessagePostUrl();
    }

    protected IDfDmsProxy getDfDmsProxy() {
        // Subclasses can override this to supply a proxy.
        return null;
    }
}
