/*
 * Abstract base for IDfFilePathResolver implementations. Its only behaviour of its own is tracing
 * its construction. The static initializer records one constructor description, and the
 * constructor passes it to TracingAspect's before, after-returning and after-throwing hooks when
 * the tracing guard allows.
 */
package com.seldevia.operations;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfFilePathResolverBase implements IDfFilePathResolver {
    /**
     * Set once by ajc$preClinit and shared by the construction of every subclass instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Runs for each subclass instance. There is no state to set, so the body consists only of the
     * tracing calls.
     */
    public DfFilePathResolverBase() {
        // Built only if a hook runs, then reused so every hook of one construction sees the same
        // join point.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfFilePathResolverBase.ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfFilePathResolverBase.ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(DfFilePathResolverBase.ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // A failure reaches the subclass constructor unchanged after being reported.
            throw e;
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DfFilePathResolverBase.java", DfFilePathResolverBase.class);
        ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.DfFilePathResolverBase", "", "", ""), 7);
    }
}
