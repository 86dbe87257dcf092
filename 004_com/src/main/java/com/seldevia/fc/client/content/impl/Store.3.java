package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.NoSuchAttributeException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Store extends DfPersistentObject implements IStore
{
    private ContentAccessorFactory m_accessorfactory;

    /**
     * This class always reports retention as disabled.
     */
    public boolean isRetentionEnabled() throws DfException
    {
        return false;
    }

    /**
     * Only an unencrypted plugin store may read through its plugin; any other store passes false
     * so the factory uses the Puller.
     */
    public ContentInputStream getStream(IContent content, IDfId sysObjectId, boolean other, boolean updateAccessTime)
                throws DfException
    {
      ReadContentAccessorContext ctx = new ReadContentAccessorContext(this, content, sysObjectId, other, updateAccessTime);
      DfLogger.debug(this, "Preparing for read with {0}", new Object[] { ctx.toString() }, null);
      ContentInputStream stream;
      if (isContentEncryptionNotEnabledForPluginStore())
      {
        DfLogger.debug(this, "trying to use store plugin for read", null, null);
        // Even on a plugin store, hasStoreAccess() decides whether the plugin is actually used.
        stream = this.m_accessorfactory.getStream(ctx, hasStoreAccess());
      }
      else {
        DfLogger.debug(this, "Using Puller for read", null, null);
        stream = this.m_accessorfactory.getStream(ctx, false);
      }

      return stream;
    }

    private boolean isContentEncryptionNotEnabledForPluginStore() throws DfException {
      return (isPluginEnabledStore()) && (getCryptoMode() == 0);
    }

    private boolean isWriteRequestForExternalEncryptedStoreIntiatedFromContentServer(IContentStorerExtraData extraData) throws DfException
    {
      // An encrypted plugin store writes through the plugin when this client is not running as
      // ACS, or when the ACS request's "agent" is the content server.
      return (isEncryptedPlugginStore()) && ((!new DfClient().isACS()) || (checkACSURLWriteRequestClient(extraData)));
    }

    /**
     * Returns false when "agent" is absent or unset; a missing attribute is logged, not thrown.
     * The match ignores case.
     */
    private boolean checkACSURLWriteRequestClient(IContentStorerExtraData extraData) throws DfException
    {
      String acsClientApplication = null;
      try {
        acsClientApplication = extraData.getExtraData().getString("agent");
      } catch (NoSuchAttributeException e) {
        DfLogger.error(this, " please upgrade the patch versions of content server and acs that has the fix for encrypted store " + e.getMessage(), null, null);
      }

      return acsClientApplication != null ? acsClientApplication.equalsIgnoreCase("contentserver") : false;
    }

    private boolean isEncryptedPlugginStore() throws DfException {
      return (isPluginEnabledStore()) && (getCryptoMode() != 0);
    }

    private boolean isPluginNeededForWrite(IContentStorerExtraData extraData) throws DfException
    {
      // True for an unencrypted plugin store, or an encrypted one written on behalf of the content
      // server; otherwise the Pusher is used.
      boolean isPluginNeededForWrite = (isContentEncryptionNotEnabledForPluginStore()) || (isWriteRequestForExternalEncryptedStoreIntiatedFromContentServer(extraData));

      return isPluginNeededForWrite;
    }

    public IContentStorer newContentStorer(ISession session, IContentDataRelatedIds itsContent, IContentStorerExtraData extraData, String otherContent)
                throws DfException
    {
      WriteContentAccessorContext ctx = new WriteContentAccessorContext(this, session, itsContent, extraData);
      DfLogger.debug(this, "Preparing for write with {0}", new Object[] { ctx.toString() }, null);
      IContentStorer storer;
      if (isPluginNeededForWrite(extraData))
      {
        DfLogger.debug(this, "trying to use store plugin for write", null, null);
        storer = this.m_accessorfactory.makeStorer(ctx, hasStoreAccess());
      }
      else {
        DfLogger.debug(this, "Using Pusher for write", null, null);
        storer = this.m_accessorfactory.makeStorer(ctx, false);
      }

      return storer;
    }

    public void updateContentForStoreResult(IContent c, IContentStoreResult storeResult)
                throws DfException
    {
      IContentStorageInfo csi = storeResult.getContentStorageInfo();

      c.setDataTicket(csi.getDataTicket());
      c.setOtherTicket(csi.getOtherTicket());

      // Set only when the content object's type has this attribute, so types without it do not
      // fail.
      if (c.hasAttr("other_file_size")) {
        c.setOtherFileSize(csi.getOtherSize());
      }

      // An empty or null handle leaves the existing contents value unchanged.
      if (!StringUtil.isEmptyOrNull(csi.getContentHandle()))
      {
        c.setContents(csi.getContentHandle());
      }

      // Throws after the tickets and other size are already set on c, so c is left partly updated.
      if (!StringUtil.isEmptyOrNull(csi.getOtherContentHandle())) {
        throw new UnsupportedOperationException("Other content handle is not supported yet");
      }

      c.setContentSize(csi.getContentSize());

      c.setContentHash(csi.getDataHash());

      c.setEncodedContentAttrs(csi.getEncodedContentAttrs());
    }

    public ContentInputStream getStream(String contentHandle) throws DfException
    {
      return getStream(contentHandle, 0L);
    }
}
