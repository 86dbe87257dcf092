/*
 * Checks an object-level expression constraint, either against a persistent object or against
 * caller-supplied attribute names and value lists. Both evaluate overloads first rethrow any
 * failure recorded during initialization, then ask the inherited method proxy to evaluate the
 * boolean expression. They return true when it holds. Otherwise they throw a DfValidationException
 * carrying the attribute names, their values and the error message, so false is never returned.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.IDfList;

class ObjExprConstraint extends ExprConstraint {

	public ObjExprConstraint(IDfSession session,
			IDfPersistentObject exprObject, DDQualifier qualifier)
			throws DfException {
		super(session, exprObject, qualifier);
	}


	public boolean evaluate(IDfPersistentObject object, int stopAfterNumOfErrors,
			String timePattern) throws DfException {

		DfValidationException vexptHead = null;
		String strErrMsg;
		// The stored initialization failure is wrapped and thrown before any evaluation, so a
		// badly built constraint never reports a result.
		if (m_initializationException != null)
			throw new DfException(m_initializationException);

		if (object == null)
			throw new IllegalArgumentException(
					"Null object passed to evaluate");

		// read the objects attr values and stash them in the excpetion?...
		boolean retval;

		// evaluate now
		if (m_methodProxy.evaluateBooleanExpr(null, timePattern, object)) {
			return true;
		} else {
			retval = false;
			IDfList attrNameList = m_attrNameList;
			IDfList valueListList;
			valueListList = new DfList(4096);
			int nAttrs = m_attrNameList.getCount();
			// Builds one value list per constraint attribute, in the same order as the names, each
			// holding that attribute's value read as a single string.
			for (int i = 0; i < nAttrs; i++) {
				String attrName = m_attrNameList.getString(i);
				valueListList.appendList(buildValueList(object
						.getString(attrName)));
			}

			strErrMsg = getErrorMsg(attrNameList, valueListList);
			vexptHead = new DfValidationException(
					"DM_VALIDATION_E_OBJ_EXPR", attrNameList, valueListList,
					strErrMsg);
			// The same message is also exposed as the constraintErrMsg property of the exception.
			vexptHead.setProperty("constraintErrMsg", strErrMsg);
		}

		if (vexptHead == null)
			return retval;
		throw vexptHead;
	}

	public boolean evaluate(IDfList attrNameList, IDfList valueListList,
			int stopAfterNumOfErrors, String timePattern) throws DfException {

		DfValidationException vexptHead = null;
		String strErrMsg;

		if (m_initializationException != null)
			throw new DfException(m_initializationException);

		// The caller's name and value lists are turned into expression input here, instead of
		// reading them from an object.
		IDfList exprValues = m_methodProxy.buildExprValueList(attrNameList,
				valueListList);
		boolean retval;

		if (m_methodProxy.evaluateBooleanExpr(exprValues, timePattern)) {
			return true;
		} else {
			retval = false;
			strErrMsg = getErrorMsg(attrNameList, valueListList);
			vexptHead = new DfValidationException(
					"DM_VALIDATION_E_OBJ_EXPR", attrNameList, valueListList,
					strErrMsg);
			vexptHead.setProperty("constraintErrMsg", strErrMsg);
		}

		if (vexptHead == null)
			return retval;

		throw vexptHead;
	}

	/**
	 * Wraps one string in a single-element list; if DfList throws, null is returned and appended
	 * unchanged.
	 */
	private IDfList buildValueList(String strValue) {
		IDfList valueList;
		try {
			valueList = new DfList(new String[] { strValue });
		} catch (DfException dfe) {
			//should never happen
			valueList = null;
		}
		return valueList;
	}

}
