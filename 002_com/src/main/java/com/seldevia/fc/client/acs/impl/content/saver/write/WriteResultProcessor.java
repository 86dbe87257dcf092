/*
 * Turns the outcome of a write content move into a save result for the caller. Each process
 * overload handles one outcome. Content made local gets a direct content saver, built from the
 * local file and resource fork paths plus the client host and path. Content already stored has its
 * store result wrapped, and the ACS request index is recorded. Callers then read both through the
 * package-level getters, which reflect whichever process call ran last.
 */
package com.seldevia.fc.client.acs.impl.content.saver.write;

import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.impl.content.saver.common.ContentMoverBaseResultProcessor;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.client.content.impl.saver.ContentSaveResult;
import com.seldevia.fc.client.content.impl.saver.ContentSaverFactory;
import com.seldevia.fc.client.content.impl.saver.IContentSaveResult;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

final class WriteResultProcessor extends ContentMoverBaseResultProcessor
{
  static WriteResultProcessor getInstance(IDfInboundRemoteClientFile webdtmFile)
  {
    return new WriteResultProcessor(webdtmFile);
  }
  
  private WriteResultProcessor(IDfInboundRemoteClientFile webdtmFile)
  {
    super(AcsUrlCommands.WRITE, webdtmFile);
  }
  
  public void process(IContentMover.LocalResult result) throws DfException
  {
    checkResult(result);
    String localPath = result.getFilePath();
    String resourcePath = result.getResourceForkPath();
    // The resource fork path is passed along with the data file path, so the saver covers both
    // parts of the local content.
    final IContentSaver contentSaver = ContentSaverFactory.getInstance().newDirectContentSaver(localPath, resourcePath, getClientHostName(), getClientPath());
    
    m_contentSaveResult = new ContentSaveResult(contentSaver);
    
    DfAcsLogger.info("DFC_ACS_CONTENT_MADE_LOCAL", new String[]{ getClientPath(), localPath });
  }
  
  public void process(IContentMover.SavedResult result) throws DfException
  {
    checkResult(result);
    m_contentSaveResult = new ContentSaveResult(result.getContentStoreResult());
    m_acsRequestIndex = result.getAcsRequestIndex();
    DfAcsLogger.info("DFC_ACS_CONTENT_IS_STORED", new String[]{ getClientPath() });
  }

  /**
   * Null until one of the process overloads has run.
   */
  IContentSaveResult getContentSaveResult()
  {
    return m_contentSaveResult;
  }
  
  /**
   * On the local path this stays null, so callers must handle a null index.
   */
  Integer getAcsRequestIndex()
  {
    return m_acsRequestIndex;
  }

  private IContentSaveResult  m_contentSaveResult;
  // If file is going to be saved locally then this member will not be initialized. 
  private Integer m_acsRequestIndex;

}
