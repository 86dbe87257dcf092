/*
 * Caches integer match counts keyed by an expression plus an attribute index, and reports -1 for
 * pairs with no stored count. A single HashMap holds the counts. setMatchCount writes under a
 * fresh ExprAttrIndexPair key, getMatchCount builds an equal key to look one up, and clear empties
 * the map. Each traced member wraps its work the same way: when the tracing guard is on, it
 * reports a before event, then either an after-returning event or an after-throwing event before
 * rethrowing. Static initializers fill in the join-point descriptors these events use once per
 * class.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private, so only code in this package can create or use a cache. Nothing here limits the
 * number of entries, so the map grows until clear is called.
 */
class MatchCountCache
{

    /**
     * Starts with an empty map, and each instance owns its own counts, so two caches never see
     * each other's entries.
     */
    MatchCountCache()
    {
        // joinPoint starts null and is built at most once per call, the first time any tracing
        // branch needs it, so the before and after events share one object.
        JoinPoint joinPoint = null;
        try
        {
            // The guard is evaluated separately before each event rather than once per call.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Capacity 30 is only a sizing hint: HashMap rounds it up to a power of two (32) and
            // still grows past it as entries are added.
            m_matchCounts = new HashMap<>(30);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                // Constructors report completion without a result value, while the methods below
                // pass their return value, or null when they return nothing.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable e)
        {
            // The try also covers the before event, so a failure raised while tracing is reported
            // as after-throwing like a failure of the body itself.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The same Throwable is rethrown after being reported, so tracing never swallows or
            // replaces a failure.
            throw e;
        }
    }

    /**
     * Returns the stored count for expr and attrIndex, or -1 (the UNCOMPUTED value) when none has
     * been set since creation or the last clear. A stored count of -1 cannot be told apart from a
     * missing one. Example: after setMatchCount(e, 2, 5), getMatchCount(e, 2) gives 5 and
     * getMatchCount(e, 3) gives -1.
     */
    public int getMatchCount(IDfExpression expr, int attrIndex)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    // attrIndex is boxed here only so it can travel in the join point's argument
                    // list.
                    joinPoint = Factory.makeJP(getMatchCountJp, this, this, expr, Conversions.intObject(attrIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A throwaway key is built for the lookup and finds the stored entry because equals
            // compares expression and index, not key identity. A null expr throws
            // NullPointerException here, since hashing the key calls expr.hashCode().
            Integer count = m_matchCounts.get(new ExprAttrIndexPair(expr, attrIndex, null));
            int result = count == null ? -1 : count.intValue();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int result is boxed only for the trace event, and the caller still receives
                // the primitive.
                Object returned = Conversions.intObject(result);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(getMatchCountJp, this, this, expr, Conversions.intObject(attrIndex));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(getMatchCountJp, this, this, expr, Conversions.intObject(attrIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Stores matchCount for the pair and replaces any earlier count for an equal expression with
     * the same index. The value is not range-checked, so negative counts, including -1, are
     * accepted. Like the lookup, this throws NullPointerException for a null expr.
     */
    public void setMatchCount(IDfExpression expr, int attrIndex, int matchCount)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(setMatchCountJp, this, this, new Object[] {
                        expr, Conversions.intObject(attrIndex), Conversions.intObject(matchCount)
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // When an equal key is already present, HashMap keeps the first key object and only
            // replaces the value.
            m_matchCounts.put(new ExprAttrIndexPair(expr, attrIndex, null), new Integer(matchCount));
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(setMatchCountJp, this, this, new Object[] {
                        expr, Conversions.intObject(attrIndex), Conversions.intObject(matchCount)
                    });
                }
                // This void method reports completion with a null result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(setMatchCountJp, this, this, new Object[] {
                        expr, Conversions.intObject(attrIndex), Conversions.intObject(matchCount)
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Drops every stored count, so afterwards getMatchCount returns -1 for all pairs until new
     * counts are set.
     */
    public void clear()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(clearJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_matchCounts.clear();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(clearJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(clearJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds the outer class's join-point descriptors from each member's name, declaring type,
     * parameter types and parameter names. It runs from the static initializer, so the descriptors
     * exist before any instance can report an event.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("MatchCountCache.java", MatchCountCache.class);
        getMatchCountJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatchCount", "com.seldevia.fc.client.search.impl.rater.MatchCountCache", "com.seldevia.fc.client.search.IDfExpression:int", "expr:attrIndex", "", "int"), 47);
        setMatchCountJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMatchCount", "com.seldevia.fc.client.search.impl.rater.MatchCountCache", "com.seldevia.fc.client.search.IDfExpression:int:int", "expr:attrIndex:matchCount", "", "void"), 60);
        clearJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "com.seldevia.fc.client.search.impl.rater.MatchCountCache", "", "", "", "void"), 68);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.rater.MatchCountCache", "", "", ""), 35);
    }

    /**
     * Value reported by getMatchCount for a pair with no stored count. getMatchCount writes the
     * literal -1 rather than this constant, so the two must stay equal if either changes.
     */
    public static final int UNCOMPUTED = -1;
    /**
     * Assigned only in the constructor. Its keys are ExprAttrIndexPair objects created by each set
     * call.
     */
    private Map<ExprAttrIndexPair, Integer> m_matchCounts;
    /**
     * Static descriptors passed to Factory.makeJP. They stay null until ajc$preClinit runs.
     */
    private static JoinPoint.StaticPart getMatchCountJp;
    private static JoinPoint.StaticPart setMatchCountJp;
    private static JoinPoint.StaticPart clearJp;
    private static JoinPoint.StaticPart constructorJp;

    /**
     * Map key that combines an expression with an attribute index. It is an inner, non-static
     * class, so each instance also holds the enclosing cache, which its constructors include in
     * their trace arguments.
     */
    private class ExprAttrIndexPair
    {

        /**
         * Two pairs are equal when their expressions are equal by IDfExpression's equals and their
         * indices match. Any other type gives false.
         */
        public boolean equals(Object o)
        {
            JoinPoint joinPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                    {
                        joinPoint = Factory.makeJP(equalsJp, this, this, o);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                boolean result;
                // instanceof is false for null, so a null argument takes the false branch without
                // reaching the cast.
                if (o instanceof ExprAttrIndexPair)
                    result = m_expr.equals(((ExprAttrIndexPair)o).m_expr) && m_attrIndex == ((ExprAttrIndexPair)o).m_attrIndex;
                else
                    result = false;
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object returned = Conversions.booleanObject(result);
                    if (joinPoint == null)
                    {
                        joinPoint = Factory.makeJP(equalsJp, this, this, o);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
                }
                return result;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                    {
                        joinPoint = Factory.makeJP(equalsJp, this, this, o);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * Hashes only the expression, which stays consistent with equals as long as
         * IDfExpression's own equals and hashCode agree, because equal pairs have equal
         * expressions. Pairs with the same expression but different indices, such as (e, 0) and
         * (e, 4), share a hash and are told apart by equals. Unlike the other members, this method
         * emits no trace events.
         */
        public int hashCode()
        {
            return m_expr.hashCode();
        }

        /**
         * Both fields are private and set only in the constructors, so a stored key's hash cannot
         * change while it sits in the map.
         */
        private IDfExpression m_expr;
        private int m_attrIndex;
        private static JoinPoint.StaticPart equalsJp;
        private static JoinPoint.StaticPart initPairJp;
        private static JoinPoint.StaticPart initPairAccessJp;

        /**
         * Fills this inner class's own descriptors when it is first initialized, separately from
         * the outer class's initializer.
         */
        static 
        {
            ajc$preClinit();
        }

        /**
         * Assigns the two key fields. Its trace arguments begin with the enclosing cache instance.
         */
        private ExprAttrIndexPair(IDfExpression expr, int attrIndex)
        {
            JoinPoint joinPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                    {
                        joinPoint = Factory.makeJP(initPairJp, this, this, new Object[] {
                            MatchCountCache.this, expr, Conversions.intObject(attrIndex)
                        });
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                m_expr = expr;
                m_attrIndex = attrIndex;
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                    {
                        joinPoint = Factory.makeJP(initPairJp, this, this, new Object[] {
                            MatchCountCache.this, expr, Conversions.intObject(attrIndex)
                        });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                    {
                        joinPoint = Factory.makeJP(initPairJp, this, this, new Object[] {
                            MatchCountCache.this, expr, Conversions.intObject(attrIndex)
                        });
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        // Constructor used by the enclosing class; the third argument is unused.
        ExprAttrIndexPair(IDfExpression expr, int attrIndex, Object unused)
        {
            JoinPoint joinPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                    {
                        // The trace arguments include the extra parameter as passed, and every
                        // call in the enclosing class passes null.
                        joinPoint = Factory.makeJP(initPairAccessJp, this, this, new Object[] {
                            MatchCountCache.this, expr, Conversions.intObject(attrIndex), unused
                        });
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                m_expr = expr;
                m_attrIndex = attrIndex;
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                    {
                        joinPoint = Factory.makeJP(initPairAccessJp, this, this, new Object[] {
                            MatchCountCache.this, expr, Conversions.intObject(attrIndex), unused
                        });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                    {
                        joinPoint = Factory.makeJP(initPairAccessJp, this, this, new Object[] {
                            MatchCountCache.this, expr, Conversions.intObject(attrIndex), unused
                        });
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * Builds the descriptors for equals and both constructors. hashCode has none because it is
         * not traced.
         */
        private static void ajc$preClinit()
        {
            Factory factory = new Factory("MatchCountCache.java", ExprAttrIndexPair.class);
            equalsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.search.impl.rater.MatchCountCache$ExprAttrIndexPair", "java.lang.Object", "o", "", "boolean"), 84);
            initPairJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.search.impl.rater.MatchCountCache$ExprAttrIndexPair", "com.seldevia.fc.client.search.impl.rater.MatchCountCache:com.seldevia.fc.client.search.IDfExpression:int", "arg0:expr:attrIndex", ""), 78);
            initPairAccessJp = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.search.impl.rater.MatchCountCache$ExprAttrIndexPair", "com.seldevia.fc.client.search.impl.rater.MatchCountCache:com.seldevia.fc.client.search.IDfExpression:int:com.seldevia.fc.client.search.impl.rater.MatchCountCache$1", "x0:x1:x2:x3", ""), 78);
        }
    }


    /**
     * Runs ajc$preClinit once when the class is initialized, before any constructor or method can
     * build a join point.
     */
    static 
    {
        ajc$preClinit();
    }
}
