package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Lifecycle policy object. Holds the policy's states as parallel repeating
 * attributes that are inserted and removed together.
 */
@IntrinsicObject
public class DfPolicy extends DfSysObject implements IPolicy
{
  /**
   * Sets the user_validation_service attribute.
   * 
   * @throws DfException if failed to access content server
   */
  @Override
  public void setUserValidationService(String str) throws DfException
  {
    setString("user_validation_service", str);
  }

  /**
   * Gets the ID stored at the given index of the system_actions attribute.
   * 
   * @param index - Must be in [0,getSystemActionsCount()-1]
   * @throws DfException if failed to access content server
   */
  @Override
  public IDfId getSystemActions(int index) throws DfException
  {
    return getRepeatingId("system_actions", index);
  }

  /**
   * Gets the number of values in the system_actions attribute.
   * 
   * @throws DfException if failed to access content server
   */
  @Override
  public int getSystemActionsCount() throws DfException
  {
    return getValueCount("system_actions");
  }

  /**
   * Sets the ID at the given index of the system_actions attribute.
   * 
   * @throws DfException if failed to access content server
   */
  @Override
  public void setSystemActions(int index, IDfId id) throws DfException
  {
    setRepeatingIdInternal("system_actions", index, id);
  }

  /**
   * Inserts a system action at the specified index.
   */
  private void insertSystemActions(int index, IDfId id) throws DfException
  {
    insertIdInternal("system_actions", index, id);
  }

  /**
   * Removes the system action at the specified index.
   */
  private void removeSystemActions(int index) throws DfException
  {
    removeInternal("system_actions", index);
  }

  /**
   * Returns the number of states, taken from the state_name attribute.
   */
  private int getStateCount() throws DfException
  {
    return getValueCount("state_name");
  }

  // Moves m_nextStateNo past the highest state number currently in use.
  private void initilizeNextStateNo() throws DfException
  {
    int maxStateNo = -1;
    for (int i = 0; i < getStateCount(); i++)
    {
      if (getStateNo(i) > maxStateNo)
        maxStateNo = getStateNo(i);
    }
    // Move one past the highest number; with no states the maximum stays -1, so the floor becomes
    // 0. For example, states 0, 2 and 5 give 6.
    maxStateNo++;
    // Only ever raises the counter, so numbers already handed out are never reused. A counter
    // already at 7 stays 7 when the states give 6.
    if (m_nextStateNo < maxStateNo)
      m_nextStateNo = maxStateNo;
  }

  private int getNextStateNo() throws DfException
  {
    // Post-increment returns the current number and advances it, so each call yields a distinct
    // number.
    return m_nextStateNo++;
  }

  /**
   * Inserts a new (undefined) state at the specified index and assigns it the
   * next state number.
   * 
   * @throws IllegalArgumentException if the specified index is not in range
   *           0..count
   */
  @Override
  public void insertState(int index) throws DfException
  {
    // Index equal to the count is allowed and appends after the last state.
    if (index < 0 || index > getStateCount())
      throw new IllegalArgumentException("index = " + index);
    // Taken after the range check, so a rejected index does not use up a state number.
    int nextStateNo = getNextStateNo();
    insertStateNo(index, nextStateNo);
    insertUserPostprocId(index, DfId.DF_NULLID);
    insertStateName(index, "");
    insertStateDescription(index, "");
    insertStateClass(index, 0);
    insertEntryCriteriaId(index, DfId.DF_NULLID);
    insertUserCriteriaId(index, DfId.DF_NULLID);
    insertUserCriteriaVer(index, "");
    insertActionObjectId(index, DfId.DF_NULLID);
    insertUserActionId(index, DfId.DF_NULLID);
    insertUserActionVer(index, "");
    insertUserPostprocVer(index, "");
    insertExceptionState(index, "");
    insertAllowAttach(index, false);
    insertAllowSchedule(index, true);
    insertReturnToBase(index, false);
    insertTypeOverrideId(index, DfId.DF_NULLID);
    insertAllowDemote(index, false);
    insertReturnCondition(index, 0);
    insertStateType(index, "");
    // Optional attributes get a value only when the type has them, so every attribute present
    // keeps one value per state.
    if (hasAttr("user_criteria_service"))
    {
      insertUserCriteriaService(index, "");
    }
    if (hasAttr("user_action_service"))
    {
      insertUserActionService(index, "");
    }
    if (hasAttr("user_postprocessing_service"))
    {
      insertUserPostprocessingService(index, "");
    }
    if (hasAttr("system_actions"))
    {
      insertSystemActions(index, DfId.DF_NULLID);
    }
    insertDmExprString(index, "");
  }

  /**
   * Appends a new (undefined) state to the end of the life cycle and returns the
   * index of the new state.
   * 
   * @throws com.seldevia.fc.common.DfException
   */
  @Override
  public int appendState() throws DfException
  {
    insertState(getStateCount());
    // After the insert the new state sits at the old count, which is the new count minus one.
    return getStateCount() - 1;
  }

  /**
   * Removes the given state.
   */
  @Override
  public void removeState(int index) throws DfException
  {
    // Read the state number before any removal, because once state_no loses this entry the index
    // points at the next state.
    int stateNo = getStateNo(index);
    removeStateNo(index);
    removeStateName(index);
    removeStateDescription(index);
    removeStateClass(index);
    removeEntryCriteriaId(index);
    removeUserCriteriaId(index);
    removeUserCriteriaVer(index);
    removeActionObjectId(index);
    removeUserActionId(index);
    removeUserActionVer(index);
    removeUserPostprocId(index);
    removeUserPostprocVer(index);
    removeExceptionState(index);
    removeAllowAttach(index);
    removeAllowSchedule(index);
    removeReturnToBase(index);
    removeTypeOverrideId(index);
    removeAllowDemote(index);
    removeReturnCondition(index);
    removeStateType(index);
    if (hasAttr("user_criteria_service"))
    {
      removeUserCriteriaService(index);
    }
    if (hasAttr("user_action_service"))
    {
      removeUserActionService(index);
    }
    if (hasAttr("user_postprocessing_service"))
    {
      removeUserPostprocessingService(index);
    }
    if (hasAttr("system_actions"))
    {
      removeSystemActions(index);
    }

    // With an extension type set, the removed state number is recorded in the
    // extended data.
    String extType = getExtensionType();
    // The state number is recorded only when an extension type is set.
    if (!StringUtil.isEmptyOrNull(extType))
    {
      getExtendedData().appendInt("_REMOVE_STATE_NO_",
          stateNo);
    }

    removeDmExprString(index);
  }

  /**
   * Starts at 0 and only grows.
   */
  private int m_nextStateNo;
}
