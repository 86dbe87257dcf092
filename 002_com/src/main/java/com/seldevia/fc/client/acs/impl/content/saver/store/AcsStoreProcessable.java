/*
 * Sends a distributed-write store message for one parked content object, identified by its id.
 * process gets a related session for that content, builds the message from the content's metadata
 * and parked-content info, applies an optional time to live, and passes the message to the send
 * factory. setAcsMessageSendFactory must be called before process, because process sends through
 * that field without checking it. Content that has metadata but no parked info, or that has no
 * metadata and no parent objects, is logged at info level and is not sent.
 */
package com.seldevia.fc.client.acs.impl.content.saver.store;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.client.acs.impl.common.content.ContentInfoDataElement;
import com.seldevia.fc.client.acs.impl.common.request.impl.BaseInfoPlusByServer;
import com.seldevia.fc.client.acs.impl.content.saver.IAcsProcessable;
import com.seldevia.fc.client.acs.impl.dms.acs.IAcsMessageSendFactory;
import com.seldevia.fc.client.acs.impl.dms.acs.impl.AcsMessageFactory;
import com.seldevia.fc.client.acs.impl.dms.message.AcsDmsMessagePriorities;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteManager;
import com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData;
import com.seldevia.fc.client.acs.impl.internal.acs.ContentUrlInfoBuilderImpl;
import com.seldevia.fc.client.acs.internal.AcsDmsMessageTypes;
import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

import java.util.List;

