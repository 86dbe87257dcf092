/*
 * Exercises the prerequisite check that a module's install instruction drives. A helper builds an
 * env_req document naming one class, one file path and one system property with its expected
 * value. It passes the document through EnvRequirement parsing and serialization and wraps the
 * result in inbound module metadata. The test first shows that a module passes verifyPrerequisites
 * when its class loads, its path exists and its property matches. It then changes one item at a
 * time and checks the message id of the DfException raised for each.
 */
package com.seldevia.fc.client.impl.bof.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.client.internal.bof.util.EnvRequirement;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DefaultPrerequisitesCheckerTest
{
    private static InboundModuleMetadata module(String className, String fileName, String property, String value) throws Exception
    {
        // Each list holds a single entry, so a failure can be traced to the one item the caller
        // varied.
        String xml = "<env_req><class_name_list><class_name>" + className + "</class_name></class_name_list>"
                + "<file_name_list><fullpath>" + fileName + "</fullpath></file_name_list>"
                + "<java_sys_prop_list><prop name=\"" + property + "\" value=\"" + value + "\"/></java_sys_prop_list>"
                + "<message msg=\"installed\" log_level=\"info\"/><min_dfc_version version=\"6.0\"/></env_req>";
        // the install instruction is read back from what the writer serializes, as the cache keeps it
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Parsing, serializing and parsing again means the checker sees the requirement in the
        // form the serializer produces, not the hand-written XML.
        new EnvRequirement(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).serialize(written);
        return new InboundModuleMetadata(new DfId("0b00000180000101"), "demo.Module", "repo", "1.0", "1", null,
                "demo.ModuleImpl", List.of(), List.of(), ModuleType.Module, false, true, false, List.of(), List.of(),
                List.of(), new EnvRequirement(new ByteArrayInputStream(written.toByteArray())));
    }

    @Test
    void aModuleIsCheckedAgainstTheClassesFilesAndPropertiesItsInstallInstructionNames(@TempDir File dir) throws Exception
    {
        String javaVersion = System.getProperty("java.version");
        DefaultPrerequisitesChecker checker = new DefaultPrerequisitesChecker();
        // The temp directory itself is the required path and the running JVM's own java.version is
        // the required value, so all three checks pass on any machine.
        InboundModuleMetadata met = module("java.lang.String", dir.getPath(), "java.version", javaVersion);
        // min_dfc_version reaches the metadata through the requirement: 6.0 goes in and 6.0 comes
        // out.
        assertEquals("6.0", met.getMinDFCVersion());
        checker.verifyPrerequisites(met);

        // Only the class name changes here; the path and property stay the passing ones, so the
        // error can only come from the class check.
        assertEquals("DFC_BOF_MISSING_CLASS", assertThrows(DfException.class, () -> checker.verifyPrerequisites(
                module("no.such.Class", dir.getPath(), "java.version", javaVersion))).getMessageId());
        assertEquals("DFC_BOF_MISSING_FILE", assertThrows(DfException.class, () -> checker.verifyPrerequisites(
                module("java.lang.String", new File(dir, "absent.jar").getPath(), "java.version", javaVersion))).getMessageId());
        // java.version exists but its value is not 0.0, while no.such.property does not exist at
        // all; both give the same id, so a wrong value counts as missing. The property name is
        // passed as the assertion message to tell the two cases apart.
        for (String property : new String[] {"java.version", "no.such.property"})
            assertEquals("DFC_BOF_MISSING_PROPERTY", assertThrows(DfException.class, () -> checker.verifyPrerequisites(
                    module("java.lang.String", dir.getPath(), property, "0.0"))).getMessageId(), property);
    }
}
