/*
 * Holds the DMS configuration entries for a version stamp, loaded from the docbase through
 * DmsConfigLoader when the session supports ACS 6 GR. DmsConverter maps between these entries and
 * an XML Document. The IOHandler is obtained from a fixed prefix and schema path. Callers read the
 * configuration through getDmsConfigEntry, and isDmsEnabled builds on it.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.dms;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.AcsBaseCacheable;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.BaseConverter;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.IOHandler;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

public class AllDmsConfigs extends AcsBaseCacheable
{
	private static final String PREFIX = "DmsConfigs";

	private static final String SCHEMA_PACKAGE = "com/seldevia/fc/client/acs/impl/common/config/cache/dms/";

	public AllDmsConfigs(int vstamp)
	{
		// Starts with an empty entry list, which getDmsConfigEntry treats as no configuration.
		super(vstamp, new ArrayList());
	}
	@Override
    public String getTypeName()
	{
		return "DmsConfigEntry";
	}
	@Override
    protected boolean isSupported(IDfSession session) throws DfException
	{
		return isAcs6GrSupported(session);
	}
	@Override
    protected void loadFromDocbase(IDfSession session) throws DfException
	{
		List entries = DmsConfigLoader.load(session);
		// Replaces the cached entries with the loader's list.
		setEntries(entries);
	}
	@Override
    protected BaseConverter getConverter(Document doc)
	{
		return new DmsConverter(doc);
	}
	@Override
    protected DmsConverter getConverter(List entries, int vstamp)
	{
		return new DmsConverter(entries, vstamp);
	}
	@Override
    protected IOHandler getIOHandler()
	{
		// Created lazily on first use
		if (m_ioHandler == null)
		{
			m_ioHandler = IOHandler.getInstance(PREFIX, SCHEMA_PACKAGE);
		}
		return m_ioHandler;
	}
	public boolean isDmsEnabled()
	{
		// False for an empty list or an invalid first entry, even if a later entry is valid.
		return getDmsConfigEntry() != null;
	}
	public DmsConfigEntry getDmsConfigEntry()
	{
		// Only the first entry is considered, and only if it is valid
		DmsConfigEntry result = null;
		List list = getEntries();
		if (!(list.isEmpty()))
		{
			DmsConfigEntry entry = (DmsConfigEntry) list.get(0);
			if (entry.isValid())
			{
				result = entry;
			}
		}
		return result;
	}
}
