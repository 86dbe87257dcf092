/*
 * Wraps another IProxyHandler and forwards the data and implementation accessors and
 * ____initHandler____ to it, so one handler can sit in front of another. The inner handler is kept
 * in m_proxy, set by ____setProxy____ and returned by ____getProxy____. The forwarding methods
 * dereference it directly, so it must be set before any of them runs, or they fail with
 * NullPointerException. Each method surrounds its work with DfTracer entry and exit calls when the
 * global flag and isEnabled() are both true. These calls pass the method name and arguments, and
 * on exit any thrown failure and the result.
 */
package com.seldevia.fc.util.reflection.proxy;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Proxy handler that delegates data and implementation access to another proxy handler.
 */
public class BaseDoubleProxy
    implements IProxyHandler, IDoubleProxyHandler
{

    /**
     * Inner handler that receives every forwarded call; null until ____setProxy____ is called, and
     * replaced by any later call to it.
     */
    private IProxyHandler m_proxy;

    /**
     * Only stores the handler and does not call it; null is accepted, after which the forwarding
     * methods throw NullPointerException.
     */
    public void ____setProxy____(IProxyHandler proxy)
    {
        Throwable tracerException = null;
        
        FieldAccessors tracerFieldAccessors[] = null;

        try
        {
        // Trace calls pass getClass(), so an instance of a subclass is reported under its own
        // runtime class.
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
        Parameter parameters[] = new Parameter[1];
        parameters[0] = new Parameter(proxy, "proxy", "IProxyHandler");
        DfTracer.traceMethodEntrance("____setProxy____", 1, parameters, getClass(), this, "void");
        }
        m_proxy = proxy;
          
        }catch (Throwable t)
        {
            // Recorded for the exit trace in the finally block; the casts below rely on the body
            // declaring no checked exceptions, so anything that is not an Error is treated as a
            // RuntimeException.
            tracerException = t;
            if (t instanceof Error)
            throw (Error) t;
            throw (RuntimeException) t;
        }
        
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("____setProxy____", 1, getClass(), this, tracerException);
        }
        
    }

    /**
     * Returns whatever ____setProxy____ last stored, or null if it has never been called.
     */
    public IProxyHandler ____getProxy____()
    {
        IProxyHandler tracerReturnValue = null;
        Throwable tracerException = null;
        
        FieldAccessors tracerFieldAccessors[] = null;

        try
        {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
        Parameter parameters[] = new Parameter[0];
        DfTracer.traceMethodEntrance("____getProxy____", 1, parameters, getClass(), this, "IProxyHandler");
        }
        return tracerReturnValue = m_proxy;
         
        }catch (Throwable t)
        {
            tracerException = t;
            if (t instanceof Error)
            throw (Error) t;
            throw (RuntimeException) t;
        }
        
        finally
        {
            // Runs after both a return and a throw; after a throw tracerReturnValue is still null,
            // and the gate is read afresh rather than reused from entry.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("____getProxy____", 1, getClass(), this, tracerException, tracerReturnValue);
        }
        
        
    }

    public Object ____getData____()
    {
        Object tracerReturnValue = null;
        Throwable tracerException = null;
        
        FieldAccessors tracerFieldAccessors[] = null;

        try
        {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
        Parameter parameters[] = new Parameter[0];
        DfTracer.traceMethodEntrance("____getData____", 1, parameters, getClass(), this, "Object");
        }
        // The result comes straight from the inner handler; if that call throws, the exception is
        // passed to the exit trace and then rethrown.
        return tracerReturnValue = m_proxy.____getData____();
        }
         catch (Throwable t)
        {
            tracerException = t;
            if (t instanceof Error)
            throw (Error) t;
            throw (RuntimeException) t;
        }
        
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("____getData____", 1, getClass(), this, tracerException, tracerReturnValue);
        }
        
    }

    public Object ____getImp____()
    {
        Object tracerReturnValue = null;
        Throwable tracerException = null;
        
        FieldAccessors tracerFieldAccessors[] = null;

        try
        {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
        Parameter parameters[] = new Parameter[0];
        DfTracer.traceMethodEntrance("____getImp____", 1, parameters, getClass(), this, "Object");
        }
        // Same forwarding as ____getData____, for the implementation object.
        return tracerReturnValue = m_proxy.____getImp____();
        
        }catch (Throwable t)
        {
            tracerException = t;
            if (t instanceof Error)
            throw (Error) t;
            throw (RuntimeException) t;
        }
        
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("____getImp____", 1, getClass(), this, tracerException, tracerReturnValue);
        }
        
    }

    /**
     * Passes both the implementation and the data to the inner handler in one call and keeps no
     * copy of either here.
     */
    public void ____initHandler____(Object imp, Object data)
    {
        Throwable tracerException = null;
        
        FieldAccessors tracerFieldAccessors[] = null;

        try
        {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
        Parameter parameters[] = new Parameter[2];
        parameters[0] = new Parameter(imp, "imp", "Object");
        parameters[1] = new Parameter(data, "data", "Object");
        DfTracer.traceMethodEntrance("____initHandler____", 1, parameters, getClass(), this, "void");
        }
        m_proxy.____initHandler____(imp, data);
            
        }catch (Throwable t)
        {
            tracerException = t;
            if (t instanceof Error)
            throw (Error) t;
            throw (RuntimeException) t;
        }
        
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("____initHandler____", 1, getClass(), this, tracerException);
        }
    }

    /**
     * Forwards the new data object without storing it, so later ____getData____ calls answer from
     * the inner handler.
     */
    public void ____setData____(Object data)
    {
        Throwable tracerException = null;
        
        FieldAccessors tracerFieldAccessors[] = null;

        try
        {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
        Parameter parameters[] = new Parameter[1];
        parameters[0] = new Parameter(data, "data", "Object");
        DfTracer.traceMethodEntrance("____setData____", 1, parameters, getClass(), this, "void");
        }
        m_proxy.____setData____(data);
        
        }catch (Throwable t)
        {
            tracerException = t;
            if (t instanceof Error)
            throw (Error) t;
            throw (RuntimeException) t;
        }
        
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("____setData____", 1, getClass(), this, tracerException);
        }
        
    }

    /**
     * Forwards the new implementation object; as with data, nothing is cached in this wrapper.
     */
    public void ____setImp____(Object imp)
    {
        Throwable tracerException = null;
        
        FieldAccessors tracerFieldAccessors[] = null;

        try
        {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
        Parameter parameters[] = new Parameter[1];
        parameters[0] = new Parameter(imp, "imp", "Object");
        DfTracer.traceMethodEntrance("____setImp____", 1, parameters, getClass(), this, "void");
        }
        m_proxy.____setImp____(imp);
        
        }catch (Throwable t)
        {
            tracerException = t;
            if (t instanceof Error)
            throw (Error) t;
            throw (RuntimeException) t;
        }
        
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("____setImp____", 1, getClass(), this, tracerException);
        }
        
    }
        /**
         * Lazily resolved Class for BaseDoubleProxy, used only by the constructor's trace calls.
         */
        static Class baseDoubleProxyClass;

    public BaseDoubleProxy()
    {
        // Read once so that the exit trace is written exactly when the entry trace was, even if
        // tracing is switched during construction.
        boolean traceGateAFm0 = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
        if(traceGateAFm0)
        {
        Parameter parameters[] = new Parameter[0];
        // Unlike the other methods, the constructor reports the fixed BaseDoubleProxy class rather
        // than getClass(), so a subclass under construction is traced as BaseDoubleProxy.
        DfTracer.traceMethodEntrance("<init>", 65, parameters, baseDoubleProxyClass == null ? (baseDoubleProxyClass = classForName("com.seldevia.fc.util.reflection.proxy.BaseDoubleProxy")) : baseDoubleProxyClass, this, null);
        }
        
        if(traceGateAFm0)
        {
        Throwable tracerException = null;
        DfTracer.traceMethodExit("<init>", 65, baseDoubleProxyClass == null ? (baseDoubleProxyClass = classForName("com.seldevia.fc.util.reflection.proxy.BaseDoubleProxy")) : baseDoubleProxyClass, this, tracerException);
        }
    }

    /**
     * Resolves a class for the trace calls, turning ClassNotFoundException into
     * NoClassDefFoundError with the original exception as its cause.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException x)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(x);
        }
    }
}
