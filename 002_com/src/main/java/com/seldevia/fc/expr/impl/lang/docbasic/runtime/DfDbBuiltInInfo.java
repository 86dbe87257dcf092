/*
 * Describes one built-in from the reflected Method that implements it. The argument rules are
 * worked out once at construction from the method name and parameter count. Support is checked on
 * each call from the declared exceptions and any registered override. Callers ask for legal counts
 * and the argument map to place a call's arguments in the method's parameters.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * What the code generator needs to know about one built-in function: the Java method that
 * implements it, how many arguments a call may pass and where they go, and whether the function
 * is supported.
 */
public final class DfDbBuiltInInfo
{
	/**
	 * Built-ins whose last parameters may be left out, by the least number of arguments a call
	 * passes; a left-out argument reaches the method as null.
	 */
	private static final Map<String, Integer> MIN_ARGS = new HashMap<String, Integer>();
	static
	{
		// Names are matched exactly against Method.getName, and each name pairs with the count at
		// the same index in minArgs, so both arrays must keep the same length and order; ITEM$
		// needs 3 arguments and RND none.
		String[] names = { "FORMAT", "FORMAT$", "ITEMCOUNT", "LBOUND", "UBOUND", "RND", "LINE$",
				"WORD$", "MID", "MID$", "MIDB", "MIDB$", "STRCOMP", "CHOOSE", "ITEM$" };
		int[] minArgs = { 1, 1, 1, 1, 1, 0, 2, 2, 2, 2, 2, 2, 2, 2, 3 };
		for (int i = 0; i < names.length; i++)
			MIN_ARGS.put(names[i], Integer.valueOf(minArgs[i]));
	}

	private final Method m_method;
	private final DfDbBuiltInArgInfo m_argInfo;
	private Method m_override;

	DfDbBuiltInInfo(Method method)
	{
		m_method = method;
		m_argInfo = argInfo(method);
	}

	/**
	 * The argument counts a call may pass: all the parameters, or fewer for the names above.
	 * INSTR and INSTRB may also leave out their first parameter, the start position; SWITCH takes
	 * condition and value pairs.
	 */
	private static DfDbBuiltInArgInfo argInfo(Method method)
	{
		String name = method.getName();
		int nParams = method.getParameterTypes().length;
		// Each map lists the target parameters for one argument count from 2 to 4: two arguments
		// fill parameters 1 and 2, leaving the start position out, while three or four start at
		// parameter 0.
		if (name.equals("INSTR") || name.equals("INSTRB"))
			return new DfDbBuiltInArgInfo(2, 4, new int[][] { { 1, 2 }, { 0, 1, 2 }, { 0, 1, 2, 3 } });
		if (name.equals("SWITCH"))
			return new DfDbBuiltInArgInfo(2, nParams, 2);
		Integer minArgs = MIN_ARGS.get(name);
		// A name not in the table gets the rules DfDbBuiltInArgInfo builds from the method itself.
		return minArgs == null ? new DfDbBuiltInArgInfo(method) : new DfDbBuiltInArgInfo(minArgs.intValue(), nParams);
	}

	public Method getMethod()
	{
		return m_method;
	}

	public String getMethodName()
	{
		return m_method.getName();
	}

	/**
	 * Records the override registered for this function.
	 */
	void setOverride(Method override)
	{
		m_override = override;
	}

	/**
	 * A function whose method only throws DfDbFuncNotSupportedException is supported only once an
	 * override is registered for it.
	 */
	public boolean isSupported()
	{
		if (m_override != null)
			return true;
		// Only the declared throws clause is read; the method is never invoked here.
		Class[] exceptions = m_method.getExceptionTypes();
		for (int i = 0; i < exceptions.length; i++)
		{
			if (exceptions[i] == DfDbFuncNotSupportedException.class)
				return false;
		}
		return true;
	}

	public boolean isNumArgsLegal(int nArgs)
	{
		return m_argInfo.isNumArgsLegal(nArgs);
	}

	public boolean hasVariableArgs()
	{
		return m_argInfo.hasVariableArgs();
	}

	public int getMaxArgs()
	{
		return m_argInfo.getMaxArgs();
	}

	/**
	 * For a call with nArgs arguments, the parameter position each argument goes to; null when
	 * nArgs is not a legal count, which the caller reports.
	 */
	public int[] getArgMap(int nArgs)
	{
		return m_argInfo.isNumArgsLegal(nArgs) ? m_argInfo.getArgMap(nArgs) : null;
	}

	/**
	 * The number of parameters of the implementing method.
	 */
	public int getNumImplArgs()
	{
		return m_method.getParameterTypes().length;
	}

	/**
	 * The class of parameter nArg of the implementing method.
	 */
	public Class getArgType(int nArg)
	{
		// nArg must be below getNumImplArgs, or the array lookup throws.
		return m_method.getParameterTypes()[nArg];
	}
}
