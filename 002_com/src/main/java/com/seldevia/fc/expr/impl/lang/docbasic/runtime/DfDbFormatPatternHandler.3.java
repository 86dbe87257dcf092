package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/**
 * This class handles the different pattern formatting for numbers, dates and strings.
*/
class DfDbFormatPatternHandler {

    /**
     * Appends c after the two-argument openEscapeInDate call and returns true whatever bBufOpen
     * was.
     */
    static boolean openEscapeInDate(char c, boolean bBufOpen,
                                    StringBuffer escBuf) {
        openEscapeInDate(bBufOpen, escBuf);
        escBuf.append(c);
        return (true);
    }

    /**
     * Same as the char overload, but appends a whole String.
     */
    static boolean openEscapeInDate(String c, boolean bBufOpen,
                                    StringBuffer escBuf) {
        openEscapeInDate(bBufOpen, escBuf);
        escBuf.append(c);
        return (true);
    }

    /**
     * Appends the closing quote and copies escBuf into patBuf only when bBufOpen is true. The
     * result is false either way, and escBuf keeps its text.
     */
    static boolean closeEscapeInDate(boolean bBufOpen, StringBuffer escBuf,
                                     StringBuffer patBuf) {
        if (bBufOpen) {
            escBuf.append('\'');
            patBuf.append(escBuf);
        }
        return (false);
    }

    /**
     * Always throws. The raw pattern text goes into the error arguments.
     */
    void raiseInvalidProcCallError() {
        throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL",
                                       "BAD_FORMAT_PATTERN",
                                       new Object[]{new String(m_caRawPattern)});
    }

    private char[] m_caRawPattern;

    // Manual test driver: prints the formatted results of sample values
    public static void main(String[] args) {
        DfDbVariant[] u = new DfDbVariant[22];
        u[0] = DfDbVariant.createVariant(true);
        u[1] = DfDbVariant.createVariant(false);
        u[2] = DfDbVariant.createDateVariant("2004/08/01");
        u[3] = DfDbVariant.createDateVariant("23:34:12");
        u[4] = DfDbVariant.createDateVariant("2003/12/18 09:17:52");
        u[5] = DfDbVariant.createVariant(234.56787891234);
        u[6] = DfDbVariant.createVariant(-1.23E18);
        u[7] = DfDbVariant.createVariant((short)23);
        u[8] = DfDbVariant.createVariant((short)-3467);
        u[9] = DfDbVariant.createVariant(345678);
        u[10] = DfDbVariant.createVariant(-567890);
        u[11] = DfDbVariant.createVariant(34.56f);
        u[12] = DfDbVariant.createVariant(-0.96);
        u[13] = DfDbVariant.createVariant(76234.56787891233);
        u[14] = DfDbVariant.createVariant("Bob");
        u[15] = DfDbVariant.createVariant("True");
        u[16] = DfDbVariant.createVariant("2004/07/04");
        u[17] = DfDbVariant.createVariant("2345.568763");
        u[18] = DfDbVariant.createVariant("512");
        u[19] = DfDbVariant.createVariant("123456");
        u[20] = DfDbVariant.createVariant("1.54");
        u[21] = DfDbVariant.createVariant("False");

        // Only the date cases run here. Throwable is caught so a failure prints a stack trace
        // instead of ending abruptly.
        try {
            doDates(u);
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    static void doNumbers(DfDbVariant[] inputs) {
        String[] goodPats = {
            "###.###", "#,00.00#", "#,###%", "00.000E+00", "##0.000e-00",
            "\"ABC\" #.000 \\h\\e\\r\\e", "\"ABC\" #.000 \\h\\e\\r\\e\"\"\"" +
                "Another Quote\"\"\"",
            "\"ABC\" #.000 \\h\\e\\r\\e\"\"\"Another\"\" Quote\""
        };
        String[] badPats = {
            "### ###", "#,00.00# a", "#.##.#%", "00.000E00", "##0.000e00",
            "\"\"ABC\" #.000 \\h\\e\\r\\e", "\"ABC\" #.000 \\\\h\\e\\r\\e\"\"\"" +
                "Another Quote\"\"\"",
            "\"ABC\" #.000 \\h\\e\\r\\e\"\"Another\"\" Quote\""
        };
        // Every input is paired with every pattern. Errors come back as text from f, so one bad
        // pattern does not stop the loop.
        for (int i = 0; i < inputs.length; i++) {
            for (int j = 0; j < goodPats.length; j++) {
                f(inputs[i], goodPats[j]);
            }
        }
        System.out.println("BAD PATTERNS");
        for (int i = 0; i < inputs.length; i++) {
            for (int j = 0; j < badPats.length; j++) {
                f(inputs[i], badPats[j]);
            }
        }
    }

    static void doStrings(DfDbVariant[] inputs) {
        String[] goodPats = {
            "&&&@@@@",
            "\"Prefix:\" @@@@@@@@@@",
            "\\S\\o\\m\\e \\e\\s\\c\\a\\p\\e\\d \\c\\h\\a\\r\\s\\: @@@@@. These don't need to be",
            "\"This should be upper case: \" &>&@<<@<@",
            "@@@!@@@@ Left to Right ",
            "@!<@&><><>!!@!@>@@!<@&!>&!>&!&& Bunches of \\< \\> and \\! chars mixed with \\@"
        };
        for (int i = 0; i < inputs.length; i++) {
            for (int j = 0; j < goodPats.length; j++) {
                f(inputs[i], goodPats[j]);
            }
        }

    }

    static void doDates(DfDbVariant[] inputs) {
        // These indices must match the order of u in main: three date variants, an int and a
        // date-like string. Reordering u changes what gets tested.
        DfDbVariant[] dates = {
            inputs[2], inputs[3], inputs[4], inputs[9], inputs[16]
        };
        String[] goodPats = {
            "c", "d", "dd", "ddd", "dddd", "ddddd", "dddddd", "w", "ww", "m",
            "mm", "mmm", "mmmm", "q", "yy", "yyyy", "h", "hh", "n", "nn", "s",
            "ss", "ttttt", "AM/PM", "am/pm", "A/P", "a/p", "AMPM",
            "mm/dd/yyyy", "mm/dd/yyyy at hh:mm:ss", "mmm-dd-yy at h \"o'clock\"",
            "\"The \"\"surprise\"\" meeting starts at \" h o'\\clo\\ck"
        };
        for (int i = 0; i < dates.length; i++) {
            for (int j = 0; j < goodPats.length; j++) {
                f(dates[i], goodPats[j]);
            }
        }
    }

    static void f(DfDbVariant v, String strPat) {
        DfDbFormatPatternHandler P = new DfDbFormatPatternHandler(strPat);
        String r = "";
        // A DfDbRuntimeException becomes the printed result. Any other exception also prints its
        // stack trace first.
        try {
            r = P.format(v);
        } catch (DfDbRuntimeException e) {
            r = e.toString();
        } catch (Exception e) {
            e.printStackTrace();
            r = e.toString();
        }
        String q = "";
        // string values are shown quoted
        if (v.getType() == 8) {
            q = "\"";
        }

        System.out.println(
            "format(" + q + v.toString() + q + ",\"" + strPat + "\") ==> \"" +
                r + "\"");
    }

}
