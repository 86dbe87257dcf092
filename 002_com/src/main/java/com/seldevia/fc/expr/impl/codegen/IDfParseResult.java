/*
 * A parse yields instructions and their local variable count.
 */
package com.seldevia.fc.expr.impl.codegen;

public interface IDfParseResult
{
	public abstract IDfInstrList getInstrList();

	public abstract int getMaxLocals();
}
