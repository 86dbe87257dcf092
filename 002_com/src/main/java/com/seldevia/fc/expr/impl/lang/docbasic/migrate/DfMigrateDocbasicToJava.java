/*
 * Migrates stored expressions written in the docbasic language into compiled Java validation
 * classes kept in the repository. migrate() runs one fixed sequence: it checks the session and the
 * caller's rights, confirms the repository has the validation types, queries the expressions to
 * handle and groups them into CodeObjInfo entries, then either writes a text listing or parses
 * each group into a class and saves it with its relations. Errors are collected in one shared
 * list, and once their number reaches the configured maximum the run stops. Results are read
 * afterwards through the IDfMigrationResult getters. Most methods wrap their bodies in the same
 * before, after-returning and after-throwing tracing hooks.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfRelation;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.client.impl.IType;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.DfJavaExprInstallException;
import com.seldevia.fc.expr.IDfCodeGenContext;
import com.seldevia.fc.expr.IDfMigrationOptions;
import com.seldevia.fc.expr.IDfMigrationResult;
import com.seldevia.fc.expr.impl.codegen.DfCodeGenUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the state of one migration run, from the session and options given at construction to the
 * code object list, error list and listing buffer that migrate() fills. The getters report on that
 * state after the run. An instance is built for one run: the lists are created only in the
 * constructor and never cleared.
 */
final class DfMigrateDocbasicToJava implements IDfMigrationConstants, IDfMigrationResult
{

