/*
 * Mutable bean naming the module that runs a behavior and the metadata string it is given; values
 * are stored as given and stay null until set.
 */
package com.seldevia.fc.client.smart.impl;

import com.seldevia.fc.client.smart.IDfModuleActivation;

/**
 * The module that carries out a behavior, with the metadata it is configured with.
 */
public class ModuleActivation implements IDfModuleActivation
{
	private String m_moduleName;

	private String m_metadata;

	public ModuleActivation()
	{
	}

	@Override
	public String getModuleName()
	{
		return m_moduleName;
	}

	@Override
	public void setModuleName(String name)
	{
		m_moduleName = name;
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
