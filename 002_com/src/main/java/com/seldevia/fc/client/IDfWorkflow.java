package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;

/**
 * <b>This class is used to track a running process instance.</b><br>
 * A DfWorkflow object represents a running process instance.
 * Use the methods of this interface to manage the running instance.
 * 
 */
public interface IDfWorkflow extends IDfPersistentObject {
  /** Workflow states. */
  public static final int DF_WF_STATE_UNKNOWN = -1;

  /**
   * getRuntimeState returns these values. DF_WF_STATE_UNKNOWN (-1) is also possible, so do not
   * treat only 0 to 4 as valid.
   */
  public static final int DF_WF_STATE_DORMANT = 0;

  public static final int DF_WF_STATE_RUNNING = 1;

  public static final int DF_WF_STATE_FINISHED = 2;

  public static final int DF_WF_STATE_HALTED = 3;

  public static final int DF_WF_STATE_TERMINATED = 4;

  /**
   * Performer flag: end notification is required.
   */
  public static final int DF_REQ_END_NOTIFICATION = 0x1;

  /**
   * Performer flag: sign-off is required.
   */
  public static final int DF_REQ_SIGN_OFF = 0x2;

  /** Performer flag: sequential. */
  public static final int DF_SEQUENTIAL = 0x4;

  /** Performer flag: sequential, allowing rejection to the previous performer. */
  public static final int DF_ALLOW_REJECT_PREVIOUS = 0xc;

  /** Performer flag: sequential, allowing rejection to the initiator. */
  public static final int DF_ALLOW_REJECT_INITIATOR = 0x14;

  /** Activity states. */
  public static final int DF_ACT_STATE_UNKNOWN = -1;

  /**
   * getActState returns these values, or DF_ACT_STATE_UNKNOWN (-1). They are separate from the
   * workflow states even where the numbers match, so 1 means ACTIVE here but RUNNING for a
   * workflow.
   */
  public static final int DF_ACT_STATE_DORMANT = 0;

  public static final int DF_ACT_STATE_ACTIVE = 1;

  public static final int DF_ACT_STATE_FINISHED = 2;

  public static final int DF_ACT_STATE_HALTED = 3;

  public static final int DF_ACT_STATE_FAILED = 4;

  /**
   * This function is used to execute a workflow.
   */
  public void execute() throws DfException;

  /**
   * This function is used to restart a workflow activity.
   */
  public void restart(int seqNo) throws DfException;

  /**
   * This function is used to halt a workflow from running.
   */
  public void halt(int processLevelWorkItems) throws DfException;

  /**
   * This function is used to halt a running workflow.
   */
  public void haltEx(int processLevelWItems, int detachedSubWfs) throws DfException;

  /**
   * This function is used to resume a workflow.
   */
  public void resume(int processLevelWItems) throws DfException;

  /**
   * This function is used to abort a workflow.
   */
  public void abort() throws DfException;

  /**
   * This function is used to create a work item in a running process.
   */
  public IDfId queue(String performerName, String assigneeName,
      int priority, boolean sendMail, IDfTime dueDate,
      String instructions) throws DfException;

  /**
   * This function is used to add a package to a running workflow.
   */
  public IDfId addPackage(String activityName, String pkgName,
      String reference, String description, String sysObjectType,
      boolean isFolder, IDfList objectIds) throws DfException;

  /**
   * Adds a package to a running workflow, using the specified skill level.
   */
  public IDfId addPackageEx(String activityName, String pkgName,
      String reference, String description, String sysObjectType,
      boolean isFolder, IDfList objectIds, int skillLevel) throws DfException;

  /**
   * This function is used to remove a package from a running workflow.
   */
  public void removePackage(String activityName, String pkgName,
      String reference) throws DfException;

  public String getObjectName() throws DfException;

  public void setObjectName(String name) throws DfException;

  public IDfId getProcessId() throws DfException;

  public void setProcessId(IDfId id) throws DfException;

  public String getCreatorName() throws DfException;

  public String getSupervisorName() throws DfException;

  public void setSupervisorName(String name) throws DfException;

  /**
   * Compare the result against the DF_WF_STATE_ constants, not the DF_ACT_STATE_ ones.
   */
  public int getRuntimeState() throws DfException;

  public IDfTime getStartDate() throws DfException;

  public int getNextSeqno() throws DfException;

  /**
   * Every index-based activity getter below uses this count as its bound.
   */
  public int getActivityCount() throws DfException;

  /**
   * All the per-activity getters that take index read the same position. Use one index across them
   * to read fields of a single activity.
   */
  public int getActSeqno(int index) throws DfException;

  public String getActName(int index) throws DfException;

  public IDfId getActDefId(int index) throws DfException;

  public int getActErrorno(int index) throws DfException;

  public int getActState(int index) throws DfException;

  public boolean getRepeatInvoke(int index) throws DfException;

  public int getTriggerThresh(int index) throws DfException;

  public int getTriggerInput(int index) throws DfException;

  public int getTriggerRevert(int index) throws DfException;

  public IDfTime getPreTimer(int index) throws DfException;

  public IDfTime getPostTimer(int index) throws DfException;

  public int getTotalWitem(int index) throws DfException;

  public int getCompleteWitem(int index) throws DfException;

  public String getLastPerformer(int index) throws DfException;

  public IDfId getLastWitemId(int index) throws DfException;

  /**
   * Both reject flags already contain DF_SEQUENTIAL. DF_ALLOW_REJECT_PREVIOUS is 0xc = 0x8 | 0x4,
   * and DF_ALLOW_REJECT_INITIATOR is 0x14 = 0x10 | 0x4. Test a reject mode with (flag & X) == X,
   * because (flag & DF_SEQUENTIAL) != 0 is true for all three.
   */
  public int getPerformerFlag(int index) throws DfException;

  /**
   * Takes no level arguments, unlike halt and haltEx.
   */
  public void haltAll() throws DfException;

  public void resumeAll() throws DfException;

  public IDfId getAliasSetId() throws DfException;

  public int getInstructionsCount() throws DfException;

  public String getInstructions(int index) throws DfException;

  /**
   * The index selects one entry of the list counted by getInstructionsCount.
   */
  public void setInstructions(int index, String instructions)
      throws DfException;

  /**
   * getPerformers reads back, for a single activity, what this sets.
   */
  public void setPerformers(String activityName, IDfList performerList)
      throws DfException;

  public IDfList getPerformerActivityNames() throws DfException;

  public IDfList getPerformers(String activityName) throws DfException;

  public void updateSupervisorName(String supervisorName)
      throws DfException;

  public IDfId addAttachment(String cabinetPath, IDfId objectId)
      throws DfException;

  public void removeAttachment(IDfId compId) throws DfException;

  public IDfCollection getAttachments() throws DfException;

  public IDfWorkflowAttachment getAttachment(IDfId compId)
      throws DfException;

  /**
   * Changes the package skill level for the given activity.
   */
  public void setPackageSkillLevel(String activityName, int skillLevel)
      throws DfException;

  /**
   * Returns the package skill level for the given activity.
   */
  public int getPackageSkillLevel(String activityName) throws DfException;

}
