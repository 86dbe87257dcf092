/*
 * Mutable holder of a client's transfer preferences, with a snapshot type. Every protocol list
 * that comes in passes through setProtocols, which trims and lower-cases each entry, and every
 * lookup passes through indexOf, which normalises the query the same way, so matching ignores case
 * and surrounding spaces. getProtocols builds a fresh IDfList on each call, so editing the
 * returned list changes nothing here. Both copy constructors go through the private all-fields
 * constructor, and Immutable copies every field, its protocol list included, at the moment
 * getImmutable is called.
 */
package com.seldevia.fc.client.acs.impl;

import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * How a client wants content transferred: whether through ACS/BOCS servers, from which network
 * location, over which protocols (in order of preference), and which fallbacks it allows. A new
 * instance prefers ACS transfer over http, then https, and allows surrogate and BOCS transfer.
 * getImmutable takes a snapshot that later changes do not reach.
 */
public class DfAcsTransferPreferences implements IDfAcsTransferPreferences
{
    /**
     * Copied into the list by the default constructor; the array itself is never handed out.
     */
    private static final String[] DEFAULT_PROTOCOLS = { "http", "https" };

    private boolean m_acsTransferPreferred = true;
    private String m_clientNetworkLocationId;
    /**
     * Holds normalised names; setProtocols swaps in a new list instead of editing this one.
     */
    private List<String> m_protocols = new ArrayList<String>();
    private boolean m_macClient = false;
    private boolean m_surrogateTransferAllowed = true;
    private boolean m_bocsTransferAllowed = true;
    private boolean m_synchronousBocsTransfer = false;

    public DfAcsTransferPreferences()
    {
        // The defaults are already lower case and trimmed, so they match what setProtocols would
        // store.
        Collections.addAll(m_protocols, DEFAULT_PROTOCOLS);
    }

    public DfAcsTransferPreferences(IDfAcsTransferPreferences other)
    {
        // The source's protocols come back as an IDfList that setProtocols reads again and
        // normalises into a new list, so the copy keeps no list of the source.
        this(other.isAcsTransferPreferred(), other.getClientNetworkLocationId(), other.getProtocols(), other.isMacClient(),
             other.isSurrogateTransferAllowed(), other.isBocsTransferAllowed(), other.isSynchronousBocsTransfer());
    }

    public DfAcsTransferPreferences(IDfAcsTransferPreferencesImmutable other)
    {
        // A snapshot's values pass over unchanged, so new
        // DfAcsTransferPreferences(p.getImmutable()) gives an independent object equal to p at the
        // time of the snapshot.
        this(other.isAcsTransferPreferred(), other.getClientNetworkLocationId(), other.getProtocols(), other.isMacClient(),
             other.isSurrogateTransferAllowed(), other.isBocsTransferAllowed(), other.isSynchronousBocsTransfer());
    }

    private DfAcsTransferPreferences(boolean acsTransferPreferred, String clientNetworkLocationId, IDfList protocols, boolean macClient,
                                     boolean surrogateTransferAllowed, boolean bocsTransferAllowed, boolean synchronousBocsTransfer)
    {
        m_acsTransferPreferred = acsTransferPreferred;
        m_clientNetworkLocationId = clientNetworkLocationId;
        // Going through setProtocols normalises the copied names, and a null list leaves no
        // protocols rather than the defaults.
        setProtocols(protocols);
        m_macClient = macClient;
        m_surrogateTransferAllowed = surrogateTransferAllowed;
        m_bocsTransferAllowed = bocsTransferAllowed;
        m_synchronousBocsTransfer = synchronousBocsTransfer;
    }

    public IDfAcsTransferPreferencesImmutable getImmutable()
    {
        // A new snapshot on every call; setters used afterwards do not reach snapshots already
        // taken.
        return new Immutable(this);
    }

    public boolean isAcsTransferPreferred()
    {
        return m_acsTransferPreferred;
    }

    public void preferAcsTransfer(boolean prefer)
    {
        m_acsTransferPreferred = prefer;
    }

    public String getClientNetworkLocationId()
    {
        return m_clientNetworkLocationId;
    }

    public void setClientNetworkLocationId(String networkLocationId)
    {
        m_clientNetworkLocationId = networkLocationId;
    }

    public IDfList getProtocols()
    {
        return toList(m_protocols);
    }

    /**
     * The protocols in order of preference; names are kept in lower case. A null list leaves none.
     */
    public void setProtocols(IDfList protocols)
    {
        List<String> list = new ArrayList<String>();
        try {
            if (protocols != null) {
                for (int i = 0; i < protocols.getCount(); i++) {
                    // Null entries are skipped; any other object is stored by its toString, so "
                    // HTTPS " is kept as "https".
                    Object protocol = protocols.get(i);
                    if (protocol != null)
                        list.add(protocol.toString().trim().toLowerCase());
                }
            }
        } catch (DfException e) {
            // A list that cannot be read becomes an unchecked exception, and because the field is
            // assigned only after the loop, the old protocols stay in place.
            throw new DfCriticalException("Cannot read the protocol list", e);
        }
        m_protocols = list;
    }

