/*
 * Declares a serializer that writes DOM documents, elements or fragments, or SAX events received
 * through asContentHandler, to a byte stream or character writer, shaped by an IXMLOutputFormat.
 */
package com.seldevia.fc.internal.xml;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.xml.sax.ContentHandler;

public interface IXMLSerializer {

	public void setOutputFormat(IXMLOutputFormat format);
	public void serialize(Element element) throws IOException;
	public void serialize(Document document) throws IOException;

	public void serialize(DocumentFragment fragment) throws IOException;

	public void setOutputStream(OutputStream stream);
	public void setOutputWriter(Writer writer);
	public ContentHandler asContentHandler() throws IOException;

}
