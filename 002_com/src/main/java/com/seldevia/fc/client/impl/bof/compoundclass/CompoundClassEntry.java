/*
 * Holds a built compound class together with the key it was built for, and can describe the
 * class's superclass chain for diagnostics.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

/**
 * Pairs a compound class key with the class built for it.
 */
public final class CompoundClassEntry
{
  private final CompoundClassKey m_key;
  private final Class m_clazz;

  public CompoundClassEntry(CompoundClassKey key, Class clazz)
  {
    m_key = key;
    m_clazz = clazz;
  }

  public CompoundClassKey getKey()
  {
    return m_key;
  }

  public Class getImpClass()
  {
    return m_clazz;
  }

  /**
   * One line per class from the implementation class up to Object, each with its class loader.
   */
  public String dumpClassHierarchy()
  {
    StringBuilder buf = new StringBuilder("Class hierarchy of ").append(m_key).append(':');
    for (Class c = m_clazz; c != null; c = c.getSuperclass()) {
      // getClassLoader returns null for classes of the bootstrap loader, and StringBuilder appends
      // that as "null".
      buf.append("\n  ").append(c.getName()).append(" loaded by ").append(c.getClassLoader());
    }
    return buf.toString();
  }
}
