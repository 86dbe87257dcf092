/*
 * Holds the outcome of a save as one of two things: a saver the caller still has to run directly,
 * or a store result from a save already done. Each constructor sets one field and leaves the other
 * null.
 */
package com.seldevia.fc.client.content.impl.saver;

import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.common.DfException;

public class ContentSaveResult
  implements IContentSaveResult
{
  private final IContentSaver m_contentSaver;
  private final IContentStoreResult m_storeResult;
  
  public ContentSaveResult(IContentSaver contentSaver)
  {
    this.m_contentSaver = contentSaver;
    this.m_storeResult = null;
  }
  
  public ContentSaveResult(IContentStoreResult storeResult)
  {
    this.m_contentSaver = null;
    this.m_storeResult = storeResult;
  }
  
  /**
   * True only when built from a saver, so a result built with a null saver reports false.
   */
  public boolean isDirectSaveNeeded()
    throws DfException
  {
    return this.m_contentSaver != null;
  }
  
  public IContentSaver getDirectContentSaver()
    throws DfException
  {
    return this.m_contentSaver;
  }
  
  public IContentStoreResult getStoreResult()
    throws DfException
  {
    return this.m_storeResult;
  }
}
