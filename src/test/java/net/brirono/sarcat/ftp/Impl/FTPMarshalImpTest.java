/*
 * Checks FTPMarshalImp, which marshals planificat objects to XML, stores them through an
 * FtpClientIF and reads them back. The first test runs an embedded Apache FtpServer on a free
 * local port with one user whose home is the temporary directory, and connects a commons-net
 * client in passive binary mode. It round-trips an alta object, whose package comes from the
 * object, and an error object, whose package is given. The second test uses a null client and a
 * hand-written FtpClientIF to check that marshalling and parsing failures end as false or null.
 */
package net.brirono.sarcat.ftp.Impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.brirono.ctti.canigo.services.ftp.FtpClientIF;
import net.brirono.sarcat.planificat.altaassentamententradasortida.ObjectFactory;
import net.brirono.sarcat.planificat.altaassentamententradasortida.PlanificatAltaAssentamentEntradaSortida;
import net.brirono.sarcat.planificat.comu.PlanificatErrorType;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FTPMarshalImpTest
{
    /**
     * These package names are handed to ftpUpload and ftpDownload to choose which classes are
     * written or read.
     */
    private static final String ALTA = "net.brirono.sarcat.planificat.altaassentamententradasortida";
    private static final String COMU = "net.brirono.sarcat.planificat.comu";

    /** An FtpClientIF over commons-net: FTPClient already has both methods. */
    static class Client extends FTPClient implements FtpClientIF
    {
    }

    @TempDir
    Path dir;

    @Test
    void uploadsPlanificatObjectsToAnFtpServerAndDownloadsThemBack() throws Exception
    {
        FtpServerFactory serverFactory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        // Port 0 lets the system pick a free port, which is read back from the listener when
        // connecting.
        listener.setPort(0);
        serverFactory.addListener("default", listener.createListener());
        UserManager users = new PropertiesUserManagerFactory().createUserManager();
        BaseUser user = new BaseUser();
        user.setName("sarcat");
        user.setPassword("secret");
        user.setHomeDirectory(dir.toString());
        // Write permission is needed for the upload to store files in the home directory.
        user.setAuthorities(List.of(new WritePermission()));
        users.save(user);
        serverFactory.setUserManager(users);
        FtpServer server = serverFactory.createServer();
        server.start();
        try {
            Client ftp = new Client();
            ftp.connect("127.0.0.1", serverFactory.getListener("default").getPort());
            assertTrue(ftp.login("sarcat", "secret"));
            // Passive mode makes the client open data connections, and binary type keeps the bytes
            // unchanged.
            ftp.enterLocalPassiveMode();
            ftp.setFileType(FTP.BINARY_FILE_TYPE);
            FTPMarshalImp marshal = new FTPMarshalImp(ftp);

            PlanificatAltaAssentamentEntradaSortida alta = new ObjectFactory().createPlanificatAltaAssentamentEntradaSortida();
            alta.setNom("Anna");
            alta.setNumPK(42);
            alta.setUrgent(1);
            // two-byte letters, one of them across the 1024-byte chunk boundary of the download
            String accented = "x" + "\u00e0\u00e8\u00e9\u00ed\u00f2\u00f3\u00fa\u00e7".repeat(120);
            alta.setDescripcio(accented);
            // The two-argument upload finds the package from the object itself.
            assertTrue(marshal.ftpUpload(alta, "alta.xml"));
            String xml = Files.readString(dir.resolve("alta.xml"));
            assertTrue(xml.contains("<PlanificatAltaAssentamentEntradaSortida>"), xml);
            assertTrue(xml.contains("<numPK>42</numPK>"), xml);
            PlanificatAltaAssentamentEntradaSortida altaBack = (PlanificatAltaAssentamentEntradaSortida) marshal.ftpDownload(ALTA, "alta.xml");
            // The transfer opened by the download has to be finished with completePendingCommand
            // before the next command, and true means the server reported success.
            assertTrue(ftp.completePendingCommand());
            assertEquals("Anna", altaBack.getNom());
            assertEquals(42, altaBack.getNumPK());
            assertEquals(1, altaBack.getUrgent());
            // The whole string comes back equal, so no letter split across chunks is damaged.
            assertEquals(accented, altaBack.getDescripcio());

            PlanificatErrorType error = new net.brirono.sarcat.planificat.comu.ObjectFactory().createPlanificatErrorType();
            error.setCodi(7);
            error.setDescripcio("no destination");
            assertTrue(marshal.ftpUpload(COMU, error, "error.xml"));
            PlanificatErrorType errorBack = (PlanificatErrorType) marshal.ftpDownload(COMU, "error.xml");
            assertEquals(7, errorBack.getCodi());
            assertEquals("no destination", errorBack.getDescripcio());
            // An optional field that was never set stays null after the round trip.
            assertNull(errorBack.getDescripcioExtesa());
            // A missing remote file surfaces as IOException rather than null.
            assertThrows(IOException.class, () -> marshal.ftpDownload(COMU, "missing.xml"));
        } finally {
            server.stop();
        }
    }

    @Test
    void failuresGiveFalseOrNull() throws Exception
    {
        PlanificatErrorType error = new net.brirono.sarcat.planificat.comu.ObjectFactory().createPlanificatErrorType();
        // With a null client, the upload reports false instead of throwing.
        assertFalse(new FTPMarshalImp(null).ftpUpload(COMU, error, "error.xml"));

        // stored starts out non-null, so the later assertNull passes only if storeFile was called
        // and given null.
        InputStream[] stored = { new ByteArrayInputStream(new byte[0]) };
        String[] served = { "<Other/>" };
        FTPMarshalImp marshal = new FTPMarshalImp(new FtpClientIF() {
            public boolean storeFile(String remote, InputStream local) {
                stored[0] = local;
                // A null stream is answered with false, so ftpUpload reports the failure.
                return local != null;
            }

            public InputStream retrieveFileStream(String remote) {
                return new ByteArrayInputStream(served[0].getBytes());
            }
        });
        // an object that is not of the package is not marshalled: no stream is handed on
        assertFalse(marshal.ftpUpload(ALTA, error, "error.xml"));
        assertNull(stored[0]);
        // an element that is not of the package, and text that is not XML, read as null
        assertNull(marshal.ftpDownload(COMU, "other.xml"));
        // Switches the served text to something that is not XML at all.
        served[0] = "not xml";
        assertNull(marshal.ftpDownload(COMU, "other.xml"));
    }
}
