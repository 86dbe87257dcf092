/*
 * Extends the internal copy operation contract with what copy processing reads: relation and
 * assembly handlers used after population, a destination folder resolved per node, the table of
 * operation objects, and a map from String keys to copy ids.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfCopyOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.copy.PostPopulationAssembly;
import com.seldevia.operations.impl.copy.PostPopulationRelation;

import java.util.Hashtable;
import java.util.Map;

public abstract interface ICopyOperation extends IDfCopyOperationInternal
{
  public abstract PostPopulationRelation getOperationObjectHandler();

  public abstract PostPopulationAssembly getOperationNodeHandler();

  public abstract IDfId getEffectiveDestinationFolderId(IDfOperationNode node);

  public abstract Hashtable getOperationObjects()
    throws DfException;

  /**
   * Keys are Strings and values are IDfId copy ids; reading the map may throw DfException.
   */
  public abstract Map<String, IDfId> getOriginalIdToCopyIdHash()
    throws DfException;
}
