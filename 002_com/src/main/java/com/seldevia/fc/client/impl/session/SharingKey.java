/*
 * Value object used as a map key for shared sessions. Equality covers the docbase spec and client
 * info by equals, and the transaction by identity. hashCode hashes the same three parts, so keys
 * that are equal land in one bucket.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.transaction.IDfTransaction;
import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;

import java.util.Objects;

/**
 * The key under which a session manager shares a session: callers asking for the same docbase
 * with the same client settings inside the same transaction (or outside any) get the same
 * session.
 */
final class SharingKey
{
    SharingKey(IDocbaseSpec docbaseSpec, ClientInfo clientInfo, IDfTransaction transaction)
    {
        m_docbaseSpec = docbaseSpec;
        m_clientInfo = clientInfo;
        m_transaction = transaction;
    }

    IDocbaseSpec getDocbaseSpec()
    {
        return m_docbaseSpec;
    }

    /**
     * The transaction the session is shared in; null outside a transaction.
     */
    IDfTransaction getTransaction()
    {
        return m_transaction;
    }

    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof SharingKey))
        {
            return false;
        }
        SharingKey key = (SharingKey) other;
        // Two distinct transaction objects never match, even if their own equals would say so; two
        // null transactions do match, so all callers outside a transaction share one key.
        return Objects.equals(m_docbaseSpec, key.m_docbaseSpec) && Objects.equals(m_clientInfo, key.m_clientInfo)
                && m_transaction == key.m_transaction;
    }

    @Override
    public int hashCode()
    {
        // identityHashCode of null is 0, so keys without a transaction hash consistently with how
        // equals treats them.
        return Objects.hash(m_docbaseSpec, m_clientInfo, System.identityHashCode(m_transaction));
    }

    @Override
    public String toString()
    {
        return "SharingKey{" + m_docbaseSpec + ", transaction=" + m_transaction + "}";
    }

    private final IDocbaseSpec m_docbaseSpec;
    private final ClientInfo m_clientInfo;
    private final IDfTransaction m_transaction;
}
