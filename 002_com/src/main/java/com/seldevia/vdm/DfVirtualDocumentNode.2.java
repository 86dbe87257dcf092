package com.seldevia.vdm;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * A node of a virtual document tree.
 */
public class DfVirtualDocumentNode extends DfObject implements IDfVirtualDocumentNode
{

    public int getCopyBehavior() throws DfException
    {
        try
        {
            // copyBehavior starts at 0 so the exit trace has a value to report when the edge
            // lookup throws.
            int copyBehavior = 0;
            // thrown carries any failure into the finally block, so the exit trace shows whether
            // the method ended normally.
            Throwable thrown = null;
            try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodEntrance("getCopyBehavior", 1, new Parameter[0],
                            getClass(), this, "int");
                }
                copyBehavior = getEffectiveEdge().getCopyBehavior();
            }
            catch (Throwable t)
            {
                thrown = t;
                throw t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodExit("getCopyBehavior", 1, getClass(), this,
                            thrown, copyBehavior);
                }
            }
            
            return copyBehavior;
        }
        catch (Throwable myThrowable)
        {
            // Every Throwable, including one from tracing, passes through rethrow$, which decides
            // what reaches the caller.
            throw rethrow$(myThrowable);
        }
    }

    public void setCopyBehavior(int copyBehavior) throws DfException
    {
        try
        {
            Throwable thrown = null;
            try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter params[] = new Parameter[1];
                    params[0] = new Parameter(copyBehavior, "behavior", "int");
                    DfTracer.traceMethodEntrance("setCopyBehavior", 1, params, getClass(),
                            this, "void");
                }
                DfVirtualDocumentEdge edge = getEffectiveEdge();
                try
                {
                    edge.setCopyBehavior(copyBehavior);
                }
                catch (DfException dfxcpt)
                {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    {
                        DfTracer.exceptionInfo(1, getClass(), this, dfxcpt,
                                "setCopyBehavior");
                    }
                    // Error 2019 is reported with the parent node, and 2001 without it. Any other
                    // code, or a return from throwException, rethrows the original exception.
                    int errcode = dfxcpt.getErrorCode();
                    if (errcode == 2019)
                    {
                        m_virtualDocumentTree.throwException(errcode, this, m_parentNode);
                    }
                    if (errcode == 2001)
                    {
                        m_virtualDocumentTree.throwException(errcode, this);
                    }
                    throw dfxcpt;
                }
                // Record the change unless the node has no object and an excluded
                // broken binding
                if (!isRoot())
                {
                    IDfId effectiveObjId = getEffectiveObjectId();
                    // This return skips the object lookup when there is no object to name and the
                    // broken binding is hidden from the tree.
                    if ((effectiveObjId == null || effectiveObjId.isNull())
                            && isBindingBroken()
                            && !m_virtualDocumentTree.getIncludeBrokenBindings()) return;
                    IDfSysObject sysObj = (IDfSysObject) getSession().getObject(
                            effectiveObjId);
                    String objectName = sysObj.getObjectName();
                    String message = DfResources.doStringSubstitution(s_resources
                            .getString(2503),
                            "%OBJECT_NAME%", objectName);
                    // parentId stays null for a node whose getParent returns null. The change is
                    // still recorded.
                    IDfId parentId = null;
                    IDfVirtualDocumentNode parentNode = getParent();
                    if (parentNode != null)
                    {
                        parentId = ((DfVirtualDocumentNode) parentNode)
                                .getEffectiveObjectId();
                    }

                    // Each change is recorded under its resource code, with the tree id as a
                    // string, so the message matches the code it is filed under.
                    m_virtualDocumentTree.addChangeDescription(
                            2503, parentId,
                            m_virtualDocumentTree.getId().toString(), message);
                }
            }
            catch (Throwable t)
            {
                thrown = t;
                throw t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodExit("setCopyBehavior", 1, getClass(), this,
                            thrown);
                }
            }
            
        }
        catch (Throwable myThrowable)
        {
            throw rethrow$(myThrowable);
        }
    }

    public IDfId getChronId() throws DfException
    {
        try
        {
            // chronId stays null in the exit trace if getEffectiveEdge throws before the edge is
            // read.
            IDfId chronId = null;
            Throwable thrown = null;
            try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodEntrance("getChronId", 1, new Parameter[0],
                            getClass(), this, "IDfId");
                }
                DfVirtualDocumentEdge edge = getEffectiveEdge();
                chronId = edge.getComponentChronicleId();
            }
            catch (Throwable t)
            {
                thrown = t;
                throw t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodExit("getChronId", 1, getClass(), this, thrown,
                            chronId);
                }
            }
            
            return chronId;
        }
        catch (Throwable myThrowable)
        {
            throw rethrow$(myThrowable);
        }
    }

    public String getBinding() throws DfException
    {
        try
        {
            String binding = null;
            Throwable thrown = null;
            try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodEntrance("getBinding", 1, new Parameter[0],
                            getClass(), this, "String");
                }

                DfVirtualDocumentEdge edge = getEffectiveEdge();
                // The binding is the effective edge's version label. It may be null or empty,
                // which isBindingBroken treats as a request for the late binding value.
                binding = edge.getVersionLabel();
            }
            catch (Throwable t)
            {
                thrown = t;
                throw t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodExit("getBinding", 1, getClass(), this, thrown,
                            binding);
                }
            }
            
            return binding;
        }
        catch (Throwable myThrowable)
        {
            throw rethrow$(myThrowable);
        }
    }

    public void setBinding(String binding) throws DfException
    {
        try
        {
            Throwable thrown = null;
            try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter params[] = new Parameter[1];
                    params[0] = new Parameter(binding, "newBinding", "String");
                    DfTracer
                            .traceMethodEntrance("setBinding", 1, params, getClass(), this, "void");
                }
                DfVirtualDocumentEdge edge = getEffectiveEdge();
                boolean bdidthrow = false;
                try
                {
                    // The selected binding, cached properties and child references are all
                    // cleared, so the node keeps nothing derived from the previous binding.
                    edge.setSelectedBinding(null);
                    edge.setVersionLabel(binding);
                    removeProperties();
                    removeReferenceToChildrenNodes();

                    // always remove children if broken
                    if (isBindingBroken() && !m_virtualDocumentTree.getIncludeBrokenBindings())
                    {
                        bdidthrow = true;
                        // also remove the parent's children unless this is the root
                        if (!isRoot())
                        {
                            ((DfVirtualDocumentNode) m_parentNode)
                                    .removeReferenceToChildrenNodes();
                        }
                    }
                }
                catch (DfException dfxcpt)
                {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    {
                        DfTracer.exceptionInfo(1, getClass(), this, dfxcpt,
                                "setBinding");
                    }
                    // Only error 2020 is handed to the tree, with this node and its parent. If
                    // throwException returns, the original exception is rethrown unchanged.
                    int errcode = dfxcpt.getErrorCode();
                    if (errcode == 2020)
                    {
                        m_virtualDocumentTree.throwException(errcode, this, m_parentNode);
                    }

                    throw dfxcpt;
                }

                if (bdidthrow) return;

                // adding to the change description
                if (!isRoot())
                {
                    IDfId effectiveObjId = getEffectiveObjectId();
                    IDfSysObject sysObj = (IDfSysObject) getSession().getObject(
                            effectiveObjId);
                    String objectName = sysObj.getObjectName();
                    String message = DfResources.doStringSubstitution(s_resources
                            .getString(2506),
                            "%OBJECT_NAME%", objectName);
                    IDfId parentId = null;
                    IDfVirtualDocumentNode parentNode = getParent();
                    if (parentNode != null)
                    {
                        parentId = ((DfVirtualDocumentNode) parentNode)
                                .getEffectiveObjectId();
                    }
                    m_virtualDocumentTree.addChangeDescription(
                            2506, parentId,
                            m_virtualDocumentTree.getId().toString(), message);
                }

                // if assembly child, then notify the user
                if (isFromAssembly())
                {
                    IDfSysObject doc = getAssemblyDocument();
                    // An assembly node with no assembly document gets no notification. The binding
                    // change itself has already been applied.
                    if (doc != null)
                    {
                        IDfId docId = doc.getObjectId();
                        String objectName = doc.getObjectName();
                        String message = DfResources.doStringSubstitution(s_resources
                                .getString(2509),
                                "%OBJECT_NAME%", objectName);

                        // This second description is filed under the assembly document's id rather
                        // than the parent's, and is added even for the root node.
                        m_virtualDocumentTree.addChangeDescription(
                                2509, docId,
                                m_virtualDocumentTree.getId().toString(), message);
                    }
                }
            }
            catch (Throwable t)
            {
                thrown = t;
                throw t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodExit("setBinding", 1, getClass(), this, thrown);
                }
            }
            

        }
        catch (Throwable myThrowable)
        {
            throw rethrow$(myThrowable);
        }
    }

    public boolean isBindingBroken() throws DfException
    {
        try
        {
            boolean result = true;
            Throwable thrown = null;
            try
            {
	            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            {
	                DfTracer.traceMethodEntrance("isBindingBroken", 1, new Parameter[0],
	                        getClass(), this, "boolean");
	            }
	    
	            DfVirtualDocumentEdge edge = getEffectiveEdge();
	    
	            // check for late binding
	            String version = getBinding();
	            // An empty or null binding falls back to the late binding value. Only when both
	            // are empty is the binding reported as broken.
	            if ((version == null) || (version.length() == 0))
	            {
	                version = getLateBindingValue();
	            }
	            if ((version == null) || (version.length() == 0))
	            {
	                result = true;
	                // result is assigned before every early return because the finally block
	                // traces result on exit, so the trace shows the value actually returned.
	                return result;
	            }
	    
	            // Check version labels from the basic attributes
	            IDfBasicAttributes bAtts = null;
	            bAtts = getBasicAttributes();
	            // return result if basicattributes retrieved successfully
	            if (bAtts != null)
	            {
	                String vLabels = bAtts.getVersionLabels();
	                // indexOf matches the binding anywhere in the label string. So a binding that
	                // occurs inside any label counts as resolved without looking up the object.
	                if ((vLabels != null) && (vLabels.indexOf(version) != -1))
	                {
	                    result = false;
	                    return result;
	                }
	            }
	    
	            // if not, you should try to get the object
	            // when the version is a symbolic label, you should try harder to get
	            // the object
	            IDfId objId = getEffectiveObjectIdFromBinding(version);
	
	            // default to false
	            result = false;
	            // From here result is false unless the binding resolves to no object id. On an
	            // assembly edge, the parent binding must also resolve.
	            if (objId == null || objId.isNull())
	            {
	                result = true;
	            }
	            // special binding in assembly
	            else if (edge.getEdgeType().equalsIgnoreCase(DfVDMConstants.ASSEMBLY))
	            {
	                // Nodes on an assembly edge other than the assembly parent stop here with
	                // false, without checking the parent edge.
	                if (this != getAssemblyParent()) return result;
	                // the binding on the parent edge must resolve as well
	                String parentVersion = null;
	                parentVersion = m_parentEdge.getVersionLabel();
	                // The parent edge's empty label falls back to this node's late binding value,
	                // the same way the node's own binding does above.
	                if ((parentVersion == null) || (parentVersion.length() == 0))
	                {
	                    parentVersion = getLateBindingValue();
	                }
	                if ((parentVersion == null) || (parentVersion.length() == 0))
	                {
	                    result = true;
	                    return result;
	                }
	    
	                // get object id for parent
	                IDfId parentObjId = getEffectiveObjectIdFromBinding(parentVersion);
	                if (parentObjId == null || parentObjId.isNull())
	                {
	                    result = true;
	                }
	            }
            }
            catch (Throwable t)
            {
                thrown = t;
                throw t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodExit("isBindingBroken", 1, getClass(), this,
                            thrown, result);
                }
            }
            

            return result;
        }
        catch (Throwable myThrowable)
        {
            throw rethrow$(myThrowable);
        }
    }

    public boolean doesSelectedVersionMatchBinding() throws DfException
    {
        try
        {
            boolean result = true;
            Throwable thrown = null;
            try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodEntrance("doesSelectedVersionMatchBinding", 1,
                            new Parameter[0], getClass(), this, "boolean");
                }
                // This wrapper only adds entry and exit tracing. The matching logic lives in the
                // internal method.
                result = doesSelectedVersionMatchBindingInternal();
            }
            catch (Throwable t)
            {
                thrown = t;
                throw t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodExit("doesSelectedVersionMatchBinding", 1,
                            getClass(), this, thrown, result);
                }
            }
            
            return result;
        }
        catch (Throwable myThrowable)
        {
            throw rethrow$(myThrowable);
        }
    }

    /**
     * Store the main virtual document object.
     */
    private DfVirtualDocumentInternal m_virtualDocumentTree;

    /**
     * Store the parent node to this node.
     */
    private IDfVirtualDocumentNode m_parentNode;

    /**
     * Store the edge in which this node and its parent node are related.
     */
    private DfVirtualDocumentEdge m_parentEdge;

    /**
     * Message templates are looked up by the same numeric codes passed to addChangeDescription.
     * Each one has an %OBJECT_NAME% placeholder filled from the object's name.
     */
    private static final DfResources s_resources;

}
