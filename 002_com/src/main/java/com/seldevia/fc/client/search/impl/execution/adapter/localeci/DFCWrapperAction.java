/*
 * Adapts a DFC login and a source name to the xtrim adapter's WrapperAction and Account
 * interfaces, so the local ECI layer can get backend settings and a password credential. The
 * constructor stores both values. getBackendSettings converts the stored login through
 * ECISCredentialMapping.dfcToEcis. getAccount hands out a fresh inner DFCAccount, whose
 * getBackendCredential reads the outer source name, user and password through the static
 * access$100, access$200 and access$300 methods. Apart from isValidAccount, which returns true,
 * and getBackendCredential, the DFCAccount methods return a fixed null, false or zero, or discard
 * their argument. Every constructor and every method except ajc$preClinit follows one tracing
 * pattern, driven by static join-point descriptors that ajc$preClinit fills during class
 * initialization.
 */
package com.seldevia.fc.client.search.impl.execution.adapter.localeci;

import com.seldevia.fc.client.search.impl.ecis.ECISCredentialMapping;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import xtrim.adapter.serverapi.WrapperAction;
import xtrim.data.AccountSettings;
import xtrim.data.BackendSettings;
import xtrim.data.DataFactory;
import xtrim.data.PasswordCredential;
import xtrim.securityapi.AccessHandle;
import xtrim.storeapi.Account;

/**
 * Simple implementation of WrapperAction that holds the information the local
 * ECI implementation needs from the DFC layer. The backend credential is only
 * handed out for the source this action was created for, and is then built from
 * the DFC login user and password.
 */
class DFCWrapperAction extends Object implements WrapperAction {
    
    /**
     * DFC login whose user and password feed both the backend settings and the account credential.
     * It may be null: every reader checks for null and then yields null instead of calling into
     * it.
     */
    private IDfLoginInfo m_credential;
    /**
     * Name of the one source that may receive the DFC login. getBackendCredential calls equals on
     * this value, so the credential lookup relies on it having been given as non-null.
     */
    private String       m_sourceName;
    
    /**
     * Static join-point descriptors for the outer class, one per traced member: 0
     * getBackendSettings, 1 getLoginPassword, 2 getLoginName, 3 getAccount, 4 to 6 the three
     * access methods, 7 the constructor. They stay null until ajc$preClinit runs from the static
     * initializer.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_4;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_5;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_6;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_7;
    
    static {
        // Must run during class initialization, before any instance exists, because every traced
        // member passes these descriptors to Factory.makeJP and would otherwise hand the aspect a
        // null static part.
        ajc$preClinit();
    }
    
    /**
     * Stores the source name and login for later use by getBackendSettings and the inner account.
     * Neither argument is checked or copied here; the constructor is traced as an initialization
     * join point (ajc$tjp_7) whose arguments are both parameters.
     */
    public DFCWrapperAction(String sourceName, IDfLoginInfo credential) {
        // Local copies of the parameters are what the join point records as arguments, so all
        // three trace events for this call report the same values that were passed in.
        String tracedSourceName = sourceName;
        IDfLoginInfo tracedCredential = credential;
        // The join point starts as null and is built lazily by whichever trace event fires first.
        // Each later event in the same call reuses it, so one call creates at most one JoinPoint,
        // and none when the guard is off.
        JoinPoint point = null;
        try {
            // The before event fires while both fields are still null, so anything that advice
            // reads from the target at this point sees an unset instance.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, tracedSourceName, tracedCredential);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Plain assignments with no validation. A null credential is accepted and later turns
            // every credential-derived value into null, while a null source name would make
            // getBackendCredential fail on equals.
            this.m_sourceName = sourceName;
            this.m_credential = credential;
            // The after-returning event for a constructor carries no value, so this uses the
            // value-less advice variant ($6) rather than the $9 variant used by the
            // value-returning methods.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, tracedSourceName, tracedCredential);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable e) {
            // Any Throwable raised in the try block, including one thrown by the before advice
            // itself, is reported here before it propagates, provided the guard is on at that
            // moment.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, tracedSourceName, tracedCredential);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrowing the caught Throwable compiles without a throws clause because Java's
            // precise rethrow sees that the try block can only throw unchecked exceptions and
            // errors. Adding a checked call to the body would break this.
            throw e;
        }
    }//DFCWrapperAction(String, IDfLoginInfo)
    
