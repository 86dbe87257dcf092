/*
 * Saves content through ACS write requests and returns the save result from a write mover manager.
 * On a direct push it uses the base class's mover manager as is. Otherwise it builds write
 * requests from content metadata for the session and content ids, and gets a mover manager for
 * them. After the result is known, content that went through a BOCS server gets a move request
 * added to the processable sink.
 */
package com.seldevia.fc.client.acs.impl.content.saver.write;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData;
import com.seldevia.fc.client.acs.impl.content.saver.move.AcsMoveRequestSource;
import com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteManager;
import com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.client.acs.internal.IDfAcsContentRequestInternal;
import com.seldevia.fc.client.content.impl.saver.IContentSaveResult;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentMoverData;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

final class WriteContentSaver extends WriteContentSaverBase {

    /**
     * Turns the content ids and extra data into metadata, then into write requests, and asks the
     * base for a mover manager that treats the content as located on the client.
     */
    private WriteMoverManager getMoverManager(IDfSession session, IContentDataRelatedIds relatedContentIds, IContentStorerExtraData contentStorerExtraData) throws DfException {
        ContentMetaData contentMetaData = getContentMetaData(session, relatedContentIds, contentStorerExtraData);
        IDfAcsRequest[] requests = getAcsRequestArray(session, contentMetaData);
        return super.getMoverManager(requests, IContentMoverData.ContentLocation.CLIENT, true);
    }

    private IDfAcsRequest[] getAcsRequestArray(IDfSession session, ContentMetaData contentMetaData) {
        // Servers that cannot be reached are passed over when the write requests are built.
        final boolean skipUnavailableServers = true;
        AcsWriteManager acsWriteManager = new AcsWriteManager(contentMetaData, getAcsTransferPreferences(), skipUnavailableServers);
        return acsWriteManager.getRequests(session);
    }

    private void addRequestSource(IContentSaveResult saveResult, WriteMoverManager moverManager) throws DfException {
        // A move request is queued only when no direct save is needed and the mover manager
        // reports the request it used.
        if (!saveResult.isDirectSaveNeeded()) {
            IDfAcsContentRequest request = moverManager.getUsedAcsContentRequest();
            if (request != null) {
                IDfAcsContentRequestInternal requestInternal = (IDfAcsContentRequestInternal) request;
                // content written through a BOCS server gets a move request queued
                if (requestInternal.getAcsServerType() == AcsServerType.BOCS) {
                    String bocsConfigName = requestInternal.getServerName();
                    // The move request names the stored content object and takes the BOCS server's
                    // name as its config name.
                    IDfId contentId = saveResult.getStoreResult().getContentDataRelatedIds().getContentObjectId();
                    getAcsProcessableSink().add(new AcsMoveRequestSource(contentId, bocsConfigName, getAcsTransferPreferences()));
                }
            }
        }
    }

    WriteContentSaver(IContentSaverData data, IContentMoverData.ResourceForkMode resourceForkMode) {
        super(data, resourceForkMode, AcsUrlCommands.WRITE);
    }

    @Override
    public IContentSaveResult save(IDfSession session, IContentDataRelatedIds contentRelatedIds, IContentStorerExtraData contentStorerExtraData, boolean requireDirectPush) throws DfException {
        // The base's execute runs before any mover manager is obtained.
        super.execute();
        WriteMoverManager moverManager = requireDirectPush ? getMoverManager() : getMoverManager(session, contentRelatedIds, contentStorerExtraData);
        IContentSaveResult saveResult = moverManager.getContentSaveResult();
        // Runs after the result exists, since it reads the result's direct-save flag and store
        // result.
        addRequestSource(saveResult, moverManager);
        return saveResult;
    }
}
