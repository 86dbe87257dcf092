/*
 * Builds, caches and serves the role permissions that a privileged module record in a repository
 * claims. cachePrivilegedRolesOf first trims the name and checks that the server defines two
 * required types. It then confirms that exactly one module record with that name exists and is
 * flagged privileged, and reads that record's repeating role values, object id and vstamp into a
 * Permissions set of RolePermission entries. The result goes into a static map keyed by name,
 * repository and module id, and also under the key without the id. getEscalationPrivileges only
 * reads that map, so caching must come first. Query failures surface as DfRuntimeException.
 */
package com.seldevia.fc.client.impl.bof.security;

import com.seldevia.fc.client.DfNameNotFoundException;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;

import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Singleton per architecture.
 */
public class PrivilegedRoleManager
{

   /**
    * Shared by every instance; keys come from buildPrivilegeCacheKey, and all reads and writes
    * synchronize on the map itself.
    */
   final private static Map<String, ModuleRoles> privilegeCache = new HashMap<String, ModuleRoles>();

   /**
    * Created on the first getInstance call and reused afterwards.
    */
   private static PrivilegedRoleManager instance               = null;

   /**
    * Repeating attribute whose values become the role names in dqlRetrieveRoles.
    */
   private static final String                 roleIdFieldName = "a_privilege_roles";

   public static PrivilegedRoleManager getInstance()
   {
      if (null == instance)
      {
         instance = new PrivilegedRoleManager();
      }

      return instance;
   }

   //speak to the docbase
   private ModuleRoles getDocbaseRolesOf(final String objectName, final IDfSession session)
   {
      // Server support is checked first; a DfException while probing the types is rethrown
      // unchecked.
      try
      {
         boolean isSupported = isPrivilegeSupported(session);
         if (!isSupported)
         {
            DfLogger.warn(this, "DFC_PRIVILEGE_UNSUPPORTED_SERVER", new Object[] {
                  session.getDocbaseName(), serverVersion(session)
            }, null);
            return null;
         }
      }
      catch (DfException e)
      {
         throw new DfRuntimeException(e);
      }

      // A record that exists but is not flagged privileged is rejected here, before the roles
      // query, which also filters on the flag.
      boolean isPrivileged = isPrivileged(objectName, session);
      if (!isPrivileged)
      {
         throw new DfRuntimeException("DFC_PRIVILEGE_ILLEGAL_ROLE_CLAIM", new Object[] { objectName });
      }

      return (dqlRetrieveRoles(objectName, session));

   }//getDocbaseRolesOf

   /**
    * Without a module id this reads the name_docbase entry that cachePrivilegedRolesOf writes
    * alongside the id-qualified one.
    */
   public PermissionCollection getEscalationPrivileges(final String objectName, final String docbaseName)
   {
      return getEscalationPrivileges(objectName, docbaseName, null);
   }

   public PermissionCollection getEscalationPrivileges(final String objectName, final String docbaseName, final IDfId moduleId)      
   {
      PermissionCollection retVal = null;
      // For example, name "mod" and docbase "repo" give "mod_repo", or "mod_repo_" plus the id
      // text when a module id is passed.
      String key = buildPrivilegeCacheKey(objectName, docbaseName, moduleId);

      synchronized (privilegeCache)
      {
         // An unknown key throws instead of returning null, and the name is not trimmed here, so
         // callers must pass the trimmed name used when caching.
         if (!privilegeCache.containsKey(key))
         {
            throw new DfRuntimeException("DFC_PRIVILEGE_UNKNOWN_OBJECT", new Object[] { objectName });
         }
         else
         {
            retVal = privilegeCache.get(key).getPc();
         }
      }

      DfLogger.debug(this, "Privilege roles fetched for {0} from cache", new Object[] { objectName }, null);

      return retVal;
   }

