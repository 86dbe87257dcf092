package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfApplication
{
    /**
     * One part of a template. It yields text when evaluated and can report the variables it uses.
     * It extends IXmlCloneable so whole templates can be copied.
     */
    public static interface ITemplateComponent
        extends IXmlCloneable
    {
        public abstract String evaluate(VariableResolver resolver, DfContextStack context)
            throws Exception;

        public abstract void addVariables(VariableResolver.Collector collector);
    }

    /**
     * A component whose parts are first resolved to one string. That string is then evaluated as
     * an XPath expression by the engine of the current context.
     */
    public static class XPathComponent
        implements ITemplateComponent
    {

        /**
         * Together these parts form the XPath expression text. setCode and the constructor replace
         * the whole array, and clone deep-copies it.
         */
        private ITemplateComponent m_code[];
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;
        private static JoinPoint.StaticPart ajc$tjp_4;
        private static JoinPoint.StaticPart ajc$tjp_5;

        public ITemplateComponent[] getCode()
        {
            // Built at most once per call, and only when tracing is on. The before,
            // after-returning and after-throwing notices for one call therefore share one join
            // point.
            JoinPoint joinpoint = null;
            try
            {
                // Every trace notice is guarded by this check. When it is false, no join point is
                // built and only the method's own body runs.
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // Returns the stored array itself, so changes a caller makes to its elements are
                // seen by this component.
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
                // The aspect only observes. The original throwable always propagates unchanged.
                throw throwable;
            }
        }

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
                // Keeps the caller's array without copying it, so later edits to that array affect
                // this component.
                m_code = code;
                // This method returns nothing, so the after-returning notice reports null as the
                // result.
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
                // Gathers variables from every part, so callers can learn what the expression
                // depends on without evaluating it.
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
                // The parts are resolved before the engine is checked. Errors from resolution
                // therefore surface even when no engine is available.
                String evaluatedCode = resolver.evaluate(m_code, context);
                IDfXPathEngine xPathEngine = context.getXPathEngine();
                // If the context has no XPath engine, the result is null rather than an exception.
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
                    // Makes a shallow copy first. The array is replaced next so that the clone and
                    // the original never share parts.
                    component = (XPathComponent)super.clone();
                    // Without this, changing an element through one component would also change
                    // the other.
                    component.m_code = (ITemplateComponent[])DfApplication.cloneArray(m_code);
                }
                catch(CloneNotSupportedException cloneNotSupportedException)
                {
                    // Wrapped in an unchecked exception so that clone() declares no checked
                    // exception.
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

        public XPathComponent(ITemplateComponent code[])
        {
            JoinPoint joinpoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_5, this, this, code);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // Stores the caller's array as is, without copying or a null check.
                m_code = code;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_5, this, this, code);
                    // Constructor notices use the after-returning advice that takes no result
                    // value.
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
            Factory factory = new Factory("DfApplication.java", XPathComponent.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCode", "com.seldevia.xml.common.DfApplication$XPathComponent", "", "", "", "[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;"), 2185);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCode", "com.seldevia.xml.common.DfApplication$XPathComponent", "[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;", "code", "", "void"), 2190);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addVariables", "com.seldevia.xml.common.DfApplication$XPathComponent", "com.seldevia.xml.common.VariableResolver$Collector", "collector", "", "void"), 2195);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "evaluate", "com.seldevia.xml.common.DfApplication$XPathComponent", "com.seldevia.xml.common.VariableResolver:com.seldevia.xml.common.DfContextStack", "resolver:context", "java.lang.Exception", "java.lang.String"), 2204);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clone", "com.seldevia.xml.common.DfApplication$XPathComponent", "", "", "", "java.lang.Object"), 2213);
            ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfApplication$XPathComponent", "[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;", "code", ""), 2179);
        }

        static 
        {
            // Must run when the class loads, before any method above. Every trace call passes one
            // of these static parts to Factory.makeJP.
            ajc$preClinit();
        }
    }

}
