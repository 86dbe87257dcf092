/*
 * An immutable holder: all four fields are final and set once by the package-private constructor.
 * The getters return the stored references, byte arrays included, so callers must not modify those
 * arrays.
 */
package com.seldevia.xml.common;

/**
 * One encoding that the encoding detector recognizes: its name, its byte order marker, the
 * first bytes of "<?xml" in it, and the factory of the reader for its XML declaration.
 */
class EncodingData
{
    private final String m_name;
    private final byte[] m_bom;
    private final byte[] m_first4DeclBytes;
    private final ReaderFactory m_readerFactory;

    EncodingData(String name, byte[] bom, byte[] first4DeclBytes, ReaderFactory readerFactory)
    {
        m_name = name;
        m_bom = bom;
        m_first4DeclBytes = first4DeclBytes;
        m_readerFactory = readerFactory;
    }

    public String getName()
    {
        return m_name;
    }

    public byte[] getBOM()
    {
        return m_bom;
    }

    public byte[] getFirst4DeclBytes()
    {
        return m_first4DeclBytes;
    }

    /**
     * Returns the factory, not a reader; createReader must be called on it for each buffer.
     */
    public ReaderFactory getXMLDeclReader()
    {
        return m_readerFactory;
    }
}
