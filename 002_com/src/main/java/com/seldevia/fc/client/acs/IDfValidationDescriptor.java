/*
 * Describes a stored validation descriptor as a system object with a name, a version string and a
 * list of parameter names. Each value has a getter and a setter, and either may throw DfException.
 */
package com.seldevia.fc.client.acs;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

public abstract interface IDfValidationDescriptor extends IDfSysObject
{
  public abstract String getObjectName()
    throws DfException;

  public abstract void setObjectName(String objectName)
    throws DfException;

  public abstract String getDescriptorVersion()
    throws DfException;

  public abstract void setDescriptorVersion(String version)
    throws DfException;

  public abstract IDfList getParameterNames()
    throws DfException;

  public abstract void setParameterNames(IDfList parameterNames)
    throws DfException;
}
