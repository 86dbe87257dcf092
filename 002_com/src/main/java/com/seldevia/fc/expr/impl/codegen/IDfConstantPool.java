/*
 * Collects constant-pool entries for generated code. Each add method returns an int, the same type
 * getConstantPoolValue takes as its index and the instruction list's cpIndex parameters expect.
 */
package com.seldevia.fc.expr.impl.codegen;

public interface IDfConstantPool
{
	public abstract int addClass(String strClassName);

	public abstract int addFieldRef(String strClassName, String strFieldName, String strSignature);

	public abstract int addMethodRef(String strClassName, String strMethodName, String strSignature);

	public abstract int addInterfaceMethodRef(String strClassName, String strMethodName, String strSignature);

	public abstract int addInteger(int value);

	public abstract int addLong(long value);

	public abstract int addDouble(double value);

	public abstract int addFloat(float value);

	public abstract int addString(String str);

	public abstract IDfConstantPoolValue getConstantPoolValue(int index);
}
