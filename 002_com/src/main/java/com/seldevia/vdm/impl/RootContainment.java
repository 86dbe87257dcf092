/*
 * Supplies the root edge's containment values from fields that start with defaults, falling back
 * to the root object for the component id and object id. The document can reset most values
 * through setters, and the component id falls back to the root's chronicle id until setComponentId
 * gives another. Two values are fixed: getCopyBehavior always returns 0 and getUseNodeVerLabel
 * always returns true, and both of their setters always throw.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;

/**
 * The edge above the root of a virtual document that does not follow the root's assembly. It is
 * built from the root object itself rather than read from a stored containment: its component is
 * the root's version tree, its binding the document's late binding value, and it always overrides
 * late binding, so the root's binding is the one its descendants inherit. Copy behavior and the use
 * node version label flag cannot be changed on the root.
 */
class RootContainment implements IContainmentEdge
{
    private final IDfSysObject m_rootObject;
    private IDfId m_parentId;
    private IDfId m_componentId;
    private double m_orderNumber;
    private String m_versionLabel;
    private boolean m_followAssembly;
    private String m_containmentType;
    private String m_containmentDesc;
    private String m_selectedVersion;

    /**
     * The root object's ids are read when first asked for, since VDMFactory builds the edge
     * where no DfException may be thrown.
     */
    RootContainment(IDfSysObject rootObject, String lateBinding)
    {
        m_rootObject = rootObject;
        m_parentId = null;
        m_componentId = null;
        m_orderNumber = 0.0;
        // The late binding value passed in becomes the version label until setVersionLabel
        // replaces it.
        m_versionLabel = lateBinding;
        // Starts as false; setFollowAssembly is the only way to change it.
        m_followAssembly = false;
        m_containmentType = null;
        m_containmentDesc = null;
        m_selectedVersion = null;
    }

    public IDfId getParentId()
    {
        return m_parentId;
    }

    public double getOrderNumber()
    {
        return m_orderNumber;
    }

    public IDfId getComponentId() throws DfException
    {
        // Passing null to setComponentId restores the fallback to the chronicle id.
        return m_componentId != null ? m_componentId : m_rootObject.getChronicleId();
    }

    public String getVersionLabel()
    {
        return m_versionLabel;
    }

    public boolean getUseNodeVerLabel()
    {
        // Stays true whatever is called, because setUseNodeVerLabel throws without storing
        // anything.
        return true;
    }

    public boolean getFollowAssembly()
    {
        return m_followAssembly;
    }

    public IDfId getObjectId()
    {
        try
        {
            return m_rootObject.getObjectId();
        }
        catch (DfException e)
        {
            // getObjectId declares no DfException, so a failure reading the root's id is rethrown
            // unchecked as a DfRuntimeException that wraps the cause.
            throw new DfRuntimeException(e);
        }
    }

    public int getCopyBehavior()
    {
        return 0;
    }

    public void setCopyBehavior(int copyBehavior) throws DfException
    {
        // Throws before storing anything, so getCopyBehavior keeps returning 0.
        throw new DfException(IDfVirtualDocument.EXCEPTION_CANT_SET_COPY_BEHAVIOR_FOR_ROOT);
    }

    public String getContainmentType()
    {
        return m_containmentType;
    }

    public String getContainmentDesc()
    {
        return m_containmentDesc;
    }

    public void setOrderNumber(double orderNum)
    {
        m_orderNumber = orderNum;
    }

    public void setComponentId(IDfId componentId)
    {
        m_componentId = componentId;
    }

    public void setParentId(IDfId parentId)
    {
        m_parentId = parentId;
    }

    public void setVersionLabel(String versionLabel)
    {
        m_versionLabel = versionLabel;
    }

    public void setUseNodeVerLabel(boolean boolVal) throws DfException
    {
        throw new DfException(IDfVirtualDocument.EXCEPTION_CANT_SET_USE_NODE_VER_LABEL_FOR_ROOT);
    }

    public void setFollowAssembly(boolean boolVal)
    {
        m_followAssembly = boolVal;
    }

    public void setContainmentType(String containType)
    {
        m_containmentType = containType;
    }

    public void setContainmentDesc(String description)
    {
        m_containmentDesc = description;
    }

    /**
     * Null until setSelectedVersion is called; nothing here derives it from the version label.
     */
    public String getSelectedVersion()
    {
        return m_selectedVersion;
    }

    public void setSelectedVersion(String selectedVersion)
    {
        m_selectedVersion = selectedVersion;
    }
}
