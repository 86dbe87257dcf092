package com.seldevia.fc.expr.impl.codegen;

/**
 * Represents a handle to a node in an instruction list.
 * <br>
 * use {@link IDfInstrList#append(IDfInstr)} to create a new node
 *
 * @see IDfInstrList#append(IDfInstr)
 * 
 */
public interface IDfInstrHandle
{
	/** @return {@link IDfInstr} within Node */
	public abstract IDfInstr getInstruction();

	/**
	 * @return {@link IDfInstr} within Node as an {@link IDfBranchInstr}
	 */
	public abstract IDfBranchInstr getBranchInstruction();

	/**
	 * @return {@link IDfInstr} within Node as an {@link IDfLocalVariableInstr}
	 */
	public abstract IDfLocalVariableInstr getLocalVariableInstruction();

	/** @return next Node */
	public abstract IDfInstrHandle getNext();
}
