package com.seldevia.operations.contentpackage;

public interface IDfDeletePackageItem extends IDfContentPackageItem
{
    public IDfDeletePackageItem getParent();
}
