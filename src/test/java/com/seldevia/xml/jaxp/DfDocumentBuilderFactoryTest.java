/*
 * Checks that this package's JAXP factories and DfParserFactory give working parsers: a DOM
 * builder, a namespace-aware DOM parser, a SAX parser, a plain XMLReader, and a transformer that
 * writes a DOM back out. All parse one small document whose child element carries a namespace
 * prefix.
 */
package com.seldevia.xml.jaxp;

import static org.junit.jupiter.api.Assertions.*;

import com.seldevia.xml.common.DfParserFactory;
import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.SAXParser;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

class DfDocumentBuilderFactoryTest {

    static final String DOC = "<?xml version=\"1.0\"?><a xmlns:x=\"urn:x\"><x:b>t</x:b></a>";

    @Test
    void factoriesBuildWorkingParsers() throws Exception {
        DocumentBuilder builder = DfDocumentBuilderFactory.newInstance().newDocumentBuilder();
        Document doc = builder.parse(new InputSource(new StringReader(DOC)));
        assertEquals("a", doc.getDocumentElement().getTagName());

        Document ns = DfParserFactory.newDOMParser().parse(new ByteArrayInputStream(DOC.getBytes(StandardCharsets.UTF_8)));
        // The child's namespace URI urn:x shows newDOMParser resolves namespaces; the JAXP builder
        // above is checked only for the root tag name.
        assertEquals("urn:x", ns.getDocumentElement().getFirstChild().getNamespaceURI());

        StringBuilder seen = new StringBuilder();
        SAXParser sax = DfSAXParserFactory.newInstance().newSAXParser();
        sax.parse(new InputSource(new StringReader(DOC)), new DefaultHandler() {
            @Override public void startElement(String u, String l, String q, org.xml.sax.Attributes a) { seen.append(q).append(';'); }
        });
        // The handler gets qualified names, so the record is a then x:b in document order.
        assertEquals("a;x:b;", seen.toString());

        XMLReader reader = DfParserFactory.newXMLReader();
        // No handler is set, so this only shows the reader parses the document without error.
        reader.parse(new InputSource(new StringReader(DOC)));

        StringWriter out = new StringWriter();
        // newTransformer with no stylesheet copies the DOM unchanged, so the prefixed child comes
        // out as written.
        DfTransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
        assertTrue(out.toString().contains("<x:b>t</x:b>"), out.toString());
    }
}
