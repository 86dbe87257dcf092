/*
 * Implements IDfProperties by forwarding every constructor and method call to an inner
 * DfProperties held in m_delegate, and surrounds each call with calls into TracingAspect advice.
 * Each wrapper first checks the BaseTracingAspect guard, builds one JoinPoint from its static
 * descriptor when first needed, and calls before advice. It then runs the delegate call and passes
 * the boxed result to after-returning advice, or passes any Throwable to after-throwing advice and
 * rethrows it. The static descriptors are filled once by ajc$preClinit from the static
 * initializer, so they exist before any instance is built. Apart from the delegate this class
 * holds no instance state, so storage, lookup and typed reads all come from DfProperties.
 */
package com.seldevia.fc.common.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfNotSerializableProperties implements IDfProperties {
	/**
	 * Backing store that receives every IDfProperties call made on this object. It is assigned
	 * only in the two constructors shown here and is never replaced by this class. It is neither
	 * private nor final, so any class in com.seldevia.fc.common.impl can read or reassign it, and
	 * a reassignment changes what every later call sees.
	 */
	IDfProperties m_delegate;

	/**
	 * Static join point descriptors, one per constructor or method, each written exactly once in
	 * ajc$preClinit. The numeric suffix only names the slot; the mapping to members is fixed
	 * there, for example ajc$tjp_0 is clear, ajc$tjp_16 is put and ajc$tjp_25 is remove.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;

	private static JoinPoint.StaticPart ajc$tjp_1;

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

	private static JoinPoint.StaticPart ajc$tjp_2;

	private static JoinPoint.StaticPart ajc$tjp_20;

	private static JoinPoint.StaticPart ajc$tjp_21;

	private static JoinPoint.StaticPart ajc$tjp_22;

	private static JoinPoint.StaticPart ajc$tjp_23;

	private static JoinPoint.StaticPart ajc$tjp_24;

	private static JoinPoint.StaticPart ajc$tjp_25;

	/**
	 * Slots 26 and 27 describe the two constructors, which ajc$preClinit records as initialization
	 * join points rather than method executions.
	 */
	private static JoinPoint.StaticPart ajc$tjp_26;

	private static JoinPoint.StaticPart ajc$tjp_27;

	private static JoinPoint.StaticPart ajc$tjp_3;

	private static JoinPoint.StaticPart ajc$tjp_4;

	private static JoinPoint.StaticPart ajc$tjp_5;

	private static JoinPoint.StaticPart ajc$tjp_6;

	private static JoinPoint.StaticPart ajc$tjp_7;

	private static JoinPoint.StaticPart ajc$tjp_8;

	private static JoinPoint.StaticPart ajc$tjp_9;

	static {
		// Runs during class initialization, before any constructor or method can execute, so every
		// wrapper below hands an already filled static part to Factory.makeJP. Moving or removing
		// this call would leave the slots null when the first traced call builds its join point.
		ajc$preClinit();
	}

	/**
	 * Creates the delegate through the no-argument DfProperties constructor, with tracing on the
	 * ajc$tjp_26 initialization descriptor around the assignment.
	 */
	public DfNotSerializableProperties() {
		 // Holds at most one join point per call. It is built the first time any advice phase
		 // needs it and is then reused by the later phases, so a call made while tracing is off
		 // allocates no join point.
		 JoinPoint point = null;
        try {
            // The guard is evaluated again before each advice call rather than once per call. If
            // tracing turns on partway through, the later phases still report, and the join point
            // is first built at that later phase.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_26, (Object)this, (Object)this);
                }
                // Before advice runs while m_delegate is still null. Advice that calls
                // IDfProperties methods on the new object at this point would hit a
                // NullPointerException inside the forwarding call.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // If the DfProperties constructor throws, the catch block reports the exception and
            // rethrows it, so the whole construction fails.
            m_delegate = new DfProperties();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_26, (Object)this, (Object)this);
                }
                // The constructors use the after-returning advice variant that takes no result.
                // The methods below use the variant that also receives a result object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }

        }
        catch (Throwable e) {
            // This catch covers more than the delegate call. The before and after-returning advice
            // calls also sit inside the try, so an exception thrown by that advice reaches the
            // after-throwing advice as well.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_26, (Object)this, (Object)this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the same Throwable object, so the caller sees the original exception type
            // and stack rather than a wrapper.
            throw e;
        }
	}

	/**
	 * Uses the same tracing steps as the no-argument constructor, but on ajc$tjp_27, whose
	 * descriptor records one int parameter named size. The argument goes straight to
	 * DfProperties(int) without any range check here, so zero or negative sizes get whatever
	 * treatment DfProperties gives them.
	 */
	public DfNotSerializableProperties(int size) {
		 JoinPoint point = null;
		 // Copy of the argument taken at entry. It is boxed into the join point's argument array,
		 // which keeps the recorded argument in step with the single int parameter in the
		 // descriptor.
		 int initialSize = size;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Conversions.intObject runs only inside the guard and only when the join
                    // point is first built. A call made while tracing is off never boxes the size;
                    // with tracing on, a size of 10 reaches advice as an Integer 10.
                    point = Factory.makeJP(ajc$tjp_27, (Object)this, (Object)this, Conversions.intObject(initialSize));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The delegate is assigned only after before advice has returned. Any advice failure
            // here skips construction of the DfProperties and goes straight to the catch block.
            m_delegate = new DfProperties(size);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_27, (Object)this, (Object)this, Conversions.intObject(initialSize));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }

        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_27, (Object)this, (Object)this, Conversions.intObject(initialSize));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Construction fails with the original exception after after-throwing advice has seen
            // it, just as in the no-argument constructor.
            throw e;
        }
	}

	/**
	 * Clears the delegate in place, traced on ajc$tjp_0. Because this object has no other state,
	 * nothing besides the delegate needs resetting.
	 */
	@Override
	public void clear() {
		 JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, (Object)this, (Object)this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Forwarding goes through the field on each call, so a clear after m_delegate has been
            // reassigned affects only the new delegate.
            this.m_delegate.clear();
            // Void methods hand a null result to the result-taking after-returning advice. As a
            // result, that advice sees the same thing for a traced void call as for a method that
            // returned null.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, (Object)this, (Object)this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }


        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, (Object)this, (Object)this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Any exception raised by the delegate's clear, or by the advice, leaves this method
            // after after-throwing advice has seen it.
            throw e;
        }
	}

	/**
	 * Answers from the delegate. The name is the join point's only argument, which matches the
	 * single java.lang.String parameter in the ajc$tjp_1 descriptor.
	 */
	@Override
	public boolean containsProperty(String propertyName) {
		 JoinPoint point = null;
		 // Captured before the try so that the catch block can still build a join point carrying
		 // the argument when no advice phase had built one yet.
		 String nameArg = propertyName;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null propertyName is passed to the delegate unchanged. Whether that throws or
            // simply answers false is decided by DfProperties, and a thrown exception would still
            // pass through the after-throwing advice.
            boolean result = this.m_delegate.containsProperty(propertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only when tracing is on. For example, a true result reaches
                // advice as Boolean.TRUE-equivalent boxing while the caller still receives the
                // primitive.
                Object boxed = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        }
        catch (Throwable e) {

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Searches stored values through the delegate. The argument is already an Object, so it goes
	 * into the join point without a cast, and a null argument is passed to Factory.makeJP as null.
	 */
	@Override
	public boolean containsValue(Object propertyValue) {
		 JoinPoint point = null;
		 // Copy kept for the join point. The delegate receives the original parameter, which holds
		 // the same reference.
		 Object valueArg = propertyValue;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, (Object)this, (Object)this, valueArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Equality rules for the search come entirely from DfProperties; this wrapper neither
            // normalises nor converts the value.
            boolean result = this.m_delegate.containsValue(propertyValue);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed for advice only when the guard is true, so the common untraced path stays
                // free of allocation.
                Object boxed = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, (Object)this, (Object)this, valueArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        }
        catch (Throwable e) {

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, (Object)this, (Object)this, valueArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Returns the stored object exactly as the delegate gives it, with no typed conversion, and
	 * unlike the typed getters it declares no DfException. After-returning advice receives the
	 * same reference the caller gets.
	 */
	@Override
	public Object get(String propertyName) {
		 JoinPoint point = null;
		 String nameArg = propertyName;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A missing name yields whatever the delegate returns for it; this wrapper adds no
            // default and no check.
            Object result = this.m_delegate.get(propertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, (Object)this, (Object)this, (Object)nameArg);
                }
                // Reference results need no Conversions call and are handed to advice directly,
                // including a null result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e) {

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Typed read that may throw DfException from the delegate. Such an exception passes through
	 * after-throwing advice and reaches the caller unchanged, as the throws clause and the
	 * ajc$tjp_4 descriptor both declare.
	 */
	@Override
	public boolean getBoolean(String propertyName) throws DfException {
		 JoinPoint point = null;
		 String nameArg = propertyName;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Any conversion of the stored value to boolean happens inside DfProperties; this
            // method only relays the primitive.
            boolean result = this.m_delegate.getBoolean(propertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing happens after the delegate call succeeds. A DfException from the delegate
                // therefore skips this block and goes to the catch block.
                Object boxed = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        }
        catch (Throwable e) {

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Returns the delegate's count. With no parameters, the join point carries only this, once as
	 * the executing object and once as the target.
	 */
	@Override
	public int getCount() {
		 JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, (Object)this, (Object)this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = this.m_delegate.getCount();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed as an Integer for advice only; a count of 3 reaches advice as Integer 3
                // while the caller still receives the int 3.
                Object boxed = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, (Object)this, (Object)this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        }
        catch (Throwable e) {

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, (Object)this, (Object)this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Double read from the delegate. NaN or infinite values pass through unchanged because nothing
	 * sits between the delegate's result and the return.
	 */
	@Override
	public double getDouble(String propertyName) throws DfException {
		 JoinPoint point = null;
		 String nameArg = propertyName;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            double result = this.m_delegate.getDouble(propertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Conversions.doubleObject boxes the primitive for after-returning advice. The
                // returned value is still the unboxed double read from the delegate.
                Object boxed = Conversions.doubleObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        }
        catch (Throwable e) {

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // A DfException from the delegate, for example when the stored value cannot be read as
            // a double, leaves here unchanged after the advice has seen it.
            throw e;
        }
	}

	/**
	 * Returns the IDfId reference from the delegate with no wrapping. A null return reaches both
	 * the advice and the caller as null.
	 */
	@Override
	public IDfId getId(String propertyName) throws DfException {
		 JoinPoint point = null;
		 String nameArg = propertyName;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfId result = this.m_delegate.getId(propertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, (Object)this, (Object)this, (Object)nameArg);
                }
                // Advice and caller share one IDfId instance, so anything the advice does to it is
                // visible to the caller.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e) {

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Int read from the delegate, traced on ajc$tjp_8. Any conversion rules and failures are
	 * decided by DfProperties and surface here as DfException.
	 */
	@Override
	public int getInt(String propertyName) throws DfException {
		 JoinPoint point = null;
		 String nameArg = propertyName;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = this.m_delegate.getInt(propertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for advice; for example a stored 42 reaches advice as Integer 42 and
                // the caller as int 42.
                Object boxed = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        }
        catch (Throwable e) {

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Hands back whatever IDfList the delegate returns for the name. This wrapper neither copies
	 * nor inspects the list.
	 */
	@Override
	public IDfList getList(String propertyName) throws DfException {
		 JoinPoint point = null;
		 String nameArg = propertyName;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The list goes to after-returning advice as the same reference the caller receives,
            // so advice that iterates it sees the exact list handed out.
            IDfList result = this.m_delegate.getList(propertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e) {

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Returns the delegate's list of properties, traced on ajc$tjp_10 with no arguments. The list
	 * is passed through as the delegate produced it.
	 */
	@Override
	public IDfList getProperties() throws DfException {
		 JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, (Object)this, (Object)this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // May throw DfException as declared. In that case after-returning advice is skipped
            // and only after-throwing advice runs.
            IDfList result = this.m_delegate.getProperties();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, (Object)this, (Object)this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e) {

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
	 * Returns the delegate's int type code for the named property. This wrapper does not interpret
	 * the code; it only boxes it for advice.
	 */
	@Override
	public int getPropertyType(String propertyName) throws DfException {
		 JoinPoint point = null;
		 String nameArg = propertyName;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = this.m_delegate.getPropertyType(propertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for after-returning advice; the int value itself is returned
                // unchanged.
                Object boxed = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        }
        catch (Throwable e) {

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Reads the value as a String through the delegate. A null result is passed to advice and to
	 * the caller as is.
	 */
	@Override
	public String getString(String propertyName) throws DfException {
		 JoinPoint point = null;
		 String nameArg = propertyName;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = this.m_delegate.getString(propertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, (Object)this, (Object)this, (Object)nameArg);
                }
                // Strings need no Conversions call, so the same reference goes to advice and to
                // the caller.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e) {

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Reads the value as an IDfTime through the delegate, traced on ajc$tjp_13. The object is
	 * returned without copying in this wrapper.
	 */
	@Override
	public IDfTime getTime(String propertyName) throws DfException {
		 JoinPoint point = null;
		 String nameArg = propertyName;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfTime result = this.m_delegate.getTime(propertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e) {

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Reads the value as an IDfValue through the delegate, traced on ajc$tjp_14. Like the other
	 * typed getters, a DfException passes through unchanged.
	 */
	@Override
	public IDfValue getValue(String propertyName) throws DfException {
		 JoinPoint point = null;
		 String nameArg = propertyName;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The result goes to the advice and the caller as one shared reference.
            IDfValue result = this.m_delegate.getValue(propertyName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e) {

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Returns the delegate's emptiness flag, traced on ajc$tjp_15 with no arguments and boxed only
	 * for advice.
	 */
	@Override
	public boolean isEmpty() {
		 JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, (Object)this, (Object)this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Answered by the delegate alone. Since this class holds no entries of its own, it
            // cannot disagree with the delegate's count.
            boolean result = this.m_delegate.isEmpty();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, (Object)this, (Object)this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        }
        catch (Throwable e) {

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, (Object)this, (Object)this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Stores an arbitrary object through the delegate. Both arguments enter the join point in the
	 * order name then value, matching the colon-separated parameter types and names in the
	 * ajc$tjp_16 descriptor; a change to the parameter list must update both places.
	 */
	@Override
	public void put(String propertyName, Object propertyValue) {
		 JoinPoint point = null;
		 String nameArg = propertyName;
		 // The value is copied as a reference, so the join point and the delegate receive the same
		 // object, and a null value stays null in both.
		 Object valueArg = propertyValue;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, (Object)this, (Object)this, (Object)nameArg, valueArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Replacement of an existing name and handling of null names or values are decided by
            // DfProperties; this wrapper stores nothing itself.
            this.m_delegate.put(propertyName, propertyValue);
            // Null is handed to after-returning advice as the result of a void call.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, (Object)this, (Object)this, (Object)nameArg, valueArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }


        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, (Object)this, (Object)this, (Object)nameArg, valueArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Stores a boolean through the delegate. The join point receives the value boxed by
	 * Conversions.booleanObject, and only when the join point is first built.
	 */
	@Override
	public void putBoolean(String propertyName, boolean propertyValue) {
		 JoinPoint point = null;
		 String nameArg = propertyName;
		 boolean valueArg = propertyValue;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Boxing only happens inside the guard, so an untraced putBoolean allocates
                    // nothing for tracing.
                    point = Factory.makeJP(ajc$tjp_17, (Object)this, (Object)this, (Object)nameArg, Conversions.booleanObject(valueArg));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The delegate receives the primitive directly, not the boxed copy made for the join
            // point.
            this.m_delegate.putBoolean(propertyName, propertyValue);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, (Object)this, (Object)this, (Object)nameArg, Conversions.booleanObject(valueArg));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

        }
        catch (Throwable e) {

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, (Object)this, (Object)this, (Object)nameArg, Conversions.booleanObject(valueArg));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Stores a double through the delegate, traced on ajc$tjp_18. The join point's second argument
	 * is the value boxed by Conversions.doubleObject.
	 */
	@Override
	public void putDouble(String propertyName, double propertyValue) {
		 JoinPoint point = null;
		 String nameArg = propertyName;
		 double valueArg = propertyValue;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, (Object)this, (Object)this, (Object)nameArg, Conversions.doubleObject(valueArg));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The primitive goes to the delegate unchanged. NaN and infinities are not filtered
            // here.
            this.m_delegate.putDouble(propertyName, propertyValue);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, (Object)this, (Object)this, (Object)nameArg, Conversions.doubleObject(valueArg));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }


        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, (Object)this, (Object)this, (Object)nameArg, Conversions.doubleObject(valueArg));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Stores an IDfId through the delegate. Both arguments enter the join point as references, in
	 * name then value order.
	 */
	@Override
	public void putId(String propertyName, IDfId propertyValue) {
		 JoinPoint point = null;
		 String nameArg = propertyName;
		 IDfId valueArg = propertyValue;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, (Object)this, (Object)this, (Object)nameArg, (Object)valueArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No copy is made here, so the delegate receives the caller's IDfId instance.
            this.m_delegate.putId(propertyName, propertyValue);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, (Object)this, (Object)this, (Object)nameArg, (Object)valueArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }


        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, (Object)this, (Object)this, (Object)nameArg, (Object)valueArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Stores an int through the delegate, traced on ajc$tjp_20. For example, putInt("n", 5) gives
	 * advice the arguments "n" and Integer 5.
	 */
	@Override
	public void putInt(String propertyName, int propertyValue) {
		 JoinPoint point = null;
		 String nameArg = propertyName;
		 int valueArg = propertyValue;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, (Object)this, (Object)this, (Object)nameArg, Conversions.intObject(valueArg));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The delegate gets the primitive int; the boxed Integer exists only for the join
            // point.
            this.m_delegate.putInt(propertyName, propertyValue);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, (Object)this, (Object)this, (Object)nameArg, Conversions.intObject(valueArg));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }


        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, (Object)this, (Object)this, (Object)nameArg, Conversions.intObject(valueArg));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Stores an IDfList through the delegate. The list reference is handed on as is, so later
	 * changes the caller makes to that list object are outside this wrapper's control.
	 */
	@Override
	public void putList(String propertyName, IDfList propertyValue) {
		 JoinPoint point = null;
		 String nameArg = propertyName;
		 IDfList valueArg = propertyValue;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, (Object)this, (Object)this, (Object)nameArg, (Object)valueArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Any copying or validation of the list is left to DfProperties.
            this.m_delegate.putList(propertyName, propertyValue);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, (Object)this, (Object)this, (Object)nameArg, (Object)valueArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }


        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, (Object)this, (Object)this, (Object)nameArg, (Object)valueArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Stores a String through the delegate, traced on ajc$tjp_22. A null value reaches both the
	 * join point and the delegate as null.
	 */
	@Override
	public void putString(String propertyName, String propertyValue) {
		 JoinPoint point = null;
		 String nameArg = propertyName;
		 String valueArg = propertyValue;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, (Object)this, (Object)this, (Object)nameArg, (Object)valueArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Whether an empty or null string is kept, rejected or treated as removal is decided
            // by the delegate, not by this wrapper.
            this.m_delegate.putString(propertyName, propertyValue);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, (Object)this, (Object)this, (Object)nameArg, (Object)valueArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }


        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, (Object)this, (Object)this, (Object)nameArg, (Object)valueArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Stores an IDfTime through the delegate, traced on ajc$tjp_23. The same reference goes to the
	 * join point and to the delegate.
	 */
	@Override
	public void putTime(String propertyName, IDfTime propertyValue) {
		 JoinPoint point = null;
		 String nameArg = propertyName;
		 IDfTime valueArg = propertyValue;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, (Object)this, (Object)this, (Object)nameArg, (Object)valueArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // If the delegate throws an unchecked exception, the catch block reports it to
            // after-throwing advice and rethrows it.
            this.m_delegate.putTime(propertyName, propertyValue);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, (Object)this, (Object)this, (Object)nameArg, (Object)valueArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }


        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, (Object)this, (Object)this, (Object)nameArg, (Object)valueArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Stores an IDfValue through the delegate, traced on ajc$tjp_24. Name and value enter the join
	 * point in the order the descriptor lists them.
	 */
	@Override
	public void putValue(String propertyName, IDfValue propertyValue) {
		 JoinPoint point = null;
		 String nameArg = propertyName;
		 IDfValue valueArg = propertyValue;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_24, (Object)this, (Object)this, (Object)nameArg, (Object)valueArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The value object is not copied here, so the caller and the delegate share it.
            this.m_delegate.putValue(propertyName, propertyValue);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_24, (Object)this, (Object)this, (Object)nameArg, (Object)valueArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }


        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_24, (Object)this, (Object)this, (Object)nameArg, (Object)valueArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	/**
	 * Removes the named entry through the delegate, traced on ajc$tjp_25. Removing a name that is
	 * absent, or a null name, is handled entirely by DfProperties.
	 */
	@Override
	public void remove(String propertyName) {
		 JoinPoint point = null;
		 String nameArg = propertyName;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_25, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Forwarding is the only effect; after it returns, reads on this object reflect the
            // delegate's new contents.
            this.m_delegate.remove(propertyName);
            // As with the other void methods, null is reported as the result.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_25, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }


        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_25, (Object)this, (Object)this, (Object)nameArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
	}

	// Builds the static join point descriptors used by the tracing aspect.
	private static void ajc$preClinit() {
        // The Factory is bound to the source file name and to this class, and every descriptor
        // built from it reports those as its location.
        Factory factory = new Factory("DfNotSerializableProperties.java", DfNotSerializableProperties.class);
        // Each makeMethodSig call takes modifiers, method name, declaring type, parameter types,
        // parameter names, exception types and return type, in that order. Several parameters are
        // joined by colons, and an empty string means none.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clear", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "", "",
                "", "void"), 26);
        // Slots are assigned in string order of their names, not in member order. This is harmless
        // because each slot is written once and all are set before any wrapper runs.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "containsProperty",
                "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String", "propertyName", "",
                "boolean"), 34);
        // The getters list com.seldevia.fc.common.DfException because their methods declare it.
        // The store methods and the argument-free queries leave the exception list empty.
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getProperties", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 106);
        // The method name string must match the method that uses this slot. Renaming
        // getPropertyType without updating this string would leave traces reporting the old name.
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPropertyType",
                "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String", "propertyName",
                "com.seldevia.fc.common.DfException", "int"), 114);
        // Records one java.lang.String parameter named propertyName, which matches the single
        // argument getString passes to Factory.makeJP.
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getString", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException", "java.lang.String"), 122);
        // The return type string names IDfTime, the interface getTime declares, rather than any
        // concrete class the delegate may return.
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTime", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfTime"), 130);
        // The declared DfException is listed so that the descriptor matches the throws clause of
        // getValue.
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValue", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfValue"), 138);
        // isEmpty takes no parameters, so the type, name and exception strings are all empty.
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isEmpty", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "",
                "", "", "boolean"), 146);
        // The types "java.lang.String:java.lang.Object" line up with the names
        // "propertyName:propertyValue" by position, and with the two arguments put passes to
        // Factory.makeJP.
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "put", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.String:java.lang.Object", "propertyName:propertyValue", "", "void"), 154);
        // The primitive boolean appears by its keyword, matching the boxed Boolean that putBoolean
        // places in the join point.
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "putBoolean", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.String:boolean", "propertyName:propertyValue", "", "void"), 162);
        // Lists double as the second parameter type; putDouble supplies that argument boxed by
        // Conversions.doubleObject.
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "putDouble", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.String:double", "propertyName:propertyValue", "", "void"), 170);
        // The second parameter type is the IDfId interface, matching the declared type of putId's
        // propertyValue.
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "putId", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.String:com.seldevia.fc.common.IDfId", "propertyName:propertyValue", "", "void"), 178);
        // containsValue records a single java.lang.Object parameter named propertyValue, unlike
        // the other single-argument methods, which take a name.
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "containsValue", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.Object", "propertyValue", "", "boolean"), 42);
        // Records the int value parameter of putInt; the join point holds it as an Integer.
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "putInt", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.String:int", "propertyName:propertyValue", "", "void"), 186);
        // Records putList's IDfList parameter; the list itself is only referenced, not described,
        // by the join point.
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "putList", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.String:com.seldevia.fc.common.IDfList", "propertyName:propertyValue", "", "void"), 194);
        // Both parameters of putString are Strings, so the join point's argument types match the
        // descriptor without boxing.
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "putString", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.String:java.lang.String", "propertyName:propertyValue", "", "void"), 202);
        // Records putTime's IDfTime parameter, with an empty exception list because putTime
        // declares none.
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "putTime", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.String:com.seldevia.fc.common.IDfTime", "propertyName:propertyValue", "", "void"), 210);
        // Records putValue's IDfValue parameter; like the other store methods, it declares no
        // exceptions.
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "putValue", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.String:com.seldevia.fc.common.IDfValue", "propertyName:propertyValue", "", "void"), 218);
        // remove records one String parameter and a void return. Its null result is what
        // after-returning advice receives.
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "remove", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.String", "propertyName", "", "void"), 226);
        // Constructors use the initialization kind and makeConstructorSig, which takes modifiers,
        // declaring type, parameter types, parameter names and exception types, with no name or
        // return type. This slot lists no parameters.
        ajc$tjp_26 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "", "", ""),
                13);
        // Records the single int parameter named size, matching the one boxed argument the size
        // constructor passes to Factory.makeJP.
        ajc$tjp_27 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "int",
                "size", ""), 18);
        // get declares no exception, so its exception string is empty even though the typed
        // getters list DfException.
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "get", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.String", "propertyName", "", "java.lang.Object"), 50);
        // Records getBoolean with its DfException, consistent with the throws clause that lets the
        // delegate's exception pass through.
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBoolean", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException", "boolean"), 58);
        // getCount has no parameters and an int return, which advice receives boxed.
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCount", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "",
                "", "", "int"), 66);
        // Records getDouble's double return type, which after-returning advice receives boxed by
        // Conversions.doubleObject.
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDouble", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException", "double"), 74);
        // The return type string names the IDfId interface declared by getId.
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getId", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 82);
        // Records getInt with one String parameter, DfException and an int return.
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInt", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException", "int"), 90);
        // Last slot to be assigned. After this line all twenty-eight descriptors are set, and
        // every wrapper can build its join point.
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getList", "com.seldevia.fc.common.impl.DfNotSerializableProperties",
                "java.lang.String", "propertyName", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfList"), 98);
	}
}
