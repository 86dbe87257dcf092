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
 * Forwards each call unchanged to m_collection and, while the tracing guard is on, reports it to
 * TracingAspect at three points: before the call, after a normal return, and after any throw.
 * Every method follows the same pattern, so a change to one should be mirrored in the others to
 * keep traces uniform.
 */
public final class DfCollectionX
    implements IDfCollection, IDfContentCollection
{

    /**
     * Traces three arguments: name, index boxed as Integer, and value. Neither index nor value is
     * checked here; any range or null rule is left to m_collection.
     */
    @Override
    public void insertString(String attrName, int valueIndex, String value)
        throws DfException
    {
        // Built at most once per call and shared by all trace points, so the before, return and
        // throw events carry the same join point object. It stays null, and nothing is allocated,
        // while tracing is off.
        JoinPoint joinpoint = null;
        try
        {
            // The guard is read again at each trace point, not once per call. If tracing is
            // switched on mid-call, the return or throw event can appear without its matching
            // before event.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Each block builds the join point only if an earlier block has not. This covers a
                // guard that was off at an earlier point in the same call.
                if(joinpoint == null)
                {
                    Object args[] = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    // ajc$tjp_36 is used by this method alone. Copying this block into another
                    // method without switching to that method's own static part would trace the
                    // wrong signature.
                    joinpoint = Factory.makeJP(ajc$tjp_36, this, this, args);
                }
                // This call sits inside the try. If the aspect throws here, the delegate is never
                // called, and the exception goes through afterThrowing below and then back to the
                // caller.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The arguments reach m_collection exactly as the caller passed them; tracing does not
            // alter them.
            m_collection.insertString(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    Object args[] = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    joinpoint = Factory.makeJP(ajc$tjp_36, this, this, args);
                }
                // A void method reports null as its result. An exception from this advice is also
                // caught below, so afterThrowing can fire for a call whose delegate already
                // succeeded.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            // Catching Throwable means unchecked exceptions and errors are traced too, not only
            // DfException.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    Object args[] = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    joinpoint = Factory.makeJP(ajc$tjp_36, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // Rethrows the original object unchanged. Because throwable is never reassigned,
            // Java's precise rethrow lets this compile under the DfException throws clause.
            // Assigning to it would stop that.
            throw throwable;
        }
    }

    /**
     * Same trace-and-forward pattern as insertString, with an IDfTime value and the static part
     * ajc$tjp_37.
     */
    @Override
    public void insertTime(String attrName, int valueIndex, IDfTime value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    Object args[] = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    joinpoint = Factory.makeJP(ajc$tjp_37, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.insertTime(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    Object args[] = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    joinpoint = Factory.makeJP(ajc$tjp_37, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    Object args[] = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    joinpoint = Factory.makeJP(ajc$tjp_37, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern again with ajc$tjp_38. The IDfValue goes into the trace arguments as the same
     * reference the caller passed.
     */
    @Override
    public void insertValue(String attrName, int valueIndex, IDfValue value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    Object args[] = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    joinpoint = Factory.makeJP(ajc$tjp_38, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.insertValue(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    Object args[] = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    joinpoint = Factory.makeJP(ajc$tjp_38, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    Object args[] = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    joinpoint = Factory.makeJP(ajc$tjp_38, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the index from m_collection.findBoolean unchanged. With only two arguments, the
     * two-argument makeJP overload is used and the boolean is boxed for it.
     */
    @Override
    public int findBoolean(String attrName, boolean value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_39, this, this, attrName, Conversions.booleanObject(value));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int i = m_collection.findBoolean(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The result is boxed only while tracing is on, so the untraced path allocates
                // nothing for it.
                Object result = Conversions.intObject(i);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_39, this, this, attrName, Conversions.booleanObject(value));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            // The return comes after afterReturning, so the caller gets the index only once the
            // aspect has seen it. If that advice throws, the caller gets the exception instead of
            // the index.
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_39, this, this, attrName, Conversions.booleanObject(value));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Forwards a search on a double. The value is boxed with doubleObject only for the trace; any
     * comparison happens in m_collection.
     */
    @Override
    public int findDouble(String attrName, double value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_40, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int i = m_collection.findDouble(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(i);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_40, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_40, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * IDfId is an object, so it goes into the join point as is, with no boxing.
     */
    @Override
    public int findId(String attrName, IDfId value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_41, this, this, attrName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int i = m_collection.findId(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(i);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_41, this, this, attrName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_41, this, this, attrName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * The searched value and the returned index are both ints boxed with intObject. The first is
     * traced as an argument, the second as the result, and they are never mixed.
     */
    @Override
    public int findInt(String attrName, int value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_42, this, this, attrName, Conversions.intObject(value));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int i = m_collection.findInt(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(i);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_42, this, this, attrName, Conversions.intObject(value));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_42, this, this, attrName, Conversions.intObject(value));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * A String value is traced as is. A null value is not rejected here and reaches m_collection
     * unchanged.
     */
    @Override
    public int findString(String attrName, String value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_43, this, this, attrName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int i = m_collection.findString(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(i);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_43, this, this, attrName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_43, this, this, attrName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Same two-argument find pattern, with an IDfTime value and ajc$tjp_44.
     */
    @Override
    public int findTime(String attrName, IDfTime value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_44, this, this, attrName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int i = m_collection.findTime(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(i);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_44, this, this, attrName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_44, this, this, attrName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Same two-argument find pattern, with an IDfValue and ajc$tjp_45. The returned index is
     * traced before it is returned.
     */
    @Override
    public int findValue(String attrName, IDfValue value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_45, this, this, attrName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int i = m_collection.findValue(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(i);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_45, this, this, attrName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_45, this, this, attrName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Setters follow the insert pattern with two arguments. Nothing is returned, so afterReturning
     * receives null.
     */
    @Override
    public void setBoolean(String attrName, boolean value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_46, this, this, attrName, Conversions.booleanObject(value));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.setBoolean(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_46, this, this, attrName, Conversions.booleanObject(value));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_46, this, this, attrName, Conversions.booleanObject(value));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * The double is boxed only inside the trace blocks; the delegate receives the primitive.
     */
    @Override
    public void setDouble(String attrName, double value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_47, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.setDouble(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_47, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_47, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Same setter pattern for an IDfId, using ajc$tjp_48.
     */
    @Override
    public void setId(String attrName, IDfId value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_48, this, this, attrName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.setId(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_48, this, this, attrName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_48, this, this, attrName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Every method dereferences this without a null check. If it is null, each call throws
     * NullPointerException, which passes through afterThrowing when tracing is on and then reaches
     * the caller.
     */
    private IDfCollection m_collection;
    /**
     * One static part per traced method, passed to Factory.makeJP to name that method in the
     * trace. Each method uses only its own field.
     */
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
}
