/*
 * Wraps a HashMap as a general key-to-value store: each public operation makes exactly one call on
 * the map held in m_map and returns what the map returns. Every constructor and method body has
 * the same tracing pattern around it. A before call goes to TracingAspect, then the map operation
 * runs, then an after-returning call carries the result, and an after-throwing call reports any
 * Throwable and rethrows it. Each of those tracing calls happens only when
 * BaseTracingAspect.ajc$if$2baad72c() returns true at that point. The static join-point
 * descriptors used by the tracing are built once when the class is initialized, before any
 * instance exists.
 */
package com.seldevia.operations.impl.common.storage;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Keeps no state besides m_map, so callers get plain HashMap behaviour: keys match by equals and
 * hashCode, and null keys and null values are accepted.
 */
public class BaseStorage {
    /**
     * Raw-typed map created in the constructor and never replaced; every method reads or changes
     * this same instance, so iterators handed out earlier see later changes.
     */
    private Map m_map;

    /**
     * Creates a new BaseStorage object
     */
    public BaseStorage() {
        // Built lazily at most once per call and then reused by the before, after-returning and
        // after-throwing calls, so all tracing for one run shares one JoinPoint; it stays null
        // when tracing is off.
        JoinPoint joinPoint = null;
        try {
            // The guard is evaluated again at each tracing point, so if its answer changes during
            // a call a trace can show a before without a matching after, or the reverse.
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Assigned between the before and after-returning calls, so a failure here is reported
            // through the after-throwing branch and not as a normal return.
            m_map = new HashMap();
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                // The constructor uses an after-returning call that takes no result value, unlike
                // the methods, which pass their result or null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The same Throwable is rethrown unchanged after tracing, so callers see the original
            // failure.
            throw throwable;
        }
    }

    public boolean isEmpty() {
        JoinPoint joinPoint = null;
        boolean empty;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isEmptyJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            empty = m_map.isEmpty();
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The tracing call takes its result as an Object, so the primitive boolean is
                // boxed before being passed.
                Object boxed = Conversions.booleanObject(empty);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isEmptyJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isEmptyJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
        return empty;
    }

    public Iterator iterator() {
        JoinPoint joinPoint = null;
        Iterator iterator;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(iteratorJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Yields the stored values only, never the keys. The iterator is backed by the map, so
            // a put or clear during iteration can make HashMap's fail-fast iterator throw
            // ConcurrentModificationException on a later next().
            iterator = m_map.values().iterator();
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(iteratorJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator, joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(iteratorJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
        return iterator;
    }

    public void clear() {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(clearJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Removes every entry; afterwards isEmpty returns true and get returns null for any
            // key.
            m_map.clear();
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // clear has no return value, so null is reported as the traced result.
                Object noResult = null;
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(clearJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(clearJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public Object get(Object key) {
        Object result;
        // Kept only so the JoinPoint can be built with the call's argument list.
        Object keyArg = key;
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getJoinPoint, this, this, keyArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Returns null both for an absent key and for a key mapped to null; containsKey tells
            // these apart. Example: after put("a", null), get("a") is null and containsKey("a") is
            // true.
            result = m_map.get(key);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getJoinPoint, this, this, keyArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getJoinPoint, this, this, keyArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
        return result;
    }

    public boolean containsKey(Object key) {
        Object keyArg = key;
        JoinPoint joinPoint = null;
        boolean contained;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(containsKeyJoinPoint, this, this, keyArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            contained = m_map.containsKey(key);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(contained);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(containsKeyJoinPoint, this, this, keyArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(containsKeyJoinPoint, this, this, keyArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
        return contained;
    }

    public Object put(Object key, Object value) {
        Object previous;
        Object keyArg = key;
        Object valueArg = value;
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(putJoinPoint, this, this, keyArg, valueArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Replaces any earlier value for an equal key and returns that value, or null if there
            // was none. Example: put("k", x) then put("k", y) returns x the second time and leaves
            // y stored.
            previous = m_map.put(key, value);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(putJoinPoint, this, this, keyArg, valueArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(previous, joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(putJoinPoint, this, this, keyArg, valueArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
        return previous;
    }

    /**
     * Builds one static descriptor for each traced method and one for the constructor. Each holds
     * the join-point kind, the signature (modifier string, name, declaring type, parameter types
     * and names, return type) and a position. Factory.makeJP later joins one of these with the
     * runtime this and the arguments.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BaseStorage.java", com.seldevia.operations.impl.common.storage.BaseStorage.class);
        isEmptyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEmpty", "com.seldevia.operations.impl.common.storage.BaseStorage", "", "", "", "boolean"), 24);
        iteratorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "iterator", "com.seldevia.operations.impl.common.storage.BaseStorage", "", "", "", "java.util.Iterator"), 29);
        clearJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "com.seldevia.operations.impl.common.storage.BaseStorage", "", "", "", "void"), 34);
        getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.operations.impl.common.storage.BaseStorage", "java.lang.Object", "key", "", "java.lang.Object"), 39);
        containsKeyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "containsKey", "com.seldevia.operations.impl.common.storage.BaseStorage", "java.lang.Object", "key", "", "boolean"), 44);
        putJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "put", "com.seldevia.operations.impl.common.storage.BaseStorage", "java.lang.Object:java.lang.Object", "key:value", "", "java.lang.Object"), 49);
        // The constructor's descriptor uses the kind "initialization", while the methods use
        // "method-execution".
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.common.storage.BaseStorage", "", "", ""), 16);
    }

    /**
     * No initializers, so these descriptors get their values only from initJoinPoints via the
     * static block below.
     */
    private static JoinPoint.StaticPart constructorJoinPoint;
    private static JoinPoint.StaticPart isEmptyJoinPoint;
    private static JoinPoint.StaticPart iteratorJoinPoint;
    private static JoinPoint.StaticPart clearJoinPoint;
    private static JoinPoint.StaticPart getJoinPoint;
    private static JoinPoint.StaticPart containsKeyJoinPoint;
    private static JoinPoint.StaticPart putJoinPoint;

    static {
        // Runs during class initialization, so every descriptor is set before any constructor or
        // method passes it to Factory.makeJP.
        initJoinPoints();
    }

}
