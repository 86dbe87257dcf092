/*
 * Resolves XPath namespace prefixes from a table that the constructor fills with two entries,
 * "java" and "xalan", each mapped to a namespace URI. Both getNamespaceForPrefix overloads read
 * that table, and the two-argument one ignores its Node and delegates to the one-argument form.
 * getBaseIdentifier and handlesNullPrefixes return constant answers. Every member follows the same
 * tracing pattern: when BaseTracingAspect.ajc$if$2baad72c() returns true, TracingAspect gets a
 * before call, then either an afterReturning call with the result or an afterThrowing call before
 * the Throwable is rethrown. The static join point descriptors these calls use are built once, in
 * the static initializer, before any instance exists.
 */
package com.seldevia.xml;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.apache.xml.utils.PrefixResolver;

import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Node;

/**
 * Package-private, so only classes in com.seldevia.xml can name it, and it implements Xalan's
 * PrefixResolver so an XPath evaluator can ask it for namespace URIs.
 */
class DfPrefixResolver implements PrefixResolver
{
    /**
     * Two nested tracing scopes surround construction: the outer one uses initOuterJp and the
     * inner one uses initInnerJp. A Throwable raised inside the inner scope reaches the inner
     * catch, which reports afterThrowing on innerPoint and rethrows it into the outer catch, so
     * one failure produces two afterThrowing reports.
     */
    DfPrefixResolver()
    {
        // Stays null until the guard first returns true, and the null checks below create it at
        // most once per construction, so the before, afterReturning and afterThrowing calls all
        // receive the same JoinPoint object.
        JoinPoint outerPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (outerPoint == null)
                    outerPoint = Factory.makeJP(initOuterJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(outerPoint);
            }
            JoinPoint innerPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    if (innerPoint == null)
                        innerPoint = Factory.makeJP(initInnerJp, this, this);
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(innerPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    if (innerPoint == null)
                        innerPoint = Factory.makeJP(initInnerJp, this, this);
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(innerPoint);
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    if (innerPoint == null)
                        innerPoint = Factory.makeJP(initInnerJp, this, this);
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, innerPoint);
                }
                throw e;
            }
            // The table is filled only after the inner tracing scope has completed and before the
            // outer afterReturning report, so that report is made on an instance that already
            // holds both mappings.
            m_prefixes = new Hashtable();
            // These are the only keys this class puts, so any other prefix resolves to null.
            m_prefixes.put("java", "http://xml.apache.org/xslt/java");
            m_prefixes.put("xalan", "http://xml.apache.org/xalan");
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (outerPoint == null)
                    outerPoint = Factory.makeJP(initOuterJp, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(outerPoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (outerPoint == null)
                    outerPoint = Factory.makeJP(initOuterJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, outerPoint);
            }
            // Rethrown unchanged after the afterThrowing report, so callers see the original
            // Throwable.
            throw e;
        }
    }

    public String getNamespaceForPrefix(String prefix)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(getNamespaceJp, this, this, prefix);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Hashtable.get returns null for an unmapped prefix and throws NullPointerException
            // for a null prefix, and the catch below reports and rethrows that exception. For
            // example, "xalan" yields its mapped URI and "foo" yields null.
            String __ajc_aroundResult = (String)m_prefixes.get(prefix);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(getNamespaceJp, this, this, prefix);
                // This afterReturning variant also receives the result, unlike the one the
                // constructor calls, which receives only the join point.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(__ajc_aroundResult, point);
            }
            return __ajc_aroundResult;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(getNamespaceJp, this, this, prefix);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * namespaceContext only goes into the join point for tracing, and resolution ignores it. A
     * prefix declared in that node's scope is therefore found only if it is also one of the
     * table's keys.
     */
    public String getNamespaceForPrefix(String prefix, Node namespaceContext)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(getNamespaceWithContextJp, this, this, prefix, namespaceContext);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Calls the one-argument overload on this, so a traced call produces a
            // before/afterReturning pair for getNamespaceJp nested inside this method's own pair.
            String __ajc_aroundResult = getNamespaceForPrefix(prefix);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(getNamespaceWithContextJp, this, this, prefix, namespaceContext);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(__ajc_aroundResult, point);
            }
            return __ajc_aroundResult;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(getNamespaceWithContextJp, this, this, prefix, namespaceContext);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Always returns null, and that null is still passed to the afterReturning report.
     */
    public String getBaseIdentifier()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(getBaseIdentifierJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String __ajc_aroundResult = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(getBaseIdentifierJp, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(__ajc_aroundResult, point);
            }
            return __ajc_aroundResult;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(getBaseIdentifierJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Always answers false, and the constant goes through the same tracing pattern as the other
     * methods.
     */
    public boolean handlesNullPrefixes()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(handlesNullPrefixesJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean __ajc_aroundResult = false;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                // The afterReturning method takes the result as an Object, so the boolean is boxed
                // here. The boxing sits inside the guard, so the untraced path skips the
                // conversion.
                Object boxedResult = Conversions.booleanObject(__ajc_aroundResult);
                if (point == null)
                    point = Factory.makeJP(handlesNullPrefixesJp, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, point);
            }
            return __ajc_aroundResult;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(handlesNullPrefixesJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Builds six static join point descriptors: two for construction and one for each traced
     * method, with a separate one for each getNamespaceForPrefix overload. Each descriptor pairs a
     * kind, "initialization" or "method-execution", with a signature that names the declaring
     * type, the parameter types and names, and the return type. Factory.makeJP reads these fields,
     * so they must be set before any traced constructor or method runs.
     */
    private static void initJoinPoints()
    {
        Factory factory;
        factory = new Factory("DfXPathEngine.java", DfPrefixResolver.class);
        initInnerJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.xalan.utils.PrefixResolver", "", "", ""), 121);
        getNamespaceJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNamespaceForPrefix", "com.seldevia.xml.DfPrefixResolver", "java.lang.String", "prefix", "", "java.lang.String"), 128);
        getNamespaceWithContextJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNamespaceForPrefix", "com.seldevia.xml.DfPrefixResolver", "java.lang.String:org.w3c.dom.Node", "prefix:namespaceContext", "", "java.lang.String"), 133);
        getBaseIdentifierJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBaseIdentifier", "com.seldevia.xml.DfPrefixResolver", "", "", "", "java.lang.String"), 138);
        handlesNullPrefixesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handlesNullPrefixes", "com.seldevia.xml.DfPrefixResolver", "", "", "", "boolean"), 143);
        initOuterJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.xml.DfPrefixResolver", "", "", ""), 121);
    }

    /**
     * Maps prefix to namespace URI. The field is raw and non-final, it holds the String keys and
     * values put by the constructor, and getNamespaceForPrefix casts what it reads to String.
     */
    Hashtable m_prefixes;
    /**
     * Shared by all instances and assigned only in initJoinPoints, like the other descriptor
     * fields below.
     */
    private static JoinPoint.StaticPart initOuterJp;
    private static JoinPoint.StaticPart initInnerJp;
    private static JoinPoint.StaticPart getNamespaceJp;
    private static JoinPoint.StaticPart getNamespaceWithContextJp;
    private static JoinPoint.StaticPart getBaseIdentifierJp;
    private static JoinPoint.StaticPart handlesNullPrefixesJp;

    // Static join point descriptors used by the woven tracing calls
    static 
    {
        // Runs once when the class is initialized, which happens before the first constructor
        // call, so every descriptor is set before any tracing call reads it.
        initJoinPoints();
    }
}
