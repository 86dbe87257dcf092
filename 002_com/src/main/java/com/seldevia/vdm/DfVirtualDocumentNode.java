/*
 * Represents one node of a client-side virtual document tree and reads, edits and assembles the
 * repository structure behind it. Each node holds the edge that led to it from its parent (a root,
 * containment or assembly edge), possibly a separate assembly edge, a lazily loaded vector of
 * child nodes and a properties cache for the object it shows. getEffectiveEdge decides which edge
 * governs binding, version selection, copy behavior and contain data, and most accessors go
 * through it. Children are built on first access by obtainChildren from containment or assembly
 * surrogate lists held in the tree's DfVirtualDocumentCache, and are dropped by setting the vector
 * to null whenever a binding, selection or structural change makes them stale. addNode and
 * removeNode lock the affected object, update the cached lists, reset matching nodes in every open
 * tree and record change descriptions, while assemble and disassemble write or remove dm_assembly
 * objects inside a session transaction.
 */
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
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.client.IDfVersionLabels;
import com.seldevia.fc.common.DfGUID;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.operations.DfXMLUtils;
import com.seldevia.operations.IDfXMLUtils;
import java.util.Enumeration;
import com.seldevia.fc.common.DfDocbaseConstants;
import java.util.Hashtable;
import java.util.Stack;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.DfVersionTreeLabels;
import com.seldevia.fc.common.DfBinarySearch;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.StringTokenizer;
import com.seldevia.fc.client.IDfAssembly;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.client.DfCustomAttrQuery;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfSysObjectInternal;

/**
 * A node in a virtual document tree.
 */
public class DfVirtualDocumentNode extends DfObject implements IDfVirtualDocumentNode
{
    // Data Members
    ////////////////////
    private long m_nodeId;

    /**
     * Assembly edge that governs this node when it is reached through an assembly. The constructor
     * sets it when the parent edge is itself an assembly edge; getEffectiveEdge sets it to the
     * first surrogate of the effective object when the parent edge follows assemblies.
     * setFollowAssembly, setAssemblyDocumentBinding and disassemble null it so that
     * getEffectiveEdge decides again on its next call, and finalize releases it through the cache
     * when it is non-null.
     */
    DfVirtualDocumentAssemblyEdge m_assemblyEdge;

    /**
     * Child nodes in display order, or null while they are not loaded. obtainChildren fills it on
     * first access from getChildCount or getChild, and removeReferenceToChildrenNodes sets it back
     * to null so that the next access rebuilds it from the cache and the repository. An empty
     * vector means the children were loaded and none qualified.
     */
    Vector m_childNodes;

    /**
     * Outline number of this node as a vector of 1-based Integer positions counted from below the
     * root, for example [2, 3] for the third child of the root's second child.
     * getOutlineNumberingPath builds it from the parent's path; it is cleared to null whenever
     * children, the selected version or the assembly edge change.
     */
    private Vector m_outlineNumberingPath;

    /**
     * Parent in this tree; null only for the root. isRoot, getLateBindingValue,
     * causesCycleInternal and the token and numbering walks all stop at the null parent.
     */
    private IDfVirtualDocumentNode m_parentNode;

    /**
     * Tree that owns this node. It supplies the session, the shared cache, the list of open trees,
     * the include-broken-bindings flag, the type-to-attributes mapping, error raising through
     * throwException and the change description log.
     */
    private DfVirtualDocumentInternal m_virtualDocumentTree;
    
    /**
     * Properties cache for the object this node shows. The constructor stores an empty instance
     * whose object id is null, which getBasicAttributes treats as not yet loaded; once loaded it
     * is the instance held by the cache for that object id.
     */
    private IDfProperties m_properties;
    
    /**
     * Edge from the parent to this node; for the root it is a root edge. Its reference count is
     * raised in the constructor and released in finalize, and getEffectiveEdge reads its type and
     * follow-assembly flag on every call, so it must be set for almost every method to work.
     */
    private DfVirtualDocumentEdge m_parentEdge;

    /**
     * Set by removeProperties so that the next getBasicAttributes call reloads the properties even
     * though the instance still exists; it is cleared only after a successful reload, so a node
     * without an effective object keeps asking on each call.
     */
    private boolean m_resetProperties = false;

    // Static Data Members
    ////////////////////
    private static long s_nextNodeId;

    /**
     * Order number for the next dm_assembly object saved by recursiveAssemble. Each save adds
     * 1000, and assemble puts it back to 1000 in a finally block. Being static, one counter is
     * shared by every node, tree and thread.
     */
    private static double s_assemblyOrderNumber=1000.0;

    /**
     * Index of the sibling expected to ask for its outline number next; -1 before first use.
     * Static, so it is shared by all nodes and all trees. getOutlineNumberingPath checks this slot
     * before scanning the parent's children, which saves the scan when siblings are numbered in
     * order.
     */
    private static int nextNodeIndex = -1;

    private final static int QUERY_BUFFER_SIZE=1024;

    private final static int QUERY_BUFFER_SIZE_FOR_RELATION=512;

    /**
     * Localized message templates looked up by numeric key; the change descriptions and cycle
     * messages substitute %OBJECT_NAME%, %PARENT_OBJECT_NAME% and %CHILD_OBJECT_NAME% into them.
     */
    private static final DfResources s_resources;

    /**
     * Class initializer: creates the resource object once, wrapped in the same entry and exit
     * tracing as the methods; a failure is stored for the exit trace and then rethrown.
     */
    static
    {
        Throwable exception = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<clinit>", 136, new Parameter[0], DfVirtualDocumentNode.class, null, "void");
            }

            s_resources = new DfResources();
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
        Throwable exception = null;

