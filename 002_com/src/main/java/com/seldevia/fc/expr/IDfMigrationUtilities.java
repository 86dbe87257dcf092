package com.seldevia.fc.expr;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Operations on Java expressions within a repository session. migrate declares only
 * DfJavaExprInstallException, while the enable, disable and custom-function methods may also throw
 * DfException, so callers must handle both. addCustomFunctionForExprId takes no function
 * expression id argument, unlike addCustomFunction. Use it when that id is held in the
 * expression's script rather than known to the caller.
 */
public interface IDfMigrationUtilities
{

    /**
     * Migrates a set of expressions to the Java expressions framework format.
     * 
     * @return an object which contains information from this migration process
     */
    IDfMigrationResult migrate(IDfSession session, IDfMigrationOptions options)
            throws DfJavaExprInstallException;

    /**
     * Enables or disables the Java expression referenced
     * by the input ID.
     * exprId               The Id of the Java expression
     * bEnable              True to enable, false to disable
     */
    void setJavaExprEnabled(IDfSession session, IDfId exprId, boolean bEnable)
            throws DfJavaExprInstallException, DfException;

    /**
     * Enables or disabled all the Java expressions for validation
     * module specified by strModuleName.
     * strModuleName        The validation module name
     * bEnable              True to enable, false to disable
     */
    void setValidationModuleEnabled(IDfSession session, String strModuleName,
            boolean bEnable) throws DfJavaExprInstallException, DfException;

    /**
     * Adds a custom function to a Java method for a Java method expression.
     * strFuncExprId the function expression in the dmi_expression object
     * strFuncExprRoutineName the name of the routine implementing this
     * custom function
     * exprId object_id of the Java method expression
     */
    IDfId addCustomFunction(IDfSession session, String strFuncExprId,
            String strFuncExprRoutineName, IDfId exprId)
            throws DfJavaExprInstallException, DfException;

    /**
     * Adds a custom function to a Java method for a Java method expression by
     * the funcExprId stored as part of the <script>.
     * @param strFuncExprRoutineName the name of the routine implementing this
     * custom function
     * @param exprId the object_id of the Java method expression
     * @throws DfException
     * @throws DfJavaExprInstallException
     */
    public IDfId addCustomFunctionForExprId (IDfSession session,
                                             String strFuncExprRoutineName, IDfId exprId) 
           throws DfJavaExprInstallException, DfException;
}
