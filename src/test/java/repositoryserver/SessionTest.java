package repositoryserver;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SessionTest
{
    @Test
    void aUserOpensSessionsAndLogsInWithATicket() throws Exception
    {
        IDfSessionManager manager = StandIn.sessionManager();
        IDfSession session = manager.getSession(StandIn.DOCBASE);
        assertEquals(StandIn.USER, session.getLoginUserName());
        assertEquals(StandIn.DOCBASE, session.getDocbaseName());
        String ticket = session.getLoginTicket();
        manager.release(session);

        IDfSessionManager second = StandIn.start() != null ? com.seldevia.fc.client.DfClient.getLocalClient().newSessionManager() : null;
        second.setIdentity(StandIn.DOCBASE, new DfLoginInfo(StandIn.USER, ticket));
        IDfSession ticketSession = second.newSession(StandIn.DOCBASE);
        assertEquals(StandIn.USER, ticketSession.getLoginUserName());
        assertTrue(ticketSession.isConnected());
        ticketSession.disconnect();
        assertFalse(ticketSession.isConnected());
    }

    @Test
    void aWrongPasswordIsRefused() throws Exception
    {
        StandIn.start();
        IDfSessionManager manager = com.seldevia.fc.client.DfClient.getLocalClient().newSessionManager();
        manager.setIdentity(StandIn.DOCBASE, new DfLoginInfo(StandIn.USER, "wrong"));
        DfException e = assertThrows(DfException.class, () -> manager.newSession(StandIn.DOCBASE));
        assertTrue(String.valueOf(e).contains("DM_SESSION_E_AUTH_FAIL"), String.valueOf(e));
    }
}
