/*
 * Wraps a base ILiteType and appends extra attributes in a local list, forwarding every other
 * query to the base. Positional lookups split at the base count: smaller indexes go to the base,
 * larger ones go into the local list after that count is subtracted. Name and id lookups ask the
 * base first and fall back to two maps. addAttrInternal is the only place that fills the list and
 * both maps, so the three stay in step. Cloning and externalizing rebuild the maps through that
 * same method, and the read-only flag guards addAttr alone.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.tracing.ITraceString;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A type that adds attributes to a read-only type without changing it, so the read-only type can
 * stay shared. Positions 0 to the base type's count minus one are the base type's attributes; the
 * added ones follow them. Everything but the attributes is the base type's.
 */
public class ExtendedLiteType implements ILiteType, ITraceString, Externalizable, Cloneable
{
    /**
     * Externalizable needs a public no-arg constructor, which readExternal then fills.
     */
    public ExtendedLiteType()
    {
        // The three collections must exist before readExternal or addAttr runs, since both append
        // to them without checking.
        m_attributes = new ArrayList<Attribute>();
        m_attributeNameMap = new HashMap<String, Attribute>();
        m_attributeIdMap = new HashMap<String, Attribute>();
    }

    public ExtendedLiteType(ILiteType baseType)
    {
        this();
        // The base type is held by reference, not copied; every forwarding method reads it, so it
        // must be non-null before any query.
        m_baseType = baseType;
    }

    public String getName()
    {
        return m_baseType.getName();
    }

    public String getDeclaredParentTypeName()
    {
        return m_baseType.getDeclaredParentTypeName();
    }

    public String getAspectName()
    {
        return m_baseType.getAspectName();
    }

    public boolean isAspectDataShareable()
    {
        return m_baseType.isAspectDataShareable();
    }

    public ILiteType getSuperType()
    {
        return m_baseType.getSuperType();
    }

    /**
     * The base type without any of the added attributes.
     */
    public ILiteType getUnextendedType()
    {
        return m_baseType.getUnextendedType();
    }

    public boolean isTypeOf(String typeName)
    {
        return m_baseType.isTypeOf(typeName);
    }

    public boolean isSubTypeOf(String typeName)
    {
        return m_baseType.isSubTypeOf(typeName);
    }

    public int getAttrCount()
    {
        // Example: a base with 5 attributes and 2 added ones gives 7, and the added ones sit at
        // positions 5 and 6.
        return m_baseType.getAttrCount() + m_attributes.size();
    }

    public boolean hasAttr(String name)
    {
        // The null check keeps a null name out of the local map lookup; the base is asked first
        // either way.
        return m_baseType.hasAttr(name) || (name != null && m_attributeNameMap.containsKey(name));
    }

    /**
     * An added attribute is this type's own; for the others the base type answers.
     */
    public boolean isSuperTypeAttribute(String name)
    {
        return !m_attributeNameMap.containsKey(name) && m_baseType.isSuperTypeAttribute(name);
    }

    public int getAttrIndex(String name) throws NoSuchAttributeException
    {
        return getAttr(name).getIndex();
    }

    public String getAttrName(int index) throws NoSuchAttributeException
    {
        return getAttr(index).getName();
    }

    public Attribute getAttr(int index) throws NoSuchAttributeException
    {
        // Indexes below the base count, negative ones included, are left to the base to answer or
        // reject; with a base count of 5, index 6 becomes local index 1, and index 7 with two
        // added attributes throws.
        int baseCount = m_baseType.getAttrCount();
        if (index < baseCount)
            return m_baseType.getAttr(index);
        int relativeIndex = index - baseCount;
        if (relativeIndex >= m_attributes.size())
            throw new NoSuchAttributeException(index);
        return m_attributes.get(relativeIndex);
    }

    public Attribute getAttr(String name) throws NoSuchAttributeException
    {
        Attribute attribute = getAttrIfPresent(name);
        if (attribute == null)
            throw new NoSuchAttributeException(name);
        return attribute;
    }

    public Attribute getAttrById(String id) throws NoSuchAttributeException
    {
        Attribute attribute = getAttrByIdIfPresent(id);
        if (attribute == null)
            throw new NoSuchAttributeException(id);
        return attribute;
    }

    public Attribute getAttrIfPresent(String name)
    {
        // Base attributes take precedence; addAttr refuses names the base already has, so normally
        // only one side matches.
        Attribute attribute = m_baseType.getAttrIfPresent(name);
        return (attribute != null) ? attribute : m_attributeNameMap.get(name);
    }

    public Attribute getAttrByIdIfPresent(String id)
    {
        Attribute attribute = m_baseType.getAttrByIdIfPresent(id);
        return (attribute != null) ? attribute : m_attributeIdMap.get(id);
    }