   public void cachePrivilegedRolesOf(String objectName, final IDfSession session)
   {
      ModuleRoles moduleRoles;
      PermissionCollection pcNew;
      PermissionCollection pcOld = null;

      String key;

      // Trimmed before both the query and the key, so " mod " and "mod" share one cache entry.
      objectName = objectName.trim();
      moduleRoles = getDocbaseRolesOf(objectName, session);
      pcNew = moduleRoles.getPc();
      // The key carries the object id returned by the query, so a record with a new object id
      // lands under a new key.
      key = buildPrivilegeCacheKey(objectName, session, moduleRoles.getModuleId());

      synchronized (privilegeCache)
      {
         if (privilegeCache.containsKey(key))
         {
            //are coherent
            if (privilegeCache.get(key).getvStamp() == moduleRoles.getvStamp())

            {
               // An equal vstamp means the record is unchanged since it was cached, so the two
               // loops require the old and new sets to imply each other in both directions.
               pcOld = privilegeCache.get(key).getPc();

               // incoming new should be *included* in the old
               Enumeration<Permission> p = pcNew.elements();
               // Any permission in the new set that the old set does not imply, such as an added
               // role, aborts with an incompatible-roles error.
               while (p.hasMoreElements())
               {
                  // incoming new should be *included* in the old
                  //new roles cannot be different or more powerful than old on
                  if (!pcOld.implies(p.nextElement()))
                  {
                     // goodbye
                     throw new DfRuntimeException("DFC_PRIVILEGE_ERROR_ABUSE_ATTEMPT", new Object[] { "incompatible roles found for " + objectName });
                  }
               }

               // old should be *included* in the new
               p = pcOld.elements();
               // The reverse check catches a role present in the cached set but missing from the
               // new one.
               while (p.hasMoreElements())
               {
                  // old should be *included* in the new
                  // old roles may not be different or more powerful than new ones
                  if (!pcNew.implies(p.nextElement()))
                  {
                     // goodbye
                     throw new DfRuntimeException("DFC_PRIVILEGE_ERROR_ABUSE_ATTEMPT", new Object[] { "cache-incoherent roles found for " + objectName });
                  }
               }//check incoherence
               //privileges checks as coherent
               DfLogger.debug(this, "Privilege roles cache checks as coherent for {0}", new Object[] { objectName }, null);
            }//old = new
            else
            {
               //Module updated
               privilegeCache.put(key, moduleRoles);
               // A differing vstamp replaces the entry without any comparison, so role changes are
               // accepted only when the server record's vstamp has moved.
               DfLogger.debug(this, "Module associated with this Privilege roles is updated at server. update cache ", null, null);
            }

         }//already had primed
         else
         {
            // First sighting of the key stores the result with no checks.
            privilegeCache.put(key, moduleRoles);
            DfLogger.debug(this, "Privilege roles cache primed for {0} as \n{1}", new Object[] { objectName, pcNew }, null);
         }
         // also under name and docbase alone, for the lookup without module id
         privilegeCache.put(buildPrivilegeCacheKey(objectName, session, null), privilegeCache.get(key));
      }
   }//cachePrivilegedRolesOf


   // doubles single quotes so the value stays inside a DQL string literal
   private static String escapeDqlLiteral(final String value)
   {
      return value == null ? null : value.replace("'", "''");
   }

