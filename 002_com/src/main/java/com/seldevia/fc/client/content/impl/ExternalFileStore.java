package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfLocation;
import com.seldevia.fc.client.IDfLocation;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

/**
 * Represents an external file store, which stores a set
 * of mappings to underlying filesystem directories in
 * one or more file store servers.
 */
@ReplicaClassInfo(allowForwarding=false)
@IntrinsicObject
public class ExternalFileStore extends ExternalStore implements IExternalFileStore {

	private static final String s_configNameParam = "a_config_name";
	private static final String s_locationParam = "a_location";
	private static final String s_defClientRootParam = "def_client_root";
	private static final String s_defServerRootParam = "def_server_root";
	private static final String s_clientroot = "clientroot";
	private static final String s_fileSystemPath = "file_system_path";
	private static final String s_noRootSpecified = "NO_ROOT_SPECIFIED";
	private static final String s_dmLocation = "dm_location";
	String m_clientRoot;


	public ExternalFileStore() {
		super();
		m_clientRoot = null;
	}

	@Override
	public void setClientRoot(String clientRoot) throws DfException {
		// Null becomes "", which save() treats as nothing to write, yet it still counts as set.
		if (clientRoot == null)
			m_clientRoot = new String("");
		else
			m_clientRoot = clientRoot;
	}


	@Override
	public String getClientRoot() throws DfException {
		String retval = null;

		if (isNew())
			retval = m_clientRoot;
		else
		{
			//Load m_clientRoot from the stored location only if it
			//is missing.
			if (m_clientRoot == null)
			{
				// Persisted stores load the client root once and cache it. If no matching location
				// exists, the cache stays null, so later calls query again and return null.
				String clientRoot = getString(s_defClientRootParam);

				//Check if we have a default client root value
				if (!clientRoot.equals(s_noRootSpecified))
				{
					//Look up the location object holding the client root
					//of this file store.
					StringBuffer qualification = new StringBuffer(512);
					// The location is named after the store plus "clientroot". For example, store
					// "fs1" maps to location "fs1clientroot". save() uses the same name.
					qualification.append(s_dmLocation+" where object_name='");
					// The store name goes inside a single-quoted literal, so quotes in it must be
					// escaped.
					qualification.append(DfUtil.escapeQuotedString(getString("name")));
					qualification.append(s_clientroot + "'");
					IDfId locationId = getSession().getIdByQualification(qualification.toString());

					if (locationId != null && !locationId.isNull())
					{
						IDfLocation location = (IDfLocation)getSession().getObject(locationId);
						m_clientRoot = location.getFileSystemPath();
					}
				}
				else
				{
					m_clientRoot = new String("");
				}
			}

			retval = m_clientRoot;
		}
		return retval;
	}

	@Override
	public String getDefClientRoot() throws DfException {
		// Any non-null cached client root blocks this, including one cached by getClientRoot() or
		// set to "" by setClientRoot(null).
		if (m_clientRoot != null)
			throw new IllegalStateException("getDefaultClientRoot cannot be called after getSetClientRoot without a save");

		return getString(s_defClientRootParam);
	}

	@Override
	public void setDefClientRoot(String clientRoot) throws DfException {
		if (m_clientRoot != null)
			throw new IllegalStateException("setDefaultClientRoot cannot be called after getSetClientRoot without a save");

		setString(s_defClientRootParam, clientRoot);
	}

	@Override
	public String getDefServerRoot() throws DfException {
		return getString(s_defServerRootParam);
	}

	@Override
	public void setDefServerRoot(String clientRoot) throws DfException {

		setString(s_defServerRootParam, clientRoot);
	}

	@Override
	public void setServerRoots(IDfProperties serverRoots)
			throws DfException {

		//Clean up all entries
		removeAll(s_configNameParam);
		// Both lists are cleared first so a shorter map leaves no stale pairs.
		removeAll(s_locationParam);

		//A null argument leaves the entries empty.
		if (serverRoots != null)
		{
			IDfList keys = serverRoots.getProperties();
			// The two repeating attributes are parallel: index i pairs a config name with its
			// location.
			for (int i = 0; i<keys.getCount(); i++)
			{
				setRepeatingString(s_configNameParam, i, keys.getString(i));
				setRepeatingString(s_locationParam, i, serverRoots.getString(keys.getString(i)));
			}
		}
	}

	@Override
	public IDfProperties getServerRoots() throws DfException {
		// The count comes from the config names, so each index needs a matching location value.
		int count = getValueCount(s_configNameParam);
		IDfProperties retval = new DfProperties();

		for (int i = 0; i<count; i++)
		{
			retval.putString(getRepeatingString(s_configNameParam, i),
							 getRepeatingString(s_locationParam, i));
		}

		return retval;
	}

	@Override
	public void save() throws DfException {
		//If we have a client root, make sure we set the location attribute.
		//This may be an empty string, in which case we do nothing.
		if (m_clientRoot != null && m_clientRoot.length() != 0)
		{
			IDfLocation location = null;

			//First, make sure the location name attribute is
			//synced up with the object name
			StringBuffer qualification = new StringBuffer(512);
			qualification.append(s_dmLocation+" where object_name='");
			qualification.append(DfUtil.escapeQuotedString(getString("name")));
			qualification.append(s_clientroot + "'");
			IDfId locationId = getSession().getIdByQualification(qualification.toString());

			StringBuffer locationName = new StringBuffer(512);
			locationName.append(getString("name"));
			locationName.append(s_clientroot);

			//Get the current location
			if (locationId != null && !locationId.isNull())
			{
				location = (IDfLocation)getSession().getObject(locationId);
			}
			//We need to create it.
			else
			{
				location = (IDfLocation)getSession().newObject(s_dmLocation);
				location.setObjectName(locationName.toString());
				location.setValidate(true);
			}

			location.setPathType(DfLocation.DIRECTORY);
			location.setFileSystemPath(m_clientRoot);
			location.save();

			// This stores the location's name, not the path itself.
			setString(s_defClientRootParam, locationName.toString());
		}
		// The location is saved before the store itself.
		super.save();
	}

	@Override
    protected void init() throws DfException
	{
		super.init();
		// Persisted objects keep their stored type.
		if (isNew())
		{
			//New objects get the external file store type.
			setStoreType(8);
		}
	}
}
