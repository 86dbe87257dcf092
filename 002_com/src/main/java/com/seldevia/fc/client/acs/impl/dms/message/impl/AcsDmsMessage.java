/*
 * Holds one message record: a type, creation and expiration dates, a priority, a list of
 * destinations, a body, a version, a name, an object id, a content size and a result. A new
 * instance stamps its creation date with the current time, derives its expiration from that date,
 * starts at LOW priority and version "1.0", and has an empty destination list. Dates and the
 * destination list are copied on the way in and on the way out, so callers never hold the
 * instance's own Date or List objects. The constructor and every getter and setter run their body
 * inside one tracing wrapper, which calls TracingAspect before the body, after a normal return and
 * after a throw; toString runs outside it.
 */
package com.seldevia.fc.client.acs.impl.dms.message.impl;

import com.seldevia.fc.client.acs.impl.common.util.AcsStringUtil;
import com.seldevia.fc.client.acs.impl.dms.message.AcsDmsMessagePriorities;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessagePriority;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageResult;
import com.seldevia.fc.client.acs.internal.IAcsDmsMessageType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private, so instances can be created only from inside this package and are used
 * elsewhere through IAcsDmsMessage. No method here is synchronized; each field is read or written
 * with a plain access.
 */
class AcsDmsMessage
        implements IAcsDmsMessage
{

    /**
     * Holds the same text the constructor writes into m_version. The constructor uses the literal
     * rather than this constant, so changing one leaves the other as it was.
     */
    private static final String VERSION = "1.0";
    private static final long DELTA = 0x240c8400L;

    /**
     * Class initialization fills every ajc$tjp_ static part before any instance can be built, and
     * the constructor's tracing needs them. Static initializers run in text order, so the ajc$tjp_
     * fields further down must stay without initializers of their own. An initializer there would
     * run after this block and overwrite what ajc$preClinit stored.
     */
    static
    {
        ajc$preClinit();
    }

    AcsDmsMessage()
    {
        // joinPoint starts null and is built at most once per call, by whichever tracing step
        // first finds the flag on. Later steps reuse it, so the before advice and the after advice
        // of one call receive the same JoinPoint object. All three places that can build it pass
        // ajc$tjp_0, so the description is identical whichever place builds it.
        JoinPoint joinPoint = null;
        try
        {
            // The tracing flag is checked again at each step rather than once per call, so which
            // advice runs depends on the flag's value at that moment.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_0, this, this);
                // The before advice runs before any field is assigned, so it sees an instance
                // whose fields still hold their defaults: null references and a zero content size.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The creation date must be set first. setTimeToLive on the next line adds to
            // m_creationDate and would throw NullPointerException if that field were still null.
            m_creationDate = new Date();
            // The default lifetime is 604800000 milliseconds, which is seven days, so expiration
            // starts as creation plus seven days. This goes through the traced setTimeToLive and
            // from there the traced setExpirationDate, so with tracing on those calls report their
            // own before and after events, nested inside this constructor's events.
            setTimeToLive(604800000L);
            // LOW is only the starting value. setPriority can replace it with any priority,
            // including null.
            m_priority = AcsDmsMessagePriorities.LOW;
            m_version = "1.0";
            // The list starts empty rather than null. getDestinations copies this list and
            // toString prints it, and both rely on it existing from the start.
            m_destinations = new ArrayList();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_0, this, this);
                // This point is reached only if every step above returned normally. A constructor
                // has no result, so the after-returning advice receives no value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            // Any exception from the body or from the before advice lands here, is passed to the
            // after-throwing advice, and is then rethrown as is, not wrapped, so the caller sees
            // the original failure. If the after-throwing advice itself throws, that new exception
            // replaces the original.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the stored type reference itself. It is null until setType is called.
     */
    public IAcsDmsMessageType getType()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IAcsDmsMessageType acsdmsmessagetype;
            // The value is held in two locals: one goes to the after-returning advice and the
            // other is returned. For this reference type both name the same object, so the advice
            // sees exactly what the caller gets.
            IAcsDmsMessageType acsdmsmessagetype1 = acsdmsmessagetype = m_type;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsdmsmessagetype1, joinPoint);
            }
            return acsdmsmessagetype;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds a new Date with the same millisecond value on each call. A caller that changes the
     * returned object leaves m_creationDate untouched, and so also the base that setTimeToLive
     * measures from.
     */
    public Date getCreationDate()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            Date date;
            // m_creationDate is assigned only in the constructor and has no setter, so it is never
            // null here and never changes after construction.
            Date date1 = date = new Date(m_creationDate.getTime());
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(date1, joinPoint);
            }
            return date;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public Date getExpirationDate()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            Date date;
            // m_expirationDate is non-null after construction, because setExpirationDate either
            // stores a copy or throws before assigning. A copy is returned so that callers can
            // move the expiry only through a setter.
            Date date1 = date = new Date(m_expirationDate.getTime());
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(date1, joinPoint);
            }
            return date;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the priority object itself, not a copy. It is LOW until setPriority changes it, and
     * null if null was set.
     */
    public IAcsDmsMessagePriority getPriority()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IAcsDmsMessagePriority acsdmsmessagepriority;
            IAcsDmsMessagePriority acsdmsmessagepriority1 = acsdmsmessagepriority = m_priority;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsdmsmessagepriority1, joinPoint);
            }
            return acsdmsmessagepriority;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Every name stored is either null or at most 100 characters long, because setName is the only
     * method that writes m_name and it rejects longer names.
     */
    public String getName()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_5, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String name;
            String result = name = m_name;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_5, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return name;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_5, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns whatever setObjectId stored, with no check applied. The value is null until
     * setObjectId is called.
     */
    public String getObjectId()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_6, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String objectId;
            String result = objectId = m_objectId;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_6, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return objectId;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_6, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns zero until setContentSize is called, since the field is a primitive long that has no
     * initializer.
     */
    public long getContentSize()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_7, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            long contentSize;
            long result = contentSize = m_contentSize;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The advice takes an Object, so the primitive result is boxed with
                // Conversions.longObject. The boxing happens only inside the tracing branch, so an
                // untraced call does no boxing.
                Object boxed = Conversions.longObject(result);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_7, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return contentSize;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_7, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Each call returns a fresh ArrayList holding the same destination objects in the same order.
     * Adding to or removing from the returned list does not change the message. The elements
     * themselves are shared, so changes made to a destination object also show up through this
     * message.
     */
    public List<IAcsDmsMessageDestination> getDestinations()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_8, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ArrayList destinations;
            // m_destinations is never null: the constructor starts it empty and setDestinations
            // turns null into an empty list. The copy constructor therefore never receives a null
            // source here.
            ArrayList result = destinations = new ArrayList(m_destinations);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_8, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return destinations;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_8, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the stored body reference. No copy is needed, because a String cannot be changed;
     * the value is null until setBody is called.
     */
    public String getBody()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_9, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String body;
            String result = body = m_body;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_9, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return body;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_9, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the stored result object itself, not a copy. It is null until setResult is called.
     */
    public IAcsDmsMessageResult getResult()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_10, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IAcsDmsMessageResult acsdmsmessageresult;
            IAcsDmsMessageResult acsdmsmessageresult1 = acsdmsmessageresult = m_result;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_10, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsdmsmessageresult1, joinPoint);
            }
            return acsdmsmessageresult;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_10, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The value is always "1.0" here: the constructor sets it and no method in this class writes
     * it again.
     */
    public String getVersion()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_11, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String version;
            String result = version = m_version;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_11, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return version;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_11, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public void setType(IAcsDmsMessageType type)
    {
        // The argument is held in a local that feeds each makeJP call below. Whichever tracing
        // step builds the join point, it therefore carries the value the caller passed.
        IAcsDmsMessageType acsdmsmessagetype = type;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_12, this, this, acsdmsmessagetype);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stored as given. Null is accepted, and toString then shows the type as null.
            m_type = type;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_12, this, this, acsdmsmessagetype);
                // A setter returns nothing, so null is passed as the returned value to the
                // after-returning advice. The same holds in every setter below.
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
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_12, this, this, acsdmsmessagetype);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores a copy of the given date, so later changes to the caller's Date object do not move
     * this message's expiry. The date is not compared with the creation date, so an expiry that is
     * already past, or earlier than creation, is accepted.
     */
    public void setExpirationDate(Date expirationDate)
    {
        Date expirationDateArg = expirationDate;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_13, this, this, expirationDateArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null argument throws NullPointerException at getTime before the field is written.
            // The old expiration then stays, and the failure still reaches the after-throwing
            // advice before it is rethrown.
            m_expirationDate = new Date(expirationDate.getTime());
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_13, this, this, expirationDateArg);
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
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_13, this, this, expirationDateArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Sets the expiration to the creation date plus timeToLive milliseconds. The base is the
     * creation date, not the current time. Example: a message created at 1,000 ms and given a time
     * to live of 500 expires at 1,500 ms, however late the call is made.
     */
    public void setTimeToLive(long timeToLive)
    {
        long timeToLiveArg = timeToLive;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Join point arguments are Objects, so the long argument is boxed with
                // Conversions.longObject. This happens only when a join point is actually built.
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_14, this, this, Conversions.longObject(timeToLiveArg));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The sum is plain long arithmetic with no range check. A time to live of zero makes
            // expiration equal to creation, and a negative value puts expiration before creation.
            Date date = new Date(m_creationDate.getTime() + timeToLive);
            // This goes through setExpirationDate rather than writing the field directly, so the
            // stored date is again a fresh copy. With tracing on, that call is also reported as
            // its own nested event.
            setExpirationDate(date);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_14, this, this, Conversions.longObject(timeToLiveArg));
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
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_14, this, this, Conversions.longObject(timeToLiveArg));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public void setPriority(IAcsDmsMessagePriority priority)
    {
        IAcsDmsMessagePriority acsdmsmessagepriority = priority;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_15, this, this, acsdmsmessagepriority);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stored without a null check. After setPriority(null), getPriority returns null and
            // toString prints priority=null in place of LOW.
            m_priority = priority;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_15, this, this, acsdmsmessagepriority);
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
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_15, this, this, acsdmsmessagepriority);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public void setName(String name)
            throws DfException
    {
        String nameArg = name;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_16, this, this, nameArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Null and names of up to 100 characters are accepted. A length of 101 or more throws
            // DfException with the message key and the rejected name as its argument, and m_name
            // keeps its earlier value. Example: a 100-character name is stored, and a
            // 101-character name is refused. length counts UTF-16 char units, so a name containing
            // characters outside the Basic Multilingual Plane reaches the limit with fewer visible
            // characters.
            if(name != null && name.length() > 100)
                throw new DfException("DFC_ACS_DMS_MESSAGE_WRONG_NAME", new Object[] {
                        name
                });
            m_name = name;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_16, this, this, nameArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            // The DfException thrown above passes through here like any other failure: the
            // after-throwing advice receives it, and then it is rethrown to the caller unchanged.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_16, this, this, nameArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public void setObjectId(String objectId)
    {
        String objectIdArg = objectId;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_17, this, this, objectIdArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // No validation is done. Any string, whether empty, null or of any length, is stored
            // as given.
            m_objectId = objectId;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_17, this, this, objectIdArg);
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
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_17, this, this, objectIdArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public void setContentSize(long contentSize)
    {
        long contentSizeArg = contentSize;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_18, this, this, Conversions.longObject(contentSizeArg));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Any long is accepted, zero and negative values included. The value is not tied to
            // m_body: changing the body leaves it as it was.
            m_contentSize = contentSize;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_18, this, this, Conversions.longObject(contentSizeArg));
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
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_18, this, this, Conversions.longObject(contentSizeArg));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public void setDestinations(List<IAcsDmsMessageDestination> destinations)
    {
        List destinationsArg = destinations;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_19, this, this, destinationsArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Copies the caller's list, so later changes to that list do not reach the message.
            // Null becomes an empty list, so m_destinations stays non-null for getDestinations and
            // toString. The copy keeps the order of the elements and any duplicates.
            m_destinations = destinations == null ? new ArrayList() : new ArrayList(destinations);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_19, this, this, destinationsArg);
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
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_19, this, this, destinationsArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public void setBody(String body)
    {
        String bodyArg = body;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_20, this, this, bodyArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stored as given, with null kept as null. toString passes it through AcsStringUtil
            // with the label "body".
            m_body = body;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_20, this, this, bodyArg);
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
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_20, this, this, bodyArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public void setResult(IAcsDmsMessageResult result)
    {
        // As in the other setters, this local feeds makeJP, so the traced join point carries the
        // value passed in even though only result is assigned below.
        IAcsDmsMessageResult acsdmsmessageresult = result;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_21, this, this, acsdmsmessageresult);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stored as given. Null is accepted, and toString then shows the result as null.
            m_result = result;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_21, this, this, acsdmsmessageresult);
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
                    joinPoint = Factory.makeJP(AcsDmsMessage.ajc$tjp_21, this, this, acsdmsmessageresult);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Dates, priority, content size and the destination list are appended directly, using their
     * own string forms. The type name, body, version, name, object id and result text each go
     * through AcsStringUtil.toString with a label.
     */
    public String toString()
    {
        // A type or result that is still null is passed on as null rather than dereferenced.
        // Unlike the accessors, this method is not traced.
        return (new StringBuilder()).append("AcsDmsMessage{").append(AcsStringUtil.toString("type", m_type == null ? null : m_type.getName())).append(", creationDate=").append(m_creationDate).append(", expirationDate=").append(m_expirationDate).append(", priority=").append(m_priority).append(", ").append(AcsStringUtil.toString("body", m_body)).append(", ").append(AcsStringUtil.toString("version", m_version)).append(", ").append(AcsStringUtil.toString("name", m_name)).append(", ").append(AcsStringUtil.toString("objectId", m_objectId)).append(", contentSize=").append(m_contentSize).append(", destinations=").append(m_destinations).append(", ").append(AcsStringUtil.toString("result", m_result == null ? null : m_result.toString())).append('}').toString();
    }

    /**
     * This field is null until setType is called; toString reads only its name.
     */
    private IAcsDmsMessageType m_type;
    /**
     * Set once, in the constructor, to the construction time. setTimeToLive measures from it.
     */
    private Date m_creationDate;
    /**
     * This field is never null after construction, and each value written to it is a fresh Date
     * built from the caller's value.
     */
    private Date m_expirationDate;
    private IAcsDmsMessagePriority m_priority;
    /**
     * Holds only lists created inside this class, never a list passed in by a caller. That keeps
     * outside changes from reaching the message.
     */
    private List<IAcsDmsMessageDestination> m_destinations;
    private String m_body;
    private String m_version;
    private String m_name;
    private String m_objectId;
    private long m_contentSize;
    private IAcsDmsMessageResult m_result;
    /**
     * Static join point descriptions, one per traced constructor or method: 0 for the constructor,
     * 1 to 11 for the getters and 12 to 21 for the setters, in the order the methods appear.
     * ajc$preClinit fills them once during class initialization, and after that they are only
     * read.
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
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;

    /**
     * Builds each static part from a Factory bound to this class. Each one gets a kind, a
     * signature described by plain strings, and a number. The strings are not checked against the
     * real methods, so renaming a method or changing its parameters or throws clause needs the
     * matching string here changed too; otherwise the static part describes the old form.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("AcsDmsMessage.java", AcsDmsMessage.class);
        // The constructor's entry uses the kind "initialization" and a constructor signature.
        // Every other entry uses "method-execution" and a method signature.
        ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "", "", ""), 28);
        // The makeMethodSig strings give, in order, modifiers, name, declaring type, parameter
        // types, parameter names, exception types and return type. An empty string stands for no
        // parameters or no exceptions.
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "", "", "", "com.seldevia.fc.client.acs.internal.IAcsDmsMessageType"), 37);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreationDate", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "", "", "", "java.util.Date"), 42);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExpirationDate", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "", "", "", "java.util.Date"), 47);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPriority", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "", "", "", "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessagePriority"), 52);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "", "", "", "java.lang.String"), 57);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectId", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "", "", "", "java.lang.String"), 62);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentSize", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "", "", "", "long"), 67);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDestinations", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "", "", "", "java.util.List"), 72);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBody", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "", "", "", "java.lang.String"), 77);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResult", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "", "", "", "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageResult"), 82);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersion", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "", "", "", "java.lang.String"), 87);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setType", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "com.seldevia.fc.client.acs.internal.IAcsDmsMessageType", "type", "", "void"), 92);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setExpirationDate", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "java.util.Date", "expirationDate", "", "void"), 97);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTimeToLive", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "long", "timeToLive", "", "void"), 102);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPriority", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessagePriority", "priority", "", "void"), 108);
        // This is the only signature that lists an exception type, matching the throws DfException
        // clause on setName.
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "java.lang.String", "name", "com.seldevia.fc.common.DfException", "void"), 113);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectId", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "java.lang.String", "objectId", "", "void"), 123);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentSize", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "long", "contentSize", "", "void"), 128);
        // setDestinations is described with the raw java.util.List type, without its element type.
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDestinations", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "java.util.List", "destinations", "", "void"), 133);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBody", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "java.lang.String", "body", "", "void"), 140);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setResult", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessage", "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageResult", "result", "", "void"), 145);
    }
}
