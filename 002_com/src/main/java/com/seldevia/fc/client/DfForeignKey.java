/*
 * Exposes two repeating attributes of a relation-type object, parent_attributes and
 * child_attributes, as a count and an indexed read for each. The values come from the inherited
 * getValueCount and getRepeatingString, so storage and any DfException originate there. Every
 * member, including the empty constructor, reports entry, return value and any throwable to
 * TracingAspect while BaseTracingAspect's guard is true, and then rethrows the throwable
 * unchanged.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfForeignKey extends DfRelationType
    implements IDfForeignKey
{

    /**
     * Does no work beyond tracing; DfRelationType's no-argument constructor runs implicitly before
     * this body, so the before-advice fires after the superclass is already initialised.
     */
    public DfForeignKey()
    {
        // Built lazily on the first passing guard check and reused for the matching after-report,
        // so no JoinPoint is made when tracing is off.
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // With an empty body, the after-returning report follows the before report directly,
            // and a tracer sees an entry and exit pair with nothing between them.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Any failure from the superclass setup of tracing is reported and rethrown as is.
            throw e;
        }
    }

    /**
     * Returns the number of values in the parent_attributes repeating attribute, as given by
     * getValueCount; any DfException from that lookup is reported by the aspect and then rethrown.
     */
    public int getParentAttributesCount()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int count = getValueCount("parent_attributes");
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The count is boxed only inside the guard because the after-returning advice
                // takes an Object result, so untraced calls skip the conversion.
                Object result = Conversions.intObject(count);
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return count;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads the value at position index of the same attribute that getParentAttributesCount
     * counts. Which indexes are accepted, and what an out-of-range one does, are decided by
     * getRepeatingString.
     */
    public String getParentAttribute(int index)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The index is boxed so the aspect records it as the join point's argument.
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(index));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String attribute = getRepeatingString("parent_attributes", index);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(index));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attribute, point);
            }
            return attribute;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(index));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The child-side counterpart of getParentAttributesCount; it reads child_attributes the same
     * way.
     */
    public int getChildAttributesCount()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The count comes from the same object as the parent count, so the two sides can
            // differ in length.
            int count = getValueCount("child_attributes");
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(count);
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return count;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads position index of child_attributes; it pairs with getChildAttributesCount just as
     * getParentAttribute pairs with the parent count.
     */
    public String getChildAttribute(int index)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(index));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A failed read propagates as DfException through the catch below, after the aspect
            // sees it.
            String attribute = getRepeatingString("child_attributes", index);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(index));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attribute, point);
            }
            return attribute;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(index));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Names of the two repeating attributes; the methods above pass the same strings as literals,
     * so a rename has to change both places.
     */
    private static final String PARENT_ATTRIBUTES = "parent_attributes";
    private static final String CHILD_ATTRIBUTES = "child_attributes";

    // Static join points used by the tracing aspect
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;


    /**
     * Creates five descriptors: four method-execution parts for the accessors, each listing
     * DfException as declared, and one initialization part for the no-argument constructor, stored
     * as ajc$tjp_4.
     */
    private static void ajc$preClinit() { org.aspectj.runtime.reflect.Factory factory; factory = new org.aspectj.runtime.reflect.Factory("DfForeignKey.java", DfForeignKey.class); ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentAttributesCount", "com.seldevia.fc.client.DfForeignKey", "", "", "com.seldevia.fc.common.DfException", "int"), 14); ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentAttribute", "com.seldevia.fc.client.DfForeignKey", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 19); ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildAttributesCount", "com.seldevia.fc.client.DfForeignKey", "", "", "com.seldevia.fc.common.DfException", "int"), 24); ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildAttribute", "com.seldevia.fc.client.DfForeignKey", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 29); ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfForeignKey", "", "", ""), 10);}

    /**
     * Fills the descriptors when the class loads, before any constructor can reference ajc$tjp_4.
     */
    static
    {
        ajc$preClinit();
    }
}
