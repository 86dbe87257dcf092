package com.seldevia.vdm;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Vector;

/**
 * This class represents an IDfVirtualDocumentNode object.
 * 
 */
public class DfVirtualDocumentNode extends DfObject implements IDfVirtualDocumentNode
{
    /**
     * Tree that owns this node. Broken-binding inclusion, error translation and change
     * descriptions all go through it.
     */
    private DfVirtualDocumentInternal m_virtualDocumentTree;

    /**
     * Cached outline numbering path. resetSelectedVersionFromBinding sets it to null, so it must
     * not be relied on after a binding reset.
     */
    private Vector m_outlineNumberingPath;

    /**
     * Parent node. setSelectedVersion casts it to DfVirtualDocumentNode, so any non-root parent
     * must be an instance of this class.
     */
    private IDfVirtualDocumentNode m_parentNode;

    /**
     * Edge from the parent. The follow-assembly accessors read this edge directly, not the
     * effective edge.
     */
    private DfVirtualDocumentEdge m_parentEdge;

    /**
     * The parent Assembly edge.
     */
    DfVirtualDocumentAssemblyEdge m_assemblyEdge;


    /**
     * Resource strings used to build change descriptions. Messages 2504 and 2505 carry an
     * %OBJECT_NAME% placeholder.
     */
    private static final DfResources s_resources;

