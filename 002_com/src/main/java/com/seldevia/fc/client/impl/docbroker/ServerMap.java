/*
 * Builds one server_locator object by merging docbroker replies into it one at a time. The static
 * block fixes the attribute layout, and the constructor gives each map a fresh id. merge appends
 * one aligned row for each new connection address, which lets getServerCount count servers by that
 * attribute alone.
 */
package com.seldevia.fc.client.impl.docbroker;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfServerMap;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;

/**
 * The servers of one docbase, merged from the server maps of all docbrokers asked (type
 * server_locator). Each repeating attribute holds one value per server, all aligned by index; a
 * server is known by its connection address and listed once.
 */
final class ServerMap extends DfTypedObject implements IDfServerMap
{
    /** Per-server attributes holding strings. */
    private static final String[] STRING_ATTRIBUTES = {
        "r_server_name", "r_host_name", "r_server_version", "r_last_status", "r_last_checkpoint",
        "r_next_checkpoint", "a_silent_login", "i_connection_protocol", "i_logon_support"
    };

    /** Per-server attributes holding ints. */
    private static final String[] INT_ATTRIBUTES = {"r_process_id", "r_client_proximity", "r_keep_entry_interval"};

    /** Attributes of the docbroker that answered, single-valued in its reply and copied to each of its servers. */
    private static final String[] DOCBROKER_ATTRIBUTES = {"i_docbroker_version", "i_host_addr", "i_host_name"};

    private static final String CONNECTION_ADDRESS = "i_server_connection_address";

    /**
     * Built once in the static block and shared by every instance.
     */
    private static final ILiteType s_type;

    static
    {
        s_type = new LiteType("server_locator");
        for (String name : STRING_ATTRIBUTES)
            s_type.addAttr(new Attribute(name, true, 2, 0));
        for (String name : INT_ATTRIBUTES)
            s_type.addAttr(new Attribute(name, true, 1, 0));
        s_type.addAttr(new Attribute(CONNECTION_ADDRESS, true, 2, 0));
        for (String name : DOCBROKER_ATTRIBUTES)
            s_type.addAttr(new Attribute(name, true, 2, 0));
        s_type.addAttr(new Attribute("i_port_number", true, 1, 0));
        s_type.addAttr(new Attribute("server_dormancy_status", true, 2, 0));
    }

    ServerMap()
    {
        // Each map gets a new id from DocbrokerObjectIdGenerator, so two maps built for the same
        // docbase are still distinct objects.
        super(new TypedData(s_type, DocbrokerObjectIdGenerator.newObjectId()));
    }

    int getServerCount()
    {
        return getValueCountUnchecked(CONNECTION_ADDRESS);
    }

    /**
     * Appends the servers of one docbroker's reply that are not listed yet. A value the reply
     * lacks is stored as "" or 0, so every attribute keeps one value per server.
     */
    void merge(ITypedData newData) throws DfException
    {
        // A reply without connection addresses adds nothing, even if it has other attributes.
        if (!newData.hasAttr(CONNECTION_ADDRESS))
            return;
        ITypedData data = getData(true);
        for (int count = newData.getValueCount(CONNECTION_ADDRESS), i = 0; i < count; i++)
        {
            String address = newData.getRepeatingString(CONNECTION_ADDRESS, i);
            // The first docbroker to report an address wins: a later reply that lists the same
            // server, even with other values, is skipped.
            if (data.findString(CONNECTION_ADDRESS, address) >= 0)
                continue;
            for (String name : STRING_ATTRIBUTES)
                data.appendString(name, repeatingString(newData, name, i));
            // Int values missing from the reply become 0, just as repeatingString gives "" for
            // strings.
            for (String name : INT_ATTRIBUTES)
                data.appendInt(name, newData.hasAttr(name) && i < newData.getValueCount(name)
                        ? newData.getRepeatingInt(name, i) : 0);
            // Every attribute gets exactly one append per new server, so index k of any attribute
            // belongs to the k-th listed server; leaving one out would shift all later values of
            // that attribute.
            data.appendString(CONNECTION_ADDRESS, address);
            // These are read single-valued from the reply, so a reply that lists three new servers
            // appends its i_host_name three times.
            for (String name : DOCBROKER_ATTRIBUTES)
                data.appendString(name, newData.hasAttr(name) ? newData.getString(name) : "");
            data.appendInt("i_port_number", newData.hasAttr("i_port_number") ? newData.getInt("i_port_number") : 0);
            data.appendString("server_dormancy_status", repeatingString(newData, "server_dormancy_status", i));
        }
    }

    private static String repeatingString(ITypedData data, String name, int index)
    {
        // Covers both an absent attribute and a list shorter than the address list, so a reply
        // with two addresses but one r_server_name gives "" for the second server.
        return data.hasAttr(name) && index < data.getValueCount(name) ? data.getRepeatingString(name, index) : "";
    }
}
