package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.xml;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;

/**
 * The search interfaces read from the mapping files of a complex type.
 */
public interface IComplexObjectMappingWrapper
{
    /**
     * The search interface mapped to the given type, or null.
     */
    public abstract ISearchInterface getSearchInterface(String objectType);
}
