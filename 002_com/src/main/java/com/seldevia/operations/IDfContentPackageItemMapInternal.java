/*
 * Declares lookups of content package items by object id, by IDfFile, or by XML transform node.
 * getItem returns a single item, and getItems returns a raw Iterator for an id or a file.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackageItem;

import java.util.Iterator;

public abstract interface IDfContentPackageItemMapInternal
{
  public abstract IDfContentPackageItem getItem(IDfId objectId);

  public abstract IDfContentPackageItem getItem(IDfFile file);

  public abstract Iterator getItems(IDfId objectId);

  public abstract Iterator getItems(IDfFile file);

  public abstract IDfXMLTransformPackageItem getItem(IDfXMLTransformNode node);
}
