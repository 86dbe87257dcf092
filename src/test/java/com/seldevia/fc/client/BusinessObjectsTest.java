/*
 * Checks business objects of the local client: a type-based object that a DBOR entry binds to
 * dm_locator, an aspect attached to a document, and a service named in a DBOR that takes its
 * sessions from a session manager. withDbor writes the entries to dbor.properties in a temporary
 * folder and points the local client's DfSimpleDbor at that file for the job. It then resets the
 * DBOR to the default, because the DBOR belongs to the shared local client and would otherwise
 * carry over into later tests.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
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
        // Each entry line, as the tests below write them, has the form name=type or service,
        // followed by the class name and version.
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
            // Runs even when the job throws, so the local client never keeps pointing at the
            // temporary file.
            dbor.setURL(dbor.getDefaultDbor());
        }
    }

    /**
     * Unlike Runnable, this allows the job to throw checked exceptions.
     */
    private interface Job
    {
        void run() throws Exception;
    }

    /** The business interface of the type-based object below. */
    public interface ILink
    {
        String describe() throws DfException;
    }

    /** A type-based object for dm_locator, as a DBOR entry names it. */
    public static class Link extends DfDocument implements ILink
    {
        public String describe() throws DfException
        {
            // Reads resource_locator through the generic getString, because Link adds no accessor
            // of its own.
            return getObjectName() + " -> " + getString("resource_locator");
        }
    }

    @Test
    void getObjectGivesTheTypeBasedObjectOfATypeOfTheLocalDbor(@TempDir File dir) throws Exception
    {
        // The entry maps the type dm_locator to Link. The object is fetched in a session other
        // than the one that created it, and must then implement ILink.
        withDbor(dir, "dm_locator=type," + Link.class.getName() + ",1.0\n", () -> {
            IDfSession session = StandIn.newSession();
            IDfSysObject created = (IDfSysObject) session.newObject("dm_locator");
            created.setObjectName("home page");
            created.setString("resource_locator", "http://localhost/");
            created.save();
            IDfSession other = StandIn.newSession();
            IDfPersistentObject fetched = other.getObject(created.getObjectId());
            assertTrue(fetched instanceof ILink);
            assertEquals("home page -> http://localhost/", ((ILink) fetched).describe());
        });
    }

    @Test
    void anAttachedAspectIsSavedAndReadBack() throws Exception
    {
        String aspect = "com.seldevia.fc.bof.bootstrap.DfModuleItemChangeMonitor";
        IDfSession session = StandIn.newSession();
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("with an aspect");
        document.save();
        ((IDfAspects) document).attachAspect(aspect, null);
        // The document is saved once before attachAspect and again after it, and the second save
        // stores the aspect.
        document.save();
        IDfAspects fetched = (IDfAspects) StandIn.newSession().getObject(document.getObjectId());
        assertEquals(1, fetched.getAspects().getCount());
        assertEquals(aspect, fetched.getAspects().getString(0));
        // Attaching an unknown aspect name throws DfException.
        assertThrows(DfException.class, () -> fetched.attachAspect("no.such.Aspect", null));
    }

    @Test
    void aServiceOfTheLocalDborWorksWithTheSessionsOfItsManager(@TempDir File dir) throws Exception
    {
        withDbor(dir, "demo.IOverrides=service," + DfDbBaseOverrides.class.getName() + ",1.0\n", () -> {
            IDfSessionManager manager = StandIn.sessionManager();
            IDfClient client = DfClient.getLocalClient();
            // newService looks the interface name up in the DBOR, where the entry binds it to
            // DfDbBaseOverrides.
            DfService service = (DfService) client.newService("demo.IOverrides", manager);
            assertTrue(service instanceof DfDbBaseOverrides);
            assertSame(manager, service.getSessionManager());
            // The session comes from the manager handed to newService, so it logs in as
            // StandIn.USER. It is released after use.
            IDfSession session = service.getSession(StandIn.DOCBASE);
            assertEquals(StandIn.USER, session.getLoginUserName());
            service.releaseSession(session);
            // A name with no DBOR entry throws DfException.
            assertThrows(DfException.class, () -> client.newService("demo.INotRegistered", manager));
        });
    }
}
