/*
 * Stand-in for glguerin.io.MacRoman from G. Guerin's MacBinary/io library (not served by any
 * registry): Mac OS Roman text helpers, using the JDK's x-MacRoman charset.
 */
package glguerin.io;

import java.nio.charset.Charset;

/**
 * Conversions between Mac OS Roman bytes and Java strings.
 */
public final class MacRoman {

    /** The Mac OS Roman character set. */
    public static final Charset CHARSET = Charset.forName("x-MacRoman");

    private MacRoman() {
    }

    /**
     * Returns the four-character text of an OSType code, such as 0x54455854 giving "TEXT". The
     * bytes are taken high byte first.
     */
    public static String getOSTypeString(int osType) {
        byte[] bytes = {
            (byte) (osType >>> 24), (byte) (osType >>> 16), (byte) (osType >>> 8), (byte) osType
        };
        return new String(bytes, CHARSET);
    }
}
