/*
 * Turns off audit-trail recording for one event, reading its arguments from the command tokenizer
 * in a fixed order: session, target id, event name, controlling application, policy id and state
 * name. The target id decides the path. Ids whose type part is 3 resolve to a type name and are
 * unregistered type-wide through the session's audit-trail manager. Other ids, or an empty or "0"
 * token meaning the null id, are unregistered per object. Both paths first require the event to be
 * audited, and the tracing aspect is told about construction and each exec call, including its
 * result or exception, whenever its guard allows.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfAuditTrailManager;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class UnAuditHandler
        extends AbstractMethodHandler {

    /**
     * Static descriptors for the exec method and the constructor, built once by initJoinPoints;
     * each traced call pairs one with the current instance and arguments to make a runtime join
     * point.
     */
    private static JoinPoint.StaticPart execJoinPoint;
    private static JoinPoint.StaticPart constructorJoinPoint;

    static {
        // Runs at class initialization, so both descriptors exist before any constructor or exec
        // call reads them.
        UnAuditHandler.initJoinPoints();
    }

    public UnAuditHandler() {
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
            // The throwable is rethrown unchanged after the aspect sees it, so tracing never
            // swallows a failure.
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
            // Each nextToken call consumes the next argument, so the reads below must keep the
            // argument order.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            String token = remainingCommand.nextToken();
            IDfId objId = null;
            String objType = null;
            if (DfId.isObjectId(token)) {
                objId = DfUtil.toId(token);
                // Only ids with this type part get a type name, which later selects the type-wide
                // branch; every other valid id leaves objType null.
                if (objId.getTypePart() == 3) {
                    objType = DmclUtils.getTypeName(session, objId);
                }
                session.getObject(objId);
            } else if (token.length() == 0 || token.equalsIgnoreCase("0")) {
                objId = DfId.DF_NULLID;
            } else {
                throw new DfException("For an individual object, pass its object id. For object types, use the object id of the type's dm_type object");
            }
            String eventName = remainingCommand.nextToken();
            String controllingApp = remainingCommand.nextToken();
            IDfId policyId = DfUtil.toId(remainingCommand.nextToken());
            String stateName = remainingCommand.nextToken();
            IDfAuditTrailManager auditTrailManager = session.getAuditTrailManager();
            // A null objType means per-object unregistering, where a controlling application is
            // rejected; it is only forwarded in the type branch.
            if (objType == null) {
                if (!controllingApp.equalsIgnoreCase("")) {
                    throw new DfException("When unAuditing an object, no values can be provided for ControllingApp paramter");
                }
                if (!auditTrailManager.isEventAudited(objId, eventName)) {
                    throw new DfException("DM_AUDITTRAIL_E_NOT_AUDITED", new Object[]{
                            eventName, objId
                    });
                }
                auditTrailManager.unregisterEventForObject(objId, eventName, policyId, stateName);
            } else {
                // The audit check still uses the id, while the unregister call below takes the
                // resolved type name.
                if (!auditTrailManager.isEventAudited(objId, eventName)) {
                    throw new DfException("DM_AUDITTRAIL_E_NOT_AUDITED", new Object[]{
                            eventName, objId
                    });
                }
                auditTrailManager.unregisterEventForType(objType, eventName, controllingApp, policyId, stateName);
            }
            // Every path that reaches here has succeeded; failures are reported only by
            // exceptions.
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
        Factory factory = new Factory("UnAuditHandler.java", com.seldevia.dmcl.impl.UnAuditHandler.class);
        execJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.UnAuditHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 17);
        constructorJoinPoint = factory.makeSJP(JoinPoint.INITIALIZATION, factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.UnAuditHandler", "", "", ""), 12);
    }
}
