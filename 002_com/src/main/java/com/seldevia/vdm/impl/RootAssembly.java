/*
 * Answers assembly-edge queries for a document's root from fixed defaults plus fallbacks to the
 * root object. The book id, component id and component chronicle id come from the root until a
 * setter supplies a value. Depth, order number, parent, contain type and description start as 0,
 * 0.0 or null. getObjectId and getVersionLabel always read the root object, because no setter
 * exists for them.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * The edge above the root of a virtual document that follows the root's assembly. It is built
 * from the root object itself rather than read from a dm_assembly: the root is both the book and
 * the component, at depth 0, so the assembly's top-level components (whose parent id is the root)
 * become its children. The root object's values are read when first asked for, since VDMFactory
 * builds the edge where no DfException may be thrown; a setter replaces the value it sets.
 */
class RootAssembly implements IAssemblyEdge
{
    private final IDfSysObject m_rootObject;
    /**
     * Null until set; while null, the matching getter falls back to the root object, so passing
     * null to a setter restores the fallback. The component id and component chronicle id work the
     * same way.
     */
    private IDfId m_bookId;
    private IDfId m_parentId;
    private IDfId m_componentId;
    private IDfId m_componentChronicleId;
    private int m_depth;
    private double m_orderNumber;
    private String m_containType;
    private String m_containDescription;

    RootAssembly(IDfSysObject rootObject)
    {
        m_rootObject = rootObject;
        // Stays null unless setParentId is called; no value is ever taken from the root object.
        m_parentId = null;
        m_depth = 0;
        m_orderNumber = 0.0;
        m_containType = null;
        m_containDescription = null;
    }

    public IDfId getBookId() throws DfException
    {
        return m_bookId != null ? m_bookId : m_rootObject.getObjectId();
    }

    public IDfId getParentId()
    {
        return m_parentId;
    }

    public IDfId getComponentId() throws DfException
    {
        // Falls back to the root's object id, the same value getObjectId and, while unset,
        // getBookId return.
        return m_componentId != null ? m_componentId : m_rootObject.getObjectId();
    }

    public int getDepth()
    {
        return m_depth;
    }

    public double getOrderNumber()
    {
        return m_orderNumber;
    }

    public String getContainType()
    {
        return m_containType;
    }

    public String getContainDescription()
    {
        return m_containDescription;
    }

    public String getVersionLabel() throws DfException
    {
        // Read from the root object on every call, so it follows the root's current implicit
        // label; no setter can change it.
        return m_rootObject.getImplicitVersionLabel();
    }

    public IDfId getObjectId() throws DfException
    {
        return m_rootObject.getObjectId();
    }

    public IDfId getComponentChronicleId() throws DfException
    {
        // Unlike getComponentId, the fallback here is the root's chronicle id, not its object id.
        return m_componentChronicleId != null ? m_componentChronicleId : m_rootObject.getChronicleId();
    }

    public void setBookId(IDfId id)
    {
        m_bookId = id;
    }

    public void setParentId(IDfId id)
    {
        m_parentId = id;
    }

    public void setComponentId(IDfId id)
    {
        m_componentId = id;
    }

    public void setDepth(int d)
    {
        m_depth = d;
    }

    public void setOrderNumber(double num)
    {
        m_orderNumber = num;
    }

    public void setContainType(String s)
    {
        m_containType = s;
    }

    public void setContainDescription(String s)
    {
        m_containDescription = s;
    }

    public void setComponentChronicleId(IDfId id)
    {
        m_componentChronicleId = id;
    }
}
