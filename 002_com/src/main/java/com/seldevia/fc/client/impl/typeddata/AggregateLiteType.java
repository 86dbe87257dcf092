/*
 * A read-only lite type that merges a parent type's attributes and a child type's attributes into
 * one indexed layout. The constructor and reparentType call buildMapping, which finds the child's
 * declared parent along the parent's supertype chain. It then places the unextended parent
 * attributes, then the child attributes, then any extra attributes of extended types. Each slot is
 * an AggregateAttribute that records whether it came from the parent or the child and its index in
 * that source type, which getRawIndex and isChildAttribute expose. The list, name map and id map
 * are kept in step by the private add and set helpers; version stamps and aspect data come from
 * the child.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.ITraceString;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Being Externalizable, the class needs the public no-arg constructor; readExternal then fills
 * every field and rebuilds both maps from the stored attribute array.
 */
public class AggregateLiteType implements ILiteType, ITraceString, Externalizable, Cloneable
{

    /**
     * Leaves the type references and name null and the collections empty until readExternal runs.
     */
    public AggregateLiteType()
    {
    }

    /**
     * The name is taken from childType, so childType must be non-null. buildMapping runs at once
     * and throws a shareable type mismatch if the child's declared parent name is not found on
     * parentType or its supertype chain.
     */
    public AggregateLiteType(ILiteType parentType, ILiteType childType, AggregateLiteType superType)
    {
        m_parentType = parentType;
        m_superType = superType;
        m_childType = childType;
        m_name = childType.getName();
        buildMapping();
    }

    public ILiteType getChildType()
    {
        return m_childType;
    }

    public ILiteType getParentType()
    {
        return m_parentType;
    }

    public final String getName()
    {
        return m_name;
    }

    /**
     * The version and cache stamps reflect only the child type, not the parent.
     */
    public int getVStamp()
    {
        return m_childType.getVStamp();
    }

    public int getVersion()
    {
        return m_childType.getVersion();
    }

    public int getCacheVStamp()
    {
        return m_childType.getCacheVStamp();
    }

    public boolean isLightObjectType()
    {
        return true;
    }

    public boolean isAspectAttrDefType()
    {
        return false;
    }

    public String getDeclaredParentTypeName()
    {
        return m_childType.getDeclaredParentTypeName();
    }

    public String getAspectName()
    {
        return m_childType.getAspectName();
    }

    public boolean isAspectDataShareable()
    {
        return m_childType.isAspectDataShareable();
    }

    public final ILiteType getSuperType()
    {
        return m_superType;
    }

    /**
     * Builds a new aggregate from the unextended parent, child and supertype, so buildMapping runs
     * again on those types instead of copying this layout.
     */
    public ILiteType getUnextendedType()
    {
        return new AggregateLiteType(m_parentType != null ? m_parentType.getUnextendedType() : null, m_childType.getUnextendedType(), m_superType != null ? (AggregateLiteType)m_superType.getUnextendedType() : null);
    }

    /**
     * Checks the own name first, then the supertype chain, then the parent. A type whose parent is
     * named "p" therefore answers true for "p" through m_parentType.
     */
    public final boolean isTypeOf(String typeName)
    {
        return m_name.equals(typeName) || isSubTypeOf(typeName) || m_parentType.isTypeOf(typeName);
    }

    public final boolean isSubTypeOf(String typeName)
    {
        return m_superType != null && m_superType.isTypeOf(typeName);
    }

    /**
     * A null or empty name returns false without a map lookup.
     */
    public final boolean hasAttr(String name)
    {
        if(StringUtil.isEmptyOrNull(name))
            return false;
        else
            return m_attrNameMap.containsKey(name);
    }

    public final int getAttrCount()
    {
        return m_attrList.size();
    }

    public final Attribute getAttr(String name)
    {
        Attribute attr = getAttrIfPresent(name);
        if(attr == null)
            throw new NoSuchAttributeException(name);
        else
            return attr;
    }

