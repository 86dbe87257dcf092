/*
 * Maps an alias to one docbase attribute on a docbase type. The mapped type and attribute are
 * mutable and filled after construction. SpecialValue and AliasVisitorUtils cast DOCBASE mappings
 * to this class to read the type.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;

/**
 * Maps an alias to an attribute of a docbase type.
 */
public class DocumentumAttributeMapping extends AbstractAliasMapping implements IAliasMapping
{
    /**
     * Null until set; AliasVisitorUtils then treats the alias as being on the root type.
     */
    private DocumentumType m_mappedDocumentumType;
    /**
     * Attribute name on the mapped type; null until set.
     */
    private String m_mappedAttribute;

    public DocumentumAttributeMapping(IAlias pAlias)
    {
        super(pAlias);
    }

    @Override
    public TargetBackend getTargetBackend()
    {
        // Fixed backend, so this class is what getMapping(DOCBASE) is expected to return.
        return TargetBackend.DOCBASE;
    }

    public DocumentumType getMappedDocumentumType()
    {
        return m_mappedDocumentumType;
    }

    public void setMappedDocumentumType(DocumentumType pMappedDocumentumType)
    {
        m_mappedDocumentumType = pMappedDocumentumType;
    }

    public String getMappedAttribute()
    {
        return m_mappedAttribute;
    }

    public void setMappedAttribute(String pMappedAttribute)
    {
        m_mappedAttribute = pMappedAttribute;
    }
}
