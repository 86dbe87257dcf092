/*
 * Validates the values of one named attribute against an AttrRule and forwards value-assistance
 * queries to that rule. Values come either from a caller's list or, when that list is null, from a
 * persistent object, with time attributes rendered through a pattern. A mandatory check runs first
 * and spends part of the error budget, then the rule's own evaluation runs and its errors are
 * chained onto the mandatory error. Every chained validation error is tagged with this attribute's
 * name where it has none. Each method is wrapped in tracing hooks that share one lazily built join
 * point, and setRule must run before any method that uses the rule.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfValidator;
import com.seldevia.fc.client.IDfValueAssistance;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Referenced classes of package com.seldevia.fc.client.impl.validation:
//            AttrRule, Validator

public class AttrValidator extends Object {
	/**
	 * Attribute name set once by the constructor; it is used to read values from a persistent
	 * object and is written into every validation error that lacks a name.
	 */
	private String m_strAttrName;
	/**
	 * Rule that does the real checking; it stays null until setRule is called, so every validation
	 * and assistance method dereferences it and fails with a NullPointerException if called first.
	 */
	private AttrRule m_attrRule;

	/**
	 * Stores the attribute name between the before and after-returning tracing hooks; the rule is
	 * not set here and must be supplied through setRule.
	 */
	protected AttrValidator(String attrName) {
		// Built at most once per call, by whichever hook fires first, and then reused by the later
		// hooks so that all of them see the same join point object.
		JoinPoint jp = null;
		try {
			// Tracing hooks run only when this aspect condition holds; when it is false the method
			// body runs with no join point ever created.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(constructorJoinPoint,
							this, this, attrName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			m_strAttrName = attrName;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(constructorJoinPoint,
							this, this, attrName);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(constructorJoinPoint,
							this, this, attrName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			// The same throwable is rethrown unchanged after the after-throwing hook, so callers
			// see exactly the exception the body raised.
			throw t;
		}
	}

	/**
	 * Succeeds by returning true and reports every failure by throwing, so false is never
	 * returned. The values are resolved first, then the mandatory check and the rule evaluation
	 * share the maxErrors budget, and the merged error chain is thrown at the end.
	 */
	public boolean validateValues(IDfList values, int maxErrors,
			IDfPersistentObject pobj, IDfList depAttrNameList,
			IDfList depAttrValueListList, IDfValidator validator)
			throws DfException, DfValidationException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							validateValuesJoinPoint, this, this,
							new Object[] { values, Conversions.intObject(maxErrors), pobj,
									depAttrNameList, depAttrValueListList, validator });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean valid;
			// Only a null or empty list combined with a null object is rejected. An empty non-null
			// list combined with an object is kept as it stands and reaches the mandatory check as
			// "no values".
			if ((values == null || values.getCount() == 0) && pobj == null) {
				throw new DfException("DM_DFC_E_BAD_VALUE", new String[] { "null" });
			} else {
				DfValidationException mandatoryError;
				IDfList attrValues;
				// A null list is filled from pobj, with the validator's time pattern used for time
				// attributes. A non-null list is used as it is.
				attrValues = getAttrValues(values, pobj,
						validator != null ? validator.getTimePattern() : null);
				// May throw directly when maxErrors is 1. Otherwise it returns either null or an
				// error that is collected here instead of being thrown at once.
				mandatoryError = validateMandatoryRule(attrValues, maxErrors);
				// The rule gets only the budget the mandatory error has not used: with maxErrors 5
				// and a mandatory error whose count is 1, the rule evaluation receives 4.
				int remainingErrors = mandatoryError != null ? maxErrors
						- mandatoryError.getCount() : maxErrors;
				try {
					m_attrRule.evaluate(attrValues, remainingErrors, pobj,
							depAttrNameList, depAttrValueListList, validator);
				} catch (DfValidationException e) {

					// Appends the rule's errors to the mandatory error, if any, and tags the chain
					// with the attribute name. This call may throw instead, which then propagates
					// out of validateValues.
					mandatoryError = handleValidationException(mandatoryError, e,
							validator, remainingErrors);
				}
				// Mandatory and rule errors are reported together in one throw, and only after the
				// rule has had its chance to add its own.
				if (mandatoryError != null) {
					throw mandatoryError;
				}
				valid = true;
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							validateValuesJoinPoint, this, this,
							new Object[] { values, Conversions.intObject(maxErrors), pobj,
									depAttrNameList, depAttrValueListList, validator });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(valid), jp);
			}
			return valid;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							validateValuesJoinPoint, this, this,
							new Object[] { values, Conversions.intObject(maxErrors), pobj,
									depAttrNameList, depAttrValueListList, validator });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Checks a single string against the rule alone. There is no mandatory check and no validator,
	 * so an empty string is passed to the rule as one value, not treated as missing.
	 */
	public boolean validateValueWithStr(String value,
			int stopAfterNumOfErrors, IDfPersistentObject data,
			IDfList depAttrNameList, IDfList depAttrValueListList)
			throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							validateValueWithStrJoinPoint, this, this,
							new Object[] { value, Conversions.intObject(stopAfterNumOfErrors), data,
									depAttrNameList, depAttrValueListList });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean valid;
			try {
				// Wraps the one value as a one-element list because the rule's evaluate method
				// takes a list of values.
				IDfList list = new DfList(2, 1);
				list.appendString(value);
				m_attrRule.evaluate(list, stopAfterNumOfErrors, data,
						depAttrNameList, depAttrValueListList, null);
			} catch (DfValidationException exp) {

				// Errors from the rule are tagged with this attribute's name before they are
				// rethrown.
				setAttrNameIntoException(exp);
				throw exp;
			}
			valid = true;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							validateValueWithStrJoinPoint, this, this,
							new Object[] { value, Conversions.intObject(stopAfterNumOfErrors), data,
									depAttrNameList, depAttrValueListList });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(valid), jp);
			}
			return valid;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							validateValueWithStrJoinPoint, this, this,
							new Object[] { value, Conversions.intObject(stopAfterNumOfErrors), data,
									depAttrNameList, depAttrValueListList });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Reads this attribute's current values from the object as strings and validates them through
	 * validateValues. The object must not be null because it is dereferenced at once.
	 */
	public boolean validateValueWithObj(IDfPersistentObject object,
			int stopAfterNumOfErrors) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							validateValueWithObjJoinPoint, this, this, object,
							Conversions.intObject(stopAfterNumOfErrors));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean retval;
			IDfList v;
			IDfPersistentObject ipo ;
			v = new DfList(2);
			String val = m_strAttrName;
			ipo = object;
			// A repeating attribute contributes one list entry per stored value. If it has zero
			// values the list is empty, and the mandatory check inside validateValues then sees
			// "no values".
			if (ipo.isAttrRepeating(val)) {
				int cnt = ipo.getValueCount(val);
				for (int i = 0; i < cnt; i++) {
					v.appendString(ipo.getRepeatingValue(val, i).asString());
				}
			} else {
				// A single-valued attribute always contributes exactly one entry, so the mandatory
				// check never sees it as empty.
				v.appendString(ipo.getValue(val).asString());
			}

			try {
				// Because the list here is non-null, getAttrValues does not read the object again,
				// and the time pattern is not used. Time values keep the default string form of
				// asString().
				retval = validateValues(v, stopAfterNumOfErrors, object, null,
						null, null);
			} catch (DfValidationException exp) {

				// Tagging again does no harm, because setAttrNameIntoException fills in only
				// missing or empty names.
				setAttrNameIntoException(exp);
				throw exp;
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							validateValueWithObjJoinPoint, this, this, object,
							Conversions.intObject(stopAfterNumOfErrors));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retval), jp);
			}
			return retval;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							validateValueWithObjJoinPoint, this, this, object,
							Conversions.intObject(stopAfterNumOfErrors));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Returns the rule installed by setRule, or null if setRule has not been called.
	 */
	public AttrRule getRule() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(getRuleJoinPoint,
							this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			AttrRule attrRule = m_attrRule;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(getRuleJoinPoint,
							this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attrRule, jp);
			}
			return attrRule;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(getRuleJoinPoint,
							this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Passes the request through to the rule; this class adds only tracing around it.
	 */
	public IDfList getAsstDependencies() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							getAsstDependenciesJoinPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			IDfList dependencies = m_attrRule.getAsstDependencies();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							getAsstDependenciesJoinPoint, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dependencies, jp);
			}
			return dependencies;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							getAsstDependenciesJoinPoint, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Delegates to the rule with the object whose values may drive the assistance list.
	 */
	public IDfList getValueAssistance(IDfPersistentObject data)
			throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							getValueAssistanceJoinPoint, this, this, data);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			IDfList valueAssistance = m_attrRule.getValueAssistance(data);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							getValueAssistanceJoinPoint, this, this, data);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueAssistance, jp);
			}
			return valueAssistance;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							getValueAssistanceJoinPoint, this, this, data);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Delegates with parallel lists of dependent attribute names and their value lists, for use
	 * when no persistent object is at hand.
	 */
	public IDfList getValueAssistanceWithValues(IDfList depAttrNameList,
			IDfList depAttrValueListList) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							getValueAssistanceWithValuesJoinPoint, this, this,
							depAttrNameList, depAttrValueListList);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			IDfList valueAssistance = m_attrRule.getValueAssistanceWithValues(
					depAttrNameList, depAttrValueListList);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							getValueAssistanceWithValuesJoinPoint, this, this,
							depAttrNameList, depAttrValueListList);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueAssistance, jp);
			}
			return valueAssistance;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							getValueAssistanceWithValuesJoinPoint, this, this,
							depAttrNameList, depAttrValueListList);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Delegates with dependent values given as properties plus a time pattern, and returns the
	 * rule's assistance object unchanged.
	 */
	public IDfValueAssistance getValueAssistance(IDfProperties depAttrValues,
			String timePattern) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							getValueAssistancePropertiesJoinPoint, this, this,
							depAttrValues, timePattern);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			IDfValueAssistance valueAssistance = m_attrRule
					.getValueAssistance(depAttrValues, timePattern);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							getValueAssistancePropertiesJoinPoint, this, this,
							depAttrValues, timePattern);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueAssistance, jp);
			}
			return valueAssistance;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							getValueAssistancePropertiesJoinPoint, this, this,
							depAttrValues, timePattern);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Installs the rule used by every validation and assistance method. Replacing it later affects
	 * all calls that follow.
	 */
	protected void setRule(AttrRule rule) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(setRuleJoinPoint,
							this, this, rule);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			m_attrRule = rule;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(setRuleJoinPoint,
							this, this, rule);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(setRuleJoinPoint,
							this, this, rule);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Builds the "no value" error when the rule's common constraint marks the attribute mandatory
	 * and the list is null or empty. It returns null when there is nothing to report.
	 */
	private DfValidationException validateMandatoryRule(IDfList attrValues,
			int maxErrors) throws DfValidationException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							validateMandatoryRuleJoinPoint, this, this, attrValues,
							Conversions.intObject(maxErrors));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			DfValidationException mandatoryError = null;
			// The mandatory flag is checked first, so a non-mandatory attribute with no values
			// passes here and is left to the rule.
			if (m_attrRule.getCommonConstraint().isMandatory()
					&& (attrValues == null || attrValues.getCount() == 0)) {
				mandatoryError = new DfValidationException(
						"DM_VALIDATION_E_ATTR_RULES_NO_VAL", new String[] {});
				mandatoryError.setAttrName(m_strAttrName);
				// With a budget of exactly one error, this error already uses it up, so it is
				// thrown at once and the rule never runs. With any other budget it is returned for
				// merging.
				if (maxErrors == 1) {
					throw mandatoryError;
				}
			}
			// The tracing hook receives the same reference that is returned, so a null result is
			// traced as null.
			DfValidationException mandatoryErrorCopy = mandatoryError;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							validateMandatoryRuleJoinPoint, this, this, attrValues,
							Conversions.intObject(maxErrors));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(mandatoryErrorCopy, jp);
			}
			return mandatoryError;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							validateMandatoryRuleJoinPoint, this, this, attrValues,
							Conversions.intObject(maxErrors));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Returns listValues unchanged when it is non-null. Otherwise it builds a list of strings from
	 * pobj's values for this attribute, one entry per value, and returns null only when both
	 * inputs are null.
	 */
	private IDfList getAttrValues(IDfList listValues, IDfPersistentObject pobj,
			String strTimePattern) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							getAttrValuesJoinPoint, this, this, new Object[] {
									listValues, pobj, strTimePattern });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			IDfList retval = listValues;
			// The empty branch leaves retval as the given list, or as null when there is no object
			// to read from.
			if (retval != null || pobj == null) {
				;
			} else {
				// The count taken here decides how many entries are read; a count of zero gives an
				// empty list.
				int count = pobj.getValueCount(m_strAttrName);
				retval = new DfList(2, count);
				for (int i = 0; i < count; i++) {
					String repeatingValue = null;
					// The data type code selects the branch that reads each value as an IDfTime
					// and formats it as text, instead of reading it as a plain string.
					if (pobj.getAttrDataType(m_strAttrName) == 4) {
						IDfTime t = pobj.getRepeatingTime(m_strAttrName, i);
						// A null or empty pattern both fall back to the fixed default pattern
						// below.
						if (strTimePattern != null
								&& strTimePattern.length() != 0) {
							repeatingValue = t.asString(strTimePattern);
						} else {
							repeatingValue = t.asString("yyyy/mm/dd hh:mi:ss");
						}
					} else {
						repeatingValue = pobj.getRepeatingString(m_strAttrName, i);
					}
					retval.appendString(repeatingValue);
				}

			}
			IDfList result = retval;
			IDfList resultCopy = retval;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							getAttrValuesJoinPoint, this, this, new Object[] {
									listValues, pobj, strTimePattern });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultCopy,
						jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							getAttrValuesJoinPoint, this, this, new Object[] {
									listValues, pobj, strTimePattern });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Merges a new validation error into the existing chain, bounded by maxErrors, and returns the
	 * new head tagged with this attribute's name. vexptHead may be null when there was no
	 * mandatory error.
	 */
	private DfValidationException handleValidationException(
			DfValidationException vexptHead, DfValidationException e,
			IDfValidator validator, int maxErrors)
			throws DfValidationException, DfException {
		// the join point records the head as it was passed in
		DfValidationException headArg = vexptHead;
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							handleValidationExceptionJoinPoint, this, this,
							new Object[] { headArg, e, validator, Conversions.intObject(maxErrors) });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			try {
				// appendException returns the combined chain. When it throws a
				// DfValidationException instead, that exception is what the caller receives.
				vexptHead = (DfValidationException) DfException.appendException(
						vexptHead, e, maxErrors);

			} catch (DfValidationException expt) {

				// Before rethrowing, the validator's current error state is reset. The validator
				// must be a Validator instance or this cast throws ClassCastException; a null
				// validator skips the reset.
				if (validator != null) {
					Validator v = (Validator) validator ;
					v.resetCurrErrors();
				}
				throw expt;
			}
			// Tagging happens only on the returned chain; the exception thrown above is not tagged
			// here.
			setAttrNameIntoException(vexptHead);
			DfValidationException result = vexptHead;
			DfValidationException resultCopy = vexptHead;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							handleValidationExceptionJoinPoint, this, this,
							new Object[] { headArg, e, validator, Conversions.intObject(maxErrors) });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultCopy,
						jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							handleValidationExceptionJoinPoint, this, this,
							new Object[] { headArg, e, validator, Conversions.intObject(maxErrors) });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Walks the chain through getNextException and gives each error this attribute's name. Errors
	 * that already name an attribute keep their name, and a null head does nothing.
	 */
	private void setAttrNameIntoException(DfValidationException vexptHead) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							setAttrNameIntoExceptionJoinPoint, this, this,
							vexptHead);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			for (DfValidationException next = vexptHead; next != null; next = (DfValidationException) next
					.getNextException()) {
				// Both null and empty names count as missing, so a name set earlier by the rule is
				// never overwritten.
				if (next.getAttrName() == null
						|| next.getAttrName().equals("")) {
					next.setAttrName(m_strAttrName);
				}
			}

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							setAttrNameIntoExceptionJoinPoint, this, this,
							vexptHead);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(
							setAttrNameIntoExceptionJoinPoint, this, this,
							vexptHead);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Static descriptions of each traced method and of the constructor. They are filled once by
	 * initJoinPoints and read by Factory.makeJP whenever tracing is active.
	 */
	private static JoinPoint.StaticPart validateValuesJoinPoint;
	private static JoinPoint.StaticPart validateValueWithStrJoinPoint;
	private static JoinPoint.StaticPart getAttrValuesJoinPoint;
	private static JoinPoint.StaticPart handleValidationExceptionJoinPoint;
	private static JoinPoint.StaticPart setAttrNameIntoExceptionJoinPoint;
	private static JoinPoint.StaticPart constructorJoinPoint;
	private static JoinPoint.StaticPart validateValueWithObjJoinPoint;
	private static JoinPoint.StaticPart getRuleJoinPoint;
	private static JoinPoint.StaticPart getAsstDependenciesJoinPoint;
	private static JoinPoint.StaticPart getValueAssistanceJoinPoint;
	private static JoinPoint.StaticPart getValueAssistanceWithValuesJoinPoint;
	private static JoinPoint.StaticPart getValueAssistancePropertiesJoinPoint;
	private static JoinPoint.StaticPart setRuleJoinPoint;
	private static JoinPoint.StaticPart validateMandatoryRuleJoinPoint;

	static {
		// Runs during class initialization so that every static join point part exists before any
		// constructor or method can build a join point from it.
		initJoinPoints();
	}

	/**
	 * Creates one Factory bound to this class and source file name, and from it builds a static
	 * part for each traced member. Each part holds a kind, a signature with parameter types,
	 * parameter names and thrown types separated by colons, and a number.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("AttrValidator.java",
				com.seldevia.fc.client.impl.validation.AttrValidator.class);
		// Method signatures list the declaring class, parameter types and names, checked
		// exceptions and return type as strings. If a traced method's signature changes, its entry
		// here has to match it.
		validateValuesJoinPoint = factory.makeSJP("method-execution", factory
				.makeMethodSig(
						"1",
						"validateValues",
						"com.seldevia.fc.client.impl.validation.AttrValidator",
						"com.seldevia.fc.common.IDfList:int:com.seldevia.fc.client.IDfPersistentObject:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:com.seldevia.fc.client.IDfValidator",
						"values:maxErrors:pobj:depAttrNameList:depAttrValueListList:validator",
						"com.seldevia.fc.common.DfException:com.seldevia.fc.common.DfValidationException",
						"boolean"), 27);
		validateValueWithStrJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"1",
										"validateValueWithStr",
										"com.seldevia.fc.client.impl.validation.AttrValidator",
										"java.lang.String:int:com.seldevia.fc.client.IDfPersistentObject:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList",
										"value:stopAfterNumOfErrors:data:depAttrNameList:depAttrValueListList",
										"com.seldevia.fc.common.DfException",
										"boolean"), 71);
		getAttrValuesJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"2",
										"getAttrValues",
										"com.seldevia.fc.client.impl.validation.AttrValidator",
										"com.seldevia.fc.common.IDfList:com.seldevia.fc.client.IDfPersistentObject:java.lang.String",
										"listValues:pobj:strTimePattern",
										"com.seldevia.fc.common.DfException",
										"com.seldevia.fc.common.IDfList"),
						217);
		handleValidationExceptionJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"2",
										"handleValidationException",
										"com.seldevia.fc.client.impl.validation.AttrValidator",
										"com.seldevia.fc.common.DfValidationException:com.seldevia.fc.common.DfValidationException:com.seldevia.fc.client.IDfValidator:int",
										"vexptHead:e:validator:maxErrors",
										"com.seldevia.fc.common.DfValidationException:com.seldevia.fc.common.DfException",
										"com.seldevia.fc.common.DfValidationException"),
						251);
		setAttrNameIntoExceptionJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"2",
										"setAttrNameIntoException",
										"com.seldevia.fc.client.impl.validation.AttrValidator",
										"com.seldevia.fc.common.DfValidationException",
										"vexptHead", "", "void"), 269);
		// The constructor is described with the "initialization" kind and has no return type,
		// unlike the methods, which use "method-execution".
		constructorJoinPoint = factory.makeSJP("initialization", factory
				.makeConstructorSig(
						"4",
						"com.seldevia.fc.client.impl.validation.AttrValidator",
						"java.lang.String", "attrName", ""), 185);
		validateValueWithObjJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "validateValueWithObj",
						"com.seldevia.fc.client.impl.validation.AttrValidator",
						"com.seldevia.fc.client.IDfPersistentObject:int",
						"object:stopAfterNumOfErrors",
						"com.seldevia.fc.common.DfException", "boolean"), 91);
		getRuleJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"1",
										"getRule",
										"com.seldevia.fc.client.impl.validation.AttrValidator",
										"",
										"",
										"",
										"com.seldevia.fc.client.impl.validation.AttrRule"),
						126);
		getAsstDependenciesJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"1",
										"getAsstDependencies",
										"com.seldevia.fc.client.impl.validation.AttrValidator",
										"",
										"",
										"",
										"com.seldevia.fc.common.IDfList"),
						134);
		getValueAssistanceJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getValueAssistance",
						"com.seldevia.fc.client.impl.validation.AttrValidator",
						"com.seldevia.fc.client.IDfPersistentObject",
						"data", "com.seldevia.fc.common.DfException",
						"com.seldevia.fc.common.IDfList"), 143);
		getValueAssistanceWithValuesJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"1",
										"getValueAssistanceWithValues",
										"com.seldevia.fc.client.impl.validation.AttrValidator",
										"com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList",
										"depAttrNameList:depAttrValueListList",
										"com.seldevia.fc.common.DfException",
										"com.seldevia.fc.common.IDfList"),
						155);
		getValueAssistancePropertiesJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"1",
										"getValueAssistance",
										"com.seldevia.fc.client.impl.validation.AttrValidator",
										"com.seldevia.fc.common.IDfProperties:java.lang.String",
										"depAttrValues:timePattern",
										"com.seldevia.fc.common.DfException",
										"com.seldevia.fc.client.IDfValueAssistance"),
						165);
		setRuleJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"4",
										"setRule",
										"com.seldevia.fc.client.impl.validation.AttrValidator",
										"com.seldevia.fc.client.impl.validation.AttrRule",
										"rule", "", "void"), 175);
		validateMandatoryRuleJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"2",
										"validateMandatoryRule",
										"com.seldevia.fc.client.impl.validation.AttrValidator",
										"com.seldevia.fc.common.IDfList:int",
										"attrValues:maxErrors",
										"com.seldevia.fc.common.DfValidationException",
										"com.seldevia.fc.common.DfValidationException"),
						191);
	}
}
