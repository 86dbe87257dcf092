/*
 * Package-wide outbound settings: a destination directory that can be set and read back, a flag
 * for including external references, and a Mac resource-fork option given as an int.
 */
package com.seldevia.operations.contentpackage;

/**
 * Implemented by DfOutboundPackage in the impl package.
 */
public interface IDfOutboundPackage extends IDfContentPackage
{
    public void setDestinationDirectory(IDfClientServerFile dir);
    public IDfClientServerFile getDestinationDirectory();
    public boolean shouldIncludeExternalRefs();
    public int getMacResourceForkOption();
}