        // Tracing pattern used by every method here: entry and exit are traced only when both the
        // global flag and the tracer are enabled, and the catch block stores the throwable so that
        // the exit trace in finally can report it before it propagates unchanged.
        try
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getId", 1, new Parameter[0], getClass(), this, "IDfId");
			}

            // -- left-pad the hexadecimal node id with zeros to 16 digits

            final StringBuffer buffer = new StringBuffer(Long.toHexString(m_nodeId));

            // Pads on the left to 16 hexadecimal digits. Example: node id 26 gives "1a", and 14
            // zeros are inserted in front to make "000000000000001a". Ids differ per node because
            // the constructor takes them from a static counter under the class lock.
            buffer.insert( 0, "0000000000000000".substring( 0, 16 - buffer.length() ) );

            // The string form of this id is also the key finalize passes to removeNodeIdNode when
            // it unregisters the node.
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

            // A node that is not from an assembly belongs to no assembly chain, so it returns null
            // without looking at its ancestors.
            if ( isFromAssembly() )
            {
                IDfVirtualDocumentNode child = this;
                IDfVirtualDocumentNode parent = child.getParent();

                // --
                // -- if this has a parent, climb while the ancestors are from an assembly
                // --

                if ( parent != null )
                {
                    // Climbs while the ancestors are assembly nodes. Example: root R (containment)
                    // > A (assembly) > B (assembly) > C (assembly); calling this on C moves to B,
                    // then A, stops because R is not from an assembly, and returns A.
                    // getAssemblyDocument and getAssemblyDocumentBinding read their data from that
                    // top node.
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

            // Loads the children on first call. obtainChildren leaves m_childNodes null when the
            // node has no attributes or its object has no children, and that case is counted as
            // zero.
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

            obtainChildren();

            // An unloaded or empty child list gives null for any index. Otherwise an index outside
            // 0 to size-1 throws ArrayIndexOutOfBoundsException from Vector.elementAt.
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
            // Assembly nodes never report a cycle. Other nodes compare their own chronicle id with
            // the parent's and every further ancestor's. Example: root X > Y > X2, where X2 has
            // the same chronicle id as X; X2 reports a cycle, while Y does not. recursiveAssemble
            // refuses to assemble a subtree that contains such a node.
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
        boolean isCompound = true;
        Throwable exception = null;

        try
        {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("isCompound", 1, new Parameter[0], getClass(), this, "boolean");
			}

            boolean result = false;

            // The root has no parent and is therefore never compound; any other node asks its
            // parent whether that parent's compound architecture is set.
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

            // Any non-empty compound architecture string marks the children as compound; null and
            // the empty string both count as unset. canBeRestructured applies a stricter test to
            // the same value.
            String compoundArchitecture = getBasicAttributes().getCompoundArchitecture();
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

            // Either flag from the cached basic attributes is enough, so an object flagged as a
            // virtual document but with no children still counts, and so does an object with
            // children that is not flagged.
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

            // The root is the only node without a parent; the result is returned after the exit
            // trace, outside the try block.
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

        return isRoot;
	}



    /**
     * Copy behavior is a property of the governing edge, so it is read from the effective edge
     * rather than from the parent edge. The outer try passes any throwable on through rethrow$,
     * which lets the inner block rethrow a Throwable while the method declares only DfException.
     */
    public int getCopyBehavior() throws DfException
    {
        try
        {
            int copyBehavior = 0;
            Throwable thrown = null;
            try
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodEntrance("getCopyBehavior", 1, new Parameter[0],
                            getClass(), this, "int");
                }
                // For a node whose parent edge follows an assembly, getEffectiveEdge may return
                // the assembly edge here, so the value can differ from the containment edge's own
                // setting.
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
                // The effective edge is changed, so for a node governed by an assembly edge the
                // new copy behavior lands on that assembly edge.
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
                    // Error code 2019 is raised again through the tree with this node and its
                    // parent, and 2001 with this node only; any other code, or a throwException
                    // call that returns normally, falls through to rethrowing the original
                    // exception.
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
                    // The change description needs the object name, so it is skipped when the node
                    // resolves to no object, its binding is broken and broken bindings are
                    // excluded from the tree.
                    IDfId effectiveObjId = getEffectiveObjectId();
                    if ((effectiveObjId == null || effectiveObjId.isNull())
                            && isBindingBroken()
                            && !m_virtualDocumentTree.getIncludeBrokenBindings()) return;
                    IDfSysObject sysObj = (IDfSysObject) getSession().getObject(
                            effectiveObjId);
                    String objectName = sysObj.getObjectName();
                    String message = DfResources.doStringSubstitution(s_resources
                            .getString(2503),
                            "%OBJECT_NAME%", objectName);
                    IDfId parentId = null;
                    IDfVirtualDocumentNode parentNode = getParent();
                    if (parentNode != null)
                    {
                        parentId = ((DfVirtualDocumentNode) parentNode)
                                .getEffectiveObjectId();
                    }

                    // Change 2503 is recorded against the parent's effective object id under this
                    // tree's id, with a message naming this node's object.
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

    /**
     * The chronicle id is the component chronicle id of the effective edge; causesCycle,
     * causesCycleInternal and addNodeToNode compare nodes by this value.
     */
    public IDfId getChronId() throws DfException
    {
        try
        {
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

                // Returns only the edge's own version label, which may be null or empty;
                // getLateBindingValue and getEffectiveBinding are the methods that fall back to
                // ancestors.
                DfVirtualDocumentEdge edge = getEffectiveEdge();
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
                // bdidthrow marks the broken-binding case: the children are dropped and the method
                // returns before any change description is recorded.
                DfVirtualDocumentEdge edge = getEffectiveEdge();
                boolean bdidthrow = false;
                try
                {
                    // The selected binding is cleared first because determineSelectedObject and
                    // getEffectiveBinding read it before the edge's version label; left in place
                    // it would keep hiding the new label.
                    edge.setSelectedBinding(null);
                    edge.setVersionLabel(binding);
                    // Properties and children depend on the version the binding resolves to, so
                    // both are dropped here and reloaded on next access.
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
                    int errcode = dfxcpt.getErrorCode();
                    // Only error code 2020 is raised again through the tree with this node and its
                    // parent; every other code is rethrown as it came.
                    if (errcode == 2020)
                    {
                        m_virtualDocumentTree.throwException(errcode, this, m_parentNode);
                    }

                    throw dfxcpt;
                }

                // In the broken-binding case the node may no longer resolve to an object, so no
                // change description is attempted.
                if (bdidthrow) return;

                // adding to the change description
                if (!isRoot())
                {
                    // Change 2506 is recorded against the parent's effective object id, with a
                    // message naming this node's object.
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
                    // For an assembly node the assembly document is reported as well, as change
                    // 2509 against its own object id. getAssemblyDocument finds it from the top
                    // node of the assembly chain; nothing is added when that document cannot be
                    // found.
                    IDfSysObject doc = getAssemblyDocument();
                    if (doc != null)
                    {
                        IDfId docId = doc.getObjectId();
                        String objectName = doc.getObjectName();
                        String message = DfResources.doStringSubstitution(s_resources
                                .getString(2509),
                                "%OBJECT_NAME%", objectName);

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
	    
	            // The effective edge is fetched first so that the assembly test further down can
	            // read its edge type.
	            DfVirtualDocumentEdge edge = getEffectiveEdge();
	    
	            // check for late binding
	            String version = getBinding();
	            // The label to test comes from this node's own binding, then from the late binding
	            // value of its ancestors; when both are empty the binding counts as broken.
	            // getLateBindingValue raises error 2010 instead of returning when no ancestor
	            // supplies one.
	            if ((version == null) || (version.length() == 0))
	            {
	                version = getLateBindingValue();
	            }
	            if ((version == null) || (version.length() == 0))
	            {
	                result = true;
	                return result;
	            }
	    
	            // Check version labels from the basic attributes
	            IDfBasicAttributes bAtts = null;
	            bAtts = getBasicAttributes();
	            // return result if basicattributes retrieved successfully
	            if (bAtts != null)
	            {
	                // Fast path from the cached attributes: the label is searched as a substring
	                // of the comma-separated version labels string. Example: "CURRENT" is found in
	                // "1.0,CURRENT", so the binding holds without consulting the version tree.
	                String vLabels = bAtts.getVersionLabels();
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
	            // Otherwise the label is resolved against the node's version tree labels; no
	            // matching version means the binding is broken.
	            if (objId == null || objId.isNull())
	            {
	                result = true;
	            }
	            // special binding in assembly
	            else if (edge.getEdgeType().equalsIgnoreCase(DfVDMConstants.ASSEMBLY))
	            {
	                // Only the top node of an assembly chain also checks the binding on its parent
	                // edge; deeper assembly nodes return the result already found, which is false
	                // at this point.
	                if (this != getAssemblyParent()) return result;
	                // the binding on the parent edge must resolve as well
	                String parentVersion = null;
	                // This is the same label getAssemblyDocumentBinding returns and
	                // setAssemblyDocumentBinding changes; when it is empty, the late binding value
	                // is used as above.
	                parentVersion = m_parentEdge.getVersionLabel();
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
	                // The parent label is resolved with the same helper; an unresolvable label
	                // marks the binding broken.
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
                // Delegates to the internal method, which traces its own entry and exits.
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
     * Returns the sysobject represented by this node.
     * @return the selected sysobject represented by this node.
     * @throws DfException
     */
    public IDfSysObject getSelectedObject() throws DfException
    {
        IDfSysObject result = null;
        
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
        Throwable fail = null;
        try
        {
            // The selected object is resolved on every call from the effective edge;
            // determineSelectedObject also refreshes the object's cached properties as a side
            // effect.
            DfVirtualDocumentEdge edge = getEffectiveEdge();
            result = determineSelectedObject(edge);
            return result;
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
            // Runs on both success and failure. On failure result is still null and fail holds the
            // cause.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(
                    "getSelectedObject",
                    1,
                    this.getClass(),
                    this,
                    fail,
                    result);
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
            DfVirtualDocumentEdge edge = getEffectiveEdge();
            // The selection overrides the binding for this node only, since
            // determineSelectedObject and getEffectiveBinding read the selected binding before the
            // edge's version label.
            edge.setSelectedBinding(theVersion);
            removeProperties();
            // Properties and children belong to the previously selected version, so both are
            // dropped and reloaded on next access.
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
            // A null selection lets the binding rules choose the version again; the outline number
            // is reset as well because the children are rebuilt.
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
        boolean status = true;
        Throwable fail = null;
        try
        {
            // The edge type is compared ignoring case. Because getEffectiveEdge may switch a node
            // whose parent edge follows assemblies to an assembly edge, such a node reports that
            // assembly edge's type once its object has an assembly.
            DfVirtualDocumentEdge edge = getEffectiveEdge();
            String type = edge.getEdgeType();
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
        // The flag is written on m_parentEdge because getEffectiveEdge reads it there to decide
        // whether an assembly edge should govern this node.
        try
        {
            edge.setFollowAssembly(theFollowAssembly);
            // Children, properties and the cached assembly edge all depend on the flag, so they
            // are discarded; getEffectiveEdge picks a new assembly edge, or none, on its next
            // call.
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
            int errorCode = e.getErrorCode();

            // Error codes 2008 and 2018 are raised again through the tree with this node and its
            // parent; any other code is rethrown unchanged.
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
        
        // The root has no parent edge to report a change against, so nothing is recorded for it.
        if(isRoot())
        {
            return;
        }
        
        IDfId childId = getEffectiveObjectId();
        // skip the change description when the child has no object id and
        // its broken binding is excluded from the tree
        if((childId == null || childId.isNull()) &&
            isBindingBroken() && !m_virtualDocumentTree.getIncludeBrokenBindings())
            return;

        //add change description
        IDfSession session = getSession();
        IDfSysObject childObject = (IDfSysObject)session.getObject(childId);
        String objName = childObject.getObjectName();
        String desc = DfResources.doStringSubstitution(
        s_resources.getString(2505),
            "%OBJECT_NAME%", objName);

        // Change 2505 is recorded against the parent edge's parent id, with a message naming this
        // node's object.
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
            // Reads the parent edge, matching where setFollowAssembly writes;
            // getOverrideLateBindingValue, by contrast, reads the effective edge.
            status = edge.getFollowAssembly();
            return status;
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
            // getLateBindingValue calls this on each ancestor to decide whether that ancestor's
            // binding applies to the nodes below it.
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
            // Contain type and description come from the effective edge; recursiveAssemble copies
            // them into each dm_assembly object and addNodeToNode passes them to the copy it
            // creates.
            DfVirtualDocumentEdge edge =
                getEffectiveEdge();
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
                getEffectiveEdge();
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
                getEffectiveEdge();
            try
            {
                // Changing the flag changes which binding descendants resolve to, so this node's
                // properties and loaded children are discarded and rebuilt on next access.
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
                // Error codes 2009 and 2021 are raised again through the tree with this node and
                // its parent, and 2002 with this node only; anything else is rethrown unchanged.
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
            
            if(isRoot())
                return;
            
            IDfId childId = getEffectiveObjectId();
            // skip the change description when the child has no object id and
            // its broken binding is excluded from the tree
            if((childId == null || childId.isNull()) &&
                isBindingBroken() && !m_virtualDocumentTree.getIncludeBrokenBindings())
                return;

            //add change description
            IDfSession session = getSession();
            IDfSysObject childObject = (IDfSysObject)session.getObject(childId);
            String objName = childObject.getObjectName();
            String desc = DfResources.doStringSubstitution(
                s_resources.getString(2504),
                "%OBJECT_NAME%", objName);
            IDfId parentId = null;
            IDfVirtualDocumentNode parentNode = getParent();
            if(parentNode != null)
                parentId = ((DfVirtualDocumentNode)parentNode).getEffectiveObjectId();

            // Change 2504 is recorded against the parent's effective object id under this tree's
            // id.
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
    }


    /**
     * Gets the late binding value of a virtual document node, which indicates which version of a document should be assembled into the virtual document.
     * For the root node this is its own binding. For any other node it is the binding of the nearest
     * ancestor that overrides the late binding value or is the root node and has a non-empty binding.
     * If no such binding is found, error 2010 is raised.
     *
     * @return  String      
     */
    public String getLateBindingValue() throws DfException {
        Throwable methodException = null;
        String _vdm_boxReturnValue = null;
        try {
            
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter methodEntranceArgs[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getLateBindingValue", 1, methodEntranceArgs, getClass(), this, "String");
            }
            
            
            _vdm_boxReturnValue = null;
            // Example: root R with binding "CURRENT" > A (no override) > B (override, binding
            // "approved") > C. For C the search starts at B, which overrides and has a binding, so
            // C gets "approved". For B the search starts at A, which is skipped, and ends at R
            // with "CURRENT".
            if (!isRoot()) {
                for (IDfVirtualDocumentNode parent = getParent(); parent != null; parent = parent.getParent()) {
                    // Ancestors that neither override nor are the root are skipped. An overriding
                    // ancestor with an empty binding does not stop the search, which goes on
                    // toward the root.
                    if (!parent.getOverrideLateBindingValue() && !parent.isRoot()) {
						continue;
                    }
                    String bstr = parent.getBinding();
                    if (bstr != null && bstr.length() > 0) {
                        _vdm_boxReturnValue = bstr;
                        break;
                    }
                }

            }
            else {
                _vdm_boxReturnValue = getBinding();
            }
            // Error 2010 is raised when no ancestor supplies a non-empty binding, or when the
            // root's own binding is null; an empty root binding is returned as it is.
            if (_vdm_boxReturnValue == null) {
                m_virtualDocumentTree.throwException(2010, this, m_parentNode);
            }
        }
        catch (Throwable throwable) {
            methodException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            else {
                throw (RuntimeException) throwable;
            }
        } finally {
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getLateBindingValue", 1, getClass(), this, methodException,_vdm_boxReturnValue);
            }
        }
        return _vdm_boxReturnValue;
    }

	/** Obtains all the versionTreeLabels that exist for the edge underlying this node.
	 * 
	 * @return IDfVersionTreeLabels
	 */
	public IDfVersionTreeLabels getAvailableVersions() throws DfException {
		IDfVersionTreeLabels _vdm_boxReturnValue = null;
		Throwable methodException = null;
		try {		
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter methodEntranceArgs[] =  new Parameter[0];
				DfTracer.traceMethodEntrance("getAvailableVersions",1,methodEntranceArgs,getClass(),this,"IDfVersionTreeLabels");
			}
			
			// The version tree labels of the effective edge are what determineSelectedObject and
			// getEffectiveObjectIdFromBinding use to turn a label into an object id.
			_vdm_boxReturnValue=getEffectiveEdge().getAvailableVersionTreeLabels();
		}
		catch (Throwable throwable) {
			methodException = throwable; 
			if (throwable instanceof DfException) 
				throw (DfException) throwable; 
			else if (throwable instanceof Error)
				throw (Error) throwable;
			else 
				throw (RuntimeException) throwable; 
		} 
		finally { 
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { 
				DfTracer.traceMethodExit("getAvailableVersions",1,getClass(),this,methodException,_vdm_boxReturnValue);									
			} 
		}

		return _vdm_boxReturnValue;
	}
	
	/** Returns the relationship id of the edge underlying this node.
	 *
	 * @return IDfId the id of the effective edge, or null if that edge is the root edge
	 */
	public IDfId getRelationshipId() throws DfException {
		IDfId _vdm_boxReturnValue = null;
		Throwable methodException = null;
		try {		
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter methodEntranceArgs[] =  new Parameter[0];
				DfTracer.traceMethodEntrance("getRelationshipId",1,methodEntranceArgs,getClass(),this,"IDfId");
			}
						
			DfVirtualDocumentEdge effectiveEdge = getEffectiveEdge();
			// A root edge stands for no repository relationship, so the root reports null. For
			// other nodes it is the effective edge's id, which addChildContainmentNode passes to
			// insertPart as the position and removeContainmentNode passes to removePart.
			if (effectiveEdge instanceof DfVirtualDocumentRootEdge) {
			    _vdm_boxReturnValue = null;
			} else {
			    _vdm_boxReturnValue=effectiveEdge.getId();
			}
		}
		catch (Throwable throwable) {
			methodException = throwable; 
			if (throwable instanceof DfException) 
				throw (DfException) throwable; 
			else if (throwable instanceof Error)
				throw (Error) throwable;
			else 
				throw (RuntimeException) throwable; 
		} 
		finally { 
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { 
				DfTracer.traceMethodExit("getRelationshipId",1,getClass(),this,methodException,_vdm_boxReturnValue);									
			} 
		}

		return _vdm_boxReturnValue;		
	}

	/** Constructor.
	  * Raises error 2011 if the parent node is null and the parent edge is not a root edge.
	  * @param virdoc IDfVirtualDocument the IDfVirtualDocument that contains the context of this node
	  * @param parentNode the parent node of this node
	  * @param parentEdge DfVirtualDocumentEdge the parent edge pointing to this node.
	  */
	public DfVirtualDocumentNode (
		IDfVirtualDocument virdoc,
		IDfVirtualDocumentNode parentNode,
		DfVirtualDocumentEdge parentEdge
	) throws DfException {
        Throwable methodException = null;

		try {		
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter methodEntranceArgs[] =
					new Parameter[3];
					
				methodEntranceArgs[0] = new Parameter(virdoc, "virdoc", "IDfVirtualDocument");
				methodEntranceArgs[1] = new Parameter(parentNode, "parentNode", "IDfVirtualDocumentNode");
				methodEntranceArgs[2] = new Parameter(parentEdge, "parentEdge", "DfVirtualDocumentEdge");
						
				DfTracer.traceMethodEntrance(
					"<init>",65,methodEntranceArgs,DfVirtualDocumentNode.class,this,null);
			}

			// Node ids come from a class-wide counter taken under the class lock, so nodes built
			// at the same time on different threads get distinct ids.
			synchronized (DfVirtualDocumentNode.class) {
				m_nodeId = s_nextNodeId++;
			}
			
			m_parentNode=parentNode;

			// When the parent edge is an assembly edge it is also stored as the assembly edge and
			// referenced a second time below; finalize releases both fields, so each reference has
			// a matching release.
			if (parentEdge.getEdgeType().equalsIgnoreCase(DfVDMConstants.ASSEMBLY)) {
				m_assemblyEdge = (DfVirtualDocumentAssemblyEdge)parentEdge;
				m_assemblyEdge.addReference();
			}
			m_parentEdge=parentEdge;

			m_virtualDocumentTree=(DfVirtualDocumentInternal)virdoc;			

			m_parentEdge.addReference();
			// A fresh, empty properties object; getBasicAttributes loads it on first use because
			// its object id is still null.
			m_properties = getAppropriatePersistentObjProps();

			// clear the following.  The outline numbering path is created
			// on demand
			m_outlineNumberingPath = null;

			// Register this node with the tree by its node id.
			m_virtualDocumentTree.addNodeIdNode(this);

			// Only the root edge may have a null parent node.
			if (m_parentNode == null && !m_parentEdge.getEdgeType().equalsIgnoreCase(DfVDMConstants.ROOT)) {
				// A non-root edge without a parent node is rejected with error 2011, after the
				// node has been registered with the tree above.
				m_virtualDocumentTree.throwException(2011);
			}						
		}
		catch (Throwable throwable) {
			methodException = throwable; 
			if (throwable instanceof DfException) 
				throw (DfException) throwable; 
			else if (throwable instanceof Error)
				throw (Error) throwable;
			else 
				throw (RuntimeException) throwable; 
		} 
		finally { 
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { 
				DfTracer.traceMethodExit(getClass().getName(),65,getClass(),this,methodException);									
			} 
		}
	}

	/**
	  * Releases the edges held by this node and unregisters it from the tree.
	  */
	public void finalize() {							
		Throwable methodException = null;
		try {		
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter methodEntranceArgs[] =  new Parameter[0];
				DfTracer.traceMethodEntrance("finalize",1,methodEntranceArgs,getClass(),this,"void");
			}
			
			try {
				// Skip cleanup if there is no cache
				if (DfVirtualDocumentInternal.s_virtualDocumentGlobalCache == null)
				{
					return;
				}

				// Nothing is released when no global cache exists. The releases pair with the
				// addReference calls in the constructor; when the parent edge was also stored as
				// the assembly edge, that edge is released twice, matching its two references.
				DfVirtualDocumentCache virtualDocumentCache = m_virtualDocumentTree.getVirtualDocumentCache();
				
				virtualDocumentCache.releaseEdge(m_parentEdge);
				if (m_assemblyEdge != null) {
					virtualDocumentCache.releaseEdge(m_assemblyEdge);
				}
				// Unregisters the node by the same 16-digit id string that getId builds.
				m_virtualDocumentTree.removeNodeIdNode(getId().toString());
			}
			catch(DfException e) {
				// finalize declares no checked exceptions, so a DfException from the cache or the
				// tree is traced and dropped here; unchecked throwables are still rethrown.
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.exceptionInfo(1,getClass(),this,e,"finalize");
				}

				// Suppress the exception
				e.getMessage();
			}
		}
		catch (Throwable throwable) {
			methodException = throwable; 
            if(!(throwable instanceof Error)) {
                throw (RuntimeException) throwable; 
            } 			
			else {
				throw (Error) throwable; 
			}			
		} 
		finally { 
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { 
				DfTracer.traceMethodExit("finalize",1,getClass(),this,methodException);									
			} 	
		}
	}				

	/** Assembles the selected object of this node into the given parent object.
	  * Raises error 2017 if the parent object is locked.
	  * @param assemblyParent the sysobject to assemble into.
	  */
	public void assemble(IDfSysObject assemblyParent) throws DfException {
        Throwable methodException = null;

		try {		
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter methodEntranceArgs[] =
					new Parameter[1];
					
				methodEntranceArgs[0] = new Parameter(assemblyParent, "assemblyParent", "IDfSysObject");
						
				DfTracer.traceMethodEntrance(
					"assemble",1,methodEntranceArgs,getClass(),this,"void");
			}
			
			// The selected object of this node is the component assembled into assemblyParent.
			IDfSysObject selectedObject = getSelectedObject();

			IDfId assemblyParentId = assemblyParent.getObjectId();
			IDfId thisSelectedObjectId = selectedObject.getObjectId();
			String lockOwner = assemblyParent.getLockOwner();
			IDfCollection collection = null;
			
			// A locked assembly parent raises error 2017; the return after it is reached only if
			// the tree's throwException returns normally.
			if (lockOwner != null && lockOwner.length() != 0) {
				m_virtualDocumentTree.throwException(2017,(String) null);
				return;
			}

			IDfSession session = assemblyParent.getSession();
			// The session is locked while its repository scope is moved to the assembly parent's
			// repository, and the saved scope is put back in finally even when the assemble call
			// fails.
			synchronized(session) {

				String savedDocBase = session.getDocbaseName();				
				session.setDocbaseScopeById(assemblyParentId);
				try {
					String assemOid = String.valueOf(thisSelectedObjectId);
					// For selected object id X the qualification reads dm_sysobject IN DOCUMENT
					// ID('X') where r_object_id_i = ID('X'), and it is passed to the sysobject's
					// own assemble call with the selected object id.
					String assemarg = "dm_sysobject IN DOCUMENT ID('";
					assemarg = assemarg.concat(assemOid);
					assemarg = assemarg.concat("') where r_object_id_i = ID('");
					assemarg = assemarg.concat(assemOid);
					assemarg = assemarg.concat("')");
					collection = assemblyParent.assemble(thisSelectedObjectId,0,assemarg,null);
					// Only the first row is read before the collection is closed in finally.
					collection.next();					
				}						
				finally {
					try {
						// If restoring the scope fails, the collection is closed before that
						// failure is rethrown, since the normal close below would be skipped.
						session.setDocbaseScope(savedDocBase);
					}
					catch (DfException de){
						if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
							DfTracer.exceptionInfo(1,getClass(),this,de,"assemble");
						}

						if (collection != null) {
							collection.close();
						}
						throw de;
					}
					if (collection != null) {						
						collection.close();
					}
				}
			}

			// The dm_assembly objects and the save of the parent share one transaction; on a
			// DfException it is aborted and the parent is disassembled before the exception is
			// rethrown.
			session.beginTrans();
			try {
				// Recursion starts at depth 1 with this node's effective object id as the parent
				// id of the first-level assembly objects.
				recursiveAssemble(session,assemblyParentId,this,1,getEffectiveObjectId());
				assemblyParent.save();
			}
			catch (DfException de){
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.exceptionInfo(1,getClass(),this,de,"assemble");
				}					

				session.abortTrans();
				assemblyParent.disassemble();
				throw de;
			}
			finally {
				// Reset on success and failure alike, so a failed assembly does not shift the
				// order numbers of the next one.
				s_assemblyOrderNumber= 1000;  				// reset the assembly order number for the next insertion point
			}
			session.commitTrans();

			// if this is an XML document, freeze it
			IDfXMLUtils xmlUtils = new DfXMLUtils();
			// An XML selected object causes the assembly parent to be frozen, followed by a second
			// save.
			xmlUtils.setSession(selectedObject.getSession());
			IDfFormat format = selectedObject.getFormat();
			if (format != null && xmlUtils.isXML(format)) {
				assemblyParent.freeze(true);
				assemblyParent.save();
			}

			if (assemblyParent.isVirtualDocument()) {
				// Every open tree is scanned: nodes showing the assembly parent's object and
				// following assemblies lose their loaded children, so they are rebuilt from the
				// new assembly on next access.
				int vlen = m_virtualDocumentTree.getVirtualDocumentTreeCount();
				for (int vlcv=0;vlcv<vlen;vlcv++) {
				Enumeration availableChildren = m_virtualDocumentTree.getVirtualDocumentTreeAt(vlcv).getAvailableNodes();
				DfVirtualDocumentNode childNode;
				IDfId childNodeObjectId;
				while (availableChildren.hasMoreElements()) {
					childNode = (DfVirtualDocumentNode)availableChildren.nextElement();
					childNodeObjectId = childNode.getEffectiveObjectId();

					// If there are nodes who match the assemblyParent and
					// follow the assembly, then clear their children and refetch their attributes
					if (childNodeObjectId != null && !childNodeObjectId.isNull()) {
						if (childNodeObjectId.equals(assemblyParentId) && childNode.getFollowAssembly()) {
							childNode.removeReferenceToChildrenNodes();
							childNode.getBasicAttributes().getObjectName();
						}
					}
				}
				}
			}
		}
		catch (Throwable throwable) {
			methodException = throwable; 
			if (throwable instanceof DfException) 
				throw (DfException) throwable; 
			else if (throwable instanceof Error)
				throw (Error) throwable;
			else 
				throw (RuntimeException) throwable; 
		} 
		finally { 
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { 
				DfTracer.traceMethodExit("assemble",1,getClass(),this,methodException);									
			}						
		}		
	}

	/**
	 * Disassembles the selected object of this node and drops the cached children
	 * and assembly lists of every node that shows that object. Nothing is done
	 * if the selected object is locked.
	 */
	public void disassemble() throws DfException {
		
		Throwable methodException = null;
		
		try {		
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter methodEntranceArgs[] =  new Parameter[0];
				DfTracer.traceMethodEntrance("disassemble",1,methodEntranceArgs,getClass(),this,"void");
			}
			
			IDfSysObject selectedObject = getSelectedObject();
			IDfId thisSelectedObjectId = selectedObject.getObjectId();
			IDfSession session = selectedObject.getSession();
			String lockOwner = selectedObject.getLockOwner();

			// Unlike assemble, a locked object is left alone without raising any error.
			if (lockOwner != null && lockOwner.length() != 0) {
				return;
			}

			// disassemble and save share one transaction; a DfException aborts it and is rethrown,
			// and no node is touched.
			session.beginTrans();
			try {
				selectedObject.disassemble();
				selectedObject.save();				
			}
			catch (DfException de){
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.exceptionInfo(1,getClass(),this,de,"disassemble");
				}					
					
				session.abortTrans();
				throw de;
			} 
			session.commitTrans();

			// Reset every node of every tree that shows the disassembled object,
			// and invalidate its cached assembly list.
			DfVirtualDocumentCache virtualDocumentCache= m_virtualDocumentTree.getVirtualDocumentCache();
			
			int vlen = m_virtualDocumentTree.getVirtualDocumentTreeCount();
			for (int vlcv=0;vlcv<vlen;vlcv++) {
				DfVirtualDocumentInternal nextTree = m_virtualDocumentTree.getVirtualDocumentTreeAt(vlcv);
				boolean wasEntryChanged = false;
				Enumeration availableChildren = nextTree.getAvailableNodes();
				DfVirtualDocumentNode childNode;
				IDfId childNodeObjectId;
				while (availableChildren.hasMoreElements()) {
					childNode = (DfVirtualDocumentNode)availableChildren.nextElement();
					childNodeObjectId = childNode.getEffectiveObjectId();

					// If there are nodes that point to the object being disassembled, then reset them.
					if (childNodeObjectId != null && !childNodeObjectId.isNull()) {
						if (childNodeObjectId.equals(thisSelectedObjectId)) {
							childNode.removeReferenceToChildrenNodes();
							// Dropping the assembly edge makes getEffectiveEdge choose again. The
							// cached surrogate list of the object is marked clean before it is
							// invalidated, then released.
							childNode.m_assemblyEdge = null;

							DfAssemblySurrogateList surrogate = 
								virtualDocumentCache.obtainAssemblySurrogateListInternal(thisSelectedObjectId);
							if (surrogate != null) {
								surrogate.setDirty(false);
								surrogate.invalidate();
								virtualDocumentCache.releaseAssemblySurrogateList(surrogate);
							}
							wasEntryChanged = true;
						}
					}
				}
				// Change 2507 is added once per tree that had at least one matching node, against
				// the disassembled object's id.
				if (wasEntryChanged == true) {
					String logDetails = DfResources.doStringSubstitution(
						s_resources.getString(2507),
						"%OBJECT_NAME%",
						selectedObject.getObjectName()
					);
					nextTree.addChangeDescription(
						2507,
						thisSelectedObjectId,
						nextTree.getId().toString(),
						logDetails
					);
				}
			}
		}
		catch (Throwable throwable) {
			methodException = throwable; 
			if (throwable instanceof DfException) 
				throw (DfException) throwable; 
			else if (throwable instanceof Error)
				throw (Error) throwable;
			else 
				throw (RuntimeException) throwable; 
		} 
		finally { 
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { 
				DfTracer.traceMethodExit("disassemble",1,getClass(),this,methodException);									
			} 
		}
	}


    public IDfSysObject getAssemblyDocument()
        throws DfException
    {
        Throwable failure = null;
        IDfSysObject assemblyDocument = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAssemblyDocument", 1, new Parameter[0], getClass(), this, "IDfSysObject");
            // The assembly document is found through the top node of the assembly chain: that
            // node's assembly edge holds the book id, which is fetched as a sysobject. The result
            // is null when this node is not from an assembly or the top node has no assembly edge.
            IDfVirtualDocumentNode assemblyParent = getAssemblyParent();
            if(assemblyParent != null)
            {
                DfVirtualDocumentAssemblyEdge assemblyEdge = ((DfVirtualDocumentNode)assemblyParent).m_assemblyEdge;
                if(assemblyEdge != null)
                    assemblyDocument = (IDfSysObject)assemblyEdge.getSession().getObject(assemblyEdge.getBookId());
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
            // Numbering is delegated to the tree's numbering scheme, which receives this node.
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
            // Reads the version label of the parent edge of the top assembly node; null for nodes
            // not from an assembly.
            DfVirtualDocumentNode assemblyParent = (DfVirtualDocumentNode)getAssemblyParent();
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
                // Only assembly nodes have an assembly document; others raise error 2024 with
                // their object name.
                if(!isFromAssembly())
                {
                    String objectName = getBasicAttributes().getObjectName();
                    m_virtualDocumentTree.throwException(2024, objectName);
                    return;
                }
                DfVirtualDocumentNode assemblyParent = (DfVirtualDocumentNode)getAssemblyParent();
                if(assemblyParent != null)
                {
                    // Follow-assembly is turned off before the label changes and back on
                    // afterwards, so setFollowAssembly discards the children, properties and
                    // assembly edge tied to the old label. The tree property AddChangeDescription
                    // is false during each toggle and true again after it.
                    if(assemblyParent.getFollowAssembly())
                    {
                        m_virtualDocumentTree.getProperties().putBoolean("AddChangeDescription", false);
                        assemblyParent.setFollowAssembly(false);
                        m_virtualDocumentTree.getProperties().putBoolean("AddChangeDescription", true);
                    }
                    // The label is set directly on the parent edge of the top assembly node, the
                    // same value getAssemblyDocumentBinding reads.
                    assemblyParent.m_parentEdge.setVersionLabel(bindingValue);
                    if(!assemblyParent.getFollowAssembly())
                    {
                        m_virtualDocumentTree.getProperties().putBoolean("AddChangeDescription", false);
                        assemblyParent.setFollowAssembly(true);
                        m_virtualDocumentTree.getProperties().putBoolean("AddChangeDescription", true);
                    }
                    assemblyParent.removeProperties();
                    assemblyParent.m_assemblyEdge = null;
                    if(assemblyParent.isRoot())
                        assemblyParent.removeReferenceToChildrenNodes();
                    // When the new label leaves the assembly parent's binding broken and broken
                    // bindings are excluded, its parent's children are dropped too, so that parent
                    // rebuilds its list on next access.
                    if(assemblyParent.isBindingBroken() && !m_virtualDocumentTree.getIncludeBrokenBindings() && !assemblyParent.isRoot())
                        ((DfVirtualDocumentNode)assemblyParent.m_parentNode).removeReferenceToChildrenNodes();
                }
            }
            finally
            {
                // Forces the property back to true even when an exception interrupts one of the
                // toggles above.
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

    /**
     * Builds a path string that identifies this node from the root downward by object and
     * chronicle ids rather than by node ids, with a binding suffix from the root; null when any
     * step cannot be resolved.
     */
    public String getNodeToken()
        throws DfException
    {
        Throwable failure = null;
        String token = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNodeToken", 1, new Parameter[0], getClass(), this, "String");
            // Two parallel stacks record the path from this node up to the root: node ids, and per
            // level the object id for the root or the chronicle id for other nodes. After the walk
            // the root sits on top of both.
            Stack nodeIds = new Stack();
            Stack objectIds = new Stack();
            Hashtable symbolTable = new Hashtable();
            String resolutionLabel = null;
            boolean fromAssembly = false;
            nodeIds.push(getId());
            IDfId effectiveObjectId = getEffectiveObjectId();
            // No token for a node that resolves to no object.
            if(effectiveObjectId == null || effectiveObjectId.isNull())
                return null;
            IDfId objectId;
            // The root contributes its selected object id, its resolution label and whether it is
            // from an assembly; other nodes contribute their chronicle id, and a node without one
            // yields no token.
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
                    if(parent.isFromAssembly())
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

            // The walk ends at a node with no parent, and that node must report itself as the
            // root.
            if(!topNode.isRoot())
                return null;
            IDfVirtualDocumentNode rootNode = getVirtualDocumentFromNode().getRootNode();
            IDfId rootNodeId = rootNode.getId();
            IDfId rootObjectId = rootNode.getSelectedObject().getObjectId();
            // The collected top must match the tree's root in both node id and selected object id;
            // a mismatch yields null.
            IDfId topNodeId = (IDfId)nodeIds.pop();
            IDfId topObjectId = (IDfId)objectIds.pop();
            if(!rootNodeId.equals(topNodeId) || !rootObjectId.equals(topObjectId))
                return null;
            // The token starts with the root object id string and gains one suffix per level below
            // it, as built by recursiveGetNodeToken.
            String path = recursiveGetNodeToken(rootNode, rootObjectId.toString(), nodeIds, objectIds, rootObjectId.toString(), symbolTable);
            if(path == null || path.length() <= 0)
                return null;
            // Suffix: "|FA" when the root is from an assembly; otherwise "|label" when the root's
            // resolution label is set and is not CURRENT. Example: token "abc123_456" with
            // resolution label "approved" becomes "abc123_456|approved".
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


    /**
     * Gets the attributes cache associated with this object.
     *
     * @return the attributes cache for this object, or null if
     *         there are no attributes.
     * @throws DfException
     */
    public IDfProperties getProperties() throws DfException {

        IDfProperties _retVal = null;
        Throwable t = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getProperties", 1, new Parameter[0], this.getClass(), this, "IDfProperties");
            }

            // fall back to the local cache when no repository object is loaded
            DfBasicAttributes basicAttributes = (DfBasicAttributes) getBasicAttributes();

            // Basic attributes are null only when no effective object id exists; the unloaded
            // local instance is returned in that case.
            if (basicAttributes != null) {
                return (_retVal = basicAttributes);
            } else {
                return (_retVal = m_properties);
            }
        } catch (Throwable tt) {
            t = tt;
            if (tt instanceof DfException) {
                throw (DfException)tt;
            } else if (tt instanceof Error) {
                throw (Error)tt;
            } else {
                throw (RuntimeException)tt;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getProperties", 1, this.getClass(), this, t, _retVal);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.seldevia.fc.client.IDfVirtualDocumentNode#getBasicAttributes()
     */
    public IDfBasicAttributes getBasicAttributes()
        throws DfException
    {
        DfBasicAttributes _retVal = null;
        Throwable t = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "getBasicAttributes",
                    1,
                    new Parameter[0],
                    this.getClass(),
                    this,
                    "IDfBasicAttributes");
            }

            // the objectId is the signal as to whether this cache object
            // truly represents an object loaded from the repository
            if ( ((DfBasicAttributes)m_properties).getObjectId() == null || m_resetProperties) {
                // Loads on first use or after removeProperties: resolves the effective object id,
                // fetches the object and lets updateObjectProperties fill the cached properties
                // for it. With no effective object the method returns null and leaves the reset
                // flag set, so the next call tries again.
                IDfId objId = getEffectiveObjectId();

                if (objId == null || objId.isNull()) {
                    return (_retVal = null);
                } else {
                    // m_properties is replaced by the instance updateObjectProperties returns,
                    // which is the cache's entry for that object id when one already existed.
                    m_properties = updateObjectProperties(
                            (IDfSysObject) getSession().getObject(objId));
                    if ( m_resetProperties ) {
                        m_resetProperties = false;
                    }
                }
            }
            return (_retVal = (DfBasicAttributes)m_properties);
        } catch (Throwable tt) {
            t = tt;
            if (tt instanceof DfException) {
                throw (DfException)tt;
            } else if (tt instanceof Error) {
                throw (Error)tt;
            } else {
                throw (RuntimeException)tt;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getBasicAttributes", 1, this.getClass(), this, t, _retVal);
            }
        }
    }

    public void removeProperties()
	{
    	Throwable t = null;
    	try {
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    	        DfTracer.traceMethodEntrance("removeProperties", 1, new Parameter[0], this.getClass(), this, "void");
    		// Clears the values in place rather than replacing the instance, and sets the flag
    		// that makes getBasicAttributes reload whatever resetProperties leaves behind.
    		if(m_properties!=null) {
		    	((DfBasicAttributes)m_properties).resetProperties();
		    	m_resetProperties = true;
	    	}
    	}
    	catch(Throwable tt)
        {
    		t = tt;
    		if(tt instanceof Error)
                throw (Error)tt;
            throw (RuntimeException)tt;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeProperties", 1, this.getClass(), this, t);
        }
	}

  	/**
   	* Returns a Vector representing the path from the root to this node, if
   	* the numbering is defined from the root to any sub-element (1.2.4 for
   	* instance).
   	* @return a Vector containing Integer objects of the path
   	*/
   	Vector getOutlineNumberingPath() throws DfException
    {
        Vector _retVal = null;
        Throwable t = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                        "getOutlineNumberingPath",
                        128,
                    new Parameter[0],
                    this.getClass(),
                    this,
                    "Vector");
            }

            // The root has no number; its children start from an empty path.
            if (isRoot()) {
                return (_retVal =  null);
            }
            DfVirtualDocumentNode parent =
                    (DfVirtualDocumentNode) getParent();
            // If the parent already has a path it is cloned and this node's position appended;
            // otherwise the parent's path is computed first, recursively up to the root.
            if (parent.m_outlineNumberingPath != null) {
                m_outlineNumberingPath =
                        (Vector) parent.m_outlineNumberingPath.clone();
            } else {
                // Before the parent's path is computed, the cached paths of all the parent's
                // children are cleared.
                if (!parent.isRoot()) {
                    int count = parent.getChildCount();
                    for (int i = 0; i < count; i++) {
                        DfVirtualDocumentNode brother =
                                (DfVirtualDocumentNode) parent.getChild(i);
                        brother.m_outlineNumberingPath = null;
                    }
                }
                Vector tempVector = parent.getOutlineNumberingPath();
                if (tempVector == null) {
                    tempVector = new Vector();
                }
                m_outlineNumberingPath = (Vector) tempVector.clone();
            }
            IDfId objectId = getId();
            int count = parent.getChildCount();
            // Fast path: if the sibling slot remembered in nextNodeIndex holds this node, its
            // position is nextNodeIndex + 1 without a scan. Example: numbering children in order,
            // child 0 scans and sets nextNodeIndex to 1; child 1 then matches slot 1, appends 2
            // and moves the slot to 2.
            if (nextNodeIndex == -1
                    || nextNodeIndex >= count
                    || !parent.getChild(nextNodeIndex).getId().equals(objectId)) {
                // Slow path: scans the parent's children for this node's id and appends its
                // 1-based position; if the id is not found nothing is appended.
                for (int i = 0; i < count; i++) {
                    if (parent.getChild(i).getId().equals(objectId)) {
                        Integer indexInteger = new Integer(i + 1);
                        m_outlineNumberingPath.addElement(indexInteger);
                        nextNodeIndex = i + 1;
                        break;
                    }
                }
                return (_retVal = m_outlineNumberingPath);
            } else {
                Integer indexInteger = new Integer(nextNodeIndex + 1);
                m_outlineNumberingPath.addElement(indexInteger);
                nextNodeIndex ++;
                return (_retVal = m_outlineNumberingPath);
            }
        } catch (Throwable tt) {
            t = tt;
            if (tt instanceof DfException) {
                throw (DfException)tt;
            } else if (tt instanceof Error) {
                throw (Error)tt;
            } else {
                throw (RuntimeException)tt;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getOutlineNumberingPath", 128, this.getClass(), this, t, _retVal);
            }
        }
    }

    /**
     * Gets the next node (in document order) in the document tree
     *
     * @return the next virtual document node
     * @throws DfException
     */
    DfVirtualDocumentNode getNextNode() throws DfException
    {
        DfVirtualDocumentNode _retVal = null;
        Throwable t = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                        "getNextNode",
                        128,
                    new Parameter[0],
                    this.getClass(),
                    this,
                    "DfVirtualDocumentNode");
            }

            // Pre-order successor: the first child if any, otherwise the next sibling of the
            // nearest node on the path to the root that has one; null at the end of the tree.
            if (!isRoot()) {
                if (getChildCount() > 0) {
                    return (_retVal =  (DfVirtualDocumentNode) getChild(0) );
                } else {
                    IDfId objectId = getId();
                    IDfVirtualDocumentNode parent = getParent();
                    DfVirtualDocumentNode next = null;
                    int count = parent.getChildCount();
                    boolean ok = false;
                    // keeps its last value when the id is not found among the children
                    int i = -1;
                    while (!ok) {
                        // A parent with a single child offers no next sibling, so the search
                        // climbs straight to the grandparent.
                        if (count == 1) {
                            objectId = parent.getId();
                            parent = parent.getParent();
                            if (parent == null) {
                                return null;
                            } else {
                                count = parent.getChildCount();
                            }
                        } else {
                            for (int j = 0; j < count; j++) {
                                if (objectId.equals(parent.getChild(j).getId())) {
                                    i = j;
                                    break;
                                }
                            }
                            // Example: for the last child of A, where A is the second of three
                            // children of R, the loop finds the child's index, sees it is the
                            // last, climbs to R, finds A at index 1 and returns R's third child.
                            if (i != count-1) {
                                next = (DfVirtualDocumentNode) parent.getChild(i+1);
                                ok = true;
                            } else {
                                objectId = parent.getId();
                                parent = parent.getParent();
                                if (parent == null) {
                                    return null;
                                } else {
                                    count = parent.getChildCount();
                                }
                            }
                        }
                    }
                    return (_retVal =  next);
                }
            } else {
                // For the root the successor is its first child, or null when it has none.
                return (_retVal =  ((DfVirtualDocumentNode)getChild(0)) );
            }
        } catch (Throwable tt) {
            t = tt;
            if (tt instanceof DfException) {
                throw (DfException)tt;
            } else if (tt instanceof Error) {
                throw (Error)tt;
            } else {
                throw (RuntimeException)tt;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getNextNode", 128, this.getClass(), this, t, _retVal);
            }
        }
    }

	/**
	 * Returns the id of the object this node stands for: the selected object
	 * for the root, otherwise the object resolved through the effective edge.
	 */
	IDfId getEffectiveObjectId() throws DfException
	{
        IDfId _retVal = null;
        Throwable t = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                        "getEffectiveObjectId",
                        128,
                    new Parameter[0],
                    this.getClass(),
                    this,
                    "IDfId"
                    );
            }

            // The root's id comes from its selected object, which honours a selected version;
            // other nodes resolve the binding of their effective edge through
            // determineEffectiveObjectId.
            if (isRoot()) {
                IDfTypedObject selectedObject = getSelectedObject();
                return (_retVal =  selectedObject != null ? selectedObject.getObjectId() : null );
            } else {
                DfVirtualDocumentEdge edge = getEffectiveEdge();
                return (_retVal =  determineEffectiveObjectId(edge) );
            }
        } catch (Throwable tt) {
            t = tt;
            if (tt instanceof DfException) {
                throw (DfException)tt;
            } else if (tt instanceof Error) {
                throw (Error)tt;
            } else {
                throw (RuntimeException)tt;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(
                                         "getEffectiveObjectId",
                                         128,
                                         this.getClass(),
                                         this,
                                         t,
                                         _retVal);
            }
        }
	}


    private boolean doesSelectedVersionMatchBindingInternal()
        throws DfException
    {
        boolean matches = true;
        Throwable throwable = null;
        boolean result;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("doesSelectedVersionMatchBindingInternal", 2, new Parameter[0], getClass(), this, "boolean");
            // False when the node shows no object, when no binding can be found, when the binding
            // resolves to no version, or when it resolves to a version other than the one shown.
            // Example: binding "CURRENT" resolving to version V2 while setSelectedVersion picked
            // V1 gives false.
            IDfId effectiveObjectId = getEffectiveObjectId();
            if(effectiveObjectId == null || effectiveObjectId.isNull())
            {
                matches = false;
                result = matches;
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("doesSelectedVersionMatchBindingInternal", 2, getClass(), this, throwable, matches);
            } else
            {
                // The binding falls back to the late binding value, as in isBindingBroken.
                String binding = getBinding();
                if(binding == null || binding.length() == 0)
                    binding = getLateBindingValue();
                if(binding == null || binding.length() == 0)
                {
                    matches = false;
                    result = matches;
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.traceMethodExit("doesSelectedVersionMatchBindingInternal", 2, getClass(), this, throwable, matches);
                } else
                {
                    IDfId effectiveObjectIdFromBinding = getEffectiveObjectIdFromBinding(binding);
                    if(effectiveObjectIdFromBinding == null)
                    {
                        matches = false;
                        result = matches;
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.traceMethodExit("doesSelectedVersionMatchBindingInternal", 2, getClass(), this, throwable, matches);
                    } else
                    if(!effectiveObjectId.equals(effectiveObjectIdFromBinding))
                    {
                        matches = false;
                        result = matches;
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.traceMethodExit("doesSelectedVersionMatchBindingInternal", 2, getClass(), this, throwable, matches);
                    } else
                    {
                        result = matches;
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.traceMethodExit("doesSelectedVersionMatchBindingInternal", 2, getClass(), this, throwable, matches);
                    }
                }
            }
        }
        catch(DfException dfexception)
        {
            throwable = dfexception;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doesSelectedVersionMatchBindingInternal", 2, getClass(), this, throwable, matches);
            throw dfexception;
        }
        catch(Error error)
        {
            throwable = error;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doesSelectedVersionMatchBindingInternal", 2, getClass(), this, throwable, matches);
            throw error;
        }
        catch(RuntimeException runtimeexception)
        {
            throwable = runtimeexception;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doesSelectedVersionMatchBindingInternal", 2, getClass(), this, throwable, matches);
            throw runtimeexception;
        }
        return result;
    }

    /**
     * Each call consumes one level from both stacks, starting with the root's child on the path,
     * and passes the extended token to the next node down.
     */
    private String recursiveGetNodeToken(IDfVirtualDocumentNode node, String tokenString, Stack nodeIdStack, Stack chronIdStack, String referenceIdString, Hashtable objectIdHash)
        throws DfException
    {
        String nodeToken = null;
        Throwable throwable = null;
        String result;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("recursiveGetNodeToken", 2, new Parameter[] {
                    new Parameter(node, "node", "IDfVirtualDocumentNode"), new Parameter(tokenString, "tokenString", "String"), new Parameter(nodeIdStack, "nodeIdStack", "Stack"), new Parameter(chronIdStack, "chronIdStack", "Stack"), new Parameter(referenceIdString, "referenceIdString", "String"), new Parameter(objectIdHash, "objectIdHash", "Hashtable")
                }, getClass(), this, "String");
            DfVirtualDocumentCache cache = m_virtualDocumentTree.getVirtualDocumentCache();
            // Recursion stops with null for an empty token, and with the token built so far when
            // either stack is empty, that is, when the target node has been reached.
            if(tokenString == null || tokenString.length() <= 0)
            {
                nodeToken = null;
                result = nodeToken;
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
            } else
            if(nodeIdStack.empty() || chronIdStack.empty())
            {
                nodeToken = tokenString;
                result = nodeToken;
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
            } else
            {
                IDfId nodeId = (IDfId)nodeIdStack.pop();
                IDfId chronId = (IDfId)chronIdStack.pop();
                String chronIdString = chronId.toString();
                // When this node's object has not yet been indexed in this token build, the shared
                // chronicle-to-node cache is flushed and refilled from this node's children,
                // mapping each child chronicle id to the node ids that share it, in child order.
                IDfId objectId = node.getBasicAttributes().getObjectId();
                if(objectId == null || objectId.isNull())
                {
                    nodeToken = null;
                    result = nodeToken;
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
                } else
                {
                    String objectIdString = objectId.toString();
                    if(!objectIdHash.containsKey(objectIdString))
                    {
                        // Rebuild the chronicle id to node id cache from this node's children
                        cache.flushChronIdNodeIdCache();
                        int childCount = node.getChildCount();
                        for(int i = 0; i < childCount; i++)
                        {
                            IDfVirtualDocumentNode child = node.getChild(i);
                            IDfId childChronId = child.getBasicAttributes().getChronicleId();
                            // A child without a chronicle id makes the whole token null.
                            if(childChronId == null || childChronId.isNull())
                            {
                                nodeToken = null;
                                String noToken = nodeToken;
                                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                    DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
                                return noToken;
                            }
                            String childChronIdString = childChronId.toString();
                            IDfId childNodeId = child.getId();
                            if(!cache.getChronIdNodeIdCache().containsKey(childChronIdString))
                            {
                                Vector nodeIds = new Vector();
                                nodeIds.addElement(childNodeId.toString());
                                cache.updateChronIdNodeIdCache(childChronIdString, nodeIds);
                            } else
                            {
                                Vector nodeIds = cache.getNodeIdListFromChronId(childChronIdString);
                                nodeIds.addElement(childNodeId.toString());
                                cache.updateChronIdNodeIdCache(childChronIdString, nodeIds);
                            }
                        }

                        // Marks the object as indexed so a repeated visit within the same build
                        // does not flush and refill the cache again.
                        objectIdHash.put(objectIdString, Boolean.TRUE);
                    }
                    // If the next chronicle id on the path is not among the children, the token
                    // ends at this level.
                    if(!cache.getChronIdNodeIdCache().containsKey(chronId.toString()))
                    {
                        nodeToken = tokenString;
                        result = nodeToken;
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
                    } else
                    {
label0:
                        {
                            Vector nodeIdList = cache.getNodeIdListFromChronId(chronIdString);
                            int index = 0;
                            Enumeration enumeration = nodeIdList.elements();
                            do
                            {
                                if(!enumeration.hasMoreElements())
                                    break label0;
                                String nodeIdString = (String)enumeration.nextElement();
                                // index counts the earlier siblings with the same chronicle id:
                                // the first one gets no index, the second "-1", the third "-2",
                                // and so on.
                                if(nodeId.toString().compareTo(nodeIdString) == 0)
                                {
                                    // The suffix keeps only the part of the chronicle id after its
                                    // common prefix with the previous level's id. Example:
                                    // reference "abc123" and chronicle id "abc456" share three
                                    // characters, so the suffix is "_456", or "_456-1" for the
                                    // second sibling with that chronicle id.
                                    String suffix = "_".concat(chronIdString.substring(compareStrings(chronIdString, referenceIdString)));
                                    if(index != 0)
                                        suffix = suffix.concat(new StringBuffer("-").append(index).toString());
                                    String childTokenString = tokenString.concat(suffix);
                                    // The next level continues from the node for the popped node
                                    // id, with this level's chronicle id as the new reference
                                    // string.
                                    IDfVirtualDocumentNode nextNode = m_virtualDocumentTree.getNodeFromNodeId(nodeId);
                                    nodeToken = recursiveGetNodeToken(nextNode, childTokenString, nodeIdStack, chronIdStack, chronIdString, objectIdHash);
                                    String childToken = nodeToken;
                                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                        DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
                                    return childToken;
                                }
                                index++;
                            } while(true);
                        }
                        nodeToken = tokenString;
                        result = nodeToken;
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
                    }
                }
            }
        }
        catch(DfException dfexception)
        {
            throwable = dfexception;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
            throw dfexception;
        }
        catch(Error error)
        {
            throwable = error;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
            throw error;
        }
        catch(RuntimeException runtimeexception)
        {
            throwable = runtimeexception;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("recursiveGetNodeToken", 2, getClass(), this, throwable, nodeToken);
            throw runtimeexception;
        }
        return result;
    }

    private int compareStrings(String string1, String string2)
    {
        int position = 0;
        Throwable throwable = null;
        int result;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("compareStrings", 2, new Parameter[] {
                    new Parameter(string1, "string1", "String"), new Parameter(string2, "string2", "String")
                }, getClass(), this, "int");
            // Returns the index of the first position where both strings have a character and they
            // differ, or 0 when there is none because one string is a prefix of the other.
            // Example: "abcd" and "abxd" give 2; "abc" and "abcde" give 0, so the caller uses the
            // whole chronicle id as the suffix.
            int length1 = string1.length();
            int length2 = string2.length();
            int i = 0;
            int j = 0;
            do
            {
                if(i >= length1)
                    break;
                // Index of the first differing character
                if(j < length2 && string1.charAt(i) != string2.charAt(j))
                {
                    position = i;
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.traceMethodExit("compareStrings", 2, getClass(), this, throwable, position);
                    return i;
                }
                i++;
                j++;
            } while(true);
            position = 0;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("compareStrings", 2, getClass(), this, throwable, position);
            result = 0;
        }
        catch(Error error)
        {
            throwable = error;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("compareStrings", 2, getClass(), this, throwable, position);
            throw error;
        }
        catch(RuntimeException runtimeexception)
        {
            throwable = runtimeexception;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("compareStrings", 2, getClass(), this, throwable, position);
            throw runtimeexception;
        }
        return result;
    }

    /**
     * Adds a child after insertAfterNode, or first when it is null, using the parent edge's
     * contain settings; the seven-argument overload below passes explicit contain data.
     */
    IDfVirtualDocumentNode addNode(IDfVirtualDocumentNode insertAfterNode, IDfId objectChronId, String binding, boolean followAssembly, boolean overrideLateBindingValue)
        throws DfException
    {
        IDfVirtualDocumentNode newNode = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("addNode", 128, new Parameter[] {
                    new Parameter(insertAfterNode, "insertAfetrNode", "IDfVirtualDocumentNode"), new Parameter(objectChronId, "objectChronId", "IDfId"), new Parameter(binding, "binding", "String"), new Parameter(followAssembly, "followAssembly", "boolean"), new Parameter(overrideLateBindingValue, "overrideLateBindingValue", "boolean")
                }, getClass(), this, "IDfVirtualDocumentNode");
            IDfVirtualDocumentNode addedNode;
            // Under an assembly node the child becomes an assembly surrogate and the
            // follow-assembly, override and contain arguments are not used; otherwise a
            // containment relationship is created on the selected object.
            if(isFromAssembly())
                addedNode = addChildAssemblyNode(insertAfterNode, objectChronId, binding);
            else
                addedNode = addChildContainmentNode(insertAfterNode, objectChronId, binding, followAssembly, overrideLateBindingValue, null, null);
            // The outline path and the cache's chronicle-to-node map depend on child positions, so
            // both are cleared after the insert.
            m_outlineNumberingPath = null;
            m_virtualDocumentTree.getVirtualDocumentCache().flushChronIdNodeIdCache();
            newNode = addedNode;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNode", 128, getClass(), this, throwable, newNode);
        }
        catch(DfException dfexception)
        {
            throwable = dfexception;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNode", 128, getClass(), this, throwable, newNode);
            throw dfexception;
        }
        catch(Error error)
        {
            throwable = error;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNode", 128, getClass(), this, throwable, newNode);
            throw error;
        }
        catch(RuntimeException runtimeexception)
        {
            throwable = runtimeexception;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNode", 128, getClass(), this, throwable, newNode);
            throw runtimeexception;
        }
        return newNode;
    }

    IDfVirtualDocumentNode addNode(IDfVirtualDocumentNode insertAfterNode, IDfId objectChronId, String binding, boolean followAssembly, boolean overrideLateBindingValue, String containType, String containDesc)
        throws DfException
    {
        IDfVirtualDocumentNode newNode = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("addNode", 128, new Parameter[] {
                    new Parameter(insertAfterNode, "insertAfetrNode", "IDfVirtualDocumentNode"), new Parameter(objectChronId, "objectChronId", "IDfId"), new Parameter(binding, "binding", "String"), new Parameter(followAssembly, "followAssembly", "boolean"), new Parameter(overrideLateBindingValue, "overrideLateBindingValue", "boolean"), new Parameter(containType, "containType", "String"), new Parameter(containDesc, "containDesc", "String")
                }, getClass(), this, "IDfVirtualDocumentNode");
            IDfVirtualDocumentNode addedNode;
            // Same as the five-argument form, but the contain type and description are passed to
            // the containment edge; a null contain type lets addChildContainmentNode derive one.
            if(isFromAssembly())
                addedNode = addChildAssemblyNode(insertAfterNode, objectChronId, binding);
            else
                addedNode = addChildContainmentNode(insertAfterNode, objectChronId, binding, followAssembly, overrideLateBindingValue, containType, containDesc);
            m_outlineNumberingPath = null;
            m_virtualDocumentTree.getVirtualDocumentCache().flushChronIdNodeIdCache();
            newNode = addedNode;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNode", 128, getClass(), this, throwable, newNode);
        }
        catch(DfException dfexception)
        {
            throwable = dfexception;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNode", 128, getClass(), this, throwable, newNode);
            throw dfexception;
        }
        catch(Error error)
        {
            throwable = error;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNode", 128, getClass(), this, throwable, newNode);
            throw error;
        }
        catch(RuntimeException runtimeexception)
        {
            throwable = runtimeexception;
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNode", 128, getClass(), this, throwable, newNode);
            throw runtimeexception;
        }
        return newNode;
    }


    private IDfVirtualDocumentNode addChildAssemblyNode(IDfVirtualDocumentNode insertAfterNode, IDfId objectChronId, String binding)
        throws DfException
    {
        IDfVirtualDocumentNode result = null;
        Throwable error = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("addChildAssemblyNode", 2, new Parameter[] {
                    new Parameter(insertAfterNode, "insertAfetrNode", "IDfVirtualDocumentNode"), new Parameter(objectChronId, "objectChronId", "IDfId"), new Parameter(binding, "binding", "String")
                }, (getClass()), this, "IDfVirtualDocumentNode");
            if(this == null)
                throw new NullPointerException(DfVirtualDocumentInternal.getResources().getString(2012));
            if(objectChronId == null || objectChronId.isNull())
                throw new NullPointerException(DfVirtualDocumentInternal.getResources().getString(2013));
            IDfTypedObject fromObject = getSelectedObject();
            if(fromObject == null)
                throw new NullPointerException(DfVirtualDocumentInternal.getResources().getString(2014));
            // The order number of this node's own assembly edge marks where its descendants start
            // in the book's surrogate list, which DfBinarySearch searches by order number.
            IDfId assemblyId = m_assemblyEdge.getBookId();
            double parentOrder = m_assemblyEdge.getOrderNumber();
            IDfSysObject selectedObject = getAssemblyDocument();
            if(selectedObject == null)
                throw new NullPointerException(DfVirtualDocumentInternal.getResources().getString(2015));
            IDfSession session = selectedObject.getSession();
            try
            {
                // The assembly document must be locked before its surrogate list is changed; lock
                // failure 2003 is reported as error 2022, and other failures are rethrown.
                DfVirtualDocumentUtility.guaranteeLock(selectedObject);
            }
            catch(DfException lockException)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, (getClass()), this, lockException, "addChildAssemblyNode");
                if(lockException.getErrorCode() == 2003)
                    m_virtualDocumentTree.throwException(2022, this);
                else
                    throw lockException;
            }
            obtainChildren();
            DfVirtualDocumentCache cache = m_virtualDocumentTree.getVirtualDocumentCache();
            DfAssemblySurrogateList surrogateList = cache.obtainAssemblySurrogateList(m_virtualDocumentTree.getSession(), assemblyId);
            // The new surrogate gets an order number between its neighbours, or past the last one.
            double newOrderNumber = -1D;
            DfBinarySearch binarySearch = new DfBinarySearch(surrogateList);
            // With no insertAfterNode the new child goes first: halfway between this node's order
            // number and the next surrogate's, or 1000 past this node's when it is last in the
            // list. Example: own order 3000 and next surrogate 4000 give 3500.
            if(insertAfterNode == null)
            {
                double firstOrderNumber = m_assemblyEdge.getOrderNumber();
                int insertAfterIndex = binarySearch.findKey(firstOrderNumber);
                if(surrogateList.getElementCount() > insertAfterIndex + 1)
                {
                    DfVirtualDocumentAssemblyEdge nextSurrogate = surrogateList.getElementAt(insertAfterIndex + 1);
                    newOrderNumber = (firstOrderNumber + nextSurrogate.getOrderNumber()) / 2D;
                } else
                {
                    newOrderNumber = firstOrderNumber + 1000D;
                }
            } else
            {
                // Otherwise the new child goes after insertAfterNode and all of its descendants,
                // which follow it with a greater depth. Example: target 2000 at depth 2, then 2500
                // and 2700 at depth 3 and 3000 at depth 2: the deeper two are skipped and the
                // order is (2700 + 3000) / 2 = 2850. If only deeper surrogates follow, the last
                // one's order plus 1000 is used.
                double targetOrderNumber = ((DfVirtualDocumentNode)insertAfterNode).m_assemblyEdge.getOrderNumber();
                int depth = ((DfVirtualDocumentNode)insertAfterNode).m_assemblyEdge.getDepth();
                int start = binarySearch.findKey(targetOrderNumber);
                if(surrogateList.getElementCount() <= start + 1)
                {
                    newOrderNumber = targetOrderNumber + 1000D;
                } else
                {
                    // Skip the descendants of the node to insert after.
                    boolean foundPlace = false;
                    double prevOrderNumber = targetOrderNumber;
                    for(int i = start + 1; surrogateList.getElementCount() > i; i++)
                    {
                        DfVirtualDocumentAssemblyEdge aRel = surrogateList.getElementAt(i);
                        int relDepth = aRel.getDepth();
                        double relOrder = aRel.getOrderNumber();
                        if(depth >= relDepth)
                        {
                            newOrderNumber = (prevOrderNumber + relOrder) / 2D;
                            foundPlace = true;
                            break;
                        }
                        prevOrderNumber = relOrder;
                    }

                    if(!foundPlace)
                        newOrderNumber = prevOrderNumber + 1000D;
                }
            }
            // The binding picks the component version whose object id is recorded on the new
            // surrogate.
            DfVersionTreeLabels versionLabels = new DfVersionTreeLabels(session, objectChronId);
            IDfId assembledObjectId = versionLabels.getObjectIdFromVersionLabel(binding);
            int depth = m_assemblyEdge.getDepth();
            // The new surrogate is built with a null edge id, hangs under this node's selected
            // object and sits one level deeper than this node's assembly edge.
            DfVirtualDocumentAssemblyEdge surrogateEdge = new DfVirtualDocumentAssemblyEdge(null, assemblyId, fromObject.getObjectId(), assembledObjectId, objectChronId, newOrderNumber, depth + 1, null, null, session);
            surrogateList.add(surrogateEdge);
            cache.releaseAssemblySurrogateList(surrogateList);
            IDfVirtualDocumentNode newNode = createNewAssemblyChildNode(this, surrogateEdge);
            setObjectPropertiesForNode((DfVirtualDocumentNode)newNode, ((DfVirtualDocumentNode)newNode).getEffectiveObjectId());
            DfBasicAttributes newNodeBasicAttributes = (DfBasicAttributes)((DfVirtualDocumentNode)newNode).getBasicAttributes();
            // The implicit label of the resolved version is stored on the surrogate edge, as
            // obtainAssemblyChildren does for loaded surrogates.
            surrogateEdge.setImplicitLabel(newNodeBasicAttributes.getImplicitLabel());
            // The child vector position mirrors the order number: first for a null
            // insertAfterNode, otherwise right after insertAfterNode.
            if(insertAfterNode == null)
                m_childNodes.insertElementAt(newNode, 0);
            else
            {
                int afterIndex = m_childNodes.indexOf(insertAfterNode);
                m_childNodes.insertElementAt(newNode, afterIndex + 1);
            }
            // Every open tree is scanned for assembly nodes showing the same object in the same
            // book at the same order number. They lose their loaded children, except this node in
            // its own tree, which was updated above; each such tree gets changes 2501 and 2509.
            int vdmTreeCount = m_virtualDocumentTree.getVirtualDocumentTreeCount();
            for(int i = 0; i < vdmTreeCount; i++)
            {
                DfVirtualDocumentInternal processVDMTree = m_virtualDocumentTree.getVirtualDocumentTreeAt(i);
                boolean needSetStatus = false;
                boolean isSameTree = false;
                if(m_virtualDocumentTree.getId().equals(processVDMTree.getId()))
                    isSameTree = true;
                for(Enumeration docVectorEnum = processVDMTree.getAvailableNodes(); docVectorEnum.hasMoreElements();)
                {
                    DfVirtualDocumentNode availNode = (DfVirtualDocumentNode)docVectorEnum.nextElement();
                    IDfId availNodeId = null;
                    if(!availNode.isFromAssembly())
                        continue;
                    IDfBasicAttributes availNodeBasicAttributes = availNode.getBasicAttributes();
                    if(availNodeBasicAttributes != null)
                        availNodeId = availNodeBasicAttributes.getObjectId();
                    else
                        availNodeId = availNode.getEffectiveObjectId();
                    if(availNodeId == null || availNodeId.isNull())
                        continue;
                    IDfId parentBookId = availNode.m_assemblyEdge.getBookId();
                    double parentOrderNumber = availNode.m_assemblyEdge.getOrderNumber();
                    if(!availNodeId.equals(fromObject.getObjectId()) || !parentBookId.equals(assemblyId) || parentOrderNumber != parentOrder)
                        continue;
                    needSetStatus = true;
                    if(isSameTree && availNode.getId().equals(getId()))
                        continue;
                    availNode.removeReferenceToChildrenNodes();
                }

                if(needSetStatus)
                {
                    String fromObjectName = "";
                    fromObjectName = ((IDfSysObject)session.getObject(objectChronId)).getObjectName();
                    String pattern = DfResources.doStringSubstitution(s_resources.getString(2501), "%PARENT_OBJECT_NAME%", (selectedObject).getObjectName());
                    String descriptionText = DfResources.doStringSubstitution(pattern, "%CHILD_OBJECT_NAME%", fromObjectName);
                    processVDMTree.addChangeDescription(2501, selectedObject.getObjectId(), (processVDMTree.getId()).toString(), descriptionText);
                    IDfId affectedObjectId = (selectedObject).getObjectId();
                    String affectedObjectName = (selectedObject).getObjectName();
                    descriptionText = DfResources.doStringSubstitution(s_resources.getString(2509), "%OBJECT_NAME%", affectedObjectName);
                    processVDMTree.addChangeDescription(2509, affectedObjectId, (processVDMTree.getId()).toString(), descriptionText);
                }
            }

            result = newNode;
        }
        catch(Throwable theException)
        {
            error = theException;
            if(error instanceof DfException)
                throw (DfException)error;
            if(error instanceof Error)
                throw (Error)error;
            else
                throw (RuntimeException)error;
        } finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addChildAssemblyNode", 2, (getClass()), this, error, result);
        }
        return result;
    }

    private IDfVirtualDocumentNode addChildContainmentNode(IDfVirtualDocumentNode insertAfterNode, IDfId objectChronId, String binding, boolean followAssembly, boolean overrideLateBinding, String containType, String containDesc)
        throws DfException
    {
        IDfVirtualDocumentNode result = null;
        Throwable error = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("addChildContainmentNode", 2, new Parameter[] {
                    new Parameter(insertAfterNode, "insertAfterNode", "IDfVirtualDocumentNode"), new Parameter(objectChronId, "objectChronId", "IDfId"), new Parameter(binding, "binding", "String"), new Parameter(followAssembly, "followAssembly", "boolean"), new Parameter(overrideLateBinding, "overrideLateBindingValue", "boolean"), 
                    new Parameter(containType, "containType", "String"), new Parameter(containDesc, "containDesc", "String")
                }, (getClass()), this, "IDfVirtualDocumentNode");
            if(this == null)
                throw new NullPointerException(DfVirtualDocumentInternal.getResources().getString(2012));
            if(objectChronId == null || objectChronId.isNull())
                throw new NullPointerException(DfVirtualDocumentInternal.getResources().getString(2013));
            IDfSysObject fromObject = getSelectedObject();
            if(fromObject == null)
                throw new NullPointerException(DfVirtualDocumentInternal.getResources().getString(2014));
            IDfSession session = fromObject.getSession();
            // A child whose chronicle id already appears on this node or any ancestor would nest
            // an object inside itself, so the add is refused with message 2027 naming both
            // objects.
            if(causesCycleInternal(this, objectChronId))
            {
                IDfSysObject childObject = (IDfSysObject)session.getObject(objectChronId);
                String fromObjectName = fromObject.getObjectName();
                String childObjectName = childObject.getObjectName();
                String pattern = DfResources.doStringSubstitution(s_resources.getString(2027), "%PARENT_OBJECT_NAME%", fromObjectName);
                String descriptionText = DfResources.doStringSubstitution(pattern, "%CHILD_OBJECT_NAME%", childObjectName);
                DfException cycleEx = new DfException();
                cycleEx.setMessage(descriptionText);
                throw cycleEx;
            }
            try
            {
                // The parent object must be locked before the relationship is added; lock failure
                // 2003 becomes error 2022, and other failures are rethrown.
                DfVirtualDocumentUtility.guaranteeLock(fromObject);
            }
            catch(DfException lockException)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, (getClass()), this, lockException, "addChildContainmentNode");
                if(lockException.getErrorCode() == 2003)
                    m_virtualDocumentTree.throwException(2022, this);
                else
                    throw lockException;
            }
            IDfId newChildId = null;
            double newOrderNumber = -1D;
            // With no contain type given, the parent edge's contain type and description are
            // inherited. If either is empty and both objects are XML, an inline entity name is
            // generated instead.
            if(containType == null)
            {
                containType = m_parentEdge.getContainType();
                containDesc = m_parentEdge.getContainDesc();
                if(containType == null || containType.length() == 0 || containDesc == null || containDesc.length() == 0)
                {
                    // XML child of an XML parent becomes an inline entity named after its root tag.
                    IDfSysObject childObjectTemp = (IDfSysObject)getSession().getObject(objectChronId);
                    if(childObjectTemp != null)
                        childObjectTemp.fetch("");
                    String tempFromObjectContentType = fromObject.getContentType();
                    String tempChildObjectContentType = childObjectTemp.getContentType();
                    if(tempFromObjectContentType.equals("xml") && (tempChildObjectContentType).equalsIgnoreCase("xml"))
                    {
                        ByteArrayInputStream bais = childObjectTemp.getContent();
                        StringWriter writer = new StringWriter();
                        byte buffer[] = new byte[4096];
                        char cbuf[] = new char[4096];
                        // Content bytes are widened to chars one by one, each byte becoming one
                        // char with the same numeric value.
                        for(int len = bais.read(buffer, 0, buffer.length); len != -1; len = bais.read(buffer, 0, buffer.length))
                        {
                            for(int i = 0; i < len; i++)
                                cbuf[i] = (char)buffer[i];

                            writer.write(cbuf, 0, len);
                        }

                        try
                        {
                            bais.close();
                            writer.close();
                        }
                        catch(IOException ioException)
                        {
                            IOException theException = ioException;
                            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                DfTracer.exceptionInfo(2, (getClass()), this, theException, "addChildContainmentNode");
                            DfException dme = new DfException();
                            String message = theException.getMessage();
                            if(message != null && message.length() > 0)
                                dme.setMessage(message);
                            throw dme;
                        }
                        String content = "";
                        content = writer.toString();
                        // The first token between angle brackets or spaces is taken as the root
                        // tag. Example: content starting "<chapter id=..." gives "chapter", and
                        // containDesc becomes "chapter_" followed by this node's hash code, "_"
                        // and the current time in milliseconds.
                        StringTokenizer st = new StringTokenizer(content, "<> ");
                        String rootTag = null;
                        if(st.hasMoreElements())
                            rootTag = (String)st.nextElement();
                        containDesc = rootTag + "_" + hashCode() + "_" + System.currentTimeMillis();
                        containType = "INLINE_ENTITY";
                    }
                }
            }
            int insertAfterIndex = 0;
            int childCount = getChildCount();
            // Order numbers mirror the repository position: the first child of a childless node
            // gets 1000 with appendPart; a new first child gets half the current first child's
            // order (1000 gives 500) with insertPart before it; after the last child, its order
            // plus 1000; between two children, their average (1000 and 2000 give 1500).
            if(insertAfterNode == null)
            {
                if(childCount == 0)
                {
                    newChildId = appendPart(fromObject, objectChronId, binding, overrideLateBinding, followAssembly, m_parentEdge.getCopyBehavior(), containType, containDesc);
                    session.getMessage(3);
                    newOrderNumber = 1000D;
                } else
                {
                    DfVirtualDocumentNode firstNode = (DfVirtualDocumentNode)getChild(0);
                    newOrderNumber = firstNode.m_parentEdge.getOrderNumber() / 2D;
                    newChildId = insertPart(fromObject, objectChronId, binding, false, -1D, firstNode.getRelationshipId(), overrideLateBinding, followAssembly, m_parentEdge.getCopyBehavior(), containType, containDesc);
                    session.getMessage(3);
                }
            } else
            {
                int relIndex = m_childNodes.indexOf(insertAfterNode);
                insertAfterIndex = relIndex + 1;
                if(relIndex == m_childNodes.size() - 1)
                {
                    newChildId = appendPart(fromObject, objectChronId, binding, overrideLateBinding, followAssembly, m_parentEdge.getCopyBehavior(), containType, containDesc);
                    newOrderNumber = ((DfVirtualDocumentNode)insertAfterNode).m_parentEdge.getOrderNumber() + 1000D;
                } else
                {
                    DfVirtualDocumentNode afterChild = (DfVirtualDocumentNode)m_childNodes.elementAt(relIndex + 1);
                    newChildId = insertPart(fromObject, objectChronId, binding, false, -1D, afterChild.m_parentEdge.getId(), overrideLateBinding, followAssembly, m_parentEdge.getCopyBehavior(), containType, containDesc);
                    newOrderNumber = (((DfVirtualDocumentNode)insertAfterNode).m_parentEdge.getOrderNumber() + afterChild.m_parentEdge.getOrderNumber()) / 2D;
                }
            }
            DfVirtualDocumentCache vdmTreeCache = m_virtualDocumentTree.getVirtualDocumentCache();
            // The new edge is added to the cached containment list of the parent object before the
            // list is released, so later loads of that list include it.
            DfContainmentList list = vdmTreeCache.obtainContainmentList(m_virtualDocumentTree.getSession(), fromObject.getObjectId());
            DfVirtualDocumentContainmentEdge containmentEdge = new DfVirtualDocumentContainmentEdge(
                    newChildId, fromObject.getObjectId(), objectChronId, binding, m_parentEdge.getCopyBehavior(), overrideLateBinding,
                    followAssembly, containType, containDesc, newOrderNumber, session);
            list.add(containmentEdge);
            vdmTreeCache.releaseContainmentList(list);
            IDfVirtualDocumentNode newNode = createNewContainmentChildNode(this, containmentEdge);
            setObjectPropertiesForNode((DfVirtualDocumentNode)newNode, ((DfVirtualDocumentNode)newNode).getEffectiveObjectId());
            if(m_childNodes == null)
                m_childNodes = new Vector();
            // insertAfterIndex is 0 for a new first child, or one past insertAfterNode, the same
            // slot the order number was chosen for.
            m_childNodes.insertElementAt(newNode, insertAfterIndex);
            int vdmTreeCount = m_virtualDocumentTree.getVirtualDocumentTreeCount();
            for(int i = 0; i < vdmTreeCount; i++)
            {
                DfVirtualDocumentInternal processVDMTree = m_virtualDocumentTree.getVirtualDocumentTreeAt(i);
                boolean needSetStatus = false;
                boolean isSameTree = false;
                // In other trees, nodes showing the parent object lose their loaded children so
                // they rebuild with the new child; the own tree was updated directly above. Every
                // tree with such a node, and the own tree, gets change 2501.
                if(!m_virtualDocumentTree.getId().equals(processVDMTree.getId()))
                {
                    for(Enumeration docVectorEnum = processVDMTree.getAvailableNodes(); docVectorEnum.hasMoreElements();)
                    {
                        DfVirtualDocumentNode availNode = (DfVirtualDocumentNode)docVectorEnum.nextElement();
                        IDfId availNodeId = null;
                        IDfBasicAttributes availNodeBasicAttributes = availNode.getBasicAttributes();
                        if(availNodeBasicAttributes != null)
                            availNodeId = availNodeBasicAttributes.getObjectId();
                        else
                            availNodeId = availNode.getEffectiveObjectId();
                        if(availNodeId == null || availNodeId.isNull() || !availNodeId.equals(fromObject.getObjectId()))
                            continue;
                        needSetStatus = true;
                        if(isSameTree && availNode.getId().equals(getId()))
                            continue;
                        availNode.removeReferenceToChildrenNodes();
                    }

                } else
                {
                    needSetStatus = true;
                    isSameTree = true;
                }
                if(needSetStatus)
                {
                    String newChildObjectName = "";
                    IDfSysObject newChildObject = (IDfSysObject)session.getObject(objectChronId);
                    if(newChildObject != null)
                        newChildObjectName = newChildObject.getObjectName();
                    String pattern = DfResources.doStringSubstitution(s_resources.getString(2501), "%PARENT_OBJECT_NAME%", fromObject.getObjectName());
                    String descriptionText = DfResources.doStringSubstitution(pattern, "%CHILD_OBJECT_NAME%", newChildObjectName);
                    processVDMTree.addChangeDescription(2501, fromObject.getObjectId(), (processVDMTree.getId()).toString(), descriptionText);
                }
            }

            result = newNode;
        }
        catch(Throwable theException)
        {
            error = theException;
            if(error instanceof DfException)
                throw (DfException)error;
            if(error instanceof Error)
                throw (Error)error;
            else
                throw (RuntimeException)error;
        } finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addChildContainmentNode", 2, (getClass()), this, error, result);
        }
        return result;
    }


    /**
     * Adds a node as a child of another node
     *
     * @throws DfException if an error occurs while attempting to add a child
     * node
     */
    IDfVirtualDocumentNode addNodeToNode(IDfVirtualDocumentNode parentNode, IDfVirtualDocumentNode node)
        throws DfException
    {
		IDfVirtualDocumentNode newNode = null;
		Throwable e = null;
        try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodEntrance("addNodeToNode", 128, new Parameter[] {
					new Parameter(parentNode, "insertAfterNode", "IDfVirtualDocumentNode"), new Parameter(node, "nodeToAdd", "IDfVirtualDocumentNode")
				}, getClass(), this, "IDfVirtualDocumentNode");	}
            IDfId referralId = null;
			IDfId childObjectId = null;
			String resolvedLabels = null;
			// Copying a node under this one is refused with message 2027 when its chronicle id
			// already appears on this node or an ancestor.
			if (causesCycleInternal(this, node.getChronId()))
			{
				String parentObjectName = getSelectedObject().getObjectName();
				String childObjectName = node.getSelectedObject().getObjectName();
				String message = DfResources.doStringSubstitution(s_resources.getString(2027), "%PARENT_OBJECT_NAME%", parentObjectName);
				message = DfResources.doStringSubstitution(message, "%CHILD_OBJECT_NAME%", childObjectName);
                DfException exp = new DfException();
				exp.setMessage(message);
				throw exp;
			} else
			{
				// Object and chronicle ids come from the source node's cached attributes when they
				// are loaded, otherwise from its effective object id and effective edge.
				IDfBasicAttributes basicAttributes = node.getBasicAttributes();
				if (basicAttributes != null)
				{
					childObjectId = basicAttributes.getObjectId();
				}
				else
				{
					childObjectId = ((DfVirtualDocumentNode)node).getEffectiveObjectId();
				}
				if (basicAttributes != null)
				{
					referralId = basicAttributes.getChronicleId();
				}
				else
				{
					referralId = node.getChronId();
				}
				boolean followAssembly = node.getFollowAssembly();
				String versionLabel = node.getBinding();
				boolean overrideLateBinding = node.getOverrideLateBindingValue();
				String containType = ((DfVirtualDocumentNode)node).getContainType();
				String containDescription = ((DfVirtualDocumentNode)node).getContainDesc();
				// Under an assembly node the binding becomes the first of the source version's
				// labels, for example "1.0" from "1.0,CURRENT", and the source's children are
				// copied recursively below the new node.
				if (isFromAssembly())
				{
					if (basicAttributes != null)
					{
						resolvedLabels = node.getBasicAttributes().getVersionLabels();
						StringTokenizer  tokenizer = new StringTokenizer(resolvedLabels, ",");
						versionLabel = tokenizer.nextToken();
					}
					else
					{
						IDfSysObject chronSysObj = (IDfSysObject)getSession().getObject(childObjectId);
						versionLabel = chronSysObj.getVersionLabels().getImplicitVersionLabel();
					}
                    newNode = addNode(parentNode, referralId, versionLabel, followAssembly, overrideLateBinding);
					recursiveAddNodeToNode(newNode, node);
					return newNode;
				} else
				{
					// Copying an assembly node into a containment parent: if it shows its assembly
					// parent's object, the copy binds to the assembly document binding and follows
					// the assembly; otherwise following is turned off.
					if (node.isFromAssembly())
					{
						IDfId assemblyParentObjectId = node.getAssemblyParent().getSelectedObject().getObjectId();
						if (childObjectId.equals(assemblyParentObjectId))
						{
							versionLabel = node.getAssemblyDocumentBinding();
							followAssembly = true;
						}
						else
						{
							followAssembly = false;
						}
					}
					// A copied root has its binding cleared and no override, so the copy resolves
					// by late binding under its new parent.
					if (node.isRoot())
					{
						versionLabel = null;
						overrideLateBinding = false;
					}
					newNode = addNode(parentNode, referralId, versionLabel, followAssembly, overrideLateBinding, containType, containDescription);
					return newNode;
				}
			}
		}
		catch (Throwable ex)
		{
			e = ex;
			if (ex instanceof DfException)
			{
				throw (DfException)ex;
			}
			if (ex instanceof Error)
			{
				throw (Error)ex;
			}
			throw (RuntimeException)ex;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodExit("addNodeToNode", 128, getClass(), this, e, e == null ? newNode : null);	}
		}
	}

	/**
     * Adds the children of the node to another node and recurses on the
     * children
     *
     * @throws DfException if an error occurs while attempting to add a child
     * node
     */
    private void recursiveAddNodeToNode(IDfVirtualDocumentNode parentNode, IDfVirtualDocumentNode node)
        throws DfException
	{
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodEntrance("recursiveAddNodeToNode", 2, new Parameter[] {
					new Parameter(parentNode, "parentNode", "IDfVirtualDocumentNode"), new Parameter(node, "nodeToAdd", "IDfVirtualDocumentNode")
				}, getClass(), this, "void");	}
			int i = 0;
			int count = 0;
            IDfVirtualDocumentNode newNode = null;
			IDfId childObjectId = null;
			IDfId referralId = null;
			String versionLabel = null;
			String resolvedLabels = null;
			boolean followAssembly = false;
			boolean overrideLateBinding = false;
			count = node.getChildCount();
			for (i = 0; i < count; i++)
			{
				IDfVirtualDocumentNode objNode = node.getChild(i);
				IDfBasicAttributes basicAttributes = objNode.getBasicAttributes();
				// Children without an object id are skipped with their subtrees. Each copied child
				// binds to the first of its version labels and keeps its override flag;
				// followAssembly stays false throughout.
				childObjectId = basicAttributes.getObjectId();
				if (childObjectId != null &&
					!childObjectId.isNull())
				{
					referralId = basicAttributes.getChronicleId();
					resolvedLabels = objNode.getBasicAttributes().getVersionLabels();
					StringTokenizer  tokenizer = new StringTokenizer(resolvedLabels, ",");
					versionLabel = tokenizer.nextToken();
					overrideLateBinding = objNode.getOverrideLateBindingValue();
					// The first copied child goes first under parentNode and each later one after
					// the previously added one, which keeps the source order. If child 0 is
					// skipped, the next child is added after a null newNode, which also puts it
					// first.
					if (i == 0)
					{
                        newNode = ((DfVirtualDocumentNode)parentNode).addNode(null, referralId, versionLabel, followAssembly, overrideLateBinding);
					} else
					{
                        newNode = ((DfVirtualDocumentNode)parentNode).addNode(newNode, referralId, versionLabel, followAssembly, overrideLateBinding);
					}
					recursiveAddNodeToNode(newNode, objNode);
				}
			}
		}
		catch (Throwable ex)
		{
			e = ex;
			if (ex instanceof DfException)
			{
				throw (DfException)ex;
			}
			if (ex instanceof Error)
			{
				throw (Error)ex;
			}
			throw (RuntimeException)ex;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodExit("recursiveAddNodeToNode", 2, getClass(), this, e);	}
		}
	}

	/**
     * Removes this node from its parent. If the parent comes from an assembly,
     * the node is removed as an assembly node, otherwise as a containment
     * node. The chronicle id to node id cache is flushed afterwards.
     *
     * @throws DfException if the node cannot be removed.
     */
    void removeNode()
        throws DfException
    {
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodEntrance("removeNode", 128, new Parameter[0], getClass(), this, "void");	}
			DfVirtualDocumentNode physicalParent = (DfVirtualDocumentNode)getParent();
			// The parent decides the removal: under an assembly parent the node's surrogate is
			// removed from the book, otherwise the containment relationship is removed from the
			// parent object.
			if (physicalParent.isFromAssembly())
			{
				removeAssemblyNode();
			}
			else
			{
				removeContainmentNode();
			}
			m_virtualDocumentTree.getVirtualDocumentCache().flushChronIdNodeIdCache();
        }
		catch (Throwable ex)
		{
			e = ex;
			if (ex instanceof DfException)
			{
				throw (DfException)ex;
			}
			if (ex instanceof Error)
			{
				throw (Error)ex;
			}
			throw (RuntimeException)ex;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodExit("removeNode", 128, getClass(), this, e);	}
		}
	}

	/**
     * Removes a containment node from its parent.
     *
     * The relationship which linked the object into the parent is removed.
     * In every open virtual document tree, the nodes for the parent object
     * drop their references to their children.
     *
     * The parent object is locked and change descriptions for the removal
     * are added.
     *
     * @throws DfException if an error occurs.
     */
    private void removeContainmentNode()
        throws DfException
	{
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodEntrance("removeContainmentNode", 2, new Parameter[0], getClass(), this, "void");	}
			DfVirtualDocumentNode physicalParent = (DfVirtualDocumentNode)getParent();
			if (physicalParent == null)
			{
				// Error 2012 is raised when there is no parent, and 2014 below when the parent
				// shows no object.
				m_virtualDocumentTree.throwException(2012);
			}
			IDfSysObject sysObjectToDelete = null;
			sysObjectToDelete = physicalParent.getSelectedObject();
			if (sysObjectToDelete == null)
			{
				m_virtualDocumentTree.throwException(2014);
			}
			IDfId nuke_this_object_id = sysObjectToDelete.getObjectId();
			// Lock the parent object
			try
			{
				DfVirtualDocumentUtility.guaranteeLock(sysObjectToDelete);
			}
			catch(DfException ex)
			{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.exceptionInfo(2, getClass(), this, ex, "removeContainmentNode");	}
				// Lock failure 2003 becomes error 2023; other lock failures are rethrown.
				if (ex.getErrorCode() == 2003)
				{
					m_virtualDocumentTree.throwException(2023, this);
				}
				else
				{
					throw ex;
				}
			}
			// Figure out the id of the relationship to remove.
			IDfId relToKill = null;
			// For the top node of an assembly chain, getRelationshipId would return the assembly
			// edge's id, while the relationship to the containment parent is its parent edge, so
			// that edge's id is used.
			if (isAssemblyParent())
			{
				relToKill = m_parentEdge.getId();
			}
			else
			{
				relToKill = getRelationshipId();
			}
			// Remove the relationship from the parent's containment list and from the parent object
			DfVirtualDocumentCache virtualDocCache = m_virtualDocumentTree.getVirtualDocumentCache();
			DfContainmentList parentContainmentList = virtualDocCache.obtainContainmentList(m_virtualDocumentTree.getSession(), nuke_this_object_id);
			// The relationship is removed from the cached containment list and from the object
			// through removePart, and the list is released afterwards.
			parentContainmentList.remove(relToKill);
            sysObjectToDelete.removePart(relToKill, (double)-1, false);
			sysObjectToDelete.getSession().getMessage(3);
			virtualDocCache.releaseContainmentList(parentContainmentList);
			int trees = m_virtualDocumentTree.getVirtualDocumentTreeCount();
			// Drop the children of the parent object's nodes in all open trees
			for (int treeNo = 0; treeNo < trees; treeNo++)
			{
				// For each virtual document tree which is open
				DfVirtualDocumentInternal rootDocument = m_virtualDocumentTree.getVirtualDocumentTreeAt(treeNo);
				boolean hadChangesToWorkingCopy = false;		// Flag to detect that we changed something
				Enumeration nodeEnum = rootDocument.getAvailableNodes();
				while (nodeEnum.hasMoreElements() == true)
				{
					// For each node in the virtual document
					DfVirtualDocumentNode nextNode = (DfVirtualDocumentNode)nodeEnum.nextElement();
					IDfId nextId = nextNode.getEffectiveObjectId();
					if (nextId != null && nextId.isNull() == false)
					{
						if (nextId.equals(nuke_this_object_id))
						{
							// Drop all child nodes
							nextNode.removeReferenceToChildrenNodes();
							hadChangesToWorkingCopy = true;
						}
					}
				}
				// Add change description if there was a change to the working copy
				if (hadChangesToWorkingCopy == true)
				{
					// Change 2502 names the parent and this node's object and is recorded once per
					// tree with a matching node, against the parent object's id.
					String childName = getBasicAttributes().getObjectName();
					String removeChanges = s_resources.getString(2502);
					String parentName = sysObjectToDelete.getObjectName();
					String message = DfResources.doStringSubstitution(removeChanges, "%PARENT_OBJECT_NAME%", parentName);
					message = DfResources.doStringSubstitution(message, "%CHILD_OBJECT_NAME%", childName);
					rootDocument.addChangeDescription(2502, sysObjectToDelete.getObjectId(), rootDocument.getId().toString(), message);
				}
			}
        }
		catch (Throwable ex)
		{
			e = ex;
			if (ex instanceof DfException)
			{
				throw (DfException)ex;
			}
			if (ex instanceof Error)
			{
				throw (Error)ex;
			}
			throw (RuntimeException)ex;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodExit("removeContainmentNode", 2, getClass(), this, e);	}
		}
	}

	/**
     * Removes an assembly node from the assembly surrogate list of its book,
     * together with the following edges that lie deeper than this node.
     *
     * In every open virtual document tree, the assembly nodes for the parent
     * object drop their references to their children.
     *
     * The assembly document is locked and change descriptions for the removal
     * are added.
     *
     * @throws DfException if an error occurs.
     */
    private void removeAssemblyNode()
        throws DfException
	{
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodEntrance("removeAssemblyNode", 2, new Parameter[0], getClass(), this, "void");	}
			DfVirtualDocumentNode parentNode = (DfVirtualDocumentNode)getParent();
			if (parentNode == null)
			{
				m_virtualDocumentTree.throwException(2012);
			}
			IDfSysObject selectedObject = parentNode.getSelectedObject();
			if (selectedObject == null)
			{
				m_virtualDocumentTree.throwException(2014);
			}
			IDfId nuke_this_object_id = selectedObject.getObjectId();
			IDfSysObject assemblyDocument = null;
			// The book id from this node's assembly edge identifies the surrogate list to edit.
			IDfId assemblyId = m_assemblyEdge.getBookId();
			assemblyDocument = getAssemblyDocument();
			if (assemblyDocument == null)
			{
				m_virtualDocumentTree.throwException(2015);
			}
			// Lock assembly object version
			try
			{
				// The assembly document is locked before its surrogates change; lock failure 2003
				// becomes error 2023.
				DfVirtualDocumentUtility.guaranteeLock(assemblyDocument);
			}
			catch(DfException ex)
			{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.exceptionInfo(2, getClass(), this, ex, "removeAssemblyNode");	}
				if (ex.getErrorCode() == 2003)
				{
					m_virtualDocumentTree.throwException(2023, this);
				}
				else
				{
					throw ex;
				}
			}
			DfAssemblySurrogateList al = null;
			int edgesToRemove = 0;
			DfVirtualDocumentCache virtualDocCache = m_virtualDocumentTree.getVirtualDocumentCache();
			// Only a surrogate list already held by the cache is edited; error 2016 is raised with
			// this node and its parent when none is held.
			al = virtualDocCache.obtainAssemblySurrogateListInternal(assemblyId);
			if (al == null)
			{
				m_virtualDocumentTree.throwException(2016, this, parentNode);
			}
			int startHere = m_assemblyEdge.getDepth();
			// remove returns the index of the removed edge, and the loop keeps reading that same
			// index while the edges there lie deeper than this node. Example: removing a depth-2
			// edge followed by depths 3, 3 and 2 removes the two depth-3 edges and stops at the
			// depth-2 edge.
			edgesToRemove = al.remove(m_assemblyEdge.getId());
			while (edgesToRemove < al.getElementCount())
			{
				// Remove the following edges that lie deeper than this node
				DfVirtualDocumentAssemblyEdge eatMe = al.getElementAt(edgesToRemove);
				if (eatMe.getDepth() > startHere)
				{
					al.remove(eatMe.getId());
				}
				else
				{
					break;
				}
			}
			// Release the assembly surrogate list
			virtualDocCache.releaseAssemblySurrogateList(al);
			int trees = m_virtualDocumentTree.getVirtualDocumentTreeCount();
			// Drop the children of the parent object's assembly nodes in all open trees
			for (int treeNo = 0; treeNo < trees; treeNo++)
			{
				// For each virtual document tree which is open
				DfVirtualDocumentInternal rootDocument = m_virtualDocumentTree.getVirtualDocumentTreeAt(treeNo);
				boolean hadChangesToWorkingCopy = false;		// Flag to detect that we changed something
				Enumeration nodeEnum = rootDocument.getAvailableNodes();
				while (nodeEnum.hasMoreElements() == true)
				{
					// For each node in the virtual document
					DfVirtualDocumentNode nextNode = (DfVirtualDocumentNode)nodeEnum.nextElement();
					IDfId nextId = nextNode.getEffectiveObjectId();
					if (nextId != null && nextId.isNull() == false)
					{
						// Only assembly nodes showing the parent's object are reset; each changed
						// tree gets changes 2502 and 2509, both against the assembly document.
						if (nextNode.isFromAssembly() && nextId.equals(nuke_this_object_id))
						{
							nextNode.removeReferenceToChildrenNodes();
							hadChangesToWorkingCopy = true;
						}
					}
				}
				// Add change description if there was a change to the working copy
				if (hadChangesToWorkingCopy == true)
				{
					String childName = getBasicAttributes().getObjectName();
					String parentName = selectedObject.getObjectName();
					String message = s_resources.getString(2502);
					message = DfResources.doStringSubstitution(message, "%PARENT_OBJECT_NAME%", parentName);
					message = DfResources.doStringSubstitution(message, "%CHILD_OBJECT_NAME%", childName);
					rootDocument.addChangeDescription(2502, assemblyDocument.getObjectId(), rootDocument.getId().toString(), message);

					IDfId assemblyObjectId = assemblyDocument.getObjectId();
					String assemblyName = assemblyDocument.getObjectName();
					String assemblyMessage = s_resources.getString(2509);
					assemblyMessage = DfResources.doStringSubstitution(assemblyMessage, "%OBJECT_NAME%", assemblyName);
					rootDocument.addChangeDescription(2509, assemblyObjectId, rootDocument.getId().toString(), assemblyMessage);
				}
			}
        }
		catch (Throwable ex)
		{
			e = ex;
			if (ex instanceof DfException)
			{
				throw (DfException)ex;
			}
			if (ex instanceof Error)
			{
				throw (Error)ex;
			}
			throw (RuntimeException)ex;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodExit("removeAssemblyNode", 2, getClass(), this, e);	}
		}
	}

	/**
	 * Creates one dm_assembly object per child of parent that resolves to an object, in pre-order,
	 * with depth counting from 1 below the assembled node.
	 */
	private void recursiveAssemble(IDfSession session, IDfId bookId,
								   IDfVirtualDocumentNode parent, int depth, IDfId referenceParentId)
		throws DfException
	{
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodEntrance("recursiveAssemble", 2, new Parameter[] {
					new Parameter(session, "session", "IDfSession"), new Parameter(bookId, "bookId", "IDfId"), new Parameter(parent, "parent", "IDfVirtualDocumentNode")
					, new Parameter(depth, "depth", "int"), new Parameter(referenceParentId, "referenceParentId", "IDfId")
				}, getClass(), this, "void");	}
			int count = 0;
            // referenceParentId is the parent id of every assembly object made at this level; each
            // child then passes its own component id down to its children.
            IDfId parentId = referenceParentId;
			IDfId componentId;
			IDfId componentChronicleId;
			count = parent.getChildCount();
			for (int i=0; i<count; i++)
			{
				DfVirtualDocumentNode child = (DfVirtualDocumentNode)parent.getChild(i);
				// A child that causes a cycle stops the whole assembly with message 2028 naming
				// its object; the caller aborts the transaction.
				if (child.causesCycle())
				{
					String objectName = child.getSelectedObject().getObjectName();
					String message = DfResources.doStringSubstitution(s_resources.getString(2028), "%OBJECT_NAME%", objectName);
                    DfException exp = new DfException();
                    exp.setMessage(message);
					throw exp;
				} else
				{
					IDfAssembly assemblyObject = null;
					IDfBasicAttributes basicAttributes = null;
					IDfSysObject componentObject = null;
					basicAttributes = child.getBasicAttributes();
					if (basicAttributes != null)
					{
						componentId = basicAttributes.getObjectId();
						componentChronicleId = basicAttributes.getChronicleId();
					}
					else
					{
						componentId = child.getEffectiveObjectId();
						componentChronicleId = child.getChronId();
					}
					// Children resolving to no object are skipped along with their whole subtree.
					if (componentId != null &&
						!componentId.isNull())
					{
						// A component from another docbase is linked in through a reference
						if (!bookId.getDocbaseId().equals(componentId.getDocbaseId()))
						{
							// A component in a repository other than the book's is replaced by a
							// reference object created in the Assemblies folder under
							// /System/Distributed References of the book's repository, and that
							// reference id is used as both component and chronicle id.
							componentObject = child.getSelectedObject();
							String folderPath = "/System/Distributed References";
							IDfFolder refFolder = null;
							// Session lock and scope save and restore work as in assemble, so the
							// folder lookup and the reference run against the book's repository.
							synchronized (session)
							{
								String oldDocbaseName = session.getDocbaseName(); //save the docbase scope
							  	try {
									session.setDocbaseScopeById(bookId); // restrict the search to the book's docbase
									refFolder = (IDfFolder)session.getObjectByQualification(new StringBuffer().append("dm_folder where object_name = 'Assemblies' and FOLDER('").append(folderPath).append("')").toString());

									componentId = componentObject.addReference(refFolder.getObjectId(), "EXACT_ID", null);
									componentChronicleId = componentId;
								} finally {
									session.setDocbaseScope(oldDocbaseName); // restore the scope to the original
								}
							}
						}
						assemblyObject = (IDfAssembly)session.newObject("dm_assembly");
						assemblyObject.setBookId(bookId);
						assemblyObject.setParentId(parentId);
						assemblyObject.setComponentId(componentId);
						assemblyObject.setComponentChronicleId(componentChronicleId);
						// Pre-order numbering from the shared counter, which grows by 1000 after
						// each save and before the child's own children are assembled. Example:
						// first chapter 1000, its section 2000, second chapter 3000.
						assemblyObject.setOrderNumber(s_assemblyOrderNumber);
						assemblyObject.setDepth(depth);
						assemblyObject.setContainType(child.getContainType());
						assemblyObject.setContainDescription(child.getContainDesc());
						assemblyObject.save();
						s_assemblyOrderNumber += 1000.0;
						recursiveAssemble(session, bookId, child, depth + 1, componentId);
					}
				}
			}
		}
		catch (Throwable ex)
		{
			e = ex;
			if (ex instanceof DfException)
			{
				throw (DfException)ex;
			}
			if (ex instanceof Error)
			{
				throw (Error)ex;
			}
			throw (RuntimeException)ex;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {	DfTracer.traceMethodExit("recursiveAssemble", 2, getClass(), this, e);	}
		}
	}


	/**
	* Given an edge determine the selected object.
	* @param edge
	* The edge whose selected object to determine.
	*/
	private IDfSysObject determineSelectedObject(DfVirtualDocumentEdge edge) throws DfException {
		
		IDfSysObject selectedObject = null;
		Throwable thrown = null;
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodEntrance("determineSelectedObject", 2,
					new Parameter[] { new Parameter(edge, "edge", "DfVirtualDocumentEdge") }, this.getClass(), this,
					"IDfSysObject");
		}
		try
		{
			IDfId selectedObjectId = null;
			String lateBinding = edge.getSelectedBinding();
			IDfVersionTreeLabels vl = getAvailableVersions();

			// Without version tree labels there is nothing to resolve a label against, so nothing
			// is selected.
			if (vl == null)
			{
				return null;
			}

			//			virtual document node is the root, get late-binding value from edge.
			if (isRoot() && !(edge.getEdgeType()).equalsIgnoreCase(DfVDMConstants.ASSEMBLY)) 
			{
				// The root of a non-assembly tree first honours a selected version; otherwise it
				// fetches the object whose id is the edge's id.
				if ((lateBinding != null) && (lateBinding.length() != 0)) 
				{
					selectedObjectId = vl.getObjectIdFromVersionLabel(lateBinding);
					
					if ((selectedObjectId != null) && !selectedObjectId.isNull()) 
					{
						IDfSysObject result_obj =(IDfSysObject) edge.getSession().getObject(selectedObjectId);	
		               
						if (result_obj != null)
						{	
							// The object is fetched again and its properties cached through
							// updateObjectProperties before it is returned.
							result_obj.fetch("");
						}
						updateObjectProperties(result_obj);
						selectedObject = result_obj;
						return selectedObject;
					}
				}

				//				no object id, check the object the edge points to.
				IDfId objId1 = edge.getId();
				
				IDfSession session = edge.getSession();
				IDfSysObject target;
				try
				{
					target = (IDfSysObject) session.getObject(objId1);	
				}
				catch(DfException e )
				{
					if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
			  		{
						DfTracer.exceptionInfo(2, this.getClass(), this, e, "determineSelectedObject");
					}
					// a missing object yields no selection instead of an error
					if (e.getMessage().startsWith("[DM_API_E_EXIST]"))
					{
						return null;
					}
					throw e;
				}

				// The fetched root is accepted only if validateRootObject can read a non-null
				// object id from it.
				if (validateRootObject(target))
				{
					updateObjectProperties(target);
					selectedObject = target;
					return selectedObject;
				}
				return null;
			}

			//		    edge is to a child or descendant of the root, get late-binding value
			//		    from edge or the edges version label or the late-binding value.
			if (lateBinding == null || lateBinding.length() == 0) 
			{
				// Other nodes fall back in the same order as getEffectiveBinding: selected
				// binding, the edge's version label, then the late binding value.
				lateBinding = edge.getVersionLabel();
			}

			if (lateBinding == null || lateBinding.length() == 0) 
			{
				lateBinding = getLateBindingValue();
			}

			IDfSysObject cur_obj = null;
			try
			{
				// The CURRENT fallback for broken bindings matches determineEffectiveObjectId, so
				// the selected object and the effective object id agree.
				IDfId id = vl.getObjectIdFromVersionLabel(lateBinding);

				// a broken binding falls back to the CURRENT version when broken bindings are included
				if ((id == null || id.isNull()) && m_virtualDocumentTree.getIncludeBrokenBindings())
				{
					id = vl.getObjectIdFromVersionLabel(DfDocbaseConstants.CURRENT);
				}
				
				if (id != null &&!id.isNull()) 
				{
					cur_obj =(IDfSysObject)edge.getSession().getObject(id);	
					if (cur_obj != null)
					{
						cur_obj.fetch("");
					}
					updateObjectProperties(cur_obj);
				}
				else
				{
					cur_obj = null;
				}
			}
			catch(DfException e )
			{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
		  		{
					DfTracer.exceptionInfo(2, this.getClass(), this, e, "determineSelectedObject");
				}
				// As for the root, a DM_API_E_EXIST error gives no selection; any other
				// DfException propagates.
				if (!e.getMessage().startsWith("[DM_API_E_EXIST]"))
				{
					throw e;
				}
				cur_obj = null;
			}

			selectedObject = cur_obj;
			return selectedObject;
		}
		catch (DfException | RuntimeException | Error e)
		{
			thrown = e;
			throw e;
		}
	    finally 
	    {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
			{
				DfTracer.traceMethodExit("determineSelectedObject", 2, this.getClass(), this, thrown, selectedObject);
			}
		}
    }

	protected IDfProperties updateObjectProperties(IDfSysObject obj) throws DfException
	{
		IDfProperties versionNode = null;
		Throwable thrown = null;
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodEntrance("updateObjectProperties", 4,
					new Parameter[] { new Parameter(obj, "obj", "IDfSysObject") }, this.getClass(), this,
					"IDfProperties");
		}
		try
		{
			if(obj!=null)
			{
				// Keyed by object id string: an existing cache entry is refilled, otherwise a new
				// instance of the configured kind is created.
				String idObjectId = obj.getObjectId().toString();
			
				DfVirtualDocumentCache vdmCache = m_virtualDocumentTree.getVirtualDocumentCache();
				versionNode = (IDfProperties) vdmCache.getObjectIdObjectPropertiesCache().get(idObjectId);
				if (versionNode == null)
				{
					versionNode = getAppropriatePersistentObjProps();
				}	

				IDfProperties objTypeQueryDataModel = m_virtualDocumentTree.getObjecTypeQueryAttributesMapping();

				IDfList objTypeList = objTypeQueryDataModel.getProperties();

				String currentTypeString = obj.getTypeName();
							    
				// The attributes listed for dm_sysobject and for the object's exact type name in
				// the tree's type-to-attributes mapping are loaded into the same instance; mapping
				// entries for other types are ignored.
				for(int i = 0;i<objTypeList.getCount();i++)
				{
					String objType = objTypeList.getString(i);
					boolean attributesObtained = false;
					if (objType.equals(DfDocbaseConstants.DM_SYSOBJECT)) {
						attributesObtained = true;
					} else if (currentTypeString.equals(objType)) {
						attributesObtained = true;
					}
					if(attributesObtained)
					{
						IDfList attrNames = objTypeQueryDataModel.getList(objType);
					 	((DfBasicAttributes)versionNode).init(attrNames, obj);
					}
				}
				// Two caches are updated: object id to properties, and chronicle id to object id.
				vdmCache.updateObjectIdObjectPropertiesCache(idObjectId, versionNode);
				IDfId idChronId = ((DfBasicAttributes)versionNode).getChronicleId();
				vdmCache.updateChronIdObjectIdCache(idChronId.toString(), idObjectId);
			}
			// A null object returns null without touching the caches.
			return versionNode;
		}
		catch (DfException | RuntimeException | Error e)
		{
			thrown = e;
			throw e;
		}
		finally 
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("updateObjectProperties", 4, this.getClass(), this, thrown, versionNode);
			}
		}
	}

	private boolean validateRootObject(IDfSysObject object) {
		boolean result = true;
		Throwable thrown = null;
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodEntrance("validateRootObject", 2,
					new Parameter[] { new Parameter(object, "object", "IDfSysObject") }, this.getClass(), this,
					"boolean");
		}

		try
		{
			boolean valid;
			try 
			{
				// A DfException while reading the id is traced and counts as invalid instead of
				// propagating.
				valid = !object.getObjectId().isNull();
			}
			catch (DfException dfexception)
			{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				{
					DfTracer.exceptionInfo(2, this.getClass(), this, dfexception, "validateRootObject");
				}
				valid = false;
			}
			result = valid;
			return result;
		}
		catch (RuntimeException | Error e)
		{
			thrown = e;
			throw e;
		}
		finally 
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("validateRootObject", 2, this.getClass(), this, thrown, result);
			}
		}
	}

	/**
	* Obtain the children of this virtual document node.
	*/
	private void obtainChildren() throws DfException {
		Throwable thrown = null;
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodEntrance("obtainChildren", 2, new Parameter[0], this.getClass(), this, "void");
		}
		try{
		IDfBasicAttributes basicAttributes = getBasicAttributes();

		// No attributes means no effective object, so there are no children to load and
		// m_childNodes stays null.
		if (basicAttributes == null) {
			return;
		}
		// only obtain children if there are some.
     	if (!(getEffectiveEdge().getEdgeType()).equals(DfVDMConstants.ASSEMBLY)) 
		{
			// Containment nodes stop early when the cached attributes report no children; assembly
			// nodes go on to the surrogate list.
			if (!((DfBasicAttributes) basicAttributes).getHasChildren())
			{
				return;
			}
		}
		else
		{
			// getEffectiveEdge above may have reset and reloaded this node's properties while
			// choosing an assembly edge, so the attributes are read again.
			basicAttributes = getBasicAttributes();
		}
		IDfId myObjectId = basicAttributes.getObjectId();

		// determine the object id to use.
		if(myObjectId != null && !myObjectId.isNull())
		 {

			// Loaded once: an existing vector, even an empty one, is kept until
			// removeReferenceToChildrenNodes clears it.
			if (m_childNodes == null) 
			{	
				m_childNodes = new Vector();
				DfVirtualDocumentEdge DfVDEdge = getEffectiveEdge();

				if ((DfVDEdge.getEdgeType()).equalsIgnoreCase(DfVDMConstants.ASSEMBLY)) 
				{
					// Assembly children come from the surrogate list of the book found through the
					// top of the assembly chain.
					IDfSysObject assemblyDocument = getAssemblyDocument();
					IDfId virtualParentId = assemblyDocument.getObjectId();
					obtainAssemblyChildren((DfVirtualDocumentAssemblyEdge) DfVDEdge, virtualParentId);
				} 
				else 
				{			
					obtainContainmentChildren(myObjectId);
				}
			}
		}
		return;
	} catch (DfException | RuntimeException | Error e) {
		thrown = e;
		throw e;
	} finally {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodExit("obtainChildren", 2, this.getClass(), this, thrown);
		}
	}
}


    private void obtainContainmentChildren(IDfId objectId)
        throws DfException
    {
        Throwable methodException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("obtainContainmentChildren", 2, new Parameter[] {
                    new Parameter(objectId, "objectId", "IDfId")
                }, getClass(), this, "void");
            DfVirtualDocumentCache vdmCache = m_virtualDocumentTree.getVirtualDocumentCache();
            // The cached containment list of the object is reused when present, otherwise it is
            // built from the repository and registered with the cache.
            DfContainmentList containments = vdmCache.obtainContainmentListInternal(objectId);
            if(containments == null)
                containments = createAndPopulateContainmentList(objectId);
            String versionLabel = null;
            // The label for the components query: the root uses its selected object's resolution
            // label, falling back to its parent edge's label; other nodes use their effective
            // binding.
            if(isRoot())
            {
                if((versionLabel = getSelectedObject().getResolutionLabel()) == null || versionLabel.length() == 0)
                    versionLabel = m_parentEdge.getVersionLabel();
            } else
            {
                versionLabel = getEffectiveBinding(m_parentEdge);
            }
            Hashtable attributeInfo = new Hashtable();
            IDfCollection componentIds = null;
            try
            {
                // One query loads the attributes of all components carrying that label and maps
                // each containment id to its component's object id.
                componentIds = executeVirtualDocumentQuery(objectId.toString(), versionLabel);
                fillAttributeInfoFromCollection(componentIds, attributeInfo, null);
            }
            finally
            {
                if(componentIds != null)
                    componentIds.close();
            }
            IDfProperties objectTypeAttrsMap = m_virtualDocumentTree.getObjecTypeQueryAttributesMapping();
            // When the mapping names more than one type, the attributes of the other types are
            // loaded for all components found by the query.
            if(objectTypeAttrsMap.getCount() > 1)
            {
                IDfList objectIdList = new DfList(3);
                for(Enumeration objectIds = attributeInfo.keys(); objectIds.hasMoreElements();)
                {
                    String componentIdStr = (String)objectIds.nextElement();
                    IDfId componentId = (IDfId)attributeInfo.get(componentIdStr);
                    objectIdList.appendId(componentId);
                }

                populateCustomAttributes(objectTypeAttrsMap, objectTypeAttrsMap.getProperties(), objectIdList);
            }
            for(Enumeration edges = containments.elements(); edges.hasMoreElements();)
            {
                IDfId position = null;
                DfVirtualDocumentContainmentEdge childEdge = (DfVirtualDocumentContainmentEdge)edges.nextElement();
                // A modified edge without a resolvable object is skipped
                if(childEdge.isModified())
                {
                    // For a modified edge the query row may describe a different version, so its
                    // object is resolved from the edge's binding.
                    position = determineEffectiveObjectId(childEdge);
                    if(position == null || position.isNull())
                        continue;
                }
                // A node is created for each remaining edge; it is appended only when an object id
                // is found, first from the query results by edge id, then by resolving the edge's
                // binding.
                IDfVirtualDocumentNode newChildNode = createNewContainmentChildNode(this, childEdge);
                if(position == null || position.isNull())
                    position = (IDfId)attributeInfo.get(childEdge.getId().toString());
                if(position == null || position.isNull())
                    position = determineEffectiveObjectId(childEdge);
                if(position != null && !position.isNull())
                {
                    setObjectPropertiesForNode((DfVirtualDocumentNode)newChildNode, position);
                    appendChild((DfVirtualDocumentNode)newChildNode);
                }
            }

            vdmCache.releaseContainmentList(containments);
        }
        catch(Throwable globalException)
        {
            methodException = globalException;
            if(globalException instanceof DfException)
                throw (DfException)globalException;
            if(globalException instanceof Error)
                throw (Error)globalException;
            else
                throw (RuntimeException)globalException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("obtainContainmentChildren", 2, getClass(), this, methodException);
        }
    }

    private void populateCustomAttributes(IDfProperties objectTypeAttrsMap, IDfList objectTypeList, IDfList objectIdList)
        throws DfException
    {
        Throwable methodException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("populateCustomAttributes", 2, new Parameter[] {
                    new Parameter(objectTypeAttrsMap, "objectTypeAttrsMap", "IDfProperties"), new Parameter(objectTypeList, "objectTypeList", "IDfList"), new Parameter(objectIdList, "objectIdList", "IDfList")
                }, getClass(), this, "void");
            DfVirtualDocumentCache vdmCache = m_virtualDocumentTree.getVirtualDocumentCache();
            IDfSession session = m_virtualDocumentTree.getSession();
            int size = objectTypeList.getCount();
            for(int idx = 0; idx < size; idx++)
            {
                String objectType = objectTypeList.getString(idx);
                // The dm_sysobject attributes came from the main query; types unknown to the
                // session are skipped.
                if(!objectType.equals(DfDocbaseConstants.DM_SYSOBJECT) && session.getType(objectType) != null)
                {
                    IDfList attributeNames = objectTypeAttrsMap.getList(objectType);
                    // r_object_id is added to the mapping's list when absent, so that each row can
                    // be matched to its cached properties.
                    if(attributeNames.findStringIndex(DfDocbaseConstants.R_OBJECT_ID) == -1)
                        attributeNames.appendString(DfDocbaseConstants.R_OBJECT_ID);
                    DfCustomAttrQuery cstrQuery = new DfCustomAttrQuery(objectType, attributeNames, objectIdList);
                    IDfCollection collection = cstrQuery.execute(session, 3);
                    try
                    {
                        while(collection.next()) 
                        {
                            IDfId objectId = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                            DfBasicAttributes basicAttributes = (DfBasicAttributes)vdmCache.getObjectPropertiesFromObjectId(objectId.toString());
                            // Rows for objects without cached properties are ignored.
                            if(basicAttributes != null)
                                basicAttributes.init(collection);
                        }
                    }
                    finally
                    {
                        collection.close();
                    }
                }
            }

        }
        catch(Throwable globalException)
        {
            methodException = globalException;
            if(globalException instanceof DfException)
                throw (DfException)globalException;
            if(globalException instanceof Error)
                throw (Error)globalException;
            else
                throw (RuntimeException)globalException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("populateCustomAttributes", 2, getClass(), this, methodException);
        }
    }

    private void obtainAssemblyChildren(DfVirtualDocumentAssemblyEdge masterEdge, IDfId objectId)
        throws DfException
    {
        Throwable methodException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("obtainAssemblyChildren", 2, new Parameter[] {
                    new Parameter(masterEdge, "edge", "DfVirtualDocumentAssemblyEdge"), new Parameter(objectId, "bookId", "IDfId")
                }, getClass(), this, "void");
            DfVirtualDocumentCache vdmCache = m_virtualDocumentTree.getVirtualDocumentCache();
            DfAssemblySurrogateList surrogateList = vdmCache.obtainAssemblySurrogateListInternal(objectId);
            // Surrogate list from the cache, or built from the book's dm_assembly objects when the
            // cache has none.
            if(surrogateList == null)
                surrogateList = createAndPopulateAssemblySurrogateList(objectId);
            IDfId componentId = null;
            DfList componentIds = new DfList(3);
            IDfCollection collection = null;
            try
            {
                collection = executeAssemblyQuery(objectId);
                // The assembly query loads the component attributes into the cache and collects
                // their object ids for the custom attribute pass.
                fillAttributeInfoFromCollection(collection, null, componentIds);
            }
            finally
            {
                if(collection != null)
                    collection.close();
            }
            IDfProperties objectTypeAttrsMap = m_virtualDocumentTree.getObjecTypeQueryAttributesMapping();
            if(objectTypeAttrsMap.getCount() > 1)
                populateCustomAttributes(objectTypeAttrsMap, objectTypeAttrsMap.getProperties(), componentIds);
            // Only the surrogates under masterEdge become children; each takes its object from the
            // surrogate's component id and stores that version's implicit label on the edge.
            for(Enumeration children = surrogateList.getAssemblyChildren(masterEdge); children.hasMoreElements();)
            {
                DfVirtualDocumentAssemblyEdge childEdge = (DfVirtualDocumentAssemblyEdge)children.nextElement();
                IDfVirtualDocumentNode newChildNode = createNewAssemblyChildNode(this, childEdge);
                componentId = childEdge.getComponentId();
                setObjectPropertiesForNode((DfVirtualDocumentNode)newChildNode, componentId);
                childEdge.setImplicitLabel(((DfBasicAttributes) newChildNode.getBasicAttributes()).getImplicitLabel());
                appendChild((DfVirtualDocumentNode)newChildNode);
            }

            vdmCache.releaseAssemblySurrogateList(surrogateList);
        }
        catch(Throwable globalException)
        {
            methodException = globalException;
            if(globalException instanceof DfException)
                throw (DfException)globalException;
            if(globalException instanceof Error)
                throw (Error)globalException;
            else
                throw (RuntimeException)globalException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("obtainAssemblyChildren", 2, getClass(), this, methodException);
        }
    }

    private DfContainmentList createAndPopulateContainmentList(IDfId rootObjectId)
        throws DfException
    {
        Throwable methodException = null;
        DfContainmentList containmentList = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("createAndPopulateContainmentList", 2, new Parameter[] {
                    new Parameter(rootObjectId, "objectId", "IDfId")
                }, getClass(), this, "DfContainmentList");
            DfVirtualDocumentCache vdmCache = m_virtualDocumentTree.getVirtualDocumentCache();
            IDfSession session = m_virtualDocumentTree.getSession();
            DfContainmentList newList = new DfContainmentList(rootObjectId);
            // The list is registered with the cache before it is filled.
            vdmCache.manageContainmentList(newList);
            boolean serverVersion4OrHigher = DfUtil.isServerVersion4OrHigher(session);
            IDfCollection collection = null;
            try
            {
                collection = queryContainments(rootObjectId);
                String containType = null;
                String containDesc = null;
                while(collection.next())
                {
                    IDfId edgeId = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                    // Reuse an edge already held by the cache
                    DfVirtualDocumentContainmentEdge edge = (DfVirtualDocumentContainmentEdge)vdmCache.obtainEdge(edgeId);
                    // Edges already held by the cache are reused; others are built from the row's
                    // columns.
                    if(edge == null)
                    {
                        IDfId parentId = collection.getId(DfDocbaseConstants.PARENT_ID);
                        IDfId childId = collection.getId(DfDocbaseConstants.COMPONENT_ID);
                        double orderNo = collection.getDouble(DfDocbaseConstants.ORDER_NO);
                        String versionLabel = collection.getString(DfDocbaseConstants.VERSION_LABEL);
                        int copyChild = collection.getInt(DfDocbaseConstants.COPY_CHILD);
                        boolean userNodeVersionLabel = collection.getBoolean(DfDocbaseConstants.USE_NODE_VER_LABEL);
                        boolean followAssembly = collection.getBoolean(DfDocbaseConstants.FOLLOW_ASSEMBLY);
                        // Contain type and description are read only on servers where
                        // queryContainments selects them, so both version checks must stay in
                        // step; on older servers they stay null.
                        if(serverVersion4OrHigher)
                        {
                            containType = collection.getString(DfDocbaseConstants.A_CONTAIN_TYPE);
                            containDesc = collection.getString(DfDocbaseConstants.A_CONTAIN_DESC);
                        }
                        edge = new DfVirtualDocumentContainmentEdge(edgeId, parentId, childId, versionLabel, copyChild, userNodeVersionLabel, followAssembly, containType, containDesc, orderNo, session);
                    }
                    newList.append(edge);
                }

                containmentList = newList;
            }
            finally
            {
                if(collection != null)
                    collection.close();
            }
        }
        catch(Throwable globalException)
        {
            methodException = globalException;
            if(globalException instanceof DfException)
                throw (DfException)globalException;
            if(globalException instanceof Error)
                throw (Error)globalException;
            else
                throw (RuntimeException)globalException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createAndPopulateContainmentList", 2, getClass(), this, methodException, containmentList);
        }
        return containmentList;
    }

    private DfAssemblySurrogateList createAndPopulateAssemblySurrogateList(IDfId objectId)
        throws DfException
    {
        Throwable methodException = null;
        DfAssemblySurrogateList assemblyMembersList = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("createAndPopulateAssemblySurrogateList", 2, new Parameter[] {
                    new Parameter(objectId, "objectId", "IDfId")
                }, getClass(), this, "DfAssemblySurrogateList");
            DfVirtualDocumentCache vdmCache = m_virtualDocumentTree.getVirtualDocumentCache();
            IDfSession session = m_virtualDocumentTree.getSession();
            DfAssemblySurrogateList newList = new DfAssemblySurrogateList(objectId);
            // The list is registered with the cache before it is filled.
            vdmCache.manageAssemblySurrogateList(newList);
            boolean serverVersion4OrHigher = DfUtil.isServerVersion4OrHigher(session);
            String containType = null;
            String containDesc = null;
            IDfCollection collection = null;
            try
            {
                collection = queryAssemblies(objectId);
                while(collection.next())
                {
                    IDfId edgeId = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                    // Reuse an edge already held by the cache
                    DfVirtualDocumentAssemblyEdge edge = (DfVirtualDocumentAssemblyEdge)vdmCache.obtainEdge(edgeId);
                    // Edges already held by the cache are reused; others are built from the row's
                    // columns.
                    if(edge == null)
                    {
                        IDfId bookId = collection.getId(DfDocbaseConstants.BOOK_ID);
                        IDfId parentId = collection.getId(DfDocbaseConstants.PARENT_ID);
                        IDfId componentChronId = collection.getId(DfDocbaseConstants.COMPONENT_CHRON_ID);
                        IDfId componentId = collection.getId(DfDocbaseConstants.COMPONENT_ID);
                        double orderNo = collection.getDouble(DfDocbaseConstants.ORDER_NO);
                        int depthNo = collection.getInt(DfDocbaseConstants.DEPTH_NO);
                        // Contain columns are read only on servers where queryAssemblies selects
                        // them; on older servers they stay null.
                        if(serverVersion4OrHigher)
                        {
                            containType = collection.getString(DfDocbaseConstants.A_CONTAIN_TYPE);
                            containDesc = collection.getString(DfDocbaseConstants.A_CONTAIN_DESC);
                        }
                        edge = new DfVirtualDocumentAssemblyEdge(edgeId, bookId, parentId, componentId, componentChronId, orderNo, depthNo, containType, containDesc, session);
                    }
                    newList.append(edge);
                }

                assemblyMembersList = newList;
            }
            finally
            {
                if(collection != null)
                    collection.close();
            }
        }
        catch(Throwable globalException)
        {
            methodException = globalException;
            if(globalException instanceof DfException)
                throw (DfException)globalException;
            if(globalException instanceof Error)
                throw (Error)globalException;
            else
                throw (RuntimeException)globalException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createAndPopulateAssemblySurrogateList", 2, getClass(), this, methodException, assemblyMembersList);
        }
        return assemblyMembersList;
    }

    private void appendChild(DfVirtualDocumentNode nd)
        throws DfException
    {
        Throwable methodException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("appendChild", 2, new Parameter[] {
                    new Parameter(nd, "nd", "DfVirtualDocumentNode")
                }, getClass(), this, "void");
            IDfBasicAttributes nodeAttrs = nd.getBasicAttributes();
            // Nodes whose attributes carry no object id are not added, so the vector holds only
            // resolved children.
            if(nodeAttrs != null)
            {
                IDfId nodeId = nodeAttrs.getObjectId();
                if(nodeId != null && !nodeId.isNull())
                    m_childNodes.addElement(nd);
            }
        }
        catch(Throwable globalException)
        {
            methodException = globalException;
            if(globalException instanceof DfException)
                throw (DfException)globalException;
            if(globalException instanceof Error)
                throw (Error)globalException;
            else
                throw (RuntimeException)globalException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendChild", 2, getClass(), this, methodException);
        }
    }

    private void setObjectPropertiesForNode(DfVirtualDocumentNode newChildNode, IDfId componentId)
        throws DfException
    {
        Throwable methodException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setObjectPropertiesForNode", 2, new Parameter[] {
                    new Parameter(newChildNode, "newChildNode", "DfVirtualDocumentNode"), new Parameter(componentId, "objectId", "IDfId")
                }, getClass(), this, "void");
            DfVirtualDocumentCache vdmCache = m_virtualDocumentTree.getVirtualDocumentCache();
            IDfId objectId = componentId;
            // A null component id falls back to the child's effective object id; with neither, the
            // child keeps its unloaded properties.
            if(objectId == null || objectId.isNull())
                objectId = newChildNode.getEffectiveObjectId();
            if(objectId != null && !objectId.isNull())
            {
                String objectIdStr = objectId.toString();
                IDfProperties objectProperties = vdmCache.getObjectPropertiesFromObjectId(objectIdStr);
                if(objectProperties == null)
                {
                    // Load the object into the cache, then read its properties from there
                    IDfSysObject sysObject = (IDfSysObject)m_virtualDocumentTree.getSession().getObject(objectId);
                    updateObjectProperties(sysObject);
                    objectProperties = vdmCache.getObjectPropertiesFromObjectId(objectIdStr);
                }
                // The child's properties become the cache's entry for that object id.
                newChildNode.m_properties = objectProperties;
            }
        }
        catch(Throwable globalException)
        {
            methodException = globalException;
            if(globalException instanceof DfException)
                throw (DfException)globalException;
            if(globalException instanceof Error)
                throw (Error)globalException;
            else
                throw (RuntimeException)globalException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setObjectPropertiesForNode", 2, getClass(), this, methodException);
        }
    }


