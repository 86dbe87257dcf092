/*
 * Holds one event's attributes as a mutable bean and reports every constructor and accessor call
 * to TracingAspect. Those attributes are name, category, data, object id, session id, bytes sent,
 * bytes received and duration. Each method follows one pattern: when
 * BaseTracingAspect.ajc$if$2baad72c() is true it builds a JoinPoint from a static descriptor and
 * calls the aspect's before advice. It then runs its one-line body and calls the after-returning
 * advice, or on any Throwable calls the after-throwing advice and rethrows. The eighteen static
 * descriptors are filled once by ajc$preClinit during class initialization, so they exist before
 * any instance does. Only getEventName changes a value on the way out, replacing null with a fixed
 * marker.
 */
package com.seldevia.fc.common.eventhub;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * No field is validated, final or guarded by any lock, so each setter overwrites its field at
 * once. An instance shared between threads needs coordination from its callers.
 */
public class DfEventInfo {
    /**
     * May hold null; getEventName hides that by returning "UNKNOWN_METHOD_NAME" instead, so
     * callers cannot tell a null name from that literal.
     */
    private String eventName;

    /**
     * Stored and returned exactly as given, null included; no getter substitutes a default here.
     */
    private String eventCategory;

    /**
     * Free-form payload kept as a String, with no format or length checks anywhere in this class.
     */
    private String eventData;

    /**
     * Written by both constructors and by setEventObjectId; null passes through unchanged.
     */
    private String eventObjectId;

    /**
     * Written by both constructors and by setEventSessionId; null passes through unchanged.
     */
    private String eventSessionId;

    /**
     * Only the eight-argument constructor and setEventByteSizeSent write this, so an instance
     * built with the six-argument constructor keeps the default 0 until the setter is called.
     */
    private long eventByteSizeSent;

    /**
     * The eight-argument constructor takes this value as an int and widens it, so a count above
     * Integer.MAX_VALUE can only arrive through setEventByteSizeRecv, which takes a long.
     */
    private long eventByteSizeRecv;

    /**
     * No unit or sign check is applied; the value is stored as given, so negative durations are
     * accepted.
     */
    private long eventDuration;

    /**
     * Static descriptor for getEventName; like every ajc$tjp_ field it is shared by all instances
     * and assigned once in ajc$preClinit, and each method reads only its own.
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

    /**
     * Descriptor for setEventSessionId, the last accessor; ajc$tjp_0 through ajc$tjp_15 pair
     * getters and setters in field order, with each getter at the even index just before its
     * setter.
     */
    private static JoinPoint.StaticPart ajc$tjp_15;

    /**
     * Descriptor for the eight-argument constructor; its recorded parameter list names
     * byteSizeRecv as int, matching the constructor's signature.
     */
    private static JoinPoint.StaticPart ajc$tjp_16;

    /**
     * Descriptor for the six-argument constructor, the only one whose signature omits both byte
     * counts.
     */
    private static JoinPoint.StaticPart ajc$tjp_17;

    // Join point descriptors used by the tracing advice
    static {
        // Must complete before any constructor or accessor runs, since each reads an ajc$tjp_
        // field; the JVM's class initialization guarantees this order.
        ajc$preClinit();
    }

