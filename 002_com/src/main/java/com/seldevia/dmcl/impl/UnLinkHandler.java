/*
 * Unlinks one sysobject from a folder named in the command, reading the session, the object id and
 * the folder specification in that order. An object that is not a sysobject is rejected with a
 * type-mismatch DfException before the folder token is read. The tracing aspect is notified around
 * construction and each exec call, with the boolean result or the thrown exception, whenever its
 * guard allows.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class UnLinkHandler
        extends AbstractMethodHandler {

    /**
     * One descriptor per traced member; both are static, so every instance shares them.
     */
    private static JoinPoint.StaticPart execJoinPoint;
    private static JoinPoint.StaticPart constructorJoinPoint;

    static {
        // Runs once at class initialization, ahead of any constructor that needs
        // constructorJoinPoint.
        UnLinkHandler.initJoinPoints();
    }

    public UnLinkHandler() {
        // Tracing advice around object initialization
        JoinPoint joinPoint = null;
        try {
            // The guard is evaluated separately for each notification rather than once per call.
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
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrown after the after-throwing notice, so the caller gets the same throwable.
            throw e;
        }
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
            throws DfException {
        // Tracing advice around the handler body
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(execJoinPoint, this, this, new Object[]{apiContext, method, remainingCommand});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The session token comes first; getObject then resolves the id within that session.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            String objectId = remainingCommand.nextToken();
            IDfTypedObject object = apiContext.getObject(session, objectId);
            // The type check runs before the folder token is consumed, so a mismatch leaves that
            // token unread.
            if (!(object instanceof IDfSysObject)) {
                String args[] = {
                    "IDfSysObject", object.getClass().getName()
                };
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
            }
            String folderSpec = remainingCommand.nextToken();
            IDfSysObject sysObject = (IDfSysObject) object;
            // The folder specification is passed through as given, with no checks here.
            sysObject.unlink(folderSpec);
            boolean result = true;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object resultObject = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(execJoinPoint, this, this, new Object[]{apiContext, method, remainingCommand});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, joinPoint);
            }
            // Always true on normal return; problems come back as a DfException.
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(execJoinPoint, this, this, new Object[]{apiContext, method, remainingCommand});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    private static void initJoinPoints() {
        // Builds the two descriptors once for this class.
        Factory factory = new Factory("UnLinkHandler.java", com.seldevia.dmcl.impl.UnLinkHandler.class);
        execJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.UnLinkHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 18);
        constructorJoinPoint = factory.makeSJP(JoinPoint.INITIALIZATION, factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.UnLinkHandler", "", "", ""), 13);
    }
}
