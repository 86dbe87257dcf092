/*
 * Combines several resource bundles into one lookup that searches them in the order they were
 * added. It returns the key tagged with the first value found, or the bare key when no bundle has
 * it.
 */
package com.seldevia.fc.common;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

class LogResourceBundle extends ResourceBundle
{

    public LogResourceBundle() {
	}

	public Enumeration getKeys()
    {
        throw new RuntimeException("Feature is not implemented");
    }

    public void addResourceBundle(ResourceBundle stringTable)
    {
        if(stringTable != null)
            m_stringTables.add(stringTable);
    }

    protected Object handleGetObject(String key)
    {
        int comps = m_stringTables.size();
        Object value = null;

        for(int ii = 0; ii < comps; ii++) {
			try
				{
            	// A bundle lacking the key is skipped. If the second bundle maps "A" to "x", the
            	// result is "A| x".
            	value = ((ResourceBundle)m_stringTables.elementAt(ii)).getObject(key);
            	}catch (MissingResourceException mre)
				{
				}
			
			if(value != null)
				return key + "| " + value;
		}

		return key;
	}

    Vector m_stringTables = new Vector();    
}
