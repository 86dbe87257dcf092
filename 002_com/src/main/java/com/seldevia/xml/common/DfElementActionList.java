/*
 * Registers element actions with a DfMatcher: a helper loads a class by name through reflection
 * and calls its public static register(DfMatcher) with the matcher. The public static entry point
 * only emits trace events and never reads the matcher. The constructor likewise only emits
 * tracing, so no instance state exists. Each member reports its entry, normal return and
 * exceptions to TracingAspect only while BaseTracingAspect.ajc$if$2baad72c() is true. The static
 * initializer prepares the join point descriptors those reports use.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfElementActionList
{
    /**
     * Instances carry no state, since both other methods are static.
     */
    public DfElementActionList() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                    throwable, point);
            }
            throw throwable;
        }
    }
    /**
     * The body only emits trace events: the matcher is neither read nor changed. Although the
     * signature declares several reflection, I/O and SAX exceptions, this body raises none of
     * them.
     */
    public static void registerActions(
        DfMatcher matcher)
        throws java.lang.ClassNotFoundException,
        java.lang.InstantiationException, 
        java.lang.IllegalAccessException,
        java.lang.NoSuchMethodException,
        java.lang.reflect.InvocationTargetException,
        java.io.IOException,
        org.xml.sax.SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, null, null, matcher);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, null, null, matcher);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                    null, point);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, null, null, matcher);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                    throwable, point);
            }
            throw throwable;
        }
    }
    // Loads the named class and calls its static register(DfMatcher) method.
    private static void registerAction(java.lang.String name, DfMatcher matcher)
        throws java.lang.ClassNotFoundException,
        java.lang.InstantiationException, 
        java.lang.IllegalAccessException,
        java.lang.NoSuchMethodException,
        java.lang.reflect.InvocationTargetException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, null, null, name, matcher);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Resolves the name with Class.forName, which also initializes the class. An unknown
            // name raises ClassNotFoundException before any registration happens.
            Class cls = Class.forName(name);
            // getMethod finds only public methods whose parameter list is exactly (DfMatcher). A
            // register method taking a supertype, or a non-public one, raises
            // NoSuchMethodException.
            java.lang.reflect.Method method =
                cls.getMethod(
                "register",
                new Class[] {DfMatcher.class });
            // The null receiver requires register to be static; an instance method would fail with
            // NullPointerException. Any exception thrown inside register arrives wrapped in
            // InvocationTargetException.
            method.invoke(null, new Object[] {matcher });
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, null, null, name, matcher);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                    null, point);
            }
        } catch (Throwable throwable) {
            // Reflection failures pass through here too, so the aspect sees, for example,
            // ClassNotFoundException before the caller does.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, null, null, name, matcher);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                    throwable, point);
            }
            throw throwable;
        }
    }
    // Builds the static join point descriptors used by the tracing aspect.
    private static void ajc$preClinit(){
        Factory factory = new Factory("DfElementActionList.java", DfElementActionList.class);
        // Modifier string "9" is 0x1 public plus 0x8 static. The exception list is colon-separated
        // in declaration order.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "registerActions", "com.seldevia.xml.common.DfElementActionList", "com.seldevia.xml.common.DfMatcher", "matcher", "java.lang.ClassNotFoundException:java.lang.InstantiationException:java.lang.IllegalAccessException:java.lang.NoSuchMethodException:java.lang.reflect.InvocationTargetException:java.io.IOException:org.xml.sax.SAXException", "void"), 38);
        // Modifier string "a" is 0x2 private plus 0x8 static, matching registerAction's
        // declaration.
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "registerAction", "com.seldevia.xml.common.DfElementActionList", "java.lang.String:com.seldevia.xml.common.DfMatcher", "name:matcher", "java.lang.ClassNotFoundException:java.lang.InstantiationException:java.lang.IllegalAccessException:java.lang.NoSuchMethodException:java.lang.reflect.InvocationTargetException", "void"), 45);
        ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfElementActionList", "", "", ""), 31);
    }
    static{
        // Runs when the class is first used, before the static methods can build join points from
        // these descriptors.
        ajc$preClinit();
    }
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
}
