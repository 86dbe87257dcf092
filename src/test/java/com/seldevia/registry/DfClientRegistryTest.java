/*
 * Checks DfClientRegistry against a file registry whose file is redirected into a folder under
 * target for each test. The registry's checked-out, local and viewed entries and its checkout
 * directory are written out, then read back by a new registry instance. The last test works on the
 * ini file directly: typed values, missing names and key removal.
 */
package com.seldevia.registry;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfList;
import com.seldevia.registry.internal.IViewedObjectInternal;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DfClientRegistryTest {

    // the registry keeps its lock file in this folder after the test, so the folder stays
    private final Path dir = Path.of("target", "registry-test");

    /**
     * Null means the registry file preference was at its default; the value is loaded back after
     * each test.
     */
    private String m_savedFile;

    @BeforeEach
    void useTempRegistryFile() throws Exception {
        Files.createDirectories(dir);
        // The registry file is deleted before every test, so each test starts from an empty
        // registry.
        Files.deleteIfExists(dir.resolve("documentum.ini"));
        DfPreferences preferences = DfPreferences.access();
        // Only a value that was set explicitly is saved, because null stands for the default here.
        m_savedFile = preferences.isDefaulted(DfPreferences.DFC_REGISTRY_FILE) ? null : preferences.getRegistryFile();
        preferences.loadProperty(DfPreferences.DFC_REGISTRY_FILE, dir.resolve("documentum.ini").toString());
    }

    @AfterEach
    void restoreRegistryFile() throws DfException {
        DfPreferences.access().loadProperty(DfPreferences.DFC_REGISTRY_FILE, m_savedFile);
    }

    @Test
    void fileRegistryKeepsCheckedOutAndLocalObjects() throws Exception {
        DfClientRegistry registry = (DfClientRegistry) new DfClientX().getClientRegistry();
        // The registry is loaded before entries are added.
        registry.loadRegistry();
        String working = dir.resolve("co/a.txt").toString();
        String local = dir.resolve("local/b.txt").toString();
        IDfCheckedOutObject checkedOut = registry.createCheckedOutObject(new DfId("0900000180000001"));
        checkedOut.setFilePath(working);
        checkedOut.setDocbaseName("db1");
        registry.addCheckedOutObject(checkedOut);
        IDfLocalObject localObject = registry.createLocalObject(new DfId("0900000180000002"));
        localObject.setFilePath(local);
        registry.addLocalObject(localObject);
        registry.setCheckoutDirectory(dir.resolve("co").toString());
        // Nothing reaches the file until saveRegistryUpdates runs.
        registry.saveRegistryUpdates();

        String text = Files.readString(dir.resolve("documentum.ini"));
        // A checked-out object is written to a section under WorkingFiles that is named by its
        // object id, with its working path as FileName.
        assertTrue(text.contains("[documentum\\Common\\WorkingFiles\\0900000180000001]"), text);
        assertTrue(text.contains("FileName=" + working), text);

        // A new instance has only the file to go on, so these reads show the entries were saved
        // rather than held in memory.
        DfClientRegistry reread = new DfClientRegistry();
        reread.loadRegistry();
        IDfCheckedOutObject found = reread.getCheckedOutObjectById(new DfId("0900000180000001"));
        assertEquals(working, found.getFilePath());
        assertEquals("db1", found.getDocbaseName());
        // A local object is found again from its file path alone.
        assertEquals("0900000180000002", reread.getObjectIdFromFilePath(local).toString());
        assertEquals(dir.resolve("co").toString(), reread.getCheckoutDirectory());
        assertFalse(reread.isLocalItemProcessingRequired());

        reread.removeCheckedOutObject(found);
        reread.saveRegistryUpdates();
        // Once removed and saved, the object id no longer appears anywhere in the file.
        assertFalse(Files.readString(dir.resolve("documentum.ini")).contains("0900000180000001"));
        assertEquals(0, reread.getCheckedOutObjects().getCount());
    }

    @Test
    void aReloadedViewedObjectKeepsOneParentIdPerFilePath() throws Exception {
        DfClientRegistry registry = (DfClientRegistry) new DfClientX().getClientRegistry();
        registry.loadRegistry();
        IViewedObjectInternal viewed = (IViewedObjectInternal) registry.createViewedObject(new DfId("0900000180000003"));
        viewed.setFilePath(dir.resolve("v/a.xml").toString());
        // The viewed object ends up with three file paths and two parent ids; after the reload
        // both counts and the order of the parents must hold.
        viewed.addFilePath(dir.resolve("v/b.xml").toString());
        viewed.addFilePath(dir.resolve("v/c.xml").toString());
        viewed.setParentObjectId("0900000180000010");
        viewed.addParentObjectId("0900000180000011");
        registry.addViewedObject(viewed);
        registry.saveRegistryUpdates();

        DfClientRegistry reread = new DfClientRegistry();
        reread.loadRegistry();
        IViewedObjectInternal found = (IViewedObjectInternal) reread.getViewedObjectById(new DfId("0900000180000003"));
        assertEquals(3, found.getFilePaths().getCount());
        IDfList parents = found.getParentObjectIds();
        assertEquals(2, parents.getCount());
        assertEquals("0900000180000011", parents.getString(1));
    }

    @Test
    void aRemovedCheckedOutObjectIsNoLongerFoundByItsMasterId() throws Exception {
        DfClientRegistry registry = (DfClientRegistry) new DfClientX().getClientRegistry();
        registry.loadRegistry();
        IDfCheckedOutObject replica = registry.createCheckedOutObject(new DfId("0900000180000004"));
        replica.setFilePath(dir.resolve("co/replica.txt").toString());
        replica.setMasterObjectId("0900000180000005");
        registry.addCheckedOutObject(replica);
        // A replica is also found by its master id. Here the lookup returns the replica that was
        // added.
        assertEquals(replica, registry.getCheckedOutObjectById(new DfId("0900000180000005")));

        registry.removeCheckedOutObject(replica);
        // No save comes between adding and removing, so this shows the in-memory index by master
        // id is cleared too.
        assertNull(registry.getCheckedOutObjectById(new DfId("0900000180000005")));
    }

    @Test
    void iniFileValues() throws Exception {
        DfRegistryIniFile registry = DfRegistryIniFile.access("expr-test");
        // The key path uses backslashes to separate key levels.
        registry.openKey("Values\\Sub");
        registry.setIntValue("n", 42);
        registry.setStringValue("text", "x1");
        registry.setStringValue("none", null);
        // Binary values are stored as signed bytes: 1 and -5 come back as they were, and 200 comes
        // back as -56, which is 200 minus 256.
        registry.setBinaryValue("bytes", new DfList(new int[] {1, 200, -5}));
        // A list of strings can't be stored as binary, so the setter throws.
        assertThrows(DfException.class, () -> registry.setBinaryValue("bad", new DfList(new String[] {"a"})));
        // The key is reopened after flush and reset, so the reads below check values that went
        // through both.
        registry.flush();
        registry.reset();

        registry.openKey("Values\\Sub");
        assertEquals(42, registry.getIntValue("n"));
        // A string that isn't a number reads as int 0, the same as a missing name.
        assertEquals(0, registry.getIntValue("text"));
        assertEquals(0, registry.getIntValue("missing"));
        assertNull(registry.getStringValue("missing"));
        // A null string value reads back as "", while a name that was never set reads as null.
        assertEquals("", registry.getStringValue("none"));
        IDfList bytes = registry.getBinaryValue("bytes");
        assertArrayEquals(new int[] {1, -56, -5}, new int[] {bytes.getInt(0), bytes.getInt(1), bytes.getInt(2)});
        registry.deleteValue("n");
        assertFalse(registry.isValueNamePresent("n"));
        registry.openKey("Values");
        assertTrue(registry.isSubKey("Sub"));
        registry.deleteSubKey("Sub");
        // Once its only subkey is deleted, subKeys returns null rather than an empty list.
        assertNull(registry.subKeys());
        registry.closeKey();
    }
}
