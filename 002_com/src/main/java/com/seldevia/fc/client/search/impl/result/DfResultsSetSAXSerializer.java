/*
 * Streams a results set as XML through StAX, optionally into a single ZIP entry. serialize writes
 * the root element with the format version and the full set size, then one result element for each
 * entry in the requested range. writeResult writes the optional key and status, each attribute
 * through writeAttr, then the optional matching terms and content descriptor. toText turns values
 * into text, with times as epoch milliseconds.
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultsSet;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes a results set in the XML form of DfResultsSetXMLFormat, which DfResultsSetSAXDeserializer
 * reads back, in UTF-8. The key, status, embedded object reference and matching terms of each
 * result are written only when asked for; the deserializer needs the key. Times are written as
 * milliseconds since 1970. Compressed, the XML is the one entry of a ZIP stream.
 */
public class DfResultsSetSAXSerializer implements DfResultsSetXMLFormat
{
    /**
     * Each flag switches one optional part of the output. All are fixed at construction, so one
     * serializer always writes one format.
     */
    private final boolean m_compressed;
    private final boolean m_withKey;
    private final boolean m_withStatus;
    private final boolean m_withEmbeddedObjectRef;
    private final boolean m_withMatchingTerms;

    /**
     * Writes everything, compressed: the form in which results are stored.
     */
    public DfResultsSetSAXSerializer()
    {
        this(true, true, true, true, true);
    }

    public DfResultsSetSAXSerializer(boolean compressed, boolean withKey, boolean withStatus,
        boolean withEmbeddedObjectRef, boolean withMatchingTerms)
    {
        m_compressed = compressed;
        m_withKey = withKey;
        m_withStatus = withStatus;
        m_withEmbeddedObjectRef = withEmbeddedObjectRef;
        m_withMatchingTerms = withMatchingTerms;
    }

    public void serialize(IDfResultsSet resultsSet, OutputStream out) throws IOException, DfException
    {
        // The range 0 to size writes every result.
        serialize(resultsSet, out, 0, resultsSet.size());
    }

    /**
     * Writes the results from index from (included) to index to (excluded, cut to the size of the
     * set); the root element gives the size of the whole set.
     */
    public void serialize(IDfResultsSet resultsSet, OutputStream out, int from, int to) throws IOException, DfException
    {
        // target is where the XML goes: out itself, or a ZIP stream over out whose single entry is
        // named ZIP_ENTRY_NAME.
        OutputStream target = out;
        ZipOutputStream zip = null;
        if (m_compressed)
        {
            zip = new ZipOutputStream(out);
            zip.putNextEntry(new ZipEntry(ZIP_ENTRY_NAME));
            target = zip;
        }
        try
        {
            // The writer's encoding and the encoding declared in the start document are both
            // UTF-8, so the bytes match the declaration.
            XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(target, "UTF-8");
            writer.writeStartDocument("UTF-8", "1.0");
            writer.writeStartElement(RESULTSETNODENAME);
            writer.writeAttribute(RESULTSETNODENAME_VERSION_ITEM, Integer.toString(VERSION));
            // The count is the size of the whole set even for a partial range. For example, from
            // 10 to 20 of 50 results writes 10 result elements under a count of 50.
            writer.writeAttribute(RESULTSET_COUNT, Integer.toString(resultsSet.size()));
            // A negative from starts at 0 and a to past the end stops at the size. So from 45 to
            // 60 of 50 writes 5 results, and from >= to writes none.
            for (int i = Math.max(0, from); i < Math.min(to, resultsSet.size()); i++)
                writeResult(writer, resultsSet.getResultAt(i));
            writer.writeEndElement();
            writer.writeEndDocument();
            writer.flush();
            // XMLStreamWriter.close does not close the stream beneath it, so out and the ZIP stay
            // open for the steps below.
            writer.close();
        }
        catch (XMLStreamException e)
        {
            // StAX errors are rethrown as IOException with the cause kept, so callers handle a
            // single I/O exception type.
            throw new IOException(e);
        }
        // finish writes the ZIP's closing records without closing out.
        if (zip != null)
        {
            zip.closeEntry();
            zip.finish();
        }
        // out is flushed but never closed; closing it is left to the caller.
        out.flush();
    }

