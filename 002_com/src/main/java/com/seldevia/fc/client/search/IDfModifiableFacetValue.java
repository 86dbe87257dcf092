/*
 * Setters used to fill a facet value after it is created, including the list of its nested
 * sub-facet values.
 */
package com.seldevia.fc.client.search;

import java.util.List;
import java.util.Map;

/**
 * A facet value whose value, count, properties and sub-facet values can be set.
 */
public interface IDfModifiableFacetValue extends IDfFacetValue
{
    void setValue(String value);

    void setCount(int count);

    void setProperties(Map<String, String> properties);

    void setSubFacetsValues(List<IDfFacetValue> facetValues);
}
