/*
 * Holds an immutable pair of an int stamp and a Class, compared by value: equals and hashCode both
 * use the stamp and the class, and isIntrinsic reports whether that class carries the
 * IntrinsicObject annotation. The constructor, the getters, isIntrinsic and equals each run their
 * body between AspectJ tracing hooks on TracingAspect, guarded by BaseTracingAspect's condition.
 * Each hook is handed a JoinPoint built from one of the static parts prepared when the class is
 * initialized.
 */
package com.seldevia.fc.client.impl.bof.util;

import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final, with both fields final, so a stamp/class pair never changes after construction and its
 * hash stays stable while held in hashed collections.
 */
public final class VersionedClass
{
    /**
     * Accepts any stamp and any class reference without checks; a null class is stored as is, and
     * isIntrinsic, hashCode and equals against a distinct instance with the same stamp then throw
     * NullPointerException when they dereference it.
     */
    public VersionedClass(int stamp, Class aClass)
    {
        // Tracing hooks run before, after returning and after throwing
        JoinPoint point = null;
        // The JoinPoint starts null and is built at most once per call, by the first hook whose
        // guard passes, so a call with tracing off allocates nothing for it.
        try
        {
            // Each hook re-checks the guard instead of reusing one result, so whether a hook fires
            // depends on the guard's value at that point.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // The stamp is boxed through Conversions.intObject because the join point
                    // carries its arguments as Objects; ajc$tjp_4 is the static part describing
                    // this constructor.
                    point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(stamp), aClass);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_stamp = stamp;
            m_class = aClass;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(stamp), aClass);
                }
                // Uses the after-returning hook that takes only the join point, since a
                // constructor has no returned value to report.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(stamp), aClass);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the same throwable after the hook, so callers see the original failure
            // unchanged.
            throw e;
        }
    }

    /**
     * Copies the stamp into a local so the same value is both boxed for the after-returning hook
     * and returned.
     */
    public int getStamp()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = m_stamp;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the stored Class reference itself and hands it to the after-returning hook without
     * boxing, with ajc$tjp_1 as its static part.
     */
    public Class getTheClass()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Class result = m_class;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * True when the stored class is annotated with IntrinsicObject; a class declared with that
     * annotation gives true, while String.class gives false.
     */
    public boolean isIntrinsic()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = m_class.isAnnotationPresent(IntrinsicObject.class);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }


    /**
     * Traced like the other members, with obj placed in the join point as its single argument.
     */
    @Override
    public boolean equals(Object obj)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this, obj);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // && binds tighter than ||, so the result is true for the same reference, or for a
            // non-null object of exactly this runtime class with an equal stamp and an equal
            // class; e.g. (5, String.class) equals (5, String.class) but not (6, String.class).
            boolean result = this == obj
                    || obj != null
                    && getClass() == obj.getClass()
                    && m_stamp == ((VersionedClass) obj).m_stamp && m_class.equals(
                    ((VersionedClass) obj).m_class);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this, obj);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this, obj);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Not traced, unlike the other members. Combines the same two fields equals compares, so equal
     * pairs always hash alike; e.g. stamp 3 with a class hash of 100 gives 29 * 3 + 100 = 187, and
     * large values wrap around in int arithmetic without error.
     */
    @Override
    public int hashCode()
    {
        int result;
        result = m_stamp;
        result = 29 * result + m_class.hashCode();
        return result;
    }

    private final int m_stamp;
    private final Class m_class;
    /**
     * One static part per traced member: 0 getStamp, 1 getTheClass, 2 isIntrinsic, 3 equals, 4 the
     * constructor's initialization; each is shared by every call of its member.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    /**
     * Builds each static part from a Factory tied to this class, giving the join point kind and a
     * signature made of modifier, name, declaring type, parameter types and names, exception types
     * and return type.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("VersionedClass.java", com.seldevia.fc.client.impl.bof.util.VersionedClass.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStamp", "com.seldevia.fc.client.impl.bof.util.VersionedClass", "", "", "", "int"), 18);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTheClass", "com.seldevia.fc.client.impl.bof.util.VersionedClass", "", "", "", "java.lang.Class"), 23);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIntrinsic", "com.seldevia.fc.client.impl.bof.util.VersionedClass", "", "", "", "boolean"), 28);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.impl.bof.util.VersionedClass", "java.lang.Object", "o", "", "boolean"), 33);
        ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.bof.util.VersionedClass", "int:java.lang.Class", "stamp:aClass", ""), 12);
    }

    /**
     * Fills the static parts when the class is initialized, which happens before the first
     * instance is built or any traced method runs, so makeJP never receives an unset static part.
     */
    static
    {
        ajc$preClinit();
    }

}
