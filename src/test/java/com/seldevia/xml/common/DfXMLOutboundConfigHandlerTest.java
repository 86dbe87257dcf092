/*
 * Runs the export handler over small documents with one fixed application config and checks the
 * text it writes. Output is both the writer and the repository access for
 * DfXMLOutboundConfigHandler. It answers every repository question with no content, no attribute
 * values and no link info, and after close it drops further writes. export wires the handler into
 * a SAX reader as content, DTD, declaration and lexical handler, with a DfOutboundEntityResolver
 * sharing its context stack and encoding info. It then returns everything written.
 */
package com.seldevia.xml.common;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

class DfXMLOutboundConfigHandlerTest {

    @TempDir Path dir;

    /** The export's output file and repository, in place of DfOutboundNodeTreeBuilder: no link info. */
    static class Output extends DfConfigOutputHandler implements IDfDocbaseAccess {
        final StringWriter text = new StringWriter();
        boolean closed;
        Output() { super("UTF-8"); }
        /**
         * Writes after close are dropped, so only what was written while open is captured.
         */
        public void write(String s) { if (!closed) text.write(s); }
        public void write(char[] c, int off, int len) { write(new String(c, off, len)); }
        public void flush() { }
        public void close() { closed = true; }
        public String getEntityContent(String drl) { return null; }
        public boolean entityHasContent(String drl) { return false; }
        public String getAttributeValue(String id, String attr, String format) { return null; }
        public String getRepeatingAttributeValue(String id, String attr, int i, String format) { return null; }
        public DfChildLinkInfo getLinkInfo(String uri) { return null; }
        public boolean shouldAddDCTMObjectXMLAttrs() { return false; }
        public void startExternalEntity(String path) { }
        public void endExternalEntity() { }
    }

    /** Parses the document as DfApplyXMLForExport does and returns what the export writes. */
    private String export(String subset, String body) throws Exception {
        // The config has an entity_rule with no settings and a child link rule on xref whose
        // target is the element's own text (#CONTENT).
        Path cfg = Files.writeString(dir.resolve("app.xml"), "<application><name>books</name>"
            + "<app_pattern><element>doc</element></app_pattern><map_rules><entity_rule/>"
            + "<link_rule peer_or_child=\"child\"><element_selection_pattern><element>xref</element></element_selection_pattern>"
            + "<link_target><attr_name>#CONTENT</attr_name></link_target></link_rule></map_rules></application>");
        DfApplication.App app = (DfApplication.App) new DfAppLoader().parseApp(cfg.toString(), false);
        Path file = Files.writeString(dir.resolve("doc.xml"), "<!DOCTYPE doc [" + subset + "]>" + body);
        DfEncodingInfo encoding = new DfEncodingInfo();
        // The same DfEncodingInfo goes to the handler here and to the entity resolver below, so
        // both share one encoding record.
        DfXMLOutboundConfigHandler handler = new DfXMLOutboundConfigHandler(file.toString(), encoding, null, app, false, "export");
        Output out = new Output();
        handler.setDocbaseAccess(out);
        handler.setXMLWriter(out);
        XMLReader reader = DfParserFactory.newXMLReader();
        reader.setContentHandler(handler);
        reader.setDTDHandler(handler);
        reader.setEntityResolver(new DfOutboundEntityResolver(file.toString(), null, handler.getContextStack(), encoding));
        // SAX has no setter for declaration and lexical handlers, only these property names;
        // without them the handler would not see entity declarations or where entity references
        // start and end.
        reader.setProperty("http://xml.org/sax/properties/declaration-handler", handler);
        reader.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
        // Parsing from the file URI gives relative system ids such as missing.xml a base in dir.
        reader.parse(new InputSource(file.toUri().toString()));
        return out.text.toString();
    }

    @Test
    void anEntityWhoseFileIsMissingIsExportedAsItsReference() throws Exception {
        // missing.xml is never written, so the entity cannot be expanded and its reference is
        // written back as &chap;.
        String out = export("<!ENTITY chap SYSTEM \"missing.xml\">", "<doc>a &chap; b</doc>");
        assertTrue(out.endsWith("<doc>a &chap; b</doc>"), out);
    }

    @Test
    void aLinkInElementTextWithoutLinkInfoIsEmptiedUnlessItIsAFragment() throws Exception {
        // Output gives no link info, so the xref text other.xml is emptied, while #top is a
        // fragment within the same document and is kept.
        String out = export("", "<doc><xref>other.xml</xref><xref>#top</xref></doc>");
        assertTrue(out.endsWith("<doc><xref></xref><xref>#top</xref></doc>"), out);
    }

    @Test
    void aParameterEntityWithAPublicIdIsDeclaredWithItsPercentApart() throws Exception {
        // The output keeps a space between % and the entity name when the parameter entity
        // declares a public id.
        String out = export("<!ENTITY % ents PUBLIC \"-//X//ENTITIES\" \"ents.ent\">", "<doc/>");
        assertTrue(out.contains("[<!ENTITY % ents PUBLIC \"-//X//ENTITIES\""), out);
    }
}
