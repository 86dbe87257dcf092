/*
 * Asks the client what StandIn's docbroker knows. Its docbase map must hold exactly one docbase
 * with id 4242, the server map must give the server's port, and the docbroker map the docbroker's
 * port. An unknown docbase name must fail with DM_DOCBROKER_E_NO_SERVERS_FOR_DOCBASE.
 */
package repositoryserver;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfDocbaseMap;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DocbrokerTest
{
    @Test
    void theDocbrokerMapsNameTheDocbaseAndItsServer() throws Exception
    {
        RepositoryServer server = StandIn.start();
        IDfClient client = new DfClientX().getLocalClient();
        IDfDocbaseMap docbases = client.getDocbaseMap();
        assertEquals(1, docbases.getDocbaseCount());
        assertEquals(StandIn.DOCBASE, docbases.getDocbaseName(0));
        // trim() makes any padding around the returned id irrelevant.
        assertEquals("4242", docbases.getDocbaseId(0).trim());
        IDfTypedObject servers = client.getServerMap(StandIn.DOCBASE);
        // The connection address holds the port in hex between spaces; port 1489, for example,
        // appears as " 5d1 ".
        assertTrue(servers.getRepeatingString("i_server_connection_address", 0)
                          .contains(" " + Integer.toHexString(server.getServerPort()) + " "));
        assertEquals(server.getDocbrokerPort(), client.getDocbrokerMap().getRepeatingInt("port_number", 0));
        // A second client object must see the same docbroker map, through its docbroker client.
        assertEquals(StandIn.DOCBASE, new DfClientX().getDocbrokerClient().getDocbaseMap().getDocbaseName(0));
    }

    @Test
    void anUnknownDocbaseHasNoServers() throws Exception
    {
        StandIn.start();
        DfException e = assertThrows(DfException.class, () -> new DfClientX().getLocalClient().getServerMap("nosuchdocbase"));
        assertEquals("DM_DOCBROKER_E_NO_SERVERS_FOR_DOCBASE", e.getMessageId());
    }
}
