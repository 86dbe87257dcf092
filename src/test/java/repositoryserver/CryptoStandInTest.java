/*
 * Starts a second repository server named cryptodocbase and points the client's preferences at its
 * docbroker, making it the crypto repository. It then checks that encrypted texts and passwords
 * carry the expected prefix and the docbase name as suffix, decrypt back to their plain text, and
 * differ between two encryptions of the same text. Changing one character, or omitting the
 * passphrase, makes decryption fail. The finally block clears the crypto repository and stops the
 * server so later tests are unaffected.
 */
package repositoryserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class CryptoStandInTest
{
    @Test
    void theCryptoRepositoryEncryptsAndDecryptsTexts() throws Exception
    {
        StandIn.start();
        Properties properties = new Properties();
        properties.setProperty("docbase.name", "cryptodocbase");
        properties.setProperty("docbase.id", "4646");
        // Port 0 lets the system choose free ports; the docbroker port is read back from the
        // running server.
        properties.setProperty("docbroker.port", "0");
        properties.setProperty("server.port", "0");
        properties.setProperty("content.dir", Files.createDirectories(Path.of("target", "standin-crypto")).toString());
        // the client's crypto sessions log in as the operating-system user, without a password
        properties.setProperty("user." + System.getProperty("user.name"), "");
        RepositoryServer server = new RepositoryServer(new Settings(properties));
        server.start();
        DfPreferences preferences = DfPreferences.getInstance();
        // The host and port are appended as a matching pair, so the client can find this docbroker
        // alongside any already configured.
        preferences.appendString(DfPreferences.DFC_DOCBROKER_HOST, "127.0.0.1");
        preferences.appendInt(DfPreferences.DFC_DOCBROKER_PORT, server.getDocbrokerPort());
        preferences.setString(DfPreferences.DFC_CRYPTO_REPOSITORY, "cryptodocbase");
        try
        {
            IDfClient client = DfClient.getLocalClient();
            String first = client.encryptText("first secret", "");
            String second = client.encryptText("second secret", "");
            assertTrue(first.startsWith("DM_ENCR_TEXT_V2=") && first.endsWith("::cryptodocbase"), first);
            assertEquals("first secret", client.decryptText(first, ""));
            assertEquals("second secret", client.decryptText(second, ""));
            String password = client.encryptPassword("password");
            assertTrue(password.startsWith("DM_ENCR_PASS_V2=") && password.endsWith("::cryptodocbase"), password);
            // A repeated encryption of the same text must not give the same string.
            assertNotEquals(first, client.encryptText("first secret", ""));

            // a changed initialization vector no longer gives a text of this key
            int at = "DM_ENCR_TEXT_V2=".length() + 8;
            String changed = first.substring(0, at) + (first.charAt(at) == 'A' ? 'B' : 'A') + first.substring(at + 1);
            DfException refused = assertThrows(DfException.class, () -> client.decryptText(changed, ""));
            assertTrue(refused.getMessage().contains("DM_CRYPTO_E_DECRYPTTEXT_FAILED"), refused.getMessage());

            // a text of a passphrase, read without it, is refused by the crypto repository
            String withPhrase = client.encryptText("third secret", "phrase");
            assertThrows(DfException.class, () -> client.decryptText(withPhrase, ""));
        }
        finally
        {
            // Server.stop() runs in finally, so the server's ports are released even if an
            // assertion fails.
            preferences.setString(DfPreferences.DFC_CRYPTO_REPOSITORY, "");
            server.stop();
        }
    }
}
