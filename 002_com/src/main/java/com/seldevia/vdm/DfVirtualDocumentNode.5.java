package com.seldevia.vdm;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;
import java.util.Stack;

/**
 * Node in a virtual document tree. Each public method traces entry and exit when tracing is on,
 * and passes the thrown failure to the exit trace.
 */
public class DfVirtualDocumentNode extends DfObject implements IDfVirtualDocumentNode
{

    public IDfSysObject getAssemblyDocument()
        throws DfException
    {
        Throwable failure = null;
        IDfSysObject assemblyDocument = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAssemblyDocument", 1, new Parameter[0], getClass(), this, "IDfSysObject");
            IDfVirtualDocumentNode assemblyParent = getAssemblyParent();
            if(assemblyParent != null)
            {
                // The book comes from the assembly parent's own edge, not from this node's edge.
                // The result is null when there is no assembly parent or that parent has no
                // assembly edge.
                DfVirtualDocumentAssemblyEdge assemblyEdge = ((DfVirtualDocumentNode)assemblyParent).m_assemblyEdge;
                if(assemblyEdge != null)
                    assemblyDocument = (IDfSysObject)assemblyEdge.getSession().getObject(assemblyEdge.getBookId());
            }
        }
        catch(Throwable thrown)
        {
            // Kept so the finally block can pass it to the exit trace. It is rethrown unchanged;
            // only DfException, Error or unchecked exceptions can reach here.
            failure = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAssemblyDocument", 1, getClass(), this, failure, assemblyDocument);
        }
        return assemblyDocument;
    }

    public String getVDMNumber()
        throws DfException
    {
        Throwable failure = null;
        String number = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getVDMNumber", 1, new Parameter[0], getClass(), this, "String");
            number = m_virtualDocumentTree.getNumberingScheme().getNodeNumber(this);
        }
        catch(Throwable thrown)
        {
            failure = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getVDMNumber", 1, getClass(), this, failure, number);
        }
        return number;
    }

    public String getAssemblyDocumentBinding()
        throws DfException
    {
        Throwable failure = null;
        String binding = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAssemblyDocumentBinding", 1, new Parameter[0], getClass(), this, "String");
            DfVirtualDocumentNode assemblyParent = (DfVirtualDocumentNode)getAssemblyParent();
            // The binding is the version label on the edge above the assembly parent.
            if(assemblyParent != null)
                binding = assemblyParent.m_parentEdge.getVersionLabel();
        }
        catch(Throwable thrown)
        {
            failure = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAssemblyDocumentBinding", 1, getClass(), this, failure, binding);
        }
        return binding;
    }

    public void setAssemblyDocumentBinding(String bindingValue)
        throws DfException
    {
        Throwable failure = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setAssemblyDocumentBinding", 1, new Parameter[] {
                    new Parameter(bindingValue, "bindingValue", "String")
                }, getClass(), this, "void");
            try
            {
                // Only nodes that came from an assembly may be rebound. Otherwise error 2024 is
                // raised with the object name.
                if(!isFromAssembly())
                {
                    String objectName = getBasicAttributes().getObjectName();
                    m_virtualDocumentTree.throwException(2024, objectName);
                    return;
                }
                DfVirtualDocumentNode assemblyParent = (DfVirtualDocumentNode)getAssemblyParent();
                if(assemblyParent != null)
                {
                    // Follow-assembly is switched off before the label changes and back on after
                    // it. Each toggle runs with AddChangeDescription false, so the toggles
                    // themselves record no change description.
                    if(assemblyParent.getFollowAssembly())
                    {
                        m_virtualDocumentTree.getProperties().putBoolean("AddChangeDescription", false);
                        assemblyParent.setFollowAssembly(false);
                        m_virtualDocumentTree.getProperties().putBoolean("AddChangeDescription", true);
                    }
                    // The label is written while follow-assembly is off. This happens whether or
                    // not it was on before.
                    assemblyParent.m_parentEdge.setVersionLabel(bindingValue);
                    if(!assemblyParent.getFollowAssembly())
                    {
                        m_virtualDocumentTree.getProperties().putBoolean("AddChangeDescription", false);
                        assemblyParent.setFollowAssembly(true);
                        m_virtualDocumentTree.getProperties().putBoolean("AddChangeDescription", true);
                    }
                    // The assembly parent drops its properties and its assembly edge.
                    // getAssemblyDocument reads that edge, so it returns null for this parent's
                    // children until the edge is set again.
                    assemblyParent.removeProperties();
                    assemblyParent.m_assemblyEdge = null;
                    // For a root assembly parent, its own child references are dropped.
                    if(assemblyParent.isRoot())
                        assemblyParent.removeReferenceToChildrenNodes();
                    // If the new binding is broken and broken bindings are excluded, the child
                    // references of the grandparent are dropped instead. This does not apply to a
                    // root parent.
                    if(assemblyParent.isBindingBroken() && !m_virtualDocumentTree.getIncludeBrokenBindings() && !assemblyParent.isRoot())
                        ((DfVirtualDocumentNode)assemblyParent.m_parentNode).removeReferenceToChildrenNodes();
                }
            }
            finally
            {
                // Restores AddChangeDescription to true even when a toggle or the label update
                // throws. Without this, the flag could stay false.
                m_virtualDocumentTree.getProperties().putBoolean("AddChangeDescription", true);
            }
        }
        catch(Throwable thrown)
        {
            failure = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setAssemblyDocumentBinding", 1, getClass(), this, failure);
        }
    }

    public IDfVirtualDocument getVirtualDocumentFromNode()
    {
        Throwable failure = null;
        DfVirtualDocumentInternal virtualDocument = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getVirtualDocumentFromNode", 1, new Parameter[0], getClass(), this, "IDfVirtualDocument");
            virtualDocument = m_virtualDocumentTree;
        }
        catch(Throwable thrown)
        {
            failure = thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getVirtualDocumentFromNode", 1, getClass(), this, failure, virtualDocument);
        }
        return virtualDocument;
    }

    public String getNodeToken()
        throws DfException
    {
        Throwable failure = null;
        String token = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNodeToken", 1, new Parameter[0], getClass(), this, "String");
            // Both stacks are filled from this node upward. Popping yields the top node first, so
            // the root side is consumed before the descendants.
            Stack nodeIds = new Stack();
            Stack objectIds = new Stack();
            Hashtable symbolTable = new Hashtable();
            String resolutionLabel = null;
            boolean fromAssembly = false;
            nodeIds.push(getId());
            IDfId effectiveObjectId = getEffectiveObjectId();
            // No token exists for a node without an effective object.
            if(effectiveObjectId == null || effectiveObjectId.isNull())
                return null;
            IDfId objectId;
            // A root is identified by its selected object's id, which is a specific version. Any
            // other node is identified by its chronicle id, which is shared by all versions. A
            // non-root without a chronicle id gives no token.
            if(isRoot())
            {
                IDfSysObject selectedObject = getSelectedObject();
                objectId = selectedObject.getObjectId();
                if(isFromAssembly())
                    fromAssembly = true;
                resolutionLabel = selectedObject.getResolutionLabel();
            } else
            {
                objectId = getBasicAttributes().getChronicleId();
                if(objectId == null || objectId.isNull())
                    return null;
            }
            objectIds.push(objectId);
            // Walk up to the top of the tree, collecting node ids and object ids on the way
            IDfVirtualDocumentNode topNode = this;
            for(IDfVirtualDocumentNode parent = topNode.getParent(); parent != null; parent = parent.getParent())
            {
                nodeIds.push(parent.getId());
                IDfId parentObjectId;
                if(parent.isRoot())
                {
                    IDfSysObject selectedObject = parent.getSelectedObject();
                    parentObjectId = selectedObject.getObjectId();
                    if(isFromAssembly())
                        fromAssembly = true;
                    resolutionLabel = selectedObject.getResolutionLabel();
                } else
                {
                    parentObjectId = parent.getBasicAttributes().getChronicleId();
                    if(parentObjectId == null || parentObjectId.isNull())
                        return null;
                }
                objectIds.push(parentObjectId);
                topNode = parent;
            }

            // The walk must end at a root, and that root must be the document's own root in both
            // node id and object id. Otherwise null is returned.
            if(!topNode.isRoot())
                return null;
            IDfVirtualDocumentNode rootNode = getVirtualDocumentFromNode().getRootNode();
            IDfId rootNodeId = rootNode.getId();
            IDfId rootObjectId = rootNode.getSelectedObject().getObjectId();
            IDfId topNodeId = (IDfId)nodeIds.pop();
            IDfId topObjectId = (IDfId)objectIds.pop();
            if(!rootNodeId.equals(topNodeId) || !rootObjectId.equals(topObjectId))
                return null;
            // Both the path start and the prefix argument begin as the root object id string.
            String path = recursiveGetNodeToken(rootNode, rootObjectId.toString(), nodeIds, objectIds, rootObjectId.toString(), symbolTable);
            // An empty path is treated like no token.
            if(path == null || path.length() <= 0)
                return null;
            // An assembly marker takes precedence over a resolution label. A non-empty label other
            // than CURRENT is appended after "|". For example, path P with label L becomes "P|L".
            if(fromAssembly)
                path = path.concat("|FA");
            else
            if(resolutionLabel != null && resolutionLabel.length() != 0 && !resolutionLabel.equals(DfDocbaseConstants.CURRENT))
                path = path.concat((new StringBuffer()).append("|").append(resolutionLabel).toString());
            token = path;
        }
        catch(Throwable thrown)
        {
            failure = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNodeToken", 1, getClass(), this, failure, token);
        }
        return token;
    }

    private DfVirtualDocumentInternal m_virtualDocumentTree;
    /**
     * Package-private because other nodes read and clear it directly.
     */
    DfVirtualDocumentAssemblyEdge m_assemblyEdge;
    private IDfVirtualDocumentNode m_parentNode;
    private DfVirtualDocumentEdge m_parentEdge;
}
