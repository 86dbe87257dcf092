/*
 * Orders query result items, first by docbase name if enabled and then by each configured sort
 * attribute in turn, stopping at the first difference. The setters store the attribute names, the
 * per-attribute descending flags and the docbase settings, and compare reads them. Attribute
 * positions are looked up once, on the first compare, from the first item's typed object. They are
 * then reused for every later pair, so all compared items are assumed to share one attribute
 * layout.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * comparator for query items
 */

class DfQueryCaseCompare implements IDfQueryComparator {

	/**
	 * Cached attribute positions, parallel to m_sortAttrs; null until the first compare fills it.
	 */
	private int[] m_orderIndex = null;
	private String[] m_sortAttrs = null;
	/**
	 * One flag per sort attribute: the same length as m_sortAttrs or longer, or compare indexes
	 * past its end.
	 */
	private boolean[] m_bDescend = null;
	/**
	 * By default, the docbase name is the primary key and sorts descending.
	 */
	private boolean m_bSortByDocbase = true;
	private boolean m_bSortDescendingByDocbase = true;

	public DfQueryCaseCompare() {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
					DfQueryCaseCompare.class, this, null);
			DfTracer.traceMethodExit("<init>", 65, DfQueryCaseCompare.class,
					this, null);
		}
	}

	/**
	 * sets sort attr names
	 * 
	 * @param sortAttrs
	 *            an array of strings denoting the sort attrs
	 */
	public void setSortAttrs(String[] sortAttrs) {
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("setSortAttrs", 1, new Parameter[] { new Parameter(
						sortAttrs, "sortAttrs", "String[]") }, getClass(), this,
						"void");
			// Does not reset m_orderIndex, so after the first compare a new array here is ignored
			// for lookups.
			m_sortAttrs = sortAttrs;
		} catch (RuntimeException | Error e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setSortAttrs", 1, getClass(), this,
						exception);
		}
	}

	/**
	 * returns sort attr names
	 * 
	 * @return an array of strings denoting the sort attrs
	 */
	public String[] getSortAttrs() {
		String[] returnValue = null;
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getSortAttrs", 1,
						new Parameter[0], getClass(), this, "String [ ]");
			returnValue = m_sortAttrs;
			return returnValue;
		} catch (RuntimeException | Error e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getSortAttrs", 1, getClass(), this,
						exception, returnValue);
		}
	}

	/**
	 * sets whether sorting is descending, per sort attr
	 * 
	 * @param bDescend
	 *            true iff descending
	 */
	public void setDescend(boolean[] bDescend) {
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("setDescend", 1, new Parameter[] { new Parameter(
						bDescend, "bDescend", "boolean[]") }, getClass(), this,
						"void");
			m_bDescend = bDescend;
		} catch (RuntimeException | Error e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setDescend", 1, getClass(), this,
						exception);
		}
	}

	/**
	 * returns whether sorting is descending, per sort attr
	 * 
	 * @return true iff descending
	 */
	public boolean[] getDescend() {
		boolean[] returnValue = null;
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getDescend", 1, new Parameter[0],
						getClass(), this, "boolean [ ]");
			returnValue = m_bDescend;
			return returnValue;
		} catch (RuntimeException | Error e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getDescend", 1, getClass(), this,
						exception, returnValue);
		}
	}

	/**
	 * sets whether docbase is sort key
	 * 
	 * @param bSortByDocbase
	 *            true iff docbase is sort key
	 * @param bDescend
	 *            true iff descending
	 */
	public void setDocbaseSorting(boolean bSortByDocbase, boolean bDescend) {
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("setDocbaseSorting", 1, new Parameter[] {
						new Parameter(bSortByDocbase, "bSortByDocbase", "boolean"),
						new Parameter(bDescend, "bDescend", "boolean") },
						getClass(), this, "void");
			m_bSortByDocbase = bSortByDocbase;
			m_bSortDescendingByDocbase = bDescend;
		} catch (RuntimeException | Error e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setDocbaseSorting", 1, getClass(),
						this, exception);
		}
	}

	/**
	 * compares two items
	 * 
	 * @param item1
	 *            DfQueryResultItem
	 * @param item2
	 *            DfQueryResultItem
	 * @return negative, zero or positive
	 */
	public int compare(DfQueryResultItem item1, DfQueryResultItem item2) {
		int returnValue = 0;
		Throwable exception = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("compare", 1, new Parameter[] {
						new Parameter(item1, "item1", "DfQueryResultItem"),
						new Parameter(item2, "item2", "DfQueryResultItem") },
						getClass(), this, "int");
			int result = 0;
			try {
				IDfTypedObject tobj1 = item1.getTypedObject();
				IDfTypedObject tobj2 = item2.getTypedObject();

				// attribute indexes are resolved once, from the first item compared
				if (m_orderIndex == null) {
					// m_sortAttrs must be set before the first compare, otherwise this throws
					// NullPointerException.
					m_orderIndex = new int[m_sortAttrs.length];

					for (int i = 0; i < m_sortAttrs.length; i++)
						m_orderIndex[i] = tobj1.findAttrIndex(m_sortAttrs[i]);
				}

				result = 0;
				if (m_bSortByDocbase)
				{
					// Plain String ordering, so it is case-sensitive: "Alpha" sorts before
					// "alpha".
					result = item1.getDocbaseName().compareTo(item2.getDocbaseName());
					if (result != 0)
					{
						// Descending collapses any non-zero result to -1 or 1: comparing "beta" to
						// "alpha" gives a positive value, which becomes -1.
						if (m_bSortDescendingByDocbase)
							if (result > 0)
								result = -1;
							else
								result = 1;
						returnValue = result;
						return result;
					}
					// else continue to compare all other attributes
				}

				// With docbase sorting off or the names equal, attributes break ties in order; if
				// all are equal the result stays 0.
				for (int i = 0; i < m_orderIndex.length; i++) {
					IDfValue value1 = tobj1.getValueAt(m_orderIndex[i]);
					IDfValue value2 = tobj2.getValueAt(m_orderIndex[i]);
					// Both values are read at the positions resolved from the first item ever
					// compared, not from tobj1 and tobj2 themselves.
					result = value1.compareTo(value2);
					if (result != 0) {
						// For example, if compareTo returns 3 on a descending attribute, the
						// result becomes -1; on an ascending attribute, 3 is returned unchanged.
						if (m_bDescend[i])
							if (result > 0)
								result = -1;
							else
								result = 1;
						returnValue = result;
						return result;
					}
				}
			} catch (DfException dfe) {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(1, getClass(), this, dfe, "compare");
				// A failed attribute read makes the pair compare as equal instead of ending the
				// sort with an exception.
				result = 0;
			}
			returnValue = result;
			return result;
		} catch (RuntimeException | Error e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("compare", 1, getClass(), this,
						exception, returnValue);
		}
	}

}
