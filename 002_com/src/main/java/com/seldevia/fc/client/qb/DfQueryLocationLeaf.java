/*
 * Holds one location's settings as plain fields, set by callers or read from a saved query file.
 * It classifies itself by comparing m_locationType with the FOLDERID, PATH, VDOC and ASSEMBLY
 * constants. serialize maps every field except the session to an entry of the file's Location
 * section, keyed by the leaf's position among its siblings.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfSession;

/**
 * One search location of the LOCATION clause: a folder id, a folder path, a virtual document or an
 * assembly. It writes no query text itself; DfQueryCollator groups the locations into queries and
 * DfQueryInfo turns them into the IN and folder() parts of each statement.
 */
public class DfQueryLocationLeaf extends DfQueryComponent implements IDfQueryLocation
{
	/**
	 * Never saved by serialize; a loaded location has no session until one is set, and the
	 * collator then uses the builder's default session.
	 */
	private IDfSession m_session;
	/**
	 * The type used until one is set, and also when a loaded file has no type entry.
	 */
	private String m_locationType = FOLDERID;
	private String m_objectId;
	private String m_path;
	private String m_docbaseName;
	private String m_userName;
	private String m_rootVersion;
	private String m_floatVersion;
	private boolean m_bDescend;
	private boolean m_bEditable;

	public DfQueryLocationLeaf()
	{
	}

	/**
	 * Reads or writes this location's entries of the Location section. A version 1.0 file holds a
	 * single location under plain entry names; later files number the entries from 1.
	 */
	public boolean serialize(DfQueryFile file)
		throws DfQueryException
	{
		// A non-serializable leaf neither reads nor writes anything and reports false.
		if (!getSerializable())
			return false;
		// Only loading can be plain: saving always writes numbered entries, so a 1.0 file read
		// here is written back in the newer layout.
		boolean plain = file.getLoading() && file.getVersion() == 1.0F;
		// Numbering from 1 comes from adding 1 to myIndex. Example: the third location, at index
		// 2, uses entries numbered 3.
		int i = myIndex() + 1;
		if (file.getLoading())
		{
			String type = read(file, DfQueryFile.TYPE, plain, i);
			setLocationType(type == null ? FOLDERID : type);
			setObjectId(read(file, DfQueryFile.OBJECTID, plain, i));
			setPath(read(file, DfQueryFile.PATH, plain, i));
			// read turns an absent or empty entry into null before strToBool sees it.
			setDescend(DfQueryFile.strToBool(read(file, DfQueryFile.DESCEND, plain, i)));
			setRootVersion(read(file, DfQueryFile.ROOTVER, plain, i));
			setFloatVersion(read(file, DfQueryFile.FLOATVER, plain, i));
			setEditable(DfQueryFile.strToBool(read(file, DfQueryFile.EDITABLE, plain, i)));
			setUserName(read(file, DfQueryFile.USERNAME, plain, i));
			setDocbaseName(read(file, DfQueryFile.DOCBASE, plain, i));
		}
		else
		{
			// write skips null fields, so the saved file lacks their entries and loading gives
			// null back for them.
			write(file, DfQueryFile.TYPE, i, m_locationType);
			write(file, DfQueryFile.OBJECTID, i, m_objectId);
			write(file, DfQueryFile.PATH, i, m_path);
			// The two booleans are always written, as boolToStr text, whatever their values.
			write(file, DfQueryFile.DESCEND, i, DfQueryFile.boolToStr(m_bDescend));
			write(file, DfQueryFile.ROOTVER, i, m_rootVersion);
			write(file, DfQueryFile.FLOATVER, i, m_floatVersion);
			write(file, DfQueryFile.EDITABLE, i, DfQueryFile.boolToStr(m_bEditable));
			write(file, DfQueryFile.USERNAME, i, m_userName);
			write(file, DfQueryFile.DOCBASE, i, m_docbaseName);
		}
		return true;
	}

	/**
	 * Locations have no text of their own in the statement.
	 */
	public String getStatement()
		throws DfQueryException
	{
		return null;
	}

	public String getLocationType()
	{
		return m_locationType;
	}

	public void setLocationType(String type)
	{
		m_locationType = type;
	}

	public void setSession(IDfSession ses)
	{
		m_session = ses;
	}

	public IDfSession getSession()
	{
		return m_session;
	}

	public String getObjectId()
	{
		return m_objectId;
	}

	public void setObjectId(String objId)
	{
		m_objectId = objId;
	}

	public String getPath()
	{
		return m_path;
	}

	public void setPath(String pathStr)
	{
		m_path = pathStr;
	}

	public String getDocbaseName()
	{
		return m_docbaseName;
	}

	public void setDocbaseName(String docbaseName)
	{
		m_docbaseName = docbaseName;
	}

	public boolean isDescend()
	{
		return m_bDescend;
	}

	public void setDescend(boolean lflag)
	{
		m_bDescend = lflag;
	}

	public String getUserName()
	{
		return m_userName;
	}

	public void setUserName(String name)
	{
		m_userName = name;
	}

	public boolean isFolder()
	{
		// Each type test calls equals on the constant, so a null type is simply none of the four
		// kinds.
		return FOLDERID.equals(m_locationType);
	}

	public boolean isAssembly()
	{
		return ASSEMBLY.equals(m_locationType);
	}

	public boolean isPath()
	{
		return PATH.equals(m_locationType);
	}

	public boolean isVirtual()
	{
		return VDOC.equals(m_locationType);
	}

	/**
	 * A virtual document or an assembly is searched through an IN clause, not through folder().
	 */
	public boolean isUsedIn()
	{
		// Folder and path locations answer false here; DfQueryCollator groups those by repository
		// instead.
		return isVirtual() || isAssembly();
	}

	public boolean isEditable()
	{
		return m_bEditable;
	}

	public void setEditable(boolean lflag)
	{
		m_bEditable = lflag;
	}

	public String getRootVersion()
	{
		return m_rootVersion;
	}

	public void setRootVersion(String verObjId)
	{
		m_rootVersion = verObjId;
	}

	public String getFloatVersion()
	{
		return m_floatVersion;
	}

	public void setFloatVersion(String verObjId)
	{
		m_floatVersion = verObjId;
	}

	private static String read(DfQueryFile file, String entry, boolean plain, int i)
	{
		String value = file.readEntry(DfQueryFile.LOCATION, plain ? entry : DfQueryFile.indexedEntry(entry, i));
		// Absent and empty entries both read as null, so an empty string is never stored in a
		// field.
		return (value == null || value.length() == 0) ? null : value;
	}

	private static void write(DfQueryFile file, String entry, int i, String value)
	{
		if (value != null)
			file.writeEntry(DfQueryFile.LOCATION, DfQueryFile.indexedEntry(entry, i), value);
	}
}
