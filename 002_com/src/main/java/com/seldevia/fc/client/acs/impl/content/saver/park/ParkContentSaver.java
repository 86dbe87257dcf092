/*
 * Parks one inbound client file's content through ACS and reports where it landed. save first
 * marks the saver as used, then decides from the parking mode and the session's docbase ACS
 * configuration whether to transfer and with which write requests. It passes the requests, the
 * client file and the resource fork mode to a ParkTransferManager taken from the data's content
 * mover. The resulting mover manager is wrapped in a ContentParkResult. Fork mode and docbase id
 * are read only during save, so their setters must run before it.
 */
package com.seldevia.fc.client.acs.impl.content.saver.park;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.impl.common.cache.AllDocbases;
import com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.acs.impl.content.saver.ILocalFileInfo;
import com.seldevia.fc.client.acs.impl.content.saver.common.AcsContentSaverObjectFactory;
import com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteManager;
import com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequestBean;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.content.internal.IContentMoverData;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfContentParking;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

public final class ParkContentSaver {
    /**
     * Supplies the client file, content mover and transfer preferences; it is also passed on to
     * the result.
     */
    private final IContentSaverData m_data;
    private final IDfInboundRemoteClientFile m_clientFile;
    /**
     * Stays null unless a setter runs before save; it goes to transferContent unchanged.
     */
    private IContentMoverData.ResourceForkMode m_resourceForkMode;
    private final IAcsUrlCommand m_command;
    private IDocbaseId m_docbaseId;
    /**
     * Set on the first save so that a second save fails instead of transferring the file again.
     */
    private boolean m_isExecuted;

    public ParkContentSaver(IContentSaverData data) {
        this.m_data = data;
        this.m_command = AcsUrlCommands.PARK;
        this.m_clientFile = this.m_data.getInboundRemoteClientFile();
    }

    /**
     * The factory turns the integer mode and the file's hasResourceFork flag into an enum, then
     * the overload below rejects a null result.
     */
    public void setResourceForkMode(int resourceForkModeInt) {
        IContentMoverData.ResourceForkMode resourceForkMode = AcsContentSaverObjectFactory
                .getResourceForkMode(resourceForkModeInt,
                        this.m_clientFile.hasResourceFork());

        this.setResourceForkMode(resourceForkMode);
    }

    public void setResourceForkMode(
            IContentMoverData.ResourceForkMode resourceForkMode) {
        if (resourceForkMode == null) {
            throw new IllegalArgumentException("ResourceForkMode is null");
        }

        this.m_resourceForkMode = resourceForkMode;
    }

    public void setDocbaseId(IDocbaseId docbaseId) {
        this.m_docbaseId = docbaseId;
    }

    /**
     * Returns null when no transfer happens. That covers BOCS_ONLY with no ACS requests, and
     * asynchronous distributed write being disabled while plain distributed write is enabled. The
     * single-use guard runs before any branch, so even a failing call uses up the saver.
     */
    public IContentParkResult save(IDfSession session,
            IDfContentParking.Mode parkingMode)
            throws DfException {
        this.execute();

        ParkMoverManager moverManager = null;

        // ACS_ONLY skips the configuration checks and transfers with null requests.
        if (parkingMode == IDfContentParking.Mode.ACS_ONLY) {
            moverManager = this.getContentParkResult(null);
        } else {
            IDocbaseAcsConfig docbaseAcsConfig = DocbaseAcsConfigFactory
                    .getDocbaseAcsConfig(session);

            // Only this branch builds ACS write requests; it is the sole caller of the
            // two-argument overload, which reads the array's length.
            if (docbaseAcsConfig.isAsynchronousDistributedWriteEnabled(null)) {
                ContentMetaData contentMetaData = this
                        .getContentMetaData(session);
                IDfAcsRequest[] requests = this.getAcsRequestArray(session,
                        contentMetaData, parkingMode);

                moverManager = this.getContentParkResult(requests, parkingMode);
            } else {
                String clientFileName = this.m_clientFile.getFullPath();
                DfAcsLogger.info("DFC_ACS_ASYNCH_WRITE_NOT_ENABLED",
                        new String[] { docbaseAcsConfig.getDocbaseName(),
                                clientFileName });

                // Transfers with null requests only when distributed write is off altogether; if
                // it is on, moverManager stays null and save returns null.
                if (!docbaseAcsConfig.isDistributedWriteEnabled(null)) {
                    moverManager = this.getContentParkResult(null);
                }
            }
        }

        ContentParkResult ret = (moverManager == null) ? null
                : new ContentParkResult(moverManager, this.m_data);
        return ret;
    }

