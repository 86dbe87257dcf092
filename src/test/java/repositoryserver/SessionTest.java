/*
 * Covers logins against the StandIn server: a password login, a second login with the first
 * session's login ticket, a wrong password, and a licence request that the server refuses.
 * Identities are set per docbase on a session manager before newSession or getSession is called,
 * and each refusal reaches the client as a DfException.
 */
package repositoryserver;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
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
        // The ticket is taken while the session is open, then used in place of the password by a
        // separate session manager.
        String ticket = session.getLoginTicket();
        manager.release(session);

        IDfSessionManager second = DfClient.getLocalClient().newSessionManager();
        second.setIdentity(StandIn.DOCBASE, new DfLoginInfo(StandIn.USER, ticket));
        IDfSession ticketSession = second.newSession(StandIn.DOCBASE);
        assertEquals(StandIn.USER, ticketSession.getLoginUserName());
        assertTrue(ticketSession.isConnected());
        // isConnected is checked on both sides of disconnect: true before it, false right after.
        ticketSession.disconnect();
        assertFalse(ticketSession.isConnected());
    }

    @Test
    void aWrongPasswordIsRefused() throws Exception
    {
        // start is called so the docbroker preferences name the server before a manager is made
        // straight from the local client.
        StandIn.start();
        IDfSessionManager manager = DfClient.getLocalClient().newSessionManager();
        manager.setIdentity(StandIn.DOCBASE, new DfLoginInfo(StandIn.USER, "wrong"));
        DfException e = assertThrows(DfException.class, () -> manager.newSession(StandIn.DOCBASE));
        // The error code is looked for in the exception's string form.
        assertTrue(String.valueOf(e).contains("DM_SESSION_E_AUTH_FAIL"), String.valueOf(e));
    }

    @Test
    void aLicenceCheckoutIsRefused() throws Exception
    {
        IDfSession session = StandIn.newSession();
        // apply takes three parallel lists, one entry each here, holding the argument's name, its
        // type and its value.
        IDfList names = new DfList();
        names.appendString("FEATURE_NAME");
        IDfList types = new DfList();
        types.appendString("S");
        IDfList values = new DfList();
        values.appendString("any");
        DfException e = assertThrows(DfException.class, () -> session.apply(null, "CHECKOUT_LICENSE", names, types, values));
        assertTrue(String.valueOf(e).contains("DM_LICENSE_E_NO_LICENSE"), String.valueOf(e));
        session.getSessionManager().release(session);
    }
}
