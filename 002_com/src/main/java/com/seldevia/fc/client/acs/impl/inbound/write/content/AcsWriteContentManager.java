/*
 * Picks the ACS servers that may receive one content write and reports the BOCS encryption mode
 * for an object. Both methods look up the docbase's ACS configuration using the docbase id from
 * the content metadata. getContentInfoArray continues only when ACS transfer is preferred and the
 * matching distributed-write flag is on. It then has the store's distributed-write map fill a
 * ContentInfoFactory, which builds the result.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.content;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.client.acs.impl.common.util.TimeUtil;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.operations.contentpackage.IDfContentParking;

public final class AcsWriteContentManager
{
  /**
   * One shared zero-length array, so callers get an empty result rather than null.
   */
  private static final DataAndResourceWriteContentInfo[] EMPTY_ARRAY = new DataAndResourceWriteContentInfo[0];

  public static String getEncryptionMode(IDfSession session, ContentMetaData contentMetaData, IDfSysObject sysObject) throws DfException
  {
    IDocbaseId docbaseId = contentMetaData.getDocbaseId();

    IDocbaseAcsConfig docbaseAcsConfig = DocbaseAcsConfigFactory.getDocbaseAcsConfig(session, docbaseId);
    return docbaseAcsConfig.getBocsEncryptionMode(sysObject);
  }

  public static DataAndResourceWriteContentInfo[] getContentInfoArray(IDfSession session, IDfAcsTransferPreferencesImmutable transferPreferences, ContentMetaData contentMetaData, boolean skipUnavailableServers, IDfContentParking.Mode parkingMode)
  {
    // Stays empty when preferences are null, ACS transfer is not preferred, distributed write is
    // disabled or any step throws.
    DataAndResourceWriteContentInfo[] res = EMPTY_ARRAY;

    if ((transferPreferences == null) || (!(transferPreferences.isAcsTransferPreferred())))
    {
      return res;
    }
    try
    {
      IDocbaseId docbaseId = contentMetaData.getDocbaseId();
      IDocbaseAcsConfig docbaseAcsConfig = DocbaseAcsConfigFactory.getDocbaseAcsConfig(session, docbaseId);

      // Parking to BOCS only is an asynchronous write
      boolean isAsynchronousWrite = (contentMetaData.getCommand() == AcsUrlCommands.PARK) && (parkingMode == IDfContentParking.Mode.BOCS_ONLY);

      // A BOCS-only park is checked against the asynchronous flag, and every other command against
      // the plain distributed-write flag. Both are called with null.
      boolean isDistWriteEnabled = isAsynchronousWrite ? docbaseAcsConfig.isAsynchronousDistributedWriteEnabled(null) : docbaseAcsConfig.isDistributedWriteEnabled(null);

      if (isDistWriteEnabled)
      {
        ContentInfoFactory contentInfoFactory = new ContentInfoFactory(transferPreferences, docbaseAcsConfig, contentMetaData, TimeUtil.getRequestTime(), TimeUtil.getDeltaPeriod());

        GetDistWriteMap getDistWriteMap = new GetDistWriteMap(contentMetaData.getStoreId(), docbaseId);
        // Feeds the factory from the store's distributed-write map, so it must run before
        // getAcsContentInfoArray reads the factory.
        getDistWriteMap.fillSink(session, contentInfoFactory);

        res = contentInfoFactory.getAcsContentInfoArray(skipUnavailableServers);
      }
    } catch (Exception ex) {
      // The failure is logged and not rethrown, so the caller still gets the empty array.
      DfLogger.error(AcsWriteContentManager.class, "Exception in getAcsContentInfoArray()", null, ex);
    }

    return res;
  }
}
