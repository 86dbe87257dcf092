/*
 * Holds one XML element's four required attributes (alias, operator, type, value) for JAXB to
 * bind, and reports every construction and accessor call to the tracing aspect. The static
 * initializer builds one static join-point description per traced member before any instance
 * exists. Each constructor or accessor call then follows the same path: check the tracing flag,
 * lazily make a runtime join point from that static description, and send it to the before,
 * after-returning or after-throwing advice around the real field read or write. The class holds no
 * state beyond the four fields and the static descriptions.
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
 * <p>Java class for JAXBSpecialValue complex type</p>.
 *
 * <p>Every constructor and accessor reports its execution to the {@link TracingAspect}
 * when tracing is enabled.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JAXBSpecialValue")
public class JAXBSpecialValue {

    /**
     * With field access, JAXB reads and writes these fields directly when unmarshalling, so
     * filling them from XML does not pass through the traced setters; only the no-arg constructor
     * call is traced for each element.
     */
    @XmlAttribute(required = true)
    protected String alias;
    /**
     * Like the other three attributes, this stays null if the attribute is absent from the XML and
     * no schema validation is configured, because the required flag alone is not checked when
     * unmarshalling.
     */
    @XmlAttribute(required = true)
    protected OperatorType operator;
    @XmlAttribute(required = true)
    protected AttributeType type;
    @XmlAttribute(required = true)
    protected String value;

    static {
        // Must run before any constructor or accessor, since every traced call builds its runtime
        // join point from the static descriptions filled in here.
        initJoinPoints();
    }

    /**
     * JAXB needs this public no-arg constructor to create an instance for each element; calling it
     * fires the before and after-returning advice when tracing is on.
     */
    public JAXBSpecialValue() {
        // One join point per call, created lazily and shared by every advice in this call so the
        // aspect sees the same object for before, after-returning and after-throwing.
        JoinPoint joinPoint = null;
        try {
            // The flag is read again before each advice rather than once per call, so if tracing
            // is switched during a call the aspect can get an after event without a matching
            // before event.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Only built when tracing is on, so a disabled tracer costs one flag check per
                    // advice point and no allocation.
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Nothing runs between the two advice calls because the constructor has no body of its
            // own, so after-returning follows before directly.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            // Reports the failure to the aspect, building the join point here if tracing was off
            // at the before step but is on now.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The same exception is rethrown unchanged, so tracing never swallows or wraps a
            // failure.
            throw e;
        }
    }

    /**
     * Gets the value of the alias property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlias() {
        // Getter pattern: before advice, read the field into a local, after-returning advice with
        // that value, then return it; a failure goes to after-throwing and is rethrown.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The getter join point carries only the target object and no arguments.
                    joinPoint = Factory.makeJP(getAliasJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Read into a local first so the aspect is shown exactly the value this call returns.
            String result = this.alias;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getAliasJoinPoint, this, this);
                }
                // The returned alias, which may be null, is passed to the aspect as the call's
                // result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getAliasJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrowing a Throwable compiles here because the try block can only throw unchecked
            // exceptions or errors.
            throw e;
        }
    }

    /**
     * Sets the value of the alias property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlias(String value) {
        // Setter pattern: before advice, assign the field, after-returning advice with a null
        // result, then return; there is no null or range check, so any value including null is
        // stored.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Passing the new value as an argument lets the aspect record what is being
                    // set, for example setAlias("x") produces a join point whose single argument
                    // is "x".
                    joinPoint = Factory.makeJP(setAliasJoinPoint, this, this, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stored as given, with no copy and no check.
            this.alias = value;
            // A void method has no result, so the after-returning advice always receives null for
            // setters.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setAliasJoinPoint, this, this, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setAliasJoinPoint, this, this, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Gets the value of the operator property.
     * 
     * @return
     *     possible object is
     *     {@link OperatorType }
     *     
     */
    public OperatorType getOperator() {
        // Same getter pattern as getAlias, applied to the operator field and its own static join
        // point.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getOperatorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Null if the operator attribute was never set or bound.
            OperatorType result = this.operator;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getOperatorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getOperatorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Sets the value of the operator property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperatorType }
     *     
     */
    public void setOperator(OperatorType value) {
        // Same setter pattern as setAlias; the aspect receives the new operator as the join point
        // argument.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setOperatorJoinPoint, this, this, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // No validation of the operator value; null is accepted.
            this.operator = value;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setOperatorJoinPoint, this, this, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setOperatorJoinPoint, this, this, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link AttributeType }
     *     
     */
    public AttributeType getType() {
        // Same getter pattern, for the type field and getTypeJoinPoint.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getTypeJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Null if the type attribute was never set or bound.
            AttributeType result = this.type;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getTypeJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getTypeJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link AttributeType }
     *     
     */
    public void setType(AttributeType value) {
        // Same setter pattern; the new type goes to the aspect as the argument.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setTypeJoinPoint, this, this, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stored as given, with no check for null.
            this.type = value;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setTypeJoinPoint, this, this, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setTypeJoinPoint, this, this, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        // Same getter pattern, for the value field and getValueJoinPoint.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getValueJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The field shares its name with the setter parameter, so the explicit this qualifier
            // matters in setValue but here only reads the field.
            String result = this.value;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getValueJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getValueJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        // Same setter pattern; the parameter named value is the new attribute text.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setValueJoinPoint, this, this, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The this prefix is required here, because without it the parameter would be assigned
            // to itself and the field would stay unchanged.
            this.value = value;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setValueJoinPoint, this, this, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setValueJoinPoint, this, this, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds one static join-point description per traced member; each describes a public member
     * of this class by name, declaring type, parameter types, parameter names and return type.
     */
    private static void initJoinPoints() {
        // A single factory keyed by this file and class creates all nine descriptions, so they
        // share one source location.
        Factory ajc$tjp_$Factory =
                new Factory("JAXBSpecialValue.java", JAXBSpecialValue.class);
        // Getters are described with empty parameter types and names and their return type, such
        // as java.lang.String for getAlias.
        getAliasJoinPoint =
                ajc$tjp_$Factory.makeSJP(
                        "method-execution",
                        ajc$tjp_$Factory.makeMethodSig("1", "getAlias",
                                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSpecialValue", "",
                                "", "", "java.lang.String"), 56);
        // Setters list one parameter type and the parameter name value, with a void return type,
        // matching the argument passed when each setter builds its runtime join point.
        setAliasJoinPoint =
                ajc$tjp_$Factory.makeSJP(
                        "method-execution",
                        ajc$tjp_$Factory.makeMethodSig("1", "setAlias",
                                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSpecialValue", "java.lang.String",
                                "value", "", "void"), 66);
        getOperatorJoinPoint =
                ajc$tjp_$Factory
                        .makeSJP(
                                "method-execution",
                                ajc$tjp_$Factory
                                        .makeMethodSig(
                                                "1",
                                                "getOperator",
                                                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSpecialValue",
                                                "",
                                                "",
                                                "",
                                                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.OperatorType"),
                                76);
        setOperatorJoinPoint =
                ajc$tjp_$Factory
                        .makeSJP(
                                "method-execution",
                                ajc$tjp_$Factory
                                        .makeMethodSig(
                                                "1",
                                                "setOperator",
                                                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSpecialValue",
                                                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.OperatorType",
                                                "value", "", "void"), 86);
        getTypeJoinPoint =
                ajc$tjp_$Factory
                        .makeSJP(
                                "method-execution",
                                ajc$tjp_$Factory
                                        .makeMethodSig(
                                                "1",
                                                "getType",
                                                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSpecialValue",
                                                "",
                                                "",
                                                "",
                                                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.AttributeType"),
                                96);
        setTypeJoinPoint =
                ajc$tjp_$Factory
                        .makeSJP(
                                "method-execution",
                                ajc$tjp_$Factory
                                        .makeMethodSig(
                                                "1",
                                                "setType",
                                                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSpecialValue",
                                                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.AttributeType",
                                                "value", "", "void"), 106);
        getValueJoinPoint =
                ajc$tjp_$Factory.makeSJP(
                        "method-execution",
                        ajc$tjp_$Factory.makeMethodSig("1", "getValue",
                                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSpecialValue", "",
                                "", "", "java.lang.String"), 116);
        setValueJoinPoint =
                ajc$tjp_$Factory.makeSJP(
                        "method-execution",
                        ajc$tjp_$Factory.makeMethodSig("1", "setValue",
                                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSpecialValue", "java.lang.String",
                                "value", "", "void"), 126);
        // The constructor is described as an initialization join point with no parameters, unlike
        // the method-execution kind used for the eight accessors.
        constructorJoinPoint =
                ajc$tjp_$Factory.makeSJP(
                        "initialization",
                        ajc$tjp_$Factory.makeConstructorSig("1",
                                "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSpecialValue", "", "",
                                ""), 37);
    }

    /**
     * These nine fields have no initializers and are declared after the static block; adding an
     * initializer such as null here would run after initJoinPoints and wipe out the descriptions
     * it set.
     */
    private static StaticPart getAliasJoinPoint;
    private static StaticPart setAliasJoinPoint;
    private static StaticPart getOperatorJoinPoint;
    private static StaticPart setOperatorJoinPoint;
    private static StaticPart getTypeJoinPoint;
    private static StaticPart setTypeJoinPoint;
    private static StaticPart getValueJoinPoint;
    private static StaticPart setValueJoinPoint;
    /**
     * Used by the constructor's advice calls; set once during class initialization and never
     * reassigned.
     */
    private static StaticPart constructorJoinPoint;

}
