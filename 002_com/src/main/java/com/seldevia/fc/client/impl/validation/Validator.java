/*
 * Each Validator fixes its type, policy and state at construction. On first use it fetches the
 * matching IntValidator from the ValidationManager, which supplies the AttrValidator for each
 * attribute and the ObjValidator. Attribute checks take their values as string lists, and a
 * dependency's values come from the supplied properties, then from the associated object, or else
 * an empty list. Two counters govern errors: m_stopAfterNumOfErrors is the limit and m_currErrors
 * is the budget left for the next attribute; both stay 0 until setMaxErrorBeforeStop is called.
 * Every error passes through appendError, which throws the chain at once when the limit is
 * reached.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObjectInternal;
import com.seldevia.fc.client.IDfValidator;
import com.seldevia.fc.client.IDfValueAssistance;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.IDfTime;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Runs the attribute and object rules of one type, lifecycle policy and state, against an
 * associated object or against supplied values alone. Validation errors are gathered into one
 * DfValidationException chain, up to the maximum number of errors set on the validator.
 */
public class Validator implements IDfValidator
{
    private Validator(ValidationManager validationMgr)
    {
        // These defaults keep the getters from returning null: the type, state and time pattern
        // start empty and the policy starts as the null id.
        m_typeName = "";
        m_policyId = DfId.DF_NULLID;
        m_stateName = "";
        m_timePattern = "";
        m_validationMgr = validationMgr;
    }

    /**
     * The policy and state are the object's, when it is a sysobject with a policy attached.
     */
    public Validator(IPersistentObject obj, ValidationManager validationMgr) throws DfException
    {
        this(validationMgr);
        m_typeName = obj.getTypeName();
        if (obj instanceof IDfSysObject)
        {
            m_policyId = ((IDfSysObject) obj).getPolicyId();
            // The state name is read only when a policy is attached; otherwise it stays empty.
            if (m_policyId != null && !m_policyId.isNull())
                m_stateName = ((IDfSysObject) obj).getCurrentStateName();
        }
        m_obj = obj;
    }

    /**
     * With no associated object, only supplied values can be validated, and dependencies come only
     * from the values passed in.
     */
    public Validator(String typeName, IDfId policyId, String stateName, ValidationManager validationMgr)
    {
        this(validationMgr);
        m_typeName = typeName;
        // A null or null-id policy keeps the null id and ignores stateName, so the state stays
        // empty.
        if (policyId != null && !policyId.isNull())
        {
            m_policyId = policyId;
            m_stateName = stateName;
        }
    }

    /**
     * The attribute rules run first, then the object rules; the errors of both go into one chain.
     */
    public void validateAll(IDfProperties attrValues, boolean modifiedAttrsOnly) throws DfException
    {
        DfValidationException collected = null;
        try
        {
            validateAllAttrRules(attrValues, modifiedAttrsOnly);
        }
        catch (DfValidationException e)
        {
            collected = appendError(collected, e);
        }
        // Attribute validation lowers m_currErrors as errors pile up, and restoring it lets later
        // attribute runs start with the full budget. The object rules use the full limit either
        // way.
        if (collected != null)
            resetCurrErrors();
        try
        {
            // This runs even after attribute errors, unless appendError has already thrown because
            // the limit was reached.
            validateAllObjRules(attrValues);
        }
        catch (DfValidationException e)
        {
            collected = appendError(collected, e);
        }
        // Errors from both phases are thrown as a single chain.
        if (collected != null)
            throw collected;
    }

