/*
 * Checks the local client's session manager and its text encryption. The first test edits the
 * process-wide DfPreferences to drive getSession through two failures. With no docbroker host or
 * port it fails with DM_DOCBROKER_E_NO_DOCBROKERS. With a port that nothing listens on, a
 * ConnectException appears in the cause chain. The preferences are cleared in finally. Other tests
 * check that a repository keeps only one identity, and that encrypted text decrypts only with its
 * passphrase.
 */
package com.seldevia.fc.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfLoginInfo;

import java.io.IOException;
import java.net.ConnectException;
import java.net.ServerSocket;

import org.junit.jupiter.api.Test;

class DfClientTest
{
    @Test
    void aSessionFailsOnNoDocbrokerThenOnTheRefusedConnection() throws DfException, IOException
    {
        DfPreferences preferences = DfPreferences.getInstance();
        // Both lists are emptied first, so no docbroker is configured whatever earlier code set.
        preferences.removeAll(DfPreferences.DFC_DOCBROKER_HOST);
        preferences.removeAll(DfPreferences.DFC_DOCBROKER_PORT);
        IDfSessionManager sessionManager = DfClient.getLocalClient().newSessionManager();
        // An identity is set because getSession on a repository without one throws
        // DfIdentityException, as the second test shows.
        sessionManager.setIdentity("repo", login("user"));
        DfException noDocbroker = assertThrows(DfServiceException.class, () -> sessionManager.getSession("repo"));
        assertEquals("DM_DOCBROKER_E_NO_DOCBROKERS", noDocbroker.getMessageId());

        int freePort;
        // Port 0 asks the system for a free port. The socket closes when the block ends, leaving
        // that port without a listener, so connecting to it is refused.
        try (ServerSocket socket = new ServerSocket(0))
        {
            freePort = socket.getLocalPort();
        }
        try
        {
            preferences.appendString(DfPreferences.DFC_DOCBROKER_HOST, "localhost");
            preferences.appendInt(DfPreferences.DFC_DOCBROKER_PORT, freePort);
            DfException refused = assertThrows(DfDocbrokerException.class, () -> sessionManager.getSession("repo"));
            Throwable cause = refused;
            // Follows getCause until it reaches a ConnectException or the end of the chain, since
            // the refused connection may be wrapped more than once.
            while (cause != null && !(cause instanceof ConnectException))
                cause = cause.getCause();
            assertTrue(cause instanceof ConnectException, "cause chain: " + refused);
        }
        finally
        {
            preferences.removeAll(DfPreferences.DFC_DOCBROKER_HOST);
            preferences.removeAll(DfPreferences.DFC_DOCBROKER_PORT);
        }
    }

    @Test
    void identitiesAreKeptOncePerRepository() throws DfException
    {
        IDfSessionManager sessionManager = DfClient.getLocalClient().newSessionManager();
        sessionManager.setIdentity("repo", login("user"));
        // A second setIdentity for the same repository throws with DFC_SESSION_DUPLICATE_IDENTITY,
        // and the first identity stays, as the next line checks.
        assertEquals("DFC_SESSION_DUPLICATE_IDENTITY",
                assertThrows(DfServiceException.class, () -> sessionManager.setIdentity("repo", login("other"))).getMessageId());
        assertEquals("user", sessionManager.getIdentity("repo").getUser());
        assertThrows(DfIdentityException.class, () -> sessionManager.getSession("unknown_repo"));
        sessionManager.clearIdentity("repo");
        assertFalse(sessionManager.hasIdentity("repo"));
    }

    @Test
    void textEncryptedWithAPassphraseIsReadBackOnlyWithIt() throws DfException
    {
        IDfClient client = DfClient.getLocalClient();
        // Non-ASCII characters are included to show that the round trip keeps them.
        String encrypted = client.encryptText("h\u00e9llo w\u00f6rld", "phrase");
        assertEquals("h\u00e9llo w\u00f6rld", client.decryptText(encrypted, "phrase"));
        // A wrong passphrase yields DM_CRYPTO_E_DECRYPTTEXT_FAILED, and encrypting text that is
        // already encrypted yields DM_CRYPTO_W_DATA_ALREADY_ENCRYPTED.
        assertEquals("DM_CRYPTO_E_DECRYPTTEXT_FAILED",
                assertThrows(DfException.class, () -> client.decryptText(encrypted, "other")).getMessageId());
        assertEquals("DM_CRYPTO_W_DATA_ALREADY_ENCRYPTED",
                assertThrows(DfException.class, () -> client.encryptText(encrypted, "phrase")).getMessageId());
    }

    /**
     * Every identity built here has the same password, so only the user differs.
     */
    private static IDfLoginInfo login(String user)
    {
        IDfLoginInfo loginInfo = new DfLoginInfo();
        loginInfo.setUser(user);
        loginInfo.setPassword("password");
        return loginInfo;
    }
}
