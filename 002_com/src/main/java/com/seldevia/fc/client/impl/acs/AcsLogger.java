/*
 * Static helpers send info and warning messages, given a message id and parameters, to one fixed
 * logging category. Another helper turns a logging source into a name.
 */
package com.seldevia.fc.client.impl.acs;

import com.seldevia.fc.common.DfLogger;

public class AcsLogger
{
    public static final String ROOT_CATEGORY = "com.seldevia.acs";
    /**
     * A subcategory under the root category, and the only category the info and warn helpers write
     * to.
     */
    private static final String DFC_CATEGORY = "com.seldevia.acs.dfc";
    
    public AcsLogger()
    {}
    
    public static void info(String messageId, String[] params)
    {
        DfLogger.info(DFC_CATEGORY, messageId, params, null);
    }
    
    public static void warn(String messageId, String[] params)
    {
        DfLogger.warn(DFC_CATEGORY, messageId, params, null);
    }
    
    /**
     * Strings are returned as is and a Class gives its name, as String.class gives
     * java.lang.String. Any other object gives its runtime class name, and null gives "unknown".
     */
    public static String toString(Object source)
    {
        String name = null;
        if (source instanceof String)
        {
            name = (String) source;
        }
        else if (source instanceof Class)
        {
            name = ((Class) source).getName();
        }
        else if (source != null)
        {
            name = source.getClass().getName();
        }
        else
        {
            name = "unknown";
        }
        return name;
    }
}