   private boolean isPrivileged(final String objectName, final IDfSession session)
   {

      // Returned only after exactly one row has been read; every other outcome throws.
      boolean retVal = false;
      IDfCollection col = null;
      String dqls = null;

      try
      {

         DfQuery query = new DfQuery();
         dqls = "select a_is_privileged from dmc_module where object_name='"
                + escapeDqlLiteral(objectName)
                + "'";

         query.setDQL(dqls);
         col = query.execute(session, 0);

         int count = 0;

         // A null collection is treated as a failed query, not as "not privileged".
         if (col == null)
         {
            //bail out
            throw new DfRuntimeException("DFC_PRIVILEGE_BAD_RESULT_FROM_PRIVILEGE_QUERY", new Object[] { "cannot confirm if " + objectName + " is privileged, role extraction failed" });
         }

         // The in-loop guard fires only on a third row; two rows get past it and are rejected by
         // the 1 < count branch after the loop.
         while (col.next()) //should be only one in any case
         {
            if (1 < count)
            {
               throw new RuntimeException("TODO      multiple matches");
            }

            retVal = col.getBoolean("a_is_privileged");
            count++;
         }

         if (1 > count)
         {
            throw new DfRuntimeException("DFC_PRIVILEGE_BAD_RESULT_FROM_PRIVILEGE_QUERY", new Object[] { objectName + " is unknown, role extraction failed" });
         }
         else if (1 < count)
         {
            throw new DfRuntimeException("DFC_PRIVILEGE_ERROR_ABUSE_ATTEMPT", new Object[] { "multiple instances found for " + objectName + " hence role extraction failed" });
         }

      }
      catch (DfException dfe)
      {
         // queryError always throws, so a query failure never turns into a false result.
         queryError(dqls, dfe);
      }
      finally
      {
         // A failure while closing also throws through queryError, and an exception raised in this
         // finally block replaces any exception from the try.
         if (col != null)
         {
            try
            {
               col.close();
            }
            catch (DfException dfe)
            {
               queryError(dqls, dfe);
            }
         }//collection cleanup

      }

      return retVal;
   }





   /**
    * Reads role values, object id and vstamp for the privileged record, suffixes each role with
    * the repository name, and returns them wrapped in ModuleRoles.
    */
   private ModuleRoles dqlRetrieveRoles(final String objectName, final IDfSession session)

   {

      IDfCollection col = null;
      List<String> retVal = new LinkedList<String>();
      String dqls = null;

      ModuleRoles moduleRoles = null;
      PermissionCollection pc = new Permissions();

      try
      {
         IDfId moduleFolderId = null;
         // -1 marks the vstamp as not yet read.
         int vStamp = -1;

         DfQuery query = new DfQuery();
         dqls = "select a_privilege_roles, r_object_id, i_vstamp from dmc_module where object_name='"
                + escapeDqlLiteral(objectName)
                + "' and a_is_privileged=1";

         query.setDQL(dqls);
         col = query.execute(session, 1);

         boolean found = false;
         int count = 0;

         if (col == null)
         {

            throw new DfRuntimeException("DFC_PRIVILEGE_BAD_RESULT_FROM_PRIVILEGE_QUERY", new Object[] { count, objectName });
         }

         while (col.next())
         {
            //all constants
            if (moduleFolderId == null)
            {//goes in once
               // Object id and vstamp come from the first row only; later rows add roles but
               // cannot change them.
               moduleFolderId = col.getId("r_object_id");
            }
            if (vStamp == -1)
            {
               vStamp = col.getInt("i_vstamp");
            }

            // If the attribute is not repeating, no roles are collected and the empty-claim check
            // below throws.
            if (col.isAttrRepeating(roleIdFieldName))
            {
               // For example, values "a" and "b" join to "a;b" and split back to [a, b]; blank
               // pieces are skipped.
               String consolidated = col.getAllRepeatingStrings(roleIdFieldName, ";");
               String[] all = consolidated.split(";");
               for (final String each : all)
               {
                  if (null != each && 0 < each.length())
                  {
                     retVal.add(each);
                  }
               }
            }

            found = true;
         }//enumerate roles

         int pCount = retVal.size();

         // A privileged record with no roles is rejected, not cached as an empty set.
         if (0 == pCount)
         {
            throw new DfRuntimeException("DFC_PRIVILEGE_EMPTY_ROLE_CLAIM", new Object[] { objectName });
         }

         for (final String role : retVal)
         {
            // Role "admin" in repository "repo" becomes permission "admin.repo" with action
            // "propagate"; the cast requires the session to be an ISession.
            pc.add(new RolePermission(role + "." + ((ISession) session).getDocbaseName(), "propagate"));
         }

         moduleRoles = new ModuleRoles(pc, moduleFolderId, vStamp);

         if (!found)
         {
            throw new DfRuntimeException("DFC_PRIVILEGE_BAD_RESULT_FROM_PRIVILEGE_QUERY", new Object[] { count, objectName });
         }

      }
      catch (DfException dfe)
      {
         // queryError throws, so no partially built result is returned.
         queryError(dqls, dfe);
      }
      finally
      {
         if (col != null)
         {
            try
            {
               col.close();
            }
            catch (DfException dfe)
            {
               queryError(dqls, dfe);
            }
         }//collection cleanup
      }

      return moduleRoles;
   }//dqlRetrieveRoles

