/*
 * A thin layer over XmlUtils for parsing a data file and selecting nodes by XPath. Each method
 * passes its arguments straight through and keeps XmlUtils' TransformerException on failure.
 */
package com.galderix.myinsight.core;

import java.io.InputStream;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parsing and XPath selection in the data file of an export archive.
 */
public final class XmlUtil {

	private XmlUtil() {
	}

	public static Document parse(InputStream in) throws TransformerException {
		return XmlUtils.parse(in);
	}

	public static NodeList selectNodes(Node node, String xpath) throws TransformerException {
		return XmlUtils.findNodes(node, xpath);
	}

	public static Node selectNode(Node node, String xpath) throws TransformerException {
		return XmlUtils.findNode(node, xpath);
	}
}
