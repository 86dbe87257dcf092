/*
 * Holds one server's fixed connection data, built once per refresh by ServerChoiceManager. It also
 * has one mutable slot, the protocol last used to reach the server, which is read and written
 * under the entry's own lock. Addresses are typed Object, so a caller must check for
 * InetSocketAddress before connecting. The two proximity getters supply the two sort keys that
 * ServerChoiceManager orders by.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.internal.util.SoftwareVersion;

/**
 * One server of a docbase, as a docbroker's server map lists it: where to connect and how close
 * it is. An address that could not be resolved is kept as the String it came as, which is how
 * callers tell that an address (the IPv6 one most of all) is missing.
 */
public final class ServerEntry
{
    /**
     * @param address an InetSocketAddress, or the unresolved address text
     * @param addressIPV6 an InetSocketAddress of the server's IPv6 address, or a String when it has none
     * @param proximity the raw client proximity from the server map; the part below 1000 is the
     *        server's own proximity, the thousands encode the network location
     */
    public ServerEntry(IDocbaseSpec docbaseSpec, int docbaseId, Object address, Object addressIPV6,
                       int proximity, SoftwareVersion serverVersion)
    {
        m_docbaseSpec = docbaseSpec;
        m_docbaseId = docbaseId;
        m_address = address;
        m_addressIPV6 = addressIPV6;
        m_proximity = proximity;
        m_serverVersion = serverVersion;
    }

    public IDocbaseSpec getDocbaseSpec()
    {
        return m_docbaseSpec;
    }

    public int getDocbaseId()
    {
        return m_docbaseId;
    }

    public Object getAddress()
    {
        return m_address;
    }

    public Object getAddressIPV6()
    {
        return m_addressIPV6;
    }

    /**
     * The proximity as the server map gives it.
     */
    public int getProximity()
    {
        return m_proximity;
    }

    /**
     * The server's own proximity, without the network-location part: always below 1000.
     */
    public int getServerProximity()
    {
        // For example, a raw proximity of 2005 gives 5 here, and the 2 in the thousands is
        // dropped.
        return m_proximity % 1000;
    }

    public SoftwareVersion getServerVersion()
    {
        return m_serverVersion;
    }

    /**
     * The protocol that the last successful connection to this server used; null until one is
     * made, and then later connections use it directly.
     */
    public synchronized DocbaseConnectionProtocol getProtocol()
    {
        return m_protocol;
    }

    public synchronized void setconnectionProtocol(DocbaseConnectionProtocol protocol)
    {
        m_protocol = protocol;
    }

    @Override
    public String toString()
    {
        // The text omits the IPv6 address, the version and the protocol.
        return "ServerEntry{" + m_docbaseSpec + ", address=" + m_address + ", proximity=" + m_proximity + "}";
    }

    private final IDocbaseSpec m_docbaseSpec;
    private final int m_docbaseId;
    private final Object m_address;
    private final Object m_addressIPV6;
    private final int m_proximity;
    private final SoftwareVersion m_serverVersion;
    /**
     * The only mutable field; reach it only through its synchronized accessors, because the same
     * entry objects are shared by every copy of the choice arrays.
     */
    private DocbaseConnectionProtocol m_protocol;
}
