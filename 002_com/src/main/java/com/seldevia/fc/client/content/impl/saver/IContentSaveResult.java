/*
 * When isDirectSaveNeeded is true, the caller takes getDirectContentSaver; otherwise
 * getStoreResult holds the outcome, as ContentSaveResult shows.
 */
package com.seldevia.fc.client.content.impl.saver;

import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.common.DfException;

public abstract interface IContentSaveResult
{
  public abstract boolean isDirectSaveNeeded()
    throws DfException;
  
  public abstract IContentSaver getDirectContentSaver()
    throws DfException;
  
  public abstract IContentStoreResult getStoreResult()
    throws DfException;
}
