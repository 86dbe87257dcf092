package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfEnumeration;

public interface IDfContentPackage
{
    public IDfEnumeration getRootLevelItems();
    public IDfEnumeration getItems();
    public int getItemCount();
    public IDfDataValue getProperty(String key);
    public void setProperty(String key, IDfDataValue value);
}
