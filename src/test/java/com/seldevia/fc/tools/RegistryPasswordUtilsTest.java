/*
 * Checks RegistryPasswordUtils from both sides. main encrypts its argument and prints the result.
 * decrypt accepts the older PBE encrypted Base64 form as well as the current one.
 */
package com.seldevia.fc.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.PBEUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Test;

class RegistryPasswordUtilsTest
{
    @Test
    void mainPrintsAnEncryptedPasswordThatDecryptsBack() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        // System.out is swapped for a buffer so the printed value can be captured; the finally
        // block restores it so later tests print normally.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try
        {
            RegistryPasswordUtils.main(new String[] {"secret"});
        }
        finally
        {
            System.setOut(saved);
        }
        assertEquals("secret", RegistryPasswordUtils.decryptFIPS(out.toString(StandardCharsets.UTF_8).trim()));
    }

    @Test
    void decryptFallsBackToTheOlderCipherAndRefusesOtherText() throws Exception
    {
        byte[] older = PBEUtils.getInstance().encrypt(ModuleManager.DEFAULT_PASS_PHRASE, "secret".getBytes());
        // decrypt, unlike decryptFIPS, is given the older PBE form here and still returns the
        // plain text.
        assertEquals("secret", RegistryPasswordUtils.decrypt(Base64.getEncoder().encodeToString(older)));
        // Text that is not valid Base64 ends in a DfException rather than in a returned string.
        assertThrows(DfException.class, () -> RegistryPasswordUtils.decrypt("not base64!"));
    }
}
