/*
 * Holds what is known about one module: where its object lives, its versions, its implementation
 * and interface classes, its dependencies, its kind and its privilege settings. All fields except
 * the bof1 flag are fixed at construction, and the getters return them as stored. Equality and
 * hashing use only a few identifying fields, so two instances that differ in version, object id or
 * class still match as long as they name the same module, docbase, type and version stamp.
 */
package com.seldevia.fc.client.impl.bof.registry;

import com.seldevia.fc.common.IDfId;

import java.util.Collections;
import java.util.List;

/**
 * Metadata of one module. Null lists are kept as empty lists. Two metadata objects are equal when
 * they name the same module of the same docbase with the same type and version stamp.
 */
public class ModuleMetadata implements IModuleMetadata
{
  private final IDfId m_objectId;
  private final String m_objectName;
  private final String m_docbaseName;
  private final String m_version;
  private final String m_versionStamp;
  private final String m_minDFCVersion;
  private final String m_implClassName;
  private final List<String> m_interfaceNames;
  private final List<String> m_dependencies;
  private final ModuleType m_moduleType;
  private final boolean m_intrinsic;
  private final boolean m_dynamicallyProvisioned;
  private final boolean m_privileged;
  private final List<String> m_privilegeRoles;
  private final List<String> m_classLoadingFilters;
  /**
   * This is the only field that is not final. It starts false and changes only through setBof1
   * after construction, and equals and hashCode ignore it.
   */
  private boolean m_bof1;

  public ModuleMetadata(IDfId objectId, String name, String docbaseName, String version, String versionStamp, String minDFCVersion, String implClassName,
                        List<String> interfaceNames, List<String> dependencies, ModuleType moduleType, boolean intrinsic, boolean dynamicallyProvisioned,
                        boolean privileged, List<String> privilegeRoles, List<String> classLoadingFilters)
  {
    m_objectId = objectId;
    m_objectName = name;
    m_docbaseName = docbaseName;
    m_version = version;
    m_versionStamp = versionStamp;
    m_minDFCVersion = minDFCVersion;
    m_implClassName = implClassName;
    // The four list fields go through nonNull, so the list getters never return null. A non-null
    // list is kept as the same reference, not copied, so later changes the caller makes to it show
    // through here.
    m_interfaceNames = nonNull(interfaceNames);
    m_dependencies = nonNull(dependencies);
    m_moduleType = moduleType;
    m_intrinsic = intrinsic;
    m_dynamicallyProvisioned = dynamicallyProvisioned;
    m_privileged = privileged;
    m_privilegeRoles = nonNull(privilegeRoles);
    m_classLoadingFilters = nonNull(classLoadingFilters);
  }

  /**
   * Returns a shared immutable empty list for null. Callers therefore cannot add to a list that
   * came from a null argument.
   */
  private static List<String> nonNull(List<String> list)
  {
    return list == null ? Collections.<String>emptyList() : list;
  }

  public IDfId getObjectId()                    { return m_objectId; }
  public String getObjectName()                 { return m_objectName; }
  public String getDocbaseName()                { return m_docbaseName; }
  public String getVersion()                    { return m_version; }
  public String getVersionStamp()               { return m_versionStamp; }
  public String getMinDFCVersion()              { return m_minDFCVersion; }
  public String getImplementationClassName()    { return m_implClassName; }
  public List<String> getInterfaceNames()       { return m_interfaceNames; }
  public List<String> getDependencies()         { return m_dependencies; }
  public ModuleType getModuleType()             { return m_moduleType; }
  public boolean isIntrinsic()                  { return m_intrinsic; }
  public boolean isDynamicallyProvisioned()     { return m_dynamicallyProvisioned; }
  public boolean isPrivileged()                 { return m_privileged; }
  public List<String> getPrivilegeRoles()       { return m_privilegeRoles; }
  public List<String> getClassLoadingFilters()  { return m_classLoadingFilters; }
  public boolean isBof1()                       { return m_bof1; }
  public void setBof1(boolean bof1)             { m_bof1 = bof1; }

  /**
   * The comparison leaves out version, object id, implementation class, flags and lists. Two
   * entries with the same name, docbase, type and stamp but with different object ids count as the
   * same module.
   */
  public boolean equals(Object o)
  {
    if (this == o) return true;
    // Uses instanceof, so an instance of a subclass can equal a plain ModuleMetadata.
    if (!(o instanceof ModuleMetadata)) return false;
    ModuleMetadata other = (ModuleMetadata) o;
    return same(m_objectName, other.m_objectName) && same(m_docbaseName, other.m_docbaseName)
      && same(m_moduleType, other.m_moduleType) && same(m_versionStamp, other.m_versionStamp);
  }

  /**
   * Null-tolerant equality. Two nulls match, and a null never matches a non-null value. ModuleType
   * does not override equals, so types are compared by identity.
   */
  private static boolean same(Object a, Object b)
  {
    return a == null ? b == null : a.equals(b);
  }

  /**
   * Hashes only the name, which every equal pair shares, so this stays consistent with equals.
   * Entries that differ only in docbase, type or stamp fall into the same bucket.
   */
  public int hashCode()
  {
    return m_objectName == null ? 0 : m_objectName.hashCode();
  }

  public String toString()
  {
    return "ModuleMetadata{name=" + m_objectName + ", docbase=" + m_docbaseName + ", type=" + m_moduleType + ", version=" + m_version
      + ", versionStamp=" + m_versionStamp + ", class=" + m_implClassName + ", objectId=" + m_objectId + "}";
  }
}
