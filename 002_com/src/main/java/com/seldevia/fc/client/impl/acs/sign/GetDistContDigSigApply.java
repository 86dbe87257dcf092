/*
 * Builds one GET_DISTCONT_DIGSIG apply request that asks the server for digital signatures of
 * content URLs, then runs it. The first append captures the shared common text and object id from
 * the data content and creates the Apply. Each append adds entries for one data content and an
 * optional resource content, keyed by index. apply adds the URL count and runs the request against
 * the session for that object id, so it needs at least one earlier append.
 */
package com.seldevia.fc.client.impl.acs.sign;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.acs.content.DfAcsContentInfo;
import com.seldevia.fc.client.impl.acs.util.Apply;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

class GetDistContDigSigApply {
    public static final String GET_DISTCONT_DIGSIG = "GET_DISTCONT_DIGSIG";
    private static final char SEP = 58;
    private Apply m_apply;
    private String m_commonText;
    private IDfId m_objectId;
    private String m_additionalData;

    public GetDistContDigSigApply() {
    }

    /**
     * The first call fixes the common text and object id for the whole request, and later calls
     * keep them even for content of another object. Keys carry the index as a suffix: index 3
     * yields dt3 and dh3 and, with a resource, rt3 and rh3. A repeated index appends the same keys
     * again.
     */
    public void append(final DfAcsContentInfo dataContentInfo, final DfAcsContentInfo resourceContentInfo, final int index) {
        if (m_apply == null) {
            m_commonText = getCommonText(dataContentInfo);
            m_objectId = dataContentInfo.getObjectId();
            this.init();
        }
        final String suffix = String.valueOf(index);
        m_apply.append("dt" + suffix, getText(dataContentInfo));
        m_apply.append("dh" + suffix, dataContentInfo.getHashCode());
        if (resourceContentInfo != null) {
            m_apply.append("rt" + suffix, getText(resourceContentInfo));
            m_apply.append("rh" + suffix, resourceContentInfo.getHashCode());
        }
    }

    /**
     * m_apply is created only by append, so this needs a prior append; count is sent as url_count
     * without being checked against the appended entries.
     */
    public IDfCollection apply(final IDfSession session, final int count) throws DfException {
        m_apply.append("url_count", count);
        return m_apply.apply(session, m_objectId);
    }

    public int getLength() {
        return (m_apply == null) ? 0 : m_apply.getLength();
    }

    private void init() {
        m_apply = new Apply("GET_DISTCONT_DIGSIG");
        m_apply.append("common_text", m_commonText);
        if (m_additionalData != null) {
            final String additionalData = m_additionalData.trim();
            if (additionalData.length() > 0) {
                m_apply.append("additional_signed_data", additionalData);
            }
        }
    }

    /**
     * Joins the object id, format, page number, page modifier and request time with colons, with
     * null strings as empty; for example id A, format pdf, page 0, no modifier and time T give
     * A:pdf:0::T.
     */
    private static String getCommonText(final DfAcsContentInfo acsContentInfo) {
        return new StringBuffer().append(trim(acsContentInfo.getObjectId().getId())).append(':').append(trim(acsContentInfo.getFormat())).append(':').append(acsContentInfo.getPageNumber()).append(':').append(trim(acsContentInfo.getPageModifier())).append(':').append(trim(acsContentInfo.getRequestTime())).toString();
    }

    /**
     * Gives the per-URL text in the same colon-joined form: file info, cache id, base path, mode
     * and server name.
     */
    private static String getText(final DfAcsContentInfo acsContentInfo) {
        return new StringBuffer().append(trim(acsContentInfo.getFileInfo())).append(':').append(trim(acsContentInfo.getCacheId())).append(':').append(trim(acsContentInfo.getBasePath())).append(':').append(acsContentInfo.getMode()).append(':').append(trim(acsContentInfo.getServerName())).toString();
    }

    private static String trim(final String s) {
        return (s == null) ? "" : s.trim();
    }
}
