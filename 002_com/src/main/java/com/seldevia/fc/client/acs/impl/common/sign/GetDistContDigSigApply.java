/*
 * Builds and issues one GET_DISTCONT_DIGSIG apply call that covers a batch of indexed content
 * items. The first append takes the common text, object id, docbase id and additional data from
 * its data item and creates the request. Every append then adds text and hash entries for its
 * index. apply adds the item count and sends the request with the stored ids, so at least one
 * append must come before it.
 */
package com.seldevia.fc.client.acs.impl.common.sign;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.util.IApply;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

class GetDistContDigSigApply {
    static final String GET_DISTCONT_DIGSIG = "GET_DISTCONT_DIGSIG";
    private static final String SEP = ":";

    private String m_commonText;
    private String m_additionalData;
    private IDfId m_objectId;
    private IDocbaseId m_docbaseId;
    private IApply m_apply;

    GetDistContDigSigApply() {
        super();
    }

    void append(ISignable dataContentInfo, ISignable resourceContentInfo, int index) {
        // Only the first call sets these shared values and creates the request; later calls never
        // read the common text, ids or additional data of their items.
        if (null == m_apply) {
            m_commonText = dataContentInfo.getSignableCommonText(SEP);
            m_objectId = dataContentInfo.getObjectId();
            m_docbaseId = dataContentInfo.getDocbaseId();
            m_additionalData = dataContentInfo.getSignableAdditionalData(SEP);
            init();
        }

        String indexStr = String.valueOf(index);

        String dataSignableText = dataContentInfo.getSignableText(SEP);
        // Each key ends with the index, so index 3 yields dt3 and dh3, plus rt3 and rh3 when a
        // resource is given, which keeps entries for different items apart.
        m_apply.append("dt" + indexStr, dataSignableText);

        String dataHashCode = dataContentInfo.getHashCode();
        m_apply.append("dh" + indexStr, dataHashCode);

        if (null != resourceContentInfo) {
            String resourceSignableText = resourceContentInfo.getSignableText(SEP);
            m_apply.append("rt" + indexStr, resourceSignableText);

            String resourceHashCode = resourceContentInfo.getHashCode();
            m_apply.append("rh" + indexStr, resourceHashCode);
        }
    }

    IDfCollection apply(IDfSession session, int count) throws DfException {
        // m_apply stays null until the first append, so calling apply before any append throws a
        // NullPointerException.
        m_apply.append("url_count", count);
        return m_apply.apply(session, m_objectId, m_docbaseId);
    }

    int getLength() {
        return (null == m_apply) ? 0 : m_apply.getLength();
    }

    private void init() {
        m_apply = AcsFactory.getApply(GET_DISTCONT_DIGSIG);
        m_apply.append("common_text", m_commonText);
        // Additional data is trimmed and left out when it is null or blank, so a value of "  "
        // adds no additional_signed_data entry.
        if (null != m_additionalData) {
            String additionalData = m_additionalData.trim();
            if (additionalData.length() > 0) {
                m_apply.append("additional_signed_data", additionalData);
            }
        }
    }
}
