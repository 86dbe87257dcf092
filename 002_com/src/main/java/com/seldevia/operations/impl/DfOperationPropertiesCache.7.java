package com.seldevia.operations.impl;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import java.util.Hashtable;

/**
 * The DfOperationPropertiesCache class holds cache instance information for
 * the primary folder IDfId, the folder IDfId from the deep directory, the
 * check in version and the symbolic version label.
 *
 * Each value has a default member and, where needed, a table of values
 * that differ from the default per operation object.
 */
public class DfOperationPropertiesCache extends DfObject
{	
	////
	// Private Primary Folder Id Members
	private IDfId			 		  			m_oPrimaryFolderIdDef;
	private Hashtable				  			m_oPrimaryFolderIdTable;
		
	////
	// Set the primary folder id
	protected void setPrimaryFolderId(IDfId oPrimaryFolderId) {
		m_oPrimaryFolderIdDef = oPrimaryFolderId;
	}
	protected void setPrimaryFolderId(DfOperationObject oObject, IDfId oPrimaryFolderId) {
		if (oObject == null)
			setPrimaryFolderId(oPrimaryFolderId);
		else
		{
			// The table is created on the first per-object set, so readers must handle a null
			// table.
			if (m_oPrimaryFolderIdTable == null)
				m_oPrimaryFolderIdTable = new Hashtable(101);

			// A non-null id is required here, since equals is called on it. Only ids that differ
			// from the default are stored, and setting an object back to the default removes its
			// entry.
			if (oPrimaryFolderId.equals(getPrimaryFolderId()) == false)
				m_oPrimaryFolderIdTable.put(oObject, oPrimaryFolderId);
			else
				m_oPrimaryFolderIdTable.remove(oObject);
		}
	}
	
	
	////
	// Private Folder Id From Deep Directory Members
	private IDfId			 	  			m_oFolderIdFromDeepDirDef;
	private Hashtable				  			m_oFolderIdFromDeepDirTable;
	
														
	////
	// Get the folder id from the deep directory
	protected IDfId getFolderIdFromDeepDirectory() {
		return m_oFolderIdFromDeepDirDef;
	}
	protected IDfId getFolderIdFromDeepDirectory(DfOperationObject oObject) {
		IDfId oResult;
	
		// A null object, or no per-object value ever set, falls back to the default.
		if (oObject == null || m_oFolderIdFromDeepDirTable == null)
			oResult = getFolderIdFromDeepDirectory();
		else
		{
			oResult = (IDfId)m_oFolderIdFromDeepDirTable.get(oObject);
			
			// Objects without an entry share the default.
			if (oResult == null)
				oResult = getFolderIdFromDeepDirectory();
		}
		
		return oResult;
	}
	// Set the folder id from the deep directory
	protected void setFolderIdFromDeepDirectory(IDfId oFolderIdFromDeepDir) {
		m_oFolderIdFromDeepDirDef = oFolderIdFromDeepDir;
	}
	protected void setFolderIdFromDeepDirectory(DfOperationObject oObject, IDfId oFolderIdFromDeepDir) {
		if (oObject == null)
			setFolderIdFromDeepDirectory(oFolderIdFromDeepDir);
		else
		{
			if (m_oFolderIdFromDeepDirTable == null)
				m_oFolderIdFromDeepDirTable = new Hashtable(101);

			// The same rule as for the primary folder applies: a non-null id is required, and the
			// table keeps only values that differ from the default.
			if (oFolderIdFromDeepDir.equals(getFolderIdFromDeepDirectory()) == false)
				m_oFolderIdFromDeepDirTable.put(oObject, oFolderIdFromDeepDir);
			else
				m_oFolderIdFromDeepDirTable.remove(oObject);
		}
	}
	
	
	////
	// Private Check in Version Members
	private int				  		  m_iCheckinVersionDef;
	private Hashtable				  m_iCheckinVersionTable;
	
	////
	// Get the checkin version
	public int getCheckinVersion() {
		return m_iCheckinVersionDef;
	}
	protected int getCheckinVersion(DfOperationObject oObject) {
		int iResult;
		
		if (oObject == null || m_iCheckinVersionTable == null)
			iResult = getCheckinVersion();
		else
		{
			// Entries are stored as Integer; a missing entry means the default applies.
			Integer oResult = (Integer)m_iCheckinVersionTable.get(oObject);
			
			if (oResult == null)
				iResult = getCheckinVersion();
			else
				iResult = oResult.intValue();
		}

		return iResult;
	}
	// Set the checkin version
	public void setCheckinVersion(int iCheckinVer) {
		m_iCheckinVersionDef = iCheckinVer;
	}
	protected void setCheckinVersion(DfOperationObject oObject, int iCheckinVer) {
		if (oObject == null)
			setCheckinVersion(iCheckinVer);
		else
		{
			// The first per-object call on a zero default changes the value for every object, not
			// just this one.
			if (getCheckinVersion() == 0)
				// An unset (zero) default takes the value instead of a per-object entry
				setCheckinVersion(iCheckinVer);
			else
			{
				if (m_iCheckinVersionTable == null)
					m_iCheckinVersionTable = new Hashtable(101);

				if (iCheckinVer != getCheckinVersion())
					m_iCheckinVersionTable.put(oObject, new Integer(iCheckinVer));
				else
					m_iCheckinVersionTable.remove(oObject);
			}
		}
	}
	
														
	////
	// Private Symbolic Version Label Members
	private String	m_strSymbVersLabelDef;
	
														
	////
	// Get the symbolic version label
	public String getSymbolicVersionLabels() {
		return m_strSymbVersLabelDef;
	}
}
