/*
 * Models one node in a tree of operation nodes. Each node is tied to an operation and to an
 * operation object, which the superclass holds. Tree links and the node id live in the shared
 * property map m_properties under the keys "NodeId", "ParentOperationNode", "ParentOperationEdge"
 * and "OperationNodeChildren". Navigation methods read these keys: getParent and getRoot walk up,
 * getChildren and getRecursiveChildren walk down, and causesCycle compares each ancestor with this
 * node. Most object, file, session, lock and format accessors delegate to the operation object,
 * some caching derived values there. Most public methods wrap their work in tracer entrance and
 * exit calls and rethrow what they catch unchanged.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.operations.contentdetectors.IDfCDScanDocument;
import com.seldevia.fc.common.DfDocbaseConstants;
import java.io.File;

public class DfOperationNode extends com.seldevia.operations.nodes.impl.DfOperationNode implements IDfOperationNode
{
    /**
     * Caches the Class object of this class, filled on first use through class$(). The constructor
     * and getRecursiveChildren use it both as the class argument to the tracer and, in the
     * constructor, as the lock that guards the node-id counter.
     */
    static Class class$com$documentum$operations$DfOperationNode;

    /**
     * Passes the operation to the superclass, prepares the property map, keeps the operation, and
     * gives the node an id taken from a counter shared by all nodes. The id is stored as a
     * 16-digit hex string.
     */
    public DfOperationNode(IDfOperation oOper)
        throws DfException
    {
        super(oOper);
        // Holds any throwable caught below, so the finally block can hand it to the exit trace; it
        // stays null on success.
        Throwable throwable = null;
        // Filled inside the lock and used after it, so formatting the id does not hold the class
        // lock.
        long counter = 0L;
        String hexId = null;
        StringBuffer stringBuffer = null;
        try
        {
            // Tracing happens only when both the global flag and the tracer's own switch are on.
            // The class argument reuses the cached Class object or loads it once.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(oOper, "oOper", "IDfOperation")
                }, class$com$documentum$operations$DfOperationNode == null ? (class$com$documentum$operations$DfOperationNode = class$("com.seldevia.operations.DfOperationNode")) : class$com$documentum$operations$DfOperationNode, this, null);
            // Runs before any use of m_properties in this constructor, since the node id is stored
            // there a few steps below.
            initProperties();
            m_oOperation = oOper;
            // Reading and advancing the static counter happen under one lock on the class object,
            // so two nodes built at the same time on different threads get different counter
            // values.
            synchronized(class$com$documentum$operations$DfOperationNode == null ? (class$com$documentum$operations$DfOperationNode = class$("com.seldevia.operations.DfOperationNode")) : class$com$documentum$operations$DfOperationNode)
            {
                // Post-increment: this node takes the current value and the shared counter moves
                // on by one. The very first node built gets 0, the default of a static long.
                counter = s_nextNodeId++;
                // Wraps the counter before it can reach Long.MAX_VALUE, so counter values stay
                // between 0 and Long.MAX_VALUE - 1 and are never negative. For example, a node
                // taking Long.MAX_VALUE - 1 leaves the next value at Long.MAX_VALUE, which is
                // reset to 0, so the next node gets 0 again and ids repeat after a wrap.
                if(s_nextNodeId == 0x7fffffffffffffffL)
                    s_nextNodeId = 0L;
            }
            // node id is the counter as a 16-digit zero-padded hex string
            hexId = Long.toHexString(counter);
            // Sized to the fixed 16-character width of the id, so the buffer never needs to grow.
            stringBuffer = new StringBuffer(16);
            // The pad is 16 minus the hex length. For example, counter = 255 gives "ff", so 14 zeros are
            // added to make "00000000000000ff". The counter never goes negative, so the hex string
            // has at most 16 digits and the substring length never drops below zero.
            stringBuffer.append("0000000000000000".substring(0, 16 - hexId.length()));
            stringBuffer.append(hexId);
            // getId reads the id back from the property map under this same key.
            m_properties.putId("NodeId", new DfId(stringBuffer.toString()));
            m_macOption = 0;
        }
        catch(Throwable e)
        {
            // Kept for the exit trace in the finally block before the exception is rethrown.
            throwable = e;
            // Rethrows unchanged. The try block can only raise a DfException or an unchecked
            // throwable, so the final cast to RuntimeException cannot fail.
            if(e instanceof DfException)
                throw (DfException)e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            // Runs on success and on failure. The class name stands in as the method name and
            // matches the code used at entrance.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    /**
     * Returns the id the constructor stored under "NodeId"; it does not change for the life of the
     * node unless the property map is altered through getProperties.
     */
    public IDfId getId()
        throws DfException
    {
        IDfId result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getId", 1, new Parameter[0], getClass(), this, "IDfId");
            // The value comes from the property map, not from a field, so a change made through
            // getProperties shows up here.
            result = m_properties.getId("NodeId");
            return result;
        }
        catch(Throwable e)
        {
            throwable = e;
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
                DfTracer.traceMethodExit("getId", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Returns the operation passed to the constructor.
     */
    public IDfOperation getOperation()
    {
        IDfOperation result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getOperation", 1, new Parameter[0], getClass(), this, "IDfOperation");
            result = m_oOperation;
            return result;
        }
        catch(Throwable e)
        {
            throwable = e;
            // DfException is not declared by this method, so only Error and unchecked exceptions
            // can reach this catch.
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getOperation", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Reads the parent from the property map. A node with no "ParentOperationNode" entry has no
     * parent, and isRoot, getRoot and causesCycle all stop at such a node.
     */
    public IDfOperationNode getParent()
        throws DfException
    {
        DfOperationNode result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getParent", 1, new Parameter[0], getClass(), this, "IDfOperationNode");
            // Starts at null, so a missing property yields null rather than an exception.
            result = null;
            Object value = m_properties.get("ParentOperationNode");
            // A stored value of any type other than DfOperationNode makes the cast throw
            // ClassCastException, which leaves through the RuntimeException branch.
            if(value != null)
                result = (DfOperationNode)value;
            return result;
        }
        catch(Throwable e)
        {
            throwable = e;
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
                DfTracer.traceMethodExit("getParent", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Reads the edge that links this node to its parent from the property map. It is null for a
     * node with no stored edge, and getChildByEdgeId and getRecursiveChildren rely on it for each
     * child.
     */
    public DfOperationEdge getParentEdge()
    {
        DfOperationEdge result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getParentEdge", 1, new Parameter[0], getClass(), this, "DfOperationEdge");
            result = null;
            Object value = m_properties.get("ParentOperationEdge");
            if(value != null)
                result = (DfOperationEdge)value;
            return result;
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getParentEdge", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Precondition: the node must have a parent edge. When getParentEdge returns null, the call on
     * it throws NullPointerException, which passes through unchanged as a RuntimeException.
     */
    public IDfProperties getEdgeProperties()
        throws DfException
    {
        IDfProperties result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getEdgeProperties", 1, new Parameter[0], getClass(), this, "IDfProperties");
            result = getParentEdge().getEdgeProperties();
            return result;
        }
        catch(Throwable e)
        {
            throwable = e;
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
                DfTracer.traceMethodExit("getEdgeProperties", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Narrows the superclass's object to this package's DfOperationObject. Most delegating
     * accessors below call this, so they all need the stored object to be of that type.
     */
    public DfOperationObject getOperationObject()
    {
        DfOperationObject result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getOperationObject", 1, new Parameter[0], getClass(), this, "DfOperationObject");
            // The object is kept by the superclass, whose setter the object factory calls.
            result = (DfOperationObject) super.getOperationObject();
            return result;
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getOperationObject", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * The object factory sets the object in this form; an object of this package goes to the
     * setter below, which nodes such as DfDeleteNode and DfCopyNode override.
     */
    @Override
    public void setOperationObject(com.seldevia.operations.impl.DfOperationObject oOpObject)
    {
        // Routes an object of this package's type to the more specific overload, so subclasses
        // that override that overload see every such object, whichever static type the caller
        // used. Any other object goes straight to the superclass.
        if (oOpObject instanceof DfOperationObject)
            setOperationObject((DfOperationObject) oOpObject);
        else
            super.setOperationObject(oOpObject);
    }

    /**
     * Traces and then hands the object to the superclass, which keeps it for getOperationObject.
     */
    public void setOperationObject(DfOperationObject oOpObject)
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setOperationObject", 1, new Parameter[] {
                    new Parameter(oOpObject, "oOpObject", "DfOperationObject")
                }, getClass(), this, "void");
            // The superclass keeps the object; this node holds no copy of its own.
            super.setOperationObject(oOpObject);
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setOperationObject", 1, getClass(), this, throwable);
        }
    }

    /**
     * Returns the live child list kept in the property map, so code that appends to the returned
     * list changes this node's children. After the first call, every call returns the same list
     * object.
     */
    public IDfList getChildren()
        throws DfException
    {
        IDfList result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getChildren", 1, new Parameter[0], getClass(), this, "IDfList");
            IDfList list;
            Object value = m_properties.get("OperationNodeChildren");
            if(value != null)
            {
                list = (IDfList)value;
            } else
            {
                // create the child list lazily and store it in the node properties
                list = DfObjectFactory.getInstance().newList();
                // Storing the new list means later calls, including hasChildren and
                // getRecursiveChildren, see the same list and any children added to it.
                m_properties.putList("OperationNodeChildren", list);
            }
            result = list;
            return list;
        }
        catch(Throwable e)
        {
            throwable = e;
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
                DfTracer.traceMethodExit("getChildren", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Calling this on a node that never had children creates and stores an empty child list as a
     * side effect of getChildren.
     */
    public boolean hasChildren()
        throws DfException
    {
        // This starting value is replaced before the method returns normally; it reaches the exit
        // trace only when an exception is thrown first.
        boolean result = true;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("hasChildren", 1, new Parameter[0], getClass(), this, "boolean");
            boolean found = false;
            IDfList list = getChildren();
            // A node with an empty list, for example a leaf just built, counts as having no
            // children.
            if(list != null && list.getCount() > 0)
                found = true;
            result = found;
            return found;
        }
        catch(Throwable e)
        {
            throwable = e;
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
                DfTracer.traceMethodExit("hasChildren", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * A node is the root exactly when getParent finds no parent entry; the parent edge is not
     * checked.
     */
    public boolean isRoot()
        throws DfException
    {
        // Like hasChildren, the starting true appears only in the exit trace when getParent
        // throws.
        boolean result = true;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isRoot", 1, new Parameter[0], getClass(), this, "boolean");
            boolean root = false;
            IDfOperationNode operationNode = getParent();
            if(operationNode == null)
                root = true;
            result = root;
            return root;
        }
        catch(Throwable e)
        {
            throwable = e;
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
                DfTracer.traceMethodExit("isRoot", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Follows parent links upward and returns the last node reached. For a chain C to B to A,
     * where A has no parent, calling this on C visits B, then A, and returns A. A node with no
     * parent returns itself.
     */
    public DfOperationNode getRoot()
        throws DfException
    {
        DfOperationNode result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getRoot", 1, new Parameter[0], getClass(), this, "DfOperationNode");
            // root always trails one step behind parent, so when parent becomes null, root holds
            // the topmost node.
            DfOperationNode root = this;
            DfOperationNode parent = (DfOperationNode)getParent();
            for(; parent != null; parent = (DfOperationNode)parent.getParent())
                root = parent;

            result = root;
            return root;
        }
        catch(Throwable e)
        {
            throwable = e;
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
                DfTracer.traceMethodExit("getRoot", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * A table shared by all nodes, created when the class loads.
     */
    private static Hashtable mDoneKeyDict = new Hashtable();
    /**
     * The shared source of node ids. The constructor reads and advances it only while holding the
     * class lock, and wraps it to 0 before it reaches Long.MAX_VALUE.
     */
    private static long s_nextNodeId;
    /**
     * Set once by the constructor from its argument; getOperation, getOperationInternal and
     * throwException read it.
     */
    private IDfOperation m_oOperation;
    /**
     * Set to 0 by the constructor.
     */
    private byte m_macOption;



	/**
	 * 
	 * Returns the object held by the operation object of this node.
	 * 
	 */
	public IDfSysObject getObject() throws DfException {

	IDfSysObject sOut = null;
	Throwable ___tracing_cause = null;
    try
    {
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getObject", 1, new Parameter[0], getClass(), this, "IDfSysObject");

			// Gets the object from the operation object, so whatever the operation object holds at
			// call time is returned.
			sOut = getOperationObject().getObject();

    }
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof DfException)
			throw (DfException)___tracing_cause;
		else if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getObject", 1, getClass(), this, ___tracing_cause, sOut);
	}
	// The return comes after the finally block, so the exit trace has already logged sOut by the
	// time the caller gets it.
	return sOut;
}

/**
 * 
 * Returns the same object as getObject().
 */

public IDfSysObject getEffectiveObject() throws DfException {

	IDfSysObject sOut = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getEffectiveObject", 1, new Parameter[0], getClass(), this, "IDfSysObject");

			// Goes through getObject by virtual dispatch, so a subclass that overrides getObject
			// also changes this result, and getDefaultPrimaryFolderIdForNewChild with it.
			sOut = getObject();

	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof DfException)
			throw (DfException)___tracing_cause;
		else if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getEffectiveObject", 1, getClass(), this, ___tracing_cause, sOut);
	}

	return sOut;
}

/**
 * 
 * Returns the object id from the persistent properties of the operation object,
 * or null if that id is not valid.
 * 
 */
public IDfId getObjectId() throws DfException {

	IDfId idOut = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getObjectId", 1, new Parameter[0], getClass(), this, "IDfId");

			IDfId id = null;
			// The persistent properties are cast to DfBasicAttributes to ask whether the id is
			// valid; only then is the id read. An invalid id gives null, never an unchecked id
			// value.
			if(((DfBasicAttributes)getOperationObject().getOpProperties().getPersistentProps()).isObjectIdValid())
				id = getOperationObject().getOpProperties().getPersistentProps().getObjectId ();

			// Stays null when the validity check fails, so callers such as getDefaultFormat,
			// causesCycle and setupFilePathFromClientRegistry must test for null as well as for a
			// null id.
			idOut = id;
	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof DfException)
			throw (DfException)___tracing_cause;
		else if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, ___tracing_cause, idOut);
	}
	
	return idOut;
}

/**
 * 
 * Returns the same id as getObjectId().
 * 
 */
public IDfId getEffectiveObjectId() throws DfException {

	IDfId idOut = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getEffectiveObjectId", 1, new Parameter[0], getClass(), this, "IDfId");

			// Uses getObjectId through virtual dispatch, so subclasses that override getObjectId
			// also change what isNodeCompound, isNEWDocument and getFileFormatRecognizer see
			// through this method.
			idOut = getObjectId();

	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof DfException)
			throw (DfException)___tracing_cause;
		else if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getEffectiveObjectId", 1, getClass(), this, ___tracing_cause, idOut);
	}

	return idOut;
}

/**
 * 
 * Returns the chronicle id held by the operation object.
 */
public IDfId getChronicleId() throws DfException {

	IDfId idOut = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getChronicleId", 1, new Parameter[0], getClass(), this, "IDfId");

			// causesCycle and isNEWDocument both compare against this value.
			idOut = getOperationObject().getChronicleId();

	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof DfException)
			throw (DfException)___tracing_cause;
		else if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getChronicleId", 1, getClass(), this, ___tracing_cause, idOut);
	}

	return idOut;	
}

/**
 * 
 * Always returns null.
 * 
 */
public IDfSysObject getNewObject() throws DfException {

	IDfSysObject sOut = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getNewObject", 1, new Parameter[0], getClass(), this, "IDfSysObject");

			// Nothing is looked up or created.
			IDfSysObject sysObject = null;

			sOut = sysObject;
	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof DfException)
			throw (DfException)___tracing_cause;
		else if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getNewObject", 1, getClass(), this, ___tracing_cause, sOut);
	}

	return sOut;
}

/**
 * 
 * Always returns null.
 * 
 */
public IDfId getNewObjectId() throws DfException {

	IDfId idOut = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getNewObjectId", 1, new Parameter[0], getClass(), this, "IDfId");

			idOut = null;
	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof DfException)
			throw (DfException)___tracing_cause;
		else if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getNewObjectId", 1, getClass(), this, ___tracing_cause, idOut);
	}

	return idOut;
}


