/*
 * Adds a named link between a source activity's port and a destination activity's port on an
 * IDfProcess object. exec reads a session key and an object id and resolves them through
 * ApiContext, and it requires the object to be an IDfProcess. It then reads five more tokens,
 * passing them in order to IDfProcess.addLink: link name, source activity, source port,
 * destination activity and destination port. It returns true on success, and every failure,
 * including a type mismatch, leaves as an exception. Tracing advice wraps the constructor and
 * exec, and each call shares one lazily built JoinPoint.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfProcess;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AddLinkHandler extends AbstractMethodHandler {

    // Static join point descriptions used by the tracing advice
    private static JoinPoint.StaticPart execJoinPoint;
    /**
     * Filled once by ajc$preClinit and read only when building constructor JoinPoints.
     */
    private static JoinPoint.StaticPart initJoinPoint;

    static {
        // Runs when the class loads, so Factory.makeJP never sees an unset static part.
        ajc$preClinit();
    }

    public AddLinkHandler() {
        // Built on demand by the first guarded advice block and reused by the later ones in the
        // same call.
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
            // Rethrows the exception unchanged after tracing it.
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

            // The first two tokens are always the session key and then the object id; the link
            // tokens follow them.
            final IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            final IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());

            // The type check runs before any link token is read, so a mismatch leaves all five of
            // them in the tokenizer.
            if( !(object instanceof IDfProcess) )
            {
                // The message arguments are the expected interface name and the actual class of
                // the resolved object.
                final String values[] = { "IDfProcess", object.getClass().getName() };
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", values);
            }

            // The source and the destination each take an activity and then a port. Swapping these
            // reads would connect the wrong ends of the link.
            final String linkName = remainingCommand.nextToken();
            final String linkSrcActivity = remainingCommand.nextToken();
            final String linkSrcPortName = remainingCommand.nextToken();
            final String linkDestActivity = remainingCommand.nextToken();
            final String linkDestPortName = remainingCommand.nextToken();

            ((IDfProcess)object).addLink(linkName, linkSrcActivity, linkSrcPortName,
                                      linkDestActivity, linkDestPortName);

            // Reached only if addLink returned without throwing, so a true result means the link
            // was added.
            boolean result = true;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed because after-returning advice accepts the result as an Object.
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
            // After-throwing advice sees the failure before it reaches the caller unchanged.
            throw e;
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AddLinkHandler.java", AddLinkHandler.class);
        // Describes exec for tracing: the declaring class, the colon-separated parameter types and
        // names, the declared exception and the boolean return type.
        execJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.AddLinkHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 18);
        initJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AddLinkHandler", "", "", ""), 13);
    }
}