/**
 * Queries the repository to obtain containment objects where the input id is the parent.
 *
 * @param parentId parent id to search for
 * @return result set containing containments where the input id is the parent
 * @throws DfException in case the query fails
 */
private IDfCollection queryContainments(IDfId parentId) throws DfException
{
    IDfCollection collection = null;
    Throwable thrown = null;
    final String METHOD_NAME = "queryContainments";

    try
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance(METHOD_NAME, 2,
                    new Parameter[] { new Parameter(parentId, "parentId", "IDfId") }, getClass(), this, "IDfCollection");

        IDfSession session = m_virtualDocumentTree.getSession();
        DfQuery query = new DfQuery();
        StringBuffer queryBuffer = new StringBuffer(512);
        // Before server version 4 the contain columns are not selected.
        if(DfUtil.isServerVersion4OrHigher(session) == false)
        {
            queryBuffer.append("select r_object_id, parent_id, component_id, version_label, order_no, use_node_ver_label, follow_assembly, copy_child ");
        }
        else
        {
            queryBuffer.append("select r_object_id, parent_id, component_id, version_label, order_no, use_node_ver_label, follow_assembly, copy_child, a_contain_desc, a_contain_type ");
        }
        queryBuffer.append("from dmr_containment where parent_id = '");
        queryBuffer.append(parentId.toString());
        // Rows with order number 0 are left out, and the rest come by ascending order number,
        // which becomes the child order.
        queryBuffer.append("' and order_no != 0");
        queryBuffer.append(" order by order_no");
        query.setDQL(queryBuffer.toString());

        // The query runs scoped to the repository of the parent id.
        collection = query.executeDocbaseScopedQuery(session, parentId, 0);
        return collection;
    }
    catch (DfException | RuntimeException | Error ex)
    {
        thrown = ex;
        throw ex;
    }
    finally
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(METHOD_NAME, 2, getClass(), this, thrown, collection);
    }
}

