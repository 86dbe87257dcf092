/*
 * Iterates over an array of IDfValue objects and wraps each element in a new CachedTextEntry that
 * shares one ResultCache, so consumers read typed values through the TextEntry interface. The
 * cursor m_index only moves forward and removal is refused. Every method and the constructor
 * reports to TracingAspect with before, after-returning and after-throwing advice, but only while
 * BaseTracingAspect.ajc$if$2baad72c() returns true. The shared static join point parts must be
 * built in ajc$preClinit before any of this runs.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.impl.rater.eval.TextEntry;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class CachedTextEntries implements Iterator<TextEntry> {
    /**
     * The caller's array is stored as given, so changes the caller makes to it later show up in
     * the entries this iterator returns.
     */
    private IDfValue m_attrValues[];
    /**
     * This one cache is handed to every entry that next creates, so all entries from one iterator
     * convert values through the same object.
     */
    private ResultCache m_resultCache;
    /**
     * Index of the next element to return, running from 0 up to the array length; with a
     * two-element array, hasNext is true at 0 and 1 and false at 2.
     */
    private int m_index;
    /**
     * The static join point descriptors are shared by all instances and are filled in once during
     * class initialization, before any method can use them.
     */
    private static JoinPoint.StaticPart hasNextJoinPoint;
    private static JoinPoint.StaticPart nextJoinPoint;
    private static JoinPoint.StaticPart removeJoinPoint;
    private static JoinPoint.StaticPart constructorJoinPoint;

    static {
        // Must run during class initialization: every traced method passes these static parts to
        // Factory.makeJP, which would otherwise receive null.
        ajc$preClinit();
    }

    public boolean hasNext() {
        JoinPoint joinPoint = null;
        try {
            // Tracing gate: when it returns false, no join point object is built and no advice
            // runs, so untraced calls skip the allocation.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(hasNextJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final boolean result = m_index < m_attrValues.length;
            // The gate is checked again rather than reusing the earlier answer, so the join point
            // is built lazily here if tracing was off at entry and on at exit.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only because after-returning advice takes an
                // Object.
                final Object value = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(hasNextJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(hasNextJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    public TextEntry next() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Only checked when assertions are enabled; otherwise a call past the end reaches the
            // array access below and fails there with ArrayIndexOutOfBoundsException.
            assert hasNext();
            // The post-increment hands out the current element and advances the cursor in one
            // step; a null array element becomes an entry whose isNull returns true.
            final CachedTextEntry result = new CachedTextEntry(m_attrValues[m_index++], m_resultCache);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    public void remove() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(removeJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Always thrown, so the catch block below reports it to the after-throwing advice and
            // no after-returning advice runs for remove.
            throw new UnsupportedOperationException();
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(removeJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    CachedTextEntries(final IDfValue[] attrValues, final ResultCache resultCache) {
        final IDfValue[] attrs = attrValues;
        final ResultCache cache = resultCache;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // This join point also carries both constructor arguments, so the advice can
                    // see the array and cache being stored.
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this, attrs, cache);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_attrValues = attrs;
            m_resultCache = cache;
            m_index = 0;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this, attrs, cache);
                }
                // This after-returning variant takes no value, matching a constructor that returns
                // nothing.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this, attrs, cache);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    private static void ajc$preClinit() {
        // Builds the static join point descriptors from method and constructor signatures given as
        // strings; each signature names the return type, parameter types and parameter names that
        // the tracing advice reports.
        final Factory factory = new Factory("CachedTextEntries.java", CachedTextEntries.class);
        CachedTextEntries.hasNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasNext", "com.seldevia.fc.client.search.impl.rater.CachedTextEntries", "", "", "", "boolean"), 31);
        CachedTextEntries.nextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "next", "com.seldevia.fc.client.search.impl.rater.CachedTextEntries", "", "", "", "com.seldevia.fc.client.search.impl.rater.eval.TextEntry"), 36);
        CachedTextEntries.removeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "remove", "com.seldevia.fc.client.search.impl.rater.CachedTextEntries", "", "", "", "void"), 42);
        CachedTextEntries.constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.rater.CachedTextEntries", "[Lcom.seldevia.fc.common.IDfValue;:com.seldevia.fc.client.search.impl.rater.ResultCache", "attrValues:resultCache", ""), 24);
    }
}
