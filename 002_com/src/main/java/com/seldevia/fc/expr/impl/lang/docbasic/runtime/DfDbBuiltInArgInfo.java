/*
 * Describes which argument counts a built-in accepts and, for each accepted count, the argument
 * positions to use. Each table row is one accepted count, and its length equals that count.
 * Lookups index rows by count minus the minimum when counts are contiguous, or scan row lengths
 * when they step by more than one.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenException;

import java.lang.reflect.Method;

final class DfDbBuiltInArgInfo implements Cloneable {
	private int m_nMinArgs;
	private int m_nMaxArgs;
	private int[][] m_arrNumArgsToUse; // First subarray represents legal
													// number of args -> numLegalArgs - minNumLegalArgs. In the second subarray are placed all argument positions which are to be used.
	private boolean m_bNumLegalArgsDiscontinuous;

	public DfDbBuiltInArgInfo(int minArgs, int maxArgs, int argInc) {

		m_nMinArgs = minArgs;
		m_nMaxArgs = maxArgs;
		// With min 1, max 5 and step 2 this gives 3 rows of lengths 1, 3 and 5, each filled with 0
		// up to its length minus 1.
		int nArgsCount = (maxArgs - minArgs) / argInc + 1;
		m_arrNumArgsToUse = new int[nArgsCount][];

		for (int i = 0, nArgs = minArgs; i < nArgsCount; i++, nArgs += argInc) {
			m_arrNumArgsToUse[i] = new int[nArgs];
			for (int j = 0; j < nArgs; j++)
				m_arrNumArgsToUse[i][j] = j;
		}
		// A step other than 1 leaves gaps between legal counts, so legality is then found by
		// matching row lengths rather than by range.
		m_bNumLegalArgsDiscontinuous = (argInc != 1);
	}

	public DfDbBuiltInArgInfo(int minArgs, int maxArgs, int[][] argsToUse,
			boolean bDiscontinuous) {
		m_nMinArgs = minArgs;
		m_nMaxArgs = maxArgs;
		m_arrNumArgsToUse = argsToUse;
		m_bNumLegalArgsDiscontinuous = bDiscontinuous;
	}

	
  public DfDbBuiltInArgInfo(int minArgs, int maxArgs) {
		this(minArgs, maxArgs, 1);
	}

  
	public DfDbBuiltInArgInfo(int minArgs, int maxArgs, int[][] argsToUse) {
		this(minArgs, maxArgs, argsToUse, false);
	}

	
	/**
	 * Accepts exactly the method's parameter count and maps each argument to its own position.
	 */
	DfDbBuiltInArgInfo(Method method) {
		Class[] cc = method.getParameterTypes();
		m_nMinArgs = cc.length;
		m_nMaxArgs = m_nMinArgs;
		int[] args = new int[m_nMinArgs];
		for (int i = 0; i < m_nMinArgs; i++)
			args[i] = i;
		m_arrNumArgsToUse = new int[][] { args};
		m_bNumLegalArgsDiscontinuous = false;
	}

	@Override
	public Object clone() {
		// Copying each row as well keeps the clone's rows apart from this instance's rows.
		int[][] arrClone = m_arrNumArgsToUse.clone();
		for (int i = 0; i < arrClone.length; i++)
			arrClone[i] = m_arrNumArgsToUse[i].clone();
		return new DfDbBuiltInArgInfo(m_nMinArgs, m_nMaxArgs, arrClone,
				m_bNumLegalArgsDiscontinuous);
	}

	public boolean isNumArgsLegal(int nArgs) {
		if (m_bNumLegalArgsDiscontinuous) {
			int len = m_arrNumArgsToUse.length;
			boolean retval = false;
			for (int i = 0; !retval && i < len; i++)
				retval = (nArgs == m_arrNumArgsToUse[i].length);
			return retval;
		} else
			return (nArgs >= this.m_nMinArgs && nArgs <= this.m_nMaxArgs);
	}

	public boolean hasVariableArgs() {
		return (m_nMinArgs != m_nMaxArgs);
	}

	public int getMinArgs() {
		return this.m_nMinArgs;
	}

	public int getMaxArgs() {
		return m_nMaxArgs;
	}

	/**
	 * Returns the stored row itself, not a copy.
	 */
	public int[] getArgMap(int nArgs) throws IllegalArgumentException {
		if (!isNumArgsLegal(nArgs))
			throw new IllegalArgumentException();
		if (m_bNumLegalArgsDiscontinuous) {
			int len = m_arrNumArgsToUse.length;
			for (int i = 0; i < len; i++) {
				if (m_arrNumArgsToUse[i].length == nArgs)
					return m_arrNumArgsToUse[i];
			}
			throw new DfDbCodeGenException("NO_ARG_MAP_FOUND_KEY", new Object[] {
					"?", "?'"});
		} else {
			// For example, with min 2 a call with 4 args reads row 2.
			return m_arrNumArgsToUse[nArgs - m_nMinArgs];
		}
	}
}