    public Attribute getAttrById(String id)
        throws NoSuchAttributeException
    {
        Attribute attr = getAttrByIdIfPresent(id);
        if(attr == null)
            throw new NoSuchAttributeException((new StringBuilder()).append("attrid ").append(id).toString());
        else
            return attr;
    }

    /**
     * Only the upper bound is checked here; a negative index reaches List.get, which throws
     * IndexOutOfBoundsException.
     */
    public final Attribute getAttr(int index)
        throws NoSuchAttributeException
    {
        if(index >= m_attrList.size())
            throw new NoSuchAttributeException(Integer.toString(index));
        else
            return m_attrList.get(index);
    }

    public final Attribute getAttrIfPresent(String name)
    {
        return m_attrNameMap.get(name);
    }

    public Attribute getAttrByIdIfPresent(String id)
    {
        return m_attrIdMap.get(id);
    }

    public int getAttrIndex(String name)
        throws NoSuchAttributeException
    {
        return getAttr(name).getIndex();
    }

    public String getAttrName(int index)
        throws NoSuchAttributeException
    {
        return getAttr(index).getName();
    }

    /**
     * The layout is fixed by buildMapping, so attributes cannot be added from outside.
     */
    public final void addAttr(Attribute attribute)
    {
        throw new UnsupportedOperationException("cannot add attribute to aggregate lite type");
    }

    public final boolean isReadOnly()
    {
        return true;
    }

    /**
     * Ignored, because isReadOnly always returns true.
     */
    public final void setReadOnly(boolean readOnly)
    {
    }

    public String toString()
    {
        return toTraceString(true);
    }

    public String toTraceString(boolean verbose)
    {
        StringBuilder sb = new StringBuilder(128);
        sb.append(getTraceInstanceId());
        String details = getTraceStringDetails(verbose);
        if(details.length() > 0)
            sb.append('{').append(details).append('}');
        return sb.toString();
    }

    /**
     * Simple class name, '@', then the identity hash in hex, so two instances with equal content
     * still get different ids.
     */
    public String getTraceInstanceId()
    {
        StringBuilder sb = new StringBuilder(64);
        String fullName = getClass().getName();
        sb.append(fullName.substring(fullName.lastIndexOf('.') + 1));
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }

    /**
     * Verbose output lists the attribute names in aggregate index order between the name and the
     * parent and child names.
     */
    protected String getTraceStringDetails(boolean verbose)
    {
        StringBuilder sb = new StringBuilder(128);
        sb.append("name=").append(m_name);
        if(verbose)
        {
            sb.append("attributes={");
            int count = m_attrList.size();
            for(int i = 0; i < count; i++)
            {
                if(i > 0)
                    sb.append(", ");
                sb.append(getAttr(i).getName());
            }

            sb.append('}');
        }
        if(m_parentType != null)
            sb.append(", parentType=").append(m_parentType.getName());
        if(m_childType != null)
            sb.append(", childType=").append(m_childType.getName());
        return sb.toString();
    }

    /**
     * Each AggregateAttribute is copied into fresh collections, so the clone's layout objects are
     * not shared with this one; the parent, child and supertype references stay shared.
     */
    public Object clone()
    {
        try
        {
            AggregateLiteType type = (AggregateLiteType)super.clone();
            type.m_attrList = new ArrayList<AggregateAttribute>();
            type.m_attrNameMap = new HashMap<String, AggregateAttribute>();
            type.m_attrIdMap = new HashMap<String, AggregateAttribute>();
            int co = m_attrList.size();
            for(int i = 0; i < co; i++)
                type.addAttrInternal(new AggregateAttribute(m_attrList.get(i)));

            type.m_childType = m_childType;
            type.m_parentType = m_parentType;
            type.m_name = m_name;
            return type;
        }
        catch(CloneNotSupportedException e)
        {
            throw new RuntimeException("This should not happen since clone is implemented");
        }
    }

