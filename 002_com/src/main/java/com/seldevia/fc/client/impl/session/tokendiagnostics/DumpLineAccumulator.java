/*
 * Collects text lines into one buffer, ends each line with the platform line separator, and
 * returns the accumulated text through toString. The one-argument addLine passes a null suffix to
 * the two-argument form, so both use one append path. The constructor and both addLine methods
 * report entry, normal return and any thrown exception to the tracing aspect whenever its guard
 * check returns true. They use static join point descriptors that the static initializer sets
 * before first use.
 */
package com.seldevia.fc.client.impl.session.tokendiagnostics;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DumpLineAccumulator
{
    /**
     * Read once when the class loads, so every line gets the same terminator, for example \r\n on
     * Windows and \n on most other systems.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    
    /**
     * Owned by this instance and only ever appended to; no method removes or resets earlier lines.
     */
    private final StringBuilder sb;

    // Static join point descriptors used by the tracing aspect
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    public DumpLineAccumulator() {
        // Created lazily by whichever report runs first and then reused, so the before,
        // after-returning and after-throwing reports of one invocation share a single join point.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.sb = new StringBuilder();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            // Any failure is reported to the aspect and then rethrown unchanged, so callers see
            // the original exception.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    public void addLine(String s1) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, s1);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // With a null suffix, addLine("abc") appends just "abc" and the separator; the inner
            // call also produces its own nested trace reports.
            this.addLine(s1, null);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, s1);
                }
                // A void method has no result, so null is passed as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, s1);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    public void addLine(String s1, String s2) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, s1, s2);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // StringBuilder.append writes the text "null" when s1 is null, so a null first part
            // still yields a line.
            this.sb.append(s1);
            // A null suffix adds nothing; addLine("Key: ", "42") yields "Key: 42" followed by the
            // separator.
            if (s2 != null) {
                this.sb.append(s2);
            }
            // Every line ends with the separator, so the text is empty until the first addLine and
            // otherwise always ends with a separator.
            this.sb.append(DumpLineAccumulator.LINE_SEPARATOR);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, s1, s2);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, s1, s2);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    @Override
    public String toString() {
        // Returns a snapshot of the text so far; later addLine calls do not change a string that
        // was already returned.
        return this.sb.toString();
    }
    
    /**
     * Builds the three static join point descriptors from the method and constructor signatures
     * that the tracing reports use.
     */
    private static void ajc$preClinit() {
        final Factory factory = new Factory("DumpLineAccumulator.java", DumpLineAccumulator.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addLine", "com.seldevia.fc.client.impl.session.tokendiagnostics.DumpLineAccumulator", "java.lang.String", "s1", "", "void"), 10);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addLine", "com.seldevia.fc.client.impl.session.tokendiagnostics.DumpLineAccumulator", "java.lang.String:java.lang.String", "s1:s2", "", "void"), 16);
        ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.session.tokendiagnostics.DumpLineAccumulator", "", "", ""), 26);
    }
    
    static {
        // Runs before any instance is created or any method is called, so the descriptors are set
        // when makeJP first reads them.
        ajc$preClinit();
    }
}
