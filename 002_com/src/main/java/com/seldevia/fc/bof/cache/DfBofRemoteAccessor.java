/*
 * Builds a module's description from the repository: it finds the module's folder under
 * /System/Modules by name and fills a DfModuleInbound from what that folder holds. download hands
 * off to populateObject, which runs DQL queries in a fixed order. The order is java library
 * folders, then the "Runtime Environment" instruction, then the module folder's own files, then
 * the "External Interfaces" and "Miscellaneous" subfolders, and last the folder's attributes. Each
 * object found becomes a BofFile that records whether it is a dmc_jar and whether it is sandboxed,
 * which depends on the folder it came from.
 */
package com.seldevia.fc.bof.cache;

import com.seldevia.fc.bof.bootstrap.DfModuleItemChangeMonitor;
import com.seldevia.fc.client.internal.bof.util.EnvRequirement;
import com.seldevia.fc.client.internal.bof.util.IEnvRequirement;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionInternal;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfSysObjectInternal;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

import java.io.ByteArrayInputStream;

public class DfBofRemoteAccessor implements IDfRemoteAccessor {
   /**
    * Values of the jar_type attribute read by getJarType; only INTERFACE_JAR_TYPE is compared in
    * this class.
    */
   public static final int INTERFACE_JAR_TYPE = 1;
   public static final int IMPLEMENTATION_JAR_TYPE = 2;
   public static final int BOTH_JAR_TYPE = 3;
   /**
    * Sandbox mode codes passed to discoverFolderContent and turned into a per-file decision by
    * shouldSandboxFile.
    */
   public static final int SANDBOX_ALWAYS = 1;
   public static final int SANDBOX_NEVER = 2;
   public static final int SANDBOX_OTHER = 3;
   /**
    * Names of the two recognised subfolders and of the install-instruction document.
    */
   private static final String EXTERNAL_INTERFACES_FOLDER_NAME = "External Interfaces";
   private static final String RUNTIME_ENV_FILE_NAME = "Runtime Environment";
   private static final String MISCELLANEOUS_FOLDER_NAME = "Miscellaneous";

   @Override
   public IDfModuleDescriptor download(IDfSession session, IDfModuleDescriptor metaData) throws DfException {
      // Any DfException raised while building the module is logged as a warning with the module
      // name and turned into null, so callers must treat null as a failed download.
      try {
         return populateObject(session, metaData);
      } catch( DfException e ) {
         DfLogger.warn(this, "DFC_BOF_FAILED_TO_DOWNLOAD", new String[]{ metaData.getObjectName() }, e);
         return null;
      }
   }

   private IDfModuleDescriptor populateObject(IDfSession session, IDfModuleDescriptor mataData) throws DfException {
      // The module object is filled step by step, with files added as each query walks its rows.
      DfModuleInbound bofObj = new DfModuleInbound(mataData);
      // Throws when no dmc_module of this name exists, which download turns into null.
      IDfId mainFolderObjId = getBofFolderId(session, mataData.getObjectName());

      // Library folders come first; each one's sandbox_library flag decides sandboxing for every
      // file inside it.
      discoverAllJavaLibraries(bofObj, session, mainFolderObjId);
      discoverInstallInstruction(bofObj, session, mainFolderObjId);
      // Files sitting directly in the module folder use SANDBOX_OTHER, so everything but interface
      // jars is sandboxed.
      discoverFolderContent(bofObj, session, mainFolderObjId, SANDBOX_OTHER);

      // Library folders are excluded here because discoverAllJavaLibraries already read them, so
      // their files are not added twice.
      String querySubFolders = new StringBuffer().append("select r_object_id from dm_folder where FOLDER(ID('")
            .append(mainFolderObjId).append("')) AND NOT TYPE(\"dmc_java_library\")").toString();
      IDfCollection col = null;
      try {
         col = execQuery(session, querySubFolders);
         while( col.next() ) {
            IDfId id = new DfId(col.getString("r_object_id"));
            IDfSysObject sysObj = (IDfSysObject)session.getObject(id);
            String name = sysObj.getString("object_name");
            // Only these two subfolder names are read; any other subfolder is skipped. External
            // interface files are never sandboxed and miscellaneous files always are.
            if( name.equals("External Interfaces") ) {
               discoverFolderContent(bofObj, session, id, SANDBOX_NEVER);
            } else if( name.equals("Miscellaneous") ) {
               discoverFolderContent(bofObj, session, id, SANDBOX_ALWAYS);
            }
         }
      } finally {
         if(col != null){
            col.close();
         }
      }
      // Attributes are copied only after every file query has run.
      setObjectAttributes(session, bofObj, mainFolderObjId);
      return bofObj;
   }

