package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.content.IDfContent;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.fulltext.internal.DfFtServerVersion;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.internal.util.ExceptionUtils;
import java.util.List;

public class DfFtExportContext implements IDfFtExportContextInternal {
	private final IDfSession m_session;
	private final List m_messages;
	private final IDfFtOptions m_options;
	private final IDfFtFileStoreMap m_fsMap;
	private String m_localContentArea;
	private final DfFtServerVersion m_serverVersion;
	private final boolean m_isCustom;
	private long m_pathIx;
	private static final IDfList s_applyArgs;
	private static final IDfList s_dataTypes;
	private static IDfFtConfig.FtEngine s_engineType;

   private String getLocalPathByGetPath(IDfSysObject so, IDfId contentId, int page, String format, String pageModifier) throws DfException {
      String path = "";

      try {
         IDfList values = new DfList();
         values.append(so.getObjectId().getId());
         values.append(so.getChronicleId().getId());
         values.append("F");
         // The values are matched by position to s_applyArgs and s_dataTypes, so all three lists
         // must stay in the same order: object id, chronicle id, then "F".
         IDfCollection coll = this.m_session.apply(contentId.getId(), "GET_PATH", s_applyArgs, s_dataTypes, values);

         try {
            // Only the first row is read. No row leaves path empty.
            if(coll.next()) {
               path = coll.getString("result");
            }
         } finally {
            coll.close();
         }
      } catch (DfException ex) {
         // Repository-unavailable errors propagate. Any other failure is recorded and leaves path
         // empty so the export can continue.
         if(ExceptionUtils.isDocbaseUnavailableException(ex)) {
            throw ex;
         }

         String topLocation = DfFtUtils.getTopLocation(new Throwable());
         String message = "getPath failed (" + so.getObjectId().getId() + "):" + topLocation + " " + ex.getMessage();
         this.warnContentFailure(contentId, ex, message);
      }

      // translate the server-side path into one reachable from this client
      if(!StringUtil.isEmptyOrNull(path)) {
         path = this.m_fsMap.getLocalPathForServerPath(path);
      }

      if(DfLogger.isDebugEnabled(this)) {
         DfLogger.debug(this, "Path for " + so.getObjectId().getId() + ": " + path, (Object[])null, (Throwable)null);
      }

      return path;
   }

   private String getLocalPathByGetFile(IDfSysObject so, IDfId contentId, int page, String format, String pageModifier) throws DfException {
      this.initContentArea();
      // Without a content area the object is skipped with a message and an empty path.
      if(this.m_localContentArea == null) {
         String topLocation = DfFtUtils.getTopLocation(new Throwable());
         String message = "Couldn't get local content area, skipping getfile for " + so.getObjectId().getId() + ":" + topLocation;
         DfLogger.warn(this, message, (Object[])null, (Throwable)null);
         this.m_messages.add(message);
         return "";
      }

      String localPath = this.m_localContentArea + "dmft_" + so.getObjectId().getId() + "_" + contentId.getId() + "_" + page + "_" + this.getFileSuffix();
      String path;

      try {
         // BELOW5 servers use plain getFile, which takes no format, page or modifier.
         if(this.m_serverVersion == DfFtServerVersion.BELOW5) {
            path = so.getFile(localPath);
         } else {
            // an empty or blank page modifier means no modifier
            if(pageModifier.length() == 0 || pageModifier.equals(" ")) {
               pageModifier = null;
            }

            if(DfLogger.isDebugEnabled(this)) {
               DfLogger.debug(this, "GetFileEx2 for " + so.getObjectId().getId() + " \"" + format + "\" \"" + page + "\" \"" + pageModifier + "\"", (Object[])null, (Throwable)null);
            }

            path = so.getFileEx2(localPath, format, page, pageModifier, false);
         }
      } catch (DfException ex) {
         if(ExceptionUtils.isDocbaseUnavailableException(ex)) {
            throw ex;
         }

         // A failed getFile yields an empty path, just like a failed GET_PATH.
         path = "";
         String topLocation = DfFtUtils.getTopLocation(new Throwable());
         String msg = "getFile failed (" + so.getObjectId().getId() + "):" + topLocation + " " + ex.getMessage();
         this.warnContentFailure(contentId, ex, msg);
      }

      if(DfLogger.isDebugEnabled(this)) {
         DfLogger.debug(this, "Path for " + so.getObjectId().getId() + ": " + path, (Object[])null, (Throwable)null);
      }

      path = this.xformLocalPath(path, so.getObjectId());
      return path;
   }

