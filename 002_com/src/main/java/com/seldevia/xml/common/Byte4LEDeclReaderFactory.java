/*
 * Supplies Byte4LEDeclReader instances through the ReaderFactory interface, for input laid out in
 * four-byte little-endian units.
 */
package com.seldevia.xml.common;

/**
 * Each call makes a new Byte4LEDeclReader at the given offset.
 */
class Byte4LEDeclReaderFactory
    implements ReaderFactory
{
    public XMLDeclReader createReader(byte buffer[], int offset)
    {
        return new Byte4LEDeclReader(buffer, offset);
    }
}
