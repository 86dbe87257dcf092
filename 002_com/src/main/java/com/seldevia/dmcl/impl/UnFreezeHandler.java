/*
 * Unfreezes one repository object for a command, reading the session, the object id and a flag
 * that says whether components are thawed too. The id must be non-empty and the fetched object
 * must be a sysobject, otherwise a DfException is thrown before the flag is read. The tracing
 * aspect is notified around construction and each exec call, with the boolean result or the thrown
 * exception, whenever its guard allows.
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

public class UnFreezeHandler
        extends AbstractMethodHandler {

    /**
     * Built once in the static initializer and combined per call with the instance and arguments
     * by Factory.makeJP.
     */
    private static JoinPoint.StaticPart execJoinPoint;
    private static JoinPoint.StaticPart constructorJoinPoint;

    static {
        // Must run before the constructor, which reads constructorJoinPoint.
        UnFreezeHandler.initJoinPoints();
    }

    public UnFreezeHandler() {
        // Tracing advice around object initialization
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
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrown unchanged so callers see the original failure after tracing records it.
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
            // The first token names the session; the tokens after it are read strictly in order.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            String token = remainingCommand.nextToken();
            // An empty id is rejected here with an error naming the unfreeze operation, before any
            // lookup.
            if (token.length() == 0) {
                throw DfException.newNoIdException("unfreeze");
            }
            String objectId = token;
            IDfTypedObject object = apiContext.getObject(session, objectId);
            if (!(object instanceof IDfSysObject)) {
                // Carries the expected interface name and the actual class name for the mismatch
                // message.
                String args[] = {
                    "IDfSysObject", object.getClass().getName()
                };
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
            }
            // The flag token is only consumed after the type check passes; DmclUtils.getBoolean
            // turns it into the thaw-components switch.
            boolean thawComponents = DmclUtils.getBoolean(remainingCommand.nextToken());
            ((IDfSysObject) object).unfreeze(thawComponents);
            // Constant true: success is signalled by returning, failure only by an exception.
            boolean result = true;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object resultObject = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(execJoinPoint, this, this, new Object[]{apiContext, method, remainingCommand});
                }
                // The result is boxed so the aspect can record it as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, joinPoint);
            }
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
        Factory factory = new Factory("UnFreezeHandler.java", com.seldevia.dmcl.impl.UnFreezeHandler.class);
        execJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.UnFreezeHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 18);
        constructorJoinPoint = factory.makeSJP(JoinPoint.INITIALIZATION, factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.UnFreezeHandler", "", "", ""), 13);
    }
}
