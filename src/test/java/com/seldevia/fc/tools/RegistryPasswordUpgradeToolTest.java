/*
 * Checks the registry password upgrade tool from end to end. Values encrypted the older way, as
 * Base64 text of PBEUtils output under ModuleManager.DEFAULT_PASS_PHRASE, are written into
 * properties files in the JUnit temp directory. The tool is then driven by parseArgs followed by
 * handleParsedArgs. The rewritten files, the numbered backups and the decrypted values are read
 * back from disk and compared against what the tool should have produced.
 */
package com.seldevia.fc.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.common.impl.PBEUtils;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Hashtable;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RegistryPasswordUpgradeToolTest
{
    @TempDir
    Path dir;

    @Test
    void upgradeFileRewritesOlderPasswordsInTheFileAndItsIncludesAndKeepsBackups() throws Exception
    {
        // The older value is the input the tool must recognise as needing an upgrade; the same
        // text is reused on every line so that changed and unchanged lines can be told apart.
        String older = Base64.getEncoder().encodeToString(
            PBEUtils.getInstance().encrypt(ModuleManager.DEFAULT_PASS_PHRASE, "secret".getBytes()));
        Path main = dir.resolve("dfc.properties");
        // The main file mixes four kinds of line: the global registry key, a listed key written
        // with the colon separator, an include line, and an unlisted key holding the same older
        // value. Only the first two are expected to change, and the colon form comes back written
        // with '='.
        Files.writeString(main, "dfc.globalregistry.password=" + older + "\nother.pw : " + older
            + "\n#include inc.properties\nplain=" + older + "\n");
        Files.writeString(dir.resolve("inc.properties"), "my.key=" + older + "\n");
        // An existing .bak.0 next to the main file forces the next free number, so the main file's
        // backup is expected at .bak.1. The include file has no backup yet, so its backup is
        // expected at .bak.0.
        Files.writeString(dir.resolve("dfc.properties.bak.0"), "older backup\n");

        RegistryPasswordUpgradeTool tool = new RegistryPasswordUpgradeTool();
        Hashtable arguments = new Hashtable();
        // -password_keys takes a comma separated list of extra keys to upgrade besides
        // dfc.globalregistry.password. parseArgs fills the table that handleParsedArgs acts on, so
        // both calls are needed, in this order.
        assertTrue(tool.parseArgs(new String[] {"-upgrade_file", main.toString(), "-password_keys", "other.pw,my.key"}, arguments));
        tool.handleParsedArgs(arguments);

        List<String> lines = Files.readAllLines(main);
        // The new value is read from the file rather than computed, because the assertions that
        // follow compare every line against it.
        String upgraded = lines.get(0).substring("dfc.globalregistry.password=".length());
        assertEquals("secret", RegistryPasswordUtils.decryptFIPS(upgraded));
        // The plain line keeps the older value because plain is not among the listed keys.
        assertEquals(List.of("dfc.globalregistry.password=" + upgraded, "other.pw=" + upgraded,
            "#include inc.properties", "plain=" + older), lines);
        assertEquals(List.of("my.key=" + upgraded), Files.readAllLines(dir.resolve("inc.properties")));
        assertEquals(List.of("my.key=" + older), Files.readAllLines(dir.resolve("inc.properties.bak.0")));
        assertEquals(older, Files.readAllLines(dir.resolve("dfc.properties.bak.1")).get(0).substring("dfc.globalregistry.password=".length()));
        // A value already in the new form is returned unchanged.
        assertEquals(upgraded, tool.getPostD7EncryptedRegistryPassword(upgraded));
        // An unknown option makes parseArgs answer false.
        assertFalse(tool.parseArgs(new String[] {"-upgrade_file", main.toString(), "-bogus"}, new Hashtable()));
    }

    @Test
    void upgradeFileFindsItsIncludeInADirectoryWhosePathHasSpaces() throws Exception
    {
        String older = Base64.getEncoder().encodeToString(
            PBEUtils.getInstance().encrypt(ModuleManager.DEFAULT_PASS_PHRASE, "secret".getBytes()));
        // The include has to be resolved next to the main file even when that directory's path
        // holds a space, so the directory name contains one.
        Path spaced = Files.createDirectory(dir.resolve("my config"));
        Path main = spaced.resolve("dfc.properties");
        Files.writeString(main, "#include inc.properties\n");
        Files.writeString(spaced.resolve("inc.properties"), "dfc.globalregistry.password=" + older + "\n");

        RegistryPasswordUpgradeTool tool = new RegistryPasswordUpgradeTool();
        Hashtable arguments = new Hashtable();
        assertTrue(tool.parseArgs(new String[] {"-upgrade_file", main.toString()}, arguments));
        tool.handleParsedArgs(arguments);

        String upgraded = Files.readAllLines(spaced.resolve("inc.properties")).get(0).substring("dfc.globalregistry.password=".length());
        assertEquals("secret", RegistryPasswordUtils.decryptFIPS(upgraded));
    }

    @Test
    void upgradePasswordUpgradesOlderValuesOfAFullCipherBlockLength() throws Exception
    {
        // The plaintext "password" is eight bytes, which the test name takes to fill one cipher
        // block exactly.
        String older = Base64.getEncoder().encodeToString(
            PBEUtils.getInstance().encrypt(ModuleManager.DEFAULT_PASS_PHRASE, "password".getBytes()));
        String upgraded = new RegistryPasswordUpgradeTool().getPostD7EncryptedRegistryPassword(older);
        assertEquals("password", RegistryPasswordUtils.decryptFIPS(upgraded));
    }
}
