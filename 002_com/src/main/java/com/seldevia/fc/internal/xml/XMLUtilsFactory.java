/*
 * Hands out the Df-prefixed implementations of the XML interfaces: a parser factory, empty DOM
 * documents, serializers, output formats and encoding maps.
 */
package com.seldevia.fc.internal.xml;

import com.seldevia.xml.common.DfParserFactory;
import com.seldevia.xml.common.DfXMLEncodingMap;
import com.seldevia.xml.common.DfXMLOutputFormat;
import com.seldevia.xml.common.DfXMLSerializerHelper;

import org.w3c.dom.Document;

public class XMLUtilsFactory {

	public XMLUtilsFactory() {
	}

	public IXMLParserFactory getParserFactory() {
		return DfParserFactory.getInstance();
	}

	public Document newDocument() {
		return DfParserFactory.newDocument();
	}

	/**
	 * Each call creates a new helper, so format and output settings made on one serializer do not
	 * carry over to the next.
	 */
	public IXMLSerializer getXMLSerializer() {
		return new DfXMLSerializerHelper();
	}

	public IXMLOutputFormat getXMLOutputFormat() {
		return new DfXMLOutputFormat();
	}

	public IXMLEncodingMap getXMLEncodingMap() {
		return new DfXMLEncodingMap();
	}
}
