/*
 * Provides two static helpers for repository values: trimming the text of an IDfId, and joining
 * the elements of an IDfList into one string with a separator. Each method, and the private
 * constructor, runs its body between calls to TracingAspect that report entry, the returned value
 * and any thrown Throwable. Those calls are made only while BaseTracingAspect's guard holds. The
 * join point descriptions they need are built once by initStaticParts from the static initializer,
 * before any method here can run.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AcsDfUtil {
	// Static join point descriptions used by the tracing aspect
	private static JoinPoint.StaticPart trimStaticPart;
	private static JoinPoint.StaticPart toStringStaticPart;
	private static JoinPoint.StaticPart constructorStaticPart;

	static {
		// Runs when the class is initialised, before any static method or the constructor can
		// execute, so the traced calls below never meet an unassigned static part.
		initStaticParts();
	}

	public static String trim(IDfId s) {
		IDfId sArg = s;
		JoinPoint joinPoint = null;
		// The guard is checked again at each reporting point; when it is false at entry, joinPoint
		// stays null and is built later only if an exit report needs it.
		try {
			if (BaseTracingAspect.ajc$if$2baad72c())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(trimStaticPart, null, null, sArg));
			// A null id yields the empty string rather than null; otherwise the surrounding
			// whitespace of getId() is removed, so " abc " becomes "abc".
			String result = (s == null) ? "" : s.getId().trim();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(trimStaticPart, null, null, sArg);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(trimStaticPart, null, null, sArg);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	public static String toString(IDfList list, String separator) {
		IDfList listArg = list;
		java.lang.String separatorArg = separator;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(toStringStaticPart, null, null, listArg, separatorArg));
			String result = null;
			// A null list maps to null, while a list with no elements maps to the empty string, so
			// callers can tell the two cases apart.
			if (list == null)
				result = null;
			else {
				result = "";
				int count = list.getCount();
				if (count > 0) {
					StringBuilder buf = new StringBuilder();
					// Despite its name, first turns true after the first element, so the separator
					// goes before every element but the first: elements a, b, c with "," give
					// "a,b,c".
					boolean first = false;
					for (int i = 0; i < count; i++) {
						if (first) {
							buf.append(separator);
						} else {
							first = true;
						}
						Object value = null;
						try {
							value = list.get(i);
							// String elements are appended as is and others through toString(); a
							// null element appends the text null, as StringBuilder does for a null
							// String.
							buf.append(((value instanceof String) ? (String) value : value == null ? null : value.toString()));
						} catch (DfException e) {
							// A failed read is logged and its value skipped, but its separator was
							// already written, so a, a failed read, c with "," gives "a,,c".
							DfLogger.warn(AcsDfUtil.class, "Failed IDfList.getString({0})", new String[] { String.valueOf(i) }, e);
						}
					}
					result = buf.toString();
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(toStringStaticPart, null, null, listArg, separatorArg);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(toStringStaticPart, null, null, listArg, separatorArg);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Private, so the class is used only through its static methods; the body only reports the
	 * construction to the tracing aspect.
	 */
	private AcsDfUtil() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(constructorStaticPart, this, this));
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(constructorStaticPart, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(constructorStaticPart, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	private static void initStaticParts() {
		Factory factory = new Factory("AcsDfUtil.java", AcsDfUtil.class);
		trimStaticPart = factory.makeSJP("method-execution", factory
				.makeMethodSig("9", "trim", "com.seldevia.fc.client.acs.impl.common.util.AcsDfUtil", "com.seldevia.fc.common.IDfId", "s", "",
						"java.lang.String"), 19);
		toStringStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "toString",
				"com.seldevia.fc.client.acs.impl.common.util.AcsDfUtil", "com.seldevia.fc.common.IDfList:java.lang.String",
				"list:separator", "", "java.lang.String"), 32);
		constructorStaticPart = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.common.util.AcsDfUtil",
				"", "", ""), 68);
	}
}
