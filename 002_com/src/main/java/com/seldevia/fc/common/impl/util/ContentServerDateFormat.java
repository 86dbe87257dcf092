/*
 * Translates between a content server's date-pattern notation and Java date-format patterns, using
 * two static maps that are filled once when the class loads. Each addPattern call stores one pair
 * in both directions, so getJavaPattern and getContentServerPattern are inverse lookups over the
 * same 46 pairs, and getKnownContentServerFormats exposes the server-side keys. Every method also
 * wraps its body in tracing calls. When BaseTracingAspect.ajc$if$2baad72c() returns true, the
 * method passes a join point, built from a static part prepared in ajc$preClinit, to
 * TracingAspect's before, after-returning and after-throwing methods.
 */
package com.seldevia.fc.common.impl.util;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ContentServerDateFormat {
    /**
     * Maps server notation to Java notation. These field initializers run before the static block,
     * so the map exists when the addPattern calls store into it. The 46 entries stay under the
     * initial capacity of 101, so the map does not grow while it is being filled.
     */
    private static Map<String, String> s_knownServerPatterns = Collections.synchronizedMap(new HashMap<String, String>(
            101));
    /**
     * Reverse map from Java notation back to server notation, kept in step with
     * s_knownServerPatterns by addPattern.
     */
    private static Map<String, String> s_javaPatternsMap = Collections.synchronizedMap(new HashMap<String, String>(101));

    // Static join points used by the tracing aspect
    private static JoinPoint.StaticPart getJavaPatternJp;
    private static JoinPoint.StaticPart getContentServerPatternJp;
    private static JoinPoint.StaticPart addPatternJp;
    private static JoinPoint.StaticPart getKnownContentServerFormatsJp;
    private static JoinPoint.StaticPart constructorJp;

    /**
     * Builds one static join-point description per traced member: its kind, its name, its
     * declaring class, its parameter types and names, and its return type. The method calls read
     * these descriptions whenever tracing is on.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ContentServerDateFormat.java", ContentServerDateFormat.class);
        getJavaPatternJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJavaPattern",
                "com.seldevia.fc.common.impl.util.ContentServerDateFormat", "java.lang.String", "pattern", "",
                "java.lang.String"), 29);

        getContentServerPatternJp = factory.makeSJP("method-execution", factory.makeMethodSig("9",
                "getContentServerPattern", "com.seldevia.fc.common.impl.util.ContentServerDateFormat",
                "java.lang.String", "javaPattern", "", "java.lang.String"), 34);

        addPatternJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "addPattern",
                "com.seldevia.fc.common.impl.util.ContentServerDateFormat",
                "java.lang.String:java.lang.String", "contentServerPattern:javaPattern", "", "void"), 39);

        getKnownContentServerFormatsJp = factory.makeSJP("method-execution", factory.makeMethodSig("9",
                "getKnownContentServerFormats", "com.seldevia.fc.common.impl.util.ContentServerDateFormat", "", "",
                "", "java.lang.Iterable"), 45);

        // The constructor uses an initialization join point, unlike the method-execution kind used
        // for the four methods.
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1",
                "com.seldevia.fc.common.impl.util.ContentServerDateFormat", "", "", ""), 25);
    }

    static {
        // This must run before any addPattern call, because addPattern builds its join point from
        // addPatternJp. If the order were reversed, those calls would trace with a null static
        // part.
        ajc$preClinit();

        // The server notation uses mm for month and mi for minutes, while the Java side uses MM
        // and mm. For example, "mm/dd/yyyy hh:mi:ss" becomes "MM/dd/yyyy HH:mm:ss". If a key
        // repeats, the later call overwrites the earlier mapping.
        addPattern("mm/dd/yy", "MM/dd/yy");
        addPattern("mm/dd/yyyy", "MM/dd/yyyy");
        addPattern("dd-mon-yy", "dd-MMM-yy");
        addPattern("dd-mon-yyyy", "dd-MMM-yyyy");
        addPattern("month dd yy", "MMMM dd yy");
        addPattern("month dd, yy", "MMMM dd, yy");
        addPattern("month dd yyyy", "MMMM dd yyyy");
        addPattern("month dd, yyyy", "MMMM dd, yyyy");
        addPattern("mon dd yy", "MMM dd yy");
        addPattern("mon dd yyyy", "MMM dd yyyy");
        addPattern("mm/yy", "MM/yy");
        addPattern("mm/yyyy", "MM/yyyy");
        addPattern("dd/mm/yy", "dd/MM/yy");
        addPattern("dd/mm/yyyy", "dd/MM/yyyy");
        addPattern("mm/yy hh:mi:ss", "MM/yy HH:mm:ss");
        addPattern("mm/yyyy hh:mi:ss", "MM/yyyy HH:mm:ss");
        addPattern("dd/mm/yy hh:mi:ss", "dd/MM/yy HH:mm:ss");
        addPattern("dd/mm/yyyy hh:mi:ss", "dd/MM/yyyy HH:mm:ss");
        addPattern("yy/mm", "yy/MM");
        addPattern("yyyy/mm", "yyyy/MM");
        addPattern("yy/mm/dd", "yy/MM/dd");
        addPattern("yyyy/mm/dd", "yyyy/MM/dd");
        addPattern("yy/mm hh:mi:ss", "yy/MM HH:mm:ss");
        addPattern("yyyy/mm hh:mi:ss", "yyyy/MM HH:mm:ss");
        addPattern("yy/mm/dd hh:mi:ss", "yy/MM/dd HH:mm:ss");
        addPattern("yyyy/mm/dd hh:mi:ss", "yyyy/MM/dd HH:mm:ss");
        addPattern("yy", "yy");
        addPattern("yyyy", "yyyy");
        addPattern("mon-yy", "MMM-yy");
        addPattern("mon-yyyy", "MMM-yyyy");
        addPattern("yy hh:mi:ss", "yy HH:mm:ss");
        addPattern("yyyy hh:mi:ss", "yyyy HH:mm:ss");
        addPattern("mon-yy hh:mi:ss", "MMM-yy HH:mm:ss");
        addPattern("mon-yyyy hh:mi:ss", "MMM-yyyy HH:mm:ss");
        addPattern("month yy", "MMMM yy");
        addPattern("month yyyy", "MMMM yyyy");
        addPattern("month, yy", "MMMM, yy");
        addPattern("month, yyyy", "MMMM, yyyy");
        addPattern("month yy hh:mi:ss", "MMMM yy HH:mm:ss");
        addPattern("month yyyy hh:mi:ss", "MMMM yyyy HH:mm:ss");
        addPattern("month, yy hh:mi:ss", "MMMM, yy HH:mm:ss");
        addPattern("month, yyyy hh:mi:ss", "MMMM, yyyy HH:mm:ss");
        addPattern("mm/dd/yy hh:mi:ss", "MM/dd/yy HH:mm:ss");
        addPattern("mm/dd/yyyy hh:mi:ss", "MM/dd/yyyy HH:mm:ss");
        addPattern("yyyy-mm-dd", "yyyy-MM-dd");
        // This pattern is the same in both notations, so it maps to itself in both maps.
        addPattern("yyyyMMddHHmmss", "yyyyMMddHHmmss");
    }

    /**
     * The constructor has no body beyond tracing: the before call is followed at once by the
     * after-returning call.
     */
    public ContentServerDateFormat() {
        JoinPoint joinPoint = null;
        try {
            // The tracing check is evaluated again before each call, and the join point is created
            // lazily at most once, so the before and after calls share the same object.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            // Any Throwable raised in the try block reaches this branch, including one thrown by
            // the before or after-returning tracing calls themselves. It is reported and then
            // rethrown unchanged.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Exact, case-sensitive lookup. getJavaPattern("dd-mon-yy") returns "dd-MMM-yy", while
     * "DD-MON-YY" or any unregistered pattern returns null.
     */
    public static String getJavaPattern(String pattern) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getJavaPatternJp, null, null, pattern);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = s_knownServerPatterns.get(pattern);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getJavaPatternJp, null, null, pattern);
                }
                // The looked-up value, including a null miss, is passed to the tracing call before
                // it is returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getJavaPatternJp, null, null, pattern);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Inverse of getJavaPattern. getContentServerPattern("MMMM, yyyy") returns "month, yyyy", and
     * a Java pattern that was never registered returns null.
     */
    public static String getContentServerPattern(String javaPattern) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getContentServerPatternJp, null, null, javaPattern);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = s_javaPatternsMap.get(javaPattern);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getContentServerPatternJp, null, null, javaPattern);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getContentServerPatternJp, null, null, javaPattern);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * This is private and is called only from the static block, so both maps are fixed once class
     * loading finishes.
     */
    private static void addPattern(String contentServerPattern, String javaPattern) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(addPatternJp, null, null, contentServerPattern, javaPattern);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The two puts must stay paired so that each map remains the inverse of the other.
            // Dropping either put would make one lookup direction miss that pair.
            s_knownServerPatterns.put(contentServerPattern, javaPattern);
            s_javaPatternsMap.put(javaPattern, contentServerPattern);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(addPatternJp, null, null, contentServerPattern, javaPattern);
                }
                // addPattern is void, so null is reported as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(addPatternJp, null, null, contentServerPattern, javaPattern);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the server-side keys only. There is one entry per distinct server pattern, in
     * HashMap iteration order rather than the order in which they were added.
     */
    public static Iterable<String> getKnownContentServerFormats() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getKnownContentServerFormatsJp, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // keySet on a synchronized map is a live view backed by s_knownServerPatterns, not a
            // copy. Under the Collections.synchronizedMap contract, iterating it is not
            // synchronized automatically; a caller that needs that must lock on the map.
            Set<String> result = s_knownServerPatterns.keySet();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getKnownContentServerFormatsJp, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getKnownContentServerFormatsJp, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
}
