/*
 * Base for the installation-log steps. Each step holds a type, a name and a logger; readFromXml
 * appends it as an element to the log's head through readValue, clean undoes it, and patch applies
 * it again to a later installation's components. typeOf reads back the type that readValue writes.
 * The mode is -1 until setMode runs, and only a set mode is written.
 */
package com.galderix.install.common.xml2;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Element;

import com.galderix.install.common.documentum.Logger2;
import com.galderix.install.common.xml.Component;
import com.galderix.install.common.xml.ConfigScanner;
import com.galderix.install.common.xml.FileInstaller;

/**
 * A step of the installation log: what the installation did to one file, folder, library or
 * setting. A step is written to the log's head element, applied again to the components of a
 * later installation, and undone when the installation is rolled back.
 */
public abstract class AbstractStep {

	/** Attributes a step is written with. */
	protected static final String TYPE = "type";
	protected static final String NAME = "name";
	protected static final String VALUE = "value";

	private final int type;
	private final String name;
	private final Logger2 logger;
	/**
	 * -1 means no mode, and readValue then leaves the mode attribute out.
	 */
	private int mode = -1;

	protected AbstractStep(int type, String name, Logger2 logger) {
		this.type = type;
		this.name = name;
		this.logger = logger;
	}

	/** Reads the type a step was written with; -1 when it has none. */
	protected static int typeOf(Element element) {
		String value = element.getAttribute(TYPE);
		// An empty attribute gives -1 and "1" gives 1; non-numeric text throws
		// NumberFormatException.
		return value.length() == 0 ? -1 : Integer.parseInt(value);
	}

	public String name() {
		return name;
	}

	/** The type of the step: 0 when it found the thing in place, 1 when it made it. */
	protected int getType() {
		return type;
	}

	protected String getComponentId() {
		return name;
	}

	protected Logger2 getLogger() {
		return logger;
	}

	protected void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * Adds an element of the given name to the head element, with the step's type and mode and the
	 * given attribute set to the value when there is one.
	 */
	protected Element readValue(Element head, String tag, String attribute, String value) throws XPathExpressionException {
		Element element = head.getOwnerDocument().createElement(tag);
		// The type is always written, even -1, so typeOf returns the same value later.
		element.setAttribute(TYPE, String.valueOf(type));
		element.setAttribute(NAME, name);
		if (mode != -1) {
			// The mode is set before the given attribute, so an attribute named "mode", "type" or
			// "name" overwrites what was written here.
			element.setAttribute("mode", String.valueOf(mode));
		}
		// A null value leaves the attribute out instead of writing it empty.
		if (value != null) {
			element.setAttribute(attribute, value);
		}
		// Appended at the end of the head, so steps appear in the order they were written.
		head.appendChild(element);
		// Returns the new element so subclasses can add attributes or children to it.
		return element;
	}

	/** Writes the step to the head element of the installation log. */
	public abstract void readFromXml(Element head) throws XPathExpressionException;

	/** Undoes what the step did. */
	public abstract void clean();

	/** Applies the step again to the components of an installation below the root folder. */
	public abstract void patch(Component components, ConfigScanner scanner, FileInstaller installer, String rootFolder);
}
