package com.seldevia.fc.expr;

import com.seldevia.fc.common.IDfList;

/**
 * Provides methods to specify options to be used with a migration operation, as well as to retrieve what options were actually used.
 * 
 */
public interface IDfMigrationOptions
{
    /**
     * Migrate only expressions that have not been previously migrated.
     */
    public static final int DF_SELECT_ONLY_NEW_EXPRS          = 1;

    /**
     * Migrate only expressions that have not been previously migrated, or were migrated unsuccessfully.
     */
    public static final int DF_SELECT_NEW_AND_FAILED_EXPRS    = 2;

    /**
     * Migrate expressions that have not been previously migrated, or were migrated before and later disabled/re-enabled by the user/administrator.
     */
    public static final int DF_SELECT_NEW_AND_DISABLED_EXPRS  = 3;

    /**
     * Migrate all expressions regardless of whether they have been migrated before or not.
     */
    public static final int DF_SELECT_ALL_EXPRS               = 4;

    /**
     * Used as the maximum number of errors to encounter during the migration operation.
     */
    public static final int MAX_ERRORS_NOT_SET                = Integer.MAX_VALUE;

    /**
     * Gets the migration behavior for handling previously migrated expressions.
     * @return one of DF_SELECT_ONLY_NEW_EXPRS, DF_SELECT_NEW_AND_FAILED_EXPRS, DF_SELECT_NEW_AND_DISABLED_EXPRS, DF_SELECT_ALL_EXPRS
     */
    int getExprSelectionCriteria();

    /**
     * Sets the migration behavior for handling previously migrated expressions.
     * @param nBehavior - one of DF_SELECT_ONLY_NEW_EXPRS, DF_SELECT_NEW_AND_FAILED_EXPRS, DF_SELECT_NEW_AND_DISABLED_EXPRS, DF_SELECT_ALL_EXPRS
     */
    void setExprSelectionCriteria(int nBehavior);

    /**
     * Gets the maximum number of errors to encounter before terminating the migration operation.
     * @return the maximum number of errors
     */
    int getMaxErrors();

    /**
     * Sets the maximum number of errors to encounter before terminating the migration operation.
     * @param nMaxErrors - the maximum number of errors
     */
    void setMaxErrors(int nMaxErrors);

    /**
     * Gets the name of the package set.  The package name is returned with the same casing as was set.  If no casing was set,
     * then null is returned.
     * @return  returns the package name with the same casing as was set.  If no casing was set, then null is returned.
     */
    String getPackageName();

    /**
     * Sets the name of the package set.
     * @param strName - the package name.  Can be null.
     */
    void setPackageName(String strName);

    /**
     * Gets the list of type names to use with the migration operation.  The list elements are ordered as specified by
     * appendTypeName().  The type names are returned with same casing as was set.
     * @return the list of type names.
     */
    IDfList getListOfTypeNames();

    /**
     * Appends the list of type names to use with the migration operation.  If not specified, defaults to all supported types.
     * @param strTypeName - the name of the type to be appended.
     */
    void appendTypeName(String strTypeName);

    /**
     * Gets a flag indicating whether or not to list expressions eligible for migration only and not actually perform the migration.
     * @return true if listing expressions only; false otherwise.  Defaults to false.
     */
    boolean getListExprsOnly();

    /**
     * Sets a flag indicating whether or not to list expressions eligible for migration only and not actually perform the migration.
     * @param bListExprsOnly - true to list only; false to perform migration
     */
    void setListExprsOnly(boolean bListExprsOnly);

}