    /**
     * Compares the attribute list, child, name, parent and supertype; hashCode combines the same
     * five fields, so equal instances hash alike.
     */
    public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;
        AggregateLiteType that = (AggregateLiteType)o;
        if(m_attrList != null ? !m_attrList.equals(that.m_attrList) : that.m_attrList != null)
            return false;
        if(m_childType != null ? !m_childType.equals(that.m_childType) : that.m_childType != null)
            return false;
        if(m_name != null ? !m_name.equals(that.m_name) : that.m_name != null)
            return false;
        if(m_parentType != null ? !m_parentType.equals(that.m_parentType) : that.m_parentType != null)
            return false;
        if(m_superType != null ? !m_superType.equals(that.m_superType) : that.m_superType != null)
            return false;
        else
            return true;
    }

    public int hashCode()
    {
        int result = m_childType == null ? 0 : m_childType.hashCode();
        result = 29 * result + (m_parentType == null ? 0 : m_parentType.hashCode());
        result = 29 * result + (m_superType == null ? 0 : m_superType.hashCode());
        result = 29 * result + (m_attrList == null ? 0 : m_attrList.hashCode());
        result = 29 * result + (m_name == null ? 0 : m_name.hashCode());
        return result;
    }

    /**
     * Reads must follow the order of writeExternal: attribute array, name, parent, child,
     * supertype. buildMapping is not called, so the layout comes back exactly as it was written.
     */
    public void readExternal(ObjectInput objectInput)
        throws IOException, ClassNotFoundException
    {
        AggregateAttribute attributes[] = (AggregateAttribute[])objectInput.readObject();
        for(AggregateAttribute attribute : attributes)
        {
            addAttrInternal(attribute);
        }

        m_name = (String)objectInput.readObject();
        m_parentType = (ILiteType)objectInput.readObject();
        m_childType = (ILiteType)objectInput.readObject();
        m_superType = (AggregateLiteType)objectInput.readObject();
    }

    public void writeExternal(ObjectOutput objectOutput)
        throws IOException
    {
        // The list is written as an array, which readExternal casts back to AggregateAttribute[].
        objectOutput.writeObject(m_attrList.toArray(new AggregateAttribute[0]));
        objectOutput.writeObject(m_name);
        objectOutput.writeObject(m_parentType);
        objectOutput.writeObject(m_childType);
        objectOutput.writeObject(m_superType);
    }

    /**
     * Lays out the declared parent type's attributes first, then the child's own attributes.
     * Child attributes that share a name with a parent attribute take over the parent's slot.
     */
    void buildMapping()
    {
        // Clearing first lets reparentType rebuild the whole layout on an existing instance.
        m_attrIdMap.clear();
        m_attrList.clear();
        m_attrNameMap.clear();
        // A null result means the child's declared parent is neither m_parentType nor any of its
        // supertypes.
        ILiteType declaredParentType = getDeclaredParentType(getDeclaredParentTypeName(), m_parentType);
        if(declaredParentType == null)
            throw DfRuntimeException.convertToRuntimeException(DfException.newShareableTypeMismatchException(m_parentType.getName()));
        // The base layout uses the unextended parent, so parent attributes keep aggregate indices
        // 0 to parentCount - 1.
        ILiteType origDeclaredParentType = declaredParentType.getUnextendedType();
        int parentCount = origDeclaredParentType.getAttrCount();
        int index = 0;
        for(int i = 0; i < parentCount; i++)
        {
            Attribute attr = origDeclaredParentType.getAttr(i);
            // Rank 0 marks a parent attribute; raw index and aggregate index are equal here.
            addAttrInternal(attr, index++, 0);
        }

        ILiteType origChildType = m_childType.getUnextendedType();
        int childCount = origChildType.getAttrCount();
        for(int i = 0; i < childCount; i++)
        {
            Attribute attr = origChildType.getAttr(i);
            String attrName = attr.getName();
            // A child attribute whose name the unextended declared parent also has reuses that slot
            // instead of taking a new index, so the total count does not grow.
            if(!origDeclaredParentType.hasAttr(attrName))
            {
                addAttrInternal(attr, index++, 1);
                continue;
            }
            // Example: parent has a and b, child has b and c. After the parent loop a is 0 and b
            // is 1; the child's b replaces slot 1 with rank 1 and its own raw index, c is added at
            // 2, giving 3 attributes.
            AggregateAttribute aggrAttr = m_attrNameMap.get(attrName);
            setAttrInternal(attr, aggrAttr.getIndex(), 1);
        }

        // The loop starts at parentCount, treating the extended parent's first parentCount
        // attributes as already placed. Extra ones go after the child's attributes unless they are
        // supertype attributes or their names are taken.
        if(declaredParentType instanceof ExtendedLiteType)
        {
            int extendedParentCount = declaredParentType.getAttrCount();
            for(int i = parentCount; i < extendedParentCount; i++)
            {
                Attribute attr = declaredParentType.getAttr(i);
                String attrName = attr.getName();
                if(!declaredParentType.isSuperTypeAttribute(attrName) && !m_attrNameMap.containsKey(attrName))
                    addAttrInternal(attr, index++, 0);
            }

        }
        // Child extension attributes override any slot of the same name, whether it came from the
        // parent or the child, and are appended otherwise.
        if(m_childType instanceof ExtendedLiteType)
        {
            int extendedChildCount = m_childType.getAttrCount();
            for(int i = childCount; i < extendedChildCount; i++)
            {
                Attribute attr = m_childType.getAttr(i);
                String attrName = attr.getName();
                if(m_attrNameMap.containsKey(attrName))
                {
                    AggregateAttribute aggrAttr = m_attrNameMap.get(attrName);
                    setAttrInternal(attr, aggrAttr.getIndex(), 1);
                } else
                {
                    addAttrInternal(attr, index++, 1);
                }
            }

        }
    }

    /**
     * Matches by exact name with equals, so a null declaredParentTypeName or parentType throws
     * NullPointerException.
     */
    private ILiteType getDeclaredParentType(String declaredParentTypeName, ILiteType parentType)
    {
        ILiteType currParentType = parentType;
        while(!declaredParentTypeName.equals(currParentType.getName()))
        {
            currParentType = currParentType.getSuperType();
            if(currParentType == null)
                return null;
        }

        return currParentType;
    }

    /**
     * The slot must already exist; List.set keeps the count, so the indices of later attributes do
     * not move.
     */
    private void setAttrInternal(Attribute attr, int aggIndex, int rank)
    {
        AggregateAttribute newAggAttr = new AggregateAttribute(attr, aggIndex, rank);
        m_attrList.set(aggIndex, newAggAttr);
        m_attrNameMap.put(attr.getName(), newAggAttr);
        m_attrIdMap.put(attr.getId(), newAggAttr);
    }

    private void addAttrInternal(Attribute attr, int aggIndex, int rank)
    {
        AggregateAttribute aggAttr = new AggregateAttribute(attr, aggIndex, rank);
        addAttrInternal(aggAttr);
    }

    /**
     * Callers pass aggIndex values that rise by one with each add, so each attribute's index
     * equals its list position.
     */
    private void addAttrInternal(AggregateAttribute attr)
    {
        m_attrList.add(attr);
        m_attrNameMap.put(attr.getName(), attr);
        m_attrIdMap.put(attr.getId(), attr);
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the layout.
     */
    public boolean isChildAttribute(int aggIndex)
    {
        return m_attrList.get(aggIndex).isChildAttribute();
    }

    public boolean isSuperTypeAttribute(String name)
    {
        return getChildType().isSuperTypeAttribute(name);
    }

    /**
     * Returns false rather than throwing if the slot holds null.
     */
    public boolean isParentAttribute(int aggIndex)
    {
        AggregateAttribute aggAttr = m_attrList.get(aggIndex);
        return aggAttr != null && !aggAttr.isChildAttribute();
    }

    /**
     * For a slot the child took over, this is the child's index, not the parent's.
     */
    public int getRawIndex(int aggIndex)
    {
        return m_attrList.get(aggIndex).getRawIndex();
    }

    /**
     * Only the parent changes; the child and supertype stay, and the layout is rebuilt from
     * scratch.
     */
    void reparentType(ILiteType parentType)
    {
        m_parentType = parentType;
        buildMapping();
    }

    /**
     * The parent's attribute count only sizes the set. The result includes parent extension
     * attributes but not parent names that a child attribute took over.
     */
    public Set<String> getParentAttributeNameSet()
    {
        Set<String> set = new HashSet<String>(m_parentType.getAttrCount());
        int i = 0;
        for(int co = m_attrList.size(); i < co; i++)
        {
            AggregateAttribute attr = m_attrList.get(i);
            if(!attr.isChildAttribute())
                set.add(attr.getName());
        }

        return set;
    }

    /**
     * An attribute placed in the aggregate layout, remembering whether it came from the
     * parent or the child type and its index within that original type.
     */
    private static class AggregateAttribute extends Attribute
    {

        public AggregateAttribute()
        {
        }

        /**
         * Used by clone; copies the rank and raw index along with the base attribute data.
         */
        AggregateAttribute(AggregateAttribute attr)
        {
            super(attr);
            m_rank = attr.m_rank;
            m_rawIndex = attr.getRawIndex();
        }

        /**
         * The raw index is read from attr before setIndex replaces the index with the aggregate
         * position.
         */
        AggregateAttribute(Attribute attr, int aggIndex, int rank)
        {
            super(attr);
            m_rank = rank;
            m_rawIndex = attr.getIndex();
            setIndex(aggIndex);
        }

        public int getRawIndex()
        {
            return m_rawIndex;
        }

        public boolean isChildAttribute()
        {
            return m_rank == RANK_CHILD;
        }

        public String toString()
        {
            return super.toString() + " {rank='" + m_rank + "', rawIndex ='" + m_rawIndex + "'}";
        }

        /**
         * The base data is written first, then rank and raw index; readExternal reads them in the
         * same order.
         */
        public void writeExternal(ObjectOutput objectOutput)
            throws IOException
        {
            super.writeExternal(objectOutput);
            objectOutput.writeInt(m_rank);
            objectOutput.writeInt(m_rawIndex);
        }

        public void readExternal(ObjectInput objectInput)
            throws IOException, ClassNotFoundException
        {
            super.readExternal(objectInput);
            m_rank = objectInput.readInt();
            m_rawIndex = objectInput.readInt();
        }

        static final long serialVersionUID = 1505614370827981776L;
        private int m_rank;
        private int m_rawIndex;
        /**
         * Only RANK_CHILD is tested directly; any other rank counts as a parent attribute.
         */
        static final int RANK_PARENT = 0;
        static final int RANK_CHILD = 1;
    }

    /**
     * List position is the aggregate index; 100 is only the starting capacity.
     */
    private List<AggregateAttribute> m_attrList = new ArrayList<AggregateAttribute>(100);
    private Map<String, AggregateAttribute> m_attrNameMap = new HashMap<String, AggregateAttribute>();
    /**
     * Keyed by attribute id; the add and set helpers keep it in step with the list and the name
     * map.
     */
    private Map<String, AggregateAttribute> m_attrIdMap = new HashMap<String, AggregateAttribute>();
    private ILiteType m_parentType;
    private ILiteType m_childType;
    /**
     * Searched by isSubTypeOf and written out by writeExternal; buildMapping does not use it.
     */
    private AggregateLiteType m_superType;
    private String m_name;
    private static final long serialVersionUID = 8066148690234779558L;

}
