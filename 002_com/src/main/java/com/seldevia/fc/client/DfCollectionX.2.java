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

/**
 * Final wrapper that forwards each call to m_collection and reports it to TracingAspect at three
 * points: before the call, after a normal return, and after a throw. Arguments and return values
 * go to the delegate and back to the caller as they are. The only behaviour added is the tracing
 * calls around the delegate.
 */
public final class DfCollectionX
    implements IDfCollection, IDfContentCollection
{

    /**
     * Every tracing call in this method uses ajc$tjp_24, so the before, afterReturning and
     * afterThrowing records all name the same descriptor. When copying this pattern for another
     * method, change all three makeJP calls together.
     */
    @Override
    public boolean getRepeatingBoolean(String attrName, int valueIndex)
        throws DfException
    {
        // The join point is built lazily once and shared by all advice calls of this invocation
        JoinPoint joinpoint = null;
        try
        {
            // When this condition is false, no aspect is looked up and no join point or boxed
            // argument is built. An untraced call costs only the condition checks and the delegate
            // call.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_24, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // All the real work is delegated. If m_collection is null, the NullPointerException
            // takes the catch path, is reported to afterThrowing and is rethrown.
            boolean result = m_collection.getRepeatingBoolean(attrName, valueIndex);
            // The tracing condition is read again here rather than reusing the first answer. If
            // tracing turns on during the delegate call, afterReturning runs without a matching
            // before. That is why the join point can still be null at this point.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                // The primitive result is boxed only inside the traced branch, so untraced calls
                // never allocate the wrapper.
                Object resultObject = Conversions.booleanObject(result);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_24, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            // This catch also covers the before and afterReturning advice. An exception thrown by
            // the tracing code is therefore passed to afterThrowing and rethrown, even when the
            // delegate call had already returned normally.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                // The join point can be null here too: the throw may come from the delegate, or
                // tracing may have been off when the earlier advice points ran.
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_24, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // Java's precise rethrow lets this method throw the caught Throwable while declaring
            // only DfException. It works because the try block can raise only DfException or
            // unchecked exceptions. The same exception object reaches the caller after
            // afterThrowing has seen it.
            throw throwable;
        }
    }

    /**
     * Same pattern as getRepeatingBoolean, using ajc$tjp_25. The double result is boxed only when
     * tracing is on.
     */
    @Override
    public double getRepeatingDouble(String attrName, int valueIndex)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_25, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            double result = m_collection.getRepeatingDouble(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object resultObject = Conversions.doubleObject(result);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_25, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_25, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * The IDfId result is already an object, so it goes to afterReturning without conversion. A
     * null result is reported as null.
     */
    @Override
    public IDfId getRepeatingId(String attrName, int valueIndex)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_26, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfId result = m_collection.getRepeatingId(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_26, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_26, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern, using ajc$tjp_27. Both the int result and the int index are boxed only for
     * tracing.
     */
    @Override
    public int getRepeatingInt(String attrName, int valueIndex)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_27, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int result = m_collection.getRepeatingInt(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object resultObject = Conversions.intObject(result);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_27, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_27, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * The String result goes to afterReturning unchanged. A null from the delegate is reported and
     * returned as null.
     */
    @Override
    public String getRepeatingString(String attrName, int valueIndex)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_28, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            String result = m_collection.getRepeatingString(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_28, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_28, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern, using ajc$tjp_29. The IDfTime result is passed to the aspect and the caller as
     * the same reference.
     */
    @Override
    public IDfTime getRepeatingTime(String attrName, int valueIndex)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_29, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfTime result = m_collection.getRepeatingTime(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_29, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_29, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern, using ajc$tjp_30. The IDfValue result is passed to the aspect and the caller
     * as the same reference.
     */
    @Override
    public IDfValue getRepeatingValue(String attrName, int valueIndex)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_30, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfValue result = m_collection.getRepeatingValue(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_30, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_30, this, this, attrName, Conversions.intObject(valueIndex));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Both arguments are Strings, so the two-argument makeJP overload takes them without boxing.
     * The separator reaches the delegate exactly as given.
     */
    @Override
    public String getAllRepeatingStrings(String attrName, String separator)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                // The join point records the separator reference given by the caller. A null
                // separator is traced as null and still forwarded.
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_31, this, this, attrName, separator);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            String result = m_collection.getAllRepeatingStrings(attrName, separator);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_31, this, this, attrName, separator);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_31, this, this, attrName, separator);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Void methods still report a normal return, so every traced call ends in either
     * afterReturning or afterThrowing.
     */
    @Override
    public void insertBoolean(String attrName, int valueIndex, boolean value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                // With three arguments, the Object[] form of makeJP is used. The values keep the
                // parameter order attrName, valueIndex, value, so the aspect sees them as the call
                // declared them.
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_32, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)
                    });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.insertBoolean(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_32, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)
                    });
                // A void call has no result, so null is passed as the return value to the
                // afterReturning advice.
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_32, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)
                    });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern as insertBoolean, using ajc$tjp_33. The double value is boxed only for the join
     * point; the delegate receives the primitive.
     */
    @Override
    public void insertDouble(String attrName, int valueIndex, double value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_33, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)
                    });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.insertDouble(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_33, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)
                    });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_33, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)
                    });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * The IDfId value goes into the join point and to the delegate as the same reference. Whatever
     * the delegate does to it is what the aspect's later calls see.
     */
    @Override
    public void insertId(String attrName, int valueIndex, IDfId value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_34, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.insertId(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_34, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_34, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern, using ajc$tjp_35. The index and the value are both boxed with intObject for
     * tracing only.
     */
    @Override
    public void insertInt(String attrName, int valueIndex, int value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_35, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.insertInt(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_35, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_35, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * The only instance state. Every interface method here reads it and passes its call through
     * unchanged.
     */
    private IDfCollection m_collection;
    // Static join point descriptors used by the tracing aspect
    private static JoinPoint.StaticPart ajc$tjp_24;
    /**
     * Each descriptor belongs to exactly one method and is used for all three of that method's
     * advice calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;

}
