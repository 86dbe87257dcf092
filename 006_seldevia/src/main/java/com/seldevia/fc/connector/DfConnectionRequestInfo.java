/*
 * Pairs a repository name with a copied credential so the two can act as one connector request
 * value. Equality and hash combine the name with the parent's credential comparison.
 */
package com.seldevia.fc.connector;

import java.io.Serializable;

import javax.resource.spi.ConnectionRequestInfo;

public class DfConnectionRequestInfo 
			extends DfCredential
			implements ConnectionRequestInfo, Serializable, Cloneable
{
	private String m_docbaseName;

	public DfConnectionRequestInfo() { }

	public DfConnectionRequestInfo(String docbaseName, IDfCredential credential)
	{
		super(credential);
		m_docbaseName = docbaseName;
	}

	public Object clone()
	{
		try
		{
			// Gives a shallow field copy through Object.clone. Because this class implements
			// Cloneable, the catch below is not reached.
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new Error("Internal clone failure");
		}
	}

	public boolean equals(Object other)
	{
		if (other == this)
			return true;

		if (other instanceof DfConnectionRequestInfo)
		{
			DfConnectionRequestInfo cast = (DfConnectionRequestInfo)other;
			return areEqual(m_docbaseName, cast.m_docbaseName) &&
				(super.equals(other));
		}
		else
		{
			return false;
		}
	}

	public int hashCode()
	{
		// Adding the name's hash to the parent's sum keeps it consistent with equals, which needs
		// both parts to match.
		int result = super.hashCode();
		if (m_docbaseName != null)
			result += m_docbaseName.hashCode();
		return result;
	}

	public final String getDocbaseName()
	{
		return m_docbaseName;
	}

	public void setDocbaseName(String docbaseName)
	{
		m_docbaseName = docbaseName;
	}

}
