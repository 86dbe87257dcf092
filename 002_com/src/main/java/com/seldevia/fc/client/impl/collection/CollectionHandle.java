package com.seldevia.fc.client.impl.collection;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.internal.ICollectionInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.IUserIdentifyingObject;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Each accessor delegates to the target collection; the tracing advice is woven inline
// and the join point is only built once tracing is enabled.
public class CollectionHandle implements IDfCollection, ICollectionInternal, IUserIdentifyingObject {
    /**
     * Each static part describes one method below, from ajc$tjp_22 for getString through
     * ajc$tjp_33 for insertBoolean. A method must pass only its own field, or its trace entries
     * are labelled with another method's signature.
     */
    private static StaticPart ajc$tjp_22;
    private static StaticPart ajc$tjp_23;
    private static StaticPart ajc$tjp_24;
    private static StaticPart ajc$tjp_25;
    private static StaticPart ajc$tjp_26;
    private static StaticPart ajc$tjp_27;
    private static StaticPart ajc$tjp_28;
    private static StaticPart ajc$tjp_29;
    private static StaticPart ajc$tjp_30;
    private static StaticPart ajc$tjp_31;
    private static StaticPart ajc$tjp_32;
    private static StaticPart ajc$tjp_33;

    /**
     * Returns the target collection's string for attrName. Tracing sees the same arguments, the
     * same value and the same exception as the caller.
     */
    @Override
    public String getString(String attrName) throws DfException {
        // The join point starts null and is built at most once per call, and only inside a tracing
        // guard, so a call made with tracing off allocates nothing for it.
        JoinPoint joinPoint = null;
        try
        {
            // The before advice runs inside the try. If it throws, the catch below reports that
            // throwable through afterThrowing and rethrows it, and the target is never called.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                // The guard is checked again at each step, so tracing can turn on between steps.
                // This null check lets a later step build the join point that an earlier, skipped
                // step did not.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, attrName);
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The value or exception from the target passes through unchanged; the advice calls
            // only observe it.
            String str = getTargetCollection().getString(attrName);
            // This guard is also inside the try. An exception thrown by the afterReturning advice
            // lands in the catch below, so afterThrowing is reported for the same call.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, attrName);
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return str;
        }
        catch (Throwable localThrowable)
        {
            // If tracing was off during the earlier steps, the join point is first built here,
            // from the same arguments as the other steps would have used.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, attrName);
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, joinPoint);
            }
            // This rethrows the same object, not a wrapper. Java's precise rethrow allows
            // Throwable here because the try body throws only DfException or unchecked exceptions.
            throw localThrowable;
        }
    }

    /**
     * This follows the same before, afterReturning and afterThrowing sequence as getString, keyed
     * by ajc$tjp_23.
     */
    @Override
    public IDfTime getTime(String attrName) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, attrName);
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfTime localthis = getTargetCollection().getTime(attrName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, attrName);
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localthis, joinPoint);
            }
            return localthis;
        }
        catch (Throwable localThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, attrName);
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, joinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Same sequence, keyed by ajc$tjp_24. The IDfValue from the target reaches both the advice and
     * the caller as the same reference.
     */
    @Override
    public IDfValue getValue(String attrName) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, attrName);
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfValue retval = getTargetCollection().getValue(attrName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, attrName);
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        }
        catch (Throwable localThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, attrName);
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, joinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * This is the first of the indexed reads. valueIndex goes to the target as given, and the
     * wrapper adds no range check of its own.
     */
    @Override
    public boolean getRepeatingBoolean(String attrName, int valueIndex) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Join point arguments are Objects, so valueIndex is boxed here, and only on a
                    // traced path.
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean ret = getTargetCollection().getRepeatingBoolean(attrName, valueIndex);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                // The primitive result is boxed only when tracing is on. An untraced call returns
                // the boolean without allocating.
                Object retObject = Conversions.booleanObject(ret);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retObject, joinPoint);
            }
            return ret;
        }
        catch (Throwable localThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, joinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Same indexed sequence as getRepeatingBoolean, keyed by ajc$tjp_26.
     */
    @Override
    public double getRepeatingDouble(String attrName, int valueIndex) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            double localDouble = getTargetCollection().getRepeatingDouble(attrName, valueIndex);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                // The double is boxed only for the advice; the caller still receives the primitive
                // value.
                Object retObject = Conversions.doubleObject(localDouble);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retObject, joinPoint);
            }
            return localDouble;
        }
        catch (Throwable localThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, joinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Same indexed sequence, keyed by ajc$tjp_27. An object result needs no boxing before it goes
     * to afterReturning.
     */
    @Override
    public IDfId getRepeatingId(String attrName, int valueIndex) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfId localIDfId = getTargetCollection().getRepeatingId(attrName, valueIndex);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDfId, joinPoint);
            }
            return localIDfId;
        }
        catch (Throwable localThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, joinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Same indexed sequence, keyed by ajc$tjp_28.
     */
    @Override
    public int getRepeatingInt(String attrName, int valueIndex) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int j = getTargetCollection().getRepeatingInt(attrName, valueIndex);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                // Boxed only inside the guard, so an untraced getRepeatingInt allocates nothing.
                Object retObject = Conversions.intObject(j);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retObject, joinPoint);
            }
            return j;
        }
        catch (Throwable localThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, joinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Same indexed sequence, keyed by ajc$tjp_29.
     */
    @Override
    public String getRepeatingString(String attrName, int valueIndex) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String str = getTargetCollection().getRepeatingString(attrName, valueIndex);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return str;
        }
        catch (Throwable localThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, joinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Same indexed sequence, keyed by ajc$tjp_30.
     */
    @Override
    public IDfTime getRepeatingTime(String attrName, int valueIndex) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfTime localIDfTime = getTargetCollection().getRepeatingTime(attrName, valueIndex);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDfTime, joinPoint);
            }
            return localIDfTime;
        }
        catch (Throwable localThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, joinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Same indexed sequence, keyed by ajc$tjp_31.
     */
    @Override
    public IDfValue getRepeatingValue(String attrName, int valueIndex) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfValue localIDfValue = getTargetCollection().getRepeatingValue(attrName, valueIndex);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDfValue, joinPoint);
            }
            return localIDfValue;
        }
        catch (Throwable localThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, attrName, Conversions.intObject(valueIndex));
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, joinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Same sequence, keyed by ajc$tjp_32. The delimiter is recorded as the second join point
     * argument, after attrName.
     */
    @Override
    public String getAllRepeatingStrings(String attrName, String delimiter) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Both arguments are already objects, so the two-argument form is used without
                    // any boxing.
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this, attrName, delimiter);
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String str = getTargetCollection().getAllRepeatingStrings(attrName, delimiter);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this, attrName, delimiter);
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return str;
        }
        catch (Throwable localThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this, attrName, delimiter);
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, joinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * This is the only write in this group. It returns nothing, so afterReturning gets null in
     * place of a result.
     */
    @Override
    public void insertBoolean(String attrName, int valueIndex, boolean value) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // There are three arguments, so they go in an Object[] rather than the
                    // two-argument form used elsewhere. Their order must match the parameter order
                    // (attrName, valueIndex, value) so that traces list them correctly.
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value) });
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // If the target throws, no afterReturning is reported. The catch reports the throwable
            // and rethrows it.
            getTargetCollection().insertBoolean(attrName, valueIndex, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value) });
                }
                // The null here stands for the void result. It is not a value read back from the
                // target.
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable localThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // All three steps build the array the same way, so the trace shows identical
                    // arguments whichever step creates the join point.
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value) });
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, joinPoint);
            }
            throw localThrowable;
        }
    }
}
