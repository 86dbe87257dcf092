/*
 * Mutable bean for a constraint's name, its checking module's name and its metadata string; the
 * setters store values as given without checks, and each field is null until set.
 */
package com.seldevia.fc.client.smart.impl;

import com.seldevia.fc.client.smart.IDfConstraintDescriptor;

/**
 * Names a constraint, the module that checks it and the metadata it is configured with.
 */
public class ConstraintDescriptor implements IDfConstraintDescriptor
{
	private String m_name;

	private String m_moduleName;

	/**
	 * Held as an opaque string; nothing in this class parses it.
	 */
	private String m_metadata;

	public ConstraintDescriptor()
	{
	}

	@Override
	public String getName()
	{
		return m_name;
	}

	@Override
	public void setName(String name)
	{
		m_name = name;
	}

	@Override
	public String getModuleName()
	{
		return m_moduleName;
	}

	@Override
	public void setModuleName(String moduleName)
	{
		m_moduleName = moduleName;
	}

	@Override
	public String getMetadata()
	{
		return m_metadata;
	}

	@Override
	public void setMetadata(String metadata)
	{
		m_metadata = metadata;
	}
}
