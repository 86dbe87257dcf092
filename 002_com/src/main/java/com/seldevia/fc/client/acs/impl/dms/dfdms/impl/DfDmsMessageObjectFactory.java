/*
 * Adapts an IDfDmsClient, fixed at construction, to IDfDmsMessageObjectFactory. It creates
 * messages and destinations by delegating to that client and sets message names, turning any
 * failure into a DfDmsException. It also maps the two delivery type constants to the strings
 * "pull" and "push". Every public method and the constructor report entry, return and thrown
 * errors to TracingAspect when the BaseTracingAspect guard returns true. The argument copies are
 * passed only into the join point, and the logic reads the parameters directly.
 */
package com.seldevia.fc.client.acs.impl.dms.dfdms.impl;

import com.seldevia.dms.client.message.IDmsClientMessage;
import com.seldevia.dms.client.message.IDmsClientMessageDestination;
import com.seldevia.fc.client.acs.impl.common.util.AcsStringUtil;
import com.seldevia.fc.client.acs.impl.dms.DfDmsException;
import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsMessageObjectFactory;
import com.seldevia.fc.client.acs.impl.dms.message.AcsDmsMessageDestinationDeliveryTypes;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private, so only code in this package can construct it and supply the client it
 * delegates to.
 */
class DfDmsMessageObjectFactory implements IDfDmsMessageObjectFactory
{

    /**
     * Maps by identity against AcsDmsMessageDestinationDeliveryTypes: PULL gives "pull" and PUSH
     * gives "push". Any other value, including null, gives null without an exception.
     */
    public String getDmsDestinationDeliveryType(IAcsDmsMessageDestinationDeliveryType dfcType) {
        IAcsDmsMessageDestinationDeliveryType type = dfcType;
        JoinPoint thisJoinPoint = null;
        try
        {
            // The join point carries the requested type as its argument, so the entry trace shows
            // which delivery type was asked for.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getDmsDestinationDeliveryTypeJp, this, this, type);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            String dmsType = null;
            // Compared with == rather than equals, so only the shared constant instances match. A
            // distinct object that is equal to one of them still maps to null.
            if(dfcType == AcsDmsMessageDestinationDeliveryTypes.PULL)
                dmsType = "pull";
            else
            if(dfcType == AcsDmsMessageDestinationDeliveryTypes.PUSH)
                dmsType = "push";

            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getDmsDestinationDeliveryTypeJp, this, this, type);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dmsType, thisJoinPoint);
            }
            return dmsType;
        }
        catch(Throwable ex)
        {
            // The mapping itself cannot throw, so this path sees only failures raised by the
            // tracing calls. It reports them and rethrows them unchanged.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getDmsDestinationDeliveryTypeJp, this, this, type);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
            }
            throw ex;
        }
    }

    /**
     * Sets the name on the given message. Any Exception from setName becomes a DfDmsException,
     * including a NullPointerException when message is null. That exception keeps the original
     * failure only as text in its argument.
     */
    public void setMessageName(IDmsClientMessage message, String name)
        throws DfDmsException
    {
        IDmsClientMessage messageArg = message;
        String nameArg = name;
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(setMessageNameJp, this, this, messageArg, nameArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // The inner try wraps only the setName call. The DfDmsException it throws still
            // reaches the outer catch, which reports it to tracing and rethrows it.
            try
            {
                message.setName(name);
            }
            catch(Exception ex)
            {
                // Builds one argument for the error key: "Incorrect message name=", the name as
                // quoted by AcsStringUtil.toQuotedString, then ". Caused by " and the cause's
                // message.
                throw new DfDmsException("DFC_ACS_DMS_MESSAGE_SEND_ERROR", new Object[] {
                    "Incorrect message name=" + AcsStringUtil.toQuotedString(name) + ". Caused by " + ex.getMessage()
                });
            }

            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(setMessageNameJp, this, this, messageArg, nameArg);
                // The method returns void, so the after-returning advice receives a null result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, thisJoinPoint);
            }
        }
        catch(Throwable ex)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(setMessageNameJp, this, this, messageArg, nameArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
            }
            throw ex;
        }
    }

    /**
     * Asks the held client for a new message on every call. Nothing is cached here, so each call
     * returns whatever the client creates.
     */
    public IDmsClientMessage newMessage()
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(newMessageJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // No null check on m_client, so a factory built with a null client fails here with
            // NullPointerException. The outer catch reports and rethrows that failure.
            IDmsClientMessage message = m_client.newMessage();

            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(newMessageJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(message, thisJoinPoint);
            }
            return message;
        }
        catch(Throwable ex)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(newMessageJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
            }
            throw ex;
        }
    }

    /**
     * Works like newMessage but asks the same client for a destination, with no caching.
     */
    public IDmsClientMessageDestination newDestination()
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(newDestinationJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // Also reads m_client unchecked, with the same null behaviour as newMessage.
            IDmsClientMessageDestination destination = m_client.newDestination();

            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(newDestinationJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(destination, thisJoinPoint);
            }
            return destination;
        }
        catch(Throwable ex)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(newDestinationJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
            }
            throw ex;
        }
    }

    /**
     * Stores the client that newMessage and newDestination use. The client is not checked for
     * null, so a null client fails only when one of those methods is called.
     */
    DfDmsMessageObjectFactory(IDfDmsClient client) {
        IDfDmsClient clientArg = client;
        JoinPoint thisJoinPoint  = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(constructorJp, this, this, clientArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            m_client = client;

            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(constructorJp, this, this, clientArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        }
        catch(Throwable ex)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(constructorJp, this, this, clientArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
            }
            throw ex;
        }
    }


    /**
     * Assigned only in the constructor and never reassigned within this class.
     */
    private IDfDmsClient m_client;


    // Static join point descriptors used by the tracing aspect.

    private static void initJoinPoints() {
        // Builds one static descriptor per traced member. makeJP later joins it with each call's
        // this and arguments.
        Factory factory = new Factory("DfDmsMessageObjectFactory.java", DfDmsMessageObjectFactory.class);
        getDmsDestinationDeliveryTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDmsDestinationDeliveryType", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsMessageObjectFactory", "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType", "dfcType", "", "java.lang.String"), 25);
        // Lists the two parameters colon-separated, in matching order for types and names, and
        // puts the declared DfDmsException in the exception slot.
        setMessageNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMessageName", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsMessageObjectFactory", "com.seldevia.dms.client.message.IDmsClientMessage:java.lang.String", "message:name", "com.seldevia.fc.client.acs.impl.dms.DfDmsException", "void"), 47);
        newMessageJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newMessage", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsMessageObjectFactory", "", "", "", "com.seldevia.dms.client.message.IDmsClientMessage"), 59);
        newDestinationJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDestination", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsMessageObjectFactory", "", "", "", "com.seldevia.dms.client.message.IDmsClientMessageDestination"), 64);
        // Described as an initialization join point whose one parameter is the IDfDmsClient named
        // client.
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsMessageObjectFactory", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.IDfDmsClient", "client", ""), 69);
    }
    private static JoinPoint.StaticPart getDmsDestinationDeliveryTypeJp;
    private static JoinPoint.StaticPart setMessageNameJp;
    private static JoinPoint.StaticPart newMessageJp;
    private static JoinPoint.StaticPart newDestinationJp;
    private static JoinPoint.StaticPart constructorJp;

    static {
        // Runs once at class load, so the descriptors are set before any instance or traced call
        // can use them.
        initJoinPoints();
    }
}
