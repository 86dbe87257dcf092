/*
 * Describes one module of a docbase: its identity (object name and docbase), version data,
 * implementation class, interface and dependency names, category and provisioning flag. Three
 * constructors fill it from identity alone, from full values, or by copying any
 * IDfModuleDescriptor. The copy constructor turns a foreign category into a
 * DfBusinessObjectCategory. Equality and hash use only name and docbase, so a descriptor built
 * from identity alone matches a full one. Changing name or docbase changes the hash, so they must
 * not be set while the object is a key in a hash-based collection.
 */
package com.seldevia.fc.bof.registry;

import com.seldevia.fc.bof.common.DfBusinessObjectCategory;
import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfModuleCategory;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Descriptor of one module of a docbase. Descriptors are equal when they name the same module of
 * the same docbase, so a descriptor built from a name alone finds the cached one.
 */
public class DfModuleMetadata implements IDfModuleDescriptor
{
    protected String m_objectName;
    protected IDfId m_objectId;
    protected String m_docbaseName;
    protected String m_version;
    protected String m_versionStamp;
    protected String m_implementationClassName;
    /**
     * Both lists are created here and only appended to. The getters enumerate these live lists
     * without copying them, so adding while an enumeration is in use is not allowed.
     */
    protected List m_interfaceNames = new ArrayList();
    protected List m_dependencies = new ArrayList();
    protected DfBusinessObjectCategory m_category;
    protected boolean m_dynamicallyProvisioned;

    public DfModuleMetadata(String objectName, String docbaseName, String versionStamp)
    {
        m_objectName = objectName;
        m_docbaseName = docbaseName;
        m_versionStamp = versionStamp;
    }

    /**
     * Chains to the identity constructor with a null version stamp, which stays null until
     * setVersionStamp is called.
     */
    public DfModuleMetadata(String objectName, IDfId objectId, String docbaseName, String version, String implementationClassName,
                            List interfaceNames, List dependencies, DfBusinessObjectCategory category, boolean dynamicallyProvisioned)
    {
        this(objectName, docbaseName, null);
        m_objectId = objectId;
        m_version = version;
        m_implementationClassName = implementationClassName;
        // A null list leaves the field empty; a given list is copied, so later changes to it are
        // not seen.
        if (interfaceNames != null)
            m_interfaceNames.addAll(interfaceNames);
        if (dependencies != null)
            m_dependencies.addAll(dependencies);
        m_category = category;
        m_dynamicallyProvisioned = dynamicallyProvisioned;
    }

    /**
     * Copies every value of the given descriptor.
     */
    public DfModuleMetadata(IDfModuleDescriptor descriptor)
    {
        // Copies the version stamp too, unlike the full-value constructor.
        this(descriptor.getObjectName(), descriptor.getDocbaseName(), descriptor.getVersionStamp());
        m_objectId = descriptor.getObjectId();
        m_version = descriptor.getVersion();
        m_implementationClassName = descriptor.getImplementationClassName();
        addAll(m_interfaceNames, descriptor.getInterfaceNames());
        addAll(m_dependencies, descriptor.getDependencyList());
        IDfModuleCategory category = descriptor.getCategory();
        // A null category or an existing DfBusinessObjectCategory is kept as is; any other
        // IDfModuleCategory is mapped by its name.
        m_category = (category == null || category instanceof DfBusinessObjectCategory) ? (DfBusinessObjectCategory) category
                : DfBusinessObjectCategory.get(category.getName());
        m_dynamicallyProvisioned = descriptor.isDynamicallyProvisioned();
    }

    private static void addAll(List list, IDfEnumeration values)
    {
        // A null enumeration adds nothing.
        while (values != null && values.hasMoreElements())
            list.add(values.nextElement());
    }

    public String getObjectName()                       { return m_objectName; }
    /**
     * Name and docbase take part in equals and hashCode, so these setters change both.
     */
    public void setObjectName(String objectName)        { m_objectName = objectName; }
    public String getVersion()                          { return m_version; }
    public String getImplementationClassName()          { return m_implementationClassName; }
    public IDfEnumeration getInterfaceNames()           { return new DfEnumeration(Collections.enumeration(m_interfaceNames)); }
    public IDfEnumeration getDependencyList()           { return new DfEnumeration(Collections.enumeration(m_dependencies)); }
    public IDfModuleCategory getCategory()              { return m_category; }
    public boolean isDynamicallyProvisioned()           { return m_dynamicallyProvisioned; }
    public IDfId getObjectId()                          { return m_objectId; }
    public void setObjectId(IDfId objectId)             { m_objectId = objectId; }
    public String getVersionStamp()                     { return m_versionStamp; }
    public void setVersionStamp(String versionStamp)    { m_versionStamp = versionStamp; }
    public String getDocbaseName()                      { return m_docbaseName; }
    public void setDocbaseName(String docbaseName)      { m_docbaseName = docbaseName; }

    public void setImplementationClassName(String implementationClassName)
    {
        m_implementationClassName = implementationClassName;
    }

    public void setVersion(String version)
    {
        m_version = version;
    }

    public void setBusinessObjectCategory(String category)
    {
        m_category = DfBusinessObjectCategory.get(category);
    }

    public void addInterface(String interfaceName)
    {
        m_interfaceNames.add(interfaceName);
    }

    public void addDepName(String dependency)
    {
        m_dependencies.add(dependency);
    }

    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Uses instanceof, so a DfModuleOutbound equals a plain DfModuleMetadata with the same
        // name and docbase.
        if (!(o instanceof DfModuleMetadata)) return false;
        DfModuleMetadata other = (DfModuleMetadata) o;
        // Null equals only null; version, stamp, id and lists are ignored. Example: ("mod", "db1")
        // with stamps 1 and 2 are equal.
        return (m_objectName == null ? other.m_objectName == null : m_objectName.equals(other.m_objectName))
            && (m_docbaseName == null ? other.m_docbaseName == null : m_docbaseName.equals(other.m_docbaseName));
    }

    public int hashCode()
    {
        // Built from the same two fields as equals, so equal descriptors always hash alike; both
        // null gives 0.
        return 31 * (m_objectName == null ? 0 : m_objectName.hashCode()) + (m_docbaseName == null ? 0 : m_docbaseName.hashCode());
    }

    public String toString()
    {
        return "DfModuleMetadata{name=" + m_objectName + ", docbase=" + m_docbaseName + ", category=" + m_category + ", version=" + m_version
            + ", versionStamp=" + m_versionStamp + ", class=" + m_implementationClassName + ", objectId=" + m_objectId + "}";
    }
}
