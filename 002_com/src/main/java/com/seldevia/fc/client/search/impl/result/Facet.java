/*
 * Holds a facet definition and an ordered, growable list of its values. Equality and hash code
 * depend only on the definition, so two facets with the same definition but different values are
 * equal.
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfFacetValue;
import com.seldevia.fc.client.search.IDfModifiableFacet;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the basic functions of an <code>IDfModifiableFacet</code>
 */
public class Facet implements IDfModifiableFacet
{
	private DfFacetDefinition m_definition;
	private List<IDfFacetValue> m_values;

	public Facet(DfFacetDefinition definition)
	{
		m_definition = definition;
		m_values = new ArrayList<IDfFacetValue>();
	}

	@Override
	public DfFacetDefinition getDefinition()
	{
		return m_definition;
	}

	@Override
	public List<IDfFacetValue> getValues()
	{
		// Returns the live list, so changes the caller makes show up in this facet.
		return m_values;
	}

	@Override
	public void setDefinition(DfFacetDefinition definition)
	{
		m_definition = definition;
	}

	@Override
	public void setValues(List<IDfFacetValue> values)
	{
		// Appends to the existing values instead of replacing them, so setting [a,b] on a facet
		// that holds [c] gives [c,a,b].
		add(values);
	}

	public void add(Iterable<IDfFacetValue> element)
	{
		for (IDfFacetValue value : element)
		{
			add(value);
		}
	}

	public void add(IDfFacetValue value)
	{
		m_values.add(value);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Facet facet = (Facet) o;

		if (m_definition != null ? !m_definition.equals(facet.m_definition) : facet.m_definition != null) return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		return m_definition != null ? m_definition.hashCode() : 0;
	}

	@Override
	public String toString()
	{
		StringBuilder output = new StringBuilder();
		// A definition D with values v1 and v2 prints as "D":[v1,v2].
		output.append("\"").append(m_definition).append("\":[");
		boolean firstElem = true;
		for (IDfFacetValue value : m_values)
		{
			if (!firstElem)
			{
				output.append(",");
			}
			output.append(value);

			firstElem = false;
		}
		output.append("]");
		return output.toString();
	}
}