/**
 * Queries the repository to obtain assemblies whose book id is the input id.
 *
 * @param bookId book id to search for
 * @return result set containing assemblies where the bookid is the input id
 * @throws DfException in case the query fails
 */
private IDfCollection queryAssemblies(IDfId bookId) throws DfException
{
    IDfCollection collection = null;
    Throwable thrown = null;
    final String METHOD_NAME = "queryAssemblies";

    try
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance(METHOD_NAME, 2,
                    new Parameter[] { new Parameter(bookId, "bookId", "IDfId") }, getClass(), this, "IDfCollection");

        IDfSession session = m_virtualDocumentTree.getSession();
        DfQuery query = new DfQuery();
        StringBuffer queryBuffer = new StringBuffer(512);
        if(DfUtil.isServerVersion4OrHigher(session) == false)
        {
            queryBuffer.append("select r_object_id, book_id, parent_id, component_chron_id, component_id, depth_no, order_no ");
        }
        else
        {
            queryBuffer.append("select r_object_id, book_id, parent_id, component_chron_id, component_id, depth_no, order_no, a_contain_desc, a_contain_type ");
        }
        queryBuffer.append("from dm_assembly where book_id = '");
        queryBuffer.append(bookId.toString());
        // Ordered by order number, the order in which addChildAssemblyNode searches the surrogate
        // list.
        queryBuffer.append("' order by order_no");
        query.setDQL(queryBuffer.toString());

        collection = query.executeDocbaseScopedQuery(session, bookId, 0);
        return collection;
    }
    catch (DfException | RuntimeException | Error ex)
    {
        thrown = ex;
        throw ex;
    }
    finally
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(METHOD_NAME, 2, getClass(), this, thrown, collection);
    }
}

