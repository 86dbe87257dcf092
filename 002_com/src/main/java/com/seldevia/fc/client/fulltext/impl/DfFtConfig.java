/*
 * Wraps a typed-data record of fulltext configuration and reads the engine, version, collection
 * path and capability flags from it. The constructor rejects a null record, so every getter can
 * use m_data without a null check. Missing attributes become UNKNOWN or null instead of errors,
 * but capability lookups may still throw DfException.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.NoSuchAttributeException;
import com.seldevia.fc.common.DfException;

public class DfFtConfig
	implements IDfFtConfig
{

	private ITypedData m_data;
	private static final String ENGINE = "engine";
	private static final String VERSION = "version";
	private static final String COLLECTION_PATH = "collection_path";
	private static final String CAPABILITY_NAME = "capability_name";
	private static final String CAPABILITY_VALUE = "capability_value";

	public DfFtConfig(ITypedData data)
		throws DfException
	{
		if(data == null)
		{
			throw new DfException("Fulltext configuration information not available");
		} else
		{
			m_data = data;
			return;
		}
	}

	public IDfFtConfig.FtEngine getEngine()
	{
		IDfFtConfig.FtEngine engine;
		if(m_data.hasAttr("engine"))
		{
			// The stored name is upper-cased before valueOf, so a lower-case value still matches
			// an upper-case enum constant; an unmatched name falls to UNKNOWN.
			String engineType = m_data.getString("engine").toUpperCase();
			try
			{
				engine = IDfFtConfig.FtEngine.valueOf(engineType);
			}
			catch(IllegalArgumentException e)
			{
				engine = IDfFtConfig.FtEngine.UNKNOWN;
			}
		} else
		{
			engine = IDfFtConfig.FtEngine.UNKNOWN;
		}
		return engine;
	}

	public String getVersion()
	{
		String version;
		if(m_data.hasAttr("version"))
		{
			String versionString = m_data.getString("version");
			try
			{
				version = versionString;
			}
			catch(IllegalArgumentException e)
			{
				version = "UNKNOWN";
			}
		} else
		{
			version = "UNKNOWN";
		}
		return version;
	}

	public boolean isCapabilitySupported(IDfFtConfig.FtCapability capability)
		throws DfException
	{
		// Capabilities are stored as parallel repeating attributes: the index of the lower-cased
		// name in capability_name selects the capability_value entry at the same index, and only 1
		// counts as supported.
		String capname = capability.toString().toLowerCase();
		int index = m_data.findString("capability_name", capname);
		if(index == -1)
		{
			return false;
		} else
		{
			int capval = m_data.getRepeatingInt("capability_value", index);
			return capval == 1;
		}
	}

	public String getCollectionPath()
	{
		String collectionPath;
		try
		{
			collectionPath = m_data.getString("collection_path");
		}
		catch(NoSuchAttributeException e)
		{
			collectionPath = null;
		}
		return collectionPath;
	}

}
