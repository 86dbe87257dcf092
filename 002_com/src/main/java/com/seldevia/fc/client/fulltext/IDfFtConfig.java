/*
 * A read-only view of a repository's full-text engine settings. The engine and capability enums
 * let callers branch on values without comparing raw names.
 */
package com.seldevia.fc.client.fulltext;

import com.seldevia.fc.common.DfException;

/**
 * The full-text configuration of a repository: which indexing engine it runs, in which version,
 * where its collection lives and which optional capabilities the engine offers.
 */
public interface IDfFtConfig
{
	/**
	 * Indexing engines, matched by their stored name in upper case; any other name is UNKNOWN.
	 */
	public static enum FtEngine
	{
		DSEARCH,
		DSEARCHSOLR,
		UNKNOWN
	}

	/**
	 * Optional engine capabilities, stored by their name in lower case.
	 */
	public static enum FtCapability
	{
		SECURITY_EVAL_IN_FULLTEXT
	}

	public abstract FtEngine getEngine();

	public abstract String getVersion();

	/**
	 * This is the only accessor that declares DfException, so callers must handle it.
	 */
	public abstract boolean isCapabilitySupported(FtCapability capability)
		throws DfException;

	public abstract String getCollectionPath();
}