/**
 * Determines the effective edge of this node: the assembly edge when one applies,
 * the parent edge otherwise.
 *
 * @return the assembly edge of this node, or the parent edge
 * @throws DfException in case one or more components of the process fails
 */
private DfVirtualDocumentEdge getEffectiveEdge() throws DfException
{
    DfVirtualDocumentEdge edge = null;
    Throwable thrown = null;
    final String METHOD_NAME = "getEffectiveEdge";

    try
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance(METHOD_NAME, 2, new Parameter[] { }, getClass(), this, "DfVirtualDocumentEdge");

        // Case 1: a node reached through an assembly edge keeps that edge.
        if(m_parentEdge.getEdgeType().equalsIgnoreCase(DfVDMConstants.ASSEMBLY) && (null != m_assemblyEdge))
        {
            edge = m_assemblyEdge;
        }
        else if (m_parentEdge.getFollowAssembly()) {
            // Case 2: the parent edge follows assemblies. A previously chosen assembly edge is
            // reused; otherwise the assemblies of the effective object are looked up, and the
            // first one, if any, becomes this node's assembly edge.
            if (m_assemblyEdge != null) {
                edge = m_assemblyEdge;
            }
            else
            {
                IDfId effectiveObjectId = determineEffectiveObjectId(m_parentEdge);
                if (effectiveObjectId == null || effectiveObjectId.isNull())
                {
                    // no effective object: use the parent edge
                    edge = m_parentEdge;
                } else {
                    DfVirtualDocumentCache cache = m_virtualDocumentTree.getVirtualDocumentCache();

                    DfAssemblySurrogateList assemblySurrogateList = cache.obtainAssemblySurrogateListInternal(effectiveObjectId);
                    if (assemblySurrogateList == null) {
                        assemblySurrogateList = createAndPopulateAssemblySurrogateList(effectiveObjectId);
                    }

                    Enumeration enumeration = assemblySurrogateList.elements();
                    // No assemblies for the object: the parent edge governs, and the lookup
                    // repeats on the next call because m_assemblyEdge stays null.
                    if ((enumeration == null) || (enumeration.hasMoreElements() == false)) {
                        cache.releaseAssemblySurrogateList(assemblySurrogateList);
                        edge = m_parentEdge;
                    } else {
                        // take the first assembly edge
                        m_assemblyEdge = (DfVirtualDocumentAssemblyEdge)assemblySurrogateList.elements().nextElement();
                        // The chosen edge's version label is set to the implicit version label of
                        // its component object.
                        IDfSysObject object = (IDfSysObject)getSession().getObject(m_assemblyEdge.getComponentId());
                        IDfVersionLabels labels = object.getVersionLabels();
                        String tempBinding = labels.getImplicitVersionLabel();
                        m_assemblyEdge.setVersionLabel(tempBinding);
                        cache.releaseAssemblySurrogateList(assemblySurrogateList);

                        // reset properties to match new edge & object
                        removeProperties();
                        m_properties = (DfBasicAttributes) getBasicAttributes();
                        m_outlineNumberingPath = null; // reset numbering

                        edge = m_assemblyEdge;
                    }
                }
            }
        }
        else {
            // Case 3: the parent edge governs.
            edge = m_parentEdge;
        }
        return edge;
    }
    catch (DfException | RuntimeException | Error ex)
    {
        thrown = ex;
        throw ex;
    }
    finally
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(METHOD_NAME, 2, getClass(), this, thrown, edge);
    }
}

