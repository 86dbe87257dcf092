/*
 * Builds an XML fragment by string concatenation. It escapes the attribute name and each value,
 * and writes one value element per entry of modifiedIndexes.
 */
package com.seldevia.fc.client.impl.audittrail.xml;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

/**
 * Writes the audited values of one attribute as an XML element of the audit-trail document: one
 * value element per changed position, holding the old and the new value.
 */
class AttributeBuilder
{
  AttributeBuilder()
  {
  }

  String getAttrDataInXMLForm(String attrName, IDfList oldValues, IDfList newValues, IDfList modifiedIndexes)
    throws DfException
  {
    StringBuilder xml = new StringBuilder();
    xml.append("<attribute name = \"").append(escape(attrName)).append("\">\n");
    // modifiedIndexes decides which positions are written and in what order. Duplicate indexes
    // produce duplicate value elements.
    for (int i = 0; i < modifiedIndexes.getCount(); i++)
    {
      int index = modifiedIndexes.getInt(i);
      // A negative index is skipped without output.
      if (index < 0)
        continue;
      xml.append("<value index = \"").append(index).append("\">\n");
      // An index past the end of a list writes an empty element. For example, with index 2 and an
      // old list of one value, the output is <old></old> while new holds newValues[2].
      xml.append("<old>").append(escape(index < oldValues.getCount() ? oldValues.getString(index) : "")).append("</old>\n");
      xml.append("<new>").append(escape(index < newValues.getCount() ? newValues.getString(index) : "")).append("</new>\n");
      xml.append("</value>\n");
    }
    xml.append("</attribute>\n");
    return xml.toString();
  }

  private static String escape(String text)
  {
    if (text == null)
      return "";
    // The ampersand is replaced first, so the & in entities added by the later replacements is not
    // escaped again. A null value becomes empty text.
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
