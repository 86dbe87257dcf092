/*
 * Provides the session context for the API session, which has no session object of its own. The
 * constructor gives the superclass a fixed SessionId and creates a per-instance ThreadLocal whose
 * initialValue hands each calling thread its own new ExceptionChain on first use;
 * getExceptionChain returns the calling thread's chain. isApiSession always reports true,
 * isContextSession reports false for any session, and getSession and setSession always throw
 * DmclUnsupportedOnApiSessionException. The constructor, every method and the anonymous
 * ThreadLocal are wrapped in the same guarded tracing pattern of before, after-returning and
 * after-throwing advice. The static join point descriptors that pattern uses are built by static
 * initializers.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.lang.invoke.MethodHandles;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * ApiSessionContext of the api session, which has no Session of its own.
 */
public class ApiSessionContextForApiSession extends AApiSessionContext
{
    /**
     * Constructor
     *
     * @param apiContext - the ApiContext
     */
    ApiSessionContextForApiSession(ApiContext apiContext)
    {
        // The superclass call must come first, so superclass construction with the fixed
        // identifier and false flag has finished before any tracing advice for this constructor
        // runs; failures inside it are not seen by the catch below.
        super(apiContext, new SessionId("apisession"), false);
        // Built at most once per constructor call and shared by whichever advice runs; the
        // ThreadLocal created below traces with its own separate JoinPoint.
        JoinPoint joinPoint = null;
        try
        {
            // Each advice checks the guard itself, so tracing that is switched on between checks
            // is still handled: the null test builds the JoinPoint only for the first advice whose
            // guard passes.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    // The constructor's single argument, apiContext, is recorded as the join point
                    // argument.
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this, apiContext);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Assigned inside the try so a failure while creating the ThreadLocal still reaches
            // the after-throwing advice; since the catch always rethrows, the final field is
            // definitely assigned whenever construction completes.
            m_exceptionChain = new ThreadLocal<ExceptionChain>()
            {
                // Static descriptors for the anonymous class's own initialValue and constructor,
                // kept apart from the outer class's descriptors.
                private static JoinPoint.StaticPart initialValueJoinPoint;

                private static JoinPoint.StaticPart innerConstructorJoinPoint;

                static
                {
                    // Runs when the anonymous class is initialized, before its first instance
                    // exists, so the instance initializer below can read
                    // innerConstructorJoinPoint.
                    initJoinPoints();
                }

                {
                    // Instance initializer that traces creation of the ThreadLocal itself,
                    // recording the enclosing context as the join point argument; like the outer
                    // constructor, it has no work between its before and after-returning advice.
                    ApiSessionContextForApiSession outer = ApiSessionContextForApiSession.this;
                    JoinPoint innerJoinPoint = null;
                    try
                    {
                        if (BaseTracingAspect.ajc$if$2baad72c())
                        {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (innerJoinPoint == null)
                            {
                                innerJoinPoint = Factory.makeJP(innerConstructorJoinPoint, this, this, outer);
                            }
                            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(innerJoinPoint);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c())
                        {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (innerJoinPoint == null)
                            {
                                innerJoinPoint = Factory.makeJP(innerConstructorJoinPoint, this, this, outer);
                            }
                            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(innerJoinPoint);
                        }
                    }
                    catch (Throwable th)
                    {
                        if (BaseTracingAspect.ajc$if$2baad72c())
                        {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (innerJoinPoint == null)
                            {
                                innerJoinPoint = Factory.makeJP(innerConstructorJoinPoint, this, this, outer);
                            }
                            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, innerJoinPoint);
                        }
                        throw th;
                    }
                }

                /**
                 * @return the initial value
                 */
                @Override
                protected synchronized ExceptionChain initialValue()
                {
                    // ThreadLocal calls this the first time a thread calls get() while no value is
                    // set, so each thread using this context gets its own chain; synchronized
                    // locks this ThreadLocal, so concurrent first calls from different threads
                    // build their chains one at a time.
                    JoinPoint valueJoinPoint = null;
                    try
                    {
                        if (BaseTracingAspect.ajc$if$2baad72c())
                        {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (valueJoinPoint == null)
                            {
                                valueJoinPoint = Factory.makeJP(initialValueJoinPoint, this, this);
                            }
                            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(valueJoinPoint);
                        }

                        // A new chain on each call, so no two threads receive the same chain from
                        // this ThreadLocal.
                        ExceptionChain chain = new ExceptionChain(null);

                        if (BaseTracingAspect.ajc$if$2baad72c())
                        {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (valueJoinPoint == null)
                            {
                                valueJoinPoint = Factory.makeJP(initialValueJoinPoint, this, this);
                            }
                            // The chain is already an object, so unlike the boolean results
                            // elsewhere it goes to the advice without boxing.
                            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(chain, valueJoinPoint);
                        }
                        return chain;
                    }
                    catch (Throwable th)
                    {
                        if (BaseTracingAspect.ajc$if$2baad72c())
                        {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (valueJoinPoint == null)
                            {
                                valueJoinPoint = Factory.makeJP(initialValueJoinPoint, this, this);
                            }
                            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, valueJoinPoint);
                        }
                        throw th;
                    }
                }

