package com.seldevia.operations.impl;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.IDfContentTransferCapability;
import com.seldevia.fc.client.content.IDfContentAvailability;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements IDfSysObject without backing state. Every method shown always ends by throwing, so
 * none of them ever returns a value or changes anything.
 */
public class DfFakeSysObject implements IDfSysObject {
    /**
     * Each static part belongs to exactly one method below, from 373 for getAccessorPermitType to
     * 387 for getOtherFileSize. Using one in another method would attribute that method's trace to
     * the wrong signature.
     */
    private static JoinPoint.StaticPart ajc$tjp_373;
    private static JoinPoint.StaticPart ajc$tjp_374;
    private static JoinPoint.StaticPart ajc$tjp_375;
    private static JoinPoint.StaticPart ajc$tjp_376;
    private static JoinPoint.StaticPart ajc$tjp_377;
    private static JoinPoint.StaticPart ajc$tjp_378;
    private static JoinPoint.StaticPart ajc$tjp_379;
    private static JoinPoint.StaticPart ajc$tjp_380;
    private static JoinPoint.StaticPart ajc$tjp_381;
    private static JoinPoint.StaticPart ajc$tjp_382;
    private static JoinPoint.StaticPart ajc$tjp_383;
    private static JoinPoint.StaticPart ajc$tjp_384;
    private static JoinPoint.StaticPart ajc$tjp_385;
    private static JoinPoint.StaticPart ajc$tjp_386;
    private static JoinPoint.StaticPart ajc$tjp_387;

    // Every operation below is unsupported on this fake object: the tracing advice runs before
    // the unsupported-operation exception is thrown and again when it propagates.

    @Override
    public int getAccessorPermitType(int index) throws DfException {
        // Starts null so that the join point is built at most once per call, and only when tracing
        // is enabled. Untraced calls allocate nothing.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_373, this, this, Conversions.intObject(index));
                }
                // The before advice runs inside the try, so if it throws, that exception is what
                // the after-throwing advice reports and what the caller receives, in place of the
                // unsupported-operation exception.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Every method uses the same bundle message 512, so the exception text does not name
            // the operation. Only the traced join point tells which method was called.
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The tracing switch is read again here and may have turned on after the first
                // check. The join point is built here only if the before branch did not already
                // build it, so when both advices run they receive the same object.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_373, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrowing the caught Throwable compiles because e is never reassigned, so Java's
            // precise rethrow limits it to what the try block can throw and the method still
            // declares only DfException.
            throw e;
        }
    }

    @Override
    public String getAccessorApplicationPermit(int index) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_374, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_374, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The lock on this object is held while both advices run and until the exception leaves.
     * Concurrent callers of the synchronized setters are therefore serialised, even though nothing
     * is ever set.
     */
    @Override
    public synchronized void setStringContentAttribute(String name, String value, String formatName, int page,
            String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_375;
                    // The array follows the parameter order, name through pageModifier, so the
                    // trace lists values as declared. page is boxed because the array holds only
                    // objects.
                    Object[] args = new Object[5];
                    args[0] = name;
                    args[1] = value;
                    args[2] = formatName;
                    args[3] = Conversions.intObject(page);
                    args[4] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // This repeats the before branch's array exactly, so a call traced only on failure
                // shows the same arguments as one traced from the start.
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_375;
                    Object[] args = new Object[5];
                    args[0] = name;
                    args[1] = value;
                    args[2] = formatName;
                    args[3] = Conversions.intObject(page);
                    args[4] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public synchronized void setTimeContentAttribute(String name, IDfTime value, String formatName, int page,
            String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_376;
                    Object[] args = new Object[5];
                    args[0] = name;
                    args[1] = value;
                    args[2] = formatName;
                    args[3] = Conversions.intObject(page);
                    args[4] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_376;
                    Object[] args = new Object[5];
                    args[0] = name;
                    args[1] = value;
                    args[2] = formatName;
                    args[3] = Conversions.intObject(page);
                    args[4] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public synchronized void setDoubleContentAttribute(String name, double value, String formatName, int page,
            String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_377;
                    Object[] args = new Object[5];
                    args[0] = name;
                    // The double is boxed the same way as page. Null strings and a null IDfTime go
                    // into the array unchanged.
                    args[1] = Conversions.doubleObject(value);
                    args[2] = formatName;
                    args[3] = Conversions.intObject(page);
                    args[4] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_377;
                    Object[] args = new Object[5];
                    args[0] = name;
                    args[1] = Conversions.doubleObject(value);
                    args[2] = formatName;
                    args[3] = Conversions.intObject(page);
                    args[4] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfEnumeration getAcsRequests(String formatName, int pageNumber, String pageModifier,
            IDfAcsTransferPreferences transferPreferences) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_378;
                    // Four slots, in the order formatName, pageNumber, pageModifier,
                    // transferPreferences. Only pageNumber needs boxing.
                    Object[] args = new Object[4];
                    args[0] = formatName;
                    args[1] = Conversions.intObject(pageNumber);
                    args[2] = pageModifier;
                    args[3] = transferPreferences;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_378;
                    Object[] args = new Object[4];
                    args[0] = formatName;
                    args[1] = Conversions.intObject(pageNumber);
                    args[2] = pageModifier;
                    args[3] = transferPreferences;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfTime getRetainUntilDate() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Methods without parameters build the join point without an argument list.
                    point = Factory.makeJP(ajc$tjp_379, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_379, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public int getRetainerCount() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_380, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_380, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfId getRetainerId(int index) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_381, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_381, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfContentAvailability getContentAvailability(String formatName, int pageNumber, String pageModifier,
            String networkLocationIdentifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_382;
                    Object[] args = new Object[4];
                    args[0] = formatName;
                    args[1] = Conversions.intObject(pageNumber);
                    args[2] = pageModifier;
                    args[3] = networkLocationIdentifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_382;
                    Object[] args = new Object[4];
                    args[0] = formatName;
                    args[1] = Conversions.intObject(pageNumber);
                    args[2] = pageModifier;
                    args[3] = networkLocationIdentifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public boolean isContentTransferCapabilityEnabled(String networkLocationIdentifier,
            IDfContentTransferCapability capability) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Both arguments are already objects, so they go straight to the two-argument
                    // factory call without boxing. Nulls are passed unchanged.
                    point = Factory.makeJP(ajc$tjp_383, this, this, networkLocationIdentifier, capability);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_383, this, this, networkLocationIdentifier, capability);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void setPartition(int partition) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_384, this, this, Conversions.intObject(partition));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_384, this, this, Conversions.intObject(partition));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public int getPartition() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_385, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_385, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public long getContentSize(int page, String formatName, String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_386;
                    Object[] args = new Object[3];
                    // Here page is first, matching this method's parameter order. In the setters
                    // it is fourth, so the two kinds of trace do not share argument positions.
                    args[0] = Conversions.intObject(page);
                    args[1] = formatName;
                    args[2] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_386;
                    Object[] args = new Object[3];
                    args[0] = Conversions.intObject(page);
                    args[1] = formatName;
                    args[2] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same shape as getContentSize, but with its own static part so that traces of the two methods
     * stay distinct.
     */
    @Override
    public long getOtherFileSize(int page, String formatName, String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_387;
                    Object[] args = new Object[3];
                    args[0] = Conversions.intObject(page);
                    args[1] = formatName;
                    args[2] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_387;
                    Object[] args = new Object[3];
                    args[0] = Conversions.intObject(page);
                    args[1] = formatName;
                    args[2] = pageModifier;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
}
