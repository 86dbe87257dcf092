/*
 * Abstract base of the alias mappings: it keeps the owning alias fixed for the mapping's lifetime
 * and leaves the backend to subclasses.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;

/**
 * Base of the alias mappings: the alias that owns the mapping.
 */
public abstract class AbstractAliasMapping implements IAliasMapping
{
    /**
     * Set once at construction, so a mapping never moves to another alias.
     */
    private final IAlias m_alias;

    protected AbstractAliasMapping(IAlias pAlias)
    {
        m_alias = pAlias;
    }

    public IAlias getAlias()
    {
        return m_alias;
    }

    public abstract TargetBackend getTargetBackend();
}
