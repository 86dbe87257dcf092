/*
 * Every action made by one TagnameCollector appends to that collector's single Vector. getValues
 * therefore returns the names from all elements its actions started on. Separate
 * getCollectorActionFactory calls never share values.
 */
package com.seldevia.xml.common;

import java.util.Vector;

/**
 * Each call to getCollectorActionFactory builds a new collector that keeps the tag name of every
 * element it is started on, in document order.
 */
public class DfTagnameCollectorFactoryFactory implements IDfCollectorActionFactoryFactory
{
    public DfTagnameCollectorFactoryFactory()
    {
    }

    public IDfCollectorActionFactory getCollectorActionFactory()
    {
        return new TagnameCollector();
    }

    static class TagnameCollector implements IDfCollectorActionFactory
    {
        /**
         * Shared by all actions of this collector. Names are added in start and nothing happens in
         * end, so an element is recorded when it opens.
         */
        final Vector m_sharedValues = new Vector(1);

        public IDfElementAction createAction()
        {
            return new IDfElementAction()
            {
                public void start(DfContextStack c)
                {
                    // Records the local name of the element on top of the context stack, without
                    // any prefix.
                    m_sharedValues.addElement(c.peekElement().localName);
                }

                public void end(DfContextStack c)
                {
                }
            };
        }

        public String[] getValues()
        {
            // A copy, so later additions do not change an array already returned.
            String[] values = new String[m_sharedValues.size()];
            m_sharedValues.copyInto(values);
            return values;
        }
    }
}
