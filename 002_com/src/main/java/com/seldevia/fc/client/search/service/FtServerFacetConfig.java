/*
 * JAXB-bound holder for the facet element: each subpath child element becomes one
 * FtServerSubPathConfig in an insertion-ordered set.
 */
package com.seldevia.fc.client.search.service;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The facet configuration of a full-text server domain, as JAXB reads it from the answer of the
 * get-config query: the subpaths that may be used as facets, each with its type.
 */
@XmlRootElement(name = "facet")
public class FtServerFacetConfig
{
    /**
     * Starts empty and keeps insertion order, so document order is preserved; duplicates fold by
     * the equals of FtServerSubPathConfig.
     */
    private Set<FtServerSubPathConfig> subpath = new LinkedHashSet<FtServerSubPathConfig>();

    public Set<FtServerSubPathConfig> getSubpath()
    {
        return subpath;
    }

    /**
     * The annotation sits on the setter, so JAXB binds through this property; passing null
     * replaces the set with null.
     */
    @XmlElement(name = "subpath")
    public void setSubpath(Set<FtServerSubPathConfig> subpath)
    {
        this.subpath = subpath;
    }

    @Override
    public String toString()
    {
        return "FtServerFacetConfig [subpath=" + subpath + "]";
    }
}
