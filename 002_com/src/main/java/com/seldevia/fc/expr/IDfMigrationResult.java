package com.seldevia.fc.expr;

import com.seldevia.fc.common.IDfList;

/**
 * Provides methods to retrieve the results of performing a migration operation.
 * 
 */
public interface IDfMigrationResult
{
    /**
     * Returns the number of errors that occurred while validating the expressions.
     * @return the number of errors
     */
    int getNumErrors();

    /**
     * Gets the list of expressions that failed validation.
     * Elements of this list will be of type IDfMigrationResultErrorList.  The elements of this type of list will be sorted
     * with specific order depending on list type.
     * 
     * The getAt() segments of this list type will correspond with the following elements:
     * - element id = object id.
     * - element type = IDfType containing the object.
     * - element string 1 = error message type as an IDfMessage object.
     * 
     * @return the list of expression validation failures
     */
    IDfList getErrorList();

    /**
     * Returns the list of types, as IDfTypeSet objects, that were skipped during migration because they were unsupported.
     * 
     */
    IDfList getListOfSkippedTypes();

    /**
     * Returns the list of object ids, as IDfId objects, whose expressions were successfully migrated.
     * @return the list of object ids whose expressions were migrated.
     */
    IDfList getListOfMigratedExpressions();

    /**
     * Returns the list of successfully migrated expressions as a string.  Each expression is represented as a type:objectId pair, separated by
     * colon and delimited with commas.  For example, "dm_type1:object_id1,dm_type2:object_id2,....
     * @return the list of successfully migrated expressions
     */
    String getExprListString();

}
