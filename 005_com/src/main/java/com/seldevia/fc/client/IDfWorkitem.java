package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * A workitem in a runtime workflow.
 * <pre>
 * There are several methods useful for procedure authors, including the following:
 * getSkillLevel
 * getTargetTaskId
 * isManualExecution
 * getLaunchTimeout
 * </pre> 
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfWorkitem extends IDfPersistentObject {
  /**
   * Workitem state constant: unknown */
  public static final int DF_WI_STATE_UNKNOWN           = -1;
  /**
   * Workitem state constant: dormant */
  public static final int DF_WI_STATE_DORMANT           =  0;
  /**
   * Workitem state constant: acquired */
  public static final int DF_WI_STATE_ACQUIRED          =  1;
  /**
   * Workitem state constant: finished */
  public static final int DF_WI_STATE_FINISHED          =  2;
  /**
   * Workitem state constant: paused */
  public static final int DF_WI_STATE_PAUSED            =  3;
  /**
   * Workitem state constant: dhalted */
  public static final int DF_WI_STATE_DHALTED           =  4;
  /**
   * Workitem state constant: ahalted */
  public static final int DF_WI_STATE_AHALTED           =  5;
  /**
   * Workitem state constant: phalted */
  public static final int DF_WI_STATE_PHALTED           =  6;
  /**
   * Workitem state constant: faulted */
  public static final int DF_WI_STATE_FAULTED           =  7;

  /**
   * Gets the next activities in this workflow.
   * @return IDfList of activity names
   * @throws DfException
   */
  IDfList getNextActivityNames() throws DfException;

  /**
   * Gets the previous activities in this workflow.
   * @return IDfList of activity names
   * @throws DfException
   */
  IDfList getPreviousActivityNames() throws DfException;

  /**
   * Returns a workitem's packages collection.
   * @param performerName the package's owner
   * @return IDfCollection
   * @throws DfException
   */
  IDfCollection getPackages( String performerName ) throws DfException;

  /**
   * Adds a package to a running workflow.
   * @param pkgName       name of the package to add
   * @param pkgPort       port name of the package to add
   * @param objIdList     IDfList of object ids to add as package content 
   * @return the workflow ID, that is the package owner
   * @throws DfException
   */
  IDfId addPackage( String pkgName, String pkgPort, IDfList objIdList ) throws DfException;
  
  /**
   * Adds a package to a running workflow.
   * @param pkgName       name of the package to add
   * @param pkgPort       port name of the package to add
   * @param objIdList     IDfList of object ids to add as package content
   * @param mode          mode values are as follows:
   *                      0 = Add package in a dormant or running workflow and fail if the workflow is finished, halted, or terminated.
   *                      1 = Add package in a running workflow if the activity is finished and fail if the workflow is dormant, finished, halted, or terminated.
   *                      2 = Add package in a finished workflow if the activity is finished and fail if the workflow is dormant, running, halted, or terminated. 
   * @return the workflow ID, that is the package owner
   * @throws DfException
   */
  IDfId addPackageEx( String pkgName, String pkgPort, IDfList objIdList, int mode ) throws DfException;

  /**
   * Adds a package to a running workflow.
   * @param pkgName       name of the package to add
   * @param pkgPort       port name of the package to add
   * @param objIdList     IDfList of object ids to add as package content 
   * @param attachIdList  IDfList of object ids to add as attachment content
   * @return the workflow ID, that is the package owner
   * @throws DfException
   */
  IDfId addPackage( String pkgName, String pkgPort, IDfList objIdList, IDfList attachIdList ) throws DfException;
  
  /**
   * Adds a package to a running workflow.
   * @param pkgName       name of the package to add
   * @param pkgPort       port name of the package to add
   * @param objIdList     IDfList of object ids to add as package content
   * @param attachIdList  IDfList of object ids to add as attachment content              
   * @param mode          mode values are as follows:
   *                      0 = Add package in a dormant or running workflow and fail if the workflow is finished, halted, or terminated.
   *                      1 = Add package in a running workflow if the activity is finished and fail if the workflow is dormant, finished, halted, or terminated.
   *                      2 = Add package in a finished workflow if the activity is finished and fail if the workflow is dormant, running, halted, or terminated.
   * @return the workflow ID, that is the package owner
   * @throws DfException
   */
  IDfId addPackageEx( String pkgName, String pkgPort, IDfList objIdList, IDfList attachIdList, int mode ) throws DfException;
  
  /**
   * Extracts an IDfWorflowPackage package object from the current workflow.
   * @param packId ID of the package you are looking for
   * @return an instance of IDfPackage
   * @throws DfException
   */
  IDfPackage getPackage( IDfId packId ) throws DfException;
  
  /**
   * Removes a package from a workflow.  
   * @param pkgName name of the package that is being removed
   * @throws DfException
   */
  void removePackage( String pkgName ) throws DfException;
  
  /**
   * Acquires a work item. In a user's inbox, the task to be acquired from is chosen by 
   * selecting the checkbox next to the task and then clicking the Tasks button and selecting 
   * Acquire. If the workitem is being acquired from a task management inbox, the 
   * procedure-defined url is displayed.
   * @throws DfException
   */
  void acquire() throws DfException;

  /**
   * Saves changes to the packages in a work item and acquires it. 
   * This method does not save changes to the requireComplete flag. If the value of this flag 
   * is changed after the work item has been acquired and the user wants to commit the change,
   * the user must use saveAsync.
   * <pre>
   * In a user's inbox, the task to be repeated is chosen by selecting the checkbox next to 
   * the task and then clicking the Tasks button and selecting Repeat. Checking a checkbox in
   * the Performer column selects all optional packages for the work item.
   * repeat saves changes to the packages and acquires the task. To complete the task, do the 
   * following:
   * 1. Open the work item to modify its packages.
   * 2. Select the required and/or optional packages.
   * 3. Change the requireComplete flag and other metadata, as appropriate.
   * 4. Click the Tasks button and select Complete and Next.
   * Alternatively, to complete the task at a later time, do the following:
   * 1. Open the work item to modify it and acquire the task.
   * 2. Change the requireComplete flag and other metadata, as appropriate.
   * 3. Save the workitem.
   * 4. Click the Tasks button and select Complete.
   * </pre>
   * @param packageName package name
   * @throws DfException
   */
  void repeat( IDfList packageName ) throws DfException;

  /**
   * Saves changes to a work item.
   * @param returnValue list of output values
   * @throws DfException
   */
  void setOutput( IDfList returnValue ) throws DfException;
  
  /**
   * Delegates a queued workitem.
   * @param performerName name of the performer the workitem is delegated to
   * @throws DfException
   */
  void delegateTask( String performerName ) throws DfException;

  /**
   * Gets current activity.
   * @return current activity
   * @throws DfException
   */
  IDfActivity getActivity() throws DfException;
  
  /**
   * Checks whether this work item can be delegated.
   * @return TRUE if it can be delegated, FALSE otherwise
   * @throws DfException
   */
  boolean isDelegatable() throws DfException;
  
  /**
   * Checks whether this work item can be repeated.
   * @return TRUE if it can be repeated, FALSE otherwise
   * @throws DfException
   */
  boolean isRepeatable() throws DfException;
  
  /**
   * Pauses a work item. This means when the work item is completed, the procedure is paused.
   * @throws DfException
   */
  void pause() throws DfException;

  /**
   * Resumes a paused workflow.
   * @throws DfException
   */
  void resume() throws DfException;

  /**
   * Completes a work item.  
   * <pre>
   * In the inbox, the checkbox next to the task must be selected, and then the Completed and 
   * Next or Complete operation must be selected from the Tasks button.
   * </pre>
   * @throws DfException
   */
  void complete() throws DfException;
  
  /**
   * Completes a work item.
   * <pre>
   * In the inbox, the checkbox next to the task must be selected, and then the Completed and 
   * Next or Complete operation must be selected from the Tasks button.
   * </pre>
   * @param nReturnValue return value indicating result
   * @param oErrMessage error string
   * @param oExecResultId DfID of the dm_wf_execution_results id object
   * @param mode method execution mode
   * @param userCost workitem cost
   * @throws DfException
   */
  void completeEx2( int nReturnValue, String oErrMessage, IDfId oExecResultId, int mode, double userCost) throws DfException;

  /**
   * Gets DfID of the attached workflow.
   * @return The IDfId value of the workflow ID
   * @throws DfException
   */
  IDfId getWorkflowId() throws DfException;

  /**
   * Gets the index number assigned to the activity.
   * @return The activity sequence number
   * @throws DfException
   */
  int getActSeqno() throws DfException;

  /**
   * Gets the performer assigned to the work item.
   * @return the performer assigned to the workitem
   * @throws DfException
   */
  String getPerformerName() throws DfException;
  
  /**
   * Gets the date when the work item was created.
   * @return the creation date of the workitem
   * @throws DfException
   */
  IDfTime getCreationDate() throws DfException;
  
  /**
   * Gets the due date of the work item.
   * @return The pending work item due date
   * @throws DfException
   */
  IDfTime getDueDate() throws DfException;

  /**
   * Gets the priority of the workitem.
   * @return The work item priority
   * @throws DfException
   */
  int getPriority() throws DfException;

  /**
   * Gets ID of the method object the autoInvoker should call when the workitem enters the dormant 
   * state.
   * @return The auto method ID
   * @throws DfException
   */
  IDfId getAutoMethodId() throws DfException;

  /**
   * Gets return value of the method that was invoked when the work item entered the dormant state.
   * @return The method return value
   * @throws DfException
   */
  int getReturnValue() throws DfException;

  /**
   * Gets ID of the dm_wf_execution_results object created when the autoInvoker called the method 
   * identified by auto_method_id.
   * @return ID of the dm_wf_execution_results object
   * @throws DfException
   */
  IDfId getExecResultId() throws DfException;

  /**
   * Determines whether the session required to complete the work item is launched correctly. 
   * A value of TRUE indicates a problem.
   * @return TRUE if the session is not launched correctly., FALSE otherwise
   * @throws DfException
   */
  boolean isExecLaunch() throws DfException;

  /**
   * Determines whether the method defined by auto_method_id timed out while the work item was in 
   * the dormant state.
   * @return TRUE if the method timed out, FALSE otherwise
   * @throws DfException
   */
  boolean isExecTimeOut() throws DfException;

  /**
   * Gets any error message associated the execution of the method identified by auto_method_id.
   * @return error message
   * @throws DfException
   */
  String getExecOsError() throws DfException;

  /**
   * Gets value of the idx-th repeating element of the output_port property.
   * @param nIndex index to extract
   * @return port name
   * @throws DfException
   */
  String getOutputPort( int nIndex ) throws DfException;
  
  /**
   * Gets the number of values in the output_port property.
   * @return size of the property
   * @throws DfException
   */
  int getOutputPortCount() throws DfException;

  /**
   * Gets value of the idx-th repeating element of the r_extended_performer property.
   * @param nIndex index to extract
   * @return extended performer
   * @throws DfException
   */
  String getExtendedPerformer( int nIndex ) throws DfException;
  
  /**
   * Gets the number of values in the r_extended_performer property.
   * @return size of the property
   * @throws DfException
   */
  int getExtendedPerformerCount() throws DfException;

  /**
   * Gets value of the runtimeState property of current workitem.
   * @return runtime state
   * @throws DfException
   */
  int getRuntimeState() throws DfException;
  
  /**
   * Gets the ID of the queue item associated with the work item. 
   * This attribute is set only for work items in the assigned or paused state.
   * @return queue item ID
   * @throws DfException
   */
  IDfId getQueueItemId() throws DfException;
  
  /**
   * Gets the activity definition ID of current workitem.
   * @return activity definition ID
   * @throws DfException
   */
  IDfId getActDefId() throws DfException;


  /**
   * Determines whether a sign-off is required to finish the task.
   * @return TRUE if it's required, FALSE otherwise
   * @throws DfException
   */
  boolean isSignOffRequired() throws DfException;

  /**
   * Checks if the completion of the workitem triggers future transitions. 
   * A return value of TRUE indicates that future transitions are not determined automatically.
   * @return TRUE if so, FALSE otherwise
   * @throws DfException
   */
  boolean isManualTransition() throws DfException;

  /**
   * Gets the name of the activity that the work item was forwarded from.
   * It is only set when the work item is received from a reject in the next activity.
   * @return name of the activity
   * @throws DfException
   */
  IDfList getRejectActivities() throws DfException;

  /**
   * Gets acceptable forward activities when the workitem is manual transition.
   * @return IDfList of activity names
   * @throws DfException
   */
  IDfList getForwardActivities() throws DfException;

  /**
   * Identifies the next activity to which the packages should be sent.
   * @param actNames next activity to which the packages should be sent
   * @throws DfException
   */
  void setOutputByActivities( IDfList actNames ) throws DfException;

  /**
   * Gets the packages that are required by the work item activity but are not in the workflow.
   * @return collection of package names
   * @throws DfException
   */
  IDfCollection getMissingOutputPackages() throws DfException;
  
  /**
   * Completes a work item.
   * <pre>
   * In the inbox, the checkbox next to the task must be selected, and then the Completed and 
   * Next or Complete operation must be selected from the Tasks button.
   * </pre>
   * @param nReturnValue return value indicating result
   * @param oErrMessage error string
   * @param oExecResultId DfID of the dm_wf_execution_results id object
   * @throws DfException
   */
  void completeEx( int nReturnValue, String oErrMessage, IDfId oExecResultId ) throws DfException;

  /**
   * Determines whether the auto_method_id is set and completion of the method is set to manual.
   * @return TRUE if yes, FALSE otherwise
   * @throws DfException
   */
  boolean isManualExecution() throws DfException;

  /**
   * Gets the number of minutes the autoInvoker process waits since execution of the method 
   * identified by auto_method_id for the work item to become dormant.
   * @return time since execution of the method
   * @throws DfException
   */
  IDfTime getLaunchTimeout() throws DfException;
  
  /**
   * Executes the SET_PERFORMERS administration method to specify performers for the workflow 
   * activity specified by actName. Specify the performers in the format performer#activity_
   * alias#perform_order. perform_order is a positive integer and indicates the execution order 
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
   * @param actName name of the activity to target
   * @param params parameters to the administrative method 
   * @throws DfException
  */
  void setPerformers( String actName, IDfList params) throws DfException;

  /**
   * Sets the priority attribute of the indicated work item. Because the priority determines the 
   * relative placement in the inbox, users monitoring their inboxes do not see the desired 
   * results until they refresh the screen.
   * @param value [0,10] inclusive
   * @throws DfException
   */
  void setPriority(int value) throws DfException;
  
  /**
   * Attaches a document to a work item. The component ID identifies the component to attach and 
   * must be valid. The workflow that contains the workitem cannot be in an aborted state.
   * @param docName        document name
   * @param docId          document ID
   * @return a new attachment
   * @throws DfException
   */
  IDfId addAttachment( String docName, IDfId docId ) throws DfException;

  /**
   * Removes an attachment from a work item (or all its attachments).
   * @param attachId attachment ID
   * @throws DfException
   */
  void removeAttachment( IDfId attachId ) throws DfException;

  /**
   * Gets attachment collection for the current workitem.
   * @return collection of IDfWorkflowAttachment
   * @throws DfException
   */
  IDfCollection getAttachments() throws DfException;
  
  /**
   * Gets attachment object for the current workitem given its ID.
   * @param attachId attachment ID
   * @return The workflow attachment
   * @throws DfException
   */
  IDfWorkflowAttachment getAttachment( IDfId attachId ) throws DfException;
  
  /**
   * Gets packages for the current workitem given its owner.
   * @param owner Map 'owner' attribute to search for
   * @return packages
   * @throws DfException
   */
  IDfCollection getAllPackages( String owner ) throws DfException;

  /**
   * Gets the cost in minutes of completing the work item.
   * @return minutes to complete
   * @throws DfException
   */
  double getUserCost() throws DfException;

  /**
   * Gets the absolute time in minutes it takes to complete a work item.
   * @return time
   * @throws DfException
   */
  int getUserTime() throws DfException;
  
  /**
   * Queues a work item to a queue containers specified for the activity in the process 
   * definition. Procedure developers must use this method rather than the QUEUE administration 
   * method. The workitem object must be locked before invoking this method; because the method 
   * also destroys the object, there is no reason for it to be checked back in after queueing.
   * @param user_id      the user
   * @param queue_id     the queue
   * @param scope        the scope
   * @param break_parent whether to break from the parent
   * @param q_time       the queue time
   * @param comment      a comment
   * @return ID of the queued item
   * @throws DfException
   */
  IDfId queue( String user_id, String queue_id, int scope, boolean break_parent, IDfTime q_time, String comment) throws DfException;

  /**
   * Sets the skill level label of a package of a work item.
   * @param packageName    the package name
   * @param skill_level    the skill level. The skill level must be greater than 0 and cannot 
   *                       exceed the value of the MAX_SKILL_LEVEL key in the dfc.properties file.
   * @throws DfException
   */
  void setPackageSkillLevel( String packageName, int skill_level ) throws DfException; 
  
  /**
   * Retrieves the label of the skill level label of a package of a work item.
   * @return the current skill level of the work item
   * @throws DfException
   */
  int getSkillLevel() throws DfException;
  
  /**
   * Retrieves the id of the task corresponding to this workitem on the TM server.
   * @return task id
   * @throws DfException
   */
  IDfId getTargetTaskId() throws DfException;

  /**
   * Retrieves the number of times the exec activity has been retried.
   * @return the retry count
   * @throws DfException
   */
  int getExecRetriedCount() throws DfException;
}
