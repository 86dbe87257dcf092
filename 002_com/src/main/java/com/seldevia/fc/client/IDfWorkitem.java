package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;

/**
 * <b>This class is used to track a work item instance.</b><br>
 * A DfWorkitem represents an instance of a work item.
 * Use the methods of this interface to manage the work item.
 * 
 */
public interface IDfWorkitem extends IDfPersistentObject {
  /** Work item state values. */
  public static final int DF_WI_STATE_UNKNOWN = -1;

  /**
   * getRuntimeState returns these values, or DF_WI_STATE_UNKNOWN (-1). They are distinct from the
   * workflow and activity states even where the numbers overlap: 3 is PAUSED here but HALTED for a
   * workflow.
   */
  public static final int DF_WI_STATE_DORMANT = 0;

  public static final int DF_WI_STATE_ACQUIRED = 1;

  public static final int DF_WI_STATE_FINISHED = 2;

  public static final int DF_WI_STATE_PAUSED = 3;

  /**
   * The three halted states, 4 to 6, are separate values. A check for "halted" must cover all of
   * them.
   */
  public static final int DF_WI_STATE_DHALTED = 4;

  public static final int DF_WI_STATE_AHALTED = 5;

  public static final int DF_WI_STATE_PHALTED = 6;

  /**
   * Returns the next activity names that are linked to the
   * one used for this work item.
   */
  public IDfList getNextActivityNames() throws DfException;

  /**
   * Returns the previous activity names that are linked to the
   * one used for this work item.
   */
  public IDfList getPreviousActivityNames() throws DfException;

  /**
   * Returns the packages for a particular port.
   */
  public IDfCollection getPackages(java.lang.String portName)
      throws DfException;

  /**
   * Adds a package to a port.
   */
  public IDfId addPackage(String portName, String label, IDfList objectIds)
      throws DfException;

  /**
   * Adds a package to a port, explicitly specifying the skill level used to
   * assign performers to the package.
   */
  public IDfId addPackageEx(String portName, String label,
      IDfList objectIds, int skillLevel) throws DfException;

  /**
   * Returns the package for a particular id.
   */
  public IDfPackage getPackage(IDfId id) throws DfException;

  /**
   * Removes a package from a port.
   */
  public void removePackage(String label) throws DfException;

  /**
   * Acquires a work item.
   */
  public void acquire() throws DfException;

  /**
   * Repeats the work item for the given activities.
   */
  public void repeat(IDfList activityNames) throws DfException;

  /**
   * Set output ports of a work item.
   */
  public void setOutput(IDfList output) throws DfException;

  /**
   * Delegates a task to another user.
   */
  public void delegateTask(String delegate) throws DfException;

  /**
   * Returns the activity for this work item.
   */
  public IDfActivity getActivity() throws DfException;

  /**
   * Returns true if a work item can be delegated, false otherwise.
   */
  public boolean isDelegatable() throws DfException;

  /**
   * Returns true if a work item can be repeated, false otherwise.
   */
  public boolean isRepeatable() throws DfException;

  /**
   * Pauses a work item.
   */
  public void pause() throws DfException;

  /**
   * Resumes a paused work item.
   */
  public void resume() throws DfException;

  /**
   * Completes a work item.
   */
  public void complete() throws DfException;

  /**
   * Completes a work item.
   */
  public void completeEx2(int status, String errorCode,
      IDfId progReport, int msgCount, double elapsedTime)
      throws DfException;

  public IDfId getWorkflowId() throws DfException;

  public int getActSeqno() throws DfException;

  public String getPerformerName() throws DfException;

  public IDfTime getCreationDate() throws DfException;

  public IDfTime getDueDate() throws DfException;

  public int getPriority() throws DfException;

  public IDfId getAutoMethodId() throws DfException;

  public int getReturnValue() throws DfException;

  public IDfId getExecResultId() throws DfException;

  public boolean isExecLaunch() throws DfException;

  public boolean isExecTimeOut() throws DfException;

  public String getExecOsError() throws DfException;

  /**
   * Use getOutputPortCount as the bound for the index.
   */
  public String getOutputPort(int index) throws DfException;

  public int getOutputPortCount() throws DfException;

  /**
   * Use getExtendedPerformerCount as the bound for the index.
   */
  public String getExtendedPerformer(int index) throws DfException;

  public int getExtendedPerformerCount() throws DfException;

  /**
   * Compare the result against the DF_WI_STATE_ constants.
   */
  public int getRuntimeState() throws DfException;

  public IDfId getQueueItemId() throws DfException;

  public IDfId getActDefId() throws DfException;

  public boolean isSignOffRequired() throws DfException;

  public boolean isManualTransition() throws DfException;

  public IDfList getRejectActivities() throws DfException;

  public IDfList getForwardActivities() throws DfException;

  /**
   * This takes activity names, whereas setOutput takes output ports. The activities returned by
   * getForwardActivities or getRejectActivities are what to pass here.
   */
  public void setOutputByActivities(IDfList activities)
      throws DfException;

  public IDfCollection getMissingOutputPackages() throws DfException;

  /**
   * completeEx2 extends this call with a message count and an elapsed time.
   */
  public void completeEx(int status, String errorCode, IDfId progReport)
      throws DfException;

  public boolean isManualExecution() throws DfException;

  public IDfTime getLaunchTimeout() throws DfException;

  public void setPerformers(String activityName, IDfList performerList)
      throws DfException;

  public void setPriority(int priority) throws DfException;

  public IDfId addAttachment(String cabinetPath, IDfId objectId)
      throws DfException;

  public void removeAttachment(IDfId compId) throws DfException;

  public IDfCollection getAttachments() throws DfException;

  public IDfWorkflowAttachment getAttachment(IDfId compId)
      throws DfException;

  /**
   * This is separate from getPackages, which takes the same port name argument.
   */
  public IDfCollection getAllPackages(String portName)
      throws DfException;

  /**
   * Returns the user cost of the work item.
   */
  public double getUserCost() throws DfException;

  /**
   * Returns the user time of the work item.
   */
  public int getUserTime() throws DfException;

  /**
   * Creates a work item in a running process instance and assigns it to
   * the specified performer.
   */
  public IDfId queue(String activityName, String performerName,
      int priority, boolean autoexecution, IDfTime dueDate,
      String label) throws DfException;

  /**
   * Sets the package's skill level.
   */
  public void setPackageSkillLevel(String portName, int skillLevel)
      throws DfException;

  /**
   * Returns the work item's skill level.
   */
  public int getSkillLevel() throws DfException;

}
