/*
 * Decorates a complex object mapping definition so it can be served under another type name. When
 * the new name is non-empty, both the DQL and full-text streams are wrapped in a
 * FilteredTypeInputStream given the wrapped definition's type name and the new one; otherwise they
 * pass through unchanged.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.FilteredTypeInputStream;
import com.seldevia.fc.client.search.internal.searchcomplex.IComplexObjectMappingDef;

import java.io.InputStream;

public class FilteredComplexObjectMappingDef implements IComplexObjectMappingDef
{
    private IComplexObjectMappingDef m_mappingDef;
    private String m_newTypeName;

    public FilteredComplexObjectMappingDef(IComplexObjectMappingDef mappingDef, String newType)
    {
        m_mappingDef = mappingDef;
        m_newTypeName = newType;
    }

    public InputStream getDQLMapping()
    {
        // Substitute the new type name for the original one when a new type is set
        if (m_newTypeName != null && m_newTypeName.length() > 0)
            return new FilteredTypeInputStream(m_mappingDef.getDQLMapping(), m_mappingDef.getObjectTypeName(), m_newTypeName);
        return m_mappingDef.getDQLMapping();
    }

    public InputStream getFullTextMapping()
    {
        if (m_newTypeName != null && m_newTypeName.length() > 0)
            return new FilteredTypeInputStream(m_mappingDef.getFullTextMapping(), m_mappingDef.getObjectTypeName(), m_newTypeName);
        return m_mappingDef.getFullTextMapping();
    }

    /**
     * Returns the new name even when it is null or empty, although the streams are then
     * unfiltered.
     */
    public String getObjectTypeName()
    {
        return m_newTypeName;
    }
}
