/*
 * Checks that a command's target object is an IDfSysObject and reports success. exec reads a
 * session key and an object id and resolves them through ApiContext. It rejects any object that is
 * not an IDfSysObject by throwing a DfException. Otherwise it consumes two further tokens and
 * returns true. Tracing advice surrounds the constructor and exec, and the boolean result is boxed
 * before it reaches after-returning advice.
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

public class AddFileHandler extends AbstractMethodHandler {

    // Static join point descriptions used by the tracing advice
    private static JoinPoint.StaticPart execJoinPoint;
    /**
     * Set once in ajc$preClinit and used only to build the constructor's JoinPoint.
     */
    private static JoinPoint.StaticPart initJoinPoint;

    static {
        // Runs at class load, so both join point fields are ready before the first instance or
        // exec call.
        ajc$preClinit();
    }

    public AddFileHandler() {
        // One JoinPoint serves all advice for this call. It is created lazily by the first guarded
        // block that runs, and not at all while tracing is off.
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
            // The Throwable is rethrown unchanged once after-throwing advice has seen it.
            throw e;
        }
    }

    @Override
    public boolean exec( ApiContext apiContext, String method, CommandTokenizer remainingCommand )
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(execJoinPoint, this, this, new Object[] {apiContext, method, remainingCommand });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The session key is the first token and the object id the second; both are resolved
            // before any type check.
            final IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            final IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());

            // A failed type check throws before the last two tokens are read, so on that path the
            // tokenizer still holds them.
            if( !(object instanceof IDfSysObject) )
            {
                // The message arguments are the expected interface name and the resolved object's
                // actual runtime class name, in that order.
                final String values[] = { "IDfSysObject", object.getClass().getName() };
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", values);
            }
            // The page number and file path are consumed but not used
            remainingCommand.nextToken();
            remainingCommand.nextToken();

            // Once this point is reached, exec always reports true; failures show up only as
            // exceptions.
            boolean result = true;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed because after-returning advice takes an Object.
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(execJoinPoint, this, this, new Object[] {apiContext, method, remainingCommand });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(execJoinPoint, this, this, new Object[] {apiContext, method, remainingCommand });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // After-throwing advice sees the exception first, then it propagates to the caller as
            // it was.
            throw e;
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AddFileHandler.java", AddFileHandler.class);
        // Describes exec for tracing, including its colon-separated parameter types and names, the
        // declared DfException and the boolean return type.
        execJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.AddFileHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 14);
        initJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AddFileHandler", "", "", ""), 9);
    }
}
