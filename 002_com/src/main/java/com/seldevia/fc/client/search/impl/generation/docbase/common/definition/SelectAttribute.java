/*
 * Value object for one selected attribute, built through public constructors that all funnel into
 * the private one, leaving unset parts null. Generators read it in three ways: toDQL writes the
 * select list entry, toXpath gives the XPath for XQuery, and isRepeating and isRowBased fall back
 * to the context's TypeUtil when no flag was given. Equality and hash code depend on the attribute
 * name only, so lists treat attributes of different types with the same name as one.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.definition;

import com.seldevia.fc.common.DfException;

/**
 * One attribute of a query's select clause: the type that holds it, the alias under which that
 * type is named in the query, the attribute, the name under which it is returned and, for XQuery,
 * its path in the indexed XML. Repeating flag and data type are known only when given.
 * Two select attributes are equal when they select the same attribute name, case ignored.
 */
public class SelectAttribute
{
    private final String m_type;
    private final String m_typeAlias;
    private final String m_attribute;
    private final String m_returnedName;
    private final String m_xpath;
    private final Boolean m_isRepeating;
    private final Integer m_dataType;

    public SelectAttribute(String pAttribute)
    {
        // No type, so isRepeating(QueryContext) and isRowBased answer false without a lookup.
        this(null, pAttribute);
    }

    public SelectAttribute(String pType, String pAttribute)
    {
        // The returned name equals the attribute and there is no alias, so toDQL writes the bare
        // attribute.
        this(pType, null, pAttribute, pAttribute, null, null, null);
    }

    public SelectAttribute(String pType, String pAttribute, Boolean pIsRepeating, Integer pDataType)
    {
        this(pType, null, pAttribute, pAttribute, null, pIsRepeating, pDataType);
    }

    public SelectAttribute(String pType, String pTypeAlias, String pAttribute, String pReturnedName)
    {
        this(pType, pTypeAlias, pAttribute, pReturnedName, null, null, null);
    }

    public SelectAttribute(String pType, String pTypeAlias, String pAttribute, String pReturnedName, String pXpath)
    {
        this(pType, pTypeAlias, pAttribute, pReturnedName, pXpath, null, null);
    }

    private SelectAttribute(String pType, String pTypeAlias, String pAttribute, String pReturnedName, String pXpath,
                            Boolean pIsRepeating, Integer pDataType)
    {
        m_type = pType;
        m_typeAlias = pTypeAlias;
        m_attribute = pAttribute;
        m_returnedName = pReturnedName;
        m_xpath = pXpath;
        m_isRepeating = pIsRepeating;
        m_dataType = pDataType;
    }

    public String getType()
    {
        return m_type;
    }

    public String getAttribute()
    {
        return m_attribute;
    }

    public String getReturnedName()
    {
        return m_returnedName;
    }

    /**
     * Null when no flag was given; isRepeating(QueryContext) resolves that case.
     */
    public Boolean isRepeating()
    {
        return m_isRepeating;
    }

    /**
     * The repeating flag when it was given, else the one of the attribute in its type.
     */
    public boolean isRepeating(QueryContext pQueryContext) throws DfException
    {
        if (m_isRepeating != null)
            return m_isRepeating.booleanValue();
        // Without a type no lookup is made and the answer is false.
        return m_type != null && pQueryContext.getTypeUtil().isRepeating(m_type, m_attribute);
    }

    public Integer getDataType()
    {
        return m_dataType;
    }

    public String toXpath()
    {
        return m_xpath;
    }

    /**
     * The attribute as written in a DQL select list: qualified by the type alias when there is
     * one, and followed by "AS name" when it is returned under a name of its own or qualified.
     */
    public String toDQL()
    {
        StringBuilder aDQL = new StringBuilder();
        if (m_typeAlias != null)
            aDQL.append(m_typeAlias).append('.');
        aDQL.append(m_attribute);
        // Example: alias d, attribute object_name and returned name object_name give
        // "d.object_name AS object_name"; no alias and returned name title give "object_name AS
        // title"; no alias and returned name OBJECT_NAME give "object_name".
        if (m_returnedName != null && (m_typeAlias != null || !m_returnedName.equalsIgnoreCase(m_attribute)))
            aDQL.append(" AS ").append(m_returnedName);
        return aDQL.toString();
    }

    public boolean equalsIgnoreCase(String pReturnedName)
    {
        // Compares the returned name, not the attribute; false when the returned name is null.
        return m_returnedName != null && m_returnedName.equalsIgnoreCase(pReturnedName);
    }

    /**
     * True when the attribute is stored in the row-based (repeating) table of its type.
     */
    public boolean isRowBased(QueryContext pQueryContext) throws DfException
    {
        return m_type != null && pQueryContext.getTypeUtil().getExtendedAttribute(m_type, m_attribute).isRowBased();
    }

    @Override
    public boolean equals(Object pObject)
    {
        // Type, alias, returned name and XPath play no part in equality.
        return pObject instanceof SelectAttribute && m_attribute != null
            && m_attribute.equalsIgnoreCase(((SelectAttribute) pObject).m_attribute);
    }

    @Override
    public int hashCode()
    {
        // Lower-casing before hashing puts names that are equal with case ignored on the same
        // hash.
        return m_attribute == null ? 0 : m_attribute.toLowerCase().hashCode();
    }

    @Override
    public String toString()
    {
        return toDQL();
    }
}
