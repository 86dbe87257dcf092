/*
 * Uninstalls a lifecycle policy, a process or an activity chosen by the object id in the command,
 * after reading the session and a notify flag. The object's type picks the call: a policy is
 * uninstalled with the notify flag, a process or activity without it. An object of any other type
 * is left untouched and exec still returns true. Construction and exec go through the same guarded
 * before, after-returning and after-throwing tracing notifications as the other handlers.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfPolicy;
import com.seldevia.fc.client.IDfProcess;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class UnInstallHandler
        extends AbstractMethodHandler {

    /**
     * Static descriptors filled by initJoinPoints; runtime join points are made from them only
     * when the tracing guard is true.
     */
    private static JoinPoint.StaticPart execJoinPoint;
    private static JoinPoint.StaticPart constructorJoinPoint;

    static {
        // Class initialization runs this first, so the descriptors are ready for the first
        // instance.
        UnInstallHandler.initJoinPoints();
    }

    public UnInstallHandler() {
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
            // Reaching this point means construction finished, so the after-returning notice
            // reuses the join point made for the before notice, if one was made.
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
            // Tokens are consumed in order: session, object id, then notify flag.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            String objectId = remainingCommand.nextToken();
            IDfTypedObject object = apiContext.getObject(session, objectId);
            // The notify token is read and parsed even when the object turns out to be a process
            // or activity, whose uninstall calls do not take it.
            String notifyToken = remainingCommand.nextToken();
            boolean notify = DmclUtils.getBoolean(notifyToken);
            // Checked in this order and the first match wins; for example a policy id with a
            // notify token parsed as true calls policy.unInstall(true).
            if (object instanceof IDfPolicy) {
                IDfPolicy policy = (IDfPolicy) object;
                policy.unInstall(notify);
            } else if (object instanceof IDfProcess) {
                IDfProcess process = (IDfProcess) object;
                process.uninstall();
            } else if (object instanceof IDfActivity) {
                IDfActivity activity = (IDfActivity) object;
                activity.uninstall();
            }
            // Returned even when no branch matched.
            boolean result = true;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object resultObject = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(execJoinPoint, this, this, new Object[]{apiContext, method, remainingCommand});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            // Any throwable, including a DfException from lookup or uninstall, is reported to the
            // aspect and then rethrown as is.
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
        // The factory is tied to this class and its source name, which the descriptors below carry
        // into traces.
        Factory factory = new Factory("UnInstallHandler.java", com.seldevia.dmcl.impl.UnInstallHandler.class);
        execJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.UnInstallHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 15);
        constructorJoinPoint = factory.makeSJP(JoinPoint.INITIALIZATION, factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.UnInstallHandler", "", "", ""), 10);
    }
}
