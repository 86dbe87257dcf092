/*
 * Answers membership by exact, case-sensitive lookup in a string set, either built fresh from an
 * array or taken as passed.
 */
package com.seldevia.fc.client.search.impl.rater.config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

class AttributeSetImpl implements AttributeSet {

  private Set<String> m_attrNames;


  AttributeSetImpl(String[] attrNames) {
    m_attrNames = toSet(attrNames);
  }


  /**
   * Stores the caller's set itself, so later changes to it change what contains reports.
   */
  AttributeSetImpl(Set<String> attrNames) {
    m_attrNames = attrNames;
  }


  @Override
  public boolean contains(String attrName) {
    return m_attrNames.contains(attrName);
  }


  private static Set<String> toSet(String[] strings) {
    // Twice the length keeps the set below the default load factor, so addAll does not rehash;
    // duplicates collapse.
    final int capacity = strings.length * 2;

    Set<String> set = new HashSet<String>(capacity);
    set.addAll(Arrays.asList(strings));

    return set;
  }
}
