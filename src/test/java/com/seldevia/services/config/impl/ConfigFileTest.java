/*
 * Checks that the config module, fetched from ModuleManager by its interface name, turns a file
 * path into an IConfigFile whose getDocument returns the parsed DOM. The test writes a small XML
 * file and reads it. It then expects DfException for a path that does not exist and for the same
 * path after its content is cut short.
 */
package com.seldevia.services.config.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.services.config.IConfigFile;
import com.seldevia.services.config.IConfigService;

class ConfigFileTest
{
    @Test
    void theConfigModuleReadsFilesAndRefusesMissingOrBrokenOnes(@TempDir Path dir) throws Exception
    {
        IConfigService service = (IConfigService) ModuleManager.getInstance().newModule(IConfigService.class.getName(), null);
        Path xml = dir.resolve("app.xml");
        Files.writeString(xml, "<config><scope/></config>");
        IConfigFile file = service.newConfigFile(xml.toString());
        assertEquals("config", file.getDocument().getDocumentElement().getLocalName());
        // A second getDocument call returns the very same Document instance, so the parse result
        // is kept on the IConfigFile and not rebuilt on each call.
        assertSame(file.getDocument(), file.getDocument());

        // newConfigFile and getDocument both run inside the lambda, so the test passes whichever
        // of the two throws.
        assertThrows(DfException.class, () -> service.newConfigFile(dir.resolve("missing.xml").toString()).getDocument());
        // Overwriting app.xml with an unclosed root makes the same path unparseable; a new
        // IConfigFile is made for it because the earlier one returns its kept Document.
        Files.writeString(xml, "<config>");
        assertThrows(DfException.class, () -> service.newConfigFile(xml.toString()).getDocument());
    }
}
