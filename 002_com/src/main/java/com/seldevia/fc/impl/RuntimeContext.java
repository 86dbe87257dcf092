/*
 * Builds one process-wide holder for the client runtime services during class initialization:
 * principal support, transaction manager, docbase and docbroker connection factories, session
 * factory and registry, global registry internal factory and identity manager. The static
 * initializer fills the join point descriptors, runs PolicyConfigurator unless a system property
 * says otherwise, loads DfPreferences, constructs the instance, and then may start the event hub
 * and run registration. After that, getInstance hands out the instance, and its getters and
 * setters read or replace single services. The constructor, findDefaultPrincipalSupport and each
 * getter and setter wrap their bodies in TracingAspect before, after-returning and after-throwing
 * advice, gated by BaseTracingAspect.ajc$if$2baad72c().
 */
package com.seldevia.fc.impl;

import com.seldevia.fc.client.IDfPrincipalSupport;
import com.seldevia.fc.client.globalregistry.impl.GlobalRegistryInternalFactory;
import com.seldevia.fc.client.globalregistry.impl.IGlobalRegistryInternalFactory;
import com.seldevia.fc.client.impl.VersionFinder;
import com.seldevia.fc.client.impl.connection.docbase.DocbaseConnectionFactory;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionFactory;
import com.seldevia.fc.client.impl.connection.docbroker.DocbrokerConnectionFactory;
import com.seldevia.fc.client.impl.session.ISessionFactory;
import com.seldevia.fc.client.impl.session.ISessionRegistry;
import com.seldevia.fc.client.impl.session.SessionFactory;
import com.seldevia.fc.client.impl.session.SessionRegistry;
import com.seldevia.fc.client.internal.connection.docbroker.IDocbrokerConnectionFactory;
import com.seldevia.fc.client.security.impl.IIdentityManager;
import com.seldevia.fc.client.security.impl.IdentityManager;
import com.seldevia.fc.client.security.impl.policy.PolicyConfigurator;
import com.seldevia.fc.client.security.internal.RegistrationMgr;
import com.seldevia.fc.client.transaction.IDfTransactionManager;
import com.seldevia.fc.client.transaction.impl.TransactionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.eventhub.EventHubBOFModule;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Singleton with a private constructor: s_instance is assigned once, in the static initializer,
 * and no method here creates it lazily or recreates it.
 */
public class RuntimeContext {
    static {
        // join point descriptors must exist before the singleton is constructed
        initJoinPoints();
        // The whole startup sequence sits in one try, so a failure at any step goes through the
        // after-throwing advice before it leaves the initializer. The before advice here is called
        // with no join point object, unlike the one in the constructor.
        try {
            TracingAspect
                    .aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$19$afa5902e();
            // Only the exact text "true", in any letter case, skips configure(). Traced: property
            // unset (null) runs configure(); "TRUE" skips it; "false" or "yes" runs it.
            String enforceExistingPolicy = System.getProperty("dfc.security.enforce_existing_policy");
            if (enforceExistingPolicy == null || !enforceExistingPolicy.equalsIgnoreCase("true"))
                PolicyConfigurator.getInstance().configure();
            // load the preferences before the runtime context is built
            DfPreferences.getInstance();

            // s_instance is assigned only after the constructor returns. If code running inside
            // this initializer on the same thread calls getInstance before this assignment
            // completes, it gets null, because the JVM does not block a thread that re-enters a
            // class it is already initializing.
            s_instance = new RuntimeContext();
            // Logged only after the instance exists, so a failing constructor produces no version
            // line.
            DfLogger.info(RuntimeContext.class, "DFC Version is {0}", new Object[]{VersionFinder.getDFCVersion()}, null);
            // The preference is read again after construction, so the event hub starts only when
            // the instance was built.
            if (DfPreferences.getInstance().shouldUseEventHub()) {
                // Only a DfException from the event hub is absorbed: its message goes to standard
                // output and startup continues. Any other Throwable reaches the outer catch and
                // aborts class initialization.
                try {
                    EventHubBOFModule.initializeEventHub();
                } catch (DfException e) {
                    System.out.println("Exception in initializing eventhub." + e.getMessage());
                }
            }

            // Registration runs last. If it throws, class initialization fails even though
            // s_instance was already assigned; every later access to the class then fails with
            // NoClassDefFoundError, and the instance cannot be reached.
            if (DfPreferences.getInstance().getVerifyRegistration())
                new RegistrationMgr().register();

            // Reached only when every step above completed without throwing.
            TracingAspect
                    .aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$20$afa5902e();
        } catch (Throwable e) {
            // An ExceptionInInitializerError, for example from another class failing its own
            // static initialization while being touched here, is rethrown unchanged and without
            // after-throwing advice.
            if (e instanceof ExceptionInInitializerError)
                throw (ExceptionInInitializerError) e;
            // Any other Throwable is reported to the aspect first. The JVM then wraps a non-Error
            // rethrow in ExceptionInInitializerError, as it does for any static initializer.
            TracingAspect
                    .aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$21$afa5902e(
                            e);
            throw e;
        }
    }

