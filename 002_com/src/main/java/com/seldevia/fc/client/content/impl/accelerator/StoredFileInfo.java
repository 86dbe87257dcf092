/*
 * Holds, as a mutable bean, what the accelerator recorded about one write: it is filled through
 * the setters and read through the getters. AcceleratedStorer passes the two tickets, the two
 * sizes and the encoded attributes unchanged into its store result. Nothing checks the values, and
 * a field that was never set keeps its Java default.
 */
package com.seldevia.fc.client.content.impl.accelerator;

import com.seldevia.fc.common.IDfId;

/**
 * What the file store accelerator recorded about content it wrote straight into a file store: the
 * tickets and paths the repository gave, the sizes written, the encoded content attributes and
 * the store.
 */
public class StoredFileInfo
{
    /**
     * Zero until set, as are the other ticket and both sizes.
     */
    private int m_dataTicket;
    /**
     * The other ticket and size describe the second piece of content, the one AcceleratedStorer's
     * storeOther step stands for.
     */
    private int m_otherDataTicket;
    private long m_contentSize;
    private long m_otherContentSize;
    /**
     * The path fields and the store id are kept for callers; AcceleratedStorer does not read them.
     */
    private String m_path;
    private String m_otherPath;
    /**
     * Passed into the result as recorded, without being decoded here.
     */
    private String m_encodedContentAttrs;
    /**
     * Null until set.
     */
    private IDfId m_storeId;

    public int getDataTicket()
    {
        return m_dataTicket;
    }

    public void setDataTicket(int dataTicket)
    {
        m_dataTicket = dataTicket;
    }

    public int getOtherDataTicket()
    {
        return m_otherDataTicket;
    }

    public void setOtherDataTicket(int otherDataTicket)
    {
        m_otherDataTicket = otherDataTicket;
    }

    public long getContentSize()
    {
        return m_contentSize;
    }

    public void setContentSize(long contentSize)
    {
        m_contentSize = contentSize;
    }

    public long getOtherContentSize()
    {
        return m_otherContentSize;
    }

    public void setOtherContentSize(long otherContentSize)
    {
        m_otherContentSize = otherContentSize;
    }

    public String getPath()
    {
        return m_path;
    }

    public void setPath(String path)
    {
        m_path = path;
    }

    public String getOtherPath()
    {
        return m_otherPath;
    }

    public void setOtherPath(String otherPath)
    {
        m_otherPath = otherPath;
    }

    public String getEncodedContentAttrs()
    {
        return m_encodedContentAttrs;
    }

    public void setEncodedContentAttrs(String encodedContentAttrs)
    {
        m_encodedContentAttrs = encodedContentAttrs;
    }

    public IDfId getStoreId()
    {
        return m_storeId;
    }

    public void setStoreId(IDfId storeId)
    {
        m_storeId = storeId;
    }
}
