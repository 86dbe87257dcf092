package com.seldevia.fc.expr;

import com.seldevia.fc.common.DfLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Default implementation of the <CODE>IDfValidationModule</CODE>
 *  interface for use in dfc.jar.
 *
 */
public class DfValidationModule
    implements IDfValidationModule
{

    // **************************************************************
    // From IDfValidationModule interface
    // **************************************************************

    /** Looks up a declared method with either of the supported
     *  parameter lists; returns <CODE>null</CODE> if none is found. */
    public final Method getValidationMethod(final String strMethodName)
    {
        Method retval = null;
        try
        {
            // getDeclaredMethod sees only methods declared on the runtime class itself, not
            // inherited ones. The EXPR_METHOD_PARAMS1 signature is tried first and wins if both
            // exist.
            retval = this.getClass().getDeclaredMethod(strMethodName, EXPR_METHOD_PARAMS1);
        }
        catch(NoSuchMethodException nsme)
        {
            try
            {
                retval = this.getClass().getDeclaredMethod(strMethodName, EXPR_METHOD_PARAMS2);
            }
            catch(NoSuchMethodException nsme2)
            {
                // No matching method; null is returned.
            }
        }
        return ( retval );
    }


    /** Invokes the method with the specified name, passing the
     *  invocation arguments, and returns its result.  If the
     *  method does not exist in the current <CODE>Class</CODE>,
     *  a <CODE>DfExprRuntimeException</CODE> is thrown.</p>
     *
     * @param strMethodName name of the method to invoke
     * @param invokeArgs arguments passed to the method
     * @return the value returned by the method
     * @throws DfExprRuntimeException
     */
    public final Object invokeValidationMethod(final String    strMethodName,
			           final IDfInvocationArgs invokeArgs)
        throws DfExprRuntimeException
    {

        // The return value we will send back.
        Object[] args = new Object[]{invokeArgs};
        Object retval = null;

        // Fetch the method itself.
        Method method = getValidationMethod(strMethodName);

        // The declared methods are logged before the throw, so a misspelt or wrongly typed method
        // can be spotted.
        if (method == null)
        {
            // Don't have it.  This is bad.
            // Log the message.

            StringBuilder b = null;
            // Empty on the first pass so the list does not begin with a separator.
            String sep = "";
            final Method[] mm = this.getClass().getDeclaredMethods();
            // Reserves 128 characters per method. For example, 10 methods give an initial capacity
            // of 1280.
            b = new StringBuilder(mm.length << 7);
            for (final Method m : mm)
            {
                b.append(sep).append(m.toGenericString());
                sep = ", ";
            }
            DfLogger.error
            (
                    this,
                    "Method {0} was not found.  This module has the following methods: {1}",
                    new String[] {strMethodName, b.toString()},
                    null
            );


            // Throw an exception.
            throw new DfExprRuntimeException(
                    "DFC_VALEXPR_METHOD_NOT_FOUND",
                    new Object[]{strMethodName, getClass().getName()},
                    null);
        }

	try
        {
            // Exactly one argument, invokeArgs, is passed to the target method.
            retval = method.invoke(this, args);
        }
        catch (IllegalAccessException iae)
        {
            throw new DfExprRuntimeException(
                "DFC_VALEXPR_METHOD_ACCESS_ERROR",
                new Object[] { strMethodName, getClass().getName() },
                iae);
        }
        catch (InvocationTargetException ite)
        {
            Throwable targetExc = ite.getTargetException();
            // Expression errors are rewrapped with their unchecked exception, so line and column
            // survive. Any other failure goes under the generic key with the original as cause.
            if (targetExc instanceof DfExprUncheckedException)
            {
                throw new DfExprRuntimeException((DfExprUncheckedException)targetExc);
            }
            throw new DfExprRuntimeException(
                  "DFC_VALEXPR_METHOD_ERROR",
                  new Object[] { strMethodName, getClass().getName()},
                  targetExc);
        }

        return ( retval );
    }


}
