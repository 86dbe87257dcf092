package com.seldevia.fc.bpm;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;

import java.io.File;

import org.w3c.dom.Document;

/**
 * Represents the state of the activity just completed. The object is passed to a transition module via
 * the RPC layer to inspect the state of the workflow activity. This is a pre-release interface. It is not 
 * intended for internal usage and may be subject to change.
 */
public interface IDfTransitionState
{
  /**
   * Gets the activity just completed.
   * @return the activity just completed
   * @throws DfException if call fails
   */
  public IDfActivity getActivity()
  throws DfException;
  
  
  /**
   * Gets the current workflow instance.
   * @return the current workflow instance
   * @throws DfException if call fails
   */
  public IDfWorkflow getWorkflow()
  throws DfException;
  
  
  /**
   * Gets the workitem just completed.
   * @return the workitem just completed or NULL if there was not any workitem
   * to be completed for an activity (a package type other than dm_task).
   * @throws DfException if call fails
   */
  public IDfWorkitem getWorkitem()
  throws DfException;


  /**
   * Gets the persistent object for the associated document package component. Only persistent object type 
   * components (e.g. "document", "group") can be successfully returned. The type of the component 
   * must match the required package type and it must be an object type:
   *  <li><code>dmi_package.r_component_id</code> != NULLID - for cabinet, folder and component package types
   *  <li><code>dmi_package.r_component_id</code> == NULLID - for object package type
   * @param packageName the name of the package to retrieve the associated component from
   * @return a persistent object of the associated component that belongs to the requested package
   * @throws DfException if call fails
   */
  public IDfPersistentObject getPackageComponent(String packageName)
  throws DfException;


  /**
   * Gets the primary content file associated with a package. Only object type component can be 
   * successfully returned. If object type packages do not contain any content, the returned file 
   * will be empty.
   * @param packageName the name of the package to retrieve the associated content from
   * @return a primary content file associated with an object package
   * @throws DfException if call fails
   */
  public File getPackageContent(String packageName)
  throws DfException;

  
  /**
   * Gets the package primary content as a DOM document.
   * @param packageName the name of the package to retrieve the associated document from
   * @return the associated document content 
   * @throws DfException if call fails
   */
  public Document getPackageDocument(String packageName)
  throws DfException;


  /**
   * Gets the current activity run-time sequence number.
   * @return the current activity run-time sequence number
   * @throws DfException if call fails
   */
  public int getActivitySequenceNumber()
  throws DfException;

  
}
