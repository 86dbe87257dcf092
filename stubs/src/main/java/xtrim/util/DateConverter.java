/*
 * Stand-in for xtrim.util.DateConverter of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): turns dates written in a client's pattern into the server's date format.
 */
package xtrim.util;


import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Converts dates from a given SimpleDateFormat pattern to the server's yyyy-MM-dd form.
 */
public class DateConverter {

    /** Date form of the server. */
    public static final String XTRIM_FORMAT = "yyyy-MM-dd";

    private final String pattern;

    public DateConverter(String pattern) {
        this.pattern = pattern;
    }

    /**
     * The date in the server's form, such as "12/31/2024 10:00:00" with pattern
     * "MM/dd/yyyy HH:mm:ss" giving "2024-12-31"; "" when the text does not match the pattern.
     */
    public String toXtrimFormat(String date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat in = new SimpleDateFormat(pattern);
        in.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date parsed = in.parse(date.trim(), position);
        if (parsed == null || position.getIndex() != date.trim().length()) {
            return "";
        }
        return new SimpleDateFormat(XTRIM_FORMAT).format(parsed);
    }
}
