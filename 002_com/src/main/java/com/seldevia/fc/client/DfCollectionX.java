package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Each call is delegated to the wrapped collection; while tracing is enabled the
// tracing aspect is told before the call, after it returns and when it throws.
public final class DfCollectionX
    implements IDfCollection, IDfContentCollection
{

    /**
     * Forwards appendBoolean to the wrapped collection with tracing around it. The same shape is
     * used by every method below. An optional before call, then the delegate call, then an
     * optional after-returning call, all inside one try so that any failure goes to the
     * after-throwing call and is rethrown.
     */
    public void appendBoolean(String attrName, boolean value) throws DfException
    {
        // The join point starts null and is only built inside a guarded block. With tracing off,
        // no JoinPoint is allocated and the boolean is never boxed.
        JoinPoint point = null;
        try
        {
            // The guard is evaluated again at each phase rather than once. Tracing can therefore
            // switch on or off partway through a call, and the before, after and throwing notices
            // need not all appear for one call.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // If tracing was off during the before phase, the point is still null here, so
                // each phase builds it on demand. Once built, the same object is reused, so all
                // notices for one call share one join point.
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_10, this, this, attrName, Conversions.booleanObject(value));
                // This advice runs inside the try. If it throws, the delegate is never called and
                // the throwable goes to the after-throwing notice and is then rethrown.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_collection.appendBoolean(attrName, value);
            // A void method has no result, so the after-returning notice always receives null.
            Object obj = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_10, this, this, attrName, Conversions.booleanObject(value));
                // An exception thrown by this notice is also caught below. It is then reported as
                // a throw even though the delegate call already completed.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
        }
        catch(Throwable throwable)
        {
            // The catch covers the before notice, the delegate call and the after-returning notice
            // alike, including unchecked exceptions and errors.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_10, this, this, attrName, Conversions.booleanObject(value));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // Only DfException is declared. Java allows rethrowing a Throwable here because the
            // try body can throw only DfException or unchecked types and the variable is never
            // reassigned. Assigning to it would break compilation.
            throw throwable;
        }
    }

    /**
     * Same pattern as appendBoolean, using ajc$tjp_11. The double is boxed only when a join point
     * is built.
     */
    public void appendDouble(String attrName, double value) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_11, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_collection.appendDouble(attrName, value);
            Object obj = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_11, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_11, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern, using ajc$tjp_12. The id is placed in the join point arguments as it is, null
     * included.
     */
    public void appendId(String attrName, IDfId value) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this, attrName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_collection.appendId(attrName, value);
            Object obj = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this, attrName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this, attrName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern, using ajc$tjp_13, with the int boxed only when a join point is built.
     */
    public void appendInt(String attrName, int value) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this, attrName, Conversions.intObject(value));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_collection.appendInt(attrName, value);
            Object obj = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this, attrName, Conversions.intObject(value));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this, attrName, Conversions.intObject(value));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern, using ajc$tjp_14. The string goes into the join point unchanged.
     */
    public void appendString(String attrName, String value) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this, attrName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_collection.appendString(attrName, value);
            Object obj = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this, attrName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this, attrName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern, using ajc$tjp_15.
     */
    public void appendTime(String attrName, IDfTime value) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_15, this, this, attrName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_collection.appendTime(attrName, value);
            Object obj = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_15, this, this, attrName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_15, this, this, attrName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern, using ajc$tjp_16.
     */
    public void appendValue(String attrName, IDfValue value) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_16, this, this, attrName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_collection.appendValue(attrName, value);
            Object obj = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_16, this, this, attrName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_16, this, this, attrName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Getter form of the pattern, using ajc$tjp_17. The join point records only attrName, and the
     * result is passed to the after-returning notice.
     */
    public boolean getBoolean(String attrName) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_17, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean flag = m_collection.getBoolean(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The result is boxed only inside the guard, so with tracing off the primitive is
                // returned with no allocation.
                Object obj = Conversions.booleanObject(flag);
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_17, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
            // The caller gets the delegate's value itself. The notice only sees a boxed copy and
            // cannot change what is returned.
            return flag;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_17, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Getter form, using ajc$tjp_18. The result is boxed for the notice only when tracing is on.
     */
    public double getDouble(String attrName) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_18, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            double d = m_collection.getDouble(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object obj = Conversions.doubleObject(d);
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_18, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
            return d;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_18, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Getter form, using ajc$tjp_19. The returned id is passed to the notice as it is, and a null
     * result is reported and returned as null.
     */
    public IDfId getId(String attrName) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_19, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfId idfid = m_collection.getId(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_19, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idfid, point);
            }
            return idfid;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_19, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Getter form, using ajc$tjp_20, with the int boxed only for the notice.
     */
    public int getInt(String attrName) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_20, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int i = m_collection.getInt(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object obj = Conversions.intObject(i);
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_20, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_20, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Getter form, using ajc$tjp_21. The string result goes to the notice unchanged.
     */
    public String getString(String attrName) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_21, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String s = m_collection.getString(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_21, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, point);
            }
            return s;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_21, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Getter form, using ajc$tjp_22.
     */
    public IDfTime getTime(String attrName) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_22, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfTime idftime = m_collection.getTime(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_22, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idftime, point);
            }
            return idftime;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_22, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Getter form, using ajc$tjp_23.
     */
    public IDfValue getValue(String attrName) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_23, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfValue idfvalue = m_collection.getValue(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_23, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idfvalue, point);
            }
            return idfvalue;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_23, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Every method forwards to this collection and none checks it for null. A null here would
     * surface as a NullPointerException, which is reported to the after-throwing notice when
     * tracing is on and then rethrown.
     */
    private IDfCollection m_collection;
    /**
     * One static part per method, 10 through 23 in the order the methods appear. A method must
     * pass its own static part to makeJP, or its trace entries would describe a different method.
     */
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;

}
