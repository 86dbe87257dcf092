/*
 * Bundles a data-fork content request with an optional resource-fork content request and exposes
 * them as one ACS request. Every attribute accessor (URL, object id, protocol, compression,
 * recovery, offset, length, MIME type, transient fields) reads or writes the data request alone.
 * The resource request is reached only through getMacResourceFork and getResource. A second
 * constructor rebuilds both parts against a given ServerInfo and keeps a missing resource fork
 * missing. Each body runs inside a try/catch/finally: when tracing is on, the entrance is recorded
 * with the arguments, and the exit is recorded from the finally block with the result or the
 * thrown error.
 */
package com.seldevia.fc.client.impl.acs.request;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.impl.acs.config.ServerInfo;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * ACS request made of a data fork request and an optional Mac resource fork request.
 * Every member is wrapped with DfTracer entrance/exit tracing.
 */
public class DfAcsRequest
implements IDfAcsRequest
{

    /**
     * Stores both references exactly as given, with no null check and no copy. A null resource
     * means there is no resource fork, so getMacResourceFork and getResource return null. A null
     * data request makes every delegating method throw NullPointerException on first use.
     */
    public DfAcsRequest(DfAcsContentRequest data, DfAcsContentRequest resource)
    {
        super();
        // Stays null unless the body throws, so the exit trace can tell normal completion from
        // failure.
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            // The static global flag is tested first, so isEnabled() is only called when global
            // tracing is on. The Parameter array is allocated only inside this branch, so nothing
            // extra is built when tracing is off.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The array size matches the constructor's two arguments, in declaration order.
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(data, "data", "DfAcsContentRequest");
                __TRACER_PARAMETERS__[1] = new Parameter(resource, "resource", "DfAcsContentRequest");
                // The entrance is recorded before the fields are assigned, so the object handed to
                // the tracer still has null m_data and m_resource at this point.
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, DfAcsRequest.class, this, null);
            }
            // Caller-held references are kept, so later setter calls on the caller's
            // DfAcsContentRequest objects are visible through this request.
            m_data = data;
            m_resource = resource;
        }
        catch(Throwable throwable)
        {
            // Recording the throwable here lets the finally block pass it to traceMethodExit
            // before the exception leaves the constructor.
            __TRACER_EXCEPTION__ = throwable;
            // Errors are rethrown with their own type. Anything else is cast to RuntimeException,
            // which holds because the constructor body declares no checked exceptions.
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            // The finally block runs on both the normal and the exceptional path. The tracing
            // condition is evaluated again here, independently of the entrance check. The exit
            // names the method by getClass().getName() and the runtime class, so for a subclass
            // instance it reports the subclass, while the entrance reported DfAcsRequest.class.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Derives a new request from an existing one by rebuilding each present part with the
     * two-argument DfAcsContentRequest constructor and the given ServerInfo. The new object shares
     * no part objects with acsRequest. acsRequest must be non-null because its fields are read
     * directly. Java allows reading its private fields here because it is the same class.
     */
    public DfAcsRequest(DfAcsRequest acsRequest, ServerInfo cacsServerInfo)
    {
        super();
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(acsRequest, "acsRequest", "DfAcsRequest");
                __TRACER_PARAMETERS__[1] = new Parameter(cacsServerInfo, "cacsServerInfo", "ServerInfo");
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, DfAcsRequest.class, this, null);
            }
            // The data part is rebuilt unconditionally, since every delegating method depends on
            // it.
            m_data = new DfAcsContentRequest(acsRequest.m_data, cacsServerInfo);
            // The null check keeps the optional fork optional and avoids passing null into the
            // copying constructor. For example, a source of (D, null) yields (D', null), and a
            // source of (D, R) yields (D', R'), where each primed part is built from the original
            // and cacsServerInfo.
            if (acsRequest.m_resource == null)
                m_resource = null;
            else
                m_resource = new DfAcsContentRequest(acsRequest.m_resource, cacsServerInfo);
        }
        catch(Throwable throwable)
        {
            // Same capture-and-rethrow pattern as the first constructor, so failures from either
            // DfAcsContentRequest construction reach the exit trace.
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Returns the resource-fork request typed as the interface. It is the same object getResource
     * returns, and it is null when the request was built without a resource fork.
     */
    public IDfAcsContentRequest getMacResourceFork()
    {
        // This initial null is the value the exit trace reports if the body throws before the
        // assignment.
        IDfAcsContentRequest __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                // Unlike the constructors, which pass null, accessors pass their declared return
                // type name to the entrance trace.
                DfTracer.traceMethodEntrance("getMacResourceFork", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfAcsContentRequest");
            }
            // The result is assigned to the local before returning so that the finally block,
            // which runs after the return expression is evaluated, can hand the same value to
            // traceMethodExit.
            __TRACER_RETURN_VALUE__ = m_resource;
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            // Accessors use the exit overload that also takes the return value. Setters and
            // constructors use the one without it.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getMacResourceFork", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Builds the URL from the data request only. The resource fork contributes nothing to it, and
     * its URL has to be obtained through the resource getters.
     */
    public String makeURL()
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("makeURL", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            // Delegation happens at call time, so the URL reflects any compression, offset, length
            // or transient-field changes made before this call.
            __TRACER_RETURN_VALUE__ = m_data.makeURL();
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("makeURL", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * The object id comes from the data request. A resource fork built from the same source is not
     * consulted.
     */
    public IDfId getObjectId()
    {
        IDfId __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getObjectId", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfId");
            }
            // Throws NullPointerException if the data request was passed in as null.
            __TRACER_RETURN_VALUE__ = m_data.getObjectId();
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Returns the data request's protocol. The resource fork's protocol is not consulted.
     */
    public String getProtocol()
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getProtocol", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            __TRACER_RETURN_VALUE__ = m_data.getProtocol();
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getProtocol", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Reports the data request's compression flag only.
     */
    public boolean getCompression()
    {
        // The default true is what the exit trace records if m_data.getCompression() throws. For
        // example, a failure here is logged as exception plus true, not as a value actually read.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getCompression", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean");
            }
            __TRACER_RETURN_VALUE__ = m_data.getCompression();
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCompression", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Changes compression on the data request only. The resource fork keeps its own setting unless
     * it is changed through getResource or getMacResourceFork.
     */
    public void setCompression(boolean compression)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                // The primitive argument is recorded as the single traced parameter before being
                // forwarded.
                __TRACER_PARAMETERS__[0] = new Parameter(compression, "compression", "boolean");
                DfTracer.traceMethodEntrance("setCompression", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            m_data.setCompression(compression);
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCompression", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Reports the data request's recovery flag. The resource fork is not consulted.
     */
    public boolean getRecovery()
    {
        // As with compression, true is the value the exit trace reports when the delegated call
        // fails.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getRecovery", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean");
            }
            __TRACER_RETURN_VALUE__ = m_data.getRecovery();
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRecovery", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Affects the data request only. A resource fork keeps whatever recovery setting it already
     * had.
     */
    public void setRecovery(boolean recovery)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(recovery, "recovery", "boolean");
                DfTracer.traceMethodEntrance("setRecovery", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            m_data.setRecovery(recovery);
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRecovery", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Offset of the data content as held by the data request.
     */
    public long getContentOffset()
    {
        // 0L is reported to the exit trace when the delegated call throws, so a traced zero
        // alongside an exception is not a real offset.
        long __TRACER_RETURN_VALUE__ = 0L;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getContentOffset", 1, __TRACER_PARAMETERS__, getClass(), this, "long");
            }
            __TRACER_RETURN_VALUE__ = m_data.getContentOffset();
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getContentOffset", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Forwarded without any range check here. A negative or oversized offset reaches
     * DfAcsContentRequest unchanged, and that class decides what is accepted. The resource fork's
     * offset is untouched.
     */
    public void setContentOffset(long offset)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(offset, "offset", "long");
                DfTracer.traceMethodEntrance("setContentOffset", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // Offset and length are set by separate calls, and no consistency between them is
            // checked in this class.
            m_data.setContentOffset(offset);
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setContentOffset", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Length of the data content as held by the data request. The resource fork's length is
     * separate and is not added in.
     */
    public long getContentLength()
    {
        // The default 0L appears in the exit trace when the delegated call throws.
        long __TRACER_RETURN_VALUE__ = 0L;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getContentLength", 1, __TRACER_PARAMETERS__, getClass(), this, "long");
            }
            __TRACER_RETURN_VALUE__ = m_data.getContentLength();
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getContentLength", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Forwards the length unchecked to the data request. Setting it here does not change the
     * resource fork's length.
     */
    public void setContentLength(long length)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(length, "length", "long");
                DfTracer.traceMethodEntrance("setContentLength", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            m_data.setContentLength(length);
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setContentLength", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Returns the data request's MIME type. A resource fork may hold a different one.
     */
    public String getMimeType()
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getMimeType", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            __TRACER_RETURN_VALUE__ = m_data.getMimeType();
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getMimeType", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * The value, including null, is forwarded as is. Any validation belongs to
     * DfAcsContentRequest.
     */
    public void setMimeType(String mimeType)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(mimeType, "mimeType", "String");
                DfTracer.traceMethodEntrance("setMimeType", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            m_data.setMimeType(mimeType);
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setMimeType", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Returns the name enumeration produced by the data request at call time.
     */
    public IDfEnumeration getTransientFieldNames()
    {
        IDfEnumeration __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getTransientFieldNames", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfEnumeration");
            }
            __TRACER_RETURN_VALUE__ = m_data.getTransientFieldNames();
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTransientFieldNames", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Returns the value enumeration produced by the data request. It is obtained by a separate
     * call from the names.
     */
    public IDfEnumeration getTransientFieldValues()
    {
        IDfEnumeration __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getTransientFieldValues", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfEnumeration");
            }
            __TRACER_RETURN_VALUE__ = m_data.getTransientFieldValues();
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTransientFieldValues", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Both strings are captured as traced parameters, then forwarded to the data request. Nothing
     * is checked here, so null, empty or repeated names are handled however DfAcsContentRequest
     * handles them. Fields added here are not added to the resource fork.
     */
    public void addTransientField(String name, String value)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "String");
                DfTracer.traceMethodEntrance("addTransientField", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // Only m_data is mutated. A resource fork that needs the same field must be given it
            // through getResource.
            m_data.addTransientField(name, value);
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addTransientField", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Returns the delimiter currently held by the data request.
     */
    public String getTransientDelimiter()
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getTransientDelimiter", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            __TRACER_RETURN_VALUE__ = m_data.getTransientDelimiter();
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTransientDelimiter", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Changes the delimiter on the data request only. It is forwarded with no check on null or
     * empty input.
     */
    public void setTransientDelimiter(String delimiter)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(delimiter, "delimiter", "String");
                DfTracer.traceMethodEntrance("setTransientDelimiter", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            m_data.setTransientDelimiter(delimiter);
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setTransientDelimiter", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Returns the stored data request itself, not a copy. Setters called on the result change this
     * request exactly as this class's own setters do.
     */
    public DfAcsContentRequest getData()
    {
        DfAcsContentRequest __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getData", 1, __TRACER_PARAMETERS__, getClass(), this, "DfAcsContentRequest");
            }
            // The same object is returned on every call, since m_data is final.
            __TRACER_RETURN_VALUE__ = m_data;
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getData", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Returns the same object as getMacResourceFork, typed as the concrete class. It is null when
     * no resource fork was supplied, so callers must check before use.
     */
    public DfAcsContentRequest getResource()
    {
        DfAcsContentRequest __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getResource", 1, __TRACER_PARAMETERS__, getClass(), this, "DfAcsContentRequest");
            }
            __TRACER_RETURN_VALUE__ = m_resource;
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getResource", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Assigned once in each constructor and never replaced. The referenced object stays mutable
     * through the delegating setters and through getData. It is the target of every attribute
     * accessor in this class.
     */
    private final DfAcsContentRequest m_data;
    /**
     * May be null. It is read only by getMacResourceFork, getResource and, on the source instance,
     * the copying constructor.
     */
    private final DfAcsContentRequest m_resource;
}