   // unique suffix for exported file names; prefix tells custom from generic contexts
   private final String getFileSuffix() {
      if(this.m_isCustom) {
         // The counter post-increments, so each call in this context gives a new suffix, e.g.
         // "G0", then "G1". This keeps repeated exports of one page from overwriting each other's
         // files.
         return "C" + this.m_pathIx++;
      } else {
         return "G" + this.m_pathIx++;
      }
   }

   // true unless the content sits in an unencrypted file store the client can read directly
   private boolean mustGetFile(IDfId sysObjectId, IDfId storeId) throws DfException {
      if(storeId == null) {
         return true;
      }

      if(this.m_options.getBoolean("forceGetfile")) {
         return true;
      }

      String sid_string = storeId.getId();
      // A store id that is not 16 characters long, or that equals the all-zero id, always falls
      // back to getfile.
      if(sid_string == null || sid_string.length() != "0000000000000000".length() || sid_string.equals("0000000000000000")) {
         return true;
      }

      StorageInfo si;
      try {
         si = StorageInfoCache.getInstance().get(sid_string, this.m_session);
      } catch (DfException ex) {
         if(ExceptionUtils.isDocbaseUnavailableException(ex)) {
            throw ex;
         }

         String topLocation = DfFtUtils.getTopLocation(new Throwable());
         String message = "getObject(store) failed (" + sysObjectId.getId() + "):" + topLocation + " " + ex.getMessage();
         DfLogger.warn(this, message, (Object[])null, ex);
         this.m_messages.add(message);
         return true;
      }

      // Only store type 1 with crypto 0 can be read in place, and then only when the file store
      // map grants direct client access.
      if(si.getType() != 1) {
         return true;
      }

      if(si.getCrypto() != 0) {
         return true;
      }

      if(this.m_fsMap.isDirectClientAccess(si.getName())) {
         return false;
      }

      return true;
   }

   private void warnContentFailure(IDfId contentId, DfException e, String message) throws DfException {
      Throwable printStack = null;
      // The stack trace is attached only when debug logging is on.
      if(DfLogger.isDebugEnabled(this)) {
         printStack = e;
      }

      // parked content is only temporarily unavailable, so it is not reported as a failure
      boolean isParkedContent = ExceptionUtils.isContentTemporarilyUnavailableException(e);
      // The content object is fetched only when the exception does not already mark the content
      // temporarily unavailable. A null content object counts as not parked.
      if(!isParkedContent && !contentId.isNull()) {
         IDfContent content = (IDfContent)this.m_session.getObject(contentId);
         isParkedContent = content != null && content.getParkedState() > 0;
      }

      if(isParkedContent) {
         DfLogger.debug(this, message, (Object[])null, (Throwable)null);
      } else {
         DfLogger.warn(this, message, (Object[])null, printStack);
         this.m_messages.add(message);
      }
   }

   private static void setEngineType(IDfFtConfig.FtEngine engine) {
      s_engineType = engine;
   }

   public static IDfFtConfig.FtEngine getEngineType() {
      return s_engineType;
   }

   /**
    * The engine type is static, so it is shared by every export context.
    */
   public static boolean isEngineType(IDfFtConfig.FtEngine engineType) {
      return s_engineType == engineType;
   }
}
