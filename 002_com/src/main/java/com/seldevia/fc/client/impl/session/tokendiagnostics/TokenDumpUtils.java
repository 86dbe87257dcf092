/*
 * Turns a millisecond timestamp into a readable date string with a three-letter weekday, month
 * name, two-digit day, 24-hour time and four-digit year. The class is package-private and holds no
 * instance state, and its constructor does nothing beyond reporting to the tracing aspect. Both
 * the static formatter and the constructor report entry, normal return and thrown exceptions to
 * that aspect when its guard check returns true. Each creates its join point lazily from
 * descriptors that the static initializer sets.
 */
package com.seldevia.fc.client.impl.session.tokendiagnostics;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class TokenDumpUtils
{
    // Static join point descriptors used by the tracing aspect
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Set in ajc$preClinit: ajc$tjp_0 describes getTimeString and ajc$tjp_1 describes the
     * constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;

    /**
     * timeMillis counts milliseconds since the Unix epoch; the result depends on the JVM's default
     * time zone and locale, because SimpleDateFormat built from a pattern alone uses both.
     */
    static String getTimeString(final long timeMillis) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The method is static, so this and target are null; Conversions.longObject
                    // boxes the long so the aspect receives it as an argument object.
                    point = Factory.makeJP(TokenDumpUtils.ajc$tjp_0, (Object)null, (Object)null, Conversions.longObject(timeMillis));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final Date date = new Date(timeMillis);
            // A new formatter is built on every call, so no formatter state is shared between
            // calls.
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy");
            final String format = simpleDateFormat.format(date);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(TokenDumpUtils.ajc$tjp_0, (Object)null, (Object)null, Conversions.longObject(timeMillis));
                }
                // The formatted string is passed to the aspect as the returned value before the
                // caller receives it.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(format, point);
            }
            return format;
        }
        catch (Throwable t) {
            // The failure is reported, then rethrown unchanged.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(TokenDumpUtils.ajc$tjp_0, (Object)null, (Object)null, Conversions.longObject(timeMillis));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }
    
    TokenDumpUtils() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(TokenDumpUtils.ajc$tjp_1, (Object)this, (Object)this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The constructor body is empty, so the after-returning report follows the before
            // report directly.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(TokenDumpUtils.ajc$tjp_1, (Object)this, (Object)this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(TokenDumpUtils.ajc$tjp_1, (Object)this, (Object)this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }
    
    /**
     * Builds the descriptors for the static method and the package-private constructor.
     */
    private static void ajc$preClinit() {
        final Factory factory = new Factory("TokenDumpUtils.java", TokenDumpUtils.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getTimeString", "com.seldevia.fc.client.impl.session.tokendiagnostics.TokenDumpUtils", "long", "timeMillis", "", "java.lang.String"), 16);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.session.tokendiagnostics.TokenDumpUtils", "", "", ""), 12);
    }
    
    static {
        // Runs at class load, before getTimeString or the constructor can read the descriptors.
        ajc$preClinit();
    }
}
