/*
 * Maps an alias to an attribute searched through the full-text where clause. Only the mapping text
 * is kept, set after construction.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;

/**
 * Maps an alias to an attribute searched through the full-text where clause ("map-to" of the
 * form prefix.attribute).
 */
public class FakeFastMapping extends AbstractAliasMapping implements IAliasMapping
{
    /**
     * The "prefix.attribute" text, stored as given without parsing; null until set.
     */
    private String m_ftWhereMapping;

    public FakeFastMapping(IAlias pAlias)
    {
        super(pAlias);
    }

    @Override
    public TargetBackend getTargetBackend()
    {
        return TargetBackend.FAKEFAST;
    }

    public String getFtWhereMapping()
    {
        return m_ftWhereMapping;
    }

    public void setFtWhereMapping(String pFtWhereMapping)
    {
        m_ftWhereMapping = pFtWhereMapping;
    }
}
