/*
 * Holds one docbase's content-transfer configuration snapshot: its ACS server data, its BOCS
 * lookups and the per-object checks for distributed read, write, asynchronous write and
 * precaching. BOCS queries go to the global registry cache when the docbase supports the newer
 * BOCS type, and otherwise to the docbase's own ACS info. isValid decides whether the snapshot may
 * still be used, first by elapsed time and then by comparing a stored change stamp with the
 * current one.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.common.config.cache.bocs.AllBocsConfigs;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.GlobalRegistryAcsCache;
import com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.ContentTransferInfo;
import com.seldevia.fc.client.acs.impl.common.modification.AcsModificationManagers;
import com.seldevia.fc.client.acs.impl.common.modification.IModificationManager;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.impl.Docbase;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

class DocbaseAcsConfig implements IDocbaseAcsConfig {

    /**
     * May be null when no ACS info was loaded; the accessors check it and return null or an empty
     * map instead.
     */
    private final DocbaseAcsInfo m_docbaseAcsInfo;
    private final ContentTransferInfo m_contentTransferInfo;
    private final IDocbaseId m_docbaseId;
    private boolean m_isAcsAvailable;
    private final boolean m_isAcsTypeSupported;

    private final boolean m_isBocsTypeSupported;
    private final String m_docbaseName;
    /**
     * Time in milliseconds of the last validity check; set at construction and moved forward only
     * after a change-stamp comparison in isValid.
     */
    private long m_timestamp;

    /**
     * Change stamp captured when the snapshot was built; isValid treats a different current stamp
     * as stale.
     */
    private int m_vstamp;

    @Override
    public Iterator<AcsInfo> getAcsInfoIterator() {
        return m_docbaseAcsInfo == null
                ? null : m_docbaseAcsInfo.getAcsInfoIterator();
    }

    @Override
    public Iterator<AcsInfo> getAcsBaseUrlIterator(String acsName) {
        return m_docbaseAcsInfo == null
                ? null : m_docbaseAcsInfo.getAcsBaseUrlIterator(acsName);
    }

    @Override
    public Iterator<BocsInfo> getBocsBaseUrlIterator(String bocsName) {
        Iterator bocsBaseUrlIterator = null;
        // With the newer BOCS type the docbase-local info is not consulted at all, even if the
        // global cache returns null.
        if (m_isBocsTypeSupported) {
            AllBocsConfigs allBocsConfigs = GlobalRegistryAcsCache.getAllBocsConfigs();
            bocsBaseUrlIterator = (allBocsConfigs == null)
                    ? null : allBocsConfigs.getBocsBaseUrlIterator(m_docbaseName, bocsName);
        } else {
            bocsBaseUrlIterator = (m_docbaseAcsInfo == null)
                    ? null : m_docbaseAcsInfo.getBocsBaseUrlIterator(bocsName);
        }
        return bocsBaseUrlIterator;
    }

    @Override
    public Iterator<BocsInfoPlus> getBocsInfoPlusIterator(String networkLocation) {
        Iterator bocsInfoPlusIterator = null;
        if (m_isBocsTypeSupported) {
            AllBocsConfigs allBocsConfigs = GlobalRegistryAcsCache.getAllBocsConfigs();
            bocsInfoPlusIterator = (allBocsConfigs == null)
                    ? null : allBocsConfigs.getBocsInfoPlusIterator(m_docbaseName,
                    networkLocation);
        } else {
            bocsInfoPlusIterator = (m_docbaseAcsInfo == null)
                    ? null : m_docbaseAcsInfo.getBocsInfoPlusIterator(networkLocation);
        }
        return bocsInfoPlusIterator;
    }

    @Override
    public List<String> getNetworkLocations(String bocsName) {
        // Returns an empty list rather than null when the BOCS type is unsupported or the global
        // cache has no configs.
        List<String> networkLocations = new ArrayList<String>();
        if (m_isBocsTypeSupported) {
            AllBocsConfigs allBocsConfigs = GlobalRegistryAcsCache.getAllBocsConfigs();
            networkLocations = (allBocsConfigs == null)
                    ? new ArrayList<String>() : allBocsConfigs.getNetworkLocations(
                    m_docbaseName, bocsName
            );
        }
        return networkLocations;
    }

    @Override
    public IAcsDataMap getAcsDataMap(String networkLocation) {
        IAcsDataMap acsDataMap = (m_docbaseAcsInfo == null || networkLocation == null)
                ? null : m_docbaseAcsInfo.getAcsDataMap(networkLocation);
        // Never returns null: a null location, missing ACS info or unknown location all yield the
        // shared empty map.
        return (acsDataMap == null) ? DocbaseAcsInfo.getEmptyAcsDataMap() : acsDataMap;
    }

    @Override
    public boolean isAcsAvailable() {
        return m_isAcsAvailable;
    }

    @Override
    public boolean isDistributedReadEnabled(IDfSysObject object) throws DfException {
        // Short-circuits so the object's read setting is only queried when ACS servers exist; the
        // write check below has no such availability condition.
        return m_isAcsAvailable && m_contentTransferInfo.isAcsReadEnabled(object);
    }

    @Override
    public boolean isDistributedWriteEnabled(IDfSysObject object) throws DfException {
        return m_contentTransferInfo.isAcsWriteEnabled(object);
    }

    @Override
    public boolean isAsynchronousDistributedWriteEnabled(IDfSysObject object) throws DfException {
        // Asynchronous writes, like predictive caching, need the global DMS flag before the
        // object-level setting is consulted.
        return isDmsEnabled() && m_contentTransferInfo.isAcsAsynchWriteEnabled(object);
    }

    @Override
    public boolean isPredictiveCachingEnabled(IDfSysObject object) throws DfException {
        return isDmsEnabled() &&
                m_contentTransferInfo.isBocsPrecachingEnabled(object);
    }

    @Override
    public String getBocsEncryptionMode(IDfSysObject sysObject) throws DfException {
        return m_contentTransferInfo.getBocsEncryptionMode(sysObject);
    }

    @Override
    public String getDocbaseName() {
        return m_docbaseName;
    }

    private boolean isDmsEnabled() {
        return GlobalRegistryAcsCache.isDmsEnabled();
    }

    /**
     * Checks are skipped entirely when the docbase lacks ACS type support, so such snapshots
     * always stay valid.
     */
    boolean isValid(IDfSession session) throws DfException {
        boolean isValid = true;
        if (m_isAcsTypeSupported) {
        IModificationManager modificationManager = AcsModificationManagers.getAcsConfig(m_docbaseName);
            long interval = modificationManager.getInterval();
            long currentTime = System.currentTimeMillis();
            // Example: timestamp 10000 and interval 5000 give valid for any current time below
            // 15000; from 15000 on the stamp checks below run.
            isValid = m_timestamp + interval > currentTime;
            if (!isValid) {
                // Consider DocbaseAcsInfo objects which have not been completely loaded as invalid
                if (m_docbaseAcsInfo != null && !m_docbaseAcsInfo.isCompletelyLoaded()) {
                    DfLogger.debug(this, "DocbaseAcsInfo for docbase {0} will be reloaded since it was not completely loaded", new String[]{m_docbaseName}, null);
                } else {
                int vstamp = modificationManager.getCurrentChangeStamp(session);
                    DfLogger.debug(this, "Check vstamp: m_vstamp={0} currentVStamp={1}", new String[]{String.valueOf(m_vstamp), String.valueOf(vstamp)}, null);
                // Differing stamps make the result false, but the timestamp is still advanced.
                isValid = m_vstamp == vstamp;
                // Resetting the time here means the next change-stamp query waits a full interval.
                m_timestamp = currentTime;
            }
        }
        }
        return isValid;
    }

    IDocbaseId getDocbaseId() {
        return m_docbaseId;
    }

    DocbaseAcsConfig(IDocbaseId docbaseId, Docbase docbase, DocbaseAcsInfo docbaseAcsInfo, ContentTransferInfo contentTransferInfo, int vstamp) {
        m_timestamp = System.currentTimeMillis();
        m_docbaseName = docbase.getName();
        m_isAcsTypeSupported = docbase.isAcs53Supported();
        m_isBocsTypeSupported = docbase.isAcs6GrSupported();
        m_docbaseId = docbaseId;
        m_docbaseAcsInfo = docbaseAcsInfo;
        // Computed once: needs ACS type support, loaded info and at least one ACS server.
        m_isAcsAvailable = m_isAcsTypeSupported && (m_docbaseAcsInfo != null) && m_docbaseAcsInfo.hasAcsServers();
        m_contentTransferInfo = contentTransferInfo;
        m_vstamp = vstamp;
    }

}
