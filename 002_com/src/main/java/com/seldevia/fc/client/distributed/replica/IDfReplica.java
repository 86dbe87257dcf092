/*
 * Declares the public replica contract on top of IDfPersistentObject: one method resolves the
 * replica to a persistent object and another refreshes it, both controlled by caller flags and
 * both able to throw DfException.
 */
package com.seldevia.fc.client.distributed.replica;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfReplica extends IDfPersistentObject
{
   public IDfPersistentObject dereferenceReplica(boolean withData)
      throws DfException;

   public void refreshReplica(boolean noRefresh, boolean cascading, boolean fullCopy)
      throws DfException;
}