    /**
     * Converts the stored DFC login into xtrim BackendSettings by delegating to
     * ECISCredentialMapping.dfcToEcis, traced through ajc$tjp_0 with the backend name as the
     * recorded argument.
     */
    public BackendSettings getBackendSettings(String backendName) {
        String tracedBackendName = backendName;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, tracedBackendName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The null check keeps dfcToEcis from ever receiving a null login. With no credential
            // stored, the caller gets null settings, and the after-returning advice reports null
            // as the value.
            BackendSettings _backendSettings_value = (null == this.m_credential)
                    ? null
                    : ECISCredentialMapping.dfcToEcis(this.m_credential);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, tracedBackendName);
                }
                // The computed settings object is passed to the general after-returning advice
                // ($9) before being returned, so the traced value and the returned value are the
                // same reference.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_backendSettings_value,
                        point);
            }
            return _backendSettings_value;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, tracedBackendName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Same precise-rethrow rule as in the constructor: the original exception object
            // propagates unchanged after being reported.
            throw e;
        }
    }//getBackendSettings(String)
    
    @Mask
    private String getLoginPassword() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                // Before advice variant $2 is used only by this method in the file; other members
                // use $3.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // Returns null when no login was stored; otherwise it returns whatever
            // IDfLoginInfo.getPassword yields, null included, without trimming or copying.
            String _loginPassword_value = (null == this.m_credential) ? null : this.m_credential.getPassword();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                // The password value reaches the $8 after-returning advice, the variant the file's
                // existing note ties to masked reporting. The same advice is reused by access$300.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(_loginPassword_value,
                        point);
            }
            return _loginPassword_value;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                // Error path variant $11 pairs with the $2 and $8 advice of this masked method;
                // access$300, which calls it, reports its own failures through the common $12
                // advice.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }//getLoginPassword()
    
    /**
     * Reads the user name from the stored login and is traced through ajc$tjp_2 with the common
     * advice. It is reached from the inner account only through access$200.
     */
    private String getLoginName() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Example: with a login whose user is "u1" this returns "u1"; with no login stored it
            // returns null, which later makes getBackendCredential return null instead of building
            // a credential.
            String _loginName_value = (null == this.m_credential) ? null : this.m_credential.getUser();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_loginName_value, point);
            }
            return _loginName_value;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }//getLoginName()
    
    /**
     * Creates a new DFCAccount on every call, with no caching, so two calls return two distinct
     * objects. Each of them is tied to this outer instance and reads its source name and login
     * when asked for a credential.
     */
    public xtrim.storeapi.Account getAccount() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Passing null selects the one-argument DFCAccount constructor, because the private
            // no-argument one cannot accept an argument; the null token is only recorded in that
            // constructor's trace.
            DFCAccount _anon_obj_value = new DFCAccount(null);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_anon_obj_value,
                        point);
            }
            // The returned account is typed as xtrim.storeapi.Account; callers see only that
            // interface, never the private inner class.
            return _anon_obj_value;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }//getAccount()
    
    // Traced accessors used by DFCAccount to reach the outer instance's private state.
    static String access$100(DFCWrapperAction owner) {
        // Static accessor, so there is no this: the join point below is made with null this and
        // target and records the owner instance as its only argument.
        DFCWrapperAction action = owner;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // ajc$tjp_4 describes access$100 itself, so this access shows up in the trace
                    // as its own method execution, separate from the getBackendCredential call
                    // that triggers it.
                    point = Factory.makeJP(ajc$tjp_4, null, null, action);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reads the field directly, without going through a traced getter. A null owner would
            // throw here, inside the try, so the after-throwing advice reports it before it is
            // rethrown.
            String sourceName = owner.m_sourceName;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, null, null, action);
                }
                // The source name is reported through the common $9 advice, so it appears in the
                // trace as an ordinary value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sourceName, point);
            }
            return sourceName;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, null, null, action);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Returns the owner's login user by calling the private traced getLoginName, so one access
     * produces two nested traces: this method's, and inside it getLoginName's.
     */
    static String access$200(DFCWrapperAction owner) {
        DFCWrapperAction action = owner;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, null, null, action);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Delegating rather than reading m_credential here keeps the null-login rule in one
            // place: getLoginName already yields null when no login is stored.
            String loginName = owner.getLoginName();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, null, null, action);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(loginName, point);
            }
            return loginName;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, null, null, action);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    static String access$300(DFCWrapperAction owner) {
        DFCWrapperAction action = owner;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, null, null, action);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Going through getLoginPassword keeps the null-login rule and the masked inner trace;
            // reading m_credential directly here would bypass both.
            String loginPassword = owner.getLoginPassword();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, null, null, action);
                }
                // the password is reported through the masking advice
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(loginPassword, point);
            }
            return loginPassword;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, null, null, action);
                }
                // Failures in this accessor are reported through the common $12 advice, not the
                // $11 variant used by getLoginPassword, because only the inner call is marked
                // @Mask.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Builds the static descriptors for the outer class's eight traced members. Each describes the
     * member's kind, modifiers, declaring type, parameter types and names, and return type, and is
     * stored in the ajc$tjp_ field that its member passes to Factory.makeJP.
     */
    private static /* synthetic */ void ajc$preClinit() {
        // The Factory is bound to this class and to the given source file name. The static parts
        // it creates carry that class and file into every trace made from them.
        Factory factory = new Factory("DFCWrapperAction.java", DFCWrapperAction.class);
        // Each method descriptor uses the kind "method-execution". Modifier codes and the trailing
        // integer are passed to the factory exactly as written, and changing a name or type string
        // here changes only what the trace reports, not which method runs.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBackendSettings",
                        "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction", "java.lang.String",
                        "backendName", "", "xtrim.data.BackendSettings"), 42);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getLoginPassword",
                        "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction", "", "", "",
                        "java.lang.String"), 52);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getLoginName",
                        "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction", "", "", "",
                        "java.lang.String"), 61);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccount",
                        "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction", "", "", "",
                        "xtrim.storeapi.Account"), 70);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100",
                        "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction",
                        "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction", "x0", "",
                        "java.lang.String"), 32);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$200",
                        "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction",
                        "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction", "x0", "",
                        "java.lang.String"), 32);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$300",
                        "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction",
                        "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction", "x0", "",
                        "java.lang.String"), 32);
        // The constructor uses the kind "initialization". Its parameter types and names are each
        // joined with a colon in one string, in declaration order, and must stay aligned with each
        // other for the trace to pair names with values.
        ajc$tjp_7 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1",
                        "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction",
                        "java.lang.String:com.seldevia.fc.common.IDfLoginInfo", "sourceName:credential", ""), 36);
    }
    
    /**
     * Inner, non-static Account implementation. Each instance keeps an implicit reference to the
     * DFCWrapperAction that created it, and only getBackendCredential reads through that
     * reference; every other member returns a fixed value.
     */
    private class DFCAccount extends Object implements Account {
        
        /**
         * The inner class's own sixteen descriptors: 0 to 13 cover its methods in the order they
         * are declared below, 14 the private no-argument constructor and 15 the one-argument
         * constructor. All are filled by the inner ajc$preClinit.
         */
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_4;
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_5;
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_6;
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_7;
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_8;
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_9;
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_10;
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_11;
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_12;
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_13;
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_14;
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_15;
        
        static {
            // Fills the inner descriptors when DFCAccount is initialized. That happens on the
            // first getAccount call, not when the outer class is initialized.
            ajc$preClinit();
        }
        
        /**
         * Does nothing but trace. The enclosing instance is recorded as the join point argument,
         * matching descriptor ajc$tjp_14, whose only parameter type is the outer class.
         */
        private DFCAccount() {
            // The enclosing instance is captured once, so all three trace events report the same
            // owner.
            DFCWrapperAction outer = DFCWrapperAction.this;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_14, this, this, outer);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_14, this, this, outer);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_14, this, this, outer);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }//DFCAccount()
        
        /**
         * Always returns null; nothing about the login or the source name is reflected in the
         * account's text.
         */
        public String toLocalizedString() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Two separate null locals are used, one for the return and one for the trace, so
                // the after-returning advice reports null just as the caller receives null.
                String _anon_str_value = null;
                Object _traced_value = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_traced_value, point);
                }
                return _anon_str_value;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }//toLocalizedString()
        
        /**
         * Always returns null, so the account carries no name even though the outer login has a
         * user.
         */
        public String getName() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                String _anon_str_value = null;
                Object _traced_value = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_traced_value, point);
                }
                return _anon_str_value;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }//getName()
        
        /**
         * Always returns null; settings given to setAccountSettings are not kept, so they are
         * never returned here.
         */
        public AccountSettings getAccountSettings() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                AccountSettings _anon_obj_value = null;
                Object _traced_value = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_traced_value, point);
                }
                return _anon_obj_value;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }//getAccountSettings()
        
        /**
         * Discards the given settings. They appear only as the recorded argument of the trace join
         * point, and later reads of getAccountSettings still return null.
         */
        public void setAccountSettings(AccountSettings settings) {
            AccountSettings tracedSettings = settings;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_3, this, this, tracedSettings);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // A void method still reports an after-returning event, with null as the value,
                // through the same $9 advice that value-returning methods use.
                Object _traced_value = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_3, this, this, tracedSettings);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_traced_value, point);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_3, this, this, tracedSettings);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }//setAccountSettings(AccountSettings)
        
        /**
         * Always returns 0 as the account id, for every instance, so ids cannot tell two accounts
         * from getAccount apart.
         */
        public long getId() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_4, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                long _anon_long_value = 0l;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // The primitive is boxed through Conversions.longObject only inside the guard,
                    // because the advice takes an Object; with tracing off, no boxing happens.
                    Object _traced_value = Conversions.longObject(_anon_long_value);
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_4, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_traced_value, point);
                }
                return _anon_long_value;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_4, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }//getId()
        
        /**
         * Always false: the account never reports its password as read-only.
         */
        public boolean isPWReadOnly() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_5, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                boolean _anon_boolean_value = false;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // Boxed through Conversions.booleanObject only when the guard holds, for the
                    // same reason as in getId.
                    Object _traced_value = Conversions.booleanObject(_anon_boolean_value);
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_5, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_traced_value, point);
                }
                return _anon_boolean_value;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_5, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }//isPWReadOnly()
        
        /**
         * Always false: the account is never reported as shared.
         */
        public boolean isShared() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_6, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                boolean _anon_boolean_value = false;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object _traced_value = Conversions.booleanObject(_anon_boolean_value);
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_6, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_traced_value, point);
                }
                return _anon_boolean_value;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_6, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }//isShared()
        
        /**
         * Always 0. The method gives callers no limit of its own; what 0 means is left to the
         * caller.
         */
        public int getMaxQueriesInContext() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_7, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                int _anon_int_value = 0;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // Boxed with Conversions.intObject inside the guard so the $9 advice receives
                    // an Object.
                    Object _traced_value = Conversions.intObject(_anon_int_value);
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_7, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_traced_value, point);
                }
                return _anon_int_value;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_7, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }//getMaxQueriesInContext()
        
        /**
         * The only member that returns true: the account always reports itself as valid, whether
         * or not a login was stored in the outer instance.
         */
        public boolean isValidAccount() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_8, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                boolean _anon_boolean_value = true;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object _traced_value = Conversions.booleanObject(_anon_boolean_value);
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_8, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_traced_value, point);
                }
                return _anon_boolean_value;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_8, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }//isValidAccount()
        
        /**
         * Always null: the account exposes no auth cookie, so only getBackendCredential can supply
         * a login.
         */
        public String getAuthCookie() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_9, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                String _anon_str_value = null;
                Object _traced_value = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_9, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_traced_value, point);
                }
                return _anon_str_value;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_9, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }//getAuthCookie()
        
        /**
         * Discards the handle: it reaches only the trace join point as a recorded argument, and
         * getAccessHandle still returns null afterwards.
         */
        public void setAccessHandle(xtrim.securityapi.AccessHandle userHandle) {
            AccessHandle tracedHandle = userHandle;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_10, this, this, tracedHandle);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                Object _traced_value = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_10, this, this, tracedHandle);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_traced_value, point);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_10, this, this, tracedHandle);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }//setAccessHandle(AccessHandle)
        
        /**
         * Always null, regardless of any earlier setAccessHandle call.
         */
        public xtrim.securityapi.AccessHandle getAccessHandle() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_11, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                AccessHandle _anon_obj_value = null;
                Object _traced_value = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_11, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_traced_value, point);
                }
                return _anon_obj_value;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_11, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }//getAccessHandle()
        
        /**
         * Builds a password credential from the outer login, but only when backendName equals the
         * outer source name. Example: with source "s1" and a login with user "u" and password "p",
         * the name "s1" yields a credential for "u" and "p"; "s2", or a null name, yields null.
         */
        public xtrim.data.Credential getBackendCredential(String backendName) {
            String tracedBackendName = backendName;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_12, this, this, tracedBackendName);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Stays null unless the name matches and a login user exists, so every
                // non-matching call returns null without touching the login.
                PasswordCredential _passwordCredential_value = null;
                // only the source this action was created for gets the DFC login
                if (DFCWrapperAction.access$100(DFCWrapperAction.this).equals(backendName)) {
                    // Each accessor call is traced on its own, so a matching request adds three
                    // accessor traces, two of which contain nested getter traces.
                    final String loginName = DFCWrapperAction.access$200(DFCWrapperAction.this);
                    // The password is fetched even when the user turns out to be null, and in that
                    // case it is simply dropped.
                    final String loginPwd = DFCWrapperAction.access$300(DFCWrapperAction.this);
                    // A null user yields no credential. A non-null user is paired with whatever
                    // password was read, which may itself be null, and
                    // DataFactory.createPasswordCredential builds the result.
                    _passwordCredential_value = (null == loginName) ? null : DataFactory
                            .createPasswordCredential(loginName, loginPwd);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_12, this, this, tracedBackendName);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_passwordCredential_value,
                            point);
                }
                return _passwordCredential_value;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_12, this, this, tracedBackendName);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }//getBackendCredential(String)
        
        /**
         * Always returns 0 as the provider id.
         */
        public int getProviderId() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_13, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                int _anon_int_value = 0;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object _traced_value = Conversions.intObject(_anon_int_value);
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_13, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_traced_value, point);
                }
                return _anon_int_value;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_13, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }//getProviderId()
        
        /**
         * Reached from getAccount with a null token. The token is never read except as a trace
         * argument, so any value works, and the body, like the no-argument constructor's, only
         * traces.
         */
        DFCAccount(DFCWrapperAction.DFCAccount accessToken) {
            DFCWrapperAction outer = DFCWrapperAction.this;
            // The token is stored as an Object, which is all the join point argument list needs.
            Object tracedToken = accessToken;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        // Records two arguments, the owner and the token, in that order, matching
                        // the two parameter names in ajc$tjp_15.
                        point = Factory.makeJP(ajc$tjp_15, this, this, outer, tracedToken);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_15, this, this, outer, tracedToken);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_15, this, this, outer, tracedToken);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
        
        /**
         * Same construction as the outer ajc$preClinit, bound to DFCAccount. Assignments appear in
         * the order 0, 1, 10 to 15, then 2 to 9, which is harmless because every field is set
         * before any DFCAccount method can run.
         */
        private static /* synthetic */ void ajc$preClinit() {
            Factory factory = new Factory("DFCWrapperAction.java", DFCAccount.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "toLocalizedString",
                            "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction$DFCAccount", "",
                            "", "", "java.lang.String"), 82);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getName",
                            "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction$DFCAccount", "",
                            "", "", "java.lang.String"), 87);
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setAccessHandle",
                            "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction$DFCAccount",
                            "xtrim.securityapi.AccessHandle", "userHandle", "", "void"), 131);
            ajc$tjp_11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAccessHandle",
                            "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction$DFCAccount", "",
                            "", "", "xtrim.securityapi.AccessHandle"), 135);
            // The descriptor of getBackendCredential records its single String parameter, so
            // traces show the backend name that was asked for.
            ajc$tjp_12 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getBackendCredential",
                            "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction$DFCAccount",
                            "java.lang.String", "backendName", "", "xtrim.data.Credential"), 140);
            ajc$tjp_13 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getProviderId",
                            "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction$DFCAccount", "",
                            "", "", "int"), 155);
            // Descriptor for the private no-argument constructor; its single recorded parameter is
            // the enclosing instance.
            ajc$tjp_14 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("2",
                            "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction$DFCAccount",
                            "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction", "arg0", ""), 77);
            ajc$tjp_15 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1000",
                            "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction$DFCAccount",
                            "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction:com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction$1",
                            "x0:x1", ""), 77);
            // Descriptors 2 to 9 cover getAccountSettings through getAuthCookie, and each index
            // matches the ajc$tjp_ field its method passes to Factory.makeJP.
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAccountSettings",
                            "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction$DFCAccount", "",
                            "", "", "xtrim.data.AccountSettings"), 92);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setAccountSettings",
                            "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction$DFCAccount",
                            "xtrim.data.AccountSettings", "settings", "", "void"), 97);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getId",
                            "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction$DFCAccount", "",
                            "", "", "long"), 101);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isPWReadOnly",
                            "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction$DFCAccount", "",
                            "", "", "boolean"), 106);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isShared",
                            "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction$DFCAccount", "",
                            "", "", "boolean"), 111);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getMaxQueriesInContext",
                            "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction$DFCAccount", "",
                            "", "", "int"), 116);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isValidAccount",
                            "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction$DFCAccount", "",
                            "", "", "boolean"), 121);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAuthCookie",
                            "com.seldevia.fc.client.search.impl.execution.adapter.localeci.DFCWrapperAction$DFCAccount", "",
                            "", "", "java.lang.String"), 126);
        }
    }
}
