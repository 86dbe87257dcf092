/*
 * Checks that merging docbroker server-map replies lists each server once and keeps per-server
 * values aligned. Two replies from different docbroker hosts share one server name, so the merged
 * map has three servers, and the repeating values at each index belong to the same server. The
 * helper builds each reply and passes it through the object protocol's text form, so merge sees
 * data as it would arrive.
 */
package com.seldevia.fc.client.impl.docbroker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.seldevia.fc.client.impl.objectprotocol.ObjectProtocolV0;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;

import org.junit.jupiter.api.Test;

class ServerMapTest
{
    @Test
    void theRepliesOfSeveralDocbrokersListEachServerOnce() throws DfException
    {
        ServerMap serverMap = new ServerMap();
        serverMap.merge(reply("broker1", "srv_a", "srv_b"));
        // srv_b is already known from broker1, so only srv_c is added, at index 2.
        serverMap.merge(reply("broker2", "srv_b", "srv_c"));
        // An empty reply adds no server.
        serverMap.merge(new DynamicallyTypedData());

        assertEquals(3, serverMap.getServerCount());
        assertEquals("srv_c", serverMap.getRepeatingString("r_server_name", 2));
        assertEquals("addr_srv_c", serverMap.getRepeatingString("i_server_connection_address", 2));
        assertEquals("broker1", serverMap.getRepeatingString("i_host_name", 1));
        assertEquals("broker2", serverMap.getRepeatingString("i_host_name", 2));
        // Index 1 is srv_b: broker1 gave it process id 2 and broker2 gave it 1, and the first
        // reply's 2 is kept along with host broker1.
        assertEquals(2, serverMap.getRepeatingInt("r_process_id", 1));
        // The docbroker's single port value is stored for each server it lists.
        assertEquals(1489, serverMap.getRepeatingInt("i_port_number", 2));
        // Attributes that no reply carried read as empty strings.
        assertEquals("", serverMap.getRepeatingString("r_host_name", 0));
    }

    /**
     * A docbroker's server-map reply as it comes off the wire, in the object protocol's text form.
     */
    private static ITypedData reply(String docbrokerHost, String... servers) throws DfException
    {
        DynamicallyTypedData data = new DynamicallyTypedData();
        data.setString("i_host_name", docbrokerHost);
        data.setInt("i_port_number", 1489);
        for (int i = 0; i < servers.length; i++)
        {
            data.appendString("r_server_name", servers[i]);
            data.appendString("i_server_connection_address", "addr_" + servers[i]);
            // Process ids count from 1 within each reply, so the same server can carry different
            // ids in different replies.
            data.appendInt("r_process_id", i + 1);
        }
        StringBuilder text = new StringBuilder();
        ObjectProtocolV0 protocol = new ObjectProtocolV0();
        protocol.serializeObject(text, data);
        return protocol.deserializeObject(text.toString(), null);
    }
}
