/*
 * Routes every attribute access of a lightweight object to one of two stores. Each method asks the
 * AggregateLiteType whether the position belongs to the child or the parent and what raw position
 * it has there, then calls the same method on that store. m_materialized records whether the
 * parent store is owned by this object, which decides whether clone copies it. Writes pass
 * verifyWritability first and value reads pass verifyNotMissing, so a read-only or unfilled object
 * fails before either store is touched.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.common.IDfId;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.List;

/**
 * The data of a lightweight object: its own attributes are kept in a child part, the attributes it
 * shares with its sharing parent are read from the parent's data. The AggregateLiteType says for
 * each position which part holds it and at which position of that part. The parent's data is
 * shared until the object is materialized, when it gets a private copy.
 */
public class AggregateTypedData extends AbstractTypedData
{
    /**
     * Externalizable needs a public no-arg constructor, which readExternal then fills.
     */
    public AggregateTypedData()
    {
        super(null, null);
    }

    /**
     * @param type       the aggregate of the parent's and the child's type
     * @param parentData the sharing parent's data; with null the parent attributes are kept here
     * @param id         the lightweight object's id
     * @param autoFill   whether missing values are filled when first read
     */
    public AggregateTypedData(AggregateLiteType type, ITypedData parentData, IDfId id, boolean autoFill)
    {
        super(type, id);
        setAutoFill(autoFill);
        // The child store carries the lightweight object's id, so its values belong to this object
        // alone.
        m_childData = new TypedData(type.getChildType(), id);
        if (parentData != null)
        {
            m_parentData = parentData;
        }
        else
        {
            // With no sharing parent, the parent values live in a store this object owns, hence it
            // counts as materialized from the start.
            m_parentData = new TypedData(type.getParentType(), null);
            m_materialized = true;
        }
    }

    private AggregateLiteType getAggregateType()
    {
        return (AggregateLiteType) getType();
    }

    private ITypedData getPart(int attrIndex)
    {
        // Both lookups go through the current type, so after replaceType the same position may
        // route to the other store.
        return getAggregateType().isChildAttribute(attrIndex) ? m_childData : m_parentData;
    }

    private int getRawIndex(int attrIndex)
    {
        return getAggregateType().getRawIndex(attrIndex);
    }

    private void verifyNotMissing(int attrIndex)
    {
        // With autoFill on, the check is skipped and the read goes straight to the store.
        if (!isAutoFill() && isMissing(attrIndex))
            throw new MissingValueException(getAttrName(attrIndex));
    }

    public ITypedData getParentTypedData()
    {
        return m_parentData;
    }

    /**
     * Points the parent attributes at another parent's data. When that parent is of another type
     * the layout is rebuilt on a copy of the type, since the type may be shared.
     */
    public void reparent(ITypedData parentData)
    {
        m_parentData = parentData;
        // After reparenting, the parent store belongs to the other object, so a later clone shares
        // it instead of copying it.
        m_materialized = false;
        // The type check uses equals, so an equal parent type keeps the current layout and no type
        // clone is made.
        if (!parentData.getType().equals(getAggregateType().getParentType()))
        {
            AggregateLiteType type = (AggregateLiteType) getAggregateType().clone();
            type.reparentType(parentData.getType());
            replaceType(type);
        }
    }

    /**
     * A writable copy of this data that holds a private copy of the parent's values, so parent
     * attributes can be changed without touching the sharing parent.
     */
    public AggregateTypedData getMaterializedData()
    {
        AggregateTypedData copy = (AggregateTypedData) newWritableCopy();
        // The copy's parent store is replaced by a writable copy, so writes to parent attributes
        // on the copy never reach the shared parent store.
        copy.m_parentData = m_parentData.newWritableCopy();
        copy.m_materialized = true;
        return copy;
    }

    public boolean isChildAttribute(String attrName)
    {
        return getAggregateType().isChildAttribute(getAttrIndex(attrName));
    }

    public boolean isParentAttribute(String attrName)
    {
        return getAggregateType().isParentAttribute(getAttrIndex(attrName));
    }

    public boolean isParentModified()
    {
        // Only parent positions are checked; a change to a child attribute alone returns false.
        for (int i = 0, limit = getAttrCount(); i < limit; i++)
        {
            if (getAggregateType().isParentAttribute(i) && isModified(i))
                return true;
        }
        return false;
    }