                // Gets the Class object through MethodHandles.lookup().lookupClass() because an
                // anonymous class cannot be named in a class literal.
                private static void initJoinPoints()
                {
                    // The lexical class is this anonymous class itself
                    Factory factory = new Factory("ApiSessionContextForApiSession.java", MethodHandles.lookup().lookupClass());

                    initialValueJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("24", "initialValue", "com.seldevia.dmcl.impl.ApiSessionContextForApiSession$1", "", "", "", "com.seldevia.dmcl.impl.ExceptionChain"), 47);
                    // The constructor signature lists the enclosing class as its one parameter,
                    // matching the outer instance passed to makeJP in the instance initializer.
                    innerConstructorJoinPoint = factory.makeSJP("initialization",
                        factory.makeConstructorSig("0", "com.seldevia.dmcl.impl.ApiSessionContextForApiSession$1", "com.seldevia.dmcl.impl.ApiSessionContextForApiSession", "this$0", ""), 45);
                }
            };

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this, apiContext);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable th)
        {
            // Catches failures after the superclass call, whether from creating the ThreadLocal or
            // from the advice itself.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this, apiContext);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // Rethrows the original failure unchanged, so a failed construction still reaches the
            // caller after it is traced.
            throw th;
        }
    }

    static 
    {
        // Prepares the outer class's descriptors at class initialization, before the constructor
        // or any method reads them; the fields are declared below without initializers, so these
        // values are not overwritten.
        initJoinPoints();
    }

    /**
     * Returns the ExceptionChain object representing the chain of exceptions thrown.
     *
     * @return the ExceptionChain object
     */
    @Override
    ExceptionChain getExceptionChain()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(getExceptionChainJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // ThreadLocal.get() returns the calling thread's own chain, creating it through
            // initialValue on that thread's first call, so two threads calling this get different
            // chains.
            ExceptionChain chain = m_exceptionChain.get();

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(getExceptionChainJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(chain, joinPoint);
            }
            return chain;
        }
        catch (Throwable th)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(getExceptionChainJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Used to determine if this ApiSessionContext corresponds to an Api session.
     *
     * @return true
     */
    @Override
    boolean isApiSession()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(isApiSessionJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The constant result is boxed because the after-returning advice takes an Object.
                Object returned = Conversions.booleanObject(true);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(isApiSessionJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return true;
        }
        catch (Throwable th)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(isApiSessionJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Determines if this ApiSessionContext corresponds to the specified Session.
     *
     * @param s - the Session
     * @return false
     */
    @Override
    boolean isContextSession(ISession s)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(isContextSessionJoinPoint, this, this, s);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The argument s is never examined, so any session, null included, yields false; s
                // is only recorded in the join point.
                Object returned = Conversions.booleanObject(false);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(isContextSessionJoinPoint, this, this, s);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return false;
        }
        catch (Throwable th)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(isContextSessionJoinPoint, this, this, s);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns the Session of this ApiSessionContext.
     * No Session is associated with Api connection.
     *
     * @exception DmclUnsupportedOnApiSessionException always
     */
    @Override
    ISession getSession()
        throws DmclUnsupportedOnApiSessionException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(getSessionJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // There is no normal return, so only before and after-throwing advice run: the new
            // exception passes through the catch below, is traced, and is rethrown to the caller.
            throw DmclUnsupportedOnApiSessionException.newUnsupportedOnApiSessionException();
        }
        catch (Throwable th)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(getSessionJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Sets Session for this ApiSessionContext.
     * No Session is associated with Api connection.
     *
     * @param s - the Session
     * @exception DmclUnsupportedOnApiSessionException always
     */
    @Override
    void setSession(ISession s)
        throws DmclUnsupportedOnApiSessionException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(setSessionJoinPoint, this, this, s);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // As in getSession, the given session is rejected without being stored; the exception
            // is traced by the catch and rethrown.
            throw DmclUnsupportedOnApiSessionException.newUnsupportedOnApiSessionException();
        }
        catch (Throwable th)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(setSessionJoinPoint, this, this, s);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Final and set once in the constructor; one ThreadLocal is shared by all threads using this
     * context, while each thread holds its own ExceptionChain in it.
     */
    final private ThreadLocal<ExceptionChain> m_exceptionChain;

	/**
	 * Each descriptor records a method's declaring type, parameter types and names, declared
	 * exceptions and return type as strings; the order of the assignments does not matter because
	 * none reads another.
	 */
	private static void initJoinPoints() 
	{
		Factory factory = new Factory("ApiSessionContextForApiSession.java", ApiSessionContextForApiSession.class);


        getExceptionChainJoinPoint = factory.makeSJP ("method-execution",
			factory.makeMethodSig("0", "getExceptionChain", "com.seldevia.dmcl.impl.ApiSessionContextForApiSession", "", "", "", "com.seldevia.dmcl.impl.ExceptionChain"), 20);
        isApiSessionJoinPoint = factory.makeSJP ("method-execution",
			factory.makeMethodSig("0", "isApiSession", "com.seldevia.dmcl.impl.ApiSessionContextForApiSession", "", "", "", "boolean"), 26);
        // This descriptor names DfException, as in isContextSession's throws clause, while the
        // getSession and setSession descriptors name DmclUnsupportedOnApiSessionException.
        isContextSessionJoinPoint = factory.makeSJP ("method-execution",
			factory.makeMethodSig("0", "isContextSession", "com.seldevia.dmcl.impl.ApiSessionContextForApiSession", "com.seldevia.fc.client.impl.session.ISession", "s", "com.seldevia.fc.common.DfException", "boolean"), 31);
        getSessionJoinPoint = factory.makeSJP ("method-execution",
			factory.makeMethodSig("0", "getSession", "com.seldevia.dmcl.impl.ApiSessionContextForApiSession", "", "", "com.seldevia.dmcl.impl.DmclUnsupportedOnApiSessionException", "com.seldevia.fc.client.impl.session.ISession"), 36);
        setSessionJoinPoint = factory.makeSJP ("method-execution",
			factory.makeMethodSig("0", "setSession", "com.seldevia.dmcl.impl.ApiSessionContextForApiSession", "com.seldevia.fc.client.impl.session.ISession", "s", "com.seldevia.dmcl.impl.DmclUnsupportedOnApiSessionException", "void"), 41);
        // The constructor descriptor has the kind initialization and lists ApiContext as its one
        // parameter, matching the single argument passed to makeJP in the constructor.
        constructorJoinPoint = factory.makeSJP ("initialization", 
			factory.makeConstructorSig("0", "com.seldevia.dmcl.impl.ApiSessionContextForApiSession", "com.seldevia.dmcl.impl.ApiContext", "apiContext", ""), 44);

	}

	/**
	 * Join point at this is the construction of this object.
	 */
	private static JoinPoint.StaticPart constructorJoinPoint;			

	/**
	 * Join point at this is the getExceptionChain() method of this object.
	 */
	private static JoinPoint.StaticPart getExceptionChainJoinPoint;			

	/**
	 * Join point at this is the isApiSession() method of this object.
	 */
	private static JoinPoint.StaticPart isApiSessionJoinPoint;			

	/**
	 * Join point at this is the isContextSession() method of this object.
	 */
	private static JoinPoint.StaticPart isContextSessionJoinPoint;			

	/**
	 * Join point at this is the getSession() method of this object.
	 */
	private static JoinPoint.StaticPart getSessionJoinPoint;			

	/**
	 * Join point at this is the setSession() method of this object.
	 */
	private static JoinPoint.StaticPart setSessionJoinPoint;			
    
}
