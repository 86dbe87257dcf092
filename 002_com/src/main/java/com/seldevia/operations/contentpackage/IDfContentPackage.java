/*
 * Items form a tree: getRootLevelItems gives the top level and each item's getChildren leads down;
 * properties hold package-wide IDfDataValue settings by key.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfEnumeration;

/**
 * Implemented by DfContentPackage in the impl package.
 */
public interface IDfContentPackage
{
    public IDfEnumeration getRootLevelItems();
    public IDfEnumeration getItems();
    public int getItemCount();
    public IDfDataValue getProperty(String key);
    public void setProperty(String key, IDfDataValue value);
}
