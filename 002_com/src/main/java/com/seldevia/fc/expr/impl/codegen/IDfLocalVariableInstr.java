/*
 * Instruction whose local variable slot can be read and changed.
 */
package com.seldevia.fc.expr.impl.codegen;

public interface IDfLocalVariableInstr extends IDfInstr
{

	public abstract int getIndex();

	public abstract void setIndex(int index);
}
