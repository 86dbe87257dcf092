package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.common.DfException;

public interface IDfServerFile
{
    public boolean isServerFileRemote();
    public void setNeedsResourceForkCreation(boolean b);
    public void setMacType(String s);
    public String getMacType();
    public void setMacCreator(String s);
    public String getMacCreator();
    public void addRemoteLocations(IDfAcsRequest dfAcsRequest);
    public String getContentIdentifier();
    public String getResourceForkIdentifier();
    public String getName();
    public void setName(String s);
    public String getExtension();
    public void setExtension(String s);
    public String getDirectory();
    public void setDirectory(String s);
    public String getFullPath();
    public void setFullPath(String s);
    public String getSeparator();
    public boolean exists();
    public void renameTo(String s);
    public void deleteFile();
    public boolean canRead();
    public boolean canWrite();
    public String getURI() throws DfException;
    public void setMacResourcePath(String macResourcePath);
    public String getMacResourcePath();
    public void addRequest(IDfAcsRequest dfAcsRequest);
}
