/*
 * Forwards every IDfCollection and ICollectionInternal call made on a handle to the wrapped
 * collection returned by getTargetCollection. For thirty-six of those calls it also calls
 * TracingAspect three ways: before the forward, after a normal return with the result, and after a
 * throw with the throwable. The static block runs ajc$preClinit to fill one static
 * JoinPoint.StaticPart per described member, and all handles share these. Each traced call builds
 * its JoinPoint lazily from the matching descriptor. During class initialization a
 * PreferencesObserver copies two resource-diagnostics preferences into static flags, which the
 * constructor reads to decide whether to register a DisposableData with ResourceHousekeeper, and
 * user identity for tracing comes from the collection's object session.
 */
package com.seldevia.fc.client.impl.collection;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.internal.reshousekeeper.ResourceHousekeeper;
import com.seldevia.fc.tracing.IUserTracingInfo;
import java.io.ByteArrayInputStream;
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
import com.seldevia.fc.common.IDfAttr;
import java.util.Enumeration;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.ThrowableStack;
import com.seldevia.fc.internal.reshousekeeper.IDisposableResource;

// Each accessor delegates to the target collection; the tracing advice is woven inline
// and the join point is only built once tracing is enabled.
public class CollectionHandle implements IDfCollection, ICollectionInternal, IUserIdentifyingObject {
    static {
        // This static block comes before every static field initializer in the class, so it runs
        // first during class initialization. The descriptors are therefore filled before
        // s_preferencesObserver is created and before any traced method can run on a handle.
        ajc$preClinit();
    }

