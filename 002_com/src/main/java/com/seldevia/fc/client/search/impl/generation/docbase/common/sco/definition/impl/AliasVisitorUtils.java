/*
 * Static helpers that classify an alias by which backend mappings it has. They treat a present EOS
 * mapping as a link to another interface, and a missing or null docbase type as belonging to the
 * root.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;

/**
 * Questions on the mappings of an alias.
 */
public class AliasVisitorUtils
{
    private AliasVisitorUtils()
    {
    }

    /**
     * True when the alias maps to another search interface.
     */
    public static boolean isSearchInterface(IAlias pAlias)
    {
        // Only the presence of an EOS mapping is checked, not which interface it points to.
        return pAlias.getMapping(IAliasMapping.TargetBackend.EOS) != null;
    }

    /**
     * True when the alias can only be searched in full text: it has no docbase mapping and does
     * not lead to another interface.
     */
    public static boolean isOnlyFullText(IAlias pAlias)
    {
        // An alias with both DOCBASE and EOS mappings is therefore not full-text-only.
        return pAlias.getMapping(IAliasMapping.TargetBackend.DOCBASE) == null && !isSearchInterface(pAlias);
    }

    /**
     * True unless the alias is mapped to an attribute of a type other than the root type.
     */
    public static boolean isMappedToRootType(IAlias pAlias)
    {
        // Assumes the DOCBASE mapping is a DocumentumAttributeMapping; any other class would throw
        // ClassCastException here.
        DocumentumAttributeMapping aMapping = (DocumentumAttributeMapping) pAlias.getMapping(IAliasMapping.TargetBackend.DOCBASE);
        // Missing mapping and missing mapped type both count as the root type, so only a known
        // non-root type gives false.
        return aMapping == null || aMapping.getMappedDocumentumType() == null || aMapping.getMappedDocumentumType().isRootType();
    }

    public static boolean isAttributeOnRootType(IAlias pAlias)
    {
        // Gives the same answer as isMappedToRootType.
        return isMappedToRootType(pAlias);
    }
}
