/*
 * Builds the ROLES_FOR_USER admin apply command. setUser and setDomain store their arguments as
 * the USER and DOMAIN parameters through the inherited setString. Neither setter touches
 * m_objectId, so this command carries only named parameters. Each member runs inside the shared
 * tracing wrapper: a TracingAspect before call, then after-returning or after-throwing advice, all
 * guarded by BaseTracingAspect.ajc$if$2baad72c(), with failures rethrown unchanged. ajc$preClinit
 * builds the static join-point descriptors once, at class load.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyRolesForUser;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyRolesForUser extends AdminApplyCommand implements IDfApplyRolesForUser
{
    /**
     * Key that setUser writes.
     */
    private static final String s_userParam = "USER";
    /**
     * Key that setDomain writes.
     */
    private static final String s_domainParam = "DOMAIN";
    /**
     * Each static part comes from ajc$preClinit and is shared across instances; makeJP adds the
     * current receiver and arguments at each call.
     */
    private static JoinPoint.StaticPart setUserJp;
    private static JoinPoint.StaticPart setDomainJp;
    private static JoinPoint.StaticPart getAdminMethodNameJp;
    private static JoinPoint.StaticPart constructorJp;

    static {
        // Must finish before the first instance is built, because the constructor's tracing reads
        // constructorJp.
        ajc$preClinit();
    }

    public ApplyRolesForUser() {
        // Stays null unless tracing is on, so calls made while tracing is off allocate nothing.
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The guard is evaluated again here rather than cached, so tracing that was switched
            // on after the before check still gets the after-returning call.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }

                // On failure the advice gets both the exception and the join point, and the
                // exception then propagates unchanged.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
        return;
    }

    @Override
    public void setUser(String userId) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The user id is the join point's single argument.
                joinPoint = Factory.makeJP(setUserJp, this, this, userId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The parameter is named userId but is stored under USER, as given, with no check for
            // null or empty.
            this.setString("USER", userId);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setUserJp, this, this, userId);
                }

                // Void setter, so null is reported as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setUserJp, this, this, userId);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }

    }

    @Override
    public void setDomain(String domain) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(setDomainJp, this, this, domain);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Only DOMAIN is written; a USER set earlier stays in place.
            this.setString("DOMAIN", domain);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Created here only when the before call made no join point; otherwise the
                    // before call's join point is reused.
                    joinPoint = Factory.makeJP(setDomainJp, this, this, domain);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setDomainJp, this, this, domain);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }

    }

    @Override
    protected final String getAdminMethodName() {
        JoinPoint joinPoint = null;

        String adminMethodName;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(getAdminMethodNameJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Always the same name; the after-returning advice is given this same literal.
            adminMethodName = "ROLES_FOR_USER";

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getAdminMethodNameJp, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1("ROLES_FOR_USER", joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getAdminMethodNameJp, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            // Rethrows the original object without wrapping it; this compiles because the try body
            // throws only unchecked exceptions.
            throw e;
        }

        return adminMethodName;
    }

    private static void ajc$preClinit() {
        // The factory binds the descriptors below to this class and its source file name.
        Factory factory = new Factory("ApplyRolesForUser.java", ApplyRolesForUser.class);
        // setUser is described as a method-execution with one String parameter, named userId to
        // match the Java parameter.
        setUserJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUser", "com.seldevia.fc.commands.admin.impl.ApplyRolesForUser", "java.lang.String", "userId", "", "void"), 15);
        setDomainJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDomain", "com.seldevia.fc.commands.admin.impl.ApplyRolesForUser", "java.lang.String", "domain", "", "void"), 20);
        // getAdminMethodName is described with no parameters and a String return.
        getAdminMethodNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyRolesForUser", "", "", "", "java.lang.String"), 25);
        // The constructor gets the initialization kind and an empty parameter list.
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyRolesForUser", "", "", ""), 8);
    }
}
