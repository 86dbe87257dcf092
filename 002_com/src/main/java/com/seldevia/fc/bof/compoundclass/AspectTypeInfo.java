/*
 * Holds the settings of one aspect type: a name, target types, versioning and copy policy codes,
 * and lists of attaching policies, detaching policies and categories. All fields are final and set
 * once by the constructor. The list getters return a ListIterator, or null when there is nothing
 * to walk, so callers must test for null before iterating.
 */
package com.seldevia.fc.bof.compoundclass;

import java.util.List;
import java.util.ListIterator;

final class AspectTypeInfo
{
    private final String        m_name;
    private final List          m_targetTypes;
    private final int           m_versioningPolicy;
    private final int           m_copyPolicy;
    private final List          m_attachingPolicies;
    private final List          m_detachingPolicies;
    private final List          m_categories;

    /**
     * The lists are stored as passed, not copied, so later changes to a caller's list show through
     * the getters. The attaching and detaching lists may be null; the target type and category
     * lists must not be.
     */
    public AspectTypeInfo(String name, List targetTypes, int versioningPolicy, int copyPolicy, List attachingPolicies,
                          List detachingPolicies, List categories)
    {
        m_name = name;
        m_targetTypes = targetTypes;
        m_versioningPolicy = versioningPolicy;
        m_copyPolicy = copyPolicy;
        m_attachingPolicies = attachingPolicies;
        m_detachingPolicies = detachingPolicies;
        m_categories = categories;
    }

    public String getName()
    {
        return m_name;
    }

    /**
     * An empty list gives null rather than an empty iterator; a null list throws
     * NullPointerException on size().
     */
    public ListIterator getTargetTypes()
    {
        int targetTypesSize = m_targetTypes.size();
        return targetTypesSize == 0 ? null : m_targetTypes.listIterator();
    }

    public int getVersioningPolicy()
    {
        return m_versioningPolicy;
    }

    public int getCopyPolicy()
    {
        return m_copyPolicy;
    }

    public ListIterator getAttachingPolicies()
    {
        // Both a null list and an empty list give null, so callers cannot tell the two apart.
        return (m_attachingPolicies == null) || (m_attachingPolicies.size() == 0) ? null : m_attachingPolicies.listIterator();
    }

    public ListIterator getDetachingPolicies()
    {
        return (m_detachingPolicies == null) || (m_detachingPolicies.size() == 0) ? null : m_detachingPolicies.listIterator();
    }

    /**
     * Works like getTargetTypes: an empty list gives null, and a null list throws
     * NullPointerException.
     */
    public ListIterator getCategories()
    {
        int categoriesSize = m_categories.size();
        return categoriesSize == 0 ? null : m_categories.listIterator();
    }

    @Override
    public String toString()
    {
        return "AspectTypeInfo{" +
                "m_name='" + m_name + '\'' +
                ", m_targetTypes=" + m_targetTypes +
                ", m_versioningPolicy=" + m_versioningPolicy +
                ", m_copyPolicy=" + m_copyPolicy +
                ", m_attachingPolicies=" + m_attachingPolicies +
                ", m_detachingPolicies=" + m_detachingPolicies +
                ", m_categories=" + m_categories +
                '}';
    }
}
