package com.seldevia.fc.client.distributed;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Convenience accessors for the attributes of a reference object.
 */

@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfReference extends IDfPersistentObject {

  /**
   * The default binding label.
   */
  public static final String DEFAULT_BINDING_LABEL = "CURRENT";

  /**
   * Sets the Docbase name of the referenced object.
   *
   * @param refDbName
   */

  public void setReferenceDbName(String refDbName) throws DfException;

  /**
   * Sets the ID of an object that is pointed to by this reference.
   *
   * @param refById
   * @see #setReferenceByName
   */
  public void setReferenceById(IDfId refById) throws DfException;

  /**
   * Sets the name of an object that is pointed to by this reference.
   *
   * @param refByName
   * @see #setReferenceById
   */
  public void setReferenceByName(String refByName) throws DfException;

  /**
   * Sets the binding condition of this reference.
   *
   * @param bindingCondition
   */
  public void setBindingCondition(String bindingCondition) throws DfException;

  /**
   * Sets the binding label of this reference.
   * @param bindingLabel label to set.
   * @throws DfException
   */
  public void setBindingLabel(String bindingLabel) throws DfException;

  /**
   * Sets the interval between refreshes.
   *
   * @param refreshInterval
   */
  public void setRefreshInterval(int refreshInterval) throws DfException;

  /**
   * Sets the local folder link of this reference.
   *
   * @param localFolderLink
   */
  public void setLocalFolderLink(String localFolderLink) throws DfException;

  /**
   * @return the docbase name to which this is bound.
   */
  public String getReferenceDbName() throws DfException;

  /**
   * @return ObjectId of the target object of this binding.
   * @see #getReferenceByName
   */
  public IDfId getReferenceById() throws DfException;

  /**
   * @return the name of the target object in another docbase
   * @see #getReferenceById
   */
  public String getReferenceByName() throws DfException;

  /**
   * @return the binding condition of this reference.
   * @see #setBindingCondition
   */
  public String getBindingCondition() throws DfException;

  /**
   * Returns label associated with this reference.
   * @return label.
   * @throws DfException
   */
  public String getBindingLabel() throws DfException;

  /**
   * @return refresh interval.
   * @see #setRefreshInterval
   */
  public int getRefreshInterval() throws DfException;

  /**
   * @return the local folder link of this reference.
   */
  public String getLocalFolderLink() throws DfException;

  /**
   * @return the objectId of the mirror object bound to this reference.
   */
  public IDfId getMirrorObjectId() throws DfException;

  /**
   * @return the user that created this reference.
   */
  public String getRefCreator() throws DfException;

  /**
   * @return the ObjectId of the referenced object.
   */
  public IDfId getRefObjectId() throws DfException;

  /**
   * @return the version id of the referenced object.
   */
  public IDfId getRefVersionId() throws DfException;

  /**
   * @return the replica source id.
   */
  public IDfId getReplicaSourceId() throws DfException;

  /**
   * @return the replica master id.
   */
  public IDfId getReplicaMasterId() throws DfException;

  /**
   * @return the replica job id.
   */
  public IDfId getReplicaJobId() throws DfException;

  /**
   * @return the reference info.
   */
  public String getReferenceInfo() throws DfException;

  /**
   * @return the global version stamp.
   */
  public int getGlobalVStamp() throws DfException;

  /**
   * @return acl_name of partner object.
   */
  public String getRefAclName() throws DfException;

  /**
   * @return acl_domain of partner object.
   */
  public String getRefAclDomain() throws DfException;

  /**
   * @return the ACL version stamp of the partner object.
   */
  public int getRefAclVStamp() throws DfException;

  /**
   * @return the refresh status.
   */
  public String getRefreshStatus() throws DfException;

  /**
   * @return date since last time this object was refreshed.
   */
  public IDfTime getLastRefresh() throws DfException;

  /**
   * @return date when next refresh should happen.
   */
  public IDfTime getNextRefresh() throws DfException;

  /**
   * @return the null reference flag.
   * @throws DfException
   */
  public int getNullRefFlag() throws DfException;

  /**
   * @return true if external rep is true
   */
  public boolean getExternalRep() throws DfException;

   /**
   * @return number of usages of the reference
    * @throws DfException
    */
  public int getUsageCount() throws DfException;
}
