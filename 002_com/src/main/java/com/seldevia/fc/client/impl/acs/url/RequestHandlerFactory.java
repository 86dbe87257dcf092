/*
 * Hands out protocol-specific content request handlers from one shared, lazily created
 * RequestHandlerFactoryImpl, and logs a warning when a protocol has no handler or is reported
 * unsupported. A preferences observer is created while this class initializes and registers itself
 * with DfPreferences; on any preference change it drops the shared instance, so the next lookup
 * builds a new one. Most methods wrap their work in entrance and exit trace calls that run only
 * when both the global trace flag and DfTracer.isEnabled are true. Class objects needed for
 * tracing and logging are resolved on first use through loadClass and then cached in static
 * fields.
 */
package com.seldevia.fc.client.impl.acs.url;

import com.seldevia.fc.client.impl.acs.AcsLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;

public class RequestHandlerFactory
{

    /**
     * Cached Class objects, filled the first time a trace or log line needs them by the "== null ?
     * (field = loadClass(...)) : field" pattern and reused after that.
     */
    static Class classRequestHandlerFactory;
    static Class classIDfAcsContentRequestHandler;
    static Class classRequestHandlerFactoryMyObserver;
    /**
     * Null until the first getInstance call, and set back to null by releaseInstance; both methods
     * are static synchronized, so reads and writes of this field share the class monitor.
     */
    private static RequestHandlerFactoryImpl s_instance = null;

