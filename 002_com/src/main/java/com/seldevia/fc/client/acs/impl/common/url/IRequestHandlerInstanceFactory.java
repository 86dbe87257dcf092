/*
 * A source of the handler for one protocol, in two kinds: the built-in factories keep a single
 * handler for their whole life, while the by-name factory loads and creates a class on every call.
 * Callers must allow for a null result from the by-name kind.
 */
package com.seldevia.fc.client.acs.impl.common.url;

import com.seldevia.fc.client.acs.internal.IDfAcsContentRequestHandler;
import com.seldevia.fc.common.DfLogger;

/**
 * Gives the request handler of one protocol: the built-in http and https handlers, or a handler
 * class named in the preferences.
 */
interface IRequestHandlerInstanceFactory
{
    IDfAcsContentRequestHandler getRequestHandler();

    /**
     * Hands out one handler, made when the factory is made.
     */
    static class HttpHandlerFactory implements IRequestHandlerInstanceFactory
    {
        /**
         * Made once per factory, so every caller of this factory shares one handler.
         */
        private final IDfAcsContentRequestHandler m_handler = new AcsContentRequestHTTPHandler();

        public IDfAcsContentRequestHandler getRequestHandler()
        {
            return m_handler;
        }
    }

    /**
     * The http handler serves https URLs as well; its own instance is handed out.
     */
    static class HttpsHandlerFactory implements IRequestHandlerInstanceFactory
    {
        private final IDfAcsContentRequestHandler m_handler = new AcsContentRequestHTTPHandler();

        public IDfAcsContentRequestHandler getRequestHandler()
        {
            return m_handler;
        }
    }

    /**
     * Makes a new instance of the named handler class on each call; null, with a warning, when the
     * class cannot be loaded or made.
     */
    static class HandlerFactoryByName implements IRequestHandlerInstanceFactory
    {
        private final String m_handlerName;
        private final String m_protocol;

        HandlerFactoryByName(String handlerName, String protocol)
        {
            m_handlerName = handlerName;
            m_protocol = protocol;
        }

        public IDfAcsContentRequestHandler getRequestHandler()
        {
            try {
                // The class must have an accessible no-argument constructor and implement the
                // handler interface; otherwise the exception, a ClassCastException included, is
                // caught below.
                return (IDfAcsContentRequestHandler) Class.forName(m_handlerName).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                // The warning carries the protocol and the class name as its arguments.
                DfLogger.warn(this, "DFC_ACS_CANNOT_INSTANTIATE_REQUEST_HANDLER", new String[] { m_protocol, m_handlerName }, e);
                return null;
            }
        }
    }
}
