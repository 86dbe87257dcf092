/*
 * Provides one shared factory that hands out new DMS message and destination objects and resolves
 * delivery types from a string. Each public method wraps its real work in calls to TracingAspect:
 * a before call, an after-returning call with the result, and an after-throwing call that reports
 * the throwable and rethrows it. The static initializer first builds the join-point descriptors
 * and then creates the single instance. Every traced call reads those descriptors, so they must
 * exist before any instance does.
 */
package com.seldevia.fc.client.acs.impl.dms.message.impl;

import com.seldevia.fc.client.acs.impl.dms.message.AcsDmsMessageDestinationDeliveryTypes;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageFactory;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AcsDmsMessageFactory implements IAcsDmsMessageFactory {
    /**
     * Created once in the static initializer and never reassigned, so getInstance hands this same
     * object to every caller.
     */
    private static IAcsDmsMessageFactory s_instance;
    /**
     * Static join-point descriptors, one per traced member, filled by initJoinPoints before any
     * instance exists. makeJP reads them on every traced call.
     */
    private static JoinPoint.StaticPart newMessageJoinPoint;
    private static JoinPoint.StaticPart newDestinationJoinPoint;
    private static JoinPoint.StaticPart getDeliveryTypeJoinPoint;
    private static JoinPoint.StaticPart constructorJoinPoint;

    /**
     * Private, so the static initializer is the only place an instance is made. The body does
     * nothing besides tracing, so the before and after-returning calls run back to back.
     */
    private AcsDmsMessageFactory() {
        // Built lazily, at most once per call, and then shared by all the tracing calls. It stays
        // null when tracing is off, so no join point is allocated.
        JoinPoint point = null;
        try {
            // The guard is checked again before each tracing call, so if its answer changes during
            // a call, only some of the calls are made.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable th) {
            // Anything thrown inside the try is reported here and then rethrown unchanged,
            // including a throwable from the before or after-returning call, so callers see the
            // same throwable.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Override // com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageFactory
    public IAcsDmsMessage newMessage() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The join point carries this as both this and target and has no arguments,
                    // matching a no-argument instance method.
                    point = Factory.makeJP(newMessageJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A fresh message is built on every call; nothing is cached or pooled here.
            IAcsDmsMessage message = new AcsDmsMessage();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(newMessageJoinPoint, this, this);
                }
                // The after-returning call receives the created object, so a trace can show the
                // result.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(message, point);
            }
            return message;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(newMessageJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Override // com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageFactory
    public IAcsDmsMessageDestination newDestination() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(newDestinationJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Each call builds a new destination, independent of any earlier one.
            IAcsDmsMessageDestination destination = new AcsDmsMessageDestination();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(newDestinationJoinPoint, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(destination, point);
            }
            return destination;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(newDestinationJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Override // com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageFactory
    public IAcsDmsMessageDestinationDeliveryType getDeliveryType(String deliveryType) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    // deliveryType is passed as the join point's one argument, so the trace
                    // records the string that was asked for, even when it is null.
                    point = Factory.makeJP(getDeliveryTypeJoinPoint, this, this, deliveryType);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Resolution is left entirely to AcsDmsMessageDestinationDeliveryTypes, so what an
            // unknown or null string yields depends on that method. Anything it throws goes
            // through the after-throwing path below.
            IAcsDmsMessageDestinationDeliveryType resolvedDeliveryType = AcsDmsMessageDestinationDeliveryTypes.getDeliveryType(deliveryType);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getDeliveryTypeJoinPoint, this, this, deliveryType);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resolvedDeliveryType, point);
            }
            return resolvedDeliveryType;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getDeliveryTypeJoinPoint, this, this, deliveryType);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Returns the instance built during class initialization. Because that runs before any static
     * method can be called, callers get a non-null value. If the constructor throws, class
     * initialization fails instead.
     */
    public static IAcsDmsMessageFactory getInstance() {
        return s_instance;
    }

    /**
     * Fills each descriptor with the member's name, declaring type, parameter types and names, and
     * return type, so the tracing calls can describe what ran.
     */
    private static /* synthetic */ void initJoinPoints() {
        Factory factory = new Factory("AcsDmsMessageFactory.java", AcsDmsMessageFactory.class);
        newMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newMessage", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageFactory", "", "", "", "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage"), 25);
        newDestinationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDestination", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageFactory", "", "", "", "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination"), 30);
        getDeliveryTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeliveryType", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageFactory", "java.lang.String", "deliveryType", "", "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType"), 35);
        // The constructor's descriptor is of kind initialization rather than method-execution.
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageFactory", "", "", ""), 38);
    }

    static {
        // Must stay before the instance is created. The constructor reads constructorJoinPoint,
        // and with the order swapped, a traced construction would build its join point from a null
        // descriptor.
        initJoinPoints();
        s_instance = new AcsDmsMessageFactory();
    }
}
