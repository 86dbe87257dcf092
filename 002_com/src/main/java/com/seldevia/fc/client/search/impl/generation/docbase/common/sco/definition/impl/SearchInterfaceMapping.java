/*
 * Binds an alias to a search interface for the EOS backend; the interface is set after
 * construction, and the mapped alias is looked up from it on every call rather than stored.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;

/**
 * Mapping to an alias using a {@link ISearchInterface}.
 * 
 */
public class SearchInterfaceMapping extends AbstractAliasMapping implements IAliasMapping
{
    public SearchInterfaceMapping(IAlias pAlias)
    {
        super(pAlias);
    }

    @Override
    public TargetBackend getTargetBackend()
    {
        // Fixed for every instance, whichever search interface is set.
        return TargetBackend.EOS;
    }

    /**
     * Returns the default alias of the mapped search interface.
     */
    public IAlias getMappedAlias()
    {
        // setMappedSearchInterface must be called first; otherwise the field is null and this
        // throws NullPointerException.
        return m_mappedSearchInterface.getDefaultAlias();
    }

    public ISearchInterface getMappedSearchInterface()
    {
        return m_mappedSearchInterface;
    }

    public void setMappedSearchInterface(ISearchInterface pMappedSearchInterface)
    {
        m_mappedSearchInterface = pMappedSearchInterface;
    }

    /**
     * Null until setMappedSearchInterface is called.
     */
    private ISearchInterface m_mappedSearchInterface;
}
