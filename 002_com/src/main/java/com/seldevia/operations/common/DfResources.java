package com.seldevia.operations.common;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfList;

import java.io.IOException;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * This is a class used to retrieve strings from a property resource bundle.
 * Access to specific strings is done with an integer (intended to be an ID)
 * which is used to request a string by converting it to a String.  The
 * bundle is named after the runtime class name followed by "Text".
 */
public class DfResources extends DfObject
{
	protected ResourceBundle m_propertyResourceBundle;

	/**
	 * Construct an instance of a resource.
	 */
	public DfResources()
	{
		super();
		// nothing to do here
	}

	/**
	 * Retrieves a string from the resource to the caller
	 * with the specified ID and returns null if not found.
	 * There are no substitution variables, just a straight string lookup.
	 * @param resourceId The unique resourceId which identifies this message.
	 * @return The localized message string.
	 */
	public String getString(int resourceId)
	{
		// Keys are looked up in decimal form, so ID 42 reads the property "42".
		String resourceKey = String.valueOf(resourceId);
		return getString(resourceKey);
	}

	/**
	 * Retrieves a string from the resource to the caller
	 * with the specified key and returns null if not found.
	 * There are no substitution variables, just a straight string lookup.
	 * @param resourceKey The key of the resource which identifies this message.
	 * @return The localized message string.
	 */
	public String getString(String resourceKey)
	{
		// Resource string to return
		String resourceString;

		// A missing key, a missing bundle or a load failure all return null, so callers cannot
		// tell them apart.
		try
		{
			// Call our internal initialization routine to open the 
			// resource bundle.
			initResourceBundle();
			// Get the string associated with the resource from
			// the property resource bundle.
			resourceString = m_propertyResourceBundle.getString(resourceKey);
		}
		catch (MissingResourceException mre)
		{
			// If the string can't be found, return null.
			resourceString = null;
		}
		catch (IOException ioe)
		{
			// If the string can't be found, return null.
			resourceString = null;
		}
		catch (DfException dfe)
		{
			// If the string can't be found, return null.
			resourceString = null;
		}

		// Give'm back the string, pardner ...
		return resourceString;
	}

	/**
	 * Replace every occurrence of substitutionKey within formatString with
	 * substitutionValue, working recursively.
	 * @param formatString A string with variables for replacement.
	 * @param substitutionKey A string to be substituted.
	 * @param substitutionValue A string with which to replace substitutionKey.
	 * @return A String with all substitutionKeys replaced by substitutionValue.
	 */
	public static String doStringSubstitution(String formatString, String substitutionKey, String substitutionValue)
	{
		String finalString;

		// Make sure we have material to work with
		if ((formatString == null) ||
		 	(substitutionKey == null) ||
			(substitutionValue == null) ||
			(substitutionKey.length() == 0))
		{
			// An empty key is rejected because indexOf("") is 0 and the recursion would never
			// shorten the string.
			finalString = formatString;
		}
		else
		{
			// Look for the substituion key 
			int substitutionPosition = formatString.indexOf(substitutionKey);

			// If it wasn't found, give up ....
			if (substitutionPosition == -1)
			{
				finalString = formatString;
			}
			else
			{
				// Ahhh, the beauty of string buffer
				StringBuffer finalStringBuffer = new StringBuffer();
				// Grab everything up to the point where substitions occur
				if (substitutionPosition > 0)
					finalStringBuffer.append(formatString.substring(0, substitutionPosition));
				// Add the substition to the string buffer
				finalStringBuffer.append(substitutionValue);
				// Substitute any further occurrences in the rest of the string
				finalStringBuffer.append(doStringSubstitution(
					formatString.substring(substitutionPosition + substitutionKey.length()),
					substitutionKey, substitutionValue));

				finalString = finalStringBuffer.toString();
			}
		}
		return finalString;
	}

	/**
	 * Get the keys for the existing resource bundle, sorted.
	 * @return A list of all existing keys.
	 * @exception DfException if this is screwed up, we lose.
	 */
	public IDfList getKeys() throws DfException
	{
		IDfList keyList = null;

		try
		{
			initResourceBundle();
			keyList = new DfList();
			// In this method a missing bundle escapes as an unchecked MissingResourceException
			// rather than a DfException.
			for (Enumeration keyEnumeration = m_propertyResourceBundle.getKeys();
				keyEnumeration.hasMoreElements();)
			{
				boolean insertedKey = false;
				String keyString = (String) (keyEnumeration.nextElement());

				// Insert the key before the first key that is not smaller
				int keyCount = keyList.getCount();
				// Insertion sort by String.compareTo, which is case-sensitive and takes quadratic
				// time in the number of keys.
				for (int keyIndex=0; keyIndex<keyCount; keyIndex++)
				{
					if (keyString.compareTo(keyList.getString(keyIndex)) <= 0)
					{
						keyList.insertString(keyIndex, keyString);
						insertedKey = true;
						break;
					}
				}
				if (!insertedKey)
					keyList.appendString(keyString);
			}
		}
		catch (IOException ioe)
		{
			// Puke something ugly out.
			DfException dfe = new DfException();
			// Only the message is carried over; the IOException itself is not attached.
			dfe.setMessage(ioe.getMessage());
			throw dfe;
		}

		return keyList;
	}

	/**
	 * Loads the resource bundle named after the class name followed by "Text",
	 * if it has not been loaded yet.
	 * @exception IOException The resource isn't available
	 * @exception DfException You're screwed, this is really bad news.
	 */
	protected synchronized void initResourceBundle() throws IOException, DfException
	{
		// The bundle loads once per instance and is then reused; synchronized keeps concurrent
		// first calls from loading it twice.
		if (m_propertyResourceBundle == null)
		{
			// The runtime class decides the bundle, so a subclass Foo loads "FooText" rather than
			// "DfResourcesText".
			m_propertyResourceBundle = PropertyResourceBundle.getBundle(
				getClass().getName() + "Text");
		}
	}

	/**
	 * This method returns "DfResources" followed by the instance's hash code in hex.
	 * @return String representation of the tag along with the instance's hashvalue.
	 */
	@Override
	protected String getClassName()
	{
		return("DfResources" + Integer.toHexString(hashCode()));
	}
}
