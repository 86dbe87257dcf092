/*
 * Reports the progress of a query as a whole and per named source. It gives counts of succeeded
 * and failed sources, an int status code, a history text and an enumeration of sources.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfEnumeration;

public interface IDfQueryStatus {
	public static final int NONE = 0;
	public static final int WAITING = 3;
	public static final int RECEIVING = 4;
	public static final int DONE = 5;
	public static final int FAILED = 6;
	public static final int STOPPED = 8;
	/**
	 * DEFAULT shares the value 0 with NONE, so a status of 0 cannot tell them apart.
	 */
	public static final int DEFAULT = 0;
	/**
	 * Codes from 50 up form a block separate from the lifecycle states 0 to 8; no constant here
	 * names 1, 2 or 7.
	 */
	public static final int TRUNCATED = 50;
	public static final int INTERNALFAILURE = 60;
	public static final int NOTCONSTRAINED = 61;
	public static final int UNREACHABLE = 62;
	public static final int LOGINFAILED = 63;
	public static final int COULDNOTFETCH = 64;
	public static final int EXT_SOURCE_UNAVAILABLE = 65;
	public static final int UNAVAILABLE = 66;
	public static final int QUERY_SCOPE_UNREACHABLE = 67;
	public static final int WASSTOPPED = 68;
	public static final int EXPIRED = 69;
	public static final int TYPE_NOT_SUPPORTED = 70;

	public abstract int getNbrSuccess();

	public abstract int getNbrFailed();

	public abstract int getStatus();

	public abstract String getHistory();

	public abstract IDfSourceStatus getSourceStatus(String sourceName);

	public abstract IDfEnumeration getSources();
}
