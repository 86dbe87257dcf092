/*
 * Keeps a map from string keys to hash sets of values, so each key collects the distinct values
 * added under it. add creates a key's set on first use and then inserts into it. valueIterator
 * walks all the sets, iterator(key) walks one key's set, and isEmpty reports whether any key is
 * stored. Subclasses store through add and read back through the iterators, which run over m_map
 * and its sets directly rather than over copies. Each constructor and method also reports entry,
 * result and any exception to TracingAspect, guarded by BaseTracingAspect.ajc$if$2baad72c(), with
 * one join point built lazily per call.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MapOfSetsOfInfoByString<T>
{
    /**
     * Maps each key to its set; a key appears only after add has stored a value under it, and no
     * method here removes keys. HashMap accepts a null key, so add(null, t) files t under null.
     */
    private final Map<String, Set<T>> m_map;
    /**
     * The descriptors map to members in order: 0 for add, 1 for valueIterator, 2 for iterator, 3
     * for isEmpty and 4 for constructor initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static
    {
        // Fills the descriptors when the class loads, before any instance can build a join point
        // from them.
        initJoinPoints();
    }

    public MapOfSetsOfInfoByString()
    {
        JoinPoint joinPoint = null;
        try
        {
            // When the guard is false, no aspect lookup or join point creation happens, so tracing
            // then costs only this check.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Assigned inside the try, so if the before report throws, the catch reports and
            // rethrows and no instance with an unset m_map is returned.
            m_map = new HashMap<String, Set<T>>();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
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
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public void add(String key, T t)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, key, t);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A single lookup decides the path. A null result means the key is new, so an empty
            // set is created and stored before the insert.
            Set<T> set = m_map.get(key);
            if(set == null)
            {
                set = new HashSet<T>();
                m_map.put(key, set);
            }
            // HashSet ignores a value equal to one it already holds, so adding the same t twice
            // under a key leaves one entry. A null t is stored as an ordinary element.
            set.add(t);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, key, t);
                }
                // add returns void, so null is passed as the result to the after-returning report.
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
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, key, t);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The original Throwable is rethrown after the report, so the caller sees the same
            // exception with tracing on or off.
            throw e;
        }
    }

    public Iterator<Set<T>> valueIterator()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Iterates the live values view. Calling add for a new key while the iterator is in
            // use can make its next step throw ConcurrentModificationException, and the iterator's
            // remove drops that key's whole set from m_map.
            Iterator<Set<T>> iterator = m_map.values().iterator();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator,
                        joinPoint);
            }
            return iterator;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public Iterator<T> iterator(String key)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, key);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            Set<T> set = m_map.get(key);
            // An unknown key yields null rather than an empty iterator, so callers must check for
            // null before iterating. A known key yields an iterator over its live set, whose
            // remove can leave that set empty.
            Iterator<T> iterator = set != null ? set.iterator() : null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, key);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator,
                        joinPoint);
            }
            return iterator;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, key);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public boolean isEmpty()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Returns true only when no key is stored. A key whose set was emptied through an
            // iterator's remove still counts, so this can return false even when no values remain.
            boolean empty = m_map.isEmpty();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxes the primitive result because the after-returning report takes an Object.
                Object result = Conversions.booleanObject(empty);
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,
                        joinPoint);
            }
            return empty;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    // Static join point descriptors used by the tracing aspect
    private static void initJoinPoints()
    {
        // Each makeSJP call pairs a join point kind with a signature built from the member's name,
        // declaring class, parameter types and names, and return type. add's second parameter is
        // recorded as java.lang.Object because T is erased.
        Factory factory = new Factory("MapOfSetsOfInfoByString.java", MapOfSetsOfInfoByString.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "add",
                "com.seldevia.fc.client.acs.impl.common.config.cache.common.MapOfSetsOfInfoByString",
                "java.lang.String:java.lang.Object", "key:t", "", "void"), 19);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "valueIterator",
                "com.seldevia.fc.client.acs.impl.common.config.cache.common.MapOfSetsOfInfoByString", "", "", "",
                "java.util.Iterator"), 30);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "iterator",
                "com.seldevia.fc.client.acs.impl.common.config.cache.common.MapOfSetsOfInfoByString",
                "java.lang.String", "key", "", "java.util.Iterator"), 35);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isEmpty",
                "com.seldevia.fc.client.acs.impl.common.config.cache.common.MapOfSetsOfInfoByString", "", "", "",
                "boolean"), 41);
        ajc$tjp_4 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1",
                "com.seldevia.fc.client.acs.impl.common.config.cache.common.MapOfSetsOfInfoByString", "", "", ""), 15);
    }
}
