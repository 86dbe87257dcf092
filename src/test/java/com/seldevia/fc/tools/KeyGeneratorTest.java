/*
 * Makes a shared key file with a passphrase and checks that the same key is installed in the
 * secure key file under the data directory. The data directory is pointed at a temporary folder
 * for the test and restored afterwards.
 */
package com.seldevia.fc.tools;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.impl.DESedeUtils;
import com.seldevia.fc.common.impl.PBEUtils;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KeyGeneratorTest
{
    @TempDir
    Path dir;

    @Test
    void createWritesTheSharedKeyAndInstallsItUnderTheDataDirectory() throws Exception
    {
        DfPreferences preferences = DfPreferences.access();
        // Keeps null when the data directory was only defaulted, so the finally block can put back
        // exactly what was set.
        String saved = preferences.isDefaulted("dfc.data.dir") ? null : preferences.getDataDirectory();
        preferences.loadProperty("dfc.data.dir", dir.toString());
        try
        {
            Path shared = dir.resolve("shared.key");
            // create both writes the passphrase-encrypted shared key to the given path and
            // installs it under the data directory.
            new KeyGenerator().create("secret", shared.toString());

            byte[] sharedKey = PBEUtils.getInstance().decryptFIPS("secret".toCharArray(), Files.readAllBytes(shared));
            // ws.key holds two serialized byte arrays in order: the encrypted shared key, then the
            // key material that decrypts it. Reading them in a different order would fail.
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(dir.resolve("config/Secure/ws.key").toFile())))
            {
                byte[] encryptedKey = (byte[]) in.readObject();
                byte[] machineKey = (byte[]) in.readObject();
                DESedeUtils des = DESedeUtils.getInstance();
                assertArrayEquals(sharedKey, des.decrypt(encryptedKey, des.restoreKey(machineKey)));
            }
            // Installing from a file that does not exist is refused with a DfException.
            assertThrows(DfException.class, () -> new KeyGenerator().install("secret", dir.resolve("missing.key").toString()));
        }
        finally
        {
            preferences.loadProperty("dfc.data.dir", saved);
        }
    }
}
