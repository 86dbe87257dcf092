/*
 * Per-item outbound settings: the client/server file and format of the item's content, its own Mac
 * resource-fork option, and a flag for whether the client should open it.
 */
package com.seldevia.operations.contentpackage;

/**
 * Implemented by DfOutboundPackageItem in the impl package.
 */
public interface IDfOutboundPackageItem extends IDfContentPackageItem
{
    public void setFile(IDfClientServerFile filePath);
    public IDfClientServerFile getFile();
    public void setFormat(String format);
    public String getFormat();
    public void setMacResourceForkOption(int option);
    public int getMacResourceForkOption();
    public boolean shouldBeOpenedByClient();
    public void setShouldBeOpenedByClient(boolean shouldBeOpenedByClient);
}
