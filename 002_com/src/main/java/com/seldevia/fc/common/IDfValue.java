/*
 * Declares a typed value that can be read as a String, int, boolean, IDfTime, double or IDfId,
 * reports its type as an int code, and compares against another value in a way that may throw
 * DfException.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(
	visibility=VisibilityType.PUBLIC
)
public interface IDfValue {
	/**
	 * The type codes are consecutive ints from 0 to 6.
	 */
	public static final int DF_BOOLEAN = 0;

	public static final int DF_INTEGER = 1;

	public static final int DF_STRING = 2;

	public static final int DF_ID = 3;

	public static final int DF_TIME = 4;

	public static final int DF_DOUBLE = 5;

	public static final int DF_UNDEFINED = 6;

	public abstract String asString();

	public abstract int asInteger();

	public abstract boolean asBoolean();

	public abstract IDfTime asTime();

	public abstract double asDouble();

	public abstract IDfId asId();

	public abstract int getDataType();

	public abstract boolean equals(Object other);

	public abstract int compareTo(IDfValue other) throws DfException;
}
