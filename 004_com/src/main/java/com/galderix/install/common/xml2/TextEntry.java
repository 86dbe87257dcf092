/*
 * Records an XML node merged into a configuration file as an AbstractStep, built either from its
 * own element or from a type, name and logger. Its only own data is the node text that readFromXml
 * picks up. Cleaning and patching do nothing for it.
 */
package com.galderix.install.common.xml2;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Element;

import com.galderix.install.common.documentum.Logger2;
import com.galderix.install.common.xml.Component;
import com.galderix.install.common.xml.ConfigScanner;
import com.galderix.install.common.xml.FileInstaller;

/**
 * An XML node the installation merged into a configuration file: type 1 when it was added,
 * 0 when it was in place already.
 */
public class TextEntry extends AbstractStep {

	public TextEntry(Element element, Logger2 logger) {
		// The type comes from typeOf and the name from the NAME attribute of the same element. A
		// missing attribute gives an empty name, since the DOM getAttribute returns "" for it.
		this(typeOf(element), element.getAttribute(NAME), logger);
	}

	public TextEntry(int type, String name, Logger2 logger) {
		super(type, name, logger);
	}

	@Override
	public void readFromXml(Element head) throws XPathExpressionException {
		readValue(head, "text", VALUE, null);
	}

	@Override
	public void clean() {
		// the configuration file is restored by its own entries
	}

	@Override
	public void patch(Component components, ConfigScanner scanner, FileInstaller installer, String rootFolder) {
		// the node is merged again by the installation itself
	}
}
