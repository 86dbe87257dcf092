/*
 * Static DOM utilities shared by the connector: parsing a stream with external entities and DTD
 * loading turned off, XPath selection, direct-child and descendant lookups, building elements with
 * attributes and text, and writing a document as indented UTF-8. Every parse or XPath failure is
 * wrapped in a TransformerException, so callers handle a single checked type.
 */
package com.galderix.myinsight.core;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reading, searching and writing of the XML documents of the connector.
 */
public final class XmlUtils {

	private XmlUtils() {
	}

	/**
	 * Parses the given stream into a document.
	 */
	public static Document parse(InputStream in) throws TransformerException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Namespaces are not resolved, so node names keep their prefix, as in "ns:item", and
			// lookups by name must use that full form.
			factory.setNamespaceAware(false);
			// These settings turn off external general and parameter entities, external DTD
			// loading and XInclude, so only the stream's own content is parsed.
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setXIncludeAware(false);
			return factory.newDocumentBuilder().parse(in);
		} catch (Exception ex) {
			// Any failure, including an unsupported feature, an I/O error or malformed XML, is
			// wrapped with its cause.
			throw new TransformerException(ex);
		}
	}

	public static Document parseDocument(InputStream in) throws TransformerException {
		return parse(in);
	}

	/**
	 * Returns the first node the given path (XPath, relative to the node) selects, or null.
	 */
	public static Node findNode(Node node, String path) throws TransformerException {
		NodeList nodes = findNodes(node, path);
		// Takes the first node of the result in document order; an empty selection gives null.
		return nodes.getLength() == 0 ? null : nodes.item(0);
	}

	/**
	 * Returns the nodes the given path (XPath, relative to the node) selects.
	 */
	public static NodeList findNodes(Node node, String path) throws TransformerException {
		try {
			// A new XPath object is made on every call. The path is evaluated with the given node
			// as context, so "item" means its children while "//item" searches the whole document.
			return (NodeList) XPathFactory.newInstance().newXPath().evaluate(path, node, XPathConstants.NODESET);
		} catch (XPathExpressionException ex) {
			throw new TransformerException(ex);
		}
	}

	/**
	 * Returns the first child element of the given name, or null.
	 */
	public static Node findChild(Element parent, String name) {
		// Only direct children are checked, not deeper descendants, and text or comment nodes are
		// skipped.
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName())) {
				return child;
			}
		}
		return null;
	}

	/**
	 * Returns the child elements of the given name.
	 */
	public static NodeList findChildren(Element parent, String name) {
		// The matches are gathered at call time, unlike getElements, whose DOM list is live.
		List<Node> result = new ArrayList<>();
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName())) {
				result.add(child);
			}
		}
		return new NodeListAdapter(result);
	}

	/**
	 * Returns all descendant elements of the given name.
	 */
	public static NodeList getElements(Element parent, String name) {
		// Searches all descendants in document order, not including the parent itself.
		return parent.getElementsByTagName(name);
	}

	/**
	 * Returns the text node of the first child element of the given name, or null.
	 */
	public static Node getChild(Element parent, String name) {
		Node child = findChild(parent, name);
		// Returns the element's first child node of any kind. That node is its text only when the
		// text comes first, and an empty element gives null.
		return child == null ? null : child.getFirstChild();
	}

	/**
	 * Appends a child element with the given attributes.
	 */
	public static Element addElement(Element parent, String name, Map<?, ?> attributes) {
		Element element = parent.getOwnerDocument().createElement(name);
		if (attributes != null) {
			for (Map.Entry<?, ?> attribute : attributes.entrySet()) {
				// Keys and values go through String.valueOf, so a null value is stored as the text
				// "null".
				element.setAttribute(String.valueOf(attribute.getKey()), String.valueOf(attribute.getValue()));
			}
		}
		parent.appendChild(element);
		return element;
	}

	/**
	 * Appends a child element holding the given text (none when the text is null).
	 */
	public static Element addTextElement(Element parent, String name, String text) {
		return addTextElementWithAttributes(parent, name, text, null);
	}

	public static Element addTextElementWithAttributes(Element parent, String name, String text, Map<?, ?> attributes) {
		Element element = addElement(parent, name, attributes);
		// A null text leaves the element empty, while an empty string adds an empty text node.
		if (text != null) {
			element.appendChild(parent.getOwnerDocument().createTextNode(text));
		}
		return element;
	}

	/**
	 * Writes the document, indented, as UTF-8 to the stream.
	 */
	public static void writeDocument(Document doc, OutputStream out) throws TransformerException {
		// A new transformer is made on each call; the output stream is written to but not closed.
		javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.transform(new DOMSource(doc), new StreamResult(out));
	}
}
