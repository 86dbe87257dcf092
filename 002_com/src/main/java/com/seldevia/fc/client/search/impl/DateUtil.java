/*
 * Converts search dates between strings and Date objects, and shifts dates by calendar fields.
 * parseDate and formatDate hand the work to DfTime with a pattern the caller supplies. The
 * external variants fix that pattern to yyyy-MM-dd, and convertToExternalDate chains a parse into
 * an external format. shiftDate does its arithmetic on one static calendar shared by all callers,
 * under a lock. Each method reports its entry and exit to DfTracer only when both the global trace
 * flag and DfTracer.isEnabled() are true, and it resolves its class reference once through
 * loadClass into cachedDateUtilClass.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

//	Internal utility class for dealing with search dates/time/formats.

public class DateUtil {
	//	Shared calendar used for date shifting

	private static Calendar s_calendar = new GregorianCalendar();

	//	Date Utility Operations

	public static Date parseDate(String date, String dateFormat) throws DfSearchException {
		// Holds the value reported on exit; it stays null whenever the method throws.
		Date tracerReturnValue = null;
		Throwable tracerException = null;
		FieldAccessors[] fieldAccessors = null;
		Date date2;
		// The inner catch narrows the Throwable back to its real type, and the outer catch traces
		// the failed exit. On success the exit is traced after the try block, so each call traces
		// its exit exactly once.
		try {
			try {
			// The class argument is resolved on first use and then reused from
			// cachedDateUtilClass.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("parseDate", 9, new Parameter[]{new Parameter(date, "date", "String"), new Parameter(dateFormat, "dateFormat", "String")}, cachedDateUtilClass == null ? (cachedDateUtilClass = loadClass("com.seldevia.fc.client.search.impl.DateUtil")) : cachedDateUtilClass, null, "Date");
			}
			DfTime time = new DfTime(date, dateFormat);
			Date date1 = time.getDate();
			// A null Date from DfTime counts as unparseable input and is reported as
			// INVALID_DATE_FORMAT, carrying both the input string and the pattern.
			if (date1 != null) {
				date2 = date1;
			} else {
				throw new DfSearchException("INVALID_DATE_FORMAT", date, dateFormat);
			}
			} catch (Throwable exception) {
			tracerException = (exception);
			if (exception instanceof DfSearchException) {
				throw ((DfSearchException)exception);
			}
			if (exception instanceof Error) {
				throw ((Error)exception);
			}
			// This cast cannot fail, because the try body can throw only DfSearchException, Error
			// or unchecked exceptions.
			throw ((RuntimeException)exception);
			}
		} catch (Throwable exception) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("parseDate", 9, cachedDateUtilClass == null ? (cachedDateUtilClass = loadClass("com.seldevia.fc.client.search.impl.DateUtil")) : cachedDateUtilClass, null, tracerException, tracerReturnValue);
			}
			// Precise rethrow lets this Throwable be thrown while the method declares only
			// DfSearchException.
			throw (exception);
		}
		// Reached only on success, so the exit trace below reports the parsed Date with a null
		// exception.
		tracerReturnValue = date2;
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodExit("parseDate", 9, cachedDateUtilClass == null ? (cachedDateUtilClass = loadClass("com.seldevia.fc.client.search.impl.DateUtil")) : cachedDateUtilClass, null, tracerException, tracerReturnValue);
		}
		return date2;
	}

	
	public static String formatDate(Date date, String dateFormat) {
		String tracerReturnValue = null;
		Throwable tracerException = null;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("formatDate", 9, new Parameter[]{new Parameter(date, "date", "Date"), new Parameter(dateFormat, "dateFormat", "String")}, cachedDateUtilClass == null ? (cachedDateUtilClass = loadClass("com.seldevia.fc.client.search.impl.DateUtil")) : cachedDateUtilClass, null, "String");
			}
			// No checked exception is declared here, so any failure from DfTime passes through
			// unchanged as a runtime exception or an Error.
			DfTime time = new DfTime(date);
			// The result is stored rather than returned at once, so the finally block can report
			// it to the tracer.
			tracerReturnValue = time.asString(dateFormat);
		} catch (Throwable exception) {
			tracerException = (exception);
			if (exception instanceof Error) {
				throw ((Error)exception);
			}
			throw ((RuntimeException)exception);
		} finally {
			// The finally block traces the exit on both the success and the failure path, and
			// reports whichever of tracerException or tracerReturnValue was set.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("formatDate", 9, cachedDateUtilClass == null ? (cachedDateUtilClass = loadClass("com.seldevia.fc.client.search.impl.DateUtil")) : cachedDateUtilClass, null, tracerException, tracerReturnValue);
			}
		}
		return tracerReturnValue;
	}

	
	public static String convertToExternalDate(String date, String dateFormat) throws DfSearchException {
		String tracerReturnValue = null;
		Throwable tracerException = null;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("convertToExternalDate", 9, new Parameter[]{new Parameter(date, "date", "String"), new Parameter(dateFormat, "dateFormat", "String")}, cachedDateUtilClass == null ? (cachedDateUtilClass = loadClass("com.seldevia.fc.client.search.impl.DateUtil")) : cachedDateUtilClass, null, "String");
			}
			// A bad input fails here with DfSearchException, so formatting never runs on a missing
			// date.
			Date dbDate = parseDate(date, dateFormat);
			tracerReturnValue = formatExternalDate(dbDate);
			return tracerReturnValue;
		} catch (Throwable exception) {
			tracerException = (exception);
			if (exception instanceof DfSearchException) {
				throw ((DfSearchException)exception);
			}
			if (exception instanceof Error) {
				throw ((Error)exception);
			}
			throw ((RuntimeException)exception);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("convertToExternalDate", 9, cachedDateUtilClass == null ? (cachedDateUtilClass = loadClass("com.seldevia.fc.client.search.impl.DateUtil")) : cachedDateUtilClass, null, tracerException, tracerReturnValue);
			}
		}
	}

	
	public static Date parseExternalDate(String externalDate) throws DfSearchException {
		Date tracerReturnValue = null;
		Throwable tracerException = null;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("parseExternalDate", 9, new Parameter[]{new Parameter(externalDate, "externalDate", "String")}, cachedDateUtilClass == null ? (cachedDateUtilClass = loadClass("com.seldevia.fc.client.search.impl.DateUtil")) : cachedDateUtilClass, null, "Date");
			}
			// Uses the same yyyy-MM-dd pattern as formatExternalDate, so a string from that method
			// parses back to the same day.
			tracerReturnValue = parseDate(externalDate, "yyyy-MM-dd");
			return tracerReturnValue;
		} catch (Throwable exception) {
			tracerException = (exception);
			if (exception instanceof DfSearchException) {
				throw ((DfSearchException)exception);
			}
			if (exception instanceof Error) {
				throw ((Error)exception);
			}
			throw ((RuntimeException)exception);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("parseExternalDate", 9, cachedDateUtilClass == null ? (cachedDateUtilClass = loadClass("com.seldevia.fc.client.search.impl.DateUtil")) : cachedDateUtilClass, null, tracerException, tracerReturnValue);
			}
		}
	}

	
	public static String formatExternalDate(Date date) {
		String tracerReturnValue = null;
		Throwable tracerException = null;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("formatExternalDate", 9, new Parameter[]{new Parameter(date, "date", "Date")}, cachedDateUtilClass == null ? (cachedDateUtilClass = loadClass("com.seldevia.fc.client.search.impl.DateUtil")) : cachedDateUtilClass, null, "String");
			}
			// The time of day is dropped, since the pattern holds only year, month and day.
			tracerReturnValue = formatDate(date, "yyyy-MM-dd");
			return tracerReturnValue;
		} catch (Throwable exception) {
			tracerException = (exception);
			if (exception instanceof Error) {
				throw ((Error)exception);
			}
			throw ((RuntimeException)exception);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("formatExternalDate", 9, cachedDateUtilClass == null ? (cachedDateUtilClass = loadClass("com.seldevia.fc.client.search.impl.DateUtil")) : cachedDateUtilClass, null, tracerException, tracerReturnValue);
			}
		}
	}

	
	/**
	 * shiftType is a Calendar field constant and shiftAmount may be negative. Calendar.add carries
	 * into larger fields, so shifting DAY_OF_MONTH by -1 from the first of a month gives the last
	 * day of the previous month. The input Date is not modified, because getTime returns a new
	 * Date.
	 */
	public static Date shiftDate(Date date, int shiftType, int shiftAmount) {
		Date tracerReturnValue = null;
		Throwable tracerException = null;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("shiftDate", 9, new Parameter[]{new Parameter(date, "date", "Date"), new Parameter(shiftType, "shiftType", "int"), new Parameter(shiftAmount, "shiftAmount", "int")}, cachedDateUtilClass == null ? (cachedDateUtilClass = loadClass("com.seldevia.fc.client.search.impl.DateUtil")) : cachedDateUtilClass, null, "Date");
			}
			// s_calendar is static and shared, so setTime, add and getTime must run as one locked
			// unit. Without the lock, another thread could reset the calendar between these calls
			// and return its own date.
			synchronized (s_calendar) {
				s_calendar.setTime(date);
				s_calendar.add(shiftType, shiftAmount);
				tracerReturnValue = s_calendar.getTime();
				return tracerReturnValue;
			}
		} catch (Throwable exception) {
			tracerException = (exception);
			if (exception instanceof Error) {
				throw ((Error)exception);
			}
			throw ((RuntimeException)exception);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("shiftDate", 9, cachedDateUtilClass == null ? (cachedDateUtilClass = loadClass("com.seldevia.fc.client.search.impl.DateUtil")) : cachedDateUtilClass, null, tracerException, tracerReturnValue);
			}
		}
	}

	
	/**
	 * The constructor does nothing except trace its own entry and exit.
	 */
	public DateUtil() {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], cachedDateUtilClass == null ? (cachedDateUtilClass = loadClass("com.seldevia.fc.client.search.impl.DateUtil")) : cachedDateUtilClass, this, null);
			DfTracer.traceMethodExit("<init>", 65, cachedDateUtilClass == null ? (cachedDateUtilClass = loadClass("com.seldevia.fc.client.search.impl.DateUtil")) : cachedDateUtilClass, this, null);
		}
	}

	/**
	 * Turns ClassNotFoundException into an unchecked NoClassDefFoundError that keeps the original
	 * as its cause. That lets the lazy lookups in every method run without a throws clause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException exception) {
			throw ((NoClassDefFoundError) (new NoClassDefFoundError()).initCause(exception));
		}
	}

	//	Lazily resolved class reference passed to the tracer
	static Class cachedDateUtilClass;
}
