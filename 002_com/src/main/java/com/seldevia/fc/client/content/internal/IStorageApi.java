package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.content.impl.ContentInputStream;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Creates storage info, related ids, results and storers, and reads or deletes content; shared
 * through StorageApiFactory.getInstance.
 */
public abstract interface IStorageApi
{
  public abstract IContentStorageInfo newStoreAccessorStorageInfo(String paramString1, String paramString2, long paramLong1, long paramLong2, String paramString3, boolean paramBoolean);

  public abstract IContentStorageInfo newPushStorageInfo(int paramInt1, int paramInt2, long paramLong1, long paramLong2, String paramString1, String paramString2);

  public abstract IContentStorageInfo newCAStorageInfo(int paramInt1, int paramInt2, long paramLong1, long paramLong2, String paramString1, String paramString2, String paramString3);

  public abstract IContentStorageInfo newTurboStoreageInfo(long paramLong, String paramString1, String paramString2);

  /**
   * Takes the parking fields one by one; the overload below takes them from an
   * IContentMover.ParkedResult.
   */
  public abstract IContentStorageInfo newParkedStorageInfo(long paramLong1, long paramLong2, String paramString1, AcsServerType paramAcsServerType, String paramString2, String paramString3, String paramString4);

  public abstract IContentStorageInfo newParkedStorageInfo(long paramLong1, long paramLong2, IContentMover.ParkedResult paramParkedResult);

  public abstract IContentStorageInfo newExternalStorageInfo(String paramString);

  public abstract IContentDataRelatedIds newContentDataRelatedIds(IDfId paramIDfId1, IDfId paramIDfId2, IDfId paramIDfId3, int paramInt);

  /**
   * Same as the overload above, with one extra string.
   */
  public abstract IContentDataRelatedIds newContentDataRelatedIds(IDfId paramIDfId1, IDfId paramIDfId2, IDfId paramIDfId3, int paramInt, String paramString);

  public abstract IContentStoreResult newRepositoryResult(IContentDataRelatedIds paramIContentDataRelatedIds, IContentStorageInfo paramIContentStorageInfo);

  /**
   * The two overloads differ only in the last argument, a boolean or a string.
   */
  public abstract IContentStorer newContentStorer(IDfSession paramIDfSession, IContentDataRelatedIds paramIContentDataRelatedIds, IContentStorerExtraData paramIContentStorerExtraData, boolean paramBoolean)
    throws DfException;

  public abstract IContentStorer newContentStorer(IDfSession paramIDfSession, IContentDataRelatedIds paramIContentDataRelatedIds, IContentStorerExtraData paramIContentStorerExtraData, String paramString)
    throws DfException;

  public abstract IParkedContentInfo newParkedContentInfo(AcsServerType paramAcsServerType, String paramString1, String paramString2, String paramString3);

  public abstract String getStoreName(IDfSession paramIDfSession, IDfId paramIDfId)
    throws DfException;

  public abstract boolean isDedupingEnabled(IDfSession paramIDfSession, IDfId paramIDfId)
    throws DfException;

  /**
   * Same as the overload below, with an extra long argument.
   */
  public abstract ContentInputStream getStream(IDfSession paramIDfSession, IDfId paramIDfId, String paramString, long paramLong)
    throws DfException;

  public abstract ContentInputStream getStream(IDfSession paramIDfSession, IDfId paramIDfId, String paramString)
    throws DfException;

  public abstract void deleteContent(IDfSession paramIDfSession, IDfId paramIDfId, String paramString)
    throws DfException;
}