    private void execute() {
        if (this.m_isExecuted) {
            throw new IllegalStateException(
                    "Multiple save calls for a single content saver.");
        }

        this.m_isExecuted = true;
    }

    /**
     * Describes the content by its command, data and resource fork lengths, the dedup flag and the
     * docbase id; ids, format, names and page modifier stay null, and page number and rendition
     * are zero.
     */
    private ContentMetaData getContentMetaData(IDfSession session)
            throws DfException {
        long fileLength = this.m_clientFile.length();
        long resourceForkLength = this.m_clientFile.getResourceForkLength();
        IDfId contentId = null;
        IDfId contentObjectId = null;
        IDfId formatId = null;
        IDfId storeId = null;
        int pageNumber = 0;
        String formatName = null;
        String pageModifier = null;
        String objectName = null;
        String extraData = "";
        int rendition = 0;
        // Asks for a content hash only when AllDocbases reports a deduping store for the session;
        // the boolean is boxed for the constructor.
        Boolean calculateContentHash = AllDocbases.hasDedupingStore(session);

        ContentMetaData contentMetaData = new ContentMetaData(this.m_command,
                fileLength, resourceForkLength, contentId, contentObjectId,
                formatId, storeId, formatName, pageNumber, pageModifier,
                objectName, extraData, rendition, calculateContentHash,
                this.m_docbaseId);
        return contentMetaData;
    }

    private ParkMoverManager getContentParkResult(
            IDfAcsRequest[] requests,
            IDfContentParking.Mode parkingMode)
            throws DfException {
        ParkMoverManager moverManager = null;

        // An empty request list under BOCS_ONLY means no branch server can take the file, so it is
        // logged and null is returned. Under other modes an empty array still goes to the transfer
        // manager.
        if (requests.length == 0
                && parkingMode == IDfContentParking.Mode.BOCS_ONLY) {
            String clientFileName = this.m_clientFile.getFullPath();
            DfAcsLogger.info("DFC_ACS_PARKING_NO_BOCS",
                    new String[] { clientFileName });
        } else {
            moverManager = this.getContentParkResult(requests);
        }

        return moverManager;
    }

    private ParkMoverManager getContentParkResult(IDfAcsRequest[] requests)
            throws DfException {
        // The transfer manager is looked up per call from the content mover held by the saver
        // data.
        ParkTransferManager contentTransferManager = ParkTransferManager
                .getInstance(this.m_data.getContentMover());

        ParkMoverManager moverManager = contentTransferManager
                .transferContent(requests, this.m_clientFile,
                        this.m_resourceForkMode);

        return moverManager;
    }

    private IDfAcsRequest[] getAcsRequestArray(IDfSession session,
            ContentMetaData contentMetaData,
            IDfContentParking.Mode parkingMode) {
        // Passed as true so that the write manager is told to add servers when it builds its
        // requests.
        boolean addServersForced = true;
        AcsWriteManager acsWriteManager = new AcsWriteManager(contentMetaData,
                this.m_data.getAcsTransferPreferences(), addServersForced);

        // The parking mode must be set before getRequests, which builds the requests.
        acsWriteManager.setParkingMode(parkingMode);

        AcsWriteRequestBean[] requests = acsWriteManager.getRequests(session);

        return requests;
    }

    /**
     * Holds what a park produced: the local file info always, and a write-2 content saver manager
     * only when storage info came back.
     */
    private static class ContentParkResult implements IContentParkResult {
        private final ILocalFileInfo m_localFileInfo;
        private IContentSaverManager m_contentSaverManager;

        private ContentParkResult(ParkMoverManager moverManager,
                IContentSaverData data) {
            this.m_localFileInfo = moverManager.getLocalFileInfo();
            IContentStorageInfo contentStorageInfo = moverManager
                    .getContentStorageInfo();

            // Without storage info the manager stays null, so callers of getContentSaverManager
            // must expect null.
            if (contentStorageInfo != null) {
                this.m_contentSaverManager = AcsContentSaverObjectFactory
                        .getInstance().newWrite2ContentSaverManager(data,
                                contentStorageInfo);
            }
        }

        @Override
        public IContentSaverManager getContentSaverManager() {
            return this.m_contentSaverManager;
        }

        @Override
        public ILocalFileInfo getLocalFileInfo() {
            return this.m_localFileInfo;
        }
    }
}
