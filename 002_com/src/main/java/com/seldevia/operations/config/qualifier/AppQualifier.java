/*
 * Qualifies configuration by a single application scope: the scope value is taken from the context
 * under the application key, and no parent or alias scope values are given.
 */
package com.seldevia.operations.config.qualifier;

import com.seldevia.services.config.IContext;
import com.seldevia.services.config.IQualifier;

public class AppQualifier implements IQualifier {
	private static final String APPLICATION = "application";
	private static final String[] CONTEXT_NAMES = { "application" };

	public AppQualifier() {
	}

	public String[] getContextNames() {
		return CONTEXT_NAMES;
	}

	public String getScopeName() {
		String ret = "application";
		return ret;
	}

	public String getScopeValue(IContext context) {
		// A null context yields null rather than failing.
		return context != null ? context.get("application") : null;
	}

	public String getParentScopeValue(String strScopeItemValue) {
		return null;
	}

	public String[] getAliasScopeValues(String strScopeValue) {
		return null;
	}
}