/**
 * 
 * Returns the file spec held by the operation object of this node.
 */
public IDfFile getFile() {

	IDfFile fileSpec = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getFile", 1, new Parameter[0], getClass(), this, "IDfFile");

			// Reads the file spec from the operation object. getFilePath, causesCycle,
			// getFileSpecForRegistration and setupFilePathFromClientRegistry all depend on this
			// value.
			fileSpec = getOperationObject().getFileSpec();

	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getFile", 1, getClass(), this, ___tracing_cause, fileSpec);
	}

	return fileSpec;
}

/**
 * Sets the file spec on the operation object of this node.
 * 
 * @param newFile specifies the file to use for content.
 */
public void setFile(IDfFile newFile) {

	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("setFile", 1,
					new Parameter[] { new Parameter(newFile, "newFile", "IDfFile") }, getClass(), this, "void");

			// The file is stored on the operation object, not on the node, so getFile and
			// getFileFormatRecognizer read back the same value.
			getOperationObject().setFileSpec(newFile);

	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("setFile", 1, getClass(), this, ___tracing_cause);
	}

}

/**
 * 
 * Returns the properties of this node.
 * 
 */
public IDfProperties getProperties() {

	IDfProperties properties = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getProperties", 1, new Parameter[0], getClass(), this, "IDfProperties");

			// Returns the node's own map, not a copy, so entries changed through it also change
			// what getId, getParent, getParentEdge and getChildren return.
			properties = m_properties;
	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getProperties", 1, getClass(), this, ___tracing_cause, properties);
	}

	return properties;
}

