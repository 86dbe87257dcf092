/*
 * Decodes XML declaration bytes laid out as four-byte big-endian units into a String. It accepts
 * only units whose first three bytes are zero and whose last byte is below 128.
 */
package com.seldevia.xml.common;

/**
 * Reads an XML declaration of 4 bytes per character, big-endian: only characters below 128 are legal.
 */
class Byte4BEDeclReader extends XMLDeclReader
{
    public Byte4BEDeclReader(byte buffer[], int offset)
    {
        super(buffer, offset);
    }

    /**
     * Reads up to count characters starting at fOffset and moves fOffset past them.
     */
    public String read(int count)
        throws DfXMLDeclException
    {
        StringBuffer result = new StringBuffer();
        // Rounds the length down to whole units; 10 bytes give 8, so 2 trailing bytes are never
        // read.
        int maxcount = (fBuffer.length / 4) * 4;
        // Stops after count units or at the end of the data: with fOffset 0, count 5 and 10 bytes,
        // the limit is min(8, 20) = 8, so 2 characters are read.
        int newResetOffset = Math.min(maxcount, fOffset + count * 4);
        while (fOffset < newResetOffset)
        {
            for (int i = 0; i < 4; i++)
            {
                // Only the last byte may be nonzero; "<" arrives as 00 00 00 3C.
                if (i != 3 && fBuffer[fOffset + i] != 0)
                    throw new DfXMLDeclException("Illegal character encountered in XML declaration");
            }
            // A negative byte means a value of 128 or more.
            if (fBuffer[fOffset + 3] < 0)
                throw new DfXMLDeclException("Illegal character encountered in XML declaration");
            result.append((char) fBuffer[fOffset + 3]);
            fOffset += 4;
        }
        return result.toString();
    }
}
