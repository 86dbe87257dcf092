/*
 * Checks a single attribute value against the attribute's list of allowed values (its value
 * assistance) and throws a DfValidationException when the value is not in the list. The setters
 * must supply the attribute info and the default ValueAssistance before any lookup, because every
 * path dereferences them. When m_hasExpr is set, the dependent attribute values can pick a
 * different assistance through ValueAssistance.getAttrAssistId. Otherwise the default is used, and
 * a query-based default is refreshed each time. evaluate fetches the value list and the
 * completeness flag through the same selection, then tests the value for membership.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfValidator;
import com.seldevia.fc.client.IDfValueAssistance;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

class ListConstraint extends Constraint {
	public static final int DM_VALUE_LIST = 91;
	public static final int DM_VALUE_QUERY = 92;
	public static final int DM_VALUE_FUNC = 93;

	/**
	 * Fallback assistance, also chosen whenever the computed assist id equals its own id, so an
	 * equal id never creates a new instance.
	 */
	private ValueAssistance m_defaultValueAssistance;
	private IDfProperties m_attrInfo;
	private boolean m_hasExpr;
	private IDfSession m_session = null;

	public ListConstraint(IDfSession session) {
		m_session = session;
		m_hasExpr = false;
	}


	/**
	 * evaluate reads element 0 of the returned list as the values to match and element 1 as the
	 * list attached to the error.
	 */
	public IDfList getValueAssistance(
			IDfPersistentObject obj,
			IDfList depAttrNameList,
			IDfList depAttrValueListList,
			String timePattern) throws DfException {

		if (m_hasExpr) {
			IDfId id = ValueAssistance.getAttrAssistId(obj, m_attrInfo, depAttrNameList, depAttrValueListList, timePattern, m_session);
			if (!id.equals(m_defaultValueAssistance.getId())) {
				ValueAssistance va = new ValueAssistance(m_attrInfo, obj, depAttrNameList, depAttrValueListList, timePattern, m_session);
				return va.getValueAssistance();
			}
		}
		// The parallel name and value lists are turned into properties so that a query-based
		// default can be refreshed with them.
		ValueAssistance va = (ValueAssistance)
			getDefValueAssistance(buildProperties(depAttrNameList, depAttrValueListList), timePattern);
		return va.getValueAssistance();
	}


	/**
	 * Pairs name i with value list i, so {"a","b"} and {[x],[y]} give a→[x], b→[y]. The loop runs
	 * over the name count, so the value list needs at least that many entries. Returns null when
	 * either list is null.
	 */
	private IDfProperties buildProperties(IDfList listAttrNames,
										  IDfList listValues) throws DfException {
		IDfProperties retval = null;
		if (listAttrNames != null && listValues != null) {
			retval = new DfProperties();
			int n = listAttrNames.getCount();
			for (int i = 0; i < n; i++) {
				retval.put(listAttrNames.getString(i), listValues.getList(i));
			}
		}
		return retval;
	}

	/**
	 * Variant keyed by properties: the map is flattened into the parallel name and value-list form
	 * that getAttrAssistId expects, and no persistent object is passed.
	 */
	public IDfValueAssistance getValueAssistance(
			String attrName, IDfProperties depAttrValues, String timePattern) throws DfException {
		if (m_hasExpr && (depAttrValues != null)) {
			IDfList depAttrNameList = depAttrValues.getProperties();
			int count = depAttrNameList.getCount();
			IDfList depAttrValueListList = new DfList(4096);
			for (int i = 0; i < count; i++) {
				depAttrValueListList.appendList(depAttrValues.getList(depAttrNameList.getString(i)));
			}

			IDfId id = ValueAssistance.getAttrAssistId(null, m_attrInfo, depAttrNameList,
								depAttrValueListList, timePattern, m_session);
			if (!id.equals(m_defaultValueAssistance.getId())) {
				return new ValueAssistance(m_attrInfo, null, depAttrNameList,
								depAttrValueListList, timePattern, m_session);
			}
		}
		return getDefValueAssistance(depAttrValues, timePattern);
	}

	/**
	 * Uses the same selection as getValueAssistance, but a selected default is reused without a
	 * query refresh.
	 */
	private boolean isComplete(
			IDfPersistentObject obj,
			IDfList depAttrNameList,
			IDfList depAttrValueListList,
			String timePattern) throws DfException {

		ValueAssistance va = null;

		if (m_hasExpr) {
			IDfId id = ValueAssistance.getAttrAssistId(obj, m_attrInfo,
							depAttrNameList, depAttrValueListList, timePattern, m_session);
			if (!id.equals(m_defaultValueAssistance.getId())) {
				va =new ValueAssistance(m_attrInfo, obj, depAttrNameList,
					depAttrValueListList, timePattern, m_session);
			}
			else
				va = m_defaultValueAssistance;
		}
		else
			va = m_defaultValueAssistance;

		return va.isComplete();
	}

	public boolean evaluate(String value,
			int stopAfterNumOfErrors,
			IDfPersistentObject depData,
			IDfList depAttrNameList,
			IDfList depAttrValueListList,
			IDfValidator validator) throws DfException, DfValidationException {

		DfValidationException vexptHead = null;

		// A null value is always accepted.
		if (value == null) {
			return true;
		}
		// Without a validator the time pattern is empty.
		String timePattern = validator == null ? "" : validator.getTimePattern();

		IDfList value_assistance = getValueAssistance(depData, depAttrNameList, depAttrValueListList, timePattern);
		boolean isComplete = isComplete(depData, depAttrNameList, depAttrValueListList, timePattern);

		boolean enforceEmptyStringCheck = DfPreferences.getInstance().isEmptyStringAllowedForListComplete();

		// A complete but empty list rejects every input. The one exception is "" when the
		// preference allows empty strings, and that input then returns true at the next check.
		if (isComplete && (value_assistance.getList(0).getCount() == 0)
				&& (!(enforceEmptyStringCheck && value.equals("")))) {
			throw new DfValidationException(
					"DM_VALIDATION_E_USER_INPUT_NOT_ALLOWED", null, new DfValue(value),
					m_attrInfo.getString("attr_name"));
		}
		if (value_assistance == null || value_assistance.getList(0).getCount() == 0) {
			return true;
		}
		// A non-empty value is checked against the list only when the list is complete. Incomplete
		// lists and empty strings are accepted.
		if ( isComplete && value.length() != 0 ) {
			try {
				String actualStringValue = value;
				//if it's a date type, we will need to convert to the complete format
				//before comparing (since the valid values will be stored as complete).
				if ( m_attrInfo.getInt("data_type") == 4 )
					actualStringValue = DataTypeConstraint.buildCompleteDate(value,"").asString("mm/dd/yyyy hh:mi:ss");

				//an empty ID value (represented by the token "0000000000000000")
				//is allowed and should not generate an error message. Otherwise proceed.
				else if ( m_attrInfo.getInt("data_type") == 3 &&
						actualStringValue.equals("0000000000000000") )
					return true;

				// The match is an exact string comparison, so a date must first be converted to
				// the full stored format.
				if ( value_assistance.getList(0).findStringIndex(actualStringValue) == -1) {
					IDfList value2 = new DfList(value_assistance.getList(1));
					DfValidationException ve = new DfValidationException(
							"DM_VALIDATION_E_USE_VALUE_ASST", new DfValue(value));
					ve.setProperty("valueList", value2);
					throw ve;
				}
			} catch (DfValidationException e) {
				try {
					// appendException chains errors up to stopAfterNumOfErrors. If it rethrows,
					// the validator's current error count is reset before the exception
					// propagates.
					vexptHead = (DfValidationException) DfException.appendException(vexptHead, e,
							stopAfterNumOfErrors);
				} catch (DfValidationException expt) {
					if (validator != null) {
						((Validator) validator).resetCurrErrors();
					}
					throw expt;
				}
			}
		}

		// Only one membership check runs per call, so this holds at most that single collected
		// error.
		if (vexptHead != null) {
			throw vexptHead;
		}
		return true;
	}


	private IDfValueAssistance getDefValueAssistance(IDfProperties depAttrValues, String timePattern)
			throws DfException {
		if (m_defaultValueAssistance != null) {
			// Only query-type assistance is refreshed, with the dependent values, and the false
			// argument is passed through unchanged.
			if (m_defaultValueAssistance.getValueAssistType() == DM_VALUE_QUERY) {
				m_defaultValueAssistance.refreshQueryResult(depAttrValues, false);
			}
		}

		return m_defaultValueAssistance;
	}

	protected void setDefaultValueAssistance(ValueAssistance valueAsst) {
		m_defaultValueAssistance = valueAsst;
	}

	protected void setAttrTypeInfo(IDfProperties attrTypeInfo) {
		m_attrInfo = attrTypeInfo;
	}

	protected void setHasExpr(boolean hasExpr) {
		m_hasExpr = hasExpr;
	}
}
