package com.seldevia.xml.common;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Base class of an XML application.
 */
abstract public class DfApplication {

    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;

    /**
     * The property's name and template pair, together with the flags that
     * control how the evaluated value is rendered.
     */
    public static class DctmAttr implements IXmlCloneable {
        /**
         * Attribute name, read by getName and replaced by setName. No check is made on the value,
         * so null is stored as given.
         */
        private String name;

        /**
         * The template components that make up the value of this attribute.
         */
        private ITemplateComponent template[];

        /**
         * Set only by the constructors. Nothing in this class changes it afterwards.
         */
        private boolean repeating;

        /**
         * If != null this format is used for dates.
         */
        private String dateFormat;

        /**
         * If true XML Characters that need to be encoded such as &lt; will be
         * encoded
         */
        boolean encodeXMLChars;

        /**
         * Static descriptors for the tracing hooks. Index 0 serves getName, 1 serves setName, and
         * 11 to 14 serve the four constructors in declaration order. Each hook must use the index
         * of its own member, or trace records name the wrong signature.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;

        private static JoinPoint.StaticPart ajc$tjp_1;

        private static JoinPoint.StaticPart ajc$tjp_2;

        private static JoinPoint.StaticPart ajc$tjp_3;

        private static JoinPoint.StaticPart ajc$tjp_4;

        private static JoinPoint.StaticPart ajc$tjp_5;

        private static JoinPoint.StaticPart ajc$tjp_6;

        private static JoinPoint.StaticPart ajc$tjp_7;

        private static JoinPoint.StaticPart ajc$tjp_8;

        private static JoinPoint.StaticPart ajc$tjp_9;

        private static JoinPoint.StaticPart ajc$tjp_10;

        private static JoinPoint.StaticPart ajc$tjp_11;

        private static JoinPoint.StaticPart ajc$tjp_12;

        private static JoinPoint.StaticPart ajc$tjp_13;

        private static JoinPoint.StaticPart ajc$tjp_14;
        static {
            // Fills the descriptors when the class is initialised. This happens before any
            // constructor or method can pass one to Factory.makeJP.
            ajc$preClinit();
        }

        /**
         * Builds an attribute with no date format and with XML character encoding off.
         */
        public DctmAttr(String name, ITemplateComponent template[], boolean repeating) {
            // The join point is built on first use and shared by all tracing hooks of this call
            JoinPoint point = null;
            try {
                // The tracing switch is read again before each hook rather than once per call. If
                // it changes mid-call, an after hook can run without a matching before hook. That
                // is why each hook may have to build the join point itself.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_11;
                        Object[] objArr = new Object[3];
                        objArr[0] = name;
                        objArr[1] = template;
                        // The join point takes its arguments as Object[], so primitives are boxed
                        // before they are recorded.
                        objArr[2] = Conversions.booleanObject(repeating);
                        point = Factory.makeJP(staticPart, this, this, objArr);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                this.name = name;
                this.template = template;
                this.repeating = repeating;
                // Both are set explicitly so every constructor leaves all five fields in a defined
                // state.
                this.dateFormat = null;
                this.encodeXMLChars = false;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart2 = ajc$tjp_11;
                        Object[] objArr2 = new Object[3];
                        objArr2[0] = name;
                        objArr2[1] = template;
                        objArr2[2] = Conversions.booleanObject(repeating);
                        point = Factory.makeJP(staticPart2, this, this, objArr2);
                    }
                    // The constructor variant of the after-returning hook. It carries no return
                    // value, unlike the one used by getName.
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart3 = ajc$tjp_11;
                        Object[] objArr3 = new Object[3];
                        objArr3[0] = name;
                        objArr3[1] = template;
                        objArr3[2] = Conversions.booleanObject(repeating);
                        point = Factory.makeJP(staticPart3, this, this, objArr3);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
                }
                // Rethrown unchanged after tracing, so callers see the original exception and not
                // a wrapper.
                throw th;
            }
        }

        /**
         * Same as the three-argument constructor but with a date format. Passing null gives the
         * same state as the three-argument form.
         */
        public DctmAttr(String name, ITemplateComponent template[], String dateFormat, boolean repeating) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_12;
                        Object[] objArr = new Object[4];
                        objArr[0] = name;
                        objArr[1] = template;
                        objArr[2] = dateFormat;
                        objArr[3] = Conversions.booleanObject(repeating);
                        point = Factory.makeJP(staticPart, this, this, objArr);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                this.name = name;
                this.template = template;
                this.repeating = repeating;
                this.dateFormat = dateFormat;
                this.encodeXMLChars = false;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart2 = ajc$tjp_12;
                        Object[] objArr2 = new Object[4];
                        objArr2[0] = name;
                        objArr2[1] = template;
                        objArr2[2] = dateFormat;
                        objArr2[3] = Conversions.booleanObject(repeating);
                        point = Factory.makeJP(staticPart2, this, this, objArr2);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart3 = ajc$tjp_12;
                        Object[] objArr3 = new Object[4];
                        objArr3[0] = name;
                        objArr3[1] = template;
                        objArr3[2] = dateFormat;
                        objArr3[3] = Conversions.booleanObject(repeating);
                        point = Factory.makeJP(staticPart3, this, this, objArr3);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
                }
                throw th;
            }
        }

        /**
         * Constructs a DctmAttr without a date format; encodeXMLChars specifies
         * whether XML characters should be encoded.
         */
        public DctmAttr(String name, ITemplateComponent template[], boolean repeating, boolean encodeXMLChars) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_13;
                        Object[] objArr = new Object[4];
                        objArr[0] = name;
                        objArr[1] = template;
                        objArr[2] = Conversions.booleanObject(repeating);
                        objArr[3] = Conversions.booleanObject(encodeXMLChars);
                        point = Factory.makeJP(staticPart, this, this, objArr);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                this.name = name;
                this.template = template;
                this.repeating = repeating;
                this.dateFormat = null;
                this.encodeXMLChars = encodeXMLChars;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart2 = ajc$tjp_13;
                        Object[] objArr2 = new Object[4];
                        objArr2[0] = name;
                        objArr2[1] = template;
                        objArr2[2] = Conversions.booleanObject(repeating);
                        objArr2[3] = Conversions.booleanObject(encodeXMLChars);
                        point = Factory.makeJP(staticPart2, this, this, objArr2);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart3 = ajc$tjp_13;
                        Object[] objArr3 = new Object[4];
                        objArr3[0] = name;
                        objArr3[1] = template;
                        objArr3[2] = Conversions.booleanObject(repeating);
                        objArr3[3] = Conversions.booleanObject(encodeXMLChars);
                        point = Factory.makeJP(staticPart3, this, this, objArr3);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
                }
                throw th;
            }
        }

        /**
         * The only constructor that sets every field. Both the date format and the encoding flag
         * come from the caller.
         */
        public DctmAttr(String name, ITemplateComponent template[], String dateFormat, boolean repeating,
                boolean encodeXMLChars) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_14;
                        Object[] objArr = new Object[5];
                        objArr[0] = name;
                        objArr[1] = template;
                        objArr[2] = dateFormat;
                        objArr[3] = Conversions.booleanObject(repeating);
                        objArr[4] = Conversions.booleanObject(encodeXMLChars);
                        point = Factory.makeJP(staticPart, this, this, objArr);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                this.name = name;
                this.template = template;
                this.repeating = repeating;
                this.dateFormat = dateFormat;
                this.encodeXMLChars = encodeXMLChars;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart2 = ajc$tjp_14;
                        Object[] objArr2 = new Object[5];
                        objArr2[0] = name;
                        objArr2[1] = template;
                        objArr2[2] = dateFormat;
                        objArr2[3] = Conversions.booleanObject(repeating);
                        objArr2[4] = Conversions.booleanObject(encodeXMLChars);
                        point = Factory.makeJP(staticPart2, this, this, objArr2);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart3 = ajc$tjp_14;
                        Object[] objArr3 = new Object[5];
                        objArr3[0] = name;
                        objArr3[1] = template;
                        objArr3[2] = dateFormat;
                        objArr3[3] = Conversions.booleanObject(repeating);
                        objArr3[4] = Conversions.booleanObject(encodeXMLChars);
                        point = Factory.makeJP(staticPart3, this, this, objArr3);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
                }
                throw th;
            }
        }

        /**
         * The after-returning hook gets the returned name, so the trace can record the value
         * handed out.
         */
        public String getName() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                String str = this.name;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str,
                            point);
                }
                return str;
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th,
                            point);
                }
                throw th;
            }
        }

        /**
         * No validation: any string, null included, replaces the name.
         */
        public void setName(String name) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, name);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                this.name = name;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, name);
                    }
                    // The method returns nothing, so null is passed where the traced result would
                    // go.
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                            point);
                }
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, name);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th,
                            point);
                }
                throw th;
            }
        }
    }

    /**
     * The IXmlCloneable interface declares a clone method to be used by
     * implementors when copying themselves
     */
    public interface IXmlCloneable extends Serializable, Cloneable {

        /**
         * Returns a copy of the current instance.
         */
        public Object clone();

    }

    /**
     * A part of a template that can report the variables it uses and evaluate
     * itself to a string.
     */
    public interface ITemplateComponent extends IXmlCloneable {
        /**
         * Adds the variables used by this component to the collector.
         */
        public void addVariables(VariableResolver.Collector v);

        /**
         * Evaluates this component to a string.
         * 
         * @param varResolver variable resolver for look up of variables
         * @param envStack context stack used while evaluating
         */
        String evaluate(VariableResolver varResolver, DfContextStack envStack) throws Exception;

    }

    /**
     * A DctmAttr whose template consists of a single variable component.
     */
    public static class TwoWayDctmAttr extends DctmAttr {
        /**
         * At construction this is the same object as the single element of the template array
         * passed to the superclass.
         */
        private VarComponent var;

        /**
         * Index 0 serves getVarComponent, 1 setVarComponent, 2 clone, and 3 the constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;

        private static JoinPoint.StaticPart ajc$tjp_1;

        private static JoinPoint.StaticPart ajc$tjp_2;

        private static JoinPoint.StaticPart ajc$tjp_3;

        static {
            // Must run before the constructor body reads ajc$tjp_3.
            ajc$preClinit();
        }

        /**
         * Builds a two-way attribute around a single variable component. The encoding flag is left
         * false by the superclass constructor used here.
         */
        public TwoWayDctmAttr(String name, VarComponent var, String dateFormat, boolean repeating) {
            // The superclass call must come first in a constructor. Its own tracing hooks, under
            // its descriptor 12, therefore fire before this constructor's before hook. The
            // variable is wrapped in a one-element array so that template[0] is var.
            super(name, new ITemplateComponent[] { var }, dateFormat, repeating);
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_3;
                        Object[] objArr = new Object[4];
                        objArr[0] = name;
                        objArr[1] = var;
                        objArr[2] = dateFormat;
                        objArr[3] = Conversions.booleanObject(repeating);
                        point = Factory.makeJP(staticPart, this, this, objArr);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Set only after the superclass has stored the same component as template[0].
                this.var = var;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart2 = ajc$tjp_3;
                        Object[] objArr2 = new Object[4];
                        objArr2[0] = name;
                        objArr2[1] = var;
                        objArr2[2] = dateFormat;
                        objArr2[3] = Conversions.booleanObject(repeating);
                        point = Factory.makeJP(staticPart2, this, this, objArr2);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                            point);
                }
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart3 = ajc$tjp_3;
                        Object[] objArr3 = new Object[4];
                        objArr3[0] = name;
                        objArr3[1] = var;
                        objArr3[2] = dateFormat;
                        objArr3[3] = Conversions.booleanObject(repeating);
                        point = Factory.makeJP(staticPart3, this, this, objArr3);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th,
                            point);
                }
                throw th;
            }
        }

        /** Return the variable component */
        public VarComponent getVarComponent() {
            // No copy is made, so changes through the returned component affect this attribute.
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                VarComponent varComponent = this.var;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                            varComponent, point);
                }
                return varComponent;
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th,
                            point);
                }
                throw th;
            }
        }

        /**
         * Only var is replaced. The template array given to the superclass keeps the component it
         * was built with, so after this call the two can differ.
         */
        public void setVarComponent(VarComponent var) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, var);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                this.var = var;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, var);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                            point);
                }
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, var);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th,
                            point);
                }
                throw th;
            }
        }

        @Override
        public Object clone() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                TwoWayDctmAttr attr;
                try {
                    TwoWayDctmAttr copy = (TwoWayDctmAttr) super.clone();
                    // A null var stays null in the copy instead of causing a NullPointerException.
                    copy.var = this.var == null ? null : (VarComponent) this.var.clone();
                    attr = copy;
                } catch (RuntimeException e) {
                    throw new RuntimeException("This should not happen since clone is implemented", e);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                            attr, point);
                }
                return attr;
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th,
                            point);
                }
                throw th;
            }
        }

        /**
         * Builds one static descriptor per traced member of this class. The descriptors are built
         * once, so creating join points at call time only adds the target and arguments.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("DfApplication.java", TwoWayDctmAttr.class);
            // The string "1" is the public modifier flag. The empty strings stand for no parameter
            // types, names or exceptions. The signature text has to match the real method, because
            // tracing reports whatever is written here.
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getVarComponent",
                            "com.seldevia.xml.common.DfApplication$TwoWayDctmAttr", "", "", "",
                            "com.seldevia.xml.common.DfApplication$VarComponent"),
                    2014);
            // The parameter type and name are given as separate strings and must stay in step with
            // the method's declaration.
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setVarComponent",
                            "com.seldevia.xml.common.DfApplication$TwoWayDctmAttr",
                            "com.seldevia.xml.common.DfApplication$VarComponent", "var", "", "void"),
                    2019);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "clone", "com.seldevia.xml.common.DfApplication$TwoWayDctmAttr", "",
                            "", "", "java.lang.Object"),
                    2026);
            // "initialization" marks a constructor join point rather than a method execution.
            // Parameter types and names are colon-separated, in declaration order, and must line
            // up one to one.
            ajc$tjp_3 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.xml.common.DfApplication$TwoWayDctmAttr",
                            "java.lang.String:com.seldevia.xml.common.DfApplication$VarComponent:java.lang.String:boolean",
                            "name:var:dateFormat:repeating", ""),
                    2008);
        }
    }
}
