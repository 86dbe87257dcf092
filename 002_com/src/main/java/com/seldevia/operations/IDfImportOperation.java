/*
 * Holds the settings of a whole import: the session, version labels, keep-local-file flag,
 * destination folder, external variables, link base and Mac option. It returns the created objects
 * through getNewObjects. It also redeclares getSession and setSession from IDfOperation with the
 * same signatures.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

public interface IDfImportOperation extends IDfOperation
{
  public abstract IDfSession getSession() throws DfException;

  public abstract void setSession(IDfSession session) throws DfException;

  public abstract String getVersionLabels() throws DfException;

  public abstract void setVersionLabels(String labels) throws DfException;

  public abstract boolean getKeepLocalFile() throws DfException;

  public abstract void setKeepLocalFile(boolean keep) throws DfException;

  public abstract IDfId getDestinationFolderId() throws DfException;

  public abstract void setDestinationFolderId(IDfId folderId) throws DfException;

  public abstract IDfList getNewObjects() throws DfException;

  /**
   * Unlike the node-level pair on IDfImportNode, these two declare no DfException.
   */
  public abstract void setExternalVariable(String name, String value);

  public abstract String getExternalVariable(String name);

  /**
   * setLinkBase has no getter here.
   */
  public abstract void setLinkBase(String linkBase);

  public abstract int getMacOption();

  public abstract void setMacOption(int macOption);
}