    /**
     * Descriptors for getString through insertBoolean, assigned in ajc$preClinit. They carry no
     * initializer because Java runs static initializers in textual order: an initializer here
     * would run after the static block above and replace the descriptor that makeJP needs.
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
     * Traced getter using descriptor ajc$tjp_22, whose signature in ajc$preClinit lists one String
     * parameter named attrName and a String return. The value from the target is returned
     * unchanged whatever the guard returns.
     */
    @Override
    public String getString(String attrName) throws DfException {
        // Stays null until a guarded block needs it. A call made while
        // BaseTracingAspect.ajc$if$2baad72c() returns false therefore allocates no JoinPoint and
        // boxes nothing.
        JoinPoint joinPoint = null;
        try
        {
            // The guard is evaluated again before each TracingAspect call rather than once per
            // method. If it returns false on entry and true after the delegate returns, the
            // after-returning call runs with no matching before call.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Records this as both the executing and the target object, and attrName as
                    // the single argument. The descriptor ajc$tjp_22 supplies the signature that
                    // the join point reports.
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, attrName);
                }
                // This call sits inside the try, so an exception it throws also reaches the catch
                // below. There the after-throwing call is made with it, and the exception is then
                // rethrown to the caller.
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The delegate is fetched through getTargetCollection on every call instead of reading
            // m_collection directly. A subclass that overrides that method redirects traced and
            // plain forwards alike.
            String result = getTargetCollection().getString(attrName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, attrName);
                }
                // Receives the same String reference the caller gets. A null result from the
                // target is passed through as null.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Builds the join point only if no earlier block did. This happens, for
                    // example, when the guard was false on entry but returns true when the target
                    // throws.
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, attrName);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Rethrows the caught throwable unchanged. Java's precise rethrow accepts this under
            // the DfException throws clause only because nothing in the try throws another checked
            // exception; adding a call that does would stop the method compiling.
            throw throwable;
        }
    }

    /**
     * Same pattern as getString, with descriptor ajc$tjp_23. The IDfTime from the target is an
     * object, so it goes to the after-returning call without any conversion.
     */
    @Override
    public IDfTime getTime(String attrName) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, attrName);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfTime time = getTargetCollection().getTime(attrName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, attrName);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(time, joinPoint);
            }
            return time;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, attrName);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_24. The IDfValue from the target is both returned and handed
     * to the after-returning call as the same reference.
     */
    @Override
    public IDfValue getValue(String attrName) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, attrName);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfValue retval = getTargetCollection().getValue(attrName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, attrName);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, attrName);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_25, whose parameter list is java.lang.String:int named
     * attrName:valueIndex. The primitive index and the boolean result are boxed with Conversions
     * only inside guarded blocks, so an untraced call does no boxing.
     */
    @Override
    public boolean getRepeatingBoolean(String attrName, int valueIndex) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Uses the two-argument form of Factory.makeJP. attrName and the boxed
                    // valueIndex fill the argument slots in declared order, matching the names in
                    // ajc$tjp_25; swapping them would make traces show the index under the
                    // attribute name.
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean ret = getTargetCollection().getRepeatingBoolean(attrName, valueIndex);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The boxed copy exists only for the after-returning call. The caller still
                // receives the primitive ret from the return below.
                Object retObject = Conversions.booleanObject(ret);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retObject, joinPoint);
            }
            return ret;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_26. The index is boxed with Conversions.intObject and the
     * double result with Conversions.doubleObject, each only when the guard returns true.
     */
    @Override
    public double getRepeatingDouble(String attrName, int valueIndex) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            double doubleValue = getTargetCollection().getRepeatingDouble(attrName, valueIndex);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // Boxed after the target returns, so a throw from the target skips this step and
                // goes straight to the catch.
                Object retObject = Conversions.doubleObject(doubleValue);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retObject, joinPoint);
            }
            return doubleValue;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_27. The arguments are attrName and the boxed index, and the
     * IDfId result is passed to the after-returning call as the same reference the caller gets.
     */
    @Override
    public IDfId getRepeatingId(String attrName, int valueIndex) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfId id = getTargetCollection().getRepeatingId(attrName, valueIndex);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, joinPoint);
            }
            return id;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_28. The int index and the int result are both boxed with
     * Conversions.intObject, but only inside guarded blocks.
     */
    @Override
    public int getRepeatingInt(String attrName, int valueIndex) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int intValue = getTargetCollection().getRepeatingInt(attrName, valueIndex);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // Boxes the value actually returned by the target, so a trace shows exactly what
                // the caller will receive, for example 3 as an Integer holding 3.
                Object retObject = Conversions.intObject(intValue);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retObject, joinPoint);
            }
            return intValue;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_29. The String result needs no conversion before the
     * after-returning call; only the index argument is boxed.
     */
    @Override
    public String getRepeatingString(String attrName, int valueIndex) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = getTargetCollection().getRepeatingString(attrName, valueIndex);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_30. The join point holds attrName and the boxed index, and
     * the IDfTime result is passed through by reference.
     */
    @Override
    public IDfTime getRepeatingTime(String attrName, int valueIndex) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfTime time = getTargetCollection().getRepeatingTime(attrName, valueIndex);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(time, joinPoint);
            }
            return time;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_31. It returns the IDfValue at valueIndex from the target
     * exactly as the target produced it.
     */
    @Override
    public IDfValue getRepeatingValue(String attrName, int valueIndex) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfValue value = getTargetCollection().getRepeatingValue(attrName, valueIndex);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return value;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, attrName, Conversions.intObject(valueIndex));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_32. Both String arguments go into the two-argument makeJP
     * form unboxed, and the joined String from the target is reported as the result.
     */
    @Override
    public String getAllRepeatingStrings(String attrName, String delimiter) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this, attrName, delimiter);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = getTargetCollection().getAllRepeatingStrings(attrName, delimiter);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this, attrName, delimiter);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this, attrName, delimiter);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_33, whose parameter list is java.lang.String:int:boolean.
     * Three arguments exceed the one- and two-argument makeJP forms, so they are passed as an
     * Object[] with the index and the value boxed.
     */
    @Override
    public void insertBoolean(String attrName, int valueIndex, boolean value) throws DfException {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The array order must match the attrName:valueIndex:value names in
                    // ajc$tjp_33, because the join point pairs argument values with the
                    // descriptor's parameters by position.
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value) });
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            getTargetCollection().insertBoolean(attrName, valueIndex, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value) });
                }
                // The method is void, so null stands in for the result. This is the same value a
                // reference-returning method passes when its target returns null.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value) });
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // A DfException from the target reaches the caller unwrapped, whether or not the
            // after-throwing call ran.
            throw throwable;
        }
    }


	/**
	 * Descriptors for findTime through setRepeatingId, assigned in ajc$preClinit. They are
	 * declared after the static block with no initializer, so the assigned values stay in place.
	 */
	private static JoinPoint.StaticPart ajc$tjp_45;
	private static JoinPoint.StaticPart ajc$tjp_46;
	private static JoinPoint.StaticPart ajc$tjp_47;
	private static JoinPoint.StaticPart ajc$tjp_48;
	private static JoinPoint.StaticPart ajc$tjp_49;
	private static JoinPoint.StaticPart ajc$tjp_50;
	private static JoinPoint.StaticPart ajc$tjp_51;
	private static JoinPoint.StaticPart ajc$tjp_52;
	private static JoinPoint.StaticPart ajc$tjp_53;
	private static JoinPoint.StaticPart ajc$tjp_54;
	private static JoinPoint.StaticPart ajc$tjp_55;
	private static JoinPoint.StaticPart ajc$tjp_56;

	/**
	 * Traced with descriptor ajc$tjp_45. The IDfTime argument goes into the join point as is, and
	 * the int found by the target is returned unchanged; it is boxed only for the after-returning
	 * call.
	 */
	@Override
	public int findTime(String attrName, IDfTime value) throws DfException {
		// the join point is built once and shared by all advice of this call
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_45, this, this, attrName, value);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			// The result is held in a local so the after-returning block can box it before the
			// return. A throw here skips both that block and the return.
			int ajc$result = getTargetCollection().findTime(attrName, value);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(ajc$result);
				if (point == null)
					point = Factory.makeJP(ajc$tjp_45, this, this, attrName, value);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}

			return ajc$result;
		} catch (Throwable ajc$throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_45, this, this, attrName, value);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$throwable, point);
			}

			throw ajc$throwable;
		}
	}

	/**
	 * Traced with descriptor ajc$tjp_46. It forwards attrName and the IDfValue unchanged and
	 * returns the target's int result, boxed only when the after-returning call needs it.
	 */
	@Override
	public int findValue(String attrName, IDfValue value) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_46, this, this, attrName, value);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			int ajc$result = getTargetCollection().findValue(attrName, value);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(ajc$result);
				if (point == null)
					point = Factory.makeJP(ajc$tjp_46, this, this, attrName, value);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}

			return ajc$result;
		} catch (Throwable ajc$throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_46, this, this, attrName, value);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$throwable, point);
			}

			throw ajc$throwable;
		}
	}

	/**
	 * Traced with descriptor ajc$tjp_47. The boolean value is boxed with Conversions.booleanObject
	 * for the join point only when the guard returns true, and null is reported as the result
	 * because the method is void.
	 */
	@Override
	public void setBoolean(String attrName, boolean value) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_47, this, this, attrName, Conversions.booleanObject(value));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			getTargetCollection().setBoolean(attrName, value);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_47, this, this, attrName, Conversions.booleanObject(value));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_47, this, this, attrName, Conversions.booleanObject(value));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$throwable, point);
			}

			throw ajc$throwable;
		}
	}

	/**
	 * Traced with descriptor ajc$tjp_48. The double value is boxed with Conversions.doubleObject
	 * inside each guarded block, and the forward passes the primitive itself to the target.
	 */
	@Override
	public void setDouble(String attrName, double value) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_48, this, this, attrName, Conversions.doubleObject(value));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			getTargetCollection().setDouble(attrName, value);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_48, this, this, attrName, Conversions.doubleObject(value));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_48, this, this, attrName, Conversions.doubleObject(value));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$throwable, point);
			}

			throw ajc$throwable;
		}
	}

	/**
	 * Traced with descriptor ajc$tjp_49. The IDfId value is an object, so the two-argument makeJP
	 * form takes it without conversion.
	 */
	@Override
	public void setId(String attrName, IDfId value) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_49, this, this, attrName, value);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			getTargetCollection().setId(attrName, value);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_49, this, this, attrName, value);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_49, this, this, attrName, value);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$throwable, point);
			}

			throw ajc$throwable;
		}
	}

	/**
	 * Traced with descriptor ajc$tjp_50. The int value is boxed only for the join point, and after
	 * a normal return the after-returning call receives null.
	 */
	@Override
	public void setInt(String attrName, int value) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_50, this, this, attrName, Conversions.intObject(value));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			getTargetCollection().setInt(attrName, value);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_50, this, this, attrName, Conversions.intObject(value));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_50, this, this, attrName, Conversions.intObject(value));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$throwable, point);
			}

			throw ajc$throwable;
		}
	}

	/**
	 * Traced with descriptor ajc$tjp_51. Both String arguments are recorded as given, including
	 * null if the caller passes null.
	 */
	@Override
	public void setString(String attrName, String value) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_51, this, this, attrName, value);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			getTargetCollection().setString(attrName, value);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_51, this, this, attrName, value);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_51, this, this, attrName, value);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$throwable, point);
			}

			throw ajc$throwable;
		}
	}

	/**
	 * Traced with descriptor ajc$tjp_52. It forwards the IDfTime to the target's setTime and
	 * reports null as the void result.
	 */
	@Override
	public void setTime(String attrName, IDfTime value) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_52, this, this, attrName, value);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			getTargetCollection().setTime(attrName, value);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_52, this, this, attrName, value);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_52, this, this, attrName, value);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$throwable, point);
			}

			throw ajc$throwable;
		}
	}

	/**
	 * Traced with descriptor ajc$tjp_53. The IDfValue argument is shared by reference between the
	 * join point and the target call.
	 */
	@Override
	public void setValue(String attrName, IDfValue value) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_53, this, this, attrName, value);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			getTargetCollection().setValue(attrName, value);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_53, this, this, attrName, value);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_53, this, this, attrName, value);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$throwable, point);
			}

			throw ajc$throwable;
		}
	}

	/**
	 * Traced with descriptor ajc$tjp_54. Three arguments go into an Object[] with the index boxed
	 * by Conversions.intObject and the value by Conversions.booleanObject, in the order given by
	 * ajc$tjp_54.
	 */
	@Override
	public void setRepeatingBoolean(String attrName, int index, boolean value)
			throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_54, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.booleanObject(value) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			getTargetCollection().setRepeatingBoolean(attrName, index, value);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_54, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.booleanObject(value) });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_54, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.booleanObject(value) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$throwable, point);
			}

			throw ajc$throwable;
		}
	}

	/**
	 * Traced with descriptor ajc$tjp_55. The array holds attrName, the boxed index and the value
	 * boxed with Conversions.doubleObject, in that order.
	 */
	@Override
	public void setRepeatingDouble(String attrName, int index, double value)
			throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_55, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.doubleObject(value) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			getTargetCollection().setRepeatingDouble(attrName, index, value);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_55, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.doubleObject(value) });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_55, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.doubleObject(value) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$throwable, point);
			}

			throw ajc$throwable;
		}
	}

	/**
	 * Traced with descriptor ajc$tjp_56. Only the index needs boxing here; the IDfId value goes
	 * into the argument array as is.
	 */
	@Override
	public void setRepeatingId(String attrName, int index, IDfId value)
			throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_56, this, this, new Object[] { attrName, Conversions.intObject(index), value });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			getTargetCollection().setRepeatingId(attrName, index, value);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_56, this, this, new Object[] { attrName, Conversions.intObject(index), value });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable ajc$throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_56, this, this, new Object[] { attrName, Conversions.intObject(index), value });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$throwable, point);
			}

			throw ajc$throwable;
		}
	}

    /**
     * Descriptors for setRepeatingInt through hasAttr, filled by ajc$preClinit from the static
     * block. Like the other descriptor fields they must stay without an initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;

    // Each method traces entry, result and failure around the call delegated to the target collection.
    @Override
	public void setRepeatingInt(String attrName, int valueIndex, int value)
        throws DfException
    {
        // Uses descriptor ajc$tjp_57. The argument array holds attrName and two ints, both boxed
        // with Conversions.intObject, and null is the reported result.
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_57, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            getTargetCollection().setRepeatingInt(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_57, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
            // The return ends the normal path inside the try. A throw from the after-returning
            // call above it still lands in the catch and is reported there.
            return;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_57, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_58. The array holds attrName, the boxed index and the String
     * value unconverted.
     */
    @Override
	public void setRepeatingString(String attrName, int valueIndex, String value)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_58, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), value
});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            getTargetCollection().setRepeatingString(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_58, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), value
});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
            return;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_58, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), value
});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_59. It forwards the index and the IDfTime to the target's
     * setRepeatingTime and reports null as the result.
     */
    @Override
	public void setRepeatingTime(String attrName, int valueIndex, IDfTime value)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_59, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), value
});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            getTargetCollection().setRepeatingTime(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_59, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), value
});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
            return;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_59, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), value
});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_60. Only the index is boxed; the IDfValue is recorded and
     * forwarded by reference.
     */
    @Override
	public void setRepeatingValue(String attrName, int valueIndex, IDfValue value)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_60, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), value
});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            getTargetCollection().setRepeatingValue(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_60, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), value
});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
            return;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_60, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), value
});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_61. It returns the target's count for attrName and boxes that
     * int only for the after-returning call.
     */
    @Override
	public int getValueCount(String attrName)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_61, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            int valueCount = getTargetCollection().getValueCount(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(valueCount);
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_61, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return valueCount;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_61, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_62. With no parameters, makeJP takes only the executing and
     * target object, and the dump String goes to the after-returning call unchanged.
     */
    @Override
	public String dump()
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_62, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            String dump = getTargetCollection().dump();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_62, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dump, thisJoinPoint);
            }
            return dump;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_62, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_63. The same Enumeration instance the caller receives is
     * handed to the after-returning call, so both see one enumeration rather than two.
     */
    @Override
	public Enumeration enumAttrs()
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_63, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            Enumeration attrs = getTargetCollection().enumAttrs();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_63, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attrs, thisJoinPoint);
            }
            return attrs;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_63, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_64. The int index from the target is returned as is and boxed
     * only for tracing.
     */
    @Override
	public int findAttrIndex(String attrName)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_64, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            int attrIndex = getTargetCollection().findAttrIndex(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(attrIndex);
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_64, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return attrIndex;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_64, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_65. The int attrIndex is the only argument and is boxed with
     * Conversions.intObject before it goes into the join point.
     */
    @Override
	public IDfAttr getAttr(int attrIndex)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_65, (Object) this, (Object) this, Conversions.intObject(attrIndex));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            IDfAttr attr = getTargetCollection().getAttr(attrIndex);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_65, (Object) this, (Object) this, Conversions.intObject(attrIndex));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attr, thisJoinPoint);
            }
            return attr;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_65, (Object) this, (Object) this, Conversions.intObject(attrIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_66. With no parameters, the join point carries only the
     * handle, and the count is boxed for the after-returning call.
     */
    @Override
	public int getAttrCount()
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_66, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            int attrCount = getTargetCollection().getAttrCount();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(attrCount);
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_66, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return attrCount;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_66, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_67. It returns the target's data type int for attrName
     * unchanged.
     */
    @Override
	public int getAttrDataType(String attrName)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_67, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            int attrDataType = getTargetCollection().getAttrDataType(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(attrDataType);
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_67, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return attrDataType;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_67, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Traced with descriptor ajc$tjp_68. The boolean answer is boxed with
     * Conversions.booleanObject for the after-returning call and returned as a primitive.
     */
    @Override
	public boolean hasAttr(String attrName)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_68, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            boolean hasAttr = getTargetCollection().hasAttr(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(hasAttr);
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_68, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return hasAttr;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_68, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    /**
     * Remaining descriptors, assigned in ajc$preClinit together with the others. They are declared
     * without initializers so those assignments are not overwritten later in class initialization.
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
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;

    // Builds the static join point descriptors for the woven tracing of each method
    private static void ajc$preClinit()
    {
        // The file name and class given here are what every descriptor built below reports as its
        // source location and declaring type.
        Factory factory = new Factory("CollectionHandle.java", CollectionHandle.class);
        // Each makeSJP pairs a join point kind with a signature whose strings are, in order: a
        // modifier string, the method name, the declaring type, colon-separated parameter types,
        // matching parameter names, thrown types and the return type. An empty string marks an
        // empty list.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "close", "com.seldevia.fc.client.impl.collection.CollectionHandle", "", "",
                "com.seldevia.fc.common.DfException", "void"), 42);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "next", "com.seldevia.fc.client.impl.collection.CollectionHandle", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 47);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjectId", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 92);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendBoolean", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 97);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendDouble", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 102);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendId", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
                "com.seldevia.fc.common.DfException", "void"), 107);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendInt", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 112);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendString", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:java.lang.String", "attrName:value", "com.seldevia.fc.common.DfException", "void"),
                117);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendTime", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
                "com.seldevia.fc.common.DfException", "void"), 122);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendValue", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
                "com.seldevia.fc.common.DfException", "void"), 127);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBoolean", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"), 132);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDouble", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "double"), 137);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "nextRowsAsXML", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "int", "noOfRows", "com.seldevia.fc.common.DfException", "java.lang.String"), 52);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getId", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 142);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInt", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 147);
        // The descriptor getString hands to makeJP. Renaming getString or changing its parameters
        // without editing these strings leaves traces reporting the old signature.
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getString", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "java.lang.String"), 152);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTime", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfTime"), 157);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValue", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfValue"), 162);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRepeatingBoolean",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int",
                "attrName:valueIndex", "com.seldevia.fc.common.DfException", "boolean"), 167);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRepeatingDouble",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int",
                "attrName:valueIndex", "com.seldevia.fc.common.DfException", "double"), 172);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRepeatingId",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int",
                "attrName:valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 177);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRepeatingInt",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int",
                "attrName:valueIndex", "com.seldevia.fc.common.DfException", "int"), 182);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRepeatingString",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int",
                "attrName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 187);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTypedObject",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 57);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRepeatingTime",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int",
                "attrName:valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 192);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRepeatingValue",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int",
                "attrName:valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfValue"),
                197);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAllRepeatingStrings",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:java.lang.String",
                "attrName:separator", "com.seldevia.fc.common.DfException", "java.lang.String"), 202);
        // The parameter types java.lang.String:int:boolean line up by position with the
        // three-element Object[] that insertBoolean passes to makeJP.
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertBoolean", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:boolean", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
                "void"), 207);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertDouble", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:double", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException",
                "void"), 212);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertId", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:com.seldevia.fc.common.IDfId", "attrName:valueIndex:value",
                "com.seldevia.fc.common.DfException", "void"), 217);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertInt", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:int", "attrName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"),
                222);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertString", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:java.lang.String", "attrName:valueIndex:value",
                "com.seldevia.fc.common.DfException", "void"), 227);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertTime", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:com.seldevia.fc.common.IDfTime", "attrName:valueIndex:value",
                "com.seldevia.fc.common.DfException", "void"), 232);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertValue", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:com.seldevia.fc.common.IDfValue", "attrName:valueIndex:value",
                "com.seldevia.fc.common.DfException", "void"), 237);
        // The empty thrown-types string matches getState below, which declares no checked
        // exception, unlike the DfException entries used for most methods.
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getState", "com.seldevia.fc.client.impl.collection.CollectionHandle", "",
                "", "", "int"), 62);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findBoolean", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 242);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findDouble", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 247);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findId", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
                "com.seldevia.fc.common.DfException", "int"), 252);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findInt", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 257);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findString", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:java.lang.String", "attrName:value", "com.seldevia.fc.common.DfException", "int"),
                262);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findTime", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
                "com.seldevia.fc.common.DfException", "int"), 267);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findValue", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
                "com.seldevia.fc.common.DfException", "int"), 272);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBoolean", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 277);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDouble", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 282);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
                "com.seldevia.fc.common.DfException", "void"), 287);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStateEx", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "", "", "", "int"), 67);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInt", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 292);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setString", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:java.lang.String", "attrName:value", "com.seldevia.fc.common.DfException", "void"),
                297);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTime", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
                "com.seldevia.fc.common.DfException", "void"), 302);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setValue", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
                "com.seldevia.fc.common.DfException", "void"), 307);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingBoolean",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int:boolean",
                "attrName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 312);
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingDouble",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int:double",
                "attrName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 317);
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingId",
                "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:com.seldevia.fc.common.IDfId", "attrName:valueIndex:value",
                "com.seldevia.fc.common.DfException", "void"), 322);
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingInt",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int:int",
                "attrName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 327);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingString",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int:java.lang.String",
                "attrName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 332);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingTime",
                "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:com.seldevia.fc.common.IDfTime", "attrName:valueIndex:value",
                "com.seldevia.fc.common.DfException", "void"), 337);
        // Four parameter types and names, separated by colons, in the same order as the cmd, buf,
        // buflen and length parameters of getBytesBuffer.
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBytesBuffer",
                "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:java.lang.String:java.lang.String:int", "cmd:buf:buflen:length",
                "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 72);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingValue",
                "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int:com.seldevia.fc.common.IDfValue", "attrName:valueIndex:value",
                "com.seldevia.fc.common.DfException", "void"), 342);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValueCount", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 347);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "dump", "com.seldevia.fc.client.impl.collection.CollectionHandle", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 352);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enumAttrs", "com.seldevia.fc.client.impl.collection.CollectionHandle", "",
                "", "com.seldevia.fc.common.DfException", "java.util.Enumeration"), 357);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findAttrIndex", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 362);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAttr", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "int", "attrIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfAttr"), 367);
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAttrCount", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "", "", "com.seldevia.fc.common.DfException", "int"), 372);
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAttrDataType",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String", "attrName",
                "com.seldevia.fc.common.DfException", "int"), 377);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasAttr", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"), 382);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isAttrRepeating",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String", "attrName",
                "com.seldevia.fc.common.DfException", "boolean"), 387);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSession", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "", "", "", "com.seldevia.fc.client.IDfSession"), 77);
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "remove", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "void"), 392);
        ajc$tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeAll", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "void"), 397);
        ajc$tjp_72 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "truncate", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "void"), 402);
        ajc$tjp_73 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isNull", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"), 407);
        ajc$tjp_74 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNull", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "void"), 412);
        ajc$tjp_75 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValueAt", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "int", "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfValue"), 417);
        // Assigns fields declared at the end of the class. This works because the assignment
        // happens inside a method at class initialization, not in a field initializer, so the
        // textual position of the declaration does not matter.
        ajc$tjp_76 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSessionManager",
                "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "com.seldevia.fc.client.IDfSessionManager", "sessMgr", "com.seldevia.fc.common.DfException", "void"),
                422);
        ajc$tjp_77 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSessionManager",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "", "", "",
                "com.seldevia.fc.client.IDfSessionManager"), 427);
        ajc$tjp_78 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLong", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "long"), 432);
        ajc$tjp_79 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRepeatingLong",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "java.lang.String:int",
                "attrName:valueIndex", "com.seldevia.fc.common.DfException", "long"), 437);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjectSession",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "", "", "",
                "com.seldevia.fc.client.IDfSession"), 82);
        // Descriptors for the two static setters use a different modifier string from the public
        // methods and describe a single boolean parameter.
        ajc$tjp_80 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$302", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "boolean", "x0", "", "boolean"), 23);
        ajc$tjp_81 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$402", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "boolean", "x0", "", "boolean"), 23);
        // Uses the initialization kind with a constructor signature whose single parameter is an
        // ICollectionInternal named collection, instead of the method-execution kind used
        // elsewhere.
        ajc$tjp_82 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.collection.CollectionHandle",
                "com.seldevia.fc.client.internal.ICollectionInternal", "collection", ""), 27);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOriginalSession",
                "com.seldevia.fc.client.impl.collection.CollectionHandle", "", "", "",
                "com.seldevia.fc.client.IDfSession"), 87);
        }


    /**
     * Wraps the collection and, when resource diagnostics are on, registers it so that a
     * collection that is never closed is logged and closed once the handle is collected.
     */
    public CollectionHandle(ICollectionInternal collection)
    {
        // The collection is stored before the diagnostics step, so the handle forwards correctly
        // whether or not it gets registered.
        m_collection = collection;
        // The flag is read once per construction. A preference change therefore affects only
        // handles created after it, and handles built while it was false are never registered.
        if (s_diagnosticsEnabled)
        {
            // The cleanup record holds the collection, not the handle, so dispose can close the
            // collection without any reference back to this handle.
            DisposableData data = new DisposableData();
            data.m_collection = collection;
            // A creation stack is captured only when both flags are set. Without it, dispose logs
            // a newly created Throwable in its place.
            if (s_saveStack)
                data.m_constructionStack = new ThrowableStack("Stack when collection was created", CollectionHandle.class);
            // Passes the handle and its data to ResourceHousekeeper. Because dispose first checks
            // the collection's state, a collection the caller already closed leads to no error log
            // and no second close.
            ResourceHousekeeper.registerForCleanup(this, data);
        }
    }

    /**
     * The collection every call is handed to.
     */
    protected ICollectionInternal getTargetCollection()
    {
        // Returns the final field set in the constructor. Every forward in the class, traced or
        // plain, goes through this method.
        return m_collection;
    }

    /**
     * Closing the collection moves it to DF_CLOSED_STATE as seen by dispose, which then skips both
     * its error log and its own close call.
     */
    public void close() throws DfException
    {
        getTargetCollection().close();
    }

    /**
     * Forwarded without tracing. The boolean from the target is returned as is.
     */
    public boolean next() throws DfException
    {
        return getTargetCollection().next();
    }

    /**
     * noOfRows is passed on without checks, so zero or negative counts are left for the collection
     * to handle.
     */
    public String nextRowsAsXML(int noOfRows) throws DfException
    {
        return getTargetCollection().nextRowsAsXML(noOfRows);
    }

    public IDfTypedObject getTypedObject() throws DfException
    {
        return getTargetCollection().getTypedObject();
    }

    public IDfId getObjectId() throws DfException
    {
        return getTargetCollection().getObjectId();
    }

    /**
     * The append methods forward name and value without tracing, unlike the set methods above. A
     * DfException from the target reaches the caller directly.
     */
    public void appendBoolean(String attrName, boolean value) throws DfException
    {
        getTargetCollection().appendBoolean(attrName, value);
    }

    public void appendDouble(String attrName, double value) throws DfException
    {
        getTargetCollection().appendDouble(attrName, value);
    }

    public void appendId(String attrName, IDfId value) throws DfException
    {
        getTargetCollection().appendId(attrName, value);
    }

    public void appendInt(String attrName, int value) throws DfException
    {
        getTargetCollection().appendInt(attrName, value);
    }

    public void appendString(String attrName, String value) throws DfException
    {
        getTargetCollection().appendString(attrName, value);
    }

    public void appendTime(String attrName, IDfTime value) throws DfException
    {
        getTargetCollection().appendTime(attrName, value);
    }

    public void appendValue(String attrName, IDfValue value) throws DfException
    {
        getTargetCollection().appendValue(attrName, value);
    }

    /**
     * The single-value getters from here to getInt forward without tracing; only getString,
     * getTime and getValue above are traced.
     */
    public boolean getBoolean(String attrName) throws DfException
    {
        return getTargetCollection().getBoolean(attrName);
    }

    public double getDouble(String attrName) throws DfException
    {
        return getTargetCollection().getDouble(attrName);
    }

    public IDfId getId(String attrName) throws DfException
    {
        return getTargetCollection().getId(attrName);
    }

    public int getInt(String attrName) throws DfException
    {
        return getTargetCollection().getInt(attrName);
    }

    /**
     * The long getters forward without tracing and are absent from the traced set.
     */
    public long getLong(String attrName) throws DfException
    {
        return getTargetCollection().getLong(attrName);
    }

    public long getRepeatingLong(String attrName, int valueIndex) throws DfException
    {
        return getTargetCollection().getRepeatingLong(attrName, valueIndex);
    }

    /**
     * Among the insert methods only insertBoolean is traced; this one and the ones after it
     * forward the index and value straight to the target.
     */
    public void insertDouble(String attrName, int valueIndex, double value) throws DfException
    {
        getTargetCollection().insertDouble(attrName, valueIndex, value);
    }

    public void insertId(String attrName, int valueIndex, IDfId value) throws DfException
    {
        getTargetCollection().insertId(attrName, valueIndex, value);
    }

    public void insertInt(String attrName, int valueIndex, int value) throws DfException
    {
        getTargetCollection().insertInt(attrName, valueIndex, value);
    }

    public void insertString(String attrName, int valueIndex, String value) throws DfException
    {
        getTargetCollection().insertString(attrName, valueIndex, value);
    }

    public void insertTime(String attrName, int valueIndex, IDfTime value) throws DfException
    {
        getTargetCollection().insertTime(attrName, valueIndex, value);
    }

    public void insertValue(String attrName, int valueIndex, IDfValue value) throws DfException
    {
        getTargetCollection().insertValue(attrName, valueIndex, value);
    }

    /**
     * Of the find methods only findTime and findValue are traced; these forward and return the
     * target's int directly.
     */
    public int findBoolean(String attrName, boolean value) throws DfException
    {
        return getTargetCollection().findBoolean(attrName, value);
    }

    public int findDouble(String attrName, double value) throws DfException
    {
        return getTargetCollection().findDouble(attrName, value);
    }

    public int findId(String attrName, IDfId value) throws DfException
    {
        return getTargetCollection().findId(attrName, value);
    }

    public int findInt(String attrName, int value) throws DfException
    {
        return getTargetCollection().findInt(attrName, value);
    }

    public int findString(String attrName, String value) throws DfException
    {
        return getTargetCollection().findString(attrName, value);
    }

    public boolean isAttrRepeating(String attrName) throws DfException
    {
        return getTargetCollection().isAttrRepeating(attrName);
    }

    /**
     * Forwarded unchanged; any range checks on valueIndex are left to the target.
     */
    public void remove(String attrName, int valueIndex) throws DfException
    {
        getTargetCollection().remove(attrName, valueIndex);
    }

    public void removeAll(String attrName) throws DfException
    {
        getTargetCollection().removeAll(attrName);
    }

    public void truncate(String attrName, int valueIndex) throws DfException
    {
        getTargetCollection().truncate(attrName, valueIndex);
    }

    public boolean isNull(String attrName) throws DfException
    {
        return getTargetCollection().isNull(attrName);
    }

    public void setNull(String attrName) throws DfException
    {
        getTargetCollection().setNull(attrName);
    }

    public IDfValue getValueAt(int index) throws DfException
    {
        return getTargetCollection().getValueAt(index);
    }

    /**
     * All four arguments are passed in the same order, and the stream the target returns is
     * returned unchanged.
     */
    public ByteArrayInputStream getBytesBuffer(String cmd, String buf, String buflen, int length) throws DfException
    {
        return getTargetCollection().getBytesBuffer(cmd, buf, buflen, length);
    }

    /**
     * Declared without DfException to match the descriptor. DisposableData calls getState on the
     * collection directly, not through this handle.
     */
    public int getState()
    {
        return getTargetCollection().getState();
    }

    public int getStateEx()
    {
        return getTargetCollection().getStateEx();
    }

    public IDfSession getSession()
    {
        return getTargetCollection().getSession();
    }

    /**
     * The session consulted by getUsersForTracing and getUserTracingInfo below, rather than
     * getSession.
     */
    public IDfSession getObjectSession()
    {
        return getTargetCollection().getObjectSession();
    }

    public IDfSession getOriginalSession()
    {
        return getTargetCollection().getOriginalSession();
    }

    public IDfSessionManager getSessionManager()
    {
        return getTargetCollection().getSessionManager();
    }

    public void setSessionManager(IDfSessionManager sessMgr) throws DfException
    {
        getTargetCollection().setSessionManager(sessMgr);
    }

    /**
     * Asks the collection's object session for the users. It returns null when that session is
     * null or does not implement IUserIdentifyingObject, since instanceof is false for null.
     */
    public String[] getUsersForTracing()
    {
        IDfSession session = getTargetCollection().getObjectSession();
        return (session instanceof IUserIdentifyingObject) ? ((IUserIdentifyingObject) session).getUsersForTracing() : null;
    }

    /**
     * userId is passed unchanged to the object session. As above, the result is null unless that
     * session implements IUserIdentifyingObject.
     */
    public IUserTracingInfo getUserTracingInfo(String userId)
    {
        IDfSession session = getTargetCollection().getObjectSession();
        return (session instanceof IUserIdentifyingObject) ? ((IUserIdentifyingObject) session).getUserTracingInfo(userId) : null;
    }

    /**
     * Static setter called by PreferencesObserver.update. It returns the value it stored, so the
     * result always equals the argument.
     */
    static boolean access$302(boolean saveStack)
    {
        s_saveStack = saveStack;
        return saveStack;
    }

    /**
     * Static setter for the diagnostics switch, also called only from PreferencesObserver.update
     * in the shown code. It returns its argument.
     */
    static boolean access$402(boolean diagnosticsEnabled)
    {
        s_diagnosticsEnabled = diagnosticsEnabled;
        return diagnosticsEnabled;
    }

    /**
     * Final and set once in the constructor, so a handle never changes which collection it
     * forwards to.
     */
    private final ICollectionInternal m_collection;
    /**
     * Has no initializer: the observer's first update sets it during class initialization. If an
     * initializer is ever added, this declaration must stay before s_preferencesObserver or that
     * initializer would undo the observer's value.
     */
    private static boolean s_saveStack;
    /**
     * Read only by the constructor and written only through access$402; the same ordering rule as
     * s_saveStack applies.
     */
    private static boolean s_diagnosticsEnabled;
    /**
     * Created during class initialization, so it registers with DfPreferences and seeds both flags
     * before the first handle is constructed. The static field keeps the observer reachable.
     */
    private static final PreferencesObserver s_preferencesObserver = new PreferencesObserver();

    /**
     * Keeps the resource diagnostics settings of CollectionHandle in step with
     * the DFC preferences.
     */
    private static class PreferencesObserver implements IPreferencesObserver
    {
        /**
         * Ignores preferenceName and re-reads both settings on every notification. The casts
         * require the preferences passed in to be a DfPreferences.
         */
        public void update(TypedPreferences preferences, String preferenceName) {
            // Stack saving is updated before the enable flag. A handle constructed between the two
            // calls may see the new save setting with the old enable setting.
            CollectionHandle.access$302(((DfPreferences) preferences).areResourceDiagnosticSaveStackEnabled());
            CollectionHandle.access$402(((DfPreferences) preferences).areResourceDiagnosticsEnabled());
        }

        /**
         * Adds itself as an observer before reading the current values, so a change made between
         * the two steps still reaches update. The null name passed to the first update is never
         * read.
         */
        public PreferencesObserver() {
            DfPreferences.getInstance().addObserver(this);
            update(DfPreferences.getInstance(), null);
        }
    }

    /**
     * Class to track unclosed queries & force close them.
     */
    private static class DisposableData implements IDisposableResource
    {

        /**
         * logs message & tries close the query
         */
        public void dispose() {
            // Error and close happen only for a collection not already in DF_CLOSED_STATE. A
            // collection the caller closed properly is left alone.
            if (m_collection.getState() != IDfCollection.DF_CLOSED_STATE) // 2: the collection is already closed
            {
                // With a saved stack, the log shows where the collection was created. Otherwise
                // the new Throwable below records the disposal path instead.
                if (m_constructionStack != null)
                    DfLogger.error(this, "DFC_QUERY_NOT_CLOSED", new Object[] { m_collection }, m_constructionStack);
                else
                    DfLogger.error(this, "DFC_QUERY_NOT_CLOSED", new Object[] { m_collection },
                            new Throwable("Calling Stack was not saved"));

                // A failed close is logged as a warning and swallowed, so dispose does not throw
                // DfException; exceptions of other types from getState or close are not caught
                // here.
                try {
                    m_collection.close();
                } catch (DfException e) {
                    DfLogger.warn(this, "DFC_QUERY_CLOSE_ERROR", new Object[] { m_collection }, e);
                }
            }
        }

        /**
         * Set in the CollectionHandle constructor right after creation and never null once the
         * record is registered.
         */
        private ICollectionInternal m_collection;
        /**
         * Null unless s_saveStack was true when the handle was built; dispose checks for that
         * null.
         */
        private ThrowableStack      m_constructionStack;
    }

    /**
     * Declared last and without initializers. ajc$preClinit assigns them from the static block at
     * the top, and an initializer here would run after it and replace those descriptors.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_76, ajc$tjp_77, ajc$tjp_78, ajc$tjp_79, ajc$tjp_80, ajc$tjp_81, ajc$tjp_82;
}
