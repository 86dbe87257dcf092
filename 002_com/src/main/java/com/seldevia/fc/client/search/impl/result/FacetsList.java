/*
 * Merges the facets of many sources into one list keyed by the name of the facet definition. add
 * either extends the Facet already stored under that name or creates one from the incoming
 * definition. getFacets returns the facets in the order their names were first seen. The
 * definition of the first facet seen for a name is the one kept.
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.search.IDfFacet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The facets of a query, gathered from all its sources: the values that several sources send for
 * the same facet definition are put together in one facet, in the order they arrive.
 */
public class FacetsList
{
    private final Map<String, Facet> m_facets = new LinkedHashMap<String, Facet>();

    public FacetsList()
    {
    }

    public void add(Iterable<IDfFacet> facets)
    {
        for (IDfFacet facet : facets)
        {
            String name = facet.getDefinition().getName();
            // Facets are matched by definition name only, so two definitions with the same name
            // but other settings merge into the first one.
            Facet merged = m_facets.get(name);
            if (merged == null)
            {
                merged = new Facet(facet.getDefinition());
                m_facets.put(name, merged);
            }
            merged.add(facet.getValues());
        }
    }

    /**
     * A copy of the list of facets.
     */
    public List<IDfFacet> getFacets()
    {
        // Changes to the returned list don't reach this object, but its elements are the same
        // merged Facet objects.
        return new ArrayList<IDfFacet>(m_facets.values());
    }
}
