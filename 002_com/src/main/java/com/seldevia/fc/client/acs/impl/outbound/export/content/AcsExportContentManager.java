/*
 * Builds the content locations available for an ACS export of one object page. It returns an empty
 * array when ACS transfer is not preferred, when the config looked up for the session and object
 * reports ACS unavailable, or when any step throws. Otherwise GetDistContentMap fills a
 * ContentInfoFactory sink, which then yields the array.
 */
package com.seldevia.fc.client.acs.impl.outbound.export.content;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.client.acs.impl.common.request.impl.AcsBaseContentIdentification;
import com.seldevia.fc.client.acs.impl.common.util.AcsStringUtil;
import com.seldevia.fc.client.acs.impl.common.util.TimeUtil;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

public final class AcsExportContentManager
{
  /**
   * One shared zero-length array is used, so the method never returns null.
   */
  private static final DataAndResourceContentInfo[] EMPTY_ARRAY = new DataAndResourceContentInfo[ 0 ];

  public static DataAndResourceContentInfo[] getContentInfoArray( IDfSession session, IAcsUrlCommand command, String objectName,
                                                                  IDfId objectId, String formatName, int pageNumber, String pageModifier, IDfAcsTransferPreferencesImmutable transferPreferences,
                                                                  boolean skipUnavailableServers )
  {
    DataAndResourceContentInfo[] contentInfoArray = EMPTY_ARRAY;
    // Null preferences count as not preferring ACS, so no config lookup happens.
    if(transferPreferences != null && transferPreferences.isAcsTransferPreferred())
    {
      try
      {
        IDocbaseAcsConfig acsConfig = DocbaseAcsConfigFactory.getDocbaseAcsConfig(session, objectId);
        if(acsConfig.isAcsAvailable())
        {
          String userName = session.getLoginUserName();
          // User, object id and object name are joined with ", " into text that identifies this
          // request within the factory's content info.
          String requestText = AcsStringUtil.toString("userName", userName) + ", " + AcsStringUtil.toString("objectId", objectId.getId()) + ", " + AcsStringUtil.toString("objectName", objectName);
          AcsBaseContentIdentification baseContentId = new AcsBaseContentIdentification(requestText);
          ContentInfoFactory factory = new ContentInfoFactory(transferPreferences, acsConfig, command, objectId, formatName, pageNumber, pageModifier, TimeUtil.getRequestTime(), TimeUtil.getDeltaPeriod(), baseContentId);
          GetDistContentMap map = new GetDistContentMap(objectId, formatName, pageNumber, pageModifier, transferPreferences);
          // The map must fill the factory before the array is read from it.
          map.fillSink(session, factory);
          contentInfoArray = factory.getAcsContentInfoArray(skipUnavailableServers);
        }
      }
      catch(Exception ex)
      {
        // Exceptions are logged and not rethrown, so callers see the same empty array as when ACS
        // is off.
        DfLogger.error(AcsExportContentManager.class, "Exception in getContentInfoArray()", null, ex);
      }
    }
    return contentInfoArray;
  }

}
