/*
 * Installation-log step for a library of the target component, written as a "library" element; it
 * does nothing on rollback or patch.
 */
package com.galderix.install.common.xml;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Element;

import com.galderix.install.common.xml2.AbstractStep;

/**
 * A library of the target component: type 1 when the installation added it, 0 when it was there.
 */
public class LinkEntry extends AbstractStep {

	public LinkEntry(XmlConfig config, Element element) {
		this(config, typeOf(element), element.getAttribute(NAME));
	}

	public LinkEntry(XmlConfig config, int type, String name) {
		// The type is taken as given and written unchanged to the type attribute.
		super(type, name, config.log);
	}

	@Override
	public void readFromXml(Element head) throws XPathExpressionException {
		// Writes only type, name and possibly mode, because no value is passed.
		readValue(head, "library", VALUE, null);
	}

	@Override
	public void clean() {
		// the library's files are removed by their own entries
	}

	@Override
	public void patch(Component components, ConfigScanner scanner, FileInstaller installer, String rootFolder) {
		// the library is added again by the installation itself
	}
}
