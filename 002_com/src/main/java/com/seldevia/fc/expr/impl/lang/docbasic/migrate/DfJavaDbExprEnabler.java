package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.DfJavaExprInstallException;

/**
 * This class encapsulates all of the functionality required for setting internal flags that
 * enable Java expressions.
 */
final class DfJavaDbExprEnabler implements IDfMigrationConstants
{
    /**
     * Every member is static, so an instance is never needed.
     */
    DfJavaDbExprEnabler()
    {
    }


    /**
     * Sets the DFC-internal flag that enables a Java function expression.
     * @param session an authenticated session
     * @param idFuncExpr the objectId of the function expression
     * @param enabled enables (<CODE>true</CODE>) or disables (<CODE>false</CODE>)
     *     the expression
     * @throws DfJavaExprInstallException 
     * <dl>
     * <dt>DFC_VALEXPR_MGRT_NO_JAVA_IMPL</dt>
     * <dd>when attempting to enable a Java func expr that has no implementation</dd>
     * <dt>DFC_VALEXPR_MGRT_EXPR_OBJ_NOT_FOUND</dt>
     * <dd>when no Java validation relation is found for the given function expr</dd>
     * <dt>DFC_VALEXPR_MGRT_MULTIPLE_RELS</dt>
     * <dd>when multiple validation relation objects exist for
     * the given function expr</dd>
     * <dt>DFC_VALEXPR_MGRT_SET_ENABLED_ERROR</dt>
     * <dd>when locking the code object or setting the enabled flag on the
     *     validation relation object failed.
     *     The <CODE>nestedCause</CODE> may contain more information.</dd>
     * </dl>
     * @throws DfException DFC errors
     */
    static void setJavaExprEnabled(IDfSession session, IDfId idFuncExpr,
                                   boolean enabled)
        throws DfJavaExprInstallException, DfException
    {
        DfMigrationUtils.verifySessionState(session);
        ExprInfo exprInfo = getFuncExprInfo(session, idFuncExpr);
        // Permissions are checked before the implementation check, so a caller without rights gets
        // the permission failure even for an expression with no implementation.
        DfMigrationUtils.verifyPermissions(
            session, exprInfo.typeOwner, exprInfo.typeName);
        // don't allow someone to enable a Java expression that has
        // no implementation
        if ((enabled == true) && (exprInfo.hasImpl == false))
        {
            String[] args = { idFuncExpr.toString() };
            throw new DfJavaExprInstallException(
                "DFC_VALEXPR_MGRT_NO_JAVA_IMPL", args);
        }

        // only lock and save when the enabled state actually changes
        if (enabled != exprInfo.exprEnabled)
        {
            DfMigrationUtils.beginTrans(session);
            try
            {
                IDfSysObject codeObj = (IDfSysObject)session.getObject(
                    exprInfo.codeObjId);
                IDfPersistentObject relationObj = session.getObject(
                    exprInfo.relationId);

                // The lock is taken inside the transaction, so if it fails nothing has been saved
                // yet and the catch aborts the transaction.
                codeObj.lock();

                relationObj.setBoolean(
                    "expr_enabled", enabled);
                relationObj.save();
                DfMigrationUtils.commitTrans(session);
            }
            catch (Throwable t)
            {
                DfMigrationUtils.abortTrans(session, t, exprInfo.codeObjId);
                String[] args = { t.toString() };
                throw new DfJavaExprInstallException(
                    "DFC_VALEXPR_MGRT_SET_ENABLED_ERROR", args, t);
            }

            // Runs only after a successful commit, outside the transaction, and only when the flag
            // actually changed.
            DfMigrationUtilities.updateSyncObject(session);
        } // if

        return;
    } // setJavaExprEnabled()

    /**
     * Set a Java-technology validation module enabled or disabled.
     * @param session an authenticated session
     * @param strModuleName the name of the module to enable or disable
     * @param enabled enables (<CODE>true</CODE>) or disables (<CODE>false</CODE>)
     *     the module
     * @throws DfJavaExprInstallException 
     * <dl>
     * <dt>DFC_VALEXPR_MGRT_MODULE_HAS_NO_JAR</dt>
     * <dd>if the module has no JAR file containing its implementation</dd>
     * <dt>DFC_VALEXPR_MGRT_SET_ENABLED_ERROR</dt>
     * <dd>when locking the code object or setting the enabled flag on the
     *     module object failed.
     *     The <CODE>nestedCause</CODE> may contain more information.</dd>
     * </dl>
     * @throws DfException DFC errors
     */
    static void setValidationModuleEnabled(
        IDfSession session, String strModuleName, boolean enabled)
        throws DfJavaExprInstallException, DfException
    {
        DfMigrationUtils.verifySessionState(session);
        ModuleInfo moduleInfo = getModuleInfo(session, strModuleName);

        DfMigrationUtils.verifyPermissions(
            session, moduleInfo.typeOwner, moduleInfo.typeName);
        if (enabled != moduleInfo.implEnabled)
        {
            // The jar check runs only when the module is being switched on. Disabling never looks
            // for a jar.
            if (enabled == true)
            {
                verifyModuleHasJar(session, moduleInfo.moduleId,
                    strModuleName);
            } // if

            DfMigrationUtils.beginTrans(session);
            try
            {
                IDfSysObject codeObj = (IDfSysObject)session.getObject(
                    moduleInfo.codeObjId);
                IDfSysObject moduleObj = (IDfSysObject)session.getObject(
                    moduleInfo.moduleId);

                codeObj.lock();

                moduleObj.setBoolean(
                    "implementation_enabled", enabled);
                moduleObj.save();
                DfMigrationUtils.commitTrans(session);
            }
            catch (Throwable t)
            {
                DfMigrationUtils.abortTrans(session, t, moduleInfo.codeObjId);
                String[] args = { t.toString() };
                throw new DfJavaExprInstallException(
                    "DFC_VALEXPR_MGRT_SET_ENABLED_ERROR", args, t);
            } // catch

            // unlike setJavaExprEnabled(), the sync object is not updated here
        } // if

        return;
    } // setValidationModuleEnabled()


