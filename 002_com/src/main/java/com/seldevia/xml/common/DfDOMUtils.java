/*
 * Static helpers that look only at the direct child nodes of a DOM element, never at deeper
 * descendants, and match elements by exact node name. The required lookups build on the optional
 * ones: getChild turns a null from getChildOptional into a SAXException naming the parent tag, and
 * getChildText(el, name) goes through getChild. getChildren(el, name) wraps the name in a
 * one-element array and reuses the multi-name scan. getChildrenOptional copies that array into a
 * Vector.
 */
package com.seldevia.xml.common;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads the direct children of a config file element: a required child is an error when it is
 * missing, an optional one gives null.
 */
public class DfDOMUtils
{
    /**
     * The direct child element named name; a SAXException when there is none.
     */
    public static Element getChild(Element el, String name) throws SAXException
    {
        // Delegating keeps the name matching in one place, so the required and optional lookups
        // always agree on which child counts.
        Element child = getChildOptional(el, name);
        if (child == null)
            throw new SAXException("Element " + name + " expected in " + el.getTagName());
        return child;
    }

    /**
     * The first direct child element named name, or null.
     */
    public static Element getChildOptional(Element el, String name)
    {
        // Only the first match is returned, and later siblings with the same name are ignored.
        // getNodeName is the qualified name, so a prefixed child such as "a:b" must be asked for
        // with its prefix.
        NodeList list = el.getChildNodes();
        for (int i = 0; i < list.getLength(); i++)
        {
            Node node = list.item(i);
            // The type check keeps text, comment and processing-instruction nodes out, even when
            // name happens to equal one of their node names, such as "#text".
            if (node.getNodeType() == Node.ELEMENT_NODE && node.getNodeName().equals(name))
                return (Element) node;
        }
        return null;
    }

    /**
     * The text and CDATA content directly under el, joined in document order.
     */
    public static String getChildText(Element el) throws SAXException
    {
        // Text inside nested elements is not included: for <a>x<b>y</b>z</a> the result is "xz".
        // An element with no text children gives "", never null.
        StringBuffer text = new StringBuffer();
        NodeList list = el.getChildNodes();
        for (int i = 0; i < list.getLength(); i++)
        {
            Node node = list.item(i);
            if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE)
                text.append(node.getNodeValue());
        }
        return text.toString();
    }

    /**
     * The text of the required child named name.
     */
    public static String getChildText(Element el, String name) throws SAXException
    {
        return getChildText(getChild(el, name));
    }

    /**
     * The text of the child named name, or null when el has no such child.
     */
    public static String getChildTextOptional(Element el, String name) throws SAXException
    {
        Element child = getChildOptional(el, name);
        // null means only that the child is absent; a child that is present but empty gives "".
        return child == null ? null : getChildText(child);
    }

    /**
     * The direct child elements named name, in document order.
     */
    public static Element[] getChildren(Element el, String name)
    {
        return getChildren(el, new String[] { name });
    }

    /**
     * The direct child elements whose name is any of names, in document order.
     */
    public static Element[] getChildren(Element el, String[] names)
    {
        Vector found = new Vector();
        NodeList list = el.getChildNodes();
        for (int i = 0; i < list.getLength(); i++)
        {
            Node node = list.item(i);
            if (node.getNodeType() != Node.ELEMENT_NODE)
                continue;
            // The break adds each node at most once, even if names lists the same name twice. The
            // result follows document order, not the order of names: names {"b","a"} over
            // <a/><b/><a/> gives a, b, a.
            for (int j = 0; j < names.length; j++)
            {
                if (node.getNodeName().equals(names[j]))
                {
                    found.addElement(node);
                    break;
                }
            }
        }
        // Sized exactly, so no match gives an empty array, never null.
        Element[] children = new Element[found.size()];
        found.copyInto(children);
        return children;
    }

    /**
     * The direct child elements named name as a Vector, empty when there are none.
     */
    public static Vector getChildrenOptional(Element el, String name)
    {
        Element[] children = getChildren(el, name);
        Vector list = new Vector(children.length);
        for (int i = 0; i < children.length; i++)
            list.addElement(children[i]);
        return list;
    }

    /**
     * An absent or empty attribute gives _default; a value that is neither trueValue nor
     * falseValue is an error.
     */
    public static boolean getBooleanAttribute(Element el, String attrname, String trueValue, String falseValue,
            boolean _default) throws SAXException
    {
        String attr = el.getAttribute(attrname);
        // DOM's getAttribute gives "" for a missing attribute; the null check also covers
        // implementations that return null.
        if (attr == null || attr.length() == 0)
            return _default;
        // Comparison is case-sensitive, so with "yes" and "no", "Yes" throws. If trueValue equals
        // falseValue, this check wins and the result is true.
        if (attr.equals(trueValue))
            return true;
        if (attr.equals(falseValue))
            return false;
        throw new SAXException("Unknown value for " + attrname + ": " + attr + " in " + el.getTagName());
    }
}
