/*
 * Server-side file of a package item. It adds to IDfFile whether the file is on a remote server,
 * Mac type and creator codes, a flag asking for a resource fork to be created, and ACS remote
 * locations.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.operations.IDfFile;

/**
 * Implemented by DfServerFile in the impl package.
 */
public interface IDfServerFile extends IDfFile
{
    public boolean isServerFileRemote();
    public void setNeedsResourceForkCreation(boolean b);
    public void setMacType(String macType);
    public String getMacType();
    public void setMacCreator(String macCreator);
    public String getMacCreator();
    public void addRemoteLocations(IDfAcsRequest dfAcsRequest);
    public String getContentIdentifier();
    public String getResourceForkIdentifier();
}
