package com.seldevia.xml.common;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import java.io.Serializable;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint.StaticPart;

public abstract class DfApplication
{

    /**
     * Holds three strings, an attribute name, its namespace URI and a value, behind traced getters
     * and setters; nothing in this class compares them with an element, so matching is left to
     * whatever code reads them through the getters.
     */
    public static class AttributeEqualityTest
        implements IDfAttributeEqualityTest
    {

        /**
         * Stores the three arguments as given, nulls included; with tracing on, the before and
         * after-returning hooks both receive a join point whose argument list is exactly these
         * three strings, in parameter order.
         */
        public AttributeEqualityTest(String attributeName, String namespaceURI, String value)
        {
            // The join point is created lazily at the first hook that is enabled and then reused
            // by the later hooks of the same call, so one call creates at most one JoinPoint, and
            // none at all while tracing stays off.
            JoinPoint point = null;
            // The before hook runs inside the try, so an exception it throws is handed to the
            // after-throwing hook and then rethrown; the same holds for the after-returning hook,
            // which can therefore be followed by an after-throwing report for the same call.
            try
            {
                // The tracing flag is read again at every hook rather than once per call, so if it
                // changes while the call runs, an after hook may fire without its before hook, or
                // the reverse.
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(ajc$tjp_7, this, this, (new Object[] {
                        attributeName, namespaceURI, value
                    }))));
                // Plain reference assignments with no validation; a null name, namespace or value
                // is kept and later returned as null by the getters.
                m_name = attributeName;
                m_namespaceURI = namespaceURI;
                m_value = value;
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point != null ? point : (point = Factory.makeJP(ajc$tjp_7, this, this, (new Object[] {
                        attributeName, namespaceURI, value
                    }))));
                return;
            }
            catch(Throwable throwable)
            {
                // Reports the failure to the tracing aspect and rethrows the very same throwable
                // object, so callers see the original exception type, message and stack, not a
                // wrapper.
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point != null ? point : (point = Factory.makeJP(ajc$tjp_7, this, this, (new Object[] {
                        attributeName, namespaceURI, value
                    }))));
                throw throwable;
            }
        }

        /**
         * Returns the stored name; with tracing on, the after-returning hook receives that same
         * value as the call's result before it is returned.
         */
        public String getName()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(ajc$tjp_0, this, this)));
                String result = m_name;
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(ajc$tjp_0, this, this)));
                return result;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point != null ? point : (point = Factory.makeJP(ajc$tjp_0, this, this)));
                throw throwable;
            }
        }

        public String getNamespaceURI()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(ajc$tjp_1, this, this)));
                String result = m_namespaceURI;
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(ajc$tjp_1, this, this)));
                return result;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point != null ? point : (point = Factory.makeJP(ajc$tjp_1, this, this)));
                throw throwable;
            }
        }

        public String getValue()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(ajc$tjp_2, this, this)));
                String result = m_value;
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(ajc$tjp_2, this, this)));
                return result;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point != null ? point : (point = Factory.makeJP(ajc$tjp_2, this, this)));
                throw throwable;
            }
        }

        /**
         * Replaces the stored name; the join point records the new value as its single argument,
         * and the after-returning hook gets null as the result because the method returns nothing.
         */
        public void setName(String attributeName)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(ajc$tjp_3, this, this, attributeName)));
                m_name = attributeName;
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point != null ? point : (point = Factory.makeJP(ajc$tjp_3, this, this, attributeName)));
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point != null ? point : (point = Factory.makeJP(ajc$tjp_3, this, this, attributeName)));
                throw throwable;
            }
        }

        public void setNamespaceURI(String namespaceURI)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(ajc$tjp_4, this, this, namespaceURI)));
                m_namespaceURI = namespaceURI;
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point != null ? point : (point = Factory.makeJP(ajc$tjp_4, this, this, namespaceURI)));
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point != null ? point : (point = Factory.makeJP(ajc$tjp_4, this, this, namespaceURI)));
                throw throwable;
            }
        }

        public void setValue(String value)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(ajc$tjp_5, this, this, value)));
                m_value = value;
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point != null ? point : (point = Factory.makeJP(ajc$tjp_5, this, this, value)));
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point != null ? point : (point = Factory.makeJP(ajc$tjp_5, this, this, value)));
                throw throwable;
            }
        }

        /**
         * Copies the test through Object.clone and then gives the copy new String objects with the
         * same characters for each non-null field, so the copy never shares a String instance with
         * the original; null fields stay null.
         */
        public Object clone()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(ajc$tjp_6, this, this)));
                Object result;
                AttributeEqualityTest copy;
                try
                {
                    // super.clone first copies all three fields by reference into the new object;
                    // the three lines below then replace those references with fresh String
                    // instances.
                    copy = (AttributeEqualityTest)super.clone();
                    copy.m_name = m_name != null ? new String(m_name) : null;
                    copy.m_namespaceURI = m_namespaceURI != null ? new String(m_namespaceURI) : null;
                    copy.m_value = m_value != null ? new String(m_value) : null;
                    result = copy;
                }
                catch(CloneNotSupportedException e)
                {
                    // Object.clone throws CloneNotSupportedException only for a class that does
                    // not implement Cloneable; the checked exception is wrapped in an unchecked
                    // one so that clone keeps a signature without a throws clause.
                    throw new RuntimeException("This should not happen since clone is implemented", e);
                }
                // result is the clone itself, passed as the traced return value.
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(ajc$tjp_6, this, this)));
                return result;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point != null ? point : (point = Factory.makeJP(ajc$tjp_6, this, this)));
                throw throwable;
            }
        }

        // Builds the static join point descriptors used by the tracing advice
        private static void ajc$preClinit()
        {
            // The Factory records the file name and the class; each makeSJP call below pairs a
            // join point kind, method execution or initialization, with a signature made of the
            // declaring type, parameter types, parameter names, declared exceptions and return
            // type.
            Factory factory = new Factory("DfApplication.java", AttributeEqualityTest.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getName",
                "com.seldevia.xml.common.DfApplication$AttributeEqualityTest", "", "", "", "java.lang.String"),
                2265);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNamespaceURI",
                "com.seldevia.xml.common.DfApplication$AttributeEqualityTest", "", "", "", "java.lang.String"),
                2270);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValue",
                "com.seldevia.xml.common.DfApplication$AttributeEqualityTest", "", "", "", "java.lang.String"),
                2275);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName",
                "com.seldevia.xml.common.DfApplication$AttributeEqualityTest", "java.lang.String", "name", "",
                "void"), 2280);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNamespaceURI",
                "com.seldevia.xml.common.DfApplication$AttributeEqualityTest", "java.lang.String", "namespaceURI",
                "", "void"), 2285);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setValue",
                "com.seldevia.xml.common.DfApplication$AttributeEqualityTest", "java.lang.String", "value", "",
                "void"), 2290);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clone", "com.seldevia.xml.common.DfApplication$AttributeEqualityTest",
                "", "", "", "java.lang.Object"), 2297);
            // ajc$tjp_7 describes the constructor, and the constructor hands it to the
            // after-returning hook variant that takes no result value, since a constructor returns
            // none.
            ajc$tjp_7 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.xml.common.DfApplication$AttributeEqualityTest",
                "java.lang.String:java.lang.String:java.lang.String", "name:namespaceURI:value", ""), 2258);
        }

        /**
         * Kept as given, null allowed; only clone gives a copy its own String instances of these
         * values.
         */
        private String m_name;
        private String m_namespaceURI;
        private String m_value;
        /**
         * One static descriptor per traced member, ajc$tjp_0 to ajc$tjp_6 for the accessors and
         * clone and ajc$tjp_7 for the constructor; all are filled in by ajc$preClinit during class
         * initialization, before any instance can be created.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;
        private static JoinPoint.StaticPart ajc$tjp_4;
        private static JoinPoint.StaticPart ajc$tjp_5;
        private static JoinPoint.StaticPart ajc$tjp_6;
        private static JoinPoint.StaticPart ajc$tjp_7;

        /**
         * Runs ajc$preClinit exactly once, when the class is initialized; without this block every
         * descriptor would stay null and each traced call with tracing on would pass a null static
         * part to Factory.makeJP.
         */
        static 
        {
            ajc$preClinit();
        }
    }


    /**
     * One part of a template: evaluate turns the part into a string for a given variable resolver
     * and context stack, and addVariables tells a collector which variable names the part depends
     * on; TextComponent, VarComponent and XPathComponent implement it.
     */
    public static interface ITemplateComponent
        extends IXmlCloneable
    {
        /**
         * Declared to throw any Exception so that implementations can pass on failures of variable
         * resolution or XPath evaluation unchanged; XPathComponent does so for both.
         */
        public abstract String evaluate(VariableResolver resolver, DfContextStack context)
            throws Exception;

        /**
         * Lets a caller gather every variable a template uses before evaluating it; a component
         * that uses none adds nothing.
         */
        public abstract void addVariables(VariableResolver.Collector collector);
    }

    /**
     * A template component whose own component array is first turned into an XPath expression
     * string by the resolver, and whose value is the result of running that expression on the
     * XPath engine held by the context stack.
     */
    public static class XPathComponent
        implements ITemplateComponent
    {

        /**
         * The components that build the expression text; the constructor and setCode keep the
         * caller's array reference, so the array is shared with whoever passed it in until clone
         * makes a separate copy.
         */
        private ITemplateComponent m_code[];
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;
        private static JoinPoint.StaticPart ajc$tjp_4;
        private static JoinPoint.StaticPart ajc$tjp_5;

        /**
         * Returns the internal array itself rather than a copy, so a caller writing into the
         * returned array changes the components of this XPathComponent.
         */
        public ITemplateComponent[] getCode()
        {
            JoinPoint joinpoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // The field is read once into a local so that the after-returning hook reports
                // exactly the array that is then returned.
                ITemplateComponent components[] = m_code;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(components, joinpoint);
                }
                return components;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
        }

        /**
         * Keeps the array reference without copying it; null is stored as given and is then what
         * addVariables and evaluate hand on to VariableResolver.
         */
        public void setCode(ITemplateComponent code[])
        {
            JoinPoint joinpoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_1, this, this, code);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                m_code = code;
                Object result = null;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_1, this, this, code);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_1, this, this, code);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
        }

        /**
         * Passes the whole component array together with the collector to VariableResolver.add, so
         * the variables used by the parts of the expression are reported through that helper
         * rather than one by one here.
         */
        public void addVariables(VariableResolver.Collector collector)
        {
            JoinPoint joinpoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_2, this, this, collector);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                VariableResolver.add(collector, m_code);
                Object result = null;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_2, this, this, collector);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_2, this, this, collector);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
        }

        /**
         * Works in two steps: the resolver first evaluates the components against the context into
         * one expression string, then the context's XPath engine evaluates that string; if the
         * resolver yields "count(//item)", that exact string is what the engine receives, and the
         * engine's answer is returned.
         */
        public String evaluate(VariableResolver resolver, DfContextStack context)
            throws Exception
        {
            JoinPoint joinpoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_3, this, this, resolver, context);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // Any exception from resolving the components leaves the method here, before the
                // engine is consulted, and goes through the after-throwing hook to the caller.
                String evaluatedCode = resolver.evaluate(m_code, context);
                // The engine is taken from the context stack on every call, not stored, so one
                // component can be evaluated against whatever engine each context holds at that
                // moment.
                IDfXPathEngine xPathEngine = context.getXPathEngine();
                // With no engine in the context the result is null rather than an exception, and
                // the expression string resolved above is discarded.
                String result = xPathEngine != null ? xPathEngine.evaluate(evaluatedCode) : null;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_3, this, this, resolver, context);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
                }
                return result;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_3, this, this, resolver, context);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
        }

        /**
         * Deep copy: after Object.clone copies the reference, the component array is replaced by a
         * new array of cloned components through cloneArray, so edits to the copy's components do
         * not reach the original; a null array stays null.
         */
        public Object clone()
        {
            JoinPoint joinpoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_4, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                XPathComponent component;
                try
                {
                    component = (XPathComponent)super.clone();
                    // The cast holds when the runtime type of m_code is ITemplateComponent[] or an
                    // array of a subtype, because cloneArray keeps the runtime array type of its
                    // input.
                    component.m_code = (ITemplateComponent[])DfApplication.cloneArray(m_code);
                }
                catch(CloneNotSupportedException cloneNotSupportedException)
                {
                    // Reached only if Object.clone refuses, which it does only for a class without
                    // Cloneable; ITemplateComponent extends IXmlCloneable, which extends
                    // Cloneable, so this class meets that requirement.
                    throw new RuntimeException("This should not happen since clone is implemented", cloneNotSupportedException);
                }
                XPathComponent result = component;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_4, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
                }
                return component;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_4, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
        }

        /**
         * Stores the array without copying; the initialization descriptor ajc$tjp_5 lists the
         * array as the constructor's only parameter.
         */
        public XPathComponent(ITemplateComponent code[])
        {
            JoinPoint joinpoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // As in setCode, the uncast array goes to the Object[] overload of makeJP, so
                    // the join point sees the components as its arguments.
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_5, this, this, code);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                m_code = code;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_5, this, this, code);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_5, this, this, code);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
        }

        // Builds the static join point descriptors used by the tracing aspect.
        private static void ajc$preClinit()
        {
            // Same pattern as the other classes: six descriptors, one per traced member, ajc$tjp_0
            // to ajc$tjp_4 for the methods and ajc$tjp_5 for the constructor.
            Factory factory = new Factory("DfApplication.java", XPathComponent.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCode", "com.seldevia.xml.common.DfApplication$XPathComponent", "", "", "", "[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;"), 2185);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCode", "com.seldevia.xml.common.DfApplication$XPathComponent", "[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;", "code", "", "void"), 2190);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addVariables", "com.seldevia.xml.common.DfApplication$XPathComponent", "com.seldevia.xml.common.VariableResolver$Collector", "collector", "", "void"), 2195);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "evaluate", "com.seldevia.xml.common.DfApplication$XPathComponent", "com.seldevia.xml.common.VariableResolver:com.seldevia.xml.common.DfContextStack", "resolver:context", "java.lang.Exception", "java.lang.String"), 2204);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clone", "com.seldevia.xml.common.DfApplication$XPathComponent", "", "", "", "java.lang.Object"), 2213);
            ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfApplication$XPathComponent", "[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;", "code", ""), 2179);
        }

        /**
         * Class initialization fills the six descriptors before any XPathComponent is built; the
         * traced members read them without any null check.
         */
        static 
        {
            ajc$preClinit();
        }
    }


    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;

    /**
     * The property's name and template pair, together with the flags that
     * control how the evaluated value is rendered.
     */
    public static class DctmAttr implements IXmlCloneable {
        /**
         * The fields of this class are package-private, so other classes of this package can read
         * and write them directly, without going through the traced accessors and their hooks.
         */
        String name;

        /**
         * The template components that make up the value of this attribute.
         */
        ITemplateComponent template[];

        /**
         * Set by every constructor and copied unchanged by clone through Object.clone's field
         * copy.
         */
        boolean repeating;

        /**
         * If != null this format is used for dates.
         */
        String dateFormat;

        /**
         * If true XML Characters that need to be encoded such as &lt; will be
         * encoded
         */
        boolean encodeXMLChars;

        /**
         * Fifteen descriptors: ajc$tjp_0 to ajc$tjp_9 for the five getter and setter pairs,
         * ajc$tjp_10 for clone, and ajc$tjp_11 to ajc$tjp_14 for the four constructors.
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
            ajc$preClinit();
        }

        /**
         * Three-argument form: no date format and no XML character encoding, so dateFormat ends up
         * null and encodeXMLChars false.
         */
        public DctmAttr(String name, ITemplateComponent template[], boolean repeating) {
            // The join point is built on first use and shared by all tracing hooks of this call
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_11;
                        // The arguments are gathered in declaration order, so the tracing hooks
                        // see name, template and repeating in that order.
                        Object[] args = new Object[3];
                        args[0] = name;
                        args[1] = template;
                        // The boolean is boxed through Conversions.booleanObject because the join
                        // point's argument array can hold only objects.
                        args[2] = Conversions.booleanObject(repeating);
                        point = Factory.makeJP(staticPart, this, this, args);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                this.name = name;
                this.template = template;
                this.repeating = repeating;
                // Explicit defaults; the same values the other constructors set when their own
                // argument for the field is absent.
                this.dateFormat = null;
                this.encodeXMLChars = false;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_11;
                        Object[] args = new Object[3];
                        args[0] = name;
                        args[1] = template;
                        args[2] = Conversions.booleanObject(repeating);
                        point = Factory.makeJP(staticPart, this, this, args);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_11;
                        Object[] args = new Object[3];
                        args[0] = name;
                        args[1] = template;
                        args[2] = Conversions.booleanObject(repeating);
                        point = Factory.makeJP(staticPart, this, this, args);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Like the three-argument form but keeps the date format; a null dateFormat here behaves
         * like the shorter constructor, which stores null too.
         */
        public DctmAttr(String name, ITemplateComponent template[], String dateFormat, boolean repeating) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_12;
                        Object[] args = new Object[4];
                        args[0] = name;
                        args[1] = template;
                        args[2] = dateFormat;
                        args[3] = Conversions.booleanObject(repeating);
                        point = Factory.makeJP(staticPart, this, this, args);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                this.name = name;
                this.template = template;
                this.repeating = repeating;
                // The date format string is stored as given, without any check that it is a valid
                // pattern.
                this.dateFormat = dateFormat;
                this.encodeXMLChars = false;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_12;
                        Object[] args = new Object[4];
                        args[0] = name;
                        args[1] = template;
                        args[2] = dateFormat;
                        args[3] = Conversions.booleanObject(repeating);
                        point = Factory.makeJP(staticPart, this, this, args);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_12;
                        Object[] args = new Object[4];
                        args[0] = name;
                        args[1] = template;
                        args[2] = dateFormat;
                        args[3] = Conversions.booleanObject(repeating);
                        point = Factory.makeJP(staticPart, this, this, args);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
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
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_13;
                        Object[] args = new Object[4];
                        args[0] = name;
                        args[1] = template;
                        args[2] = Conversions.booleanObject(repeating);
                        args[3] = Conversions.booleanObject(encodeXMLChars);
                        point = Factory.makeJP(staticPart, this, this, args);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                this.name = name;
                this.template = template;
                this.repeating = repeating;
                this.dateFormat = null;
                this.encodeXMLChars = encodeXMLChars;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_13;
                        Object[] args = new Object[4];
                        args[0] = name;
                        args[1] = template;
                        args[2] = Conversions.booleanObject(repeating);
                        args[3] = Conversions.booleanObject(encodeXMLChars);
                        point = Factory.makeJP(staticPart, this, this, args);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_13;
                        Object[] args = new Object[4];
                        args[0] = name;
                        args[1] = template;
                        args[2] = Conversions.booleanObject(repeating);
                        args[3] = Conversions.booleanObject(encodeXMLChars);
                        point = Factory.makeJP(staticPart, this, this, args);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Full form: every field comes from an argument, and each of the three shorter
         * constructors is this one with dateFormat null and/or encodeXMLChars false, each reported
         * under its own initialization descriptor.
         */
        public DctmAttr(String name, ITemplateComponent template[], String dateFormat, boolean repeating,
                boolean encodeXMLChars) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_14;
                        Object[] args = new Object[5];
                        args[0] = name;
                        args[1] = template;
                        args[2] = dateFormat;
                        args[3] = Conversions.booleanObject(repeating);
                        args[4] = Conversions.booleanObject(encodeXMLChars);
                        point = Factory.makeJP(staticPart, this, this, args);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The template array is kept by reference, so the caller's array and this
                // attribute share their components until clone copies them.
                this.name = name;
                this.template = template;
                this.repeating = repeating;
                this.dateFormat = dateFormat;
                this.encodeXMLChars = encodeXMLChars;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_14;
                        Object[] args = new Object[5];
                        args[0] = name;
                        args[1] = template;
                        args[2] = dateFormat;
                        args[3] = Conversions.booleanObject(repeating);
                        args[4] = Conversions.booleanObject(encodeXMLChars);
                        point = Factory.makeJP(staticPart, this, this, args);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_14;
                        Object[] args = new Object[5];
                        args[0] = name;
                        args[1] = template;
                        args[2] = dateFormat;
                        args[3] = Conversions.booleanObject(repeating);
                        args[4] = Conversions.booleanObject(encodeXMLChars);
                        point = Factory.makeJP(staticPart, this, this, args);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Returns the name through the same lazy join point pattern as the other traced getters,
         * with ajc$tjp_0 as its descriptor.
         */
        public String getName() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Read into a local first so that the after-returning hook and the return
                // statement use the same value.
                String result = this.name;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,
                            point);
                }
                return result;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                            point);
                }
                throw throwable;
            }
        }

        /**
         * Replaces the name; the join point records the new name, and the after-returning hook
         * gets null because the method is void.
         */
        public void setName(String name) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, name);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                this.name = name;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, name);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                            point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, name);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                            point);
                }
                throw throwable;
            }
        }
    

        /**
         * Returns the stored array itself, not a copy, so a caller who edits its elements edits
         * this attribute's template.
         */
        public ITemplateComponent[] getTemplate()
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Captured once so the traced result and the returned value are the same array
                // reference.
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
                throw throwable;
            }
        }

        /**
         * Replaces the template reference only; the old array is left untouched and may still be
         * held elsewhere.
         */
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
                // No copy is made; later writes by the caller into this array change the template
                // of this attribute.
                this.template = template;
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

        /**
         * Traced getter for the repeating flag; the value returned is the primitive, while tracing
         * sees a boxed copy.
         */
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
                    // The result is boxed only when tracing is on, since the hook takes an Object;
                    // the caller still receives the primitive boolean.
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

        /**
         * Sets the flag; the join point records the boxed new value, not the previous one.
         */
        public void setRepeating(boolean repeating)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_5, (Object) this, (Object) this, Conversions.booleanObject(repeating));
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                this.repeating = repeating;
                Object result = null;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_5, (Object) this, (Object) this, Conversions.booleanObject(repeating));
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
                        joinPoint = Factory.makeJP(ajc$tjp_5, (Object) this, (Object) this, Conversions.booleanObject(repeating));
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Returns the stored date format, which is null when the attribute was built by a
         * constructor without one and no setter call followed.
         */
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

        /**
         * Stores any string or null; null restores the state the three-argument constructor gives.
         */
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
                // Stored without checks; whether the pattern is usable is only found out by the
                // code that formats with it.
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

        /**
         * Traced getter whose boolean result is boxed only when tracing is on, like isRepeating.
         */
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

        /**
         * Sets the flag and reports the boxed new value through the join point argument.
         */
        public void setEncodeXMLChars(boolean encodeXMLChars)
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_9, (Object) this, (Object) this, Conversions.booleanObject(encodeXMLChars));
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Only this attribute's flag changes; App carries its own encode_XML_chars flag,
                // which this setter does not touch.
                this.encodeXMLChars = encodeXMLChars;
                Object result = null;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_9, (Object) this, (Object) this, Conversions.booleanObject(encodeXMLChars));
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
                        joinPoint = Factory.makeJP(ajc$tjp_9, (Object) this, (Object) this, Conversions.booleanObject(encodeXMLChars));
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Deep copy: the name and date format get new String objects, the template gets a new
         * array of cloned components, and repeating and encodeXMLChars keep the values super.clone
         * copied.
         */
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
                    // super.clone is Object.clone here; DctmAttr implements IXmlCloneable, which
                    // extends Cloneable, so Object.clone does not refuse and the catch below is
                    // not reached for this class.
                    da = (DctmAttr)super.clone();
                    da.name = name != null ? new String(name) : null;
                    // cloneArray is the enclosing class's static helper, reachable without
                    // qualification because DctmAttr is nested inside it; a null template stays
                    // null.
                    da.template = (ITemplateComponent[])cloneArray(template);
                    da.dateFormat = dateFormat != null ? new String(dateFormat) : null;
                    // Assigns the value super.clone had already copied; primitive fields need no
                    // further work to be independent.
                    da.encodeXMLChars = encodeXMLChars;
                }
                catch(CloneNotSupportedException e)
                {
                    throw new RuntimeException("This should not happen since clone is implemented", e);
                }
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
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
         * Builds the descriptors in name order, which puts ajc$tjp_10 to ajc$tjp_14 right after
         * ajc$tjp_1; each traced member looks up a fixed field, so the pairing of field and
         * signature must be kept when members are added or removed.
         */
        private static void ajc$preClinit()
        {
            Factory factory;
            factory = new Factory("DfApplication.java", DctmAttr.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.xml.common.DfApplication$DctmAttr", "", "", "", "java.lang.String"), 1928);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.seldevia.xml.common.DfApplication$DctmAttr", "java.lang.String", "name", "", "void"), 1933);
            // ajc$tjp_10 is the clone descriptor, and ajc$tjp_11 to ajc$tjp_14 that follow
            // describe the four constructors, from three parameters up to five.
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clone", "com.seldevia.xml.common.DfApplication$DctmAttr", "", "", "", "java.lang.Object"), 1980);
            ajc$tjp_11 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfApplication$DctmAttr", "java.lang.String:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:boolean", "name:template:repeating", ""), 1888);
            ajc$tjp_12 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfApplication$DctmAttr", "java.lang.String:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:java.lang.String:boolean", "name:template:dateFormat:repeating", ""), 1898);
            ajc$tjp_13 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfApplication$DctmAttr", "java.lang.String:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:boolean:boolean", "name:template:repeating:encodeXMLChars", ""), 1908);
            ajc$tjp_14 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfApplication$DctmAttr", "java.lang.String:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:java.lang.String:boolean:boolean", "name:template:dateFormat:repeating:encodeXMLChars", ""), 1919);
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
     * A DctmAttr whose template consists of a single variable component.
     */
    public static class TwoWayDctmAttr extends DctmAttr {
        /**
         * The same object the constructor placed as the only element of the inherited template
         * array, until setVarComponent or clone separates the two.
         */
        VarComponent var;

        /**
         * Four descriptors: ajc$tjp_0 to ajc$tjp_2 for getVarComponent, setVarComponent and clone,
         * and ajc$tjp_3 for the constructor.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;

        private static JoinPoint.StaticPart ajc$tjp_1;

        private static JoinPoint.StaticPart ajc$tjp_2;

        private static JoinPoint.StaticPart ajc$tjp_3;

        static {
            // Fills the four descriptors when the class is initialized; the superclass DctmAttr is
            // initialized first and fills its own fifteen.
            ajc$preClinit();
        }

        /**
         * Wraps var in a one-element array that becomes the inherited template, so the template
         * consists of exactly this one component; encodeXMLChars stays false through the
         * four-argument super constructor.
         */
        public TwoWayDctmAttr(String name, VarComponent var, String dateFormat, boolean repeating) {
            // Java runs the super constructor first, together with its own tracing, so with
            // tracing on the DctmAttr initialization hooks fire before the ones of this
            // constructor.
            super(name, new ITemplateComponent[] { var }, dateFormat, repeating);
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_3;
                        Object[] args = new Object[4];
                        args[0] = name;
                        args[1] = var;
                        args[2] = dateFormat;
                        args[3] = Conversions.booleanObject(repeating);
                        point = Factory.makeJP(staticPart, this, this, args);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Keeps var in its own field as well; at this point it is the same object as
                // template[0].
                this.var = var;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_3;
                        Object[] args = new Object[4];
                        args[0] = name;
                        args[1] = var;
                        args[2] = dateFormat;
                        args[3] = Conversions.booleanObject(repeating);
                        point = Factory.makeJP(staticPart, this, this, args);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                            point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_3;
                        Object[] args = new Object[4];
                        args[0] = name;
                        args[1] = var;
                        args[2] = dateFormat;
                        args[3] = Conversions.booleanObject(repeating);
                        point = Factory.makeJP(staticPart, this, this, args);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                            point);
                }
                throw throwable;
            }
        }

        /** Return the variable component */
        public VarComponent getVarComponent() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Returns the var field, which is not read from the template; after
                // setVarComponent or setTemplate the two can refer to different components.
                VarComponent varComponent = this.var;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                            varComponent, point);
                }
                return varComponent;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                            point);
                }
                throw throwable;
            }
        }

        /**
         * Replaces var only; the inherited template still holds the component set by the
         * constructor or by setTemplate, so after this call getVarComponent and getTemplate may
         * refer to different components.
         */
        public void setVarComponent(VarComponent var) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, var);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Stored as given; null is allowed here and clone then leaves the copy's var null
                // as well.
                this.var = var;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, var);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                            point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, var);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                            point);
                }
                throw throwable;
            }
        }

        /**
         * super.clone, from DctmAttr, already gives the copy a cloned template array; var is then
         * cloned separately, so in the copy var and template[0] are distinct objects even when
         * they were one object in the original.
         */
        @Override
        public Object clone() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                TwoWayDctmAttr attr;
                try {
                    // The cast holds because DctmAttr.clone starts with Object.clone, which
                    // returns an object of this same runtime class.
                    TwoWayDctmAttr copy = (TwoWayDctmAttr) super.clone();
                    // A null var stays null; otherwise VarComponent.clone returns Object.clone's
                    // result, which is always a VarComponent or a subclass of it.
                    copy.var = this.var == null ? null : (VarComponent) this.var.clone();
                    attr = copy;
                } catch (RuntimeException e) {
                    throw new RuntimeException("This should not happen since clone is implemented", e);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                            attr, point);
                }
                return attr;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                            point);
                }
                throw throwable;
            }
        }

        /**
         * Descriptors for the three traced methods and the constructor; the constructor's
         * signature lists var where the superclass constructors list a template array.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("DfApplication.java", TwoWayDctmAttr.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getVarComponent",
                            "com.seldevia.xml.common.DfApplication$TwoWayDctmAttr", "", "", "",
                            "com.seldevia.xml.common.DfApplication$VarComponent"),
                    2014);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setVarComponent",
                            "com.seldevia.xml.common.DfApplication$TwoWayDctmAttr",
                            "com.seldevia.xml.common.DfApplication$VarComponent", "var", "", "void"),
                    2019);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "clone", "com.seldevia.xml.common.DfApplication$TwoWayDctmAttr", "",
                            "", "", "java.lang.Object"),
                    2026);
            ajc$tjp_3 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.xml.common.DfApplication$TwoWayDctmAttr",
                            "java.lang.String:com.seldevia.xml.common.DfApplication$VarComponent:java.lang.String:boolean",
                            "name:var:dateFormat:repeating", ""),
                    2008);
        }
    }


  /**
   * DfElementContentCollector will traverse the given element tree, and
   * apply the pattern on each element in the tree, collects the contents
   * of the elements that matched. (Attribute informations will be lost)
   */
  public static class ElementContentCollector extends Collector {
    /**
     * Option controlling how the subelements of a matched element are collected.
     * @serial
     */
    int subelement_option = 0;

    /**
     * Element include collection switch.
     * This is the type name.
     * If it is null, this collector will not collect/store any attached
     * content in the document.
     *
     * @serial
     */
    public String includeType;

    /**
     * Constructor with the default subelement option.
     * @param pattern Element selection pattern
     */
    public ElementContentCollector(IDfElementSelectionPattern pattern) {
      // Leaves subelement_option at 0 and includeType null; the pattern is kept by the Collector
      // superclass.
      super(pattern);
    }

    /**
     * Constructor with subelement option and inclusive type option.
     * @param pattern          Element selection pattern as
     *                         ElementSelectionPattern
     * @param subelementOption subelement option
     * @param includeType      Element attached content include type
     */
    public ElementContentCollector(ElementSelectionPattern pattern,
      int subelementOption, String includeType) {
      // Accepts only the concrete ElementSelectionPattern, unlike the one-argument form, which
      // takes any IDfElementSelectionPattern; both hand the pattern to Collector unchanged.
      super(pattern);
      this.subelement_option = subelementOption;
      this.includeType = includeType;
    }

    /**
     * Get subelement option.
     */
    public int getSubelementOption() {
      return subelement_option;
    }

    /**
     * Any int is stored; no range check is made here, so the meaning of each value is settled by
     * the code that reads getSubelementOption.
     */
    public void setSubelementOption( int option ) {
      subelement_option = option;
    }

    /**
     * Get include type string.
     * @return include type. If doesn't want to collect attached object, the
     *         return value is null.
     */
    public String getIncludeType() {
      return includeType;
    }

    /**
     * Set include type string.
     */
    public void setIncludeType( String type ) {
      includeType = type;
    }

    /**
     * Collector.clone already clones the pattern; this override copies the option again and gives
     * includeType a new String, with null staying null.
     */
    @Override
    public Object clone() {
      // The cast holds because Collector.clone starts with Object.clone, which returns an object
      // of the same runtime class.
      ElementContentCollector collector = (ElementContentCollector)super.clone();
      collector.subelement_option = subelement_option;
      // A new String instance with the same characters; the copy can be given another include type
      // without affecting the original.
      collector.includeType = (includeType == null) ? null : new String(includeType);
      return collector;
    }
  }

	
	/**
	 * A named variable together with the collector that gathers its values and a default string;
	 * the constructor and setters keep references as given, and clone is what makes independent
	 * copies.
	 */
	public static class Variable implements IXmlCloneable {
		
		private String name;
		
		private Collector collector;
		
		private String vardefault;
		
		/**
		 * The collector may be null; clone handles that case by leaving the copy's collector null.
		 */
		public Variable( String name, DfApplication.Collector collector, String vardefault ) {
			this.name = name;
			this.collector = collector;
			this.vardefault = vardefault;
		}
		
		public String getName() {
			return name;
		}
		
		public void setName( String name ) {
			this.name = name;
		}
		
		public DfApplication.Collector getCollector() {
			return collector;
		}
		
		public void setCollector( DfApplication.Collector collector ) {
			this.collector = collector;
		}
		
		public String getDefault() {
			return vardefault;
		}
		
		public void setDefault( String vardefault ) {
			this.vardefault = vardefault;
		}

		/**
		 * Deep copy: new Strings for the name and default and a clone of the collector, which in
		 * turn clones its own pattern.
		 */
		@Override
		public Object clone() {
			try {
				Variable copy = (Variable) super.clone();
				
				// Null stays null; otherwise the copy gets a separate String instance with the
				// same characters.
				copy.name = name == null ? null : new String( name );
				// The cast holds because Collector.clone begins with Object.clone, so every
				// collector clones to its own runtime class, subclass fields included by
				// reference.
				copy.collector = collector == null ? null : (DfApplication.Collector)collector.clone();
				copy.vardefault = vardefault == null ? null : new String( vardefault );
				return copy;
			} catch ( CloneNotSupportedException ex ) {
				//this should never happen since we implement clone
				throw new RuntimeException( "This should not happen since clone is implemented", ex );
			}
		}
	}
	
	/**
	 * A map rule for XML content with three flags, reported by isInline, isVDEditable and
	 * isMakeEntity, plus a link template and a version label, on top of the parts all map rules
	 * share.
	 */
	public static class XMLContentRule extends MapRule implements IDfXMLContentRule {
		private boolean vdeditable;
		
		private boolean inline;
		private boolean makeObject;
		private ITemplateComponent[] linkTemplate;
		private String versionLabel;
		
		/**
		 * The object, owner, type and ACL templates come before the policy templates in this
		 * parameter list, but MapRule's constructor takes the policy templates first; the call
		 * below reorders them, so changing either list must keep that mapping.
		 */
		public XMLContentRule( IDfElementSelectionPattern esp,
							   DfApplication.Variable[] vars,
							   DfApplication.DctmAttr[] meta,
							   DfApplication.Location[] location,
							   ITemplateComponent[] objectName,
							   ITemplateComponent[] ownerName,
							   ITemplateComponent[] objectType,
							   ITemplateComponent[] aclName,
							   ITemplateComponent[] aclDomain,
							   ITemplateComponent[] defaultACL,
							   ITemplateComponent[] policy_name,
							   ITemplateComponent[] policy_state,
							   ITemplateComponent[] policy_scope,
							   boolean inline,
							   boolean vdedit,
							   boolean makeObject,
							   ITemplateComponent[] link_template,
							   DfApplication.TwoWayDctmAttr[] twoWayAttrs,
							   String versionLabel) {
			// Passes the arguments in MapRule's order: pattern, variables, metadata, locations,
			// the three policy templates, then object name, owner, type, ACL name, ACL domain,
			// default ACL and two-way metadata.
			super( esp, vars, meta, location, policy_name, policy_state, policy_scope, objectName, ownerName, objectType, aclName, aclDomain, defaultACL, twoWayAttrs );
			// The vdedit argument is stored under another name and read back through isVDEditable.
			vdeditable = vdedit;
			this.inline = inline;
			this.makeObject = makeObject;
			this.linkTemplate = link_template;
			this.versionLabel = versionLabel;
		}
		
		@Override
		public boolean isVDEditable() {
			return vdeditable;
		}

		public boolean isInline() { return inline; }

		/**
		 * Returns the makeObject constructor argument; the getter's name differs from the field's
		 * name.
		 */
		public boolean isMakeEntity() { return makeObject; }

		public ITemplateComponent[] getLinkTemplate() { return linkTemplate; }

		public String getVersionLabel() { return versionLabel; }

		/**
		 * MapRule.clone already deep-copies the shared rule parts; only the link template is added
		 * here, while the flags and versionLabel keep the values Object.clone copied.
		 */
		@Override
		public Object clone() {
			XMLContentRule clone = (XMLContentRule) super.clone();
			// A null link template stays null; otherwise the copy gets its own array of cloned
			// components.
			clone.linkTemplate = (ITemplateComponent[]) cloneArray(linkTemplate);
			return clone;
		}
	}


    /**
     * A map rule for links: the target comes from an attribute named by URI and local name, or
     * from the element's own content when the local name is "#CONTENT"; it also carries a relation
     * name, a version label and permanent, peer and NDATA flags.
     */
    public static class LinkRule extends MapRule implements IDfLinkRule {

        /**
         * Like XMLContentRule, this parameter list puts the object, owner, type and ACL templates
         * before the policy templates, and the call below passes them on in MapRule's order.
         */
        public LinkRule(IDfElementSelectionPattern p,
                        Variable [] vars,
                        DctmAttr [] dctm_attrs,
                        Location [] test_locs,
                        ITemplateComponent[] object_name_c,
                        ITemplateComponent[] owner_name_c,
                        ITemplateComponent[] object_type_c,
                        ITemplateComponent[] acl_name_c,
                        ITemplateComponent[] acl_domain_c,
                        ITemplateComponent[] default_acl_c,
                        ITemplateComponent[] policy_name_c,
                        ITemplateComponent[] policy_state_c,
                        ITemplateComponent[] policy_scope_c,
                        boolean peerLink, String relationName,
                        String hrefAttrURI, String hrefAttrName,
                        String versionLabel, boolean permanentLink, boolean ndata,TwoWayDctmAttr[] two_way_metadata) {
            // Reorders into MapRule's constructor order: the three policy templates move ahead of
            // the object name, owner, type and ACL templates, and the two-way metadata comes last.
            super
                  (p,
                   vars,
                   dctm_attrs,
                   test_locs,
                   policy_name_c,
                   policy_state_c,
                   policy_scope_c,

                   object_name_c,
                   owner_name_c,
                   object_type_c,
                   acl_name_c,
                   acl_domain_c,
                   default_acl_c,two_way_metadata);

            this.relationName = relationName;
            this.hrefAttrURI  = hrefAttrURI;
            this.hrefAttrLocalName = hrefAttrName;
            this.versionLabel = versionLabel;
            this.permanentLink = permanentLink;
            this.peerLink = peerLink;
            this.ndata = ndata;
            // hrefAttrName must not be null, since equals is called on it; "#CONTENT" sets the
            // flag to true, while any other name, such as "href", leaves it false.
            contentOfThisElement = hrefAttrName.equals("#CONTENT");
        }

        public String getRelationName() { return relationName; }
        public void setRelationName(String relationName) { this.relationName = relationName; }

        public String getVersionLabel() { return versionLabel; }
        public void setVersionLabel(String vl) { versionLabel = vl; }

        public boolean isPermanentLink() { return permanentLink; }
        public void setPermanentLink(boolean pl) {
            permanentLink = pl;
        }

        public boolean isPeerLink() { return peerLink; }
        public void setPeerLink(boolean peerLink) {
            this.peerLink = peerLink;
        }

        public boolean isNDATAEntity() { return ndata; }
        public void setNDATAEntity(boolean ndata) { this.ndata = ndata; }

        /**
         * True when the link target is the element's own content rather than an attribute value;
         * set by the constructor, by setLinkTargetName and by setContentOfThisElemnt.
         */
        private boolean contentOfThisElement;

        private String relationName;
        private String hrefAttrURI;
        private String hrefAttrLocalName;
        private String versionLabel;
        private boolean permanentLink;
        private boolean peerLink;
        private boolean ndata;
    

        /**
         * The URI is stored and returned as given; null is allowed.
         */
        @Override
        public String getLinkTargetURI()
        {
            return hrefAttrURI;
        }

        @Override
        public void setLinkTargetURI(String hrefAttrURI)
        {
            this.hrefAttrURI = hrefAttrURI;
        }

        /**
         * Only ever sets the flag to true; a name other than "#CONTENT" leaves it as it was, so
         * moving a rule away from "#CONTENT" also needs setContentOfThisElemnt(false).
         */
        @Override
        public void setLinkTargetName(String hrefAttrLocalName)
        {
            // The field is assigned before the check, so a null name is stored and then makes
            // equals throw NullPointerException.
            this.hrefAttrLocalName = hrefAttrLocalName;
            // the special name "#CONTENT" marks the element's own content as the link target
            if (hrefAttrLocalName.equals("#CONTENT"))
            {
                setContentOfThisElemnt(true);
            }
        }

        @Override
        public String getLinkTargetName()
        {
            return hrefAttrLocalName;
        }

        /**
         * Returns MapRule's pattern unchanged; the override adds no behaviour of its own.
         */
        @Override
        public IDfElementSelectionPattern getPattern()
        {
            return super.getPattern();
        }

        /**
         * MapRule.clone covers the inherited parts; here the four strings get new instances and
         * the primitive flags, already copied by Object.clone, are assigned again.
         */
        @Override
        public Object clone()
        {
            // The cast holds because MapRule.clone begins with Object.clone, which keeps the
            // runtime class LinkRule.
            LinkRule clone = (LinkRule) super.clone();
            clone.relationName = relationName == null ? null : new String(relationName);
            clone.hrefAttrURI = hrefAttrURI == null ? null : new String(hrefAttrURI);
            clone.hrefAttrLocalName = hrefAttrLocalName == null ? null : new String(hrefAttrLocalName);
            clone.versionLabel = versionLabel == null ? null : new String(versionLabel);
            // These four flag assignments repeat the values the field copy in Object.clone already
            // gave the new object.
            clone.permanentLink = permanentLink;
            clone.peerLink = peerLink;
            clone.ndata = ndata;
            clone.contentOfThisElement = contentOfThisElement;
            return clone;
        }

        /**
         * Reports the flag that the constructor or setLinkTargetName derived from "#CONTENT", or
         * that setContentOfThisElemnt set directly.
         */
        @Override
        public boolean isContentOfThisElement()
        {
            return contentOfThisElement;
        }

        /**
         * Sets the flag directly, without looking at the stored link target name, so the two can
         * disagree.
         */
        @Override
        public void setContentOfThisElemnt(boolean contentOfThisElement)
        {
            this.contentOfThisElement = contentOfThisElement;
        }
}
 // public static class LinkRule extends MapRule implements IDfLinkRule

    public static abstract class MapRule implements IDfMapRule
    {
        /**
         * The constructor and setters keep array references without copying, so these arrays are
         * shared with their callers until clone replaces them.
         */
        private Variable[] variables;
        private IDfElementSelectionPattern pattern;
        private DctmAttr[] metadata;
        private TwoWayDctmAttr[] two_way_metadata;
        /**
         * Not set by the constructor; null until setFolderMetadata is called.
         */
        private DctmAttr[] folderMetadata;
        private ITemplateComponent[] ownerName;
        private ITemplateComponent[] aclName;
        private ITemplateComponent[] aclDomain;
        private ITemplateComponent[] defaultACL;
        private ITemplateComponent[] objectType;
        private ITemplateComponent[] objectName;
        private ITemplateComponent[] policy_name;
        private ITemplateComponent[] policy_state;
        private ITemplateComponent[] policy_scope;
        private Location[] locations;
        /**
         * ruleName and comments start null; NonXMLContentRule's constructor sets the rule name
         * through setRuleName.
         */
        private String ruleName;
        private String comments;

    
	    /**
	     * @param esp element selection pattern.
	     * @param vars variables for this rule
	     * @param attr attribute for rule
	     * @param location location of ids for map rule.
	     * @param policy_name variablised policy name.
	     * @param policy_state variablised policy state.
	     * @param policy_scope variablised policy scope.
	     * @param objectname object name
	     * @param ownername owner name
	     * @param objecttype object type
	     * @param defaultACL Default ACL name
	     */
	    public MapRule(IDfElementSelectionPattern esp,
	                   Variable[] vars,
	                   DctmAttr[] attr,
	                   Location[] location,
	                   ITemplateComponent[] policy_name,
	                   ITemplateComponent[] policy_state,
	                   ITemplateComponent[] policy_scope,
	                   ITemplateComponent[] objectname,
	                   ITemplateComponent[] ownername,
	                   ITemplateComponent[] objecttype,
	                   ITemplateComponent[] aclname,
	                   ITemplateComponent[] acldomain,
	                   ITemplateComponent[] defaultACL,
	                   TwoWayDctmAttr[] two_way_attr){
		    // Every array is kept by reference, not copied, so later changes to a caller's array
		    // show through the getters; clone is what gives independent copies.
		    pattern = esp;
		    variables = vars;
		    metadata = attr;

		    ownerName = ownername;
		    objectName = objectname;
		    objectType = objecttype;
		    aclName = aclname;
		    aclDomain = acldomain;
		    this.defaultACL = defaultACL;

		    two_way_metadata = two_way_attr;
		    locations = location;

		    this.policy_name = policy_name;
		    this.policy_state = policy_state;
		    this.policy_scope = policy_scope;
	    }

         /**
          * Get the variables of this map rule.
          * @return a map rule's variables
          */
	@Override
	public Variable[] getVariables() {return variables;}
	/**
	 * The setters below replace whole references; none of them copies or checks its argument.
	 */
	@Override
	public void       setVariables(Variable[] vs) {variables = vs;}     

         /**
          * Get the element selection pattern (ESP) of this map rule.
          * @return ESP.
          */
	@Override
	public IDfElementSelectionPattern getPattern() {return pattern;}
        
	/**
	 * Replacing the pattern also changes what clone copies later; clone requires the pattern to be
	 * non-null.
	 */
	@Override
	public void setPattern(IDfElementSelectionPattern esp) {pattern = esp;}

         /**
          * Get the metadata of this map rule.
          * @return an array of Attrs
          */
	@Override
	public DctmAttr[] getMetaData() {return metadata;}
	@Override
	public void       setMetaData(DctmAttr[] attrs) {metadata = attrs;}

         /**
          * Get the two-way metadata of this map rule.
          * @return an array of TwoWayDctmAttrs
          */
	@Override
	public TwoWayDctmAttr[] getTwoWayMetadata() {return two_way_metadata;}
	@Override
	public void             setTwoWayMetadata(TwoWayDctmAttr[] two_way_attrs) { two_way_metadata = two_way_attrs;}

         /**
          * Get the folder metadata of this map rule.
          * @return an array of Attrs for the folder
          */
	@Override
	public DctmAttr[] getFolderMetadata() {return folderMetadata;}
	@Override
	public void       setFolderMetadata(DctmAttr[] attrs) {folderMetadata = attrs;}

        /**
         * The template getters return the internal arrays, so writing into a returned array
         * changes this rule's template.
         */
        public ITemplateComponent[] getObjectName() { return objectName; }
        public void setObjectName(ITemplateComponent value[]) { objectName = value; }

        public ITemplateComponent[] getOwnerName() { return ownerName; }
        public void setOwnerName(ITemplateComponent value[]) { ownerName = value; }

        public ITemplateComponent[] getObjectType() { return objectType; }
        public void setObjectType(ITemplateComponent value[]) { objectType = value; }

        public ITemplateComponent[] getAclName() { return aclName; }
        public void setAclName(ITemplateComponent value[]) { aclName = value; }

        public ITemplateComponent[] getAclDomain() { return aclDomain; }
        public void setAclDomain(ITemplateComponent value[]) { aclDomain = value; }

        public ITemplateComponent[] getDefaultACL() { return defaultACL; }
        public void setDefaultACL(ITemplateComponent value[]) { defaultACL = value; }

        public ITemplateComponent[] getPolicyName() { return policy_name; }
        public void setPolicyName(ITemplateComponent value[]) { policy_name = value; }


        public ITemplateComponent[] getPolicyState()
        {
            return policy_state;
        }

        public void setPolicyState(ITemplateComponent value[])
        {
            policy_state = value;
        }

        public ITemplateComponent[] getPolicyScope()
        {
            return policy_scope;
        }

        public void setPolicyScope(ITemplateComponent value[])
        {
            policy_scope = value;
        }

        public Location[] getLocations()
        {
            return locations;
        }

        public void setLocations(Location value[])
        {
            locations = value;
        }

        /**
         * Writes into the existing array in place: locations must be non-null and index within
         * zero to length minus one, otherwise NullPointerException or
         * ArrayIndexOutOfBoundsException is thrown.
         */
        public void setLocation(int index, Location location)
        {
            // Because the array is shared with whoever passed it in, the change is visible to that
            // holder too; with locations of length three, index two replaces the last entry.
            locations[index] = location;
        }

        public String getRuleName()
        {
            return ruleName;
        }

        public void setRuleName(String ruleName)
        {
            this.ruleName = ruleName;
        }

        public String getComments()
        {
            return comments;
        }

        public void setComments(String comments)
        {
            this.comments = comments;
        }

        /**
         * Object.clone copies every field by reference; each array and the pattern are then
         * replaced by clones so the copy can be changed without touching the original, while
         * ruleName and comments, being Strings, stay shared.
         */
        public Object clone()
        {
            MapRule result;
            try
            {
                // MapRule implements no Cloneable of its own here; Object.clone works as long as
                // the runtime class is Cloneable, otherwise the catch below turns the refusal into
                // a RuntimeException.
                result = (MapRule) super.clone();
                // Unlike the arrays, the pattern is not null-guarded: it must be non-null and
                // clone to an ElementSelectionPattern, otherwise this line throws.
                result.pattern = (ElementSelectionPattern) pattern.clone();
                
                // These casts hold whenever the field type matches: a value stored in a field of
                // type Variable[] has a runtime type of Variable[] or a subtype, and cloneArray
                // keeps that type; a null array stays null.
                result.variables = (Variable[]) cloneArray(variables);
                result.metadata = (DctmAttr[]) cloneArray(metadata);
                result.folderMetadata = (DctmAttr[]) cloneArray(folderMetadata);
                result.ownerName = (ITemplateComponent[]) cloneArray(ownerName);
                result.objectName = (ITemplateComponent[]) cloneArray(objectName);
                result.objectType = (ITemplateComponent[]) cloneArray(objectType);
                
                result.aclName = (ITemplateComponent[]) cloneArray(aclName);
                result.aclDomain = (ITemplateComponent[]) cloneArray(aclDomain);
                result.defaultACL = (ITemplateComponent[]) cloneArray(defaultACL);
                result.policy_name = (ITemplateComponent[]) cloneArray(policy_name);
                result.policy_state = (ITemplateComponent[]) cloneArray(policy_state);
                result.policy_scope = (ITemplateComponent[]) cloneArray(policy_scope);
                // Two-way metadata is cloned too, so the copy's TwoWayDctmAttr objects each get
                // their own template and variable component.
                result.two_way_metadata = (TwoWayDctmAttr[]) cloneArray(two_way_metadata);
                result.locations = (Location[]) cloneArray(locations);
            }
            catch (CloneNotSupportedException e)
            {
                //this should never happen here since clonable is implemented
                throw new RuntimeException("This should not happen since clone is implemented", e);
            }
            return result;
        }
}


  /**
   * Templates and locations for the objects an application creates for entities: object type,
   * policy name, state and scope, object name, owner, ACL name and domain, and default ACL, kept
   * as given and copied deeply by clone.
   */
  public static class EntityRule
      implements IXmlCloneable {
    private ITemplateComponent[] objectType;
    private ITemplateComponent[] policy_name;
    private ITemplateComponent[] policy_state;
    private ITemplateComponent[] policy_scope;
    private ITemplateComponent[] objectName;
    private ITemplateComponent[] ownerName;
    private ITemplateComponent[] aclName;
    private ITemplateComponent[] aclDomain;
    private Location[] locations;
    private ITemplateComponent[] defaultACL;

    /**
     * locations comes first in this list though it is assigned near the end; no argument is
     * checked or copied.
     */
    public EntityRule(Location[] locations, ITemplateComponent[] objectType,
                      ITemplateComponent[] policy_name,
                      ITemplateComponent[] policy_state,
                      ITemplateComponent[] policy_scope,
                      ITemplateComponent[] objectName,
                      ITemplateComponent[] ownerName,
                      ITemplateComponent[] aclName,
                      ITemplateComponent[] aclDomain,
                      ITemplateComponent[] defaultACL) {
      // References only; the arrays stay shared with the caller until clone makes independent
      // copies.
      this.objectType = objectType;
      this.policy_name = policy_name;
      this.policy_state = policy_state;
      this.policy_scope = policy_scope;
      this.objectName = objectName;
      this.ownerName = ownerName;
      this.aclName = aclName;
      this.aclDomain = aclDomain;
      this.locations = locations;
      this.defaultACL = defaultACL;

    }

    public ITemplateComponent[] getObjectType() {
      return objectType;
    }

    public ITemplateComponent[] getPolicyName() { return policy_name; }

    public ITemplateComponent[] getPolicyState() { return policy_state; }

    public ITemplateComponent[] getPolicyScope() { return policy_scope; }

    public ITemplateComponent[] getObjectName() { return objectName; }

    public ITemplateComponent[] getOwnerName() { return ownerName; }

    public ITemplateComponent[] getAclName() { return aclName; }

    public ITemplateComponent[] getAclDomain() { return aclDomain; }

  

      public void setAclDomain(ITemplateComponent[] aclDomain)
      {
         this.aclDomain = aclDomain;
      }

      public Location[] getLocations()
      {
         return locations;
      }

      public void setLocations(Location[] locations)
      {
         this.locations = locations;
      }

      public ITemplateComponent[] getDefaultACL()
      {
         return defaultACL;
      }

      public void setDefaultACL(ITemplateComponent[] defaultACL)
      {
         this.defaultACL = defaultACL;
      }

      /**
       * {@inheritDoc}
       *
       * Creates a member-by-member copy, cloning each of the component and location arrays.
       *
       * @see IXmlCloneable#clone()
       * @see DfApplication#cloneArray(IXmlCloneable[])
       */
      @Override
      public Object clone()
      {
         try
         {
            // Object.clone copies every reference; EntityRule implements IXmlCloneable, which
            // extends Cloneable, so that step does not refuse.
            EntityRule clone = (EntityRule) super.clone();

            // Each of the ten arrays is replaced one by one; a null array stays null through
            // cloneArray.
            clone.objectType = (ITemplateComponent[]) cloneArray(objectType);

            clone.policy_name = (ITemplateComponent[]) cloneArray(policy_name);
            clone.policy_state = (ITemplateComponent[]) cloneArray(policy_state);
            clone.policy_scope = (ITemplateComponent[]) cloneArray(policy_scope);

            clone.objectName = (ITemplateComponent[]) cloneArray(objectName);
            clone.ownerName = (ITemplateComponent[]) cloneArray(ownerName);

            clone.aclName = (ITemplateComponent[]) cloneArray(aclName);
            clone.aclDomain = (ITemplateComponent[]) cloneArray(aclDomain);

            clone.defaultACL = (ITemplateComponent[]) cloneArray(defaultACL);

            clone.locations = (Location[]) cloneArray(locations);

            return clone;
         }
         catch (CloneNotSupportedException e)
         {
            throw new RuntimeException("This should not happen since clone is implemented", e);
         }
      }
}


