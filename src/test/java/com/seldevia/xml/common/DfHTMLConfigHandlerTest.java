/*
 * Parses a one-line HTML page through DfHTMLDriver into a DfHTMLConfigHandler built from a minimal
 * application file, and captures what the handler's context stack writes. The test checks two
 * things: the markup comes back unchanged, and the stack is empty once the page ends. Text runs
 * are tagged with the stack depth at the moment they are written.
 */
package com.seldevia.xml.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.seldevia.xml.parser.DfHTMLDriver;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Hashtable;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DfHTMLConfigHandlerTest {

    @TempDir Path dir;

    /** Collects the translated page, with the context depth wherever text is written. */
    static class Output extends DfConfigOutputHandler {
        final StringBuilder text = new StringBuilder();
        final DfContextStack context;
        Output(DfContextStack context) { super("UTF-8"); this.context = context; }
        /**
         * Markup pieces start with '<', so they pass through untouched. A piece starting with a
         * letter is page text and gets "@" plus the current stack size, which shows how many
         * elements are open around it.
         */
        public void write(String s) { text.append(Character.isLetter(s.charAt(0)) ? s + "@" + context.size() : s); }
        public void write(char[] c, int off, int len) { write(new String(c, off, len)); }
        public void flush() { }
        public void close() { }
    }

    @Test
    void eachElementIsWrittenOnceAndHeldInTheContextUntilItCloses() throws Exception {
        Path cfg = Files.writeString(dir.resolve("app.xml"),
            "<application><name>pages</name><app_pattern><element>html</element></app_pattern><map_rules/></application>");
        DfApplication.App app = (DfApplication.App) new DfAppLoader().parseApp(cfg.toString(), false);
        Path page = Files.writeString(dir.resolve("page.htm"), "<html><body class=\"x\" id=\"y\"><p>hi</p></body></html>");
        // The application pattern only names the html element, and the empty Hashtable is the
        // handler's last argument.
        DfHTMLConfigHandler handler = new DfHTMLConfigHandler(page.toString(), "/Temp", app, new Hashtable());
        Output out = new Output(handler.m_contextStack);
        // The writer must be set on the handler's own context stack before parsing, or the
        // translated output would not reach Output.
        handler.m_contextStack.setXMLWriter(out);
        DfHTMLDriver driver = new DfHTMLDriver();
        driver.setHTMLHandler(handler);
        driver.parse(page.toString());
        // "hi@3" means html, body and p were all on the stack when the text was written, and the
        // attributes keep their order and quoting.
        assertEquals("<html><body class=\"x\" id=\"y\"><p>hi@3</p></body></html>", out.text.toString());
        assertEquals(0, handler.m_contextStack.size());
    }
}
