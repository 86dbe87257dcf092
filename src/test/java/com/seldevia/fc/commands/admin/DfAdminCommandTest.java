/*
 * Checks that DfAdminCommand.getCommand maps codes to their command interfaces, that typed setters
 * store values under upper-case argument names, and that unknown codes and commands that cannot
 * run are refused with DfAdminException.
 */
package com.seldevia.fc.commands.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.seldevia.fc.common.admin.DfAdminException;

class DfAdminCommandTest
{
    @Test
    void commandCodesGiveTheirCommandsAndIncompleteOrUnknownOnesAreRefused() throws Exception
    {
        assertTrue(DfAdminCommand.getCommand(IDfAdminCommand.JOB_REQUEST_GROUP_RENAME) instanceof IDfJRRenameGroup);
        assertTrue(DfAdminCommand.getCommand(IDfAdminCommand.IMPORT_USER) instanceof IDfImportUser);
        IDfApplyExecSQL execSql = (IDfApplyExecSQL) DfAdminCommand.getCommand(IDfAdminCommand.APPLY_EXEC_SQL);
        execSql.setQuery("select 1");
        // setQuery stores the text under the argument name QUERY, which getString reads back.
        assertEquals("select 1", execSql.getString("QUERY"));

        // getCommand refuses each of these codes instead of returning a command.
        for (int code : new int[] { -1, 4, 99, 153 })
            assertThrows(DfAdminException.class, () -> DfAdminCommand.getCommand(code));
        IDfAdminCommand rename = DfAdminCommand.getCommand(IDfAdminCommand.JOB_REQUEST_USER_RENAME);
        // The user-rename command is created, but its execute throws DfAdminException; a null
        // session is enough to reach that point.
        assertThrows(DfAdminException.class, () -> rename.execute(null));
    }
}