    public boolean isProtocolEnabled(Object protocol)
    {
        // A match by normalised name: with "http" listed, both "HTTP" and " http" count as
        // enabled.
        return indexOf(m_protocols, protocol) != null;
    }

    public boolean isMacClient()
    {
        return m_macClient;
    }

    public void setMacClient(boolean macClient)
    {
        m_macClient = macClient;
    }

    public boolean isSurrogateTransferAllowed()
    {
        return m_surrogateTransferAllowed;
    }

    public void allowSurrogateTransfer(boolean allow)
    {
        m_surrogateTransferAllowed = allow;
    }

    public boolean isBocsTransferAllowed()
    {
        return m_bocsTransferAllowed;
    }

    public void allowBocsTransfer(boolean allow)
    {
        m_bocsTransferAllowed = allow;
    }

    public boolean isSynchronousBocsTransfer()
    {
        return m_synchronousBocsTransfer;
    }

    public void setSynchronousBocsTransfer(boolean synchronous)
    {
        m_synchronousBocsTransfer = synchronous;
    }

    public String toString()
    {
        // Goes through a snapshot so both types share one text form, taken at the time of the
        // call.
        return AcsTransferPreferencesUtil.toString(getImmutable());
    }

    /**
     * The place of the protocol in the list, ignoring case; null when it is not there.
     */
    private static Integer indexOf(List<String> protocols, Object protocol)
    {
        if (protocol == null)
            return null;
        // The place is the rank in the client's preference: with the defaults, "HTTPS" gives 1 and
        // "ftp" gives null.
        int index = protocols.indexOf(protocol.toString().trim().toLowerCase());
        return index < 0 ? null : Integer.valueOf(index);
    }

    private static IDfList toList(List<String> protocols)
    {
        try {
            IDfList list = new DfList();
            for (String protocol : protocols)
                list.appendString(protocol);
            return list;
        } catch (DfException e) {
            // A failure to build the list becomes unchecked, so getProtocols need not declare
            // DfException.
            throw new DfCriticalException("Cannot build the protocol list", e);
        }
    }

    /**
     * Snapshot with final fields and no setters; its protocol list is a private unmodifiable copy,
     * so neither the source nor a caller can change it.
     */
    private static final class Immutable implements IDfAcsTransferPreferencesImmutable
    {
        private final boolean m_acsTransferPreferred;
        private final String m_clientNetworkLocationId;
        private final List<String> m_protocols;
        private final boolean m_macClient;
        private final boolean m_surrogateTransferAllowed;
        private final boolean m_bocsTransferAllowed;
        private final boolean m_synchronousBocsTransfer;

        Immutable(DfAcsTransferPreferences preferences)
        {
            m_acsTransferPreferred = preferences.m_acsTransferPreferred;
            m_clientNetworkLocationId = preferences.m_clientNetworkLocationId;
            // Copied before wrapping, so this snapshot neither sees nor makes changes to the
            // source's list.
            m_protocols = Collections.unmodifiableList(new ArrayList<String>(preferences.m_protocols));
            m_macClient = preferences.m_macClient;
            m_surrogateTransferAllowed = preferences.m_surrogateTransferAllowed;
            m_bocsTransferAllowed = preferences.m_bocsTransferAllowed;
            m_synchronousBocsTransfer = preferences.m_synchronousBocsTransfer;
        }

        public boolean isAcsTransferPreferred()
        {
            return m_acsTransferPreferred;
        }

        public String getClientNetworkLocationId()
        {
            return m_clientNetworkLocationId;
        }

        public IDfList getProtocols()
        {
            // A fresh mutable IDfList on each call, as in the outer class.
            return toList(m_protocols);
        }

        public boolean isProtocolEnabled(Object protocol)
        {
            return indexOf(m_protocols, protocol) != null;
        }

        public Integer getProtocolIndex(Object protocol)
        {
            // The client's rank for the protocol, 0 for the first choice, or null when the client
            // does not accept it.
            return indexOf(m_protocols, protocol);
        }

        public boolean isMacClient()
        {
            return m_macClient;
        }

        public boolean isSurrogateTransferAllowed()
        {
            return m_surrogateTransferAllowed;
        }

        public boolean isBocsTransferAllowed()
        {
            return m_bocsTransferAllowed;
        }

        public boolean isSynchronousBocsTransfer()
        {
            return m_synchronousBocsTransfer;
        }
    }
}
