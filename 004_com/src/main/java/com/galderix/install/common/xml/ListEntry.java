/*
 * Installation-log step that records a named list of items as a "list" element with one "item"
 * child per entry. The element constructor reads items back from those children, so a written list
 * can be read again as strings. The step does nothing on rollback or patch.
 */
package com.galderix.install.common.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.galderix.install.common.xml2.AbstractStep;

/**
 * A named list of items the installation recorded.
 */
public class ListEntry extends AbstractStep {

	private final List items;

	public ListEntry(XmlConfig config, Element element) {
		this(config, typeOf(element), itemsOf(element), element.getAttribute(NAME));
	}

	public ListEntry(XmlConfig config, int type, List list, String name) {
		super(type, name, config.log);
		this.items = list;
	}

	private static List itemsOf(Element element) {
		List list = new ArrayList();
		// Matches "item" descendants at any depth, in document order.
		NodeList nodes = element.getElementsByTagName("item");
		for (int i = 0; i < nodes.getLength(); i++) {
			list.add(nodes.item(i).getTextContent());
		}
		return list;
	}

	public List getItems() {
		return items;
	}

	@Override
	public void readFromXml(Element head) throws XPathExpressionException {
		Element element = readValue(head, "list", VALUE, null);
		for (Object item : items) {
			Element child = head.getOwnerDocument().createElement("item");
			// Each item is written as String.valueOf, so a null item is written as the text "null"
			// and comes back as that string.
			child.setTextContent(String.valueOf(item));
			element.appendChild(child);
		}
	}

	@Override
	public void clean() {
		// a list changes nothing on disk
	}

	@Override
	public void patch(Component components, ConfigScanner scanner, FileInstaller installer, String rootFolder) {
		// a list changes nothing on disk
	}
}
