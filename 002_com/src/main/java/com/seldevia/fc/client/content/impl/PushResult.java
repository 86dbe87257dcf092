/*
 * Holds the outcome of one push as plain mutable state: two long sizes, two int tickets, a content
 * hash, a content address, an encoded attribute string and an IDfId, each with one getter and one
 * setter. Each accessor and the constructor wraps its single field read or write in AspectJ
 * tracing. When the BaseTracingAspect guard holds, the call builds a JoinPoint from a static
 * descriptor and hands it to TracingAspect's before, after-returning and after-throwing advice.
 * The static initializer fills every descriptor through ajc$preClinit, so they are in place before
 * any instance exists or any accessor runs. Setters store whatever they are given, null and
 * negative values included, and getters return it unchanged.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final and package-private, so only code in this package can create or read one. The constructor
 * assigns no field, so numbers start at zero and references start at null until the setters run.
 */
final class PushResult {
    /**
     * Equals the default value of an int field. A new PushResult therefore reports getDataTicket()
     * == NULL_DATA_TICKET until setDataTicket stores something else.
     */
    static final int NULL_DATA_TICKET = 0;
    /**
     * Read by getSize and written by setSize. It is boxed with Conversions.longObject only on the
     * traced path.
     */
    private long m_size;
    /**
     * Read by getDataTicket and written by setDataTicket. Its default of 0 matches
     * NULL_DATA_TICKET.
     */
    private int m_dataTicket;
    /**
     * Read by getOtherTicket and written by setOtherTicket. It starts at 0 like the data ticket,
     * but no constant in this class names that value for it.
     */
    private int m_otherTicket;
    /**
     * Read by getOtherSize and written by setOtherSize, whose parameter is named size. The
     * descriptor for setOtherSize also records that name, so traces show "size" for this field.
     */
    private long m_other_size;
    /**
     * Stored and returned as the same String reference with no check. It stays null if
     * setContentHash is never called.
     */
    private String m_contentHash;
    /**
     * Holds whatever setContentAddress last received, null included. No format is enforced here.
     */
    private String m_contentAddress;
    /**
     * Set and read only through the encoded-attrs accessors. The string is passed through
     * untouched; nothing in this class encodes or decodes it.
     */
    private String m_encodedContentAttrs;
    /**
     * The only field reached through public accessors. The reference is shared with callers rather
     * than copied.
     */
    private IDfId m_contentId;
    // Static join point descriptors used by the tracing aspect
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
    /**
     * Descriptor for the constructor. Its kind is "initialization" rather than "method-execution".
     * Indices 0 to 15 follow the accessors in declaration order, from getSize at 0 to setContentId
     * at 15.
     */
    private static JoinPoint.StaticPart ajc$tjp_16;

    static {
        // Must complete before any constructor or accessor call. All seventeen ajc$tjp fields
        // start null, and the makeJP calls would otherwise be handed no descriptor.
        ajc$preClinit();
    }

