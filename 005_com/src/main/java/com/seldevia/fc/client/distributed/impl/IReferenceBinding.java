package com.seldevia.fc.client.distributed.impl;

import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;

/**
 * Fetches the object a reference is bound to.
 */
public interface IReferenceBinding {

  /**
   * Returns the object this binding resolves to. Failures surface as DfException.
   */
  public IPersistentObject fetch() throws DfException;
}
