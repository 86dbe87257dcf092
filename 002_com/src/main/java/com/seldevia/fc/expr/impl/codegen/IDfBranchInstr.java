package com.seldevia.fc.expr.impl.codegen;

/**
 * A branch instruction, whose operand is the handle of the instruction it jumps to.
 */
public interface IDfBranchInstr extends IDfInstr
{
	/**
	 * The target can be set after the instruction is created, so forward jumps can be patched.
	 */
	public abstract void setTarget(IDfInstrHandle target);
}