    /**
     * Copies all eight arguments into the fields, with the tracing calls wrapped around the copy.
     */
    public DfEventInfo(String name, String category, String data, String objectId, String sessionId, long byteSizeSent, int byteSizeRecv, long duration) {
        // Built lazily and at most once per call, so the before, after-returning and
        // after-throwing advice of one invocation all receive the same JoinPoint object.
        JoinPoint point = null;
        try {
            // The guard is evaluated again at each advice site, so if it turns true partway
            // through, the JoinPoint is built at the first site that sees it true.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Primitive arguments are boxed to fit the Object array, longs with longObject
                    // and the int byteSizeRecv with intObject, so the advice sees the declared
                    // parameter types.
                    point = Factory.makeJP(ajc$tjp_16, (Object)this, (Object)this, new Object[] {name, category, data, objectId, sessionId, Conversions.longObject(byteSizeSent), Conversions.intObject(byteSizeRecv), Conversions.longObject(duration)});
                }
                // Runs before any field is written, so advice that inspects this sees default
                // values: nulls and zeros.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.eventName = name;
            this.eventCategory = category;
            this.eventData = data;
            this.eventObjectId = objectId;
            this.eventSessionId = sessionId;
            this.eventByteSizeSent = byteSizeSent;
            // The int argument widens to long without loss; for example 4096 is stored as 4096L.
            this.eventByteSizeRecv = byteSizeRecv;
            this.eventDuration = duration;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, (Object)this, (Object)this, new Object[] {name, category, data, objectId, sessionId, Conversions.longObject(byteSizeSent), Conversions.intObject(byteSizeRecv), Conversions.longObject(duration)});
                }
                // Constructors return no value, so only the JoinPoint is passed, unlike the
                // getters' after-returning call.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, (Object)this, (Object)this, new Object[] {name, category, data, objectId, sessionId, Conversions.longObject(byteSizeSent), Conversions.intObject(byteSizeRecv), Conversions.longObject(duration)});
                }
                // The try block covers the before and after-returning advice as well as the
                // assignments, so an exception thrown by either advice also reaches the
                // after-throwing advice.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the same Throwable unchanged, so a failure in advice still aborts
            // construction and the caller sees the original exception.
            throw e;
        }
    }

    /**
     * Sets the same fields as the eight-argument constructor except the byte counts, which stay at
     * 0.
     */
    public DfEventInfo(String name, String category, String data, String objectId, String sessionId, long duration) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The argument array has six entries here, in the order of this constructor's
                    // parameters, matching the descriptor in ajc$tjp_17.
                    point = Factory.makeJP(ajc$tjp_17, (Object)this, (Object)this, new Object[] {name, category, data, objectId, sessionId, Conversions.longObject(duration)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.eventName = name;
            this.eventCategory = category;
            this.eventData = data;
            this.eventObjectId = objectId;
            this.eventSessionId = sessionId;
            // Nothing writes eventByteSizeSent or eventByteSizeRecv on this path, so both read
            // back as 0.
            this.eventDuration = duration;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, (Object)this, (Object)this, new Object[] {name, category, data, objectId, sessionId, Conversions.longObject(duration)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, (Object)this, (Object)this, new Object[] {name, category, data, objectId, sessionId, Conversions.longObject(duration)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the stored name, or the literal marker when none is stored, and reports the returned
     * value to the advice.
     */
    public String getEventName() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, (Object)this, (Object)this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Example: after setEventName(null), this returns "UNKNOWN_METHOD_NAME"; after
            // setEventName("login"), it returns "login".
            String result = (this.eventName == null) ? "UNKNOWN_METHOD_NAME" : this.eventName;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, (Object)this, (Object)this);
                }
                // The advice receives the substituted value, not the raw field, so traces never
                // show a null name.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, (Object)this, (Object)this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Stores the argument as is; passing null is allowed and later makes getEventName return the
     * marker string.
     */
    public void setEventName(String eventName) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, (Object)this, (Object)this, eventName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.eventName = eventName;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, (Object)this, (Object)this, eventName);
                }
                // Setters return void, so null is passed as the result to the same after-returning
                // advice the getters use.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, (Object)this, (Object)this, eventName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Unlike getEventName, this returns null when no category was set.
     */
    public String getEventCategory() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, (Object)this, (Object)this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A plain read of the field; no default value is substituted.
            String result = this.eventCategory;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, (Object)this, (Object)this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, (Object)this, (Object)this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Overwrites the category with no check; null clears it.
     */
    public void setEventCategory(String eventCategory) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, (Object)this, (Object)this, eventCategory);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.eventCategory = eventCategory;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, (Object)this, (Object)this, eventCategory);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, (Object)this, (Object)this, eventCategory);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the payload exactly as stored, null included.
     */
    public String getEventData() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, (Object)this, (Object)this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = this.eventData;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, (Object)this, (Object)this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, (Object)this, (Object)this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Replaces the whole payload; no merge with or append to the previous value takes place.
     */
    public void setEventData(String eventData) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, (Object)this, (Object)this, eventData);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.eventData = eventData;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, (Object)this, (Object)this, eventData);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, (Object)this, (Object)this, eventData);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the object id as stored, null included.
     */
    public String getEventObjectId() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, (Object)this, (Object)this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = this.eventObjectId;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, (Object)this, (Object)this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, (Object)this, (Object)this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The parameter is named objectId, and the descriptor in ajc$tjp_7 records that same name.
     */
    public void setEventObjectId(String objectId) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, (Object)this, (Object)this, objectId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.eventObjectId = objectId;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, (Object)this, (Object)this, objectId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, (Object)this, (Object)this, objectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the raw count of bytes sent, 0 if never set.
     */
    public long getEventByteSizeSent() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, (Object)this, (Object)this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long l = this.eventByteSizeSent;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing happens only when the guard is true, so no wrapper object is allocated
                // while the guard is false.
                Object boxed = Conversions.longObject(l);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, (Object)this, (Object)this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            // The primitive is returned, not the box passed to the advice.
            return l;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, (Object)this, (Object)this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Accepts any long, including negative values, with no range check.
     */
    public void setEventByteSizeSent(long byteSize) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The long argument is boxed before it is placed in the JoinPoint, because
                    // JoinPoint arguments are Objects.
                    point = Factory.makeJP(ajc$tjp_9, (Object)this, (Object)this, Conversions.longObject(byteSize));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.eventByteSizeSent = byteSize;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, (Object)this, (Object)this, Conversions.longObject(byteSize));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, (Object)this, (Object)this, Conversions.longObject(byteSize));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the count of bytes received as a long, even when the eight-argument constructor
     * supplied it as an int.
     */
    public long getEventByteSizeRecv() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, (Object)this, (Object)this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long l = this.eventByteSizeRecv;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.longObject(l);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, (Object)this, (Object)this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return l;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, (Object)this, (Object)this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Takes a long, so unlike the constructor it can store counts beyond the int range, for
     * example 5000000000L.
     */
    public void setEventByteSizeRecv(long byteSize) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, (Object)this, (Object)this, Conversions.longObject(byteSize));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.eventByteSizeRecv = byteSize;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, (Object)this, (Object)this, Conversions.longObject(byteSize));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, (Object)this, (Object)this, Conversions.longObject(byteSize));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the duration as stored; this class does not fix a unit.
     */
    public long getEventDuration() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, (Object)this, (Object)this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long l = this.eventDuration;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.longObject(l);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, (Object)this, (Object)this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return l;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, (Object)this, (Object)this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Overwrites the duration with no unit conversion or sign check.
     */
    public void setEventDuration(long duration) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, (Object)this, (Object)this, Conversions.longObject(duration));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.eventDuration = duration;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, (Object)this, (Object)this, Conversions.longObject(duration));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, (Object)this, (Object)this, Conversions.longObject(duration));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the session id as stored, null included.
     */
    public String getEventSessionId() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, (Object)this, (Object)this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = this.eventSessionId;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, (Object)this, (Object)this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, (Object)this, (Object)this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Stores the session id unchanged; null is accepted.
     */
    public void setEventSessionId(String eventSessionId) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, (Object)this, (Object)this, eventSessionId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.eventSessionId = eventSessionId;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, (Object)this, (Object)this, eventSessionId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, (Object)this, (Object)this, eventSessionId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Fills all eighteen static descriptors from one Factory; each assignment stands alone, so
     * their order does not matter.
     */
    private static void ajc$preClinit() {
        // The Factory is tied to this class and its file name, so every descriptor it makes
        // reports DfEventInfo as the declaring type.
        Factory factory = new Factory("DfEventInfo.java", DfEventInfo.class);
        // Getter signatures pass empty strings for parameter types and names because the methods
        // take no arguments, plus the return type name.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventName", "com.seldevia.fc.common.eventhub.DfEventInfo", "", "", "", "java.lang.String"), 36);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEventName", "com.seldevia.fc.common.eventhub.DfEventInfo", "java.lang.String", "eventName", "", "void"), 40);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventByteSizeRecv", "com.seldevia.fc.common.eventhub.DfEventInfo", "", "", "", "long"), 76);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEventByteSizeRecv", "com.seldevia.fc.common.eventhub.DfEventInfo", "long", "byteSize", "", "void"), 80);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventDuration", "com.seldevia.fc.common.eventhub.DfEventInfo", "", "", "", "long"), 84);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEventDuration", "com.seldevia.fc.common.eventhub.DfEventInfo", "long", "duration", "", "void"), 88);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventSessionId", "com.seldevia.fc.common.eventhub.DfEventInfo", "", "", "", "java.lang.String"), 92);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEventSessionId", "com.seldevia.fc.common.eventhub.DfEventInfo", "java.lang.String", "eventSessionId", "", "void"), 96);
        // Constructor signatures list parameter types and names as colon-separated strings in
        // declaration order, here with int in the seventh position.
        ajc$tjp_16 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.eventhub.DfEventInfo", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:long:int:long", "name:category:data:objectId:sessionId:byteSizeSent:byteSizeRecv:duration", ""), 15);
        // Records the six-parameter signature whose argument array is built in the second
        // constructor.
        ajc$tjp_17 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.eventhub.DfEventInfo", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:long", "name:category:data:objectId:sessionId:duration", ""), 27);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventCategory", "com.seldevia.fc.common.eventhub.DfEventInfo", "", "", "", "java.lang.String"), 44);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEventCategory", "com.seldevia.fc.common.eventhub.DfEventInfo", "java.lang.String", "eventCategory", "", "void"), 48);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventData", "com.seldevia.fc.common.eventhub.DfEventInfo", "", "", "", "java.lang.String"), 52);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEventData", "com.seldevia.fc.common.eventhub.DfEventInfo", "java.lang.String", "eventData", "", "void"), 56);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventObjectId", "com.seldevia.fc.common.eventhub.DfEventInfo", "", "", "", "java.lang.String"), 60);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEventObjectId", "com.seldevia.fc.common.eventhub.DfEventInfo", "java.lang.String", "objectId", "", "void"), 64);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventByteSizeSent", "com.seldevia.fc.common.eventhub.DfEventInfo", "", "", "", "long"), 68);
        // The last descriptor, for setEventByteSizeSent, records a single long parameter named
        // byteSize and a void return.
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEventByteSizeSent", "com.seldevia.fc.common.eventhub.DfEventInfo", "long", "byteSize", "", "void"), 72);
    }
}
