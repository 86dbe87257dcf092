/*
 * Checks DfXMLEncodingDetector.determineEncoding on raw bytes. A declared encoding is reported as
 * is, and bytes with no declaration and no byte order mark give UTF-8. A UTF-16 big-endian mark
 * with a UTF-16 declaration gives UTF-16BE with had_bom set. A mark that disagrees with the bytes
 * after it, or UTF-16 text with no mark, raises DfXMLDeclException.
 */
package com.seldevia.xml.common;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class DfXMLEncodingDetectorTest {

    /**
     * Joins a byte order mark and a body into one new array so tests can prefix any marker.
     */
    private static byte[] withBom(byte[] bom, byte[] body) {
        byte[] all = new byte[bom.length + body.length];
        System.arraycopy(bom, 0, all, 0, bom.length);
        System.arraycopy(body, 0, all, bom.length, body.length);
        return all;
    }

    @Test
    void detectsEncodingFromMarkerAndDeclaration() throws Exception {
        assertEquals("ISO-8859-1", DfXMLEncodingDetector.determineEncoding(
            "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><a/>".getBytes(StandardCharsets.ISO_8859_1)).mimeEncoding);
        assertEquals("UTF-8", DfXMLEncodingDetector.determineEncoding("<a/>".getBytes(StandardCharsets.UTF_8)).mimeEncoding);

        // FE FF is the big-endian UTF-16 mark, so the byte order is taken from it even though the
        // declaration only says UTF-16.
        DfEncodingInfo utf16 = DfXMLEncodingDetector.determineEncoding(withBom(new byte[] {(byte) 0xFE, (byte) 0xFF},
            "<?xml version=\"1.0\" encoding=\"UTF-16\"?><a/>".getBytes(StandardCharsets.UTF_16BE)));
        assertEquals("UTF-16BE", utf16.mimeEncoding);
        assertTrue(utf16.had_bom);

        // FF FE is the little-endian UTF-16 mark, yet the bytes after it are UTF-8.
        byte[] mismatch = withBom(new byte[] {(byte) 0xFF, (byte) 0xFE}, "<?xml version=\"1.0\"?><a/>".getBytes(StandardCharsets.UTF_8));
        assertThrows(DfXMLDeclException.class, () -> DfXMLEncodingDetector.determineEncoding(mismatch));
        assertThrows(DfXMLDeclException.class, () -> DfXMLEncodingDetector.determineEncoding("<a/>".getBytes(StandardCharsets.UTF_16BE)));
    }
}
