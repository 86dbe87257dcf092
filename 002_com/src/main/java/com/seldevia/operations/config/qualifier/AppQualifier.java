package com.seldevia.operations.config.qualifier;

import com.seldevia.services.config.IContext;
import com.seldevia.services.config.IQualifier;

public class AppQualifier implements IQualifier {
	private static final String APPLICATION = "application";
	private static final String[] CONTEXT_NAMES = { "application" };

	public AppQualifier() {
	}

	public String[] getContextNames() {
		// The shared static array is returned directly, so a caller that changes it changes every
		// later result.
		String[] ret = CONTEXT_NAMES;
		return ret;
	}

	public String getScopeName() {
		String ret = "application";
		return ret;
	}

	public String getScopeValue(IContext context) {
		// A null context gives a null scope value.
		String ret = context != null ? context.get("application") : null;
		return ret;
	}

	/**
	 * There is never a parent scope; this always returns null.
	 */
	public String getParentScopeValue(String strScopeItemValue) {
		String ret = null;
		return ret;
	}

	public String[] getAliasScopeValues(String strScopeValue) {
		String[] ret = null;
		return ret;
	}
}
