package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.expr.DfExprRuntimeException;
import com.seldevia.fc.expr.DfValidationModule;
import com.seldevia.fc.expr.IDfInvocationArgs;
import com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory;
import com.seldevia.tracing.tracer.DfTracer;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

/**
 * Provides services to evaluate Java expressions.
 */
final class DfJavaDbExprEvaluator {
    /**
     * The boolean result is returned as the int 0 or 1, not as a Java boolean.
     */
    private static final int DF_FALSE = 0;
    private static final int DF_TRUE = 1;


    public DfJavaDbExprEvaluator() {
    }


    /**
     * Evaluates a Java boolean expression.
     *
     * @param session The current session.
     * @param methodProxy A proxy to the Java method to evaluate.
     * @param pobj The current persistent object
     * @param attrNameList A list of atribute names
     * @param valueListList A list of list of atrribute values.
     * @param strTimePattern The default time pattern to be used when parsing
     *         String values to IDfTime objects.
     * @return <code>true</code> if the expression evaluates to true, or
     *         <code>false</code> if the expression evaluates to false or
     *         an error occurs that would cause the Java expression to
     *         evaluate to null.
     * @throws DfException An error has occurred that is not handled by the
     *         DFC Javadb expression support.
     */
    static int evaluateBooleanExpr(IDfSession session, DfJavaDbExprMethodProxy methodProxy,
            IDfPersistentObject pobj, IDfList attrNameList, IDfList valueListList,
            String strTimePattern) throws DfException {
        Boolean value;


        value = (Boolean) evaluateJavaExpr(session, methodProxy, pobj, attrNameList,
                valueListList, strTimePattern);
        // A null result counts as false. The cast above fails with ClassCastException if the
        // method returns anything other than a Boolean.
        return (value == null) ? DF_FALSE: ((value.booleanValue()) ? DF_TRUE : DF_FALSE);
    }


    /**
     * Evaluates a Java expression.
     *
     * @param session The current session.
     * @param methodProxy A proxy to the Java method to evaluate.
     * @param pobj The current persistent object.
     * @param attrNameList A list of attribute names.
     * @param valueListList A list of list of attribute values.
     * @param strTimePattern The default time pattern to be used when parsing
     *         String values to IDfTime objects.
     * @return The result of the expression evaluation.
     * @throws DfException An error has occurred that is not handled by the
     *         DFC Javadb expression support
     */
	static Object evaluateJavaExpr(IDfSession session,
			DfJavaDbExprMethodProxy methodProxy, IDfPersistentObject pobj,
			IDfList attrNameList, IDfList valueListList, String strTimePattern)
			throws DfException {
		Object retval;
		IDfType type;
		IDfInvocationArgs invokeArgs;
		String[] refAttrs;

		// The type is resolved from the proxy's type name, not from pobj, so it is also available
		// when pobj is null and every value comes from the category args.
		type = session.getType(methodProxy.getTypeName());
		// now combine the referenced attributes with the parameters
		refAttrs = methodProxy.getReferencedAttrs();
		invokeArgs = buildInvocationInfo(type, pobj, refAttrs, attrNameList,
				valueListList, strTimePattern);

		try {
			// invoke the method
			retval = methodProxy.invoke(invokeArgs);
		} catch (DfExprRuntimeException e) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.exceptionInfo(136, DfJavaDbExprEvaluator.class, null, e, "evaluateJavaExpr");
			// Only DfExprRuntimeException is handled here. Its message id selects which diagnostic
			// is logged. Any other exception from invoke propagates to the caller.
			if (e.getMessageId().equals("DFC_VALEXPR_METHOD_NOT_FOUND")) {
				logMethodNotFound(methodProxy);
			} else if (e.getMessageId().equals("DFC_VALEXPR_METHOD_ACCESS_ERROR")) {
				logMethodAccessError(methodProxy);
			} else {
				logRuntimeException(attrNameList, methodProxy, e);
			}
			// A failed invocation yields null, which evaluateBooleanExpr turns into DF_FALSE, so a
			// broken expression method reads as "false" rather than as an error.
			retval = null;
		}

