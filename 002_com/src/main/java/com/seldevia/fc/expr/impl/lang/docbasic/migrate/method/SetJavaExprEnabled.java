/*
 * Runs as a docbasic method that turns Java evaluation on or off for one function expression. It
 * reads the expression id and a boolean flag from the method arguments and applies the change
 * through migration utilities. It then reports the outcome through the supplied reporter. A
 * DfJavaExprInstallException is reported with its stack trace and then rethrown to the caller, and
 * tracing wraps the method and constructor.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate.method;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.DfExprEvalFactory;
import com.seldevia.fc.expr.DfJavaExprInstallException;
import com.seldevia.fc.expr.IDfMigrationUtilities;
import com.seldevia.fc.methodserver.DfMethodArgumentManager;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class SetJavaExprEnabled extends JavaDocbasicMethodBase
{
    /**
     * Argument name for the expression's id; executeImpl passes the same text as a literal rather
     * than this constant.
     */
    protected static final String FUNC_EXPR_ID = "func_expr_id";

    /**
     * Argument name for the on/off flag; executeImpl also uses it as a literal.
     */
    protected static final String ENABLED_PARAM = "enabled";

    public void executeImpl(IDfSession session, DfMethodArgumentManager mam, IReporter reporter)
        throws Exception
    {
            java.lang.Throwable __TRACER_EXCEPTION__ = null;
         try{
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        com.seldevia.tracing.core.Parameter P[] = new com.seldevia.tracing.core.Parameter[3];
                        P[0] = new Parameter(session, "session", "IDfSession");
                        P[1] = new Parameter(mam, "mam", "DfMethodArgumentManager");
                        P[2] = new Parameter(reporter, "reporter", "IReporter");

                        DfTracer.traceMethodEntrance("executeImpl", 1, P, getClass(), this, "void");
                    }
        // A new utilities object is obtained on each execution; nothing is kept between calls.
        IDfMigrationUtilities migUtils = DfExprEvalFactory.createMigrationUtilities();
        IDfId idFuncExpr = getIdParam(mam, "func_expr_id", true);
        boolean enabled = getBooleanParam(mam, "enabled", true, false);
        try
        {
            migUtils.setJavaExprEnabled(session, idFuncExpr, enabled);
            // For an id X with enabled true, this builds "Java evaluation for expression X was
            // enabled."; every reporter call in this method uses destination 3.
            reporter.println((new StringBuffer()).append("Java evaluation for expression ").append(idFuncExpr.toString()).append(" was ").append(enabled ? "enabled." : "disabled.").toString(), 3);
        }
        catch(DfJavaExprInstallException ie)
        {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        // The exception detail is traced before anything is reported, and only
                        // when tracing is on.
                        DfTracer.exceptionInfo(1, getClass(), this, ie, "executeImpl");
                    }
            reporter.println("Unable to perform enable/disable due to the following error: ", 3);
            reporter.println(ie, 3);
            // Rethrown so the caller sees the failure; the outer catch then records it for the
            // exit trace.
            throw ie;
        
        }
         }catch(java.lang.Throwable t){
            __TRACER_EXCEPTION__ = t;
// executeImpl declares throws Exception, so checked exceptions are checked first and rethrown
// unchanged.
if ( t instanceof Exception)
            throw (Exception)t;
        else if ( t instanceof Error)
            throw (Error)t;
        else 
            throw (RuntimeException)t;
         }finally{
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
             DfTracer.traceMethodExit("executeImpl", 1, getClass(), this, __TRACER_EXCEPTION__);
                    }
         }
    }

    public SetJavaExprEnabled()
    {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter P[] = new com.seldevia.tracing.core.Parameter[0];

                DfTracer.traceMethodEntrance("<init>", 65, P, setJavaExprEnabledClass != null ? setJavaExprEnabledClass : (setJavaExprEnabledClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.SetJavaExprEnabled")), this, null);
             DfTracer.traceMethodExit("<init>", 65, setJavaExprEnabledClass != null ? setJavaExprEnabledClass : (setJavaExprEnabledClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.SetJavaExprEnabled")), this, null);
            }
    }


        // cached class for the tracer, loaded on first use
        static Class setJavaExprEnabledClass;

        /**
         * Same conversion as in ReporterFactory: a missing class becomes an unchecked
         * NoClassDefFoundError that carries the cause.
         */
        static Class loadClass(String s) {
            try {
                return Class.forName(s);
            } catch (ClassNotFoundException classnotfoundexception) {
                NoClassDefFoundError noclassdeffounderror = new NoClassDefFoundError();
                throw (NoClassDefFoundError) noclassdeffounderror.initCause(classnotfoundexception);
            }
        }
}
