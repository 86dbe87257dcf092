package com.seldevia.xml.common;

import java.util.Hashtable;

/**
 * this will return attribute values for a given object and a given attribute 
 * name
 * 
 */
public class DfDctmAttributeValueRetriever
{
    public String get(DfContextStack c, String name, String objectId,
            String dateFormat) throws Exception
    {
        return c.m_access.getAttributeValue(objectId, name, dateFormat);
    }

    /**
     * counters keeps, per attribute name, the index of the last value read
     */
    public String getRepeating(DfContextStack c, Hashtable counters,
            String name, String objectId, String dateFormat) throws Exception
    {
        // The counter starts at -1, so the first read of a name uses index 0 and each later call
        // moves one index further.
        int counter = -1;
        if (counters.containsKey(name))
        {
            counter = ((Integer) counters.get(name)).intValue();
        }
        counter ++;
        // The new index is stored before the read, so a read that throws still uses up that index.
        counters.put(name, new Integer(counter));

        return c.m_access.getRepeatingAttributeValue(objectId, name,
                counter, dateFormat);
    }

}