/**
 * Determines the effective object id of the input edge from its available
 * version labels and its effective binding.
 *
 * @return IDfId if the effective object id, null otherwise
 * @throws DfException  in case the query fails
 */
private IDfId determineEffectiveObjectId(DfVirtualDocumentEdge edge) throws DfException
{
    IDfId ret = null;
    Throwable thrown = null;
    final String METHOD_NAME = "determineEffectiveObjectId";

    try
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance(METHOD_NAME, 2,
                    new Parameter[] { new Parameter(edge, "edge", "DfVirtualDocumentEdge") }, getClass(), this, "IDfId");

        IDfId effectiveObjId = null;
        IDfVersionTreeLabels vll = edge.getAvailableVersionTreeLabels();
        if (vll != null)
        {
            // Example: when the binding "approved" is on no version and broken bindings are
            // included, CURRENT's object id is used; with broken bindings excluded the result is
            // null.
            effectiveObjId = vll.getObjectIdFromVersionLabel(getEffectiveBinding(edge));
            // actual binding may be broken, so get CURRENT instead if flagged
            if (((effectiveObjId == null) || effectiveObjId.isNull()) && m_virtualDocumentTree.getIncludeBrokenBindings())
            {
                effectiveObjId = vll.getObjectIdFromVersionLabel(DfDocbaseConstants.CURRENT);
            }
        }
        // Null and null-valued ids both come back as null.
        if ((effectiveObjId == null) || effectiveObjId.isNull())
            ret = null;
        else
            ret = effectiveObjId;
        return ret;
    }
    catch (DfException | RuntimeException | Error ex)
    {
        thrown = ex;
        throw ex;
    }
    finally
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(METHOD_NAME, 2, getClass(), this, thrown, ret);
    }
}

