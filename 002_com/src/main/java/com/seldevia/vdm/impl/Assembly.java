/*
 * Adapts the stored dm_assembly object to the IAssembly and IAssemblyEdge interfaces. It renames
 * two inherited getters and derives the version label from the component object.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.DfAssembly;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;

/**
 * The dm_assembly object as the virtual document sees it (the class IntrinsicModuleRegistry
 * registers for dm_assembly): an assembly edge from a parent to a component of a book. An
 * assembly records no version label of its own; its label is the implicit version label of the
 * component version it holds.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class Assembly extends DfAssembly implements IAssembly, IAssemblyEdge
{
    public Assembly()
    {
    }

    /**
     * The edge interface's getter names are mapped onto the getters that DfAssembly already has.
     */
    public String getContainmentType() throws DfException
    {
        return getContainType();
    }

    public String getContainmentDesc() throws DfException
    {
        return getContainDescription();
    }

    public String getVersionLabel() throws DfException
    {
        // Fetches the component from the session on every call, so each call costs one object
        // lookup. The label follows whichever version the component id currently names.
        IDfSysObject component = (IDfSysObject) getSession().getObject(getComponentId());
        return component.getImplicitVersionLabel();
    }
}
