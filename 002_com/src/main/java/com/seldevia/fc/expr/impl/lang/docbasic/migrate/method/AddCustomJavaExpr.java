package com.seldevia.fc.expr.impl.lang.docbasic.migrate.method;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.DfExprEvalFactory;
import com.seldevia.fc.expr.DfJavaExprInstallException;
import com.seldevia.fc.expr.IDfMigrationUtilities;
import com.seldevia.fc.methodserver.DfMethodArgumentManager;

public class AddCustomJavaExpr extends JavaDocbasicMethodBase
{
    protected static final String MODULE_NAME_PARAM = "module_name";
    protected static final String TYPE_NAME_PARAM = "type_name";
    protected static final String CODE_OBJ_ID_PARAM = "db_code_id";
    protected static final String FUNC_EXPR_ID = "func_expr_id";

    /**
     * Registers a custom Java expression under the given module name.
     *    module_name:  name used to identify artifacts created for this expression
     *    type_name:    optional; when present, the code object given by db_code_id
     *                  is registered for this type
     *    db_code_id:   id of the code object, required when type_name is present
     *    func_expr_id: id of the function expression, required when type_name is absent
     */
    @Override
    public void executeImpl(IDfSession session, DfMethodArgumentManager mam,
        IReporter reporter) throws Exception
    {
        String strModule = getStringParam(mam, MODULE_NAME_PARAM, true);
        IDfId result;

        IDfMigrationUtilities migUtils = DfExprEvalFactory.createMigrationUtilities();

        try
        {
            String strType;
            // A non-null type_name selects the code-object path; func_expr_id is then never read,
            // and otherwise db_code_id is never read.
            if ((strType = getStringParam(mam, TYPE_NAME_PARAM, false)) != null)
            {
                IDfId idCodeObj = getIdParam(mam, CODE_OBJ_ID_PARAM, true);
                result = migUtils.addCustomFunction(session, strModule, strType, idCodeObj);
            }

            else
            {
                IDfId idFuncExpr = getIdParam(mam, FUNC_EXPR_ID, true);
                result = migUtils.addCustomFunctionForExprId(session, strModule, idFuncExpr);
            }
        }

        catch (DfJavaExprInstallException ie)
        {
            reporter.println("An error occurred while creating objects for custom Java expression",
                    3);
            // The error is reported here, then rethrown so the method still fails. Other exception
            // types propagate without this message.
            throw ie;
        }

        // Reached only after one branch assigned result, since each branch either assigns it or
        // throws.
        reporter.println("ID of relation linking docbasic code to validation module: " +
                result.toString(), 3);
        return;
    }
}
