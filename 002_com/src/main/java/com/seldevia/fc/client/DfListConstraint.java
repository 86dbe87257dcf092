/*
 * Checks one attribute value against the list of allowed values that value assistance supplies. A
 * default DfValueAssistance is set through the protected setters. When m_hasExpr is set, the
 * assistance id is recomputed from dependent attribute values, and if it differs from the
 * default's id, a fresh DfValueAssistance is built for that call only. evaluate fetches the value
 * list and its completeness flag, then accepts the value or wraps the failure in a
 * DfValidationException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.tracer.DfTracer;

public class DfListConstraint extends DfConstraint
{

    public static final int DM_VALUE_LIST = 91;
    public static final int DM_VALUE_QUERY = 92;
    public static final int DM_VALUE_FUNC = 93;
    /**
     * Used when no dependent expression applies or when the computed assistance id equals its id.
     * Every lookup path dereferences it, so it must be set before any call.
     */
    private DfValueAssistance m_defaultValueAssistance;
    private IDfProperties m_attrTypeInfo;
    /**
     * When false, dependent attribute values are ignored and the default assistance is always
     * used.
     */
    private boolean m_hasExpr;

    public DfListConstraint(IDfSession session)
    {
        m_session = null;
        m_hasExpr = false;
        m_session = session;
    }

    /**
     * evaluate reads index 0 of the returned list as data values and index 1 as display labels.
     */
    public IDfList getValueAssistance(IDfPersistentObject obj, IDfList depAttrNameList, IDfList depAttrValueListList, String timePattern)
        throws DfException
    {
        if(m_hasExpr)
        {
            IDfId assistId = null;
            assistId = DfValueAssistance.getAttrAssistId(obj, m_attrTypeInfo, depAttrNameList, depAttrValueListList, timePattern, m_session);
            // Only a differing id builds a new DfValueAssistance; a matching id falls through and
            // reuses the default.
            if(!assistId.equals(m_defaultValueAssistance.getId()))
            {
                DfValueAssistance valueAssistance = new DfValueAssistance(m_attrTypeInfo, obj, depAttrNameList, depAttrValueListList, timePattern, m_session);
                return valueAssistance.getValueAssistance();
            }
        }
        IDfList valueList = m_defaultValueAssistance.getValueAssistance();
        return valueList;
    }

    public IDfValueAssistance getValueAssistance(String attrName, IDfProperties depAttrValues, String timePattern)
        throws DfException
    {
        IDfValueAssistance valueAssistance = null;
        if(m_hasExpr && depAttrValues != null)
        {
            IDfList attrNames = depAttrValues.getProperties();
            int count = attrNames.getCount();
            IDfList attrValues = new DfList(4096);
            // Lists are appended in attrNames order, so entry i of attrValues holds the values of
            // attribute i.
            for(int i = 0; i < count; i++)
                attrValues.appendList(depAttrValues.getList(attrNames.getString(i)));

            IDfId assistId = null;
            // No object is passed because the dependent values come only from depAttrValues.
            assistId = DfValueAssistance.getAttrAssistId(null, m_attrTypeInfo, attrNames, attrValues, timePattern, m_session);
            if(!assistId.equals(m_defaultValueAssistance.getId()))
            {
                valueAssistance = new DfValueAssistance(m_attrTypeInfo, null, attrNames, attrValues, timePattern, m_session);
                return valueAssistance;
            }
        }
        // The shared default object is refreshed with depAttrValues, which may be null here, so
        // each call changes its query result for later callers.
        valueAssistance = getDefValueAssistance(depAttrValues, timePattern);
        return valueAssistance;
    }

    /**
     * Repeats the selection in getValueAssistance so completeness comes from the same assistance,
     * computing the assistance id a second time.
     */
    private boolean isComplete(IDfPersistentObject obj, IDfList depAttrNameList, IDfList depAttrValueListList, String timePattern)
        throws DfException
    {
        DfValueAssistance valueAssistance = null;
        if(m_hasExpr)
        {
            IDfId assistId = null;
            assistId = DfValueAssistance.getAttrAssistId(obj, m_attrTypeInfo, depAttrNameList, depAttrValueListList, timePattern, m_session);
            if(!assistId.equals(m_defaultValueAssistance.getId()))
            {
                valueAssistance = new DfValueAssistance(m_attrTypeInfo, obj, depAttrNameList, depAttrValueListList, timePattern, m_session);
                return valueAssistance.isComplete();
            }
        }
        valueAssistance = m_defaultValueAssistance;
        return valueAssistance.isComplete();
    }

    public boolean evaluate(String value, int stopAfterNumOfErrors, IDfPersistentObject depData, IDfList depAttrNameList, IDfList depAttrValueListList, IDfValidator validator)
        throws DfException, DfValidationException
    {
        IDfList valueList = null;
        DfValidationException validationException = null;
        // A null value always passes without any lookup.
        if(value == null)
            return true;
        // With no validator, the empty time pattern is used.
        String timePattern = validator != null ? validator.getTimePattern() : "";
        valueList = getValueAssistance(depData, depAttrNameList, depAttrValueListList, timePattern);
        boolean isComplete = isComplete(depData, depAttrNameList, depAttrValueListList, timePattern);
        if(valueList == null || valueList.getList(0).getCount() == 0) // indicates no constrain check can apply
            return true;
        // an empty value is accepted against a complete list
        if ( isComplete && value.length() == 0) {
            return true;
        }
        try
        {
            // the value may match a display label; otherwise it is checked against the data values,
            // date values being normalized first
            if (isComplete && valueList.getList(1).findStringIndex(value) == -1)
            {
                // Reached only for a complete list whose labels lack the value; an incomplete list
                // never rejects anything.
                String checkValue = value;
                int dataType = m_attrTypeInfo.getInt("data_type");
                if (dataType == 4)
                {
                    checkValue = DfDataTypeConstraint.buildCompleteDate(value, "").asString("mm/dd/yyyy hh:mi:ss");
                }
                // A miss throws error 1553 carrying the original value, not the normalized date.
                if (valueList.getList(0).findStringIndex(checkValue) == -1)
                    throw new DfValidationException(1553, new DfValue(value));
            }
        }
        catch(DfValidationException dve)
        {
             if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())   DfTracer.exceptionInfo(
                1, getClass(), this, dve, "evaluate" );
            try
            {
                // Chains the failure onto any earlier one, bounded by stopAfterNumOfErrors.
                validationException = (DfValidationException)DfException.appendException(validationException, dve, stopAfterNumOfErrors);
            }
            catch(DfValidationException dve1)
            {
                 if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())   DfTracer.exceptionInfo(
                    1, getClass(), this, dve1, "evaluate" );
                // If appending itself throws, the validator's current error count is reset before
                // rethrowing; the cast requires a DfValidator instance.
                if(validator != null)
                    ((DfValidator)validator).resetCurrErrors();
                throw dve1;
            }
        }
        // The collected failure surfaces only after the checks; otherwise the value is accepted.
        if(validationException != null)
            throw validationException;
        return true;
    }

    private IDfValueAssistance getDefValueAssistance(IDfProperties depAttrValues, String timePattern)
        throws DfException
    {
        m_defaultValueAssistance.refreshQueryResult(depAttrValues, false);
        return m_defaultValueAssistance;
    }

    /**
     * Must be called before getValueAssistance or evaluate, which dereference the default without
     * a null check.
     */
    protected void setDefaultValueAssistance(DfValueAssistance valueAsst)
    {
        m_defaultValueAssistance = valueAsst;
    }

    protected void setAttrTypeInfo(IDfProperties attrTypeInfo)
    {
        m_attrTypeInfo = attrTypeInfo;
    }

    protected void setHasExpr(boolean hasExpr)
    {
        m_hasExpr = hasExpr;
    }

    /**
     * Passed to every assistance id lookup and every DfValueAssistance built here.
     */
    private IDfSession m_session;
}
