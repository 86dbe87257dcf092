/*
 * Loads a content object by id and derives the size and store-command metadata that describe it.
 * getInstance builds the instance and then runs init, which reads the content once and fills the
 * fields that the getters return. If loading fails with a DfException, the error is only logged,
 * so the size may stay 0 and the metadata stays null. A content object with no parents also gives
 * null metadata.
 */
package com.seldevia.fc.client.acs.impl.content.saver.store;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.content.saver.common.SaverUtil;
import com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

class MetaDataSource
{
  private final IDfId m_contentId;
  private long m_contentSize;
  private MetaData m_metaData;

  /**
   * The constructor only keeps the id, so init must run before either getter returns anything
   * useful.
   */
  static MetaDataSource getInstance(IDfSession session, IDfId contentId)
    throws DfException
  {
    MetaDataSource metaDataSource = new MetaDataSource(contentId);
    metaDataSource.init(session);
    return metaDataSource;
  }

  long getContentSize()
  {
    return this.m_contentSize;
  }

  MetaData getMetaData()
  {
    return this.m_metaData;
  }

  private MetaDataSource(IDfId contentId)
  {
    this.m_contentId = contentId;
  }

  private void init(IDfSession session)
    throws DfException
  {
    try
    {
      IContent content = (IContent)session.getObject(this.m_contentId);
      // The size is set before the metadata is built, so if getMetaData then throws, the size is
      // kept while the metadata stays null.
      this.m_contentSize = content.getContentSize();
      this.m_metaData = getMetaData(session, content);
    }
    catch (DfException e) {
      log("DFC_ACS_STORE_NO_CONTENT_OBJECT", e);
    }
  }

  private MetaData getMetaData(IDfSession session, IContent content)
    throws DfException
  {
    MetaData metaData = null;
    int parentCount = content.getParentCount();
    // Without a parent there is no page, modifier or object name to read, so no metadata is built.
    if (parentCount == 0)
      log("DFC_ACS_STORE_NO_PARENT", null);
    else
    {
      ContentMetaData contentMetaData = getContentMetaData(session, content);
      IParkedContentInfo parkedContentInfo = content.getParkedContentInfo();
      metaData = new MetaData(this.m_contentId, contentMetaData, parkedContentInfo);
    }
    return metaData;
  }

  private ContentMetaData getContentMetaData(IDfSession session, IContent content)
    throws DfException
  {
    IDfId formatId = content.getFormatId();
    IDfId storeId = content.getStorageId();
    long contentSize = content.getContentSize();
    // The resource fork length is always passed as -1 here.
    long resourceForkLength = -1L;
    // Only the first parent (index 0) is used, for the object id, page number and page modifier.
    IDfId parentObjectId = content.getParentId(0);
    int pageNum = content.getPage(0);
    String pageModifier = content.getPageModifier(0);
    IContentStorerExtraData extraData = ContentStorerExtraDataSource.getContentStorerExtraData(content);
    String encodedExtraData = SaverUtil.serializeAndEncode(extraData, "contentStorerExtraData");

    // Falls back to partition 0 when the partition cannot be read
    int partition = 0;
    try {
      partition = content.getPartition();
    } catch (DfException e) {
      DfLogger.info(this, "Cannot getPartition(). Use 0. m_contentId={0}", new String[] { this.m_contentId.getId() }, e);
    }

    // A DfException from these lookups passes up to init, where it is logged.
    IDfSysObject sysObject = (IDfSysObject)session.getObject(parentObjectId);
    String objName = sysObject.getObjectName();
    IDfFormat format = (IDfFormat)session.getObject(formatId);
    String formatName = format.getName();
    // calculateHash is left null when passed to ContentMetaData.
    Boolean calculateHash = null;

    return new ContentMetaData(AcsUrlCommands.STORE, contentSize, resourceForkLength, parentObjectId, this.m_contentId, formatId, storeId, formatName, pageNum, pageModifier, objName, encodedExtraData, partition, calculateHash, null);
  }

  private void log(String message, DfException e)
  {
    // The log arguments are the store command name and then the content id.
    DfLogger.info(this, message, new String[] { AcsUrlCommands.STORE.getName(), this.m_contentId.getId() }, e);
  }
}
