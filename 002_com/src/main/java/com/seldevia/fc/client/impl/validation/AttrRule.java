/*
 * Holds up to six optional constraints for one attribute, plus value-assistance dependencies and a
 * hint, all filled through the protected setters. evaluate passes every value through the
 * per-value constraints, then passes the whole list to each expression constraint, and collects
 * the failures into one chain under an error limit. The value-assistance methods delegate to the
 * list constraint when one is set. Otherwise they return an empty list of lists or null, depending
 * on the overload.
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

/**
 * The validation rule of one attribute, made of the constraints the data dictionary gives it.
 * A constraint that is not set is skipped; the common constraint is never null, so a rule without
 * one has an attribute that is neither mandatory, immutable nor visible.
 */
public class AttrRule extends Rule
{
    public AttrRule(String attrName)
    {
        m_attrName = attrName;
        m_common = new CommonConstraint();
    }

    public CommonConstraint getCommonConstraint()
    {
        return m_common;
    }

    public IDfList getAsstDependencies()
    {
        // Null until setDependencies is called.
        return m_asstDependencies;
    }

    public String getHint()
    {
        return m_hint;
    }

    /**
     * The value assistance with the object supplying the values it depends on. Without a list
     * constraint this is a list of two empty lists.
     */
    public IDfList getValueAssistance(IDfPersistentObject data) throws DfException
    {
        // Here the dependent values come from the object, and in the next overload from the name
        // and value lists; each call passes null for the other source and an empty string as the
        // last argument.
        if (m_list != null)
            return m_list.getValueAssistance(data, null, null, "");
        return newEmptyAssistance();
    }

    public IDfList getValueAssistanceWithValues(IDfList depAttrNameList, IDfList depAttrValueListList)
            throws DfException
    {
        if (m_list != null)
            return m_list.getValueAssistance(null, depAttrNameList, depAttrValueListList, "");
        return newEmptyAssistance();
    }

    /**
     * Null when the attribute has no list constraint.
     */
    public IDfValueAssistance getValueAssistance(IDfProperties depAttrValues, String timePattern)
            throws DfException
    {
        return (m_list != null) ? m_list.getValueAssistance(m_attrName, depAttrValues, timePattern) : null;
    }

    private static IDfList newEmptyAssistance() throws DfException
    {
        // An outer list to which two empty inner lists are appended in order.
        IDfList emptyList = new DfList(4096);
        emptyList.appendList(new DfList(2));
        emptyList.appendList(new DfList(2));
        return emptyList;
    }

    protected void setCommonConstraint(CommonConstraint common)
    {
        m_common = common;
    }

    protected void setSizeConstraint(SizeConstraint size)
    {
        m_size = size;
    }

    protected void setExprConstraints(IDfList exprs)
    {
        m_exprs = exprs;
    }

    protected void setFormatConstraint(FormatConstraint format)
    {
        m_format = format;
    }

    protected void setListConstraint(ListConstraint list)
    {
        m_list = list;
    }

    protected void setDataTypeConstraint(DataTypeConstraint dataType)
    {
        m_dataType = dataType;
    }

    protected void setDependencies(IDfList dependencies)
    {
        m_asstDependencies = dependencies;
    }

    protected void setHint(String hint)
    {
        m_hint = hint;
    }

    /**
     * Checks each value for data type, format, list membership and size, then the whole list
     * against the expression constraints. The errors are chained into one DfValidationException,
     * each check getting the part of the error budget still unused; the method returns true or
     * throws that chain. Whether a value is required is checked by the caller.
     */
    protected boolean evaluate(IDfList values, int stopAfterNumOfErrors, IDfPersistentObject depData,
                               IDfList depAttrNameList, IDfList depAttrValueListList, IDfValidator validator)
            throws DfException, DfValidationException
    {
        // Without a validator, the time pattern is empty and the constraints receive a null
        // validator.
        String timePattern = (validator == null) ? "" : validator.getTimePattern();
        DfValidationException chain = null;
        // The checks run per value in a fixed order: data type, format, list, size. A failure is
        // chained and does not skip later checks or later values.
        for (int i = 0, count = values.getCount(); i < count; i++)
        {
            String value = values.getString(i);
            if (m_dataType != null)
            {
                try
                {
                    // remaining shrinks the budget by the errors already chained, so each later
                    // check gets only what is left.
                    m_dataType.evaluate(value, remaining(chain, stopAfterNumOfErrors), timePattern);
                }
                catch (DfValidationException e)
                {
                    chain = append(chain, e, stopAfterNumOfErrors, validator);
                }
            }
            if (m_format != null)
            {
                try
                {
                    m_format.evaluate(value, remaining(chain, stopAfterNumOfErrors), validator);
                }
                catch (DfValidationException e)
                {
                    chain = append(chain, e, stopAfterNumOfErrors, validator);
                }
            }
            if (m_list != null)
            {
                try
                {
                    m_list.evaluate(value, remaining(chain, stopAfterNumOfErrors), depData, depAttrNameList,
                                    depAttrValueListList, validator);
                }
                catch (DfValidationException e)
                {
                    chain = append(chain, e, stopAfterNumOfErrors, validator);
                }
            }
            if (m_size != null)
            {
                try
                {
                    m_size.evaluate(value, remaining(chain, stopAfterNumOfErrors));
                }
                catch (DfValidationException e)
                {
                    chain = append(chain, e, stopAfterNumOfErrors, validator);
                }
            }
        }
        if (m_exprs != null)
        {
            // Expression constraints see the whole value list once, after all per-value checks;
            // each entry is cast to ExprConstraint.
            for (int index = 0; index < m_exprs.getCount(); index++)
            {
                try
                {
                    ((ExprConstraint) m_exprs.get(index)).evaluate(values, remaining(chain, stopAfterNumOfErrors), timePattern);
                }
                catch (DfValidationException e)
                {
                    chain = append(chain, e, stopAfterNumOfErrors, validator);
                }
            }
        }
        // Errors below the limit are thrown together here, while reaching the limit earlier throws
        // from append instead.
        if (chain != null)
            throw chain;
        return true;
    }

    private static int remaining(DfValidationException chain, int stopAfterNumOfErrors)
    {
        // Example: a limit of 5 with a chain holding 2 errors leaves 3 for the next check.
        return (chain == null) ? stopAfterNumOfErrors : stopAfterNumOfErrors - chain.getCount();
    }

    /**
     * Chains an error; when the chain reaches the limit the validator's budget is reset and the
     * chain is thrown at once.
     */
    private static DfValidationException append(DfValidationException chain, DfValidationException e,
                                                int stopAfterNumOfErrors, IDfValidator validator)
            throws DfException
    {
        try
        {
            // A DfValidationException thrown here ends evaluation, after the validator's error
            // count is reset.
            return (DfValidationException) DfException.appendException(chain, e, stopAfterNumOfErrors);
        }
        catch (DfValidationException limitReached)
        {
            if (validator != null)
                ((Validator) validator).resetCurrErrors();
            throw limitReached;
        }
    }

    private final String m_attrName;
    private CommonConstraint m_common;
    private SizeConstraint m_size;
    private FormatConstraint m_format;
    /**
     * Used for value assistance as well as for validation.
     */
    private ListConstraint m_list;
    private DataTypeConstraint m_dataType;
    private IDfList m_exprs;
    private IDfList m_asstDependencies;
    private String m_hint;
}