    /**
     * Each service field is assigned in the constructor and can be replaced through its setter;
     * getters return whatever was assigned last, including null.
     */
    private ISessionFactory m_sessionFactory;
    private ISessionRegistry m_sessionRegistry;
    /**
     * May be null from construction onward when findDefaultPrincipalSupport failed to create the
     * class; callers of getPrincipalSupport must handle that.
     */
    private IDfPrincipalSupport m_principalSupport;
    private IDfTransactionManager m_transactionManager;
    private IDocbaseConnectionFactory m_docbaseConnectionFactory;
    private IDocbrokerConnectionFactory m_docbrokerConnectionFactory;
    /**
     * Assigned only in the constructor; this class offers a getter but no setter for it.
     */
    private IGlobalRegistryInternalFactory m_globalRegistryInternalFactory;
    private IIdentityManager m_identityManager;
    /**
     * Read by getInstance and written once by the static initializer.
     */
    private static RuntimeContext s_instance;
    /**
     * Join point descriptors, one per traced member, filled by initJoinPoints: 0 is
     * findDefaultPrincipalSupport, 1 and 2 are the principal support getter and setter, 3 to 12
     * are the getter and setter pairs in field order, 13 is the global registry getter, 14 and 15
     * are the identity manager setter and getter, and 16 is the constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;

    /**
     * Untraced and unsynchronized. Class initialization completes before any thread can run this
     * from outside, so outside callers see either the built instance or a failed class.
     */
    public static RuntimeContext getInstance() {
        return s_instance;
    }

    /**
     * Called only from the static initializer, after the descriptors exist, so ajc$tjp_16 is set
     * when the join point is made.
     */
    private RuntimeContext() {
        // Created lazily, at most once per call, and reused, so the before and after advice
        // receive the same JoinPoint object. When the gate is false at every check, none is
        // created.
        JoinPoint joinPoint = null;
        try {
            // The gate method is called again at each advice point. If its result changes during
            // construction, after advice can run without before advice, or the reverse.
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Runs first and never throws for an ordinary Exception; a null result is stored and
            // construction continues.
            m_principalSupport = findDefaultPrincipalSupport();
            m_transactionManager = new TransactionManager();
            // The docbase connection factory must exist before the session factory, which receives
            // it as its constructor argument; reversing the two lines would pass null.
            m_docbaseConnectionFactory = new DocbaseConnectionFactory();
            m_docbrokerConnectionFactory = new DocbrokerConnectionFactory();
            // The session factory gets the same docbase factory object that
            // getDocbaseConnectionFactory later returns, unless a setter replaces either one.
            m_sessionFactory = new SessionFactory(m_docbaseConnectionFactory);
            m_sessionRegistry = new SessionRegistry();
            m_globalRegistryInternalFactory = new GlobalRegistryInternalFactory();
            m_identityManager = new IdentityManager();
            // Reached only when every service was created; the services after a failing one stay
            // null, but no instance is published because the exception propagates.
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            // Any Throwable from a service constructor lands here and is reported with the
            // constructor's join point.
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrowing sends the failure out of the static initializer, which makes the class
            // unusable.
            throw e;
        }
    }

