/*
 * Adapts one IDfValue to the TextEntry interface by passing every typed read to a shared
 * ResultCache, which performs the conversion. The only work done locally is isNull, which checks
 * whether the wrapped value is itself a null reference. The getters do not consult isNull first,
 * so a caller that needs to tell null entries apart should call it before reading. Each method and
 * the constructor is wrapped in TracingAspect advice, before, after-returning and after-throwing,
 * gated by BaseTracingAspect.ajc$if$2baad72c(). The static join point parts those calls use are
 * built once by ajc$preClinit during class initialization.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.impl.rater.eval.TextEntry;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.text.ParseException;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class CachedTextEntry implements TextEntry {
    /**
     * The wrapped value, set once in the constructor and never reassigned; it may be null, which
     * isNull reports.
     */
    private IDfValue m_value;
    /**
     * Shared conversion helper; every typed getter depends on it, so a null cache makes each of
     * them throw NullPointerException.
     */
    private ResultCache m_resultCache;
    /**
     * Describes the TextEntry interface initialization that the constructor traces separately from
     * this class's own constructor.
     */
    private static JoinPoint.StaticPart textEntryInitJoinPoint;
    private static JoinPoint.StaticPart isNullJoinPoint;
    private static JoinPoint.StaticPart getStringJoinPoint;
    private static JoinPoint.StaticPart getBooleanJoinPoint;
    private static JoinPoint.StaticPart getIntegerJoinPoint;
    private static JoinPoint.StaticPart getDoubleJoinPoint;
    private static JoinPoint.StaticPart getDateJoinPoint;
    /**
     * Describes this class's own constructor, including its two parameter types and names, so the
     * advice can report the arguments.
     */
    private static JoinPoint.StaticPart constructorJoinPoint;

    static {
        // Fills every static join point part before any instance exists; Factory.makeJP in the
        // methods would otherwise receive null parts.
        ajc$preClinit();
    }

    public boolean isNull() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isNullJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Only a null reference counts as null here; whether the value inside a non-null
            // IDfValue is empty is left to the ResultCache conversions.
            final boolean result = m_value == null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed solely for the after-returning advice, which takes an
                // Object; the method still returns the primitive.
                final Object value = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isNullJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isNullJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            // Rethrows the same throwable after the after-throwing advice has seen it, so callers
            // get exactly the failure that occurred.
            throw t;
        }
    }

    public String getString() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getStringJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The conversion to text happens entirely in ResultCache.toString, and the null value
            // is passed through unchanged, so handling of a null entry is decided there.
            final String result = m_resultCache.toString(m_value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getStringJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getStringJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    public boolean getBoolean() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getBooleanJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Delegates to ResultCache.toBoolean; any exception it throws passes through the
            // after-throwing advice below and then reaches the caller.
            final boolean result = m_resultCache.toBoolean(m_value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing is done only inside the gate, so untraced calls create no wrapper object.
                final Object value = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getBooleanJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getBooleanJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    public int getInteger() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getIntegerJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // ResultCache.toInteger decides how the value becomes an int; no range or null check
            // is made here.
            final int result = m_resultCache.toInteger(m_value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                // Conversions.intObject boxes the result for the after-returning advice.
                final Object value = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getIntegerJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getIntegerJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    public double getDouble() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getDoubleJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final double result = m_resultCache.toDouble(m_value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                // The double is boxed for the advice in the same way as the other primitive
                // getters.
                final Object value = Conversions.doubleObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getDoubleJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getDoubleJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * The only getter that declares a checked exception: a ParseException from the date conversion
     * is reported to the after-throwing advice and then propagates to the caller.
     */
    public Date getDate() throws ParseException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getDateJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The date conversion is delegated to ResultCache.toTime, which is where the
            // ParseException can arise.
            final Date result = m_resultCache.toTime(m_value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getDateJoinPoint, this, this);
                }
                // The Date object is passed to the advice as it is, with no boxing, because it is
                // already an Object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getDateJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Package-private, and built by CachedTextEntries.next for each array element, with the
     * iterator's shared cache.
     */
    CachedTextEntry(final IDfValue value, final ResultCache resultCache) {
        final IDfValue value2 = value;
        final ResultCache resultCache2 = resultCache;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The constructor's join point records both arguments, so the traced entry
                    // shows the value and cache this instance wraps.
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this, value2, resultCache2);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Traces the TextEntry interface initialization
            JoinPoint initJoinpoint = null;
            // The nested try traces the interface initialization with its own join point, separate
            // from the constructor's, so the advice sees it as a distinct step.
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (initJoinpoint == null) {
                        initJoinpoint = Factory.makeJP(textEntryInitJoinPoint, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinpoint);
                }
                // The before and after-returning advice for the interface initialization run back
                // to back, because that initialization has no body of its own to run between them.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (initJoinpoint == null) {
                        initJoinpoint = Factory.makeJP(textEntryInitJoinPoint, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(initJoinpoint);
                }
            } catch (Throwable t) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (initJoinpoint == null) {
                        initJoinpoint = Factory.makeJP(textEntryInitJoinPoint, this, this);
                    }
                    // A failure in the nested trace is reported against the interface join point
                    // and rethrown, so the outer catch reports it again against the constructor
                    // join point.
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, initJoinpoint);
                }
                throw t;
            }
            // The fields are set only after both interface-initialization advice calls, so that
            // advice runs while m_value and m_resultCache are still null.
            m_value = value2;
            m_resultCache = resultCache2;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this, value2, resultCache2);
                }
                // Constructor after-returning advice takes only the join point, since a
                // constructor returns no value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this, value2, resultCache2);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Rethrowing keeps a failed construction visible to the caller after tracing has
            // recorded it.
            throw throwable;
        }
    }

    private static void ajc$preClinit() {
        // The factory ties each static part to this class, so the advice can tell which class a
        // traced call belongs to.
        final Factory factory = new Factory("CachedTextEntry.java", CachedTextEntry.class);
        CachedTextEntry.textEntryInitJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.rater.eval.TextEntry", "", "", ""), 23);
        CachedTextEntry.isNullJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNull", "com.seldevia.fc.client.search.impl.rater.CachedTextEntry", "", "", "", "boolean"), 30);
        CachedTextEntry.getStringJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getString", "com.seldevia.fc.client.search.impl.rater.CachedTextEntry", "", "", "", "java.lang.String"), 35);
        CachedTextEntry.getBooleanJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBoolean", "com.seldevia.fc.client.search.impl.rater.CachedTextEntry", "", "", "", "boolean"), 40);
        CachedTextEntry.getIntegerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInteger", "com.seldevia.fc.client.search.impl.rater.CachedTextEntry", "", "", "", "int"), 45);
        CachedTextEntry.getDoubleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDouble", "com.seldevia.fc.client.search.impl.rater.CachedTextEntry", "", "", "", "double"), 50);
        // The getDate signature lists java.text.ParseException as its declared exception, matching
        // the method's throws clause.
        CachedTextEntry.getDateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDate", "com.seldevia.fc.client.search.impl.rater.CachedTextEntry", "", "", "java.text.ParseException", "java.util.Date"), 55);
        // Declares the constructor's parameter types and names; if the constructor parameters
        // change, this signature has to be kept in step with them.
        CachedTextEntry.constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.rater.CachedTextEntry", "com.seldevia.fc.common.IDfValue:com.seldevia.fc.client.search.impl.rater.ResultCache", "value:resultCache", ""), 23);
    }
}
