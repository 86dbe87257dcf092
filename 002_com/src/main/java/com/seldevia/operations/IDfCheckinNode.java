/*
 * Declares the public check-in node. It pairs the object and id with a new object and id, and
 * carries per-node settings that can be read and changed, several of which mirror
 * IDfCheckinOperation's version labels, keep-local-file, retain-lock, check-in version, external
 * variables and Mac option. The OLE-link enabler, template, Mac resource and Mac option, and XML
 * application name members declare no DfException; the rest may throw it.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfCheckinNode extends IDfOperationNode
{
  public abstract IDfSysObject getObject()
    throws DfException;

  public abstract IDfId getObjectId()
    throws DfException;

  /**
   * The new object and its id are read separately from getObject and getObjectId, so callers can
   * hold both pairs at once.
   */
  public abstract IDfSysObject getNewObject()
    throws DfException;

  public abstract IDfId getNewObjectId()
    throws DfException;

  public abstract String getVersionLabels()
    throws DfException;

  public abstract void setVersionLabels(String versionLabels)
    throws DfException;

  public abstract String getFilePath()
    throws DfException;

  public abstract void setFilePath(String filePath)
    throws DfException;

  /**
   * getFormat and getDefaultFormat are distinct reads, and only getFormat has a matching setter.
   */
  public abstract String getFormat()
    throws DfException;

  public abstract String getDefaultFormat()
    throws DfException;

  public abstract void setFormat(String format)
    throws DfException;

  public abstract int getContentPageNumber()
    throws DfException;

  public abstract void setContentPageNumber(int pageNumber)
    throws DfException;

  public abstract boolean getKeepLocalFile()
    throws DfException;

  public abstract void setKeepLocalFile(boolean keepLocalFile)
    throws DfException;

  public abstract boolean getRetainLock()
    throws DfException;

  public abstract void setRetainLock(boolean retainLock)
    throws DfException;

  public abstract int getCheckinVersion()
    throws DfException;

  public abstract void setCheckinVersion(int checkinVersion)
    throws DfException;

  /**
   * External variables are String values keyed by name; getExternalVariable looks one up by the
   * same name.
   */
  public abstract void setExternalVariable(String name, String value)
    throws DfException;

  public abstract String getExternalVariable(String name)
    throws DfException;

  /**
   * Turning OLE link processing on or off declares no exception, while reading the state back
   * through isEnabledOLELinksProcessing may throw DfException.
   */
  public abstract void enableOLELinksProcessing(boolean enable);

  public abstract boolean isEnabledOLELinksProcessing()
    throws DfException;

  public abstract void setTemplate(IDfSysObject template);

  public abstract void setMacResourceFilePath(String filePath);

  public abstract String getMacResourceFilePath();

  public abstract int getMacOption();

  public abstract void setMacOption(int macOption);

  public abstract void setXMLApplicationName(String applicationName);

  public abstract String getXMLApplicationName();
}