   private void discoverAllJavaLibraries(DfModuleInbound bofObj, IDfSession session, IDfId folderId)
            throws DfException {
      // Lists only the dmc_java_library folders found directly inside the module folder.
      String querySubFolders = new StringBuffer()
               .append("select r_object_id from dmc_java_library where FOLDER(ID('").append(folderId)
               .append("'))").toString();
      IDfCollection col = null;
      try {
         col = execQuery(session, querySubFolders);
         while( col.next() ) {
            IDfId id = new DfId(col.getString("r_object_id"));
            IDfPersistentObject po = session.getObject(id);
            IDfSysObject sysObj = (IDfSysObject)po;
            // For example, sandbox_library true gives SANDBOX_ALWAYS, so every file in that
            // library is sandboxed.
            boolean sandbox = sysObj.getBoolean("sandbox_library");
            discoverFolderContent(bofObj, session, id, sandbox ? SANDBOX_ALWAYS : SANDBOX_NEVER);
         }
      } finally {
         if(col != null){
            col.close();
         }
      }
   }

   private void discoverFolderContent(DfModuleInbound bofObj, IDfSession session, IDfId folderId, int sandbox)
            throws DfException {
      IDfCollection col = null;
      // The query depends on repository capability; see getFolderContentQuery.
      String queryObjectInSubFolder = getFolderContentQuery(session, folderId.getId());
      try {
         col = execQuery(session, queryObjectInSubFolder);
         while( col.next() ) {
            IDfId id = new DfId(col.getString("r_object_id"));
            IDfSysObject sysObj = (IDfSysObject)session.getObject(id);
            // Each row is loaded as a full object so its type and jar_type can be checked per
            // file.
            DfModuleInbound.BofFile file = new DfModuleInbound.BofFile(sysObj, isJarFile(sysObj),
                     shouldSandboxFile(sysObj, sandbox));
            bofObj.addFile(file);
         }
      } finally {
         if(col != null){
            col.close();
         }
      }
   }

   private void discoverInstallInstruction(DfModuleInbound bofObj, IDfSession session, IDfId folderId)
            throws DfException {
      IDfCollection col = null;
      String query = new StringBuffer().append("select r_object_id from dm_sysobject where FOLDER(ID('")
            .append(folderId).append("')) AND object_name='").append("Runtime Environment").append("'")
            .toString();
      try {
         col = execQuery(session, query);
         // Only the first matching document is used; if there is none, the install instruction
         // stays unset.
         if( col.next() ) {
            IDfId id = new DfId(col.getString("r_object_id"));
            IDfSysObject sysObj = (IDfSysObject)session.getObject(id);
            // The document content is read into an in-memory stream and parsed by
            // convertToInstallInstruction.
            ByteArrayInputStream stream = sysObj.getContent();
            bofObj.setInstallInstruction(convertToInstallInstruction(stream, bofObj.getObjectName()));
         }
      } finally {
         if(col != null){
            col.close();
         }
      }
   }

