package com.seldevia.fc.client.distributed;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 *  Mirror object operations.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfMirror extends IDfSysObject {

  /**
   * Synchronizes this object with its master.
   * @param refreshMetadata whether the metadata is refreshed as well
   */
  public void refreshMirror(boolean refreshMetadata) throws DfException;

  /**
   * Returns master object from associated remote repository.
   * @return master object.
   * @throws DfException
   */
  IDfSysObject dereferenceMirror() throws DfException;
}