    /**
     * A new attribute belongs to the lightweight object itself: it is added to the child part and
     * the layout is rebuilt over the child's extended type.
     */
    public void addAttr(Attribute attr)
    {
        verifyWritability();
        // The child store's type grows first; the new layout is then built from the unchanged
        // parent type, the child's new type and the current supertype.
        m_childData.addAttr(attr);
        AggregateLiteType type = getAggregateType();
        replaceType(new AggregateLiteType(type.getParentType(), m_childData.getType(),
                                          (AggregateLiteType) type.getSuperType()));
    }

    public int getValueCount(int attrIndex)
    {
        // Counts come from the store that owns the position, so a parent attribute reports the
        // shared parent's count until the object is materialized.
        return getPart(attrIndex).getValueCount(getRawIndex(attrIndex));
    }

    public String get(int attrIndex)
    {
        verifyNotMissing(attrIndex);
        return getPart(attrIndex).get(getRawIndex(attrIndex));
    }

    public String getRepeating(int attrIndex, int valueIndex)
    {
        verifyNotMissing(attrIndex);
        return getPart(attrIndex).getRepeating(getRawIndex(attrIndex), valueIndex);
    }

    public boolean isMissing(int attrIndex)
    {
        return getPart(attrIndex).isMissing(getRawIndex(attrIndex));
    }

    public boolean isValidated(int attrIndex)
    {
        return getPart(attrIndex).isValidated(getRawIndex(attrIndex));
    }

    public boolean isModified(int attrIndex)
    {
        return getPart(attrIndex).isModified(getRawIndex(attrIndex));
    }

    public boolean isModifiedButNotValidated(int attrIndex)
    {
        return getPart(attrIndex).isModifiedButNotValidated(getRawIndex(attrIndex));
    }

    public List<Integer> getModifiedIndexes(int attrIndex)
    {
        return getPart(attrIndex).getModifiedIndexes(getRawIndex(attrIndex));
    }

    public int find(int attrIndex, String value)
    {
        return getPart(attrIndex).find(getRawIndex(attrIndex), value);
    }

    public void set(int attrIndex, String value)
    {
        verifyWritability();
        // Without materialization, a write to a parent attribute goes into the shared parent
        // store, which every object sharing that parent also reads.
        getPart(attrIndex).set(getRawIndex(attrIndex), value);
    }

    public void setRepeating(int attrIndex, int valueIndex, String value)
    {
        verifyWritability();
        getPart(attrIndex).setRepeating(getRawIndex(attrIndex), valueIndex, value);
    }

    public void append(int attrIndex, String value)
    {
        verifyWritability();
        getPart(attrIndex).append(getRawIndex(attrIndex), value);
    }

    public void insert(int attrIndex, int valueIndex, String value)
    {
        verifyWritability();
        getPart(attrIndex).insert(getRawIndex(attrIndex), valueIndex, value);
    }

    public void remove(int attrIndex, int valueIndex)
    {
        verifyWritability();
        getPart(attrIndex).remove(getRawIndex(attrIndex), valueIndex);
    }

    public void removeAll(int attrIndex)
    {
        verifyWritability();
        getPart(attrIndex).removeAll(getRawIndex(attrIndex));
    }

    public void setModified(int attrIndex, boolean state)
    {
        verifyWritability();
        getPart(attrIndex).setModified(getRawIndex(attrIndex), state);
    }

    public void setValidated(int attrIndex, boolean state)
    {
        verifyWritability();
        getPart(attrIndex).setValidated(getRawIndex(attrIndex), state);
    }

    /**
     * The child part is copied; the parent part stays shared unless it is this object's own.
     */
    public synchronized Object clone()
    {
        AggregateTypedData copy = (AggregateTypedData) super.clone();
        // The fields copied by super.clone still point at this object's stores; the child store is
        // replaced so the two objects don't share child values.
        copy.m_childData = (TypedData) m_childData.clone();
        if (m_materialized)
            copy.m_parentData = (ITypedData) m_parentData.clone();
        return copy;
    }

    public void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException
    {
        // Fields are read in the order writeExternal writes them; changing one order without the
        // other breaks deserialization.
        super.readExternal(objectInput);
        m_childData = (TypedData) objectInput.readObject();
        m_parentData = (ITypedData) objectInput.readObject();
        m_materialized = objectInput.readBoolean();
    }

    public void writeExternal(ObjectOutput objectOutput) throws IOException
    {
        super.writeExternal(objectOutput);
        objectOutput.writeObject(m_childData);
        objectOutput.writeObject(m_parentData);
        objectOutput.writeBoolean(m_materialized);
    }

    private TypedData m_childData;
    private ITypedData m_parentData;
    /**
     * True when m_parentData is owned by this object: set by the constructor without a parent and
     * by getMaterializedData, cleared by reparent.
     */
    private boolean m_materialized;

    private static final long serialVersionUID = 1L;
}
