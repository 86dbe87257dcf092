/*
 * Static helpers for repository administration over an open IDfSession: they open a session as
 * another user, classify the server and database, look up objects by name, copy files, and write
 * federation log rows. Each public method stands alone and takes the caller's session;
 * getSysObjectIdByName is the shared lookup behind getMethodId and getLocationId. The only shared
 * state is the cached admin resource bundle, which is guarded by its own lock. Server-side changes
 * go through DQL strings whose user-supplied values are passed through DfUtil.escapeQuotedString.
 */
package com.seldevia.fc.common.admin;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.tracing.impl.annotation.Mask;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DfAdminUtils {
   private static final String s_dmCabinet = "dm_cabinet";
   private static final String s_dmFolder = "dm_folder";
   private static final String s_isPrivate = "is_private";
   private static final String s_dmFederation = "dm_federation";
   private static final String s_governDocbaseParam = "r_govern_docbase";
   private static final String s_dmMethod = "dm_method";
   private static final String s_dmLocation = "dm_location";
   private static final String s_serverVersionParam = "r_server_version";
   private static final String s_win = "Win";
   private static final String s_admDocForViewing = "ADM_DOC_FOR_VIEWING";
   private static final String s_dmDBO = "dm_dbo";
   private static final String s_superuserACL = "dm_acl_superusers";
   private static final String s_objectsUpdated = "objects_updated";
   private static final String s_crtext = "crtext";
   private static final String s_text = "text";
   private static final String s_dbmsNameParam = "r_dbms_name";
   private static final String s_sqlServer = "SQLServer";
   private static final String s_oracle = "Oracle";
   private static final String s_sybase = "Sybase";
   private static final String s_federationNameParam = "r_federation_name";
   /**
    * Codes returned by getDatabaseType, with UNKNOWN for a missing or unrecognised DBMS name.
    */
   public static final int ORACLE = 0;
   public static final int SQLSERVER = 1;
   public static final int SYBASE = 2;
   public static final int UNKNOWN = -1;
   /**
    * Lazily loaded message bundle; read and written only while holding s_mutexAdminBundle.
    */
   private static ResourceBundle s_adminBundle = null;
   private static final Object s_mutexAdminBundle = new Object();

   public DfAdminUtils() {
   }

   /**
    * Opens a second session on the same repository as the named user, without that user's
    * password, and returns it to the caller.
    */
   public static IDfSession getUserSession(IDfSession session, String userName) throws DfException {
      IDfUser currentUser = session.getUser(userName);
      String userOSName = currentUser.getUserOSName();
      // The login ticket issued by the current session serves as the password, so the current
      // session must have the right to issue tickets for other users.
      String loginTicket = session.getLoginTicketForUser(userOSName);
      IDfClient client = session.getClient();
      IDfLoginInfo li = new DfLoginInfo();
      li.setUser(userOSName);
      li.setPassword(loginTicket);
      IDfSession newSession = client.newSession(session.getDocbaseName(), li);
      return newSession;
   }

   /**
    * Returns the cached admin bundle, loading it on first use under the lock so concurrent callers
    * load it once.
    */
   public static ResourceBundle getAdminBundle() {
      synchronized(s_mutexAdminBundle) {
         if (s_adminBundle == null) {
            try {
               // If the bundle is missing, the field stays null and null is returned; the next
               // call tries the load again.
               s_adminBundle = DfcAdminMessages.getResourceBundle();
            } catch (MissingResourceException e) {
            }
         }

         return s_adminBundle;
      }
   }

   /**
    * Treats the repository as federated when a dm_federation object exists, meaning the lookup
    * returns a non-null, non-null-valued id.
    */
   public static boolean isDocbaseFederated(IDfSession session) throws DfException {
      boolean retval = false;
      IDfId fedId = session.getIdByQualification("dm_federation");
      if (fedId != null && !fedId.isNull()) {
         retval = true;
      }

      return retval;
   }

   /**
    * True only when a federation object exists and its governing repository name equals this
    * session's repository name.
    */
   public static boolean isDocbaseGoverning(IDfSession session) throws DfException {
      boolean retval = false;
      IDfTypedObject federation = session.getObjectByQualification("dm_federation");
      if (federation != null) {
         String governDocbase = federation.getString("r_govern_docbase");
         if (governDocbase.equals(session.getDocbaseName())) {
            retval = true;
         }
      }

      return retval;
   }

   /**
    * Looks up a dm_method object by its object_name; the result comes from getSysObjectIdByName.
    */
   public static IDfId getMethodId(IDfSession session, String method) throws DfException {
      return getSysObjectIdByName(session, "dm_method", method);
   }

   /**
    * Looks up a dm_location object by its object_name in the same way.
    */
   public static IDfId getLocationId(IDfSession session, String location) throws DfException {
      return getSysObjectIdByName(session, "dm_location", location);
   }

   /**
    * Windows is detected by the substring "Win" anywhere in the server version string.
    */
   public static boolean isWinDocbase(IDfSession session) throws DfException {
      boolean retval = false;
      IDfTypedObject serverConfig = session.getServerConfig();
      if (serverConfig != null) {
         String serverVersion = serverConfig.getString("r_server_version");
         if (serverVersion.indexOf("Win") != -1) {
            retval = true;
         }
      }

      return retval;
   }

   /**
    * The complement of isWinDocbase when a server config exists; with no server config, both
    * methods return false.
    */
   public static boolean isUnixDocbase(IDfSession session) throws DfException {
      boolean retval = false;
      IDfTypedObject serverConfig = session.getServerConfig();
      if (serverConfig != null) {
         String serverVersion = serverConfig.getString("r_server_version");
         if (serverVersion.indexOf("Win") == -1) {
            retval = true;
         }
      }

      return retval;
   }

   /**
    * Returns the version text before the first space, so "A.B Win" yields "A.B"; returns null when
    * there is no server config.
    */
   public static String getServerVersion(IDfSession session) throws DfException {
      String retval = null;
      IDfTypedObject serverConfig = session.getServerConfig();
      if (serverConfig != null) {
         String serverVersion = serverConfig.getString("r_server_version");
         int index = serverVersion.indexOf(32);
         retval = serverVersion.substring(0, index);
      }

      return retval;
   }

   public static void savePassword(IDfSession session, String fileName, @Mask String password) throws DfException {
   }

   // Loads the server file as content of a hidden temporary document, then fetches it to the local path.
   public static String getLocalFileFromServer(IDfSession session, String serverFilePath, String localFilePath) throws DfException {
      // Pushes the server-side file into the content of a hidden temporary document, then fetches
      // that content to the local path.
      IDfCollection collection = null;
      String retval = null;

      try {
         String docbaseName = session.getDocbaseName();
         StringBuffer documentName = new StringBuffer(512);
         // The name is the fixed prefix followed by the repository name, e.g.
         // "ADM_DOC_FOR_VIEWING" plus "repo1".
         documentName.append("ADM_DOC_FOR_VIEWING");
         documentName.append(docbaseName);
         IDfSysObject document = (IDfSysObject)session.newObject("dm_document");
         document.setObjectName(documentName.toString());
         // The superusers ACL in the dm_dbo domain limits access to the temporary document.
         document.setACLDomain("dm_dbo");
         document.setACLName("dm_acl_superusers");
         document.setHidden(true);
         document.link("/Temp");
         // The document must be saved first so it has an object id that the DQL update can target.
         document.save();
         String textFormat = "text";
         // Windows servers store text with carriage returns, so crtext is used there and text
         // otherwise.
         if (session.getServerConfig().getString("r_server_version").indexOf("Win") != -1) {
            textFormat = "crtext";
         }

         StringBuffer updateQuery = new StringBuffer(512);
         updateQuery.append("update dm_document object setfile '");
         updateQuery.append(DfUtil.escapeQuotedString(serverFilePath));
         updateQuery.append("' with content_format ='");
         updateQuery.append(textFormat);
         updateQuery.append("' where r_object_id='");
         updateQuery.append(document.getObjectId().getId());
         updateQuery.append("'");
         IDfQuery query = new DfQuery();
         query.setDQL(updateQuery.toString());
         collection = query.execute(session, 3);

         while (collection.next()) {
            int isUpdated = collection.getInt("objects_updated");
            // Any result row reporting other than exactly one updated object means the server file
            // could not be attached; the exception carries the server path.
            if (isUpdated != 1) {
               throw new DfAdminException(6431, serverFilePath, null, null);
            }
         }

         // Refetch so the local object sees the content attached by the server-side update before
         // getFile reads it.
         document.fetch((String)null);
         retval = document.getFile(localFilePath);
         // The temporary document is removed once its content has been written locally.
         document.destroy();
      } finally {
         // The query collection is closed whether the method succeeds or throws.
         if (collection != null) {
            collection.close();
         }

      }

      return retval;
   }

   /**
    * Maps r_dbms_name to a code case-insensitively, e.g. "oracle" gives ORACLE (0); a null or
    * unlisted name gives UNKNOWN (-1).
    */
   public static int getDatabaseType(IDfSession session) throws DfException {
      int retval = -1;
      IDfTypedObject docbaseConfig = session.getDocbaseConfig();
      String database = docbaseConfig.getString("r_dbms_name");
      if (database != null) {
         if (database.equalsIgnoreCase("Oracle")) {
            retval = 0;
         } else if (database.equalsIgnoreCase("SQLServer")) {
            retval = 1;
         } else if (database.equalsIgnoreCase("Sybase")) {
            retval = 2;
         }
      }

      return retval;
   }

   /**
    * Copies a local file byte for byte and reports any IOException as a DfException carrying only
    * the original message.
    */
   public static void copyFile(String sourceFile, String destFile) throws DfException {
      FileInputStream inputStream = null;
      FileOutputStream outputStream = null;

      try {
         outputStream = new FileOutputStream(destFile);
         inputStream = new FileInputStream(sourceFile);
         byte[] buffer = new byte[4096];

         // Reads up to 4096 bytes at a time and writes exactly the count read, stopping when read
         // returns -1 at end of file.
         for(int count = inputStream.read(buffer, 0, 4096); count != -1; count = inputStream.read(buffer, 0, 4096)) {
            outputStream.write(buffer, 0, count);
         }
      } catch (IOException e) {
         DfException dfcException = new DfException();
         dfcException.setMessage(e.getMessage());
         throw dfcException;
      } finally {
         try {
            if (inputStream != null) {
               inputStream.close();
            }
         } catch (IOException e) {
            DfException dfcException = new DfException();
            dfcException.setMessage(e.getMessage());
            throw dfcException;
         } finally {
            // The nested finally closes the output stream even when closing the input stream
            // throws.
            try {
               if (outputStream != null) {
                  outputStream.close();
               }
            } catch (IOException e) {
               DfException dfcException = new DfException();
               dfcException.setMessage(e.getMessage());
               throw dfcException;
            }

         }

      }

   }

   /**
    * Writes one federation log row and returns true; returns false without writing when the
    * repository is not in a federation or does not govern it.
    */
   public static boolean writeFederationLog(IDfSession session, String changeType, String objectType, String arguments) throws DfException {
      boolean success = false;
      IDfTypedObject config = session.getDocbaseConfig();
      IDfCollection collection = null;

      try {
         if (config != null) {
            String federationName = config.getString("r_federation_name");
            // A null or empty federation name means this repository belongs to no federation.
            if (federationName != null && federationName.length() > 0) {
               StringBuffer stringBuffer = new StringBuffer(512);
               stringBuffer.append("dm_federation where object_name='");
               stringBuffer.append(federationName);
               stringBuffer.append("'");
               IDfTypedObject federation = session.getObjectByQualification(stringBuffer.toString());
               if (federation != null
                     && federation.getString("r_govern_docbase").equals(session.getDocbaseName())) {
                  stringBuffer = new StringBuffer(512);
                  // The row holds the server's current date followed by the three escaped
                  // arguments in order.
                  stringBuffer.append("insert into dm_federation_log values (date(now),'");
                  stringBuffer.append(DfUtil.escapeQuotedString(changeType));
                  stringBuffer.append("','");
                  stringBuffer.append(DfUtil.escapeQuotedString(objectType));
                  stringBuffer.append("','");
                  stringBuffer.append(DfUtil.escapeQuotedString(arguments));
                  stringBuffer.append("')");
                  IDfQuery query = new DfQuery();
                  query.setDQL(stringBuffer.toString());
                  collection = query.execute(session, 3);
                  // A missing or empty result means the insert was not confirmed, which raises
                  // error 6451.
                  if (collection == null || !collection.next()) {
                     throw new DfAdminException(6451);
                  }

                  success = true;
               }
            }
         }
      } finally {
         if (collection != null) {
            collection.close();
         }

      }

      return success;
   }

   /**
    * Builds a qualification of the form "type where object_name='name'" with the name escaped, and
    * returns whatever id the session resolves for it.
    */
   private static IDfId getSysObjectIdByName(IDfSession session, String type, String name) throws DfException {
      IDfId retval = null;
      StringBuffer stringBuffer = new StringBuffer(512);
      stringBuffer.append(type);
      stringBuffer.append(" where object_name='");
      stringBuffer.append(DfUtil.escapeQuotedString(name));
      stringBuffer.append("'");
      retval = session.getIdByQualification(stringBuffer.toString());
      return retval;
   }
}
