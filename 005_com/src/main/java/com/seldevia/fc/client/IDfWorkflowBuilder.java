package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * The IDfWorkflowBuilder class is a transient class that provides the interface used in building 
 * the workflow that runs a process.
 * <p>
 * Do not confuse IDfWorkflowBuilder with IDfWorkflow. Workflows are objects stored in the 
 * repository; they include methods for manipulating the runtime progress of workflows. 
 * The builder class only creates workflow objects and returns their id.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfWorkflowBuilder {
  /** 
   * Startup status constant: initial state */
  public static final int DF_WB_CAN_START              = 0;
  /** 
   * Startup status constant: process {0} is not installed to repository */
  public static final int DF_WB_UNINSTALLED_PROCESS    = 1;
  /** 
   * Startup status constant: client session does not have relate permission on process {0} */
  public static final int DF_WB_NO_RELATE_PERMISSION   = 2;
  /** 
   * Startup status constant: client session does not have 
   *                          execute permission on process {0} */
  public static final int DF_WB_NO_EXECUTE_PERMISSION  = 3;

  /**
   * Gets IDs of all root activities for the process.
   * @return list of IDs
   * @throws DfException
   */
  IDfList getStartActivityIds() throws DfException;
  
  /**
   * Gets names of all root activities for the process.
   * @return list of names
   * @throws DfException
   */
  IDfList getStartActivityNames() throws DfException;
  
  /**
   * Gets the status information of the process being initialized.
   * @return The operation status
   *           0 DF_WB_CAN_START<br>
   *           1 DF_WB_UNINSTALLED_PROCESS<br>
   *           2 DF_WB_NO_RELATE_PERMISSION<br>
   *           3 DF_WB_NO_EXECUTE_PERMISSION<br>
   * @throws DfException
   */
  int getStartStatus() throws DfException;
  
  /**
   * Adds a package to the builder. Specifies users who will be allowed to start a workflow 
   * for the rootActivityName.
   * @param rootActivityName  the workflow's root activity
   * @param pkgName           the package name
   * @param pkgType           the type of this package 
   * @param workOption        a workflow action (such as a promote or demote) that executes this 
   *                          object port
   * @param subject           a dm_workitem object's r_component_label property value
   * @param isRequired        T(rue) if the package is required for processing, F(alse) if not.
   * @param collObjList       collection of dm_sysobject IDs.
   * @return ID of the workflow package container that was created to hold the package.
   * @throws DfException
   */
  IDfId addPackage( String rootActivityName, String pkgName, String pkgType, String workOption, String subject, boolean isRequired, IDfList collObjList) throws DfException;
  
  /**
   * Removes a package from the builder.
   * @param rootActivityName  the start activity name
   * @param packageName       the package to be removed
   * @param workOpt           workflow option
   * @throws DfException
   */
  void removePackage( String rootActivityName, String packageName, String workOpt ) throws DfException;
  
  /**
   * Schedules a workflow instance to start immediately.
   * @return the id of 'Created' workflow
   * @throws DfException
   */
  IDfId startWorkflow() throws DfException;
  
  /**
   * Checks whether the process being initialized can be run.
   * @return TRUE if the process can be run, FALSE otherwise
   * @throws DfException
   */
  boolean isRunnable() throws DfException;
  
  /**
   * Gets the process.
   * @see IDfProcess
   * @return IDfProcess instance
   * @throws DfException
   */
  IDfProcess getProcess() throws DfException;
  
  /**
   * Gets the workflow.
   * @see IDfWorkflow
   * @return IDfWorkflow instance
   * @throws DfException
   */
  IDfWorkflow getWorkflow() throws DfException;

  /**
   * Gets the ID of the 'Created' workflow.
   * @see IDfId
   * @return ID of the 'Created' workflow
   * @throws DfException
   */
  IDfId initWorkflow() throws DfException;
  
  /**
   * Schedules a workflow instance to start immediately.
   * @return ID of the started workflow
   * @throws DfException
   */
  IDfId runWorkflow() throws DfException;

  /**
   * Gets the ID of the alias set of the workflow.
   * @return ID of the alias set
   * @throws DfException
   */
  IDfId getWorkflowAliasSetId() throws DfException;
}
