/*
 * Acts as a content storer for content the file store accelerator has already written, so nothing
 * is sent. The step chain initialize, storeData and storeOther only hands back the same object.
 * getResult builds a repository result from the tickets, sizes and encoded attributes in the
 * StoredFileInfo. registerStoredContent looks up the content object named by the related ids and
 * records that result on it. Its only state is the two fields set at construction, so getResult
 * gives the same result whether or not the steps ran first.
 */
package com.seldevia.fc.client.content.impl.accelerator;

import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.content.internal.IACSCacheKeysHolder;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerStep1;
import com.seldevia.fc.client.content.internal.IContentStorerStep2;
import com.seldevia.fc.client.content.internal.IContentStorerStep3;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;

/**
 * Storer for content that the file store accelerator already wrote into the file store: nothing
 * is sent again, and the result is built from the tickets, sizes and attributes the accelerator
 * recorded.
 */
public class AcceleratedStorer implements IContentStorer, IContentStorerStep1, IContentStorerStep2, IContentStorerStep3
{
    /**
     * Passed whole into each result; it also supplies the content object id that
     * registerStoredContent looks up.
     */
    private final IContentDataRelatedIds m_relatedIds;
    /**
     * Read on every getResult call rather than copied here, so values set on it after construction
     * still reach the result.
     */
    private final StoredFileInfo m_storedFileInfo;

    public AcceleratedStorer(IContentDataRelatedIds relatedIds, StoredFileInfo storedFileInfo)
    {
        m_relatedIds = relatedIds;
        m_storedFileInfo = storedFileInfo;
    }

    /**
     * Each step returns this, so a caller walking the step interfaces in order stays on this one
     * object.
     */
    public IContentStorerStep1 initialize()
    {
        return this;
    }

    /**
     * The data is already in the store, so the source is not read.
     */
    public IContentStorerStep2 storeData(IContentSource data, long dataSize)
    {
        // Neither argument is read: getResult takes the size the accelerator recorded, not
        // dataSize.
        return this;
    }

    public IContentStorerStep3 storeOther(IContentSource other, long otherSize)
    {
        // Like storeData, the second source and otherSize are not read; the recorded other ticket
        // and size are used instead.
        return this;
    }

    public IContentStoreResult getResult()
    {
        // A new result is built on each call from the current StoredFileInfo values.
        return StorageApiFactory.getInstance().newRepositoryResult(m_relatedIds,
                StorageApiFactory.getInstance().newPushStorageInfo(m_storedFileInfo.getDataTicket(),
                        m_storedFileInfo.getOtherDataTicket(), m_storedFileInfo.getContentSize(),
                        m_storedFileInfo.getOtherContentSize(), m_storedFileInfo.getEncodedContentAttrs(), null));
    }

    /**
     * Records the result on the content object. Stored content was not parked, so there are no
     * cache keys to return.
     */
    public IACSCacheKeysHolder registerStoredContent(ISysObject sysObject)
        throws DfException
    {
        // The content object is fetched through the sysobject's own session, by the content id
        // from the related ids.
        IContent content = (IContent) sysObject.getObjectSession().getObject(m_relatedIds.getContentObjectId());
        // getResult runs again here, so the recorded result reflects StoredFileInfo at this
        // moment.
        content.recordStoreResult(getResult(), sysObject);
        return null;
    }

    /**
     * Nothing was opened by the steps, so there is nothing to release.
     */
    public void close()
    {
    }

    @Override
    public Object clone()
        throws CloneNotSupportedException
    {
        // Object.clone copies fields shallowly, so a clone shares the same related ids and
        // StoredFileInfo instances.
        return super.clone();
    }
}
