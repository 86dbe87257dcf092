/*
 * Installation-log step that records load flags for a path as a "flags" element; it does nothing
 * on rollback or patch.
 */
package com.galderix.install.common.xml;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Element;

import com.galderix.install.common.xml2.AbstractStep;

/**
 * The load flags the installation used for a base path.
 */
public class FlagEntry extends AbstractStep {

	public FlagEntry(XmlConfig config, Element element) {
		this(config, typeOf(element), element.getAttribute(NAME));
	}

	/**
	 * The flags are kept as the step's type and the path as its name, so they are written to the
	 * type and name attributes.
	 */
	public FlagEntry(XmlConfig config, int flags, String path) {
		super(flags, path, config.log);
	}

	@Override
	public void readFromXml(Element head) throws XPathExpressionException {
		// A null value means no value attribute is written.
		readValue(head, "flags", VALUE, null);
	}

	@Override
	public void clean() {
		// flags change nothing on disk
	}

	@Override
	public void patch(Component components, ConfigScanner scanner, FileInstaller installer, String rootFolder) {
		// flags change nothing on disk
	}
}
