package com.seldevia.vdm;

import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Vector;

/**
 * A node in a virtual document tree.
 */
public class DfVirtualDocumentNode extends DfObject implements IDfVirtualDocumentNode
{
    // Data Members
    ////////////////////
    private long m_nodeId;

    DfVirtualDocumentAssemblyEdge m_assemblyEdge;

    Vector m_childNodes;

    private Vector m_outlineNumberingPath;

    private IDfVirtualDocumentNode m_parentNode;

    private DfVirtualDocumentInternal m_virtualDocumentTree;
    
    private IDfProperties m_properties;
    
    private DfVirtualDocumentEdge m_parentEdge;

    private boolean m_resetProperties = false;

    // Static Data Members
    ////////////////////
    private static long s_nextNodeId;

    private static double s_assemblyOrderNumber=1000.0;

    private static int nextNodeIndex = -1;

    private final static int QUERY_BUFFER_SIZE=1024;

    private final static int QUERY_BUFFER_SIZE_FOR_RELATION=512;

    private static final DfResources s_resources;

    static
    {
        Throwable exception = null;

        try
        {
            // The static flag is tested first, so isEnabled() is only called when global tracing
            // is on. The same guard keeps the Parameter arrays from being allocated in every
            // traced method.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<clinit>", 136, new Parameter[0], DfVirtualDocumentNode.class, null, "void");
            }

            s_resources = new DfResources();
        }
        catch (Throwable t)
        {
            // The throwable is kept so the finally block can hand it to the exit trace. It is then
            // rethrown, so class initialization still fails and s_resources is never left unset.
            exception = t;
            throw t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("<clinit>", 136, DfVirtualDocumentNode.class, null, exception);
            }
        }
    }

    /*==============================
     *
     * IDfVirtualDocumentNode framework methods
     *
     *==============================
     */

    /**
     * Collection navigation: getId.
     *
     * <pre>
     *
     * Returns a virtual document node's id, built from the internal node id
     * as a 16-digit hexadecimal string.
     *
     * @return the virtual document node's id
     *
     * This is specific to the client side data structure, and not the server-side Dm_docbase_id.
     *
     * </pre>
     */
    public IDfId getId()
    {
        DfId id = null;
        // Every traced method follows this pattern. The catch records the throwable and rethrows
        // it unchanged, and the finally block reports either that throwable or the result variable
        // to the exit trace.
        Throwable exception = null;

        try
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getId", 1, new Parameter[0], getClass(), this, "IDfId");
			}

            // -- left-pad the hexadecimal node id with zeros to 16 digits

            final StringBuffer buffer = new StringBuffer(Long.toHexString(m_nodeId));

            // Long.toHexString gives at most 16 digits, so the substring length never goes
            // negative. For example, node id 255 becomes "ff" and is padded to "00000000000000ff".
            // A negative id already yields 16 digits in two's complement and gets no padding.
            buffer.insert( 0, "0000000000000000".substring( 0, 16 - buffer.length() ) );

            id = new DfId(buffer.toString());

            return id;
        }
        catch (Throwable t)
        {
            exception = t;
            throw t;
        }
        finally
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getId", 1, getClass(), this, exception, id);
			}
        }

    } // getId()


    /**
     * Collection Navigation getAssemblyParent
     *
     * <pre>
     *
     * For a node that comes from an assembly, walks up through the ancestors
     * that also come from an assembly.
     *
     * @return IDfVirtualDocumentNode, the topmost node of the unbroken chain of
     *         assembly nodes that this node belongs to (this node itself if it
     *         has no parent), or null if this node is not from an assembly.
     *
     * </pre>
     */
    public IDfVirtualDocumentNode getAssemblyParent()
        throws DfException
    {
        IDfVirtualDocumentNode assemblyParent = null;
        Throwable exception = null;

        try
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getAssemblyParent", 1, new Parameter[0], getClass(), this, "IDfVirtualDocumentNode");
			}

            if ( isFromAssembly() )
            {
                IDfVirtualDocumentNode child = this;
                IDfVirtualDocumentNode parent = child.getParent();

                // --
                // -- if this has a parent, climb while the ancestors are from an assembly
                // --

                if ( parent != null )
                {
                    // The climb stops at the root or at the first ancestor that is not from an
                    // assembly. The last node visited is then the top of the unbroken assembly
                    // chain.
                    while ( parent != null && parent.isFromAssembly() )
                    {
                        child = parent;
                        parent = child.getParent();
                    }

                    // --
                    // -- either child is the root, or its parent is not from an assembly
                    // --

                    assemblyParent = child;
                }
                else
                {
                    // --
                    // -- this is the root
                    // --

                    assemblyParent = this;
                }
            }
            else
            {
                // A node that is not from an assembly has no assembly parent, even if its
                // ancestors are from one.
                assemblyParent = null;
            }


            return assemblyParent;
        }
        catch (Throwable t)
        {
            exception = t;
            throw t;
        }
        finally
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getAssemblyParent", 1, getClass(), this, exception, assemblyParent);
			}
        }
    }

    /**
     * Collection Navigation getParent
     *
     * <pre>
     *
     * Get parent of this node. Null if root.
     *
     * @return IDfVirtualDocumentNode, the Parent, or null if this is the root node.
     *
     * </pre>
     */
    public IDfVirtualDocumentNode getParent()
        throws DfException
    {
        IDfVirtualDocumentNode parent = null;
        Throwable exception = null;

        try
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getParent", 1, new Parameter[0], getClass(), this, "IDfVirtualDocumentNode");
			}

            parent = m_parentNode;

            return parent;
        }
        catch (Throwable t)
        {
            exception = t;
            throw t;
        }
        finally
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getParent", 1, getClass(), this, exception, parent);
			}
        }
    }

    /**
     * Collection Navigation definitions: getChildCount.
     * Returns the number of children this node has.
     *
     * @return integer : the number of children, zero for childless nodes
     */
    public int getChildCount()
        throws DfException
    {
        int count = 0;
        Throwable exception = null;

        try
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getChildCount", 1, new Parameter[0], getClass(), this, "int");
			}

            // Children must be obtained before m_childNodes is read. If m_childNodes is still null
            // afterwards, the count stays 0.
            obtainChildren();

            if ( m_childNodes != null )
            {
                count = m_childNodes.size();
            }

            return count;
        }
        catch (Throwable t)
        {
            exception = t;
            throw t;
        }
        finally
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getChildCount", 1, getClass(), this, exception, count);
			}
        }
    }


    /**
     * Collection Navigation definitions: getChild.
     * Gets the child at the given index, or null if this node has no children.
     *
     * @return IDfVirtualDocumentNode : the child at the index
     */
    public IDfVirtualDocumentNode getChild(int index)
        throws DfException
    {
        IDfVirtualDocumentNode child = null;
        Throwable exception = null;

        try
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getChild", 1, new Parameter[] {new Parameter(index, "index", "int")}, getClass(), this, "IDfVirtualDocumentNode");
			}

            // Children must be obtained before m_childNodes is read, as in getChildCount.
            obtainChildren();

            // With no children, null is returned whatever the index. With children, an index
            // outside 0..size-1 makes Vector.elementAt throw ArrayIndexOutOfBoundsException.
            if ( m_childNodes != null && m_childNodes.size() != 0 )
            {
                child = (IDfVirtualDocumentNode) m_childNodes.elementAt( index );
            }

            return child;
        }
        catch (Throwable t)
        {
            exception = t;
            throw t;
        }
        finally
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getChild", 1, getClass(), this, exception, child);
			}
        }
    }

    /**
     * IDfCollection implementation: causesCycle()
     * <pre>
     * Determines whether this node, placed under its current parent, forms a cycle.
     * Nodes that come from an assembly never report a cycle; otherwise the
     * check runs against the parent chain using this node's chronicle id.
     * </pre>
     */

    public boolean causesCycle() throws DfException
    {
        boolean causesCycle = true;
        Throwable exception = null;

        try
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("causesCycle", 1, new Parameter[0], getClass(), this, "boolean");
			}
            
            boolean result = false;
            // The && short-circuits, so nodes from an assembly never call getParent(),
            // getChronId() or causesCycleInternal, and they always report no cycle.
            if(!this.isFromAssembly()
    	        && causesCycleInternal( this.getParent(), this.getChronId() )
    	        )
               result = true;

            causesCycle = result;

			return causesCycle;
        }
        catch (Throwable t)
        {
            exception = t;
            throw t;
        }
        finally
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("causesCycle", 1, getClass(), this, exception, causesCycle);
			}
        }
    }

    /*=========================================
     *
     * Non-Interface methods
     *
     *=========================================
     */

    /**
     * Is this node compound, that is, does its parent mark its children as compound?
     *
     */
    public boolean isCompound()
        throws DfException
    {
        // This initial true reaches the exit trace only if an exception escapes before the result
        // is assigned. A normal return always reports the computed value.
        boolean isCompound = true;
        Throwable exception = null;

        try
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("isCompound", 1, new Parameter[0], getClass(), this, "boolean");
			}

            boolean result = false;

            // A root node has no parent to ask, so it is never compound.
            if (m_parentNode!=null)
            {
                result = m_parentNode.areChildrenCompound();
            }

            isCompound = result;

            return isCompound;
        }
        catch (Throwable t)
        {
            exception = t;
            throw t;
        }
        finally
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("isCompound", 1, getClass(), this, exception, isCompound);
			}
        }
    }

    /**
     * @return boolean true iff this node's compound architecture is set.
     *
     */
    public boolean areChildrenCompound()
        throws DfException
    {
        boolean areChildrenCompound = true;
        Throwable exception = null;

        try
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("areChildrenCompound", 1, new Parameter[0], getClass(), this, "boolean");
			}

            boolean result = false;

            String compoundArchitecture = getBasicAttributes().getCompoundArchitecture();
            // Both a null and an empty architecture string count as not compound.
            if ( (compoundArchitecture != null) && (compoundArchitecture.length() > 0) )
            {
                result = true;
            }

            areChildrenCompound = result;

            return areChildrenCompound;
        }
        catch (Throwable t)
        {
            exception = t;
            throw t;
        }
        finally
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("areChildrenCompound", 1, getClass(), this, exception, areChildrenCompound);
			}
        }
    }

    /**
     * @return boolean true if the node is flagged as a virtual document or has children.
     */
    public boolean isVirtualDocument()
        throws DfException
    {
        boolean isVirtualDocument = true;
        Throwable exception = null;

        try
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("isVirtualDocument", 1, new Parameter[0], getClass(), this, "boolean");
			}

            boolean result = false;
            
            // we check for virtual doc first and then for having children
            if (((DfBasicAttributes)getBasicAttributes()).isVirtualDoc()
                || ((DfBasicAttributes)getBasicAttributes()).getHasChildren())
            {
                result = true;
            }

            isVirtualDocument = result;

            return isVirtualDocument;
        }
        catch (Throwable t)
        {
            exception = t;
            throw t;
        }
        finally
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("isVirtualDocument", 1, getClass(), this, exception, isVirtualDocument);
			}
        }
    }

	/**
	 * @return boolean true if this node has no parent.
	 */
	public boolean isRoot() 
	throws DfException 
	{
		boolean isRoot = true;
        Throwable exception = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("isRoot", 1, new Parameter[0], getClass(), this, "boolean");
            }
         
            boolean result = false;

            // Being root depends only on the parent link and not on child or assembly state.
            if (m_parentNode==null)
            {
                result = true;
            }

            isRoot = result;
        }
        catch (Throwable t)
        {
            exception = t;
            throw t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isRoot", 1, getClass(), this, exception, isRoot);
            }
        }

        // The return sits after the finally block rather than inside the try. The value is the
        // same one the exit trace logged.
        return isRoot;
	}

}
