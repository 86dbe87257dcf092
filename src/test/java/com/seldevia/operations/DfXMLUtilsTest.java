/*
 * Checks how the xml_app value is read from a dctm processing instruction. It goes through
 * DfClientX's XML utilities, through DfXMLUtils directly, and through the quickSniffHandler. A
 * quoted value followed by another pseudo-attribute yields only the quoted text, and a quote left
 * open yields null. The handler keeps its earlier name when an instruction carries no value.
 */
package com.seldevia.operations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.seldevia.com.DfClientX;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DfXMLUtilsTest
{
    @Test
    void dctmInstructionGivesTheQuotedAppNameOnly(@TempDir Path dir) throws Exception
    {
        String followed = Files.writeString(dir.resolve("a.xml"),
            "<?xml version=\"1.0\"?>\n<?dctm xml_app=\"Catalog\" mode=\"x\"?>\n<catalog/>").toString();
        // The opening quote of xml_app is never closed before the instruction ends.
        String unclosed = Files.writeString(dir.resolve("b.xml"), "<?dctm xml_app=\"?>\n<catalog/>").toString();
        assertEquals("Catalog", new DfClientX().getXMLUtils().getXMLDoctypeFromFile(followed).getXMLApplication());
        assertNull(new DfClientX().getXMLUtils().getXMLDoctypeFromFile(unclosed).getXMLApplication());
        assertEquals("Catalog", new DfXMLUtils().getXMLDoctypeFromFile(followed).getXMLApplication());
        assertNull(new DfXMLUtils().getXMLDoctypeFromFile(unclosed).getXMLApplication());
        DfXMLUtils$1$quickSniffHandler handler = new DfXMLUtils$1$quickSniffHandler();
        // Single quotes with a trailing space also give the bare name.
        handler.processingInstruction("dctm", "xml_app='Catalog' ");
        assertEquals("Catalog", handler.m_xmlAppName);
        // An instruction with no value leaves the name from the previous call in place.
        handler.processingInstruction("dctm", "xml_app=");
        assertEquals("Catalog", handler.m_xmlAppName);
    }
}
