package com.seldevia.fc.client.distributed;

import com.seldevia.fc.client.IDfQueueItem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 *  Copy of a queue item from a remote repository.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfQueueItemCopy extends IDfQueueItem {

  /**
   * Refreshes this queue item copy.
   * @param refreshMetadata whether the metadata is refreshed as well
   * @throws DfException
   */
  public void refreshQueueItem(boolean refreshMetadata) throws DfException;

  /**
   * Dereferences the original queue item.
   *
   * @return the original queue item.
   */
  IDfQueueItem dereferenceQueueItem() throws DfException;

}
