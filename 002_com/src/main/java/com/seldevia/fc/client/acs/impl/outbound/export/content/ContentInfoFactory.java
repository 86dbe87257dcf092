/*
 * Builds the ordered list of ACS server candidates from which an object's content, and optionally
 * its resource fork, can be exported. The constructor fixes the request parameters and picks the
 * ACS data map for the client's network location. set() records the content details, and each
 * public add(acsName, ...) turns one named ACS into one entry per read-enabled base URL whose
 * protocol the transfer preferences accept. Each entry pairs data and resource content infos and
 * goes into a shared sorter, which getAcsContentInfoArray reads back. set() must run before add,
 * because add copies the fields set() writes into every content info it builds.
 */
package com.seldevia.fc.client.acs.impl.outbound.export.content;

import com.seldevia.fc.client.acs.impl.AcsTransferPreferencesUtil;
import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoComparable;
import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoSortUtils;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsDataMap;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoSorter;
import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.common.IDfId;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

final class ContentInfoFactory {
   private final IDfAcsTransferPreferencesImmutable m_transferPreferences;
   private final IDocbaseAcsConfig m_docbaseAcsConfig;
   private final IAcsUrlCommand m_command;
   private final IDfId m_objectId;
   private final String m_format;
   private final int m_pageNumber;
   private final String m_pageModifier;
   private final String m_requestTime;
   private final String m_deltaPeriod;
   /**
    * The fields up to m_resourceCacheId are written only by set(). Each content info receives
    * their values as they stand when add runs, so a later set() call does not alter entries
    * already added.
    */
   private int m_getMode;
   private long m_length;
   private String m_mimeType;
   private String m_basePath;
   private String m_dataPath;
   private String m_dataCacheId;
   private String m_resourcePath;
   private String m_resourceCacheId;
   /**
    * Fixed per client network location. It supplies the proximity of each ACS name, which is
    * stored in every content info built for that ACS.
    */
   private final IAcsDataMap m_acsDataMap;
   private final AcsContentInfoSorter<DataAndResourceContentInfo, ExportComparable> m_sorter;
   private final IAcsContentIdentification m_contentIdentification;

   ContentInfoFactory(IDfAcsTransferPreferencesImmutable transferPreferences,
                      IDocbaseAcsConfig docbaseAcsConfig,
                      IAcsUrlCommand command, IDfId objectId, String format, int pageNumber,
                      String pageModifier, String requestTime, String deltaPeriod,
                      IAcsContentIdentification contentIdentification) {
      m_transferPreferences = transferPreferences;
      m_docbaseAcsConfig = docbaseAcsConfig;
      m_command = command;
      m_objectId = objectId;
      m_format = format;
      m_pageNumber = pageNumber;
      m_pageModifier = pageModifier;
      m_requestTime = requestTime;
      m_deltaPeriod = deltaPeriod;
      m_contentIdentification = contentIdentification;
      String networkLocationId = m_transferPreferences
              .getClientNetworkLocationId();
      // The data map is looked up once here, so every add call scores proximity against the same
      // client network location.
      m_acsDataMap = m_docbaseAcsConfig.getAcsDataMap(networkLocationId);
      m_sorter = new AcsContentInfoSorter<>();
      DfAcsLogger
              .info("DFC_ACS_LOG_OBJECT_INFO",
                      new Object[]{
                              m_contentIdentification,
                              m_format,
                              String.valueOf(m_pageNumber),
                              m_pageModifier,
                              AcsTransferPreferencesUtil
                                      .toString(m_transferPreferences)});
   }

   String getRequestTime() {
      return m_requestTime;
   }

   String getDeltaPeriod() {
      return m_deltaPeriod;
   }

   IAcsContentIdentification getContentIdentification() {
      return m_contentIdentification;
   }

   void set(int getMode, long length, String mimeType, String basePath,
            String dataPath, String dataCacheId, String resourcePath,
            String resourceCacheId) {
      m_getMode = getMode;
      m_length = length;
      m_mimeType = mimeType;
      m_basePath = basePath;
      m_dataPath = dataPath;
      m_dataCacheId = dataCacheId;
      m_resourcePath = resourcePath;
      m_resourceCacheId = resourceCacheId;
      // A blank resource cache id becomes null: "  " trims to "" and is then replaced by null. The
      // resource path is only trimmed, so a blank path stays "".
      if (m_resourceCacheId != null) {
         m_resourceCacheId = m_resourceCacheId.trim();
         if (m_resourceCacheId.length() == 0) {
            m_resourceCacheId = null;
         }
      }
      if (m_resourcePath != null) {
         m_resourcePath = m_resourcePath.trim();
      }
   }

