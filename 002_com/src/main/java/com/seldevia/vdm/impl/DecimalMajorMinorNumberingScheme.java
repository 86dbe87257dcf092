package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfVDMNumberingScheme;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;

import java.util.Vector;

/**
 * Numbers a node as the starting number, then a dot, then its outline path joined with dots.
 */
public class DecimalMajorMinorNumberingScheme implements IDfVDMNumberingScheme
{
	// Private Members.
	private String m_startingNumber;

	// Public ctor.
	public DecimalMajorMinorNumberingScheme()
	{
		m_startingNumber = null;
	}

	public DecimalMajorMinorNumberingScheme(String startingNumber)
	{
		// A null starting number throws NullPointerException. Only one trailing ".0" is removed,
		// so "2.0" becomes "2" and "2.0.0" becomes "2.0".
		if(startingNumber.endsWith(".0"))
		{
			int numchars = startingNumber.length();
			m_startingNumber = startingNumber.substring(0, numchars - 2);
		}
		else
		{
			m_startingNumber = startingNumber;
		}
	}

	// Methods declared in IDfVDMNumberingScheme.

	/** 
	* Sets the value of the numbering scheme's starting number.
	* A trailing ".0" is stripped.
	*/
	@Override
	public void setStartingNumber(String startingNumber)
	{

		if(startingNumber.endsWith(".0"))
		{
			int numchars = startingNumber.length();
			m_startingNumber = startingNumber.substring(0, numchars - 2);
		}
		else
		{
			m_startingNumber = startingNumber;
		}
	}

	/**
	* @return Returns the starting number of the numbering scheme.
	*/  
	@Override
	public String getStartingNumber()
	{
		return m_startingNumber;
	}

	/**
	* @param node the node whose number to get.
	* @return Returns the number of the specified node.
	* @exception DfException if an error occurs.
	*/  
	@Override
	public String getNodeNumber(IDfVirtualDocumentNode node) throws DfException
	{
		// With no path, the node gets the starting number unchanged, which may be null.
		Vector outlineNumberingPath = VDMNumbering.getOutlineNumberingPath((INodeInternal)node);
		if (outlineNumberingPath == null)
			return m_startingNumber;
		StringBuffer buffer = new StringBuffer();
		// Without a starting number, path [1, 3] gives "1.3". With "2" it gives "2.1.3".
		if ((m_startingNumber != null) && (m_startingNumber.length() != 0))
		{
			buffer = buffer.append(m_startingNumber);
			buffer = buffer.append(".");
		}
		for (int i = 0; i < outlineNumberingPath.size(); i++)
		{
			String numAsString = outlineNumberingPath.elementAt(i).toString();
			buffer = buffer.append(numAsString);
			// No dot follows the last path element.
			if (i != outlineNumberingPath.size() - 1)
				buffer = buffer.append(".");
		}
		return buffer.toString();
	}
}