   /**
    * Always ends by throwing; the query text is logged only when debug is on.
    */
   private void queryError(final String dqls, final DfException dfe)
   {
      if (DfLogger.isDebugEnabled(this))
      {
         DfLogger.debug(this, (null == dqls ? "query string not initialized" : "query:<" + dqls + ">"), null, null);
      }
      throw new DfRuntimeException("DFC_PRIVILEGE_ERROR_UNRECOVERABLE", new Object[] { "unexpected exception during query" }, dfe);
   }

   /**
    * Protected, so a subclass can change what counts as supported; both named types must exist.
    */
   protected boolean isPrivilegeSupported(final IDfSession session) throws DfException
   {

      assert (null != session);

      if (typeExists("dm_client_rights", session)
          && typeExists("dm_public_key_certificate", session))
      {
         DfLogger.debug(this, "content server {0} version {1} supported", new Object[] { session.getDocbaseName(), serverVersion(session) }, null);

         return true;
      }
      else
      {
         return false;
      }
   }

   private boolean typeExists(final String typeName, final IDfSession session) throws DfException
   {

      assert (null != session);

      try
      {
         ISession jsession = (ISession) session;
         // Only DfNameNotFoundException means absent; any other DfException propagates to the
         // caller.
         jsession.getLiteType(typeName); //throws exception if type does not exist
         return true;
      }
      catch (DfNameNotFoundException dne)
      {
         return false;
      }
   }

   /**
    * The trimmed server version is used only in log messages.
    */
   private String serverVersion(final IDfSession session) throws DfException
   {

      assert (null != session);

      String grVer = session.getServerVersion();

      grVer = grVer.trim();

      assert ((null != grVer && 0 < grVer.length()));

      return grVer;
   }

   private String buildPrivilegeCacheKey(final String objectName, final IDfSession session, final IDfId moduleId)
   {

      assert (null != session);

      // If the repository name cannot be read, it logs an error and returns null instead of
      // throwing.
      try
      {
         return buildPrivilegeCacheKey(objectName, session.getDocbaseName(), moduleId);
      }
      catch (DfException ex)
      {
         DfLogger.error(this, "DFC_PRIVILEGE_ILLEGAL_PARAMETER", new Object[] { "docbaseName?" }, ex);
         return null;
      }

   }

   private String buildPrivilegeCacheKey(final String objectName, final String docbaseName, final IDfId moduleId)
   {

      // These checks run only when assertions are enabled.
      assert (null != objectName && 0 < objectName.length());
      assert (null != docbaseName && 0 < docbaseName.length());

      if (moduleId == null)
         return (objectName + "_" + docbaseName);
      else
         return (objectName + "_" + docbaseName + "_" + moduleId.getId());
   }

   /**
    * Holds one record's permission set, object id and vstamp; the vstamp decides between the
    * coherence check and replacement in cachePrivilegedRolesOf.
    */
   class ModuleRoles
   {

      private PermissionCollection m_pc;
      private IDfId                m_moduleId;
      private int                  m_vStamp;

      ModuleRoles(final PermissionCollection pc, final IDfId moduleId, final int vStamp)
      {
         this.m_pc = pc;
         this.m_moduleId = moduleId;
         this.m_vStamp = vStamp;
      }

      public PermissionCollection getPc()
      {
         return m_pc;
      }

      public void setPc(final PermissionCollection pc)
      {
         this.m_pc = pc;
      }

      public IDfId getModuleId()
      {
         return m_moduleId;
      }

      public void setModuleId(final IDfId moduleId)
      {
         this.m_moduleId = moduleId;
      }

      public int getvStamp()
      {
         return m_vStamp;
      }

      public void setvStamp(final int vStamp)
      {
         this.m_vStamp = vStamp;
      }
   }

}//class
