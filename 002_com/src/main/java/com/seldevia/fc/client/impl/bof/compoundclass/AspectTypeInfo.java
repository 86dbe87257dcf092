/*
 * Holds the fixed description of one aspect type, exposed through plain getters. The list getters
 * share one rule: a null or empty list comes back as a null iterator rather than an empty one, so
 * every caller must check for null before iterating. toString prints every field except the
 * criteria and the generator.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * The definition of one aspect type: its class, attribute definition, target types, policies,
 * categories and, for built-in aspects, its criteria and class generator. The lists are kept as
 * given.
 */
public final class AspectTypeInfo
{
  private final String m_name;
  private final String m_className;
  private final String m_attrDefName;
  private final List<String> m_targetTypes;
  private final int m_versioningPolicy;
  private final int m_copyPolicy;
  /**
   * These are raw Lists, so elements come back as Object and callers have to cast them.
   */
  private final List m_attachingPolicies;
  private final List m_detachingPolicies;
  private final List m_categories;
  private final IAspectCriteria m_criteria;
  private final IAspectClassGenerator m_generator;
  /**
   * The system, implicit and data-shared flags are only stored and returned; no logic here depends
   * on them.
   */
  private final boolean m_systemAspect;
  private final boolean m_implicitAspect;
  private final boolean m_dataShared;

  public AspectTypeInfo(String name, String className, String attrDefName, List<String> targetTypes, int versioningPolicy, int copyPolicy,
                        List attachingPolicies, List detachingPolicies, List categories, IAspectCriteria criteria,
                        IAspectClassGenerator generator, boolean systemAspect, boolean implicitAspect, boolean dataShared)
  {
    // Only references are stored. Names and policy values are not validated here.
    m_name = name;
    m_className = className;
    m_attrDefName = attrDefName;
    m_targetTypes = targetTypes;
    m_versioningPolicy = versioningPolicy;
    m_copyPolicy = copyPolicy;
    m_attachingPolicies = attachingPolicies;
    m_detachingPolicies = detachingPolicies;
    m_categories = categories;
    m_criteria = criteria;
    m_generator = generator;
    m_systemAspect = systemAspect;
    m_implicitAspect = implicitAspect;
    m_dataShared = dataShared;
  }

  public String getName()                         { return m_name; }
  public String getClassName()                    { return m_className; }
  public String getAttrDefName()                  { return m_attrDefName; }
  public int getVersioningPolicy()                { return m_versioningPolicy; }
  public int getCopyPolicy()                      { return m_copyPolicy; }
  public IAspectCriteria getCriteria()            { return m_criteria; }
  public IAspectClassGenerator getGenerator()     { return m_generator; }
  public boolean isSystemAspect()                 { return m_systemAspect; }
  public boolean isImplicitAspect()               { return m_implicitAspect; }
  public boolean isDataShared()                   { return m_dataShared; }

  /**
   * Null when there are no target types, which means the aspect fits every type.
   */
  public Iterator<String> getTargetTypes()
  {
    // An empty list and a null list give the same null, so "no target types" cannot be told apart
    // from "target types not given".
    return isEmpty(m_targetTypes) ? null : m_targetTypes.iterator();
  }

  /**
   * Null when there are no attaching policies, which means no restriction.
   */
  public ListIterator getAttachingPolicies()
  {
    return isEmpty(m_attachingPolicies) ? null : m_attachingPolicies.listIterator();
  }

  /**
   * As with the attaching policies, null stands for none, whether the list was null or empty.
   */
  public ListIterator getDetachingPolicies()
  {
    return isEmpty(m_detachingPolicies) ? null : m_detachingPolicies.listIterator();
  }

  /**
   * Null when the aspect has no categories.
   */
  public Iterator getCategories()
  {
    return isEmpty(m_categories) ? null : m_categories.iterator();
  }

  /**
   * All four list getters use this, so they treat null and empty the same way.
   */
  private static boolean isEmpty(List list)
  {
    return list == null || list.isEmpty();
  }

  public String toString()
  {
    // Lists print through their own toString, which for an ArrayList of a and b is "[a, b]".
    return "AspectTypeInfo{name='" + m_name + "', class=" + m_className + ", attrDefName=" + m_attrDefName + ", targetTypes=" + m_targetTypes
      + ", versioningPolicy=" + m_versioningPolicy + ", copyPolicy=" + m_copyPolicy + ", attachingPolicies=" + m_attachingPolicies
      + ", detachingPolicies=" + m_detachingPolicies + ", categories=" + m_categories + ", system=" + m_systemAspect
      + ", implicit=" + m_implicitAspect + ", dataShared=" + m_dataShared + "}";
  }
}
