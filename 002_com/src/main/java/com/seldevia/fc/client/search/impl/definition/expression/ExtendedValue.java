/*
 * Declares a class that only exposes one public integer constant and holds no instance state.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

public class ExtendedValue {

	public static final int DF_DOCUMENTUM_TYPE_ATTR = 507;

	public ExtendedValue() {
	}
}
