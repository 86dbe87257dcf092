/*
 * Supplies Byte4BEDeclReader instances through the ReaderFactory interface, for input laid out in
 * four-byte big-endian units.
 */
package com.seldevia.xml.common;

/**
 * Each call makes a new Byte4BEDeclReader at the given offset.
 */
class Byte4BEDeclReaderFactory
    implements ReaderFactory
{
    public XMLDeclReader createReader(byte buffer[], int offset)
    {
        return new Byte4BEDeclReader(buffer, offset);
    }
}
