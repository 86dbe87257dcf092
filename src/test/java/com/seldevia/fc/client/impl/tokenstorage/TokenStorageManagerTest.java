/*
 * Checks that TokenStorageManager reads the application token from the configured token storage
 * directory. A file named after the repository plus .tkn wins, default.tkn is used otherwise, and
 * a malformed file fails with DFC_TOKEN_STORAGE_PARSE_FAILED.
 */
package com.seldevia.fc.client.impl.tokenstorage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TokenStorageManagerTest
{
    @Test
    void repositoryTokenElseDefaultTokenAndBrokenFilesFail(@TempDir Path dir) throws DfException, IOException
    {
        DfPreferences preferences = DfPreferences.getInstance();
        String oldDir = preferences.getTokenStorageDir();
        // The directory is a shared preference, so it is pointed at the temporary directory here
        // and restored in the finally block for the tests that follow.
        preferences.setTokenStorageDir(dir.toString());
        try
        {
            Files.write(dir.resolve("tokenrepo.tkn"), "<token><tokendata>abc</tokendata></token>".getBytes("UTF-8"));
            Files.write(dir.resolve("default.tkn"), "<token><tokendata>def</tokendata></token>".getBytes("UTF-8"));
            Files.write(dir.resolve("brokenrepo.tkn"), "<token><tokendata>".getBytes("UTF-8"));
            assertEquals("abc", TokenStorageManager.getApplicationToken("tokenrepo"));
            // There is no otherrepo.tkn, so the token from default.tkn, def, is returned.
            assertEquals("def", TokenStorageManager.getApplicationToken("otherrepo"));
            // brokenrepo.tkn exists but stops after its opening tags, so the call fails instead of
            // falling back to default.tkn.
            DfException e = assertThrows(DfException.class, () -> TokenStorageManager.getApplicationToken("brokenrepo"));
            assertEquals("DFC_TOKEN_STORAGE_PARSE_FAILED", e.getMessageId());
        }
        finally
        {
            preferences.setTokenStorageDir(oldDir);
        }
    }
}
