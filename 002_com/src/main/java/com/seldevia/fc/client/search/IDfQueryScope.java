/*
 * Reports a query scope's kind as an int code; the constants name undefined (0) and location (1).
 */
package com.seldevia.fc.client.search;

public interface IDfQueryScope {
	public static final int SCOPE_UNDEFINED = 0;
	public static final int SCOPE_LOCATION = 1;

	public abstract int getScopeType();
}