/**
 * Only traces the call; the URL is not stored.
 * 
 */
public void setURL(URL newUrl) {

	Throwable ___tracing_cause = null;
	try
	{
		// Only the argument is traced; nothing on the node or the operation object changes.
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("setURL", 1,
					new Parameter[] { new Parameter(newUrl, "url", "URL") }, getClass(), this, "void");
	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("setURL", 1, getClass(), this, ___tracing_cause);
	}

}

/**
 * Always returns null.
 * 
 */
public URL getURL() {

	URL urlSpec = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getURL", 1, new Parameter[0], getClass(), this, "URL");

			// Always null, since setURL keeps nothing.
			urlSpec = null;

	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getURL", 1, getClass(), this, ___tracing_cause, urlSpec);
	}

	return urlSpec;
}

/**
 * Only traces the call; the reader is not stored.
 * 
 */
public void setReader(Reader newReader) {

	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("setReader", 1,
					new Parameter[] { new Parameter(newReader, "reader", "Reader") }, getClass(), this, "void");
	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("setReader", 1, getClass(), this, ___tracing_cause);
	}
	
}

/**
 * Always returns null.
 * 
 */
public Reader getReader () {

	Reader readerSpec = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getReader", 1, new Parameter[0], getClass(), this, "Reader");

			// Always null, since setReader keeps nothing.
			readerSpec = null;

	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getReader", 1, getClass(), this, ___tracing_cause, readerSpec);
	}

	return readerSpec;
}

