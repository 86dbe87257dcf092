/*
 * Holds one alias entry that JAXB reads from XML: a required name and map-to target, an optional
 * cardinality, an optional special_value attribute string and an optional nested specialvalue
 * element. Because the access type is FIELD, JAXB reads and writes the fields directly, so the
 * accessors serve only Java callers. The constructor and every accessor wrap their work in the
 * same tracing pattern. When BaseTracingAspect's guard is true, each one builds a JoinPoint from a
 * static descriptor only when first needed and hands it to TracingAspect's before, after-returning
 * and after-throwing methods. The descriptors are filled once by ajc$preClinit from the static
 * initializer, before any instance can exist.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>Java class for JAXBAlias complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="JAXBAlias">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="specialvalue" type="{}JAXBSpecialValue" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="cardinality" type="{}Cardinality" />
 *       &lt;attribute name="map-to" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="special_value" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JAXBAlias", propOrder = {
    "specialvalue"
})
public class JAXBAlias {

    // Nested specialvalue element and the only child listed in propOrder; it is null when the
    // element is absent. It is separate from the specialValue field below, which differs only in
    // letter case and maps to an attribute.
    protected JAXBSpecialValue specialvalue;
    // Left null when the attribute is missing. getCardinality then reports Cardinality.ONE, but
    // JAXB reads the field itself and so writes no cardinality attribute when marshalling.
    @XmlAttribute
    protected Cardinality cardinality;
    // The XML name map-to is not a legal Java identifier, so it is given explicitly; the attribute
    // is marked required in the schema model.
    @XmlAttribute(name = "map-to", required = true)
    protected String mapTo;
    // The attribute name defaults to the field name, name; it is marked required.
    @XmlAttribute(required = true)
    protected String name;
    // Spelled special_value in XML; a plain string, unlike the specialvalue element.
    @XmlAttribute(name = "special_value")
    protected String specialValue;

    // Join point descriptors used by the tracing aspect
    private static StaticPart ajc$tjp_0;
    private static StaticPart ajc$tjp_1;
    private static StaticPart ajc$tjp_2;
    private static StaticPart ajc$tjp_3;
    private static StaticPart ajc$tjp_4;
    private static StaticPart ajc$tjp_5;
    private static StaticPart ajc$tjp_6;
    private static StaticPart ajc$tjp_7;
    private static StaticPart ajc$tjp_8;
    private static StaticPart ajc$tjp_9;
    // Describes the constructor's initialization join point. Indexes 0 to 9 describe the ten
    // accessors in declaration order, from getSpecialvalue through setSpecialValue.
    private static StaticPart ajc$tjp_10;

    static {
        // Runs once at class load, before any constructor or accessor can read the descriptors;
        // without it, every makeJP call would be handed a null descriptor.
        ajc$preClinit();
    }

    // JAXB needs this no-argument constructor to create instances while unmarshalling. Since the
    // body holds nothing else, the before and after-returning calls run back to back.
    public JAXBAlias() {
        // Built lazily, so no JoinPoint is allocated while tracing is off; once built, it is
        // reused by the later advice calls of the same invocation.
        JoinPoint point = null;
        try {
            // The guard is checked again before each advice call, so if it changes mid-call only
            // the later calls run, and the null check still builds the point on first need.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // For this initialization join point, both the this and target arguments are
                    // the new instance.
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                // This call sits inside the try, so an exception thrown by this advice or by the
                // before advice also reaches the catch and is reported as a failure.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                // The aspect sees the exception before it is rethrown unchanged, so callers get
                // the original Throwable.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * 
     * @return
     *     a {@link com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSpecialValue}
     */
    public JAXBSpecialValue getSpecialvalue() {
        // Uses descriptor 0. The field is copied into result so that the after-returning advice
        // sees the exact value being returned.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            JAXBSpecialValue result = this.specialvalue;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                // This after-returning variant takes the result as well as the point, unlike the
                // constructor's, so tracing can record returned values.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * 
     * @param value
     *     a {@link com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSpecialValue}
     */
    public void setSpecialvalue(JAXBSpecialValue value) {
        // Uses descriptor 1. The join point also carries value as its single argument, so tracing
        // sees what is being stored.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No check is made, so passing null clears the nested element.
            this.specialvalue = value;
            // A void method has no return value, so null is passed as the result to the same
            // after-returning advice the getters use.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * 
     * @return
     *     a {@link com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.Cardinality}
     */
    public Cardinality getCardinality() {
        // Uses descriptor 2 and applies a default instead of returning the field as it stands.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Cardinality result;
            // A missing cardinality reads as Cardinality.ONE. For example, after new JAXBAlias()
            // the field is null and this returns ONE, and after setCardinality(null) it returns
            // ONE again. So through this getter, callers can't tell an absent value from an
            // explicit ONE.
            if (cardinality == null) {
                result = Cardinality.ONE;
            } else {
                result = cardinality;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * 
     * @param value
     *     a {@link com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.Cardinality}
     */
    public void setCardinality(Cardinality value) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Stores value as given. Passing null brings back the ONE default seen by
            // getCardinality, while a marshaller reading the field would leave the attribute out.
            this.cardinality = value;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * 
     * @return
     *     a {@link java.lang.String}
     */
    public String getMapTo() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No default is applied here, unlike getCardinality, so null comes back when nothing
            // has been set or unmarshalled.
            String result = mapTo;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * 
     * @param value
     *     a {@link java.lang.String}
     */
    public void setMapTo(String value) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Uses descriptor 5, with value as the argument; the string is stored without
            // validation or trimming.
            this.mapTo = value;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * 
     * @return
     *     a {@link java.lang.String}
     */
    public String getName() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Uses descriptor 6; it returns null on a fresh instance.
            String result = name;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * 
     * @param value
     *     a {@link java.lang.String}
     */
    public void setName(String value) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Uses descriptor 7; it overwrites the alias name with value, null included.
            this.name = value;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * 
     * @return
     *     a {@link java.lang.String}
     */
    public String getSpecialValue() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reads the special_value attribute string, not the nested element that
            // getSpecialvalue returns.
            String result = specialValue;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * 
     * @param value
     *     a {@link java.lang.String}
     */
    public void setSpecialValue(String value) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Writes only the attribute string and leaves the nested element from setSpecialvalue
            // as it is, so both can be set at once.
            this.specialValue = value;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Creates each StaticPart once per class. The kind string, method-execution or initialization,
    // tells the aspect what sort of join point it receives.
    private static void ajc$preClinit() {
        // Every descriptor made by this factory shares the file name and declaring class given
        // here.
        Factory factory = new Factory("JAXBAlias.java", JAXBAlias.class);
        // The signature strings give, in order, the modifier flags (1 is public in
        // java.lang.reflect.Modifier), method name, declaring type, parameter types, parameter
        // names, declared exceptions and return type; an empty string means none.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSpecialvalue",
                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBAlias",
                "", "", "",
                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSpecialValue"),
                62);
        // Setter signatures list one parameter type with the name value, matching the single
        // argument that makeJP passes in setSpecialvalue.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSpecialvalue",
                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBAlias",
                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSpecialValue",
                "value", "", "void"), 72);
        // The order of these assignments does not matter, because every field is read only after
        // this method returns. This descriptor uses a constructor signature, which has no name or
        // return type.
        ajc$tjp_10 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1",
                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBAlias",
                "", "", ""), 42);
        // The return type recorded here is Cardinality, even though the returned value may be the
        // ONE default rather than the stored field.
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCardinality",
                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBAlias",
                "", "", "",
                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.Cardinality"),
                82);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCardinality",
                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBAlias",
                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.Cardinality",
                "value", "", "void"), 99);
        // Getter signatures have empty parameter strings because the getters take no arguments.
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMapTo",
                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBAlias",
                "", "", "", "java.lang.String"), 109);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMapTo",
                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBAlias",
                "java.lang.String", "value", "", "void"), 119);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getName",
                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBAlias",
                "", "", "", "java.lang.String"), 129);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName",
                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBAlias",
                "java.lang.String", "value", "", "void"), 139);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSpecialValue",
                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBAlias",
                "", "", "", "java.lang.String"), 149);
        // Last descriptor. An added accessor needs its own field, an entry here and matching use
        // in its body; otherwise its tracing would refer to a descriptor that was never set.
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSpecialValue",
                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBAlias",
                "java.lang.String", "value", "", "void"), 159);
    }

}