   void add(String acsName, String dataHashCode, String resourceHashCode) {
      // Proximity is looked up once per ACS name and shared by all of that ACS's base URLs.
      int proximity = m_acsDataMap.getProximity(acsName);
      DfAcsLogger.info("DFC_ACS_LOG_OBJECT_ACS", new Object[]{
              m_contentIdentification, acsName, String.valueOf(proximity)});
      Iterator iterator = m_docbaseAcsConfig.getAcsBaseUrlIterator(acsName);
      // A null iterator means the configuration has no entry for this name. The call logs this and
      // returns without adding anything to the sorter.
      if (iterator == null) {
         DfAcsLogger.info("DFC_ACS_LOG_ACS_NOT_FOUND", new Object[]{
                 m_contentIdentification, "There is no ACS", acsName});
         return;
      }
      // This flag lets the method log the case where URLs exist but each one was skipped, either
      // because reads are disabled or because its protocol is filtered out.
      boolean atLeastOneAdded = false;
      while (iterator.hasNext()) {
         AcsInfo acsInfo = (AcsInfo) iterator.next();
         if (!acsInfo.isReadEnabled()) {
            continue;
         }
         String protocol = acsInfo.getProtocol();
         // A null index means the preferences exclude this protocol. A non-null index goes into
         // the comparable, so the preferred protocol order takes part in sorting.
         Integer protocolIndex = m_transferPreferences.getProtocolIndex(protocol);
         if (protocolIndex == null) {
            // The protocol cannot be used
            continue;
         }
         atLeastOneAdded = true;
         AcsInfoComparable acsInfoComparable = AcsInfoSortUtils.getAcsInfoComparable(acsInfo, protocolIndex);
         add(acsInfo, acsInfoComparable, proximity, dataHashCode,
                 resourceHashCode);
      }
      if (!atLeastOneAdded) {
         String protocolFilterString = AcsTransferPreferencesUtil.getProtocolFilterString(m_transferPreferences);
         DfAcsLogger.info("DFC_ACS_LOG_ACS_NOT_FOUND", new Object[]{
                 m_contentIdentification, "There is no ACS with a protocol to use; " + protocolFilterString, acsName});
      }
   }

   /**
    * Always builds a data content info for the server. It adds a resource content info only when a
    * resource hash code is given, and passes the pair plus its sort key to the sorter as one
    * entry.
    */
   private void add(IAcsServerBaseInfo serverBaseInfo, AcsInfoComparable acsInfoComparable,
                    int proximity, String dataHashCode,
                    String resourceHashCode) {
      AcsExportContentInfo dataContentInfo = new AcsExportContentInfo(m_command,
              m_objectId, m_format, m_pageNumber, m_pageModifier, m_requestTime,
              m_deltaPeriod, m_dataCacheId, m_basePath, m_dataPath,
              serverBaseInfo, proximity, m_getMode, m_length, m_mimeType,
              dataHashCode, m_contentIdentification);
      AcsExportContentInfo resourceContentInfo = null;
      if (isMacForkAvailable(resourceHashCode)) {
         // The resource info reuses the request fields but takes the resource cache id, the
         // resource path and the resource hash code. Its length is -1 rather than m_length.
         resourceContentInfo = new AcsExportContentInfo(m_command, m_objectId,
                 m_format, m_pageNumber, m_pageModifier, m_requestTime,
                 m_deltaPeriod, m_resourceCacheId, m_basePath, m_resourcePath,
                 serverBaseInfo, proximity, m_getMode, -1, m_mimeType,
                 resourceHashCode, m_contentIdentification);
      }
      m_sorter.add(DataAndResourceContentInfo.getAcsSortParameter(dataContentInfo,
              resourceContentInfo, acsInfoComparable));
   }

   private static boolean isMacForkAvailable(String resourceHashCode) {
      // Null, "" and whitespace-only hash codes all count as having no resource fork.
      return !StringUtils.isBlank(resourceHashCode);
   }

   /**
    * Asks the sorter for its ordered list for this object id, optionally dropping unavailable
    * servers, and copies it into a typed array. An empty list yields an empty array.
    */
   DataAndResourceContentInfo[] getAcsContentInfoArray(
           boolean skipUnavailableServers) {
      List list = m_sorter.getContentInfoList(m_objectId,
              skipUnavailableServers);
      return (DataAndResourceContentInfo[]) list
              .toArray(new DataAndResourceContentInfo[list.size()]);
   }
}
