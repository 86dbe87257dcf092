/*
 * Describes a stored configuration as a system object with an enable flag, separate URLs for
 * posting and for consuming messages, and a server version split into major and minor strings.
 * Each value has a getter and a setter, and either may throw DfException.
 */
package com.seldevia.fc.client.acs;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfDmsConfig extends IDfSysObject
{
  public abstract boolean isEnabled()
    throws DfException;

  public abstract void setEnabled(boolean enabled)
    throws DfException;

  public abstract String getMessagePostUrl()
    throws DfException;

  public abstract void setMessagePostUrl(String url)
    throws DfException;

  public abstract String getMessageConsumeUrl()
    throws DfException;

  public abstract void setMessageConsumeUrl(String url)
    throws DfException;

  public abstract String getServerMajorVersion()
    throws DfException;

  public abstract void setServerMajorVersion(String version)
    throws DfException;

  public abstract String getServerMinorVersion()
    throws DfException;

  public abstract void setServerMinorVersion(String version)
    throws DfException;
}
