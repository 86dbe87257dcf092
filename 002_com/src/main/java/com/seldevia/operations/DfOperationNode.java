package com.seldevia.operations;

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

/**
 * This is a node in an operation tree. Its id and its parent, parent-edge and children links all
 * live in the m_properties bag under fixed keys, while the operation and the operation object are
 * plain fields.
 */
public class DfOperationNode extends DfObject implements IDfOperationNode
{
    /**
     * This lazily filled Class reference serves both as the tracing class and as the monitor
     * guarding s_nextNodeId in the constructor.
     */
    static Class class$com$documentum$operations$DfOperationNode;

    public DfOperationNode(IDfOperation oOper)
        throws DfException
    {
        Throwable throwable = null;
        long l = 0L;
        String s = null;
        StringBuffer stringbuffer = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(oOper, "oOper", "IDfOperation")
                }, class$com$documentum$operations$DfOperationNode == null ? (class$com$documentum$operations$DfOperationNode = class$("com.seldevia.operations.DfOperationNode")) : class$com$documentum$operations$DfOperationNode, this, null);
            // This runs before NodeId is written into m_properties further down.
            initProperties();
            // The operation is stored as given, with no null check.
            m_oOperation = oOper;
            synchronized(class$com$documentum$operations$DfOperationNode == null ? (class$com$documentum$operations$DfOperationNode = class$("com.seldevia.operations.DfOperationNode")) : class$com$documentum$operations$DfOperationNode)
            {
                // The counter is read and advanced under the class lock, so concurrent
                // constructors never receive the same value before a wrap. When the advanced value
                // reaches Long.MAX_VALUE it is reset to 0, so the largest id issued is
                // Long.MAX_VALUE - 1 and the next node gets 0 again.
                l = s_nextNodeId++;
                if(s_nextNodeId == 0x7fffffffffffffffL)
                    s_nextNodeId = 0L;
            }
            // node id is the counter as a 16-digit zero-padded hex string
            s = Long.toHexString(l);
            stringbuffer = new StringBuffer(16);
            // The pad is 16 minus the hex length. For example, l = 255 gives "ff", so 14 zeros are
            // added to make "00000000000000ff". The counter never goes negative, so the hex string
            // has at most 16 digits and the substring length never drops below zero.
            stringbuffer.append("0000000000000000".substring(0, 16 - s.length()));
            stringbuffer.append(s);
            // NodeId is set once here, and getId reads it back from the same key.
            m_properties.putId("NodeId", new DfId(stringbuffer.toString()));
            m_macOption = 0;
        }
        catch(Throwable throwable1)
        {
            throwable = throwable1;
            // DfException is the only checked type declared, so anything else reaching this point
            // is an Error or a RuntimeException and the final cast cannot fail. Each traced method
            // rethrows the original object unchanged.
            if(throwable1 instanceof DfException)
                throw (DfException)throwable1;
            if(throwable1 instanceof Error)
                throw (Error)throwable1;
            else
                throw (RuntimeException)throwable1;
        }
        finally
        {
            // Exit tracing runs on both normal return and failure; throwable stays null on
            // success. Entry and exit pass the same code, 65, so the two records can be paired.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    public IDfId getId()
        throws DfException
    {
        IDfId idfid = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getId", 1, new Parameter[0], getClass(), this, "IDfId");
            idfid = m_properties.getId("NodeId");
            IDfId idfid1 = idfid;
            return idfid1;
        }
        catch(Throwable throwable1)
        {
            throwable = throwable1;
            if(throwable1 instanceof DfException)
                throw (DfException)throwable1;
            if(throwable1 instanceof Error)
                throw (Error)throwable1;
            else
                throw (RuntimeException)throwable1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getId", 1, getClass(), this, throwable, idfid);
        }
    }

    public IDfOperation getOperation()
    {
        IDfOperation idfoperation = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getOperation", 1, new Parameter[0], getClass(), this, "IDfOperation");
            idfoperation = m_oOperation;
            IDfOperation idfoperation1 = idfoperation;
            return idfoperation1;
        }
        catch(Throwable throwable1)
        {
            throwable = throwable1;
            if(throwable1 instanceof Error)
                throw (Error)throwable1;
            else
                throw (RuntimeException)throwable1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getOperation", 1, getClass(), this, throwable, idfoperation);
        }
    }

    public IDfOperationNode getParent()
        throws DfException
    {
        DfOperationNode dfoperationnode = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getParent", 1, new Parameter[0], getClass(), this, "IDfOperationNode");
            dfoperationnode = null;
            // A missing "ParentOperationNode" entry means this node is a root. A stored value of
            // any other type fails the cast with ClassCastException.
            Object obj = m_properties.get("ParentOperationNode");
            if(obj != null)
                dfoperationnode = (DfOperationNode)obj;
            DfOperationNode dfoperationnode1 = dfoperationnode;
            return dfoperationnode1;
        }
        catch(Throwable throwable1)
        {
            throwable = throwable1;
            if(throwable1 instanceof DfException)
                throw (DfException)throwable1;
            if(throwable1 instanceof Error)
                throw (Error)throwable1;
            else
                throw (RuntimeException)throwable1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getParent", 1, getClass(), this, throwable, dfoperationnode);
        }
    }

    public DfOperationEdge getParentEdge()
    {
        DfOperationEdge dfoperationedge = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getParentEdge", 1, new Parameter[0], getClass(), this, "DfOperationEdge");
            dfoperationedge = null;
            // A missing "ParentOperationEdge" entry returns null, which is the root case.
            Object obj = m_properties.get("ParentOperationEdge");
            if(obj != null)
                dfoperationedge = (DfOperationEdge)obj;
            DfOperationEdge dfoperationedge1 = dfoperationedge;
            return dfoperationedge1;
        }
        catch(Throwable throwable1)
        {
            throwable = throwable1;
            if(throwable1 instanceof Error)
                throw (Error)throwable1;
            else
                throw (RuntimeException)throwable1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getParentEdge", 1, getClass(), this, throwable, dfoperationedge);
        }
    }

    public IDfProperties getEdgeProperties()
        throws DfException
    {
        IDfProperties idfproperties = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getEdgeProperties", 1, new Parameter[0], getClass(), this, "IDfProperties");
            // A root node has no parent edge, so calling this on a root throws
            // NullPointerException, which is rethrown unchanged.
            idfproperties = getParentEdge().getEdgeProperties();
            IDfProperties idfproperties1 = idfproperties;
            return idfproperties1;
        }
        catch(Throwable throwable1)
        {
            throwable = throwable1;
            if(throwable1 instanceof DfException)
                throw (DfException)throwable1;
            if(throwable1 instanceof Error)
                throw (Error)throwable1;
            else
                throw (RuntimeException)throwable1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getEdgeProperties", 1, getClass(), this, throwable, idfproperties);
        }
    }

    public DfOperationObject getOperationObject()
    {
        DfOperationObject dfoperationobject = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getOperationObject", 1, new Parameter[0], getClass(), this, "DfOperationObject");
            dfoperationobject = m_oOpObject;
            DfOperationObject dfoperationobject1 = dfoperationobject;
            return dfoperationobject1;
        }
        catch(Throwable throwable1)
        {
            throwable = throwable1;
            if(throwable1 instanceof Error)
                throw (Error)throwable1;
            else
                throw (RuntimeException)throwable1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getOperationObject", 1, getClass(), this, throwable, dfoperationobject);
        }
    }

    public void setOperationObject(DfOperationObject oOpObject)
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setOperationObject", 1, new Parameter[] {
                    new Parameter(oOpObject, "oOpObject", "DfOperationObject")
                }, getClass(), this, "void");
            m_oOpObject = oOpObject;
        }
        catch(Throwable throwable1)
        {
            throwable = throwable1;
            if(throwable1 instanceof Error)
                throw (Error)throwable1;
            else
                throw (RuntimeException)throwable1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setOperationObject", 1, getClass(), this, throwable);
        }
    }

    public IDfList getChildren()
        throws DfException
    {
        IDfList idflist = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getChildren", 1, new Parameter[0], getClass(), this, "IDfList");
            IDfList idflist1;
            // The child list is created on first access and stored under "OperationNodeChildren",
            // so later calls return the same list instance. Even a read through hasChildren leaves
            // an empty list stored.
            Object obj = m_properties.get("OperationNodeChildren");
            if(obj != null)
            {
                idflist1 = (IDfList)obj;
            } else
            {
                // create the child list lazily and store it in the node properties
                idflist1 = DfObjectFactory.getInstance().newList();
                m_properties.putList("OperationNodeChildren", idflist1);
            }
            idflist = idflist1;
            return idflist1;
        }
        catch(Throwable throwable1)
        {
            throwable = throwable1;
            if(throwable1 instanceof DfException)
                throw (DfException)throwable1;
            if(throwable1 instanceof Error)
                throw (Error)throwable1;
            else
                throw (RuntimeException)throwable1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getChildren", 1, getClass(), this, throwable, idflist);
        }
    }

    public boolean hasChildren()
        throws DfException
    {
        boolean flag = true;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("hasChildren", 1, new Parameter[0], getClass(), this, "boolean");
            boolean flag1 = false;
            IDfList idflist = getChildren();
            // This checks the count rather than just non-null, so an empty lazily created list
            // reports no children.
            if(idflist != null && idflist.getCount() > 0)
                flag1 = true;
            flag = flag1;
            return flag1;
        }
        catch(Throwable throwable1)
        {
            throwable = throwable1;
            if(throwable1 instanceof DfException)
                throw (DfException)throwable1;
            if(throwable1 instanceof Error)
                throw (Error)throwable1;
            else
                throw (RuntimeException)throwable1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("hasChildren", 1, getClass(), this, throwable, flag);
        }
    }

    public boolean isRoot()
        throws DfException
    {
        boolean flag = true;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isRoot", 1, new Parameter[0], getClass(), this, "boolean");
            boolean flag1 = false;
            // Root status depends only on the stored parent link, not on any edge or children.
            IDfOperationNode idfoperationnode = getParent();
            if(idfoperationnode == null)
                flag1 = true;
            flag = flag1;
            return flag1;
        }
        catch(Throwable throwable1)
        {
            throwable = throwable1;
            if(throwable1 instanceof DfException)
                throw (DfException)throwable1;
            if(throwable1 instanceof Error)
                throw (Error)throwable1;
            else
                throw (RuntimeException)throwable1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isRoot", 1, getClass(), this, throwable, flag);
        }
    }

    public DfOperationNode getRoot()
        throws DfException
    {
        DfOperationNode dfoperationnode = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getRoot", 1, new Parameter[0], getClass(), this, "DfOperationNode");
            DfOperationNode dfoperationnode2 = this;
            DfOperationNode dfoperationnode1 = (DfOperationNode)getParent();
            // Walks parent links upward and returns this node when it has no parent. The parent
            // chain must be acyclic, or this loop never ends.
            for(; dfoperationnode1 != null; dfoperationnode1 = (DfOperationNode)dfoperationnode1.getParent())
                dfoperationnode2 = dfoperationnode1;

            dfoperationnode = dfoperationnode2;
            return dfoperationnode2;
        }
        catch(Throwable throwable1)
        {
            throwable = throwable1;
            if(throwable1 instanceof DfException)
                throw (DfException)throwable1;
            if(throwable1 instanceof Error)
                throw (Error)throwable1;
            else
                throw (RuntimeException)throwable1;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRoot", 1, getClass(), this, throwable, dfoperationnode);
        }
    }

    private static Hashtable mDoneKeyDict = new Hashtable();
    /**
     * This starts at 0 each time the class is loaded and is touched only inside the class-locked
     * block in the constructor, so ids are unique only within one class loading and until the
     * wrap.
     */
    private static long s_nextNodeId;
    protected DfProperties m_properties;
    private IDfOperation m_oOperation;
    private DfOperationObject m_oOpObject;
    private byte m_macOption;

}
