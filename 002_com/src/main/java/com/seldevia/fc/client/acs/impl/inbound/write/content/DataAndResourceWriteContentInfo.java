/*
 * Adapter that presents one AcsWriteContentInfo as the content info and sort info that the shared
 * ACS sorting code expects; server name, protocol and parallel streaming go straight to the
 * wrapped data.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.content;

import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoComparable;
import com.seldevia.fc.client.acs.impl.common.info.IAcsContentSortInfo;
import com.seldevia.fc.client.acs.impl.common.request.IContentInfo;
import com.seldevia.fc.client.acs.impl.common.util.sort.AcsSortParameter;

/**
 * One write content on one server. A write has a data part only, so the resource part is null.
 */
public class DataAndResourceWriteContentInfo implements IContentInfo, IAcsContentSortInfo {
    private final AcsWriteContentInfo m_data;

    public DataAndResourceWriteContentInfo(AcsWriteContentInfo data) {
        m_data = data;
    }

    /**
     * The sort parameter of the content: keyed by its server name and sorted by its proximity,
     * then by the server's comparable.
     */
    static AcsSortParameter<DataAndResourceWriteContentInfo, ProximityComparable> getAcsSortParameter(
            AcsWriteContentInfo data, AcsInfoComparable acsInfoComparable) {
        // The key is the server name, and the comparable pairs the proximity with the server
        // comparable, so two servers of equal proximity are ordered by the latter.
        return new AcsSortParameter<DataAndResourceWriteContentInfo, ProximityComparable>(
                new DataAndResourceWriteContentInfo(data), data.getServerName(),
                new ProximityComparable(data.getProximity(), acsInfoComparable));
    }

    public AcsWriteContentInfo getData() {
        return m_data;
    }

    public AcsWriteContentInfo getResource() {
        return null;
    }

    public void setParallelStreamingSupported(boolean parallelStreamingSupported) {
        // Changes the wrapped info itself, so every holder of that AcsWriteContentInfo sees the
        // new setting.
        m_data.setParallelStreamingSupported(parallelStreamingSupported);
    }

    public String getServerName() {
        return m_data.getServerName();
    }

    public String getProtocol() {
        return m_data.getProtocol();
    }

    public String getContentIdentificationString() {
        // String.valueOf turns a null identification into the text null instead of throwing.
        return String.valueOf(m_data.getContentIdentification());
    }
}
