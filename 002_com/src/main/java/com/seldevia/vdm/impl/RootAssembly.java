package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * The edge above the root of a virtual document that follows the root's assembly. It is built
 * from the root object itself rather than read from a dm_assembly: the root is both the book and
 * the component, at depth 0, so the assembly's top-level components (whose parent id is the root)
 * become its children.
 */
class RootAssembly implements IAssemblyEdge
{
    private IDfId m_bookId;
    private IDfId m_parentId;
    private IDfId m_componentId;
    private IDfId m_componentChronicleId;
    private int m_depth;
    private double m_orderNumber;
    private String m_containType;
    private String m_containDescription;
    private final String m_versionLabel;
    private final IDfId m_objectId;

    RootAssembly(IDfSysObject rootObject) throws DfException
    {
        m_objectId = rootObject.getObjectId();
        m_bookId = m_objectId;
        m_parentId = null;
        m_componentId = m_objectId;
        m_componentChronicleId = rootObject.getChronicleId();
        m_depth = 0;
        m_orderNumber = 0.0;
        m_containType = null;
        m_containDescription = null;
        m_versionLabel = rootObject.getImplicitVersionLabel();
    }

    public IDfId getBookId()
    {
        return m_bookId;
    }

    public IDfId getParentId()
    {
        return m_parentId;
    }

    public IDfId getComponentId()
    {
        return m_componentId;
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

    public String getVersionLabel()
    {
        return m_versionLabel;
    }

    public IDfId getObjectId()
    {
        return m_objectId;
    }

    public IDfId getComponentChronicleId()
    {
        return m_componentChronicleId;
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
