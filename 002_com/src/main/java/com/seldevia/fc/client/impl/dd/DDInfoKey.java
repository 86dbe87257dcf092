/*
 * An immutable key for data dictionary lookups. It compares all five parts with null-safe string
 * equality and hashes them the same way, so keys built from equal parts find the same cache entry.
 */
package com.seldevia.fc.client.impl.dd;

import com.seldevia.fc.common.IDfId;

/**
 * What one data dictionary entry is looked up by: the type, the attribute (null for the type
 * itself), the locale, and the lifecycle policy and state.
 */
final class DDInfoKey
{
    DDInfoKey(String typeName, String attrName, String locale, IDfId policyId, String stateName)
    {
        m_typeName = typeName;
        m_attrName = attrName;
        m_locale = locale;
        // A null policy and the null id both become null, so the two compare equal. Any other id
        // is kept as its id string.
        m_policyId = (policyId == null || policyId.isNull()) ? null : policyId.getId();
        m_stateName = stateName;
    }

    String getTypeName()
    {
        return m_typeName;
    }

    public boolean equals(Object o)
    {
        if (o == this)
            return true;
        if (!(o instanceof DDInfoKey))
            return false;
        DDInfoKey that = (DDInfoKey) o;
        // Every part must match, so the same type with another locale or another state is a
        // different key.
        return equal(m_typeName, that.m_typeName) && equal(m_attrName, that.m_attrName)
            && equal(m_locale, that.m_locale) && equal(m_policyId, that.m_policyId)
            && equal(m_stateName, that.m_stateName);
    }

    private static boolean equal(String a, String b)
    {
        return (a == null) ? (b == null) : a.equals(b);
    }

    public int hashCode()
    {
        int result = 17;
        // Each part is folded in as 37 * result plus its hash, and a null part adds 0. Keys that
        // are equal in every part therefore always hash alike.
        for (String part : new String[] {m_typeName, m_attrName, m_locale, m_policyId, m_stateName})
            result = 37 * result + ((part == null) ? 0 : part.hashCode());
        return result;
    }

    public String toString()
    {
        // Meant for logs only: nulls print as "null", so a type-level key shows its attribute as
        // null.
        return m_typeName + "." + m_attrName + " [" + m_locale + ", " + m_policyId + ", " + m_stateName + "]";
    }

    private final String m_typeName;
    private final String m_attrName;
    private final String m_locale;
    private final String m_policyId;
    private final String m_stateName;
}
