/*
 * Supplies Byte2LEDeclReader instances through the ReaderFactory interface, for input laid out in
 * two-byte little-endian units.
 */
package com.seldevia.xml.common;

/**
 * Each call makes a new Byte2LEDeclReader at the given offset.
 */
class Byte2LEDeclReaderFactory
    implements ReaderFactory
{
    public XMLDeclReader createReader(byte buffer[], int offset)
    {
        return new Byte2LEDeclReader(buffer, offset);
    }
}
