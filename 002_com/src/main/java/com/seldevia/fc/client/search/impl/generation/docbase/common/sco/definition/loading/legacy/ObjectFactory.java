/*
 * Builds JAXB model objects for a mapping definition and wraps a mapping in a JAXBElement, and
 * reports the constructor and every factory call to TracingAspect. Each method has the same shape.
 * When BaseTracingAspect.ajc$if$2baad72c() returns true, it lazily creates one JoinPoint from a
 * static descriptor and calls the aspect's before hook. It then does its single step of work and
 * calls the after-returning hook with the result, or the after-throwing hook with any Throwable
 * before rethrowing it. The descriptors are built once by initJoinPoints during class
 * initialization, so they exist before any instance or factory method reads them.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Marked as a JAXB registry so a JAXBContext over this package can find the create methods and the
 * element declaration below; the class holds no instance state, so any instance behaves the same.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified name given to every element made by createMapping; its namespace and local part
     * must match the XmlElementDecl annotation on that method, or the registered declaration and
     * the produced element would disagree.
     */
    private final static QName _Mapping_QNAME = new QName("http://www.seldevia.com", "mapping");

    static {
        // Runs during class initialization, before any constructor or method, so the descriptors
        // are set before Factory.makeJP reads them. The descriptor fields are declared further
        // down without initializers; adding an explicit initializer such as null would reset them
        // after this block, because static initializers run in textual order.
        initJoinPoints();
    }
    
    /**
     * The constructor has no work of its own, so the before and after-returning hooks fire back to
     * back against the initialization descriptor, with this object passed as both the current and
     * the target object.
     */
    public ObjectFactory() {
        // Stays null until the first guarded hook needs it, so the join point is built at most
        // once per call and shared by the before, after-returning and after-throwing hooks; if the
        // guard is false at every check, no JoinPoint is allocated.
        JoinPoint point = null;
        try {
            // The guard is checked again before each hook rather than once per call, so if its
            // result changes between checks, a call can report a before event with no matching
            // after event.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJP, this, this);
                }
                // The before and after-returning hooks sit inside the try, so an exception thrown
                // by either hook also reaches this after-throwing hook, not only a failure of the
                // real work.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the same Throwable unchanged, so tracing does not swallow or wrap a failure
            // and callers see the original exception.
            throw e;
        }
    }

    /**
     * Returns a new, empty JAXBRelation on every call, traced against createRelationJP; nothing is
     * cached or shared between calls.
     */
    public JAXBRelation createJAXBRelation() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createRelationJP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // If this constructor throws, the after-returning hook is skipped and the catch block
            // reports the failure before rethrowing it.
            JAXBRelation relation = new JAXBRelation();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createRelationJP, this, this);
                }
                // The new object is handed to the after-returning hook before it is returned; if
                // that hook throws, the caller receives the exception instead of the object, even
                // though construction succeeded.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(relation, point);
            }
            return relation;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createRelationJP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same shape as createJAXBRelation, reporting against createFieldJP and returning a fresh
     * JAXBField on each call.
     */
    public JAXBField createJAXBField() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createFieldJP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            JAXBField field = new JAXBField();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createFieldJP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(field, point);
            }
            return field;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createFieldJP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same shape as createJAXBRelation, reporting against createAliasJP and returning a fresh
     * JAXBAlias on each call.
     */
    public JAXBAlias createJAXBAlias() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createAliasJP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            JAXBAlias alias = new JAXBAlias();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createAliasJP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(alias, point);
            }
            return alias;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createAliasJP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns a fresh JAXBMapping traced against createMappingJP; the form wrapped with an element
     * name comes from createMapping instead.
     */
    public JAXBMapping createJAXBMapping() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createMappingJP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            JAXBMapping mapping = new JAXBMapping();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createMappingJP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(mapping, point);
            }
            return mapping;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createMappingJP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same shape as createJAXBRelation, reporting against createSearchInterfaceJP and returning a
     * fresh JAXBSearchInterface on each call.
     */
    public JAXBSearchInterface createJAXBSearchInterface() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createSearchInterfaceJP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            JAXBSearchInterface searchInterface = new JAXBSearchInterface();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createSearchInterfaceJP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(searchInterface, point);
            }
            return searchInterface;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createSearchInterfaceJP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same shape as createJAXBRelation, reporting against createSpecialValueJP and returning a
     * fresh JAXBSpecialValue on each call.
     */
    public JAXBSpecialValue createJAXBSpecialValue() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createSpecialValueJP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            JAXBSpecialValue specialValue = new JAXBSpecialValue();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createSpecialValueJP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(specialValue, point);
            }
            return specialValue;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createSpecialValueJP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Registers the mapping element with JAXB as holding a JAXBMapping, and gives callers a
     * JAXBElement carrying that element name for marshalling.
     */
    @XmlElementDecl(namespace = "http://www.seldevia.com", name = "mapping")
    public JAXBElement<JAXBMapping> createMapping(JAXBMapping value) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Unlike the other methods, this join point also records the value argument,
                    // so the hooks can see the mapping being wrapped.
                    point = Factory.makeJP(createMappingElementJP, this, this, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null scope makes this a global element declaration; the element holds the given
            // JAXBMapping, so later changes to that object show through the returned element.
            JAXBElement<JAXBMapping> element = new JAXBElement<JAXBMapping>(_Mapping_QNAME, JAXBMapping.class, null, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createMappingElementJP, this, this, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(element, point);
            }
            return element;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createMappingElementJP, this, this, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }    
    
    /**
     * Fills each descriptor field from one Factory bound to this class. Each descriptor pairs a
     * join-point kind with a signature built from strings, and only the createMapping signature
     * lists a parameter: type JAXBMapping, named value.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ObjectFactory.java", ObjectFactory.class);
        // The constructor uses the initialization kind with a constructor signature. Each factory
        // method below uses method-execution with a method signature naming the method, this class
        // as declaring type, and the return type. These strings are not derived from the code, so
        // renaming a method or changing its return type without editing them leaves traces
        // reporting the old names.
        constructorJP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.ObjectFactory", "", "", ""), 37);
        createRelationJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createJAXBRelation", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.ObjectFactory", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBRelation"), 44);
        createFieldJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createJAXBField", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.ObjectFactory", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBField"), 52);
        createAliasJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createJAXBAlias", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.ObjectFactory", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBAlias"), 60);
        createMappingJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createJAXBMapping", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.ObjectFactory", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBMapping"), 68);
        createSearchInterfaceJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createJAXBSearchInterface", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.ObjectFactory", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSearchInterface"), 76);
        createSpecialValueJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createJAXBSpecialValue", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.ObjectFactory", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSpecialValue"), 84);
        // The return type is recorded as the raw JAXBElement class, without its JAXBMapping type
        // argument.
        createMappingElementJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMapping", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.ObjectFactory", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBMapping", "value", "", "javax.xml.bind.JAXBElement"), 93);
    }

    // Static join point descriptors passed to the tracing aspect
    private static JoinPoint.StaticPart createRelationJP;
    /**
     * Each descriptor below is read only by the method whose name it echoes; sharing one between
     * methods would make their trace events indistinguishable.
     */
    private static JoinPoint.StaticPart createFieldJP;
    private static JoinPoint.StaticPart createAliasJP;
    private static JoinPoint.StaticPart createMappingJP;
    private static JoinPoint.StaticPart createSearchInterfaceJP;
    private static JoinPoint.StaticPart createSpecialValueJP;
    private static JoinPoint.StaticPart createMappingElementJP;
    /**
     * Read by the constructor's hooks; it is the only descriptor created with the initialization
     * kind rather than method-execution.
     */
    private static JoinPoint.StaticPart constructorJP;

}
