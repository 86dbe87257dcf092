/*
 * Checks one attribute's value against a set of optional constraints and serves the
 * value-assistance lists and metadata tied to that attribute. The protected setters fill the
 * constraint fields, and any field left null is skipped. The main evaluate method runs the
 * mandatory, data-type, format, list, expression and size checks in that fixed order. It merges
 * each failure into one DfValidationException under the caller's error limit and throws the merged
 * exception at the end. The getters and the value-assistance methods read the same fields. Each
 * public and protected member is wrapped in DfTracer entry and exit calls that run only when both
 * the global flag and DfTracer.isEnabled() are true.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * A freshly built rule holds only its attribute name, so until the setters run it has no
 * constraints, evaluate accepts any value, and the value-assistance methods fall back to their
 * empty results.
 */
public class DfAttrRule extends DfRule 
{
	/**
	 * Only isMandatory() is read from this constraint, and only in the main evaluate method.
	 */
	private DfCommonConstraint m_common;

	private DfSizeConstraint m_size;

	private DfFormatConstraint m_format;

	private DfListConstraint m_list;

	private DfDataTypeConstraint m_dataType;

	/**
	 * Stored by setDependencies and handed back by getAsstDependencies as the same reference;
	 * nothing else in this class reads it.
	 */
	private IDfList m_asstDependencies;

	private String m_hint;

	private String m_attrName;

	/**
	 * Each element is cast to DfExprConstraint in evaluate, so only instances of that type may be
	 * stored here.
	 */
	private IDfList m_exprs;

