package com.seldevia.operations.contentpackage;

public interface IDfOutboundPackage extends IDfContentPackage
{
    public void setDestinationDirectory(IDfClientServerFile dir);
    public IDfClientServerFile getDestinationDirectory();
    public boolean shouldIncludeExternalRefs();
    public int getMacResourceForkOption();
}
