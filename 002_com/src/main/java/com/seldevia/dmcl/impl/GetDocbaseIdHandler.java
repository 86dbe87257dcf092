/*
 * Returns the docbase id part of an object id given as the second command token. get discards the
 * first token and never consults the ApiContext, so only the id token affects the result. The
 * constructor and get report entry, return and failure to TracingAspect while BaseTracingAspect's
 * guard holds. The two static descriptors they use are created at class load.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetDocbaseIdHandler extends AbstractMethodHandler {
    /**
     * Only reports its initialization to the tracing aspect. Any Throwable from the hooks is
     * traced and rethrown.
     */
    public GetDocbaseIdHandler() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        // Built on first use and reused, so each call to get creates at most one JoinPoint.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The first token is consumed only to move past it. Without this call, the session
            // token would be parsed as the id.
            remainingCommand.nextToken();
            // No isObjectId check is made here, unlike GetConnectionHandler; whatever getDocbaseId
            // yields for the parsed token is returned as is.
            IDfId id = DfUtil.toId(remainingCommand.nextToken());
            String docbaseId = id.getDocbaseId();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                }
                // The extracted docbase id is passed to the afterReturning hook before it is
                // returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseId, joinPoint);
            }
            return docbaseId;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrows the same Throwable after tracing, so callers see the original exception
            // type.
            throw e;
        }
    }

    /**
     * Describes the execution of get, giving its declaring type, parameter list, exception and
     * return type.
     */
    private static void initMethodJoinPoint() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GetDocbaseIdHandler.java", GetDocbaseIdHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetDocbaseIdHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 13);
    }

    /**
     * Describes the initialization of the no-argument constructor.
     */
    private static void initConstructorJoinPoint() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GetDocbaseIdHandler.java", GetDocbaseIdHandler.class);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.GetDocbaseIdHandler", "", "", ""), 7);
    }

    static {
        // Runs both builders at class load, so the descriptors exist before the constructor or get
        // read them.
        initMethodJoinPoint();
        initConstructorJoinPoint();
    }

    // Join point descriptors used by the tracing aspect
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    /**
     * ajc$tjp_0 is for get and ajc$tjp_1 is for the constructor.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
}
