/*
 * Exception that carries, besides its message key and arguments, a placeholder name and a neighbor
 * id. Both are set after construction and stay null until their setters run; the setters assert
 * that the values are non-null.
 */
package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public class DfPlaceholderException extends DfException
{
	public DfPlaceholderException(String key, Object args[])
	{
		super(key, args);
	}

	public String getPlaceholderName()
	{
		return m_placeholderName;
	}

	public IDfId getNeighborId()
	{
		return m_neighborId;
	}

	public void setPlaceholderName(String placeholderName)
	{
		assert placeholderName != null;
		m_placeholderName = placeholderName;
	}

	public void setNeighborId(IDfId neighborId)
	{
		assert neighborId != null;
		m_neighborId = neighborId;
	}

	private String m_placeholderName;
	private IDfId m_neighborId;
}
