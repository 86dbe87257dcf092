package com.seldevia.operations;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Lightweight stand-in for a sysobject that only carries the object id, the chronicle id
 * and the object name. All other operations are unsupported.
 */
public class DfFakeSysObject implements IDfSysObject
{

    /**
     * Assigned only in the constructor. No method of this class changes the fields afterwards,
     * because setObjectName throws instead.
     */
    private com.seldevia.fc.common.IDfId  m_objectId;
    private com.seldevia.fc.common.IDfId  m_chronicleId;
    private java.lang.String m_objectName;

    /**
     * Package-private, so instances can only be created from within com.seldevia.operations.
     */
    DfFakeSysObject(IDfId objectId, IDfId chronicleId, String objectName)
    {
        Throwable thrown = null;
        try
        {
            // The static flag is tested first, and && short-circuits, so with global tracing off,
            // isEnabled() is not called and no Parameter array is built.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[3];
                // Trace names and type labels are literal strings, so renaming a Java parameter
                // does not change what the trace shows.
                parameters[0] = new Parameter(objectId, "objectId", "IDfId");
                parameters[1] = new Parameter(chronicleId, "chronicleId", "IDfId");
                parameters[2] = new Parameter(objectName, "objectName", "String");
                // The numeric argument is passed unchanged, and the exit call below passes the
                // same value. Keep each entrance and exit pair in step.
                DfTracer.traceMethodEntrance("<init>", 192, parameters, DfFakeSysObject.class, this, null);
            }
            // No null check and no copy. The ids and the name are held exactly as passed, and the
            // getters hand back these same references.
            m_objectId = objectId;
            m_chronicleId = chronicleId;
            m_objectName = objectName;
        }
        catch (Throwable e)
        {
            // Recorded before rethrowing so the finally block can pass the failure to the exit
            // trace.
            thrown = e;
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            // The constructor declares no checked exception, so anything caught here is an Error
            // or a RuntimeException and this cast cannot fail. If a call throwing a checked
            // exception is added to the body, this still compiles, but the cast would throw
            // ClassCastException and hide the real cause.
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // Runs on both normal and exceptional exit. It sees the exception through thrown,
                // which is still null when the body completes.
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown);
            }
        }
    }

    /**
     * Returns the name given to the constructor, which may be null. This is one of only three
     * accessors that do not throw.
     */
    public String getObjectName() throws DfException
    {
        String result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getObjectName", 1, new Parameter[0], getClass(), this, "String");
            }
            // Stored in result before returning so the finally block can log the returned value.
            result = m_objectName;
            return result;
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            // DfException is the only checked exception this method declares, so once it and Error
            // are handled, whatever is left must be a RuntimeException. The caller always receives
            // the same exception object that was caught, never a wrapper.
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getObjectName", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Returns the object id given to the constructor, unchanged and possibly null.
     */
    public IDfId getObjectId() throws DfException
    {
        IDfId result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getObjectId", 1, new Parameter[0], getClass(), this, "IDfId");
            }
            result = m_objectId;
            return result;
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Returns the chronicle id given to the constructor, unchanged and possibly null.
     */
    public IDfId getChronicleId() throws DfException
    {
        IDfId result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getChronicleId", 1, new Parameter[0], getClass(), this, "IDfId");
            }
            result = m_chronicleId;
            return result;
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getChronicleId", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Always throws; this object carries no session.
     */
    public IDfSession getSession()
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getSession", 1, new Parameter[0], getClass(), this, "IDfSession");
            }
            // getSession declares no checked exception, so DfUnsupportedOperationException must be
            // unchecked here. It leaves through the RuntimeException rethrow below, and callers
            // get no compile-time warning that this method always fails.
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // null is passed as the result because this method never returns normally.
                DfTracer.traceMethodExit("getSession", 1, getClass(), this, thrown, null);
            }
        }
    }

    /**
     * Always throws; the stored name cannot be changed after construction.
     */
    public void setObjectName(java.lang.String objectName) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(objectName, "objectName", "String");
                DfTracer.traceMethodEntrance("setObjectName", 1, parameters, getClass(), this, "void");
            }
            // The argument is not stored anywhere. It appears only in the entrance trace.
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setObjectName", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Always throws; no type name is held.
     */
    public java.lang.String getTypeName() throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getTypeName", 1, new Parameter[0], getClass(), this, "String");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTypeName", 1, getClass(), this, thrown, null);
            }
        }
    }

    /**
     * Always throws; no attribute is appended. The append, title, subject and author methods below
     * behave the same way.
     */
    public void appendBoolean(java.lang.String s, boolean flag) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                // The first argument is traced as "attrName" and the second as "value", whatever
                // the Java parameters are called. The other append methods follow the same
                // convention.
                parameters[0] = new Parameter(s, "attrName", "String");
                parameters[1] = new Parameter(flag, "value", "boolean");
                DfTracer.traceMethodEntrance("appendBoolean", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("appendBoolean", 1, getClass(), this, thrown);
            }
        }
    }

    public java.lang.String getTitle() throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getTitle", 1, new Parameter[0], getClass(), this, "String");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTitle", 1, getClass(), this, thrown, null);
            }
        }
    }

    public void appendDouble(java.lang.String s, double d) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(s, "attrName", "String");
                parameters[1] = new Parameter(d, "value", "double");
                DfTracer.traceMethodEntrance("appendDouble", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("appendDouble", 1, getClass(), this, thrown);
            }
        }
    }

    public void setTitle(java.lang.String s) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(s, "title", "String");
                DfTracer.traceMethodEntrance("setTitle", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setTitle", 1, getClass(), this, thrown);
            }
        }
    }

    public void appendId(java.lang.String s, IDfId dfid) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(s, "attrName", "String");
                parameters[1] = new Parameter(dfid, "value", "IDfId");
                DfTracer.traceMethodEntrance("appendId", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("appendId", 1, getClass(), this, thrown);
            }
        }
    }

    public java.lang.String getSubject() throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getSubject", 1, new Parameter[0], getClass(), this, "String");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getSubject", 1, getClass(), this, thrown, null);
            }
        }
    }

    public void appendInt(java.lang.String s, int i) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(s, "attrName", "String");
                parameters[1] = new Parameter(i, "value", "int");
                DfTracer.traceMethodEntrance("appendInt", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("appendInt", 1, getClass(), this, thrown);
            }
        }
    }

    public void setSubject(java.lang.String s) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(s, "subject", "String");
                DfTracer.traceMethodEntrance("setSubject", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setSubject", 1, getClass(), this, thrown);
            }
        }
    }

    public void appendString(java.lang.String s, java.lang.String s1) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(s, "attrName", "String");
                parameters[1] = new Parameter(s1, "value", "String");
                DfTracer.traceMethodEntrance("appendString", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("appendString", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * The index is not range-checked. Any value, negative or otherwise, gets the same exception.
     */
    public java.lang.String getAuthors(int i) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(i, "index", "int");
                DfTracer.traceMethodEntrance("getAuthors", 1, parameters, getClass(), this, "String");
            }
            // Every unsupported method uses the same bundle message, so the message alone does not
            // say which method was called. The method name appears only in the trace.
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getAuthors", 1, getClass(), this, thrown, null);
            }
        }
    }

    public void appendTime(java.lang.String s, IDfTime dftime) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(s, "attrName", "String");
                parameters[1] = new Parameter(dftime, "value", "IDfTime");
                DfTracer.traceMethodEntrance("appendTime", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("appendTime", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Always throws despite the int return type; callers cannot use it to find out how many
     * authors there are.
     */
    public int getAuthorsCount() throws DfException
    {
        // Stays 0 because the body always throws. The exit trace therefore records 0 alongside the
        // exception rather than a real count.
        int result = 0;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getAuthorsCount", 1, new Parameter[0], getClass(), this, "int");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getAuthorsCount", 1, getClass(), this, thrown, result);
            }
        }
    }
}
