/*
 * Wraps one DMS client so callers get both a message factory built on that client and the client
 * itself as the sender; both are fixed at construction.
 */
package com.seldevia.fc.client.acs.impl.dms.dfdms.impl;

import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsMessageObjectFactory;
import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsMessageSender;
import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsProxy;

/**
 * Access to one DMS client: its message factory and the client itself as the message sender.
 */
class DfDmsProxy implements IDfDmsProxy
{
    private final IDfDmsClient m_client;
    private final IDfDmsMessageObjectFactory m_objectFactory;

    DfDmsProxy(IDfDmsClient client)
    {
        m_client = client;
        // One factory per proxy, created once from the same client that sends.
        m_objectFactory = new DfDmsMessageObjectFactory(client);
    }

    public IDfDmsMessageObjectFactory getObjectFactory()
    {
        return m_objectFactory;
    }

    public IDfDmsMessageSender getMessageSender()
    {
        return m_client;
    }
}
