/*
 * Describes one facet for a query to compute. The attribute list and the property map are handed
 * out live, so callers can change them in place, while setAttributes and copy take copies of their
 * own. Because equals and hashCode look only at the name, a hashed set keeps one definition per
 * name and ignores differences in the other settings.
 */
package com.seldevia.fc.client.search;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Defines a facet to compute on the results of a query: its name, the attributes whose values
 * make the facet (the name itself when the list is empty), the maximum number of values, how the
 * values are grouped and ordered, free properties and an optional sub-facet. Two definitions are
 * equal when their names are, since a query holds one facet per name.
 */
public class DfFacetDefinition
{
    /**
     * How the values of a facet are ordered.
     */
    public enum ORDER
    {
        NONE, FREQUENCY, VALUE_ASCENDING, VALUE_DESCENDING
    }

    private final String m_name;
    private List<String> m_attributes = new ArrayList<String>();
    /**
     * LinkedHashMap keeps properties in the order they were first set; setting a name again
     * replaces its value in place.
     */
    private final Map<String, String> m_properties = new LinkedHashMap<String, String>();
    private Integer m_max;
    private String m_groupBy;
    private ORDER m_orderBy;
    private DfFacetDefinition m_subFacetDefinition;

    public DfFacetDefinition(String name)
    {
        // A null name is refused here because equals and hashCode dereference it.
        if (name == null)
            throw new IllegalArgumentException("A facet definition needs a name");
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    /**
     * Returns the live list, so adding through it has the same effect as addAttribute.
     */
    public List<String> getAttributes()
    {
        return m_attributes;
    }

    public void addAttribute(String attribute)
    {
        m_attributes.add(attribute);
    }

    /**
     * Copies the given list, so the caller's later changes don't reach this definition; a null
     * list throws NullPointerException.
     */
    public void setAttributes(List<String> attributes)
    {
        m_attributes = new ArrayList<String>(attributes);
    }

    public Map<String, String> getProperties()
    {
        return m_properties;
    }

    public void setProperty(String name, String value)
    {
        m_properties.put(name, value);
    }

    /**
     * The maximum number of values, or null for no limit of the facet's own.
     */
    public Integer getMax()
    {
        return m_max;
    }

    /**
     * The int is boxed, so once a max has been set it can't go back to null.
     */
    public void setMax(int max)
    {
        m_max = max;
    }

    public String getGroupBy()
    {
        return m_groupBy;
    }

    public void setGroupBy(String groupBy)
    {
        m_groupBy = groupBy;
    }

    public ORDER getOrderBy()
    {
        return m_orderBy;
    }

    public void setOrderBy(ORDER orderBy)
    {
        m_orderBy = orderBy;
    }

    public DfFacetDefinition getSubFacetDefinition()
    {
        return m_subFacetDefinition;
    }

    public void setSubFacetDefinition(DfFacetDefinition subFacetDefinition)
    {
        m_subFacetDefinition = subFacetDefinition;
    }

    /**
     * A deep copy: changing the copy's attributes, properties or sub-facet leaves this one as it is.
     */
    public DfFacetDefinition copy()
    {
        DfFacetDefinition copy = new DfFacetDefinition(m_name);
        copy.m_attributes.addAll(m_attributes);
        copy.m_properties.putAll(m_properties);
        copy.m_max = m_max;
        copy.m_groupBy = m_groupBy;
        copy.m_orderBy = m_orderBy;
        // The sub-facet makes its own deep copy, so the whole chain of sub-facets is duplicated.
        if (m_subFacetDefinition != null)
            copy.m_subFacetDefinition = m_subFacetDefinition.copy();
        return copy;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof DfFacetDefinition && m_name.equals(((DfFacetDefinition)other).m_name);
    }

    @Override
    public int hashCode()
    {
        return m_name.hashCode();
    }
}
