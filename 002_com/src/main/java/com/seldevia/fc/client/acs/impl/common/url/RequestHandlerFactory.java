/*
 * A static entry point that maps a protocol to its request handler through a
 * RequestHandlerFactoryImpl made on first use. A preferences observer, registered when the class
 * loads, clears that instance on any change, so the next lookup builds a new one from the current
 * settings. Both lookups log a warning when nothing is found.
 */
package com.seldevia.fc.client.acs.impl.common.url;

import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.internal.IDfAcsContentRequestHandler;
import com.seldevia.fc.common.DfPreferences;

/**
 * Finds the request handler for a protocol. The handlers are kept by one RequestHandlerFactoryImpl,
 * which is dropped whenever a preference changes, so the next call reads the handler settings
 * again.
 */
public final class RequestHandlerFactory
{
    private static RequestHandlerFactoryImpl s_instance = null;

    static {
        // Any preference change clears the instance, whatever its name.
        DfPreferences.access().addObserver((preferences, preferenceName) -> releaseInstance());
    }

    private RequestHandlerFactory()
    {
    }

    /**
     * The handler for protocol, or null, with a warning naming the caller, when there is none.
     */
    public static IDfAcsContentRequestHandler getHandler(String protocol, Object caller)
    {
        IDfAcsContentRequestHandler handler = getInstance().getRequestHandler(protocol);
        if (handler == null)
            warnNotFound(protocol, caller);
        return handler;
    }

    public static boolean isSupported(String protocol, Object caller)
    {
        boolean supported = getInstance().isSupported(protocol);
        if (!supported)
            warnNotFound(protocol, caller);
        return supported;
    }

    private static void warnNotFound(String protocol, Object caller)
    {
        // A Class caller is logged by its class name, anything else through String.valueOf, so a
        // null caller prints as "null".
        String callerName = caller instanceof Class ? ((Class<?>) caller).getName() : String.valueOf(caller);
        DfAcsLogger.warn("DFC_ACS_PROTOCOL_HANDLER_NOT_FOUND", new Object[] {
            IDfAcsContentRequestHandler.class.getName(), protocol, callerName });
    }

    /**
     * Synchronized together with releaseInstance, so a lookup and a release never interleave on
     * the field; a handler already handed out stays with its caller after a release.
     */
    private static synchronized RequestHandlerFactoryImpl getInstance()
    {
        if (s_instance == null)
            s_instance = new RequestHandlerFactoryImpl();
        return s_instance;
    }

    private static synchronized void releaseInstance()
    {
        s_instance = null;
    }
}
