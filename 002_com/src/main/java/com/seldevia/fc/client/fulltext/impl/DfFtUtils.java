/*
 * Turns a typed object's attribute values into DOM elements for the full-text export. The
 * element's type attribute is chosen from the IDfAttr data type, and its text is the value read as
 * a string, boolean or formatted time. Every makeAttrElement overload ends in newElement; callers
 * either append the result themselves or let getNewAttrElement append it.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.fulltext.internal.DfFtXmlAttributeNames;
import com.seldevia.fc.client.fulltext.internal.DfFtXmlBooleanValueNames;
import com.seldevia.fc.client.fulltext.internal.DfFtXmlTypeNames;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfTime;

import java.text.SimpleDateFormat;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Builds the attribute elements of the full-text export document. An attribute value is written
 * as an element named after the attribute, whose dmfttype attribute names the value's type and
 * whose text is the value; a repeating attribute gives one such element per value.
 */
public final class DfFtUtils
{
  private DfFtUtils()
  {
  }

  /**
   * Where the given throwable was created, for diagnostic messages: "Class.method(File:line)".
   */
  public static String getTopLocation(Throwable t)
  {
    StackTraceElement[] stack = t.getStackTrace();
    // A stack trace can be empty, and then an empty string is returned instead of failing on index
    // 0.
    return stack.length == 0 ? "" : stack[0].toString();
  }

  static String getBoolVal(boolean value)
  {
    return value ? DfFtXmlBooleanValueNames.TRUE : DfFtXmlBooleanValueNames.FALSE;
  }

  static Element getFirstChildElement(Element parent)
  {
    for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
    {
      // Text, comment and other non-element children are skipped. The result is null when parent
      // has no element child.
      if (child instanceof Element)
        return (Element) child;
    }
    return null;
  }

  /**
   * Appends a new element name, of the given dmfttype, holding value, to parent and returns it.
   */
  static Element getNewAttrElement(Document document, Element parent, String name, String typeName, String value)
  {
    Element element = newElement(document, name, typeName, value);
    parent.appendChild(element);
    return element;
  }

  /**
   * A detached element for one value of the given IDfAttr data type.
   */
  static Element makeAttrElement(Document document, String name, int dataType, String value)
  {
    return newElement(document, name, getTypeName(dataType), value);
  }

  static void makeAttrElement(Document document, Element parent, IDfTypedObject object, IDfAttr attr)
    throws DfException
  {
    makeAttrElement(document, parent, object, attr, attr.getName());
  }

  /**
   * Appends one element per value of attr on object to parent, named displayName.
   */
  static void makeAttrElement(Document document, Element parent, IDfTypedObject object, IDfAttr attr, String displayName)
    throws DfException
  {
    String name = attr.getName();
    int dataType = attr.getDataType();
    // A single-valued attribute writes exactly one element from index 0. A repeating attribute
    // with no values writes none.
    int count = attr.isRepeating() ? object.getValueCount(name) : 1;
    for (int i = 0; i < count; i++)
      parent.appendChild(makeAttrElement(document, displayName, dataType, getValue(object, name, dataType, i)));
  }

  /**
   * Appends the elements of the attribute attrName of object to parent.
   */
  static void addAttrElement(Document document, Element parent, IDfTypedObject object, String attrName)
    throws DfException
  {
    // findAttrIndex resolves the name to an index, and getAttr turns that index into the
    // attribute's name and data type.
    makeAttrElement(document, parent, object, object.getAttr(object.findAttrIndex(attrName)));
  }

  private static String getValue(IDfTypedObject object, String name, int dataType, int i)
    throws DfException
  {
    switch (dataType)
    {
    case IDfAttr.DM_BOOLEAN:
      return getBoolVal(object.getRepeatingBoolean(name, i));
    case IDfAttr.DM_TIME:
      IDfTime time = object.getRepeatingTime(name, i);
      // A null, null-date or invalid time is written as empty text. Other times use the pattern
      // yyyy-MM-dd'T'HH:mm:ss in the default time zone, with no zone offset. A new formatter is
      // made on every call because SimpleDateFormat keeps mutable state.
      return (time == null || time.isNullDate() || !time.isValid()) ? "" : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(time.getDate());
    default:
      // Integer, double, id and string values, and any unlisted type, are read in their string
      // form.
      return object.getRepeatingString(name, i);
    }
  }

  private static String getTypeName(int dataType)
  {
    switch (dataType)
    {
    case IDfAttr.DM_BOOLEAN:
      return DfFtXmlTypeNames.BOOLEAN;
    case IDfAttr.DM_INTEGER:
      return DfFtXmlTypeNames.INTEGER;
    case IDfAttr.DM_STRING:
      return DfFtXmlTypeNames.STRING;
    case IDfAttr.DM_ID:
      return DfFtXmlTypeNames.ID;
    case IDfAttr.DM_TIME:
      return DfFtXmlTypeNames.TIME;
    case IDfAttr.DM_DOUBLE:
      return DfFtXmlTypeNames.DOUBLE;
    default:
      // Unrecognised data types are still exported, marked with the UNDEF type name.
      return DfFtXmlTypeNames.UNDEF;
    }
  }

  private static Element newElement(Document document, String name, String typeName, String value)
  {
    Element element = document.createElement(name);
    element.setAttribute(DfFtXmlAttributeNames.TYPE, typeName);
    // A null value leaves the element with no text child at all.
    if (value != null)
      element.appendChild(document.createTextNode(value));
    return element;
  }
}
