/*
 * Adapts an iterator over some subtype of T into an Iterator<T> by forwarding hasNext, next and
 * remove to the wrapped iterator, reporting each call and its outcome to the tracing aspect.
 * Element order, exhaustion and removal rules are those of the wrapped iterator; nothing is
 * buffered or filtered. Each method checks the tracing guard, builds one join point on first need
 * and calls the before hook. It then delegates, and finally calls either the after-returning hook
 * or, on any Throwable, the after-throwing hook before rethrowing. For example, wrapping a
 * List<Integer> iterator yields an Iterator<Number> that returns the same Integer objects.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ParentTypeIterator<T> implements Iterator<T> {
    /**
     * Final and set only in the constructor. A null argument is not rejected, so the first
     * delegated call then throws a NullPointerException, which is traced and rethrown.
     */
    private final Iterator<? extends T> m_iterator;
    private static JoinPoint.StaticPart hasNextJp;
    private static JoinPoint.StaticPart nextJp;
    private static JoinPoint.StaticPart removeJp;
    private static JoinPoint.StaticPart constructorJp;


    static {
        // Runs once at class initialisation; the four descriptors are reused by every instance and
        // call.
        Factory factory = new Factory("ParentTypeIterator.java", ParentTypeIterator.class);
        hasNextJp = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "hasNext", "com.seldevia.fc.client.acs.impl.common.util.ParentTypeIterator",
                "", "", "", "boolean"), 21);
        nextJp = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "next", "com.seldevia.fc.client.acs.impl.common.util.ParentTypeIterator",
                "", "", "", "java.lang.Object"), 26);
        removeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "remove", "com.seldevia.fc.client.acs.impl.common.util.ParentTypeIterator",
                "", "", "", "void"), 31);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig(
                "1", "com.seldevia.fc.client.acs.impl.common.util.ParentTypeIterator",
                "java.util.Iterator", "iterator", ""), 16);
    }

    public ParentTypeIterator(Iterator<? extends T> iterator) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The wrapped iterator is the only constructor argument recorded in the join
                    // point.
                    joinPoint = Factory.makeJP(constructorJp, this, this, iterator);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_iterator = iterator;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, iterator);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, iterator);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public boolean hasNext() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(hasNextJp, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The answer comes straight from the wrapped iterator; this wrapper keeps no lookahead
            // state of its own.
            boolean hasNext = this.m_iterator.hasNext();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The boolean is boxed only when tracing is on, because the after-returning hook
                // takes an Object.
                Object result = Conversions.booleanObject(hasNext);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(hasNextJp, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return hasNext;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(hasNextJp, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public T next() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextJp, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // No cast is needed, since an element of a subtype of T is already a T; this is what
            // lets the wrapper widen the element type. Calling past the end throws whatever the
            // wrapped iterator throws, typically NoSuchElementException, and that error passes
            // through the after-throwing hook.
            T t = this.m_iterator.next();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextJp, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(t, joinPoint);
            }
            return t;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(nextJp, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public void remove() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(removeJp, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Removal support depends entirely on the wrapped iterator. One that does not support
            // removal throws UnsupportedOperationException, which is traced and rethrown.
            this.m_iterator.remove();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(removeJp, this, this);
                }
                // A void method has no result, so null is reported as the returned value.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(removeJp, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // The original error reaches the caller unchanged, so iterator contract exceptions
            // keep their type.
            throw th;
        }
    }
}
