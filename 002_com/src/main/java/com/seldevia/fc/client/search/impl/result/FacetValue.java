/*
 * Pairs a value string with a count, plus optional sub-facet values and string properties that are
 * both created lazily. hasSubFacetValues and hasProperties report whether the collection exists,
 * not whether it holds anything, so just calling getSubFacetValues or getProperties makes them
 * return true. Equality and hash code use only the value string, not the count.
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.search.IDfFacetValue;
import com.seldevia.fc.client.search.IDfModifiableFacetValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FacetValue implements IDfModifiableFacetValue
{
	private String m_value;
	private int m_count;
	private List<IDfFacetValue> m_subFacetsValues;
	private Map<String, String> m_properties;

	public FacetValue(String value, int count)
	{
		m_value = value;
		m_count = count;
	}

	@Override
	public String getValue()
	{
		return m_value;
	}

	@Override
	public int getCount()
	{
		return m_count;
	}

	public void addSubfacetValue(FacetValue facetValue)
	{
		// Goes through the getter so the list is created on first use.
		getSubFacetValues().add(facetValue);
	}


	@Override
	public boolean hasSubFacetValues()
	{
		return m_subFacetsValues != null;
	}


	@Override
	public List<IDfFacetValue> getSubFacetValues()
	{
		if (m_subFacetsValues == null)
		{
			m_subFacetsValues = new ArrayList<IDfFacetValue>();
		}
		return m_subFacetsValues;
	}

	@Override
	public void setProperties(Map<String, String> properties)
	{
		// A null map is ignored, and other maps are merged into the existing properties, with
		// later entries overwriting any equal keys.
		if (properties == null)
		{
			return;
		}
		for(Map.Entry<String, String> entry : properties.entrySet())
		{
			addProperty(entry.getKey(), entry.getValue());
		}
	}

	@Override
	public void setSubFacetsValues(List<IDfFacetValue> facetValues)
	{
		// Replaces the list itself, and null makes hasSubFacetValues false again.
		m_subFacetsValues = facetValues;
	}

	@Override
	public void setCount(int count)
	{
		m_count = count;
	}

	@Override
	public void setValue(String value)
	{
		m_value = value;
	}

	public void addProperty(String name, String value)
	{
		if(m_properties == null)
		{
			m_properties = new HashMap<String, String>(2);
		}
		m_properties.put(name, value);
	}

	@Override
	public boolean hasProperties()
	{
		return m_properties != null;
	}

	@Override
	public Map<String, String> getProperties()
	{
		if(m_properties == null)
		{
			m_properties = new HashMap<String, String>(2);
		}

		return m_properties;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		FacetValue that = (FacetValue) o;

		if (m_value != null ? !m_value.equals(that.m_value) : that.m_value != null) return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		return m_value != null ? m_value.hashCode() : 0;
	}

	@Override
	public String toString()
	{
		// The sub-facet list is printed in brackets before the properties, so value "pdf" with
		// count 3 and properties {b=2,a=1} prints as pdf(3)[a=1,b=2].
		final StringBuilder out = new StringBuilder( m_value + "(" + m_count + ")");
		if(m_subFacetsValues != null)
		{
			appendListAsString(out, m_subFacetsValues);
		}
		if(m_properties != null)
		{
			appendMapWithKeysOrdered(out, m_properties);
		}
		return out.toString();
	}

	private static <Key extends Comparable, Value> void appendMapWithKeysOrdered(StringBuilder out, Map<Key,Value> properties)
	{
		final List<String> orderedProps = new ArrayList<String>();
		final Set<Key> keys = properties.keySet();
		final List<Key> keysList = new ArrayList<Key>(keys);
		// Sorting the keys makes the output independent of HashMap order, and it needs keys that
		// compare with each other.
		Collections.sort(keysList);
		for(Key key : keysList)
		{
			orderedProps.add(key + "=" + properties.get(key));
		}
		appendListAsString(out, orderedProps);
	}

	private static void appendListAsString(StringBuilder out, Iterable list)
	{
		out.append("[");
		boolean isFirst = true;
		for(Object value: list)
		{
			if(!isFirst)
			{
				out.append(",");
			}
			out.append(value);
			isFirst = false;
		}
		out.append("]");
	}

}
