package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * <b>This class is used to track an uninitialized process instance.</b><br>
 * A DfWorkflowBuilder represents a process instance that is in the uninitialized state.
 * Use the methods of this interface to manage the uninitialized instance.
 * 
 */
public interface IDfWorkflowBuilder {
  /**
   * getStartStatus returns one of these values. Only DF_WB_CAN_START (0) means the process may
   * start; every other value names the reason it cannot.
   */
  public int DF_WB_CAN_START = 0;

  /**
   * The process has not been installed.
   */
  public int DF_WB_UNINSTALLED_PROCESS = 1;

  /**
   * The caller lacks relate permission.
   */
  public int DF_WB_NO_RELATE_PERMISSION = 2;

  /**
   * The caller lacks execute permission.
   */
  public int DF_WB_NO_EXECUTE_PERMISSION = 3;

  /**
   * Returns the start activity ids of a workflow builder.
   */
  public IDfList getStartActivityIds() throws DfException;

  /**
   * Returns the start activity names of a workflow builder.
   */
  public IDfList getStartActivityNames() throws DfException;

  /**
   * Returns the start status of the process the workflow builder is built on.
   */
  public int getStartStatus() throws DfException;

  /**
   * Adds a package to the workflow.
   */
  public IDfId addPackage(String startActivityName, String packageName,
      String packageType, String packageDescription,
      String attachmentTypeName, boolean canAddFolders,
      IDfList documentIds) throws DfException;

  /**
   * Removes a package from the workflow.
   */
  public void removePackage(String startActivityName,
      String packageName, String componentName) throws DfException;

  /**
   * Starts the process the workflow is built on.
   */
  public IDfId startWorkflow() throws DfException;

  /**
   * Checks if the workflow can be run.
   */
  public boolean isRunnable() throws DfException;

  /**
   * Returns the process for this workflow builder.
   */
  public IDfProcess getProcess() throws DfException;

  /**
   * Returns the non-initialized workflow.
   */
  public IDfWorkflow getWorkflow() throws DfException;

  /**
   * Initializes the process the workflow builder is built on.
   */
  public IDfId initWorkflow() throws DfException;

  /**
   * This function is used to run the process the workflow builder is built on.
   */
  public IDfId runWorkflow() throws DfException;

  /**
   * This function is used to get the workflow alias set id.
   */
  public IDfId getWorkflowAliasSetId() throws DfException;

}
