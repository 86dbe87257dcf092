package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint$StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// DfFakeSysObject implements IDfSysObject by throwing an unsupported-operation exception from
// each method. Each method here is wrapped in tracing advice that runs before the call and after
// it throws.
public class DfFakeSysObject implements IDfSysObject {
    /**
     * ajc$tjp_50 through ajc$tjp_65 each belong to exactly one method below, in file order from
     * isHidden to isLinkResolved. A method's before and after-throwing join points must use the
     * same one, so both trace records name the same method. Keep the pairing one-to-one when
     * adding or reordering methods.
     */
    private static JoinPoint$StaticPart ajc$tjp_50;
    private static JoinPoint$StaticPart ajc$tjp_51;
    private static JoinPoint$StaticPart ajc$tjp_52;
    private static JoinPoint$StaticPart ajc$tjp_53;
    private static JoinPoint$StaticPart ajc$tjp_54;
    private static JoinPoint$StaticPart ajc$tjp_55;
    private static JoinPoint$StaticPart ajc$tjp_56;
    private static JoinPoint$StaticPart ajc$tjp_57;
    private static JoinPoint$StaticPart ajc$tjp_58;
    private static JoinPoint$StaticPart ajc$tjp_59;
    private static JoinPoint$StaticPart ajc$tjp_60;
    private static JoinPoint$StaticPart ajc$tjp_61;
    private static JoinPoint$StaticPart ajc$tjp_62;
    private static JoinPoint$StaticPart ajc$tjp_63;
    private static JoinPoint$StaticPart ajc$tjp_64;
    private static JoinPoint$StaticPart ajc$tjp_65;

    /**
     * @Unsupported
     */
    @Override
    public boolean isHidden() throws DfException {
        // point starts null so the catch block can tell whether the before step already built a
        // join point.
        JoinPoint point = null;
        try {
            // Tracing runs only when this condition holds. When it is false, no join point is
            // created and the method goes straight to the exception.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // point is always null here because nothing has assigned it yet. The check keeps
                // this block identical to the one in the catch.
                if (point == null) {
                    // this is passed both as the executing object and as the target. No arguments
                    // follow because isHidden takes none.
                    point = Factory.makeJP(ajc$tjp_50, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Every method here reads the same bundle entry, 512, so every unsupported call
            // reports the same message.
            String message = DfUtil.getDFCBundleString(512);
            // This is thrown on every call, so the declared boolean is never returned.
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            // The condition is read again rather than reusing the first result. If its result
            // differs between the two reads, a before record can appear without an after-throwing
            // record, or the reverse.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // point is still null here when tracing was off at entry or the before step failed
                // before makeJP returned. It is then built with the same static part and arguments
                // as above, so the record is identical either way.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_50, (Object) this, (Object) this);
                }
                // The advice receives the original throwable, not a wrapper.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            // The same object is rethrown unchanged. Callers see DfUnsupportedOperationException,
            // or whatever the tracing step threw, with its original stack trace.
            throw th;
        }
    }

    @Override
    public IDfTime getRepeatingTime(String attrName, int valueIndex) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // valueIndex is boxed so it can be recorded with the join point. The argument
                    // order must match the parameter list.
                    point = Factory.makeJP(ajc$tjp_51, (Object) this, (Object) this, (Object) attrName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // This must build the join point from the same static part and arguments as
                    // the before step, or the two trace records would disagree.
                    point = Factory.makeJP(ajc$tjp_51, (Object) this, (Object) this, (Object) attrName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * @Unsupported
     */
    @Override
    public void setHidden(boolean isHidden) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The boolean is boxed so the trace records the requested value, even though
                    // nothing is changed.
                    point = Factory.makeJP(ajc$tjp_52, (Object) this, (Object) this, (Object) Conversions.booleanObject(isHidden));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_52, (Object) this, (Object) this, (Object) Conversions.booleanObject(isHidden));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * This always throws. No IDfValue is ever produced, whatever attrName or valueIndex holds.
     */
    @Override
    public IDfValue getRepeatingValue(String attrName, int valueIndex) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_53, (Object) this, (Object) this, (Object) attrName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_53, (Object) this, (Object) this, (Object) attrName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * @Unsupported
     */
    @Override
    public IDfTime getRetentionDate() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_54, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_54, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * attrName and separator are only recorded for tracing. No string is ever joined or returned,
     * even for an empty separator.
     */
    @Override
    public String getAllRepeatingStrings(String attrName, String separator) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_55, (Object) this, (Object) this, (Object) attrName, (Object) separator);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_55, (Object) this, (Object) this, (Object) attrName, (Object) separator);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * @Unsupported
     */
    @Override
    public boolean isArchived() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_56, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_56, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * @Unsupported
     */
    @Override
    public void insertBoolean(String attrName, int valueIndex, boolean value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // With three arguments the values go in an Object[], while methods with one or
                    // two arguments pass them singly. The array order must stay attrName,
                    // valueIndex, value in both places.
                    point = Factory.makeJP(ajc$tjp_57, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_57, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * @Unsupported
     */
    @Override
    public void setArchived(boolean archived) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // archived is recorded but never stored, so a later isArchived call still
                    // throws rather than reflecting this value.
                    point = Factory.makeJP(ajc$tjp_58, (Object) this, (Object) this, (Object) Conversions.booleanObject(archived));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_58, (Object) this, (Object) this, (Object) Conversions.booleanObject(archived));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * @Unsupported
     */
    @Override
    public void insertDouble(String attrName, int valueIndex, double value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The double is boxed through Conversions.doubleObject so the trace keeps its
                    // type, separate from the int index.
                    point = Factory.makeJP(ajc$tjp_59, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * @Unsupported
     */
    @Override
    public String getCompoundArchitecture() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * @Unsupported
     */
    @Override
    public void insertId(String attrName, int valueIndex, IDfId value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // value is already an object, so it goes into the array as is, including when
                    // it is null.
                    point = Factory.makeJP(ajc$tjp_61, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), value});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), value});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    @Override
    public void setCompoundArchitecture(String compoundArchitecture) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, (Object) this, (Object) this, (Object) compoundArchitecture);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, (Object) this, (Object) this, (Object) compoundArchitecture);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * @Unsupported
     */
    @Override
    public void insertInt(String attrName, int valueIndex, int value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Both ints are boxed separately, index first, matching the parameter order.
                    point = Factory.makeJP(ajc$tjp_63, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * This follows the same pattern as the other insert methods. valueIndex is boxed as an int and
     * value as a long, so each keeps its own type in the trace.
     */
    public void insertLong(String attrName, int valueIndex, long value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), Conversions.longObject(value)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, (Object) this, (Object) this, new Object[]{attrName, Conversions.intObject(valueIndex), Conversions.longObject(value)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * This is the last method and uses ajc$tjp_65, the end of the static-part range. A new method
     * would need a static part of its own rather than sharing this one.
     */
    @Override
    public boolean isLinkResolved() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_65, (Object) this, (Object) this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_65, (Object) this, (Object) this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }
}
