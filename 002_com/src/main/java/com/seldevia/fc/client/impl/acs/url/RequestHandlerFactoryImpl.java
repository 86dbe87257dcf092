/*
 * Caches one handler factory per normalized protocol name. getRequestHandler and isSupported both
 * go through getHandlerFactory. Only protocols that resolve to a factory are stored, so an
 * unsupported name is looked up again in the preferences on every call.
 */
package com.seldevia.fc.client.impl.acs.url;

import com.seldevia.fc.client.acs.impl.common.util.AcsPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves a protocol name to a request handler factory and keeps each factory it resolves. A
 * protocol handler class named in the preferences wins; otherwise http and https have the built-in
 * HTTP handler.
 */
class RequestHandlerFactoryImpl
{
    /**
     * Keys are trimmed, lower-case protocol names. Values are never null.
     */
    private final Map<String, IRequestHandlerInstanceFactory> m_store = new HashMap<String, IRequestHandlerInstanceFactory>();

    RequestHandlerFactoryImpl()
    {
    }

    IDfAcsContentRequestHandler getRequestHandler(String protocol)
    {
        IRequestHandlerInstanceFactory factory = getHandlerFactory(protocol);
        // Returns null for a null or unsupported protocol. Otherwise the factory produces the
        // handler.
        return (factory == null) ? null : factory.getRequestHandler();
    }

    boolean isSupported(String protocol)
    {
        return getHandlerFactory(protocol) != null;
    }

    /**
     * Synchronized so that the check, the lookup and the put happen together, and two threads
     * cannot store different factories for one key.
     */
    private synchronized IRequestHandlerInstanceFactory getHandlerFactory(String protocol)
    {
        if (protocol == null)
            return null;
        // Normalizing makes " HTTPS " and "https" share one entry. For example, " HTTPS " becomes
        // "https", which gets the built-in HTTPS factory when no class is named for it.
        String key = protocol.trim().toLowerCase();
        IRequestHandlerInstanceFactory factory = m_store.get(key);
        if (factory == null) {
            // The preference is consulted only on a miss. Once a factory is stored, later changes
            // to the class-name preference for that protocol are not seen.
            String className = AcsPreferences.getProtocolHandlerClassName(key);
            if (className != null)
                factory = new IRequestHandlerInstanceFactory.HandlerFactoryByName(className, key);
            else if ("http".equals(key))
                factory = new IRequestHandlerInstanceFactory.HttpHandlerFactory();
            else if ("https".equals(key))
                factory = new IRequestHandlerInstanceFactory.HttpsHandlerFactory();
            // An unsupported protocol is not stored, so a class name added later in the
            // preferences is picked up on a later call.
            if (factory != null)
                m_store.put(key, factory);
        }
        return factory;
    }
}
