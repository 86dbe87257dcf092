/*
 * Validates attribute values against rules chosen by object type, lifecycle policy and state, and
 * answers per-attribute value-assistance and widget queries. The values can come from an attached
 * persistent object, from supplied properties, or from both. Constructors record the type, policy
 * and state, plus a validation manager; the first rule lookup asks that manager for an internal
 * validator, which supplies the per-attribute and object-level validators. validateAll runs
 * attribute rules and then object rules, merging each DfValidationException through
 * DfException.appendException. m_currErrors holds the remaining error budget:
 * setMaxErrorBeforeStop sets it and resetCurrErrors restores it. When a rule depends on other
 * attributes, supplied values are used first and the attached object's values second.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Every method here wraps its body so that DfTracer can record entry, exit and any escaping
 * Throwable; the tracing does not change results.
 */
public class DfValidator extends DfObject
  implements IDfValidator, Serializable
{
  /**
   * Object type whose rules are looked up; it is "" until a constructor sets it.
   */
  private String m_typeName;
  /**
   * Lifecycle policy id, used with the type and state to pick rules; it defaults to
   * DfId.DF_NULLID.
   */
  private IDfId m_policyId;
  /**
   * Lifecycle state name; the constructors set it only when a real policy id is present, so
   * otherwise it stays "".
   */
  private String m_stateName;
  /**
   * Attached object; it is null when the validator is built from a type name, and then dependency
   * values come only from supplied properties.
   */
  private IDfPersistentObject m_obj;
  /**
   * Configured error limit from setMaxErrorBeforeStop; it is 0 until that method is called.
   */
  private int m_stopAfterNumOfErrors;
  /**
   * Remaining error budget, passed as the limit to appendException and to the attribute
   * validators. Each validation loop lowers it to m_stopAfterNumOfErrors minus the errors
   * collected so far, and resetCurrErrors puts it back.
   */
  private int m_currErrors;
  /**
   * Pattern passed to the attribute validators when building value assistance; setTimePattern
   * keeps it non-null.
   */
  private String m_timePattern;
  /**
   * Internal validator for this type, policy and state; getIntValidator fills it on first use.
   */
  private DfIntValidator m_intValidator;
  /**
   * Source of the internal validators and of the widget dictionary; the no-arg constructor leaves
   * it null.
   */
  private DfValidationManager m_validationMgr;

  /**
   * Gives the text, id and counter fields their defaults. The other two constructors call this
   * first, so a missing policy or state stays DF_NULLID or "".
   */
  public DfValidator()
  {
    // thrown keeps whatever escapes the body so the finally block can hand it to traceMethodExit.
    // The catch rethrows it unchanged, and Java's precise rethrow lets this compile because only
    // the body's own exceptions can reach the catch. The same pattern appears in every method
    // below.
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfValidator.class, this, null);
      }
      this.m_typeName = "";
      this.m_policyId = DfId.DF_NULLID;
      this.m_stateName = "";
      this.m_obj = null;
      this.m_stopAfterNumOfErrors = 0;
      this.m_currErrors = 0;
      this.m_timePattern = "";
      this.m_intValidator = null;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
      }
    }
  }

  /**
   * Builds a validator bound to a live object. The type name is read through a cast to
   * IDfPersistentObjectInternal, so an object that does not implement it causes a
   * ClassCastException.
   */
  public DfValidator(IDfPersistentObject obj, DfValidationManager validationMgr) throws DfException
  {
    this();
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(obj, "obj", "IDfPersistentObject");
        parameters[1] = new Parameter(validationMgr, "vMgr", "DfValidationManager");
        DfTracer.traceMethodEntrance("<init>", 65, parameters, DfValidator.class, this, null);
      }
      this.m_typeName = ((IDfPersistentObjectInternal)obj).getTypeName();

      // Only IDfSysObject instances carry a policy and state; other objects keep the default
      // DF_NULLID policy and an empty state name.
      if ((obj instanceof IDfSysObject))
      {
        this.m_policyId = ((IDfSysObject)obj).getPolicyId();
        // The current state name is read only when the object has a real policy id, so objects
        // without a lifecycle are looked up with an empty state.
        if ((this.m_policyId != null) && (!this.m_policyId.isNull()))
        {
          this.m_stateName = ((IDfSysObject)obj).getCurrentStateName();
        }
      }

      this.m_obj = obj;
      this.m_validationMgr = validationMgr;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
      }
    }
  }

  /**
   * Builds a validator from an explicit type, policy and state, with no object attached; m_obj
   * stays null.
   */
  public DfValidator(String typeName, IDfId policyId, String stateName, DfValidationManager validationMgr)
  {
    this();
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[4];
        parameters[0] = new Parameter(typeName, "typeName", "String");
        parameters[1] = new Parameter(policyId, "policyId", "IDfId");
        parameters[2] = new Parameter(stateName, "stateName", "String");
        parameters[3] = new Parameter(validationMgr, "vMgr", "DfValidationManager");
        DfTracer.traceMethodEntrance("<init>", 65, parameters, DfValidator.class, this, null);
      }
      this.m_typeName = typeName;

      // A null or null-id policy keeps DF_NULLID and also ignores stateName, so a state given
      // without a policy is never used for lookups.
      if ((policyId != null) && (!policyId.isNull()))
      {
        this.m_policyId = policyId;
        this.m_stateName = stateName;
      }

      this.m_validationMgr = validationMgr;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
      }
    }
  }

  /**
   * Runs attribute rules and then object rules, throwing one combined DfValidationException at the
   * end. Object rules still run after attribute failures, so one call reports both kinds of error.
   */
  public void validateAll(IDfProperties attrValues, boolean modifiedAttrsOnly)
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(attrValues, "attrValues", "IDfProperties");
        parameters[1] = new Parameter(modifiedAttrsOnly, "modifiedAttrsOnly", "boolean");
        DfTracer.traceMethodEntrance("validateAll", 1, parameters, getClass(), this, "void");
      }

      DfValidationException collected = null;

      try
      {
        validateAllAttrRules(attrValues, modifiedAttrsOnly);
      }
      catch (DfValidationException attrException)
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.exceptionInfo(1, getClass(), this, attrException, "validateAll");
        }
        try
        {
          // appendException gets the remaining budget m_currErrors as its limit. If it throws a
          // DfValidationException instead of returning the merge, the budget is restored and that
          // exception stops validation at once.
          collected = (DfValidationException)DfException.appendException(collected, attrException, this.m_currErrors);
        }
        catch (DfValidationException limitException)
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
            DfTracer.exceptionInfo(1, getClass(), this, limitException, "validateAll");
          }
          resetCurrErrors();
          throw limitException;
        }
      }
      try
      {
        // Lowers the budget by the errors already gathered. For example, with a limit of 10 and 3
        // attribute errors, m_currErrors becomes 7 before object rules run.
        if (collected != null)
        {
          this.m_currErrors = this.m_stopAfterNumOfErrors - collected.getCount();
        }
        validateAllObjRules(attrValues);
      }
      catch (DfValidationException objException)
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
          DfTracer.exceptionInfo(1, getClass(), this, objException, "validateAll");
        }
        try
        {
          collected = (DfValidationException)DfException.appendException(collected, objException, this.m_currErrors);
        }
        catch (DfValidationException limitException)
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
            DfTracer.exceptionInfo(1, getClass(), this, limitException, "validateAll");
          }
          resetCurrErrors();
          throw limitException;
        }
      }

      // Restores the full budget before reporting, so the next call on this validator starts from
      // the configured limit.
      resetCurrErrors();
      if (collected != null)
      {
        throw collected;
      }
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("validateAll", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * Validates in two passes. The first pass checks every supplied property against its supplied
   * values. The second pass, run only when an object is attached, checks the object's own
   * attributes that were not supplied, using values read from the object. Failures are gathered
   * into one exception that is thrown after both passes. The lowered budget is not restored here;
   * validateAll does that.
   */
  public void validateAllAttrRules(IDfProperties attrValues, boolean modifiedAttrsOnly)
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(attrValues, "attrValues", "IDfProperties");
        parameters[1] = new Parameter(modifiedAttrsOnly, "modifiedAttrsOnly", "boolean");
        DfTracer.traceMethodEntrance("validateAllAttrRules", 1, parameters, getClass(), this, "void");
      }

      DfValidationException collected = null;

      int count = 0;

      // A null attrValues leaves count at 0, so the first pass is skipped. Names are read by the
      // same position i that runs up to getCount.
      IDfList attrNames = attrValues == null ? null : attrValues.getProperties();

      if (attrValues != null)
      {
        count = attrValues.getCount();
      }

      for (int i = 0; i < count; i++)
      {
        try
        {
          // Before each attribute, the budget shrinks to the limit minus errors so far. For
          // example, with a limit of 5 and 2 collected errors, the next attribute may report at
          // most 3.
          if (collected != null)
          {
            this.m_currErrors = this.m_stopAfterNumOfErrors - collected.getCount();
          }

          String attrName = attrNames.getString(i);
          // The whole attrValues set is passed as the dependency source, so an attribute that
          // depends on another supplied attribute sees the supplied value, not the stored one.
          validateAttrRules(attrName, attrValues.getList(attrName), attrValues);
        }
        catch (DfValidationException attrException)
        {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
            DfTracer.exceptionInfo(1, getClass(), this, attrException, "validateAllAttrRules");
          }
          try
          {
            collected = (DfValidationException)DfException.appendException(collected, attrException, this.m_currErrors);
          }
          catch (DfValidationException limitException)
          {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
              DfTracer.exceptionInfo(1, getClass(), this, limitException, "validateAllAttrRules");
            }
            resetCurrErrors();
            throw limitException;
          }
        }
      }

      if (this.m_obj != null)
      {
        Enumeration names;

        // Full mode collects every attribute name by index. Modified-only mode enumerates the
        // object's pending validation names instead, and validateAttrRules removes each name from
        // that set after it passes.
        if (!modifiedAttrsOnly)
        {
          int attrCount = this.m_obj.getAttrCount();
          Vector<String> allNames = new Vector<String>(attrCount);
          for (int k = 0; k < attrCount; k++)
          {
            allNames.addElement(this.m_obj.getAttr(k).getName());
          }
          names = allNames.elements();
        }
        else
        {
          names = ((IDfPersistentObjectInternal)this.m_obj).enumValidationAttrNames();
        }

        while (names.hasMoreElements())
        {
          String attrName = (String)names.nextElement();

          // r_, a_ and i_ attributes are not validated, nor those already passed in attrValues
          if ((attrName.startsWith("r_")) || (attrName.startsWith("a_")) || (attrName.startsWith("i_")) || ((attrValues != null) && (attrValues.containsProperty(attrName))))
          {
            continue;
          }

          // Collects one string per repeating index, so a rule always receives a list, even for
          // single values.
          IDfList values = new DfList(2);
          int valueCount = this.m_obj.getValueCount(attrName);

          for (int n = 0; n < valueCount; n++)
          {
            // data type 4 is a time attribute
            if (this.m_obj.getAttrDataType(attrName) == 4)
            {
              // Time values are rebuilt as a DfTime from their Date and rendered with its
              // toString, instead of being read with getRepeatingString as other types are.
              IDfTime time = this.m_obj.getRepeatingTime(attrName, n);
              values.appendString(new DfTime(time.getDate()).toString());
            }
            else
            {
              values.appendString(this.m_obj.getRepeatingString(attrName, n));
            }
          }

          try
          {
            if (collected != null)
            {
              this.m_currErrors = this.m_stopAfterNumOfErrors - collected.getCount();
            }
            // attrValues is still the dependency source; dependencies it lacks are filled from the
            // attached object by getDepAttrValueListList.
            validateAttrRules(attrName, values, attrValues);
          }
          catch (DfValidationException attrException)
          {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
              DfTracer.exceptionInfo(1, getClass(), this, attrException, "validateAllAttrRules");
            }
            try
            {
              collected = (DfValidationException)DfException.appendException(collected, attrException, this.m_currErrors);
            }
            catch (DfValidationException limitException)
            {
              if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
              {
                DfTracer.exceptionInfo(1, getClass(), this, limitException, "validateAllAttrRules");
              }
              resetCurrErrors();
              throw limitException;
            }
          }
        }
      }

      // One exception carries every error collected across both passes.
      if (collected != null)
      {
        throw collected;
      }
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("validateAllAttrRules", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * Applies the object-level rule. It builds the value lists for the rule's dependency attributes
   * in the same order as their names, then calls validateValueList with the full configured limit
   * and this validator.
   */
  public void validateAllObjRules(IDfProperties attrValues)
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(attrValues, "attrValues", "IDfProperties");
        DfTracer.traceMethodEntrance("validateAllObjRules", 1, parameters, getClass(), this, "void");
      }
      // Both getObjValidator calls return the object validator of the same cached internal
      // validator.
      IDfList dependencies = getObjValidator().getRule().getDependencies();

      IDfList depAttrValueListList = getDepAttrValueListList(dependencies, attrValues);

      getObjValidator().validateValueList(dependencies, depAttrValueListList, this.m_stopAfterNumOfErrors, this);
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("validateAllObjRules", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * Validates one attribute's values with its attribute validator, passing the current budget, the
   * attached object, and the names and value lists of the attributes its value assistance depends
   * on.
   */
  public void validateAttrRules(String attrName, IDfList values, IDfProperties depAttrValues)
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter(attrName, "attrName", "String");
        parameters[1] = new Parameter(values, "values", "IDfList");
        parameters[2] = new Parameter(depAttrValues, "depAttrValues", "IDfProperties");
        DfTracer.traceMethodEntrance("validateAttrRules", 1, parameters, getClass(), this, "void");
      }
      // Only the property names matter here; the values in the returned set are empty placeholder
      // lists.
      IDfProperties dependencies = getValueAssistanceDependencies(attrName);

      IDfList depAttrNames = dependencies == null ? null : dependencies.getProperties();

      // This is null when the attribute has no dependencies, and then validateValues receives null
      // for both the names and the value lists.
      IDfList depAttrValueListList = getDepAttrValueListList(depAttrNames, depAttrValues);

      getAttrValidator(attrName).validateValues(values, this.m_currErrors, this.m_obj, depAttrNames, depAttrValueListList, this);

      // The attribute leaves the object's pending validation set only after validateValues returns
      // normally; an attribute that fails stays in that set.
      if (this.m_obj != null)
      {
        ((IDfPersistentObjectInternal)this.m_obj).removeValidationAttrName(attrName);
      }
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("validateAttrRules", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * Returns value assistance for one attribute. Its dependency names are mapped to values,
   * supplied ones first and the object's otherwise, and passed to the attribute validator together
   * with the time pattern. For example, if the attribute depends on "country" and depAttrValues
   * holds country=[x], the validator receives {country: [x]}.
   */
  public IDfValueAssistance getValueAssistance(String attrName, IDfProperties depAttrValues)
    throws DfException
  {
    IDfValueAssistance assistance = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(attrName, "attrName", "String");
        parameters[1] = new Parameter(depAttrValues, "depAttrValues", "IDfProperties");
        DfTracer.traceMethodEntrance("getValueAssistance", 1, parameters, getClass(), this, "IDfValueAssistance");
      }
      IDfProperties dependencies = getValueAssistanceDependencies(attrName);

      // When there are no dependencies, null names give null properties, so the attribute
      // validator gets no dependency values.
      IDfProperties depAttrValueListProperties = getDepAttrValueListProperties(dependencies == null ? null : dependencies.getProperties(), depAttrValues);

      assistance = getAttrValidator(attrName).getValueAssistance(depAttrValueListProperties, this.m_timePattern);

      return assistance;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getValueAssistance", 1, getClass(), this, thrown, assistance);
      }
    }
  }

  /**
   * Delegates to the manager's widget dictionary on every call, keyed by the environment, this
   * validator's type, the attribute, the policy and the state.
   */
  public String getWidgetType(int environment, String attrName)
    throws DfException
  {
    String widgetType = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(environment, "environment", "int");
        parameters[1] = new Parameter(attrName, "attrName", "String");
        DfTracer.traceMethodEntrance("getWidgetType", 1, parameters, getClass(), this, "String");
      }
      widgetType = this.m_validationMgr.getWidgetDictionary().getWidgetType(environment, this.m_typeName, attrName, this.m_policyId, this.m_stateName);

      return widgetType;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getWidgetType", 1, getClass(), this, thrown, widgetType);
      }
    }
  }

  /**
   * Returns null when the attribute validator lists no assistance dependencies (a null or empty
   * list). Otherwise it returns a property set with one entry per dependency name, each holding a
   * new empty list; callers use only its property names.
   */
  public IDfProperties getValueAssistanceDependencies(String attrName)
    throws DfException
  {
    DfProperties dependencies = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(attrName, "attrName", "String");
        DfTracer.traceMethodEntrance("getValueAssistanceDependencies", 1, parameters, getClass(), this, "IDfProperties");
      }
      IDfProperties result = null;
      IDfList asstDependencies = getAttrValidator(attrName).getAsstDependencies();

      int count = asstDependencies == null ? 0 : asstDependencies.getCount();

      if ((asstDependencies != null) && (count > 0))
      {
        // Capacity is the dependency count, because each name gets exactly one entry.
        result = new DfProperties(count);

        for (int j = 0; j < count; j++)
        {
          result.putList(asstDependencies.getString(j), new DfList(2));
        }
      }
      dependencies = (DfProperties)result;

      return dependencies;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getValueAssistanceDependencies", 1, getClass(), this, thrown, dependencies);
      }
    }
  }

  /**
   * Sets the limit and the remaining budget together, so the next validation starts with the full
   * allowance.
   */
  public void setMaxErrorBeforeStop(int stopAfterNumOfErrors)
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int");
        DfTracer.traceMethodEntrance("setMaxErrorBeforeStop", 1, parameters, getClass(), this, "void");
      }
      this.m_stopAfterNumOfErrors = stopAfterNumOfErrors;
      this.m_currErrors = stopAfterNumOfErrors;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("setMaxErrorBeforeStop", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * Returns the configured limit, not the remaining budget.
   */
  public int getMaxErrorBeforeStop()
  {
    int maxErrors = 0;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getMaxErrorBeforeStop", 1, new Parameter[0], getClass(), this, "int");
      }
      maxErrors = this.m_stopAfterNumOfErrors;
      return maxErrors;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getMaxErrorBeforeStop", 1, getClass(), this, thrown, maxErrors);
      }
    }
  }

  /**
   * A null pattern is stored as "", so getValueAssistance never passes null to the attribute
   * validators.
   */
  public void setTimePattern(String timePattern)
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(timePattern, "timePattern", "String");
        DfTracer.traceMethodEntrance("setTimePattern", 1, parameters, getClass(), this, "void");
      }
      if (timePattern == null)
      {
        this.m_timePattern = "";
      }
      else
      {
        this.m_timePattern = timePattern;
      }
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("setTimePattern", 1, getClass(), this, thrown);
      }
    }
  }

  public String getTimePattern()
  {
    String timePattern = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getTimePattern", 1, new Parameter[0], getClass(), this, "String");
      }
      timePattern = this.m_timePattern;
      return timePattern;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getTimePattern", 1, getClass(), this, thrown, timePattern);
      }
    }
  }

  /**
   * Null when the validator was built from a type name instead of an object.
   */
  public IDfPersistentObject getAssociatedObject()
  {
    IDfPersistentObject object = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getAssociatedObject", 1, new Parameter[0], getClass(), this, "IDfPersistentObject");
      }
      object = this.m_obj;
      return object;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAssociatedObject", 1, getClass(), this, thrown, object);
      }
    }
  }

  /**
   * Calls getValueAssistance with no supplied values, so dependencies are filled from the attached
   * object or left as empty lists. It returns true exactly when some assistance object comes back;
   * lookup exceptions propagate instead of giving false.
   */
  public boolean hasValueAssistance(String attrName)
    throws DfException
  {
    boolean hasAssistance = true;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(attrName, "attrName", "String");
        DfTracer.traceMethodEntrance("hasValueAssistance", 1, parameters, getClass(), this, "boolean");
      }
      hasAssistance = getValueAssistance(attrName, null) != null;

      return hasAssistance;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("hasValueAssistance", 1, getClass(), this, thrown, hasAssistance);
      }
    }
  }

  /**
   * Returns the type name used for every rule and widget lookup.
   */
  public String getObjectType()
  {
    String typeName = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getObjectType", 1, new Parameter[0], getClass(), this, "String");
      }
      typeName = this.m_typeName;
      return typeName;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getObjectType", 1, getClass(), this, thrown, typeName);
      }
    }
  }

  /**
   * DF_NULLID when no policy applies.
   */
  public IDfId getPolicyID()
  {
    IDfId policyId = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getPolicyID", 1, new Parameter[0], getClass(), this, "IDfId");
      }
      policyId = this.m_policyId;
      return policyId;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getPolicyID", 1, getClass(), this, thrown, policyId);
      }
    }
  }

  /**
   * Returns "" unless a real policy was present at construction.
   */
  public String getStateName()
  {
    String stateName = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getStateName", 1, new Parameter[0], getClass(), this, "String");
      }
      stateName = this.m_stateName;
      return stateName;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getStateName", 1, getClass(), this, thrown, stateName);
      }
    }
  }

  /**
   * Puts the remaining budget back to the configured limit; validateAll calls it on completion and
   * whenever a limit exception ends validation.
   */
  void resetCurrErrors()
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("resetCurrErrors", 128, new Parameter[0], getClass(), this, "void");
      }
      this.m_currErrors = this.m_stopAfterNumOfErrors;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("resetCurrErrors", 128, getClass(), this, thrown);
      }
    }
  }

  /**
   * Builds one value list per dependency name, in the same order as the names; null names give a
   * null result. Supplied values win, then the object's stored values, else an empty list. For
   * example, with names [a, b], supplied a=[x] and an object holding two values of b, the result
   * is [[x], [b0, b1]].
   */
  IDfList getDepAttrValueListList(IDfList depAttrNameList, IDfProperties depAttrValues)
    throws DfException
  {
    DfList valueLists = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(depAttrNameList, "depAttrNameList", "IDfList");
        parameters[1] = new Parameter(depAttrValues, "depAttrValues", "IDfProperties");
        DfTracer.traceMethodEntrance("getDepAttrValueListList", 128, parameters, getClass(), this, "IDfList");
      }
      // The result list is allocated before the null check, so a null name list still creates it
      // but returns null.
      IDfList result = new DfList(4096);

      if (depAttrNameList == null)
      {
        valueLists = null;
        return valueLists;
      }

      int count = depAttrNameList.getCount();

      for (int j = 0; j < count; j++)
      {
        String attrName = depAttrNameList.getString(j);

        // supplied values take precedence over the associated object's current values
        if ((depAttrValues != null) && (depAttrValues.containsProperty(attrName)))
        {
          result.appendList(depAttrValues.getList(attrName));
        }
        else if (this.m_obj != null)
        {
          IDfList objValues = new DfList(2);

          // Object values are read as strings with getRepeatingString for every data type; unlike
          // the second pass of validateAllAttrRules, time values are not reformatted here.
          int valueCount = this.m_obj.getValueCount(attrName);

          for (int m = 0; m < valueCount; m++)
          {
            objValues.appendString(this.m_obj.getRepeatingString(attrName, m));
          }

          result.appendList(objValues);
        }
        else
        {
          // An empty placeholder keeps each list at the same index as its name, which
          // getDepAttrValueListProperties relies on.
          result.appendList(new DfList(2));
        }
      }
      valueLists = (DfList)result;

      return valueLists;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getDepAttrValueListList", 128, getClass(), this, thrown, valueLists);
      }
    }
  }

  /**
   * Pairs each dependency name with the value list at the same index. For example, names [a, b]
   * and lists [[x], []] give {a: [x], b: []}; a null name list gives null.
   */
  IDfProperties getDepAttrValueListProperties(IDfList depAttrNameList, IDfProperties depAttrValues)
    throws DfException
  {
    DfProperties valueProperties = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(depAttrNameList, "depAttrNameList", "IDfList");
        parameters[1] = new Parameter(depAttrValues, "depAttrValues", "IDfProperties");
        DfTracer.traceMethodEntrance("getDepAttrValueListProperties", 128, parameters, getClass(), this, "IDfProperties");
      }
      IDfList valueLists = getDepAttrValueListList(depAttrNameList, depAttrValues);

      if (valueLists == null)
      {
        valueProperties = null;
        return valueProperties;
      }

      int count = valueLists.getCount();

      IDfProperties result = new DfProperties();

      for (int j = 0; j < count; j++)
      {
        // Assumes exactly one list per name, which getDepAttrValueListList guarantees by appending
        // a list for every name.
        result.putList(depAttrNameList.getString(j), valueLists.getList(j));
      }
      valueProperties = (DfProperties)result;

      return valueProperties;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getDepAttrValueListProperties", 128, getClass(), this, thrown, valueProperties);
      }
    }
  }

  /**
   * Fetches the per-attribute validator from the cached internal validator.
   */
  private DfAttrValidator getAttrValidator(String attrName)
    throws DfException
  {
    DfAttrValidator attrValidator = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(attrName, "attrName", "String");
        DfTracer.traceMethodEntrance("getAttrValidator", 2, parameters, getClass(), this, "DfAttrValidator");
      }
      attrValidator = getIntValidator().getAttrValidator(attrName);

      return attrValidator;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAttrValidator", 2, getClass(), this, thrown, attrValidator);
      }
    }
  }

  /**
   * Fetches the object-level validator from the cached internal validator.
   */
  private DfObjValidator getObjValidator()
    throws DfException
  {
    DfObjValidator objValidator = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getObjValidator", 2, new Parameter[0], getClass(), this, "DfObjValidator");
      }
      objValidator = getIntValidator().getObjValidator();

      return objValidator;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getObjValidator", 2, getClass(), this, thrown, objValidator);
      }
    }
  }

  /**
   * Needs m_validationMgr, which only the argument-taking constructors set. The type, policy and
   * state are assigned only in constructors, so the cached validator keeps matching them for the
   * validator's life.
   */
  private DfIntValidator getIntValidator()
    throws DfException
  {
    DfIntValidator intValidator = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getIntValidator", 2, new Parameter[0], getClass(), this, "DfIntValidator");
      }
      // looked up once and cached
      if (this.m_intValidator == null)
      {
        this.m_intValidator = this.m_validationMgr.getIntValidator(this.m_typeName, this.m_policyId, this.m_stateName);
      }
      intValidator = this.m_intValidator;

      return intValidator;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getIntValidator", 2, getClass(), this, thrown, intValidator);
      }
    }
  }

  /**
   * Builds an identifier from "DfValidator@" and the hex hash code; for example, a hash of 255
   * gives "DfValidator@ff".
   */
  protected String getClassName()
  {
    String className = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getClassName", 4, new Parameter[0], getClass(), this, "String");
      }
      className = new StringBuffer().append("DfValidator@").append(Integer.toHexString(hashCode())).toString();
      return className;
    }
    catch (Throwable t)
    {
      thrown = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getClassName", 4, getClass(), this, thrown, className);
      }
    }
  }
}
