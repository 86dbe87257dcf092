package com.seldevia.fc.client.impl.session;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.tracing.IUserIdentifyingObject;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.Externalizable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Externalizable requires a public no-arg constructor so instances can be rebuilt during
 * deserialization. ajc$tjp_50 describes that constructor and ajc$tjp_51 describes the
 * factory-and-registry one.
 */
public class SessionManager
        implements IDfSessionManager, ISessionManager, IUserIdentifyingObject, Externalizable {
    /**
     * Final, so each manager keeps the registry assigned to it for its whole life. access$200
     * reads this field directly.
     */
    private final ISessionRegistry m_sessionRegistry;
    /**
     * Static descriptors indexed by the suffix number, which is not their declaration order. They
     * are set only in ajc$preClinit, and a descriptor read before that passes null to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    // Traced accessor for the session registry of the given manager.
    static ISessionRegistry access$200(SessionManager sessionManager) {
        SessionManager manager = sessionManager;
        // Built lazily and shared by all three advice calls, so before, after-returning and
        // after-throwing all receive the same join point object. Each block repeats the null check
        // because an earlier guard may have been false.
        JoinPoint point = null;
        try {
            // The guard is checked again before each advice call, not once per call. A trace can
            // therefore show a before event without a matching after event, or the reverse, if
            // tracing is switched while this method runs.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The method is static, so the this and target slots are null. The manager
                    // passed in is recorded as the single argument.
                    point = Factory.makeJP(ajc$tjp_49, null, null, manager);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ISessionRegistry m_sessionRegistry;
            // Both locals hold the same registry. One is handed to the after-returning advice and
            // the other is returned, so the traced value always equals the returned value.
            ISessionRegistry registry = m_sessionRegistry = sessionManager.m_sessionRegistry;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_49, null, null, manager);
                }
                // Runs only on normal completion. An exception thrown in the before advice skips
                // this call and goes to the catch block instead.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(registry,
                        point);
            }
            return m_sessionRegistry;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_49, null, null, manager);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the caught object itself, so callers see the original exception type and
            // stack trace.
            throw e;
        }
    }

    // Builds the static join point descriptors used by the tracing aspect.
    private static void ajc$preClinit() {
        // The file name and class given here are what every descriptor built below reports as its
        // source.
        Factory factory = new Factory("SessionManager.java", SessionManager.class);
        // Modifier strings are Modifier bit masks written in hex. "1" is public and "2" is
        // private. "21" is 0x21, public plus synchronized. "11" is 0x11, public plus final. "1008"
        // is 0x1008, static plus synthetic. The last int is the source position reported with the
        // join point and plays no part in matching.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "newSession", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "docbaseSpecString", "com.seldevia.fc.client.DfServiceException",
                "com.seldevia.fc.client.IDfSession"), 68);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getSessionFromFactory",
                "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.docbase.DocbaseSpec", "docbaseSpec",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.session.ISession"), 85);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIdentity", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "docbaseName", "", "com.seldevia.fc.common.IDfLoginInfo"), 223);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIdentity", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String:com.seldevia.fc.common.IDfLoginInfo", "docbaseName:loginInfo",
                "com.seldevia.fc.client.DfServiceException", "void"), 232);
        // Types and names are colon-separated lists paired by position, so both must have the same
        // count. This overload pairs three types with docbaseName, loginInfo and manageTicket.
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIdentity", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:boolean", "docbaseName:loginInfo:manageTicket",
                "com.seldevia.fc.client.DfServiceException", "void"), 237);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIdentity", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:boolean:com.seldevia.fc.client.impl.connection.docbase.EndUserInfo",
                "docbaseName:loginInfo:manageTicket:endUserInfo", "com.seldevia.fc.client.DfServiceException", "void"),
                257);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEndUserInfo", "com.seldevia.fc.client.impl.session.SessionManager", "",
                "", "", "com.seldevia.fc.client.impl.connection.docbase.EndUserInfo"), 263);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEndUserInfo", "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.connection.docbase.EndUserInfo", "endUserInfo", "", "void"), 268);
        // A method that declares several exception types lists them colon-separated in a single
        // string, in the same form as the parameter lists.
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "newSession", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String:boolean", "docbaseSpecString:recordEndUserInfo",
                "com.seldevia.fc.client.DfIdentityException:com.seldevia.fc.client.DfAuthenticationException:com.seldevia.fc.client.DfPrincipalException:com.seldevia.fc.client.DfServiceException",
                "com.seldevia.fc.client.IDfSession"), 274);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearIdentity", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "docbaseName", "", "void"), 312);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "flushSessions", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "docbaseName", "", "void"), 323);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "flushSharedSessions",
                "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.docbase.IDocbaseSpec", "docbaseSpec", "", "void"), 330);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "validateEndUserInfo",
                "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "void"), 122);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearIdentities", "com.seldevia.fc.client.impl.session.SessionManager",
                "", "", "", "void"), 346);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "flushSessions", "com.seldevia.fc.client.impl.session.SessionManager", "",
                "", "", "void"), 352);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getAllLoginInfo", "com.seldevia.fc.client.impl.session.SessionManager",
                "", "", "", "java.util.Map"), 358);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setPrincipalName", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "principalName", "", "void"), 367);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getPrincipalName", "com.seldevia.fc.client.impl.session.SessionManager",
                "", "", "", "java.lang.String"), 378);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStatistics", "com.seldevia.fc.client.impl.session.SessionManager", "",
                "", "", "com.seldevia.fc.client.IDfSessionManagerStatistics"), 384);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getConfig", "com.seldevia.fc.client.impl.session.SessionManager", "", "",
                "", "com.seldevia.fc.client.IDfSessionManagerConfig"), 402);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getClientInfo", "com.seldevia.fc.client.impl.session.SessionManager", "",
                "", "", "com.seldevia.fc.client.impl.connection.docbase.ClientInfo"), 407);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setListener", "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.IDfSessionManagerEventListener", "listener", "",
                "com.seldevia.fc.client.IDfSessionManagerEventListener"), 412);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getScopeManager", "com.seldevia.fc.client.impl.session.SessionManager",
                "", "", "", "com.seldevia.fc.client.IDfScopeManager"), 425);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "possiblyEnlistInTransaction",
                "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.session.ISession", "session", "", "void"), 149);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "beginTransaction", "com.seldevia.fc.client.impl.session.SessionManager",
                "", "", "com.seldevia.fc.client.DfServiceException", "void"), 432);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "commitTransaction", "com.seldevia.fc.client.impl.session.SessionManager",
                "", "", "com.seldevia.fc.client.DfServiceException", "void"), 449);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "abortTransaction", "com.seldevia.fc.client.impl.session.SessionManager",
                "", "", "com.seldevia.fc.client.DfServiceException", "void"), 472);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isTransactionActive",
                "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "boolean"), 488);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isSessionManagerTransactionActive",
                "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "boolean"), 493);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isGlobalTransactionActive",
                "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "boolean"), 498);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTransactionRollbackOnly",
                "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "void"), 503);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTransactionRollbackOnly",
                "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "boolean"), 508);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setLocale", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "localeName", "", "void"), 515);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getLocale", "com.seldevia.fc.client.impl.session.SessionManager", "", "",
                "", "java.lang.String"), 525);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initializeCurrencyScoping",
                "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.session.ISession", "session", "com.seldevia.fc.common.DfException",
                "void"), 160);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "beginClientControl", "com.seldevia.fc.client.impl.session.SessionManager",
                "", "", "", "void"), 533);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "endClientControl", "com.seldevia.fc.client.impl.session.SessionManager",
                "", "", "", "void"), 540);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDynamicSession", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "docbaseName", "", "com.seldevia.fc.client.impl.session.SessionHandle"), 544);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "writeExternal", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.io.ObjectOutput", "objectOutput", "java.io.IOException", "void"), 549);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "readExternal", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.io.ObjectInput", "objectInput", "java.io.IOException:java.lang.ClassNotFoundException", "void"),
                555);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isScopeTemplateInUse",
                "com.seldevia.fc.client.impl.session.SessionManager", "com.seldevia.fc.client.ScopeBoundary",
                "boundary", "com.seldevia.fc.common.DfException", "boolean"), 684);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "popScopeOnSessions", "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.IDfScope", "scope", "com.seldevia.fc.common.DfException", "void"), 689);
        // The nested visitor type is given in binary form with '$', which matches the name the
        // class is loaded under.
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "visitAllSessionScopeStacks",
                "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.session.SessionManager$SessionScopeStackVisitor", "visitor",
                "com.seldevia.fc.common.DfException", "boolean"), 694);
        // This descriptor has the same signature as ajc$tjp_49 except for the name. The two
        // accessors can be told apart in traces only by that name.
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100", "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.session.SessionManager", "x0", "",
                "com.seldevia.fc.client.impl.session.ISessionRegistry"), 40);
        // access$200 builds every join point from this descriptor. If the index or signature
        // changes, its traces are reported against the wrong method.
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$200", "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.session.SessionManager", "x0", "",
                "com.seldevia.fc.client.impl.session.ISessionRegistry"), 40);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "notifyListenersOfSessionCreate",
                "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.session.ISession", "session", "com.seldevia.fc.common.DfException",
                "void"), 172);
        // Constructor descriptors use the "initialization" kind, not "method-execution". Both
        // constructors share the same class name and differ only in their parameter lists.
        ajc$tjp_50 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.session.SessionManager", "", "", ""), 53);
        ajc$tjp_51 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.impl.session.ISessionFactory:com.seldevia.fc.client.impl.session.ISessionRegistry",
                "sessionFactory:sessionRegistry", ""), 53);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getSession", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "docbaseSpecString", "com.seldevia.fc.client.DfServiceException",
                "com.seldevia.fc.client.IDfSession"), 179);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "release", "com.seldevia.fc.client.impl.session.SessionManager",
                "com.seldevia.fc.client.IDfSession", "session", "", "void"), 205);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "authenticate", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "docbase", "com.seldevia.fc.client.DfServiceException", "void"), 213);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasIdentity", "com.seldevia.fc.client.impl.session.SessionManager",
                "java.lang.String", "docbaseName", "", "boolean"), 218);
    }
}
