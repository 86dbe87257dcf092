package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Each condition is kept in two parallel stores: name and expression in extended data, and name
 * and user rows in r_performer_cond_name/user.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfActivity extends DfSysObject
  implements IDfActivity
{
  @Override
  public void addPerformerCondition(String conditionName, String condition, IDfList users)
    throws DfException
  {
    // Performer conditions need the r_performer_cond_id attribute on this object's type. Without
    // it every such call fails with error 519.
    if (hasAttr("r_performer_cond_id") == false)
    {
      throw new DfException(519, "addPerformerCondition", "6.0", null);
    }

    if (StringUtil.isEmptyOrNull(conditionName))
    {
      throw new IllegalArgumentException("condition name is null or empty");
    }

    int user_cnt = 0;
    if (users != null) {
      user_cnt = users.getCount();
    }

    // An existing name with an empty condition only replaces its users. A non-empty condition for
    // an existing name is rejected as a duplicate.
    if (getExtendedData().findString("ExtPerformerConditionName", conditionName) != -1)
    {
      if (StringUtil.isEmptyOrNull(condition)) {
        modifyPerformerCondition(conditionName, users);
      }
      else {
        throw DfWorkflowException.newDuplicateRouteIdException(this, conditionName);
      }
    }
    else
      addPerformerConditionInternal(conditionName, condition, users);
  }

  @Override
  public void removePerformerCondition(String conditionName)
    throws DfException
  {
    if (hasAttr("r_performer_cond_id") == false)
    {
      throw new DfException(519, "removePerformerCondition", "6.0", null);
    }

    if (StringUtil.isEmptyOrNull(conditionName))
    {
      throw new IllegalArgumentException("condition name is null or empty");
    }

    ITypedData extendedData = getExtendedData();
    int performerTableIdx;
    if ((performerTableIdx = extendedData.findString("ExtPerformerConditionName", conditionName)) == -1)
    {
      throw DfWorkflowException.newInvalidRouteIdException(this, conditionName);
    }
    extendedData.setBoolean("ExtPerformerConditionChanged", true);
    extendedData.remove("ExtPerformerConditionName", performerTableIdx);
    extendedData.remove("ExtPerformerCondition", performerTableIdx);

    // There is no increment because each removal shifts the next row into index i. This relies on
    // a condition's user rows being contiguous.
    for (int i = findString("r_performer_cond_name", conditionName); 
      (getPerformerConditionCount() > i) && (getPerformerConditionName(i).equals(conditionName)); )
    {
      removeInternal("r_performer_cond_name", i);
      removeInternal("r_performer_cond_user", i);
    }
  }

  @Override
  public IDfList getPerformerConditionNames()
    throws DfException
  {
    if (hasAttr("r_performer_cond_id") == false)
    {
      throw new DfException(519, "getPerformerConditionNames", "6.0", null);
    }

    IDfList cond_names = new DfList();

    int count = getExtendedData().getValueCount("ExtPerformerConditionName");
    for (int i = 0; i < count; ++i)
    {
      cond_names.appendString(getExtendedData().getRepeatingString("ExtPerformerConditionName", i));
    }

    return cond_names;
  }

  @Override
  public String getPerformerCondition(String condtionName)
    throws DfException
  {
    if (hasAttr("r_performer_cond_id") == false)
    {
      throw new DfException(519, "getPerformerCondition", "6.0", null);
    }

    int index = getExtendedData().findString("ExtPerformerConditionName", condtionName);
    if (index < 0) {
      throw new IllegalArgumentException("The conditionName is not a valid name");
    }
    // The expression list can be shorter than the name list, and then null is returned.
    if (getExtendedData().getValueCount("ExtPerformerCondition") <= index)
    {
      return null;
    }
    return getExtendedData().getRepeatingString("ExtPerformerCondition", index);
  }

  @Override
  public IDfList getPerformers(String conditionName)
    throws DfException
  {
    if (hasAttr("r_performer_cond_id") == false)
    {
      throw new DfException(519, "getPerformers", "6.0", null);
    }

    int i = findString("r_performer_cond_name", conditionName);
    if (i < 0) {
      throw new IllegalArgumentException("The conditionName is not a valid name");
    }
    int performer_count = getPerformerConditionCount();

    IDfList performers = new DfList();
    // Collects the consecutive rows that start at the first match and share the name.
    while ((performer_count > i) && (getPerformerConditionName(i).equals(conditionName)))
    {
      performers.appendString(getRepeatingString("r_performer_cond_user", i));
      ++i;
    }

    return performers;
  }

  private void modifyPerformerCondition(String conditionName, IDfList users)
    throws DfException
  {
    int i = findString("r_performer_cond_name", conditionName);
    int performer_count = getPerformerConditionCount();
    while ((performer_count > i) && (getConditionName(i).equals(conditionName)))
    {
      removeInternal("r_performer_cond_name", i);
      removeInternal("r_performer_cond_user", i);
    }

    int user_cnt = 0;
    if (users != null) {
      user_cnt = users.getCount();
    }

    if (user_cnt == 0)
    {
      // With no users, one row with an empty user is still written, so the name keeps a row in the
      // user table.
      insertStringInternal("r_performer_cond_name", i, conditionName);
      insertStringInternal("r_performer_cond_user", i, "");
    }
    else
    {
      // Same reverse insertion as in addPerformerConditionInternal, so the users keep their list
      // order.
      int j = user_cnt - 1;
      while (j >= 0)
      {
        insertStringInternal("r_performer_cond_name", i, conditionName);
        String str = users.getString(j);
        insertStringInternal("r_performer_cond_user", i, str);
        --j;
      }
    }
  }

  private void addPerformerConditionInternal(String conditionName, String condition, IDfList users)
    throws DfException
  {
    ITypedData extendedData = getExtendedData();
    int condition_idx = extendedData.getValueCount("ExtPerformerConditionName");
    int user_idx = getPerformerConditionCount();

    // An EXCEPTIONAL condition always stores an empty expression, whatever was passed in.
    if (conditionName.equals("EXCEPTIONAL"))
    {
      condition = "";
    }
    else if (extendedData.findString("ExtPerformerConditionName", "EXCEPTIONAL") != -1)
    {
      // insert before the exceptional entries so they stay last
      if (condition_idx > 0) {
        // This assumes EXCEPTIONAL is the last condition name. Inserting other names before it
        // keeps that true.
        condition_idx--;
      }
      if (user_idx > 0) {
        user_idx--;
      }

      // Step back over every trailing EXCEPTIONAL user row so the new rows go in front of them.
      // For example, rows [A, A, EXC, EXC] give user_idx 3 and then 2, so the insert lands at 2.
      while ((user_idx - 1 >= 0) && (getPerformerConditionName(user_idx - 1).equals("EXCEPTIONAL")))
      {
        user_idx--;
      }
    }

    extendedData.setBoolean("ExtPerformerConditionChanged", true);
    extendedData.insertString("ExtPerformerConditionName", condition_idx, conditionName);
    extendedData.insertString("ExtPerformerCondition", condition_idx, condition);

    int user_cnt = 0;
    if (users != null) {
      user_cnt = users.getCount();
    }

    if (user_cnt == 0)
    {
      insertStringInternal("r_performer_cond_name", user_idx, conditionName);
      insertStringInternal("r_performer_cond_user", user_idx, "");
    }
    else
    {
      // Users are inserted in reverse at one fixed index, so they end up in list order. For
      // example, [u1, u2] inserts u2 at idx and then u1 at idx, giving u1, u2.
      int i = user_cnt - 1;
      while (i >= 0)
      {
        insertStringInternal("r_performer_cond_name", user_idx, conditionName);
        String str = users.getString(i);
        insertStringInternal("r_performer_cond_user", user_idx, str);
        --i;
      }
    }
  }

  @Override
  public boolean isPrivate()
    throws DfException
  {
    return getBoolean("is_private");
  }

  @Override
  public void setPrivate(boolean isPrivate)
    throws DfException
  {
    setBoolean("is_private", isPrivate);
  }

  @Override
  public String getDefinitionState()
    throws DfException
  {
    return getString("r_definition_state");
  }
}
