/*
 * Defines string constants naming four fulltext reindex operations, and its private constructor
 * keeps the class from being instantiated.
 */
package com.seldevia.fc.client.fulltext;

public class DfFtOperationNames
{

	private DfFtOperationNames()
	{
	}

	public static final String REINDEX = "reindex";
	public static final String REINDEX_METADATA = "reindexmetadata";
	public static final String REINDEX_FOLDERS = "reindexfolders";
	public static final String REINDEX_VERSION_ONLY = "reindexversiononly";
}
