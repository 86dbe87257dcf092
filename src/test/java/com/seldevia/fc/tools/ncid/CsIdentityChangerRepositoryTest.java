/*
 * Runs CsIdentityChanger through ToolRun against the docbase, user and password given by StandIn,
 * then looks up the resulting client identity in that docbase. The identity comes from a second
 * ToolRun of DfcIdentityMaster -i in the same directory, so both runs see the keystore that the
 * first run created.
 */
package com.seldevia.fc.tools.ncid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.tools.pit.DfcIdentityMaster;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import repositoryserver.StandIn;
import repositoryserver.ToolRun;

class CsIdentityChangerRepositoryTest
{
    @TempDir
    Path dir;

    @Test
    void aNewIdentityGetsAllRightsWithTheDocbase() throws Exception
    {
        // An existing keystore file means the tool has to replace a keystore, not just create one.
        Files.writeString(dir.resolve("dfc.keystore"), "old");
        ToolRun run = ToolRun.run(dir, "", CsIdentityChanger.class, "ncid", StandIn.DOCBASE, StandIn.USER, StandIn.PASSWORD);
        assertEquals(0, run.exitCode, run.output);
        assertTrue(run.output.contains("new keystore file just created"), run.output);
        // log4j lines are stripped from the output, leaving only the identity text.
        String identity = ToolRun.run(dir, "", DfcIdentityMaster.class, "-i").output.replaceAll("log4j.*\n", "").trim();
        IDfSession session = StandIn.newSession();
        // The dm_client_rights object for this client id must exist and must allow all roles.
        IDfPersistentObject rights = session.getObjectByQualification("dm_client_rights where client_id='" + identity + "'");
        assertNotNull(rights, identity);
        assertTrue(rights.getBoolean("allow_all_roles"));
        session.getSessionManager().release(session);
    }
}