	/**
	 * The given name is used by the mandatory check and by the IDfProperties form of
	 * getValueAssistance, not the attribute name passed to the object-based evaluate.
	 */
	public DfAttrRule(String attrName)
	{
		m_common = null;
		Throwable e = null;
		try
		{
			// The class object for tracing comes from the static field below, which is loaded by
			// name through class$ on first use and reused after that.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(attrName, "attrName", "String") }, class$com$documentum$fc$client$DfAttrRule == null ? (class$com$documentum$fc$client$DfAttrRule = class$("com.seldevia.fc.client.DfAttrRule")) : class$com$documentum$fc$client$DfAttrRule, this, null);
			m_attrName = attrName;
		}

		catch (Throwable caught) {
			// The caught throwable is kept so the finally block can pass it to the exit trace,
			// then it is rethrown unchanged.
			e = caught;
			throw caught;
		}
		finally
		{
			// Runs on normal return and on failure, so each traced entry gets a matching exit
			// record that carries any captured throwable.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, e);
			}
		}
	}

	public DfCommonConstraint getCommonConstraint()
	{
		DfCommonConstraint result = null;
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getCommonConstraint", 1, new Parameter[0], getClass(), this, "DfCommonConstraint");
			// Returns the stored reference, which is null until setCommonConstraint is called.
			result = m_common;
			return result;
		}

		catch (Throwable throwable) {
			e = throwable;
			throw throwable;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getCommonConstraint", 1, getClass(), this, e, result);
			}
		}
	}

	public DfSizeConstraint getSizeConstraint()
	{
		DfSizeConstraint result = null;
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getSizeConstraint", 1, new Parameter[0], getClass(), this, "DfSizeConstraint");
			result = m_size;
			return result;
		}

		catch (Throwable throwable) {
			e = throwable;
			throw throwable;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getSizeConstraint", 1, getClass(), this, e, result);
			}
		}
	}

	/**
	 * Returns list-constraint assistance for a persistent object's current values, with no
	 * explicit dependency lists.
	 */
	public IDfList getValueAssistance(IDfPersistentObject data)
			throws DfException
	{
		IDfList result = null;
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getValueAssistance", 1, new Parameter[] { new Parameter(data, "data", "IDfPersistentObject") }, getClass(), this, "IDfList");
			if (m_list != null)
			{
				// Passes the object as dependency data, null name and value lists, and an empty
				// string for the last argument.
				result = m_list.getValueAssistance(data, null, null, "");
				return result;
			}
			// no list constraint: an empty list holding two empty sublists
			IDfList emptyList = new DfList(4096);
			emptyList.appendList(new DfList(2));
			emptyList.appendList(new DfList(2));
			result = emptyList;
			return result;
		}

		catch (DfException dfException) {
			e = dfException;
			throw dfException;
		}

		catch (Throwable throwable) {
			e = throwable;
			throw throwable;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getValueAssistance", 1, getClass(), this, e, result);
			}
		}
	}

	/**
	 * Does the same as the object-based form, but the dependency attribute names and their value
	 * lists are supplied directly instead of being read from an object.
	 */
	public IDfList getValueAssistanceWithValues(IDfList depAttrNameList,
			IDfList depAttrValueListList) throws DfException
	{
		IDfList result = null;
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getValueAssistanceWithValues", 1, new Parameter[] { new Parameter(depAttrNameList, "depAttrNameList", "IDfList"), new Parameter(depAttrValueListList, "depAttrValueListList", "IDfList")
			}, getClass(), this, "IDfList");
			if (m_list != null)
			{
				// The data argument is null here, so the list constraint must take dependency
				// values only from the two lists.
				result = m_list.getValueAssistance(null, depAttrNameList, depAttrValueListList, "");
				return result;
			}
			// no list constraint: an empty list holding two empty sublists
			IDfList emptyList = new DfList(4096);
			emptyList.appendList(new DfList(2));
			emptyList.appendList(new DfList(2));
			result = emptyList;
			return result;
		}

		catch (DfException dfException) {
			e = dfException;
			throw dfException;
		}

		catch (Throwable throwable) {
			e = throwable;
			throw throwable;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getValueAssistanceWithValues", 1, getClass(), this, e, result);
			}
		}
	}

	/**
	 * Unlike the two IDfList forms, this returns null rather than an empty structure when no list
	 * constraint is set, so callers must check for null.
	 */
	public IDfValueAssistance getValueAssistance(IDfProperties depAttrValues,
			String timePattern)
			throws DfException
	{
		IDfValueAssistance result = null;
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getValueAssistance", 1, new Parameter[] { new Parameter(depAttrValues, "depAttrValues", "IDfProperties"), new Parameter(timePattern, "timePattern", "String")
			}, getClass(), this, "IDfValueAssistance");
			if (m_list != null)
			{
				// Sends the rule's own attribute name together with the caller's dependency values
				// and time pattern.
				result = m_list.getValueAssistance(m_attrName, depAttrValues, timePattern);
				return result;
			}
			result = null;
			return result;
		}

		catch (DfException dfException) {
			e = dfException;
			throw dfException;
		}

		catch (Throwable throwable) {
			e = throwable;
			throw throwable;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getValueAssistance", 1, getClass(), this, e, result);
			}
		}
	}

	/**
	 * Returns null when no format constraint is set, and otherwise returns whatever the format
	 * constraint reports.
	 */
	public String getFormat()
	{
		String result = null;
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getFormat", 1, new Parameter[0], getClass(), this, "String");
			if (m_format != null)
			{
				result = m_format.getFormat();
				return result;
			}
			result = null;
			return result;
		}

		catch (Throwable throwable) {
			e = throwable;
			throw throwable;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getFormat", 1, getClass(), this, e, result);
			}
		}
	}

	public int getDataType()
	{
		int result = 0;
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getDataType", 1, new Parameter[0], getClass(), this, "int");
			if (m_dataType != null)
			{
				result = m_dataType.getDataType();
				return result;
			}
			// 6: undefined data type
			result = 6;
			return result;
		}

		catch (Throwable throwable) {
			e = throwable;
			throw throwable;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getDataType", 1, getClass(), this, e, result);
			}
		}
	}

	/**
	 * Returns null until setDependencies has been called.
	 */
	public IDfList getAsstDependencies()
	{
		IDfList result = null;
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getAsstDependencies", 1, new Parameter[0], getClass(), this, "IDfList");
			result = m_asstDependencies;
			return result;
		}

		catch (Throwable throwable) {
			e = throwable;
			throw throwable;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getAsstDependencies", 1, getClass(), this, e, result);
			}
		}
	}

	public String getHint()
	{
		String result = null;
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getHint", 1, new Parameter[0], getClass(), this, "String");
			result = m_hint;
			return result;
		}

		catch (Throwable throwable) {
			e = throwable;
			throw throwable;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getHint", 1, getClass(), this, e, result);
			}
		}
	}

	/**
	 * Each protected setter replaces the earlier value. Passing null removes that constraint, so
	 * evaluate skips it from then on.
	 */
	protected void setCommonConstraint(DfCommonConstraint common)
	{
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("setCommonConstraint", 4, new Parameter[] { new Parameter(common, "common", "DfCommonConstraint") }, getClass(), this, "void");
			m_common = common;
		}

		catch (Throwable throwable) {
			e = throwable;
			throw throwable;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setCommonConstraint", 4, getClass(), this, e);
			}
		}
	}

	protected void setSizeConstraint(DfSizeConstraint size)
	{
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("setSizeConstraint", 4, new Parameter[] { new Parameter(size, "size", "DfSizeConstraint") }, getClass(), this, "void");
			m_size = size;
		}

		catch (Throwable throwable) {
			e = throwable;
			throw throwable;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setSizeConstraint", 4, getClass(), this, e);
			}
		}
	}

	/**
	 * The list must hold only DfExprConstraint elements, because evaluate casts each element
	 * without checking its type.
	 */
	protected void setExprConstraints(IDfList exprs)
	{
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("setExprConstraints", 4, new Parameter[] { new Parameter(exprs, "exprs", "IDfList") }, getClass(), this, "void");
			m_exprs = exprs;
		}

		catch (Throwable throwable) {
			e = throwable;
			throw throwable;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setExprConstraints", 4, getClass(), this, e);
			}
		}
	}

	protected void setFormatConstraint(DfFormatConstraint format)
	{
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("setFormatConstraint", 4, new Parameter[] { new Parameter(format, "format", "DfFormatConstraint") }, getClass(), this, "void");
			m_format = format;
		}

		catch (Throwable throwable) {
			e = throwable;
			throw throwable;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setFormatConstraint", 4, getClass(), this, e);
			}
		}
	}

	protected void setListConstraint(DfListConstraint list)
	{
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("setListConstraint", 4, new Parameter[] { new Parameter(list, "list", "DfListConstraint") }, getClass(), this, "void");
			m_list = list;
		}

		catch (Throwable throwable) {
			e = throwable;
			throw throwable;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setListConstraint", 4, getClass(), this, e);
			}
		}
	}

	protected void setDataTypeConstraint(DfDataTypeConstraint dataType)
	{
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("setDataTypeConstraint", 4, new Parameter[] { new Parameter(dataType, "dataType", "DfDataTypeConstraint") }, getClass(), this, "void");
			m_dataType = dataType;
		}

		catch (Throwable throwable) {
			e = throwable;
			throw throwable;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setDataTypeConstraint", 4, getClass(), this, e);
			}
		}
	}

	protected void setDependencies(IDfList dependencies)
	{
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("setDependencies", 4, new Parameter[] { new Parameter(dependencies, "dependencies", "IDfList") }, getClass(), this, "void");
			m_asstDependencies = dependencies;
		}

		catch (Throwable throwable) {
			e = throwable;
			throw throwable;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setDependencies", 4, getClass(), this, e);
			}
		}
	}

	protected void setHint(String hint)
	{
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("setHint", 4, new Parameter[] { new Parameter(hint, "hint", "String") }, getClass(), this, "void");
			m_hint = hint;
		}

		catch (Throwable throwable) {
			e = throwable;
			throw throwable;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setHint", 4, getClass(), this, e);
			}
		}
	}

	/**
	 * Reads the attribute as a string and validates it, passing the object as dependency data and
	 * null dependency lists.
	 */
	protected boolean evaluate(IDfPersistentObject object,
			String attr, int stopAfterNumOfErrors, IDfValidator validator)
			throws DfException
	{
		boolean result = true;
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("evaluate", 4, new Parameter[] { new Parameter(object, "object", "IDfPersistentObject"), new Parameter(attr, "attr", "String"), new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int"), new Parameter(validator, "validator", "IDfValidator")
			}, getClass(), this, "boolean");
			// The value comes from attr, but the mandatory check in the delegate looks up the data
			// type of m_attrName, so the two names should refer to the same attribute.
			String value = object.getString(attr);
			result = evaluate(value, stopAfterNumOfErrors, object, null, null, validator);
			return result;
		}

		catch (DfException dfException) {
			e = dfException;
			throw dfException;
		}

		catch (Throwable throwable) {
			e = throwable;
			throw throwable;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("evaluate", 4, getClass(), this, e, result);
			}
		}
	}

	/**
	 * Failures are reported only by throwing DfValidationException, which holds the merged errors.
	 * A normal return always yields true.
	 */
	protected boolean evaluate(String value, int stopAfterNumOfErrors, IDfPersistentObject depData, IDfList depAttrNameList, IDfList depAttrValueListList, IDfValidator validator)
			throws DfException, DfValidationException
	{
		boolean result = true;
		Throwable e = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("evaluate", 4, new Parameter[] { new Parameter(value, "value", "String"), new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int"), new Parameter(depData, "depData", "IDfPersistentObject"), new Parameter(depAttrNameList, "depAttrNameList", "IDfList"), new Parameter(depAttrValueListList, "depAttrValueListList", "IDfList"), new Parameter(validator, "validator", "IDfValidator")
			}, getClass(), this, "boolean");
			DfValidationException validationException = null;
			// Holds how many more errors a constraint may report. It is recomputed before each
			// check only after at least one error has been collected.
			int errorsLeft = stopAfterNumOfErrors;
			// The mandatory test runs only when a common constraint is set and marks the attribute
			// as mandatory.
			if (m_common != null && m_common.isMandatory())
			{
				// a null date on a time attribute counts as an empty value
				if (depData != null && 
						depData.getAttrDataType(m_attrName) == 4)
				{
					if (value != null)
					{
						DfTime time = new DfTime(value);
						if (time.isNullDate())
							value = "";
					}
				}
				// Both null and an empty string fail here. For example, a null date on a time
				// attribute was turned into "" above and so is rejected as missing.
				if (value == null || value.length() == 0)
				{
					validationException = new DfValidationException(1558, new DfValue(value));
					// With a limit of 1 the first error ends validation at once. With any other
					// limit the error is kept and the remaining constraints still run, so their
					// errors are collected too.
					if (stopAfterNumOfErrors == 1)
					{
						throw validationException;
					}
				}
			}
			try
			{
				if (m_dataType != null)
				{
					// For example, if the limit is 3 and the collected exception holds 1 error,
					// the data-type check receives errorsLeft 2.
					if (validationException != null)
						errorsLeft = stopAfterNumOfErrors - validationException.getCount();
					// With no validator the time pattern is the empty string, and the same rule
					// applies in the expression loop.
					String timePattern = validator == null ? "" : validator.getTimePattern();
					m_dataType.evaluate(value, errorsLeft, timePattern);
				}
			}
			catch (DfValidationException ex)
			{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(4, getClass(), this, ex, "evaluate");
				try
				{
					// Merges the new failure into the collected one under the caller's limit. When
					// appendException itself throws, the handler below ends the whole evaluation.
					validationException = (DfValidationException)DfException.appendException(validationException, ex, stopAfterNumOfErrors);
				}
				catch (DfValidationException limitReached)
				{
					if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
						DfTracer.exceptionInfo(4, getClass(), this, limitReached, "evaluate");
					// The cast assumes any validator passed in is a DfValidator. Its current error
					// count is reset before the exception leaves, and the same steps follow every
					// later check.
					if (validator != null)
						((DfValidator)validator).resetCurrErrors();
					throw limitReached; 
				}
			}
			try
			{
				// Format is checked only after the data type, so its errorsLeft already counts any
				// mandatory or data-type errors.
				if (m_format != null)
				{
					if (validationException != null)
						errorsLeft = stopAfterNumOfErrors - validationException.getCount();
					m_format.evaluate(value, errorsLeft, validator);
				}
			}
			catch (DfValidationException ex)
			{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(4, getClass(), this, ex, "evaluate");
				try
				{
					validationException = (DfValidationException)DfException.appendException(validationException, ex, stopAfterNumOfErrors);
				}
				catch (DfValidationException limitReached)
				{
					if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
						DfTracer.exceptionInfo(4, getClass(), this, limitReached, "evaluate");
					if (validator != null)
						((DfValidator)validator).resetCurrErrors();
					throw limitReached; 
				}
			}
			try
			{
				// The dependency arguments reach only the list constraint, which gets the object
				// or the name and value lists given by the caller.
				if (m_list != null)
				{
					if (validationException != null)
						errorsLeft = stopAfterNumOfErrors - validationException.getCount();
					m_list.evaluate(value, errorsLeft, depData, depAttrNameList, depAttrValueListList, validator);
				}
			}
			catch (DfValidationException ex)
			{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(4, getClass(), this, ex, "evaluate");
				try
				{
					validationException = (DfValidationException)DfException.appendException(validationException, ex, stopAfterNumOfErrors);
				}
				catch (DfValidationException limitReached)
				{
					if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
						DfTracer.exceptionInfo(4, getClass(), this, limitReached, "evaluate");
					if (validator != null)
						((DfValidator)validator).resetCurrErrors();
					throw limitReached; 
				}
			}
			// Each expression is checked in list order, and a failure in one does not stop the
			// later ones unless merging hits the limit. An empty list checks nothing.
			if (m_exprs != null)
				for (int index = 0; index < m_exprs.getCount(); index++)
					try
					{
						if (validationException != null)
							errorsLeft = stopAfterNumOfErrors - validationException.getCount();
						String timePattern = validator == null ? "" : validator.getTimePattern();
						((DfExprConstraint)m_exprs.get(index)).evaluate(value, errorsLeft, timePattern);
					}
					catch (DfValidationException ex)
					{
						if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
							DfTracer.exceptionInfo(4, getClass(), this, ex, "evaluate");
						try
						{
							validationException = (DfValidationException)DfException.appendException(validationException, ex, stopAfterNumOfErrors);
						}
						catch (DfValidationException limitReached)
						{
							if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
								DfTracer.exceptionInfo(4, getClass(), this, limitReached, "evaluate");
							if (validator != null)
								((DfValidator)validator).resetCurrErrors();
							throw limitReached; 
						}
					}
			try
			{
				// Size is checked last, so its errorsLeft reflects the errors from every earlier
				// constraint.
				if (m_size != null)
				{
					if (validationException != null)
						errorsLeft = stopAfterNumOfErrors - validationException.getCount();
					m_size.evaluate(value, errorsLeft);
				}
			}
			catch (DfValidationException ex)
			{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(4, getClass(), this, ex, "evaluate");
				try
				{
					validationException = (DfValidationException)DfException.appendException(validationException, ex, stopAfterNumOfErrors);
				}
				catch (DfValidationException limitReached)
				{
					if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
						DfTracer.exceptionInfo(4, getClass(), this, limitReached, "evaluate");
					if (validator != null)
						((DfValidator)validator).resetCurrErrors();
					throw limitReached; 
				}
			}
			// Reached only when no merge threw, so any errors collected below the limit are
			// reported together here.
			if (validationException != null)
				throw validationException;
			result = true;
			return result;
		}

		catch (DfException dfException) {
			e = dfException;
			throw dfException;
		}

		catch (Throwable throwable) {
			e = throwable;
			throw throwable;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("evaluate", 4, getClass(), this, e, result);
			}
		}
	}

	/**
	 * Loads a class by its fully qualified name and turns a missing class into
	 * NoClassDefFoundError, an unchecked error.
	 */
	static Class class$(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Starts as null and is filled the first time the constructor traces its entry, then shared by
	 * every later instance.
	 */
	static Class class$com$documentum$fc$client$DfAttrRule;
}
