package com.seldevia.fc.expr.impl.util;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.expr.annotation.CustomExprMethod;
import com.seldevia.fc.expr.annotation.ExprArg;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * Various utility methods for VALUE_EXPRESSION, and specifically,
 * custom functions for value expressions.
 */
public class CustomExprUtilities
{
	/**
	 * Locate a method by annotation and routine name, in an IDfModule class.
	 *
	 * @param module A class that implements IDfModule and a custom expression function.
	 * @param routineName The routine name, specified in a dm_func_expr object.
	 * @param funcExprId The id of a dm_func_expr object.
	 * @return A Method that is found for the routineName/funcExprId pair.
	 */
	public static Method locateMethod(final IDfModule module,
									  final String routineName,
									  final String funcExprId)
	{
		// Stays null when no annotated public method matches, so the caller gets null rather than
		// an exception.
		Method retval = null;

		// TODO: the entire method-level annotations could
		// (perhaps) be cached for a significant performance
		// gain.
		final Class zzz = module.getClass();
		final Method[] allMethods = zzz.getMethods();
		// getMethods lists only public methods, inherited ones included, in no particular order.
		// The loop stops at an exact id/routine match; otherwise, when several methods match by
		// name, the last one visited wins.
		for (Method m : allMethods) {
			final CustomExprMethod an = m.getAnnotation(CustomExprMethod.class);
			// Methods without CustomExprMethod are never considered, even when their name equals
			// routineName.
			if (an != null) {
				final String annoFuncExprId = an.funcExprId();
				final String annoRoutineName = an.funcExprRoutineName();
				// The id/routine pair is used only when both annotation values are non-empty. An
				// annotation with either value empty, or with a different pair, still matches by
				// method name alone.
				if (annoFuncExprId.length() > 0 && annoRoutineName.length() > 0
						&& funcExprId.equals(annoFuncExprId) && routineName.equals(annoRoutineName)) {
					retval = m;
					break;
				}
				else {
					// Otherwise fall back to matching the method name against the routine name.
					if (m.getName().equals(routineName)) {
						retval = m;
					}
				}
			}
		}
		return retval;
	}

	/**
	 * Verify that the parameters of the given method match, in count, order,
	 * {@link ExprArg} annotation and type, the attributes listed by the given
	 * object, which in the limited context of value expressions is a
	 * 'dm_func_expr' object.
	 * @throws DfException
	 */
	public static void verifyMethodArguments(final Method m,
											 final IDfPersistentObject exprObject,
											 final ILiteType liteType)
	throws DfException
	{
		final Class[] paramTypes = m.getParameterTypes();
		final Annotation[][] allParamAnnotations = m.getParameterAnnotations();

		final int nAttrs = exprObject.getValueCount("attribute_name");
		// The count is checked before the loop so that getRepeatingString is never asked for an
		// index past the attribute list.
		if (nAttrs != paramTypes.length) {
			// We have a problem if the methods argument list does not match in length the dm_func_expr attributes.
			throw new DfException("DFC_VALEXPR_CUSTOM_METHOD_ARG_COUNT_ERROR",
								  new String[] { m.toGenericString(),
								  				 Integer.toString(paramTypes.length),
								  				 Integer.toString(nAttrs) });
		}

		for (int i = 0; i < paramTypes.length; i++) {
			final Annotation[] paramAnnotations = allParamAnnotations[i];
			final ExprArg exprArgAnnotation = findExprArgAnnotation(paramAnnotations);
			if (exprArgAnnotation == null) {
				// It's a problem if an argument doesn't have the ExprArg annotation on it.
				throw new DfException("DFC_VALEXPR_CUSTOM_METHOD_PARAM_NO_ANNO",
						  new String[] { Integer.toString(i),
						  				 m.toGenericString() });
			}

			// Let's verify that the dm_func_expr attributes is specified in the same order as indicated by
			// the ExprArg annotation.
			final String funcExprArgName = exprObject.getRepeatingString("attribute_name", i);
			// Position matters: attribute i must carry the same name as the ExprArg on parameter
			// i.
			if (!funcExprArgName.equals(exprArgAnnotation.attrName())) {
				throw new DfException("DFC_VALEXPR_CUSTOM_METHOD_UNEXPECTED_ATTR_AT_POS",
									  new String[] { m.toGenericString(),
									  				 Integer.toString(i),
									  				 exprArgAnnotation.attrName(),
									  				 funcExprArgName });
			}

			// Now lets make sure that the IDfAttr type is compatible with the Java Class type for the param.
			final IDfAttr exprAttr = liteType.getAttr(funcExprArgName);
			if (!isAttrCompatibleWithJavaType(exprAttr, paramTypes[i])) {
				throw new DfException("DFC_VALEXPR_CUSTOM_METHOD_INCOMPATIBLE_TYPE",
									  new String[] { exprAttr.getName(),
									  				 paramTypes[i].getName(),
									  				 m.toGenericString() });
			}
		}
	}

	/**
	 * Indicate if a given {@link IDfAttr} is compatible with a java type.
	 */
	private static boolean isAttrCompatibleWithJavaType(final IDfAttr attr,
														final Class t)
	{
		boolean retval = false;
		switch (attr.getDataType()) {
		case IDfType.DF_BOOLEAN:
			// Only primitive types match here, so boxed Boolean or Double parameters are rejected.
			retval = t.equals(Boolean.TYPE);
			break;

		case IDfType.DF_DOUBLE:
			retval = t.equals(Double.TYPE);
			break;

		case IDfType.DF_ID:
			// isAssignableFrom accepts IDfId or any supertype of it, such as Object, but no
			// subtype.
			retval = t.isAssignableFrom(IDfId.class);
			break;

		case IDfType.DF_STRING:
			// Could also check that the String length is at least as large
			// as given by the IDfAttr.
			retval = t.equals(String.class);
			break;

		case IDfType.DF_TIME:
			retval = t.isAssignableFrom(IDfTime.class);
			break;

		case IDfType.DF_INTEGER:
			// Accept long as well.
			retval = t.equals(Integer.TYPE) || t.equals(Long.TYPE);
			break;

		// DF_UNDEFINED, and any data type not listed, leaves the result false.
		case IDfType.DF_UNDEFINED:
			break;
		}
		return retval;
	}

	/**
	 * Find the first {@link ExprArg} annotation in the given param annotations.
	 */
	private static ExprArg findExprArgAnnotation(final Annotation[] paramAnnotations)
		{
		// Returns null when no ExprArg is present. Any further ExprArg on the same parameter is
		// ignored.
		ExprArg retval = null;
		for (Annotation anno : paramAnnotations) {
			if (anno instanceof ExprArg) {
				retval = (ExprArg) anno;
				break;
			}
		}
		return retval;
	}
}
