/*
 * Abstract evaluator that runs expression code against a list of attribute names, optionally with
 * a persistent object, returning either a value or a boolean; it also reorders per-attribute value
 * lists to match the attribute order the expression uses.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;

public abstract class ExprMethodProxy {
	
	protected IDfList	m_attrNames;	
	
	
	abstract public Object evaluate(IDfList attrNames, String exprCode) throws DfException;
	abstract public Object evaluate(IDfList attrNames, String exprCode, IDfPersistentObject dfObj) throws DfException;
	abstract public boolean evaluateBooleanExpr(IDfList attrNames, String exprCode) throws DfException;
	abstract public boolean evaluateBooleanExpr(IDfList attrNames, String exprCode, IDfPersistentObject dfObj) throws DfException;
	
	// picks the value lists in the order of m_attrNames
	public IDfList buildExprValueList(IDfList attrNameList, IDfList valueListList) throws DfException {
		// m_attrNames must already be set, because it fixes both the size and the order of the
		// result; for example, with m_attrNames [b,a] and attrNameList [a,b], the result holds
		// value list 1 and then value list 0.
		int nAttrs = m_attrNames.getCount();
		IDfList exprValueList = new DfList(4096, nAttrs);
		for ( int i = 0; i < nAttrs; ++i ) {
			int j = attrNameList.findStringIndex(m_attrNames.getString(i));
			exprValueList.appendList(valueListList.getList(j));
		}
		return exprValueList;
	}
	
}
