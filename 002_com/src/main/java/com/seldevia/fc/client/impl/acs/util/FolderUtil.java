/*
 * Ensures a slash-separated repository path exists, creating each missing level in order from the
 * root. The String overload returns at once when the full path already resolves. Otherwise it
 * splits the path and hands the pieces to the array overload, which walks them while building up
 * the parent path. New objects get the ACL name and domain when those are non-empty. Both methods
 * trace entry and exit through DfTracer when tracing is on.
 */
package com.seldevia.fc.client.impl.acs.util;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class FolderUtil
{
  /**
   * Class cache shared by this class's trace calls, filled on first traced use.
   */
  static Class folderUtilClass;

  public static void createFolders(IDfSession session, String folderName, String aclName, String aclDomain)
    throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) { Parameter[] __TRACER_PARAMETERS__ = new Parameter[4]; __TRACER_PARAMETERS__[0] = new Parameter(session, "session", "IDfSession"); __TRACER_PARAMETERS__[1] = new Parameter(folderName, "folderName", "String"); __TRACER_PARAMETERS__[2] = new Parameter(aclName, "aclName", "String"); __TRACER_PARAMETERS__[3] = new Parameter(aclDomain, "aclDomain", "String"); DfTracer.traceMethodEntrance("createFolders", 9, __TRACER_PARAMETERS__, (folderUtilClass == null) ? (folderUtilClass = loadClass("com.seldevia.fc.client.impl.acs.util.FolderUtil")) : folderUtilClass, null, "void"); }  IDfFolder folder = (IDfFolder)session.getObjectByPath(folderName);
      // When the full path already exists, the call ends with nothing created, and the ACL
      // arguments are not applied to that folder.
      if (folder != null)
        return;
      // For "/Sales/East" the split gives "", "Sales" and "East"; the loop skips the leading empty
      // piece.
      String[] folderNames = folderName.split("/");

      createFolders(session, folderNames, aclName, aclDomain);
    } catch (DfException __exception__) { __TRACER_EXCEPTION__ = __exception__;
      throw __exception__;
    } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("createFolders", 9, (folderUtilClass == null) ? (folderUtilClass = loadClass("com.seldevia.fc.client.impl.acs.util.FolderUtil")) : folderUtilClass, null, __TRACER_EXCEPTION__); 
    }
  }

  public static void createFolders(IDfSession session, String[] folderNames, String aclName, String aclDomain) throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      // parent holds the path built so far; while it is empty, the next piece is at the top level.
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) { Parameter[] __TRACER_PARAMETERS__ = new Parameter[4]; __TRACER_PARAMETERS__[0] = new Parameter(session, "session", "IDfSession"); __TRACER_PARAMETERS__[1] = new Parameter(folderNames, "folderNames", "String[]"); __TRACER_PARAMETERS__[2] = new Parameter(aclName, "aclName", "String"); __TRACER_PARAMETERS__[3] = new Parameter(aclDomain, "aclDomain", "String"); DfTracer.traceMethodEntrance("createFolders", 9, __TRACER_PARAMETERS__, (folderUtilClass == null) ? (folderUtilClass = loadClass("com.seldevia.fc.client.impl.acs.util.FolderUtil")) : folderUtilClass, null, "void"); }  String parent = "";
      for (int i = 0; i < folderNames.length; ++i) {
        String folderName = folderNames[i];
        // Skips empty pieces produced by a leading slash or doubled slashes.
        if (folderName.length() <= 0)
          continue;
        // Paths always start with '/', so "Sales/East" and "/Sales/East" both build "/Sales" and
        // then "/Sales/East".
        String folderPath = parent + '/' + folderName;
        IDfFolder folder = (IDfFolder)session.getObjectByPath(folderPath);

        if (folder == null) {
          // top-level entries become cabinets, nested ones folders linked to their parent
          if (parent.length() == 0) {
            folder = (IDfFolder)session.newObject(DfDocbaseConstants.DM_CABINET);
          }
          else {
            folder = (IDfFolder)session.newObject(DfDocbaseConstants.DM_FOLDER);
            // The parent already exists here, either found on the previous pass or saved at its
            // end, so link can resolve it by path.
            folder.link(parent);
          }

          folder.setObjectName(folderName);
          // A null or empty ACL value leaves that ACL field of the new object unset by this code.
          if ((aclName != null) && (aclName.length() > 0)) {
            folder.setACLName(aclName);
          }
          if ((aclDomain != null) && (aclDomain.length() > 0)) {
            folder.setACLDomain(aclDomain);
          }
          // Each level is saved before the next one is looked up. If a later save fails, the
          // levels already saved stay in the repository.
          folder.save();
        }
        // Existing levels are passed through unchanged; only the parent path advances.
        parent = folderPath;
      }
    }
    catch (DfException __exception__) { __TRACER_EXCEPTION__ = __exception__;
      throw __exception__;
    } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__;
      if (__exception__ instanceof Error) throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) DfTracer.traceMethodExit("createFolders", 9, (folderUtilClass == null) ? (folderUtilClass = loadClass("com.seldevia.fc.client.impl.acs.util.FolderUtil")) : folderUtilClass, null, __TRACER_EXCEPTION__); 
    }
  }

  public FolderUtil()
  {
    if (DfTracer.s_globalTraceEnabled) if (DfTracer.isEnabled()) { DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (folderUtilClass == null) ? (folderUtilClass = loadClass("com.seldevia.fc.client.impl.acs.util.FolderUtil")) : folderUtilClass, this, null);
      DfTracer.traceMethodExit("<init>", 65, (folderUtilClass == null) ? (folderUtilClass = loadClass("com.seldevia.fc.client.impl.acs.util.FolderUtil")) : folderUtilClass, this, null); }  }

  static Class loadClass(String className) {
    try { return Class.forName(className); } catch (ClassNotFoundException c) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(c); } 
  }
}
