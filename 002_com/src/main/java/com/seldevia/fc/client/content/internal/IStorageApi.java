/*
 * Central API for building content store values and acting on stores. Factory methods build
 * storage info for each storage kind (store accessor, push, CA, turbo, parked, external), along
 * with related ids and store results. newContentStorer opens a staged storer whose steps run in a
 * fixed order: initialize, then storeData, then storeOther, then registerStoredContent or
 * getResult. The remaining methods look up a store by id and return its name, report whether
 * deduping is on, open a stream on content, or delete content, all by handle.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.content.impl.ContentInputStream;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public abstract interface IStorageApi
{
  /**
   * Builds info from the handles of the data and other parts, their sizes and the data hash, and
   * records whether data tickets are used.
   */
  public abstract IContentStorageInfo newStoreAccessorStorageInfo(String contentHandle, String otherContentHandle, long size, long otherSize, String dataHash, boolean isUsingDataTickets);

  /**
   * Push info names the data and other parts by int tickets rather than handles.
   */
  public abstract IContentStorageInfo newPushStorageInfo(int dataTicket, int otherTicket, long size, long otherSize, String encodedContentAttrs, String dataHash);

  /**
   * Same inputs as push info, plus a content address.
   */
  public abstract IContentStorageInfo newCAStorageInfo(int dataTicket, int otherTicket, long size, long otherSize, String encodedContentAttrs, String dataHash, String contentAddress);

  public abstract IContentStorageInfo newTurboStoreageInfo(long size, String dataHash, String turboContents);

  /**
   * Builds parked info from an explicit server type, config name and token for each part.
   */
  public abstract IContentStorageInfo newParkedStorageInfo(long size, long otherSize, String dataHash, AcsServerType serverType, String serverConfigName, String contentToken, String otherToken);

  /**
   * Takes the parked details from a mover's ParkedResult instead.
   */
  public abstract IContentStorageInfo newParkedStorageInfo(long size, long otherSize, IContentMover.ParkedResult parkedResult);

  public abstract IContentStorageInfo newExternalStorageInfo(String contentHandle);

  public abstract IContentDataRelatedIds newContentDataRelatedIds(IDfId contentObjectId, IDfId formatId, IDfId storeId, int partition);

  /**
   * Same as the overload above, and also records the content hash.
   */
  public abstract IContentDataRelatedIds newContentDataRelatedIds(IDfId contentObjectId, IDfId formatId, IDfId storeId, int partition, String contentHash);

  public abstract IContentStoreResult newRepositoryResult(IContentDataRelatedIds relatedIds, IContentStorageInfo storageInfo);

  public abstract IContentStorer newContentStorer(IDfSession session, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData, boolean localContent)
    throws DfException;

  /**
   * Differs from the overload above only in taking a local path instead of a local-content flag.
   */
  public abstract IContentStorer newContentStorer(IDfSession session, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData, String localPath)
    throws DfException;

  public abstract IParkedContentInfo newParkedContentInfo(AcsServerType serverType, String serverConfigName, String contentLocation, String resourceForkLocation);

  public abstract String getStoreName(IDfSession session, IDfId storeId)
    throws DfException;

  public abstract boolean isDedupingEnabled(IDfSession session, IDfId storeId)
    throws DfException;

  /**
   * The offset sets where reading starts; the overload without it starts from the beginning.
   */
  public abstract ContentInputStream getStream(IDfSession session, IDfId storeId, String contentHandle, long offset)
    throws DfException;

  public abstract ContentInputStream getStream(IDfSession session, IDfId storeId, String contentHandle)
    throws DfException;

  /**
   * Content is chosen by store id and handle, as in getStream.
   */
  public abstract void deleteContent(IDfSession session, IDfId storeId, String contentHandle)
    throws DfException;
}
