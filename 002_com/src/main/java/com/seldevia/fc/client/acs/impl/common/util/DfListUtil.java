/*
 * Joins the elements of an IDfList into one string with a separator, returning null for a null
 * list and an empty string for an empty list.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfList;

public class DfListUtil
{
  public static String toString(IDfList list, String separator)
  {
    String result = null;
    if (list == null)
      result = null;
    else {
      result = "";
      int size = list.getCount();
      if (size > 0) {
        StringBuilder sb = new StringBuilder();
        boolean addSeparator = false;
        for (int i = 0; i < size; i++) {
          // The separator is written before each element after the first, even when that element's
          // read then fails, so [a,b,c] with "," gives "a,b,c".
          if (addSeparator)
            sb.append(separator);
          else {
            addSeparator = true;
          }
          try
          {
            Object element = list.get(i);
            String elementText = null;
            if ((element instanceof String))
              elementText = (String)element;
            else if (element == null) {
              elementText = null;
            }
            else {
              elementText = element.toString();
            }
            // A null element is appended as the text "null" by StringBuilder.
            sb.append(elementText);
          } catch (DfException e) {
            DfLogger.warn(DfListUtil.class, "Failed IDfList.getString({0})", new String[] { String.valueOf(i) }, e);
          }
        }
        result = sb.toString();
      }
    }
    return result;
  }

  private DfListUtil()
  {
  }
}
