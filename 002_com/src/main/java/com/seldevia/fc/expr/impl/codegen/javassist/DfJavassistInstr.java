/*
 * Javassist-backed instruction base: subclasses report their size and write themselves into a
 * Bytecode, shifted by offsetDelta.
 */
package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.expr.impl.codegen.DfOpcodes;
import com.seldevia.fc.expr.impl.codegen.IDfInstr;
import javassist.bytecode.Bytecode;

abstract class DfJavassistInstr implements IDfInstr
{
	DfJavassistInstr()
	{
	}

	abstract int getSize();

	abstract void append(Bytecode code, int offsetDelta);

	@Override
	public abstract int getOpCode();

	@Override
	public String toString()
	{
		// Prints the opcode's name from DfOpcodes.
		return DfOpcodes.toString(getOpCode());
	}
}
