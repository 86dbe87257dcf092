/*
 * Encodes only the changed attributes of one typed-data record into another. Single-valued
 * attributes are copied whole, and repeating attributes carry just their changed values together
 * with the indexes those values came from.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ITypedData;

import java.util.Iterator;
import java.util.List;

public class ModifiedDataEncoder
{
  // Copies the modified attributes of inputData into encodedData; repeating
  // attributes carry their changed values plus a "#_" index list, and are
  // recorded with their full value count in "##_ATTR"/"##_ATTR_LENGTH".
  public static void encode(ITypedData inputData, ITypedData encodedData)
  {
    // The bookkeeping lists are built by appending, so leftovers from an earlier encode into the
    // same target are removed first.
    if (encodedData.hasAttr("##_ATTR"))
    {
      encodedData.removeAll("##_ATTR");
      encodedData.removeAll("##_ATTR_LENGTH");
    }
    int iCount = inputData.getAttrCount();
    for (int i = 0; i < iCount; i++)
    {
      if (!inputData.isModified(i)) {
        continue;
      }
      Attribute attr = inputData.getType().getAttr(i);
      if (attr.isRepeating())
      {
        String indexAttr = "#_" + attr.getName();
        // On first sight the target gets a copy of the attribute definition plus an index list;
        // otherwise the earlier values and indexes are cleared so that only this pass's changes
        // remain.
        if (!encodedData.hasAttr(attr.getName()))
        {
          encodedData.addAttr(new Attribute(attr));
          encodedData.addAttr(indexAttr, true, 1, 0);
        }
        else
        {
          encodedData.removeAll(attr.getName());
          encodedData.removeAll(indexAttr);
        }
        List reindexes = inputData.getModifiedIndexes(i);
        // Example: values a, b, c with only index 2 changed give the name list c, the index list
        // 2, and a length entry of 3.
        for (Iterator it = reindexes.iterator(); it.hasNext(); ) { int reindex = ((Integer)it.next()).intValue();
          encodedData.appendString(attr.getName(), inputData.getRepeating(i, reindex));
          encodedData.appendInt(indexAttr, reindex);
        }
        if (!encodedData.hasAttr("##_ATTR"))
          encodedData.addAttr("##_ATTR", true, 2, 0);
        encodedData.appendString("##_ATTR", attr.getName());
        if (!encodedData.hasAttr("##_ATTR_LENGTH"))
          encodedData.addAttr("##_ATTR_LENGTH", true, 1, 0);
        encodedData.appendInt("##_ATTR_LENGTH", inputData.getValueCount(i));
      } else {
        if (!encodedData.hasAttr(attr.getName()))
        {
          encodedData.addAttr(new Attribute(attr));
        }
        encodedData.setString(attr.getName(), inputData.get(i)); }
    }
  }
}