		return retval;
	}


    /**
     * Determines why the method was not found in the given class, and logs
     * this information.  Each declared method of the class is listed, and
     * methods with the expected name are compared against the expected
     * parameter types.
     * @param methodProxy The instance containing information that was used
     *         to construct the method signature.
     */
    private static void logMethodNotFound(DfJavaDbExprMethodProxy methodProxy) {
        StringBuffer buf;
        String strClassName, strMethodName, sep;
        Class cls;
        Method[] methods;


        // These defaults remain in the log message when reading the proxy's target object fails.
        strClassName = "???";
        strMethodName = methodProxy.getMethodName();
        buf = new StringBuffer(256);
        try {
            cls = methodProxy.getObject().getClass();
            sep = "";
            strClassName = cls.getName();
            methods = cls.getDeclaredMethods();
            for (int i = 0; i < methods.length; i++) {
                // Every declared method is listed, with ", " between entries. Only methods whose
                // name matches also get the parameter diagnostics.
                buf.append(sep).append(methods[i].toString());
                if (methods[i].getName().equals(strMethodName)) {
                    Class[] params;
                    Class[] expectedParams1, expectedParams2;

                    params = methods[i].getParameterTypes();
                    expectedParams1 = DfValidationModule.EXPR_METHOD_PARAMS1;
                    expectedParams2 = DfValidationModule.EXPR_METHOD_PARAMS2;
                    // A count mismatch is flagged, but the loop below still indexes the expected
                    // arrays by the actual parameter count.
                    if (params.length != expectedParams1.length) {
                        buf.append(" [**** WRONG NUMBER OF PARAMS ****]");
                    }
                    for (int j = 0; j < params.length; j++) {
                        if (params[j] != expectedParams1[j] &&
                                params[j] != expectedParams2[j]) {
                            // Class objects are compared by identity, so a parameter whose class
                            // name matches the expected one but is still a different Class was
                            // loaded by a different class loader. This case is reported with the
                            // loader classes, and the scan of this method's parameters stops at
                            // the first one.
                            if (params[j].getName().equals(
                                            expectedParams2[j].getName()) ||
                                    params[j].getName().equals(
                                            expectedParams1[j].getName())) {
                                String strClassLoaderActual,
                                        strClassLoaderExpected;

                                // The class of each loader is reported, not the loader instance,
                                // so the two differ in the log only when the loader
                                // implementations differ.
                                strClassLoaderActual =
                                        params[j].getClassLoader().
                                                getClass().toString();
                                strClassLoaderExpected =
                                        expectedParams2[j].getClassLoader().
                                                getClass().toString();
                                buf.append(" [**** PARAM HAS WRONG CLASSLOADER: ").
                                    append(strClassLoaderActual).append(" vs. ").
                                    append(strClassLoaderExpected).append("]");
                                break;
                            }
                            else {
                                buf.append(" [**** BAD PARAM TYPE: EXPECTED ").
                                    append(expectedParams2[j].getName()).
                                    append("; GOT: ").
                                    append(params[j].getName()).append("]");
                            }
                        }
                    }
                }
                sep = ", ";
            }
        }
        catch (Throwable t) {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(10, DfJavaDbExprEvaluator.class, null, t, "logMethodNotFound");

            // Any Throwable during the listing discards the partial method list, and the error
            // text is logged in its place. strClassName keeps "???" if the failure came before the
            // class name was read.
            buf.setLength(0);
            buf.append("[Error occurred while iterating the class methods: ").
                    append(t.toString()).append("]");
        }

        // log the error
        String[] args;


        args = new String[] {strClassName, strMethodName, buf.toString()};
        DfLogger.error(DfJavaDbExprEvaluator.class, "The Java expression class {0} does not support the method {1}.  The following methods were found: {2}", args, null);
    }


    /**
     * Determines why the specified method could not be accessed and logs
     * the information.
     * @param methodProxy The instance containing information about the
     *         method/class that could not be accessed.
     */
    private static void logMethodAccessError(DfJavaDbExprMethodProxy
            methodProxy) {
        StringBuffer buf;
        String strMethodName, strClassName;
        Class cls;


        strClassName = "???";
        strMethodName = methodProxy.getMethodName();
        buf = new StringBuffer(256);
        try {
            cls = methodProxy.getObject().getClass();
            strClassName = cls.getName();
            Method m;
            int modifiers;
            boolean notPublic = false;

            m = getMethod(cls, strMethodName);
            buf.append("The method ").append(strClassName).append(".").
                    append(strMethodName).append(" is not accessible");
            modifiers = m.getModifiers();
            // When the method is both non-public and non-static, the message reads ": NOT PUBLIC
            // OR STATIC". A method that is public and static gets no reason appended.
            if (!Modifier.isPublic(modifiers)) {
                buf.append(": NOT PUBLIC");
                notPublic = true;
            }
            if (!Modifier.isStatic(modifiers)) {
                if (notPublic) {
                    buf.append(" OR STATIC");
                }
                else {
                    buf.append(": NOT STATIC");
                }
            }
        }
        catch (Throwable t) {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(10, DfJavaDbExprEvaluator.class, null, t, "logMethodAccessError");
            // This path is reached when the class or the method cannot be resolved, so the message
            // names only the method.
            buf.append("The method ").append(strMethodName).
                    append(" is not accessible");
        }
        DfLogger.error(DfJavaDbExprEvaluator.class, buf.toString(), new String[]{}, null);
        buf.append(".");
    }


    /**
     * Logs an exception that resulted due to the evaluation of an expression.
     * @param attrList The attribute list passed in for the expression evaluation.
     * @param methodProxy The instance containing information about the
     *         method that was being evaluated when the exception occurred.
     * @param exprExc The expression exception that was thrown.
     */
    private static void logRuntimeException(IDfList attrList,
            DfJavaDbExprMethodProxy methodProxy, DfExprRuntimeException exprExc) {
        int nAttrs;
        String[] args;
        StringBuffer bufAttrList;
        String sep;


        nAttrs = attrList.getCount();
        // Initial capacity assumes about 16 characters per name. For example, 3 attributes give 3
        // << 4 = 48.
        bufAttrList = new StringBuffer(nAttrs << 4);
        sep = "";
        // sep becomes ", " after the first name, so the names are joined without a leading or
        // trailing separator.
        for (int i = 0; i < nAttrs; i++, sep = ", ") {
            bufAttrList.append(sep).append(getListString(attrList, i));
        }
        args = new String[] {methodProxy.getMethodName(),
                bufAttrList.toString(), methodProxy.getTypeName()};
        DfLogger.error(DfJavaDbExprEvaluator.class, "Error occurred during Java evaluation of " +
                "expression method {0} relating to the attributes '{1}' of type {2}", args, exprExc);
    }


    /**
     * Gets a string value from a list.
     * @param list The list containing the string value.
     * @param index The location of the string value in the list.
     * @return The string value, or null if not set.
     * @exception RuntimeException An error occurred.
     */
    private static String getListString(IDfList list, int index) {
        try {
            return list.getString(index);
        } catch(DfException dfe) {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(10, DfJavaDbExprEvaluator.class, null, dfe, "getListString");
        	// The checked DfException is wrapped because the only caller, logRuntimeException,
        	// does not declare DfException.
        	throw new RuntimeException(dfe);
        }
	}


    /**
     * Returns the method declared in the given class with the specified
     * name that takes the expression method parameters.  The parameter
     * types of <code>DfValidationModule.EXPR_METHOD_PARAMS2</code> are
     * tried first, then those of
     * <code>DfValidationModule.EXPR_METHOD_PARAMS1</code>.
     * @param cls The class containing the method.
     * @param strMethodName The name of the method.
     * @return The method.
     * @throws NoSuchMethodException The method could not be found.
     */
    private static Method getMethod(Class cls, String strMethodName)
            throws NoSuchMethodException {
        Method m;


        m = null;
        try {
            // The PARAMS2 signature is tried first and PARAMS1 second. If neither exists, the
            // second NoSuchMethodException reaches the caller, and in logMethodAccessError that
            // leads to the generic "not accessible" message.
            m = cls.getDeclaredMethod(strMethodName,
                    DfValidationModule.EXPR_METHOD_PARAMS2);
        }
        catch (NoSuchMethodException nsme) {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(10, DfJavaDbExprEvaluator.class, null, nsme, "getMethod");
            m = cls.getDeclaredMethod(strMethodName,
                    DfValidationModule.EXPR_METHOD_PARAMS1);
        }
        return m;
    }


    /**
     * Builds the arguments for a Java method invocation, given the
     * attributes on the current object, and the list of attribute-value
     * pairs stored in the category.  These pairs supercede the attribute
     * value pairs found in the current pobj, if available.
     *
     * @param type The type of the current persistent object
     * @param pobj The current persistent object
     * @param arrReferencedAttrs The list of attributes being referenced in
     *   the method parameters.
     * @param attrNameList The optional category args list - the list of
     *   attribute names.
     * @param valueListList The category args list - the list of list of attribute
     *   values.
     * @param strTimePattern The default time pattern to be used when parsing
     *   String values to IDfTime objects.
     * @return The invocation arguments built from the map of attribute
     *   names to values.
     */
    private static IDfInvocationArgs buildInvocationInfo(IDfType type,
            IDfPersistentObject pobj, String[] arrReferencedAttrs,
            IDfList attrNameList, IDfList valueListList, String strTimePattern)
            throws DfException {
        int nRefAttrs;
        Map map;
        IDfInvocationArgs args;


        // first get from the category args
        map = buildAttrValueMap(type, pobj, attrNameList, valueListList, strTimePattern);

        // The category args were put in the map first, so a referenced attribute is read from pobj
        // only when the category args did not already supply it. Reversing this order would let
        // the object's stored value override the category value.
        nRefAttrs = arrReferencedAttrs.length;
        for (int i = 0; i < nRefAttrs; i++) {
            if (!map.containsKey(arrReferencedAttrs[i])) {
                // it's not overriden by the category args
                Object value;
                String strAttrName;
                int nType;
                boolean isRepeating;

                strAttrName = arrReferencedAttrs[i];
                if (pobj == null) {
                    // without a value list or a current object there is no value
                    throw new DfException("DFC_VALEXPR_NO_VALUE_FOR_ATTR", new String[]{strAttrName});
                }
                isRepeating = type.isTypeAttrRepeating(strAttrName);
                nType = type.getTypeAttrDataType(strAttrName);

                // get the value
                value = buildAttrValue(pobj, arrReferencedAttrs[i], nType,
                        isRepeating, null, strTimePattern);
                map.put(strAttrName, value);
            }
        }
        // The map is a TreeMap, so the invocation args see attribute names in sorted order, not in
        // the order they were supplied or referenced.
        args = DfExprInvokeFactory.createDfInvocationArgs(map, null);
        return args;
    }


    /**
     * Builds a map of atrribute-value pairs using the list of category arguments.
     *
     * @param type The type of the current object.
     * @param pobj The current persistent object.
     * @param attrNameList A list of attribute names.
     * @param valueListList A list of list of attribute values.  These should
     *   be 1-1 with the attribute names list.
     * @param strTimePattern The default time pattern to be used when parsing
     *   String values to IDfTime objects.
     * @return The map of atrribute-value pairs, using attribute value from the
     *   category arguments.
     */
    private static Map buildAttrValueMap(IDfType type,
            IDfPersistentObject pobj, IDfList attrNameList,
            IDfList valueListList, String strTimePattern) throws DfException {
        Map map;
        int nAttrVals;


        map = new TreeMap();
        nAttrVals = attrNameList.getCount();
        for (int i = 0; i < nAttrVals; i++) {
            IDfList listVals;
            String strAttrName;
            boolean isRepeating;
            int nType;
            Object value;

            // valueListList is read at the same index as attrNameList, so it must have at least as
            // many entries as the name list. A null entry means "use the object's value".
            listVals = valueListList.getList(i);
            strAttrName = attrNameList.getString(i);
            isRepeating = type.isTypeAttrRepeating(strAttrName);
            nType = type.getTypeAttrDataType(strAttrName);
            // A value comes from the category list when there is one, otherwise from pobj. Only
            // when both are missing is there no source, and the whole evaluation fails with
            // DFC_VALEXPR_NO_VALUE_FOR_ATTR.
            if (listVals == null && pobj == null) {
                // without a value list or a current object there is no value
                throw new DfException("DFC_VALEXPR_NO_VALUE_FOR_ATTR", new String[]{strAttrName});
            }
            value = buildAttrValue(pobj, strAttrName, nType, isRepeating,
                    listVals, strTimePattern);
            // A name that appears twice in attrNameList keeps the value of its last occurrence.
            map.put(strAttrName, value);
        }
        return map;
    }


    /**
     * Builds an attribute value, either with the given value, or using the
     * value from the current persistent object.
     *
     * @param pobj The persistent object containing the default attribute value.
     * @param strAttrName The name of the attribute.
     * @param nType The data type of the attribute.
     * @param isRepeating Indicates whether or not the value is repeating.
     * @param listVals The optional list of values to use.  If the list of
     *   values is null, the value from the persistent object is used instead.
     * @param strTimePattern The default time pattern to be used when parsing
     *   String values to IDfTime objects.
     * @return The value for the attribute.
     */
    private static Object buildAttrValue(IDfPersistentObject pobj,
            String strAttrName, int nType, boolean isRepeating,
            IDfList listVals, String strTimePattern) throws DfException {
        Object value;


        value = null;
        if (isRepeating) {
            // get the repeating value
            if (listVals == null) {
                // use the persistent object's value list
                value = buildValueList(pobj, strAttrName, nType);
            }
            else {
                // use the list of values that was passed in
                value = convertListToTypedList(listVals, nType, strTimePattern);
            }
        }
        else {
            // get the single value
            try {
                // A supplied list takes precedence over the object's value. For a single-valued
                // attribute only element 0 is used, and any further elements are ignored.
                if (listVals == null) {
                    // use the persistent object's value
                    if (nType == IDfType.DF_TIME) {
                        // Time attributes are read through getTime and wrapped by makeValue. Every
                        // other type goes through getValue as is.
                        value = DfExprInvokeFactory.makeValue(pobj.getTime(strAttrName));
                    }
                    else {
                        value = pobj.getValue(strAttrName);
                    }
                }
                else {
                    // use the first value in the list of values that was passed in
                    if (strTimePattern != null && strTimePattern.length() != 0) {
                        value = DfExprInvokeFactory.makeValueFromListElem(listVals, 0, nType, strTimePattern);
                    }
                    else {
                        value = DfExprInvokeFactory.makeValueFromListElem(listVals, 0, nType);
                    }
                }
            }
            catch (DfValidationException ve) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(10, DfJavaDbExprEvaluator.class, null, ve, "buildAttrValue");

                // The validation exception is tagged with the attribute name and rethrown.
                ve.setAttrName(strAttrName);
                throw ve;
            }
        }
        return value;
    }


    /**
     * Constructs a list object, builds it from the repeating attribute
     * values stored on the given persistent object.
     * @param pobj The persistent object from which repeaing attribute
     *         values are obtained.
     * @param strAttrName The attribute name for which repeating attribute
     *         values are obtained.
     * @param nDataType The data type of the attribute.
     * @return A list containing the attribute values for the given object.
     *         The list is empty if no values exist.
     * @exception DfException An error occurred.
     */
    static private IDfList buildValueList(IDfPersistentObject pobj,
            String strAttrName, int nDataType) throws DfException {
        int count;
        IDfList retval;


        count = pobj.getValueCount(strAttrName);
        // The value count is used as the initial capacity, and the list is filled in index order 0
        // to count - 1. An attribute with no values yields an empty list.
        retval = new DfList(nDataType, count);
        switch(nDataType) {
        case IDfType.DF_BOOLEAN:
            buildBooleanList(pobj, strAttrName, count, retval);
            break;

        case IDfType.DF_INTEGER:
            buildIntegerList(pobj, strAttrName, count, retval);
            break;

        case IDfType.DF_STRING:
            buildStringList(pobj, strAttrName, count, retval);
            break;

        case IDfType.DF_ID:
            buildIdList(pobj, strAttrName, count, retval);
            break;

        case IDfType.DF_TIME:
            buildTimeList(pobj, strAttrName, count, retval);
            break;

        case IDfType.DF_DOUBLE:
            buildDoubleList(pobj, strAttrName, count, retval);
            break;

        // With assertions disabled, an unlisted data type returns the sized but empty list.
        default:
            assert false : "Bad data type passed to buildValueList";
        }
        return retval;
    }


    /**
     * Converts the given list to the appropriate type.  Currently only
     * converting from string lists to other types is supported.
     *
     * @param list The list to convert.
     * @param nType The optional list type.
     * @param strTimePattern The default time pattern to be used when parsing
     *         String values to IDfTime objects.
     * @return The given list if it already has the requested type,
     *         otherwise a new list.
     * @exception DfException An error occurred.
     * @exception RuntimeException A non-string list was passed in that
     *         needs conversion.
     */
    private static IDfList convertListToTypedList(IDfList list, int nType,
            String strTimePattern) throws DfException {
        int nListType, count;
        IDfList retval;


        nListType = list.getElementType();
        // When the element type already matches, the caller's own list is returned, so the result
        // and the input are the same object.
        if (nListType == nType) {
            // all set - they're the same type
            return list;
        }
        // Only a string list can be converted. Any other mismatched list type fails with an
        // unchecked RuntimeException rather than DfException.
        if (nListType != IDfType.DF_STRING) {
            // for now, we only support converting from a string list
            throw new RuntimeException("convertListToTypedList expected " +
                    "String list");
        }
        count = list.getCount();
        retval = new DfList(nType, count);
        // DF_STRING needs no case here, because a string-to-string request already returned above.
        switch (nType) {
        case IDfType.DF_BOOLEAN:
            buildBooleanList(list, retval, count);
            break;

        case IDfType.DF_INTEGER:
            buildIntegerList(list, retval, count);
            break;

        case IDfType.DF_ID:
            buildIdList(list, retval, count);
            break;

        case IDfType.DF_TIME:
            buildTimeList(list, retval, count, strTimePattern);
            break;

        case IDfType.DF_DOUBLE:
            buildDoubleList(list, retval, count);
            break;
        }
        return retval;
    }


    /**
     * Builds a list with boolean values by obtaining them from the given
     * persistent object and the given repeating attribute.
     * @param pobj The persistent object from which attribute values are
     *         obtained.
     * @param strAttrName The attribute name given by which values are obtained.
     * @param count The number of values found.
     * @param list The list into which all the values are appended.
     * @exception DfException An error occurred.
     */
    private static void buildBooleanList(IDfPersistentObject pobj,
            String strAttrName, int count, IDfList list) throws DfException {
        for (int i = 0; i < count; i++) {
            list.appendBoolean(pobj.getRepeatingBoolean(strAttrName, i));
        }
    }


    /**
     * Builds a list with integer values by obtaining them from the given
     * persistent object and the given repeating attribute.
     * @param pobj The persistent object from which attribute values are
     *         obtained.
     * @param strAttrName The attribute name given by which values are obtained.
     * @param count The number of values found.
     * @param list The list into which all the values are appended.
     * @exception DfException An error occurred.
     */
    private static void buildIntegerList(IDfPersistentObject pobj,
            String strAttrName, int count, IDfList list) throws DfException {
        for (int i = 0; i < count; i++) {
            list.appendInt(pobj.getRepeatingInt(strAttrName, i));
        }
    }


    /**
     * Builds a list with string values by obtaining them from the given
     * persistent object and the given repeating attribute.
     * @param pobj The persistent object from which attribute values are
     *         obtained.
     * @param strAttrName The attribute name given by which values are obtained.
     * @param count The number of values found.
     * @param list The list into which all the values are appended.
     * @exception DfException An error occurred.
     */
    private static void buildStringList(IDfPersistentObject pobj,
            String strAttrName, int count, IDfList list) throws DfException {
        for (int i = 0; i < count; i++) {
            list.appendString(pobj.getRepeatingString(strAttrName, i));
        }
    }


    /**
     * Builds a list with id values by obtaining them from the given
     * persistent object and the given repeating attribute.
     * @param pobj The persistent object from which attribute values are
     *         obtained.
     * @param strAttrName The attribute name given by which values are obtained.
     * @param count The number of values found.
     * @param list The list into which all the values are appended.
     * @exception DfException An error occurred.
     */
    private static void buildIdList(IDfPersistentObject pobj,
            String strAttrName, int count, IDfList list) throws DfException {
        for (int i = 0; i < count; i++) {
            list.appendId(pobj.getRepeatingId(strAttrName, i));
        }
    }


    /**
     * Builds a list with time values by obtaining them from the given
     * persistent object and the given repeating attribute.
     * @param pobj The persistent object from which attribute values are
     *         obtained.
     * @param strAttrName The attribute name given by which values are obtained.
     * @param count The number of values found.
     * @param list The list into which all the values are appended.
     * @exception DfException An error occurred.
     */
    private static void buildTimeList(IDfPersistentObject pobj,
            String strAttrName, int count, IDfList list) throws DfException {
        for (int i = 0; i < count; i++) {
            list.appendTime(pobj.getRepeatingTime(strAttrName, i));
        }
    }


    /**
     * Builds a list with double values by obtaining them from the given
     * persistent object and the given repeating attribute.
     * @param pobj The persistent object from which attribute values are
     *         obtained.
     * @param strAttrName The attribute name given by which values are obtained.
     * @param count The number of values found.
     * @param list The list into which all the values are appended.
     * @exception DfException An error occurred.
     */
    private static void buildDoubleList(IDfPersistentObject pobj,
            String strAttrName, int count, IDfList list) throws DfException {
        for (int i = 0; i < count; i++) {
            list.appendDouble(pobj.getRepeatingDouble(strAttrName, i));
        }
    }


    /**
     * Builds a list with boolean values by converting the values from the
     * given string list.
     * @param listStrings The string list from which values are obtained
     *         and converted.
     * @param listRetval The list into which all the values are appended.
     * @param count The number of values from the string list that are
     *         added to the list.
     * @exception DfException An error occurred.
     */
    private static void buildBooleanList(IDfList listStrings,
            IDfList listRetval, int count) throws DfException {
        for (int i = 0; i < count; i++) {
            // Each string is converted by its position in the source list, so the result keeps the
            // same order and length as the first count entries.
            listRetval.appendBoolean(DfUtil.toBoolean(listStrings.getString(i)));
        }
    }


    /**
     * Builds a list with integer values by converting the values from the
     * given string list.
     * @param listStrings The string list from which values are obtained
     *         and converted.
     * @param listRetval The list into which all the values are appended.
     * @param count The number of values from the string list that are
     *         added to the list.
     * @exception DfException An error occurred.
     */
    private static void buildIntegerList(IDfList listStrings,
            IDfList listRetval, int count) throws DfException {
        for (int i = 0; i < count; i++) {
            listRetval.appendInt(DfUtil.toInt(listStrings.getString(i)));
        }
    }


    /**
     * Builds a list with id values by converting the values from the
     * given string list.
     * @param listStrings The string list from which values are obtained
     *         and converted.
     * @param listRetval The list into which all the values are appended.
     * @param count The number of values from the string list that are
     *         added to the list.
     * @exception DfException An error occurred.
     */
    private static void buildIdList(IDfList listStrings,
            IDfList listRetval, int count) throws DfException {
        for (int i = 0; i < count; i++) {
            listRetval.appendId(DfUtil.toId(listStrings.getString(i)));
        }
    }


    /**
     * Builds a list with time values by converting the values from the
     * given string list.
     * @param listStrings The string list from which values are obtained
     *         and converted.
     * @param listRetval The list into which all the values are appended.
     * @param count The number of values from the string list that are
     *         added to the list.
     * @param strTimePattern The default time pattern to be used when parsing
     *         String values to IDfTime objects.
     * @exception DfException An error occurred.
     */
    private static void buildTimeList(IDfList listStrings,
            IDfList listRetval, int count, String strTimePattern) throws DfException {
        for (int i = 0; i < count; i++) {
            String strVal;
            IDfTime t;

            strVal = listStrings.getString(i);
            // The pattern is passed on exactly as given, including null or empty, unlike the
            // single-value path, which chooses an overload.
            t = DfDataTypeConstraint.buildCompleteDate(strVal, strTimePattern);
            listRetval.appendTime(t);
        }
    }


    /**
     * Builds a list with double values by converting the values from the
     * given string list.
     * @param listStrings The string list from which values are obtained
     *         and converted.
     * @param listRetval The list into which all the values are appended.
     * @param count The number of values from the string list that are
     *         added to the list.
     * @exception DfException An error occurred.
     */
    private static void buildDoubleList(IDfList listStrings,
            IDfList listRetval, int count) throws DfException {
        for (int i = 0; i < count; i++) {
            listRetval.appendDouble(DfUtil.toDouble(listStrings.getString(i)));
        }
    }
};
