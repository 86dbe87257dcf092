/*
 * Fills the query of an ACS write URL with the identifiers of the target object, content object,
 * format, store and partition, plus the hash and storer options. The constructor stores the
 * request and only then builds the query. A static helper reads the docbase back out of a parsed
 * write, park or store URL.
 */
package com.seldevia.fc.client.acs.impl.common.url;

import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.util.URLQueryParser;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.client.acs.internal.IDfAcsWriteContentRequestInternal;
import com.seldevia.fc.client.acs.internal.IDocbaseId;

/**
 * Builds the query of an ACS write URL: what is written, into which object, format and store.
 */
class AcsWriteContentRequestHttpHandlerImpl extends AcsContentRequestHTTPHandlerImplBase
{
    /**
     * The docbase of a write, park or store URL, from its "docbaseid" parameter; null for any
     * other command or when the parameter is absent.
     */
    static IDocbaseId getDocbaseId(URLQueryParser query)
    {
        String command = query.getFirst("command");
        // Four commands count as writes; for any other command the docbaseid parameter is ignored
        // even when present.
        boolean isWrite = AcsUrlCommands.WRITE.is(command) || AcsUrlCommands.WRITE2.is(command)
            || AcsUrlCommands.PARK.is(command) || AcsUrlCommands.STORE.is(command);
        // When docbaseid appears more than once, only the first value is used.
        String docbaseId = isWrite ? query.getFirst("docbaseid") : null;
        return (docbaseId == null) ? null : AcsFactory.getDocbaseId(docbaseId);
    }

    private final IDfAcsWriteContentRequestInternal m_acsContentRequest;

    AcsWriteContentRequestHttpHandlerImpl(IDfAcsWriteContentRequestInternal acsContentRequest)
    {
        super(acsContentRequest);
        // Must be assigned before set(), because setIds() reads this field.
        m_acsContentRequest = acsContentRequest;
        set();
    }

    @Override
    protected void setIds()
    {
        m_query.append("objectid", m_acsContentRequest.getObjectId());
        m_query.append("contentobjid", m_acsContentRequest.getContentObjectId());
        m_query.append("formatid", m_acsContentRequest.getFormatId());
        m_query.append("storeid", m_acsContentRequest.getStoreId());
        m_query.append("partition", m_acsContentRequest.getPartition());
        // The resource fork length is added only when the request marks it as set; every other
        // parameter here is appended whatever its value.
        if (m_acsContentRequest.isResourceForkLengthSet())
            m_query.append("resource_fork_length", m_acsContentRequest.getResourceForkLength());
        m_query.append("calculate_hash", m_acsContentRequest.getCalculateHash());
        m_query.append("storer_extra_data", m_acsContentRequest.getContentStorerExtraData());
    }
}