    /**
     * Loads the principal support class named by the system property dfc.principal.support, or
     * com.seldevia.fc.client.DfDefaultPrincipalSupport when the property is absent, and creates
     * it by reflection. For any Exception along the way it logs DFC_SESSION_PRINCIPAL_INIT_FAILED
     * and returns null instead of throwing.
     */
    private IDfPrincipalSupport findDefaultPrincipalSupport() {
        // Uses descriptor 0; the join point carries this object as both this and target, with no
        // arguments.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Assigned on every path through the inner try, either the new object or null, so the
            // after-returning advice always has a value.
            IDfPrincipalSupport support;
            // Starts as null so the error log has a value to print even when getProperty itself
            // throws, for instance a SecurityException under a security manager.
            String psName = null;
            try {
                psName = System.getProperty("dfc.principal.support");
                if (psName == null)
                    psName = "com.seldevia.fc.client.DfDefaultPrincipalSupport";
                // Class.forName(String) resolves through the class loader that defined
                // RuntimeContext, so a class visible only to another loader, such as a thread
                // context loader, is not found here.
                Class psCls = Class.forName(psName);
                // getConstructor finds only a public no-argument constructor; a class without one
                // causes NoSuchMethodException, which is logged at the generic catch and yields
                // null.
                Constructor ctor = psCls.getConstructor(new Class[]{});
                // The cast fails with ClassCastException when the class does not implement
                // IDfPrincipalSupport; that is an Exception, so it is logged and yields null.
                support = (IDfPrincipalSupport) ctor.newInstance(new Object[]{});
            } catch (InvocationTargetException e) {
                DfLogger.error(this, "DFC_SESSION_PRINCIPAL_INIT_FAILED", new Object[]{psName}, e.getTargetException());
                support = null;
            } catch (Exception e1) {
                DfLogger.error(this, "DFC_SESSION_PRINCIPAL_INIT_FAILED", new Object[]{psName}, e1);
                support = null;
            }
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                // A null support is still passed to the advice as the return value, so tracing can
                // show that the lookup failed.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        support, joinPoint);
            }
            return support;
        } catch (Throwable e) {
            // Reached only by a Throwable that the inner handlers did not absorb, mainly Errors;
            // it then propagates into the constructor and out of class initialization.
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the stored object with no fallback, so a null from construction or from
     * setPrincipalSupport(null) is handed to the caller.
     */
    public IDfPrincipalSupport getPrincipalSupport() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The result is read once into a local so the advice and the caller see the same
            // reference.
            IDfPrincipalSupport result = m_principalSupport;
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Accepts null with no check; the argument is recorded in the join point so the advice can see
     * the new value.
     */
    public void setPrincipalSupport(IDfPrincipalSupport principalSupport) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, principalSupport);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Only the field changes: callers that already took the old object from the getter
            // keep using it.
            m_principalSupport = principalSupport;
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, principalSupport);
                // Void methods pass null as the return value to the after-returning advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, principalSupport);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the factory built in the constructor, or whatever setSessionFactory stored last.
     */
    public ISessionFactory getSessionFactory() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Read once so that the advice and the return see one value.
            ISessionFactory result = m_sessionFactory;
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Replaces the factory for later getSessionFactory callers; no check is made against the
     * current docbase connection factory.
     */
    public void setSessionFactory(ISessionFactory sessionFactory) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, sessionFactory);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The new factory is not linked to m_docbaseConnectionFactory; callers must keep the
            // two consistent themselves if needed.
            m_sessionFactory = sessionFactory;
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, sessionFactory);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, sessionFactory);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the registry built in the constructor, or the last one set; null is possible after
     * setSessionRegistry(null).
     */
    public ISessionRegistry getSessionRegistry() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Single read of the field, shared by the advice and the caller.
            ISessionRegistry result = m_sessionRegistry;
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * No validation or merging: the previous registry is simply dropped from this holder.
     */
    public void setSessionRegistry(ISessionRegistry sessionRegistry) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, sessionRegistry);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Callers that already hold the previous registry keep using it.
            m_sessionRegistry = sessionRegistry;
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, sessionRegistry);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, sessionRegistry);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the current transaction manager; the constructor always creates one, so null appears
     * only after setTransactionManager(null).
     */
    public IDfTransactionManager getTransactionManager() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Single read of the field, shared by the advice and the caller.
            IDfTransactionManager result = m_transactionManager;
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Replaces the manager with no check on null or on work in progress in the current one.
     */
    public void setTransactionManager(
            IDfTransactionManager transactionManager) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, transactionManager);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Only later getTransactionManager callers see the new manager.
            m_transactionManager = transactionManager;
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, transactionManager);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, transactionManager);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the current docbase factory, which may differ from the one handed to the session
     * factory if the setter was used.
     */
    public IDocbaseConnectionFactory getDocbaseConnectionFactory() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Single read of the field, shared by the advice and the caller.
            IDocbaseConnectionFactory result = m_docbaseConnectionFactory;
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Replacing this factory does not update the session factory created in the constructor: that
     * factory received the earlier object as its constructor argument, and this setter does not
     * pass it the new one.
     */
    public void setDocbaseConnectionFactory(
            IDocbaseConnectionFactory docbaseConnectionFactory) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, docbaseConnectionFactory);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Only later getDocbaseConnectionFactory callers see the new object.
            m_docbaseConnectionFactory = docbaseConnectionFactory;
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, docbaseConnectionFactory);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, docbaseConnectionFactory);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the docbroker factory built in the constructor, or the last one set.
     */
    public IDocbrokerConnectionFactory getDocbrokerConnectionFactory() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Single read of the field, shared by the advice and the caller.
            IDocbrokerConnectionFactory result = m_docbrokerConnectionFactory;
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * No null check; a null set here is returned by later getter calls.
     */
    public void setDocbrokerConnectionFactory(
            IDocbrokerConnectionFactory docbrokerConnectionFactory) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, docbrokerConnectionFactory);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Only later getDocbrokerConnectionFactory callers see the new object.
            m_docbrokerConnectionFactory = docbrokerConnectionFactory;
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, docbrokerConnectionFactory);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, docbrokerConnectionFactory);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Always returns the object created in the constructor, because only the constructor assigns
     * this field.
     */
    public IGlobalRegistryInternalFactory getGlobalRegistryInternalFactory() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Single read of the field, shared by the advice and the caller.
            IGlobalRegistryInternalFactory result = m_globalRegistryInternalFactory;
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Replaces the identity manager for later callers of getIdentityManager; null is accepted.
     */
    public void setIdentityManager(IIdentityManager identityManager) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, identityManager);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Callers that already hold the previous identity manager keep using it.
            m_identityManager = identityManager;
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, identityManager);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, identityManager);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the identity manager from the constructor, or the last one given to
     * setIdentityManager.
     */
    public IIdentityManager getIdentityManager() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Single read of the field, shared by the advice and the caller.
            IIdentityManager result = m_identityManager;
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect
                    .ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Must run before any traced member builds a JoinPoint, because each Factory.makeJP call reads
     * one of these static descriptors; that is why the static initializer calls it first.
     */
    private static void initJoinPoints() {
        // One Factory, keyed by source file name and class, creates every descriptor, so they all
        // report the same declaring type.
        Factory factory = new Factory("RuntimeContext.java",
                RuntimeContext.class);
        // Each "method-execution" descriptor pairs a method signature (modifiers, name, declaring
        // type, parameter types, parameter names, exception types, return type) with a source
        // position that is reported as given.
        ajc$tjp_0 = factory
                .makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "2",
                                "findDefaultPrincipalSupport",
                                "com.seldevia.fc.impl.RuntimeContext",
                                "",
                                "",
                                "",
                                "com.seldevia.fc.client.IDfPrincipalSupport"),
                        59);
        ajc$tjp_1 = factory
                .makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "getPrincipalSupport",
                                "com.seldevia.fc.impl.RuntimeContext",
                                "",
                                "",
                                "",
                                "com.seldevia.fc.client.IDfPrincipalSupport"),
                        85);
        // The assignments are independent of one another, so their order here, which is not by
        // index, has no effect.
        ajc$tjp_10 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "setDocbaseConnectionFactory",
                                        "com.seldevia.fc.impl.RuntimeContext",
                                        "com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionFactory",
                                        "docbaseConnectionFactory", "", "void"),
                        130);
        ajc$tjp_11 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getDocbrokerConnectionFactory",
                                        "com.seldevia.fc.impl.RuntimeContext",
                                        "",
                                        "",
                                        "",
                                        "com.seldevia.fc.client.internal.connection.docbroker.IDocbrokerConnectionFactory"),
                        135);
        ajc$tjp_12 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "setDocbrokerConnectionFactory",
                                        "com.seldevia.fc.impl.RuntimeContext",
                                        "com.seldevia.fc.client.internal.connection.docbroker.IDocbrokerConnectionFactory",
                                        "docbrokerConnectionFactory", "", "void"),
                        140);
        ajc$tjp_13 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getGlobalRegistryInternalFactory",
                                        "com.seldevia.fc.impl.RuntimeContext",
                                        "",
                                        "",
                                        "",
                                        "com.seldevia.fc.client.globalregistry.impl.IGlobalRegistryInternalFactory"),
                        145);
        ajc$tjp_14 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "setIdentityManager",
                                        "com.seldevia.fc.impl.RuntimeContext",
                                        "com.seldevia.fc.client.security.impl.IIdentityManager",
                                        "identityManager", "", "void"),
                        150);
        ajc$tjp_15 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getIdentityManager",
                                        "com.seldevia.fc.impl.RuntimeContext",
                                        "",
                                        "",
                                        "",
                                        "com.seldevia.fc.client.security.impl.IIdentityManager"),
                        155);
        // The only "initialization" descriptor, built from a constructor signature with no
        // parameters and used by the constructor's three advice calls.
        ajc$tjp_16 = factory.makeSJP("initialization", factory
                .makeConstructorSig("2", "com.seldevia.fc.impl.RuntimeContext", "",
                        "", ""), 47);
        // Setter signatures record the parameter type and name, matching the single argument that
        // the setter adds to its join point.
        ajc$tjp_2 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "setPrincipalSupport",
                                        "com.seldevia.fc.impl.RuntimeContext",
                                        "com.seldevia.fc.client.IDfPrincipalSupport",
                                        "principalSupport", "", "void"),
                        90);
        ajc$tjp_3 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSessionFactory",
                                        "com.seldevia.fc.impl.RuntimeContext",
                                        "",
                                        "",
                                        "",
                                        "com.seldevia.fc.client.impl.session.ISessionFactory"),
                        95);
        // Paired with setSessionFactory through index 4; changing an index here without changing
        // the matching makeJP call would report the wrong method.
        ajc$tjp_4 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "setSessionFactory",
                                        "com.seldevia.fc.impl.RuntimeContext",
                                        "com.seldevia.fc.client.impl.session.ISessionFactory",
                                        "sessionFactory", "", "void"), 100);
        ajc$tjp_5 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSessionRegistry",
                                        "com.seldevia.fc.impl.RuntimeContext",
                                        "",
                                        "",
                                        "",
                                        "com.seldevia.fc.client.impl.session.ISessionRegistry"),
                        105);
        ajc$tjp_6 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "setSessionRegistry",
                                        "com.seldevia.fc.impl.RuntimeContext",
                                        "com.seldevia.fc.client.impl.session.ISessionRegistry",
                                        "sessionRegistry", "", "void"), 110);
        ajc$tjp_7 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getTransactionManager",
                                        "com.seldevia.fc.impl.RuntimeContext",
                                        "",
                                        "",
                                        "",
                                        "com.seldevia.fc.client.transaction.IDfTransactionManager"),
                        115);
        ajc$tjp_8 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "setTransactionManager",
                                        "com.seldevia.fc.impl.RuntimeContext",
                                        "com.seldevia.fc.client.transaction.IDfTransactionManager",
                                        "transactionManager", "", "void"), 120);
        // Getter signatures have empty parameter entries and name the declared return type that
        // the after-returning advice receives.
        ajc$tjp_9 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getDocbaseConnectionFactory",
                                        "com.seldevia.fc.impl.RuntimeContext",
                                        "",
                                        "",
                                        "",
                                        "com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionFactory"),
                        125);
    }
}
