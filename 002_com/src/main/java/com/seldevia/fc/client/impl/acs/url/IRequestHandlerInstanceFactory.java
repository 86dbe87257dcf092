/*
 * Supplies ACS content request handlers through three factories: two build one
 * AcsContentRequestHTTPHandler up front and return that same object on every call, while the third
 * loads a handler class by name each time it is asked. Callers choose a factory, then call
 * getRequestHandler, which returns null from the by-name factory when loading fails.
 */
package com.seldevia.fc.client.impl.acs.url;

import com.seldevia.fc.common.DfLogger;

interface IRequestHandlerInstanceFactory {
    public IDfAcsContentRequestHandler getRequestHandler();

    static class HttpHandlerFactory implements IRequestHandlerInstanceFactory {
        /**
         * Built once in the constructor, so every caller of this factory shares one handler
         * object.
         */
        private IDfAcsContentRequestHandler m_handler;

        public HttpHandlerFactory() {
            m_handler = new AcsContentRequestHTTPHandler();
        }

        public IDfAcsContentRequestHandler getRequestHandler() {
            return m_handler;
        }
    }

    static class HttpsHandlerFactory implements IRequestHandlerInstanceFactory {

        private IDfAcsContentRequestHandler m_handler;

        public HttpsHandlerFactory() {
            m_handler = new AcsContentRequestHTTPHandler();
        }

        public IDfAcsContentRequestHandler getRequestHandler() {
            return m_handler;
        }
    }

    static class HandlerFactoryByName implements IRequestHandlerInstanceFactory {

        private String m_handlerName;
        /**
         * Used only in the warning that is logged when instantiation fails.
         */
        private String m_protocol;

        public HandlerFactoryByName(String handlerName, String protocol) {
            m_handlerName = handlerName;
            m_protocol = protocol;
        }

        // Creates a new handler of the named class each call; returns null if it cannot be instantiated.
        public IDfAcsContentRequestHandler getRequestHandler() {
            IDfAcsContentRequestHandler handler;
            try {
                // A class that loads but does not implement the interface fails this cast, which
                // is caught below and also yields null.
                handler = (IDfAcsContentRequestHandler) Class.forName(m_handlerName).newInstance();
            } catch (Exception e) {
                // Log arguments in order: protocol first, then class name.
                final String PROPERTY_LIST[] = {m_protocol, m_handlerName};
                DfLogger.warn(this, "DFC_ACS_CANNOT_INSTANTIATE_REQUEST_HANDLER", PROPERTY_LIST, e);
                handler = null;
            }
            return handler;
        }
    }
}
