/*
 * Holds the per-object state of a copy operation: the id of the object the copy created, a new
 * object name, an optional destination folder override and a virtual-document node. The name and
 * new-object id live in a DfCopyOperationObject built in the constructor from the owning
 * operation. The destination folder id is stored in the operation's cache, keyed by this node. The
 * getters add fallbacks: the effective object is the new copy if one exists, otherwise the source
 * object, and the effective destination folder falls back to the operation-wide folder when the
 * node has none. Every method except classForName uses the same tracing wrapper: an entrance trace
 * when both DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are on, a catch that rethrows
 * the throwable under its own type, and an exit trace in finally that carries the thrown value and
 * the result.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCopyNode extends DfOperationNode implements IDfCopyNode
{
    /**
     * Holds the new object id and new name. It is created in the constructor and replaced only
     * through setOperationObject, which casts to DfCopyOperationObject, so an operation object of
     * another type fails there with ClassCastException.
     */
    private DfCopyOperationObject m_oOpObject;
    /**
     * Virtual-document node for this copy. It is null after construction until
     * setVirtualDocumentNode is called.
     */
    private IDfVirtualDocumentNode m_vdocNode;
    // Lazily resolved class reference used when tracing the constructor
    static Class dfCopyNodeClass;

    /**
     * Reads the destination folder from the operation cache rather than from a field, so the value
     * is whatever the cache holds for this node. getEffectiveDesinationFolderId treats a null or
     * null-id result as unset.
     */
    public IDfId getDestinationFolderId() throws DfException
    {
        IDfId id = null;
        // Captured so the finally block can report the failure in the exit trace; it stays null on
        // a normal return.
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("getDestinationFolderId", 1, new Parameter[0], getClass(), this, "IDfId");
            id = getOperationInternal().getOperationCache().getDestinationFolderId(this);
            return id;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);

            // Given the body's declared exceptions, anything that is not a DfException or an Error
            // is expected to be unchecked, so it is rethrown as a RuntimeException.
            throw ((RuntimeException)t);
        }
        finally
        {
            // Runs on both return and throw, passing thrown (null on success) together with the
            // returned id.
            if (DfTracer.s_globalTraceEnabled)
                if (DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getDestinationFolderId", 1, getClass(), this, thrown, id);
        }
    }

    public void setDestinationFolderId(IDfId destinationFolderId)
      throws DfException
    {
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                // The parameter array is only built when tracing is on, so untraced calls allocate
                // nothing for it.
                Parameter[] arrayOfParameter = new Parameter[1];
                arrayOfParameter[0] = new Parameter(destinationFolderId, "destinationFolderId", "IDfId");
                DfTracer.traceMethodEntrance("setDestinationFolderId", 1, arrayOfParameter, getClass(), this, "void");
            }
            // Stores the override in the operation cache keyed by this node, not in m_oOpObject,
            // so getDestinationFolderId reads it back from the same place.
            getOperationInternal().getOperationCache().setDestinationFolderId(this, destinationFolderId);
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);

            throw ((RuntimeException)t);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled)
                if (DfTracer.isEnabled())
                    DfTracer.traceMethodExit("setDestinationFolderId", 1, getClass(), this, thrown);
        }
    }

    public IDfSysObject getNewObject()
      throws DfException
    {
        IDfSysObject sysObject = null;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("getNewObject", 1, new Parameter[0], getClass(), this, "IDfSysObject");
            // Before a copy has recorded a new object, the id is null and the method returns null
            // without any session lookup.
            IDfId id = getNewObjectId();
            if (id != null)
            {
                // The cast assumes the fetched object is a sysobject; any other type raises
                // ClassCastException, which the catch rethrows as a RuntimeException.
                sysObject = (IDfSysObject)getSession().getObject(id);
                return sysObject;
            }
            sysObject = null;
            return sysObject;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);

            throw ((RuntimeException)t);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled)
                if (DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getNewObject", 1, getClass(), this, thrown, sysObject);
        }
    }

    /**
     * Unlike the other setters, this one declares no DfException. A DfException raised inside is
     * caught below, so callers always see a normal return for it.
     */
    public void setNewObject(IDfSysObject object)
    {
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] arrayOfParameter = new Parameter[1];
                arrayOfParameter[0] = new Parameter(object, "oObject", "IDfSysObject");
                DfTracer.traceMethodEntrance("setNewObject", 1, arrayOfParameter, getClass(), this, "void");
            }
            try
            {
                // A null object clears the stored id, which makes getNewObject return null and
                // getEffectiveObject fall back to the source object.
                if (object == null)
                    m_oOpObject.setNewObjectId(null);
                else
                    m_oOpObject.setNewObjectId(object.getObjectId());
            }
            catch (DfException e)
            {
                // The failure is reported only when tracing is on. If getObjectId throws,
                // setNewObjectId is not called for that object.
                if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                    DfTracer.exceptionInfo(1, getClass(), this, e, "setNewObject");
            }
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof Error))
                throw ((Error)t);

            throw ((RuntimeException)t);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled)
                if (DfTracer.isEnabled())
                    DfTracer.traceMethodExit("setNewObject", 1, getClass(), this, thrown);
        }
    }

    public String getNewObjectName()
      throws DfException
    {
        String result = null;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("getNewObjectName", 1, new Parameter[0], getClass(), this, "String");
            // Goes through getOperationObject and a cast rather than m_oOpObject directly, so a
            // subclass overriding getOperationObject changes where the name comes from.
            result = ((DfCopyOperationObject)getOperationObject()).getNewObjectName();
            return result;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);

            throw ((RuntimeException)t);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled)
                if (DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getNewObjectName", 1, getClass(), this, thrown, result);
        }
    }

    public void setNewObjectName(String strObjectName)
      throws DfException
    {
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] arrayOfParameter = new Parameter[1];
                arrayOfParameter[0] = new Parameter(strObjectName, "strObjectName", "String");
                DfTracer.traceMethodEntrance("setNewObjectName", 1, arrayOfParameter, getClass(), this, "void");
            }
            ((DfCopyOperationObject)getOperationObject()).setNewObjectName(strObjectName);
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);

            throw ((RuntimeException)t);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled)
                if (DfTracer.isEnabled())
                    DfTracer.traceMethodExit("setNewObjectName", 1, getClass(), this, thrown);
        }
    }

    public IDfSysObject getEffectiveObject()
      throws DfException
    {
        IDfSysObject sysObject = null;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("getEffectiveObject", 1, new Parameter[0], getClass(), this, "IDfSysObject");
            // Example: before the copy runs, getNewObject returns null and the source from
            // getObject is returned; after setNewObject(copy), the copy is returned instead.
            sysObject = getNewObject();
            if (sysObject == null)
                sysObject = getObject();
            return sysObject;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);

            throw ((RuntimeException)t);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled)
                if (DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getEffectiveObject", 1, getClass(), this, thrown, sysObject);
        }
    }

    public IDfId getNewObjectId()
      throws DfException
    {
        IDfId id = null;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("getNewObjectId", 1, new Parameter[0], getClass(), this, "IDfId");
            // Read directly from the field. getNewObject and getEffectiveObject both build on this
            // value.
            id = m_oOpObject.getNewObjectId();
            return id;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);

            throw ((RuntimeException)t);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled)
                if (DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getNewObjectId", 1, getClass(), this, thrown, id);
        }
    }

    /**
     * Returns the copy-specific object typed as the base DfOperationObject, for callers that work
     * with any operation node.
     */
    public DfOperationObject getOperationObject()
    {
        DfCopyOperationObject copyOperationObject = null;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("getOperationObject", 1, new Parameter[0], getClass(), this, "DfOperationObject");
            copyOperationObject = m_oOpObject;
            return copyOperationObject;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof Error))
                throw ((Error)t);

            throw ((RuntimeException)t);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled)
                if (DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getOperationObject", 1, getClass(), this, thrown, copyOperationObject);
        }
    }

    public void setOperationObject(DfOperationObject oOpObject)
    {
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] arrayOfParameter = new Parameter[1];
                arrayOfParameter[0] = new Parameter(oOpObject, "oOpObject", "DfOperationObject");
                DfTracer.traceMethodEntrance("setOperationObject", 1, arrayOfParameter, getClass(), this, "void");
            }
            // A null argument passes the cast. After that, the name and id accessors that
            // dereference m_oOpObject throw NullPointerException.
            m_oOpObject = (DfCopyOperationObject)oOpObject;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof Error))
                throw ((Error)t);

            throw ((RuntimeException)t);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled)
                if (DfTracer.isEnabled())
                    DfTracer.traceMethodExit("setOperationObject", 1, getClass(), this, thrown);
        }
    }

    public IDfId getEffectiveDesinationFolderId()
      throws DfException
    {
        IDfId id = null;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("getEffectiveDesinationFolderId", 1, new Parameter[0], getClass(), this, "IDfId");
            IDfId destinationFolderId = getDestinationFolderId();
            // Example: if the node's cached folder id is null or reports isNull(), the folder set
            // on the whole DfCopyOperation is used; any non-null, non-empty node value takes
            // precedence.
            if ((destinationFolderId == null) || (destinationFolderId.isNull()))
                destinationFolderId = ((DfCopyOperation)getOperation()).getDestinationFolderId();
            id = destinationFolderId;
            return id;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);

            throw ((RuntimeException)t);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled)
                if (DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getEffectiveDesinationFolderId", 1, getClass(), this, thrown, id);
        }
    }

    public IDfVirtualDocumentNode getVirtualDocumentNode()
    {
        IDfVirtualDocumentNode virtualDocumentNode = null;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("getVirtualDocumentNode", 1, new Parameter[0], getClass(), this, "IDfVirtualDocumentNode");
            // Returns the stored reference as is; no lookup or default is applied, so the result
            // is null until a node is set.
            virtualDocumentNode = m_vdocNode;
            return virtualDocumentNode;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof Error))
                throw ((Error)t);

            throw ((RuntimeException)t);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled)
                if (DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getVirtualDocumentNode", 1, getClass(), this, thrown, virtualDocumentNode);
        }
    }

    public void setVirtualDocumentNode(IDfVirtualDocumentNode vdocNode)
    {
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] arrayOfParameter = new Parameter[1];
                arrayOfParameter[0] = new Parameter(vdocNode, "vdocNode", "IDfVirtualDocumentNode");
                DfTracer.traceMethodEntrance("setVirtualDocumentNode", 1, arrayOfParameter, getClass(), this, "void");
            }
            // Replaces any earlier node; passing null detaches it again.
            m_vdocNode = vdocNode;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof Error))
                throw ((Error)t);

            throw ((RuntimeException)t);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled)
                if (DfTracer.isEnabled())
                    DfTracer.traceMethodExit("setVirtualDocumentNode", 1, getClass(), this, thrown);
        }
    }

    public boolean isFolder()
      throws DfException
    {
        // The initial true is overwritten on every normal path. It only reaches the exit trace if
        // getObjectId or getTypePart throws.
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("isFolder", 1, new Parameter[0], getClass(), this, "boolean");
            // Object id type tags: 0x0c cabinet, 0x0b folder
            int typePart = getObjectId().getTypePart();
            // Only the two container tags count; every other type part makes the result false.
            if ((typePart == 12) || (typePart == 11))
                result = true;
            else
                result = false;
            return result;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);

            throw ((RuntimeException)t);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled)
                if (DfTracer.isEnabled())
                    DfTracer.traceMethodExit("isFolder", 1, getClass(), this, thrown, result);
        }
    }

    protected DfCopyNode(IDfOperation oper)
      throws DfException
    {
        // super must run first, so the base node is already set up before the entrance trace is
        // logged.
        super(oper);
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] arrayOfParameter = new Parameter[1];
                arrayOfParameter[0] = new Parameter(oper, "oOper", "IDfOperation");
                // Unlike the other methods, the entrance trace names DfCopyNode itself instead of
                // getClass(), which could be a subclass.
                DfTracer.traceMethodEntrance("<init>", 68, arrayOfParameter, dfCopyNodeClass == null ? (dfCopyNodeClass = classForName("com.seldevia.operations.DfCopyNode")) : dfCopyNodeClass, this, null);
            }
            // The operation must be a DfOperation or this cast throws ClassCastException. It is
            // then rethrown as a RuntimeException and construction fails.
            m_oOpObject = new DfCopyOperationObject((DfOperation)oper);
            // Explicitly left empty; a vdoc node is attached later through setVirtualDocumentNode.
            m_vdocNode = null;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);

            throw ((RuntimeException)t);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled)
                if (DfTracer.isEnabled())
                    DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, thrown);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError carrying the
     * same message, so the caller's conditional expression needs no handler.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
