/*
 * Records ACS and CACS server failures reported as URLs and answers availability queries from that
 * record, all through one shared instance. setUnavailable parses a URL and checks its server name,
 * object id and protocol in that order. It then sends the failure to the docbase tracker for ACS
 * or to the server tracker for CACS, and the query methods read back from those same two trackers.
 * Both trackers are built with the same refresh interval taken from preferences.
 */
package com.seldevia.fc.client.impl.acs.availability;

import com.seldevia.fc.client.impl.acs.AcsLogger;
import com.seldevia.fc.client.impl.acs.url.AcsURLInfoSource;
import com.seldevia.fc.client.impl.acs.url.IDfAcsURLInfo;
import com.seldevia.fc.client.impl.acs.util.AcsPreferences;
import com.seldevia.fc.client.impl.acs.util.ITimeInterval;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

public class AcsServerAvailability {
   /**
    * Created eagerly when the class loads, so getInstance only returns this object.
    */
   private static final AcsServerAvailability s_acsServerAvailability = new AcsServerAvailability();
   private final Servers m_servers;
   private final Docbases m_docbases;

   public static synchronized AcsServerAvailability getInstance() {
      return s_acsServerAvailability;
   }

   private AcsServerAvailability() {
      ITimeInterval timeInterval = AcsPreferences.getAcsAvailabilityRefreshFrequency();
      m_servers = new Servers(timeInterval);
      m_docbases = new Docbases(timeInterval);
   }

   // ACS failures are tracked per docbase, CACS failures per server and protocol.
   public void setUnavailable(String urlString) {
      // A URL that yields no info is ignored without any warning.
      IDfAcsURLInfo acsURLInfo = AcsURLInfoSource.getAcsURLInfo(urlString);
      if (acsURLInfo != null) {
         String serverName = acsURLInfo.getServerName();
         IDfId objectId = acsURLInfo.getObjectId();
         String protocol = acsURLInfo.getProtocol();
         if (serverName == null) {
            DfLogger.warn(this, "serverName is null url={0}", new String[]{urlString}, null);
         } else if (objectId != null && !objectId.isNull()) {
            if (protocol == null) {
               DfLogger.warn(this, "protocol is null url={0}", new String[]{urlString}, null);
            } else if (acsURLInfo.isAcs()) {
               // ACS failures are keyed by object id and server name only; the protocol is not
               // passed on.
               m_docbases.setUnavailable(objectId, serverName);
               this.logMessage(acsURLInfo, "ACS", urlString);
            } else if (acsURLInfo.isCacs()) {
               m_servers.setUnavailable(objectId, serverName, protocol);
               this.logMessage(acsURLInfo, "CACS", urlString);
            } else {
               DfLogger.warn(this, "Unrecognized server type url={0}", new String[]{urlString}, null);
            }
         } else {
            DfLogger.warn(this, "objectId is null url={0}", new String[]{urlString}, null);
         }
      }

   }

   private void logMessage(IDfAcsURLInfo acsURLInfo, String serverTypeName, String urlString) {
      // Called only after the object id has been checked as non-null, so getId here runs on a
      // present id.
      AcsLogger.info("DFC_ACS_LOG_SET_UNAVAILABLE", new String[]{acsURLInfo.getObjectId().getId(), serverTypeName, acsURLInfo.getServerName(), acsURLInfo.getProtocol(), urlString});
   }

   public IDfAcsProjectionInfo getAcsProjectionInfo(String serverName, String docbaseId) {
      return m_docbases.getProjectionInfo(serverName, docbaseId);
   }

   public boolean isAvailableCacs(String serverName, String protocol) {
      return m_servers.isAvailable(serverName, protocol);
   }
}
