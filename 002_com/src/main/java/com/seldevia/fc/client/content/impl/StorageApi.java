/*
 * Builds and reaches content-storage objects for the content layer. The new* methods fill a fresh
 * StorageInfo, ContentDataRelatedIds, ContentStoreResult or ParkedContentInfo, setting only the
 * fields that each kind of storage uses and leaving the rest at their defaults. The methods that
 * work on stores resolve a store id through the docbase's StoreManager for the session, then
 * delegate to that IStore for storers, names, streams and deletion. The only field is a constant,
 * so an instance keeps nothing between calls.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import com.seldevia.fc.client.content.internal.IStorageApi;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * The content layer's implementation of IStorageApi: it builds the storage info, related ids,
 * results and parking info of this package, and reaches stores through the session.
 */
public class StorageApi implements IStorageApi
{
    /**
     * Store attribute read by isDedupingEnabled.
     */
    private static final String CONTENT_DUPL_PREF = "content_dupl_pref";

    public StorageApi()
    {
    }

    /**
     * Content written through a store plug-in. A store that uses data tickets gives the tickets
     * as its handles.
     */
    public IContentStorageInfo newStoreAccessorStorageInfo(String contentHandle, String otherContentHandle, long size,
            long otherSize, String dataHash, boolean isUsingDataTickets)
    {
        StorageInfo info = new StorageInfo();
        if (isUsingDataTickets) {
            // With data tickets, the handles must be decimal integer text, or parseInt throws
            // NumberFormatException. Example: "42" with a null other handle gives data ticket 42
            // and other ticket 0.
            info.m_dataTicket = Integer.parseInt(contentHandle);
            info.m_otherTicket = otherContentHandle == null ? 0 : Integer.parseInt(otherContentHandle);
        } else {
            // Without tickets, the handles are kept as strings and the ticket fields keep their
            // defaults.
            info.m_contentHandle = contentHandle;
            info.m_otherContentHandle = otherContentHandle;
        }
        info.m_contentSize = size;
        info.m_otherSize = otherSize;
        info.m_dataHash = dataHash;
        return info;
    }

    public IContentStorageInfo newPushStorageInfo(int dataTicket, int otherTicket, long size, long otherSize,
            String encodedContentAttrs, String dataHash)
    {
        // Pushed content is identified by tickets plus the encoded content attributes; the handle
        // fields stay unset.
        StorageInfo info = new StorageInfo();
        info.m_dataTicket = dataTicket;
        info.m_otherTicket = otherTicket;
        info.m_contentSize = size;
        info.m_otherSize = otherSize;
        info.m_encodedContentAttrs = encodedContentAttrs;
        info.m_dataHash = dataHash;
        return info;
    }

    /**
     * Content pushed to a content-addressed store; the content address is its handle.
     */
    public IContentStorageInfo newCAStorageInfo(int dataTicket, int otherTicket, long size, long otherSize,
            String encodedContentAttrs, String dataHash, String contentAddress)
    {
        // Builds on the push info, so the tickets, sizes, attributes and hash match
        // newPushStorageInfo and only the handle is added.
        StorageInfo info = (StorageInfo) newPushStorageInfo(dataTicket, otherTicket, size, otherSize, encodedContentAttrs, dataHash);
        info.m_contentHandle = contentAddress;
        return info;
    }

    public IContentStorageInfo newTurboStoreageInfo(long size, String dataHash, String turboContents)
    {
        // Turbo content carries its bytes in turboContents rather than in tickets or handles; no
        // other size is set.
        StorageInfo info = new StorageInfo();
        info.m_contentSize = size;
        info.m_dataHash = dataHash;
        info.m_turboContents = turboContents;
        return info;
    }

    public IContentStorageInfo newParkedStorageInfo(long size, long otherSize, String dataHash, AcsServerType serverType,
            String serverConfigName, String contentToken, String otherToken)
    {
        StorageInfo info = new StorageInfo();
        info.m_contentSize = size;
        info.m_otherSize = otherSize;
        info.m_dataHash = dataHash;
        // serverType must not be null, since it is converted to its storage server type value
        // here.
        info.m_serverType = serverType.getStorageServerType();
        info.m_parkingServerConfigName = serverConfigName;
        info.m_parkedContentToken = contentToken;
        info.m_parkedOtherToken = otherToken;
        return info;
    }

