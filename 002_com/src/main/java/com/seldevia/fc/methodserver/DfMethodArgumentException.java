package com.seldevia.fc.methodserver;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * An exception that occurs as the result of a problem with the command
 * line arguments to a server method (for example, computed return type method,
 * workflow method, job method, workflow agent activity)
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfMethodArgumentException extends DfException
{

    /**
     * Private, so every instance comes from one of the factory methods below, each pairing a fixed
     * message key with its own argument array.
     */
    private DfMethodArgumentException(String message, Object arguments[])
    {
        // The message is a key, not display text, and the arguments are handed on in the order
        // given.
        super(message, arguments);
    }

    /** Create a method argument exception indicating that a value given
     * for a method argument was invalid. The arguments are not checked
     * for validity. No checking for the kind of argument is performed.
     * If the argument is meant to be a string, no check is made to see
     * that it is a string.
     * @param argumentName the argument name
     * @param argumentValue the invalid value
     * @return a newly created exception
     */
    public static final DfMethodArgumentException invalidArgument(String argumentName, String argumentValue)
    {
        // Name comes first, then value, and that is the order the key receives. Neither is
        // checked, so a null value is passed through as is.
        return new DfMethodArgumentException("DFC_METHOD_BAD_ARGUMENT_VALUE", new String[]{argumentName, argumentValue});
    }

    /**
     * Create an exception indicating that a required argument was not given.
     * @param argumentName the name of the missing argument
     * @return a newly create exception
     */
    public static final DfMethodArgumentException missingArgument(String argumentName)
    {
        return new DfMethodArgumentException("DFC_METHOD_MISSING_ARGUMENT", new String[]{argumentName});
    }

    /**
     * Create an exception indicating that an argument was encountered more than
     * once on the command line.
     * @param argumentName the name of the duplicated argument
     * @return a newly created exception
     */
    public static final DfMethodArgumentException duplicateArgument(String argumentName)
    {
        return new DfMethodArgumentException("DFC_METHOD_DUPLICATE_ARGUMENT", new String[]{argumentName});
    }

    /**
     * Create an exception indicating that an argument was encountered that is not
     * supported by the method.
     * @param argumentName name of the unsupported argument
     * @return a newly created exception
     */
    public static final DfMethodArgumentException unsupportedArgument(String argumentName)
    {
        return new DfMethodArgumentException("DFC_METHOD_UNSUPPORTED_ARGUMENT", new String[]{argumentName});
    }

    /**
     * Create an exception indicating that a value was not given for
     * an argument that is required to have a value by the method.
     * @param argumentName the name of the argument without a value
     * @return a newly created exception
     */
    public static final DfMethodArgumentException missingValue(String argumentName)
    {
        return new DfMethodArgumentException("DFC_METHOD_MISSING_VALUE", new String[]{argumentName});
    }

    /** Create an exception indicating that an expected argument name was not
     * preceded by a minus.
     * @param argumentName the argument name
     * @return a newly created exception
     */
    public static final DfMethodArgumentException missingMinus(String argumentName)
    {
        return new DfMethodArgumentException("DFC_METHOD_MISSING_MINUS", new String[]{argumentName});
    }

    /** Create an exception indicating that the minus sign was given, but is
     * not followed by an argument name
     * @return a newly created exception
     */
    public static final DfMethodArgumentException missingArgumentName()
    {
        // Keys with nothing to substitute still pass an empty array rather than null.
        return new DfMethodArgumentException("DFC_METHOD_MISSING_ARGUMENT_NAME", new String[0]);
    }

    /** Create an exception indicating that a command line argument is
     * required in order to establish a docbase connection since a job
     * was given, but a docbase or user name was not
     * @return a newly created exception
     */
    public static final DfMethodArgumentException missingJobConnectionArguments()
    {
        // DfStandardJobArguments throws this when a job ID is present but the docbase name or user
        // name is absent.
        return new DfMethodArgumentException("DFC_METHOD_MISSING_JOB_CONNECTION_ARGUMENTS", new String[0]);
    }

    /** Create an exception indicating that a method trace level was not in the
     * correct range.
     * @return a newly created exception
     */
     public static final DfMethodArgumentException invalidMethodTraceLevel()
    {
        // The accepted range, 0 to 10 inclusive, is enforced in DfStandardJobArguments and is not
        // carried by this exception.
        return new DfMethodArgumentException("DFC_METHOD_INVALID_METHOD_TRACE_LEVEL", new String[0]);
    }
}
