/*
 * Describes a stored access server configuration as a system object with typed getters and
 * setters. URL, store and projection lists are IDfList values of the read-only nested entry types.
 * An entry is built by the matching new...Entry method, then either appended with add...Entry, or
 * the whole list is replaced with set...Entries. The server version is kept as separate major and
 * minor strings.
 */
package com.seldevia.fc.client.acs;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfAcsConfig extends IDfSysObject
{
  /**
   * Config type codes for the int that getConfigType returns and setConfigType takes.
   */
  public static final int CONFIG_TYPE_CS = 1;

  public static final int CONFIG_TYPE_ACS = 2;

  public abstract String getObjectName()
    throws DfException;

  public abstract void setObjectName(String objectName)
    throws DfException;

  public abstract IDfId getServerConfigId()
    throws DfException;

  public abstract void setServerConfigId(IDfId serverConfigId)
    throws DfException;

  public abstract int getConfigType()
    throws DfException;

  public abstract void setConfigType(int configType)
    throws DfException;

  public abstract boolean isEnabled()
    throws DfException;

  public abstract boolean isSurrogateGetEnabled()
    throws DfException;

  public abstract void setEnabled(boolean enabled)
    throws DfException;

  public abstract void setSurrogateGetEnabled(boolean enabled)
    throws DfException;

  public abstract int getRWCapability()
    throws DfException;

  public abstract void setRWCapability(int capability)
    throws DfException;

  public abstract IDfList getAcsNetworkLocationIdentifiers()
    throws DfException;

  public abstract void setAcsNetworkLocationIdentifiers(IDfList identifiers)
    throws DfException;

  public abstract boolean isCacheAcs()
    throws DfException;

  public abstract void setCacheAcs(boolean cacheAcs)
    throws DfException;

  public abstract IDfList getNearStores()
    throws DfException;

  public abstract void setNearStores(IDfList nearStores)
    throws DfException;

  public abstract UrlEntry newUrlEntry(String url, String protocol)
    throws DfException;

  public abstract IDfList getUrlEntries()
    throws DfException;

  public abstract void addUrlEntry(UrlEntry entry)
    throws DfException;

  public abstract void setUrlEntries(IDfList entries)
    throws DfException;

  public abstract StoreEntry newStoreEntry(int storeType, int cryptoMode, int compressionMode)
    throws DfException;

  public abstract IDfList getStoreEntries()
    throws DfException;

  public abstract void addStoreEntry(StoreEntry entry)
    throws DfException;

  public abstract void setStoreEntries(IDfList entries)
    throws DfException;

  public abstract String getServerMajorVersion()
    throws DfException;

  public abstract void setServerMajorVersion(String version)
    throws DfException;

  public abstract String getServerMinorVersion()
    throws DfException;

  public abstract void setServerMinorVersion(String version)
    throws DfException;

  /**
   * Of the three overloads, only the six-argument form takes the enabled flags and the network
   * location identifier that ProjectionEntry exposes.
   */
  public abstract ProjectionEntry newProjectionEntry(String host, int port, int proximity)
    throws DfException;

  public abstract ProjectionEntry newProjectionEntry(String host, int port)
    throws DfException;

  public abstract ProjectionEntry newProjectionEntry(String host, int port, int proximity, boolean enabled, String networkLocationIdentifier, boolean networkLocationEnabled)
    throws DfException;

  public abstract IDfList getProjectionEntries()
    throws DfException;

  public abstract void addProjectionEntry(ProjectionEntry entry)
    throws DfException;

  public abstract void setProjectionEntries(IDfList entries)
    throws DfException;

  /**
   * Dormancy status has only a getter, so it cannot be changed through this interface.
   */
  public abstract String getDormancyStatus()
    throws DfException;

  /**
   * A read-only view of one projection target: its host and port, a proximity number and two
   * flags, one for the entry and one for its network location.
   */
  public static abstract interface ProjectionEntry
  {
    public abstract String getHost();

    public abstract int getPort();

    public abstract int getProximity();

    public abstract boolean isEnabled();

    public abstract String getNetworkLocationIdentifier();

    public abstract boolean isNetworkLocationEnabled();
  }

  /**
   * Store entries carry the three int codes passed to newStoreEntry, and no constants for them are
   * declared here.
   */
  public static abstract interface StoreEntry
  {
    public abstract int getStoreType();

    public abstract int getCryptoMode();

    public abstract int getCompressionMode();
  }

  /**
   * A URL paired with its protocol name, as given to newUrlEntry.
   */
  public static abstract interface UrlEntry
  {
    public abstract String getUrl();

    public abstract String getProtocol();
  }
}
