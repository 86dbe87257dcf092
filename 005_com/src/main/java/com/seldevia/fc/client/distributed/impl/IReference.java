package com.seldevia.fc.client.distributed.impl;

import com.seldevia.fc.client.distributed.IDfReference;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;

/**
 * Internal operations on a reference object.
 */
public interface IReference extends IDfReference, IPersistentObject {

  /**
   * Returns remote master object.
   * @param reResolve whether the reference is resolved again.
   */
  public IPersistentObject dereferenceMirror(boolean reResolve) throws DfException;


  /**
   * Refreshes this reference.
   * @param tryToHardify whether to try to hardify the content of the master
   */
  public void refreshReference(boolean tryToHardify) throws DfException;

  /**
   * Sets usage counter to the argument value.
   * @param usageCount
   * @throws DfException
   */
  public void setUsageCount(int usageCount) throws DfException;

  /**
   * Sets reference info.
   * @param referenceInfo to set.
   * @throws DfException
   */
  public void setReferenceInfo(String referenceInfo) throws DfException;

  /**
   * Tells if the reference is federated
   * @return true if federated
   * @throws DfException
   */
  public boolean isFederated() throws DfException;

}
