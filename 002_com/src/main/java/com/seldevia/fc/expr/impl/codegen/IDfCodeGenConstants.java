package com.seldevia.fc.expr.impl.codegen;

/**
 * Marks the classes that share the code generation constants. The constants are declared by the
 * classes that use them, so this type declares no members.
 */
public interface IDfCodeGenConstants
{
}
