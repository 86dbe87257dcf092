/*
 * Holds the per-object state of a delete operation. That state is a property bag created once in
 * the constructor, an optional repository object that can be set directly, and a flag recording
 * that only a folder link was removed. Most accessors forward to that bag, so whatever they change
 * is the bag that getOpProperties returns. Every method except classForName and the link-flag pair
 * has the same shape: when global and local tracing are both on it logs entry, runs its body,
 * keeps any Throwable, and logs exit with that Throwable and the result in a finally block.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfDeleteOperationObject extends DfOperationObject
{
    /**
     * Cached Class of this type, filled by classForName on the first traced construction; it stays
     * null while tracing is off.
     */
    static Class dfDeleteOperationObjectClass;

    /**
     * Created once per instance and never replaced, so the getters and setters below all work on
     * the same bag that getOpProperties returns.
     */
    private DfDelOpObjProps m_oOpProps;

    /**
     * Null until setObject is called; while it is null, getObject falls back to the base class
     * lookup.
     */
    private IDfSysObject m_object;

    /**
     * Set when only the object's link to the deleted folder was removed, and the object itself kept.
     */
    private boolean m_objectLinkDeleted;

    /**
     * The base constructor runs before any tracing, so the entrance trace is logged only after the
     * superclass is built. The property bag is created inside the traced block, so a failure there
     * is passed to the exit trace before it is rethrown.
     */
    public DfDeleteOperationObject(com.seldevia.operations.impl.IOperation oOper)
        throws DfException
    {
        super(oOper);
        Throwable throwable = null;
        try
        {
            // The class argument is resolved lazily: the first traced construction looks the class
            // up by name and caches it in the static field, and later ones reuse the cached value.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] {
                    new Parameter(oOper, "oOper", "DfOperation") }, dfDeleteOperationObjectClass != null ? dfDeleteOperationObjectClass : (dfDeleteOperationObjectClass = classForName("com.seldevia.operations.DfDeleteOperationObject")), this, null);
            m_oOpProps = new DfDelOpObjProps();
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            // Exit is traced even when construction fails, with the caught Throwable, or with null
            // on success.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, throwable);
        }
    }

    public DfOpObjProps getOpProperties()
    {
        Object result = null;
        Throwable throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getOpProperties", 1, new Parameter[0], getClass(), this, "DfOpObjProps");
            // Returns the field itself, so a caller that changes the returned bag changes what the
            // delegating accessors below report.
            result = m_oOpProps;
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
                DfTracer.traceMethodExit("getOpProperties", 1, getClass(), this, throwable, result);
        }
        return (DfOpObjProps)result;
    }

    public boolean isObjectDeleted()
    {
        // The initial true only reaches the exit trace if the delegated call throws; on success it
        // is replaced by the answer from the property bag.
        boolean result = true;
        Throwable throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isObjectDeleted", 1, new Parameter[0], getClass(), this, "boolean");
            result = m_oOpProps.isObjectDeleted();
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
                DfTracer.traceMethodExit("isObjectDeleted", 1, getClass(), this, throwable, result);
        }
        return result;
    }

    public void setIsObjectDeleted(boolean fIsObjDeleted)
    {
        Throwable throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setIsObjectDeleted", 1, new Parameter[] {
                    new Parameter(fIsObjDeleted, "fIsObjDeleted", "boolean") }, getClass(), this, "void");
            m_oOpProps.setIsObjectDeleted(fIsObjDeleted);
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setIsObjectDeleted", 1, getClass(), this, throwable);
        }
    }

    public IDfId getOrigObjId()
    {
        Object result = null;
        Throwable throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getOrigObjId", 1, new Parameter[0], getClass(), this, "IDfId");
            // Delegates to the shared property bag rather than keeping a separate copy in this
            // object.
            result = m_oOpProps.getOrigObjId();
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
                DfTracer.traceMethodExit("getOrigObjId", 1, getClass(), this, throwable, result);
        }
        return (IDfId)result;
    }

    public void setOrigObjId(IDfId oId)
    {
        Throwable throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setOrigObjId", 1, new Parameter[] {
                    new Parameter(oId, "oId", "IDfId") }, getClass(), this, "void");
            m_oOpProps.setOrigObjId(oId);
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setOrigObjId", 1, getClass(), this, throwable);
        }
    }

    public DfException getCantDeleteException()
    {
        Object result = null;
        Throwable throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getCantDeleteException", 1, new Parameter[0], getClass(), this, "DfException");
            // The exception is held in the property bag as a value and handed back here, not
            // thrown.
            result = m_oOpProps.getCantDeleteException();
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
                DfTracer.traceMethodExit("getCantDeleteException", 1, getClass(), this, throwable, result);
        }
        return (DfException)result;
    }

    public void setCantDeleteException(DfException e)
    {
        Throwable throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setCantDeleteException", 1, new Parameter[] {
                    new Parameter(e, "e", "DfException") }, getClass(), this, "void");
            m_oOpProps.setCantDeleteException(e);
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCantDeleteException", 1, getClass(), this, throwable);
        }
    }

    public IDfSysObject getObject()
        throws DfException
    {
        // Each return assigns result first, so the finally block can pass the returned object to
        // the exit trace even though control leaves from inside the try.
        IDfSysObject result = null;
        Throwable throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getObject", 1, new Parameter[0], getClass(), this, "IDfSysObject");
            // An object set explicitly takes precedence over the one the base class resolves
            if(m_object == null)
                return (result = super.getObject());
            else
                return (result = m_object);
        }
        catch(Throwable e)
        {
            throwable = e;
            // A DfException from the base lookup is rethrown unchanged, which matches this
            // method's throws clause.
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
                DfTracer.traceMethodExit("getObject", 1, getClass(), this, throwable, result);
        }
    }

    public void setObject(IDfSysObject obj)
    {
        Throwable throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setObject", 1, new Parameter[] {
                    new Parameter(obj, "obj", "IDfSysObject") }, getClass(), this, "void");
            // Passing null clears the override, after which getObject again uses the base class
            // lookup.
            m_object = obj;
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
                DfTracer.traceMethodExit("setObject", 1, getClass(), this, throwable);
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the tracing calls
     * that use it need no checked-exception handling.
     */
    static Class classForName(String className)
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

    /**
     * Not traced, unlike most other methods here; it reads false until setObjectLinkDeleted is
     * called.
     */
    public boolean isObjectLinkDeleted()
    {
        return m_objectLinkDeleted;
    }

    /**
     * The flag is one-way: no method here sets it back to false.
     */
    public void setObjectLinkDeleted()
    {
        m_objectLinkDeleted = true;
    }
}
