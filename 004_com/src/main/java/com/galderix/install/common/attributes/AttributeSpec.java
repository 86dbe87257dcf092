/*
 * Reads one attribute element of a descriptor once, at construction, resolving its values through
 * the DescriptorContext, and keeps them for every target. The flags come from
 * Boolean.parseBoolean, so only a case-insensitive "true" turns one on, and a missing attribute
 * reads as false. The data type starts as string. It changes each time getValues is asked for a
 * target that has the attribute.
 */
package com.galderix.install.common.attributes;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.galderix.install.common.exception.InstallException2;
import com.galderix.install.common.objects.DescriptorContext;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;

/**
 * One attribute of an object descriptor: the element's name is the attribute's name, its text
 * (or the texts of its child elements, for a repeating attribute) the values to set. The
 * element's attributes tell whether the attribute is repeating, whether values are appended,
 * whether it is only set when empty and which value it must have to be replaced.
 */
public class AttributeSpec {

	private final String name;
	/**
	 * Holds at least one value after construction: the values of the child elements, or else the
	 * element's own value.
	 */
	private final List values = new ArrayList();
	private final boolean repeating;
	private final boolean append;
	private final boolean onlyIfEmpty;
	private final String expectedValue;
	private int type = IDfAttr.DM_STRING;

	public AttributeSpec(Element element, DescriptorContext context) throws InstallException2 {
		this.name = element.getNodeName();
		this.repeating = Boolean.parseBoolean(element.getAttribute("repeating"));
		this.append = Boolean.parseBoolean(element.getAttribute("append"));
		this.onlyIfEmpty = Boolean.parseBoolean(element.getAttribute("onlyifempty"));
		// Null when the element has no expected attribute, which is not the same as an expected
		// value of "".
		this.expectedValue = element.hasAttribute("expected") ? context.resolve(element.getAttribute("expected")) : null;
		NodeList children = element.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				values.add(context.getValue((Element) child));
			}
		}
		// An element with child elements never uses its own text; one without them gives a single
		// value.
		if (values.isEmpty()) {
			values.add(context.getValue(element));
		}
	}

	public String getName() {
		return name;
	}

	public boolean isRepeating() {
		return repeating;
	}

	public boolean isAppend() {
		return append;
	}

	public boolean isOnlyIfEmpty() {
		return onlyIfEmpty;
	}

	public String getExpectedValue() {
		return expectedValue;
	}

	/**
	 * The data type of the attribute on the last object the values were asked for
	 * (an IDfAttr code); string until then.
	 */
	public int getType() {
		return type;
	}

	/**
	 * Returns the values to set on the target, and takes the attribute's data type from it.
	 */
	public List getValues(IDfSysObject target) throws DfException {
		if (target.hasAttr(name)) {
			type = target.getAttrDataType(name);
		}
		return values;
	}
}
