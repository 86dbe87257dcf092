/*
 * Internal operations on persistent objects, combining the typed-object internals with the public
 * persistent-object type. They cover full-text export for indexing, attaching and detaching
 * aspects by name, listing aspects, and a destroy variant that takes a flag and an argument array.
 */
package com.seldevia.fc.client.internal;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportResult;
import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

public abstract interface IPersistentObjectInternal extends ITypedObjectInternal, IDfPersistentObject {

  /**
   * Takes an export location, full-text options, a file store map and a batch operation manager,
   * and returns an export result.
   */
  public abstract IDfFtExportResult exportForFtIndexing(String exportLocation, IDfFtOptions options, IDfFtFileStoreMap fileStoreMap, IDfFtBatchOpManager batchOpManager)
    throws DfException;

  public abstract IDfPersistentObject attachAspect(String aspectName)
    throws DfException;

  public abstract IDfPersistentObject detachAspect(String aspectName)
    throws DfException;

  public abstract IDfList getAspects()
    throws DfException;

  public abstract void destroyInternal(boolean flag, Object[] arguments)
    throws DfException;
}
