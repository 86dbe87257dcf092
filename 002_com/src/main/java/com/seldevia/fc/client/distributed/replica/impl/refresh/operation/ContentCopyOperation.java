/*
 * Copies a content object from a source repository session to a target session during replica
 * refresh, and moves the stored content bytes too when asked. The constructor passes the identity
 * and version-stamp values to the parent copy operation and keeps the source parent id and the
 * content-refresh flag. processReplica lets the parent fill transferObject first, clears both
 * tickets, then, if required, streams the primary and any other content through a
 * DirectContentSaver into the target session. The saver's storage info is then written back into
 * transferObject, so its tickets, size, hash and encoded attributes describe the content just
 * stored on the target.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.content.impl.InputStreamContentSource;
import com.seldevia.fc.client.content.impl.saver.DirectContentSaver;
import com.seldevia.fc.client.content.impl.saver.IContentSaveResult;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.io.InputStream;

/**
 * Copy operation for content objects. Extends processReplica() so that,
 * when required, the content itself is transferred together with the
 * rest of the object metadata.
 */
public class ContentCopyOperation extends PersistentObjectCopyOperation
{
    /**
     * Passed to every getStream call in transferContent when the source content streams are
     * opened.
     */
    private IDfId m_sourceParentId;

    /**
     * Whether the content itself has to be transferred to the target.
     */
    private boolean m_contentRefreshRequired;

    /**
     * Supplies the ids the saver asks for on the target side; format and store are read from
     * transferObject at call time, so they reflect what processReplica has set by then.
     */
    class ContentDataRelatedIds implements IContentDataRelatedIds {
        // the local object is the content object on the target
        public IDfId getContentObjectId() {
            return m_localId;
        }

        public IDfId getFormatId() {
            IDfId formatId;
            // A DfException while reading the attribute yields null instead of aborting the save.
            try {
                formatId = transferObject.getId("format");
            }
            catch (DfException dex) {
                formatId = null;
            }
            return formatId;
        }

        public IDfId getStoreId() {
            IDfId storeId;
            try {
                storeId = transferObject.getId("storage_id");
            }
            catch (DfException dex) {
                storeId = null;
            }
            return storeId;
        }

        /**
         * Always 0; transferContent later copies this same value into i_partition when that
         * attribute exists.
         */
        public int getPartition() {
            int partition = 0;
            return partition;
        }

        /**
         * No hash is offered up front; the hash stored on the replica comes from the saver's
         * storage info instead.
         */
        public String getContentHash() {
            return null;
        }
    }


    public ContentCopyOperation(IDfSession srcRepSession,
            IDfSession targetRepSession,
            RefreshHelper refreshHelper,
            IDfId sourceId,
            IDfId localId,
            IDfId globalId,
            boolean localObjectExists,
            long localVStamp, long sourceVStamp, IDfId firstSourceParentId,
            boolean contentRefreshRequired)
    {
            super(srcRepSession, targetRepSession, refreshHelper, sourceId,
                localId, globalId, localObjectExists, localVStamp,
                sourceVStamp);
            m_contentRefreshRequired = false;
            m_sourceParentId = firstSourceParentId;
            m_contentRefreshRequired = contentRefreshRequired;
    }

    @Override
    protected void processReplica() throws DfException
    {
        super.processReplica();
        
        // Both tickets are zeroed before any transfer, so when no content refresh is needed the
        // replica keeps 0 rather than whatever values the parent step left; a transfer overwrites
        // them with the target's tickets.
        transferObject.setInt("data_ticket", 0);
        transferObject.setInt("other_ticket", 0);

        if (m_contentRefreshRequired) {
            transferContent();
        } 
    }


    private void transferContent() throws DfException
    {
            IContent c = (IContent) fetchSourceObject(m_sourceId);
            
            // The primary stream is opened with both flags false and its length taken from
            // getContentSize.
            InputStream is = c.getStream(m_sourceParentId, false, false);
            IContentSource contentSrc = 
                new InputStreamContentSource(is, c.getContentSize());
    
            IContentSource otherContentSrc = null;
            // Other content is opened only when present, with the first flag set to true, and is
            // given -1 as its size instead of a known length.
            if (c.hasOther()) {
                is = c.getStream(m_sourceParentId, 
                        true, false);
                otherContentSrc = new InputStreamContentSource(is, -1);
            }
            
            // The existing set_file value is handed to the saver in two argument positions.
            String oldFsUrl = transferObject.getString("set_file");
    
            // The saver also receives the host name from the source session's configuration and
            // the primary content size.
            DirectContentSaver saver = new DirectContentSaver(contentSrc,
                    oldFsUrl,
                    otherContentSrc,
                    null,
                    m_sourceSession.getSessionConfig().
                        getString("r_host_name"),
                    oldFsUrl,
                    c.getContentSize(), -1);
    
    
            IContentDataRelatedIds contentDataRelatedIds = 
                new ContentDataRelatedIds();
    
            // Each getExtraData call returns a new, empty DynamicallyTypedData.
            IContentStorerExtraData extraData = new IContentStorerExtraData() {
                public ITypedData getExtraData() {
                    return new DynamicallyTypedData();
                }
            };
    
            // The save runs against the target session, and its result carries the storage info
            // that the following lines copy over.
            IContentSaveResult result = saver.save(m_targetSession, 
                    contentDataRelatedIds, extraData, true);
            
            IContentStoreResult storeResult = result.getStoreResult();
            transferObject.setInt("data_ticket", 
                    storeResult.getContentStorageInfo().getDataTicket());
            transferObject.setInt("other_ticket", 
                    storeResult.getContentStorageInfo().getOtherTicket());
            // content_size is written through getData(true) rather than the setter used for the
            // other attributes.
            transferObject.getData(true).setLong("content_size", 
                    storeResult.getContentStorageInfo().getContentSize());
            transferObject.setString("r_content_hash", 
                    storeResult.getContentStorageInfo().getDataHash());

            // Make sure the encoded content attrs are put into the transfer obj
            transferObject.getExtendedData().setString(
                    "ENCODED_CONTENT_ATTRS",
                    storeResult.getContentStorageInfo().
                     getEncodedContentAttrs());

            // set i_partition only if the attribute itself is present
            if (transferObject.hasAttr("i_partition"))  {
                transferObject.setInt("i_partition",
                        contentDataRelatedIds.getPartition());
            }
    }
}
