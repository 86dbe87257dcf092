/*
 * Adds a digital signature to an object and returns the new signature's id as a string. get reads
 * four tokens in order from the tokenizer: a session key, an object id, a user name and a reason.
 * It resolves the session and the object through ApiContext before signing. The constructor and
 * get are each wrapped in tracing: before advice runs first, then after-returning advice gets the
 * result, or after-throwing advice gets the caught Throwable, which is then rethrown unchanged.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddDigSignatureHandler extends AbstractMethodHandler {

    // Static join point descriptions used by the tracing advice
    private static JoinPoint.StaticPart getJoinPoint;
    /**
     * Describes the constructor for its advice calls; it is set once in ajc$preClinit and only
     * read afterwards.
     */
    private static JoinPoint.StaticPart initJoinPoint;

    static {
        // Runs when the class loads, so both join point fields are set before any constructor or
        // get call passes them to Factory.makeJP.
        ajc$preClinit();
    }

    public AddDigSignatureHandler() {
        // Built at most once per call: each advice block creates it only if it is still null, so
        // before, after-returning and after-throwing advice share one JoinPoint, and none is built
        // while the guard is false.
        JoinPoint joinPoint = null;
        try {
            // Each advice call checks BaseTracingAspect.ajc$if$2baad72c() on its own, so whichever
            // guarded block runs first builds the JoinPoint.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(initJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The constructor has no body of its own, so after-returning advice follows the before
            // advice directly.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(initJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(initJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrows the original Throwable after tracing, so callers see the same exception the
            // advice was given.
            throw e;
        }
    }

    @Override
    public String get( ApiContext apiContext, String method, CommandTokenizer remainingCommand )
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Arguments are captured in the order apiContext, method, remainingCommand,
                    // matching the parameter names recorded in getJoinPoint's signature.
                    joinPoint = Factory.makeJP(getJoinPoint, this, this, new Object[] {apiContext, method, remainingCommand });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Tokens are consumed strictly by position: the session key first, then the object id,
            // then the user name and reason. Reordering these calls would bind the wrong values.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
            String userName = remainingCommand.nextToken();
            String reason = remainingCommand.nextToken();
            // Stays null when the resolved object is not an IDfSysObject, so such objects give a
            // null result rather than an exception.
            String result = null;

            if(object instanceof IDfSysObject) {
                IDfId aid = ((IDfSysObject)object).addDigitalSignature(userName, reason);
                // A null id from addDigitalSignature also maps to a null result; otherwise the
                // id's string form is returned.
                result = (aid == null)?null:aid.getId();
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getJoinPoint, this, this, new Object[] {apiContext, method, remainingCommand });
                }
                // After-returning advice receives the same value the caller gets, including null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getJoinPoint, this, this, new Object[] {apiContext, method, remainingCommand });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AddDigSignatureHandler.java", AddDigSignatureHandler.class);
        // Records get's signature for tracing: the declaring class, the colon-separated parameter
        // types and names, the declared exception and the return type.
        getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.AddDigSignatureHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 13);
        // The constructor signature takes no parameters and declares no exceptions, hence the
        // empty strings.
        initJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AddDigSignatureHandler", "", "", ""), 9);
    }
}
