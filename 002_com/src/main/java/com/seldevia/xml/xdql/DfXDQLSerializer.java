/*
 * Adds no behaviour of its own: both constructors pass the target and format straight to the
 * Xerces XMLSerializer, one for character output and one for byte output.
 */
package com.seldevia.xml.xdql;

import java.io.OutputStream;
import java.io.Writer;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;

/**
 * Writes the DOM result of an XDQL query as XML text in the given output format.
 */
public class DfXDQLSerializer extends XMLSerializer
{
    public DfXDQLSerializer(Writer writer, OutputFormat format)
    {
        super(writer, format);
    }

    public DfXDQLSerializer(OutputStream output, OutputFormat format)
    {
        super(output, format);
    }
}