    /**
     * Assigns nothing. Before and after-returning advice run back to back on descriptor
     * ajc$tjp_16, so a trace records the creation of an object whose fields are still at their
     * defaults.
     */
    PushResult() {
        // point starts null and is built at most once per call. Later advice blocks reuse it, so
        // all advice for one call receive the same JoinPoint object.
        JoinPoint point = null;
        try {
            // The guard is tested again before each advice call rather than once per method. A
            // join point is allocated only when some advice is about to run. When the guard is
            // false throughout, the call does only the guard checks and the field access.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Because the guard may be false at the before step and true afterwards, whichever
                // advice block runs first creates the JoinPoint. The null test stops a second one
                // being made.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this);
                }
                // Runs before any work in the constructor, with the new object as both this and
                // target of the join point.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this);
                }
                // Reached only if the before advice returned normally. A throw from it goes to the
                // catch block instead.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this);
                }
                // The same point object seen by earlier advice is passed here when it exists.
                // Otherwise it is built now with the same descriptor.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the original e unchanged, so callers see the same exception type and stack,
            // not a wrapper.
            throw e;
        }
    }

    /**
     * Copies m_size into a local before the after-returning advice runs. The value reported to
     * tracing and the value returned are the same object of record even if advice touches the
     * field.
     */
    long getSize() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            long size = m_size;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // A long cannot be passed as Object, so it is boxed with Conversions.longObject.
                // Boxing sits inside the guard, so it happens only when the advice will actually
                // receive the value.
                Object result = Conversions.longObject(size);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            // Returns the local copy rather than rereading m_size after the advice.
            return size;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Accepts any long, zero and negative values included, with no range check. The later value
     * fully replaces the earlier one.
     */
    void setSize(long size) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The argument is boxed into the join point, so the before advice can see the
                    // new size while m_size still holds the old one.
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.longObject(size));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The only state change in this method. If the before advice throws, this assignment
            // is skipped and m_size keeps its old value.
            m_size = size;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.longObject(size));
                }
                // A void method has no result, so null is passed as the returned value. The join
                // point still carries the argument.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.longObject(size));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same shape as getSize, but it reads m_other_size and uses descriptor ajc$tjp_2.
     */
    long getOtherSize() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            long otherSize = m_other_size;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only on the traced path, like the value in getSize.
                Object result = Conversions.longObject(otherSize);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return otherSize;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The parameter is called size, but it writes m_other_size and leaves m_size as it was.
     */
    void setOtherSize(long size) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.longObject(size));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Skipped when the before advice throws, as in setSize.
            m_other_size = size;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.longObject(size));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.longObject(size));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads m_dataTicket, which is 0 (NULL_DATA_TICKET) unless setDataTicket has stored another
     * value.
     */
    int getDataTicket() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            int dataTicket = m_dataTicket;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // An int is boxed with Conversions.intObject rather than longObject, matching the
                // field's type.
                Object result = Conversions.intObject(dataTicket);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return dataTicket;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Stores any int, NULL_DATA_TICKET included. Callers can therefore reset the ticket to its
     * initial value.
     */
    void setDataTicket(int dataTicket) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The new ticket is boxed into the join point's argument list, so tracing
                    // shows it before the field changes.
                    point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(dataTicket));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            m_dataTicket = dataTicket;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(dataTicket));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(dataTicket));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads m_otherTicket and traces it on descriptor ajc$tjp_6. The flow mirrors getDataTicket.
     */
    int getOtherTicket() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            int otherTicket = m_otherTicket;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(otherTicket);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return otherTicket;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Overwrites m_otherTicket with no check against NULL_DATA_TICKET or any other value.
     */
    void setOtherTicket(int otherTicket) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(otherTicket));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            m_otherTicket = otherTicket;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(otherTicket));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(otherTicket));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * A String is already an Object, so the value goes to the advice with no Conversions call. It
     * may be null if never set.
     */
    String getContentHash() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String contentHash = m_contentHash;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                // The hash reference itself is passed as the result, so tracing sees exactly what
                // the caller receives.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentHash, point);
            }

            return contentHash;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Stores the reference as given, with no trimming or null check.
     */
    void setContentHash(String contentHash) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The String goes into the join point's argument list directly. Reference
                    // parameters need no boxing.
                    point = Factory.makeJP(ajc$tjp_9, this, this, contentHash);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            m_contentHash = contentHash;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this, contentHash);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this, contentHash);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the stored address reference, null until setContentAddress has run.
     */
    String getContentAddress() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String contentAddress = m_contentAddress;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentAddress, point);
            }

            return contentAddress;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * A later call replaces the earlier address outright. No history is kept.
     */
    void setContentAddress(String contentAddress) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, contentAddress);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            m_contentAddress = contentAddress;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, contentAddress);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, contentAddress);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the encoded string exactly as stored. Nothing in this class parses it.
     */
    String getEncodedContentAttrs() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String encodedAttrs = m_encodedContentAttrs;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(encodedAttrs, point);
            }

            return encodedAttrs;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The parameter name encodedAttrs is the one recorded in descriptor ajc$tjp_13.
     */
    void setEncodedContentAttrs(String encodedAttrs) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this, encodedAttrs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Stored without change, so an empty string and null remain distinct values.
            m_encodedContentAttrs = encodedAttrs;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this, encodedAttrs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this, encodedAttrs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the stored IDfId reference itself, not a copy. A caller holds the same object this
     * result holds.
     */
    public IDfId getContentId() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            IDfId contentId = m_contentId;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                }
                // The IDfId is handed to the advice as is, so tracing receives the live object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentId, point);
            }

            return contentId;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * One of only two public methods. Like the other setters, it keeps the given reference, null
     * included.
     */
    public void setContentId(IDfId contentId) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The IDfId argument is placed in the join point unboxed, so before advice can
                    // inspect it ahead of the assignment.
                    point = Factory.makeJP(ajc$tjp_15, this, this, contentId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            m_contentId = contentId;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this, contentId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this, contentId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Builds every static descriptor from one Factory bound to PushResult.class. makeMethodSig
     * takes modifiers, name, declaring type, parameter types, parameter names, exception types and
     * return type as strings, and makeSJP pairs that signature with a join point kind. The order
     * of assignments here is irrelevant; each field only needs a value before its method first
     * runs.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("PushResult.java", PushResult.class);
        // A getter has no parameters, so the parameter-type, parameter-name and exception strings
        // are empty. Only the return type "long" is filled in.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getSize", "com.seldevia.fc.client.content.impl.PushResult", "", "", "", "long"), 12);
        // The parameter type and name are both recorded, so tracing can label the boxed argument
        // as "size".
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setSize", "com.seldevia.fc.client.content.impl.PushResult", "long", "size", "", "void"), 17);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getContentAddress", "com.seldevia.fc.client.content.impl.PushResult", "", "", "", "java.lang.String"), 62);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setContentAddress", "com.seldevia.fc.client.content.impl.PushResult", "java.lang.String", "contentAddress", "", "void"), 67);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getEncodedContentAttrs", "com.seldevia.fc.client.content.impl.PushResult", "", "", "", "java.lang.String"), 72);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setEncodedContentAttrs", "com.seldevia.fc.client.content.impl.PushResult", "java.lang.String", "encodedAttrs", "", "void"), 77);
        // These two signatures differ from the rest only in the modifiers string. This matches
        // these two accessors being the only ones declared public.
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentId", "com.seldevia.fc.client.content.impl.PushResult", "", "", "", "com.seldevia.fc.common.IDfId"), 82);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentId", "com.seldevia.fc.client.content.impl.PushResult", "com.seldevia.fc.common.IDfId", "contentId", "", "void"), 87);
        // makeConstructorSig takes no method name or return type, and the kind "initialization"
        // marks object creation. The constructor's join point is therefore distinguishable from
        // the accessor executions.
        ajc$tjp_16 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.PushResult", "", "", ""), 8);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getOtherSize", "com.seldevia.fc.client.content.impl.PushResult", "", "", "", "long"), 22);
        // Records the parameter name "size" even though the method writes m_other_size. Traces for
        // setOtherSize and setSize show the same argument name.
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setOtherSize", "com.seldevia.fc.client.content.impl.PushResult", "long", "size", "", "void"), 27);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getDataTicket", "com.seldevia.fc.client.content.impl.PushResult", "", "", "", "int"), 32);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setDataTicket", "com.seldevia.fc.client.content.impl.PushResult", "int", "dataTicket", "", "void"), 37);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getOtherTicket", "com.seldevia.fc.client.content.impl.PushResult", "", "", "", "int"), 42);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setOtherTicket", "com.seldevia.fc.client.content.impl.PushResult", "int", "otherTicket", "", "void"), 47);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getContentHash", "com.seldevia.fc.client.content.impl.PushResult", "", "", "", "java.lang.String"), 52);
        // Last descriptor assigned. After this, every ajc$tjp field from 0 to 16 holds a value.
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setContentHash", "com.seldevia.fc.client.content.impl.PushResult", "java.lang.String", "contentHash", "", "void"), 57);
    }
}
