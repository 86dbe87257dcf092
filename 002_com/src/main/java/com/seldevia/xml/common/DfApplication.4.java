package com.seldevia.xml.common;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint$StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract holder for the nested types below. It declares no instance members of its own, so
 * callers use only its nested classes and interfaces.
 */
public abstract class DfApplication
{

    /**
     * Joins Serializable and Cloneable so that one type lets an object be both serialized and
     * copied. It redeclares clone() as public, so callers can copy through this interface without
     * reflection or a cast to the concrete class.
     */
    public static interface IXmlCloneable
        extends Serializable, Cloneable
    {

        public abstract Object clone();
    }


    /**
     * One attribute description: a name, an array of template components, a repeating flag, an
     * optional date format and an encodeXMLChars flag. Every accessor below follows the same
     * tracing pattern: notify before, read or write the field, then notify on return or on a
     * throwable.
     */
    public static class DctmAttr
        implements IXmlCloneable
    {

        public ITemplateComponent[] getTemplate()
        {
            // The join point starts null and is built only inside a guarded block, so no JoinPoint
            // object is made when tracing is off. Once built it is reused for the return or throw
            // notification of the same call.
            JoinPoint joinPoint = null;
            try
            {
                // The guard is checked again before each notification rather than once per call.
                // If tracing is switched on partway through a call, the later notification still
                // fires and builds the join point then.
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Returns the stored array reference itself, not a copy. Changes a caller makes to
                // its elements change this attribute too.
                ITemplateComponent[] result = template;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return result;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                // Every throwable is rethrown unchanged after the trace notification, so callers
                // see the same exception as without tracing.
                throw throwable;
            }
        }

        public void setTemplate(ITemplateComponent[] template)
        {
            JoinPoint joinPoint = null;
            try
            {
                // the array is cast to Object so that it is passed as one argument
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_3, (Object) this, (Object) this, (Object) template);
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Keeps the caller's array reference. Later changes to that array show through
                // getTemplate().
                this.template = template;
                // Void methods report null as their return value to the afterReturning
                // notification.
                Object result = null;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_3, (Object) this, (Object) this, (Object) template);
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_3, (Object) this, (Object) this, (Object) template);
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        public boolean isRepeating()
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                boolean result = repeating;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    // The afterReturning notification takes an Object, so the primitive result is
                    // boxed here. Boxing happens only when tracing is on.
                    Object boxedResult = Conversions.booleanObject(result);
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
                }
                return result;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        public void setRepeating(boolean repeating)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_5, (Object) this, (Object) this, (Object) Conversions.booleanObject(repeating));
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                this.repeating = repeating;
                Object result = null;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_5, (Object) this, (Object) this, (Object) Conversions.booleanObject(repeating));
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_5, (Object) this, (Object) this, (Object) Conversions.booleanObject(repeating));
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        public String getDateFormat()
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                String result = dateFormat;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return result;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        public void setDateFormat(String dateFormat)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_7, this, this, dateFormat);
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                this.dateFormat = dateFormat;
                Object result = null;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_7, this, this, dateFormat);
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_7, this, this, dateFormat);
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        public boolean isEncodeXMLChars()
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                boolean result = encodeXMLChars;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    Object boxedResult = Conversions.booleanObject(result);
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
                }
                return result;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        public void setEncodeXMLChars(boolean encodeXMLChars)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_9, (Object) this, (Object) this, (Object) Conversions.booleanObject(encodeXMLChars));
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                this.encodeXMLChars = encodeXMLChars;
                Object result = null;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_9, (Object) this, (Object) this, (Object) Conversions.booleanObject(encodeXMLChars));
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_9, (Object) this, (Object) this, (Object) Conversions.booleanObject(encodeXMLChars));
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        @Override
        public Object clone()
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                DctmAttr da;
                try
                {
                    // Object.clone() makes a field-by-field copy, so repeating and every other
                    // field already hold this object's values. The lines below replace only the
                    // reference fields that should not be shared.
                    da = (DctmAttr)super.clone();
                    // A null name stays null in the copy. A non-null name gets a new String
                    // instance.
                    da.name = name != null ? new String(name) : null;
                    // The template array goes through cloneArray instead of keeping the reference
                    // Object.clone() copied. The cast raises ClassCastException if cloneArray
                    // returns an array of another type.
                    da.template = (ITemplateComponent[])cloneArray(template);
                    da.dateFormat = dateFormat != null ? new String(dateFormat) : null;
                    da.encodeXMLChars = encodeXMLChars;
                }
                catch(CloneNotSupportedException e)
                {
                    // DctmAttr is Cloneable through IXmlCloneable, so Object.clone() does not
                    // throw this here. It is wrapped because clone() declares no checked
                    // exceptions.
                    throw new RuntimeException("This should not happen since clone is implemented", e);
                }
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                    // The trace receives the new copy, not this instance.
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(da, joinPoint);
                }
                return da;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * name and dateFormat may be null; clone() keeps null as null.
         */
        private String name;
        private ITemplateComponent template[];
        private boolean repeating;
        private String dateFormat;
        /**
         * Unlike the other fields this one has package access, so classes in
         * com.seldevia.xml.common can read and write it without the accessors.
         */
        boolean encodeXMLChars;
        /**
         * One static part per traced member: 0 and 1 describe getName and setName, 2 to 10 the
         * accessors and clone() above, and 11 to 14 the four constructor signatures. All are
         * assigned once in the static initializer below.
         */
        static private JoinPoint$StaticPart ajc$tjp_0;
        static private JoinPoint$StaticPart ajc$tjp_1;
        static private JoinPoint$StaticPart ajc$tjp_2;
        static private JoinPoint$StaticPart ajc$tjp_3;
        static private JoinPoint$StaticPart ajc$tjp_4;
        static private JoinPoint$StaticPart ajc$tjp_5;
        static private JoinPoint$StaticPart ajc$tjp_6;
        static private JoinPoint$StaticPart ajc$tjp_7;
        static private JoinPoint$StaticPart ajc$tjp_8;
        static private JoinPoint$StaticPart ajc$tjp_9;
        static private JoinPoint$StaticPart ajc$tjp_10;
        static private JoinPoint$StaticPart ajc$tjp_11;
        static private JoinPoint$StaticPart ajc$tjp_12;
        static private JoinPoint$StaticPart ajc$tjp_13;
        static private JoinPoint$StaticPart ajc$tjp_14;

        static 
        {
            // Must run when the class is initialized, before any method passes one of the static
            // parts to Factory.makeJP.
            ajc$preClinit();
        }

        private static void ajc$preClinit()
        {
            Factory factory;
            // The factory records the source file name and declaring class for every signature it
            // creates.
            factory = new Factory("DfApplication.java", DctmAttr.class);
            // makeMethodSig takes modifiers ("1" is the public flag of
            // java.lang.reflect.Modifier), method name, declaring type, parameter types, parameter
            // names, exception types and return type. An empty string means none.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.xml.common.DfApplication$DctmAttr", "", "", "", "java.lang.String"), 1928);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.seldevia.xml.common.DfApplication$DctmAttr", "java.lang.String", "name", "", "void"), 1933);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clone", "com.seldevia.xml.common.DfApplication$DctmAttr", "", "", "", "java.lang.Object"), 1980);
            // Constructor signatures list parameter types and names separated by colons. "[L...;"
            // is the JVM descriptor for an array of that class, here ITemplateComponent[].
            ajc$tjp_11 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfApplication$DctmAttr", "java.lang.String:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:boolean", "name:template:repeating", ""), 1888);
            ajc$tjp_12 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfApplication$DctmAttr", "java.lang.String:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:java.lang.String:boolean", "name:template:dateFormat:repeating", ""), 1898);
            ajc$tjp_13 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfApplication$DctmAttr", "java.lang.String:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:boolean:boolean", "name:template:repeating:encodeXMLChars", ""), 1908);
            ajc$tjp_14 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfApplication$DctmAttr", "java.lang.String:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:java.lang.String:boolean:boolean", "name:template:dateFormat:repeating:encodeXMLChars", ""), 1919);
            // The return type is written in array descriptor form, matching the
            // ITemplateComponent[] that getTemplate() returns.
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTemplate", "com.seldevia.xml.common.DfApplication$DctmAttr", "", "", "", "[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;"), 1938);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTemplate", "com.seldevia.xml.common.DfApplication$DctmAttr", "[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;", "template", "", "void"), 1943);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRepeating", "com.seldevia.xml.common.DfApplication$DctmAttr", "", "", "", "boolean"), 1948);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeating", "com.seldevia.xml.common.DfApplication$DctmAttr", "boolean", "repeating", "", "void"), 1953);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDateFormat", "com.seldevia.xml.common.DfApplication$DctmAttr", "", "", "", "java.lang.String"), 1958);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDateFormat", "com.seldevia.xml.common.DfApplication$DctmAttr", "java.lang.String", "dateFormat", "", "void"), 1963);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEncodeXMLChars", "com.seldevia.xml.common.DfApplication$DctmAttr", "", "", "", "boolean"), 1968);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEncodeXMLChars", "com.seldevia.xml.common.DfApplication$DctmAttr", "boolean", "encodeXMLChars", "", "void"), 1973);
        }
    }

    /**
     * A piece of a template. As an IXmlCloneable it must support a public clone() and be
     * serializable, which lets DctmAttr copy and serialize its template array.
     */
    public static interface ITemplateComponent
        extends IXmlCloneable
    {

        /**
         * Produces this component's text from the given resolver and context stack. Any Exception
         * may propagate, so callers must handle or declare it.
         */
        public abstract String evaluate(VariableResolver variableResolver, DfContextStack contextStack)
            throws Exception;

        /**
         * Hands the variables this component refers to over to the collector.
         */
        public abstract void addVariables(VariableResolver.Collector collector);
    }

    private static JoinPoint$StaticPart ajc$tjp_0;
    private static JoinPoint$StaticPart ajc$tjp_1;

}
