/*
 * Builds a DocbaseAcsConfig for one repository. It resolves the session tied to the given id. When
 * the repository supports ACS 5.3, it also reads the ACS info and a change stamp. Content-transfer
 * info always comes from a pluggable source. The two-argument entry point uses a shared default
 * source created once in the static initializer, and the three-argument form lets callers supply
 * their own source.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.ContentTransferInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.ContentTransferInfoLoader;
import com.seldevia.fc.client.acs.impl.common.modification.AcsModificationManagers;
import com.seldevia.fc.client.acs.impl.common.modification.IModificationManager;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.impl.Docbase;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

class DocbaseAcsConfigSource {
    private static final IContentTransferInfoSource s_contentTransferInfoSource;

    DocbaseAcsConfigSource() {
    }

    static DocbaseAcsConfig getDocbaseAcsConfig(IDfSession dfSession, IDocbaseId docbaseId) throws DfException {
        return getDocbaseAcsConfig(dfSession, docbaseId, s_contentTransferInfoSource);
    }

    static DocbaseAcsConfig getDocbaseAcsConfig(IDfSession dfSession, IDocbaseId docbaseId, IContentTransferInfoSource contentTransferInfoSource) throws DfException {
        ISession session = AcsFactory.getRelatedSession(dfSession, docbaseId);
        Docbase docbase = session.getDocbase();
        DocbaseAcsInfo docbaseAcsInfo = null;
        // When the repository lacks ACS 5.3 support, this stays 0 and docbaseAcsInfo stays null,
        // and both are passed into the config unchanged.
        int acsMigrationNumber = 0;
        if (docbase.isAcs53Supported()) {
            docbaseAcsInfo = DocbaseAcsInfo.getInstance(session);
            String docbaseName = docbase.getName();
            IModificationManager acsConfigModificationManager = AcsModificationManagers.getAcsConfig(docbaseName);
            acsMigrationNumber = acsConfigModificationManager.getCurrentChangeStamp(session);
        }
        // This runs for every repository, not just ACS 5.3 ones, so even an unsupported repository
        // gets a content-transfer entry.
        ContentTransferInfo contentTransferInfo = contentTransferInfoSource.getContentTransferInfo(session, docbase);
        return new DocbaseAcsConfig(docbaseId, docbase, docbaseAcsInfo, contentTransferInfo, acsMigrationNumber);
    }

    static {
        s_contentTransferInfoSource = new ContentTransferInfoSource();
    }

    private static class ContentTransferInfoSource
            implements IContentTransferInfoSource {
        private ContentTransferInfoSource() {
        }

        /**
         * There are three outcomes: an ACS 6 repository loads its transfer config, a repository
         * with only ACS 5.3 gets a new instance with the flag true, and any other repository gets
         * one with the flag false.
         */
        @Override
        public ContentTransferInfo getContentTransferInfo(ISession session, Docbase docbase) {
            ContentTransferInfo contentTransferInfo;
            long docbaseId = docbase.getId();
            String docbaseName = docbase.getName();
            if (docbase.isAcs6DocbaseSupported()) {
                try {
                    contentTransferInfo = ContentTransferInfoLoader.getContentTransferInfo(session, docbaseId, docbaseName);
                } catch (DfException dfException) {
                    // A load failure is logged and replaced by an instance with the flag false
                    // instead of being thrown, so the caller can still build a config.
                    DfLogger.error(DocbaseAcsConfig.class, "DFC_ACS_CONFIG_OBJECT_ERROR", new String[]{"dm_cont_transfer_config",
                            docbaseName}, dfException);
                    contentTransferInfo = ContentTransferInfo.newInstance(docbaseId, docbaseName, false);
                }
            } else if (docbase.isAcs53Supported()) {
                contentTransferInfo = ContentTransferInfo.newInstance(docbaseId, docbaseName, true);
            } else {
                contentTransferInfo = ContentTransferInfo.newInstance(docbaseId, docbaseName, false);
            }
            return contentTransferInfo;
        }
    }

    interface IContentTransferInfoSource {
        ContentTransferInfo getContentTransferInfo(ISession session, Docbase docbase);
    }
}
