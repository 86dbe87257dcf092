package com.seldevia.operations.contentpackage;

public interface IDfCancelCheckoutPackageItem extends IDfContentPackageItem
{
    public void setKeepLocalFile(boolean keepLocalFile);
    public boolean shouldKeepLocalFile();
    public IDfCancelCheckoutPackageItem getParent();
}
