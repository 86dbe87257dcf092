package com.seldevia.fc.methodserver;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * This interface provides methods to access and check arguments given to the
 * method.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfMethodArgumentManager
{
    /**
     * Get a string argument value.
     * @param argumentName the name of the argument
     * @return the string value
     * @exception DfMethodArgumentException if the argument is not a single
     *              string
     */
    public String getString(String argumentName) throws DfMethodArgumentException;

    /**
     * Get a integer argument value.
     * @param argumentName the name of the argument
     * @return the int value
     * @exception DfMethodArgumentException if the argument is not a valid
     * integer value or was given multiple times
     */
    public Integer getInt(String argumentName) throws DfMethodArgumentException;

    /**
     * Get a ID argument value.
     * @param argumentName the name of the argument
     * @return the ID value
     * @exception DfMethodArgumentException if the argument is not a single
     *              value that is a valid ID
     */
    public IDfId getId(String argumentName) throws DfMethodArgumentException;

    /**
     * Get a boolean argument value.
     *  <br>Note: Use isArgumentProvided() method on this class to check if argument was provided.
     *  @param argumentName the name of the argument
     *  @return the boolean value
     *  @exception DfMethodArgumentException if the argument exists and is not a
     *            single value that is a valid boolean
     */
    public Boolean getBoolean(String argumentName) throws DfMethodArgumentException;

    /**
     * This method is used to retrieve List of Ids
     *
     * @param argumentName the name of the argument
     * @return an array of IDfId
     * @exception DfMethodArgumentException if a value is not a valid ID
     */
    public IDfId[] getIdList(String argumentName) throws DfMethodArgumentException;

    /**
     * Get a int array argument value.
     * @param argumentName the name of the argument
     * @return an int array
     * @exception DfMethodArgumentException if the argument was not a valid int
     */
    public int[] getIntList(String argumentName) throws DfMethodArgumentException;

    /**
     * Determine if the named argument has been provided.
     * @param argumentName the name of the argument
     * @return true if the argument value is provided, otherwise false
     */
    public boolean isArgumentProvided(String argumentName);

    /** This method is used to retrieve the List of String's
     *
     * @param argumentName the name of the argument
     * @return a string array
     * @exception DfMethodArgumentException if the argument values cannot be read
     */
    public String[] getStringList(String argumentName) throws DfMethodArgumentException;

    /**
     * Get unparsed arguments. Values are returned literally as they were
     * given on the command line. Validity of the arguments will not be checked.
     * @param argumentName the name of the argument
     * @return unparsed arguments
     */
    public String[] getRaw(String argumentName);

    /**
     * Checks for arguments that are not supported by the method.
     *
     * @exception DfMethodArgumentException if an unsupported argument was given
     */
    public void checkForUnsupportedArguments() throws DfMethodArgumentException;
}
