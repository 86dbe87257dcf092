/*
 * Each item points to its package and to a repository object id, has children that form the tree,
 * and holds two keyed IDfDataValue maps: properties and attribute values.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.IDfId;

/**
 * Implemented by DfContentPackageItem in the impl package.
 */
public interface IDfContentPackageItem
{
    public void setProperty(String key, IDfDataValue value);
    public IDfDataValue getProperty(String key);
    public IDfContentPackage getPackage();
    public IDfId getObjectId();
    public void setObjectId(IDfId objectId);
    public int getChildCount();
    public IDfEnumeration getChildren();
    public void setAttrValue(String name, IDfDataValue value);
    public IDfDataValue getAttrValue(String name);
    public int getAttrCount();
    public IDfEnumeration getAttrNames();
    /**
     * Repeating attributes are listed in two groups, by whether their values replace or append to
     * existing ones, and their values are counted and enumerated per attribute name.
     */
    public IDfEnumeration getReplaceRepeatingAttrNames();
    public IDfEnumeration getAppendRepeatingAttrNames();
    public int getRepeatingAttrValueCount(String attrName);
    public IDfEnumeration getRepeatingAttrValues(String attrName);
    public IDfVirtualDocumentNode getVirtualDocumentNode();
}
