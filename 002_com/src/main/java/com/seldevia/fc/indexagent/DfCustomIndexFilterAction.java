/*
 * Defines three named filter action constants, SKIP, INDEX and METADATA, each a distinct instance
 * identified only by the name string that toString returns. The constructor is private and called
 * only from the static block, so within this class these three are the only instances. Each
 * construction reports to TracingAspect before the name is stored, after it returns, and on any
 * throwable, whenever BaseTracingAspect.ajc$if$2baad72c() is true.
 */
package com.seldevia.fc.indexagent;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfCustomIndexFilterAction {
    /**
     * Label set once at construction and returned verbatim by toString, so the three constants
     * print as "skip", "index" and "metadata".
     */
    private final String name;
    public static final DfCustomIndexFilterAction SKIP;
    public static final DfCustomIndexFilterAction INDEX;
    public static final DfCustomIndexFilterAction METADATA;
    /**
     * Static join point descriptor for this constructor, filled in by the static block and shared
     * by the trace calls of every construction.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;

    private DfCustomIndexFilterAction(String name) {
        // the join point is only built when tracing is enabled
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, name);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The name is stored between the before and after-returning hooks, so a trace listener
            // sees the constructor start before the field is set.
            this.name = name;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, name);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, name);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public String toString() {
        return this.name;
    }

    // the join point descriptor must exist before the constants are constructed
    static {
        Factory factory = new Factory("DfCustomIndexFilterAction.java", DfCustomIndexFilterAction.class);
        ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.indexagent.DfCustomIndexFilterAction", "java.lang.String", "name", ""), 20);
        SKIP = new DfCustomIndexFilterAction("skip");
        INDEX = new DfCustomIndexFilterAction("index");
        METADATA = new DfCustomIndexFilterAction("metadata");
    }
}
