/*
 * Describes a stored BOCS configuration as a system object: enable and asynchronous write flags,
 * network location identifiers, docbase names with an inclusion flag, a delivery type, version
 * strings and two kinds of URL list. As in the ACS config, an entry is built by a factory method
 * and then added alone, or the whole list is replaced.
 */
package com.seldevia.fc.client.acs;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfBocsConfig extends IDfSysObject
{
  /**
   * Delivery type values for getDeliveryType and setDeliveryType; these work with plain strings,
   * so the compiler does not catch a misspelt value.
   */
  public static final String DELIVERY_TYPE_PULL = "pull";

  public static final String DELIVERY_TYPE_PUSH = "push";

  /**
   * The type string for newExternalUrlEntry: an external URL entry carries a type where an
   * ordinary URL entry carries a protocol.
   */
  public static final String EXTERNAL_URL_TYPE_WS_PUSH = "ws_push";

  public abstract String getObjectName()
    throws DfException;

  public abstract void setObjectName(String objectName)
    throws DfException;

  public abstract boolean isEnabled()
    throws DfException;

  public abstract boolean isAsynchWriteEnabled()
    throws DfException;

  public abstract void setEnabled(boolean enabled)
    throws DfException;

  public abstract void setAsynchWriteEnabled(boolean enabled)
    throws DfException;

  public abstract IDfList getNetworkLocationIdentifiers()
    throws DfException;

  public abstract void setNetworkLocationIdentifiers(IDfList identifiers)
    throws DfException;

  public abstract UrlEntry newUrlEntry(String url, String protocol)
    throws DfException;

  public abstract IDfList getUrlEntries()
    throws DfException;

  public abstract void addUrlEntry(UrlEntry entry)
    throws DfException;

  public abstract void setUrlEntries(IDfList entries)
    throws DfException;

  /**
   * The inclusion flag and the docbase name list are set through separate calls.
   */
  public abstract boolean isInclusionList()
    throws DfException;

  public abstract void setInclusionList(boolean inclusionList)
    throws DfException;

  public abstract IDfList getDocbaseNames()
    throws DfException;

  public abstract void setDocbaseNames(IDfList docbaseNames)
    throws DfException;

  public abstract String getDeliveryType()
    throws DfException;

  public abstract void setDeliveryType(String deliveryType)
    throws DfException;

  public abstract String getServerMajorVersion()
    throws DfException;

  public abstract void setServerMajorVersion(String version)
    throws DfException;

  public abstract String getServerMinorVersion()
    throws DfException;

  public abstract void setServerMinorVersion(String version)
    throws DfException;

  public abstract ExternalUrlEntry newExternalUrlEntry(String url, String type)
    throws DfException;

  public abstract IDfList getExternalUrlEntries()
    throws DfException;

  public abstract void addExternalUrlEntry(ExternalUrlEntry entry)
    throws DfException;

  public abstract void setExternalUrlEntries(IDfList entries)
    throws DfException;

  /**
   * A read-only URL entry tagged with a type such as EXTERNAL_URL_TYPE_WS_PUSH.
   */
  public static abstract interface ExternalUrlEntry
  {
    public abstract String getUrl();

    public abstract String getType();
  }

  public static abstract interface UrlEntry
  {
    public abstract String getUrl();

    public abstract String getProtocol();
  }
}
