/*
 * An unchanging event value that can make a round trip through XML. generateXML always writes id,
 * subid and time, and writes the text fields only when they are present. The Node constructor
 * reads the same element names back and maps missing children to null.
 */
package com.seldevia.fc.client.search.impl.execution.data;

import com.seldevia.fc.client.search.DfQueryFormatException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;

import java.util.Date;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An event of a running query on one source: its id (IDfQueryEvent constants), a sub-id giving
 * the detail, the message, the exception if any, and the time it happened.
 */
public class DfQueryEvent implements IDfQueryEvent
{
    private final int m_id;
    private final int m_subid;
    private final String m_source;
    private final String m_message;
    private final DfException m_exception;
    private final Date m_time;

    public DfQueryEvent(int id, int subid, String source, String message)
    {
        this(id, subid, source, message, null);
    }

    public DfQueryEvent(int id, int subid, String source, String message, DfException exception)
    {
        m_id = id;
        m_subid = subid;
        m_source = source;
        m_message = message;
        m_exception = exception;
        m_time = new Date();
    }

    /**
     * Reads an eventItem element written by generateXML; the exception keeps only its message.
     */
    public DfQueryEvent(Node node) throws DfSearchException
    {
        try
        {
            // The three numeric children are required. A missing one passes null to parseInt or
            // parseLong, which throws NumberFormatException, as does text like "abc"; either case
            // is rethrown as DfQueryFormatException.
            m_id = Integer.parseInt(childValue(node, "id"));
            m_subid = Integer.parseInt(childValue(node, "subid"));
            // Time is stored as milliseconds since the epoch, matching what generateXML writes.
            m_time = new Date(Long.parseLong(childValue(node, "time")));
        }
        catch (NumberFormatException e)
        {
            throw new DfQueryFormatException(e);
        }
        m_source = childValue(node, "source");
        m_message = childValue(node, "message");
        String exception = childValue(node, "exception");
        // Only the message survives, wrapped in a plain DfException; the original exception's type
        // and cause are not kept.
        m_exception = exception == null ? null : new DfException(exception);
    }

    private static String childValue(Node node, String name) throws DfSearchException
    {
        Node child = XMLUtil.getNodeItemInNode(node, name);
        // A missing child gives null instead of an error.
        return child == null ? null : XMLUtil.getValue(child, false);
    }

    @Override
    public int getId()
    {
        return m_id;
    }

    @Override
    public int getSubid()
    {
        return m_subid;
    }

    @Override
    public String getSource()
    {
        return m_source;
    }

    @Override
    public String getMessage()
    {
        return m_message;
    }

    @Override
    public Date getTime()
    {
        return m_time;
    }

    @Override
    public DfException getException()
    {
        return m_exception;
    }

    /**
     * Appends an eventItem element to parent.
     */
    public void generateXML(Document doc, Element parent)
    {
        Element item = doc.createElement("eventItem");
        XMLUtil.createNode(doc, item, "id", Integer.toString(m_id));
        XMLUtil.createNode(doc, item, "subid", Integer.toString(m_subid));
        XMLUtil.createNode(doc, item, "time", Long.toString(m_time.getTime()));
        if (m_source != null)
            XMLUtil.createNode(doc, item, "source", m_source);
        if (m_message != null)
            XMLUtil.createNode(doc, item, "message", m_message);
        // An exception with a null message is not written at all, so it reads back as no
        // exception.
        if (m_exception != null && m_exception.getMessage() != null)
            XMLUtil.createNode(doc, item, "exception", m_exception.getMessage());
        parent.appendChild(item);
    }

    @Override
    public String toString()
    {
        // Example: id 3, subid 0, source "web" and message "25" print as "[3/0] web: 25".
        return "[" + m_id + "/" + m_subid + "] " + m_source + ": " + m_message;
    }
}
