/*
 * Holds one server's configuration and, at construction, turns it into one BocsInfo per URL entry.
 * The static factory swaps null lists for empty ones and then calls the private constructor. The
 * constructor resolves the delivery type string through the AcsDmsMessageFactory singleton and
 * fills the BocsInfo array. Each BocsInfo shares the server-wide settings but gets its own
 * protocol, base URL and index. forDocbase decides whether this entry applies to a given docbase.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.bocs;

import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.UrlEntry;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType;
import com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageFactory;

import java.util.ArrayList;
import java.util.List;

class BocsConfigEntry {
   private final String m_serverName;
   private final String m_serverMajorVersion;
   private final String m_serverMinorVersion;
   private final int m_rwCapability;
   private final boolean m_inclusionFlag;
   private final List<String> m_docbaseNames;
   private final List<String> m_networkLocations;
   private final List<UrlEntry> m_urlEntries;
   private final IAcsDmsMessageDestinationDeliveryType m_deliveryType;
   private final String m_wsPushUrl;
   private final BocsInfo[] m_bocsInfos;

   /**
    * A null docbase, network-location or URL list becomes an empty ArrayList, so the size() call
    * in the constructor and the contains() call in forDocbase never meet null. With no URL entries
    * the BocsInfo array is simply empty.
    */
   static BocsConfigEntry getInstance(String serverName, List<String> docbaseNames, boolean inclusionFlag, List<String> networkLocations, List<UrlEntry> urlEntries, int rwCapability, String serverMajorVersion, String serverMinorVersion, String deliveryType, String wsPushUrl) {
      return new BocsConfigEntry(serverName, docbaseNames == null ? new ArrayList<>() : docbaseNames, inclusionFlag, networkLocations == null ? new ArrayList<>() : networkLocations, urlEntries == null ? new ArrayList<>() : urlEntries, rwCapability, serverMajorVersion, serverMinorVersion, deliveryType, wsPushUrl);
   }

   private BocsConfigEntry(String serverName, List<String> docbaseNames, boolean inclusionFlag, List<String> networkLocations, List<UrlEntry> urlEntries, int rwCapability, String serverMajorVersion, String serverMinorVersion, String deliveryType, String wsPushUrl) {
      this.m_serverName = serverName;
      this.m_docbaseNames = docbaseNames;
      this.m_inclusionFlag = inclusionFlag;
      this.m_networkLocations = networkLocations;
      this.m_urlEntries = urlEntries;
      this.m_rwCapability = rwCapability;
      this.m_serverMajorVersion = serverMajorVersion;
      this.m_serverMinorVersion = serverMinorVersion;
      // The delivery type is resolved once, before the loop, so every BocsInfo built below gets
      // the same resolved object.
      this.m_deliveryType = AcsDmsMessageFactory.getInstance().getDeliveryType(deliveryType);
      this.m_wsPushUrl = wsPushUrl;
      // The array length equals the URL-entry count, so the indexes match one to one: three URL
      // entries give three BocsInfos.
      int bocsCount = this.m_urlEntries.size();
      this.m_bocsInfos = new BocsInfo[bocsCount];

      for(int i = 0; i < bocsCount; ++i) {
         UrlEntry ue = this.m_urlEntries.get(i);
         String baseUrl = ue.getBaseUrl();
         String protocol = ue.getProtocol();
         // The index i is the URL's position in m_urlEntries, so the second URL entry produces a
         // BocsInfo with index 1.
         this.m_bocsInfos[i] = BocsInfo.getInstance(this.m_serverName, protocol, baseUrl, i, this.m_docbaseNames, this.m_inclusionFlag, this.m_rwCapability, this.m_serverMajorVersion, this.m_serverMinorVersion, this.m_deliveryType, this.m_wsPushUrl);
      }

   }

   String getServerName() {
      return this.m_serverName;
   }

   List<String> getDocbaseNames() {
      return this.m_docbaseNames;
   }

   boolean isInclusionFlag() {
      return this.m_inclusionFlag;
   }

   List<String> getNetworkLocations() {
      return this.m_networkLocations;
   }

   List<UrlEntry> getUrlEntries() {
      return this.m_urlEntries;
   }

   public int getRwCapability() {
      return this.m_rwCapability;
   }

   public String getServerMajorVersion() {
      return this.m_serverMajorVersion;
   }

   public String getServerMinorVersion() {
      return this.m_serverMinorVersion;
   }

   IAcsDmsMessageDestinationDeliveryType getDeliveryType() {
      return this.m_deliveryType;
   }

   // The docbase list is an include list when the inclusion flag is set, otherwise an exclude list.
   boolean forDocbase(String docbaseName) {
      boolean isDocbaseNameInTheList = this.m_docbaseNames.contains(docbaseName);
      // With the flag set, a listed docbase gives true and an unlisted one false. With the flag
      // cleared, the results flip, so an empty list then matches every docbase.
      return this.isInclusionFlag() == isDocbaseNameInTheList;
   }

   String getWsPushUrl() {
      return this.m_wsPushUrl;
   }

   /**
    * This returns the internal array itself, so changes a caller makes to its elements are seen by
    * every later caller.
    */
   BocsInfo[] getAllBocsInfo() {
      return this.m_bocsInfos;
   }
}