    private static ExprInfo getFuncExprInfo(IDfSession session,
                                     IDfId idFuncExpr)
        throws DfException
    {
        ExprInfo retval = new ExprInfo();
        IDfQuery q = buildFuncExprInfoQuery(idFuncExpr);
        IDfCollection c = q.execute(session, 3);

        try
        {
            // the query returns everything we need in a single row
            if (c.next() == false)
            {
                String[] args = { idFuncExpr.toString() };
                throw new DfJavaExprInstallException(
                    "DFC_VALEXPR_MGRT_EXPR_OBJ_NOT_FOUND", args);
            } // if
  
            // read all of the attributes we need
            retval.relationId = c.getId("rel_object_id");
            retval.codeObjId = c.getId("code_object_id");
            retval.exprEnabled = c.getBoolean("expr_enabled");
            retval.hasImpl = c.getBoolean("has_implementation");
            retval.typeName = c.getString("type_name");
            retval.typeOwner = c.getString("type_owner");
  
            // oops, multiple {dmc_validation_relation} objects for this single
            // expression object - bail
            if (c.next() == true)
            {
                String[] args = { idFuncExpr.toString() };
                throw new DfJavaExprInstallException(
                    "DFC_VALEXPR_MGRT_MULTIPLE_RELS", args);
            }
        }
        finally
        {
            // A failed close is only logged, so it never replaces the returned value or an
            // exception already thrown from the try block.
            try
            {
                c.close();
            }
            catch (Exception e)
            {
                DfLogger.warn(DfJavaDbExprEnabler.class, "DFC_CORE_EXCEPTION_IGNORED", null, e);
            }
        } // finally

        return retval;
    } // getFuncExprInfo()


    /**
     * This method doesn't have anything that would stop it from working with
     * any kind of {@link IDfId}; it just happens to be coded up to verify that
     * a module has a jar.
     */
    private static void verifyModuleHasJar(IDfSession session,
                                           IDfId idModule, String strModuleName)
        throws DfException
    {
        if (idModule == null)
        {
            String[] args = { strModuleName };
            throw new DfJavaExprInstallException(
                "DFC_VALEXPR_MGRT_MODULE_HAS_NO_JAR", args);
        }
        IDfQuery q = buildVerifyModuleHasJarQuery(idModule);
        IDfCollection c = q.execute(session, 1003);

        try
        {
            // Either no row or a count of zero is reported as "no jar". An id that matches no
            // module therefore counts as having no jar.
            if ((c.next() == false) ||
                (c.getInt("num_jars_in_module") < 1) )
            {
                String[] args = { strModuleName };
                throw new DfJavaExprInstallException(
                    "DFC_VALEXPR_MGRT_MODULE_HAS_NO_JAR", args);
            }
        }
        finally
        {
            try
            {
                c.close();
            }
            catch (Exception e)
            {
                DfLogger.warn(DfJavaDbExprEnabler.class, "DFC_CORE_EXCEPTION_IGNORED", null, e);
            }
        } // finally
    } // verifyModuleHasJar()


    private static IDfQuery buildFuncExprInfoQuery(IDfId idFuncExpr)
    {
        StringBuffer dqlBuffer = new StringBuffer(192);

        // The id is placed between the quotes that end QUERY_1 and start QUERY_2. The capacity 192
        // is only an initial size, and the buffer grows if needed.
        dqlBuffer
            .append(GET_REL_AND_CODEOBJ_IDS_QUERY_1)
            .append(idFuncExpr.toString())
            .append(GET_REL_AND_CODEOBJ_IDS_QUERY_2);

        DfQuery retval = new DfQuery();
        retval.setDQL(dqlBuffer.toString());
        return retval;
    } // buildFuncExprInfoQuery()


