/*
 * Immutable holder of a constraint on an alias reached through another search interface: the
 * constrained alias, its values, the comparison operator and the value type. Path resolution
 * gathers these while walking alias paths. The holder can report the docbase type whose attribute
 * the constraint touches.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.DocumentumAttributeMapping;

import java.util.List;

/**
 * A constraint that an alias mapped to another search interface puts on that interface: the
 * values that one of its aliases must have (equal, contained or in the list).
 */
public class SpecialValue
{
    /**
     * EQUALS and CONTAINS compare with the values; IN means membership in the list.
     */
    public static enum OP
    {
        EQUALS, CONTAINS, IN
    }

    /**
     * Value type of the values.
     */
    public static enum Type
    {
        STRING, NUMERIC
    }

    private final IAlias m_alias;
    /**
     * The caller's list is kept as given, not copied, so the final field does not make its
     * contents fixed.
     */
    private final List<String> m_value;
    private final OP m_operator;
    private final Type m_type;

    public SpecialValue(IAlias pAlias, List<String> pValue, OP pOperator, Type pType)
    {
        m_alias = pAlias;
        m_value = pValue;
        m_operator = pOperator;
        m_type = pType;
    }

    /**
     * The constrained alias.
     */
    public IAlias getAlias()
    {
        return m_alias;
    }

    public List<String> getValue()
    {
        return m_value;
    }

    public OP getOperator()
    {
        return m_operator;
    }

    public Type getType()
    {
        return m_type;
    }

    /**
     * The docbase type whose attribute the constrained alias is mapped to; null when the alias has
     * no docbase mapping.
     */
    public DocumentumType getImpactedDocumentumType()
    {
        // Casts the DOCBASE mapping to DocumentumAttributeMapping, so any other class registered
        // for DOCBASE makes this throw ClassCastException.
        IAliasMapping aMapping = m_alias.getMapping(IAliasMapping.TargetBackend.DOCBASE);
        return aMapping == null ? null : ((DocumentumAttributeMapping) aMapping).getMappedDocumentumType();
    }

    @Override
    public String toString()
    {
        // Debug text such as "alias EQUALS [v1, v2]"; it relies on the alias's own toString.
        return m_alias + " " + m_operator + " " + m_value;
    }
}
