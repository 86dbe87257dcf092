/*
 * Read-only view of one instruction's opcode and operands.
 */
package com.seldevia.fc.expr.impl.codegen;

/**
 * A bytecode instruction
 * 
 */
public interface IDfInstr
{

	public abstract int getOpCode();

	public abstract int getCpIndex();

	public abstract int getArg();
}
