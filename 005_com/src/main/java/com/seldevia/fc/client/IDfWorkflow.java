package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * A workflow that has been created at runtime.
 * 
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfWorkflow extends IDfPersistentObject {
  /** 
   * Workflow state constant: unknown */
  public static final int DF_WF_STATE_UNKNOWN               = -1;
  /** 
   * Workflow state constant: dormant */
  public static final int DF_WF_STATE_DORMANT               =  0;
  /** 
   * Workflow state constant: running */
  public static final int DF_WF_STATE_RUNNING               =  1;
  /** 
   * Workflow state constant: finished */
  public static final int DF_WF_STATE_FINISHED              =  2;
  /** 
   * Workflow state constant: halted */
  public static final int DF_WF_STATE_HALTED                =  3;
  /** 
   * Workflow state constant: terminated */
  public static final int DF_WF_STATE_TERMINATED            =  4;

  /**
   * Rule enforcement mode constant - send email when objects are updated or deleted during a 
   * workflow ends. If set, email will be sent to the linkers of the objects that are being 
   * updated or deleted before the workflow terminates. If not set, the updates/deletes are 
   * allowed to proceed without reporting them. */
  public static final int DF_REQ_END_NOTIFICATION        = (1 << 0);   
  /** 
   * Rule enforcement mode constant - require initial sign off when objects are updated or 
   * deleted and auto-audit is enabled. */
  public static final int DF_REQ_SIGN_OFF                = (1 << 1);   
  /** 
   * Rule enforcement mode constant - sequential workflow. If this is not specified, the workflow 
   * is parallel; if a workitem in one activity rejects, all the users can finish the workitems in 
   * the next activity. In sequential workflow, only the workitem that the user rejected is used; 
   * all other workitems that have passed the initial sign off are skipped. In a parallel workflow, 
   * the workitems that have passed the initial sign off are also rerouted. */
  public static final int DF_SEQUENTIAL                  = (1 << 2);   
  /** 
   * Rule enforcement mode constant - allow user to reject work/workflow to previous activity.
   * If the user rejects the initial choice, the work/workflow is routed back to the previous 
   * activity rather than all the way back to the initiator. */
  public static final int DF_ALLOW_REJECT_PREVIOUS       = (1 << 2) | (1 << 3);   
  /** 
   * Rule enforcement mode constant - allow user to reject work/workflow to initiator.
   * If the user rejects the initial choice, the work/workflow is routed back to the 
   * user that started the workflow. */
  public static final int DF_ALLOW_REJECT_INITIATOR      = (1 << 2) | (1 << 4);   

  /**
   * Workitem state constant: unknown */
  public static final int DF_ACT_STATE_UNKNOWN               = -1;
  /**
   * Workitem state constant: dormant */
  public static final int DF_ACT_STATE_DORMANT               =  0;
  /**
   * Workitem state constant: active */
  public static final int DF_ACT_STATE_ACTIVE                =  1;
  /**
   * Workitem state constant: finished */
  public static final int DF_ACT_STATE_FINISHED              =  2;
  
  /**
   * Workitem state constant: halted */
  public static final int DF_ACT_STATE_HALTED                =  3;
  
  /**
   * Workitem state constant: failed */
  public static final int DF_ACT_STATE_FAILED                =  4;
  
  /**
   * Starts an immediate execution of the workflow, regardless of the start condition
   * attribute values of the activities. 
   * @exception DfException when execution of the workflow failed
   */
  void execute() throws DfException;

  /**
   * Restarts the specified activity if it is active or halted.
   * <pre>
   * An activity is restarted by invoking this method on the workflow that owns the activity. 
   * You cannot use this method to restart an activity that is part of another workflow, 
   * nor can you use its API equivalent to restart activities that are not active or halted. 
   * When the method is invoked, the value of the update_state argument can cause the 
   * following actions:
   * 1. Change the state attribute of all workitem children to DF_DORMANT_STATE.
   * 2. Change the state of the activity to dormant, and if available, change the dependency
   *    counts of immediate descendents of the activity.
   * 3. Examine the value of the start condition attribute of the activity and, if appropriate,
   *    start the activity.
   * If the specified activity is not active or halted, this method throws an exception.
   * </pre>
   * @param nSeqNo index of the workflow activity (defined in the workflow template).
   * @exception DfException when execution of the workflow failed
   */
  void restart( int nSeqNo )  throws DfException;

  /**
   * Restarts an activity in a workflow.
   * The update_state value specifies whether any workitems and attachments must be deleted.
   * @param nSeqNo         index of the workflow activity (defined in the workflow template).
   * @param bLeaveWorkitem leave the workitems/attachments of the workflow that will be restarted.<br>
   *  FALSE = If this argument is FALSE, initialize the start condition of all immediate children 
           activities and check whether any of them can start.<br>
   *      TRUE  = If TRUE, all workitems and attachments associated with the activity are retained.
   * @exception DfException  when execution of the workflow failed
   */
  void restartEx( int nSeqNo, boolean bLeaveWorkitem ) throws DfException;

  /**
   * Halts the workflow manager for a workflow.
   * This method changes the runtime_state attribute of the workflow and the dependency count of 
   * the extended child activities to HALTED_STATE. It also halts all extended child activities 
   * that aren't completed and changes the state of workitems in those activities to 
   * DF_HALTED_STATE. If any active workitems exist, those workitems are also halted.
   * It does not generate audit trail entries.<br>
   * The difference between haltEx is that Update mode enables procedure developers to change the 
   * start conditions of a halted activities before resuming the workflow manager for the workflow.
   * @param nSeqNo index of the workflow activity (defined in the workflow template)
   * @exception DfException when error
   */
  void halt( int nSeqNo ) throws DfException;
  
  /**
   * Halts the workflow manager for a workflow.
   * The mode argument controls how the procedure halts activities.<br>
   * 0  = Halts all activities in the workflow.<br>
   * 1  = Halts all activities that are not completed<br>
   * 2  = Halts all activities that are not completed and updates the activity that is specified by
   *      seqno. Note: It does not generate audit trail entries.
   * The difference between halt is that Update mode enables procedure developers to change the 
   * start conditions of a halted activities before resuming the workflow manager for the workflow.
   * @param nSeqNo index of the workflow activity (defined in the workflow template)
   * @param nMode execution mode. Please see the Mode descriptions in the method description.
   * @exception DfException when error
   */
  void haltEx( int nSeqNo, int nMode ) throws DfException;
  
  /**
   * Resumes the workflow manager for a workflow.
   * When activities are halted, it is possible to change the start conditions of activities.<br>
   * This method explicitly evaluates the entry criteria for a specified activity and starts it once
   * it can be started.<br>
   * For example, suppose activity C of a workflow has an AND start condition, and both of its 
   * predecessors, activities A and B are halted. Normally, if activity A finishes but activity B is 
   * still halted, activity C will not start. Resuming activity C forces it to start even though 
   * activity B is still halted.
   * Attempting to resume an activity that is not completed causes an error.
   * @param nSeqNo          index of the workflow activity (defined in the workflow template).
   * @exception DfException when error
   */
  void resume( int nSeqNo ) throws DfException;
  
  /**
   * Activates all preconditions of each activity in the workflow and executes the entry conditions
   * of each active workitem. This method should be invoked only in the most unusual circumstances.
   * In addition, it should be used as a procedure, not as an administration method. 
   * For example, restart can be used to attempt to restart the head element of an active stream.  
   * @throws DfException when error
   */
  void restartAll() throws DfException;
  
  /**
   * Terminates a workflow that is active, finished, halted, or dormant. 
   * @throws DfException when error
   */
  void abort() throws DfException;

  /**
   * Starts a queue workflow, which is a workflow that never expires.
   * A workflow manager starts workflows or pauses them according to the parameters it receives 
   * from a method it invokes, not according to its auto_restart attribute.
   * <pre>
   * A queue workflow continues to run until it is aborted either directly or when the 
   * procedure executes a completion step. The workflow is aborted by an internal administrator 
   * tool method that is executed automatically or by a user.
   * Note: If the workflow manager is set on a domain-by-domain basis, you must execute 
   * dmi_wfmgr_register if any domain other than the primary domain is used.
   * </pre> 
   * You should also set the auto_restart immediate descendents attribute of the activity to true 
   * and set the value argument of register to the ObjectId of the root activity of the 
   * workflow you are queuing.This will prevent workitem children from being added to the workflow 
   * from the default root activity, because the method will fail.
   * When you queue a workflow, be sure to override the procedure-defined performer of the root 
   * activity by specifying a performer when you invoke this method.
   * @param user     performer name
   * @param actName  activity name
   * @param cost     workitem cost
   * @param type     type of DFC obj
   * @param expTime  time when to expire
   * @param fixed    additional string argument
   * @return the id of the queue item
   * @throws DfException when error
   */
  IDfId queue( String user, String actName, int cost, boolean type, IDfTime expTime, String fixed ) throws DfException;

  /**
   * Adds a package to an activity in a dormant workflow.
   * @param actName   activity name 
   * @param pkgName   package name
   * @param pkgType   package type
   * @param wgOper    work option
   * @param wiSubject subject of the work item
   * @param booOpt    boolean option (see docbase internals)
   * @param oLObjIds  list of DfId(s) to add to the package
   * @return id of the workitem that uses the package
   * @throws DfException when error
   */
  IDfId addPackage( String actName, String pkgName, String pkgType, String wgOper, String wiSubject, boolean booOpt, IDfList oLObjIds) throws DfException;
  
  /**
   * Adds a package to an activity in a workflow. The work option argument is used 
   * only if the activity is in a dormant workflow.
   * @param actName   activity name 
   * @param pkgName   package name
   * @param pkgType   package type
   * @param wgOper    work option
   * @param wiSubject subject of the work item
   * @param booOpt    boolean option (see docbase internals)
   * @param oLObjIds  list of DfId(s) to add to the package
   * @param mode      execution mode: 
   *                  0 = Add package in a dormant or running workflow and fail if the workflow is finished, halted, or terminated.
   *                  1 = Add package in a running workflow if the activity is finished and fail if the workflow is dormant, finished, halted or terminated.
   *                  2 = Add package in a finished workflow if the activity is finished and fail if the workflow is dormant, running, halted, or terminated.
   * @return id of the workitem that uses the package
   * @throws DfException when error
   */
  IDfId addPackageEx( String actName, String pkgName, String pkgType, String wgOper, String wiSubject, boolean booOpt, IDfList oLObjIds, int mode) throws DfException;

  /**
   * Adds a package to an activity in a dormant workflow.
   * @param actName       activity name 
   * @param pkgName       package name
   * @param pkgType       package type
   * @param wgOper        work option
   * @param wiSubject     subject of the work item
   * @param booOpt        boolean option (see docbase internals)
   * @param oLObjIds      list of DfId(s) to add to the package main
   * @param attachId      list of DfId(s) to add to the package attachment
   * @return id of the workitem that uses the package
   * @throws DfException when error
   */
  IDfId addPackage( String actName, String pkgName, String pkgType, String wgOper, String wiSubject, boolean booOpt, IDfList oLObjIds, IDfList attachId) throws DfException;
  
  /**
   * Adds a package to an activity in a workflow. The work option argument is used 
   * only if the activity is in a dormant workflow.
   * @param actName       activity name 
   * @param pkgName       package name
   * @param pkgType       package type
   * @param wgOper        work option
   * @param wiSubject     subject of the work item
   * @param booOpt        boolean option (see docbase internals)
   * @param oLObjIds      list of DfId(s) to add to the package main
   * @param attachId      list of DfId(s) to add to the package attachment
   * @param mode          execution mode:
   *                      0 = Add package in a dormant or running workflow and fail if the workflow is finished, halted, or terminated.
   *                      1 = Add package in a running workflow if the activity is finished and fail if the workflow is dormant, finished, halted or terminated.
   *                      2 = Add package in a finished workflow if the activity is finished and fail if the workflow is dormant, running, halted, or terminated.
   * @return id of the workitem that uses the package
   * @throws DfException when error
   */
  IDfId addPackageEx( String actName, String pkgName, String pkgType, String wgOper, String wiSubject, boolean booOpt, IDfList oLObjIds, IDfList attachId, int mode) throws DfException;

  /**
   * Removes a package from an activity in a dormant workflow.
   * @param actName      activity name
   * @param pkgName      package name
   * @param pkgComp      component id
   * @throws DfException when error
   */
  void removePackage( String actName, String pkgName, String pkgComp ) throws DfException;

  /**
   * Gets the name of this workflow object.
   * @return the name of this object
   * @exception DfException when error
   */
  String getObjectName() throws DfException;
  /**
   * Sets the name of this workflow object.
   * @param name new name to set to this object
   * @exception DfException when error
   */
  void setObjectName( String name ) throws DfException;

  /**
   * Gets the process id of this object.
   * @return the process id of this object
   * @exception DfException when error
   */
  IDfId getProcessId() throws DfException;
  /**
   * Sets the process id of this workflow object.
   * @param id id to set to this object
   * @exception DfException when error
   */
  void setProcessId( IDfId id ) throws DfException;

  /**
   * Gets the creator of this object.
   * @return the name of the creator
   * @exception DfException when error
   */
  String getCreatorName() throws DfException;
  
  /**
   * Gets the supervisor of this workflow object.
   * @return the name of the supervisor
   * @exception DfException when error
   */
  String getSupervisorName() throws DfException;
  
  /**
   * Sets the supervisor of this workflow object.
   * @param name name of the supervisor to be set
   * @exception DfException when error
   */
  void setSupervisorName( String name ) throws DfException;
  
  /**
   * Gets the runtime_state attribute of a workflow.
   * @return integer attribute containing the state of the workflow:
   *         <br>-1 = DF_WF_STATE_UNKNOWN
   *         <br> 0 = DF_WF_STATE_DORMANT
   *         <br> 1 = DF_WF_STATE_RUNNING
   *         <br> 2 = DF_WF_STATE_FINISHED
   *         <br> 3 = DF_WF_STATE_HALTED
   *         <br> 4 = DF_WF_STATE_TERMINATED
   * @exception DfException when error
   */
  int getRuntimeState() throws DfException;
  /**
   * Gets the date when the workflow started.
   * @return date of when the workflow started
   * @exception DfException when error
   */
  IDfTime getStartDate() throws DfException;

  /**
   * Gets the index number to assign to the next activity that is added to a dormant workflow.
   * @return next seqno
   * @exception DfException when error
   */
  int getNextSeqno() throws DfException;
  
  /**
   * Gets the number of activities the workflow has.
   * @return count of activities
   * @exception DfException when error
   */
  int getActivityCount() throws DfException;

  /**
   * Gets the index number that is assigned to the activity. 
   * Activity index values are updated only when they have been committed to the repository.
   * @param i activity index
   * @return activity number
   * @throws DfException
   */
  int getActSeqno( int i ) throws DfException;

  /**
   * Gets the name of the activity in a workflow.
   * @param i activity index
   * @return name of activity
   * @throws DfException
   */
  String getActName( int i ) throws DfException;

  /**
   * Gets the ObjectId of the activity definition of the activity in a workflow.
   * Workitems are instances of the activity definitions that exist in workflow template objects.
   * @param i activity index
   * @return ID of Activity definition
   * @throws DfException
   */
  IDfId getActDefId( int i ) throws DfException;

  /**
   * Gets the Error Number assigned to the activity.
   * This attribute is only set when the activity failed and the automatic method that failed 
   * returned a nonzero value.
   * @param i activity index
   * @return error count
   * @throws DfException
   */
  int getActErrorno( int i ) throws DfException;

  /**
   * Gets the runtime_state of the activity.
   * <pre>
   * Return possible values:
   * -1 = DF_ACT_STATE_UNKNOWN
   *  0 = DF_ACT_STATE_DORMANT
   *  1 = DF_ACT_STATE_ACTIVE
   *  2 = DF_ACT_STATE_FINISHED
   *  3 = DF_ACT_STATE_HALTED
   *  4 = DF_ACT_STATE_FAILED
   * </pre>
   * @param i activity index
   * @return state
   * @throws DfException
   */
  int getActState( int i ) throws DfException;

  /**
   * Reexecutes an activity when a rejected workitem of an activity is forwarded to it.
   * TRUE means re-execute the automatic activity.
   * FALSE means to pass the activity.
   * @param i activity index
   * @return boolean
   * @throws DfException
   */
  boolean getRepeatInvoke( int i ) throws DfException;

  /**
   * Gets the delay time for the workitem in this activity to be finished.
   * In the case of a parallel performer activity, indicates the number of performers that must
   * finish their workitems before the activity finishes.
   * @param i activity index
   * @return trigger threshold
   * @throws DfException
   */
  int getTriggerThresh( int i ) throws DfException;

  /**
   * Gets the attempts number for the activity on the occurrence of an error at the input port.
   * If the re-try number is reached and the input port continues to have the error, the activity
   * will be put in 'HALTED' state.
   * @param i activity index
   * @return the number of attempts
   * @throws DfException
   */
  int getTriggerInput( int i ) throws DfException;

  /**
   * Gets the minutes since the activity was last reactivated.
   * @param i activity index
   * @return the minutes since the activity was last active
   * @throws DfException
   */
  int getTriggerRevert( int i ) throws DfException;

  /**
   * Gets the pre-assignment time.
   * @param i activity index
   * @return IDfTime of pre-assignment
   * @throws DfException
   */
  IDfTime getPreTimer( int i ) throws DfException;

  /**
   * Gets the post-assignment time.
   * @param i activity index
   * @return IDfTime of post-assignment
   * @throws DfException
   */
  IDfTime getPostTimer( int i ) throws DfException;

  /**
   * Gets the total number of workitems generated by the activity.
   * @param i activity index
   * @return workitem count generated by the activity
   * @throws DfException
   */
  int getTotalWitem( int i ) throws DfException;

  /**
   * Gets number of workitems that have been finished.
   * @param i activity index
   * @return count of finished workitems
   * @throws DfException
   */
  int getCompleteWitem( int i ) throws DfException;

  /**
   * Gets the last performer of the activity.
   * @param i activity index
   * @return name of the last performer
   * @throws DfException
   */
  String getLastPerformer( int i ) throws DfException;

  /**
   * Gets the object ID of the last workitem that was finished.
   * This attribute is not set for activities that support only parallel workitems.
   * @param i activity index
   * @return workitem id
   * @throws DfException
   */
  IDfId getLastWitemId( int i ) throws DfException;

  /**
   * Gets the user categories that can perform the activity.  
   * @param i activity index
   * @return performer flag
   * @throws DfException
   */
  int getPerformerFlag( int i ) throws DfException;

  /**
   * Halts the workflow manager for a workflow. 
   * This method changes the runtime_state attribute of the workflow and the dependency count of
   * the extended child activities to HALTED_STATE. It also halts all extended child activities
   * that are not completed and changes the state of workitems in those activities to DF_HALTED_STATE.
   * @throws DfException
   */
  void haltAll() throws DfException;

  /**
   * Resumes the workflow manager for a workflow. Resume any halted activity.
   * @throws DfException
   */
  void resumeAll() throws DfException;

  /**
   * Gets the ID of the AliasSet to which the workflow is bound. 
   * Returns a null ID if the workflow is not bound to an AliasSet.
   * @return IDfId of the AliasSet
   * @throws DfException
   */
  IDfId getAliasSetId() throws DfException;
  
  /**
   * Gets number of instructions set for the workflow.
   * @return instructions count
   * @throws DfException
   */
  int getInstructionsCount() throws DfException;
  
  /**
   * Gets an instruction for the workflow at a given index.
   * @param index   index of the instruction
   * @return instructions if any, null otherwise
   * @throws DfException
   */
  String getInstructions( int index ) throws DfException;
  
  /**
   * Sets an instruction for the workflow at a given index.
   * @param index   index of the instruction step
   * @param value   instructions value
   * @throws DfException
   */
  void setInstructions( int index, String value ) throws DfException;
  
  /**
   * Executes the SET_PERFORMERS administration method to specify performers for the workflow 
   * activity specified by actName. Specify the performers in the format performer#activity_
   * alias#perform_order.perform_order is a positive integer and indicates the execution order 
   * of the performers for parallel and serial activities. All performers with the same 
   * perform_order value are eligible to execute the activity at the same time. 
   * For example, if the specified extended performers are 
   * {userA#alias_A#1, userB#alias_B#1, userC#alias_C#2, and userD#alias_D#3}, 
   * then the workitem of the activity can be acquired by userA and userB at the same time. 
   * When both userA and userB finish the workitem, the workitem can then be acquired by userC. 
   * After userC finishes the workitem, the workitem can be acquired by userD.
   * If the specified extended performers are 
   * {userA#alias_A#1, userB#alias_B#1, userC#alias_C#1, and userD#alias_D#2}, 
   * the workitem of the activity can be acquired by userA, userB, and userC at the same time. 
   * After either of three users finishes the workitem, the workitem can then be acquired by userD. 
   * The trigger_type argument indicates the number of performers who must finish the activity 
   * before it is considered finished. It only applies to extended performer activities with 
   * perform_order attribute values greater than 1.
   * @param actName            activity name
   * @param extendedPerformers properly formated performer name, trigger type
   * @throws DfException
   */
  void setPerformers( String actName, IDfList extendedPerformers ) throws DfException;
  
  /**
   * Gets a list of activities that can be executed in a running workflow or that are currently waiting.
   * @return list of activity names
   * @throws DfException
   */
  IDfList getPerformerActivityNames() throws DfException;
  
  /**
   * Queries the performers of one or all of the activities that can currently be executed. 
   * Performers are searched in the repository, whereas alias sets are searched in the alias
   * set library for this workflow.
   * @param actName the name of the activity whose performers you want to find out
   * @return list of performer names
   * @throws DfException
   */
  IDfList getPerformers( String actName ) throws DfException;
  
  /**
   * Completes the supervisor task that notifies a workflow supervisor of the completion of a workflow.
   * Updates the supervisor name of a workflow.
   * @param supervisorName supervisor name to update
   * @throws DfException
   */
  void updateSupervisorName( String supervisorName ) throws DfException;
  
  /**
   * Attaches a document to a workflow. The component ID identifies the component to attach and 
   * must be valid.
   * @param docName        document name
   * @param componentId    component ID
   * @return               ID of the WorkflowAttachment object
   * @throws DfException
   */
  IDfId addAttachment( String docName, IDfId componentId ) throws DfException;

  /**
   * Removes an attachment from a workflow.
   * @param workflowAttachmentId ID of the attachment to remove
   * @throws DfException
   */
  void removeAttachment( IDfId workflowAttachmentId ) throws DfException;

  /**
   * Gets all the attachments for the workflow object.
   * This method returns a collection of all the attachments for a workflow.
   * @return IDfCollection of attachments
   * @throws DfException
   */
  IDfCollection getAttachments() throws DfException;
  
  /**
   * Gets the attachment object the workflow object.
   * This method returns an attachment object that represents the attachment with the ID 
   * specified by the attachmentId argument.
   * @param attachmentId  The ID of the attachment to get
   * @return              WorkflowAttachment object that represents the attachment with the
   *                      specified attachment_id field value
   * @throws DfException
   */
  IDfWorkflowAttachment getAttachment( IDfId attachmentId ) throws DfException;

  /**
   * Sets the skill level of a workflow package of a workflow.
   * This method sets the skill level during execution. The skill_level argument must be greater 
   * than 0 and less than or equal to the value of the MAX_SKILL_LEVEL key in the dfc.properties 
   * file.
   * @param packageName name of the package
   * @param skillLevel  skill level to set
   * @throws DfException
   */
  void setPackageSkillLevel(String packageName, int skillLevel) throws DfException;

  /**
   * Gets the skill level of a workflow package of a workflow.
   * This method returns the skill level of a workflow package specified by the name of the package.
   * @param packageName name of the package
   * @return int The skill level of the package specified by the package_name argument in the 
   *             specified workflow.
   * @throws DfException
   */
  int getPackageSkillLevel(String packageName) throws DfException;
  
  /**
   * Gets the parent workflow associated with this workflow.
   * @return parent workflow id
   * @throws DfException
   */
  IDfId getParentId() throws DfException;

  /**
   * Sets the parent workflow associated with this workflow.
   * @param parentId   parent workflow id
   * @throws DfException
   */
  void setParentId( IDfId parentId ) throws DfException;

  /**
   * Gets the name of the initiator activity in the parent workflow.
   * @return name of the initiator activity
   * @throws DfException
   */
  String getParentActName() throws DfException;

  /**
   * Sets the name of the initiator activity in the parent workflow.
   * @param name  name of the parent activity
   * @throws DfException
   */
  void setParentActName( String name ) throws DfException;

  /**
   * Gets the sequence number of the initiator activity in the parent workflow.
   * @return initiator activity sequence number
   * @throws DfException
   */
  int getParentActSeqno() throws DfException;

  /**
   * Sets the sequence number of the initiator activity in the parent workflow.
   * @param seqNo  sequence number
   * @throws DfException
   */
  void setParentActSeqno( int seqNo ) throws DfException;

  /**
   * Gets the name of the activity in the subworkflow that initiated this workflow.
   * As a default, the activity in the subworkflow is the root activity. 
   * The user must set the parent_id, parent_act_name, and parent_act_seqno within 
   * the activity at that same time.
   * @return name of the activity
   * @throws DfException
   */
  String getInitiateAct() throws DfException;
  
  /**
   * Sets the name of the activity in the subworkflow that initiated this workflow.
   * As a default, the activity in the subworkflow is the root activity. 
   * The user must set the parent_id, parent_act_name, and parent_act_seqno within the 
   * activity at that same time.
   * @param actName initiate activity name
   * @throws DfException
   */
  void setInitiateAct( String actName ) throws DfException;
  
  /**
   * Copies and appends a package to a performer activity in a running subworkflow. It is attached 
   * to the initiate_act specified in the workflow object. 
   * The workflow can be either running or dormant, and the object must be a locked workflow object. 
   * If the package name is currently in use by the subworkflow, the system increments the name 
   * (for example, main - main1) when the task is assigned to you. 
   * Subclass the task if you want your own package in the workflow by making sure the 
   * copy_package_on_subtask property of the activity in the subworkflow to true (T). 
   * If you want your own package in the workflow without a task subclass, 
   * make sure the copy_package_on_default property of the activity in the subworkflow is true. 
   * Both the copy_package_on_subtask and copy_package_on_default properties of the activity in 
   * the subworkflow should be F for performers to share a package instance that is passed to them.
   * @param pkg_name  package name
   * @param pkg_type  package type
   * @param obj_list  list of DfId(s)
   * @throws DfException
   */
  void addPackageToInitiateAct( String pkg_name, String pkg_type, IDfList obj_list ) throws DfException;
  
  /**
   * Adds a package to a performer activity in a running subworkflow. 
   * It is attached directly to the initiate_act specified in the workflow object. 
   * The workflow can be either running or dormant, and the object must be a locked workflow object. 
   * If the package name is currently in use by the subworkflow, the system increments the name 
   * (for example, main - main1) when the task is assigned to you. Subclass the task if you want 
   * your own package in the workflow by making sure the copy_package_on_subtask property of 
   * the activity in the subworkflow to true (T). 
   * If you want your own package in the workflow without a task subclass, 
   * make sure the copy_package_on_default property of the activity in the subworkflow is true. 
   * Both the copy_package_on_subtask and copy_package_on_default properties of the activity in 
   * the subworkflow should be F for performers to share a package instance that is passed to them.
   * @param pkg_name       package name
   * @param pkg_type       package type
   * @param obj_list       list of DfId(s)
   * @param pkg_subject    a description
   * @param pkg_req        true if required
   * @param pkg_bdel_org   additional options:
   *  0 - append the package if the subworkflow is running or dormant;<br>
   *      fail if the subworkflow is finished, halted, or terminated.<br>
   *  1 - run a running subworkflow if the activity is finished;<br>
   *      fail if the subworkflow is dormant, finished, halted, or terminated.<br>
   *  2 - run a finished subworkflow if the activity is finished;<br>
   *      fail if the subworkflow is dormant, running, halted, or terminated.
   * @throws DfException
   */
  void addPackageToInitiateAct( String pkg_name, String pkg_type, IDfList obj_list, String pkg_subject, boolean pkg_req, int pkg_bdel_org ) throws DfException;
  
  /**
   * Gets the correlation identifier of the workflow that is used with external systems.
   * @return the correlation identifier of the workflow
   * @throws DfException
   */
  String getCorrelationIdentifier() throws DfException;
}
