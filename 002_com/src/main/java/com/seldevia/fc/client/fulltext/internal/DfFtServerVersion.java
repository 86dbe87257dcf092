/*
 * Provides three fixed server-version levels: below 5, below 5.2, and 5.2 or later. valueOf maps a
 * version string onto one of them. It parses only the leading major and minor numbers through
 * compareVersion, checks the thresholds from low to high and returns the first level the string
 * falls under. Each constant takes a sort ordinal from a static counter as it is created, so the
 * declaration order of the constants defines how compareTo ranks them. The constructor, compareTo
 * and valueOf report entry and exit to the tracer when tracing is enabled.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * <code>DfFtServerVersion</code> is the type safe name space for
 * DocumentumServer version numbers.
 */
public class DfFtServerVersion
{
	/** Private constructor; only the constants below exist. */
	private DfFtServerVersion(String versionString)
	{
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Class localClass = serverVersionClass;
				if(serverVersionClass == null)
				{
					localClass = serverVersionClass = loadClass("com.seldevia.fc.client.fulltext.internal.DfFtServerVersion");
				}
				DfTracer.traceMethodEntrance("<init>", 66, new Parameter[] {
					new Parameter(versionString, "versionString", "String")
				}, localClass, this, null);
			}
			// The ordinal field initializer has already run before this body, so the label is the
			// only state set here.
			this.versionString = versionString;
		}
		catch(Throwable exception)
		{
			thrown = exception;
			if(exception instanceof Error)
				throw (Error)exception;
			throw (RuntimeException)exception;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, thrown);
		}
	}

	public String toString()
	{
		// Returns the fixed label given to the constant, such as "ServerBelow52", not the version
		// string that was parsed.
		return versionString;
	}

	/** Support sort. */
	public int compareTo(Object otherVersion)
	{
		int returnValue = 0;
		Throwable thrown = null;
		FieldAccessors[] fieldAccessors = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("compareTo", 1, new Parameter[] {
					new Parameter(otherVersion, "o", "Object")
				}, getClass(), this, "int");
			}
			// Subtracting ordinals gives a negative result when this level is lower:
			// BELOW5.compareTo(MODERN) is 0 - 2 = -2. An argument of another type makes the cast
			// throw ClassCastException, and null throws NullPointerException.
			returnValue = ordinal - ((DfFtServerVersion)otherVersion).ordinal;
			return returnValue;
		}
		catch(Throwable exception)
		{
			thrown = exception;
			if(exception instanceof Error)
				throw (Error)exception;
			throw (RuntimeException)exception;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("compareTo", 1, getClass(), this, thrown, returnValue);
		}
	}

	/** Given server version string as reported by DFC returns the server version. */
	public static DfFtServerVersion valueOf(String versionStringFromDFC)
	{
		DfFtServerVersion returnValue = null;
		Throwable thrown = null;
		FieldAccessors[] fieldAccessors = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// A static method has no instance, so the class object is loaded or taken from the
				// cache here and null is passed as the traced object.
				Class localClass = serverVersionClass;
				if(serverVersionClass == null)
				{
					localClass = serverVersionClass = loadClass("com.seldevia.fc.client.fulltext.internal.DfFtServerVersion");
				}
				DfTracer.traceMethodEntrance("valueOf", 9, new Parameter[] {
					new Parameter(versionStringFromDFC, "versionStringFromDFC", "String")
				}, localClass, null, "DfFtServerVersion");
			}
			// null is tested first so compareVersion is never called on it. The test compares the
			// major and minor numbers, so "4.3" and "" both give BELOW5.
			if(versionStringFromDFC == null || compareVersion(versionStringFromDFC, 5, 0) < 0)
			{
				returnValue = BELOW5;
				return returnValue;
			}
			// Reached only when the string is at least 5.0: "5.1.3" parses as 5.1, which is below
			// 5.2 and gives BELOW52, while "5.2" or "6" fall through to MODERN.
			if(compareVersion(versionStringFromDFC, 5, 2) < 0)
			{
				returnValue = BELOW52;
				return returnValue;
			}
			returnValue = MODERN;
			return returnValue;
		}
		catch(Throwable exception)
		{
			thrown = exception;
			if(exception instanceof Error)
				throw (Error)exception;
			throw (RuntimeException)exception;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// The class may not have been cached at entry if tracing was off then, so it is
				// loaded here when still missing.
				Class localClass = serverVersionClass;
				if(serverVersionClass == null)
				{
					localClass = serverVersionClass = loadClass("com.seldevia.fc.client.fulltext.internal.DfFtServerVersion");
				}
				DfTracer.traceMethodExit("valueOf", 9, localClass, null, thrown, returnValue);
			}
		}
	}

	/** Compares the leading major and minor numbers of a version string with the given ones. */
	private static int compareVersion(String version, int major, int minor)
	{
		int i = 0;
		int maj = 0;
		int min = 0;
		// Reads the digit run at the start as the major number; a non-digit first character, as in
		// "v5.0", leaves it at 0.
		while(i < version.length() && version.charAt(i) >= '0' && version.charAt(i) <= '9')
			maj = maj * 10 + (version.charAt(i++) - '0');
		// Only a dot directly after the major number starts the minor number, and reading stops at
		// the next non-digit, so "5.2.1" gives 5.2 and "5" counts as 5.0.
		if(i < version.length() && version.charAt(i) == '.')
		{
			i++;
			while(i < version.length() && version.charAt(i) >= '0' && version.charAt(i) <= '9')
				min = min * 10 + (version.charAt(i++) - '0');
		}
		// The result is always -1, 0 or 1: the major number decides unless equal, then the minor
		// number does.
		if(maj != major)
			return maj < major ? -1 : 1;
		return min < minor ? -1 : (min > minor ? 1 : 0);
	}

	static Class loadClass(String n)
	{
		try
		{
			return Class.forName(n);
		}
		catch(ClassNotFoundException _ex)
		{
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(_ex);
		}
	}

	private final String versionString;
	private static int nextOrdinal = 0;
	/**
	 * Instance initializers run as each constant below is built in declaration order, giving
	 * BELOW5 0, BELOW52 1 and MODERN 2.
	 */
	private final int ordinal = nextOrdinal++;
	public static final DfFtServerVersion BELOW5 = new DfFtServerVersion("ServerBelow5");
	public static final DfFtServerVersion BELOW52 = new DfFtServerVersion("ServerBelow52");
	public static final DfFtServerVersion MODERN = new DfFtServerVersion("ServerModern");
	/**
	 * Class object used for tracing, shared by the constructor and valueOf.
	 */
	static Class serverVersionClass;

}
