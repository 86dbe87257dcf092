/*
 * Paired getters and setters for a location's attributes: the path type, the file system path or
 * mount point name, a validate flag, and a security type held as an int.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * A dm_location object: a file system path, either on a mount point or given directly.
 */
public interface IDfLocation extends IDfSysObject
{
    public void setValidate(boolean validate) throws DfException;

    public boolean isValidate() throws DfException;

    public void setPathType(int pathType) throws DfException;

    public int getPathType() throws DfException;

    public void setFileSystemPath(String fileSystemPath) throws DfException;

    public String getFileSystemPath() throws DfException;

    public void setMountPointName(String mountPointName) throws DfException;

    /**
     * Takes a path, where setMountPointName takes a name; no getter matches this setter.
     */
    public void setNewMountPoint(String path) throws DfException;

    public String getMountPointName() throws DfException;

    public void setSecurityType(int securityType) throws DfException;

    public int getSecurityType() throws DfException;
}
