/*
 * Checks that a module entry and a version master stamp written by one DfCacheManifest can be read
 * by a second instance on the same folder and docbase. The read-back covers the implementation
 * class, version stamp, category, interfaces and dependencies. The writer calls init before
 * createOrUpdate. The reader is used without init.
 */
package com.seldevia.fc.bof.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.seldevia.fc.common.DfId;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DfCacheManifestTest {

    @Test
    void manifestWrittenByOneInstanceIsReadBackByAnother(@TempDir File dir) throws Exception {
        // A jar file is placed in the cache folder before the writer starts.
        Files.writeString(new File(dir, "0900000180001234.jar").toPath(), "jar");
        // The third constructor argument is the value that read.getVersionStamp() later returns.
        DfModuleInbound module = new DfModuleInbound("demo.Module", "docbase1", "7");
        module.setObjectId(new DfId("0b00000180000101"));
        module.setImplementationClassName("demo.ModuleImpl");
        module.setVersion("1.0");
        module.setBusinessObjectCategory("TBO");
        module.addInterface("demo.IModule");
        module.addDepName("demo.Other");
        DfCacheManifest writer = new DfCacheManifest(null, dir.getAbsolutePath(), "docbase1");
        writer.init();
        writer.createOrUpdate(module);
        writer.updateVersionMasterStamp("12");

        // a second manifest on the same folder parses content.xml through CacheContent.xsd, as another process does
        DfCacheManifest reader = new DfCacheManifest(null, dir.getAbsolutePath(), "docbase1");
        // This is the stamp the writer stored through updateVersionMasterStamp.
        assertEquals("12", reader.getVersionMasterStamp());
        DfModuleOutbound read = reader.get("demo.Module");
        assertEquals("demo.ModuleImpl", read.getImplementationClassName());
        assertEquals("7", read.getVersionStamp());
        assertEquals("TBO", read.getCategory().getName());
        assertEquals("demo.IModule", read.getInterfaceNames().nextElement());
        assertEquals("demo.Other", read.getDependencyList().nextElement());
    }
}
