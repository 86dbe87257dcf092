/*
 * Presents a wrapped IDfCollection through the IDfCollection and IDfContentCollection interfaces,
 * passing each call on to that one object and handing back its result or exception unchanged. In
 * the traced methods, control runs through the BaseTracingAspect.ajc$if$2baad72c() guard,
 * TracingAspect before advice, the forwarded call on m_collection, and then after-returning or
 * after-throwing advice, using a JoinPoint that records this object and the call's arguments.
 * Instance state is only m_collection, fixed by the constructor. The static JoinPoint.StaticPart
 * fields are shared by all instances and are set by ajc$preClinit() during class initialization,
 * before any traced method builds a join point. Calls such as next, close, getSession, setInt and
 * the content calls skip the advice and forward directly.
 */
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
import com.seldevia.fc.common.IDfAttr;
import java.util.Enumeration;

// Each call is delegated to the wrapped collection; while tracing is enabled the
// tracing aspect is told before the call, after it returns and when it throws.
public final class DfCollectionX
    implements IDfCollection, IDfContentCollection
{
    static {
        // Runs once, when the class is initialized, so every ajc$tjp_ descriptor is set before any
        // instance exists or any traced method reads one. Because this block comes first in the
        // class and the descriptor fields are declared without initializers, the values stay. A
        // descriptor field declared below it with an initializer, even one that sets null, would
        // run after this call and overwrite the value set here.
        ajc$preClinit();
    }


    /**
     * Traced forward of appendBoolean, paired with descriptor ajc$tjp_10. A join point carries its
     * arguments as Objects, so the boolean is boxed with Conversions.booleanObject. For example,
     * appendBoolean("a", true) records "a" and a Boolean holding true. The method returns nothing,
     * so the after-returning advice receives null as the result.
     */
    public void appendBoolean(String attrName, boolean value) throws DfException
    {
        // Starts out null in each invocation. The descriptor is static and shared, but the join
        // point built from it holds this call's own arguments and must not outlive the call.
        JoinPoint joinPoint = null;
        try
        {
            // When this guard returns false, the block is skipped entirely: nothing is boxed,
            // TracingAspect.aspectOf() is not called and no join point is built. The forward to
            // m_collection still happens.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The guard is evaluated again at each advice site, so any site may be the first
                // one that fires. The null check lets that site build the join point, and any
                // later site in the same call reuses it instead of building a second one.
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, attrName, Conversions.booleanObject(value));
                // Before advice runs inside the try block. If it throws, control jumps straight to
                // the catch below, so m_collection is not called and the after-throwing advice is
                // told about the advice's own exception.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The forward itself. Any Throwable from the wrapped collection goes to the catch
            // below, which reports it and rethrows the same object.
            m_collection.appendBoolean(attrName, value);
            // The reported result of a void method. It is declared outside the guard and stays
            // null.
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, attrName, Conversions.booleanObject(value));
                // After-returning advice runs only when the forward completed. If the advice
                // itself throws, that exception also lands in the catch below, so one call can
                // reach the after-returning advice and then the after-throwing advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            // Reached from the before advice, the forward or the after-returning advice. The guard
            // is checked yet again, and a join point is built here only if no earlier site built
            // one, for example when the forward threw while the guard was returning false.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, attrName, Conversions.booleanObject(value));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Rethrows the same Throwable object. Java's precise rethrow allows this under a
            // throws DfException clause because the try block can only throw DfException or
            // unchecked exceptions. A new checked exception in the try body would stop this line
            // from compiling.
            throw throwable;
        }
    }

    /**
     * Traced forward of appendDouble through descriptor ajc$tjp_11, whose signature lists
     * java.lang.String:double. The double is boxed with Conversions.doubleObject only inside the
     * guarded blocks. For example, appendDouble("w", 2.5) records "w" and a Double of 2.5, and
     * nothing is boxed when the guard is false.
     */
    public void appendDouble(String attrName, double value) throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_collection.appendDouble(attrName, value);
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced forward of appendId through descriptor ajc$tjp_12. The IDfId is already an object, so
     * it goes into the join point as is, with no Conversions call. A null id reaches both the
     * advice and m_collection without any check here.
     */
    public void appendId(String attrName, IDfId value) throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, attrName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_collection.appendId(attrName, value);
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, attrName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, attrName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced forward of appendInt through descriptor ajc$tjp_13. The int is boxed with
     * Conversions.intObject at whichever site builds the join point, at most once per call. For
     * example, appendInt("n", 42) records "n" and an Integer of 42.
     */
    public void appendInt(String attrName, int value) throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, attrName, Conversions.intObject(value));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_collection.appendInt(attrName, value);
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, attrName, Conversions.intObject(value));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, attrName, Conversions.intObject(value));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced forward of appendString through descriptor ajc$tjp_14. Both arguments are already
     * objects, so the join point holds attrName and value directly, null or not, and the same
     * references go on to the wrapped collection.
     */
    public void appendString(String attrName, String value) throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, attrName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_collection.appendString(attrName, value);
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, attrName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, attrName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced forward of appendTime through descriptor ajc$tjp_15, whose signature names
     * com.seldevia.fc.common.IDfTime as the second parameter type. The IDfTime reference is
     * recorded and forwarded unchanged.
     */
    public void appendTime(String attrName, IDfTime value) throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, attrName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_collection.appendTime(attrName, value);
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, attrName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, attrName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced forward of appendValue through descriptor ajc$tjp_16. The IDfValue is passed by
     * reference to the advice and to m_collection alike, so the advice and the wrapped collection
     * see the same object.
     */
    public void appendValue(String attrName, IDfValue value) throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, attrName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_collection.appendValue(attrName, value);
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, attrName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, attrName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced read through descriptor ajc$tjp_17, whose join point carries the single argument
     * attrName. The wrapped result is held in value so that it can be both reported and returned.
     * The caller gets the primitive boolean, and the advice gets a boxed copy.
     */
    public boolean getBoolean(String attrName) throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean value = m_collection.getBoolean(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing happens only here, after the forward and under the guard, so a call with
                // the guard false returns the primitive with no boxing. For example, a true result
                // is reported as a Boolean holding true and returned as plain true.
                Object result = Conversions.booleanObject(value);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // A value-returning method leaves either by the return above or by this rethrow, so
            // the catch needs no default value. A caller never sees a made-up result after a
            // failure.
            throw throwable;
        }
    }

    /**
     * Traced read through descriptor ajc$tjp_18. The result is boxed with Conversions.doubleObject
     * only for the advice. For example, a wrapped result of 0.75 is reported as a Double of 0.75
     * and returned as the double 0.75.
     */
    public double getDouble(String attrName) throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            double d = m_collection.getDouble(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.doubleObject(d);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return d;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced read through descriptor ajc$tjp_19. The IDfId is an object, so the very reference the
     * caller receives is what the after-returning advice sees, and a null id passes through to
     * both unchanged.
     */
    public IDfId getId(String attrName) throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Kept in a local before the after-returning block so that the advice reports exactly
            // the object returned below, with no second call to the wrapped collection.
            IDfId id = m_collection.getId(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, joinPoint);
            }
            return id;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced read through descriptor ajc$tjp_20. The int result is boxed with
     * Conversions.intObject for the advice only. For example, getInt("size") returning 7 is
     * reported as an Integer of 7 and returned as 7.
     */
    public int getInt(String attrName) throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int i = m_collection.getInt(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(i);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced read through descriptor ajc$tjp_21. The String result needs no boxing.
     */
    public String getString(String attrName) throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String value = m_collection.getString(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, attrName);
                // The String is handed to the advice directly, without a Conversions call as the
                // primitive getters need, and the same reference is returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced read through descriptor ajc$tjp_22. The IDfTime from the wrapped collection is
     * reported and returned as the same reference.
     */
    public IDfTime getTime(String attrName) throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfTime time = m_collection.getTime(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(time, joinPoint);
            }
            return time;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced read through descriptor ajc$tjp_23. The IDfValue result is not copied, so the advice
     * and the caller share one object.
     */
    public IDfValue getValue(String attrName) throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfValue value = m_collection.getValue(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The wrapped collection that every method forwards to. It is set only by the constructor and
     * never reassigned. The constructor does not check it for null; with null here, each traced
     * call runs its before advice, then fails with a NullPointerException at the forward, which
     * the after-throwing advice reports before it is rethrown.
     */
    private IDfCollection m_collection;

    /**
     * Wraps the collection; the session manager is not used.
     */
    public DfCollectionX(IDfCollection collection, IDfSessionManager notUsed) throws DfException
    {
        // Stores the reference as given. The constructor is described by descriptor ajc$tjp_88,
        // with parameters collection and notUsed, but no advice runs inside it.
        m_collection = collection;
    }

    /**
     * Forwards with no advice regardless of the guard, so advancing the wrapped collection leaves
     * no trace from this class. A DfException from the wrapped call reaches the caller directly.
     */
    public boolean next() throws DfException
    {
        return m_collection.next();
    }

    /**
     * Returns the wrapped collection's typed object directly rather than one wrapped by this
     * class, so calls made on that object never pass through this class's advice.
     */
    public IDfTypedObject getTypedObject() throws DfException
    {
        return m_collection.getTypedObject();
    }

    /**
     * Forwards close with no advice. This class keeps no state of its own to release, so closing
     * is entirely the wrapped collection's job.
     */
    public void close() throws DfException
    {
        m_collection.close();
    }

    /**
     * Declares no checked exception, so it forwards without advice and passes the wrapped state
     * value back unchanged.
     */
    public int getState()
    {
        return m_collection.getState();
    }

    /**
     * Same pass-through as getState, but for the extended state value of the wrapped collection.
     */
    public int getStateEx()
    {
        return m_collection.getStateEx();
    }

    /**
     * Forwards all four arguments unchanged, with no advice. chunkSize is not range-checked here,
     * so zero or a negative size goes to the wrapped collection as it is.
     */
    public java.io.ByteArrayInputStream getBytesBuffer(String attrName, String lengthAttrName, String offsetAttrName, int chunkSize) throws DfException
    {
        return m_collection.getBytesBuffer(attrName, lengthAttrName, offsetAttrName, chunkSize);
    }

    /**
     * The content calls reach a wrapped content collection.
     */
    public java.io.ByteArrayInputStream getCurrentBuffer() throws DfException
    {
        // This cast requires the wrapped collection to also implement IDfContentCollection. The
        // constructor accepts any IDfCollection, so a wrapped object without that interface makes
        // this line throw ClassCastException, which is unchecked and is not reported to the
        // tracing aspect.
        return ((IDfContentCollection) m_collection).getCurrentBuffer();
    }

    /**
     * Same IDfContentCollection cast rule as getCurrentBuffer. The int offset cannot carry values
     * above 2147483647; seekEx takes a long for those.
     */
    public void seek(int offset, int origin) throws DfException
    {
        ((IDfContentCollection) m_collection).seek(offset, origin);
    }

    /**
     * Takes a long offset, so it can pass a value such as 3000000000 that does not fit seek's int.
     * The cast rule is the same as in seek.
     */
    public void seekEx(long offset, int origin) throws DfException
    {
        ((IDfContentCollection) m_collection).seekEx(offset, origin);
    }

    /**
     * Forwards with no advice. A long result has no traced path in this class, unlike getInt and
     * getDouble.
     */
    public long getLong(String attrName) throws DfException
    {
        return m_collection.getLong(attrName);
    }

    /**
     * Forwards attrName and index unchanged with no advice. The index is not checked here, so a
     * negative or too-large index is left to the wrapped collection.
     */
    public long getRepeatingLong(String attrName, int index) throws DfException
    {
        return m_collection.getRepeatingLong(attrName, index);
    }

    /**
     * Returns the wrapped collection's object id directly, with no advice.
     */
    public IDfId getObjectId() throws DfException
    {
        return m_collection.getObjectId();
    }

    /**
     * Returns whatever session the wrapped collection reports. This class keeps no session of its
     * own, so all three session getters below read from the wrapped object.
     */
    public IDfSession getSession()
    {
        return m_collection.getSession();
    }

    /**
     * Pass-through with no advice, like getSession, and it cannot throw a checked exception.
     */
    public IDfSession getOriginalSession()
    {
        return m_collection.getOriginalSession();
    }

    /**
     * Pass-through with no advice, like getSession.
     */
    public IDfSession getObjectSession()
    {
        return m_collection.getObjectSession();
    }

    /**
     * Reads the manager from the wrapped collection. The constructor drops its manager argument,
     * so this returns only what the wrapped object holds, including any value set through
     * setSessionManager below.
     */
    public IDfSessionManager getSessionManager()
    {
        return m_collection.getSessionManager();
    }

    /**
     * Hands the manager to the wrapped collection with no advice. Because this class stores no
     * manager, a later getSessionManager reflects this call only as far as the wrapped collection
     * does.
     */
    public void setSessionManager(IDfSessionManager sessionManager) throws DfException
    {
        m_collection.setSessionManager(sessionManager);
    }
    /**
     * Descriptors for the traced append and single-valued get methods, from appendBoolean at
     * ajc$tjp_10 through getValue at ajc$tjp_23. They are assigned once in ajc$preClinit and
     * shared by all instances.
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



    /**
     * Traced read of one value of a repeating attribute through descriptor ajc$tjp_24. valueIndex
     * is boxed with Conversions.intObject, so getRepeatingBoolean("flags", 2) records "flags" and
     * an Integer of 2. The index is not checked here; whatever the wrapped collection does with a
     * bad index, including any exception, is what the caller sees, after the advice.
     */
    @Override
    public boolean getRepeatingBoolean(String attrName, int valueIndex)
        throws DfException
    {
        // The join point is built lazily once and shared by all advice calls of this invocation
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, attrName, Conversions.intObject(valueIndex));
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = m_collection.getRepeatingBoolean(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only under the guard and after the forward, so the advice sees a Boolean
                // while the caller still gets the primitive.
                Object resultObject = Conversions.booleanObject(result);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced read through descriptor ajc$tjp_25. Two boxings can happen: the index into the join
     * point and the double result for the after-returning advice. For example, index 1 with result
     * 3.5 is reported as Integer 1 and Double 3.5.
     */
    @Override
    public double getRepeatingDouble(String attrName, int valueIndex)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, attrName, Conversions.intObject(valueIndex));
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            double result = m_collection.getRepeatingDouble(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object resultObject = Conversions.doubleObject(result);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced read through descriptor ajc$tjp_26. Only the index needs boxing; the IDfId result
     * goes to the advice and to the caller as the same reference.
     */
    @Override
    public IDfId getRepeatingId(String attrName, int valueIndex)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, attrName, Conversions.intObject(valueIndex));
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfId result = m_collection.getRepeatingId(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced read through descriptor ajc$tjp_27. Both the index and the result are ints, so both
     * are boxed for tracing. For example, index 0 with result 5 is reported as arguments "attr"
     * and Integer 0 and result Integer 5, and 5 is returned.
     */
    @Override
    public int getRepeatingInt(String attrName, int valueIndex)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, attrName, Conversions.intObject(valueIndex));
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result = m_collection.getRepeatingInt(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object resultObject = Conversions.intObject(result);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced read through descriptor ajc$tjp_28. The String result is reported and returned as the
     * same reference, and a null from the wrapped collection passes through.
     */
    @Override
    public String getRepeatingString(String attrName, int valueIndex)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, attrName, Conversions.intObject(valueIndex));
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = m_collection.getRepeatingString(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced read through descriptor ajc$tjp_29. The boxed index is recorded and the IDfTime
     * result is shared between the advice and the caller.
     */
    @Override
    public IDfTime getRepeatingTime(String attrName, int valueIndex)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, attrName, Conversions.intObject(valueIndex));
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfTime result = m_collection.getRepeatingTime(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced read through descriptor ajc$tjp_30, returning the wrapped IDfValue at the given index
     * as the same reference.
     */
    @Override
    public IDfValue getRepeatingValue(String attrName, int valueIndex)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, attrName, Conversions.intObject(valueIndex));
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfValue result = m_collection.getRepeatingValue(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced read through descriptor ajc$tjp_31, whose join point records attrName and separator
     * as two plain objects. The separator is not checked or altered here, so an empty or null
     * separator goes to the wrapped collection as given.
     */
    @Override
    public String getAllRepeatingStrings(String attrName, String separator)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, attrName, separator);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = m_collection.getAllRepeatingStrings(attrName, separator);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, attrName, separator);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, attrName, separator);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced insert through descriptor ajc$tjp_32. This class passes up to two arguments to
     * Factory.makeJP one by one, so three go into an Object[] in parameter order: attrName, the
     * boxed valueIndex and the boxed value. That order must match the attrName:valueIndex:value
     * list in ajc$tjp_32, or the advice would pair names with the wrong values.
     */
    @Override
    public void insertBoolean(String attrName, int valueIndex, boolean value)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)
                    });
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_collection.insertBoolean(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)
                    });
                // A void insert, so the result handed to the advice is the literal null rather
                // than a local.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced insert through descriptor ajc$tjp_33. The array holds attrName, an Integer index and
     * a Double value. For example, insertDouble("r", 0, 1.5) records "r", 0 and 1.5 in that order.
     */
    @Override
    public void insertDouble(String attrName, int valueIndex, double value)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)
                    });
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_collection.insertDouble(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced insert through descriptor ajc$tjp_34. Only valueIndex is boxed; the IDfId takes the
     * third array slot as the same reference passed to the wrapped collection.
     */
    @Override
    public void insertId(String attrName, int valueIndex, IDfId value)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_collection.insertId(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced insert through descriptor ajc$tjp_35. Both ints are boxed separately, so
     * insertInt("k", 2, 9) records "k", Integer 2 and Integer 9. Swapping the two boxings would
     * record the index as the value.
     */
    @Override
    public void insertInt(String attrName, int valueIndex, int value)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_collection.insertInt(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }
    // Static join point descriptors used by the tracing aspect
    private static JoinPoint.StaticPart ajc$tjp_24;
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


    /**
     * Traced insert through descriptor ajc$tjp_36. It builds the same three-element array as the
     * other insert methods, but slot by slot: args[1] holds the boxed valueIndex and args[2] the
     * string, which may be null without any check here.
     */
    @Override
    public void insertString(String attrName, int valueIndex, String value)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    // A new array is filled only at the site that builds the join point, so a call
                    // with the guard false allocates no array at all.
                    Object args[] = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_collection.insertString(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    Object args[] = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    Object args[] = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced insert through descriptor ajc$tjp_37. The array is filled slot by slot as in
     * insertString, with the IDfTime in the last slot.
     */
    @Override
    public void insertTime(String attrName, int valueIndex, IDfTime value)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    Object args[] = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_collection.insertTime(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    Object args[] = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    Object args[] = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced insert through descriptor ajc$tjp_38. Same slot-by-slot array as insertString and
     * insertTime, with the IDfValue last.
     */
    @Override
    public void insertValue(String attrName, int valueIndex, IDfValue value)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    Object args[] = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_collection.insertValue(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    Object args[] = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    Object args[] = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced search through descriptor ajc$tjp_39. The int from the wrapped collection is returned
     * unchanged and boxed for the advice only under the guard. For example, findBoolean("flags",
     * false) returning 3 reports the arguments "flags" and a Boolean holding false, and the result
     * Integer 3.
     */
    @Override
    public int findBoolean(String attrName, boolean value)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this, attrName, Conversions.booleanObject(value));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int i = m_collection.findBoolean(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(i);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this, attrName, Conversions.booleanObject(value));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this, attrName, Conversions.booleanObject(value));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced search through descriptor ajc$tjp_40. The double being searched for is boxed into the
     * join point and passed unchanged to the wrapped collection, which alone decides how values
     * are compared.
     */
    @Override
    public int findDouble(String attrName, double value)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int i = m_collection.findDouble(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(i);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced search through descriptor ajc$tjp_41. The IDfId goes into the join point as is, and
     * the int result is boxed for the after-returning advice.
     */
    @Override
    public int findId(String attrName, IDfId value)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this, attrName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int i = m_collection.findId(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(i);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this, attrName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this, attrName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced search through descriptor ajc$tjp_42. Two ints are boxed for tracing, the searched
     * value in the join point and the found int in the result, so findInt("n", 4) returning 0
     * reports Integer 4 and Integer 0.
     */
    @Override
    public int findInt(String attrName, int value)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this, attrName, Conversions.intObject(value));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int i = m_collection.findInt(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(i);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this, attrName, Conversions.intObject(value));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this, attrName, Conversions.intObject(value));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced search through descriptor ajc$tjp_43. The searched String is recorded as it is, and
     * only the int result is boxed.
     */
    @Override
    public int findString(String attrName, String value)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_43, this, this, attrName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int i = m_collection.findString(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(i);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_43, this, this, attrName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_43, this, this, attrName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced search through descriptor ajc$tjp_44, with the IDfTime recorded by reference and the
     * int result boxed.
     */
    @Override
    public int findTime(String attrName, IDfTime value)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this, attrName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int i = m_collection.findTime(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(i);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this, attrName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this, attrName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced search through descriptor ajc$tjp_45, with the IDfValue recorded by reference and the
     * int result boxed.
     */
    @Override
    public int findValue(String attrName, IDfValue value)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this, attrName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int i = m_collection.findValue(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(i);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this, attrName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this, attrName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced setter through descriptor ajc$tjp_46. Unlike setInt and the other setters further
     * down, it runs the full before, after-returning and after-throwing advice, and it reports
     * null as the result.
     */
    @Override
    public void setBoolean(String attrName, boolean value)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this, attrName, Conversions.booleanObject(value));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_collection.setBoolean(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this, attrName, Conversions.booleanObject(value));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this, attrName, Conversions.booleanObject(value));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced setter through descriptor ajc$tjp_47. The double is boxed into the join point, so
     * setDouble("x", 0.5) records "x" and a Double of 0.5.
     */
    @Override
    public void setDouble(String attrName, double value)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_47, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_collection.setDouble(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_47, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_47, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced setter through descriptor ajc$tjp_48. The IDfId is recorded and forwarded as the same
     * reference, and null is not checked here.
     */
    @Override
    public void setId(String attrName, IDfId value)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_48, this, this, attrName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_collection.setId(attrName, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_48, this, this, attrName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_48, this, this, attrName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }
    /**
     * Descriptors for insertString, insertTime and insertValue, the find methods, and the traced
     * setters setBoolean, setDouble and setId. Like the other descriptor fields, they get their
     * values in ajc$preClinit, not from these declarations.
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


    /**
     * A wrapper for the setInt() method
     ***/
    @Override
    public void setInt(String strAttrName, int nInt)
        throws DfException
    {
        // Forwards with no advice, so unlike setBoolean, setDouble and setId, this setter leaves
        // no trace from this class, and any DfException reaches the caller directly.
        m_collection.setInt(strAttrName, nInt);

    }

    /**
     * A wrapper for the setString() method
     ***/
    @Override
    public void setString(String strAttrName, String sString)
        throws DfException
    {
        // Pass-through with no advice. sString is not checked, so a null string is handled, or
        // rejected, by the wrapped collection alone.
        m_collection.setString(strAttrName, sString);

    }

    /**
     * A wrapper for the setTime() method
     ***/
    @Override
    public void setTime(String strAttrName, IDfTime timeTime)
        throws DfException
    {
        // Pass-through with no advice. The IDfTime reference is forwarded as given.
        m_collection.setTime(strAttrName, timeTime);

    }

    /**
     * A wrapper for the setValue() method
     ***/
    @Override
    public void setValue(String strAttrName, IDfValue value)
        throws DfException
    {
        // Pass-through with no advice. The IDfValue reference is forwarded as given.
        m_collection.setValue(strAttrName, value);

    }

    /**
     * A wrapper for the setRepeatingBoolean() method
     ***/
    @Override
    public void setRepeatingBoolean(String strAttrName, int nValueIdx, boolean bBoolean)
        throws DfException
    {
        // Pass-through with no advice. nValueIdx is not range-checked here, so the wrapped
        // collection decides what happens for an index outside the attribute's values.
        m_collection.setRepeatingBoolean(strAttrName, nValueIdx, bBoolean);

    }

    /**
     * A wrapper for the setRepeatingDouble() method
     ***/
    @Override
    public void setRepeatingDouble(String strAttrName, int nValueIdx, double dblDouble)
        throws DfException
    {
        // Pass-through with no advice. Index and value go through unchanged.
        m_collection.setRepeatingDouble(strAttrName, nValueIdx, dblDouble);

    }

    /**
     * A wrapper for the setRepeatingId() method
     ***/
    @Override
    public void setRepeatingId(String strAttrName, int nValueIdx, IDfId id)
        throws DfException
    {
        // Pass-through with no advice. The IDfId reference and the index go through unchanged.
        m_collection.setRepeatingId(strAttrName, nValueIdx, id);

    }

    /**
     * A wrapper for the setRepeatingInt() method
     ***/
    @Override
    public void setRepeatingInt(String strAttrName, int nValueIdx, int nInt)
        throws DfException
    {
        // Pass-through with no advice. Both ints go through in the order index, then value.
        m_collection.setRepeatingInt(strAttrName, nValueIdx, nInt);

    }

    /**
     * A wrapper for the setRepeatingString() method
     ***/
    @Override
    public void setRepeatingString(String strAttrName, int nValueIdx, String sString)
        throws DfException
    {
        // Pass-through with no advice. A null sString is not checked here.
        m_collection.setRepeatingString(strAttrName, nValueIdx, sString);

    }

    /**
     * A wrapper for the setRepeatingTime() method
     ***/
    @Override
    public void setRepeatingTime(String strAttrName, int nValueIdx, IDfTime timeTime)
        throws DfException
    {
        // Pass-through with no advice for a repeating time value.
        m_collection.setRepeatingTime(strAttrName, nValueIdx, timeTime);

    }

    /**
     * A wrapper for the setRepeatingValue() method
     ***/
    @Override
    public void setRepeatingValue(String strAttrName, int nValueIdx, IDfValue value)
        throws DfException
    {
        // Pass-through with no advice for a repeating IDfValue.
        m_collection.setRepeatingValue(strAttrName, nValueIdx, value);

    }

    /**
     * A wrapper for the getValueCount() method
     ***/
    @Override
    public int getValueCount(String strAttrName)
        throws DfException
    {
        // Untraced, so a loop that calls getValueCount once and then getRepeatingString for each
        // index produces advice for every getRepeatingString call but none for the count.
        return m_collection.getValueCount(strAttrName);

    }

	// Static join points passed to the tracing aspect, one per traced method
	private static JoinPoint.StaticPart ajc$tjp_61;
	private static JoinPoint.StaticPart ajc$tjp_62;
	private static JoinPoint.StaticPart ajc$tjp_63;
	private static JoinPoint.StaticPart ajc$tjp_64;
	private static JoinPoint.StaticPart ajc$tjp_65;
	private static JoinPoint.StaticPart ajc$tjp_66;
	private static JoinPoint.StaticPart ajc$tjp_67;
	private static JoinPoint.StaticPart ajc$tjp_68;
	private static JoinPoint.StaticPart ajc$tjp_69;
	private static JoinPoint.StaticPart ajc$tjp_70;
	private static JoinPoint.StaticPart ajc$tjp_71;
	private static JoinPoint.StaticPart ajc$tjp_72;
	private static JoinPoint.StaticPart ajc$tjp_73;
	private static JoinPoint.StaticPart ajc$tjp_74;

	/**
	 * Traced through descriptor ajc$tjp_61, with the same before, after-returning and
	 * after-throwing flow as the earlier traced methods. The lazy build is folded into a
	 * conditional expression, where joinPoint == null ? (joinPoint = makeJP(...)) : joinPoint
	 * assigns and passes the join point in one step. dump takes no arguments, so the join point
	 * carries only this, as both this and target.
	 */
	@Override
	public String dump()
		throws DfException
	{
		org.aspectj.lang.JoinPoint joinPoint = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_61, this, this)) : joinPoint);
			}
			String result = m_collection.dump();
			// A second local naming the same String, used for the after-returning advice; the
			// value reported and the value returned are one object.
			String returnValue = result;
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_61, this, this)) : joinPoint);
			}
			return result;
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_61, this, this)) : joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Traced through descriptor ajc$tjp_62. The after-returning advice and the caller receive the
	 * same Enumeration object, so the enumeration's position is shared between them.
	 */
	@Override
	public Enumeration enumAttrs()
		throws DfException
	{
		org.aspectj.lang.JoinPoint joinPoint = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_62, this, this)) : joinPoint);
			}
			Enumeration enumeration = m_collection.enumAttrs();
			Enumeration returnValue = enumeration;
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_62, this, this)) : joinPoint);
			}
			return enumeration;
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_62, this, this)) : joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Traced lookup through descriptor ajc$tjp_63. The join point records attrName, and the int
	 * index from the wrapped collection is boxed for the advice and returned unchanged.
	 */
	@Override
	public int findAttrIndex(String attrName)
		throws DfException
	{
		org.aspectj.lang.JoinPoint joinPoint = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_63, this, this, attrName)) : joinPoint);
			}
			int attrIndex = m_collection.findAttrIndex(attrName);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				// Boxed inside the guard, so when the guard is false the int goes straight back to
				// the caller with no boxing.
				Object boxed = Conversions.intObject(attrIndex);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_63, this, this, attrName)) : joinPoint);
			}
			return attrIndex;
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_63, this, this, attrName)) : joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Traced through descriptor ajc$tjp_64. The int attrIndex is boxed with Conversions.intObject
	 * as the join point's only argument. For example, getAttr(2) records Integer 2 and reports the
	 * returned IDfAttr by reference.
	 */
	@Override
	public IDfAttr getAttr(int attrIndex)
		throws DfException
	{
		org.aspectj.lang.JoinPoint joinPoint = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_64, this, this, Conversions.intObject(attrIndex))) : joinPoint);
			}
			IDfAttr attr = m_collection.getAttr(attrIndex);
			IDfAttr returnValue = attr;
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_64, this, this, Conversions.intObject(attrIndex))) : joinPoint);
			}
			return attr;
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_64, this, this, Conversions.intObject(attrIndex))) : joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Traced through descriptor ajc$tjp_65. It takes no arguments, and the int count is boxed only
	 * for the after-returning advice.
	 */
	@Override
	public int getAttrCount()
		throws DfException
	{
		org.aspectj.lang.JoinPoint joinPoint = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_65, this, this)) : joinPoint);
			}
			int attrCount = m_collection.getAttrCount();
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				Object boxed = Conversions.intObject(attrCount);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_65, this, this)) : joinPoint);
			}
			return attrCount;
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_65, this, this)) : joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Traced through descriptor ajc$tjp_66. The data type is returned as the wrapped collection's
	 * int, without any mapping or check here.
	 */
	@Override
	public int getAttrDataType(String attrName)
		throws DfException
	{
		org.aspectj.lang.JoinPoint joinPoint = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_66, this, this, attrName)) : joinPoint);
			}
			int dataType = m_collection.getAttrDataType(attrName);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				Object boxed = Conversions.intObject(dataType);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_66, this, this, attrName)) : joinPoint);
			}
			return dataType;
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_66, this, this, attrName)) : joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Traced through descriptor ajc$tjp_67. The boolean answer is boxed for the advice and
	 * returned as the primitive.
	 */
	@Override
	public boolean hasAttr(String attrName)
		throws DfException
	{
		org.aspectj.lang.JoinPoint joinPoint = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_67, this, this, attrName)) : joinPoint);
			}
			boolean result = m_collection.hasAttr(attrName);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				Object boxed = Conversions.booleanObject(result);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_67, this, this, attrName)) : joinPoint);
			}
			return result;
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_67, this, this, attrName)) : joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Traced through descriptor ajc$tjp_68, with the same boxing of the boolean answer as hasAttr.
	 */
	@Override
	public boolean isAttrRepeating(String attrName)
		throws DfException
	{
		org.aspectj.lang.JoinPoint joinPoint = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_68, this, this, attrName)) : joinPoint);
			}
			boolean result = m_collection.isAttrRepeating(attrName);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				Object boxed = Conversions.booleanObject(result);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_68, this, this, attrName)) : joinPoint);
			}
			return result;
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_68, this, this, attrName)) : joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Traced through descriptor ajc$tjp_69. The join point records attrName and the boxed
	 * valueIndex, and the index is not checked here.
	 */
	@Override
	public void remove(String attrName, int valueIndex)
		throws DfException
	{
		org.aspectj.lang.JoinPoint joinPoint = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_69, this, this, attrName, Conversions.intObject(valueIndex))) : joinPoint);
			}
			m_collection.remove(attrName, valueIndex);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				// A void method, so null is the reported result. Even when the join point is first
				// built at this site, it records the arguments of this call.
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_69, this, this, attrName, Conversions.intObject(valueIndex))) : joinPoint);
			}
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_69, this, this, attrName, Conversions.intObject(valueIndex))) : joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Traced through descriptor ajc$tjp_70. The only recorded argument is attrName.
	 */
	@Override
	public void removeAll(String attrName)
		throws DfException
	{
		org.aspectj.lang.JoinPoint joinPoint = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_70, this, this, attrName)) : joinPoint);
			}
			m_collection.removeAll(attrName);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_70, this, this, attrName)) : joinPoint);
			}
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_70, this, this, attrName)) : joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Traced through descriptor ajc$tjp_71. Like remove, it records attrName and the boxed
	 * valueIndex and reports null on return.
	 */
	@Override
	public void truncate(String attrName, int valueIndex)
		throws DfException
	{
		org.aspectj.lang.JoinPoint joinPoint = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_71, this, this, attrName, Conversions.intObject(valueIndex))) : joinPoint);
			}
			m_collection.truncate(attrName, valueIndex);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_71, this, this, attrName, Conversions.intObject(valueIndex))) : joinPoint);
			}
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_71, this, this, attrName, Conversions.intObject(valueIndex))) : joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Traced through descriptor ajc$tjp_72. The boolean from the wrapped collection is boxed for
	 * the advice and returned unchanged.
	 */
	@Override
	public boolean isNull(String attrName)
		throws DfException
	{
		org.aspectj.lang.JoinPoint joinPoint = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_72, this, this, attrName)) : joinPoint);
			}
			boolean result = m_collection.isNull(attrName);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				Object boxed = Conversions.booleanObject(result);
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_72, this, this, attrName)) : joinPoint);
			}
			return result;
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_72, this, this, attrName)) : joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Traced through descriptor ajc$tjp_73, so clearing a value is traced even though setInt and
	 * setString are not.
	 */
	@Override
	public void setNull(String attrName)
		throws DfException
	{
		org.aspectj.lang.JoinPoint joinPoint = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_73, this, this, attrName)) : joinPoint);
			}
			m_collection.setNull(attrName);
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_73, this, this, attrName)) : joinPoint);
			}
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_73, this, this, attrName)) : joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Traced through descriptor ajc$tjp_74. The int index is boxed as the only argument; for
	 * example, getValueAt(0) records Integer 0.
	 */
	@Override
	public IDfValue getValueAt(int index)
		throws DfException
	{
		org.aspectj.lang.JoinPoint joinPoint = null;
		try
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_74, this, this, Conversions.intObject(index))) : joinPoint);
			}
			// The IDfValue is not copied; the advice and the caller share this reference.
			IDfValue value = m_collection.getValueAt(index);
			IDfValue returnValue = value;
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_74, this, this, Conversions.intObject(index))) : joinPoint);
			}
			return value;
		}
		catch (Throwable throwable)
		{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_74, this, this, Conversions.intObject(index))) : joinPoint);
			}
			throw throwable;
		}
	}

  /**
   * Descriptors for close, next, getTypedObject, getState, getStateEx, getBytesBuffer, the three
   * session getters, getObjectId, setInt through getValueCount, and setSessionManager. All of them
   * are filled in ajc$preClinit like the others.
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
  private static JoinPoint.StaticPart ajc$tjp_49;
  private static JoinPoint.StaticPart ajc$tjp_50;
  private static JoinPoint.StaticPart ajc$tjp_51;
  private static JoinPoint.StaticPart ajc$tjp_52;
  private static JoinPoint.StaticPart ajc$tjp_53;
  private static JoinPoint.StaticPart ajc$tjp_54;
  private static JoinPoint.StaticPart ajc$tjp_55;
  private static JoinPoint.StaticPart ajc$tjp_56;
  private static JoinPoint.StaticPart ajc$tjp_57;
  private static JoinPoint.StaticPart ajc$tjp_58;
  private static JoinPoint.StaticPart ajc$tjp_59;
  private static JoinPoint.StaticPart ajc$tjp_60;
  private static JoinPoint.StaticPart ajc$tjp_75;
  
  // Builds the static join point descriptors for every traced method and the constructor.
  private static void ajc$preClinit()
  {
    // One Factory, bound to this class and a source file name, creates every descriptor below.
    // Each makeSJP call pairs a kind, "method-execution" for the methods or "initialization" for
    // the constructor, with a signature.
    Factory factory = new Factory("DfCollectionX.java", DfCollectionX.class);
    // Each makeMethodSig call takes, in order, modifiers, method name, declaring type,
    // colon-separated parameter types, colon-separated parameter names, exception types and return
    // type. The type and name lists must have the same number of entries, as in
    // "java.lang.String:boolean" with "attrName:value".
    ajc$tjp_0 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "close", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "void"), 35);
    // The assignments run in the string order of the field indexes, 0, 1, 10, 11 and so on, not in
    // numeric order. The order has no effect because each assignment stands alone and all of them
    // finish before the class can be used.
    ajc$tjp_1 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "next", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "boolean"), 40);
    // The index in the field name ties a method to its signature: appendBoolean passes ajc$tjp_10
    // to Factory.makeJP. Renaming a method or changing its parameters means changing the matching
    // entry here, or the advice will describe the wrong method.
    ajc$tjp_10 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendBoolean", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 85);
    // The double parameter type here matches the Conversions.doubleObject(value) argument that
    // appendDouble records.
    ajc$tjp_11 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendDouble", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 90);
    // A parameter type that is an interface is written fully qualified, as
    // com.seldevia.fc.common.IDfId here. Every type string in these signatures is fully
    // qualified.
    ajc$tjp_12 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendId", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
        "com.seldevia.fc.common.DfException", "void"), 95);
    // The int type here matches the Conversions.intObject(value) argument recorded by appendInt.
    ajc$tjp_13 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendInt", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 100);
    ajc$tjp_14 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendString", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:java.lang.String", "attrName:value", "com.seldevia.fc.common.DfException", "void"),
      105);
    ajc$tjp_15 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendTime", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
        "com.seldevia.fc.common.DfException", "void"), 110);
    ajc$tjp_16 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "appendValue", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
        "com.seldevia.fc.common.DfException", "void"), 115);
    // A one-parameter signature has one type and one name with no colon, matching the single
    // attrName argument that getBoolean passes to Factory.makeJP.
    ajc$tjp_17 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBoolean", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "boolean"), 120);
    ajc$tjp_18 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDouble", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "double"), 125);
    ajc$tjp_19 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getId", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 130);
    // The return type names com.seldevia.fc.client.IDfTypedObject, the interface that
    // getTypedObject declares.
    ajc$tjp_2 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTypedObject", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 45);
    ajc$tjp_20 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getInt", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "int"), 135);
    ajc$tjp_21 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getString", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "java.lang.String"), 140);
    ajc$tjp_22 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTime", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 145);
    ajc$tjp_23 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValue", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfValue"), 150);
    // The repeating getters list the index as an int named valueIndex, matching the
    // Conversions.intObject(valueIndex) argument that getRepeatingBoolean and the other repeating
    // getters record.
    ajc$tjp_24 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingBoolean", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "boolean"), 155);
    ajc$tjp_25 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingDouble", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "double"), 160);
    ajc$tjp_26 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingId", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfId"), 165);
    ajc$tjp_27 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingInt", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "int"), 170);
    ajc$tjp_28 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingString", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException",
        "java.lang.String"), 175);
    ajc$tjp_29 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingTime", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfTime"), 180);
    ajc$tjp_3 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getState", "com.seldevia.fc.client.DfCollectionX", "", "", "", "int"), 50);
    ajc$tjp_30 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingValue", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException",
        "com.seldevia.fc.common.IDfValue"), 185);
    // Two String parameters, attrName and separator, in the same order as the two arguments that
    // getAllRepeatingStrings passes to Factory.makeJP.
    ajc$tjp_31 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAllRepeatingStrings", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:java.lang.String", "attrName:separator", "com.seldevia.fc.common.DfException",
        "java.lang.String"), 190);
    // Three parameters, in the same order as the Object[] that insertBoolean builds: attrName,
    // valueIndex and value.
    ajc$tjp_32 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertBoolean", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:boolean", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
        "void"), 195);
    ajc$tjp_33 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertDouble", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:double", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
        "void"), 200);
    ajc$tjp_34 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertId", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:com.seldevia.fc.common.IDfId", "attrName:valueIndex:value",
        "com.seldevia.fc.common.DfException", "void"), 205);
    ajc$tjp_35 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertInt", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:int", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"),
      210);
    ajc$tjp_36 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertString", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:java.lang.String", "attrName:valueIndex:value",
        "com.seldevia.fc.common.DfException", "void"), 215);
    ajc$tjp_37 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertTime", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:com.seldevia.fc.common.IDfTime", "attrName:valueIndex:value",
        "com.seldevia.fc.common.DfException", "void"), 220);
    ajc$tjp_38 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "insertValue", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:com.seldevia.fc.common.IDfValue", "attrName:valueIndex:value",
        "com.seldevia.fc.common.DfException", "void"), 225);
    // The search methods declare int as their return type, matching the boxed int each one reports
    // as its result.
    ajc$tjp_39 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findBoolean", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 230);
    ajc$tjp_4 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStateEx", "com.seldevia.fc.client.DfCollectionX", "", "", "", "int"),
      55);
    ajc$tjp_40 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findDouble", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 235);
    ajc$tjp_41 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findId", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
        "com.seldevia.fc.common.DfException", "int"), 240);
    ajc$tjp_42 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findInt", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int",
        "attrName:value", "com.seldevia.fc.common.DfException", "int"), 245);
    ajc$tjp_43 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findString", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:java.lang.String", "attrName:value", "com.seldevia.fc.common.DfException", "int"),
      250);
    ajc$tjp_44 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findTime", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
        "com.seldevia.fc.common.DfException", "int"), 255);
    ajc$tjp_45 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findValue", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
        "com.seldevia.fc.common.DfException", "int"), 260);
    ajc$tjp_46 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setBoolean", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 265);
    ajc$tjp_47 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setDouble", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 270);
    ajc$tjp_48 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setId", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
        "com.seldevia.fc.common.DfException", "void"), 275);
    ajc$tjp_49 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setInt", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int",
        "attrName:value", "com.seldevia.fc.common.DfException", "void"), 280);
    // Records four parameter types, three Strings and an int, matching getBytesBuffer's declared
    // parameter types.
    ajc$tjp_5 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBytesBuffer", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:java.lang.String:java.lang.String:int", "cmd:buf:buflen:length",
        "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 60);
    ajc$tjp_50 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setString", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:java.lang.String", "attrName:value", "com.seldevia.fc.common.DfException", "void"),
      285);
    ajc$tjp_51 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setTime", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
        "com.seldevia.fc.common.DfException", "void"), 290);
    ajc$tjp_52 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setValue", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
        "com.seldevia.fc.common.DfException", "void"), 295);
    ajc$tjp_53 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingBoolean", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:boolean", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
        "void"), 300);
    ajc$tjp_54 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingDouble", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:double", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
        "void"), 305);
    ajc$tjp_55 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingId", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:com.seldevia.fc.common.IDfId", "attrName:valueIndex:value",
        "com.seldevia.fc.common.DfException", "void"), 310);
    ajc$tjp_56 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingInt", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:int", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"),
      315);
    ajc$tjp_57 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingString", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:java.lang.String", "attrName:valueIndex:value",
        "com.seldevia.fc.common.DfException", "void"), 320);
    ajc$tjp_58 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingTime", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:com.seldevia.fc.common.IDfTime", "attrName:valueIndex:value",
        "com.seldevia.fc.common.DfException", "void"), 325);
    ajc$tjp_59 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRepeatingValue", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int:com.seldevia.fc.common.IDfValue", "attrName:valueIndex:value",
        "com.seldevia.fc.common.DfException", "void"), 330);
    ajc$tjp_6 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSession", "com.seldevia.fc.client.DfCollectionX", "", "", "",
        "com.seldevia.fc.client.IDfSession"), 65);
    ajc$tjp_60 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValueCount", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 335);
    // From here through ajc$tjp_74, the descriptors follow the order of the methods dump through
    // getValueAt in the class body.
    ajc$tjp_61 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "dump", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "java.lang.String"), 340);
    ajc$tjp_62 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "enumAttrs", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "java.util.Enumeration"), 345);
    ajc$tjp_63 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "findAttrIndex", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 350);
    // getAttr's single parameter is recorded as int attrIndex, matching the
    // Conversions.intObject(attrIndex) argument of its join point.
    ajc$tjp_64 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAttr", "com.seldevia.fc.client.DfCollectionX", "int", "attrIndex",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfAttr"), 355);
    ajc$tjp_65 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAttrCount", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "int"), 360);
    ajc$tjp_66 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAttrDataType", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 365);
    ajc$tjp_67 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "hasAttr", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "boolean"), 370);
    ajc$tjp_68 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isAttrRepeating", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"), 375);
    // remove and truncate share the parameter shape java.lang.String:int, named
    // attrName:valueIndex.
    ajc$tjp_69 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "remove", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int",
        "attrName:valueIndex", "com.seldevia.fc.common.DfException", "void"), 380);
    ajc$tjp_7 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectSession", "com.seldevia.fc.client.DfCollectionX", "", "", "",
        "com.seldevia.fc.client.IDfSession"), 70);
    ajc$tjp_70 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "removeAll", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "void"), 385);
    ajc$tjp_71 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "truncate", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int",
        "attrName:valueIndex", "com.seldevia.fc.common.DfException", "void"), 390);
    ajc$tjp_72 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isNull", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "boolean"), 395);
    ajc$tjp_73 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setNull", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "void"), 400);
    ajc$tjp_74 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValueAt", "com.seldevia.fc.client.DfCollectionX", "int", "index",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfValue"), 405);
    // setSessionManager records its parameter type as com.seldevia.fc.client.IDfSessionManager
    // with the name sessMgr. It declares DfException even though it returns void.
    ajc$tjp_75 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionManager", "com.seldevia.fc.client.DfCollectionX",
        "com.seldevia.fc.client.IDfSessionManager", "sessMgr", "com.seldevia.fc.common.DfException", "void"),
      410);
    // ajc$tjp_76 through ajc$tjp_88 are assigned here although their fields are declared at the
    // end of the class. A static method may refer to a static field declared later in the text,
    // and the values stay because that declaration has no initializer.
    ajc$tjp_76 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionManager", "com.seldevia.fc.client.DfCollectionX", "", "", "",
        "com.seldevia.fc.client.IDfSessionManager"), 415);
    ajc$tjp_77 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLong", "com.seldevia.fc.client.DfCollectionX", "java.lang.String",
        "attrName", "com.seldevia.fc.common.DfException", "long"), 420);
    ajc$tjp_78 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRepeatingLong", "com.seldevia.fc.client.DfCollectionX",
        "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "long"), 425);
    ajc$tjp_79 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCurrentBuffer", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 430);
    ajc$tjp_8 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getOriginalSession", "com.seldevia.fc.client.DfCollectionX", "", "", "",
        "com.seldevia.fc.client.IDfSession"), 75);
    // The "int:int" list matches seek's int offset and int origin.
    ajc$tjp_80 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "seek", "com.seldevia.fc.client.DfCollectionX", "int:int", "position:root",
        "com.seldevia.fc.common.DfException", "void"), 438);
    // The "long:int" list matches seekEx's long offset and int origin.
    ajc$tjp_81 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "seekEx", "com.seldevia.fc.client.DfCollectionX", "long:int",
        "position:root", "com.seldevia.fc.common.DfException", "void"), 446);
    ajc$tjp_82 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBufferSize", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "int"), 454);
    ajc$tjp_83 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCurrentLength", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "int"), 462);
    ajc$tjp_84 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getContentSize", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "int"), 470);
    ajc$tjp_85 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFullContentSize", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "long"), 478);
    ajc$tjp_86 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isSeekable", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "boolean"), 486);
    ajc$tjp_87 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBytePosition", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "long"), 494);
    // The only descriptor of kind "initialization". It is made with makeConstructorSig, which
    // takes no method name and no return type, and it records the constructor's two parameter
    // types, IDfCollection and IDfSessionManager.
    ajc$tjp_88 = factory.makeSJP("initialization",
      factory.makeConstructorSig("1", "com.seldevia.fc.client.DfCollectionX",
        "com.seldevia.fc.client.IDfCollection:com.seldevia.fc.client.IDfSessionManager",
        "collection:notUsed", "com.seldevia.fc.common.DfException"), 30);
    // The getObjectId descriptor, which declares com.seldevia.fc.common.IDfId as its return type.
    ajc$tjp_9 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectId", "com.seldevia.fc.client.DfCollectionX", "", "",
        "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 80);
      }

    /**
     * Declared after both the static block and ajc$preClinit. With no initializer here, Java keeps
     * the values set during class initialization. Adding an initializer such as = null to these
     * thirteen declarators would reset them right after ajc$preClinit set them.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_76, ajc$tjp_77, ajc$tjp_78, ajc$tjp_79, ajc$tjp_80, ajc$tjp_81, ajc$tjp_82, ajc$tjp_83, ajc$tjp_84, ajc$tjp_85, ajc$tjp_86, ajc$tjp_87, ajc$tjp_88;
}
