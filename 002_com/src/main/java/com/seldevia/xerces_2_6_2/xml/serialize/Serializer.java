/*
 * Describes a serializer that is given either a byte stream or a character writer, plus an output
 * format. It can then be handed out as a SAX DocumentHandler, a SAX ContentHandler or a DOM
 * serializer.
 */
package com.seldevia.xerces_2_6_2.xml.serialize;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import org.xml.sax.ContentHandler;
import org.xml.sax.DocumentHandler;

public interface Serializer {

	public void setOutputByteStream(OutputStream output);

	public void setOutputCharStream(Writer output);

	public void setOutputFormat(OutputFormat format);

	public DocumentHandler asDocumentHandler() throws IOException;

	public ContentHandler asContentHandler() throws IOException;

	public DOMSerializer asDOMSerializer() throws IOException;

}
