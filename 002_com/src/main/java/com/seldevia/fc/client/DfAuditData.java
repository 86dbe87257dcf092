/*
 * Holds one attribute's audit record: its name plus three lists of new values, old values and
 * modified indexes. The constructor sets all four, and the getters return them as stored. Every
 * member runs the same tracing wrapper. When BaseTracingAspect's guard returns true, it builds a
 * JoinPoint from a static description and reports entry to TracingAspect. It then reports either
 * the returned value or the Throwable, which it rethrows. The static descriptions come from the
 * class initializer, which runs before any constructor or getter.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfAuditData
    implements IDfAuditData
{

    /**
     * Stores the four references as given, with no null check and no copy, so any later change a
     * caller makes to a passed list is seen through the getters.
     */
    public DfAuditData(String attrName, IDfList newValueList, IDfList oldValueList, IDfList modifiedIndexList)
    {
        // Starts null and is built at most once per call, by whichever guarded block runs first,
        // so the entry, return and failure reports of one call share a single JoinPoint.
        JoinPoint joinPoint = null;
        try
        {
            // The guard is evaluated again at each hook, not cached for the call, so whether each
            // report is made depends on the guard's state at that moment.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpConstructor, this, this, new Object[] {
                        attrName, newValueList, oldValueList, modifiedIndexList
                    });
                // The entry report runs before any field is assigned, and its JoinPoint carries
                // the four constructor arguments in declaration order.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_attrName = attrName;
            m_newValueList = newValueList;
            m_oldValueList = oldValueList;
            m_modifiedIndexList = modifiedIndexList;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpConstructor, this, this, new Object[] {
                        attrName, newValueList, oldValueList, modifiedIndexList
                    });
                // The constructor has no result, so this return hook takes only the JoinPoint,
                // unlike the getters' return hook, which also receives the value being returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpConstructor, this, this, new Object[] {
                        attrName, newValueList, oldValueList, modifiedIndexList
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the stored name, which is null if the constructor was given null. The value is read
     * into a local first so that the same reference is both reported to the tracer and returned.
     */
    @Override
    public String getAttributeName()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetAttributeName, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String attrName = m_attrName;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetAttributeName, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attrName, joinPoint);
            }
            return attrName;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetAttributeName, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the stored list reference itself, so a caller that modifies it changes what every
     * later caller of this getter sees.
     */
    @Override
    public IDfList getNewValues()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetNewValues, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfList list = m_newValueList;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetNewValues, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(list, joinPoint);
            }
            return list;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetNewValues, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Follows the same pattern as getNewValues, for the list of previous values.
     */
    @Override
    public IDfList getOldValues()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetOldValues, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfList list = m_oldValueList;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetOldValues, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(list, joinPoint);
            }
            return list;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetOldValues, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the index list as stored; nothing here checks that its size or entries agree with
     * the new or old value lists.
     */
    @Override
    public IDfList getModifiedIndexes()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetModifiedIndexes, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfList list = m_modifiedIndexList;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetModifiedIndexes, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(list, joinPoint);
            }
            return list;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetModifiedIndexes, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Assigned only in the constructor; no method in this class reassigns them.
     */
    private String m_attrName;
    private IDfList m_newValueList;
    private IDfList m_oldValueList;
    private IDfList m_modifiedIndexList;
    /**
     * Filled once by the class initializer and shared by all instances; each call pairs one of
     * these with its own this and arguments to build a JoinPoint.
     */
    private static JoinPoint.StaticPart jpGetAttributeName;
    private static JoinPoint.StaticPart jpGetNewValues;
    private static JoinPoint.StaticPart jpGetOldValues;
    private static JoinPoint.StaticPart jpGetModifiedIndexes;
    private static JoinPoint.StaticPart jpConstructor;

    /**
     * Runs on class initialization, before any constructor or getter, so every hook finds its
     * description already set.
     */
    static 
    {
        ajc$preClinit();
    }

    // Builds the static join point descriptions used for tracing
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfAuditData.java", DfAuditData.class);
        // Each method description gives modifiers, name, declaring type, parameter types,
        // parameter names, declared exceptions and return type. The getters take no parameters and
        // declare no exceptions, hence the empty strings.
        jpGetAttributeName = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAttributeName", "com.seldevia.fc.client.DfAuditData", "", "", "",
                "java.lang.String"), 44);
        jpGetNewValues = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNewValues", "com.seldevia.fc.client.DfAuditData", "", "", "",
                "com.seldevia.fc.common.IDfList"), 56);
        jpGetOldValues = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOldValues", "com.seldevia.fc.client.DfAuditData", "", "", "",
                "com.seldevia.fc.common.IDfList"), 68);
        jpGetModifiedIndexes = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getModifiedIndexes", "com.seldevia.fc.client.DfAuditData", "", "", "",
                "com.seldevia.fc.common.IDfList"), 80);
        // The constructor is described as an initialization join point. Its parameter types and
        // names are colon-separated in declaration order, the same order as the argument array
        // built in the constructor.
        jpConstructor = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.DfAuditData",
                "java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList",
                "attrName:newValueList:oldValueList:modifiedIndexList", ""), 29);
    }
}
