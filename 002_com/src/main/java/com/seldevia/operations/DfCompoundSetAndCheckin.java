package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Compound Node Action for Inbound processing. It performs the following:
 * 1. Create the Object in the Repository. 2. Set the Content file into the
 * Object. 3. Apply the Detected Attributes onto the Object. 4. Fix up
 * container Containments. 5. DDS Validation. 6. Check in the object.
 */
public class DfCompoundSetAndCheckin extends DfInboundCompoundNodeAction
{

    // --- Constructors -----------------------------------------------------------
    public DfCompoundSetAndCheckin(DfOperationNode node) 
        throws DfException
    {
        Throwable failure = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The node is traced as a parameter before it is cast and stored.
                Parameter parameters[] = { new Parameter(node, "node", "DfOperationNode") };
                DfTracer.traceMethodEntrance("<init>", 65, parameters, DfCompoundSetAndCheckin.class, this, null);
            }

            // Order matters: the object is created before its content and detected attributes are
            // set, and validation runs before the check-in.
            appendNodeAction("DfCreateNewObject");
            appendNodeAction("DfSetContentFile");
            appendNodeAction("DfApplyDetectedAttrs");
            appendNodeAction("DfFixUpContainments");
            appendNodeAction("DfDDSValidation");
            // more InBoundNodeActions can be added as required.
            appendNodeAction("DfCheckinObject");

            // A node that is not inbound makes the cast throw ClassCastException, which is traced
            // and rethrown, so construction fails. A null node is stored as null.
            m_node = (DfInboundOperationNode)node;
        }
        catch (Throwable ex)
        {
            failure = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, failure);
        }
    }

    // --- Public Methods ---------------------------------------------------------

    public DfOperationNode getNode()
    {
        DfInboundOperationNode node = null;
        Throwable failure = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNode", 1, new Parameter[0], getClass(), this, "DfOperationNode");
            // Returns the inbound node given to the constructor, typed as the base node class.
            node = m_node;
            return node;
        }
        catch (Throwable ex)
        {
            failure = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNode", 1, getClass(), this, failure, node);
        }
    }

    // --- Members ----------------------------------------------------------------
    DfInboundOperationNode m_node;
}
