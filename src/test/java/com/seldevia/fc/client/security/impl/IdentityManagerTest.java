/*
 * Points the client preferences at a keystore path in a temporary directory and enables anonymous
 * privilege, then asks IdentityManager for a client token for repo1. The token is parsed into
 * authentication info and checked against the identity from PublicIdentityFactory: host anonymous,
 * a dfc_ identity prefix, the repository name Base64-encoded in the custom data, and a signature
 * that verifies. The preferences are process-wide, so finally resets every property involved,
 * including dfc.verify_registration.
 */
package com.seldevia.fc.client.security.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.security.IDfAuthenticationInfo;
import com.seldevia.fc.client.security.internal.AuthenticationMgr;
import com.seldevia.fc.client.security.internal.IPublicIdentity;
import com.seldevia.fc.client.security.internal.PublicIdentityFactory;
import com.seldevia.fc.common.DfPreferences;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IdentityManagerTest
{
    @Test
    void theClientTokenIsSignedWithTheKeystoreCreatedOnFirstUseAndCarriesTheRepository(@TempDir Path dir) throws Exception
    {
        DfPreferences preferences = DfPreferences.access();
        // The file does not yet exist in the fresh directory, so the keystore is created on first
        // use.
        preferences.loadProperty(DfPreferences.DFC_SECURITY_KEYSTORE_FILE, dir.resolve("dfc.keystore").toString());
        preferences.loadProperty(DfPreferences.DFC_PRIVILEGE_ANONYMOUS, "true");
        try
        {
            String token = new IdentityManager().getClientToken("repo1");
            IPublicIdentity identity = PublicIdentityFactory.obtainIdentity();
            IDfAuthenticationInfo info = AuthenticationMgr.sCreateAuthenticationInfo(token);
            assertEquals("anonymous", info.getHostName());
            assertTrue(identity.getIdentity().startsWith("dfc_"), identity.getIdentity());
            assertTrue(token.startsWith(identity.getIdentity()), token);
            // The custom data is ASCII Base64 text; decoding it gives the UTF-8 bytes of the
            // repository name.
            assertEquals("repo1", AuthenticationMgr.decodeBase64(new ByteArrayInputStream(info.getCustomData().getBytes(
                    StandardCharsets.US_ASCII))).toString(StandardCharsets.UTF_8));
            assertTrue(AuthenticationMgr.sVerifyDigitalSignature(info, identity.getCertificate()));

            // a bundle whose signed fields were changed no longer verifies
            String forged = token.replace("\tanonymous\t", "\tanonymoUS\t");
            assertFalse(AuthenticationMgr.sVerifyDigitalSignature(AuthenticationMgr.sCreateAuthenticationInfo(forged),
                    identity.getCertificate()));
        }
        finally
        {
            preferences.loadProperty(DfPreferences.DFC_SECURITY_KEYSTORE_FILE, null);
            preferences.loadProperty(DfPreferences.DFC_PRIVILEGE_ANONYMOUS, null);
            preferences.loadProperty("dfc.verify_registration", null);
        }
    }
}
