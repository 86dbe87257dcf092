/*
 * Assembles a JMX ObjectName from a domain and two key properties in one fixed layout.
 */
package com.seldevia.fc.impl.util;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * Builds JMX object names.
 */
public final class ObjectNameUtil
{
    private ObjectNameUtil()
    {
    }

    /**
     * Gives "domain:type=type,name=name", for example "com.seldevia.dfc:type=Preferences,name=Active".
     */
    public static ObjectName newObjectName(String domain, String type, String name)
            throws MalformedObjectNameException
    {
        // The parts are joined exactly as given, with no quoting, so a comma, colon or equals sign
        // inside type or name yields a MalformedObjectNameException or a different set of keys.
        return new ObjectName(domain + ":type=" + type + ",name=" + name);
    }
}
