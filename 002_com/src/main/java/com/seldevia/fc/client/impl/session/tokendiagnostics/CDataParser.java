/*
 * Reads fixed-width fields in sequence from a byte array. Each call checks bounds, decodes its
 * field and advances a single offset, so the calls must follow the data's layout. A read that
 * would pass the end throws InvalidCDataException and leaves the offset unchanged.
 */
package com.seldevia.fc.client.impl.session.tokendiagnostics;

public class CDataParser
{
    public CDataParser(byte[] cData)
    {
        m_offset = 0;
        m_cData = cData;
    }

    /**
     * Reads four bytes big-endian as an unsigned value from 0 to 4294967295; for example, bytes 00
     * 00 01 02 give 258.
     */
    public long getUnsigned() throws InvalidCDataException {
        if (m_cData.length < m_offset + 4)
            throw new InvalidCDataException();
        long result = 0L;
        result <<= 8;
        // Masking with 0xff stops negative bytes from sign-extending into the higher bits.
        result |= (long)(m_cData[m_offset] & 0xff);
        result <<= 8;
        result |= (long)(m_cData[m_offset + 1] & 0xff);
        result <<= 8;
        result |= (long)(m_cData[m_offset + 2] & 0xff);
        result <<= 8;
        result |= (long)(m_cData[m_offset + 3] & 0xff);
        m_offset += 4;
        return result;
    }

    public String getName() throws InvalidCDataException
    {
        return getString(NAME_LENGTH);
    }

    public String getString(int size)
        throws InvalidCDataException
    {
        // The whole field must fit, even though fewer characters may be read from it.
        if (m_cData.length < m_offset + size)
            throw new InvalidCDataException();
        StringBuffer sb = new StringBuffer();
        // Reads at most 32 characters of the field, stopping at the first NUL
        for (int ix = 0; ix < Math.min(size, 32); ix++)
        {
            // Each byte becomes one char.
            char c = (char)m_cData[m_offset + ix];
            if (c == 0)
                break;
            sb.append(c);
        }

        // The offset advances by the full field size, even after an early NUL, so the next field
        // stays aligned.
        m_offset += size;
        return sb.toString();
    }

    private final byte m_cData[];
    private int m_offset;
    /**
     * This is the width of each name slot.
     */
    private static final int NAME_LENGTH = 33;
}
