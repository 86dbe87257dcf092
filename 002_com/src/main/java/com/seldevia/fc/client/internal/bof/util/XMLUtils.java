/*
 * Static DOM helpers for building text elements and for reading trimmed node and attribute values.
 */
package com.seldevia.fc.client.internal.bof.util;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLUtils
{
  /**
   * A null text becomes an empty text node, so the element always gets exactly one text child.
   */
  public static Element createElementWithText(Document doc, String name, String text)
  {
    Element retval = doc.createElement(name);
    retval.appendChild(doc.createTextNode((text == null) ? "" : text));
    return retval;
  }

  /**
   * Returns the trimmed value of the first child only. It returns null when there is no child or
   * when that child's value is null, as for an element child.
   */
  public static String getNodeValue(Node node)
  {
    String value = null;
    if (node.getFirstChild() != null)
    {
      value = node.getFirstChild().getNodeValue();
      value = (value == null) ? null : value.trim();
    }
    return value;
  }

  /**
   * Returns null when the node has no attribute map or lacks the attribute; otherwise it returns
   * the trimmed value.
   */
  public static String getAttributeValue(Node node, String attrName)
  {
    String attrValue = null;
    NamedNodeMap nodeMap = node.getAttributes();
    if (nodeMap != null)
    {
      Node attrNode = nodeMap.getNamedItem(attrName);
      if (attrNode != null)
        attrValue = attrNode.getNodeValue().trim();
    }
    return attrValue;
  }

  public static boolean getAttributeValueAsBoolean(NamedNodeMap attributes, String attrName)
  {
    return Boolean.valueOf(getAttributeValue(attributes, attrName)).booleanValue();
  }

  public static long getAttributeValueAsLong(NamedNodeMap attributes, String attrName)
  {
    return Long.parseLong(getAttributeValue(attributes, attrName));
  }

  /**
   * Throws NullPointerException if the attribute is missing, so the boolean and long readers above
   * and setAttributeValue do too. parseLong also throws on non-numeric text.
   */
  public static String getAttributeValue(NamedNodeMap attributes, String attrName)
  {
    return attributes.getNamedItem(attrName).getNodeValue().trim();
  }

  public static void setAttributeValue(NamedNodeMap attributes, String attrName, String value)
  {
    attributes.getNamedItem(attrName).setNodeValue(value);
  }

  /**
   * Returns null when no descendant matches. The cast in getNodeList throws ClassCastException for
   * a non-element node.
   */
  public static Node getFirstElementByTagName(Element parentElement, String elementName)
  {
    return getNodeList(parentElement, elementName).item(0);
  }

  public static NodeList getNodeList(Node parentNode, String elementName)
  {
    return ((Element)parentNode).getElementsByTagName(elementName);
  }
}
