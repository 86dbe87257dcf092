/*
 * Paired getters and setters, one pair per attribute: the host, the file system path, one
 * preferred alias each for Unix, Windows and Mac clients, and a security type.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * A dm_mount_point object: a directory on a host, with the alias each client platform mounts it
 * under.
 */
public interface IDfMountPoint extends IDfSysObject
{
    public void setHostName(String hostName) throws DfException;

    public String getHostName() throws DfException;

    public void setFileSystemPath(String fileSystemPath) throws DfException;

    public String getFileSystemPath() throws DfException;

    public void setUnixPreferredAlias(String alias) throws DfException;

    public String getUnixPreferredAlias() throws DfException;

    public void setWinPreferredAlias(String alias) throws DfException;

    public String getWinPreferredAlias() throws DfException;

    public void setMacPreferredAlias(String alias) throws DfException;

    public String getMacPreferredAlias() throws DfException;

    /**
     * The security type is an int code, as in IDfLocation.
     */
    public void setSecurityType(int securityType) throws DfException;

    public int getSecurityType() throws DfException;
}
