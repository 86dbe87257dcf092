/*
 * Checks that DfGenerateXMLReader reads a document's prolog and hands on a reader over the
 * document text with internal entity references rewritten and external ones untouched. The test
 * builds a DfInboundEntityResolver for the file and gives it an empty external declaration map and
 * the shared path resolver. It detects the encoding from the file's own bytes and builds the
 * generator. It then checks the streamed text and the values taken from the internal subset and
 * the root element.
 */
package com.seldevia.xml;

import static org.junit.jupiter.api.Assertions.*;

import com.seldevia.operations.DfFile;
import com.seldevia.operations.DfFilePathResolver;
import com.seldevia.xml.common.DfXMLEncodingDetector;
import com.seldevia.xml.common.DfInboundEntityResolver;
import com.seldevia.xml.common.DfXMLReader;
import java.io.BufferedReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DfGenerateXMLReaderTest {

    @TempDir Path dir;

    @Test
    void readsPrologAndKeepsEntityReferences() throws Exception {
        Path xml = dir.resolve("book.xml");
        Files.writeString(dir.resolve("ch1.xml"), "<chapter>one</chapter>");
        Files.writeString(xml, "<?xml version=\"1.0\"?>\n<!DOCTYPE book [\n<!ENTITY co \"Acme &amp; Co\">\n"
            + "<!ENTITY ch1 SYSTEM \"ch1.xml\">\n]>\n"
            + "<book xmlns:dctm=\"urn:d\" dctm:obj_id=\"0900000180000001\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"book.xsd\">&co;&ch1;</book>");
        DfInboundEntityResolver resolver = new DfInboundEntityResolver(xml.toString(), null);
        // The map and path resolver are set before the resolver is handed to the generator.
        resolver.setExternalEntityDeclMap(new HashMap());
        resolver.setFilePathResolver(DfFilePathResolver.getInstance());
        // The encoding is detected from the same bytes the generator will read, so the reader
        // decodes the file as declared.
        DfGenerateXMLReader gen = new DfGenerateXMLReader(new DfFile(xml.toString()), DfXMLEncodingDetector.determineEncoding(Files.readAllBytes(xml)), false, resolver);
        DfXMLReader reader = gen.getReader();
        StringBuilder text = new StringBuilder();
        try (BufferedReader r = new BufferedReader(reader)) {
            for (String line; (line = r.readLine()) != null; ) text.append(line).append('\n');
        }
        // internal entity references reach the handler as text, external ones stay for the entity resolver
        assertTrue(text.toString().contains(">&#38;co;&ch1;</book>"), text.toString());
        // The rewritten form is also kept per entity name: co maps to its reference with the
        // ampersand turned into &#38;.
        assertEquals("&#38;co;", gen.m_internalDeclHash.get("co"));
        // The dctm:obj_id attribute on the root element is read from the text streamed so far.
        assertEquals("0900000180000001", gen.m_objIdFromChunk);
        assertEquals("book", gen.getRootElement());
        // The schema location comes back as the qualified attribute name, '=', and the value
        // without quotes.
        assertEquals("xsi:noNamespaceSchemaLocation=book.xsd", gen.getSchemaLocation());
    }
}
