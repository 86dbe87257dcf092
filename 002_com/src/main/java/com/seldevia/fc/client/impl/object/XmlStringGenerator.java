/*
 * Turns every attribute value of a typed object into a run of dctm-attr XML elements, one per
 * line, each holding its value inside CDATA. getXmlString walks attributes in index order and
 * calls appendXmlStringForOneValue per value. That helper writes the name, a type label from
 * getDataTypeString, and the index for repeating attributes, and it reformats time values. The
 * result is a fragment with no enclosing root element.
 */
package com.seldevia.fc.client.impl.object;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class XmlStringGenerator
{
	
	
	
	  public XmlStringGenerator()
	  {
	  }

	
	  public static String getXmlString(IDfTypedObject object)
	    throws DfException
	  {
	    StringBuilder sb = new StringBuilder();

	    // r_object_id is emitted up front when its index lies beyond the counted attributes
	    int objid_attr = object.findAttrIndex("r_object_id");
	    if (objid_attr >= object.getAttrCount()) {
	      appendXmlStringForOneValue(sb, object, object.getAttr(objid_attr), 0);
	    }

	    int limit = object.getAttrCount();
	    for (int i = 0; i < limit; i++) {
	      IDfAttr attribute = object.getAttr(i);
	      int valueCount = object.getValueCount(attribute.getName());

	      // A repeating attribute with three values yields three elements with indexes 0, 1 and 2,
	      // while one with no values still yields a single element read at index 0, so every
	      // attribute appears at least once.
	      if ((attribute.isRepeating()) && (valueCount > 0)) {
	        for (int j = 0; j < valueCount; j++)
	          appendXmlStringForOneValue(sb, object, attribute, j);
	      }
	      else {
	        appendXmlStringForOneValue(sb, object, attribute, 0);
	      }
	    }
	    return sb.toString();
	  }

	  private static void appendXmlStringForOneValue(StringBuilder sb, IDfTypedObject object, IDfAttr attribute, int valueIndex)
	    throws DfException
	  {
	    sb.append("<dctm-attr name=\"").append(attribute.getName()).append("\"");
	    sb.append(" type=\"").append(getDataTypeString(attribute.getDataType())).append("\"");
	    if (attribute.isRepeating()) {
	      sb.append(" repeating=\"true\" index=\"").append(valueIndex).append("\"");
	    }
	    sb.append(">");
	    sb.append("<![CDATA[");
	    // A null value is written as an empty CDATA section rather than being skipped.
	    String value = object.getRepeatingString(attribute.getName(), valueIndex);
	    if (value == null)
	      value = "";
	    else if ((attribute.getDataType() == 4) && (!value.equalsIgnoreCase("nulldate")) && (!value.equalsIgnoreCase("invaliddate")))
	    {
	      // Only type 4, which getDataTypeString labels TIME, is parsed and re-emitted in
	      // yyyy-MM-dd HH:mm:ss form in the default time zone. The nulldate and invaliddate
	      // markers, in any letter case, pass through unchanged.
	      Date dateValue = DataConverter.convertToDate(value);
	      DateFormat xmlDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	      value = xmlDateFormat.format(dateValue);
	    }
	    sb.append(value);
	    sb.append("]]>");

	    sb.append("</dctm-attr>\n");
	  }

	  private static String getDataTypeString(int dataType)
	  {
	    // Codes outside 0 to 6, such as 7 or -1, fall through to UNKNOWN.
	    switch (dataType)
	    {
	    case 0:
	      return "BOOL";
	    case 1:
	      return "INT";
	    case 5:
	      return "DOUBLE";
	    case 4:
	      return "TIME";
	    case 2:
	      return "STRING";
	    case 3:
	      return "ID";
	    case 6:
	      return "UNDEFINED";
	    }

	    return "UNKNOWN";
	  }

	  private static final String XML_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
}
