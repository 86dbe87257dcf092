package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Date built-ins for the expression runtime. Every function first offers the call to an override
 * by its numeric id and uses a non-null override result as is. Otherwise it runs its own logic, or
 * throws DfDbFuncNotSupportedException if it has none. Every call is traced on entry, on return
 * and on throw while tracing is enabled.
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds {

	/**
	 * Argument positions used in null checks and error messages; ARG1 is the first argument, ARG2
	 * the second, ARG3 the third.
	 */
	private static final Integer ARG2;
	private static final Integer ARG3;
	private static final Integer ARG1;

	/**
	 * Each suffix matches the override id its function passes to callOverride, so keep the two
	 * paired when adding a function.
	 */
	private static JoinPoint.StaticPart ajc$tjp_32;
	private static JoinPoint.StaticPart ajc$tjp_33;
	private static JoinPoint.StaticPart ajc$tjp_34;
	private static JoinPoint.StaticPart ajc$tjp_35;
	private static JoinPoint.StaticPart ajc$tjp_36;
	private static JoinPoint.StaticPart ajc$tjp_37;
	private static JoinPoint.StaticPart ajc$tjp_38;
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_40;

	/**
	 * Returns one part of a date chosen by an interval string. A null date gives NULL, but a null
	 * interval is an error.
	 */
	public static DfDbVariant DATEPART(DfDbVariant vIntervalStr,
			DfDbVariant vDate) {
		// Built at most once per call and shared by the entry, return and throw trace calls, and
		// only while tracing is enabled.
		JoinPoint thisJoinPoint_2 = null;

		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_2 == null) {
					thisJoinPoint_2 = Factory.makeJP(ajc$tjp_32, null, null,
							vIntervalStr, vDate);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint_2);
			}
			DfDbVariant result;
			DfDbVariant v;
			// A non-null override result skips all validation below.
			if ((v = DfDbRuntimeUtil.callOverride(32, vIntervalStr, vDate)) == null) {
				// Checked before the date, so a null interval fails even when the date is null.
				DfDbRuntimeUtil.checkInvalidUseOfNull("DatePart", vIntervalStr,
						ARG1);
				if (vDate.isNull()) {
					result = DfDbVariant.NULL;
				} else {
					int field;
					String[] DATEPARTS = { "d", "!@#$%^*}(){~_DOM" };

					// Yields a Calendar field number, or -1234 as handled below.
					field = DfDbRuntimeUtil.strToDateField(vIntervalStr,
							DATEPARTS, "DatePart", ARG1);

					Calendar temp = DfDbRuntimeUtil.getCalendarFromDate(vDate);
					// -1234 selects the quarter of the year
					if (field == -1234) {
						// Calendar months run 0 to 11, so May (4) gives 4 / 3 + 1 = 2.
						result = DfDbVariant.createVariant(temp.get(2) / 3 + 1);
					} else {
						// Field 2 is the 0-based month; adding 1 reports 1 to 12, so March (2)
						// gives 3.
						if (field == 2) {
							result = DfDbVariant.createVariant(temp.get(field) + 1);
						} else {
							result = DfDbVariant.createVariant(temp.get(field));
						}
					}
				}
			} else {
				result = v;
			}

			DfDbVariant localDfDbVariant1 = result;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_2 == null) {
					thisJoinPoint_2 = Factory.makeJP(ajc$tjp_32, null, null,
							vIntervalStr, vDate);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						localDfDbVariant1, thisJoinPoint_2);
			}

			return localDfDbVariant1;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_2 == null) {
					thisJoinPoint_2 = Factory.makeJP(ajc$tjp_32, null, null,
							vIntervalStr, vDate);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						localThrowable, thisJoinPoint_2);
			}
			throw localThrowable;
		}
	}

	/**
	 * Builds a date at midnight from year, month and day. All three must be non-null.
	 */
	public static DfDbVariant DATESERIAL(DfDbVariant vYear, DfDbVariant vMonth,
			DfDbVariant vDay) {
		JoinPoint thisJoinPoint_3 = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_3 == null) {
					thisJoinPoint_3 = Factory.makeJP(ajc$tjp_33, null, null,
							new Object[] { vYear, vMonth, vDay });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint_3);
			}
			DfDbVariant result;
			DfDbVariant v;
			if ((v = DfDbRuntimeUtil.callOverride(33, vYear, vMonth, vDay)) == null) {
				DfDbRuntimeUtil.checkInvalidUseOfNull("DateSerial", vYear,
						ARG1, vMonth, ARG2, vDay, ARG3);

				int yr = vYear.toDbInteger();
				// Years below 100 are shifted by 2000: 5 gives 2005, 0 gives 2000, -1 gives 1999.
				// Years from 100 up are used unchanged.
				if (yr < 100) {
					if (yr > -1901) {
						yr += 2000;
					} else {
						// A year of -1901 or lower is rejected, and the error names argument 1.
						Object[] iargs = { "1", "DateSerial" };
						throw new DfDbRuntimeException(
								"INVALID_PROCEDURE_CALL_FUNC", iargs);
					}

				}

				Calendar calInstance = DfDbRuntimeUtil.getCalendar();
				calInstance.set(1, yr);

				// Month is taken as 1 to 12 and stored 0-based; day of month is set directly.
				calInstance.set(2, vMonth.toDbInteger() - 1);
				calInstance.set(5, vDay.toDbInteger());

				// Clears hour of day, minute and second so the result carries no time of day.
				calInstance.set(11, 0);
				calInstance.set(12, 0);
				calInstance.set(13, 0);

				result = DfDbVariant.createDateVariant(calInstance.getTime());
			} else {
				result = v;
			}

			DfDbVariant localDfDbVariant1 = result;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_3 == null) {
					thisJoinPoint_3 = Factory.makeJP(ajc$tjp_33, null, null,
							new Object[] { vYear, vMonth, vDay });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						localDfDbVariant1, thisJoinPoint_3);
			}

			return localDfDbVariant1;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_3 == null) {
					thisJoinPoint_3 = Factory.makeJP(ajc$tjp_33, null, null,
							new Object[] { vYear, vMonth, vDay });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						localThrowable, thisJoinPoint_3);
			}
			throw localThrowable;
		}
	}

	/**
	 * Returns the date part of a string or date value with the time cleared to midnight.
	 */
	public static DfDbVariant DATEVALUE(DfDbVariant v) {
		JoinPoint thisJoinPoint_4 = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_4 == null) {
					thisJoinPoint_4 = Factory.makeJP(ajc$tjp_34, null, null, v);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint_4);
			}
			DfDbVariant result;
			DfDbVariant vv;
			if ((vv = DfDbRuntimeUtil.callOverride(34, v)) == null) {
				DfDbRuntimeUtil.checkInvalidUseOfNull("DateValue", v, ARG1);

				// Only the two types the message calls String or Date are accepted; others raise a
				// type mismatch naming argument 1.
				if ((v.getType() != 8) && (v.getType() != 7)) {
					throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC2",
							new Object[] { "DateValue", ARG1, "String or Date" });
				}

				DfDbRuntimeUtil.checkInvalidUseOfNull("DateValue", v, ARG1);

				DfDbDateVariant dat = (DfDbDateVariant) v.toDate(true);

				Calendar calInstance = DfDbRuntimeUtil.getCalendar();
				// The time of day is removed after conversion, not before, so the date part comes
				// from the full converted value.
				calInstance.setTime(dat.getJavaDate());

				calInstance.set(11, 0);
				calInstance.set(12, 0);
				calInstance.set(13, 0);

				result = DfDbVariant.createDateVariant(calInstance.getTime());
			} else {
				result = vv;
			}

			DfDbVariant localDfDbVariant1 = result;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_4 == null) {
					thisJoinPoint_4 = Factory.makeJP(ajc$tjp_34, null, null, v);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						localDfDbVariant1, thisJoinPoint_4);
			}

			return localDfDbVariant1;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_4 == null) {
					thisJoinPoint_4 = Factory.makeJP(ajc$tjp_34, null, null, v);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						localThrowable, thisJoinPoint_4);
			}
			throw localThrowable;
		}
	}

	/**
	 * Returns the day of the month. Unlike the others, a null argument yields NULL rather than an
	 * error.
	 */
	public static DfDbVariant DAY(DfDbVariant vDate) {
		JoinPoint thisJoinPoint_5 = null;

		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_5 == null) {
					thisJoinPoint_5 = Factory.makeJP(ajc$tjp_35, null, null, vDate);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint_5);
			}
			DfDbVariant result;
			DfDbVariant v;
			if ((v = DfDbRuntimeUtil.callOverride(35, vDate)) == null) {
				if (vDate.isNull()) {
					result = DfDbVariant.NULL;
				} else {
					Calendar temp = DfDbRuntimeUtil.getCalendarFromDate(vDate);
					// Calendar field 5 is the day of the month, 1 to 31.
					result = DfDbVariant.createVariantToSize(temp.get(5));
				}
			} else {
				result = v;
			}

			DfDbVariant localDfDbVariant1 = result;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_5 == null) {
					thisJoinPoint_5 = Factory.makeJP(ajc$tjp_35, null, null, vDate);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						localDfDbVariant1, thisJoinPoint_5);
			}

			return localDfDbVariant1;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_5 == null) {
					thisJoinPoint_5 = Factory.makeJP(ajc$tjp_35, null, null, vDate);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						localThrowable, thisJoinPoint_5);
			}
			throw localThrowable;
		}
	}

	/**
	 * Supported only through an override; there is no built-in calculation.
	 */
	public static DfDbVariant DDB(DfDbVariant vCost, DfDbVariant vSalvage,
			DfDbVariant vLife, DfDbVariant vPeriod)
			throws DfDbFuncNotSupportedException {
		JoinPoint thisJoinPoint_6 = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_6 == null) {
					thisJoinPoint_6 = Factory.makeJP(ajc$tjp_36, null, null,
							new Object[] { vCost, vSalvage, vLife, vPeriod });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint_6);
			}
			DfDbVariant result;
			DfDbVariant v;
			// Without an override this always throws, so the result is always the override's
			// value.
			if ((v = DfDbRuntimeUtil.callOverride(36, new Object[] { vCost,
					vSalvage, vLife, vPeriod })) == null)
				throw new DfDbFuncNotSupportedException("DDB");
			result = v;

			DfDbVariant localDfDbVariant1 = result;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_6 == null) {
					thisJoinPoint_6 = Factory.makeJP(ajc$tjp_36, null, null,
							new Object[] { vCost, vSalvage, vLife, vPeriod });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						localDfDbVariant1, thisJoinPoint_6);
			}

			return localDfDbVariant1;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_6 == null) {
					thisJoinPoint_6 = Factory.makeJP(ajc$tjp_36, null, null,
							new Object[] { vCost, vSalvage, vLife, vPeriod });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						localThrowable, thisJoinPoint_6);
			}
			throw localThrowable;
		}
	}

	/**
	 * Supported only through an override; otherwise throws with the name DDEInitiate.
	 */
	public static DfDbVariant DDEINITIATE(DfDbVariant vApp, DfDbVariant vTopic)
			throws DfDbFuncNotSupportedException {
		JoinPoint thisJoinPoint_7 = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_7 == null) {
					thisJoinPoint_7 = Factory.makeJP(ajc$tjp_37, null, null,
							vApp, vTopic);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint_7);
			}
			DfDbVariant result;
			DfDbVariant v;
			if ((v = DfDbRuntimeUtil.callOverride(37, vApp, vTopic)) == null)
				throw new DfDbFuncNotSupportedException("DDEInitiate");
			result = v;

			DfDbVariant localDfDbVariant1 = result;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_7 == null) {
					thisJoinPoint_7 = Factory.makeJP(ajc$tjp_37, null, null,
							vApp, vTopic);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						localDfDbVariant1, thisJoinPoint_7);
			}

			return localDfDbVariant1;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_7 == null) {
					thisJoinPoint_7 = Factory.makeJP(ajc$tjp_37, null, null,
							vApp, vTopic);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						localThrowable, thisJoinPoint_7);
			}
			throw localThrowable;
		}
	}

	/**
	 * Supported only through an override; otherwise throws with the name DDERequest.
	 */
	public static DfDbVariant DDEREQUEST(DfDbVariant vChannel,
			DfDbVariant vDataItem) throws DfDbFuncNotSupportedException {
		JoinPoint thisJoinPoint_8 = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_8 == null) {
					thisJoinPoint_8 = Factory.makeJP(ajc$tjp_38, null, null,
							vChannel, vDataItem);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint_8);
			}
			DfDbVariant result;
			DfDbVariant v;
			if ((v = DfDbRuntimeUtil.callOverride(38, vChannel, vDataItem)) == null)
				throw new DfDbFuncNotSupportedException("DDERequest");
			result = v;

			DfDbVariant localDfDbVariant1 = result;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_8 == null) {
					thisJoinPoint_8 = Factory.makeJP(ajc$tjp_38, null, null,
							vChannel, vDataItem);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						localDfDbVariant1, thisJoinPoint_8);
			}

			return localDfDbVariant1;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_8 == null) {
					thisJoinPoint_8 = Factory.makeJP(ajc$tjp_38, null, null,
							vChannel, vDataItem);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						localThrowable, thisJoinPoint_8);
			}
			throw localThrowable;
		}
	}

	/**
	 * A separate function from DDEREQUEST with its own override id, 39. It is supported only
	 * through an override.
	 */
	public static DfDbVariant DDEREQUEST$(DfDbVariant vChannel,
			DfDbVariant vDataItem) throws DfDbFuncNotSupportedException {
		JoinPoint thisJoinPoint_9 = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_9 == null) {
					thisJoinPoint_9 = Factory.makeJP(ajc$tjp_39, null, null,
							vChannel, vDataItem);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint_9);
			}
			DfDbVariant result;
			DfDbVariant v;
			if ((v = DfDbRuntimeUtil.callOverride(39, vChannel, vDataItem)) == null)
				throw new DfDbFuncNotSupportedException("DDERequest$");
			result = v;

			DfDbVariant localDfDbVariant1 = result;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_9 == null) {
					thisJoinPoint_9 = Factory.makeJP(ajc$tjp_39, null, null,
							vChannel, vDataItem);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						localDfDbVariant1, thisJoinPoint_9);
			}

			return localDfDbVariant1;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_9 == null) {
					thisJoinPoint_9 = Factory.makeJP(ajc$tjp_39, null, null,
							vChannel, vDataItem);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						localThrowable, thisJoinPoint_9);
			}
			throw localThrowable;
		}
	}

	/**
	 * Supported only through an override; otherwise throws with the name Dir.
	 */
	public static DfDbVariant DIR(DfDbVariant vFileSpec, DfDbVariant vAttrs)
			throws DfDbFuncNotSupportedException {
		JoinPoint thisJoinPoint_10 = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_10 == null) {
					thisJoinPoint_10 = Factory.makeJP(ajc$tjp_40, null, null,
							vFileSpec, vAttrs);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint_10);
			}
			DfDbVariant result;
			DfDbVariant v;
			if ((v = DfDbRuntimeUtil.callOverride(40, vFileSpec, vAttrs)) == null)
				throw new DfDbFuncNotSupportedException("Dir");
			result = v;

			DfDbVariant localDfDbVariant1 = result;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_10 == null) {
					thisJoinPoint_10 = Factory.makeJP(ajc$tjp_40, null, null,
							vFileSpec, vAttrs);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						localDfDbVariant1, thisJoinPoint_10);
			}

			return localDfDbVariant1;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint_10 == null) {
					thisJoinPoint_10 = Factory.makeJP(ajc$tjp_40, null, null,
							vFileSpec, vAttrs);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						localThrowable, thisJoinPoint_10);
			}
			throw localThrowable;
		}
	}
}
