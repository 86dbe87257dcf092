/*
 * Gives read access to one constant-pool entry: getType returns one of the tag constants below,
 * and the getter matching that tag yields its content.
 */
package com.seldevia.fc.expr.impl.codegen;

/**
 * Represents cp_info entries from a java class file
 *
 */
public interface IDfConstantPoolValue
{
	/**
	 * These match the tag numbers of the Java class file format, where tag 2 is unassigned.
	 */
	public static final int CONST_UTF8 = 1;
	public static final int CONST_INTEGER = 3;
	public static final int CONST_FLOAT = 4;
	public static final int CONST_LONG = 5;
	public static final int CONST_DOUBLE = 6;
	public static final int CONST_CLASS = 7;
	public static final int CONST_STRING = 8;
	public static final int CONST_FIELDREF = 9;
	public static final int CONST_METHODREF = 10;
	public static final int CONST_INTERFACEMETHODREF = 11;
	public static final int CONST_NAMEANDTYPE = 12;

	public abstract int getType();

	public abstract String getString();

	public abstract int getInteger();

	public abstract float getFloat();

	public abstract long getLong();

	public abstract double getDouble();

	/**
	 * The class name, name, type descriptor and return type getters serve the reference kinds:
	 * field, method and interface method entries.
	 */
	public abstract String getClassName();

	public abstract String getName();

	public abstract String getTypeDesc();

	public abstract String getReturnType();
}
