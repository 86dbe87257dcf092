/*
 * Adds an electronic signature to an object and returns the new signature's id as a string. get
 * consumes twelve tokens in a fixed order: a session key, an object id, and then ten arguments
 * that go to IDfSysObject.addESignature in the order they were read. After signing, get calls
 * DmclUtils.refreshIfIDRedirectionRequested with the originally requested id, the session and the
 * context. Only then does it build the result. Tracing advice wraps the constructor and get as in
 * the other handlers: before advice first, then after-returning advice with the result, or
 * after-throwing advice followed by a rethrow.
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

public class AddEsignatureHandler extends AbstractMethodHandler {

    // Static join point descriptions used by the tracing advice
    private static JoinPoint.StaticPart getJoinPoint;
    /**
     * Filled once by ajc$preClinit when the class loads, and read only to build constructor
     * JoinPoints.
     */
    private static JoinPoint.StaticPart initJoinPoint;

    static {
        // Must run before any constructor or get call, since Factory.makeJP reads these static
        // parts.
        ajc$preClinit();
    }

    public AddEsignatureHandler() {
        // Shared by the three advice blocks below and built on first need, so no JoinPoint is
        // created while tracing is off.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(initJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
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
            // The original Throwable is rethrown after after-throwing advice, so the caller sees
            // the same exception.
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
                    // The captured arguments follow get's parameter order, which matches the names
                    // recorded in getJoinPoint.
                    joinPoint = Factory.makeJP(getJoinPoint, this, this, new Object[] {apiContext, method, remainingCommand });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The session key comes first in the token stream, and every later token is read by
            // position. Adding or removing a read would shift every argument after it.
            final IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            // Held in its own variable because it is needed again after signing, for the
            // redirection refresh.
            final String requestedId=remainingCommand.nextToken();
            final IDfTypedObject object = apiContext.getObject(session, requestedId);
            // The ten tokens read from here on are taken as raw strings and passed on without
            // parsing or checks.
            final String user_auth_name = remainingCommand.nextToken();
            final String password = remainingCommand.nextToken();
            final String justification = remainingCommand.nextToken();
            final String formattosign = remainingCommand.nextToken();
            final String hash_algorithm = remainingCommand.nextToken();
            final String presignature_hash = remainingCommand.nextToken();
            final String sig_method_name = remainingCommand.nextToken();
            final String app_properties = remainingCommand.nextToken();
            final String passthrough_arg1 = remainingCommand.nextToken();
            final String passthrough_arg2 = remainingCommand.nextToken();
            IDfId id = ((IDfSysObject)object).addESignature( user_auth_name,  password,
                          justification,  formattosign,  hash_algorithm,  presignature_hash,
                          sig_method_name, app_properties, passthrough_arg1, passthrough_arg2);
            // Runs only after addESignature returns normally; if signing throws, no refresh takes
            // place. It is given the id from the command, not the signature id that was returned.
            DmclUtils.refreshIfIDRedirectionRequested(requestedId, session, apiContext);
            // The signature id's string form is both handed to after-returning advice and returned
            // to the caller.
            String result = id.getId();

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getJoinPoint, this, this, new Object[] {apiContext, method, remainingCommand });
                }
                // After-returning advice receives the id string that the caller gets.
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
        Factory factory = new Factory("AddEsignatureHandler.java", AddEsignatureHandler.class);
        // Describes get for tracing: the declaring class, the colon-separated parameter types and
        // names, the declared exception and the return type.
        getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.AddEsignatureHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 17);
        // The constructor signature has no parameters or exceptions, hence the empty strings.
        initJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AddEsignatureHandler", "", "", ""), 13);
    }
}
