/*
 * Mutable bean describing one placeholder slot; the setters store values without checks and the
 * getters return them as stored.
 */
package com.seldevia.fc.client.smart.impl;

import com.seldevia.fc.client.smart.IDfConstraintDescriptor;
import com.seldevia.fc.client.smart.IDfPlaceholderDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a placeholder: the relationship and role its object fills, whether it must be filled,
 * and the constraints the object must meet.
 */
public class PlaceholderDescriptor implements IDfPlaceholderDescriptor
{
	private String m_name;

	/**
	 * Starts as an empty list, so getConstraintDescriptors is non-null on a fresh object;
	 * setConstraintDescriptors can still replace it with null.
	 */
	private List<IDfConstraintDescriptor> m_constraintDescriptors = new ArrayList<IDfConstraintDescriptor>();

	/**
	 * Defaults to false, so a placeholder is optional until setRequired(true) is called.
	 */
	private boolean m_required;

	private String m_relationshipName;

	private String m_roleName;

	private String m_metadata;

	public PlaceholderDescriptor()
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
	public List<IDfConstraintDescriptor> getConstraintDescriptors()
	{
		// Returns the live list, not a copy, so adding to the result changes this descriptor.
		return m_constraintDescriptors;
	}

	@Override
	public void setConstraintDescriptors(List<IDfConstraintDescriptor> constraintConfigs)
	{
		// Keeps the caller's list by reference, so later changes the caller makes to it show up
		// here.
		m_constraintDescriptors = constraintConfigs;
	}

	@Override
	public boolean isRequired()
	{
		return m_required;
	}

	@Override
	public void setRequired(boolean isRequired)
	{
		m_required = isRequired;
	}

	@Override
	public String getRelationshipName()
	{
		return m_relationshipName;
	}

	@Override
	public void setRelationshipName(String relationshipName)
	{
		m_relationshipName = relationshipName;
	}

	@Override
	public String getRoleName()
	{
		return m_roleName;
	}

	@Override
	public void setRoleName(String roleName)
	{
		m_roleName = roleName;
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
