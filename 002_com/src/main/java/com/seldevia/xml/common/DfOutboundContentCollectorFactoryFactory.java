package com.seldevia.xml.common;

/**
 * Factory Factory for a Collector Action Factory for Outbound Export
 */
public class DfOutboundContentCollectorFactoryFactory implements IDfCollectorActionFactoryFactory { String m_name;
        public DfOutboundContentCollectorFactoryFactory(String name) { m_name = name; }
        /**
         * Each call builds a new factory, so each keeps its own saved text action.
         */
        public IDfCollectorActionFactory getCollectorActionFactory() { return new DfOutboundContentCollectorAction(m_name); }
}
