/*
 * Holds one ObjRule, set through the protected setter, and forwards both validations to it with
 * the caller's error limit.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfValidator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

/**
 * Applies an object rule to an object or to value lists; a failed validation throws the chain of
 * errors. The rule must be set before either validation is used.
 */
public class ObjValidator
{
    public ObjValidator()
    {
    }

    /**
     * With no validator, constraints get an empty time pattern.
     */
    public void validateValueWithObj(IDfPersistentObject object, int stopAfterNumOfErrors) throws DfException
    {
        m_rule.evaluate(object, stopAfterNumOfErrors, null);
    }

    public void validateValueList(IDfList attrNameList, IDfList valueListList, int stopAfterNumOfErrors,
                                  IDfValidator validator) throws DfException
    {
        // The validator is handed to the rule as given; Validator passes itself here.
        m_rule.evaluate(attrNameList, valueListList, stopAfterNumOfErrors, validator);
    }

    public ObjRule getRule()
    {
        return m_rule;
    }

    protected void setRule(ObjRule rule)
    {
        m_rule = rule;
    }

    /**
     * Null until setRule is called; until then getRule returns null and both validations throw
     * NullPointerException.
     */
    private ObjRule m_rule;
}
