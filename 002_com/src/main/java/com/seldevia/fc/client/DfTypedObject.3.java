package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.text.DateFormat;

/**
 * Typed attribute access. Each getter reads the attribute as a string and converts it, wrapping
 * the work in entry and exit tracing.
 */
public class DfTypedObject extends DfObject implements IDfTypedObject,
		IDfTypedObjectInternal, Cloneable {
	/**
	 * Stays null until getAttrTable or initAttrTable builds it. Subclasses can reach it directly,
	 * bypassing that lazy creation.
	 */
	protected DfAttrTable m_attrTable = null;
	private IDfId m_objectId;
	/**
	 * Starts as the shared s_nullTypedObjectHelper instead of null. getDateFormat dereferences it
	 * without a check.
	 */
	private IDfTypedObjectHelper m_typedObjectHelper = DfTypedObject.s_nullTypedObjectHelper;

	public int getAttrDataType(String attrName) throws DfException {
		Throwable exception = null;
		int returnValue = 0;
		FieldAccessors[] fieldAccessors = null;
		try {
			// The static flag is tested first, so isEnabled() is only called when global tracing
			// is switched on.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = { new Parameter(attrName, "attrName", "String") };
				DfTracer.traceMethodEntrance("getAttrDataType", 1, args, getClass(), this, "int");
			}
			returnValue = getAttr(attrName).getDataType();
			int i = returnValue;
			return i;
		} catch (Throwable tempExc) {
			exception = tempExc;

			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			// DfException and Error are handled above, so anything reaching this line is rethrown
			// as a RuntimeException with its original type. Callers see the same exception whether
			// tracing is on or off.
			throw ((RuntimeException) (RuntimeException) tempExc);
		} finally {
			// Runs on both return and throw. After a failure, exception is set and returnValue
			// still holds its initial default, not a value that was read.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getAttrDataType", 1, getClass(), this, exception, returnValue);
			}
		}
	}

	/**
	 * Synchronized so that concurrent callers build the table only once. Once built, the table is
	 * reused, so a later change in attribute count does not resize it.
	 */
	public synchronized DfAttrTable getAttrTable() throws DfException {
		Throwable exception = null;
		DfAttrTable returnValue = null;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = new Parameter[0];
				DfTracer.traceMethodEntrance("getAttrTable", 17, args, getClass(), this, "DfAttrTable");
			}
			if (this.m_attrTable == null) {
				IDfSession session = getSessionThatNeedsToBeReleased();
				try {
					DfCommandBuffer buffer = buildCommandRoot("count");
					String results = apiGet(buffer.toString());
					int count = 0;
					// Without a server answer, a disconnected session falls back to the cached count
					if (results != null)
						count = Integer.parseInt(results);
					else if (!session.isConnected())
						count = getInt("_count");
					this.m_attrTable = new DfAttrTable(count);
				} finally {
					releaseSession(session);
				}
			}
			returnValue = this.m_attrTable;
			DfAttrTable localDfAttrTable1 = returnValue;
			return localDfAttrTable1;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) (RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getAttrTable", 17, getClass(), this, exception, returnValue);
			}
		}
	}

	/**
	 * Replaces any existing table without checking it, then calls getAttr for every index from 0
	 * to _count - 1. A count of 0 leaves an empty table.
	 */
	protected void initAttrTable() throws DfException {
		Throwable exception = null;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = new Parameter[0];
				DfTracer.traceMethodEntrance("initAttrTable", 4, args, getClass(), this, "void");
			}
			// _count decides how many attributes are loaded, so it is read before the table is
			// sized.
			int attrCount = getInt("_count");
			this.m_attrTable = new DfAttrTable(attrCount);

			for (int i = 0; i < attrCount; i++)
				getAttr(i);
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) (RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("initAttrTable", 4, getClass(), this, exception);
		}
	}

	public final boolean getBoolean(String attrName) throws DfException {
		Throwable exception = null;
		// This default of true is what the exit trace reports if reading or converting the value
		// fails.
		boolean returnValue = true;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = { new Parameter(attrName, "attrName", "String") };
				DfTracer.traceMethodEntrance("getBoolean", 33, args, getClass(), this, "boolean");
			}
			returnValue = DfUtil.toBoolean(getString(attrName));
			boolean flag = returnValue;
			return flag;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) (RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getBoolean", 33, getClass(), this, exception, returnValue);
			}
		}
	}

	protected DateFormat getDateFormat() throws DfException {
		Throwable exception = null;
		DateFormat returnValue = null;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = new Parameter[0];
				DfTracer.traceMethodEntrance("getDateFormat", 4, args, getClass(), this, "DateFormat");
			}
			// Formatting of dates is left to the helper, so swapping the helper changes it for
			// this object.
			returnValue = this.m_typedObjectHelper.getDateFormat();
			DateFormat localDateFormat1 = returnValue;
			return localDateFormat1;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) (RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getDateFormat", 4, getClass(), this, exception, returnValue);
		}
	}

	public final double getDouble(String attrName) throws DfException {
		Throwable exception = null;
		double returnValue = 0.0D;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = { new Parameter(attrName, "attrName", "String") };
				DfTracer.traceMethodEntrance("getDouble", 33, args, getClass(), this, "double");
			}
			// Unlike getInt and getLong, an empty string is not mapped to 0 here. Double.valueOf
			// throws NumberFormatException for it.
			returnValue = Double.valueOf(getString(attrName)).doubleValue();
			double d = returnValue;
			return d;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) (RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getDouble", 33, getClass(), this, exception, returnValue);
			}
		}
	}

	public final IDfId getId(String attrName) throws DfException {
		Throwable exception = null;
		IDfId returnValue = null;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = { new Parameter(attrName, "attrName", "String") };
				DfTracer.traceMethodEntrance("getId", 33, args, getClass(), this, "IDfId");
			}
			returnValue = DfUtil.toId(getString(attrName));
			IDfId localIDfId1 = returnValue;
			return localIDfId1;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) (RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getId", 33, getClass(), this, exception, returnValue);
			}
		}
	}

	public final int getInt(String attrName) throws DfException {
		Throwable exception = null;
		int returnValue = 0;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = { new Parameter(attrName, "attrName", "String") };
				DfTracer.traceMethodEntrance("getInt", 33, args, getClass(), this, "int");
			}
			String strValue = getString(attrName);
			// An empty value maps to 0. Non-empty text that is not an int, including out-of-range
			// text such as "2147483648", throws NumberFormatException.
			if (strValue.length() > 0) {
				returnValue = Integer.parseInt(strValue);
				int i = returnValue;
				return i;
			}

			returnValue = 0;
			int j = returnValue;
			return j;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) (RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getInt", 33, getClass(), this, exception, returnValue);
			}
		}
	}

	public final long getLong(String attrName) throws DfException {
		Throwable exception = null;
		long returnValue = 0L;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = { new Parameter(attrName, "attrName", "String") };
				DfTracer.traceMethodEntrance("getLong", 33, args, getClass(), this, "long");
			}
			String strValue = getString(attrName);
			// An empty value maps to 0L. Non-numeric text, or text outside the long range, throws
			// NumberFormatException.
			if (strValue.length() > 0) {
				returnValue = Long.parseLong(strValue);
				long l = returnValue;
				return l;
			}

			returnValue = 0L;
			long l1 = returnValue;
			return l1;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) (RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getLong", 33, getClass(), this, exception, returnValue);
			}
		}
	}

	public IDfId getObjectId() throws DfException {
		Throwable exception = null;
		IDfId returnValue = null;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = new Parameter[0];
				DfTracer.traceMethodEntrance("getObjectId", 1, args, getClass(), this, "IDfId");
			}
			// An object with no id throws a DfException instead of returning null.
			if (this.m_objectId == null)
				throw new DfException(585);
			returnValue = this.m_objectId;
			IDfId localIDfId1 = returnValue;
			return localIDfId1;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) (RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, exception, returnValue);
		}
	}

	public final boolean getRepeatingBoolean(String attrName, int valueIndex) throws DfException {
		Throwable exception = null;
		boolean returnValue = true;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = { new Parameter(attrName, "attrName", "String"),
						new Parameter(valueIndex, "valueIndex", "int") };
				DfTracer.traceMethodEntrance("getRepeatingBoolean", 33, args, getClass(), this, "boolean");
			}
			// The index is passed straight through, so its range checks are done by
			// getRepeatingString.
			returnValue = DfUtil.toBoolean(getRepeatingString(attrName, valueIndex));
			boolean flag = returnValue;
			return flag;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) (RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRepeatingBoolean", 33, getClass(), this, exception, returnValue);
			}
		}
	}

	public final double getRepeatingDouble(String attrName, int valueIndex)
			throws DfException {
		Throwable exception = null;
		double returnValue = 0.0D;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = { new Parameter(attrName, "attrName", "String"),
						new Parameter(valueIndex, "valueIndex", "int") };
				DfTracer.traceMethodEntrance("getRepeatingDouble", 33, args, getClass(), this, "double");
			}
			// As with getDouble, an empty repeating value throws NumberFormatException rather than
			// giving 0.
			returnValue = Double.valueOf(getRepeatingString(attrName, valueIndex)).doubleValue();
			double d = returnValue;
			return d;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) (RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRepeatingDouble", 33, getClass(), this, exception, returnValue);
			}
		}
	}

	public final IDfId getRepeatingId(String attrName, int valueIndex)
			throws DfException {
		Throwable exception = null;
		IDfId returnValue = null;
		FieldAccessors[] fieldAccessors = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] args = { new Parameter(attrName, "attrName", "String"),
						new Parameter(valueIndex, "valueIndex", "int") };
				DfTracer.traceMethodEntrance("getRepeatingId", 33, args, getClass(), this, "IDfId");
			}
			returnValue = DfUtil.toId(getRepeatingString(attrName, valueIndex));
			IDfId localIDfId1 = returnValue;
			return localIDfId1;
		} catch (Throwable tempExc) {
			exception = tempExc;
			if ((tempExc instanceof DfException))
				throw ((DfException) tempExc);
			if ((tempExc instanceof Error)) {
				throw ((Error) tempExc);
			}
			throw ((RuntimeException) (RuntimeException) tempExc);
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRepeatingId", 33, getClass(), this, exception, returnValue);
			}
		}
	}

}