    /**
     * The attribute is re-indexed to the next position after the base type's and the earlier added
     * attributes.
     */
    public void addAttr(Attribute attribute)
    {
        if (isReadOnly())
            throw new UnsupportedOperationException("type can not be modified");
        // hasAttr looks at both the base and the added attributes, so a clash with either is
        // refused before anything changes.
        if (hasAttr(attribute.getName()))
            throw new IllegalStateException("attribute '" + attribute.getName() + "' already exists");
        // This must run before addAttrInternal, while getAttrCount still excludes the new
        // attribute; with 5 base and 2 added attributes, the new one receives index 7, and the
        // passed object itself is changed.
        attribute.setIndex(getAttrCount());
        addAttrInternal(attribute);
    }

    private void addAttrInternal(Attribute attribute)
    {
        m_attributes.add(attribute);
        m_attributeNameMap.put(attribute.getName(), attribute);
        // An attribute whose id is null or empty can be reached by name and position only.
        if (attribute.getId() != null && attribute.getId().length() > 0)
            m_attributeIdMap.put(attribute.getId(), attribute);
    }

    public boolean isReadOnly()
    {
        return m_readOnly;
    }

    public void setReadOnly(boolean readOnly)
    {
        m_readOnly = readOnly;
    }

    /**
     * The copy shares the read-only base type and gets its own copies of the added attributes.
     */
    public Object clone()
    {
        try
        {
            // super.clone copies the base-type reference and the read-only flag but would share
            // the collections, so they are replaced.
            ExtendedLiteType copy = (ExtendedLiteType) super.clone();
            copy.m_attributes = new ArrayList<Attribute>();
            copy.m_attributeNameMap = new HashMap<String, Attribute>();
            copy.m_attributeIdMap = new HashMap<String, Attribute>();
            for (Attribute attribute : m_attributes)
                copy.addAttrInternal(new Attribute(attribute));
            return copy;
        }
        catch (CloneNotSupportedException e)
        {
            throw new RuntimeException("This should not happen since clone is implemented");
        }
    }

    public int getVStamp()
    {
        return m_baseType.getVStamp();
    }

    public int getVersion()
    {
        return m_baseType.getVersion();
    }

    public int getCacheVStamp()
    {
        return m_baseType.getCacheVStamp();
    }

    public boolean isLightObjectType()
    {
        return m_baseType.isLightObjectType();
    }

    public boolean isAspectAttrDefType()
    {
        return m_baseType.isAspectAttrDefType();
    }

    public boolean equals(Object o)
    {
        if (o == this)
            return true;
        if (!(o instanceof ExtendedLiteType))
            return false;
        ExtendedLiteType that = (ExtendedLiteType) o;
        // The maps are derived from the list, and the read-only flag is not compared, so wrappers
        // that differ only in that flag are equal; hashCode uses the same two fields.
        return m_baseType.equals(that.m_baseType) && m_attributes.equals(that.m_attributes);
    }

    public int hashCode()
    {
        int result = 46;
        result = 37 * result + m_baseType.hashCode();
        result = 37 * result + m_attributes.hashCode();
        return result;
    }

    public String toString()
    {
        return toTraceString(true);
    }

    public String toTraceString(boolean verbose)
    {
        StringBuilder sb = new StringBuilder(128);
        // Non-verbose output shows the base type only; verbose output adds the added attribute
        // names in position order.
        sb.append(getTraceInstanceId());
        sb.append("{baseType=").append(m_baseType);
        if (verbose)
        {
            sb.append(", attributes={");
            for (int i = 0; i < m_attributes.size(); i++)
            {
                if (i > 0)
                    sb.append(", ");
                sb.append(m_attributes.get(i).getName());
            }
            sb.append('}');
        }
        sb.append('}');
        return sb.toString();
    }

    public String getTraceInstanceId()
    {
        String fullName = getClass().getName();
        // lastIndexOf returns -1 for a class without a package, so the substring is then the whole
        // name; the suffix is the identity hash in hex, so equal instances still trace apart.
        return fullName.substring(fullName.lastIndexOf('.') + 1) + '@'
            + Integer.toHexString(System.identityHashCode(this));
    }

    public void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException
    {
        // Fields are read in the order writeExternal writes them, and addAttrInternal refills both
        // maps. Attributes keep the indexes they were written with. The read-only flag is not
        // written, so a read instance starts writable.
        m_baseType = (ILiteType) objectInput.readObject();
        Attribute[] attributes = (Attribute[]) objectInput.readObject();
        for (Attribute attribute : attributes)
            addAttrInternal(attribute);
    }

    public void writeExternal(ObjectOutput objectOutput) throws IOException
    {
        objectOutput.writeObject(m_baseType);
        // Written as an array, which readExternal casts back to Attribute[].
        objectOutput.writeObject(m_attributes.toArray(new Attribute[0]));
    }

    private ILiteType m_baseType;
    /**
     * The added attributes in position order; entry i has position base count plus i.
     */
    private List<Attribute> m_attributes;
    /**
     * Name and id indexes over the added attributes only; base attributes are found through the
     * base type.
     */
    private Map<String, Attribute> m_attributeNameMap;
    private Map<String, Attribute> m_attributeIdMap;
    /**
     * Checked only by addAttr; clone keeps it and externalizing drops it.
     */
    private boolean m_readOnly;

    private static final long serialVersionUID = 1L;
}
