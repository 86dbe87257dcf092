/*
 * Checks that the user import reads the whole file before it fails, and reports the failures as a
 * chain of exceptions, one per bad user, without creating any user. It also checks that a file
 * that cannot be read fails with the IOException as the cause.
 */
package com.seldevia.fc.commands.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.seldevia.fc.common.DfException;

class DfImportUserTest
{
    @Test
    void usersWithBadAttributesAreLeftOutAndReportedAfterTheWholeFile(@TempDir Path dir) throws Exception
    {
        Path file = dir.resolve("users.ldif");
        // Each block holds a value that cannot be used: globally_managed is not a boolean and
        // user_privileges is not a number. In the second block there is also no space after the
        // colon.
        Files.writeString(file, String.join("\n",
            "# two users, neither can be imported",
            "object_type: dm_user",
            "user_name: joe",
            "globally_managed: maybe",
            "description: never read",
            "",
            "object_type:dm_user",
            "user_name: ann",
            "user_privileges: high",
            ""));
        IDfImportUser importUser = (IDfImportUser) DfAdminCommand.getCommand(IDfAdminCommand.IMPORT_USER);
        importUser.setFilePath(file.toString());
        // Execute is given a null session and still reports the parse failures.
        DfException failure = assertThrows(DfException.class, () -> importUser.execute(null));
        // The top exception has exactly one next exception, so the two bad users give a chain of
        // two.
        assertNotNull(failure.getNextException());
        assertNull(failure.getNextException().getNextException());
        // Neither user was counted as imported.
        assertEquals(0, importUser.getImportUserCount());

        importUser.setFilePath(dir.resolve("missing.ldif").toString());
        failure = assertThrows(DfException.class, () -> importUser.execute(null));
        // For a missing file, the cause is the IOException from reading it. The cause's text
        // serves as the assertion message.
        assertTrue(failure.getCause() instanceof IOException, String.valueOf(failure.getCause()));
    }
}
