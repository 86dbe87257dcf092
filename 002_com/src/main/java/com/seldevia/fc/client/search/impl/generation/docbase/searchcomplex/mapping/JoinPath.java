/*
 * Collects, for one join path, an ordered list of reference keys and a list of special-value
 * constraints. Both are ArrayLists that the constructor creates empty. Callers append with
 * addReferenceKey and addSpecialConstraints, then read the same live lists back through
 * getReferenceKeys and getSpecialConstraints, so nothing is copied in either direction. The
 * constructor and every method run inside the same tracing pattern. When
 * BaseTracingAspect.ajc$if_0() is true, TracingAspect gets a before call, then either an
 * after-returning call with the result or an after-throwing call with the exception, which is then
 * rethrown unchanged.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class JoinPath
{
    /**
     * Reference keys in insertion order; duplicates and nulls are kept because ArrayList accepts
     * both, and getReferenceKeys hands out this list itself.
     */
    private List<DocumentumType.ReferenceKey> m_referenceKeys;
    /**
     * Special-value constraints in the order their collections were added; getSpecialConstraints
     * returns this list as is, so changes a caller makes to it change this object.
     */
    private List<SpecialValue> m_specialValues;
    /**
     * One static join point descriptor per traced method plus one for the constructor; each is
     * passed to Factory.makeJP when a call is traced, so all are assigned once, when the class is
     * initialised.
     */
    private static final JoinPoint.StaticPart addSpecialConstraintsJp;
    private static final JoinPoint.StaticPart getSpecialConstraintsJp;
    private static final JoinPoint.StaticPart addReferenceKeyJp;
    private static final JoinPoint.StaticPart getReferenceKeysJp;
    private static final JoinPoint.StaticPart constructorJp;
    
    // Static join point descriptors used by the tracing aspect
    static {
        try {
            // Class.forName can throw the checked ClassNotFoundException, which is why the block
            // is guarded; any failure goes through rethrow and makes initialisation of this class
            // fail.
            final Factory factory = new Factory("JoinPath.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.JoinPath"));
            addSpecialConstraintsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addSpecialConstraints", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.JoinPath", "java.util.Collection:", "pSetOfConstraints:", "", "void"), 32);
            getSpecialConstraintsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSpecialConstraints", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.JoinPath", "", "", "", "java.util.List"), 37);
            addReferenceKeyJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addReferenceKey", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.JoinPath", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.definition.DocumentumType$ReferenceKey:", "pReferenceKey:", "", "void"), 42);
            getReferenceKeysJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReferenceKeys", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.JoinPath", "", "", "", "java.util.Collection"), 47);
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.JoinPath", "", "", ""), 26);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Lets a checked Throwable escape without a throws clause: at the "throw rethrow(t)" call site
     * T is inferred as RuntimeException, the cast is unchecked, and the original exception object
     * is thrown as is. The RuntimeException return type only makes that call form compile; the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
        throw (T)x;
    }
    
    JoinPath() {
        final JoinPath joinPath = this;
        // The join point is built lazily, at most once per call: the null checks below let the
        // before, after-returning and after-throwing advice share one object, and none is built
        // while tracing is off.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(JoinPath.constructorJp, joinPath, joinPath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Both lists start empty, so the getters never return null for a constructed object.
            this.m_referenceKeys = new ArrayList<>();
            this.m_specialValues = new ArrayList<>();
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(JoinPath.constructorJp, joinPath, joinPath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(JoinPath.constructorJp, joinPath, joinPath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            // Rethrowing a Throwable compiles here because the try body can only throw unchecked
            // exceptions, so callers see exactly the exception that occurred.
            throw t;
        }
    }
    
    /**
     * Appends every element of pSetOfConstraints to the end of the special-value list and keeps
     * duplicates. Adding [a, b] and then [b] leaves [a, b, b]. A null collection makes
     * ArrayList.addAll throw NullPointerException, which reaches the after-throwing advice and is
     * rethrown.
     */
    public void addSpecialConstraints(final Collection<SpecialValue> pSetOfConstraints) {
        final JoinPath joinPath = this;
        final Collection<SpecialValue> constraints = pSetOfConstraints;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The argument is stored in the join point so the tracing advice can see what
                    // was passed.
                    joinPoint = Factory.makeJP(JoinPath.addSpecialConstraintsJp, joinPath, joinPath, constraints);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_specialValues.addAll(pSetOfConstraints);
            // The method is void, so null is what the after-returning advice receives as its
            // result.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(JoinPath.addSpecialConstraintsJp, joinPath, joinPath, constraints);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(JoinPath.addSpecialConstraintsJp, joinPath, joinPath, constraints);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Returns the internal list itself, not a copy; the after-returning advice receives that same
     * reference.
     */
    public List<SpecialValue> getSpecialConstraints() {
        final JoinPath joinPath = this;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(JoinPath.getSpecialConstraintsJp, joinPath, joinPath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final List<SpecialValue> specialValues = this.m_specialValues;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(JoinPath.getSpecialConstraintsJp, joinPath, joinPath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(specialValues, joinPoint);
            }
            return specialValues;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(JoinPath.getSpecialConstraintsJp, joinPath, joinPath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Package-private; appends one key to the end of the reference-key list, so the order of calls
     * fixes the order getReferenceKeys later yields.
     */
    void addReferenceKey(final DocumentumType.ReferenceKey pReferenceKey) {
        final JoinPath joinPath = this;
        final DocumentumType.ReferenceKey key = pReferenceKey;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(JoinPath.addReferenceKeyJp, joinPath, joinPath, key);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_referenceKeys.add(pReferenceKey);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(JoinPath.addReferenceKeyJp, joinPath, joinPath, key);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(JoinPath.addReferenceKeyJp, joinPath, joinPath, key);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Returns the internal reference-key list typed as a Collection; it is still the live
     * ArrayList, so iteration follows insertion order and changes made by a caller affect this
     * object.
     */
    public Collection<DocumentumType.ReferenceKey> getReferenceKeys() {
        final JoinPath joinPath = this;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(JoinPath.getReferenceKeysJp, joinPath, joinPath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final List<DocumentumType.ReferenceKey> referenceKeys = this.m_referenceKeys;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(JoinPath.getReferenceKeysJp, joinPath, joinPath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(referenceKeys, joinPoint);
            }
            return referenceKeys;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(JoinPath.getReferenceKeysJp, joinPath, joinPath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
}
