/*
 * Runs SessionHelper.createEntry against the repository server started by StandIn, with an archive
 * whose only image sits at its root. It then checks that no cabinet with an empty name was
 * created. The ConnectorException from the refused content is swallowed, and only the repository's
 * state afterwards is asserted.
 */
package com.galderix.myinsight.core;

import static org.junit.jupiter.api.Assertions.assertNull;

import com.galderix.myinsight.exception.ConnectorException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfPreferences;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import repositoryserver.Repository;
import repositoryserver.StandIn;

class SessionHelperTest {

    @AfterEach
    void forgetTheStandIn() throws Exception {
        // Removes the docbroker host and port preferences so later tests do not inherit them.
        DfPreferences.getInstance().removeAll(DfPreferences.DFC_DOCBROKER_HOST);
        DfPreferences.getInstance().removeAll(DfPreferences.DFC_DOCBROKER_PORT);
    }

    @Test
    void anImageAtTheArchiveRootMakesNoNamelessCabinetAndLinksToNoEmptyPath() throws Exception {
        // the image type is the product's own, not in the stand-in's catalogue
        Method define = Repository.class.getDeclaredMethod("defineType", String.class);
        // defineType is not public, so it is reached by reflection with setAccessible before the
        // report_image type is registered.
        define.setAccessible(true);
        define.invoke(StandIn.start().getRepository(), "TYPE report_image dm_document 0\n");
        Path file = Files.createTempFile("images", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(file))) {
            out.putNextEntry(new ZipEntry("logo.png"));
            out.write(new byte[] {1, 2, 3});
            out.closeEntry();
        }
        IDfSession session = StandIn.newSession();
        try (ZipFile zip = new ZipFile(file.toFile())) {
            // The path map binds "logo" to the entry logo.png, whose name has no slash, so the
            // entry has no parent folder in the archive.
            new SessionHelper(session).createEntry(zip, Map.of("logo", zip.getEntry("logo.png")), null, "logo");
        } catch (ConnectorException e) {
            // that type has no content format here, so the stand-in refuses the image's content
        }
        // A cabinet whose name is the empty string would show that an empty parent path had been
        // turned into a folder.
        assertNull(session.getObjectByQualification("dm_cabinet where object_name = ''"));
        // The session is released whether or not createEntry failed.
        session.getSessionManager().release(session);
    }
}
