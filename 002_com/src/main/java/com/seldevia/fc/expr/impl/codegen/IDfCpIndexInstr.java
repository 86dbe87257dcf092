/*
 * Instructions exposing the constant-pool index they refer to.
 */
package com.seldevia.fc.expr.impl.codegen;

public interface IDfCpIndexInstr
{
	public abstract int getCpIndex();
}
