/*
 * Builds the cache key for a generated compound class. The name is fixed at construction, the
 * context class loader is taken from the calling thread, and the hash code is computed once from
 * both. initVersion fills in the version later, once. After detachClassLoader clears the loader,
 * the key equals only keys that have no loader.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.client.impl.bof.util.VersionedClass;

/**
 * Identifies a compound class by name (type, aspect set key and interface extension) and by the
 * context class loader of the thread that built the key. The version rides along but takes no part
 * in equality.
 */
public final class CompoundClassKey
{
  /**
   * These are the separators in the name: type t, aspect key k and extension E give "t aspect:k
   * |Ext:E".
   */
  private static final String ASPECT_DELIMITER = " aspect:";
  private static final String INTERFACE_EXT_DELIMITER = " |Ext:";

  private final String m_name;
  private String m_version;
  private final String m_interfaceExt;
  /**
   * Not final, so that detachClassLoader can clear it.
   */
  private ClassLoader m_loader;
  /**
   * Fixed at construction, so it keeps the loader's contribution even after detachClassLoader.
   */
  private final int m_hashCode;

  public CompoundClassKey(String type)
  {
    this(type, (AspectSet) null, null);
  }

  public CompoundClassKey(String type, AspectSet aspects)
  {
    this(type, aspects, (String) null);
  }

  public CompoundClassKey(String type, AspectSet aspects, String interfaceExt)
  {
    this(buildName(type, aspects, interfaceExt), (String) null, interfaceExt);
  }

  /**
   * Extends a key without an extension by one interface extension; the version is carried over.
   */
  public CompoundClassKey(CompoundClassKey key, String interfaceExt)
  {
    // Appending the extension to the old name gives the same name as a key built directly from
    // that type, aspects and extension.
    this(key.m_name + INTERFACE_EXT_DELIMITER + interfaceExt, key.getVersion(), interfaceExt);
    // The assertion can only come after the this() call, so it checks after construction, and only
    // when assertions are enabled.
    assert (key.getInterfaceExt() == null) : "Logical error. More than one extension interface.";
  }

  private CompoundClassKey(String name, String version, String interfaceExt)
  {
    m_name = name;
    m_version = version;
    m_interfaceExt = interfaceExt;
    m_loader = Thread.currentThread().getContextClassLoader();
    // Keys with equal names made on threads with different context loaders hash and compare as
    // different. A null loader adds 0.
    m_hashCode = 29 * name.hashCode() + (m_loader != null ? m_loader.hashCode() : 0);
  }

  private static String buildName(String type, AspectSet aspects, String interfaceExt)
  {
    StringBuilder buf = new StringBuilder(128).append(type);
    if (aspects != null) {
      buf.append(ASPECT_DELIMITER).append(aspects.key());
    }
    if (interfaceExt != null) {
      buf.append(INTERFACE_EXT_DELIMITER).append(interfaceExt);
    }
    return buf.toString();
  }

  /**
   * Sets the version once, from the stamps of the TBO class and of each aspect class: stamp "1"
   * with aspect stamps "2", "3" gives "1 aspect:2,3,".
   */
  void initVersion(VersionedClass tboClass, VersionedClass[] aspectClasses)
  {
    // This is also enforced only with assertions enabled; without them, a second call overwrites
    // the version.
    assert (m_version == null) : "Logical error. Version must be null.";
    // A null aspectClasses array gives just the TBO stamp and the separator, for example "1
    // aspect:".
    StringBuilder buf = new StringBuilder(32).append(tboClass.getStamp()).append(ASPECT_DELIMITER);
    if (aspectClasses != null) {
      for (VersionedClass aspectClass : aspectClasses) {
        buf.append(aspectClass.getStamp()).append(',');
      }
    }
    m_version = buf.toString();
  }

  public String getVersion()
  {
    return m_version;
  }

  public String getInterfaceExt()
  {
    return m_interfaceExt;
  }

  public ClassLoader getAssociatedClassLoader()
  {
    return m_loader;
  }

  /**
   * Drops the reference to the class loader once the key has left every cache, so the key no
   * longer keeps the loader alive.
   */
  void detachClassLoader()
  {
    m_loader = null;
  }

  public boolean equals(Object obj)
  {
    if (obj == this) return true;
    if (!(obj instanceof CompoundClassKey)) return false;
    CompoundClassKey other = (CompoundClassKey) obj;
    // The version and the interface extension are not compared, although the extension is already
    // part of the name.
    return m_name.equals(other.m_name) && (m_loader == null ? other.m_loader == null : m_loader.equals(other.m_loader));
  }

  public int hashCode()
  {
    return m_hashCode;
  }

  public String toString()
  {
    return m_name + " version:" + m_version;
  }
}
