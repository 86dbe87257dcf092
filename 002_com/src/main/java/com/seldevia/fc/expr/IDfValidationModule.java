package com.seldevia.fc.expr;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.expr.impl.invoke.IDfInvocationArgsInternal;

import java.lang.reflect.Method;

/**
 * The core interface that is required to be implemented in order to create a validation module.
 * Provides methods to retrieve and invoke validation methods.
 * <p>
 * A validation module exposes a set of validation methods that are used for validating
 * strings that in turn are converted to attribute values at data entry time. A validation
 * module plays a major role when an application needs to convert strings into attribute values,
 * which is very commonly the case, since all attribute values are essentially represented as
 * strings at the user presentation layer (DTC, for example). The module is responsible for
 * converting the string into a typed value, provided that the string is valid.
 * <p>
 * A validation method is platform-dependent and typically implemented in the C++ or Java language. 
 * Each method has a name and is obtained using the getValidationMethod method.
 * A validation method is responsible for handling user-input parameters (such as a file-name,
 * database table name etc.) that are used to derive an attribute value for an object at run-time.
 * 
 *  
 */
public interface IDfValidationModule extends IDfModule
{
    /**
     * Parameter-type lists for finding a validation method by reflection, for example
     * Class.getMethod(name, EXPR_METHOD_PARAMS1). This one matches methods whose single parameter
     * is the internal argument type, the same parameter that DfCodeGenUtil.VAL_METHOD_ARGS encodes
     * for generated code.
     */
    static Class<?>[] EXPR_METHOD_PARAMS1 = new Class<?>[] { IDfInvocationArgsInternal.class };
    /**
     * Matches methods declared with the public IDfInvocationArgs parameter instead. Reflective
     * lookup compares parameter types exactly, so a lookup with one array does not find a method
     * declared with the other.
     */
    static Class<?>[] EXPR_METHOD_PARAMS2 = new Class<?>[] { IDfInvocationArgs.class } ;

    /**
     * Provided as an alternate way to retrieve an instance of the validation method.
     * This is expected to be used in run-time code generation for performance optimization.
     * 
     * @param strMethodName the name of the validation method
     * @return the method corresponding to the validation method
     */
    public Method getValidationMethod(String strMethodName);

    /**
     * Invokes the validation method with the name strExprName.
     * 
     * @param strExprName the name of the validation method
     * @param invocationArgs Invocation arguments for this method
     * @return an object whose class type can be retrieved using getValidationMethod. This
     * object can be used for subsequent expression invocations
     * @exception DfExprRuntimeException thrown if an exception occurs during method 
     *            invocation
     */
    public Object invokeValidationMethod(String strExprName,
            IDfInvocationArgs invocationArgs) throws DfExprRuntimeException;
}