/**
 * Only traces the call; the stream is not stored.
 *
 */
public void setInputStream(InputStream stream) {

	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("setInputStream", 1,
					new Parameter[] { new Parameter(stream, "inputStream", "InputStream") }, getClass(), this, "void");
	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("setInputStream", 1, getClass(), this, ___tracing_cause);
	}

}

    /**
     * Gives the folder that new children of this node should use by default. It prefers the folder
     * id already cached on the operation object. Otherwise it takes the first folder (index 0) of
     * the effective object and caches it there, so later calls skip the lookup.
     */
    public IDfId getDefaultPrimaryFolderIdForNewChild()
            throws DfException
    {
        DfOperationObject opObj = getOperationObject();
        IDfId thisNodeFolderId = opObj.getPrimaryFolderId();
        // A cached id is returned as is, even if the object's folders change afterwards.
        if (thisNodeFolderId == null)
        {
            IDfSysObject iSysObj = getEffectiveObject();
            // With no effective object, nothing is cached and null is returned, so the next call
            // tries again.
            if (iSysObj != null)
            {
                thisNodeFolderId = iSysObj.getFolderId(0);
                opObj.setPrimaryFolderId(thisNodeFolderId);
            }
        }

        return thisNodeFolderId;
    }

    protected String getNewObjectName()
            throws DfException
    {
        // At this level no new object name is provided.
        return null;
    }

    /**
     * Chooses the format name for this node's content in three steps. First, the operation
     * object's content type, but only when the node has a non-null object id. Next, the format the
     * file recognizer suggests. Last, the literal "unknown". For example, a local file with no
     * object id whose recognizer suggests "text" yields "text"; with no file spec there is no
     * recognizer, so the result is "unknown".
     */
    public String getDefaultFormat()
            throws DfException
    {
        String format = null;
        IDfId id = getObjectId();
        // A node without a usable object id skips the content type, even if one is set on the
        // operation object.
        if ((id != null) && (!id.isNull()))
        {
            DfOperationObject opObj = getOperationObject();
            format = opObj.getContentType();
        }

        // An empty content type counts the same as a missing one and falls through to recognition.
        if ((format == null) || (format.length() == 0))
        {
            // Returns null when the node has no file spec, which leaves suggestedFormat null and
            // the result "unknown".
            DfFormatRecognizer formatRecognizer = getFileFormatRecognizer();
            String suggestedFormat = null;
            if (formatRecognizer != null)
            {
                suggestedFormat = formatRecognizer.getDefaultSuggestedFileFormat();
            }
            format = "unknown";
            if ((suggestedFormat != null) && (suggestedFormat.length() > 0))
            {
                // A new String with the same characters as the suggestion is returned.
                format = new String(suggestedFormat);
            }
        }
        return format;
    }

    /**
     * Stores the format as the operation object's content type, which getDefaultFormat and
     * getFileFormatRecognizer read back when the node has an object id.
     */
    public void setFormat(String strFormatName)
    {
        try
        {
            DfOperationObject opObj = getOperationObject();
            opObj.setContentType(strFormatName);
        }
        catch (DfException dfe)
        {
            // A DfException here is only written to the tracer, so callers get no sign that the
            // format was not stored.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.exceptionInfo(1, getClass(), this, dfe, "setFormat");
            }
        }
    }

    /**
     * Returns the first child whose parent edge has the given id, or null when no child matches.
     * For example, with children whose edges have ids e1 and e2, asking for e2 scans e1, then
     * returns the second child.
     */
    public DfOperationNode getChildByEdgeId(IDfId edgeId)
            throws DfException
    {
        DfOperationNode resultNode = null;
        // getChildren creates and stores an empty list when none exists, so this never returns for
        // lack of a list.
        IDfList childList = getChildren();
        int count = childList.getCount();
        if (count == 0)
        {
            return resultNode;
        }
        DfOperationEdge opEdge;
        DfOperationNode opNode;
        for (int i = 0; i < count; i++)
        {
            opNode = (DfOperationNode) childList.get(i);
            opEdge = opNode.getParentEdge();
            // Precondition: every child scanned must have a parent edge with a non-null edge id,
            // or this call throws NullPointerException. equals is called on the stored edge id, so
            // a null edgeId argument simply matches nothing.
            if (opEdge.getEdgeId().equals(edgeId))
            {
                resultNode = opNode;
                break;
            }
        }
        return resultNode;
    }

    /**
     * Reports whether the current user holds the lock, taken from the persistent attributes of the
     * operation object.
     */
    public boolean isLockedBySessionUserOnThisMachine()
            throws DfException
    {
        // The starting true is always replaced; only the value from the persistent attributes is
        // returned.
        boolean isLockedBySessionUserOnThisMachine = true;
        DfOperationObject opObj = getOperationObject();
        Object propsPersistent = opObj.getOpProperties().getPersistentProps();
        // The persistent properties must be a DfBasicAttributes, or the cast throws
        // ClassCastException.
        isLockedBySessionUserOnThisMachine =
                ((DfBasicAttributes) propsPersistent).getIsLockedByCurrentUser();
        return isLockedBySessionUserOnThisMachine;
    }

    // This node keeps no scan document.
    public IDfCDScanDocument getCDScanDocument()
    {
        return null;
    }

    /**
     * The argument is dropped, so getCDScanDocument still returns null afterwards.
     */
    public void setCDScanDocument(IDfCDScanDocument scanDocument)
    {
    }

    /**
     * Decides whether the node is compound. A node without an object id is not. A non-empty
     * compound architecture makes it compound at once. Otherwise it is compound only when XML
     * handling applies to this node and a category is set. For example, an object with no compound
     * architecture but category "doc" is compound only if shouldApplyXml returns true. Any
     * DfException is traced and the answer is false.
     */
    public boolean isNodeCompound()
    {
        boolean result = false;
        try
        {
            IDfId id = getEffectiveObjectId();
            if (id != null)
            {
                String compoundArchitecture = getOperationObject().getCompoundArchitecture();
                if ((compoundArchitecture != null) && (compoundArchitecture.length() > 0))
                {
                    // Returns before the XML check, so a compound architecture wins even when XML
                    // handling does not apply.
                    return true;
                }
                if (!DfOperation.shouldApplyXml(this))
                {
                    return false;
                }
                String aCategory = getOperationObject().getACategory();
                if ((aCategory != null) && (aCategory.length() > 0))
                {
                    result = true;
                }
            }
            else
            {
                return false;
            }
        }
        catch (DfException dfe)
        {
            // The DfException is logged only, and result is still false at this point, so failures
            // read as "not compound".
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.exceptionInfo(1, getClass(), this, dfe, "isNodeCompound");
            }
        }
        return result;
    }

    public IDfSession getSession()
    {
        // Reads the session from the operation object; setSession writes it there.
        return getOperationObject().getSession();
    }

    public DfOperation getOperationInternal()
    {
        // Precondition: the node's operation must be a DfOperation, or this cast throws
        // ClassCastException. getLocalFilesForCleanup and addLocalFileForCleanup go through here.
        return (DfOperation) getOperation();
    }

    /**
     * Hands the number to the operation, which decides what is thrown.
     */
    public void throwException(int exceptionNumber)
            throws DfException
    {
        ((DfOperation) getOperation()).throwException(exceptionNumber);
    }


    /**
     * Returns the file to use for registration, falling back to the node's ordinary file spec. For
     * example, when no registration file was set, a node whose file is a local working copy
     * returns that copy.
     */
    public IDfFile getFileSpecForRegistration()
        throws DfException
    {
        IDfFile file4Reg = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getFileSpecForRegistration", 1, new Parameter[0], getClass(), this, "IDfFile");
            file4Reg = getOperationObject().getFileSpecForRegistration();
            // The fallback is not stored, so a later setFileSpecForRegistration call still takes
            // precedence over getFile.
            if(file4Reg == null)
                file4Reg = getFile();
            return file4Reg;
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
                DfTracer.traceMethodExit("getFileSpecForRegistration", 1, getClass(), this, thrown, file4Reg);
        }
    }

    public void setFileSpecForRegistration(IDfFile fileToRegister)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(fileToRegister, "fileToRegister", "IDfFile");
                DfTracer.traceMethodEntrance("setFileSpecForRegistration", 1, aparameter, getClass(), this, "void");
            }
            // Stored on the operation object; getFileSpecForRegistration reads it first.
            getOperationObject().setFileSpecForRegistration(fileToRegister);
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
                DfTracer.traceMethodExit("setFileSpecForRegistration", 1, getClass(), this, thrown);
        }
    }

    /**
     * The cleanup list is kept in the operation's cache rather than on the node, so it reflects
     * whatever the operation's cache holds, not only files added through this node.
     */
    public IDfList getLocalFilesForCleanup()
        throws DfException
    {
        IDfList scrap_files = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getLocalFilesForCleanup", 1, new Parameter[0], getClass(), this, "IDfList");
            scrap_files = getOperationInternal().getOperationCache().getLocalFilesForCleanup();
            return scrap_files;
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
                DfTracer.traceMethodExit("getLocalFilesForCleanup", 1, getClass(), this, thrown, scrap_files);
        }
    }

    public void addLocalFileForCleanup(IDfFile localFileToDelete)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(localFileToDelete, "localFileToDelete", "IDfFile");
                DfTracer.traceMethodEntrance("addLocalFileForCleanup", 1, aparameter, getClass(), this, "void");
            }
            // Adds to the operation's cache, the same one getLocalFilesForCleanup reads.
            getOperationInternal().getOperationCache().addLocalFileForCleanup(localFileToDelete);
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
                DfTracer.traceMethodExit("addLocalFileForCleanup", 1, getClass(), this, thrown);
        }
    }

    public boolean getRetainLock()
        throws DfException
    {
        // Overwritten by the operation object's value; only an exception before that leaves true
        // in the exit trace.
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getRetainLock", 1, new Parameter[0], getClass(), this, "boolean");
            result = getOperationObject().getRetainLock();
            return result;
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
                DfTracer.traceMethodExit("getRetainLock", 1, getClass(), this, thrown, result);
        }
    }

    public void setRetainLock(boolean fRetainLock)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(fRetainLock, "fRetainLock", "boolean");
                DfTracer.traceMethodEntrance("setRetainLock", 1, aparameter, getClass(), this, "void");
            }
            // Stored on the operation object, where getRetainLock reads it back.
            getOperationObject().setRetainLock(fRetainLock);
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
                DfTracer.traceMethodExit("setRetainLock", 1, getClass(), this, thrown);
        }
    }

    public void setSession(IDfSession session)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(session, "session", "IDfSession");
                DfTracer.traceMethodEntrance("setSession", 1, aparameter, getClass(), this, "void");
            }
            // Stored on the operation object; getSession and the format recognizers created in
            // getFileFormatRecognizer use it.
            getOperationObject().setSession(session);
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
                DfTracer.traceMethodExit("setSession", 1, getClass(), this, thrown);
        }
    }

    protected Object getDestination()
        throws DfException
    {
        Object destObj = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDestination", 4, new Parameter[0], getClass(), this, "Object");
            // Whatever the operation object holds is returned as is, including null.
            destObj = getOperationObject().getDestination();
            return destObj;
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
                DfTracer.traceMethodExit("getDestination", 4, getClass(), this, thrown, destObj);
        }
    }

    public void setDestination(Object destinationObj)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(destinationObj, "destinationObj", "Object");
                DfTracer.traceMethodEntrance("setDestination", 1, aparameter, getClass(), this, "void");
            }
            // Stored on the operation object, where getDestination reads it.
            getOperationObject().setDestination(destinationObj);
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
                DfTracer.traceMethodExit("setDestination", 1, getClass(), this, thrown);
        }
    }

    protected void setName(String name)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(name, "name", "String");
                DfTracer.traceMethodEntrance("setName", 4, aparameter, getClass(), this, "void");
            }
            // The node name lives on the operation object; getName reads it back from there.
            getOperationObject().setNodeName(name);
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
                DfTracer.traceMethodExit("setName", 4, getClass(), this, thrown);
        }
    }

    public String getName()
        throws DfException
    {
        String szName = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getName", 1, new Parameter[0], getClass(), this, "String");
            szName = getOperationObject().getNodeName();
            return szName;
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
                DfTracer.traceMethodExit("getName", 1, getClass(), this, thrown, szName);
        }
    }

    /**
     * Gives a format recognizer for the node's file, or null when the node has no file spec. A
     * recognizer already cached on the operation object is reused and re-initialised for the
     * current session and path. Otherwise a new one is built, a Mac variant when a resource file
     * exists, and cached on the operation object.
     */
    protected DfFormatRecognizer getFileFormatRecognizer()
        throws DfException
    {
        DfFormatRecognizer recognizer = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getFileFormatRecognizer", 4, new Parameter[0], getClass(), this, "DfFormatRecognizer");
            IDfFile file = getOperationObject().getFileSpec();
            if(file == null)
                return (recognizer = null);
            DfFormatRecognizer formatRecognizer = getOperationObject().getFileFormatRecognizer();
            String resFile = null;
            // The resource path is worked out before the reuse check, because both the new Mac
            // recognizer and the re-initialisation of a cached one need it.
            if(isMacProcessingRequired())
                resFile = getEffectiveMacResFilePath(file.getFullPath());
            if(formatRecognizer == null)
            {
                String contentType = null;
                // The content type is passed to a new recognizer only when the node has an
                // effective object id.
                if(getEffectiveObjectId() != null)
                    contentType = getOperationObject().getContentType();
                // An empty content type is turned into null, so the recognizer is handed null
                // rather than an empty string.
                if(contentType != null && contentType.length() == 0)
                    contentType = null;
                DfObjectFactory objectFactory = DfObjectFactory.getInstance();
                // Chooses the Mac variant only when getEffectiveMacResFilePath found an existing
                // resource file; otherwise the plain recognizer is used.
                if(resFile != null)
                    formatRecognizer = objectFactory.newMacFormatRecognizer(getSession(), file.getFullPath(), resFile, contentType);
                else
                    formatRecognizer = objectFactory.newFormatRecognizer(getSession(), file.getFullPath(), contentType);
                // Caching it means later calls take the re-initialisation path instead of building
                // a new recognizer.
                if(formatRecognizer != null)
                    getOperationObject().setFileFormatRecognizer(formatRecognizer);
            } else
            if(formatRecognizer instanceof DfMacFormatRecognizer)
                ((DfMacFormatRecognizer)formatRecognizer).init(getSession(), file.getFullPath(), resFile, "");
            else
                formatRecognizer.init(getSession(), file.getFullPath(), "");
            // The assignment inside the return also feeds the value to the exit trace in the
            // finally block.
            return (recognizer = formatRecognizer);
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
                DfTracer.traceMethodExit("getFileFormatRecognizer", 4, getClass(), this, thrown, recognizer);
        }
    }

    /**
     * Option values 0 and 1 need no Mac processing; any other value returned by
     * getEffectiveMacOption does. For example, 2 gives true.
     */
    public boolean isMacProcessingRequired()
    {
        // Replaced on every normal return; only an exception leaves true in the exit trace.
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isMacProcessingRequired", 1, new Parameter[0], getClass(), this, "boolean");
            int macOption = getEffectiveMacOption();
            if(macOption == 0 || macOption == 1)
                return (result = false);
            else
                return (result = true);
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
                DfTracer.traceMethodExit("isMacProcessingRequired", 1, getClass(), this, thrown, result);
        }
    }


    /**
     * Gives the path of the Mac resource file for a data file, or null. A path already stored on
     * the node is preferred; otherwise one is derived from the data file path. The path is
     * returned, and stored, only if that file exists. For example, a derived path whose file is
     * missing gives null and stores nothing.
     */
    public String getEffectiveMacResFilePath(String dataFilePath)
        throws DfException
    {
        // Entrance tracing happens before the try block here, so a failure while tracing is not
        // passed to the exit trace.
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aparameter[] = new Parameter[1];
            aparameter[0] = new Parameter(dataFilePath, "dataFilePath", "String");
            DfTracer.traceMethodEntrance("getEffectiveMacResFilePath", 1, aparameter, getClass(), this, "String");
        }
        String _lexit = null;
        Throwable _p0exception = null;
        try
        {
            String macResFilePath = getMacResourceFilePath();
            // With neither a stored path nor a data path there is nothing to derive from, so the
            // result is null.
            if(macResFilePath == null && dataFilePath == null)
                _lexit = null;
            else
            {
                if(macResFilePath == null)
                    macResFilePath = DfOpUtils.createPathForMacResFile(dataFilePath);
                if((new DfFile(macResFilePath)).exists())
                {
                    // Storing the found path means later calls take it directly instead of
                    // deriving it again.
                    setMacResourceFilePath(macResFilePath);
                    _lexit = macResFilePath;
                } else
                {
                    _lexit = null;
                }
            }
        }
        catch(Throwable t)
        {
            _p0exception = t;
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
                DfTracer.traceMethodExit("getEffectiveMacResFilePath", 1, getClass(), this, _p0exception, _lexit);
        }
        return _lexit;
    }

    /**
     * Reports whether this node repeats one of its ancestors. Each ancestor, from the parent
     * upward, is compared by object id, then by chronicle id, then by file path ignoring case, and
     * the walk stops at the first match. For example, a node whose chronicle id equals its
     * grandparent's gives true even when the object ids differ.
     */
    public boolean causesCycle()
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aparameter[] = new Parameter[0];
            DfTracer.traceMethodEntrance("causesCycle", 1, aparameter, getClass(), this, "boolean");
        }
        // Replaced before the normal return, so true shows only in the exit trace of a failed
        // call.
        boolean _lexit = true;
        Throwable _p0exception = null;
        try
        {
            boolean cycleDetected = false;
            IDfId objId = getObjectId();
            IDfId chronicleId = getChronicleId();
            IDfFile file = getFile();
            // A cycle exists if any ancestor has the same object id, chronicle id or file path.
            for(IDfOperationNode parent = getParent(); parent != null; parent = parent.getParent())
            {
                IDfId parentId = ((DfOperationNode)parent).getObjectId();
                // Ids that are null objects or null ids are skipped, so two nodes without object
                // ids are never taken as the same.
                if(objId != null && parentId != null && !objId.isNull() && !parentId.isNull() && objId.equals(parentId))
                {
                    cycleDetected = true;
                    break;
                }
                IDfId parentChronicleId = ((DfOperationNode)parent).getChronicleId();
                if(chronicleId != null && parentChronicleId != null && !chronicleId.isNull() && !parentChronicleId.isNull() && chronicleId.equals(parentChronicleId))
                {
                    cycleDetected = true;
                    break;
                }
                IDfFile parentFile = ((DfOperationNode)parent).getFile();
                // Paths are compared without regard to case, so "A.txt" and "a.txt" count as the
                // same file.
                if(file != null && parentFile != null && file.getFullPath().equalsIgnoreCase(parentFile.getFullPath()))
                {
                    cycleDetected = true;
                    break;
                }
            }

            _lexit = cycleDetected;
        }
        catch(Throwable t)
        {
            _p0exception = t;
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
                DfTracer.traceMethodExit("causesCycle", 1, getClass(), this, _p0exception, _lexit);
        }
        return _lexit;
    }

    /**
     * Reports whether the node is the first version of a document that carries the operation's
     * "new document" label. All four conditions must hold: the label text is non-empty, the node
     * has an effective object id, that id equals the chronicle id, and the version labels contain
     * the label text. A later version, whose id differs from its chronicle id, is never reported
     * as new.
     */
    public boolean isNEWDocument()
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aparameter[] = new Parameter[0];
            DfTracer.traceMethodEntrance("isNEWDocument", 1, aparameter, getClass(), this, "boolean");
        }
        boolean _lexit = true;
        Throwable _p0exception = null;
        try
        {
            IDfId objId = getEffectiveObjectId();
            String newDocLabel = ((DfOperation)getOperation()).getResources().getString(DfOpResources.NEW_DOC_VERSION_LABEL);
            String thisVersionLabel = getOperationObject().getOpProperties().getPersistentProps().getVersionLabels();
            // The label test is a substring search on the version label string, not an exact match
            // on one label.
            if(newDocLabel != null && newDocLabel.length() > 0 && objId != null && getChronicleId().equals(objId) && thisVersionLabel != null && thisVersionLabel.indexOf(newDocLabel) > -1)
                _lexit = true;
            else
                _lexit = false;
        }
        catch(Throwable t)
        {
            _p0exception = t;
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
                DfTracer.traceMethodExit("isNEWDocument", 1, getClass(), this, _p0exception, _lexit);
        }
        return _lexit;
    }

    /**
     * Fills in the node's file from the client registry when nothing else supplied it. It stops
     * early for delete operations, when the operation does not consult the registry, when a file
     * is already set, or when there is no usable object id. A path is used only if it exists on
     * disk.
     */
    public void setupFilePathFromClientRegistry()
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aparameter[] = new Parameter[0];
            DfTracer.traceMethodEntrance("setupFilePathFromClientRegistry", 1, aparameter, getClass(), this, "void");
        }
        Throwable _p0exception = null;
        try
        {
            IDfId objId;
            try
            {
                // Precondition: the operation must be a DfOperation, or this cast throws
                // ClassCastException, which is not caught by the DfException handler below.
                DfOperation dfOperation = (DfOperation)getOperation();
                if(dfOperation.getName() == DfOpConstants.OPERATION_TYPE_DELETE)
                    return;
                if(!dfOperation.shouldGetFilePathFromRegistry())
                    return;
                // An existing file spec always wins over the registry.
                if(getFile() != null)
                    return;
                objId = getObjectId();
                if(objId == null || objId.isNull())
                    return;
                String path = dfOperation.getClientRegistry().getFilePathFromObjectId(objId);
                // A registry path whose file is gone leaves the node without a file rather than
                // pointing it at a missing file.
                if(path != null && (new File(path)).exists())
                    setFile(new DfFile(path));
            }
            catch(DfException dfe)
            {
                // A DfException from any step is only traced, so the node simply keeps no file.
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, dfe, "setupFilePathFromClientRegistry");
            }
        }
        catch(Throwable t)
        {
            _p0exception = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setupFilePathFromClientRegistry", 1, getClass(), this, _p0exception);
        }
    }

    /**
     * Appends to the caller's list, depth first, every descendant of myNode reached through
     * containment or assembly edges; myNode itself is not added. Each child is appended before its
     * own descendants. For example, A with child B whose child is C gives the list B, C. Children
     * with no parent edge, or with other edge types, are skipped together with their subtrees.
     */
    public static void getRecursiveChildren(IDfSession session, DfOperationNode myNode, IDfList children)
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aparameter[] = new Parameter[3];
            aparameter[0] = new Parameter(session, "session", "IDfSession");
            aparameter[1] = new Parameter(myNode, "myNode", "DfOperationNode");
            aparameter[2] = new Parameter(children, "children", "IDfList");
            Class tmpClass = class$com$documentum$operations$DfOperationNode == null ? (class$com$documentum$operations$DfOperationNode = class$("com.seldevia.operations.DfOperationNode")) : class$com$documentum$operations$DfOperationNode;
            DfTracer.traceMethodEntrance("getRecursiveChildren", 9, aparameter, tmpClass, null, "void");
        }
        Throwable _p0exception = null;
        try
        {
            // Precondition: myNode's operation must be a DfOutboundOperation, or the cast throws
            // ClassCastException. The external-reference flag is read again from each node's
            // operation as the recursion goes down.
            DfOutboundOperation dfOperation = (DfOutboundOperation)myNode.getOperationInternal();
            boolean shouldRecurseXMLContent = dfOperation.shouldIncludeExternalRefs();
            IDfList _children = myNode.getChildren();
            int childCount = _children.getCount();
            // A leaf returns before the XML helper is built.
            if(childCount <= 0)
                return;
            DfXMLUtils xmlUtil = new DfXMLUtils();
            xmlUtil.setSession(session);
            for(int i = 0; i < childCount; i++)
            {
                DfOperationNode child = (DfOperationNode)_children.get(i);
                DfOperationEdge edge = child.getParentEdge();
                if(edge == null)
                    continue;
                String edgeType = edge.getType();
                if(edgeType == DfDocbaseConstants.DMR_CONTAINMENT || edgeType == DfDocbaseConstants.DM_ASSEMBLY)
                {
                    // Precondition: an edge of the matching type must have a non-null link type,
                    // or equalsIgnoreCase throws NullPointerException.
                    boolean isXMLChild = edge.getLinkType().equalsIgnoreCase("CHILD_LINK");
                    boolean isReferencedContent = false;
                    if(isXMLChild && shouldRecurseXMLContent)
                    {
                        // The XML check on the child's file runs only for CHILD_LINK edges when
                        // external references are included; otherwise isReferencedContent stays
                        // false.
                        String sourcePath = child.getFilePath();
                        isReferencedContent = xmlUtil.isXML(sourcePath);
                    }
                    // The child is added even when its own subtree is skipped below.
                    children.append(child);
                    // Descends in every case except a CHILD_LINK child whose file is XML while
                    // external references are included. That child is listed, but its children are
                    // not.
                    if(!isXMLChild || !isReferencedContent)
                        getRecursiveChildren(session, child, children);
                }
            }

        }
        catch(Throwable t)
        {
            _p0exception = t;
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
            {
                Class tmpClass = class$com$documentum$operations$DfOperationNode == null ? (class$com$documentum$operations$DfOperationNode = class$("com.seldevia.operations.DfOperationNode")) : class$com$documentum$operations$DfOperationNode;
                DfTracer.traceMethodExit("getRecursiveChildren", 9, tmpClass, null, _p0exception);
            }
        }
    }

    /**
     * Returns the full path of the node's file, or null when no file is set. getRecursiveChildren
     * passes this path to the XML check.
     */
    public String getFilePath()
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aparameter[] = new Parameter[0];
            DfTracer.traceMethodEntrance("getFilePath", 1, aparameter, getClass(), this, "String");
        }
        String _lexit = null;
        Throwable _p0exception = null;
        try
        {
            IDfFile file = getFile();
            String path = null;
            if(file != null)
                path = file.getFullPath();
            _lexit = path;
        }
        catch(Throwable t)
        {
            _p0exception = t;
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
                DfTracer.traceMethodExit("getFilePath", 1, getClass(), this, _p0exception, _lexit);
        }
        return _lexit;
    }

    public int getUpdateRegistryType()
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aparameter[] = new Parameter[0];
            DfTracer.traceMethodEntrance("getUpdateRegistryType", 4, aparameter, getClass(), this, "int");
        }
        // Stays 0 only in the exit trace of a failed call; a normal return carries the operation
        // object's value.
        int result = 0;
        Throwable _p0exception = null;
        try
        {
            result = getOperationObject().getUpdateRegistryType();
        }
        catch(Throwable t)
        {
            _p0exception = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getUpdateRegistryType", 4, getClass(), this, _p0exception, result);
        }
        return result;
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, an
     * unchecked error. That lets the cached-class expressions in the constructor and in
     * getRecursiveChildren call it without handling a checked exception.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