    /**
     * Delegates the lookup to the shared impl; a null handler is logged with the interface name,
     * the protocol and the caller's text, and is then still returned, so callers must check for
     * null.
     */
    public static IDfAcsContentRequestHandler getHandler(String protocol, Object caller)
    {
        // Declared outside the try so the finally block can hand either the thrown failure or the
        // result to traceMethodExit.
        Throwable throwable = null;
        IDfAcsContentRequestHandler returnValue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getHandler", 9, new Parameter[] {
                    new Parameter(protocol, "protocol", "String"), new Parameter(caller, "caller", "Object")
                }, classRequestHandlerFactory == null ? (classRequestHandlerFactory = loadClass("com.seldevia.fc.client.impl.acs.url.RequestHandlerFactory")) : classRequestHandlerFactory, null, "IDfAcsContentRequestHandler");
            // getInstance may build a new impl here if a preference change released the previous
            // one since the last call.
            IDfAcsContentRequestHandler handler = getInstance().getRequestHandler(protocol);
            if(handler == null)
                AcsLogger.warn("DFC_ACS_PROTOCOL_HANDLER_NOT_FOUND", new String[] {
                    (classIDfAcsContentRequestHandler == null ? (classIDfAcsContentRequestHandler = loadClass("com.seldevia.fc.client.impl.acs.url.IDfAcsContentRequestHandler")) : classIDfAcsContentRequestHandler).getName(), protocol, AcsLogger.toString(caller)
                });
            returnValue = handler;
        }
        catch(Throwable e)
        {
            // Records the failure so the exit trace in finally reports it, then rethrows it cast
            // to Error or RuntimeException.
            throwable = e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getHandler", 9, classRequestHandlerFactory == null ? (classRequestHandlerFactory = loadClass("com.seldevia.fc.client.impl.acs.url.RequestHandlerFactory")) : classRequestHandlerFactory, null, throwable, returnValue);
        }
        return returnValue;
    }

    /**
     * Same flow as getHandler but asks the impl for a yes/no answer, and logs the same warning key
     * when the answer is false.
     */
    public static boolean isSupported(String protocol, Object caller)
    {
        Throwable throwable = null;
        // Starts as true and is replaced by the impl's answer once the lookup returns; if the
        // lookup throws, the exit trace receives this initial true with the exception.
        boolean returnValue = true;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isSupported", 9, new Parameter[] {
                    new Parameter(protocol, "protocol", "String"), new Parameter(caller, "caller", "Object")
                }, classRequestHandlerFactory == null ? (classRequestHandlerFactory = loadClass("com.seldevia.fc.client.impl.acs.url.RequestHandlerFactory")) : classRequestHandlerFactory, null, "boolean");
            boolean supported = getInstance().isSupported(protocol);
            if(!supported)
                AcsLogger.warn("DFC_ACS_PROTOCOL_HANDLER_NOT_FOUND", new String[] {
                    (classIDfAcsContentRequestHandler == null ? (classIDfAcsContentRequestHandler = loadClass("com.seldevia.fc.client.impl.acs.url.IDfAcsContentRequestHandler")) : classIDfAcsContentRequestHandler).getName(), protocol, AcsLogger.toString(caller)
                });
            returnValue = supported;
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
                DfTracer.traceMethodExit("isSupported", 9, classRequestHandlerFactory == null ? (classRequestHandlerFactory = loadClass("com.seldevia.fc.client.impl.acs.url.RequestHandlerFactory")) : classRequestHandlerFactory, null, throwable, returnValue);
        }
        return returnValue;
    }

    /**
     * Creates the impl on the first call, and again on the first call after each releaseInstance;
     * synchronization keeps two threads from each creating their own instance at the same moment.
     */
    private static synchronized RequestHandlerFactoryImpl getInstance()
    {
        Throwable throwable = null;
        RequestHandlerFactoryImpl returnValue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getInstance", 26, new Parameter[0], classRequestHandlerFactory == null ? (classRequestHandlerFactory = loadClass("com.seldevia.fc.client.impl.acs.url.RequestHandlerFactory")) : classRequestHandlerFactory, null, "RequestHandlerFactoryImpl");
            // Example: after a preference change sets s_instance to null, the next getHandler call
            // reaches this check, builds a new impl and keeps it for later calls.
            if(s_instance == null)
                s_instance = new RequestHandlerFactoryImpl();
            returnValue = s_instance;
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
                DfTracer.traceMethodExit("getInstance", 26, classRequestHandlerFactory == null ? (classRequestHandlerFactory = loadClass("com.seldevia.fc.client.impl.acs.url.RequestHandlerFactory")) : classRequestHandlerFactory, null, throwable, returnValue);
        }
        return returnValue;
    }

    /**
     * Holds the same monitor as getInstance, so a reset cannot land between its null check and the
     * assignment.
     */
    private static synchronized void releaseInstance()
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("releaseInstance", 26, new Parameter[0], classRequestHandlerFactory == null ? (classRequestHandlerFactory = loadClass("com.seldevia.fc.client.impl.acs.url.RequestHandlerFactory")) : classRequestHandlerFactory, null, "void");
            // Only clears the shared reference; a handler already returned to a caller stays
            // usable by that caller.
            s_instance = null;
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
                DfTracer.traceMethodExit("releaseInstance", 26, classRequestHandlerFactory == null ? (classRequestHandlerFactory = loadClass("com.seldevia.fc.client.impl.acs.url.RequestHandlerFactory")) : classRequestHandlerFactory, null, throwable);
        }
    }

    /**
     * Does nothing beyond tracing, since every factory member that does work is static.
     */
    public RequestHandlerFactory()
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], classRequestHandlerFactory == null ? (classRequestHandlerFactory = loadClass("com.seldevia.fc.client.impl.acs.url.RequestHandlerFactory")) : classRequestHandlerFactory, this, null);
            DfTracer.traceMethodExit("<init>", 65, classRequestHandlerFactory == null ? (classRequestHandlerFactory = loadClass("com.seldevia.fc.client.impl.acs.url.RequestHandlerFactory")) : classRequestHandlerFactory, this, null);
        }
    }

    /**
     * Built during static initialization of this class, so the observer registers with
     * DfPreferences the first time the class is initialized, before any lookup runs.
     */
    private static final MyObserver s_observer = new MyObserver();

    // Resolves a class by name, reporting a missing class as NoClassDefFoundError.
    static Class loadClass(final String className) {
      try {
        return Class.forName(className);
      } catch (final ClassNotFoundException ex) {
        // initCause keeps the ClassNotFoundException as the cause, and the cast is needed because
        // initCause is declared to return Throwable.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
      }
    }
    /**
     * Preference listener whose only effect is to reset the factory's shared impl.
     */
    private static class MyObserver
        implements IPreferencesObserver
    {

        /**
         * Ignores which preference changed, so every change, however unrelated, discards the
         * shared impl.
         */
        public void update(TypedPreferences observable, String arg)
        {
            Throwable throwable = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("update", 1, new Parameter[] {
                        new Parameter(observable, "o", "Observable"), new Parameter(arg, "arg", "Object")
                    }, getClass(), this, "void");
                // Clears the shared reference under the class monitor; the next getHandler or
                // isSupported call then builds a new impl.
                RequestHandlerFactory.releaseInstance();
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
                    DfTracer.traceMethodExit("update", 1, getClass(), this, throwable);
            }
        }

        /**
         * Runs from the s_observer initializer; a RuntimeException thrown here reaches the first
         * user of the class as an ExceptionInInitializerError.
         */
        public MyObserver()
        {
            Throwable throwable = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], classRequestHandlerFactoryMyObserver == null ? (classRequestHandlerFactoryMyObserver = loadClass("com.seldevia.fc.client.impl.acs.url.RequestHandlerFactory$MyObserver")) : classRequestHandlerFactoryMyObserver, this, null);
                // Registering in the constructor means the observer is listening as soon as it
                // exists, with no separate start call.
                DfPreferences.access().addObserver(this);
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
                    DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
            }
        }
    }

}
