/*
 * Evaluates a stored expression object as a boolean by passing the object's session and id,
 * attribute names, value lists and a time pattern to an ExprEvaluator. The evaluator is created
 * and initialized once in the constructor and then reused by every call. Its integer result is
 * mapped to true or false. Object-valued evaluation is not offered, and both evaluate overloads
 * throw.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfList;

/**
 * The proxy for a Docbasic expression.  This provides a Java interface
 * for invoking (and evaluating) a Docbasic expression.
 */
final class DocbasicExprMethodProxy extends ExprMethodProxy
{
	/**
	 * Each evaluation reads its session and object id from this object.
	 */
	private IDfPersistentObject m_exprObj;
	private ExprEvaluator m_evaluator;
	
	public DocbasicExprMethodProxy(IDfPersistentObject exprObject, IDfList attrNames)
		throws DfException {
		m_exprObj = exprObject;
		m_attrNames = attrNames;
		m_evaluator = new ExprEvaluator();
		// Initialization happens once here, so evaluations never repeat it.
		m_evaluator.initializeJNI();
		// The guard skips reading the object id and joining the expression_text values with spaces
		// unless debug logging is enabled.
		if (DfLogger.isDebugEnabled(this)) {
			DfLogger.debug(this,
						   "Creating DocbasicExprMethodProxy for " +
						   "expression object {0} (expression: {1})",
						   new String[] {
							   exprObject.getObjectId().getId(),
							   exprObject.getAllRepeatingStrings(
								   "expression_text", " ")
						   },
						   null);
		}
	}
	
	@Override
	public boolean evaluateBooleanExpr(IDfList valueListList, String timePattern)
		throws DfException {
		// Delegates with a null persistent object.
		return evaluateBooleanExpr(valueListList, timePattern, null);
	}
	
	@Override
	public boolean evaluateBooleanExpr(IDfList valueListList, String timePattern,
									   IDfPersistentObject pObject)
		throws DfException {
		boolean ret;
		int evalResult = m_evaluator.evaluateInitHandled(
			m_exprObj.getSession(), m_exprObj.getObjectId(), pObject,
			m_attrNames, valueListList, timePattern);
		// 0 means false, 1 means true; anything else is treated as false
		switch (evalResult) {
			case 0:
				ret = false;
				break;
			case 1:
				ret = true;
				break;
			// The expression text is read only on this path, to name the expression in the
			// warning; for example a result of 2 logs "2" and returns false.
			default:
				ret = false;
				String strExpr =
					JavaDbExprInvocationHelper.getExpression(m_exprObj);
				DfLogger.warn(this, "ExprEvaluator returned an unexpected " +
									  "value ({0}) for the expression " +
									  "\"{1}\".  This will be interpretted " +
									  "as FALSE",
							  new String[] { Integer.toString(evalResult),
													  strExpr },
							  null);
		}
		return ret;
	}
	
	@Override
	public Object evaluate(IDfList valueListList, String timePattern) {
		// Callers must use evaluateBooleanExpr instead.
		throw new UnsupportedOperationException(
			"Object evaluate(IDfList, String) is not supported by " +
			"DocbasicExprMethodProxy");
	}
	
	@Override
	public Object evaluate(IDfList valueListList, String timePattern,
						   IDfPersistentObject pObject) {
		throw new UnsupportedOperationException(
			"Object evaluate(IDfList, String, IDfPersistentObject) is not " +
			"supported by DocbasicExprMethodProxy");
	}
	
}
