/*
 * Saves the effective object of an inbound operation node when this action runs, but only if that
 * object exists and has unsaved changes; otherwise it does nothing.
 */
package com.seldevia.operations.nodeactions.inbound;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfSaveObject extends DfNodeAction
{
    private DfInboundOperationNode m_node;

    public DfSaveObject()
    {
    }

    public void execute(IDfOperationNode node)
        throws DfException
    {
        setNode(node);
        // The node must be an inbound node; any other node type makes this cast throw
        // ClassCastException.
        m_node = (DfInboundOperationNode)getNode();
        IDfSysObject nodeSysObject = m_node.getEffectiveObject();
        if(nodeSysObject != null && nodeSysObject.isDirty())
            nodeSysObject.save();
    }
}
