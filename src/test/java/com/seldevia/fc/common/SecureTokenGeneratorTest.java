/*
 * Captures what SecureTokenGenerator.main prints by swapping System.out. It then checks that the
 * output is Base64 for 20 bytes, the length of a SHA-1 digest, and that it differs from a token
 * made by a second call.
 */
package com.seldevia.fc.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Test;

class SecureTokenGeneratorTest
{
    @Test
    void mainPrintsARandomBase64Sha1Digest()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        // The original stream is restored in finally, so later output goes back to the console
        // even if main throws.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try
        {
            SecureTokenGenerator.main(new String[0]);
        }
        finally
        {
            System.setOut(saved);
        }
        String token = out.toString(StandardCharsets.UTF_8).trim();
        // 20 bytes encode to 28 Base64 characters, one of them padding: 7 groups of 3 bytes, with
        // one byte short in the last group.
        assertEquals(20, Base64.getDecoder().decode(token).length);
        assertNotEquals(token, SecureTokenGenerator.generateToken());
    }
}
