/*
 * Lets the code that reads results fill a facet through setters after the facet object exists.
 */
package com.seldevia.fc.client.search;

import java.util.List;

/**
 * A facet whose definition and values can be set, as built while results are read.
 */
public interface IDfModifiableFacet extends IDfFacet
{
    void setDefinition(DfFacetDefinition definition);

    void setValues(List<IDfFacetValue> values);
}
