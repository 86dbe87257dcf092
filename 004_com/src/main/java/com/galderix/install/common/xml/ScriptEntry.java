/*
 * Installation-log step for a property the installation set, written as a "property" element with
 * the key as an attribute; it does nothing on rollback or patch.
 */
package com.galderix.install.common.xml;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Element;

import com.galderix.install.common.xml2.AbstractStep;

/**
 * A property the installation set in a component's properties: the component, the key, and
 * whether the value changed (1) or was already in place (0).
 */
public class ScriptEntry extends AbstractStep {

	private final String key;

	public ScriptEntry(XmlConfig config, Element element) {
		// The key comes from the key attribute and the component from the name attribute.
		this(config, typeOf(element), element.getAttribute("key"), element.getAttribute(NAME));
	}

	public ScriptEntry(XmlConfig config, int mask, String key, String name) {
		// The mask is kept as the step's type, so a later read of the type attribute gives it
		// back.
		super(mask, name, config.log);
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	@Override
	public void readFromXml(Element head) throws XPathExpressionException {
		// A null key leaves out the key attribute, and the element constructor then reads an empty
		// key.
		readValue(head, "property", "key", key);
	}

	@Override
	public void clean() {
		// the properties file is restored by its own entries
	}

	@Override
	public void patch(Component components, ConfigScanner scanner, FileInstaller installer, String rootFolder) {
		// the property is set again by the installation itself
	}
}
