/*
 * Handles the "next" command. It reads a session alias and a collection id from the remaining
 * tokens, resolves the session context through ApiContext, looks up the object by id and advances
 * it as an IDfCollection. The returned boolean is the collection's next() result, or false when
 * advancing fails twice. The method and the constructor are wrapped in guarded tracing calls to
 * TracingAspect, whose join points come from static parts set up by initJoinPoints.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class NextHandler extends AbstractMethodHandler {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Tokens are consumed in a fixed order: first the session alias, then the collection
            // id.
            String sessionAlias = remainingCommand.nextToken();
            AApiSessionContext sessionContext = apiContext.getSessionContext(sessionAlias);
            String collectionId = remainingCommand.nextToken();
            // An empty id is rejected before any lookup and raises the no-id error for the "next"
            // command.
            if (collectionId.length() == 0) {
                throw DfException.newNoIdException("next");
            }
            IDfTypedObject object = sessionContext.getObject(collectionId, null, false, false);
            // Any object that is not an IDfCollection raises a type-mismatch DfException, whose
            // arguments name the expected interface and the actual class.
            if (!(object instanceof IDfCollection)) {
                String[] args = {"IDfCollection", object.getClass().getName()};
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
            }
            // Every path below overwrites ret, so this initial true never reaches the caller.
            boolean ret = true;
            IDfCollection collection = (IDfCollection) object;
            try {
                // If next() throws once and the retry returns true, the method returns true. If
                // both calls throw, it returns false. Either way, no exception from advancing
                // leaves the method.
                ret = collection.next();
            } catch (DfException dfe) {
                // Retry once; if that fails as well, treat the collection as exhausted
                try {
                    ret = collection.next();
                } catch (DfException dfe2) {
                    ret = false;
                }
                // The exception from the first call is recorded in the session context whether or
                // not the retry succeeded; an exception from the retry is not recorded.
                apiContext.addExceptionToSessionContext(false, dfe, true);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed for the after-returning hook.
                Object result = Conversions.booleanObject(ret);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return ret;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // DfExceptions from the lookup and the type check reach the caller here, unchanged,
            // after the after-throwing hook has seen them.
            throw th;
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NextHandler.java", NextHandler.class);
        // ajc$tjp_0 describes exec with its three parameters and declared DfException, and
        // ajc$tjp_1 describes the constructor.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.NextHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 18);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.NextHandler", "", "", ""), 13);
    }

    public NextHandler() {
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
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }
}
