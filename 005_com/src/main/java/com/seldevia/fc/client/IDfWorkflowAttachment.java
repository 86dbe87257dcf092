package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Class represents an attachment of a workflow. 
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfWorkflowAttachment extends IDfPersistentObject {
  /**
   * Returns the ID of the workflow to which the attachment is attached.
   * @return the workflow ID of this attachment
   * @throws DfException
   */
  IDfId getWorkflowId() throws DfException;
  /**
   * Gets the attachment ID from this attachment object.
   * @return the attachment ID of this attachment
   * @throws DfException
   */
  IDfId getComponentId() throws DfException;  
  /**
   * Gets the attachment name from this attachment object.
   * @return the attachment name of this attachment
   * @throws DfException
   */
  String getComponentName() throws DfException;  
  /**
   * Gets the component type from this attachment object.
   * @return the component type of this attachment
   * @throws DfException
   */
  String getComponentType() throws DfException;  
  /**
   * Gets the creator name from this attachment object.
   * @return the creator name of this attachment
   * @throws DfException
   */
  String getCreatorName() throws DfException;
  /**
   * Gets the created date of this attachment.
   * @return the created date of this attachment.
   * @throws DfException
   */
  IDfTime getCreationDate() throws DfException;
}
