package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Persistent store object that picks the write path per request and supports reads and deletes
 * only for plugin-enabled stores.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Store extends DfPersistentObject
  implements IStore
{
  private boolean m_canFetchOfflineContent;
  private ContentAccessorFactory m_accessorfactory;

  // The plugin writes unless content encryption is enabled for the plugin store,
  // in which case only writes started by the content server go through it.
  private boolean isPluginNeededForWrite(IContentStorerExtraData extraData)
    throws DfException
  {
    // Short-circuits: extraData is only looked at when encryption is enabled for the plugin store.
    return (isContentEncryptionNotEnabledForPluginStore()) || (isWriteRequestForExternalEncryptedStoreIntiatedFromContentServer(extraData));
  }

  @Override
  public IContentStorer newContentStorer(ISession session, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData, String localPath)
    throws DfException
  {
    WriteContentAccessorContext writeContext = new WriteContentAccessorContext(this, session, relatedIds, extraData);

    DfLogger.debug(this, "Preparing for write with {0}", new Object[] { writeContext.toString() }, null);
    IContentStorer storer = null;
    if (isPluginNeededForWrite(extraData))
    {
      DfLogger.debug(this, "trying to use store plugin for write", null, null);
      storer = this.m_accessorfactory.makeStorer(writeContext, hasStoreAccess());
    }
    else
    {
      DfLogger.debug(this, "Using Pusher for write", null, null);
      // Passes false whatever the store access is; the plugin path passes hasStoreAccess()
      // instead.
      storer = this.m_accessorfactory.makeStorer(writeContext, false);
    }
    return storer;
  }

  @Override
  public void updateContentForStoreResult(IContent content, IContentStoreResult storeResult)
    throws DfException
  {
    IContentStorageInfo csi = storeResult.getContentStorageInfo();
    content.setDataTicket(csi.getDataTicket());
    content.setOtherTicket(csi.getOtherTicket());

    // Only set when the content's type has this attribute; otherwise the size from the store
    // result is dropped.
    if (content.hasAttr("other_file_size")) {
      content.setOtherFileSize(csi.getOtherSize());
    }
    // A null or empty handle leaves the content's existing contents unchanged.
    if (!StringUtil.isEmptyOrNull(csi.getContentHandle())) {
      content.setContents(csi.getContentHandle());
    }
    if (!StringUtil.isEmptyOrNull(csi.getOtherContentHandle())) {
      // Tickets, other file size and contents are already set on the content when this throws, so
      // a failed call leaves it partly updated.
      throw new UnsupportedOperationException("Other content handle is not supported yet");
    }

    content.setContentSize(csi.getContentSize());
    content.setContentHash(csi.getDataHash());

    content.setEncodedContentAttrs(csi.getEncodedContentAttrs());
  }

  @Override
  public ContentInputStream getStream(String contentHandle)
    throws DfException
  {
    // Offset 0 reads from the start of the content.
    return getStream(contentHandle, 0L);
  }

  @Override
  public ContentInputStream getStream(String contentHandle, long offset)
    throws DfException
  {
    // Only plugin-enabled stores can be read; others get an UnsupportedOperationException, not a
    // DfException.
    if (isPluginEnabledStore())
    {
      ReadContentAccessorContext rc = new ReadContentAccessorContext(this, contentHandle, offset);

      DfLogger.debug(this, "Preparing for read with {0}", new Object[] { rc.toString() }, null);
      DfLogger.debug(this, "Plugin Store direct read", null, null);
      return this.m_accessorfactory.getStream(rc, true);
    }
    throw new UnsupportedOperationException("This operation is not supported for non-pluing enabled or old stores");
  }

  @Override
  public void deleteContent(String contentHandle)
    throws DfException
  {
    // Same rule as reads: deleting from a store without a plugin throws
    // UnsupportedOperationException.
    if (isPluginEnabledStore())
    {
      DeleteContentContext dc = new DeleteContentContext(this, contentHandle);

      DfLogger.debug(this, "Preparing for delete with {0}", new Object[] { dc.toString() }, null);
      DfLogger.debug(this, "Plugin Store delete", null, null);
      this.m_accessorfactory.delete(dc);
    }
    else
    {
      throw new UnsupportedOperationException("This operation is not supported for non-pluing enabled or old stores");
    }
  }

  @Override
  public boolean canFetchOfflineContent()
    throws DfException
  {
    // Returns the field, not a repository attribute.
    return this.m_canFetchOfflineContent;
  }

  @Override
  public final String getName() throws DfException
  {
    return getString("name");
  }

  @Override
  public final void setName(String value) throws DfException
  {
    setString("name", value);
  }

  @Override
  public final int getStoreType() throws DfException
  {
    return getInt("store_type");
  }

  @Override
  public final void setStoreType(int value) throws DfException
  {
    setInt("store_type", value);
  }

  @Override
  public final int getCapacity() throws DfException
  {
    return getInt("capacity");
  }
}
