/*
 * Gives callers the list of classes on the current call stack, taken from
 * SecurityManager.getClassContext. A static initializer picks the source once: either the
 * installed security manager, reached through a method made accessible by reflection, or, when
 * none is installed, a private SecurityManager subclass that exposes the protected call.
 * getRawClassContext returns the stack as seen from itself, and getClassContext drops this class's
 * two frames so that the caller's class comes first. Every method and constructor also reports
 * entry, normal return and thrown exceptions to TracingAspect, but only while BaseTracingAspect's
 * condition method returns true.
 */
package com.seldevia.fc.client.security.impl.util;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClassContextFetcher {
	/**
	 * Set once in the static initializer and never changed afterwards, so a security manager
	 * installed later is not used; it holds the installed manager, a FauxSecurityManager, or null
	 * if construction failed.
	 */
	private static SecurityManager securityManager = null;
	/**
	 * Non-null only when an installed security manager was found and its getClassContext was made
	 * accessible; it stays null on the FauxSecurityManager path.
	 */
	private static Method getClassContextMethod = null;

	/** 
	 * Returns the current class call context, as SecurityManager.getClassContext() would, without
	 * its first two entries. When no security manager is installed, a FauxSecurityManager instance
	 * is used to make the call.
	 * @return the current call context
	 */
	public static Class[] getClassContext ()
	{
            // Created lazily and shared by the before and after-returning calls, so one join point
            // describes the whole call; the tracing condition is checked again at each step, so it
            // may still be null when an exception is reported.
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(getClassContextJoinPoint, null, null);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
		Class[] all = getRawClassContext();
		// Entries 0 and 1 are this class's own frames, from getRawClassContext and
		// getClassContext, so a raw stack of five classes yields three, starting with the class
		// that called getClassContext.
		Class[] localToDfc = new Class[all.length - 2];
		
		// We need to copy to eliminate the call to this class.
		System.arraycopy(all, 2, localToDfc, 0, localToDfc.length);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(getClassContextJoinPoint, null, null);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localToDfc, joinPoint);
                }
		return localToDfc;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, (joinPoint == null) ? Factory.makeJP(getClassContextJoinPoint, null, null) : joinPoint);
                }
                // This rethrow needs no throws clause because the try body can only throw
                // unchecked exceptions, so callers see exactly what was thrown.
                throw throwable;
            }
	}
	
	
	public static Class[] getRawClassContext ()
	{
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(getRawClassContextJoinPoint, null, null);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
		Class[] classContext = null;
		
		try
		{
			// The FauxSecurityManager calls the protected method as a subclass, which needs no
			// reflective access into java.base; its own frame is dropped so that the context
			// starts as the reflective call's does.
			if (securityManager instanceof FauxSecurityManager)
			{
				Class[] withFaux = ((FauxSecurityManager) securityManager).getClassContextPublicly();
				classContext = Arrays.copyOfRange(withFaux, 1, withFaux.length);
			}
			else if (getClassContextMethod == null)
			{
				// This is thrown inside the try, so the catch below wraps it, and callers receive
				// "Failed to get calling context" with this exception as the cause.
				throw new RuntimeException ("Static initialization for determining class call context failed. See DFC log for more details");
			}
			else
			{
				// An installed security manager is asked through reflection.
				classContext = (Class[]) getClassContextMethod.invoke(securityManager);
			}
		}
		catch (Exception ex)
		{
			// Every Exception, including reflective access failures from invoke, is wrapped into a
			// RuntimeException; Errors are not caught here and reach the outer handler unchanged.
			throw new RuntimeException ("Failed to get calling context", ex);
		}
		
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(getRawClassContextJoinPoint, null, null);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(classContext, joinPoint);
                }
		return classContext;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, (joinPoint == null) ? Factory.makeJP(getRawClassContextJoinPoint, null, null) : joinPoint);
                }
                throw throwable;
            }
	}
	
	static {
		// Join points are built first so they exist before any traced code runs; the join point
		// fields declared below have no initializers, so these assignments are not overwritten
		// later in class initialization.
		initJoinPoints();
		try
		{
			securityManager = System.getSecurityManager ();
			
			if (securityManager == null)
			{
				// The instance only reads the call context; it is never installed with
				// System.setSecurityManager.
				securityManager = new FauxSecurityManager();
			}
			else
			{
				// getClassContext is protected, so it is made accessible in order to invoke it on
				// an installed SecurityManager. Any failure here is logged and class loading still
				// succeeds.
				getClassContextMethod = SecurityManager.class.getDeclaredMethod ("getClassContext");
				getClassContextMethod.setAccessible(true);
			}
		}
		
		catch (Throwable t)
		{
			// Whenever this catch runs, securityManager is not a FauxSecurityManager: either the
			// installed manager remains, or the faux constructor failed before the assignment and
			// it stays null. With the method also null, every later getRawClassContext call
			// throws.
			getClassContextMethod = null;
			DfLogger.error (ClassContextFetcher.class, "Static initialization for determining class call context failed",
					null, t);
		}
	}
    /**
     * Static descriptions of the traced executions, filled by initJoinPoints during class
     * initialization and reused for every call.
     */
    private static JoinPoint.StaticPart getClassContextJoinPoint;
    private static JoinPoint.StaticPart getRawClassContextJoinPoint;
    private static JoinPoint.StaticPart constructorJoinPoint;

	/**
	 * Private SecurityManager subclass used only to call the protected getClassContext from inside
	 * a subclass; its static join points are separate from the outer class's.
	 */
	private static class FauxSecurityManager extends SecurityManager
	{
	    private static JoinPoint.StaticPart getClassContextPubliclyJoinPoint;
        /**
         * A separate field that hides the outer constructorJoinPoint inside this class, so the
         * faux constructor reports its own signature.
         */
        private static JoinPoint.StaticPart constructorJoinPoint;
        private static JoinPoint.StaticPart accessorConstructorJoinPoint;

		private FauxSecurityManager() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, (joinPoint == null) ? Factory.makeJP(constructorJoinPoint, this, this) : joinPoint);
                }
                throw throwable;
            }
		}
		
		/**
		 * Returns SecurityManager.getClassContext as called from this method, so entry 0 is this
		 * class; getRawClassContext removes that entry.
		 */
		public Class[] getClassContextPublicly ()
		{
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(getClassContextPubliclyJoinPoint, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                Class[] classContext = getClassContext();
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(getClassContextPubliclyJoinPoint, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(classContext, joinPoint);
                }
                return classContext;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, (joinPoint == null) ? Factory.makeJP(getClassContextPubliclyJoinPoint, this, this) : joinPoint);
                }
                throw throwable;
            }
		}

        static {
            // Runs when FauxSecurityManager is first initialized, which happens when the outer
            // static initializer constructs it.
            initJoinPoints();
        }

        private static void initJoinPoints() {
            // Each static part ties a signature to this class and a source name; they are built
            // once and shared by every instance.
            Factory factory = new Factory("ClassContextFetcher.java", FauxSecurityManager.class);
            getClassContextPubliclyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClassContextPublicly", "com.seldevia.fc.client.security.impl.util.ClassContextFetcher$FauxSecurityManager", "", "", "", "[Ljava.lang.Class;"), 47);
            constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.security.impl.util.ClassContextFetcher$FauxSecurityManager", "", "", ""), 43);
            accessorConstructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.security.impl.util.ClassContextFetcher$FauxSecurityManager", "com.seldevia.fc.client.security.impl.util.ClassContextFetcher$1", "x0", ""), 43);
        }
	}

    /**
     * All working members are static; constructing an instance only reports the construction to
     * the tracing aspect.
     */
    public ClassContextFetcher() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, (joinPoint == null) ? Factory.makeJP(constructorJoinPoint, this, this) : joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Must run before any traced method or constructor in this class, which is why the static
     * initializer calls it first.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ClassContextFetcher.java", ClassContextFetcher.class);
        getClassContextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getClassContext", "com.seldevia.fc.client.security.impl.util.ClassContextFetcher", "", "", "", "[Ljava.lang.Class;"), 19);
        getRawClassContextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getRawClassContext", "com.seldevia.fc.client.security.impl.util.ClassContextFetcher", "", "", "", "[Ljava.lang.Class;"), 31);
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.security.impl.util.ClassContextFetcher", "", "", ""), 15);
    }
}
