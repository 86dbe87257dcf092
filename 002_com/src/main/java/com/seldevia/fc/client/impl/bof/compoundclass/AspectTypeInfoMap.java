/*
 * Pairs an aspect set with the type information of its aspects, which init fills in from an
 * AspectMgr. init must run first: until then the map is empty and the pre-customization set is
 * null. contains checks the type-info map, so an aspect that is in the set but has no known type
 * counts as absent.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The validated aspect set of an object together with the type information of each of its
 * aspects, and the set of its pre-customization aspects.
 */
public final class AspectTypeInfoMap
{
  private final AspectSet m_aspectSet;
  private final Map<String, AspectTypeInfo> m_typeInfos = new HashMap<String, AspectTypeInfo>();
  /**
   * Stays null unless init finds pre-customization aspects; hasPrecustomizationAspectSet tests
   * exactly this.
   */
  private AspectSet m_precustomizationAspectSet;

  public AspectTypeInfoMap(AspectSet aspectSet)
  {
    m_aspectSet = aspectSet;
  }

  /**
   * Looks up the type information of every aspect of the set (an aspect unknown to the docbase
   * has none), and builds the finalized set of
   * the pre-customization aspects when there are any.
   */
  void init(ISession session, AspectMgr aspectMgr) throws DfException
  {
    for (String aspectName : m_aspectSet.aspects()) {
      AspectTypeInfo typeInfo = aspectMgr.getAspectTypeInfo(session, aspectName);
      // When getAspectTypeInfo answers null, the aspect is left out of the map rather than stored
      // with a null value.
      if (typeInfo != null) {
        m_typeInfos.put(aspectName, typeInfo);
      }
    }
    if (m_aspectSet.hasPrecustomAspects()) {
      List<String> precustomAspects = m_aspectSet.orderedPreCustomizationAspects();
      AspectSet precustomSet = new AspectSet();
      // The new set receives the names in the order the original set gives them. It is then
      // finalized, given that same list as its order, and marked with it as its pre-customization
      // aspects.
      for (String aspectName : precustomAspects) {
        precustomSet.add(aspectName);
      }
      precustomSet.finalizeSet();
      precustomSet.setOrder(precustomAspects);
      precustomSet.setPrecustomAspects(precustomAspects);
      m_precustomizationAspectSet = precustomSet;
    }
  }

  public AspectSet getAspectSet()
  {
    return m_aspectSet;
  }

  /**
   * Null when the set has no pre-customization aspects.
   */
  public AspectSet getPrecustomizationAspectSet()
  {
    return m_precustomizationAspectSet;
  }

  public boolean hasPrecustomizationAspectSet()
  {
    return m_precustomizationAspectSet != null;
  }

  public boolean contains(String aspectName)
  {
    return m_typeInfos.containsKey(aspectName);
  }

  public AspectTypeInfo getTypeInfo(String aspectName)
  {
    return m_typeInfos.get(aspectName);
  }
}