    /**
     * Every supplied attribute is validated; then, with an associated object, the object's other
     * attributes, all of them or only the modified ones. Attributes that the server keeps (r_, a_
     * and i_ names) are not validated.
     */
    public void validateAllAttrRules(IDfProperties attrValues, boolean modifiedAttrsOnly) throws DfException
    {
        DfValidationException collected = null;
        // A null attrValues supplies nothing, so only the object's attributes are checked.
        int count = (attrValues == null) ? 0 : attrValues.getCount();
        IDfList attrNames = (attrValues == null) ? null : attrValues.getProperties();
        for (int i = 0; i < count; i++)
        {
            try
            {
                // The budget for the next attribute is the limit minus the errors already
                // collected. With a limit of 10 and 3 errors collected, the next attribute may add
                // 7.
                if (collected != null)
                    m_currErrors = m_stopAfterNumOfErrors - collected.getCount();
                String attrName = attrNames.getString(i);
                validateAttrRules(attrName, attrValues.getList(attrName), attrValues);
            }
            catch (DfValidationException e)
            {
                collected = appendError(collected, e);
            }
        }
        // With an associated object, its own attributes are checked too: either all of them, or
        // only those the object reports as awaiting validation.
        if (m_obj != null)
        {
            Enumeration names;
            if (!modifiedAttrsOnly)
            {
                int attrCount = m_obj.getAttrCount();
                Vector<String> allNames = new Vector<String>(attrCount);
                for (int k = 0; k < attrCount; k++)
                    allNames.addElement(m_obj.getAttr(k).getName());
                names = allNames.elements();
            }
            else
            {
                names = ((IDfTypedObjectInternal) m_obj).enumValidationAttrNames();
            }
            while (names.hasMoreElements())
            {
                String attrName = (String) names.nextElement();
                // Server-kept attributes, and attributes already checked from attrValues, are
                // skipped.
                if (attrName.startsWith("r_") || attrName.startsWith("a_") || attrName.startsWith("i_")
                        || (attrValues != null && attrValues.containsProperty(attrName)))
                    continue;
                IDfList values = new DfList(2);
                int valueCount = m_obj.getValueCount(attrName);
                for (int n = 0; n < valueCount; n++)
                {
                    // Values of data type 4 are read with getRepeatingTime and turned into text
                    // through a DfTime built from their date; all other values are read as
                    // strings.
                    if (m_obj.getAttrDataType(attrName) == 4)
                    {
                        IDfTime time = m_obj.getRepeatingTime(attrName, n);
                        values.appendString(new DfTime(time.getDate()).toString());
                    }
                    else
                    {
                        values.appendString(m_obj.getRepeatingString(attrName, n));
                    }
                }
                try
                {
                    if (collected != null)
                        m_currErrors = m_stopAfterNumOfErrors - collected.getCount();
                    validateAttrRules(attrName, values, attrValues);
                }
                catch (DfValidationException e)
                {
                    collected = appendError(collected, e);
                }
            }
        }
        if (collected != null)
            throw collected;
    }

    public void validateAllObjRules(IDfProperties attrValues) throws DfException
    {
        // The object rule's dependencies also serve as the names of the values it is checked with;
        // a rule with no dependencies gets a null value list.
        IDfList dependencies = getObjValidator().getRule().getDependencies();
        IDfList depAttrValueListList = getDepAttrValueListList(dependencies, attrValues);
        getObjValidator().validateValueList(dependencies, depAttrValueListList, m_stopAfterNumOfErrors, this);
    }

    public void validateAttrRules(String attrName, IDfList values, IDfProperties depAttrValues) throws DfException
    {
        IDfProperties dependencies = getValueAssistanceDependencies(attrName);
        IDfList depAttrNames = (dependencies == null) ? null : dependencies.getProperties();
        IDfList depAttrValueListList = getDepAttrValueListList(depAttrNames, depAttrValues);
        // This attribute's errors are bounded by the remaining budget m_currErrors rather than by
        // the full limit.
        getAttrValidator(attrName).validateValues(values, m_currErrors, m_obj, depAttrNames, depAttrValueListList, this);
        // This line is reached only when validation passed, so an attribute that failed stays
        // among the object's attributes awaiting validation.
        if (m_obj != null)
            ((IDfTypedObjectInternal) m_obj).removeValidationAttrName(attrName);
    }

    public IDfValueAssistance getValueAssistance(String attrName, IDfProperties depAttrValues) throws DfException
    {
        IDfProperties dependencies = getValueAssistanceDependencies(attrName);
        IDfProperties depValues = getDepAttrValueListProperties(
                (dependencies == null) ? null : dependencies.getProperties(), depAttrValues);
        // Dependency values are resolved as in validateAttrRules, but they are handed on as
        // properties keyed by name, together with the validator's time pattern.
        return getAttrValidator(attrName).getValueAssistance(depValues, m_timePattern);
    }

    public String getWidgetType(int environment, String attrName) throws DfException
    {
        // The widget type is looked up directly in the widget dictionary, without the
        // IntValidator.
        return m_validationMgr.getWidgetDictionary().getWidgetType(environment, m_typeName, attrName, m_policyId, m_stateName);
    }

    /**
     * The attributes the attribute's value assistance depends on, each with an empty value list,
     * or null when it depends on none.
     */
    public IDfProperties getValueAssistanceDependencies(String attrName) throws DfException
    {
        IDfList asstDependencies = getAttrValidator(attrName).getAsstDependencies();
        int count = (asstDependencies == null) ? 0 : asstDependencies.getCount();
        if (count == 0)
            return null;
        IDfProperties result = new DfProperties(count);
        for (int j = 0; j < count; j++)
            result.putList(asstDependencies.getString(j), new DfList(2));
        return result;
    }

