/*
 * Declares a content storage service contract with no implementation. Factory methods build
 * storage-info records for several storage kinds, and one builds the object, content, store and
 * page id bundle. They are combined into repository results or used to create session-bound
 * storers. Further session calls look up store properties, open content streams and delete content
 * by content id and format.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.content.impl.ContentInputStream;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public abstract interface IStorageApi
{
  /**
   * Identifies the store by a String id and path, unlike the push and CA variants, which take an
   * int store id and ticket.
   */
  public abstract IContentStorageInfo newStoreAccessorStorageInfo(String storageId, String path, long size, long otherSize, String hash, boolean flag);

  public abstract IContentStorageInfo newPushStorageInfo(int storeId, int ticket, long size, long otherSize, String hash, String hashAlgorithm);

  /**
   * Takes the push variant's inputs plus an address string.
   */
  public abstract IContentStorageInfo newCAStorageInfo(int storeId, int ticket, long size, long otherSize, String address, String hash, String hashAlgorithm);

  /**
   * Takes the content itself as a string with its encoding instead of a path or ticket.
   */
  public abstract IContentStorageInfo newTurboStoreageInfo(long size, String content, String encoding);

  public abstract IContentStorageInfo newParkedStorageInfo(long size, long otherSize, String hash, AcsServerType serverType, String serverName, String path, String token);

  /**
   * Takes the parked details as one ParkedResult instead of separate server type, name, path and
   * token.
   */
  public abstract IContentStorageInfo newParkedStorageInfo(long size, long otherSize, IContentMover.ParkedResult parkedResult);

  public abstract IContentStorageInfo newExternalStorageInfo(String token);

  /**
   * The returned ids feed both newRepositoryResult and either newContentStorer overload.
   */
  public abstract IContentDataRelatedIds newContentDataRelatedIds(IDfId objectId, IDfId contentId, IDfId storeId, int page);

  public abstract IContentStoreResult newRepositoryResult(IContentDataRelatedIds relatedIds, IContentStorageInfo storageInfo);

  public abstract IContentStorer newContentStorer(IDfSession session, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData, boolean flag)
    throws DfException;

  /**
   * Differs from the previous overload only by a String option in place of the boolean flag.
   */
  public abstract IContentStorer newContentStorer(IDfSession session, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData, String option)
    throws DfException;

  public abstract IParkedContentInfo newParkedContentInfo(AcsServerType serverType, String serverName, String path, String token);

  public abstract String getStoreName(IDfSession session, IDfId storeId)
    throws DfException;

  public abstract boolean isDedupingEnabled(IDfSession session, IDfId storeId)
    throws DfException;

  public abstract ContentInputStream getStream(IDfSession session, IDfId contentId, String format, long offset)
    throws DfException;

  /**
   * Same as the overload above, but without the long offset argument.
   */
  public abstract ContentInputStream getStream(IDfSession session, IDfId contentId, String format)
    throws DfException;

  public abstract void deleteContent(IDfSession session, IDfId contentId, String format)
    throws DfException;
}
