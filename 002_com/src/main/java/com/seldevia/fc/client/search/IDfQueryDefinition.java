/*
 * Declares settings common to query definitions. These are the definition's kind, given as a
 * QUERY_DEF_TYPE code (0 undefined, 1 builder, 2 passthrough), limits on results overall and per
 * source, and a metadata manager.
 */
package com.seldevia.fc.client.search;

public interface IDfQueryDefinition extends IDfSearchSourceContainer {
    public static final int QUERY_DEF_TYPE_UNDEFINED = 0;
    public static final int QUERY_DEF_TYPE_BUILDER = 1;
    public static final int QUERY_DEF_TYPE_PASSTHROUGH = 2;

    int getQueryDefinitionType();

    boolean isQueryBuilder();

    int getMaxResultCount();

    void setMaxResultCount(int maxResultCount);

    int getMaxResultPerSource();

    void setMaxResultPerSource(int maxResultPerSource);

    IDfSearchMetadataManager getMetadataMgr();

    /**
     * A copy of this definition, to change without changing this one.
     */
    IDfQueryDefinition copy();
}
