/*
 * Feeds DfcAuthenticationMaster.exec argument sets that are incomplete or contradictory and
 * expects the return code 1 for each, with the printed output discarded. The keystore path ks
 * never exists, so each of these cases must end before any keystore is read.
 */
package com.seldevia.fc.tools.pit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class DfcAuthenticationMasterTest
{
    @Test
    void refusesMissingAndConflictingOptionsBeforeOpeningAKeystore() throws Exception
    {
        DfcAuthenticationMaster master = new DfcAuthenticationMaster("pit");
        PrintStream saved = System.out;
        System.setOut(new PrintStream(new ByteArrayOutputStream(), true, StandardCharsets.UTF_8));
        try
        {
            // No arguments, a lone -D, and -D mixed with -k and -B each return 1.
            assertEquals(1, master.exec(new String[0]));
            assertEquals(1, master.exec(new String[] {"-D"}));
            assertEquals(1, master.exec(new String[] {"-D", "-k", "ks", "-B"}));
            // -B and -b together return 1, as does -t alongside -b, and -B with -k and -p but
            // without -a and -w.
            assertEquals(1, master.exec(new String[] {"-k", "ks", "-p", "p", "-a", "a", "-w", "w", "-B", "-b", "bundle"}));
            assertEquals(1, master.exec(new String[] {"-k", "ks", "-p", "p", "-a", "a", "-w", "w", "-b", "bundle", "-t", "5"}));
            assertEquals(1, master.exec(new String[] {"-k", "ks", "-p", "p", "-B"}));
            // -d reads the keystore file and its password from the preferences, defaults included
            assertEquals(1, master.exec(new String[] {"-d", "-a", "a", "-w", "w"}));
            // A non-numeric -t value is not handled inside exec; the NumberFormatException passes
            // straight out of it.
            assertThrows(NumberFormatException.class, () -> master.exec(new String[] {"-k", "ks", "-t", "soon"}));
        }
        finally
        {
            System.setOut(saved);
        }
    }
}
