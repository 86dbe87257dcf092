/*
 * Supplies a session manager event listener whose session-create and session-destroy callbacks do
 * no work of their own. Each callback, and the constructor, only reports entry, normal return or a
 * thrown error to the shared TracingAspect. The static initializer fills three join point
 * descriptors once per class load. Each traced body later pairs one of them with the current
 * instance and arguments when tracing is switched on. The class is public and not final, so a
 * subclass can override either callback alone and inherit the empty one.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfDefaultSessionManagerEventListener implements IDfSessionManagerEventListener
{
    /**
     * Builds the descriptors that name each traced member with its declaring type, parameter
     * types, parameter names and declared exceptions; they must exist before any constructor or
     * callback runs, which the static block below guarantees.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("DfDefaultSessionManagerEventListener.java", DfDefaultSessionManagerEventListener.class);
        onSessionCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSessionCreate", "com.seldevia.fc.client.DfDefaultSessionManagerEventListener", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "void"), 27);
        onSessionDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSessionDestroy", "com.seldevia.fc.client.DfDefaultSessionManagerEventListener", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "void"), 37);
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfDefaultSessionManagerEventListener", "", "", ""), 17);
    }

    // Static join point descriptors used by the tracing aspect
    private static /* synthetic */ JoinPoint.StaticPart constructorJoinPoint;
    private static /* synthetic */ JoinPoint.StaticPart onSessionCreateJoinPoint;
    private static /* synthetic */ JoinPoint.StaticPart onSessionDestroyJoinPoint;

    static {
        // Running at class initialization means the descriptor fields are set before any instance
        // can be built and traced.
        ajc$preClinit();
    }

    public DfDefaultSessionManagerEventListener() {
        // The join point is created lazily and at most once per call: it stays null when tracing
        // is off, so a disabled tracer costs only the enabling checks.
        JoinPoint joinPoint = null;
        try {
            // The enabling check is repeated before each advice call, so a change of the tracing
            // switch during a call can yield a before report with no matching after report, or the
            // reverse.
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
                // A constructor reports completion through the afterReturning advice that takes no
                // result, unlike the callbacks below, which pass a result value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.fc.client.IDfSessionManagerEventListener
    public void onSessionCreate(IDfSession session) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(onSessionCreateJoinPoint, this, this, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(onSessionCreateJoinPoint, this, this, session);
                }
                // null stands in for the traced result because the method returns void.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(onSessionCreateJoinPoint, this, this, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.fc.client.IDfSessionManagerEventListener
    public void onSessionDestroy(IDfSession session) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(onSessionDestroyJoinPoint, this, this, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(onSessionDestroyJoinPoint, this, this, session);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(onSessionDestroyJoinPoint, this, this, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }
}
