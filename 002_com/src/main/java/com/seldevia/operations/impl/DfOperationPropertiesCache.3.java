package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfObject;
import com.seldevia.operations.IDfOperationNode;
import java.util.Hashtable;

// Caches per-object and default settings for update registry action, file system destination
// directory, content page number and page modifier.
public class DfOperationPropertiesCache extends DfObject {

   private int m_iUpdateRegistryActionDef;
   private Hashtable m_oUpdateRegistryActionTable;
   private String m_strFileSystemDestDirDef;
   private Hashtable m_oFileSystemDestDirTable;
   private int m_iContentPageNumberDef;
   private Hashtable m_oContentPageNumberTable;
   private Hashtable m_pageModifierTable;

	public void setUpdateRegistryAction(int iUpdateRegistryAction) {
		// Once any per-object value has been stored, the table exists and later calls here no
		// longer change the default.
		if (m_oUpdateRegistryActionTable == null){
			m_iUpdateRegistryActionDef = iUpdateRegistryAction;																		
		}
	}

	protected void setUpdateRegistryAction(DfOperationObject oObject, int iUpdateRegistryAction) {
		if (oObject == null){
			  setUpdateRegistryAction(iUpdateRegistryAction);
		   }else{
			   // The table is created even when the value matches the default, so after this the
			   // default set by the one-argument overload is fixed.
			   if (m_oUpdateRegistryActionTable == null) {
			         m_oUpdateRegistryActionTable = new Hashtable(101);
			      }
		      // only values that differ from the default are kept per object
		      if (iUpdateRegistryAction != getUpdateRegistryAction()) {
		         m_oUpdateRegistryActionTable.put(oObject, new Integer(iUpdateRegistryAction));
		      } else {
		         m_oUpdateRegistryActionTable.remove(oObject);
		      }
		   }
	}

	public String getFileSystemDestDir() {
		return m_strFileSystemDestDirDef;
	}

	public String getFileSystemDestDir(DfOperationObject oObject) {
		String strFileSystemDestDir;
		// Falls back to the default when the object is null, no table exists, or the object has no
		// entry.
		if ((oObject != null) && (m_oFileSystemDestDirTable != null)) {
			strFileSystemDestDir = (String) m_oFileSystemDestDirTable.get(oObject);
			if (strFileSystemDestDir == null)
				strFileSystemDestDir = getFileSystemDestDir();
		} else {
			strFileSystemDestDir = getFileSystemDestDir();
		}
		return strFileSystemDestDir;

	}

	public void setFileSystemDestDir(String strDir) {
		m_strFileSystemDestDirDef = strDir;
	}

	public void setFileSystemDestDir(DfOperationObject oObject, String strDir) {
		// the first directory set becomes the default; later differing ones are kept per object
		if (m_strFileSystemDestDirDef == null) {
			m_strFileSystemDestDirDef = strDir;
		} else if (!strDir.equals(m_strFileSystemDestDirDef)) {
			if (m_oFileSystemDestDirTable == null) {
				m_oFileSystemDestDirTable = new Hashtable();
			}
			// oObject must not be null here, since Hashtable rejects null keys.
			m_oFileSystemDestDirTable.put(oObject, strDir);
		}
	}


	// *************************
	// Content Page Number
	// *************************

	protected int getContentPageNumber() {
		return m_iContentPageNumberDef;
	}

	public int getContentPageNumber(IDfOperationNode oNode) {
		int iResult;
		if (m_oContentPageNumberTable == null) {
			iResult = getContentPageNumber();
		} else if (oNode == null) {
			iResult = getContentPageNumber();
		} else {
			Integer iValue = (Integer) m_oContentPageNumberTable.get(oNode);
			if (iValue == null)
				iResult = getContentPageNumber();
			else {
				iResult = iValue.intValue();
			}
		}
		return iResult;
	}

	protected void setContentPageNumber(int iPageNumber) {
		m_iContentPageNumberDef = iPageNumber;
	}

	public void setContentPageNumber(IDfOperationNode oNode, int iPageNumber) {
		if (oNode == null) {
			setContentPageNumber(iPageNumber);
		} else {
			if (m_oContentPageNumberTable == null) {
				m_oContentPageNumberTable = new Hashtable(101);
			}
			// Unlike the update registry action, every node's page number is stored, even one
			// equal to the default.
			m_oContentPageNumberTable.put(oNode, new Integer(iPageNumber));
		}
	}

	
	//***********************Page Modifier property********************

	public String getPageModifier(DfOperationObject operObj) 
    {
	    String result = null;
		if ((m_pageModifierTable != null) 
		  && (operObj != null))
		{
		   // There is no default page modifier, so unset objects yield null.
		   result = (String) m_pageModifierTable.get(operObj);
		}
	    return result; 
	}

	public void setPageModifier(DfOperationObject operObj, String pageModifier)
    {
        
		if (operObj != null) 
		{
		   if (m_pageModifierTable == null) 
		   {
			   m_pageModifierTable = new Hashtable(101);
		   }
		   // pageModifier must not be null, since Hashtable rejects null values.
		   m_pageModifierTable.put(operObj, pageModifier);
		}
	}

}
