package com.seldevia.fc.expr.impl.codegen;

/**
 * Marks the code generation classes that work with JVM opcodes. The opcodes themselves are written
 * as their numeric values (see DfOpcodes for their mnemonics), so this type declares no members.
 */
public interface IDfOpcodes
{
}