public class AcsStoreProcessable
  implements IAcsProcessable
{
  private final IDfId m_contentId;
  /**
   * Boxed so that null means no time to live was set; in that case the message's own time to live
   * is left untouched.
   */
  private Long m_timeToLive;
  private IAcsMessageSendFactory m_acsMessageSendFactory;
  
  public AcsStoreProcessable(IDfId contentId)
  {
    this.m_contentId = contentId;
  }
  
  public void setTimeToLive(long timeToLive)
  {
    this.m_timeToLive = Long.valueOf(timeToLive);
  }
  
  @Override
  public void process(IDfSession session)
    throws DfException
  {
    try
    {
      // The message is built against the session that getRelatedSession returns for this content
      // id, not the caller's session.
      IAcsDmsMessage message = getStoreMessage(getRelatedSession(session));
      // getStoreMessage returns null when MetaDataSource.getInstance returns null, or when there
      // is no metadata but the content still has parents; process treats both cases as errors.
      if (message == null) {
        throw new DfException("DFC_ACS_STORE_MESSAGE_NO_MESSAGE", new String[] { this.m_contentId.getId() });
      }
      if (this.m_timeToLive != null) {
        message.setTimeToLive(this.m_timeToLive.longValue());
      }
      this.m_acsMessageSendFactory.send(message);
    }
    catch (ContentNotParkedException e)
    {
      // Both skip cases are expected, so they are only logged and process returns normally without
      // sending anything.
      DfLogger.info(this, "DFC_ACS_STORE_MESSAGE_CONTENT_NOT_PARKED", new String[] { this.m_contentId.getId() }, null);
    }
    catch (ContentOrphanedException e)
    {
      DfLogger.info(this, "DFC_ACS_STORE_MESSAGE_CONTENT_ORPHANED", new String[] { this.m_contentId.getId() }, null);
    }
  }
  
  public void setAcsMessageSendFactory(IAcsMessageSendFactory acsMessageSendFactory)
  {
    this.m_acsMessageSendFactory = acsMessageSendFactory;
  }
  
  private IAcsDmsMessage getStoreMessage(IDfSession session)
    throws DfException, ContentNotParkedException, ContentOrphanedException
  {
    IAcsDmsMessage storeMessage = null;
    MetaDataSource metaDataSource = MetaDataSource.getInstance(session, this.m_contentId);
    if (metaDataSource != null)
    {
      MetaData metaData = metaDataSource.getMetaData();
      if (metaData != null)
      {
        IParkedContentInfo parkedContentInfo = metaData.getParkedContentInfo();
        // Metadata without parked-content info means nothing is waiting to be stored, so the
        // caller logs the case instead of building a message.
        if (parkedContentInfo == null) {
          throw new ContentNotParkedException();
        }
        storeMessage = getAcsDmsMessage(session, metaDataSource);
      }
      else
      {
        // With no metadata, the content object decides the outcome: zero parents throws, and any
        // other count falls through to a null result.
        IContent content = (IContent)session.getObject(this.m_contentId);
        if (content.getParentCount() == 0) {
          throw new ContentOrphanedException();
        }
      }
    }
    return storeMessage;
  }
  
  private IAcsDmsMessage getAcsDmsMessage(IDfSession session, MetaDataSource metaDataSource)
    throws DfException
  {
    MetaData metaData = metaDataSource.getMetaData();
    ContentMetaData contentMetaData = metaData.getContentMetaData();
    IParkedContentInfo parkedContentInfo = metaData.getParkedContentInfo();
    ContentInfoDataElement[] elements = getContentInfoDataElementArray(parkedContentInfo);
    String bocsName = parkedContentInfo.getServerConfigName();
    AcsServerType bocsType = parkedContentInfo.getServerType();
    boolean localOnly = false;
    DfAcsTransferPreferences preferences = new DfAcsTransferPreferences();
    // The client network location is taken from the BOCS server named in the parked info, and it
    // may be null.
    String networkLocationId = getNetworkLocation(session, bocsName);
    preferences.setClientNetworkLocationId(networkLocationId);
    IDfAcsTransferPreferencesImmutable iDfPreference = preferences.getImmutable();
    AcsWriteManager manager = new AcsWriteManager(contentMetaData, iDfPreference, localOnly);
    manager.setElements(elements);
    // Base info comes from the type and name of the server that holds the parked content.
    manager.setBaseInfoPlusSource(new BaseInfoPlusByServer(bocsType, bocsName));
    IDfAcsRequest[] requests = manager.getRequests(session);
    // The message is addressed to the parked server and keyed by the content-metadata object id.
    // It is typed DISTRIBUTED_WRITE_STORE at medium priority and carries the size reported by the
    // metadata source.
    return 
      AcsMessageFactory.getInstance().getMessage(session, requests, bocsName, bocsType, contentMetaData.getObjectId()
      .getId(), AcsDmsMessageTypes.DISTRIBUTED_WRITE_STORE, null, AcsDmsMessagePriorities.MEDIUM, 
      metaDataSource.getContentSize());
  }
  
  private String getNetworkLocation(IDfSession session, String bocsName)
    throws DfException
  {
    IDocbaseAcsConfig docbaseAcsConfig = DocbaseAcsConfigFactory.getDocbaseAcsConfig(session);
    List networkLocations = docbaseAcsConfig.getNetworkLocations(bocsName);
    
    // Only the first configured location is used. For example, locations [A, B] give A, while an
    // empty list gives null, which is logged as a warning and returned.
    String networkLocationId = networkLocations.size() == 0 ? null : (String)networkLocations.get(0);
    if (networkLocationId == null) {
      DfLogger.warn(this, "No network location found for BOCS name={0}", new String[] { bocsName }, null);
    }
    return networkLocationId;
  }
  
  private ContentInfoDataElement[] getContentInfoDataElementArray(IParkedContentInfo parkedContentInfo)
  {
    ContentUrlInfoBuilderImpl builder = ContentUrlInfoBuilderImpl.getInstance();
    // Elements are built from both the content location and the resource-fork location of the
    // parked content.
    ContentInfoDataElement[] elements = builder.getContentInfoDataElementArray(parkedContentInfo
      .getContentLocation(), parkedContentInfo.getResourceForkLocation());
    return elements;
  }
  
  private IDfSession getRelatedSession(IDfSession session)
    throws DfException
  {
    // The cast requires the session to be an ISession; any other implementation fails here with
    // ClassCastException.
    return ((ISession)session).getRelatedSession(this.m_contentId);
  }
  
  /** Signals that the content has metadata but no parent objects. */
  private static class ContentOrphanedException
    extends Exception
  {
    private ContentOrphanedException() {}
  }
  
  /** Signals that the content has no parked content info. */
  private static class ContentNotParkedException
    extends Exception
  {
    private ContentNotParkedException() {}
  }
}
