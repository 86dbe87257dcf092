/*
 * Builds the upload metadata and runs the transfer that writes one inbound client file as content
 * of a repository object. The constructor captures the client file and the resource-fork mode.
 * set(...) must be called before getContentMetaData so the object id, name, format, page number,
 * page modifier and the docbase id derived from that object id are filled in. getContentMetaData
 * combines those with the file's lengths, the encoded storer extra data and the store's dedup
 * setting. Both getMoverManager overloads build mover data from the same file and pass it through
 * transferContent.
 */
package com.seldevia.fc.client.acs.impl.content.saver.write;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData;
import com.seldevia.fc.client.acs.impl.content.saver.common.AcsContentSaverBase;
import com.seldevia.fc.client.acs.impl.content.saver.common.AcsContentSaverObjectFactory;
import com.seldevia.fc.client.acs.impl.content.saver.common.SaverUtil;
import com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentMoverData;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

/**
 * This class is responsible for sending multiple content to single content
 * object.
 */
abstract class WriteContentSaverBase extends AcsContentSaverBase
{
    WriteContentSaverBase(
            IContentSaverData contentSaverData,
            IContentMoverData.ResourceForkMode resourceForkMode,
            IAcsUrlCommand pCommand)
    {
        super(contentSaverData, pCommand);
        // This one client file supplies the lengths in the metadata and the data for every
        // transfer this saver starts.
        this.m_clientFile = getClientFile();

        // The saver is marked non-direct, and the extra-stream flag follows the file: true only
        // when it carries a resource fork.
        setDirect(false);
        setHasOther(m_clientFile.hasResourceFork());
        m_resourceForkMode = resourceForkMode;
    }

    void set(
            IDfId objectId,
            String objectName,
            String formatName,
            int pageNumber,
            String pageModifier)
    {
        // These fields stay null or zero until this call, so metadata built earlier would carry a
        // null object id and page 0.
        m_objectId = objectId;
        m_objectName = objectName;
        m_formatName = formatName;
        m_pageNumber = pageNumber;
        m_pageModifier = pageModifier;
        
        set(objectId);
    }
    
    private void set(IDfId anyDocbaseObjectId)
    {
        // The docbase id is derived from the object id rather than passed in separately.
        IDocbaseId docbaseId = AcsFactory.getDocbaseId(anyDocbaseObjectId);

        set(docbaseId);
    }

    private void set(IDocbaseId docbaseId)
    {
        // A null result is ignored, so an earlier docbase id survives; on the first call the field
        // stays null.
        if (docbaseId != null)
        {
            m_docbaseId = docbaseId;
        }
    }

    @Override
    protected ContentMetaData getContentMetaData(
            IDfSession session,
            IContentDataRelatedIds contentRelatedIds,
            IContentStorerExtraData contentStorerExtraData) throws DfException
    {
        long contentLength = m_clientFile.length();
        long resourceForkLength = m_clientFile.getResourceForkLength();

        // The extra data travels as a serialized, encoded string labelled
        // "contentStorerExtraData".
        String contentStorerExtraDataString = SaverUtil.serializeAndEncode(
                contentStorerExtraData, "contentStorerExtraData");

        IDfId storeId = contentRelatedIds.getStoreId();
        // The hash flag is looked up per call for the target store, so it is true exactly when
        // that store has deduping enabled.
        Boolean calculateHash = StorageApiFactory.getInstance().isDedupingEnabled(session, storeId);
        ContentMetaData contentMetaData = new ContentMetaData(getCommand(), contentLength,
                resourceForkLength, m_objectId, contentRelatedIds.getContentObjectId(),
                contentRelatedIds.getFormatId(), storeId, m_formatName, m_pageNumber,
                m_pageModifier, m_objectName, contentStorerExtraDataString,
                contentRelatedIds.getPartition(), calculateHash, m_docbaseId);

        return contentMetaData;
    }

    @Override
    protected WriteMoverManager getMoverManager() throws DfException
    {
        IContentMoverData contentMoverData = AcsContentSaverObjectFactory.getInstance()
                .getContentMoverData(m_resourceForkMode, m_clientFile);
        // This overload always demands a result, while the request-based overload passes the
        // caller's mustHaveResult through.
        return transferContent(contentMoverData, true);
    }

    @Override
    protected WriteMoverManager getMoverManager(
            IDfAcsRequest[] requests,
            IContentMoverData.ContentLocation contentLocation,
            boolean mustHaveResult) throws DfException
    {
        IContentMoverData contentMoverData = AcsContentSaverObjectFactory.getInstance()
                .getContentMoverData(requests, m_resourceForkMode, m_clientFile, contentLocation,
                        mustHaveResult);
        return transferContent(contentMoverData, mustHaveResult);
    }

    private WriteMoverManager transferContent(IContentMoverData contentMoverData,
            boolean mustHaveResult) throws DfException
    {
        // The result processor is bound to the same client file that feeds the mover data, and the
        // manager is returned after transfer so callers can read its outcome.
        WriteResultProcessor resultProcessor = WriteResultProcessor.getInstance(m_clientFile);
        WriteMoverManager moverManager = WriteMoverManager.getInstance(resultProcessor);
        moverManager.transfer(getContentMover(), contentMoverData, mustHaveResult);
        return moverManager;
    }

    private final IContentMoverData.ResourceForkMode m_resourceForkMode;

    private final IDfInboundRemoteClientFile m_clientFile;

    /**
     * Unlike the two final fields, these per-object values are mutable and can be replaced by a
     * later set(...) call.
     */
    private IDfId m_objectId;

    private String m_objectName;

    private String m_formatName;

    private int m_pageNumber;

    private String m_pageModifier;

    private IDocbaseId m_docbaseId;
}
