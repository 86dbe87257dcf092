package com.seldevia.fc.client;

import com.seldevia.fc.bpm.IDfCompositePredicate;
import com.seldevia.fc.bpm.IDfTransitionCondition;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfActivity extends DfSysObject implements IDfActivity
{
  /**
   * Returns "" rather than failing when this object has no task_subject attribute.
   */
  @Override
  public String getTaskSubject()
    throws DfException
  {
    String str = "";
    if (hasAttr("task_subject")) {
      str = getString("task_subject");
    }
    return str;
  }

  @Override
  public void setTaskSubject(String strSubject)
    throws DfException
  {
    // Without a task_subject attribute the call is a silent no-op.
    if (hasAttr("task_subject"))
      setString("task_subject", strSubject);
  }

  @Override
  public void addPackageInfoEx(String strPortName, String strPackageName, String strPackageType, IDfId packageId, String strPackageLabel, String strPortOperation, int iPackageFlag)
    throws DfException
  {
    // Delegates with a package report flag of 0.
    addPackageInfoEx(strPortName, strPackageName, strPackageType, packageId, strPackageLabel, strPortOperation, iPackageFlag, 0);
  }

  @Override
  public void addPackageInfoEx(String strPortName, String strPackageName, String strPackageType, IDfId packageId, String strPackageLabel, String strPortOperation, int iPackageFlag, int iPackageReportFlag)
    throws DfException
  {
    if (StringUtil.isEmptyOrNull(strPortName)) {
      throw new IllegalArgumentException("port name is null or empty");
    }

    if (StringUtil.isEmptyOrNull(strPackageName)) {
      throw new IllegalArgumentException("package name is null or empty");
    }

    if (StringUtil.isEmptyOrNull(strPackageType)) {
      throw new IllegalArgumentException("package type is null or empty");
    }

    // The port's first row is found here; rows added later for the same port are appended after
    // it.
    int ndx = findString("r_port_name", strPortName);
    if (ndx < 0) {
      throw DfWorkflowException.newPortNotFoundException(this, strPortName);
    }

    int count = getPortCount();
    // Scans from the port's first row to the end so appended rows are covered. A port and package
    // pair that already exists throws instead of being added twice.
    for (int i = ndx; i < count; i++) {
      if ((getPortName(i).equals(strPortName)) && (getPackageName(i).equals(strPackageName)))
      {
        throw DfWorkflowException.newPackageExistException(this, strPackageName, strPortName);
      }
    }

    // Read from the first row so an appended row carries the same port type.
    String strPortType = getPortType(ndx);

    // The port's first row already carries a package: add a new row for the same port
    if (!(getPackageName(ndx).equals(""))) {
      // When the first row's package name is "", that row is filled in place instead.
      ndx = addToPortTable();
      setRepeatingStringInternal("r_port_name", ndx, strPortName);
      setRepeatingStringInternal("r_port_type", ndx, strPortType);
    }

    // A null label or operation is stored as "".
    if (strPackageLabel == null) {
      strPackageLabel = "";
    }
    if (strPortOperation == null) {
      strPortOperation = "";
    }
    setRepeatingStringInternal("r_package_name", ndx, strPackageName);
    setRepeatingStringInternal("r_package_type", ndx, strPackageType);
    setRepeatingStringInternal("r_package_oprtn", ndx, strPortOperation);
    setRepeatingIdInternal("r_package_id", ndx, packageId);
    setRepeatingStringInternal("r_package_label", ndx, strPackageLabel);
    // On sessions without package flag support, iPackageFlag is dropped silently.
    if (isPackageFlagSupported(getObjectSession()))
      setRepeatingIntInternal("r_package_flag", ndx, iPackageFlag);

    // Likewise the report flag is written only where the session supports it.
    if (!(isPackageReportFlagSupported(getObjectSession())))
      return;
    setRepeatingIntInternal("r_package_report_flag", ndx, iPackageReportFlag);
  }

  @Override
  public int getPackageFlag(int iPackageIndex) throws DfException
  {
    return getRepeatingInt("r_package_flag", iPackageIndex);
  }

  @Override
  public int getPackageReportFlag(int iPackageIndex) throws DfException
  {
    return getRepeatingInt("r_package_report_flag", iPackageIndex);
  }

  @Override
  public void addConditionRouteCase(String routeCaseIdentifier, IDfList conditions, IDfList outputPorts)
    throws DfException
  {
    // Servers older than 5.3 get error 519.
    if (!(DfUtil.isServerVersion53rHigher(getSession()))) {
      throw new DfException(519, "addConditionRouteCase", "5.3", null);
    }

    if (routeCaseIdentifier == null)
    {
      throw new NullPointerException("routeCaseIdentifier");
    }

    // The exceptional route case accepts only null or empty conditions and is stored with a null
    // predicate.
    if (isExceptionalRouteCase(routeCaseIdentifier))
    {
      if ((conditions != null) && (conditions.getCount() > 0))
        throw new IllegalArgumentException("conditions cannot be specified for the exceptional route case");
    }
    else
    {
      if (conditions == null)
      {
        throw new NullPointerException("conditions");
      }

      if (conditions.getCount() == 0)
      {
        throw new IllegalArgumentException("no conditions specified for non-exceptional route case");
      }

      // Each element must be an IDfTransitionCondition or an IDfList.
      for (int i = 0; i < conditions.getCount(); ++i)
      {
        if (conditions.get(i) instanceof IDfTransitionCondition)
          continue;
        if (!(conditions.get(i) instanceof IDfList))
        {
          throw new IllegalArgumentException("conditions must contain only instances of IDfTransitionCondition or IDfList");
        }
      }
    }

    // Checked after conditions, so condition errors are reported first.
    if (outputPorts == null)
    {
      throw new NullPointerException("outputPorts");
    }

    if (isExceptionalRouteCase(routeCaseIdentifier))
    {
      addPredicateRouteCase(routeCaseIdentifier, null, outputPorts);
    }
    else
    {
      IDfCompositePredicate compositePredicate = null;
      // A list of lists becomes an OR composite; otherwise the conditions are ANDed.
      if (isListOfLists(conditions))
      {
        compositePredicate = newOrCompositePredicate(conditions);
      }
      else
      {
        compositePredicate = newAndCompositePredicate(conditions);
      }

      addPredicateRouteCase(routeCaseIdentifier, compositePredicate, outputPorts);
    }
  }

  @Override
  public IDfList getConditions(String routeCaseIdentifier)
    throws DfException
  {
    if (!(DfUtil.isServerVersion53rHigher(getSession()))) {
      throw new DfException(519, "getConditions", "5.3", null);
    }

    if (routeCaseIdentifier == null)
    {
      throw new NullPointerException("routeCaseIdentifier");
    }

    if (!(isConditionsBasedRouteCase(routeCaseIdentifier)))
    {
      throw new IllegalArgumentException("routeCaseIdentifier does not name a conditions-based route case");
    }

    // The first row whose condition name matches wins.
    for (int i = 0; i < getValueCount("r_condition_name"); ++i)
    {
      if (!(routeCaseIdentifier.equals(getRepeatingString("r_condition_name", i))))
        continue;
      IDfId compositePredicateId = getRepeatingId("r_predicate_id", i);
      return getConditionsFromCompositePredicate(compositePredicateId);
    }

    // An empty list is returned when no row matches.
    return new DfList();
  }
}
