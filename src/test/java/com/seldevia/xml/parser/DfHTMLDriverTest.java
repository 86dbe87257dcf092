/*
 * Checks that DfHTMLDriver turns loose HTML into balanced SAX events, and that it reads a document
 * supplied by an entity resolver and closes it afterwards. The first test writes each start, end
 * and character event as flat tag text, so end tags that the driver implies show up as explicit
 * end tags. The second test gets its input only through the resolver and watches for the stream
 * being closed.
 */
package com.seldevia.xml.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.helpers.DefaultHandler;

class DfHTMLDriverTest {

    @TempDir Path dir;

    @Test
    void turnsLooseHtmlIntoBalancedSaxEvents() throws Exception {
        // Start tags, end tags and text are all written here in the order the handler receives
        // them, so the final string records the event sequence.
        StringBuilder events = new StringBuilder();
        DfHTMLDriver driver = new DfHTMLDriver();
        driver.setContentHandler(new DefaultHandler() {
            @Override public void startElement(String uri, String local, String qName, Attributes atts) {
                events.append('<').append(qName);
                // Attributes are written as name=value without quotes, which is why the expected
                // string reads src=a.gif.
                for (int i = 0; i < atts.getLength(); i++)
                    events.append(' ').append(atts.getQName(i)).append('=').append(atts.getValue(i));
                events.append('>');
            }
            @Override public void endElement(String uri, String local, String qName) {
                events.append("</").append(qName).append('>');
            }
            @Override public void characters(char[] ch, int start, int length) {
                events.append(ch, start, length);
            }
        });
        Path page = dir.resolve("page.html");
        // The markup leaves both p elements unclosed and has br and img with no end tags, so every
        // end event for them has to be produced by the driver.
        Files.writeString(page, "<html><body><p>one<p>two<br><img src=\"a.gif\"></body></html>");
        driver.parse(page.toString());
        // The first p ends when the second p starts, br and img each get an immediate end event,
        // and the open second p is closed before body ends.
        assertEquals("<html><body><p>one</p><p>two<br></br><img src=a.gif></img></p></body></html>", events.toString());
    }

    @Test
    void aResolvedSystemIdIsReadAndClosed() throws Exception {
        // A one-element array lets the anonymous stream record the close from inside its override.
        boolean[] closed = { false };
        StringBuilder text = new StringBuilder();
        DfHTMLDriver driver = new DfHTMLDriver();
        // The resolver answers only the exact system id "page.html" and returns null for any other
        // id.
        driver.setEntityResolver((publicId, systemId) -> !"page.html".equals(systemId) ? null
            : new InputSource(new ByteArrayInputStream("<p>hi</p>".getBytes()) {
                @Override public void close() { closed[0] = true; }
            }));
        driver.setContentHandler(new DefaultHandler() {
            @Override public void characters(char[] ch, int start, int length) {
                text.append(ch, start, length);
            }
        });
        driver.parse(new InputSource("page.html"));
        assertEquals("hi", text.toString());
        // The driver must close the stream that the resolver handed it once parsing has finished.
        assertTrue(closed[0]);
    }
}
