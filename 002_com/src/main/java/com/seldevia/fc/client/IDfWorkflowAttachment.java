package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

/**
 * <b>This class is used to manipulate process automation attachments.</b><br>
 * An attachment is an extra document of interest to everyone who takes part
 * in or manages an instance of the process to which it is attached.
 * 
 */
public interface IDfWorkflowAttachment extends IDfPersistentObject {

  /**
   * This is the workflow the attachment belongs to. getComponentId gives the attached object
   * itself.
   */
  public IDfId getWorkflowId() throws DfException;

  public IDfId getComponentId() throws DfException;

  public String getComponentName() throws DfException;

  public String getComponentType() throws DfException;

  public String getCreatorName() throws DfException;

  public IDfTime getCreationDate() throws DfException;

}
