/*
 * Gives a client built around a connection factory found by JNDI lookup, and hands out one session
 * manager per EJB context plus a shared process-wide instance. Each constructor chains toward the
 * factory constructor: the no-argument one builds an InitialContext, the context one looks up the
 * factory, and the factory one passes it to the superclass. Session managers live in a weak-keyed
 * map guarded by its own lock, while the shared client sits in a static field guarded by the class
 * lock. Every member except classForName wraps its body in entry and exit trace calls that run
 * only when global and local tracing are both on.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.connector.IDfConnectionFactory;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Map;
import java.util.WeakHashMap;

import javax.ejb.EJBContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class DfJ2EEClient extends DfClientSupport
{

    /**
     * Builds the client from a fresh InitialContext, so the JNDI environment comes from whatever
     * the runtime supplies; a failed lookup surfaces as NamingException before any tracing here
     * happens.
     */
    public DfJ2EEClient() throws NamingException
    {
        // Chained constructors finish first, so their entry and exit traces are emitted before
        // this one's, giving three separate trace pairs for one construction.
        this(new InitialContext());
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfJ2EEClientClass == null ? (dfJ2EEClientClass = classForName("com.seldevia.fc.client.DfJ2EEClient")) : dfJ2EEClientClass, this, null);
        }
        catch(Throwable e)
        {
            // NamingException and errors are rethrown unchanged; anything else is cast to
            // RuntimeException, since NamingException is the only checked exception this
            // constructor may throw.
            thrown = e;
            if(thrown instanceof NamingException)
                throw (NamingException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            throw (RuntimeException)thrown;
        }
        finally
        {
            // thrown is still null on normal completion, so the exit trace shows no
            // exception.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }

    /**
     * Looks the connection factory up in the given context before the superclass is built; the
     * lookup has to be a static call because no instance exists yet when its result is passed to
     * this().
     */
    public DfJ2EEClient(Context context) throws NamingException
    {
        this(lookupConnectionFactory(context));
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(context, "context", "Context");
                DfTracer.traceMethodEntrance("<init>", 65, parameters, dfJ2EEClientClass == null ? (dfJ2EEClientClass = classForName("com.seldevia.fc.client.DfJ2EEClient")) : dfJ2EEClientClass, this, null);
            }
        }
        catch(Throwable e)
        {
            thrown = e;
            if(thrown instanceof NamingException)
                throw (NamingException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }

    /**
     * Last constructor of the chain: the factory goes straight to the superclass, and only runtime
     * exceptions or errors can leave it, so it declares no checked exception.
     */
    public DfJ2EEClient(IDfConnectionFactory factory)
    {
        super(factory);
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(factory, "connectionFactory", "IDfConnectionFactory");
                DfTracer.traceMethodEntrance("<init>", 65, parameters, dfJ2EEClientClass == null ? (dfJ2EEClientClass = classForName("com.seldevia.fc.client.DfJ2EEClient")) : dfJ2EEClientClass, this, null);
            }
        }
        catch(Throwable e)
        {
            thrown = e;
            if(thrown instanceof Error)
                throw (Error)thrown;
            throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }

    /**
     * Always fails: the exception is recorded in thrown so the exit trace reports it with a null
     * result, then rethrown to the caller. Managers from this client come from getSessionManager
     * with an EJB context instead.
     */
    public IDfSessionManager newSessionManager()
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("newSessionManager", 1, new Parameter[0], getClass(), this, "IDfSessionManager");
            throw new UnsupportedOperationException("You can't create a J2EE session manager this way. Use getSessionManager() instead.");
        }
        catch(Throwable e)
        {
            thrown = e;
            if(thrown instanceof Error)
                throw (Error)thrown;
            throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("newSessionManager", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * The map lookup uses the context's equals and hashCode, so repeated calls with the same
     * context return the same manager, while a new context gets a new DfJ2EESessionManager built
     * with this client.
     */
    public IDfSessionManager getSessionManager(EJBContext context)
        throws NamingException
    {
        IDfSessionManager sessionManager = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(context, "ejbContext", "EJBContext");
                DfTracer.traceMethodEntrance("getSessionManager", 1, parameters, getClass(), this, "IDfSessionManager");
            }
            // One session manager per EJB context, created on first request
            synchronized(m_sessionManagers)
            {
                // The map is a WeakHashMap, which is not synchronized itself; holding its lock
                // across get and put keeps two threads from creating two managers for one context.
                IDfSessionManager manager = (IDfSessionManager)m_sessionManagers.get(context);
                if(manager == null)
                {
                    manager = new DfJ2EESessionManager(this, context);
                    m_sessionManagers.put(context, manager);
                }
                sessionManager = manager;
                // Returning inside the lock still runs the finally block, which traces
                // sessionManager as the result.
                return sessionManager;
            }
        }
        catch(Throwable e)
        {
            thrown = e;
            if(thrown instanceof NamingException)
                throw (NamingException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSessionManager", 1, getClass(), this, thrown, sessionManager);
        }
    }

    /**
     * Lazy shared instance: the class lock lets only the first successful call construct it. If
     * construction throws NamingException, s_client stays null and the next call tries again.
     */
    public static synchronized DfJ2EEClient getLocalClient()
        throws NamingException
    {
        DfJ2EEClient client = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getLocalClient", 25, new Parameter[0], dfJ2EEClientClass == null ? (dfJ2EEClientClass = classForName("com.seldevia.fc.client.DfJ2EEClient")) : dfJ2EEClientClass, null, "DfJ2EEClient");
            if(s_client == null)
                s_client = new DfJ2EEClient();
            client = s_client;
            return client;
        }
        catch(Throwable e)
        {
            thrown = e;
            if(thrown instanceof NamingException)
                throw (NamingException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getLocalClient", 25, dfJ2EEClientClass == null ? (dfJ2EEClientClass = classForName("com.seldevia.fc.client.DfJ2EEClient")) : dfJ2EEClientClass, null, thrown, client);
        }
    }

    /**
     * Returns whatever object is bound under the chosen name; an object that is not an
     * IDfConnectionFactory fails the cast with ClassCastException, which leaves through the
     * RuntimeException branch of the catch.
     */
    private static IDfConnectionFactory lookupConnectionFactory(Context context)
        throws NamingException
    {
        IDfConnectionFactory factory = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(context, "context", "Context");
                DfTracer.traceMethodEntrance("lookupConnectionFactory", 10, parameters, dfJ2EEClientClass == null ? (dfJ2EEClientClass = classForName("com.seldevia.fc.client.DfJ2EEClient")) : dfJ2EEClientClass, null, "IDfConnectionFactory");
            }
            // Inside JBoss the connection factory is bound under the java: namespace
            String name = System.getProperty("jboss.home.dir") == null ? "/eis/dfcbase" : "java:/eis/dfcbase";
            factory = (IDfConnectionFactory)context.lookup(name);
            return factory;
        }
        catch(Throwable e)
        {
            thrown = e;
            if(thrown instanceof NamingException)
                throw (NamingException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("lookupConnectionFactory", 10, dfJ2EEClientClass == null ? (dfJ2EEClientClass = classForName("com.seldevia.fc.client.DfJ2EEClient")) : dfJ2EEClientClass, null, thrown, factory);
        }
    }

    /**
     * Resolves a class by name for the trace calls, turning ClassNotFoundException into
     * NoClassDefFoundError so callers need not declare a checked exception; the original
     * exception's message is kept.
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
     * Session managers keyed by EJBContext; weak keys let an entry be dropped once its context is
     * no longer strongly reachable.
     */
    private Map m_sessionManagers = new WeakHashMap();
    /**
     * Shared client created by getLocalClient; read and written only inside that method, under the
     * class lock.
     */
    private static DfJ2EEClient s_client = null;
    /**
     * Cached Class of this type, filled by classForName the first time a trace call needs it; used
     * where static methods and constructors report the traced class.
     */
    static Class dfJ2EEClientClass;

}
