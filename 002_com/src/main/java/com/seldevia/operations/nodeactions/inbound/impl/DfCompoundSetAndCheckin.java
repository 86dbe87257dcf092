/*
 * Composite inbound node action whose constructor appends six named steps, from creating the
 * object through content, detected attributes, containment fix-up and validation, to check-in.
 */
package com.seldevia.operations.nodeactions.inbound.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

public class DfCompoundSetAndCheckin extends DfInboundCompoundNodeAction {
    public DfCompoundSetAndCheckin(DfOperationNode oNode)
        throws DfException {
        appendNodeAction("DfCreateNewObject");
        appendNodeAction("DfSetContentFile");
        appendNodeAction("DfApplyDetectedAttrs");
        appendNodeAction("DfFixUpContainments");
        appendNodeAction("DfDDSValidation");
        appendNodeAction("DfCheckinObject");
        // The cast means a node that is not an inbound node fails here with a ClassCastException.
        m_node = (DfInboundOperationNode)oNode;
    }

    public DfOperationNode getNode() {
        return m_node;
    }

    DfInboundOperationNode m_node;
}
