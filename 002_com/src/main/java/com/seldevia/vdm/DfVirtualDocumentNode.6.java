package com.seldevia.vdm;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Vector;

/**
 * A node in a tree representation of virtual document structures.
 * @see IDfVirtualDocumentNode
 */
public class DfVirtualDocumentNode extends DfObject implements IDfVirtualDocumentNode
{

	/**
	 * Cached per node and read by this node's children as the prefix of their own paths.
	 */
	private Vector m_outlineNumberingPath;
	private IDfProperties m_properties;
	/**
	 * Set by removeProperties and cleared by getBasicAttributes after it reloads.
	 */
	private boolean m_resetProperties = false;

	/**
	 * Should be used only internally to track position within the VirtualDocument
     */
	private static int nextNodeIndex = -1;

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

            // The loaded repository attributes take priority. The local cache is returned only
            // when there is no object to load.
            if (basicAttributes != null) {
                return (_retVal = basicAttributes);
            } else {
                return (_retVal = m_properties);
            }
        } catch (Throwable tt) {
            // The throwable is kept so the exit trace in finally can report it. It is rethrown
            // unchanged as its original checked or unchecked type.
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
                IDfId objId = getEffectiveObjectId();

                // With no effective id, for example a root with no selected object, there is
                // nothing to load and null is returned.
                if (objId == null || objId.isNull()) {
                    return (_retVal = null);
                } else {
                    m_properties = updateObjectProperties(
                            (IDfSysObject) getSession().getObject(objId));
                    // The flag is cleared only after a load succeeds. If getObject throws, the
                    // next call tries to load again.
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
    		// With no cache, nothing is reset and the reload flag is left unchanged.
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

            if (isRoot()) {
                return (_retVal =  null);
            }
            DfVirtualDocumentNode parent =
                    (DfVirtualDocumentNode) getParent();
            if (parent.m_outlineNumberingPath != null) {
                // The parent's cached path already ends with the parent's own number. It is cloned
                // because addElement below appends to this node's copy, and sharing the Vector
                // would change the parent's path too.
                m_outlineNumberingPath =
                        (Vector) parent.m_outlineNumberingPath.clone();
            } else {
                // When the parent has no cached path, the paths cached on its children are
                // dropped. Their children, which read them as parent.m_outlineNumberingPath, then
                // rebuild from the root instead of reusing an old prefix.
                if (!parent.isRoot()) {
                    int count = parent.getChildCount();
                    for (int i = 0; i < count; i++) {
                        DfVirtualDocumentNode brother =
                                (DfVirtualDocumentNode) parent.getChild(i);
                        brother.m_outlineNumberingPath = null;
                    }
                }
                Vector tempVector = parent.getOutlineNumberingPath();
                // The root's path is null, so children of the root start from an empty path and
                // get a single-element path.
                if (tempVector == null) {
                    tempVector = new Vector();
                }
                m_outlineNumberingPath = (Vector) tempVector.clone();
            }
            IDfId objectId = getId();
            int count = parent.getChildCount();
            // nextNodeIndex is static, so one hint is shared by every node of every tree. If the
            // child at that index has this id, the scan is skipped. This assumes siblings are
            // numbered one after another. On any mismatch the full scan below runs, so a stale
            // hint costs time, not correctness.
            if (nextNodeIndex == -1
                    || nextNodeIndex >= count
                    || !parent.getChild(nextNodeIndex).getId().equals(objectId)) {
                // Positions are 1-based and the first child with a matching id wins. For a parent
                // path [1, 2] and a node at child index 2, the result is [1, 2, 3] and the hint
                // becomes 3. If no child matches, the path is returned without this node's own
                // number and the hint is left as it was.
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
                // The hint equals this node's 0-based index, so the next sibling is expected at
                // nextNodeIndex + 1. For example, a hint of 3 appends 4 and leaves 4.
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

            // Traversal is pre-order: the first child if there is one, otherwise the next sibling
            // of the nearest node on the way up that has one.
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
                        // A single child has no sibling after it, so the search moves straight up
                        // to the parent's level.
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
                                // Siblings are matched by object id, so with duplicate ids the
                                // first match decides the position.
                                if (objectId.equals(parent.getChild(j).getId())) {
                                    i = j;
                                    break;
                                }
                            }
                            if (i != count-1) {
                                next = (DfVirtualDocumentNode) parent.getChild(i+1);
                                ok = true;
                            } else {
                                objectId = parent.getId();
                                parent = parent.getParent();
                                // Climbing past the root means this was the last node in document
                                // order, so null is returned.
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

            if (isRoot()) {
                IDfTypedObject obj = getSelectedObject();
                return (_retVal =  obj != null ? obj.getObjectId() : null );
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

 }
