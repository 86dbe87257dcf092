/*
 * Builds the starting javassist class for a transformation whose superclass is replaced by a given
 * class, passing newSuperclass and true to TBOTransformer. When an IAspectClassGenerator is
 * supplied, getInitialCtClass asks it for the class, giving it the pool, the requested name and
 * the new superclass name. Without a generator it uses the parent's own lookup. Each constructor
 * and the method report entry, normal return and thrown errors to TracingAspect, but only while
 * BaseTracingAspect.ajc$if$2baad72c() returns true. The JoinPoint describing a call is built
 * lazily from a static part prepared in the static block and shared by that call's hooks.
 */
package com.seldevia.fc.client.impl.bof.classmgmt.transformer;

import com.seldevia.fc.client.impl.bof.compoundclass.IAspectClassGenerator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.NotFoundException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AspectTransformer extends TBOTransformer {
    /**
     * Optional generator; null means getInitialCtClass falls back to the parent class. It is set
     * once in a constructor and never changed afterwards.
     */
    private final IAspectClassGenerator m_classGenerator;

    public AspectTransformer(Class newSuperclass) {
        super(newSuperclass, true);
        // Built at most once per construction, by whichever enabled hook runs first. The later
        // hooks reuse it, so every hook of one call sees the same JoinPoint.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, newSuperclass);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This constructor takes no generator, so every getInitialCtClass call on this
            // instance goes to TBOTransformer.
            m_classGenerator = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, newSuperclass);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, newSuperclass);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The failure is only reported to tracing, then rethrown unchanged, so the caller gets
            // the original exception, not a wrapped one.
            throw e;
        }
    }

    public AspectTransformer(Class newSuperclass, IAspectClassGenerator classGenerator) {
        super(newSuperclass, true);
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, newSuperclass, classGenerator);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Stored without a null check; passing null gives the same behaviour as the
            // one-argument constructor.
            m_classGenerator = classGenerator;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, newSuperclass, classGenerator);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, newSuperclass, classGenerator);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    protected CtClass getInitialCtClass(ClassPool classPool, String name) throws NotFoundException, DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, classPool, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            CtClass result;
            // Example: with a generator and new superclass java.lang.Object, the call becomes
            // getCtClass(classPool, name, "java.lang.Object"). The generator, not the pool lookup,
            // then decides which CtClass comes back.
            if (m_classGenerator != null)
                result = m_classGenerator.getCtClass(classPool, name, getNewSuperClass().getName());
            else
                result = super.getInitialCtClass(classPool, name);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, classPool, name);
                // The after-returning hook receives the produced CtClass as the traced return
                // value, before it reaches the caller.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, classPool, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    static {
        // Prepares one static descriptor per traced member: a method-execution entry for
        // getInitialCtClass and an initialization entry for each constructor. The makeJP calls
        // above combine these with the live arguments of each call.
        Factory factory = new Factory("AspectTransformer.java", AspectTransformer.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getInitialCtClass", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.AspectTransformer", "javassist.ClassPool:java.lang.String", "classPool:name", "javassist.NotFoundException:com.seldevia.fc.common.DfException", "javassist.CtClass"), 30);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.AspectTransformer", "java.lang.Class", "newSuperclass", ""), 25);
        ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.AspectTransformer", "java.lang.Class:com.seldevia.fc.client.impl.bof.compoundclass.IAspectClassGenerator", "newSuperclass:classGenerator", ""), 25);
    }

    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
}
