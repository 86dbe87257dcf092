/*
 * Identifies a module by object name and docbase name alone; equals and hashCode use just those
 * two fields. The version stamp is carried only for display.
 */
package com.seldevia.fc.client.impl.bof.registry;

/**
 * Key of a module in the class cache. Keys are equal when object name and docbase name are, so a
 * key built without a version stamp finds the entry cached under any stamp.
 */
public final class ModuleKey implements IModuleKey
{
  private final String m_objectName;
  private final String m_docbaseName;
  private final String m_versionStamp;

  public ModuleKey(String objectName, String docbaseName, String versionStamp)
  {
    m_objectName = objectName;
    m_docbaseName = docbaseName;
    m_versionStamp = versionStamp;
  }

  public String getObjectName()   { return m_objectName; }
  public String getDocbaseName()  { return m_docbaseName; }
  public String getVersionStamp() { return m_versionStamp; }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (!(o instanceof ModuleKey)) return false;
    ModuleKey other = (ModuleKey) o;
    return (m_objectName == null ? other.m_objectName == null : m_objectName.equals(other.m_objectName))
      && (m_docbaseName == null ? other.m_docbaseName == null : m_docbaseName.equals(other.m_docbaseName));
  }

  public int hashCode()
  {
    // Null fields count as 0, which matches equals treating two nulls as equal.
    return 31 * (m_objectName == null ? 0 : m_objectName.hashCode()) + (m_docbaseName == null ? 0 : m_docbaseName.hashCode());
  }

  public String toString()
  {
    // The output is "name@docbase", followed by "#" and the stamp when a stamp is set.
    return m_objectName + "@" + m_docbaseName + (m_versionStamp == null ? "" : "#" + m_versionStamp);
  }
}