//------------------------------------------------------------------------------
//
// Source Descriptors
//
//------------------------------------------------------------------------------
    static public class Location implements IXmlCloneable{
    /**
     * The path of the location as template components; each Location also carries a folder type
     * template and metadata attributes, all three stored by reference.
     */
    private ITemplateComponent[] path;
    private ITemplateComponent[] folderType;
    private DctmAttr[] metaData;
    
    //getter setter for path
    public ITemplateComponent [] getPath(){ return this.path;}; 
    public void setPath(ITemplateComponent[] path){ this.path=path;};
    
    //getter setter for folderType
    public ITemplateComponent [] getFolderType(){ return this.folderType;}; 
    public void setFolderType(ITemplateComponent[] folderType){ this.folderType=folderType;};
    
     //getter setter for metaData
    public DctmAttr [] getMetaData(){ return this.metaData;}; 
    public void setMetaData(DctmAttr[] meta){ this.metaData=meta;};
    
    /**
     * Stores the three arrays by reference; nulls are accepted and survive clone as nulls.
     */
    public Location(ITemplateComponent[] path, 
                    ITemplateComponent[] folderType, 
                    DctmAttr[] meta)
    {
      this.path = path;
      this.folderType = folderType; 
      this.metaData = meta;    
    };
    // cloneable impl
    public Object clone(){
      try {
        // Object.clone followed by deep copies of the three arrays through cloneArray, so edits to
        // the copy's components stay in the copy.
        Location cloned = (Location)super.clone();
        cloned.path       = (ITemplateComponent[])cloneArray(path);
        cloned.folderType = (ITemplateComponent[])cloneArray(folderType);
        cloned.metaData   = (DctmAttr[])cloneArray(metaData);
          return cloned;
      }  
      catch (CloneNotSupportedException e) {
           throw new RuntimeException("This should not happen since clone is implemented", e);
      }                    
    };
       
  }


    // Element selection pattern: an element, attribute tests, a context rule and an occurrence rule.
    public static class ElementSelectionPattern implements IDfElementSelectionPattern {
    static {
        // The static fields declared below have no initializers, so the values assigned here while
        // the class initializes are kept even though this block comes first in the text; giving
        // any of them an initializer such as = null would overwrite the descriptor again.
        ajc$preClinit();
    }

        /**
         * The element to match, or null; clone needs a non-null value to be an Element.
         */
        private IDfElement m_element;
        private IDfAttributeEqualityTest[] m_attrs;
        /**
         * Public as well as reachable through the getter and setter, so other code can replace it
         * directly, bypassing the tracing in setAttrsExistTest.
         */
        public IDfAttributeExistingTest[] attrsExistTest;
        private IDfContextRule m_context;
        private IDfOccurrenceRule m_occurrence;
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

        /**
         * The four-argument form supplies an empty existence-test array, so getAttrsExistTest
         * returns an empty array rather than null for patterns built this way.
         */
        public ElementSelectionPattern(IDfElement e, IDfContextRule c, IDfOccurrenceRule p,
                IDfAttributeEqualityTest[] attrs) {
            // The concrete type AttributeExistingTest[] of the empty array is what lets clone's
            // cast to AttributeExistingTest[] succeed later.
            this(e, c, p, attrs, new AttributeExistingTest[0]);
        }

        /**
         * Keeps all five references without copying; null is accepted for each.
         */
        public ElementSelectionPattern(IDfElement e, IDfContextRule c, IDfOccurrenceRule p,
                IDfAttributeEqualityTest[] attrs1, IDfAttributeExistingTest[] attrs2) {
            m_element = e;
            m_context = c;
            m_occurrence = p;
            m_attrs = attrs1;
            attrsExistTest = attrs2;
        }

        /**
         * The accessors for element, attribute tests and context rule are plain field access with
         * no tracing, unlike the occurrence-rule and existence-test accessors below.
         */
        @Override
        public IDfElement getElement() { return m_element; }

        @Override
        public void setElement(IDfElement element) { m_element = element; }

        @Override
        public IDfAttributeEqualityTest[] getAttrs() { return m_attrs; }

        @Override
        public void setAttrs(IDfAttributeEqualityTest[] attrs) { m_attrs = attrs; }

        @Override
        public IDfContextRule getContextRule() { return m_context; }

        @Override
        public void setContextRule(IDfContextRule context) { m_context = context; }

        /**
         * The element's tag name, used as the default rule name "Apply to ...".
         */
        public String toString() { return m_element == null ? "*" : m_element.getTagname(); }

        /**
         * Traced getter using ajc$tjp_6; returns the stored rule, which may be null.
         */
        @Override
        public IDfOccurrenceRule getOccurrenceRule() {
            JoinPoint point = null;

            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_6, this, this);
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                // Read into a local so the traced result and the returned value are the same
                // reference.
                IDfOccurrenceRule rule = this.m_occurrence;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_6, this, this);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rule, point);
                }

                return rule;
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
         * Traced setter using ajc$tjp_7; the join point records the new rule as its single
         * argument.
         */
        @Override
        public void setOccurrenceRule(IDfOccurrenceRule occurrence) {
            // A second local holding the same reference; the join point is built from it while the
            // field is assigned from the parameter, so both see one object.
            IDfOccurrenceRule occurrence1 = occurrence;
            JoinPoint point = null;

            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_7, this, this, occurrence1);
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                // Replaces the reference; a null rule is stored and later leaves clone's copy with
                // a null occurrence rule.
                this.m_occurrence = occurrence;
                Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_7, this, this, occurrence1);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_7, this, this, occurrence1);
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }

                throw e;
            }

        }

        /**
         * Traced getter using ajc$tjp_8; returns the public field's current value, which other
         * code may have replaced directly.
         */
        @Override
        public IDfAttributeExistingTest[] getAttrsExistTest() {
            JoinPoint point = null;

            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_8, this, this);
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                IDfAttributeExistingTest[] tests = this.attrsExistTest;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_8, this, this);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tests, point);
                }

                return tests;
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
         * Traced setter using ajc$tjp_9; the assignment has the same effect as writing the public
         * field directly, except that it is reported.
         */
        @Override
        public void setAttrsExistTest(IDfAttributeExistingTest[] attrsExistTest) {
            IDfAttributeExistingTest[] attrsExistTest1 = attrsExistTest;
            JoinPoint point = null;

            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        // Without the cast, the array would match the Object[] overload of makeJP
                        // and its tests would be recorded as separate arguments; with it the whole
                        // array is one argument.
                        point = Factory.makeJP(ajc$tjp_9, this, this, (Object)attrsExistTest1);
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                this.attrsExistTest = attrsExistTest;
                Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_9, this, this, (Object)attrsExistTest1);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_9, this, this, (Object)attrsExistTest1);
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }

                throw e;
            }

        }

        /**
         * Each member object is cloned; the casts to Element, the two concrete test array types,
         * ContextRule and OccurrenceRule hold only when the pattern was built from those concrete
         * types, otherwise a ClassCastException reaches the after-throwing hook and is rethrown.
         */
        @Override
        public Object clone() {
            JoinPoint point = null;

            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_10, this, this);
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                ElementSelectionPattern pattern;
                try {
                    // ElementSelectionPattern relies on IDfElementSelectionPattern to supply
                    // Cloneable for Object.clone; a refusal is turned into a RuntimeException
                    // below.
                    ElementSelectionPattern clone = (ElementSelectionPattern)super.clone();
                    // Null stays null; otherwise the element's clone must be an Element, which
                    // Element.clone produces through Object.clone.
                    clone.m_element = this.m_element == null ? null : (Element)this.m_element.clone();
                    // cloneArray keeps the runtime array type, so an array created as
                    // IDfAttributeEqualityTest[] fails this cast even if every element is an
                    // AttributeEqualityTest.
                    clone.m_attrs = (AttributeEqualityTest[])DfApplication.cloneArray(this.m_attrs);
                    clone.attrsExistTest = (AttributeExistingTest[])DfApplication.cloneArray(this.attrsExistTest);
                    // ContextRule.clone clones its parent and ancestor patterns in turn, so the
                    // copy is deep through the whole chain of nested patterns.
                    clone.m_context = this.m_context == null ? null : (ContextRule)this.m_context.clone();
                    clone.m_occurrence = this.m_occurrence == null ? null : (OccurrenceRule)this.m_occurrence.clone();
                    pattern = clone;
                } catch (CloneNotSupportedException e) {
                    throw new RuntimeException("This should not happen since clone is implemented", e);
                }

                ElementSelectionPattern result = pattern;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_10, this, this);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }

                return pattern;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_10, this, this);
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }

                throw e;
            }
        }

        private static void ajc$preClinit() {
            // Thirteen descriptors: the twelve accessors and clone share ajc$tjp_0 to ajc$tjp_10,
            // and ajc$tjp_11 and ajc$tjp_12 describe the two constructors.
            Factory factory = new Factory("DfApplication.java", DfApplication.ElementSelectionPattern.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getElement", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "", "", "", "com.seldevia.xml.common.IDfElement"), 430);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setElement", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "com.seldevia.xml.common.IDfElement", "element", "", "void"), 435);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clone", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "", "", "", "java.lang.Object"), 482);
            ajc$tjp_11 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "com.seldevia.xml.common.IDfElement:com.seldevia.xml.common.IDfContextRule:com.seldevia.xml.common.IDfOccurrenceRule:[Lcom.seldevia.xml.common.IDfAttributeEqualityTest;", "e:c:p:attrs", ""), 408);
            ajc$tjp_12 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "com.seldevia.xml.common.IDfElement:com.seldevia.xml.common.IDfContextRule:com.seldevia.xml.common.IDfOccurrenceRule:[Lcom.seldevia.xml.common.IDfAttributeEqualityTest;:[Lcom.seldevia.xml.common.IDfAttributeExistingTest;", "e:c:p:attrs1:attrs2", ""), 421);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrs", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "", "", "", "[Lcom.seldevia.xml.common.IDfAttributeEqualityTest;"), 440);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAttrs", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "[Lcom.seldevia.xml.common.IDfAttributeEqualityTest;", "attrs", "", "void"), 445);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContextRule", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "", "", "", "com.seldevia.xml.common.IDfContextRule"), 450);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContextRule", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "com.seldevia.xml.common.IDfContextRule", "context", "", "void"), 455);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOccurrenceRule", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "", "", "", "com.seldevia.xml.common.IDfOccurrenceRule"), 460);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOccurrenceRule", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "com.seldevia.xml.common.IDfOccurrenceRule", "occurrence", "", "void"), 465);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrsExistTest", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "", "", "", "[Lcom.seldevia.xml.common.IDfAttributeExistingTest;"), 470);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAttrsExistTest", "com.seldevia.xml.common.DfApplication$ElementSelectionPattern", "[Lcom.seldevia.xml.common.IDfAttributeExistingTest;", "attrsExistTest", "", "void"), 475);
        }
    }



    /**
     * The root of an application configuration: pattern, validation, work-in-progress setting, map
     * rules, optional link rule, entity rule, Java classes and external variables, plus output
     * flags; it is built once by its constructor and copied through clone.
     */
    public static class App implements IDfXMLApp, IXmlCloneable
    {
        /**
         * Every reference field is set only by the constructor; among them only the link rule has
         * no counterpart in clone's list of deep copies.
         */
        private String             name;
        private AppPattern         app_pattern;
        private ValidationRules    validation;      // XML validation rules
        private DDSValidationRules ddsvalidation;
        private AllowWorkInProgress wip;            // working copy info
        private IDfMapRule[]       map_rules;
        private IDfLinkRule        m_link_rule;
        private EntityRule         entity_rule;
        private JavaClass[]        java_classes;
        private Variable[]         external_variables;
        /**
         * Package-private, with a setter but no getter in this class, so readers in this package
         * use the field directly.
         */
        boolean                    suppress_output_of_def_attrs;
        private boolean            encode_XML_chars;
        private boolean            peer_link_rule_enabled;
        /** The system id of the config file's DTD, set after loading; the context reads it. */
        String                     configDTDName;

        /**
         * Stores every argument by reference; configDTDName is not a parameter and stays null
         * until setConfigDTDName is called.
         */
        public App(String name, AppPattern app_pattern, AllowWorkInProgress wip, ValidationRules validation,
                   DDSValidationRules ddsvalidation, IDfMapRule[] map_rules, IDfLinkRule link_rule,
                   EntityRule entity_rule, JavaClass[] java_classes, Variable[] external_variables,
                   boolean peer_link_rule_enabled, boolean suppress_output_of_def_attrs, boolean encode_XML_chars)
        {
            this.name = name;
            this.app_pattern = app_pattern;
            this.wip = wip;
            this.validation = validation;
            this.ddsvalidation = ddsvalidation;
            this.map_rules = map_rules;
            this.m_link_rule = link_rule;
            this.entity_rule = entity_rule;
            this.java_classes = java_classes;
            this.external_variables = external_variables;
            this.peer_link_rule_enabled = peer_link_rule_enabled;
            this.suppress_output_of_def_attrs = suppress_output_of_def_attrs;
            this.encode_XML_chars = encode_XML_chars;
        }

        public AppPattern getAppPattern() { return app_pattern; }

        public AllowWorkInProgress getWip() { return wip; }

        public ValidationRules getValidation() { return validation; }

        public DDSValidationRules getDDSValidation() { return ddsvalidation; }

        public IDfMapRule[] getMapRules() { return map_rules; }

        public EntityRule getEntityRule() { return entity_rule; }

        public JavaClass[] getJavaClasses() { return java_classes; }

        public Variable[] getExternalVariables() { return external_variables; }

        public boolean isPeerLinkRuleEnabled() { return peer_link_rule_enabled; }

        /**
         * Stored as given, null included; nothing here checks the name.
         */
        public void setConfigDTDName(String configDTDName) { this.configDTDName = configDTDName; }


        /**
         * Overwrites the value set by the constructor; the setter's name carries an Is prefix that
         * the field lacks.
         */
        public void setIsSuppressOutputOfDefAttrs
        ( boolean suppress_output_of_def_attrs )
        {
            this.suppress_output_of_def_attrs =
                suppress_output_of_def_attrs;
        }

        public boolean isEncodeXMLChars()
        {
            return encode_XML_chars;
        }

        public void setEncodeXMLChars( boolean encode_XML_chars )
        {
            this.encode_XML_chars = encode_XML_chars;
        }

        /**
         * wip must be non-null, otherwise getWip().canAllowWip() throws NullPointerException; an
         * AllowWorkInProgress built with no arguments gives false.
         */
        public boolean canAllowWIP ()
        {
            return getWip().canAllowWip();
        }

        /**
         * True exactly when a non-null link rule was passed to the constructor; nothing in this
         * class replaces it afterwards.
         */
        public boolean hasLinkRule()
        {
            return ( m_link_rule != null );
        }// end hasLinkRule()

        /**
         * Deep-copies the pattern, validation settings, work-in-progress setting, entity rule and
         * the three arrays; m_link_rule and configDTDName are left as Object.clone copied them, so
         * the copy refers to the same link rule object as the original.
         */
        public Object clone()
        {
            try {
                App other = (App) super.clone();
                other.name = (name == null) ? null : new String(name);
                // Each member is cloned only when present; a null member stays null in the copy.
                other.app_pattern = (app_pattern == null) ? null : (AppPattern) app_pattern.clone();
                other.validation = (validation == null) ? null : (ValidationRules) validation.clone();
                other.wip = (wip == null) ? null : (AllowWorkInProgress) wip.clone();
                other.ddsvalidation = (ddsvalidation == null) ? null : (DDSValidationRules) ddsvalidation.clone();
                other.entity_rule = (entity_rule == null) ? null : (EntityRule) entity_rule.clone();
                // Each non-null map rule must implement IXmlCloneable at runtime, since cloneArray
                // casts every element to it; the returned array keeps the runtime type of
                // map_rules.
                other.map_rules = (IDfMapRule[]) cloneArray(map_rules);
                other.java_classes = (JavaClass[]) cloneArray(java_classes);
                other.external_variables = (Variable[]) cloneArray(external_variables);
                return other;
            }
            catch (CloneNotSupportedException e) {
                throw new RuntimeException("This should not happen since clone is implemented", e); // never happens
            }
        }

    }

    /**
     * A copy of array, of the same runtime type, whose elements are clones; null stays null.
     */
    static Object[] cloneArray(Object[] array)
    {
        // A null input gives a null result instead of an exception, which lets callers pass
        // optional arrays straight through.
        if (array == null)
            return null;
        // array.clone keeps the runtime component type, which is what lets callers cast the result
        // back to DctmAttr[], ITemplateComponent[] and the like; a plain new Object[] would fail
        // those casts.
        Object[] copy = array.clone();
        // Example: {a, null, b} becomes a new array {a2, null, b2} where a2 and b2 are the results
        // of a.clone() and b.clone(); the input array and its elements are left untouched.
        for (int i = 0; i < copy.length; i++)
        {
            // Null entries are kept as null; any other entry that does not implement IXmlCloneable
            // throws ClassCastException.
            if (copy[i] != null)
                copy[i] = ((IXmlCloneable) copy[i]).clone();
        }
        return copy;
    }

    /**
     * Collects the values of a variable from the elements that its pattern selects; a null
     * pattern means the element of the rule itself.
     */
    public static abstract class Collector implements IXmlCloneable
    {
        /**
         * Public and mutable, so other code may swap the pattern without going through any setter;
         * clone copies whatever is present at that moment.
         */
        public IDfElementSelectionPattern pattern;

        public Collector(IDfElementSelectionPattern pattern)
        {
            this.pattern = pattern;
        }

        /**
         * Subclasses inherit this unless they override it, so their own fields are copied by
         * Object.clone's reference copy; AttributeValueCollector's two strings are shared that
         * way.
         */
        public Object clone()
        {
            try
            {
                Collector clone = (Collector) super.clone();
                // Null stays null; otherwise the copy gets its own pattern, so changing the
                // clone's pattern does not affect the original collector.
                clone.pattern = pattern == null ? null : (IDfElementSelectionPattern) pattern.clone();
                return clone;
            }
            catch (CloneNotSupportedException e)
            {
                throw new RuntimeException("This should not happen since clone is implemented", e);
            }
        }
    }

    /**
     * Collects the value of one attribute of the selected elements.
     */
    public static class AttributeValueCollector extends Collector
    {
        /**
         * Public fields read and written directly; clone, inherited from Collector, shares these
         * two Strings with the copy.
         */
        public String namespace;
        public String attrname;

        public AttributeValueCollector(IDfElementSelectionPattern pattern, String namespace, String attrname)
        {
            super(pattern);
            this.namespace = namespace;
            this.attrname = attrname;
        }
    }

    /**
     * Collects the tag names of the selected elements.
     */
    public static class ElementTagnameCollector extends Collector
    {
        /**
         * Only passes the pattern on; the class adds no fields, so the inherited clone covers
         * everything.
         */
        public ElementTagnameCollector(IDfElementSelectionPattern pattern)
        {
            super(pattern);
        }
    }

    /**
     * A fixed text part of a template.
     */
    public static class TextComponent implements ITemplateComponent
    {
        /**
         * The text is immutable once set; no setter exists in this class.
         */
        private String m_text;

        public TextComponent(String text)
        {
            m_text = text;
        }

        /**
         * Ignores the resolver and context and returns the stored text, which is null if null was
         * passed to the constructor.
         */
        public String evaluate(VariableResolver resolver, DfContextStack context)
        {
            return m_text;
        }

        /**
         * Fixed text uses no variables, so nothing is added to the collector.
         */
        public void addVariables(VariableResolver.Collector collector)
        {
        }

        /**
         * A shallow copy is enough: the only field is a String, which cannot change.
         */
        public Object clone()
        {
            try
            {
                return super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new RuntimeException("This should not happen since clone is implemented", e);
            }
        }
    }

    /**
     * A template part that stands for the value of a variable.
     */
    public static class VarComponent implements ITemplateComponent
    {
        /**
         * The variable's name, fixed at construction and used both for lookup and for reporting.
         */
        private String m_name;

        public VarComponent(String name)
        {
            m_name = name;
        }

        public String getName()
        {
            return m_name;
        }

        /**
         * Looks the value up on every evaluation, so the result follows the current context stack;
         * what an unknown name yields is left to resolver.getValue.
         */
        public String evaluate(VariableResolver resolver, DfContextStack context)
        {
            return resolver.getValue(m_name, context);
        }

        /**
         * Reports the variable name, so a caller can learn which variables a template needs before
         * evaluating it.
         */
        public void addVariables(VariableResolver.Collector collector)
        {
            collector.add(m_name);
        }

        /**
         * Shallow copy; the name String is shared, which is enough since it cannot change.
         */
        public Object clone()
        {
            try
            {
                return super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new RuntimeException("This should not happen since clone is implemented", e);
            }
        }
    }

    /**
     * A Java class that the XPath expressions of the application call through a prefix.
     */
    public static class JavaClass implements IXmlCloneable
    {
        /**
         * Public fields set by the constructor; clone shares the two Strings with the copy.
         */
        public String m_prefix;
        public String m_classname;

        public JavaClass(String prefix, String classname)
        {
            m_prefix = prefix;
            m_classname = classname;
        }

        public Object clone()
        {
            try
            {
                return super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new RuntimeException("This should not happen since clone is implemented", e);
            }
        }
    }

    /**
     * The element of a selection pattern: a tag name, "*" for any, and its namespace.
     */
    public static class Element implements IDfElement
    {
        /**
         * Both Strings are fixed at construction; the class has getters only.
         */
        private String m_tagname;
        private String m_namespaceURI;

        public Element(String tagname, String namespaceURI)
        {
            m_tagname = tagname;
            m_namespaceURI = namespaceURI;
        }

        public String getTagname()
        {
            return m_tagname;
        }

        public String getNamespaceURI()
        {
            return m_namespaceURI;
        }

        /**
         * Shallow clone; both fields are Strings, so the copy is independent in effect.
         */
        public Object clone()
        {
            try
            {
                return super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new RuntimeException("This should not happen since clone is implemented", e);
            }
        }
    }

    /**
     * What identifies the documents of an application: the DTD's system and public ids and the
     * root elements; with the values of the config file's boolean_format and
     * ignore_entity_references processing instructions, null when absent.
     */
    public static class AppPattern implements IXmlCloneable
    {
        /**
         * The four Strings are shared between original and clone; only the element array is copied
         * deeply.
         */
        private String m_sysId;
        private String m_pubId;
        private IDfElement[] m_elements;
        private String m_booleanFormat;
        private String m_entityReference;

        public AppPattern(String sysId, String pubId, IDfElement[] elements, String booleanFormat,
                String entityReference)
        {
            m_sysId = sysId;
            m_pubId = pubId;
            // Kept by reference; clone gives the copy its own array of cloned elements.
            m_elements = elements;
            m_booleanFormat = booleanFormat;
            m_entityReference = entityReference;
        }

        public String getBooleanFormat()
        {
            return m_booleanFormat;
        }

        public String getEntityReference()
        {
            return m_entityReference;
        }

        /**
         * Object.clone copies every field; only the element array is replaced, each element being
         * cloned through IXmlCloneable.
         */
        public Object clone()
        {
            try
            {
                AppPattern clone = (AppPattern) super.clone();
                // A null element array stays null, and each non-null element must implement
                // IXmlCloneable at runtime.
                clone.m_elements = (IDfElement[]) cloneArray(m_elements);
                return clone;
            }
            catch (CloneNotSupportedException e)
            {
                throw new RuntimeException("This should not happen since clone is implemented", e);
            }
        }
    }

    /**
     * Whether work in progress (checked-in documents that stay editable) is allowed, and the
     * version label that marks it.
     */
    public static class AllowWorkInProgress implements IXmlCloneable
    {
        /**
         * The two states are fixed at construction; there are no setters.
         */
        private boolean m_allow;
        private String m_versionLabel;

        /** Work in progress not allowed. */
        public AllowWorkInProgress()
        {
            // m_versionLabel stays null in this state.
            m_allow = false;
        }

        /**
         * Any call of this constructor turns work in progress on, even with a null label.
         */
        public AllowWorkInProgress(String versionLabel)
        {
            m_allow = true;
            m_versionLabel = versionLabel;
        }

        public boolean canAllowWip()
        {
            return m_allow;
        }

        public String getWIPVersionLabel()
        {
            return m_versionLabel;
        }

        public Object clone()
        {
            try
            {
                return super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new RuntimeException("This should not happen since clone is implemented", e);
            }
        }
    }

    /**
     * Whether documents of the application are validated against their DTD or schema.
     */
    public static class ValidationRules implements IXmlCloneable
    {
        /**
         * Fixed at construction; read back through isDTDValidation.
         */
        private boolean m_validate;

        public ValidationRules(boolean validate)
        {
            m_validate = validate;
        }

        public boolean isDTDValidation()
        {
            return m_validate;
        }

        public Object clone()
        {
            try
            {
                return super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new RuntimeException("This should not happen since clone is implemented", e);
            }
        }
    }

    /**
     * Whether the repository's data dictionary validation applies to the created objects.
     */
    public static class DDSValidationRules implements IXmlCloneable
    {
        /**
         * Fixed at construction; read back through isDDSValidation.
         */
        private boolean m_validate;

        public DDSValidationRules(boolean validate)
        {
            m_validate = validate;
        }

        public boolean isDDSValidation()
        {
            return m_validate;
        }

        public Object clone()
        {
            try
            {
                return super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new RuntimeException("This should not happen since clone is implemented", e);
            }
        }
    }

    /**
     * Selects an element by its position among its siblings, counted from 0.
     */
    public static class OccurrenceRule implements IDfOccurrenceRule
    {
        /**
         * Both values are fixed at construction; there are no setters.
         */
        private int m_position;
        private boolean m_countSameTypeOnly;

        /**
         * The position is stored without checks, negative values included.
         */
        public OccurrenceRule(int position, boolean countSameTypeOnly)
        {
            m_position = position;
            m_countSameTypeOnly = countSameTypeOnly;
        }

        public int getPosition()
        {
            return m_position;
        }

        public boolean isCountSameTypeOnly()
        {
            return m_countSameTypeOnly;
        }

        public Object clone()
        {
            try
            {
                return super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new RuntimeException("This should not happen since clone is implemented", e);
            }
        }
    }

    /**
     * Selects an element by the patterns that its parent and one of its ancestors match.
     */
    public static class ContextRule implements IDfContextRule
    {
        /**
         * Either pattern may be null; clone keeps a null as null.
         */
        private IDfElementSelectionPattern m_parent;
        private IDfElementSelectionPattern m_ancestor;

        public ContextRule(IDfElementSelectionPattern parent, IDfElementSelectionPattern ancestor)
        {
            m_parent = parent;
            m_ancestor = ancestor;
        }

        public IDfElementSelectionPattern getParent()
        {
            return m_parent;
        }

        public IDfElementSelectionPattern getAncestor()
        {
            return m_ancestor;
        }

        /**
         * Clones both patterns, and for ElementSelectionPattern each of those clones its own
         * context rule in turn, so nested rules are copied all the way down.
         */
        public Object clone()
        {
            try
            {
                ContextRule clone = (ContextRule) super.clone();
                clone.m_parent = m_parent == null ? null : (IDfElementSelectionPattern) m_parent.clone();
                clone.m_ancestor = m_ancestor == null ? null : (IDfElementSelectionPattern) m_ancestor.clone();
                return clone;
            }
            catch (CloneNotSupportedException e)
            {
                throw new RuntimeException("This should not happen since clone is implemented", e);
            }
        }
    }

    /**
     * Selects an element by whether it has an attribute.
     */
    public static class AttributeExistingTest implements IDfAttributeExistingTest
    {
        /**
         * The three values are fixed at construction and shared with clones, being a String pair
         * and a primitive.
         */
        private String m_name;
        private String m_namespaceURI;
        private boolean m_existing;

        /**
         * Stores the three values as given; m_existing is read back through isExisting.
         */
        public AttributeExistingTest(String attributeName, String namespaceURI, boolean existing)
        {
            m_name = attributeName;
            m_namespaceURI = namespaceURI;
            m_existing = existing;
        }

        public String getName()
        {
            return m_name;
        }

        public String getNamespaceURI()
        {
            return m_namespaceURI;
        }

        public boolean isExisting()
        {
            return m_existing;
        }

        public Object clone()
        {
            try
            {
                return super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new RuntimeException("This should not happen since clone is implemented", e);
            }
        }
    }

    /**
     * A rule that makes the encoded content of the selected element an object of a format.
     */
    public static class NonXMLContentRule extends MapRule implements IDfNonXMLContentRule
    {
        /**
         * format and encoding are Strings shared between original and clone; only the link
         * template is copied deeply.
         */
        private String format;
        private String encoding;
        private ITemplateComponent[] linkTemplate;

        /**
         * Parameters come in yet another order, locations first and the pattern near the end; they
         * are passed on in MapRule's order with null two-way metadata, so getTwoWayMetadata
         * returns null for this rule unless set later.
         */
        public NonXMLContentRule(Location[] locations, ITemplateComponent[] objectName,
                ITemplateComponent[] ownerName, ITemplateComponent[] aclName, ITemplateComponent[] aclDomain,
                ITemplateComponent[] defaultACL, ITemplateComponent[] objectType, ITemplateComponent[] policy_name,
                ITemplateComponent[] policy_state, ITemplateComponent[] policy_scope,
                IDfElementSelectionPattern pattern, DctmAttr[] metadata, Variable[] variables, String format,
                String encoding, ITemplateComponent[] link_template, String ruleName)
        {
            // The literal null in the last position fills MapRule's two-way metadata parameter;
            // clone keeps it null through cloneArray.
            super(pattern, variables, metadata, locations, policy_name, policy_state, policy_scope, objectName,
                    ownerName, objectType, aclName, aclDomain, defaultACL, null);
            this.format = format;
            this.encoding = encoding;
            this.linkTemplate = link_template;
            // setRuleName is MapRule's setter, the only place in the shown constructors where a
            // rule name is given at construction.
            setRuleName(ruleName);
        }

        public String getFormat()
        {
            return format;
        }

        public ITemplateComponent[] getLinkTemplate()
        {
            return linkTemplate;
        }

        /**
         * MapRule.clone handles the inherited parts; the link template is deep-copied here, while
         * format and encoding, being Strings, are shared.
         */
        public Object clone()
        {
            NonXMLContentRule clone = (NonXMLContentRule) super.clone();
            // A null link template stays null; otherwise the copy gets a new array of cloned
            // components.
            clone.linkTemplate = (ITemplateComponent[]) cloneArray(linkTemplate);
            return clone;
        }
    }
}
