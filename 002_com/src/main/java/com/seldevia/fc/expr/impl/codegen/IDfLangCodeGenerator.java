package com.seldevia.fc.expr.impl.codegen;

import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.expr.IDfCodeGenContext;

/**
 * Language front end. It turns expression text into an instruction list plus the local variable
 * count the generated method needs.
 */
public interface IDfLangCodeGenerator
{
	/**
	 * Parse {@code expression}.
	 *
	 * @param codegencontext {@link IDfCodeGenContext}
	 * @param expression expression in current language
	 * @return {@link IDfParseResult}
	 * @throws DfExprCodeGenException if the expression cannot be processed
	 */
	public abstract IDfParseResult parseExpr(IDfCodeGenContext codegencontext, String expression)
			throws DfExprCodeGenException;

	/**
	 * Parse {@code expression}.
	 *
	 * @param codegencontext {@link IDfCodeGenContext}
	 * @param expression expression in current language
	 * @param defaultReturnType return type to use for the expression
	 * @return {@link IDfParseResult}
	 * @throws DfExprCodeGenException if the expression cannot be processed
	 */
	public abstract IDfParseResult parseExpr(IDfCodeGenContext codegencontext, String expression, DfExprReturnType defaultReturnType)
			throws DfExprCodeGenException;
}
