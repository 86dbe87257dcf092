/*
 * Saves content through a write that uses the tokens and parking-server name in
 * m_contentStorageInfo, and returns an IContentSaveResult. save always calls the base execute step
 * first. For direct push it returns the inherited mover manager's result. Otherwise, when the
 * storage server type maps to AcsServerType.ACS, it builds ACS write requests and takes the result
 * of a mover manager made from them. When no result comes back, it falls back to a repository
 * result and queues an AcsStoreProcessable. Each member is wrapped in TracingAspect hooks: one
 * before the body, one after it returns (given the result for methods), and one after a throw,
 * which then rethrows.
 */
package com.seldevia.fc.client.acs.impl.content.saver.write;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.common.content.ContentInfoDataElement;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData;
import com.seldevia.fc.client.acs.impl.content.saver.store.AcsStoreProcessable;
import com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteManager;
import com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentInfoFilter;
import com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequestBean;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.client.content.impl.saver.ContentSaveResult;
import com.seldevia.fc.client.content.impl.saver.IContentSaveResult;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentMoverData;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class Write2ContentSaver extends WriteContentSaverBase
{
  /**
   * Shared by save, getAcsRequestArray and getContentInfoDataElements; it supplies the server
   * type, the parking-server config name and both parked tokens.
   */
  private final IContentStorageInfo m_contentStorageInfo;
  /**
   * Static join-point descriptors filled once by ajc$preClinit: tjp_0 is for save, tjp_1 for
   * getMoverManager, tjp_2 for getAcsRequestArray, tjp_3 for getContentInfoDataElements and tjp_4
   * for the constructor.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;

  /**
   * Runs when the class initializes, so the descriptors are set before any constructor or method
   * passes them to Factory.makeJP.
   */
  static
  {
    ajc$preClinit();
  }

  Write2ContentSaver(IContentSaverData aContentSaverData, IContentMoverData.ResourceForkMode aResourceForkMode, IContentStorageInfo contentStorageInfo)
  {
    // Passes AcsUrlCommands.WRITE2 as the command to the shared write-saver base; the tracing
    // hooks only start after this call.
    super(aContentSaverData, aResourceForkMode, AcsUrlCommands.WRITE2);
    // the join point is only built once tracing is active
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] { aContentSaverData, aResourceForkMode, contentStorageInfo });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The only field this constructor sets; it is assigned between the before hook and the
      // after-returning hook.
      this.m_contentStorageInfo = contentStorageInfo;
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] { aContentSaverData, aResourceForkMode, contentStorageInfo });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] { aContentSaverData, aResourceForkMode, contentStorageInfo });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // The after-throwing hook only observes the failure; the exception still reaches the caller.
      throw e;
    }
  }

  @Override
  public IContentSaveResult save(IDfSession session, IContentDataRelatedIds contentRelatedIds, IContentStorerExtraData contentStorerExtraData, boolean requireDirectPush)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { session, contentRelatedIds, contentStorerExtraData, Conversions.booleanObject(requireDirectPush) });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Runs on every path before a mover manager or result is read, including the direct-push
      // path.
      super.execute();
      WriteMoverManager moverManager;
      IContentSaveResult contentSaverResult = null;
      // Direct push takes the inherited no-argument mover manager's result as is; the server type
      // is not checked, and a null result is returned with no repository fallback.
      if (requireDirectPush)
      {
        moverManager = getMoverManager();
        contentSaverResult = moverManager.getContentSaveResult();
      }
      else
      {
        // Maps the storage server's int type to an AcsServerType; only ACS leads to building write
        // requests.
        int type = this.m_contentStorageInfo.getServerType();
        AcsServerType serverType = AcsServerType.getInstanceByStorageServerType(type);
        if (serverType == AcsServerType.ACS)
        {
          moverManager = getMoverManager(session, contentRelatedIds, contentStorerExtraData);
          // A null manager means getAcsRequestArray produced no requests.
          if (moverManager != null)
            contentSaverResult = moverManager.getContentSaveResult();
        }

        // Reached when the server type is not ACS, when there were no requests, or when the
        // manager gave a null result. A repository result is built for the content ids, and an
        // AcsStoreProcessable for the content object id is added to the processable sink.
        if (contentSaverResult == null)
        {
          IContentStoreResult contentStoreResult = StorageApiFactory.getInstance().newRepositoryResult(contentRelatedIds, this.m_contentStorageInfo);
          contentSaverResult = new ContentSaveResult(contentStoreResult);
          getAcsProcessableSink().add(new AcsStoreProcessable(contentRelatedIds.getContentObjectId()));
        }
      }

      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { session, contentRelatedIds, contentStorerExtraData, Conversions.booleanObject(requireDirectPush) });
        // The after-returning hook is given the result that is about to be returned.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentSaverResult, joinPoint);
      }
      return contentSaverResult;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { session, contentRelatedIds, contentStorerExtraData, Conversions.booleanObject(requireDirectPush) });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Overload of the base getMoverManager that first builds the requests. It returns null when the
   * request array is empty; otherwise it asks the base for a manager with ContentLocation.ACS and
   * false.
   */
  private WriteMoverManager getMoverManager(IDfSession session, IContentDataRelatedIds relatedContentIds, IContentStorerExtraData contentStorerExtraData)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] { session, relatedContentIds, contentStorerExtraData });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      WriteMoverManager moverManager = null;
      // Content metadata comes from the base class and is the input from which AcsWriteManager
      // builds its requests.
      ContentMetaData contentMetaData = getContentMetaData(session, relatedContentIds, contentStorerExtraData);
      IDfAcsRequest[] requests = getAcsRequestArray(session, contentMetaData);
      if (requests.length > 0)
        moverManager = super.getMoverManager(requests, IContentMoverData.ContentLocation.ACS, false);
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] { session, relatedContentIds, contentStorerExtraData });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(moverManager, joinPoint);
      }
      return moverManager;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] { session, relatedContentIds, contentStorerExtraData });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Builds the write requests from the parked-token elements, the parking-server filter and the
   * base's transfer preferences. The AcsWriteRequestBean array is returned as IDfAcsRequest[].
   */
  private IDfAcsRequest[] getAcsRequestArray(IDfSession session, ContentMetaData contentMetaData)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, session, contentMetaData);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Always false here; it is passed unchanged to the AcsWriteManager constructor.
      boolean ignoreUnavailableServer = false;
      // The filter is keyed by the parking-server config name taken from the storage info.
      AcsWriteContentInfoFilter filter = new AcsWriteContentInfoFilter(this.m_contentStorageInfo.getParkingServerConfigName());
      ContentInfoDataElement[] elements = getContentInfoDataElements();
      AcsWriteManager acsWriteManager = new AcsWriteManager(contentMetaData, getAcsTransferPreferences(), ignoreUnavailableServer);
      // Elements and filter are both set on the manager before getRequests(session) is called.
      acsWriteManager.setElements(elements);
      acsWriteManager.setFilter(filter);
      AcsWriteRequestBean[] requests = acsWriteManager.getRequests(session);
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, session, contentMetaData);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(requests, joinPoint);
      }
      return requests;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, session, contentMetaData);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * The data token is always present, so the array has one or two entries, with the data element
   * first.
   */
  private ContentInfoDataElement[] getContentInfoDataElements()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      ContentInfoDataElement resourceElement = null;
      // Added under "parked_data_token" whatever getParkedContentToken returns; it is not checked
      // for null or empty.
      ContentInfoDataElement dataElement = new ContentInfoDataElement("parked_data_token", this.m_contentStorageInfo.getParkedContentToken());
      boolean hasResourceToken = false;
      String resourceToken = this.m_contentStorageInfo.getParkedOtherToken();
      // Null and empty strings count as no token. With null or "", the result is { dataElement };
      // any non-empty token gives { dataElement, resourceElement }.
      if ((resourceToken != null) && (resourceToken.length() > 0))
        hasResourceToken = true;
      ContentInfoDataElement[] result;
      if (hasResourceToken)
      {
        // The second element uses the key "parked_fork_token".
        resourceElement = new ContentInfoDataElement("parked_fork_token", resourceToken);
        result = new ContentInfoDataElement[] { dataElement, resourceElement };
      }
      else
      {
        result = new ContentInfoDataElement[] { dataElement };
      }

      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Builds one descriptor per traced member: method-execution kinds for the four methods and an
   * initialization kind for the constructor. Each records the declaring type, parameter types and
   * names, declared exceptions and return type.
   */
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("Write2ContentSaver.java", Write2ContentSaver.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.seldevia.fc.client.acs.impl.content.saver.write.Write2ContentSaver", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.content.internal.IContentDataRelatedIds:com.seldevia.fc.client.content.internal.IContentStorerExtraData:boolean", "session:contentRelatedIds:contentStorerExtraData:requireDirectPush", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.content.impl.saver.IContentSaveResult"), 51);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getMoverManager", "com.seldevia.fc.client.acs.impl.content.saver.write.Write2ContentSaver", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.content.internal.IContentDataRelatedIds:com.seldevia.fc.client.content.internal.IContentStorerExtraData", "session:relatedContentIds:contentStorerExtraData", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.acs.impl.content.saver.write.WriteMoverManager"), 88);
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAcsRequestArray", "com.seldevia.fc.client.acs.impl.content.saver.write.Write2ContentSaver", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData", "session:contentMetaData", "", "[Lcom.seldevia.fc.client.acs.IDfAcsRequest;"), 102);
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getContentInfoDataElements", "com.seldevia.fc.client.acs.impl.content.saver.write.Write2ContentSaver", "", "", "", "[Lcom.seldevia.fc.client.acs.impl.common.content.ContentInfoDataElement;"), 114);
    ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.content.saver.write.Write2ContentSaver", "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData:com.seldevia.fc.client.content.internal.IContentMoverData$ResourceForkMode:com.seldevia.fc.client.content.internal.IContentStorageInfo", "data:resourceForkMode:contentStorageInfo", ""), 41);
  }
}
