package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.expr.DfDbBaseOverrides;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import repositoryserver.StandIn;

import java.io.File;
import java.nio.file.Files;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BusinessObjectsTest
{
    /** Runs the job with the local DBOR holding the entries, and the default DBOR again after. */
    private static void withDbor(File dir, String entries, Job job) throws Exception
    {
        File file = new File(dir, "dbor.properties");
        Files.writeString(file.toPath(), entries);
        DfSimpleDbor dbor = (DfSimpleDbor) DfClient.getLocalClient().getDbor();
        dbor.setFile(file);
        try
        {
            job.run();
        }
        finally
        {
            dbor.setURL(dbor.getDefaultDbor());
        }
    }

    private interface Job
    {
        void run() throws Exception;
    }

    @Test
    void aServiceOfTheLocalDborWorksWithTheSessionsOfItsManager(@TempDir File dir) throws Exception
    {
        withDbor(dir, "demo.IOverrides=service," + DfDbBaseOverrides.class.getName() + ",1.0\n", () -> {
            IDfSessionManager manager = StandIn.sessionManager();
            IDfClient client = DfClient.getLocalClient();
            DfService service = (DfService) client.newService("demo.IOverrides", manager);
            assertTrue(service instanceof DfDbBaseOverrides);
            assertSame(manager, service.getSessionManager());
            IDfSession session = service.getSession(StandIn.DOCBASE);
            assertEquals(StandIn.USER, session.getLoginUserName());
            service.releaseSession(session);
            assertThrows(DfException.class, () -> client.newService("demo.INotRegistered", manager));
        });
    }
}
