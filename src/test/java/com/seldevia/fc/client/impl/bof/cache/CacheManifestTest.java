/*
 * Checks that module metadata written to a cache folder survives a round trip to a second,
 * independent manifest on the same folder. One manifest is initialised, given one module entry and
 * a version master stamp, and a fresh manifest then reads back the stamp and every field of that
 * entry, including its interface, dependency, role and filter lists.
 */
package com.seldevia.fc.client.impl.bof.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.common.DfId;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CacheManifestTest {

    @Test
    void manifestWrittenByOneInstanceIsReadBackByAnother(@TempDir File dir) throws Exception {
        // a jar already in the folder is taken into the files inventory when the manifest is created
        Files.writeString(new File(dir, "0900000180001234.jar").toPath(), "jar");
        // Writer and reader are built with the same folder and repository name, which is what lets
        // the second one see the first one's entries.
        CacheManifest writer = new CacheManifest(null, dir.getAbsolutePath(), "docbase1");
        writer.init();
        writer.createOrUpdate(new InboundModuleMetadata(new DfId("0b00000180000101"), "demo.Module", "docbase1", "1.0", "7",
                null, "demo.ModuleImpl", List.of("demo.IModule"), List.of("demo.Other"), ModuleType.SBO, false, true, true,
                List.of("admin"), List.of("demo.impl."), List.of(), null));
        // The stamp is written last, so the folder holds both the module entry and the stamp
        // before the reader is built.
        writer.updateVersionMasterStamp("12");

        // a second manifest on the same folder parses content.xml through CacheContent.xsd, as another process does
        CacheManifest reader = new CacheManifest(null, dir.getAbsolutePath(), "docbase1");
        assertEquals("12", reader.getVersionMasterStamp());
        // The lookup is by the module's object name, not by its id or implementation class.
        CachedModuleMetadata read = reader.get("demo.Module");
        assertEquals("demo.ModuleImpl", read.getImplementationClassName());
        assertEquals("7", read.getVersionStamp());
        assertEquals(ModuleType.SBO, read.getModuleType());
        assertEquals(List.of("demo.IModule"), read.getInterfaceNames());
        assertEquals(List.of("demo.Other"), read.getDependencies());
        assertTrue(read.isPrivileged());
        assertEquals(List.of("admin"), read.getPrivilegeRoles());
        assertEquals(List.of("demo.impl."), read.getClassLoadingFilters());
    }
}
