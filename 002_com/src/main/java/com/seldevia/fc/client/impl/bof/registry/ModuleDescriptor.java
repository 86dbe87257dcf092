/*
 * Adapts IModuleMetadata to IDfModuleDescriptor. Object name, id, version stamp and docbase name
 * are copied at construction and can be reset through setters. Everything else is read from the
 * metadata on each call. List properties are wrapped as enumerations, with a null list turned into
 * an empty one.
 */
package com.seldevia.fc.client.impl.bof.registry;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfModuleCategory;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.common.IDfId;

import java.util.Collections;
import java.util.List;

/**
 * The public descriptor of a module, built from its registry metadata. The settable fields start
 * with the metadata's values and change only in this descriptor.
 */
public class ModuleDescriptor implements IDfModuleDescriptor
{
  /**
   * Kept for the values that have no setter, which are read through it on every call.
   */
  private final IModuleMetadata m_metadata;
  private String m_objectName;
  private IDfId m_objectId;
  private String m_versionStamp;
  private String m_docbaseName;

  public ModuleDescriptor(IModuleMetadata metadata)
  {
    m_metadata = metadata;
    m_objectName = metadata.getObjectName();
    m_objectId = metadata.getObjectId();
    m_versionStamp = metadata.getVersionStamp();
    m_docbaseName = metadata.getDocbaseName();
  }

  public String getObjectName()                     { return m_objectName; }
  public void setObjectName(String objectName)      { m_objectName = objectName; }
  public String getVersion()                        { return m_metadata.getVersion(); }
  public String getImplementationClassName()        { return m_metadata.getImplementationClassName(); }
  public IDfEnumeration getInterfaceNames()         { return enumerate(m_metadata.getInterfaceNames()); }
  public IDfEnumeration getDependencyList()         { return enumerate(m_metadata.getDependencies()); }
  /**
   * The ModuleType itself is returned as the category.
   */
  public IDfModuleCategory getCategory()            { return m_metadata.getModuleType(); }
  public boolean isDynamicallyProvisioned()         { return m_metadata.isDynamicallyProvisioned(); }
  public IDfId getObjectId()                        { return m_objectId; }
  public void setObjectId(IDfId objectId)           { m_objectId = objectId; }
  public String getVersionStamp()                   { return m_versionStamp; }
  public void setVersionStamp(String versionStamp)  { m_versionStamp = versionStamp; }
  public String getDocbaseName()                    { return m_docbaseName; }
  public void setDocbaseName(String docbaseName)    { m_docbaseName = docbaseName; }

  private static IDfEnumeration enumerate(List<String> values)
  {
    // A null list becomes an empty enumeration, so getInterfaceNames and getDependencyList never
    // return null.
    return new DfEnumeration(Collections.enumeration(values == null ? Collections.<String>emptyList() : values));
  }

  public String toString()
  {
    // Prints the metadata, so values changed through the setters do not show here.
    return "ModuleDescriptor{" + m_metadata + "}";
  }
}
