/*
 * Pairs the data and resource infos of one export content on one server, so they travel, sort and
 * are configured together. The data part answers server name, protocol and content identification
 * for both. setParallelStreamingSupported is the one call passed on to both parts.
 * getAcsSortParameter builds the pair already wrapped for sorting.
 */
package com.seldevia.fc.client.acs.impl.outbound.export.content;

import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoComparable;
import com.seldevia.fc.client.acs.impl.common.info.IAcsContentSortInfo;
import com.seldevia.fc.client.acs.impl.common.request.IContentInfo;
import com.seldevia.fc.client.acs.impl.common.util.sort.AcsSortParameter;

/**
 * One export content on one server: the data part and, for a Mac resource fork, the resource
 * part (null when there is none). Sorting looks at the data part.
 */
public class DataAndResourceContentInfo implements IContentInfo, IAcsContentSortInfo {
    private final AcsExportContentInfo m_data;
    private final AcsExportContentInfo m_resource;

    /**
     * data must not be null, because every getter and the streaming setter dereference it;
     * resource may be null.
     */
    public DataAndResourceContentInfo(AcsExportContentInfo data, AcsExportContentInfo resource) {
        m_data = data;
        m_resource = resource;
    }

    /**
     * The sort parameter of the pair: keyed by the data part's server name and sorted by the data
     * part's proximity, then by the server's comparable.
     */
    static AcsSortParameter<DataAndResourceContentInfo, ExportComparable> getAcsSortParameter(
            AcsExportContentInfo data, AcsExportContentInfo resource, AcsInfoComparable acsInfoComparable) {
        // The key and the sort value come only from the data part; a null data throws
        // NullPointerException here, before any sorting.
        return new AcsSortParameter<DataAndResourceContentInfo, ExportComparable>(
                new DataAndResourceContentInfo(data, resource), data.getServerName(),
                new ExportComparable(data.getProximity(), acsInfoComparable));
    }

    public AcsExportContentInfo getData() {
        return m_data;
    }

    public AcsExportContentInfo getResource() {
        return m_resource;
    }

    public void setParallelStreamingSupported(boolean parallelStreamingSupported) {
        // The data part is set unconditionally, and the resource part only when present, so both
        // parts keep the same setting.
        m_data.setParallelStreamingSupported(parallelStreamingSupported);
        if (null != m_resource) {
            m_resource.setParallelStreamingSupported(parallelStreamingSupported);
        }
    }

    public String getServerName() {
        return m_data.getServerName();
    }

    public String getProtocol() {
        return m_data.getProtocol();
    }

    public String getContentIdentificationString() {
        // String.valueOf turns a missing identification into the text "null" rather than throwing.
        return String.valueOf(m_data.getContentIdentification());
    }
}
