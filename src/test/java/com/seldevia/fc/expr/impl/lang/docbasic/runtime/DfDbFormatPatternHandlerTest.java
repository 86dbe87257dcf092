/*
 * Checks Docbasic Format patterns: the sample dates printed by the handler's main, date parts in
 * order, number sections and scaling, string placeholders, and bad patterns. Output depends on the
 * default locale, so it is set to US for the whole class and restored afterwards.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DfDbFormatPatternHandlerTest {

    /**
     * Holds the locale that was the default before the tests, so restoreLocale can put it back.
     */
    private static Locale s_saved;

    // the formats follow the default locale: the expected texts are the US ones
    @BeforeAll
    static void useUsLocale() {
        s_saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @AfterAll
    static void restoreLocale() {
        Locale.setDefault(s_saved);
    }

    @Test
    void mainFormatsTheSampleDates() {
        // main prints to System.out, which is swapped for a buffer and restored in finally, even
        // if main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
        try {
            DfDbFormatPatternHandler.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String printed = buf.toString(StandardCharsets.UTF_8);
        assertTrue(printed.contains("format(8/1/2004,\"dddddd\") ==> \"Sunday, August 1, 2004\""), printed);
        assertTrue(printed.contains(
                "format(12/18/2003 9:17:52 AM,\"mm/dd/yyyy at hh:mm:ss\") ==> \"12/18/2003 at 09:17:52\""), printed);
        assertTrue(printed.contains("format(11:34:12 PM,\"AM/PM\") ==> \"PM\""), printed);
        // The week number of 2004/07/04 comes out as 28.
        assertTrue(printed.contains("format(\"2004/07/04\",\"ww\") ==> \"28\""), printed);
    }

    @Test
    void datePartsAfterASeparatelyFormattedPartKeepTheirOrder() {
        DfDbVariant august = DfDbVariant.createDateVariant("2004/08/01");
        // August falls in quarter 3. The year after the slash must still come out in its place
        // after the separately handled q.
        assertEquals("3/2004", format(august, "q/yyyy"));
    }

    private static String format(DfDbVariant v, String pattern) {
        return new DfDbFormatPatternHandler(pattern).format(v);
    }

    @Test
    void numberAndStringPatterns() {
        assertEquals("1,234.50", format(DfDbVariant.createVariant(1234.5), "#,##0.00"));
        // sections: positive; negative; zero
        assertEquals("(1,234.50)", format(DfDbVariant.createVariant(-1234.5), "#,##0.00;(#,##0.00)"));
        // Zero takes the third section, so the quoted literal "zero" replaces the digits.
        assertEquals("zero", format(DfDbVariant.createVariant(0.0), "0.0;-0.0;\"zero\""));
        // The % multiplies by 100, so 0.256 becomes 25.6, printed with one decimal.
        assertEquals("25.6%", format(DfDbVariant.createVariant(0.256), "0.0%"));
        // Scientific form keeps two decimals: 12345.678 becomes 1.23 times 10 to the 4th.
        assertEquals("1.23E+04", format(DfDbVariant.createVariant(12345.678), "0.00E+00"));
        assertEquals("007", format(DfDbVariant.createVariant(7), "000"));
        // placeholders fill from the right unless '!' is given; '@' pads, '&' does not
        assertEquals(" Bob", format(DfDbVariant.createVariant("Bob"), "&&&@@@@"));
        // With '!' the text fills from the left: "ab" followed by two padding spaces.
        assertEquals("ab  ", format(DfDbVariant.createVariant("ab"), "!@@@@"));
        // '>' upper-cases the text before it is placed.
        assertEquals("BOB", format(DfDbVariant.createVariant("bob"), ">@@@"));
        // Each pattern is refused when formatting, and the error names BAD_FORMAT_PATTERN.
        for (String bad : new String[] {"### ###", "#.##.#%", "00.000E00"}) {
            DfDbRuntimeException e = assertThrows(DfDbRuntimeException.class,
                    () -> format(DfDbVariant.createVariant(3.5), bad));
            assertTrue(e.toString().contains("BAD_FORMAT_PATTERN"), bad);
        }
    }
}
