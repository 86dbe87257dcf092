package com.seldevia.fc.client.search;

import java.net.URL;

public interface IDfSearchSource {
	/**
	 * SRC_TYPE_DEFAULT equals SRC_TYPE_DOCBASE (1). External sources use 100.
	 */
	public static final int SRC_TYPE_UNDEFINED = 0;
	public static final int SRC_TYPE_DOCBASE = 1;
	public static final int SRC_TYPE_EXTERNAL = 100;
	public static final int SRC_TYPE_DEFAULT = 1;
	/**
	 * Capability names are the strings accepted by hasCapability().
	 */
	public static final String CAP_LOGICAL_OR_EXPR_SET = "logical_or_expr_set_support";
	public static final String CAP_HIDDEN_OBJ = "hidden_obj_support";
	public static final String CAP_ALL_VERSIONS = "all_versions_support";
	public static final String CAP_DUPLICATE_REMOVAL = "duplicate_removal_support";
	public static final String CAP_FTDQL = "ftdql_support";
	public static final String CAP_LOGIN = "login_support";

	public abstract int getType();

	public abstract String getName();

	public abstract String getDescription();

	public abstract URL getHomeURL();

	public abstract boolean hasCapability(String capability);

	/**
	 * Whether the source can compute facets on the results.
	 */
	public abstract boolean isFacetSupported(com.seldevia.fc.client.IDfSessionManager sessionManager);

	/**
	 * Whether the source can return a range of the results.
	 */
	public abstract boolean isRangeAccessSupported(com.seldevia.fc.client.IDfSessionManager sessionManager);

	/**
	 * Whether wildcards may be used in metadata constraints.
	 */
	public abstract boolean areMetadataWildcardsSupported(com.seldevia.fc.client.IDfSessionManager sessionManager);
}
