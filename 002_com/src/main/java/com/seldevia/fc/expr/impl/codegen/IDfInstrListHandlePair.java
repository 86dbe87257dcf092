/*
 * Returns an instruction list together with one node handle.
 */
package com.seldevia.fc.expr.impl.codegen;

public interface IDfInstrListHandlePair
{
	public abstract IDfInstrList getList();

	public abstract IDfInstrHandle getHandle();
}