    private static ModuleInfo getModuleInfo(IDfSession session,
                                            String strModuleName)
        throws DfException
    {
        // If the query returns no row, the fields keep their defaults: null ids and names, and
        // implEnabled false.
        ModuleInfo retval = new ModuleInfo();
        IDfQuery q = buildModuleInfoQuery(strModuleName);
        IDfCollection c = q.execute(session, 3);

        try
        {
            // if this query returns anything, this should correspond to the
            // unique java module with the given name, so no need to check for
            // any duplicates
            if (c.next() == true)
            {
                retval.moduleId = c.getId("module_id");
                retval.codeObjId = c.getId("code_object_id");
                retval.typeName = c.getString("type_name");
                retval.typeOwner = c.getString("type_owner");
                retval.implEnabled = c.getBoolean("impl_enabled");
            }
        }
        finally
        {
            try
            {
                c.close();
            }
            catch (Exception e)
            {
                DfLogger.warn(DfJavaDbExprEnabler.class, "DFC_CORE_EXCEPTION_IGNORED", null, e);
            }
        } // finally

        return retval;
    } // getModuleInfo()


    private static IDfQuery buildModuleInfoQuery(String strModuleName)
    {
        StringBuffer dqlBuffer = new StringBuffer(192);

        // single quotes in the name are doubled so it stays inside the DQL literal
        dqlBuffer
            .append(GET_MODULE_INFO_QUERY_1)
            .append(strModuleName == null ? null : strModuleName.replace("'", "''"))
            .append(GET_MODULE_INFO_QUERY_2);

        DfQuery retval = new DfQuery();
        retval.setDQL(dqlBuffer.toString());
        return retval;
    } // buildModuleInfoQuery()


    private static IDfQuery buildVerifyModuleHasJarQuery(IDfId idModule)
    {
        StringBuffer dqlBuffer = new StringBuffer(128);

        // counts the jars whose folder is the given module
        dqlBuffer
            .append(MODULE_HAS_JAR_QUERY_1)
            .append(idModule.toString())
            .append(MODULE_HAS_JAR_QUERY_2);

        DfQuery retval = new DfQuery();
        retval.setDQL(dqlBuffer.toString());
        return retval;
    } // buildVerifyModuleHasJarQuery()



    /**
     * Holds the single row read by getFuncExprInfo(). codeObjId is the object locked, and
     * relationId is the object whose expr_enabled is saved.
     */
    private static class ExprInfo
    {
        public IDfId relationId;
        public IDfId codeObjId;
        public boolean exprEnabled;
        public boolean hasImpl;
        public String typeName;
        public String typeOwner;
    } // inner class: ExprInfo


    /**
     * Holds the first row read by getModuleInfo(). codeObjId is the object locked, and moduleId is
     * the object whose implementation_enabled is saved.
     */
    private static class ModuleInfo
    {
        public IDfId moduleId;
        public IDfId codeObjId;
        public boolean implEnabled;
        public String typeName;
        public String typeOwner;
    } // inner class: ModuleInfo

    
    /**
     * The row joins the expression to its type (through the aggregate domain, for the name and
     * owner) and to its validation relation, keeping only relations whose module is Java. One such
     * relation gives exactly one row.
     */
    private static final String GET_REL_AND_CODEOBJ_IDS_QUERY_1 =
        "SELECT r.r_object_id AS \"rel_object_id\", e.routine_id AS \"code_object_id\", "
        + "r.expr_enabled AS \"expr_enabled\", r.has_implementation AS \"has_implementation\", "
        + "t.name AS \"type_name\", t.\"owner\" AS \"type_owner\" FROM "
        + "dm_func_expr e, dmc_validation_relation r, dmc_module m, dm_type t, dm_aggr_domain d"
        + " WHERE e.r_object_id = '";
    private static final String GET_REL_AND_CODEOBJ_IDS_QUERY_2 =
        "' AND e.parent_id = d.r_object_id AND d.type_name = t.name"
        + " AND e.r_object_id = r.parent_id AND r.child_id = m.r_object_id"
        + " AND m.implementation_technology = 'java'";

    /**
     * Joins the module back through its relation and expression to the owning type, so the
     * permission check uses that type's name and owner.
     */
    private static final String GET_MODULE_INFO_QUERY_1 =
        "SELECT m.r_object_id AS \"module_id\", m.expr_code_object_id AS \"code_object_id\", "
        + "m.implementation_enabled AS \"impl_enabled\", t.name AS \"type_name\", "
        + "t.\"owner\" AS \"type_owner\" FROM "
        + "dmc_validation_module m, dmc_validation_relation r, dm_func_expr e, dm_aggr_domain d, dm_type t"
        + " WHERE m.object_name = '";
    private static final String GET_MODULE_INFO_QUERY_2 =
        "' AND m.implementation_technology = 'java' AND m.r_object_id = r.child_id"
        + " AND r.parent_id = e.r_object_id AND e.parent_id = d.r_object_id"
        + " AND d.type_name = t.name";

    /**
     * i_folder_id is repeating, so ANY matches a jar linked into the module folder among several
     * folders. COUNT(*) yields a single row even when no jar matches.
     */
    private static final String MODULE_HAS_JAR_QUERY_1 =
        "SELECT COUNT(*) AS \"num_jars_in_module\" FROM dmc_jar j, dmc_module m"
        + " WHERE m.r_object_id = '";
    private static final String MODULE_HAS_JAR_QUERY_2 =
        "' AND ANY j.i_folder_id = m.r_object_id";
} // DfJavaDbExprEnabler