/**
 * Gets the session from the Virtual Document Tree.
 */
private IDfSession getSession()
{
    IDfSession session = null;
    Throwable thrown = null;
    final String METHOD_NAME = "getSession";

    try
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance(METHOD_NAME, 2, new Parameter[] { }, getClass(), this, "IDfSession");

        session = m_virtualDocumentTree.getSession();
        return session;
    }
    catch (RuntimeException | Error ex)
    {
        thrown = ex;
        throw ex;
    }
    finally
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(METHOD_NAME, 2, getClass(), this, thrown, session);
    }
}

/**
 * Resolves the label through the effective edge's version tree labels; unlike
 * determineEffectiveObjectId there is no CURRENT fallback.
 */
private IDfId getEffectiveObjectIdFromBinding(String binding) throws DfException
{
    IDfId retVal = null;
    Throwable thrown = null;
    final String METHOD_NAME = "getEffectiveObjectIdFromBinding";

    try
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance(METHOD_NAME, 2, new Parameter[] { new Parameter(binding, "binding", "String") }, getClass(), this, "IDfId");

        retVal = getAvailableVersions().getObjectIdFromVersionLabel(binding);
        return retVal;
    }
    catch (DfException | RuntimeException | Error ex)
    {
        thrown = ex;
        throw ex;
    }
    finally
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(METHOD_NAME, 2, getClass(), this, thrown, retVal);
    }
}


    private void fillAttributeInfoFromCollection(IDfCollection collection, Hashtable hashtable, IDfList list)
        throws DfException
    {
        Throwable thrown = null;
        IDfSession session = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(collection, "collection", "IDfCollection");
                parameters[1] = new Parameter(hashtable, "containIdObjectId", "Hashtable");
                parameters[2] = new Parameter(list, "objectIdList", "IDfList");
                DfTracer.traceMethodEntrance("fillAttributeInfoFromCollection", 2, parameters, getClass(), this, "void");
            }
            // A null collection adds nothing.
            if(collection == null)
                return;
            // contain_id is present only in the rows of executeVirtualDocumentQuery, so the
            // containment map is filled only then.
            boolean hasContainId = collection.hasAttr(DfDocbaseConstants.CONTAIN_ID);
            DfVirtualDocumentCache cache = m_virtualDocumentTree.getVirtualDocumentCache();
            do
            {
                if(!collection.next())
                    break;
                // reference rows are skipped
                if(collection.getBoolean(DfDocbaseConstants.I_IS_REFERENCE))
                    continue;
                String containId = null;
                IDfSysObject sysObject = null;
                IDfId chronicleId = null;
                IDfProperties properties = null;
                boolean changed = false;
                IDfId objectId = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                if(hasContainId)
                    containId = collection.getString(DfDocbaseConstants.CONTAIN_ID);
                String lockOwner = collection.getString(DfDocbaseConstants.R_LOCK_OWNER);
                // a locked object that has changed is fetched again instead of read from the row
                if(lockOwner != null && lockOwner.length() != 0 && isObjectChanged(objectId))
                {
                    session = getSession();
                    sysObject = (IDfSysObject)session.getObject(objectId);
                    if(sysObject != null)
                        sysObject.fetch("");
                    changed = true;
                }
                // A refetched object is cached through updateObjectProperties; otherwise the row
                // itself fills the cached properties and the chronicle map.
                if(changed)
                {
                    updateObjectProperties(sysObject);
                } else
                {
                    properties = cache.getObjectPropertiesFromObjectId(objectId.toString());
                    if(properties == null)
                        properties = getAppropriatePersistentObjProps();
                    ((DfBasicAttributes)properties).init(collection);
                    cache.updateObjectIdObjectPropertiesCache(objectId.toString(), properties);
                    chronicleId = ((DfBasicAttributes)properties).getChronicleId();
                    if(chronicleId != null)
                        cache.updateChronIdObjectIdCache(chronicleId.toString(), objectId.toString());
                }
                if(containId != null)
                {
                    // hashtable must be non-null whenever the collection has contain_id.
                    hashtable.put(containId, objectId);
                }
                // list collects object ids for the custom attribute pass; it may be null.
                if(list != null)
                    list.appendId(objectId);
            } while(true);
            return;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException) throw (DfException)t;
            if(t instanceof Error) throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("fillAttributeInfoFromCollection", 2, getClass(), this, thrown);
        }
    }

    private String getQueryAttributes(String type)
        throws DfException
    {
        String attributes = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(type, "type", "String");
                DfTracer.traceMethodEntrance("getQueryAttributes", 2, parameters, getClass(), this, "String");
            }
            IDfProperties mapping = m_virtualDocumentTree.getObjecTypeQueryAttributesMapping();
            StringBuffer buffer = new StringBuffer();
            IDfList attributeList = mapping.getList(type);
            // Example: mapping ["object_name", "r_lock_owner"] gives
            // "object_name,r_lock_owner,r_object_id"; a list that already holds r_object_id is
            // used as is.
            int count = attributeList.getCount();
            for(int i = 0; i < count; i++)
            {
                String attribute = attributeList.getString(i);
                buffer = buffer.append(attribute);
                if(i != count - 1)
                	buffer = buffer.append(",");
            }

            // the object id is always selected
            if(attributeList.findStringIndex(DfDocbaseConstants.R_OBJECT_ID) == -1)
            	buffer = buffer.append(",").append(DfDocbaseConstants.R_OBJECT_ID);

            attributes = buffer.toString();
            return attributes;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException) throw (DfException)t;
            if(t instanceof Error) throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getQueryAttributes", 2, getClass(), this, thrown, attributes);
        }
    }

    private IDfCollection executeAssemblyQuery(IDfId bookId)
            throws DfException
    {
        IDfCollection collection = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(bookId, "bookId", "IDfId");
                DfTracer.traceMethodEntrance("executeAssemblyQuery", 2, parameters, getClass(), this, "IDfCollection");
            }
            IDfSession session = m_virtualDocumentTree.getSession();
            String attributes = getQueryAttributes(DfDocbaseConstants.DM_SYSOBJECT);
            DfQuery query = new DfQuery();
            StringBuffer buffer = new StringBuffer(1024);
            // Builds select with the mapped sysobject attributes from the sysobject type IN
            // Assembly ID('<book id>'), scoped to the book's repository.
            buffer.append("select ");
            buffer.append(attributes);
            buffer.append(" from ");
            buffer.append(DfDocbaseConstants.DM_SYSOBJECT);
            buffer.append(" IN Assembly ID('");
            buffer.append(bookId.toString());
            buffer.append("')");
            query.setDQL(buffer.toString());

            collection = query.executeDocbaseScopedQuery(session, bookId, 0);
            return collection;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException) throw (DfException)t;
            if(t instanceof Error) throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("executeAssemblyQuery", 2, getClass(), this, thrown, collection);
        }
    }

    private IDfCollection executeVirtualDocumentQuery(String parentId, String effectiveBinding)
        throws DfException
    {
        IDfCollection collection = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(parentId, "parentId", "String");
                parameters[1] = new Parameter(effectiveBinding, "effectiveBinding", "String");
                DfTracer.traceMethodEntrance("executeVirtualDocumentQuery", 2, parameters, getClass(), this, "IDfCollection");
            }
            IDfSession session = m_virtualDocumentTree.getSession();
            String attributes = getQueryAttributes(DfDocbaseConstants.DM_SYSOBJECT);
            DfQuery query = new DfQuery();
            StringBuffer buffer = new StringBuffer(1024);
            buffer.append("select ");
            buffer.append(attributes);
            // contain_id is selected so that fillAttributeInfoFromCollection can map each
            // containment to its component.
            buffer.append(" ,contain_id");
            buffer.append(" from ");
            buffer.append(DfDocbaseConstants.DM_SYSOBJECT);
            buffer.append(" IN Document ID('");
            // single quotes are doubled so the values stay inside the DQL string literals
            buffer.append(parentId == null ? null : parentId.replace("'", "''"));
            buffer.append("')");
            // Only components whose versions carry the given label are returned. Example:
            // effectiveBinding CURRENT adds with any r_version_label = 'CURRENT'.
            buffer.append(" with any r_version_label = '");
            buffer.append(effectiveBinding == null ? null : effectiveBinding.replace("'", "''"));
            buffer.append("'");
            query.setDQL(buffer.toString());
            DfId id = new DfId(parentId);
            collection = query.executeDocbaseScopedQuery(session, id, 0);
            return collection;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException) throw (DfException)t;
            if(t instanceof Error) throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("executeVirtualDocumentQuery", 2, getClass(), this, thrown, collection);
        }
    }

    private IDfVirtualDocumentNode createNewAssemblyChildNode(DfVirtualDocumentNode node, DfVirtualDocumentAssemblyEdge assemblyEdge)
        throws DfException
    {
        DfVirtualDocumentNode childNode = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(node, "node", "DfVirtualDocumentNode");
                parameters[1] = new Parameter(assemblyEdge, "assemblyEdge", "DfVirtualDocumentAssemblyEdge");
                DfTracer.traceMethodEntrance("createNewAssemblyChildNode", 2, parameters, getClass(), this, "IDfVirtualDocumentNode");
            }
            // The constructor registers the node with the tree and references the edge; the node
            // is not yet in any child vector.
            childNode = new DfVirtualDocumentNode(m_virtualDocumentTree, node, assemblyEdge);
            return childNode;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException) throw (DfException)t;
            if(t instanceof Error) throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createNewAssemblyChildNode", 2, getClass(), this, thrown, childNode);
        }
    }

    private IDfVirtualDocumentNode createNewContainmentChildNode(DfVirtualDocumentNode node, DfVirtualDocumentContainmentEdge containmentEdge)
        throws DfException
    {
        DfVirtualDocumentNode childNode = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(node, "node", "DfVirtualDocumentNode");
                parameters[1] = new Parameter(containmentEdge, "containmentEdge", "DfVirtualDocumentContainmentEdge");
                DfTracer.traceMethodEntrance("createNewContainmentChildNode", 2, parameters, getClass(), this, "IDfVirtualDocumentNode");
            }
            // As for assembly children, the node is registered but not yet placed in a child
            // vector.
            childNode = new DfVirtualDocumentNode(m_virtualDocumentTree, node, containmentEdge);
            return childNode;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException) throw (DfException)t;
            if(t instanceof Error) throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createNewContainmentChildNode", 2, getClass(), this, thrown, childNode);
        }
    }


    private String getEffectiveBinding(DfVirtualDocumentEdge edge)
        throws DfException
    {
        String binding = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(edge, "edge", "DfVirtualDocumentEdge");
                DfTracer.traceMethodEntrance("getEffectiveBinding", 2, parameters, getClass(), this, "String");
            }
            // selected binding first, then the edge's version label, then the late binding value
            String selectedBinding = edge.getSelectedBinding();
            if(selectedBinding == null || selectedBinding.length() == 0)
                selectedBinding = edge.getVersionLabel();
            // getLateBindingValue raises error 2010 when no ancestor has a binding.
            if(selectedBinding == null || selectedBinding.length() == 0)
                selectedBinding = getLateBindingValue();
            binding = selectedBinding;
            return binding;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException) throw (DfException)t;
            if(t instanceof Error) throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getEffectiveBinding", 2, getClass(), this, thrown, binding);
        }
    }

    private boolean isAssemblyParent()
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isAssemblyParent", 2, new Parameter[0], getClass(), this, "boolean");
            boolean assemblyParent = false;
            // an assembly node is an assembly parent unless its parent also comes from the assembly
            if(isFromAssembly())
            {
                IDfVirtualDocumentNode parent = getParent();
                // A root assembly node has no parent and counts as an assembly parent.
                if(parent == null)
                    assemblyParent = true;
                else
                if(parent.isFromAssembly())
                    assemblyParent = false;
                else
                	assemblyParent = true;
            }
            result = assemblyParent;
            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            if(t instanceof DfException) throw (DfException)t;
            if(t instanceof Error) throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isAssemblyParent", 2, getClass(), this, thrown, result);
        }
    }


	/**
	 * Callers pass the override flag, the copy behavior, the contain type and the contain
	 * description in the last four positions, as the trace labels record.
	 */
	private IDfId appendPart(IDfSysObject parentObject, IDfId objChronId, String objVersionLabel, boolean possibleCycle, boolean followAssembly, int followBy, String effectivity, String orderBy) throws DfException
	{
		IDfId retval = null;
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("appendPart", 2, new Parameter[] {
					new Parameter(parentObject, "parentObject", "IDfSysObject"),
					new Parameter(objChronId, "objectChronId", "IDfId"),
					new Parameter(objVersionLabel, "binding", "String"),
					new Parameter(possibleCycle, "overrideLateBindingValue", "boolean"),
					new Parameter(followAssembly, "followAssembly", "boolean"),
					new Parameter(followBy, "copyChild", "int"),
					new Parameter(effectivity, "containType", "String"),
					new Parameter(orderBy, "containDesc", "String")
				}, getClass(), this, "IDfId");
			// The argument string is built but its result is not used
			DfUtil.buildArgs(parentObject.getObjectId().toString(), objChronId.toString(), objVersionLabel, DfUtil.toString(possibleCycle), DfUtil.toString(followAssembly)).concat(new StringBuffer().append(",").append(Integer.toString(followBy)).append(",").append(effectivity).append(",").append(orderBy).toString());
			// The cast requires parentObject to implement IDfSysObjectInternal. Otherwise a
			// ClassCastException leaves here as a RuntimeException.
			retval = ((IDfSysObjectInternal)parentObject).appendPartEx(objChronId, objVersionLabel, possibleCycle, followAssembly, followBy, effectivity, orderBy);
			return retval;
		}
		catch(Throwable t)
		{
			thrown = t;
			if(t instanceof DfException)
				throw (DfException)t;
			if(t instanceof Error)
				throw (Error)t;
			else
				throw (RuntimeException)t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("appendPart", 2, getClass(), this, thrown, retval);
		}
	}

	private IDfId insertPart(IDfSysObject parentObject, IDfId objChronId, String objVersionLabel, boolean containVersion, double containOrder, IDfId beforeContainOrder, boolean overrideLateBindingValue, boolean followAssembly, int followBy, String effectivity, String orderBy)
		throws DfException
	{
		IDfId retval = null;
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("insertPart", 2, new Parameter[] {
					new Parameter(parentObject, "parentObject", "IDfSysObject"),
					new Parameter(objChronId, "componentID", "IDfId"),
					new Parameter(objVersionLabel, "versionLabel", "String"),
					new Parameter(containVersion, "orderNoFlag", "boolean"),
					new Parameter(containOrder, "orderNo", "double"),
					new Parameter(beforeContainOrder, "beforeContainmentId", "IDfId"),
					new Parameter(overrideLateBindingValue, "overrideLateBindingValue", "boolean"),
					new Parameter(followAssembly, "followAssembly", "boolean"),
					new Parameter(followBy, "copyChild", "int"),
					new Parameter(effectivity, "containType", "String"),
					new Parameter(orderBy, "containDesc", "String")
				}, getClass(), this, "IDfId");
			// The argument order of insertPartEx differs from this method's: the
			// before-relationship id comes before the order number and flag. Both callers pass
			// false and -1 for the flag and order number.
			retval = ((IDfSysObjectInternal)parentObject).insertPartEx(objChronId, objVersionLabel, beforeContainOrder, containOrder, containVersion, overrideLateBindingValue, followAssembly, followBy, effectivity, orderBy);
			return retval;
		}
		catch(Throwable t)
		{
			thrown = t;
			if(t instanceof DfException)
				throw (DfException)t;
			if(t instanceof Error)
				throw (Error)t;
			else
				throw (RuntimeException)t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("insertPart", 2, getClass(), this, thrown, retval);
		}
	}

	private boolean isObjectChanged(IDfId objId)
		throws DfException
	{
		boolean retval = true;
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("isObjectChanged", 2, new Parameter[] {
					new Parameter(objId, "objId", "IDfId")
				}, getClass(), this, "boolean");
			// A null or null-valued id counts as unchanged; otherwise the object is fetched
			// through the session and its dirty flag decides.
			if(objId != null && !objId.isNull())
			{
				retval = ((IDfSysObject)getSession().getObject(objId)).isDirty();
				return retval;
			} else
			{
				retval = false;
				return retval;
			}
		}
		catch(Throwable t)
		{
			thrown = t;
			if(t instanceof DfException)
				throw (DfException)t;
			if(t instanceof Error)
				throw (Error)t;
			else
				throw (RuntimeException)t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("isObjectChanged", 2, getClass(), this, thrown, retval);
		}
	}

	private DfBasicAttributes getAppropriatePersistentObjProps()
		throws DfException
	{
		DfBasicAttributes retVal = null;
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getAppropriatePersistentObjProps", 2, new Parameter[0], getClass(), this, "DfBasicAttributes");
			// Priority: the tree's controlled mandatory attribute list setting, then the presence
			// of the global cache, then the plain class.
			if(m_virtualDocumentTree.getProperties().getBoolean(DfVDMConstants.USE_CONTROLLED_MANDATORY_ATTR_LIST))
			{
				retVal = new DfDeleteBasicAttributes();
				return retVal;
			}
			if(com.seldevia.vdm.DfVirtualDocumentInternal.s_virtualDocumentGlobalCache != null)
			{
				retVal = new DfVDMBasicAttributes();
				return retVal;
			}
			retVal = new DfBasicAttributes();
			return retVal;
		}
		catch(Throwable t)
		{
			thrown = t;
			if(t instanceof DfException)
				throw (DfException)t;
			if(t instanceof Error)
				throw (Error)t;
			else
				throw (RuntimeException)t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getAppropriatePersistentObjProps", 2, getClass(), this, thrown, retVal);
		}
	}

	void removeReferenceToChildrenNodes()
		throws DfException
	{
		Object fault = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("removeReferenceToChildrenNodes", 128, new Parameter[0], getClass(), this, "void");
			// Only this node's vector is dropped; the child nodes are not unregistered, and the
			// next child access rebuilds the list.
			m_childNodes = null;
		}
		catch(Throwable e)
		{
			fault = e;
			if(e instanceof DfException)
				throw (DfException)e;
			if(e instanceof Error)
				throw (Error)e;
			else
				throw (RuntimeException)e;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("removeReferenceToChildrenNodes", 128, getClass(), this, ((Throwable) (fault)));
		}
	}

	void removeContainmentEdgeReference()
	{
		Object fault = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("removeContainmentEdgeReference", 128, new Parameter[0], getClass(), this, "void");
			// getEffectiveEdge dereferences m_parentEdge, so edge-based methods need it set again
			// before use.
			m_parentEdge = null;
		}
		catch(Throwable e)
		{
			fault = e;
			if(e instanceof Error)
				throw (Error)e;
			else
				throw (RuntimeException)e;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("removeContainmentEdgeReference", 128, getClass(), this, ((Throwable) (fault)));
		}
	}

	void removeAssemblyEdgeReference()
	{
		Object fault = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("removeAssemblyEdgeReference", 128, new Parameter[0], getClass(), this, "void");
			// getEffectiveEdge chooses an assembly edge again on its next call if the parent edge
			// follows assemblies.
			m_assemblyEdge = null;
		}
		catch(Throwable e)
		{
			fault = e;
			if(e instanceof Error)
				throw (Error)e;
			else
				throw (RuntimeException)e;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("removeAssemblyEdgeReference", 128, getClass(), this, ((Throwable) (fault)));
		}
	}

	public boolean areChildrenPresent()
	{
		boolean retVal = true;
		Throwable thrown = null;
		boolean present;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("areChildrenPresent", 1, new Parameter[0], getClass(), this, "boolean");
			// Reports whether children are loaded, not whether the object has any: true for a
			// loaded empty vector, false before the first load.
			if(m_childNodes != null)
			{
				retVal = true;
				present = retVal;
				return present;
			} else
			{
				retVal = false;
				present = retVal;
			}
		}
		catch(Throwable t)
		{
			thrown = t;
			if(t instanceof Error)
				throw (Error)t;
			else
				throw (RuntimeException)t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("areChildrenPresent", 1, getClass(), this, thrown, retVal);
		}
		return present;
	}

	private boolean causesCycleInternal(IDfVirtualDocumentNode parentNode, IDfId chronId)
		throws DfException
	{
		boolean retVal = true;
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("causesCycleInternal", 2, new Parameter[] {
					new Parameter(parentNode, "parentNode", "IDfVirtualDocumentNode"),
					new Parameter(chronId, "chronId", "IDfId")
				}, getClass(), this, "boolean");
			// Walk up the ancestors looking for the given chronicle id
			boolean found = false;
			// Starts at parentNode itself, so passing this node checks it and all its ancestors.
			// Example: path R > A > B with chronicle ids r, a and b; adding a child with chronicle
			// id a under B visits B, then A, and finds a match.
			while(parentNode != null)
			{
				if(chronId.equals(parentNode.getChronId()))
				{
					found = true;
					break;
				}
				parentNode = parentNode.getParent();
			}
			retVal = found;
			return retVal;
		}
		catch(Throwable t)
		{
			thrown = t;
			if(t instanceof DfException)
				throw (DfException)t;
			if(t instanceof Error)
				throw (Error)t;
			else
				throw (RuntimeException)t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("causesCycleInternal", 2, getClass(), this, thrown, retVal);
		}
	}

	/**
	 * Returns true if the structure below this node can be changed: a root without compound
	 * architecture, or whose architecture has 'E' as its 16th character; any node under a parent
	 * without compound architecture; under a compound parent only a node that is not a child link
	 * and passes the same architecture test as the root (as in ContainmentNode and Node).
	 */
	public boolean canBeRestructured() throws DfException
	{
		String compoundArch = getBasicAttributes().getCompoundArchitecture();
		if (compoundArch == null)
			compoundArch = "";
		// Example: an empty architecture is editable; a value of 16 characters or more is editable
		// only with 'E' at index 15; any other non-empty value, such as a shorter string, is not.
		boolean editableArch = compoundArch.length() == 0
				|| (compoundArch.length() >= 16 && compoundArch.charAt(15) == 'E');
		if (isRoot())
			return editableArch;
		String parentCompoundArch = getParent().getBasicAttributes().getCompoundArchitecture();
		// A node under a parent without compound architecture can be restructured regardless of
		// its own architecture.
		if (parentCompoundArch == null || parentCompoundArch.length() == 0)
			return true;
		return !com.seldevia.operations.DfOpConstants.CHILD_LINK.equals(getContainType()) && editableArch;
	}

	/**
	 * Returns true if this node can be removed: it is neither compound nor has compound children,
	 * or its parent can be restructured and it is not a child link.
	 */
	public boolean canBeRemoved() throws DfException
	{
		if (!isCompound() && !areChildrenCompound())
			return true;
		IDfVirtualDocumentNode parent = getParent();
		// A compound node needs a parent that can be restructured and must not be a child link; a
		// missing parent gives false.
		return parent != null && parent.canBeRestructured()
				&& !com.seldevia.operations.DfOpConstants.CHILD_LINK.equals(getContainType());
	}

	/**
	 * Returns the id of the reference object this node's component was reached through. These
	 * nodes resolve no references, so, as for the nodes of VirtualDocument, there is none: null.
	 */
	public IDfId getReferenceId()
	{
		return null;
	}

	/**
	 * Returns whether the structural modification file of this node reports a change.
	 */
	public boolean isStructurallyModified() throws DfException
	{
		return DfVDFileManagerInternal.getInstance(this).isModified();
	}

	/**
	 * Returns the cache unique id of the virtual document tree this node belongs to.
	 */
	public DfGUID getCacheUniqueId() throws DfException
	{
		return m_virtualDocumentTree.getCacheUniqueId();
	}

	// Throws the given throwable without it having to be declared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so the original throwable leaves unchanged,
		// checked or not; callers write throw rethrow$(t) so the statement ends the method.
		throw (T) thrown;
	}
}
