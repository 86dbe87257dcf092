/*
 * Creates a JKS keystore holding a new key and certificate for a given identity, then builds an
 * AuthenticationMgrForAny on that keystore. In the first case a signed identity bundle is read
 * back: the acs_ identity gives type ACS, the timestamp passed in seconds comes back in
 * milliseconds, and the signature verifies. The other cases expect a wrong key alias and an
 * identity prefix the manager does not accept to be refused, each with its own message id.
 */
package com.seldevia.fc.client.security.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.security.IDfAuthenticationInfo;
import com.seldevia.fc.client.security.internal.AuthenticationMgr;
import com.seldevia.fc.client.security.internal.CreateIdentityCredential;
import com.seldevia.fc.common.DfException;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.Certificate;

import javax.security.auth.x500.X500PrivateCredential;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AuthenticationMgrForAnyTest
{
    /**
     * The store and the key are saved with different passwords, storepw and keypw, so the manager
     * must be given each one; the key entry is stored under the alias server.
     */
    private static String keystore(Path dir, String identity) throws Exception
    {
        X500PrivateCredential credential = new CreateIdentityCredential(identity, "Org", "Unit",
                CreateIdentityCredential.justAboutNow(), CreateIdentityCredential.nowPlusSomeYearsOrSo(1)).getCredential();
        KeyStore ks = KeyStore.getInstance("JKS");
        // Loading from a null stream initialises an empty keystore, which KeyStore requires before
        // setKeyEntry.
        ks.load(null, null);
        ks.setKeyEntry("server", credential.getPrivateKey(), "keypw".toCharArray(), new Certificate[] {credential.getCertificate()});
        String file = dir.resolve(identity + ".keystore").toString();
        try (OutputStream out = new FileOutputStream(file))
        {
            ks.store(out, "storepw".toCharArray());
        }
        return file;
    }

    @Test
    void anOutsideKeystoreSignsBundlesOfItsIdentitysTypeAtTheGivenTime(@TempDir Path dir) throws Exception
    {
        AuthenticationMgrForAny manager = new AuthenticationMgrForAny(keystore(dir, "acs_123456"), "storepw", "keypw", "server", 1700000000L);
        IDfAuthenticationInfo info = AuthenticationMgr.sCreateAuthenticationInfo(manager.createIdentityBundle("acs.host", null));
        assertEquals(IDfAuthenticationInfo.AuthenticationType.ACS, info.getType());
        assertEquals("acs_123456", info.getIdentity());
        // 1700000000 seconds times 1000 gives 1700000000000 milliseconds.
        assertEquals(1700000000000L, info.getTimeStamp());
        assertTrue(manager.verifyDigitalSignature(info));

        // The keystore has no entry under the alias other.
        assertEquals("DFC_SECURITY_KEYSTORE_ALIAS", assertThrows(DfException.class, () -> new AuthenticationMgrForAny(
                keystore(dir, "dfc_1"), "storepw", "keypw", "other")).getMessageId());
        assertEquals("DFC_SECURITY_MALFORMED_IDENTITY", assertThrows(DfException.class, () -> new AuthenticationMgrForAny(
                keystore(dir, "web_1"), "storepw", "keypw", "server")).getMessageId());
    }
}