   private void setObjectAttributes(IDfSession session, DfModuleInbound module, IDfId mainFolderId)
            throws DfException {
      IDfPersistentObject mainFolder = session.getObject(mainFolderId);
      module.setImplementationClassName(mainFolder.getString("primary_class"));
      module.setBusinessObjectCategory(mainFolder.getString("a_module_type"));
      module.setVersion(mainFolder.getString("r_version_label"));
      // The integer i_vstamp is stored as text, for example 3 becomes "3".
      module.setVersionStamp(String.valueOf(mainFolder.getInt("i_vstamp")));
      module.setObjectId(mainFolderId);
      // Repeating values are copied in index order; the loop asks for the value count again on
      // each pass.
      for( int i = 0; i < mainFolder.getValueCount("a_interfaces"); i++ ) {
         module.addInterface(mainFolder.getRepeatingString("a_interfaces", i));
      }

      for( int i = 0; i < mainFolder.getValueCount("req_module_names"); i++ ) {
         module.addDepName(mainFolder.getRepeatingString("req_module_names", i));
      }

   }

   private String getFolderContentQuery(IDfSession session, String folderId) throws DfException {
      // When aspects are supported, any sysobject with the DfModuleItemChangeMonitor aspect is
      // picked, whatever its type; otherwise only dmc_jar objects match.
      if( ((IDfSessionInternal)session).getDocbase().doesSupportAspects() ) {
         return new StringBuffer().append("select r_object_id from dm_sysobject where FOLDER(ID('")
               .append(folderId).append("')) and any ").append(DfDocbaseConstants.R_ASPECT_NAME).append("='")
               .append(DfModuleItemChangeMonitor.class.getName()).append("'").toString();
      } else {
         return new StringBuffer().append("select r_object_id from dmc_jar where FOLDER(ID('")
               .append(folderId).append("'))").toString();
      }
   }

   private boolean isJarFile(IDfSysObject sysObj) throws DfException {
      // An exact type-name match, so only objects whose type name is exactly dmc_jar count as
      // jars.
      return ((IDfSysObjectInternal)sysObj).getTypeName().equals("dmc_jar");
   }

   private boolean isInterfaceJar(IDfSysObject sysObj) throws DfException {
      // Objects that are not jars are never interface jars, so jar_type is read only on dmc_jar
      // objects.
      return isJarFile(sysObj) ? getJarType(sysObj) == INTERFACE_JAR_TYPE : false;
   }

   private boolean shouldSandboxFile(IDfSysObject sysObj, int sandbox) throws DfException {
      switch( sandbox ) {
         case SANDBOX_ALWAYS:
            return true;
         case SANDBOX_NEVER:
            return false;
         case SANDBOX_OTHER:
            // everything except interface jars is sandboxed
            return !isInterfaceJar(sysObj);
         // Unknown mode codes fall through to no sandboxing.
         default:
            return false;
      }
   }

   private int getJarType(IDfSysObject sysObj) throws DfException {
      return sysObj.getInt("jar_type");
   }

   private IEnvRequirement convertToInstallInstruction(ByteArrayInputStream stream, String objName)
            throws DfException {
      // Any parsing exception is replaced by a DfException naming the module, and the original
      // cause is not attached.
      try {
         return new EnvRequirement(stream);
      } catch( Exception e ) {
         throw new DfException("DFC_BOF_FAILED_TO_READ_INSTALL_INSTRUCTION", new String[]{ objName });
      }
   }

   private IDfId getBofFolderId(IDfSession session, String name) throws DfException {
      IDfCollection col = null;
      try {
         String queryString = new StringBuffer()
                  .append("select r_object_id, primary_class from dmc_module where object_name='")
                  .append(name == null ? null : name.replace("'", "''"))
                  .append("' and folder('/System/Modules',descend)").toString();
         IDfQuery q = new DfQuery();
         q.setDQL(queryString);
         col = q.execute(session, 0);
         if( !col.next() ) {
            // Uses the same message key that download logs when it swallows this exception.
            throw new DfException("DFC_BOF_FAILED_TO_DOWNLOAD", new String[]{ name }, null);
         } else {
            return col.getId("r_object_id");
         }
      } finally {
         if(col != null){
            col.close();
         }
      }
   }

   /**
    * The caller owns the returned collection and must close it; every caller here closes it in a
    * finally block.
    */
   private IDfCollection execQuery(IDfSession sess, String queryString) throws DfException {
      IDfQuery q = new DfQuery();
      q.setDQL(queryString);
      return q.execute(sess, 0);
   }
}