    public IContentStorageInfo newParkedStorageInfo(long size, long otherSize, IContentMover.ParkedResult parkedResult)
    {
        // Unpacks a ParkedResult into the detailed overload, so both overloads produce the same
        // info.
        return newParkedStorageInfo(size, otherSize, parkedResult.getDataHash(), parkedResult.getServerType(),
                parkedResult.getServerConfigName(), parkedResult.getContentToken(), parkedResult.getResourceForkToken());
    }

    /**
     * Content that stays in an external store, at the given path.
     */
    public IContentStorageInfo newExternalStorageInfo(String contentHandle)
    {
        // Only the handle is set; sizes, hash and tickets keep their StorageInfo defaults.
        StorageInfo info = new StorageInfo();
        info.m_contentHandle = contentHandle;
        return info;
    }

    public IContentDataRelatedIds newContentDataRelatedIds(IDfId contentObjectId, IDfId formatId, IDfId storeId, int partition)
    {
        return new ContentDataRelatedIds(contentObjectId, formatId, storeId, partition);
    }

    public IContentDataRelatedIds newContentDataRelatedIds(IDfId contentObjectId, IDfId formatId, IDfId storeId, int partition,
            String contentHash)
    {
        return new ContentDataRelatedIds(contentObjectId, formatId, storeId, partition, contentHash);
    }

    public IContentStoreResult newRepositoryResult(IContentDataRelatedIds relatedIds, IContentStorageInfo storageInfo)
    {
        return new ContentStoreResult(relatedIds, storageInfo);
    }

    /**
     * A storer for the store of the related ids, for content with no local file; the flag does not
     * change the storer.
     */
    public IContentStorer newContentStorer(IDfSession session, IContentDataRelatedIds relatedIds,
            IContentStorerExtraData extraData, boolean localContent)
        throws DfException
    {
        // Same as the String overload with a null local path.
        return newContentStorer(session, relatedIds, extraData, (String) null);
    }

    /**
     * A storer for the store of the related ids; localPath names the content's file on this
     * machine, or is null.
     */
    public IContentStorer newContentStorer(IDfSession session, IContentDataRelatedIds relatedIds,
            IContentStorerExtraData extraData, String localPath)
        throws DfException
    {
        // The session must be an ISession, because both the lookup and this call cast it. The
        // store's type picks the storer; for example, TurboStore returns a TurboContentStorer.
        IStore store = getStore(session, relatedIds.getStoreId());
        return store.newContentStorer((ISession) session, relatedIds, extraData, localPath);
    }

    public IParkedContentInfo newParkedContentInfo(AcsServerType serverType, String serverConfigName, String contentLocation,
            String resourceForkLocation)
    {
        return new ParkedContentInfo(serverType, serverConfigName, contentLocation, resourceForkLocation);
    }

    public String getStoreName(IDfSession session, IDfId storeId)
        throws DfException
    {
        return getStore(session, storeId).getName();
    }

    /**
     * True when the store keeps one copy of equal content, which needs the content's hash.
     */
    public boolean isDedupingEnabled(IDfSession session, IDfId storeId)
        throws DfException
    {
        IStore store = getStore(session, storeId);
        // A store without the attribute counts as not deduping, and any nonzero value counts as
        // enabled; for example, 2 gives true.
        return store.hasAttr(CONTENT_DUPL_PREF) && store.getInt(CONTENT_DUPL_PREF) != 0;
    }

    public ContentInputStream getStream(IDfSession session, IDfId storeId, String contentHandle, long offset)
        throws DfException
    {
        // The store is resolved on every call, with no caching here, so the store object comes
        // from the session each time.
        return getStore(session, storeId).getStream(contentHandle, offset);
    }

    public ContentInputStream getStream(IDfSession session, IDfId storeId, String contentHandle)
        throws DfException
    {
        return getStore(session, storeId).getStream(contentHandle);
    }

    public void deleteContent(IDfSession session, IDfId storeId, String contentHandle)
        throws DfException
    {
        getStore(session, storeId).deleteContent(contentHandle);
    }

    private IStore getStore(IDfSession session, IDfId storeId)
        throws DfException
    {
        // Every store lookup goes through the docbase's StoreManager, which asks the session for
        // the object; the cast means any IDfSession passed in must also be an ISession.
        return ((ISession) session).getDocbase().getStoreManager().getStore(storeId, session);
    }
}
