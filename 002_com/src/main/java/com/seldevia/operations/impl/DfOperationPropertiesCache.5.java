package com.seldevia.operations.impl;
import com.seldevia.fc.common.DfObject;
import com.seldevia.operations.IDfOperationNode;
import java.util.Hashtable;

/*
 * Transform-destination, input/output format and file-directory properties.
 * Each property has a default value plus optional per-object or per-node overrides.
 */
public class DfOperationPropertiesCache extends DfObject
{

	protected void setTransformDest(DfOperationObject operation, Object oValue)
	{
  		// A null operation, or an unset default, makes oValue the default, so the first value set
  		// for any operation becomes the default rather than an override.
  		if (operation == null)
  			setTransformDest(oValue);
  		else
  		if(getTransformDest() == null)  
  			setTransformDest(oValue);
  		else
  		{
  			// Setting an override back to the default removes its entry, so the table never holds
  			// copies of the default.
  			if(m_oTransformDestTable == null)
				m_oTransformDestTable = new Hashtable(101);
			// only values that differ from the default are kept as overrides
			if(!oValue.equals(getTransformDest()))  				
  				m_oTransformDestTable.put(operation, oValue);  	
  			else  	
  				m_oTransformDestTable.remove(operation); 					
  		}	
	}

	protected String getInpFormatTrans()
	{
		return m_strInpFormatTransDef;
	}

	public String getInpFormatTrans(IDfOperationNode node)
	{
		// A null node, a missing table or a node without an override all yield the default.
		if (node == null || m_oInpFormatTransTable == null)
			return getInpFormatTrans();
		String strResult = (String)m_oInpFormatTransTable.get(node);
		return strResult != null ? strResult : getInpFormatTrans();
	}
	
	public void setInpFormatTrans(String strFormat)
	{
		m_strInpFormatTransDef = strFormat;
	}
	
	public void setInpFormatTrans(IDfOperationNode node, String strFormat)
	{		
		if (node != null)
		{
			if (m_oInpFormatTransTable == null)
				m_oInpFormatTransTable = new Hashtable(101);
			// Hashtable rejects null values, so a null strFormat with a non-null node throws.
			// Unlike transform destinations, an override equal to the default is still stored.
			m_oInpFormatTransTable.put(node, strFormat);
		}
		else
		{
			setInpFormatTrans(strFormat);
		}		
	}

	protected String getOutputFormatTrans()
	{
		return m_strDestinationFormatTransDef;
	}

	public String getOutputFormatTrans(IDfOperationNode node)
	{	
		if (node == null || m_oOutputFormatTransTable == null)
			return getOutputFormatTrans();
		String strResult = (String)m_oOutputFormatTransTable.get(node);
		return strResult != null ? strResult : getOutputFormatTrans();
	}	
	
	protected void setOutputFormatTrans(String strFormat)
	{
		m_strDestinationFormatTransDef = strFormat;
	}
	
	public void setOutputFormatTrans(IDfOperationNode node, String strFormat)
	{		
		if (node != null)
		{
			if (m_oOutputFormatTransTable == null)
				m_oOutputFormatTransTable = new Hashtable(101);
			// Same rules as the input format: a null node sets the default.
			m_oOutputFormatTransTable.put(node, strFormat);
		}
		else
		{
			setOutputFormatTrans(strFormat);
		}		
	}

	protected boolean getIsFileDirectory()
	{
		return m_fIsFileDirectoryDef;
	}

	/**
	 * Falls back to the default when the node is null, no table exists or the node has no entry.
	 */
	public boolean getIsFileDirectory(IDfOperationNode node)
	{
		boolean fDir = false;
		if (node != null)
		{
			if (m_fIsFileDirectoryTable != null)
			{
				Boolean fResult = (Boolean)m_fIsFileDirectoryTable.get(node);
				if (fResult != null)
					fDir = fResult.booleanValue();
				else
					fDir = getIsFileDirectory();
			}
			else
				fDir = getIsFileDirectory();
		}
		else
		{
			fDir = getIsFileDirectory();
		}
		return fDir;
	}

	protected void setIsFileDirectory(boolean fIsDirectory)
	{
		m_fIsFileDirectoryDef = fIsDirectory;
	}
	

	private Hashtable	m_oTransformDestTable;
	private String		m_strInpFormatTransDef;
	private Hashtable	m_oInpFormatTransTable;
	private String		m_strDestinationFormatTransDef;
	private Hashtable	m_oOutputFormatTransTable;
	private boolean		m_fIsFileDirectoryDef;
	private Hashtable	m_fIsFileDirectoryTable;
	
}