    public void setMaxErrorBeforeStop(int stopAfterNumOfErrors)
    {
        m_stopAfterNumOfErrors = stopAfterNumOfErrors;
        // Both the limit and the current budget are set, so setting a new limit also restarts the
        // budget.
        m_currErrors = stopAfterNumOfErrors;
    }

    public int getMaxErrorBeforeStop()
    {
        return m_stopAfterNumOfErrors;
    }

    public void setTimePattern(String timePattern)
    {
        // A null pattern is stored as "", so getTimePattern never returns null.
        m_timePattern = (timePattern == null) ? "" : timePattern;
    }

    public String getTimePattern()
    {
        return m_timePattern;
    }

    public IDfPersistentObject getAssociatedObject()
    {
        return m_obj;
    }

    public boolean hasValueAssistance(String attrName) throws DfException
    {
        // Builds the full value assistance with no supplied dependency values, only to test
        // whether it is null.
        return getValueAssistance(attrName, null) != null;
    }

    public String getObjectType()
    {
        return m_typeName;
    }

    public IDfId getPolicyID()
    {
        return m_policyId;
    }

    public String getStateName()
    {
        return m_stateName;
    }

    /**
     * Gives the current run its whole error budget back.
     */
    void resetCurrErrors()
    {
        m_currErrors = m_stopAfterNumOfErrors;
    }

    /**
     * Chains an error behind the ones collected. When the chain reaches the caller's error limit,
     * the first error included (appendException skips an error that is its own head), the budget
     * is reset and the chain is thrown at once.
     */
    private DfValidationException appendError(DfValidationException collected, DfValidationException e)
            throws DfException
    {
        try
        {
            return (DfValidationException) DfException.appendException((collected == null) ? e : collected, e,
                    m_stopAfterNumOfErrors);
        }
        catch (DfValidationException limitReached)
        {
            resetCurrErrors();
            throw limitReached;
        }
    }

    /**
     * For each dependency, the supplied values, or else the associated object's values.
     */
    private IDfList getDepAttrValueListList(IDfList depAttrNameList, IDfProperties depAttrValues) throws DfException
    {
        if (depAttrNameList == null)
            return null;
        IDfList result = new DfList(4096);
        for (int j = 0, count = depAttrNameList.getCount(); j < count; j++)
        {
            String attrName = depAttrNameList.getString(j);
            // Supplied values take precedence over the object's. When neither exists, an empty
            // list is added so the lists stay aligned by index with the names.
            if (depAttrValues != null && depAttrValues.containsProperty(attrName))
            {
                result.appendList(depAttrValues.getList(attrName));
            }
            else if (m_obj != null)
            {
                IDfList objValues = new DfList(2);
                for (int m = 0, valueCount = m_obj.getValueCount(attrName); m < valueCount; m++)
                    objValues.appendString(m_obj.getRepeatingString(attrName, m));
                result.appendList(objValues);
            }
            else
            {
                result.appendList(new DfList(2));
            }
        }
        return result;
    }

    private IDfProperties getDepAttrValueListProperties(IDfList depAttrNameList, IDfProperties depAttrValues)
            throws DfException
    {
        IDfList valueLists = getDepAttrValueListList(depAttrNameList, depAttrValues);
        if (valueLists == null)
            return null;
        IDfProperties result = new DfProperties();
        for (int j = 0, count = valueLists.getCount(); j < count; j++)
            result.putList(depAttrNameList.getString(j), valueLists.getList(j));
        return result;
    }

    private AttrValidator getAttrValidator(String attrName) throws DfException
    {
        return getIntValidator().getAttrValidator(attrName);
    }

    private ObjValidator getObjValidator() throws DfException
    {
        return getIntValidator().getObjValidator();
    }

    private IntValidator getIntValidator() throws DfException
    {
        // The validator is cached on first use. No method of this class changes the type, policy
        // or state afterwards, so the cached validator stays the matching one.
        if (m_intValidator == null)
            m_intValidator = m_validationMgr.getIntValidator(m_typeName, m_policyId, m_stateName);
        return m_intValidator;
    }

    private String m_typeName;
    private IDfId m_policyId;
    private String m_stateName;
    private IPersistentObject m_obj;
    private int m_stopAfterNumOfErrors;
    private int m_currErrors;
    private String m_timePattern;
    private IntValidator m_intValidator;
    private final ValidationManager m_validationMgr;
}
