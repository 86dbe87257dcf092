/*
 * Read-only view of one repository's ACS setup. It has per-object checks for distributed read and
 * write, asynchronous write, predictive caching and BOCS encryption mode. It also gives iterators
 * over ACS and BOCS servers for a network location, and looks up the network locations for a
 * client IP.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public interface IDocbaseAcsConfig {
    public String getDocbaseName();

    public boolean isAcsAvailable();

    public boolean isDistributedReadEnabled(IDfSysObject sysObject) throws DfException;

    public boolean isDistributedWriteEnabled(IDfSysObject sysObject) throws DfException;

    public boolean isAsynchronousDistributedWriteEnabled(IDfSysObject sysObject) throws DfException;

    public boolean isPredictiveCachingEnabled(IDfSysObject sysObject) throws DfException;

    public String getBocsEncryptionMode(IDfSysObject sysObject) throws DfException;

    public Iterator<AcsInfo> getAcsInfoIterator();

    public Iterator<AcsInfo> getAcsBaseUrlIterator(String networkLocationId);

    public Iterator<BocsInfo> getBocsBaseUrlIterator(String networkLocationId);

    public Iterator<BocsInfoPlus> getBocsInfoPlusIterator(String networkLocationId);

    public List<String> getNetworkLocations(String clientIpAddress);

    public IAcsDataMap getAcsDataMap(String networkLocationId);
}