    /**
     * Saves the session and options, creates the empty collections, and records at once whether
     * the session is in a usable state, so migrate() can refuse to start. options must be a
     * DfMigrationOptions, because the cast in the body fails for any other IDfMigrationOptions
     * implementation.
     */
    public DfMigrateDocbasicToJava(IDfSession session, IDfMigrationOptions options)
    {
        // The arguments are copied into locals that are handed to Factory.makeJP whenever a
        // tracing join point is built for this constructor.
        IDfSession sessionArg = session;
        IDfMigrationOptions optionsArg = options;
        // The join point is created lazily, and at most once per call: each hook builds it only if
        // it is still null, so nothing is built when tracing is off.
        JoinPoint point = null;
        try
        {
            // Tracing runs only when this guard is true; the aspect is then told about entry with
            // the constructor's arguments.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint46, this, this, sessionArg, optionsArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_session = session;
            // The concrete DfMigrationOptions type is kept because later steps read members from
            // it, such as getListExprsOnly, getListType, getList, getPackageName and
            // getVerifyClasses.
            m_options = (DfMigrationOptions)options;
            m_listCodeObjInfos = new LinkedList<CodeObjInfo>();
            m_listErrors = new LinkedList<DfJavaExprInstallException>();
            // The error ceiling is read once here. Each handler compares the error count against
            // it with ">=", so a value of 3 aborts at the third recorded error, and 0 or less
            // aborts at the first.
            m_nMaxErrors = options.getMaxErrors();
            // Types that are skipped are gathered here during list building and returned unchanged
            // by getListOfSkippedTypes.
            m_listSkippedTypes = new DfList(2);
            // This must run after m_session is set, because it asks that session whether a
            // transaction is already open.
            validateSessionState();
            // On normal completion the aspect gets an after-returning notice for the same join
            // point.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint46, this, this, sessionArg, optionsArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable throwable)
        {
            // On any failure the aspect is told which Throwable occurred, and the same Throwable
            // is then rethrown unchanged, so tracing never swallows or replaces an exception.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint46, this, this, sessionArg, optionsArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Runs the whole migration, with the steps in a fixed order: validate the session, load the
     * user, check rights, check the repository setup, build the expression list, then either dump
     * the list or parse, save and update the sync object. Every failure reaches the caller as a
     * DfJavaExprInstallException.
     */
    public void migrate()
        throws DfJavaExprInstallException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The result of validateSessionState from construction is checked first. If the
            // session already had an open transaction or could not be queried, nothing is read or
            // written, and the stored DfException, if any, becomes the cause.
            if(!m_bValidSessionState)
                throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_INVALID_SESSION_STATE", new String[0], m_validSessionStateError);
            try
            {
                // The user object and login name are stored in fields because verifyUserPerms
                // reads them for every expression during parsing. They must be set before
                // parseExprs runs.
                m_user = m_session.getUser(null);
                m_strUserName = m_session.getLoginUserName();
                // Rights and repository setup are both checked before any expression is queried,
                // so a caller without rights or a repository without the validation types fails
                // early and nothing changes.
                verifyPermissions();
                verifyDocbaseSetup();
                // After this call m_listCodeObjInfos holds every selected expression, grouped by
                // routine. The dump branch and the parse branch both read that list.
                buildListOfCodeObjInfos();
                // In list-only mode the expressions are only formatted into m_bufDump. No class is
                // generated, nothing is saved, and the sync object is not touched.
                if(m_options.getListExprsOnly())
                {
                    dumpExprs();
                } else
                {
                    // Parsing comes before saving because saveData stores the class bytes and
                    // validity flags that parseExprs puts on each CodeObjInfo.
                    parseExprs();
                    saveData();
                    // The sync object is updated only when saveData returns normally. A failure in
                    // any code object's transaction throws first and skips this update.
                    DfMigrationUtilities.updateSyncObject(m_session);
                }
            }
            catch(DfJavaExprInstallException ce)
            {
                // Install exceptions pass through as they are, so their message ids and error
                // lists survive. Only other DfExceptions are wrapped by the next handler.
                throw ce;
            }
            catch(DfException dfe)
            {
                // A plain DfException is wrapped with the generic migration message id, and its
                // text is passed as the only message argument.
                throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_ERROR", new String[] {
                    dfe.getMessage()
                }, dfe);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns how many errors have been recorded so far. The handlers also call it to test the
     * count against m_nMaxErrors, so it counts both expression-level and code-object-level errors.
     */
    @Override
    public int getNumErrors()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int size = m_listErrors.size();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(size);
                if(point == null)
                    point = Factory.makeJP(joinPoint1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return size;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Builds a fresh list of the string forms of the recorded errors, in the order they were
     * added.
     */
    @Override
    public IDfList getErrorList()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The list is sized to the current error count up front. Later errors are not added to
            // a list that has already been returned.
            DfList retval = new DfList(2, m_listErrors.size());
            for(DfJavaExprInstallException e : m_listErrors)
            {
                try
                {
                    // A DfException thrown while appending one entry is ignored, so that entry is
                    // dropped and the rest of the list is still built.
                    retval.appendString(e.toString());
                }
                catch(DfException dfe) { }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
            }
            return retval;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the skipped-type list field itself, not a copy, so the caller sees the same DfList
     * that list building appended to.
     */
    @Override
    public IDfList getListOfSkippedTypes()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfList skippedTypes = m_listSkippedTypes;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(skippedTypes, point);
            }
            return skippedTypes;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Builds one row for each expression that parsed successfully. Each row is a four-element
     * list: the code object's type name, the expression id, the saved module id and the expression
     * text.
     */
    @Override
    public IDfList getListOfMigratedExpressions()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // 4096 is only a starting capacity. The list grows beyond it if there are more
            // expressions.
            IDfList retval = new DfList(4096);
            for(CodeObjInfo codeObjInfo : m_listCodeObjInfos)
            {
                // Code objects with no valid expression are skipped entirely; inside the others,
                // only expressions marked valid are listed.
                if(codeObjInfo.getValidExprCount() > 0)
                {
                    Iterator it2 = codeObjInfo.getExprInfos();
                    while(it2.hasNext())
                    {
                        ExprInfo exprInfo = (ExprInfo)it2.next();
                        // Validity is set by generateExprMethods, so before parsing has run no
                        // expression is valid and the result is empty.
                        if(exprInfo.isValid())
                        {
                            IDfList exprElem = new DfList(2);
                            try
                            {
                                exprElem.append(codeObjInfo.getTypeName());
                                exprElem.append(exprInfo.getFuncExprId().toString());
                                // The module id is the one saveData(CodeObjInfo,
                                // IDfCodeGenContext) stored after creating or updating the module.
                                exprElem.append(codeObjInfo.getModuleId().toString());
                                exprElem.append(exprInfo.getExpression());
                                retval.append(exprElem);
                            }
                            catch(DfException dfe)
                            {
                                // The getter cannot throw DfException, so an append failure is
                                // wrapped in an unchecked RuntimeException.
                                throw new RuntimeException(dfe);
                            }
                        }
                    }
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
            }
            return retval;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the text written in list-only mode, or an empty string if no listing was made
     * because the buffer is created only by dumpExprs.
     */
    @Override
    public String getExprListString()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint5, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String dump = m_bufDump != null ? m_bufDump.toString() : "";
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint5, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dump, point);
            }
            return dump;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint5, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Checks that the current user may migrate expressions of the given type: the login name must
     * equal the type's owner attribute, or the user must be a superuser. This check is stricter
     * than verifyPermissions, where a system administrator who is not a superuser also passes, so
     * such a user still fails here for a type owned by someone else.
     */
    private void verifyUserPerms(IDfType t)
        throws DfJavaExprInstallException, DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint6, this, this, t);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // m_user and m_strUserName were set at the start of migrate(). The error carries the
            // user name and the type name as its two arguments.
            if(!m_strUserName.equals(t.getString("owner")) && !m_user.isSuperUser())
                throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_NOT_TYPEOWNER_OR_SUPERUSER", new String[] {
                    m_strUserName, t.getName()
                });
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint6, this, this, t);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint6, this, this, t);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Checks that the repository has the two validation types and the relation type this migration
     * writes to, and returns quietly when all three exist. Otherwise it throws one error that
     * names every part that is missing.
     */
    private void verifyDocbaseSetup()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint7, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfType tValModule = m_session.getType("dmc_validation_module");
            IDfType tValRelation = m_session.getType("dmc_validation_relation");
            // The relation type is looked up as a dm_relation_type object by qualification, not as
            // an object type. A null result means it is missing.
            IDfPersistentObject valRelType = m_session.getObjectByQualification("dm_relation_type WHERE relation_name = 'dmc_expr_to_module'");
            // Only when all three lookups succeed does the method return early, with its own
            // after-returning trace.
            if(tValModule != null && tValRelation != null && valRelType != null)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(joinPoint7, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
                return;
            }
            // The separator starts empty and becomes ", " after the first name, so the names join
            // without a leading comma. For example, if the module type and the relation type are
            // missing, the argument is "dmc_validation_module, dmc_expr_to_module relation type".
            String sep = "";
            StringBuffer b = new StringBuffer(128);
            if(tValModule == null)
            {
                b.append("dmc_validation_module");
                sep = ", ";
            }
            if(tValRelation == null)
            {
                b.append(sep).append("dmc_validation_relation");
                sep = ", ";
            }
            if(valRelType == null)
                b.append(sep).append("dmc_expr_to_module relation type");
            // The missing-part text is the only argument of the no-support error. Because the
            // method returns early when nothing is missing, at least one name is always present.
            throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_NO_DOCBASE_SUPPORT", new String[] {
                b.toString()
            });
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint7, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Runs the selection query and turns its rows into CodeObjInfo entries, each holding ExprInfo
     * items. Rows of inaccessible types are skipped and their type names recorded. Each expression
     * also gets a second query for its repeating values, so the work grows with one extra query
     * per selected row.
     */
    private void buildListOfCodeObjInfos()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint8, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // "$" is a starting value that the first row's routine id is compared with. Together
            // with the null check on lastCodeObjInfo, it makes the first row always start a new
            // entry.
            String strLastRoutineId = "$";
            CodeObjInfo lastCodeObjInfo = null;
            IDfCollection c = null;
            // This prefix is shared by every getRepeatingInfo call in this loop. Each call cuts
            // the buffer back to the prefix and adds one expression id, so the prefix is built
            // only once.
            StringBuffer bufQry = new StringBuffer(128);
            bufQry.append("SELECT r_object_id, expression_text, type_name from dm_func_expr where r_object_id = '");
            try
            {
                DfQuery q = new DfQuery();
                // The DQL depends on the options' list type: all expressions, expressions of the
                // listed types, or the listed expression ids. Every variant orders by parent_id
                // and then r_object_id.
                setQueryString(q);
                DfLogger.debug(this, "Build list query: {0}", new String[] {
                    q.getDQL()
                }, null);
                // The collection is closed in the finally block below, whether the loop ends
                // normally, breaks out early, or throws.
                c = q.execute(m_session, 1);
                rowLoop:
                while(c.next())
                {
                    String strTypeName = c.getString("type_name");
                    // A loop and not an if, because the next type reached may also be
                    // inaccessible. For example, if types A, B and C come in that order and A and
                    // B are inaccessible, both are recorded and skipped, and processing resumes at
                    // C's first row.
                    while(!isTypeAccessible(strTypeName))
                    {
                        // Rows are ordered so that all expressions of an inaccessible type can be skipped together
                        appendSkippedType(strTypeName);
                        // If the collection runs out while skipping, the labelled break ends the
                        // outer loop entirely, instead of calling next() on a collection that is
                        // already exhausted.
                        boolean hasMore = iterateToNextType(c, strTypeName);
                        if(!hasMore)
                            break rowLoop;
                        strTypeName = c.getString("type_name");
                    }
                    // The expression's id, routine name and kind values come from the row. The
                    // type name used is the one that passed the accessibility check.
                    ExprInfo exprInfo = new ExprInfo(c.getId("r_object_id"), c.getString("routine_name"), c.getInt("expression_type"), c.getInt("expression_lang"), c.getInt("expression_kind"), strTypeName);
                    // Fills in the expression text and object types with a separate query. The
                    // main query's collection stays open and positioned on this row while that
                    // runs.
                    getRepeatingInfo(exprInfo, bufQry);
                    IDfId idCodeObj = c.getId("routine_id");
                    String strRoutineId = idCodeObj.toString();
                    // A new CodeObjInfo starts whenever routine_id differs from the previous
                    // row's. Grouping works by runs of adjacent rows, so a routine whose rows are
                    // not adjacent in the result gets more than one entry.
                    if(lastCodeObjInfo == null || !strLastRoutineId.equals(strRoutineId))
                    {
                        lastCodeObjInfo = new CodeObjInfo(idCodeObj);
                        lastCodeObjInfo.setTypeName(exprInfo.getType());
                        strLastRoutineId = strRoutineId;
                        // The ACL data is read once, when an entry is created. If none is found,
                        // the type is added to the skipped list, but the entry is still created
                        // and added without ACL data.
                        ACLInfo aclInfo = getACLInfoForRoutine(strLastRoutineId);
                        if(aclInfo == null)
                            appendSkippedType(strTypeName);
                        else
                            lastCodeObjInfo.setACLInfo(aclInfo);
                        m_listCodeObjInfos.add(lastCodeObjInfo);
                    }
                    // Every expression row is added to the entry that is current, whether that
                    // entry was created just now or on an earlier row.
                    lastCodeObjInfo.addExprInfo(exprInfo);
                }
            }
            finally
            {
                // Errors from close() are ignored so they cannot hide an exception already thrown
                // from the loop.
                if(c != null)
                {
                    try
                    {
                        c.close();
                    }
                    catch(Exception e) { }
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint8, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint8, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Reads owner name, ACL name and ACL domain for a routine id from the first matching
     * dmi_expr_code row. Returns null when there is no row.
     */
    private ACLInfo getACLInfoForRoutine(String strRoutineId)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint9, this, this, strRoutineId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            StringBuffer b = new StringBuffer(128);
            // The id is put into the DQL unescaped. It comes from an id value read from the
            // earlier query, not from the options.
            b.append("SELECT owner_name, acl_name, acl_domain FROM dmi_expr_code WHERE r_object_id = '").append(strRoutineId).append("'");
            DfQuery q = new DfQuery();
            q.setDQL(b.toString());
            IDfCollection c = q.execute(m_session, 1003);
            ACLInfo retval;
            try
            {
                // Only the first row is read; any further rows are ignored.
                if(c.next())
                {
                    String strOwnerName = c.getString("owner_name");
                    String strACLName = c.getString("acl_name");
                    String strACLDomain = c.getString("acl_domain");
                    retval = new ACLInfo(strACLName, strACLDomain, strOwnerName);
                } else
                {
                    retval = null;
                }
            }
            finally
            {
                // The collection is closed in every case, and a failure to close is logged as a
                // warning and then ignored.
                try
                {
                    c.close();
                }
                catch(Exception e)
                {
                    DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, e);
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint9, this, this, strRoutineId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
            }
            return retval;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint9, this, this, strRoutineId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Reports whether the named type can be looked up through DfMigrationUtilities.getType. A null
     * result and a DfException both count as inaccessible, so a lookup error leads to the type
     * being skipped instead of ending the whole run.
     */
    private boolean isTypeAccessible(String strTypeName)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint10, this, this, strTypeName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean retval;
            IDfType type;
            try
            {
                type = DfMigrationUtilities.getType(m_session, strTypeName);
                retval = type != null;
            }
            catch(DfException dfe)
            {
                retval = false;
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(retval);
                if(point == null)
                    point = Factory.makeJP(joinPoint10, this, this, strTypeName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return retval;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint10, this, this, strTypeName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Advances the collection past the rows whose type_name equals the given name. It returns
     * false when the collection runs out, and true when it stops on the first row of another type.
     * For rows A, A, B, calling it while on the first A moves to the second A and then to B, and
     * returns true with B current.
     */
    private boolean iterateToNextType(IDfCollection c, String strTypeName)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint11, this, this, c, strTypeName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean retval;
            // The loop has an empty body: all the work is the condition and next() in its header.
            // The caller must not call next() again before reading the row it stops on.
            for(retval = c.next(); retval && c.getString("type_name").equals(strTypeName); retval = c.next()) { }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(retval);
                if(point == null)
                    point = Factory.makeJP(joinPoint11, this, this, c, strTypeName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return retval;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint11, this, this, c, strTypeName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Runs a per-expression query that reads the repeating type_name and expression_text values
     * and stores them on exprInfo. If no row matches, exprInfo is left without object types or
     * expression text.
     */
    private void getRepeatingInfo(ExprInfo exprInfo, StringBuffer bufWithQryStart)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint12, this, this, exprInfo, bufWithQryStart);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // GET_EXPR_TEXT_AND_TYPES_QRY_BEGIN_LEN must equal the length of the prefix that
            // buildListOfCodeObjInfos wrote into this buffer. Cutting back to it removes the id
            // appended on the previous call before the new one is added.
            bufWithQryStart.setLength(GET_EXPR_TEXT_AND_TYPES_QRY_BEGIN_LEN);
            // For an expression id X the query ends in "r_object_id = 'X' ORDER BY r_object_id".
            bufWithQryStart.append(exprInfo.getFuncExprId().toString()).append("' ORDER BY r_object_id");
            DfQuery q = new DfQuery();
            q.setDQL(bufWithQryStart.toString());
            IDfCollection c = q.execute(m_session, 1);
            try
            {
                if(c.next())
                {
                    // Every value of the repeating type_name is copied, in index order.
                    // generateExprMethods later rejects an expression with more than one type.
                    int nObjTypes = c.getValueCount("type_name");
                    String arrStrTypes[] = new String[nObjTypes];
                    for(int i = 0; i < nObjTypes; i++)
                        arrStrTypes[i] = c.getRepeatingString("type_name", i);

                    exprInfo.setObjectTypes(arrStrTypes);
                    // The expression buffer is sized by the number of text segments before they
                    // are appended.
                    int nExprElems = c.getValueCount("expression_text");
                    exprInfo.initExprBuf(nExprElems);
                    // With exactly one segment, the text is read from the query row. With several,
                    // the full object is fetched and its segments are appended in order 0..n-1, so
                    // the stored text is their concatenation. Zero segments take this branch too
                    // and leave the buffer empty.
                    if(nExprElems == 1)
                    {
                        exprInfo.appendExprSegment(c.getRepeatingString("expression_text", 0));
                    } else
                    {
                        IDfPersistentObject pobj = m_session.getObject(exprInfo.getFuncExprId());
                        for(int i = 0; i < nExprElems; i++)
                            exprInfo.appendExprSegment(pobj.getRepeatingString("expression_text", i));

                    }
                }
            }
            finally
            {
                try
                {
                    c.close();
                }
                catch(Exception e)
                {
                    DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, e);
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint12, this, this, exprInfo, bufWithQryStart);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint12, this, this, exprInfo, bufWithQryStart);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Sets the main selection DQL on q according to the options' list type. 0, 1 and 2 select
     * buildAllQuery, buildTypeQuery and buildExprQuery; any other value is rejected.
     */
    private void setQueryString(IDfQuery q)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint13, this, this, q);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            switch(m_options.getListType())
            {
            default:
                // An unknown list type is a programming error, not a repository problem, so it is
                // thrown as an unchecked RuntimeException and not as an install exception.
                throw new RuntimeException((new StringBuilder()).append("Bad list type in DfMigrationOptions: ").append(m_options.getListType()).toString());

            case 0:
                q.setDQL(buildAllQuery());
                break;

            case 1:
                q.setDQL(buildTypeQuery());
                break;

            case 2:
                q.setDQL(buildExprQuery());
                break;
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint13, this, this, q);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint13, this, this, q);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the options' selection criterion. The query builders read it to decide which
     * already-migrated expressions to exclude.
     */
    private int getQueryType()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint14, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The builders accept 1 to 4. Any other value makes them throw
            // IllegalArgumentException.
            int criteria = m_options.getExprSelectionCriteria();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(criteria);
                if(point == null)
                    point = Factory.makeJP(joinPoint14, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return criteria;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint14, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Builds the DQL that selects docbasic expressions of every type. It joins dm_func_expr to
     * dm_aggr_domain through parent_id to get the type name and filters on language, type and
     * kind. The selection criterion decides which expressions that already have validation
     * relations are left out.
     */
    private String buildAllQuery()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint15, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            StringBuffer buffer = new StringBuffer(256);
            // The column aliases give fixed names to the columns that buildListOfCodeObjInfos
            // reads: r_object_id, routine_id, routine_name, expression_type, expression_lang,
            // expression_kind and type_name.
            buffer.append("SELECT e.r_object_id AS \"r_object_id\", e.parent_id AS \"parent_id\", e.routine_id AS \"routine_id\", e.routine_name AS \"routine_name\", e.expression_type AS \"expression_type\", e.expression_lang AS \"expression_lang\", e.expression_kind AS \"expression_kind\", d.type_name AS \"type_name\" FROM dm_func_expr e, dm_aggr_domain d");
            // The criteria differ only in the NOT IN subquery: 1 leaves out every expression that
            // has any validation relation; 2 leaves out those whose relation has_implementation
            // and whose module has implementation_enabled; 3 leaves out those whose relation is
            // expr_enabled and whose module has implementation_enabled; 4 leaves out nothing.
            switch(getQueryType())
            {
            case 1:
                buffer.append("  WHERE e.parent_id = d.r_object_id AND e.expression_lang = 1 AND e.expression_type = 0 AND e.expression_kind = 1 AND e.r_object_id NOT IN (SELECT parent_id FROM dmc_validation_relation)");
                break;

            case 2:
                buffer.append("  WHERE e.parent_id = d.r_object_id AND e.expression_lang = 1 AND e.expression_type = 0 AND e.expression_kind = 1 AND e.r_object_id NOT IN (SELECT r.parent_id FROM dmc_validation_relation r, dmc_validation_module m WHERE r.child_id = m.r_object_id AND r.has_implementation = 1 AND m.implementation_enabled = 1)");
                break;

            case 3:
                buffer.append("  WHERE e.parent_id = d.r_object_id AND e.expression_lang = 1 AND e.expression_type = 0 AND e.expression_kind = 1 AND e.r_object_id NOT IN (SELECT r.parent_id FROM dmc_validation_relation r, dmc_validation_module m WHERE r.child_id = m.r_object_id AND r.expr_enabled = 1 AND m.implementation_enabled = 1)");
                break;

            // Criterion 4 has no exclusion, so expressions that already have relations are
            // selected again. saveData then passes the replace flag to the module maker for this
            // criterion only.
            case 4:
                buffer.append("  WHERE e.parent_id = d.r_object_id AND e.expression_lang = 1 AND e.expression_type = 0 AND e.expression_kind = 1");
                break;

            default:
                // getQueryType is called again only to put the bad value into the message.
                throw new IllegalArgumentException((new StringBuilder()).append("Bad selection type: ").append(getQueryType()).toString());
            }
            // Ordering by parent_id keeps rows of the same domain, and so the same type_name, next
            // to each other. The type-skipping loop in buildListOfCodeObjInfos depends on that.
            buffer.append(" ORDER BY e.parent_id ASC, e.r_object_id ASC");
            String query = buffer.toString();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint15, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(query, point);
            }
            return query;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint15, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Chooses between the single-type and multi-type query forms by the size of the options' list.
     * The two forms differ only in whether the type test uses = or IN.
     */
    private String buildTypeQuery()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint16, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            List listTypes = m_options.getList();
            String retval;
            // Exactly one entry uses the = form. Every other size, including zero, goes to the
            // IN-list form.
            if(listTypes.size() == 1)
                retval = buildSingleTypeQuery(listTypes);
            else
                retval = buildTypeListQuery(listTypes);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint16, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
            }
            return retval;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint16, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Builds the same query as buildAllQuery, limited to one type name, which is the first list
     * entry. The name is escaped and written twice: once in the outer WHERE and once in the NOT IN
     * subquery.
     */
    private String buildSingleTypeQuery(List list)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint17, this, this, list);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            StringBuffer buffer = new StringBuffer(256);
            // Quotes are doubled before the name is placed between single quotes, so a name such
            // as o'b is written as 'o''b'.
            String strType = escapeQuotes((String)list.get(0));
            buffer.append("SELECT e.r_object_id AS \"r_object_id\", e.parent_id AS \"parent_id\", e.routine_id AS \"routine_id\", e.routine_name AS \"routine_name\", e.expression_type AS \"expression_type\", e.expression_lang AS \"expression_lang\", e.expression_kind AS \"expression_kind\", d.type_name AS \"type_name\" FROM dm_func_expr e, dm_aggr_domain d");
            switch(getQueryType())
            {
            case 1:
                // The subquery joins its own dm_func_expr and dm_aggr_domain aliases, limited to
                // the same type, so only relations belonging to that type's expressions are
                // considered for exclusion.
                buffer.append("  WHERE e.parent_id = d.r_object_id AND d.type_name = '").append(strType).append("' AND e.expression_lang = 1 AND e.expression_type = 0 AND e.expression_kind = 1 AND e.r_object_id NOT IN (SELECT r.parent_id from dmc_validation_relation r, dmc_validation_module m, dm_func_expr e, dm_aggr_domain d WHERE r.child_id = m.r_object_id AND r.parent_id = e.r_object_id AND e.parent_id = d.r_object_id AND d.type_name = '").append(strType).append("')");
                break;

            case 2:
                buffer.append("  WHERE e.parent_id = d.r_object_id AND d.type_name = '").append(strType).append("' AND e.expression_lang = 1 AND e.expression_type = 0 AND e.expression_kind = 1 AND e.r_object_id NOT IN (SELECT r.parent_id from dmc_validation_relation r, dmc_validation_module m, dm_func_expr e, dm_aggr_domain d WHERE r.child_id = m.r_object_id AND r.parent_id = e.r_object_id AND e.parent_id = d.r_object_id AND d.type_name = '").append(strType).append("'").append(" AND r.has_implementation = 1").append(" AND m.implementation_enabled = 1)");
                break;

            case 3:
                buffer.append("  WHERE e.parent_id = d.r_object_id AND d.type_name = '").append(strType).append("' AND e.expression_lang = 1 AND e.expression_type = 0 AND e.expression_kind = 1 AND e.r_object_id NOT IN (SELECT r.parent_id from dmc_validation_relation r, dmc_validation_module m, dm_func_expr e, dm_aggr_domain d WHERE r.child_id = m.r_object_id AND r.parent_id = e.r_object_id AND e.parent_id = d.r_object_id AND d.type_name = '").append(strType).append("'").append(" AND r.expr_enabled = 1").append(" AND m.implementation_enabled = 1)");
                break;

            case 4:
                // Criterion 4 adds no NOT IN clause and selects every matching expression of the
                // type.
                buffer.append("  WHERE e.parent_id = d.r_object_id AND d.type_name = '").append(strType).append("' AND e.expression_lang = 1 AND e.expression_type = 0 AND e.expression_kind = 1");
                break;

            default:
                throw new IllegalArgumentException((new StringBuilder()).append("Bad selection type: ").append(getQueryType()).toString());
            }
            buffer.append(" ORDER BY e.parent_id ASC, e.r_object_id ASC");
            String query = buffer.toString();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint17, this, this, list);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(query, point);
            }
            return query;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint17, this, this, list);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Builds the multi-type query. The escaped, quoted, comma-separated type list is written into
     * the outer WHERE and again into the NOT IN subquery, following the same criterion rules as
     * buildAllQuery.
     */
    private String buildTypeListQuery(List list)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint18, this, this, list);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            StringBuffer buffer = new StringBuffer(256);
            buffer.append("SELECT e.r_object_id AS \"r_object_id\", e.parent_id AS \"parent_id\", e.routine_id AS \"routine_id\", e.routine_name AS \"routine_name\", e.expression_type AS \"expression_type\", e.expression_lang AS \"expression_lang\", e.expression_kind AS \"expression_kind\", d.type_name AS \"type_name\" FROM dm_func_expr e, dm_aggr_domain d");
            switch(getQueryType())
            {
            case 1:
                // appendInList writes the list between the parentheses. For types a and b the
                // clause becomes "d.type_name IN ( 'a','b' )".
                buffer.append("  WHERE e.parent_id = d.r_object_id AND d.type_name IN ( ");
                appendInList(list, buffer);
                buffer.append(" ) AND e.expression_lang = 1" + " AND e.expression_type = 0" + " AND e.expression_kind = 1" + " AND e.r_object_id NOT IN" + " (SELECT r.parent_id from dmc_validation_relation r" + ", dmc_validation_module m" + ", dm_func_expr e" + ", dm_aggr_domain d" + " WHERE r.child_id = m.r_object_id" + " AND r.parent_id = e.r_object_id" + " AND e.parent_id = d.r_object_id" + " AND d.type_name IN ( ");
                appendInList(list, buffer);
                buffer.append(" ) )");
                break;

            case 2:
                buffer.append("  WHERE e.parent_id = d.r_object_id AND d.type_name IN ( ");
                appendInList(list, buffer);
                buffer.append(") AND e.expression_lang = 1" + " AND e.expression_type = 0" + " AND e.expression_kind = 1" + " AND e.r_object_id NOT IN" + " (SELECT r.parent_id from dmc_validation_relation r" + ", dmc_validation_module m" + ", dm_func_expr e" + ", dm_aggr_domain d" + " WHERE r.child_id = m.r_object_id" + " AND r.parent_id = e.r_object_id" + " AND e.parent_id = d.r_object_id" + " AND d.type_name IN ( ");
                appendInList(list, buffer);
                // Criterion 2 adds the has_implementation and implementation_enabled tests after
                // the second type list, inside the subquery's closing parenthesis.
                buffer.append(" ) AND r.has_implementation = 1" + " AND m.implementation_enabled = 1)");
                break;

            case 3:
                buffer.append("  WHERE e.parent_id = d.r_object_id AND d.type_name IN ( ");
                appendInList(list, buffer);
                buffer.append(") AND e.expression_lang = 1" + " AND e.expression_type = 0" + " AND e.expression_kind = 1" + " AND e.r_object_id NOT IN" + " (SELECT r.parent_id from dmc_validation_relation r" + ", dmc_validation_module m" + ", dm_func_expr e" + ", dm_aggr_domain d" + " WHERE r.child_id = m.r_object_id" + " AND r.parent_id = e.r_object_id" + " AND e.parent_id = d.r_object_id" + " AND d.type_name IN ( ");
                appendInList(list, buffer);
                buffer.append(" ) AND r.expr_enabled = 1" + " AND m.implementation_enabled = 1)");
                break;

            case 4:
                buffer.append("  WHERE e.parent_id = d.r_object_id AND d.type_name IN ( ");
                appendInList(list, buffer);
                // Criterion 4 uses only the type list and the language, type and kind filters,
                // with no exclusion subquery.
                buffer.append(" ) AND e.expression_lang = 1" + " AND e.expression_type = 0" + " AND e.expression_kind = 1");
                break;

            default:
                throw new IllegalArgumentException((new StringBuilder()).append("Bad selection type: ").append(getQueryType()).toString());
            }
            buffer.append(" ORDER BY e.parent_id ASC, e.r_object_id ASC");
            String query = buffer.toString();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint18, this, this, list);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(query, point);
            }
            return query;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint18, this, this, list);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Builds the query that selects expressions by id from the options' list. A single id uses =,
     * several use IN. No exclusion by existing relations is applied, whatever the selection
     * criterion.
     */
    private String buildExprQuery()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint19, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            StringBuffer buffer = new StringBuffer(256);
            List list = m_options.getList();
            int nExprs = list.size();
            buffer.append("SELECT e.r_object_id AS \"r_object_id\", e.parent_id AS \"parent_id\", e.routine_id AS \"routine_id\", e.routine_name AS \"routine_name\", e.expression_type AS \"expression_type\", e.expression_lang AS \"expression_lang\", e.expression_kind AS \"expression_kind\", d.type_name AS \"type_name\" FROM dm_func_expr e, dm_aggr_domain d");
            if(nExprs == 1)
            {
                // The id is escaped the same way as a type name before it is placed in quotes.
                String strExprId = escapeQuotes((String)list.get(0));
                buffer.append("  WHERE e.parent_id = d.r_object_id AND e.r_object_id = '").append(strExprId).append("' AND e.expression_lang = 1 AND e.expression_type = 0 AND e.expression_kind = 1");
            } else
            {
                // For ids X and Y the clause becomes "e.r_object_id IN ( 'X','Y' )".
                buffer.append("  WHERE e.parent_id = d.r_object_id AND e.r_object_id IN ( ");
                appendInList(list, buffer);
                buffer.append(" ) AND e.expression_lang = 1" + " AND e.expression_type = 0" + " AND e.expression_kind = 1");
            }
            buffer.append(" ORDER BY e.parent_id ASC, e.r_object_id ASC");
            String query = buffer.toString();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint19, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(query, point);
            }
            return query;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint19, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Appends the list's entries to b as quoted, escaped, comma-separated DQL literals. For the
     * entries a and o'b it writes 'a','o''b'.
     */
    private static void appendInList(List list, StringBuffer b)
    {
        // Static method, so the join point is built with null for this and target, and only the
        // arguments are recorded.
        List listArg = list;
        StringBuffer bufArg = b;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint20, null, null, listArg, bufArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Iterator it = list.iterator();
            // The separator is empty before the first entry and a comma after it, so there is no
            // leading or trailing comma.
            String sep = "";
            while(it.hasNext())
            {
                // Entries are cast to String, so every list element must be a String or the cast
                // throws ClassCastException.
                b.append(sep).append('\'').append(escapeQuotes((String)it.next())).append('\'');
                sep = ",";
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint20, null, null, listArg, bufArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint20, null, null, listArg, bufArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    // Doubles single quotes so the value can be embedded in a quoted DQL literal
    private static String escapeQuotes(String value)
    {
        // A null value stays null. When a null is appended through appendInList, StringBuffer
        // writes it as the text null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Generates one Java class per CodeObjInfo, storing its bytes and package on that entry, and
     * optionally verifies the class. Errors go through the shared counter. When the maximum is
     * reached, the remaining code objects are marked failed and the abort exception is thrown.
     */
    private void parseExprs()
        throws DfJavaExprInstallException, DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint21, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfJavaExprInstallException maxErrExc = null;
            Iterator<CodeObjInfo> i = m_listCodeObjInfos.iterator();
            while(i.hasNext())
            {
                CodeObjInfo codeObjInfo = i.next();
                // Each code object gets a fresh code-generation context, so the methods generated
                // for one routine never end up in another routine's class.
                IDfCodeGenContext context = DfCodeGenUtil.createCodeGenContext();
                context.setClassName(codeObjInfo.getClassName());
                // The package comes from the options, and the class name comes from the code
                // object.
                context.setPackageName(m_options.getPackageName());
                try
                {
                    // Expression-level errors are counted inside generateExprMethods and do not
                    // reach this catch unless they hit the maximum. The class is still built from
                    // the expressions that parsed.
                    generateExprMethods(codeObjInfo, context);
                    // The bytes are read after all expressions of the code object have been parsed
                    // into the context.
                    byte classContent[] = context.getClassAsByteArray();
                    codeObjInfo.setClassContent(classContent);
                    codeObjInfo.setPackageName(context.getPackageName());
                    String strClassName = context.getQualifiedClassName();
                    // Verification is optional. A failure throws into the catch below and counts
                    // as a code-object error.
                    if(m_options.getVerifyClasses())
                        verifyClass(strClassName, classContent, codeObjInfo);
                }
                catch(DfJavaExprInstallException ce)
                {
                    // The result is non-null only when the error maximum has been reached; only
                    // then does the loop end and the result is rethrown below.
                    maxErrExc = handleCodeObjException(ce, codeObjInfo);
                    if(maxErrExc != null)
                        break;
                }
            }
            // Reached only after the break. Every code object after the one that hit the limit is
            // marked failed, so saveData skips them as well as the failing one.
            if(maxErrExc != null)
            {
                while(i.hasNext())
                {
                    CodeObjInfo codeObjInfo = i.next();
                    codeObjInfo.setFailed(true);
                }
                throw maxErrExc;
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint21, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint21, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Looks up the validation module already stored for the code object, and if there is one, the
     * relations that point to it. The results decide between update and create in
     * saveData(CodeObjInfo, IDfCodeGenContext).
     */
    private void findExistingObjects(CodeObjInfo codeObjInfo)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint22, this, this, codeObjInfo);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            findExistingValModules(codeObjInfo);
            // Relations are only looked up when a module was found, because their query needs the
            // module id.
            if(codeObjInfo.hasModule())
                findExistingValRelations(codeObjInfo);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint22, this, this, codeObjInfo);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint22, this, this, codeObjInfo);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Records the id of the first dmc_validation_module whose expr_code_object_id equals the code
     * object's id. When there is none, nothing is set and hasModule() is expected to report no
     * module.
     */
    private void findExistingValModules(CodeObjInfo codeObjInfo)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint23, this, this, codeObjInfo);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            StringBuffer bufQry = new StringBuffer(128);
            // The code object's id is put into the DQL through its string form.
            bufQry.append("SELECT r_object_id, expr_code_object_id FROM dmc_validation_module WHERE expr_code_object_id = '").append(codeObjInfo.getCodeObjId()).append("'");
            DfQuery q = new DfQuery();
            q.setDQL(bufQry.toString());
            IDfCollection c = q.execute(m_session, 3);
            try
            {
                // Only the first matching module is used; any further rows are ignored.
                if(c.next())
                    codeObjInfo.setExistingModule(c.getId("r_object_id"));
            }
            finally
            {
                try
                {
                    c.close();
                }
                catch(Exception e)
                {
                    DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, e);
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint23, this, this, codeObjInfo);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint23, this, this, codeObjInfo);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Builds a map from each expression id (the relation's parent_id) to the id of its
     * dmc_validation_relation, for every relation whose child is the existing module, and stores
     * it on the code object.
     */
    private void findExistingValRelations(CodeObjInfo codeObjInfo)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint24, this, this, codeObjInfo);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            StringBuffer bufQry = new StringBuffer(128);
            bufQry.append("SELECT r_object_id, parent_id FROM dmc_validation_relation WHERE child_id = '").append(codeObjInfo.getExistingModuleId().toString()).append("'");
            DfQuery q = new DfQuery();
            q.setDQL(bufQry.toString());
            IDfCollection c = q.execute(m_session, 3);
            // A TreeMap keyed by the parent_id string. If two relations have the same parent, the
            // row read last wins.
            Map mapFuncExprToValRel = new TreeMap();
            try
            {
                while(c.next())
                    mapFuncExprToValRel.put(c.getString("parent_id"), c.getId("r_object_id"));
                // The map is stored even when it is empty, so a module with no relations still
                // ends up with a map.
                codeObjInfo.setFuncExprToValRelMap(mapFuncExprToValRel);
            }
            finally
            {
                try
                {
                    c.close();
                }
                catch(Exception e)
                {
                    DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, e);
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint24, this, this, codeObjInfo);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint24, this, this, codeObjInfo);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Saves each code object that has not failed, in its own transaction: begin, lock the routine,
     * look up existing objects, write the module and relations, commit. The first failure aborts
     * that transaction and ends the method, so code objects already committed stay saved and the
     * rest are not touched.
     */
    private void saveData()
        throws DfJavaExprInstallException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint25, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // One code-generation context is created and shared by all save calls, separate from
            // the per-object contexts used in parseExprs.
            IDfCodeGenContext context = createCodeGenContext();
            for(CodeObjInfo codeObjInfo : m_listCodeObjInfos)
            {
                // The flag is reset for each code object so that an abort is only tried after
                // beginTrans has succeeded for that object.
                boolean bInTrans = false;
                // Objects marked failed during parsing, through the error limit, are skipped
                // without a transaction.
                if(codeObjInfo.isFailed())
                    continue;
                try
                {
                    m_session.beginTrans();
                    bInTrans = true;
                    // The lock and the lookups run inside the transaction, so a later failure
                    // undoes them together with the writes.
                    fetchAndLockCodeObj(codeObjInfo);
                    findExistingObjects(codeObjInfo);
                    saveData(codeObjInfo, context);
                    m_session.commitTrans();
                }
                catch(Throwable t)
                {
                    // If beginTrans itself failed, there is nothing to abort, and the code goes
                    // straight to the code-object error.
                    if(bInTrans)
                        try
                        {
                            m_session.abortTrans();
                        }
                        catch(DfException dfe)
                        {
                            // If the abort also fails, this exception carries both messages and
                            // the code object id, and replaces the code-object error thrown below.
                            throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_ABORT_TRANS_FAIL_AFTER_ERROR", new Object[] {
                                t.getMessage(), dfe.getMessage(), codeObjInfo.getCodeObjId().toString()
                            }, dfe);
                        }
                    String args[] = {
                        codeObjInfo.getCodeObjId().toString(), t.toString()
                    };
                    // Any Throwable, including an unchecked one, is wrapped with the code object's
                    // id and the original as its cause, and the loop ends.
                    throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_CODEOBJ_ERROR", args, t);
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint25, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint25, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Creates or updates the validation module for one code object, writes one relation per
     * expression, links the module to its jar, and records the module id on the code object. It
     * must run inside the transaction opened by saveData().
     */
    private void saveData(CodeObjInfo codeObjInfo, IDfCodeGenContext context)
        throws DfJavaExprInstallException, DfException
    {
        CodeObjInfo codeObjInfoArg = codeObjInfo;
        IDfCodeGenContext contextArg = context;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint26, this, this, codeObjInfoArg, contextArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            byte classData[] = null;
            // Class bytes are passed on only when at least one expression is valid. Otherwise the
            // module maker gets null.
            if(codeObjInfo.getValidExprCount() > 0)
                classData = codeObjInfo.getClassContent();
            DfValidationModuleMaker mm = new DfValidationModuleMaker(m_session, context, codeObjInfo, classData);
            // Replace mode is on only for selection criterion 4, the one that also selects
            // expressions that already have relations.
            boolean bReplace = m_options.getExprSelectionCriteria() == 4;
            IDfId idModule;
            // An existing module, found by findExistingObjects, is updated; otherwise a new module
            // is created. Both return the id that is used below.
            if(codeObjInfo.hasModule())
                idModule = mm.update(bReplace);
            else
                idModule = mm.create();
            createRelations(codeObjInfo, idModule);
            // The jar id comes from the module maker after create or update.
            // createModuleJarRelation ignores a null or empty id.
            createModuleJarRelation(idModule, mm.getJarId());
            // The id is stored last, so getListOfMigratedExpressions only sees it after every
            // write for this code object has succeeded.
            codeObjInfo.setModuleId(idModule);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint26, this, this, codeObjInfoArg, contextArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint26, this, this, codeObjInfoArg, contextArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Goes through the code object's expressions, updating the relations that already exist and
     * creating the missing ones against the given module.
     */
    private void createRelations(CodeObjInfo codeObjInfo, IDfId idModule)
        throws DfException
    {
        CodeObjInfo codeObjInfoArg = codeObjInfo;
        IDfId idModuleArg = idModule;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint27, this, this, codeObjInfoArg, idModuleArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Iterator it = codeObjInfo.getExprInfos();
            while(it.hasNext())
            {
                ExprInfo exprInfo = (ExprInfo)it.next();
                if(exprInfo.hasRelation())
                    updateRelation(exprInfo);
                else
                    createRelation(exprInfo, idModule);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint27, this, this, codeObjInfoArg, idModuleArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint27, this, this, codeObjInfoArg, idModuleArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Saves a new dmc_validation_relation from the expression to the module under the relation
     * name dmc_expr_to_module.
     */
    private void createRelation(ExprInfo exprInfo, IDfId idModule)
        throws DfException
    {
        ExprInfo exprInfoArg = exprInfo;
        IDfId idModuleArg = idModule;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint28, this, this, exprInfoArg, idModuleArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfId idExpr = exprInfo.getFuncExprId();
            boolean bValid = exprInfo.isValid();
            IDfRelation relation = (IDfRelation)m_session.newObject("dmc_validation_relation");
            relation.setParentId(idExpr);
            relation.setChildId(idModule);
            relation.setRelationName("dmc_expr_to_module");
            // Both flags are set to the parse result, so an expression that failed to parse still
            // gets a relation, with expr_enabled and has_implementation both false.
            relation.setBoolean("expr_enabled", bValid);
            relation.setBoolean("has_implementation", bValid);
            relation.save();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint28, this, this, exprInfoArg, idModuleArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint28, this, this, exprInfoArg, idModuleArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Ensures there is exactly one dm_relation named dmc_module_to_jar from the module to the jar.
     * Nothing is written when either id is null or empty, or when the relation already exists, so
     * repeated runs create no duplicates.
     */
    private void createModuleJarRelation(IDfId idModule, IDfId idJar)
        throws DfException
    {
        IDfId idModuleArg = idModule;
        IDfId idJarArg = idJar;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint29, this, this, idModuleArg, idJarArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(idModule != null && idJar != null && !idModule.isNull() && !idJar.isNull())
            {
                StringBuffer b = new StringBuffer(80);
                // For module M and jar J the qualification reads: dm_relation WHERE parent_id =
                // 'M' AND child_id = 'J' AND relation_name = 'dmc_module_to_jar'.
                b.append("dm_relation WHERE parent_id = '").append(idModule.toString()).append("' AND child_id = '").append(idJar.toString()).append("' AND relation_name = '").append("dmc_module_to_jar").append("'");
                IDfRelation relation = (IDfRelation)m_session.getObjectByQualification(b.toString());
                if(relation == null)
                {
                    relation = (IDfRelation)m_session.newObject("dm_relation");
                    relation.setParentId(idModule);
                    relation.setChildId(idJar);
                    relation.setRelationName("dmc_module_to_jar");
                    relation.save();
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint29, this, this, idModuleArg, idJarArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint29, this, this, idModuleArg, idJarArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Refreshes an existing relation's two flags from the expression's current validity. If the
     * stored relation id no longer resolves to an object, a new relation is created instead.
     */
    private void updateRelation(ExprInfo exprInfo)
        throws DfException
    {
        ExprInfo exprInfoArg = exprInfo;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint30, this, this, exprInfoArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean bValid = exprInfo.isValid();
            IDfRelation relation = (IDfRelation)m_session.getObject(exprInfo.getExistingRelationId());
            // In that case the new relation's child is the id returned by
            // exprInfo.getParent().getCodeObjId(), not a module id passed in as in
            // createRelations.
            if(relation == null)
            {
                createRelation(exprInfo, exprInfo.getParent().getCodeObjId());
            } else
            {
                // Both flags follow validity, exactly as in createRelation.
                relation.setBoolean("expr_enabled", bValid);
                relation.setBoolean("has_implementation", bValid);
                relation.save();
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint30, this, this, exprInfoArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint30, this, this, exprInfoArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Parses each expression of one code object into the shared context and marks it valid or
     * invalid. A failing expression is recorded and the loop moves on to the next. The loop ends
     * early only when handleExprException throws the abort exception at the error limit.
     */
    private void generateExprMethods(CodeObjInfo codeObjInfo, IDfCodeGenContext context)
        throws DfJavaExprInstallException
    {
        CodeObjInfo codeObjInfoArg = codeObjInfo;
        IDfCodeGenContext contextArg = context;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint31, this, this, codeObjInfoArg, contextArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Iterator it = codeObjInfo.getExprInfos();
            while(it.hasNext())
            {
                ExprInfo exprInfo = (ExprInfo)it.next();
                try
                {
                    // The type part of the expression's id must be 85 and its expression type 0.
                    // Any other pair is rejected, with the type part written in hex in the
                    // message, for example 200 as c8.
                    int nObjType = exprInfo.getFuncExprId().getTypePart();
                    int type = exprInfo.getExprType();
                    // Expressions tied to more than one object type are rejected before any
                    // parsing.
                    if(exprInfo.getNumObjectTypes() > 1)
                        throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_MULT_TYPES_NOT_SUPPORTED", new String[] {
                            exprInfo.getFuncExprId().toString()
                        });
                    if(nObjType != 85 || type != 0)
                        throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_UNSUPPORTED_EXPR_SYNTAX", new String[] {
                            exprInfo.getFuncExprId().toString(), Integer.toHexString(nObjType), Integer.toString(type)
                        });
                    // Validity is set only after generateExprMethod returns normally.
                    generateExprMethod(exprInfo, context);
                    exprInfo.setValid(true);
                }
                catch(Exception e)
                {
                    // Any Exception marks the expression invalid. handleExprException then either
                    // records it and returns, or throws the abort exception, which leaves this
                    // loop.
                    exprInfo.setValid(false);
                    handleExprException(e, codeObjInfo, exprInfo);
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint31, this, this, codeObjInfoArg, contextArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint31, this, this, codeObjInfoArg, contextArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Parses one expression's text into the context as a method named after the expression. First,
     * when the expression has a type name, the type is looked up, the user's rights on it are
     * checked and its lite type is set on the context.
     */
    private void generateExprMethod(ExprInfo exprInfo, IDfCodeGenContext context)
        throws DfJavaExprInstallException, DfException
    {
        ExprInfo exprInfoArg = exprInfo;
        IDfCodeGenContext contextArg = context;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint32, this, this, exprInfoArg, contextArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String strExpr = exprInfo.getExpression();
            String strExprName = exprInfo.getExprName();
            String strTypeName = exprInfo.getType();
            // With a null type name, no type is set, and the context keeps whatever type an
            // earlier expression set.
            if(strTypeName != null)
            {
                IDfType type = DfMigrationUtilities.getType(m_session, strTypeName);
                if(type == null)
                {
                    String args[] = {
                        strTypeName, exprInfo.getFuncExprId().toString()
                    };
                    throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_TYPE_NOT_FOUND", args);
                }
                // The ownership check comes before the type is put on the context, so a rights
                // failure leaves the context as it was.
                verifyUserPerms(type);
                // The type returned by DfMigrationUtilities.getType must also implement IType, or
                // this cast throws ClassCastException.
                ILiteType liteType = ((IType)type).getTypeLiteType();
                context.setType(liteType);
            }
            try
            {
                DfLogger.debug(this, "Parsing: \"{0}\"", new String[] {
                    strExpr
                }, null);
                // The language name "docbasic" tells the context how to parse the text.
                // strExprName becomes the name used for the generated code.
                context.parseExpr("docbasic", strExpr, strExprName);
            }
            catch(DfExprCodeGenException cge)
            {
                DfLogger.warn(this, "Error parsing: \"{0}\"", new String[] {
                    strExpr
                }, null);
                // Parse errors are rethrown with the expression's id attached, so the error list
                // shows which expression failed.
                throw new DfJavaExprInstallException(exprInfo.getFuncExprId(), cge);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint32, this, this, exprInfoArg, contextArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint32, this, this, exprInfoArg, contextArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Creates a code-generation context and turns a DfExprCodeGenException into an install
     * exception, matching what saveData() declares.
     */
    private IDfCodeGenContext createCodeGenContext()
        throws DfJavaExprInstallException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint33, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfCodeGenContext codegenctx;
            try
            {
                codegenctx = DfCodeGenUtil.createCodeGenContext();
            }
            catch(DfExprCodeGenException cge)
            {
                throw new DfJavaExprInstallException(cge);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint33, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(codegenctx, point);
            }
            return codegenctx;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint33, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Records one expression-level error and stops the run when the count reaches m_nMaxErrors.
     * Exceptions that are not install exceptions are first wrapped with the expression id, the
     * code object id and a message.
     */
    private void handleExprException(Exception e, CodeObjInfo codeObjInfo, ExprInfo exprInfo)
        throws DfJavaExprInstallException
    {
        Exception exArg = e;
        CodeObjInfo codeObjInfoArg = codeObjInfo;
        ExprInfo exprInfoArg = exprInfo;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint34, this, this, new Object[] {
                        exArg, codeObjInfoArg, exprInfoArg
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Install exceptions are recorded as they are; anything else is wrapped so that every
            // entry in the error list has a message id.
            boolean bIsCvtExc = e instanceof DfJavaExprInstallException;
            exprInfo.setValid(false);
            DfJavaExprInstallException cause;
            if(!bIsCvtExc)
            {
                // Some exceptions have no message, so the exception's toString() is used instead
                // and the argument is never null.
                String msg = e.getMessage();
                if(msg == null)
                    msg = e.toString();
                String args[] = {
                    exprInfo.getFuncExprId().toString(), codeObjInfo.getCodeObjId().toString(), msg
                };
                cause = new DfJavaExprInstallException("DFC_VALEXPR_MGRT_EXPR_ERROR", args, e);
            } else
            {
                cause = (DfJavaExprInstallException)e;
            }
            // The error is added before the limit is checked, so the error that reaches the limit
            // is itself in the list.
            addException(cause);
            // With a maximum of 3, two failures leave the count at 2 and parsing goes on, while a
            // third makes it 3 and the run aborts.
            if(getNumErrors() >= m_nMaxErrors)
            {
                String args[] = {
                    Integer.toString(m_nMaxErrors)
                };
                // The abort exception's cause is the original exception e, not the wrapped one,
                // and it carries the list of every error recorded so far.
                DfJavaExprInstallException ce = new DfJavaExprInstallException("DFC_VALEXPR_MGRT_ABORTED_MAX_ERRORS", args, e);
                // handleCodeObjException recognises this exception by its message id and passes it
                // on without counting it again.
                ce.setExceptionList(m_listErrors);
                codeObjInfo.setFailed(true);
                throw ce;
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint34, this, this, new Object[] {
                        exArg, codeObjInfoArg, exprInfoArg
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint34, this, this, new Object[] {
                        exArg, codeObjInfoArg, exprInfoArg
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Handles an install exception raised for a whole code object. It returns null to let parsing
     * go on, or returns the abort exception once the limit is reached. An abort already raised by
     * handleExprException is returned unchanged and not counted again.
     */
    private DfJavaExprInstallException handleCodeObjException(DfJavaExprInstallException e, CodeObjInfo codeObjInfo)
    {
        DfJavaExprInstallException exArg = e;
        CodeObjInfo codeObjInfoArg = codeObjInfo;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint35, this, this, exArg, codeObjInfoArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfJavaExprInstallException retval = null;
            // Matching the message id keeps the abort exception from being added to the error list
            // and counted a second time.
            if("DFC_VALEXPR_MGRT_ABORTED_MAX_ERRORS".equals(e.getMessageId()))
            {
                retval = e;
            } else
            {
                // Code-object errors, such as failed class verification, count toward the same
                // limit as expression errors. With a maximum of 2, one earlier expression error
                // plus one verification failure reaches the limit.
                addException(e);
                // The code object is marked failed only when the limit is reached. Below the limit
                // it stays unmarked.
                if(getNumErrors() >= m_nMaxErrors)
                {
                    String args[] = {
                        Integer.toString(m_nMaxErrors)
                    };
                    DfJavaExprInstallException ce = new DfJavaExprInstallException("DFC_VALEXPR_MGRT_ABORTED_MAX_ERRORS", args, e);
                    codeObjInfo.setFailed(true);
                    ce.setExceptionList(m_listErrors);
                    retval = ce;
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint35, this, this, exArg, codeObjInfoArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
            }
            return retval;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint35, this, this, exArg, codeObjInfoArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Creates the listing buffer if it does not exist yet and appends the listing to it.
     */
    private void dumpExprs()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint36, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(m_bufDump == null)
                m_bufDump = new StringBuffer(2048);
            dumpExprs(m_bufDump);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint36, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint36, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Appends each expression's own text form, followed by the platform line separator, in the
     * order of the code object list.
     */
    private void dumpExprs(StringBuffer b)
    {
        StringBuffer bufArg = b;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint37, this, this, bufArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The separator comes from the line.separator system property, so the listing uses the
            // host's line endings.
            String nl = System.getProperty("line.separator");
            for(CodeObjInfo codeObjInfo : m_listCodeObjInfos)
            {
                Iterator itExprs = codeObjInfo.getExprInfos();
                while(itExprs.hasNext())
                {
                    ExprInfo exprInfo = (ExprInfo)itExprs.next();
                    // exprInfo writes itself straight into the shared buffer, so no temporary
                    // string is made for each expression.
                    exprInfo.toString(b);
                    b.append(nl);
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint37, this, this, bufArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint37, this, this, bufArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Checks the generated class bytes with DfSimpleClassVerifier and throws when verification
     * fails. The message names the class, the code object and the verifier's message.
     */
    private void verifyClass(String strClassName, byte classContent[], CodeObjInfo codeObjInfo)
        throws DfJavaExprInstallException
    {
        String strClassNameArg = strClassName;
        byte classContentArg[] = classContent;
        CodeObjInfo codeObjInfoArg = codeObjInfo;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint38, this, this, new Object[] {
                        strClassNameArg, classContentArg, codeObjInfoArg
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfSimpleClassVerifier scv = new DfSimpleClassVerifier();
            // The qualified class name is passed together with the bytes, so the class is checked
            // under the name it was generated with.
            DfSimpleClassVerifier.VerificationResult vr = scv.verifyClass(strClassName, classContent);
            if(!vr.isVerified())
            {
                String args[] = {
                    strClassName, codeObjInfo.getCodeObjId().toString(), vr.getMessage()
                };
                throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_VERIFICATION_FAILED", args);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint38, this, this, new Object[] {
                        strClassNameArg, classContentArg, codeObjInfoArg
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint38, this, this, new Object[] {
                        strClassNameArg, classContentArg, codeObjInfoArg
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Adds an install exception to the shared error list, the list whose size getNumErrors
     * reports.
     */
    private void addException(DfJavaExprInstallException e)
    {
        DfJavaExprInstallException exArg = e;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint39, this, this, exArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_listErrors.add(e);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint39, this, this, exArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint39, this, this, exArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Fetches the code object as a sysobject and locks it. This runs inside the transaction that
     * saveData() opened for that object.
     */
    private void fetchAndLockCodeObj(CodeObjInfo codeObjInfo)
        throws DfException
    {
        CodeObjInfo codeObjInfoArg = codeObjInfo;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint40, this, this, codeObjInfoArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The cast requires the id to resolve to an IDfSysObject; anything else throws
            // ClassCastException.
            IDfSysObject sobj = (IDfSysObject)m_session.getObject(codeObjInfo.getCodeObjId());
            sobj.lock();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint40, this, this, codeObjInfoArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint40, this, this, codeObjInfoArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Marks the session usable only if no transaction is open, because saveData() begins and
     * commits its own transaction for each code object. If the check itself fails, the error is
     * logged and kept for migrate() to attach as the cause.
     */
    private void validateSessionState()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint41, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The flag starts true and is cleared by either failure path below, so exactly one of
            // them can make it false.
            m_bValidSessionState = true;
            try
            {
                // When a transaction is already open, the state is invalid but no error is stored,
                // so migrate() throws with a null cause.
                if(m_session.isTransactionActive())
                    m_bValidSessionState = false;
            }
            catch(DfException dfe)
            {
                DfLogger.error(this, "Unable to ascertain session state", new String[0], dfe);
                m_bValidSessionState = false;
                m_validSessionStateError = dfe;
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint41, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint41, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Superusers and system administrators pass without further checks. Any other user must own
     * every type named in the options.
     */
    private void verifyPermissions()
        throws DfJavaExprInstallException, DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint42, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The user is fetched again here instead of using m_user, because this check does not
            // depend on that field.
            IDfUser user = m_session.getUser(null);
            if(!user.isSuperUser() && !user.isSystemAdmin())
                verifyOwnsAllTypes();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint42, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint42, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Checks that the current user owns each type named in the options and throws at the first
     * type owned by someone else. When all types are selected, no list can be checked, so a user
     * without special rights is refused outright.
     */
    private void verifyOwnsAllTypes()
        throws DfJavaExprInstallException, DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint43, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String strUserName = m_session.getUser(null).getUserName();
            // List type 0 means all types, so "*" is used in place of a type name in the error.
            if(m_options.getListType() == 0)
            {
                String args[] = {
                    strUserName, "*"
                };
                throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_NOT_TYPEOWNER_OR_SUPERUSER", args);
            }
            // Type names that match no dm_type row produce no result row and so cause no error
            // here.
            IDfQuery query = buildOwnsAllTypesQuery();
            IDfCollection c = query.execute(m_session, 1003);
            try
            {
                while(c.next())
                {
                    // The owner is compared with the user name exactly, case included, and the
                    // first mismatch ends the scan with an error naming that type.
                    if(!c.getString("owner").equals(strUserName))
                    {
                        String strTypeName = c.getString("name");
                        String args[] = {
                            strUserName, strTypeName
                        };
                        throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_NOT_TYPEOWNER_OR_SUPERUSER", args);
                    }
                }
            }
            finally
            {
                try
                {
                    c.close();
                }
                catch(Exception e)
                {
                    DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, e);
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint43, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint43, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Builds a DQL query for name and owner of every dm_type whose name is in the options' list of
     * type names.
     */
    private IDfQuery buildOwnsAllTypesQuery()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint44, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            StringBuffer b = new StringBuffer(128);
            // owner is written in double quotes in the select list, and the code reads it back by
            // the same name.
            b.append("SELECT r_object_id, name, \"owner\" FROM dm_type where name in (");
            IDfList listTypeNames = m_options.getListOfTypeNames();
            String sep = ",";
            int n = listTypeNames.getCount();
            for(int i = 0; i < n; i++)
            {
                // Each name is escaped and quoted. The comma goes between entries only, so for a
                // and b the clause ends in "in ('a','b')".
                b.append("'").append(escapeQuotes(listTypeNames.getString(i))).append("'");
                if(i < n - 1)
                    b.append(sep);
            }

            b.append(")");
            // The query object comes from a new DfClientX, unlike the other queries here, which
            // use new DfQuery().
            IDfQuery query = (new DfClientX()).getQuery();
            query.setDQL(b.toString());
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint44, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(query, point);
            }
            return query;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint44, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Adds a type name to the skipped list without checking for duplicates. A type can appear more
     * than once, once for each time it is skipped.
     */
    private void appendSkippedType(String strTypeName)
    {
        String strTypeNameArg = strTypeName;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint45, this, this, strTypeNameArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try
            {
                m_listSkippedTypes.append(strTypeName);
            }
            catch(DfException dfe)
            {
                // DfList.append can throw a checked DfException, which this method cannot declare,
                // so it is wrapped unchecked.
                throw new RuntimeException(dfe);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint45, this, this, strTypeNameArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint45, this, this, strTypeNameArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Creates the static join point descriptors that every traced method and the constructor pass
     * to Factory.makeJP. Each descriptor records the member's kind, name, parameter types,
     * parameter names, declared exceptions and return type.
     */
    private static void ajc$preClinit()
    {
        // The factory is tied to this class, so every descriptor refers to
        // DfMigrateDocbasicToJava.
        Factory factory = new Factory("DfMigrateDocbasicToJava.java", DfMigrateDocbasicToJava.class);
        joinPoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "migrate", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "com.seldevia.fc.expr.DfJavaExprInstallException", "void"), 42);
        joinPoint1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNumErrors", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "", "int"), 81);
        joinPoint10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isTypeAccessible", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "java.lang.String", "strTypeName", "", "boolean"), 317);
        joinPoint11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "iterateToNextType", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "com.seldevia.fc.client.IDfCollection:java.lang.String", "c:strTypeName", "com.seldevia.fc.common.DfException", "boolean"), 330);
        joinPoint12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getRepeatingInfo", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.ExprInfo:java.lang.StringBuffer", "exprInfo:bufWithQryStart", "com.seldevia.fc.common.DfException", "void"), 341);
        joinPoint13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setQueryString", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "com.seldevia.fc.client.IDfQuery", "q", "", "void"), 396);
        joinPoint14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getQueryType", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "", "int"), 415);
        joinPoint15 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "buildAllQuery", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "", "java.lang.String"), 420);
        joinPoint16 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "buildTypeQuery", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "", "java.lang.String"), 449);
        joinPoint17 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "buildSingleTypeQuery", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "java.util.List", "list", "", "java.lang.String"), 463);
        joinPoint18 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "buildTypeListQuery", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "java.util.List", "list", "", "java.lang.String"), 499);
        joinPoint19 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "buildExprQuery", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "", "java.lang.String"), 541);
        joinPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getErrorList", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "", "com.seldevia.fc.common.IDfList"), 86);
        joinPoint20 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "appendInList", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "java.util.List:java.lang.StringBuffer", "list:b", "", "void"), 565);
        joinPoint21 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "parseExprs", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "com.seldevia.fc.expr.DfJavaExprInstallException:com.seldevia.fc.common.DfException", "void"), 578);
        joinPoint22 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "findExistingObjects", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "codeObjInfo", "com.seldevia.fc.common.DfException", "void"), 627);
        joinPoint23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "findExistingValModules", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "codeObjInfo", "com.seldevia.fc.common.DfException", "void"), 637);
        joinPoint24 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "findExistingValRelations", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "codeObjInfo", "com.seldevia.fc.common.DfException", "void"), 666);
        joinPoint25 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "saveData", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "com.seldevia.fc.expr.DfJavaExprInstallException", "void"), 699);
        joinPoint26 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "saveData", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo:com.seldevia.fc.expr.IDfCodeGenContext", "codeObjInfo:context", "com.seldevia.fc.expr.DfJavaExprInstallException:com.seldevia.fc.common.DfException", "void"), 752);
        joinPoint27 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createRelations", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo:com.seldevia.fc.common.IDfId", "codeObjInfo:idModule", "com.seldevia.fc.common.DfException", "void"), 780);
        joinPoint28 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createRelation", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.ExprInfo:com.seldevia.fc.common.IDfId", "exprInfo:idModule", "com.seldevia.fc.common.DfException", "void"), 798);
        joinPoint29 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createModuleJarRelation", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId", "idModule:idJar", "com.seldevia.fc.common.DfException", "void"), 813);
        joinPoint3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getListOfSkippedTypes", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "", "com.seldevia.fc.common.IDfList"), 104);
        joinPoint30 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateRelation", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.ExprInfo", "exprInfo", "com.seldevia.fc.common.DfException", "void"), 840);
        joinPoint31 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "generateExprMethods", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo:com.seldevia.fc.expr.IDfCodeGenContext", "codeObjInfo:context", "com.seldevia.fc.expr.DfJavaExprInstallException", "void"), 860);
        joinPoint32 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "generateExprMethod", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.ExprInfo:com.seldevia.fc.expr.IDfCodeGenContext", "exprInfo:context", "com.seldevia.fc.expr.DfJavaExprInstallException:com.seldevia.fc.common.DfException", "void"), 903);
        joinPoint33 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createCodeGenContext", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "com.seldevia.fc.expr.DfJavaExprInstallException", "com.seldevia.fc.expr.IDfCodeGenContext"), 941);
        joinPoint34 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleExprException", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "java.lang.Exception:com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo:com.seldevia.fc.expr.impl.lang.docbasic.migrate.ExprInfo", "e:codeObjInfo:exprInfo", "com.seldevia.fc.expr.DfJavaExprInstallException", "void"), 964);
        joinPoint35 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleCodeObjException", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "com.seldevia.fc.expr.DfJavaExprInstallException:com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "e:codeObjInfo", "", "com.seldevia.fc.expr.DfJavaExprInstallException"), 1008);
        joinPoint36 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "dumpExprs", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "", "void"), 1033);
        joinPoint37 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "dumpExprs", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "java.lang.StringBuffer", "b", "", "void"), 1042);
        joinPoint38 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyClass", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "java.lang.String:[B:com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "strClassName:classContent:codeObjInfo", "com.seldevia.fc.expr.DfJavaExprInstallException", "void"), 1059);
        joinPoint39 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addException", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "com.seldevia.fc.expr.DfJavaExprInstallException", "e", "", "void"), 1074);
        joinPoint4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getListOfMigratedExpressions", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "", "com.seldevia.fc.common.IDfList"), 109);
        joinPoint40 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fetchAndLockCodeObj", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "codeObjInfo", "com.seldevia.fc.common.DfException", "void"), 1081);
        joinPoint41 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validateSessionState", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "", "void"), 1087);
        joinPoint42 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyPermissions", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "com.seldevia.fc.expr.DfJavaExprInstallException:com.seldevia.fc.common.DfException", "void"), 1107);
        joinPoint43 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyOwnsAllTypes", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "com.seldevia.fc.expr.DfJavaExprInstallException:com.seldevia.fc.common.DfException", "void"), 1117);
        joinPoint44 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "buildOwnsAllTypesQuery", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfQuery"), 1156);
        joinPoint45 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "appendSkippedType", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "java.lang.String", "strTypeName", "", "void"), 1184);
        joinPoint46 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.expr.IDfMigrationOptions", "session:options", ""), 29);
        joinPoint5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExprListString", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "", "java.lang.String"), 145);
        joinPoint6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyUserPerms", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "com.seldevia.fc.client.IDfType", "t", "com.seldevia.fc.expr.DfJavaExprInstallException:com.seldevia.fc.common.DfException", "void"), 153);
        joinPoint7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyDocbaseSetup", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "com.seldevia.fc.common.DfException", "void"), 164);
        joinPoint8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "buildListOfCodeObjInfos", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "", "", "com.seldevia.fc.common.DfException", "void"), 202);
        joinPoint9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getACLInfoForRoutine", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrateDocbasicToJava", "java.lang.String", "strRoutineId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.ACLInfo"), 278);
    }

    /**
     * The session used for every query, lookup, transaction and save in the run.
     */
    private IDfSession m_session;
    /**
     * Options, kept as the concrete class so that its specific getters can be called.
     */
    private DfMigrationOptions m_options;
    /**
     * Code objects in query order. It is built once by buildListOfCodeObjInfos and then read by
     * parsing, saving, listing and the result getters.
     */
    private LinkedList<CodeObjInfo> m_listCodeObjInfos;
    /**
     * Every recorded error, from expressions and whole code objects alike. Its size is the count
     * that is checked against m_nMaxErrors.
     */
    private LinkedList<DfJavaExprInstallException> m_listErrors;
    /**
     * Error ceiling read from the options at construction.
     */
    private int m_nMaxErrors;
    /**
     * The session's user, set in migrate() and used by verifyUserPerms for the superuser test.
     */
    private IDfUser m_user;
    /**
     * The login name, compared with each type's owner in verifyUserPerms.
     */
    private String m_strUserName;
    /**
     * Listing buffer. It stays null until dumpExprs runs, which is why getExprListString tests it
     * for null.
     */
    private StringBuffer m_bufDump;
    /**
     * Set by validateSessionState during construction and checked first thing in migrate().
     */
    private boolean m_bValidSessionState;
    /**
     * The DfException from a failed session-state check, or null. It becomes the cause of
     * migrate()'s refusal.
     */
    private DfException m_validSessionStateError;
    /**
     * Names of types skipped during list building, returned as-is by getListOfSkippedTypes.
     */
    private IDfList m_listSkippedTypes;
    /**
     * Static descriptors for tracing, one for each traced member, filled in by ajc$preClinit and
     * passed to Factory.makeJP.
     */
    private static StaticPart joinPoint0;
    private static StaticPart joinPoint1;
    private static StaticPart joinPoint2;
    private static StaticPart joinPoint3;
    private static StaticPart joinPoint4;
    private static StaticPart joinPoint5;
    private static StaticPart joinPoint6;
    private static StaticPart joinPoint7;
    private static StaticPart joinPoint8;
    private static StaticPart joinPoint9;
    private static StaticPart joinPoint10;
    private static StaticPart joinPoint11;
    private static StaticPart joinPoint12;
    private static StaticPart joinPoint13;
    private static StaticPart joinPoint14;
    private static StaticPart joinPoint15;
    private static StaticPart joinPoint16;
    private static StaticPart joinPoint17;
    private static StaticPart joinPoint18;
    private static StaticPart joinPoint19;
    private static StaticPart joinPoint20;
    private static StaticPart joinPoint21;
    private static StaticPart joinPoint22;
    private static StaticPart joinPoint23;
    private static StaticPart joinPoint24;
    private static StaticPart joinPoint25;
    private static StaticPart joinPoint26;
    private static StaticPart joinPoint27;
    private static StaticPart joinPoint28;
    private static StaticPart joinPoint29;
    private static StaticPart joinPoint30;
    private static StaticPart joinPoint31;
    private static StaticPart joinPoint32;
    private static StaticPart joinPoint33;
    private static StaticPart joinPoint34;
    private static StaticPart joinPoint35;
    private static StaticPart joinPoint36;
    private static StaticPart joinPoint37;
    private static StaticPart joinPoint38;
    private static StaticPart joinPoint39;
    private static StaticPart joinPoint40;
    private static StaticPart joinPoint41;
    private static StaticPart joinPoint42;
    private static StaticPart joinPoint43;
    private static StaticPart joinPoint44;
    private static StaticPart joinPoint45;
    private static StaticPart joinPoint46;

    /**
     * Runs when the class is initialised, so every descriptor is set before any constructor or
     * method can use it.
     */
    static
    {
        ajc$preClinit();
    }
}
