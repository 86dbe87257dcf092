/*
 * Registers a Java module as the custom implementation of a dm_func_expr by saving a
 * dmc_validation_relation named dmc_expr_to_module, with the func expr as parent and the module as
 * child. The two package-level entry points each start from one half of the func expr and code
 * object pair, look up the other half plus the type owner through DQL joins over dm_func_expr,
 * dm_aggr_domain and dm_type, and check permissions. That work runs on a second session opened
 * from the caller's session manager. The private worker then looks up the module, verifies its
 * class, and locks the code object and saves the relation inside one transaction.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfRelation;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.DfJavaExprInstallException;
import com.seldevia.fc.expr.IDfValidationModule;
import com.seldevia.fc.expr.impl.util.CustomExprUtilities;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

final class DfAddCustomJavaDbExpr
   implements IDfMigrationConstants
{

   /**
    * Entry point for callers that know the type name and code object. The func expr is the one
    * whose routine_id is that code object and whose aggregate domain belongs to that type.
    */
   static IDfId addCustomFunction(IDfSession session, String strCustomExprModuleName, String strTypeName, IDfId idDbCodeObject)
      throws DfJavaExprInstallException, DfException
   {
      IDfId idCustomExpr;
      IDfSessionManager sMgr;
      IDfSession sysSession;
      FuncExprInfo info;
      sMgr = session.getSessionManager();
      // Every query, check and the transaction run on this new session for the same docbase, never
      // on the caller's session. The finally block releases it even when a lookup or permission
      // check throws.
      sysSession = sMgr.newSession(session.getDocbaseName());
      try
      {
         DfMigrationUtils.verifySessionState(sysSession);
         info = getFuncExprId(sysSession, strTypeName, idDbCodeObject);
         DfMigrationUtils.verifyPermissions(sysSession, info.typeOwner, strTypeName);
         idCustomExpr = addCustomFunction(sysSession, strCustomExprModuleName, info.funcExprId, idDbCodeObject);
      }
      finally
      {
         sMgr.release(sysSession);
      }
      return idCustomExpr;
   }

   /**
    * Entry point for callers that know the func expr id. The code object id, type name and type
    * owner are all read from the func expr's own row, and the type name feeds the permission
    * check.
    */
   static IDfId addCustomFunction(IDfSession session, String strCustomExprModuleName, IDfId idFuncExpr)
      throws DfJavaExprInstallException, DfException
   {
      IDfId idCustomExpr;
      IDfSessionManager sMgr;
      IDfSession sysSession;
      CodeObjInfo info;
      sMgr = session.getSessionManager();
      sysSession = sMgr.newSession(session.getDocbaseName());
      try
      {
         DfMigrationUtils.verifySessionState(sysSession);
         info = getRoutineId(sysSession, idFuncExpr);
         DfMigrationUtils.verifyPermissions(sysSession, info.typeOwner, info.typeName);
         idCustomExpr = addCustomFunction(sysSession, strCustomExprModuleName, idFuncExpr, info.codeObjId);
      }
      finally
      {
         sMgr.release(sysSession);
      }
      return idCustomExpr;
   }

   private static IDfId addCustomFunction(IDfSession session, String strCustomExprModuleName, IDfId idFuncExpr, IDfId idCodeObject)
      throws DfJavaExprInstallException, DfException
   {
      // Both module checks run before the transaction begins, so a missing or unsuitable module
      // fails with nothing to undo.
      IDfId idModule = getModuleId(session, strCustomExprModuleName);
      verifyModuleClass(session, strCustomExprModuleName, idFuncExpr);
      DfMigrationUtils.beginTrans(session);
      IDfId relationId;
      try
      {
         IDfSysObject codeObj;
         codeObj = (IDfSysObject)session.getObject(idCodeObject);
         // Any Throwable from the lock or the relation save, including an Error, goes to
         // abortTrans along with the code object id. It is then rethrown wrapped as
         // DFC_VALEXPR_MGRT_CUSTOM_FUNC_ERROR, so updateSyncObject below runs only after a commit.
         codeObj.lock();
         relationId = createRelation(session, idFuncExpr, idModule, strCustomExprModuleName);
         DfMigrationUtils.commitTrans(session);
      }
      catch(Throwable t)
      {
         DfMigrationUtils.abortTrans(session, t, idCodeObject);
         throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_CUSTOM_FUNC_ERROR", new String[] {
            t.toString()
         }, t);
      }
      DfMigrationUtilities.updateSyncObject(session);
      return relationId;
   }

   /**
    * Reuses an existing relation with the same parent and child instead of creating a duplicate. A
    * reused relation only logs a warning and then gets the same name and flags reapplied, so
    * adding a module twice leaves one enabled relation.
    */
   private static IDfId createRelation(IDfSession session, IDfId idFuncExpr, IDfId idModule, String strModuleName)
      throws DfJavaExprInstallException, DfException
   {
      StringBuffer query;
      IDfRelation rel;
      IDfId id;
      query = new StringBuffer(80);
      // Produces a qualification such as dmc_validation_relation WHERE parent_id = 'A' AND
      // child_id = 'B'. The ids are inserted without the quote escaping used for names.
      query.append("dmc_validation_relation").append(" WHERE parent_id = '").append(idFuncExpr.toString()).append("' AND child_id = '").append(idModule.toString()).append("'");
      rel = (IDfRelation)session.getObjectByQualification(query.toString());
      if(rel != null)
         DfLogger.warn(DfAddCustomJavaDbExpr.class, "The java module identified by {0} was re-added as a custom implementation for dm_func_expr {1}", new String[] {
            strModuleName, idFuncExpr.toString()
         }, null);
      else
         rel = (IDfRelation)session.newObject("dmc_validation_relation");
      rel.setParentId(idFuncExpr);
      rel.setChildId(idModule);
      rel.setRelationName("dmc_expr_to_module");
      // Both flags are set on new and reused relations alike, so re-adding also re-enables a
      // relation that had expr_enabled cleared.
      rel.setBoolean("expr_enabled", true);
      rel.setBoolean("has_implementation", true);
      rel.save();
      id = rel.getObjectId();
      return id;
   }

   /**
    * A null from newModule is reported as module not found. A module implementing
    * IDfValidationModule is accepted with no further check; any other module must supply a
    * matching static method.
    */
   private static void verifyModuleClass(IDfSession session, String strModuleName, IDfId idFuncExpr)
      throws DfJavaExprInstallException, DfException
   {
      IDfModule module;
      module = ModuleManager.getInstance().newModule(strModuleName, session);
      if(module == null)
         throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_CUSTOM_MODULE_NOT_FOUND", new String[] {
            strModuleName
         });
      if(!(module instanceof IDfValidationModule))
         verifyAnnotatedModule(session, strModuleName, module, idFuncExpr);
   }

   private static void verifyAnnotatedModule(IDfSession session, String strModuleName, IDfModule module, IDfId idFuncExpr)
      throws DfJavaExprInstallException, DfException
   {
      IDfPersistentObject exprObject;
      String strRoutineName;
      String strFuncExprId;
      Method method;
      exprObject = session.getObject(idFuncExpr);
      strRoutineName = exprObject.getString("routine_name");
      strFuncExprId = idFuncExpr.getId();
      // The method is located by the func expr's routine_name and id, and it must exist and be
      // static. The error names the IDfValidationModule interface because implementing it is the
      // alternative route.
      method = CustomExprUtilities.locateMethod(module, strRoutineName, strFuncExprId);
      if(method == null || !Modifier.isStatic(method.getModifiers()))
         throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_CUSTOM_MODULE_NO_INTERFACE", new String[] {
            strModuleName, IDfValidationModule.class.getName()
         });
      String typeName;
      ILiteType liteType;
      // Only the first value of the repeating type_name is used, and it selects the lite type that
      // the method's arguments are checked against.
      typeName = exprObject.getRepeatingString("type_name", 0);
      liteType = ((ISession)session).getLiteType(typeName);
      CustomExprUtilities.verifyMethodArguments(method, exprObject, liteType);
   }

   private static FuncExprInfo getFuncExprId(IDfSession session, String strTypeName, IDfId idCodeObject)
      throws DfException
   {
      FuncExprInfo info;
      StringBuffer query;
      DfQuery q;
      IDfCollection c;
      info = new FuncExprInfo();
      query = new StringBuffer(128);
      // The type name is quote-escaped, so a name like my'type becomes the literal 'my''type'.
      // Only the first result row is read; any further matching rows are ignored.
      query.append(GET_FUNC_EXPR_ID_QUERY_1).append(idCodeObject.toString()).append(GET_FUNC_EXPR_ID_QUERY_2).append(escapeQuotes(strTypeName)).append(GET_FUNC_EXPR_ID_QUERY_3);
      q = new DfQuery();
      q.setDQL(query.toString());
      c = q.execute(session, 3);
      try
      {
         if(!c.next())
            throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_CUSTOM_FUNC_EXPR_NOT_FOUND2", new String[] {
               strTypeName, idCodeObject.toString()
            });
         info.funcExprId = c.getId("r_object_id");
         info.typeOwner = c.getString("type_owner");
      }
      finally
      {
         // A failing close is logged and swallowed so it can neither mask the exception thrown
         // above nor discard a result already read.
         try
         {
            c.close();
         }
         catch(Exception e)
         {
            DfLogger.warn(DfAddCustomJavaDbExpr.class, "DFC_CORE_EXCEPTION_IGNORED", null, e);
         }
      }
      return info;
   }

   private static CodeObjInfo getRoutineId(IDfSession session, IDfId idFuncExpr)
      throws DfException
   {
      CodeObjInfo info;
      StringBuffer query;
      DfQuery q;
      IDfCollection c;
      info = new CodeObjInfo();
      query = new StringBuffer(128);
      query.append(GET_ROUTINE_ID_FROM_FUNC_EXPR_QUERY_1).append(idFuncExpr.toString()).append(GET_ROUTINE_ID_FROM_FUNC_EXPR_QUERY_2);
      System.out.println((new StringBuilder()).append("Query: ").append(query.toString()).toString());
      q = new DfQuery();
      q.setDQL(query.toString());
      c = q.execute(session, 3);
      try
      {
         if(!c.next())
            throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_CUSTOM_FUNC_EXPR_NOT_FOUND", new String[] {
               idFuncExpr.toString()
            });
         // The routine_id column of the func expr row gives the code object that the worker locks.
         info.codeObjId = c.getId("routine_id");
         info.typeName = c.getString("type_name");
         info.typeOwner = c.getString("type_owner");
      }
      finally
      {
         try
         {
            c.close();
         }
         catch(Exception e)
         {
            DfLogger.warn(DfAddCustomJavaDbExpr.class, "DFC_CORE_EXCEPTION_IGNORED", null, e);
         }
      }
      return info;
   }

   private static IDfId getModuleId(IDfSession session, String strModuleName)
      throws DfException
   {
      IDfId moduleId;
      StringBuffer query;
      DfQuery q;
      IDfCollection c;
      moduleId = null;
      query = new StringBuffer(128);
      // This query has a single prefix, so the closing quote of the object_name literal is
      // appended here.
      query.append(GET_FUNC_MODULE_ID_QUERY_1).append(escapeQuotes(strModuleName)).append("'");
      q = new DfQuery();
      q.setDQL(query.toString());
      c = q.execute(session, 3);
      try
      {
         if(!c.next())
            throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_CUSTOM_MODULE_NOT_FOUND", new String[] {
               strModuleName
            });
         moduleId = c.getId("r_object_id");
      }
      finally
      {
         try
         {
            c.close();
         }
         catch(Exception e)
         {
            DfLogger.warn(DfAddCustomJavaDbExpr.class, "DFC_CORE_EXCEPTION_IGNORED", null, e);
         }
      }
      return moduleId;
   }

   // Doubles single quotes so the value stays inside a quoted DQL literal
   private static String escapeQuotes(String value)
   {
      // A null value stays null, and StringBuffer.append then writes the text null into the query.
      return value == null ? null : value.replace("'", "''");
   }

   DfAddCustomJavaDbExpr()
   {
   }

   /**
    * The first three parts wrap the code object id and the escaped type name. The join goes from
    * each func expr's parent_id to its aggregate domain, and then through the domain's type_name
    * to dm_type, whose owner becomes type_owner.
    */
   private static final String GET_FUNC_EXPR_ID_QUERY_1 = "SELECT e.r_object_id AS \"r_object_id\",  t.\"owner\" AS \"type_owner\"FROM dm_func_expr e, dm_aggr_domain d, dm_type t WHERE e.routine_id = '";
   private static final String GET_FUNC_EXPR_ID_QUERY_2 = "' AND e.parent_id = d.r_object_id AND d.type_name = '";
   private static final String GET_FUNC_EXPR_ID_QUERY_3 = "' AND d.type_name = t.name";
   /**
    * Both parts wrap one func expr id and use the same join as above, returning that func expr's
    * routine, type name and type owner.
    */
   private static final String GET_ROUTINE_ID_FROM_FUNC_EXPR_QUERY_1 = "SELECT e.routine_id AS \"routine_id\", t.name AS \"type_name\", t.\"owner\" AS \"type_owner\" FROM dm_func_expr e, dm_aggr_domain d, dm_type t WHERE e.r_object_id = '";
   private static final String GET_ROUTINE_ID_FROM_FUNC_EXPR_QUERY_2 = "' AND e.parent_id = d.r_object_id AND d.type_name = t.name";
   private static final String GET_FUNC_MODULE_ID_QUERY_1 = "SELECT r_object_id FROM dmc_module WHERE object_name = '";

   /**
    * Holds the result of getFuncExprId, the func expr id plus the owner of its type, which is used
    * for the permission check.
    */
   private static class FuncExprInfo
   {

      public IDfId funcExprId;
      public String typeOwner;

      private FuncExprInfo()
      {
      }

   }


   /**
    * Holds the result of getRoutineId: the code object to lock, plus the type name and owner
    * needed for the permission check.
    */
   private static class CodeObjInfo
   {

      public IDfId codeObjId;
      public String typeName;
      public String typeOwner;

      private CodeObjInfo()
      {
      }

   }

}
