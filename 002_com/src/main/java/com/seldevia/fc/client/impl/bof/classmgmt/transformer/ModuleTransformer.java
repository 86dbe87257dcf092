/*
 * Makes a named class implement the IDfModule interface inside a javassist ClassPool, leaving
 * nested classes and classes that already declare it untouched. transform loads the class and
 * checks isInnerClass and implementsModuleInterface. It adds the interface only when both checks
 * are false, then returns the single, possibly changed, CtClass in a list. A class the pool cannot
 * find surfaces as ClassNotFoundException. implementsModuleInterface delegates to
 * isInterfaceImplemented, which reads only the interface names written in the class's own class
 * file. Each member reports entry, return and failure to TracingAspect while
 * BaseTracingAspect.ajc$if$2baad72c() returns true, using one lazily built JoinPoint per call.
 */
package com.seldevia.fc.client.impl.bof.classmgmt.transformer;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.impl.bof.classmgmt.IClassTransformer;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.NotFoundException;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Keeps no instance state; what transform does depends only on the pool and name passed to it.
 */
public class ModuleTransformer implements IClassTransformer {

    public ModuleTransformer() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Nothing runs between the before and after-returning hooks, because construction has
            // no work of its own beyond the tracing calls.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public List<CtClass> transform(ClassPool classPool, String name) throws ClassNotFoundException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, classPool, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            List<CtClass> result;
            try {
                // Throws NotFoundException when the pool cannot find the name; the catch below
                // turns it into ClassNotFoundException, keeping the original as cause.
                CtClass clazz = classPool.get(name);
                // The inner-class test runs first, so for a name such as com.x.Outer$Inner the
                // interface is never added and the class file is not read. For com.x.Outer with no
                // interfaces, IDfModule is appended to its interface list. A class that already
                // lists it is left alone, so a second transform of the same class does not add it
                // again.
                if(!isInnerClass(clazz) && !implementsModuleInterface(clazz))
                    clazz.addInterface(classPool.get(MODULE_INTERFACE));
                // The list always holds exactly one entry, the class that was asked for, whether
                // or not it was changed.
                List<CtClass> classes = new ArrayList<CtClass>();
                classes.add(clazz);
                result = classes;
            } catch (NotFoundException e) {
                // This exception is caught again by the outer catch, so the tracing failure hook
                // sees the ClassNotFoundException rather than the NotFoundException.
                throw new ClassNotFoundException(name, e);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, classPool, name);
                // The list is handed to the after-returning hook as the traced return value before
                // being returned.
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

    protected final boolean implementsModuleInterface(CtClass clazz) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, clazz);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = isInterfaceImplemented(clazz, MODULE_INTERFACE);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The hook takes an Object, so the boolean is boxed first; the method still
                // returns the primitive value.
                Object returned = Conversions.booleanObject(result);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, clazz);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, clazz);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    private boolean isInterfaceImplemented(CtClass clazz, String interfaceName) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, clazz, interfaceName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = false;
            // Names come from the class file's own interfaces table only, so interfaces gained
            // through a superclass or superinterface are not listed. Example: class A implements
            // IDfModule and class B extends A; for B the loop finds no match and returns false, so
            // transform would add the interface to B.
            String interfaces[] = clazz.getClassFile2().getInterfaces();
            for(int i = 0; i < interfaces.length; i++) {
                String anInterface = interfaces[i];
                // Exact, case-sensitive comparison of fully qualified names. The loop stops at the
                // first match, and an empty table leaves the result false.
                if(anInterface.equals(interfaceName)) {
                    result = true;
                    break;
                }
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, clazz, interfaceName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, clazz, interfaceName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    protected final boolean isInnerClass(CtClass clazz) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, clazz);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = false;
            String name = clazz.getName();
            // nested classes carry '$' in their binary name
            int index = name.indexOf('$');
            // Any '$' anywhere in the name counts. com.x.Outer$Inner gives index 11, so true,
            // while com.x.Outer gives -1, so false. A top-level class whose own name contains '$'
            // is treated as nested too.
            result = index >= 0;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, clazz);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, clazz);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Name of IDfModule in Class.getName form. transform uses it to look the interface up in the
     * pool, and isInterfaceImplemented compares it against the class file's interface names.
     */
    public static final String MODULE_INTERFACE = IDfModule.class.getName();

    static {
        // Builds the static descriptors that the makeJP calls join with live arguments: one for
        // each of the four traced methods and one for the constructor.
        Factory factory = new Factory("ModuleTransformer.java", ModuleTransformer.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "transform", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.ModuleTransformer", "javassist.ClassPool:java.lang.String", "classPool:name", "java.lang.ClassNotFoundException", "java.util.List"), 27);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "implementsModuleInterface", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.ModuleTransformer", "javassist.CtClass", "clazz", "", "boolean"), 44);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isInterfaceImplemented", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.ModuleTransformer", "javassist.CtClass:java.lang.String", "clazz:interfaceName", "", "boolean"), 49);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "isInnerClass", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.ModuleTransformer", "javassist.CtClass", "clazz", "", "boolean"), 58);
        ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.bof.classmgmt.transformer.ModuleTransformer", "", "", ""), 21);
    }

    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
}
