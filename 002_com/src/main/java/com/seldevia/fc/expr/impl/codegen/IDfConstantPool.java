package com.seldevia.fc.expr.impl.codegen;

/**
 * Every add method returns an int for the entry; getConstantPoolValue takes an int index and
 * returns the entry.
 */
public interface IDfConstantPool
{
	public abstract int addClass(String s);

	public abstract int addFieldRef(String s, String s1, String s2);

	public abstract int addMethodRef(String s, String s1, String s2);

	public abstract int addInterfaceMethodRef(String s, String s1, String s2);

	public abstract int addInteger(int i);

	public abstract int addLong(long l);

	public abstract int addDouble(double d);

	public abstract int addFloat(float f);

	public abstract int addString(String s);

	public abstract IDfConstantPoolValue getConstantPoolValue(int i);
}