    /**
     * Returns the sysobject represented by this node.
     * @return the selected sysobject represented by this node.
     * @throws DfException
     */
    public IDfSysObject getSelectedObject() throws DfException
    {
        IDfSysObject obj = null;
        
        // Both tracer flags must be true before tracing. The same guard is repeated in the finally
        // block, so entry and exit traces stay paired unless tracing is switched mid-call.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            String methodName = "getSelectedObject";
            DfTracer.traceMethodEntrance(
                    methodName, 
                    1,
                    new Parameter[0],
                    this.getClass(),
                    this,
                    "IDfSysObject");
        }
        // Records any throwable for the exit trace. Each catch below only stores it and rethrows
        // the same exception, so callers see unchanged failures.
        Throwable fail = null;
        try
        {
            DfVirtualDocumentEdge edge = getEffectiveEdge();
            obj = determineSelectedObject(edge);
            return obj;
        }
        catch(DfException e)
        {
            fail = e;
            throw e;
        }
        catch(Error e)
        {
            fail = e;
            throw e;
        }
        catch(RuntimeException e)
        {
            fail = e;
            throw e;
        }
        finally
        {
            // Runs on both success and failure. On failure obj is still null and fail holds the
            // cause.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(
                    "getSelectedObject",
                    1,
                    this.getClass(),
                    this,
                    fail,
                    obj);
            }
        }

    }

    /**
     * Sets version of the selected sysobject.
     * @params version label of the selected sysobject
     * @throws DfException
     */
    public void setSelectedVersion(String theVersion)
                      throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            String methodName = "setSelectedVersion";
            Parameter parameters[] = new Parameter[1];
            parameters[0] = new Parameter(theVersion, "theVersion",
                "String");
            DfTracer.traceMethodEntrance(methodName, 1,
                        parameters, this.getClass(), this, "void");
        }
        Throwable fail = null;
        try
        {
            // The version is applied to the effective edge. After that, cached properties and
            // child references are dropped so they are rebuilt against the new binding.
            DfVirtualDocumentEdge edge = getEffectiveEdge();
            edge.setSelectedBinding(theVersion);
            removeProperties();
            removeReferenceToChildrenNodes();

            // if binding is broken, then remove the ref to children nodes
            // of the parent node.
            if(isBindingBroken() &&
               !m_virtualDocumentTree.getIncludeBrokenBindings() &&
               !isRoot())
            {
                DfVirtualDocumentNode parentNode = (DfVirtualDocumentNode)m_parentNode;
                parentNode.removeReferenceToChildrenNodes();
            }
        }
        catch(DfException e)
        {
            fail = e;
            throw e;
        }
        catch(Error e)
        {
            fail = e;
            throw e;
        }
        catch(RuntimeException e)
        {
            fail = e;
            throw e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(
                    "setSelectedVersion",
                    1,
                    this.getClass(),
                    this,
                    fail);
            }
        }
    }//setSelectedVersion()

    /**
     * Resets the selected version to binding rule
     * @throws DfException
     */
    public void resetSelectedVersionFromBinding()
                    throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            String methodName = "resetSelectedVersionFromBinding";
            Parameter parameters[] = new Parameter[0];
            DfTracer.traceMethodEntrance(methodName, 1,
                        parameters, this.getClass(), this, "void");
        }
        Throwable fail = null;
        try
        {
            DfVirtualDocumentEdge edge = getEffectiveEdge();
            // A null binding clears the explicit version so the edge falls back to its binding
            // rule.
            edge.setSelectedBinding(null);
            removeProperties();
            removeReferenceToChildrenNodes();
            //reset the outline numbering as well
            m_outlineNumberingPath = null;
        }
        catch(DfException e)
        {
            fail = e;
            throw e;
        }
        catch(Error e)
        {
            fail = e;
            throw e;
        }
        catch(RuntimeException e)
        {
            fail = e;
            throw e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(
                    "resetSelectedVersionFromBinding",
                    1,
                    this.getClass(),
                    this,
                    fail);
            }
        }

    }//resetSelectedVersionFromBinding()

    /**
     * Returns true if this node is an assembly component
     * @return true - if assembly component, false otherwise
     * @throws DfException
     */
    public boolean isFromAssembly()
                   throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            String methodName = "isFromAssembly";
            Parameter parameters[] = new Parameter[0];
            DfTracer.traceMethodEntrance(methodName, 1,
                        parameters, this.getClass(), this, "boolean");
        }
        // This initial value is only what the exit trace reports if getEffectiveEdge or
        // getEdgeType throws. Otherwise it is overwritten.
        boolean status = true;
        Throwable fail = null;
        try
        {
            DfVirtualDocumentEdge edge = getEffectiveEdge();
            String type = edge.getEdgeType();
            // The comparison ignores case. The edge type must be non-null, or a
            // NullPointerException is recorded and rethrown.
            if(type.equalsIgnoreCase(DfVDMConstants.ASSEMBLY))
            {
                status = true;
            }
            else
                status = false;
            return status;
        }
        catch(DfException e)
        {
            fail = e;
            throw e;
        }
        catch(Error e)
        {
            fail = e;
            throw e;
        }
        catch(RuntimeException e)
        {
            fail = e;
            throw e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(
                    "isFromAssembly",
                    1,
                    this.getClass(),
                    this,
                    fail, 
                    status);
            }
        }

    }//isFromAssembly()

    /**
     * Sets whether or not this assembly edge is to be followed
     * @params True if assembly edge must be followed , false otherwise
     * @throws DfException
     */
    public void setFollowAssembly(boolean theFollowAssembly)
                      throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            String methodName = "setFollowAssembly";
            Parameter parameters[] = new Parameter[1];
            parameters[0] = new Parameter(theFollowAssembly, "followAssembly",
                "boolean");
            DfTracer.traceMethodEntrance(methodName, 1,
                        parameters, this.getClass(), this, "void");
        }
        Throwable fail = null;
        try
        {
        //get the parent edge of the node
        DfVirtualDocumentEdge edge = m_parentEdge;
        try
        {
            // The edge is updated first. Children, properties and the stored assembly edge are
            // only discarded if this call succeeds.
            edge.setFollowAssembly(theFollowAssembly);
            removeReferenceToChildrenNodes();
            removeProperties();
            //clear it off
            m_assemblyEdge = null;
        }
        catch(DfException e)
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.exceptionInfo(1, this.getClass(), this,
                    e, "setFollowAssembly");
            }
            // Codes 2008 and 2018 are passed to the tree together with this node and its parent.
            // If throwException returns, the original exception is rethrown.
            int errorCode = e.getErrorCode();

            if(errorCode == 2008)
            {
                m_virtualDocumentTree.throwException(errorCode, this,
                                                     m_parentNode);
            }

            if(errorCode == 2018)
            {
                m_virtualDocumentTree.throwException(errorCode, this,
                                                     m_parentNode);
            }
            throw e;
        }
        
        // The root gets the flag change but never a change description.
        if(isRoot())
        {
            return;
        }
        
        // Change descriptions name the child object. The check below exits when there is no id and
        // the broken binding is excluded from the tree.
        IDfId childId = getEffectiveObjectId();
        // skip the change description when the child has no object id and
        // its broken binding is excluded from the tree
        if((childId == null || childId.isNull()) &&
            isBindingBroken() && !m_virtualDocumentTree.getIncludeBrokenBindings())
            return;

        //add change description
        IDfSession session = getSession();
        IDfSysObject obj = (IDfSysObject)session.getObject(childId);
        String objName = obj.getObjectName();
        // Example: an object named "Chapter1" turns message 2505 into its text with %OBJECT_NAME%
        // replaced by "Chapter1".
        String desc = DfResources.doStringSubstitution(
        s_resources.getString(2505),
            "%OBJECT_NAME%", objName);

        // Recorded against the parent edge's parent id and the tree's id string.
        m_virtualDocumentTree.addChangeDescription(
            2505, m_parentEdge.getParentId(),
            m_virtualDocumentTree.getId().toString(), desc);
        }
        catch(DfException e)
        {
            fail = e;
            throw e;
        }
        catch(Error e)
        {
            fail = e;
            throw e;
        }
        catch(RuntimeException e)
        {
            fail = e;
            throw e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(
                    "setFollowAssembly",
                    1,
                    this.getClass(),
                    this,
                    fail);
            }
        }
    }//setFollowAssembly()


    /**
     * Gets whether or not this assembly edge is to be followed
     * @return True if assembly edge must be followed , false otherwise
     * @throws DfException
     */
    public boolean getFollowAssembly()
                throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            String methodName = "getFollowAssembly";
            Parameter parameters[] = new Parameter[0];
            DfTracer.traceMethodEntrance(methodName, 1,
                        parameters, this.getClass(), this, "boolean");
        }
        boolean status = true;
        Throwable fail = null;
        try
        {
            //get the parent edge of the node
            DfVirtualDocumentEdge edge = m_parentEdge;
            // Reads the parent edge, so the result matches what setFollowAssembly changed.
            status = edge.getFollowAssembly();
            return status;
        }
        catch(DfException e)
        {
            fail = e;
            throw e;
        }
        catch(Error e)
        {
            fail = e;
            throw e;
        }
        catch(RuntimeException e)
        {
            fail = e;
            throw e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(
                    "getFollowAssembly",
                    1,
                    this.getClass(),
                    this,
                    fail,
                    status);
            }
        }
    }//getFollowAssembly()

    /**
     * Gets whether or not local (node) version label specification
     * overrides that of the global. If overrideLateBinding is set to true
     * by calling the method setOverrideLateBindingValue, then version
     * label specification for the edges belonging to the node and its
     * children override that of the other parts of the tree.
     * @return true if late binding value is to be overriden, false otherwise
     * @throws DfException
     */
    public boolean getOverrideLateBindingValue()
                      throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            String methodName = "getOverrideLateBindingValue";
            Parameter parameters[] = new Parameter[0];
            DfTracer.traceMethodEntrance(methodName, 1,
                        parameters, this.getClass(), this, "boolean");
        }
        boolean stat = true;
        Throwable fail = null;
        try
        {
            //get the effective edge of the node
            DfVirtualDocumentEdge edge = getEffectiveEdge();
            // Unlike the follow-assembly flag, the override flag lives on the effective edge.
            stat = edge.getUseNodeVerLabel();
            return stat;
        }
        catch(DfException e)
        {
            fail = e;
            throw e;
        }
        catch(Error e)
        {
            fail = e;
            throw e;
        }
        catch(RuntimeException e)
        {
            fail = e;
            throw e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(
                    "getOverrideLateBindingValue",
                    1,
                    this.getClass(),
                    this,
                    fail,
                    stat);
            }
        }
    }//getOverrideLateBindingValue()

    /**
     * Returns the containment type of this node's effective edge
     * @return the type of containment
     * @throws DfException
     */
    public String getContainType()
                  throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            String methodName = "getContainType";
            Parameter parameters[] = new Parameter[0];
            DfTracer.traceMethodEntrance(methodName, 1,
                        parameters, this.getClass(), this, "String");
        }
        String containType = null;
        Throwable fail = null;
        try
        {
            DfVirtualDocumentEdge edge =
                (DfVirtualDocumentEdge)getEffectiveEdge();
            containType = edge.getContainType();
            return containType;
        }
        catch(DfException e)
        {
            fail = e;
            throw e;
        }
        catch(Error e)
        {
            fail = e;
            throw e;
        }
        catch(RuntimeException e)
        {
            fail = e;
            throw e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(
                    "getContainType",
                    1,
                    this.getClass(),
                    this,
                    fail,
                    containType);
            }
        }
    }//getContainType()

    /**
     * Returns the descendant node specified in the contain statement
     * @return the descendant specified in contain statement
     * @throws DfException
     */
    public String getContainDesc()
                  throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            String methodName = "getContainDesc";
            Parameter parameters[] = new Parameter[0];
            DfTracer.traceMethodEntrance(methodName, 1,
                        parameters, this.getClass(), this, "String");
        }
        String containDesc = null;
        Throwable fail = null;
        try
        {
            DfVirtualDocumentEdge edge =
                (DfVirtualDocumentEdge)getEffectiveEdge();
            containDesc = edge.getContainDesc();
            return containDesc;
        }
        catch(DfException e)
        {
            fail = e;
            throw e;
        }
        catch(Error e)
        {
            fail = e;
            throw e;
        }
        catch(RuntimeException e)
        {
            fail = e;
            throw e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(
                    "getContainDesc",
                    1,
                    this.getClass(),
                    this,
                    fail,
                    containDesc);
            }
        }
    }//getContainDesc()

    /**
     * Sets whether or not the local (node) version label specification
     * override that of the global (tree). If overrideLateBinding is set
     * to true by calling the method setOverrideLateBindingValue,
     * then version label specification of the edges belonging to the node,
     * and its descendents will override that of the other parts of the tree.
     * @params override true if late binding value is to be overriden,
     *         false otherwise
     * @throws DfException
     */
    public void setOverrideLateBindingValue(boolean override)
                      throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            String methodName = "setOverrideLateBindingValue";
            Parameter parameters[] = new Parameter[1];
            parameters[0] = new Parameter(override, "override",
                "boolean");
            DfTracer.traceMethodEntrance(methodName, 1,
                        parameters, this.getClass(), this, "void");
        }
        Throwable fail = null;
        try
        {
            DfVirtualDocumentEdge edge =
                (DfVirtualDocumentEdge)getEffectiveEdge();
            try
            {
                // The edge is updated before the caches are discarded. On failure the properties
                // and child references are left untouched.
                edge.setUseNodeVerLabel(override);
                removeProperties();
                removeReferenceToChildrenNodes();
            }
            catch(DfException e)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(1, this.getClass(), this,
                        e, "setOverrideLateBindingValue");
                }
                // Codes 2009 and 2021 are passed to the tree with this node and its parent. Code
                // 2002 is passed with this node only. Any other code, or a throwException that
                // returns, leads to the original exception being rethrown.
                int errorCode = e.getErrorCode();
                if(errorCode == 2009)
                {
                    m_virtualDocumentTree.throwException(errorCode, this,
                                                         m_parentNode);
                }
                if(errorCode == 2021)
                {
                    m_virtualDocumentTree.throwException(errorCode, this,
                                                         m_parentNode);
                }
                 if(errorCode == 2002)
                {
                    m_virtualDocumentTree.throwException(errorCode, this);
                }
                throw e;
            }
            
            // No change description is recorded for the root.
            if(isRoot())
                return;
            
            // Same guard as in setFollowAssembly. A missing object id together with an excluded
            // broken binding ends the call without a description.
            IDfId childId = getEffectiveObjectId();
            // skip the change description when the child has no object id and
            // its broken binding is excluded from the tree
            if((childId == null || childId.isNull()) &&
                isBindingBroken() && !m_virtualDocumentTree.getIncludeBrokenBindings())
                return;

            //add change description
            IDfSession session = getSession();
            IDfSysObject obj = (IDfSysObject)session.getObject(childId);
            String objName = obj.getObjectName();
            String desc = DfResources.doStringSubstitution(
                s_resources.getString(2504),
                "%OBJECT_NAME%", objName);
            // The parent id comes from the parent node's effective object id, not from the edge.
            // It stays null only when getParent returns null.
            IDfId parentId = null;
            IDfVirtualDocumentNode parentNode = getParent();
            if(parentNode != null)
                parentId = ((DfVirtualDocumentNode)parentNode).getEffectiveObjectId();

            // Message 2504 marks a late-binding override change, keyed to the parent id and the
            // tree's id string.
            m_virtualDocumentTree.addChangeDescription(
                2504,
                parentId, m_virtualDocumentTree.getId().toString(), desc);
        }
        catch(DfException e)
        {
            fail = e;
            throw e;
        }
        catch(Error e)
        {
            fail = e;
            throw e;
        }
        catch(RuntimeException e)
        {
            fail = e;
            throw e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(
                    "setOverrideLateBindingValue",
                    1,
                    this.getClass(),
                    this,
                    fail);
            }
        }
    }//setOverrideLateBindingValue()
}
