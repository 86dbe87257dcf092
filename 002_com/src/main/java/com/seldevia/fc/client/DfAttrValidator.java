package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Validates values of one attribute against its DfAttrRule and gives value assistance from that
 * rule. Every public method only forwards to the rule or wraps it, so setRule must have been
 * called first.
 */
public class DfAttrValidator extends DfObject {
	protected DfAttrValidator(IDfPersistentObject obj, String att)
		throws DfException
	{
		// The object must implement IDfPersistentObjectInternal for its type name to be read.
		// Because of this delegation, entrance is traced twice when tracing is on.
		this(((IDfPersistentObjectInternal)obj).getTypeName(), att);
		Throwable error = null;
		try
		{
			// Parameters are built only when tracing is on, so untraced calls allocate nothing
			// extra.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(obj, "obj", "IDfPersistentObject");
				parameters[1] = new Parameter(att, "att", "String");

				DfTracer.traceMethodEntrance("<init>",
					68, parameters, DfAttrValidator.class, this, null);
			}
		}
		catch (Throwable t)
		{
			error = t;
			if (t instanceof DfException)
				throw (DfException)t;
			if (t instanceof Error)
				throw (Error)t;
			// Only DfException is declared, so anything else reaching here must be an Error or a
			// RuntimeException for the cast to hold.
			throw (RuntimeException)t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(),
					68, getClass(), this, error);
		}
	}
	
	protected DfAttrValidator(String type, String att)
		throws DfException
	{
		Throwable error = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(type, "type", "String");
				parameters[1] = new Parameter(att, "att", "String");

				DfTracer.traceMethodEntrance("<init>",
					68, parameters, DfAttrValidator.class, this, null);
			}

			_attr = att;
			_type = type;
		}
		catch (Throwable t)
		{
			error = t;
			if (t instanceof DfException)
				throw (DfException)t;
			if (t instanceof Error)
				throw (Error)t;
			throw (RuntimeException)t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(),
					68, getClass(), this, error);
		}
	}

	/**
	 * Evaluate one or more values using this rule.  One of the array values or
	 * the data object must be non-null or an exception will be thrown.
	 * If no values are passed in, the method will evaluate all values
	 * for the attribute in the data object using the rule.
	 *
	 * @param values Array of values to validate.
	 * @param stopAfterNumOfErrors Maximum number of exceptions to throw before
	 * stopping.
	 * @param data The data object to evaluate.
	 * @param depAttrNameList A list of attribute names that this attribute depends on.
	 * @param depAttrValueListList A list of values for the dependent attributes,
	 * in the same sequence as the names.
	 * @param validator The IDfValidator object passed in by the caller.
	 * @return boolean true if all the values are valid.
	 * @exception DfException
	 * @exception DfValidationException One or more values entered cannot be accepted.
	 */
	public boolean validateValues(IDfList values, int stopAfterNumOfErrors,
		IDfPersistentObject data, IDfList depAttrNameList, IDfList depAttrValueListList, IDfValidator validator)
		throws DfException, DfValidationException
	{
		boolean _checked = true;
		Throwable error = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[6];
				parameters[0] = new Parameter(values, "values", "IDfList");
				parameters[1] = new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int");
				parameters[2] = new Parameter(data, "data", "IDfPersistentObject");
				parameters[3] = new Parameter(depAttrNameList, "depAttrNameList", "IDfList");
				parameters[4] = new Parameter(depAttrValueListList, "depAttrValueListList", "IDfList");
				parameters[5] = new Parameter(validator, "validator", "IDfValidator");

				DfTracer.traceMethodEntrance("validateValues",
					1, parameters, getClass(), this, "boolean");
			}

			// Both sources of values are missing, so there is nothing to check. An empty, non-null
			// list with non-null data is not an error here. It is validated as empty, because data
			// is read only when values is null.
			if ((values == null || values.getCount() == 0) && data == null)
				throw new DfException(513, "null", null, null);

			DfValidationException result = null;
			int natr = 0;
			int ntot;
			int currStopAfter = stopAfterNumOfErrors;
			IDfList list = values;

			// Values are read from the data object only when no list was given. Each index of the
			// attribute is read as a string, so a single-valued attribute gives one entry.
			if (data != null && list == null)
			{
				list = new DfList(2);
				natr = data.getValueCount(_attr);

				for (int i = 0; i < natr; i++)
					list.appendString(data.getRepeatingString( _attr, i));
			}

			// The list is non-null here: if values was null, the check above guarantees data, and
			// the list was built from it.
			ntot = list.getCount();

			//We need to check if the attribute is mandatory separately
			if (_rule.getCommonConstraint().isMandatory() && (list == null || list.getCount() == 0))
			{
				result = new DfValidationException(1558, null);
				result.setAttrName(_attr);
				if (stopAfterNumOfErrors == 1)
				{
					throw result;
				}
			}

			for (int i = 0; i < ntot; i++)
			{
				try
				{
					// Set stopAfterNumOfErrors depending on the current
					// number of  exceptions.
					if (result != null)
						currStopAfter = stopAfterNumOfErrors - result.getCount();

					_rule.evaluate(list.getString(i), currStopAfter, data,
													depAttrNameList,
													depAttrValueListList,
													validator);
				}
				catch (DfValidationException e)
				{
					if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
						DfTracer.exceptionInfo(1, getClass(), this, e,
							"validateValues");

					try
					{
						// Errors from every value are chained up to the limit rather than thrown
						// at the first one.
						result = (DfValidationException) DfException.appendException(result, e, stopAfterNumOfErrors);
						DfValidationException currExcep = result;
						// The whole chain is walked, not only e. Any exception without an
						// attribute name gets this validator's attribute, so the caller can tell
						// which attribute failed.
						while(currExcep!= null)
						{
							if(currExcep.getAttrName()== null || currExcep.getAttrName().equals(""))
							{
								currExcep.setAttrName(_attr);
							}
							currExcep = (DfValidationException)currExcep.getNextException();
						}
					}
					catch(DfValidationException de)
					{
						// If appending throws, the validator's current error count is reset before
						// the exception propagates. A non-null validator must be a DfValidator or
						// the cast fails.
						if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
							DfTracer.exceptionInfo(1, getClass(), this, de, "validateValues");
						if(validator != null)
							((DfValidator)validator).resetCurrErrors();
						throw de;
					}
				}
			}

			// Thrown only after every value has been evaluated, so one exception carries all
			// collected errors.
			if (result != null)
				throw result;

		}
		catch (Throwable t)
		{
			error = t;
			if (t instanceof DfException)
				throw (DfException)t;
			if (t instanceof DfValidationException)
				throw (DfValidationException)t;
			if (t instanceof Error)
				throw (Error)t;
			throw (RuntimeException)t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("validateValues",
					1, getClass(), this, error, _checked);
		}

		// A normal return is always true; invalid values are reported only by exception.
		return true;
	}

	/**
	 * Evaluate a value using this rule.
	 *
	 * @param value Value to be evaluated.
	 * @param stopAfterNumOfErrors Maximum number of exceptions to throw before
	 * stopping.
	 * @param data The data object to evaluate.
	 * @param depAttrNameList A list of attribute names that this attribute depends on.
	 * @param depAttrValueListList A list of values for the dependent attributes,
	 * in the same sequence as the names.
	 * @return boolean true if the value is valid.
	 * @exception DfException
	 * @exception DfValidationException Value is not valid.
	 */
	public boolean validateValueWithStr(String value, int stopAfterNumOfErrors,
		IDfPersistentObject data, IDfList depAttrNameList, IDfList depAttrValueListList)
		throws DfException
	{
		boolean _checked = true;
		Throwable error = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[5];
				parameters[0] = new Parameter(value, "value", "String");
				parameters[1] = new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int");
				parameters[2] = new Parameter(data, "data", "IDfPersistentObject");
				parameters[3] = new Parameter(depAttrNameList, "depAttrNameList", "IDfList");
				parameters[4] = new Parameter(depAttrValueListList, "depAttrValueListList", "IDfList");

				DfTracer.traceMethodEntrance("validateValueWithStr",
					1, parameters, getClass(), this, "boolean");
			}

			try
			{
				// No validator is passed, so no per-validator error reset happens on this path.
				_rule.evaluate(value, stopAfterNumOfErrors, data,
						depAttrNameList, depAttrValueListList, null);
			}
			catch (DfValidationException e)
			{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(1, getClass(),
						this, e, "validateValueWithStr");

				// Every exception in the chain that lacks an attribute name is given this
				// attribute before the same exception is rethrown.
				DfValidationException currExcep = e;
				while(currExcep != null)
				{
					if(currExcep.getAttrName()== null || currExcep.getAttrName().equals(""))
					{
						currExcep.setAttrName(_attr);
					}
					currExcep = (DfValidationException)currExcep.getNextException();
				}
				throw e;
			}

			return true;
		}
		catch (Throwable t)
		{
			error = t;
			if (t instanceof DfException)
				throw (DfException )t;
			if (t instanceof Error)
				throw (Error)t;
			throw (RuntimeException)t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("validateValueWithStr",
					1, getClass(), this, error, _checked);
		}
	}

	/**
	 * Evaluate a value using this rule.
	 *
	 * @param object The data object to evaluate.
	 * @param stopAfterNumOfErrors Maximum number of exceptions to throw before
	 * stopping.
	 * @return boolean true if the value is valid.
	 * @exception DfException
	 * @exception DfValidationException Value is not valid.
	 */
	public boolean validateValueWithObj(IDfPersistentObject object, int stopAfterNumOfErrors)
		throws DfException
	{
		boolean _checked = true;
		Throwable error = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(object, "object", "IDfPersistentObject");
				parameters[1] = new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int");

				DfTracer.traceMethodEntrance("validateValueWithObj",
					1, parameters, getClass(), this, "boolean");
			}

			boolean result = true;
			// The object must be non-null; its attribute is read directly.
			IDfTypedObject pObject = object;
			IDfList valuesList = new DfList(2);
			int natr = 0;
			// Repeating attributes give one entry per index, and a single-valued attribute always
			// gives exactly one entry. The list is therefore non-null, so validateValues never
			// rereads the object.
			if (pObject.isAttrRepeating(_attr))
			{
				natr = pObject.getValueCount(_attr);
				for (int i = 0; i < natr; i++)
					valuesList.appendString(pObject.getRepeatingValue(_attr, i).asString());
			}
			else
				valuesList.appendString(pObject.getValue(_attr).asString());

			try
			{
				// Null dependency lists and a null validator are passed, so the rule sees no
				// dependent values and no validator reset occurs.
				result = this.validateValues(valuesList, stopAfterNumOfErrors,
					object, null, null, null);
			}
			catch (DfValidationException e)
			{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(1, getClass(), this,
						e, "validateValueWithObj");

				DfValidationException currExcep = e;
				while(currExcep != null)
				{
					if (currExcep.getAttrName() == null || currExcep.getAttrName().equals(""))
					{
						currExcep.setAttrName(_attr);
					}
					currExcep = (DfValidationException)currExcep.getNextException();
				}
				throw e;
			}

			// validateValues only returns true, so the value traced and returned here is true
			// whenever no exception was thrown.
			_checked = result;
			return result;
		}
		catch (Throwable t)
		{
			error = t;
			if (t instanceof DfException)
				throw (DfException) t;
			if (t instanceof Error)
				throw (Error)t;
			throw (RuntimeException)t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("validateValueWithObj",
					1, getClass(), this, error, _checked);
		}
	}

	/**
	 * Return the rule of this attribute validator object.
	 */
	public DfAttrRule getRule()
	{
		DfAttrRule result = null;
		Throwable error = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[0];

				DfTracer.traceMethodEntrance("getRule",
					1, parameters, getClass(), this, "DfAttrRule");
			}

			// Null if setRule has not been called.
			result = _rule;
		}
		catch (Throwable t)
		{
			error = t;
			if (t instanceof Error)
				throw (Error)t;
			throw (RuntimeException)t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getRule",
					1, getClass(), this, error, result);
		}

		return result;
	}

	/**
	 * Get the dependencies needed for the value assist for the attribute
	 * represented by this validator.
	 *
	 * @return IDfList A list of attribute dependencies of the rule
	 */
	public IDfList getAsstDependencies()
	{
		IDfList result = null;
		Throwable error = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[0];

				DfTracer.traceMethodEntrance("getAsstDependencies",
					1, parameters, getClass(), this, "IDfList");
			}

			result = _rule.getAsstDependencies();
		}
		catch (Throwable t)
		{
			error = t;
			if (t instanceof Error)
				throw (Error)t;
			throw (RuntimeException)t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getAsstDependencies",
					1, getClass(), this, error, result);
		}

		return result;
	}

	/**
	 * Return the list of values of the rule.
	 *
	 * @param object The data object to get a list for.
	 * @return IDfList A list of values.
	 * @exception DfException
	 */
	public IDfList getValueAssistance(IDfPersistentObject object)
		throws DfException
	{
		IDfList result = null;
		Throwable error = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(object, "data", "IDfPersistentObject");

				DfTracer.traceMethodEntrance("getValueAssistance",
					1, parameters, getClass(), this, "IDfList");
			}

			result = _rule.getValueAssistance(object);
		}
		catch (Throwable t)
		{
			error = t;
			if (t instanceof DfException)
				throw (DfException)t;
			if (t instanceof Error)
				throw (Error)t;
			throw (RuntimeException)t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getValueAssistance",
					1, getClass(), this, error, result);
		}

		return result;
	}

	/**
	 * Return the list of values of the rule.
	 *
	 * @param depAttrNameList A list of attribute names that this attribute depends on.
	 * @param depAttrValueListList A list of values for the dependent attributes,
	 * in the same sequence as the names.
	 * @return IDfList A list of values.
	 * @exception DfException
	 */
	public IDfList getValueAssistanceWithValues(IDfList depAttrNameList, IDfList depAttrValueListList)
		throws DfException
	{
		IDfList result = null;
		Throwable error = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(depAttrNameList, "depAttrNameList", "IDfList");
				parameters[1] = new Parameter(depAttrValueListList, "depAttrValueListList", "IDfList");

				DfTracer.traceMethodEntrance("getValueAssistanceWithValues",
					1, parameters, getClass(), this, "IDfList");
			}

			result = _rule.getValueAssistanceWithValues(depAttrNameList, depAttrValueListList);
		}
		catch (Throwable t)
		{
			error = t;
			if (t instanceof DfException)
				throw (DfException)t;
			if (t instanceof Error)
				throw (Error)t;
			throw (RuntimeException)t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getValueAssistanceWithValues",
					1, getClass(), this, error, result);
		}

		return result;
	}

	/**
	 * Return a list of values for the rule
	 *
	 * @param depAttrValues A list of values for the dependent attributes
	 * @param timePattern  the time pattern passed on to the rule
	 * @return IDfValueAssistance
	 * containing the value assistance values and properties
	 * @exception DfException
	 */
	public IDfValueAssistance getValueAssistance(IDfProperties depAttrValues, String timePattern)
		throws DfException
	{
		IDfValueAssistance result = null;
		Throwable error = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[2];
				parameters[0] = new Parameter(depAttrValues, "depAttrValues", "IDfProperties");
				parameters[1] = new Parameter(timePattern, "timePattern", "String");

				DfTracer.traceMethodEntrance("getValueAssistance",
					1, parameters, getClass(), this, "IDfValueAssistance");
			}

			result = _rule.getValueAssistance(depAttrValues, timePattern);
		}
		catch (Throwable t)
		{
			error = t;
			if (t instanceof DfException)
				throw (DfException)t;
			if (t instanceof Error)
				throw (Error)t;
			throw (RuntimeException)t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getValueAssistance",
					1, getClass(), this, error, result);
		}

		return result;
	}

	/**
	 * Must be called before any validate or value-assistance method. Those dereference the rule
	 * and would fail with a null pointer otherwise.
	 */
	protected void setRule(DfAttrRule rule)
	{
		Throwable error = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter parameters[] = new Parameter[1];
				parameters[0] = new Parameter(rule, "rule", "DfAttrRule");

				DfTracer.traceMethodEntrance("setRule",
					4, parameters, getClass(), this, "void");
			}

			_rule = rule;
		}
		catch (Throwable t)
		{
			error = t;
			if (t instanceof Error)
				throw (Error)t;
			throw (RuntimeException)t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setRule",
					4, getClass(), this, error);
		}
	}
	/**
	 * Attribute whose values are validated. It is also written into exceptions that have no
	 * attribute name.
	 */
	private String _attr;
	private String _type;
	/**
	 * Set only through setRule and null until then.
	 */
	private DfAttrRule _rule;
}
