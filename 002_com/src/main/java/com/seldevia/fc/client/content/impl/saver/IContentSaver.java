/*
 * Saves main and optional other content through a session, returns an IContentSaveResult, and
 * exposes the client host, path and sizes it was built with.
 */
package com.seldevia.fc.client.content.impl.saver;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.common.DfException;

public abstract interface IContentSaver
  extends Cloneable
{
  public abstract IContentSaveResult save(IDfSession session, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData, boolean requireDirectPush)
    throws DfException;
  
  public abstract String getClientPath()
    throws DfException;
  
  public abstract String getClientHost()
    throws DfException;
  
  public abstract long getContentSize()
    throws DfException;
  
  /**
   * For savers from the factory's file variant, this is -1 when there is no other content.
   */
  public abstract long getOtherSize()
    throws DfException;
  
  /**
   * Redeclared as public because Object.clone is protected, and extending Cloneable alone does not
   * expose it.
   */
  public abstract Object clone();
  
  public abstract boolean hasOther()
    throws DfException;
  
  public abstract boolean isDirect()
    throws DfException;
}
