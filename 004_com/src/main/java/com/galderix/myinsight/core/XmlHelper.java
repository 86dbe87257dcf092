/*
 * Reads child-element text, booleans and attributes from an exported object's element. The
 * required flag chooses between returning null and throwing a TransformerException for a missing
 * value. getString and getElementValue behave exactly like getText. CoreHelper and ImportUtil
 * build on these methods.
 */
package com.galderix.myinsight.core;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads the values of an exported object's XML element: the text of its child elements and its
 * attributes. A required value that is missing is an error.
 */
public final class XmlHelper {

	private XmlHelper() {
	}

	/**
	 * Returns the message that tells that the named element is missing.
	 */
	public static String missingMessage(String name) {
		return "Missing element: " + name;
	}

	/**
	 * Returns the text of the named child element; null, or an error when required, if it is missing.
	 */
	public static String getText(Element element, String name, boolean required) throws TransformerException {
		// Only direct children are searched and the first match wins; its text includes that of
		// its descendants.
		Node child = XmlUtils.findChild(element, name);
		if (child == null) {
			if (required) {
				throw new TransformerException(missingMessage(name));
			}
			return null;
		}
		return child.getTextContent();
	}

	public static String getString(Element element, String name, boolean required) throws TransformerException {
		return getText(element, name, required);
	}

	public static String getElementValue(Element element, String name, boolean required) throws TransformerException {
		return getText(element, name, required);
	}

	/**
	 * Returns the text of the named child element as a boolean, or the default when it is missing.
	 */
	public static boolean getBoolean(Element element, String name, boolean required, boolean defaultValue)
			throws TransformerException {
		String text = getText(element, name, required);
		// A missing or blank element gives defaultValue. Otherwise only a trimmed "true", in any
		// letter case, is true.
		return text == null || text.isBlank() ? defaultValue : Boolean.parseBoolean(text.trim());
	}

	/**
	 * Returns the named attribute; null, or an error when required, if it is missing.
	 */
	public static String getAttribute(Element element, String name, boolean required) throws TransformerException {
		// hasAttribute tells a missing attribute apart from one set to "", which is returned as it
		// is.
		if (!element.hasAttribute(name)) {
			if (required) {
				throw new TransformerException("Missing attribute: " + name);
			}
			return null;
		}
		return element.getAttribute(name);
	}
}