    private void writeResult(XMLStreamWriter writer, IDfResultEntry entry) throws XMLStreamException, DfException
    {
        writer.writeStartElement(RESULTNODENAME);
        // RESULT_COUNT holds this entry's number of attributes.
        writer.writeAttribute(RESULT_COUNT, Integer.toString(entry.getAttrCount()));
        if (m_withKey)
            writeTextElement(writer, KEY_ITEM, entry.getKey());
        // Status and content descriptor exist only on DfResultEntry, so other IDfResultEntry kinds
        // skip them even when the flags ask for them.
        DfResultEntry resultEntry = entry instanceof DfResultEntry ? (DfResultEntry)entry : null;
        if (m_withStatus && resultEntry != null)
            writeTextElement(writer, STATUS_ITEM, Integer.toString(resultEntry.getStatus()));
        for (IDfEnumeration attrs = entry.enumAttrs(); attrs.hasMoreElements();)
            writeAttr(writer, entry, (IDfAttr)attrs.nextElement());
        if (m_withMatchingTerms)
        {
            IDfEnumeration terms = entry.getMatchingTerms();
            // A null or empty term list writes no MATCHING_TERMS_ITEM element at all. Terms go
            // through String.valueOf, so a null term becomes the text "null".
            if (terms != null && terms.hasMoreElements())
            {
                writer.writeStartElement(MATCHING_TERMS_ITEM);
                while (terms.hasMoreElements())
                    writeTextElement(writer, ATTRIBUTE_NODE_VALUE_ITEM, String.valueOf(terms.nextElement()));
                writer.writeEndElement();
            }
        }
        if (m_withEmbeddedObjectRef && resultEntry != null)
        {
            String descriptor = resultEntry.getContentDescriptor();
            // An empty descriptor is treated as no descriptor.
            if (descriptor != null && descriptor.length() > 0)
                writeTextElement(writer, ECI_OBJECT_REF_ITEM, descriptor);
        }
        writer.writeEndElement();
    }

    private static void writeAttr(XMLStreamWriter writer, IDfResultEntry entry, IDfAttr attr) throws XMLStreamException
    {
        String name = attr.getName();
        writer.writeStartElement(ATTRIBUTE_NODE_NAME);
        writer.writeAttribute(ATTRIBUTE_NODE_NAME_ITEM, name);
        // The data type is written as its IDfType integer code, and toText uses the same code to
        // choose the time encoding.
        writer.writeAttribute(ATTIBUTE_NODE_TYPE_ITEM, Integer.toString(attr.getDataType()));
        // A repeating attribute gets the flag and one value element per value, none when it has no
        // values. A single-valued attribute carries its value as the element's text, and the
        // element is empty when it has no value.
        if (attr.isRepeating())
        {
            writer.writeAttribute(ATTIBUTE_NODE_REPEATING_ITEM, "true");
            for (int i = 0; i < entry.getValueCount(name); i++)
                writeTextElement(writer, ATTRIBUTE_NODE_VALUE_ITEM, toText(entry.getRepeatingValue(name, i), attr.getDataType()));
        }
        else if (entry.getValueCount(name) > 0)
        {
            writer.writeCharacters(toText(entry.getValue(name), attr.getDataType()));
        }
        writer.writeEndElement();
    }

    private static String toText(IDfValue value, int dataType)
    {
        // A missing value is written as empty text.
        if (value == null)
            return "";
        // A time becomes milliseconds since 1970, so one second past the epoch gives 1000. A null
        // time, a null date or a null Date falls through to asString.
        if (dataType == IDfType.DF_TIME)
        {
            IDfTime time = value.asTime();
            if (time != null && !time.isNullDate() && time.getDate() != null)
                return Long.toString(time.getDate().getTime());
        }
        return value.asString();
    }

    private static void writeTextElement(XMLStreamWriter writer, String name, String text) throws XMLStreamException
    {
        writer.writeStartElement(name);
        // A null text still writes the element, just without characters.
        if (text != null)
            writer.writeCharacters(text);
        writer.writeEndElement();
    }
}
