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
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Tracing-wrapped find and set accessors that delegate to the target collection.
 */
public class CollectionHandle implements IDfCollection, ICollectionInternal,
		IUserIdentifyingObject
{

	/**
	 * Each static part stands for one method below, from ajc$tjp_45 for findTime to ajc$tjp_56 for
	 * setRepeatingId, in declaration order. A method must pass only its own part to
	 * Factory.makeJP, or its trace is logged under another method.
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
	 * Delegates findTime to the target collection and traces the call under ajc$tjp_45; the found
	 * value is returned unchanged.
	 */
	@Override
	public int findTime(String attrName, IDfTime value) throws DfException {
		// the join point is built once and shared by all advice of this call
		JoinPoint point = null;
		try {
			// The tracing switch is read again before each trace step, so within one call it may
			// be on for only some of the before, after-returning and after-throwing steps. When it
			// is off, no join point is built and the call goes straight to the target collection.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The join point is made lazily in whichever trace step first needs it, because an
				// earlier step may have been skipped while tracing was off.
				if (point == null)
					point = Factory.makeJP(ajc$tjp_45, this, this, attrName, value);
				// An exception thrown here is caught below, so the target collection is not called
				// and the failure goes through the after-throwing trace.
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			// The attribute name and value reach the target collection unchanged; this class adds
			// no checks of its own.
			int ajc$result = getTargetCollection().findTime(attrName, value);

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The int result is boxed only for the trace; the caller still gets the primitive.
				Object result = Conversions.intObject(ajc$result);
				if (point == null)
					point = Factory.makeJP(ajc$tjp_45, this, this, attrName, value);
				// An exception thrown by this trace step also lands in the catch block and is
				// reported as a failure of the call, even though the target collection has already
				// returned.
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

			// The same throwable is rethrown unchanged, so callers see exactly what the target
			// collection or a trace step raised.
			throw ajc$throwable;
		}
	}

	/**
	 * Same pattern as findTime, traced under ajc$tjp_46; the result of the target collection is
	 * returned as is.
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
	 * Each setter follows the same before, delegate, after-returning or after-throwing order, each
	 * with its own static part.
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
				// A void call has no result, so null is passed as the returned value.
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
	 * Repeating setters take an index as well, so their trace records three arguments instead of
	 * two.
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

			// The index is passed through without a range check here; any bounds rule belongs to
			// the target collection.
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

}
