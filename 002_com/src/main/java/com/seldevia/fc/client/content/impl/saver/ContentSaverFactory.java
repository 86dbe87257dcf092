/*
 * Builds direct content savers from either file paths or input streams, through one shared
 * instance. Each variant wraps the main content and the optional other content in content sources,
 * then hands them to DirectContentSaver along with their sizes and the client host and path.
 */
package com.seldevia.fc.client.content.impl.saver;

import com.seldevia.fc.client.content.impl.FileContentSource;
import com.seldevia.fc.client.content.impl.InputStreamContentSource;
import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.File;
import java.io.InputStream;

public final class ContentSaverFactory
{
  private static final ContentSaverFactory INSTANCE = new ContentSaverFactory();
  
  public static ContentSaverFactory getInstance()
  {
    return INSTANCE;
  }
  
  public IContentSaver newDirectContentSaver(String localPath, String otherLocalPath, String clientHostName, String clientPath)
    throws DfException
  {
    // A null main path is rejected, but an empty or null other path just means there is no other
    // content.
    if (localPath == null) {
      throw new IllegalArgumentException("local path=" + localPath);
    }
    // File.length() returns 0 for a missing file rather than failing, so a bad path is not caught
    // here.
    File f = new File(localPath);
    IContentSource cs = new FileContentSource(localPath);
    File of = StringUtil.isEmptyOrNull(otherLocalPath) ? null : new File(otherLocalPath);
    IContentSource ocs = of == null ? null : new FileContentSource(otherLocalPath);
    // -1 marks the absence of other content
    long otherSize = of == null ? -1L : of.length();
    
    return new DirectContentSaver(cs, localPath, ocs, otherLocalPath, clientHostName, clientPath, f.length(), otherSize);
  }
  
  public IContentSaver newDirectContentSaver(InputStream content, long contentSize, InputStream otherContent, long otherSize, String clientHostName, String clientPath)
    throws DfException
  {
    IContentSource cs = new InputStreamContentSource(content, contentSize);
    // File paths go on as null here, and otherSize passes through unchanged even when otherContent
    // is null, so the caller picks the marker.
    IContentSource ocs = otherContent == null ? null : new InputStreamContentSource(otherContent, otherSize);
    
    return new DirectContentSaver(cs, null, ocs, null, clientHostName, clientPath, contentSize, otherSize);
  }
  
  /**
   * Private so that getInstance is the only way to reach the factory.
   */
  private ContentSaverFactory()
  {
  }
}
