/*
 * Runs a mapped query structure's main DQL statement and hands its rows to a result listener as
 * search result entries. execute builds a lazy iterator that opens the main query on the first
 * hasNext or next, then reads rows in batches. Consecutive rows sharing an object id are folded
 * into one entry, so cardinality-many columns hold every value. After each batch, each post query
 * of the structure is run once with that batch's object ids put into its statement, and its
 * columns are merged into the cached entries. An optional static monitor is told of each main
 * execution and of each step of the main collection.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.execution;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.search.DfSearchLoginException;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IResultEntryIterator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IResultListener;
import com.seldevia.fc.client.search.impl.generation.docbase.common.ResultIteratorToListener;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.ExecutionMonitor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.PostQuery;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.DQLQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.MappedQueryStructure;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * This class allow to execute an MappedQueryStructure .
 *
 */
public class MappedQueryStructureExecutor extends QueryStructureExecutorBase {
    /**
     * Fetch size for every post query; a post query's id list holds at most one batch of
     * main-query entries.
     */
    private static final int MAX_BATCH_SIZE = 1000;

    private MappedQueryStructure m_queryStructure;

    /**
     * Shared by every executor and iterator; while it is null, the notify helpers do nothing.
     */
    private static ExecutionMonitor s_executionMonitor = null;

    /**
     * The setter is synchronized on the class, while the notify helpers synchronize on the monitor
     * object itself, so each callback runs under that monitor's lock.
     */
    public static synchronized void setExecutionMonitor(final ExecutionMonitor monitor) {
        s_executionMonitor = monitor;
    }

    /**
     * This class is the ResultEntryIterator implementation used by an MappedQueryStructureExecutor
     */
    private class ResultEntryIteratorWrapper implements IResultEntryIterator {
        /**
         * Column name that, in the main query only, is passed through the score helper before
         * being stored like any other attribute.
         */
        private static final String ATTRIBUTE_SCORE = "r_full_score";
        private String m_queryStatement;
        private IDfSession m_session;
        private IDfCollection m_resultCollection;
        private MappedQueryStructureExecutor m_queryStructureExecutor;
        /**
         * True from init until the first score column is processed, so the score helper can tell
         * the first scored row from later ones.
         */
        private boolean m_isFirst;
        /**
         * Running value returned by the score helper and fed back to it on the next scored row.
         */
        private double m_maxScore;
        private com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource m_source;
        private int m_postQueryBatchSize;
        private int m_dqlBatchSize;
        /**
         * True while the main collection's cursor sits on an unread row; together with the cache
         * it decides hasNext.
         */
        private boolean m_collectionHasNext;

        /**
         * Count of entries built so far across all batches, used to shrink the last batch to the
         * remaining maximum.
         */
        private int m_readResults;
        private Integer m_maxExpectedResults;

        // List of post query statements already build
        private Map<IQueryStructure, String> m_setOfPostQueryStatements;

        // list of result collection column index to merge
        private List<Integer> m_attributeToMergeIndexes;

        // These entries represent a batch of m_dqlBatchSize or less entries
        // This allows to execute post queries using the "in (list of Ids)" strategy
        private LinkedList<IDfResultEntry> m_setOfCachedResultEnties;

        /**
         * Obtains the session only when there is a statement; with a null statement, init never
         * runs the query and hasNext stays false.
         */
        private ResultEntryIteratorWrapper(final DfSearchSource source,
                int batchSize,
                Integer maxExpectedResults,
                final String queryStatement) throws DfException {
            this.m_readResults = 0;
            this.m_setOfPostQueryStatements = new HashMap<IQueryStructure, String>();
            this.m_setOfCachedResultEnties = new LinkedList<IDfResultEntry>();

            this.m_source = source;
            // Keeps a reference to the enclosing executor so the helpers can reach its mapped
            // query structure and search sources.
            this.m_queryStructureExecutor = MappedQueryStructureExecutor.this;

            // We query batchSize+1 to manage dqlQueryCollectionHasNext
            // without having a resultCollection.cursorPosition
            this.m_dqlBatchSize = batchSize + 1;
            // Post queries always use the fixed fetch size rather than the caller's batch size.
            this.m_postQueryBatchSize = MAX_BATCH_SIZE;
            this.m_queryStatement = queryStatement;
            this.m_maxExpectedResults = maxExpectedResults;

            if (this.m_queryStatement != null) {
                try {
                    this.m_session = m_queryContext.getManagedSession();
                } catch (DfServiceException e) {
                    // A failure to obtain the managed session is rethrown as a search login error,
                    // so callers see it as a login problem.
                    throw new DfSearchLoginException(e);
                }
            }
        }

        /**
         * Idempotent: the null check on the collection makes only the first call from hasNext or
         * next run the query; later calls do nothing.
         */
        private void init() throws DfException {
            if ((m_resultCollection == null) && (m_queryStatement != null)) {
                this.m_isFirst = true;

                final IDfQuery dfQuery = new DfQuery();
                dfQuery.setDQL(m_queryStatement);
                dfQuery.setBatchSize(m_dqlBatchSize);

                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "InternalProcess dql=" + m_queryStatement, null, null);
                }
                // The argument 4 is passed to DfQuery.execute as given; it is not interpreted
                // here.
                this.m_resultCollection =
                        dfQuery.execute(m_session, 4);

                // The monitor is told once per main execution, with the adjusted batch size, which
                // is one more than the caller's value.
                notifyExecution(this.m_dqlBatchSize);

                // Moves to the first row so that the column scan and the first batch both start
                // from a valid cursor position.
                this.m_collectionHasNext = this.m_resultCollection.next();
                notifyNext();
                // Must run before the first batch, because buildNextResultEntriesBatch passes
                // these indexes to mergeAttribute.
                initializeAttributeToMergeList();
                buildNextResultEntriesBatch();
            }
        }

        private void notifyNext() {
            if (s_executionMonitor != null) {
                synchronized (s_executionMonitor) {
                    s_executionMonitor.callCollectionNext();
                }
            }
        }

        private void notifyExecution(final int dqlBatchSize) {
            if (s_executionMonitor != null) {
                synchronized (s_executionMonitor) {
                    s_executionMonitor.callExecute(dqlBatchSize);
                }
            }
        }

        /**
         * Collects the column indexes that the mapped structure flags as cardinality-many; these
         * are the columns whose values get merged across rows with the same object id. With an
         * empty result, the list stays empty.
         */
        private void initializeAttributeToMergeList() throws DfException {
            m_attributeToMergeIndexes = new ArrayList<Integer>();
            if (this.m_collectionHasNext) {
                final int attrCount = this.m_resultCollection.getAttrCount();
                for (int index = 0;index < attrCount;++index) {
                    final String attributeName =
                            this.m_resultCollection.getAttr(index).getName();
                    if (m_queryStructureExecutor.getQueryStructure().isMappedCardinalityManyAttribute(attributeName)) {
                        m_attributeToMergeIndexes.add(index);
                    }
                }
            }
        }

        /**
         * Fills the cache with up to getCurrentBatchSize entries, each built from one main-query
         * row plus any following rows with the same object id. It then enriches them through post
         * queries. Callers run it only when the cache is empty, so after the loop the cache size
         * equals the number of entries built in this call.
         */
        private void buildNextResultEntriesBatch() throws DfException {
            final int batchSize = getCurrentBatchSize();

            final List<String> listOfResultsObjectId = new java.util.ArrayList<String>(batchSize); // For post query

            int currentNbOfEltInBatch = 0;
            // The loop counts entries, not rows: a single entry can use several rows when
            // mergeAttribute folds them in.
            while (this.m_collectionHasNext && (currentNbOfEltInBatch < batchSize)) {
                final int attrCount = this.m_resultCollection.getAttrCount();

                // Each entry is tied to the search source that the enclosing executor looks up by
                // this iterator's source name.
                final DfResultEntry currentEntry =
                        new DfResultEntry(m_queryStructureExecutor.getSearchSource(this.m_source.getName()));

                // For each attribute
                for (int index = 0;index < attrCount;++index) {
                    // The column is translated to its exposed alias before it is stored, so
                    // entries carry mapped names, not query column names.
                    final IDfAttr attribute = getAttribute(this.m_resultCollection, index);
                    final IDfValue value = getAttributeValue(this.m_resultCollection, index);

                    if (ATTRIBUTE_SCORE.equals(attribute.getName())) {
                        // Manage score attribute
                        m_maxScore = ResultEntryManipulationUtils.addAttributeScore(currentEntry,
                                value,
                                this.m_isFirst,
                                m_source.hasCapability("ftdql_support"),
                                m_maxScore);
                        this.m_isFirst = false;
                    }

                    // The score column is stored like any other column, after the score helper has
                    // handled it.
                    ResultEntryManipulationUtils.addAttribute(currentEntry, attribute, value);
                }

                // Next entry in the main query result
                this.m_collectionHasNext = this.m_resultCollection.next();
                // Every advance of the main collection is reported, including the ones made inside
                // mergeAttribute.
                notifyNext();

                // Manage repeating attribute to create one entry per object id (like the UNION post query result)
                if (this.m_collectionHasNext) {
                    // mergeAttribute leaves the cursor on the first row of the next object id (or
                    // past the end), which is where the next pass of this loop starts reading.
                    this.m_collectionHasNext =
                            mergeAttribute(currentEntry,
                                    this.m_resultCollection,
                                    this.m_collectionHasNext,
                                    m_attributeToMergeIndexes,
                                    true);
                }

                m_setOfCachedResultEnties.add(currentEntry);
                // The object ids are gathered in the same order as the cache, to be quoted into
                // each post query's id list.
                listOfResultsObjectId.add(currentEntry.getValue(IDfSearchConstants.ATTR_OBJECT_ID).asString());

                currentNbOfEltInBatch += 1;
            }

            // Adds this batch's entry count, which getCurrentBatchSize subtracts from the maximum
            // on the next call.
            m_readResults += m_setOfCachedResultEnties.size();

            // Execute post query
            if (!m_setOfCachedResultEnties.isEmpty()) {
                executePostQueries(listOfResultsObjectId);
            }
        }

        /**
         * Caps the batch at the remaining allowed results when a positive maximum is set and not
         * yet reached. Otherwise it uses the full DQL batch size. Example: max 50, 40 read, DQL
         * batch 26 gives min(10, 26) = 10. With no maximum, or 50 of 50 read, it gives 26.
         */
        private int getCurrentBatchSize() {
            final int batchSize;
            // no more than the remaining expected results
            if (m_maxExpectedResults != null && m_maxExpectedResults > 0 &&
                    ((m_maxExpectedResults - m_readResults) > 0)) {
                batchSize =
                        Math.min(m_maxExpectedResults - m_readResults, m_dqlBatchSize);
            } else {
                batchSize = m_dqlBatchSize;
            }
            return batchSize;
        }

        /**
         * Runs every post query of the enclosing structure once for the current batch and merges
         * its results into the cached entries. Each post query gets its own merge list, built from
         * the columns that it flags as post-query attributes.
         */
        private void executePostQueries(final List<String> listOfResultsObjectId) throws DfException {
            assert (!m_setOfCachedResultEnties.isEmpty()) : (" m_setOfCachedResultEnties shouldn't be empty");

            final Collection aSetOfPostQueries =
                    MappedQueryStructureExecutor.this.m_queryStructure.getPostQueries();

            Iterator itQueries = aSetOfPostQueries.iterator();

            while (itQueries.hasNext()) {
                final PostQuery aPostQuery = (PostQuery) itQueries.next();
                final List<Integer> aSetOfAttributesToMerge = new ArrayList<Integer>();

                final String anIncompletePostQueryStatement =
                        getIncompletePostQueryStatement(aPostQuery);

                // The cached statement keeps its {0} placeholder, so one generated statement is
                // reused for every batch; only the substituted id list changes.
                final String aCompletePostQueryStatement =
                        anIncompletePostQueryStatement.replace("{0}",
                                buildObjectIdsFormattedList(listOfResultsObjectId));

                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "InternalProcess PostQuery batchSize=" + m_postQueryBatchSize +
                            " dql=" + aCompletePostQueryStatement,
                            null, null);
                }

                IDfCollection postResultsCollection = null;
                try {
                    final IDfQuery dfQuery = new DfQuery();
                    dfQuery.setDQL(aCompletePostQueryStatement);
                    dfQuery.setBatchSize(m_postQueryBatchSize);

                    // Runs in the same session as the main query, whose collection is still open.
                    postResultsCollection =
                            dfQuery.execute(this.m_session, 4);

                    final int attrCount = postResultsCollection.getAttrCount();
                    for (int index = 0;index < attrCount;++index) {
                        final String attributeName =
                                postResultsCollection.getAttr(index).getName();

                        if (aPostQuery.isPostQueryAttribute(attributeName)) {
                            // Manage repeating attribute
                            aSetOfAttributesToMerge.add(index);
                        }
                    }

                    // Must run while the collection is still open, since it reads the remaining
                    // rows; the finally block closes the collection even if merging throws.
                    updateBatchWithPostQueryResults(postResultsCollection,
                            aSetOfAttributesToMerge);
                } finally {
                    if (postResultsCollection != null) {
                        postResultsCollection.close();
                    }
                }
            }
        }

        /**
         * Generates the DQL for a post query structure once per iterator and caches it in
         * m_setOfPostQueryStatements, keyed by the structure. It builds a separate QueryContext
         * that reuses the enclosing context's session manager, metadata manager, source name and
         * date format, with all full-text settings turned off.
         */
        private String getIncompletePostQueryStatement(final IQueryStructure pMappedQueryStructure) throws DfException {
            String aQueryStatement = m_setOfPostQueryStatements.get(pMappedQueryStructure);
            if (aQueryStatement == null) {
                final QueryContext executionContext =
                        new QueryContext(new ArrayList(),
                                true,
                                false,
                                null,
                                null,
                                MappedQueryStructureExecutor.this.m_queryContext.getSessionManager(),
                                MappedQueryStructureExecutor.this.m_queryContext.getSearchMetadataManager(),
                                MappedQueryStructureExecutor.this.m_queryContext.getSourceName(),
                                new FullTextSettings(false, false, false),
                                MappedQueryStructureExecutor.this.m_queryContext.getDateFormat());
                aQueryStatement =
                        DQLQueryGenerator.getInstance().getQueryStatement(pMappedQueryStructure,
                                executionContext,
                                new ArrayList(0));

                // save dql query statement
                m_setOfPostQueryStatements.put(pMappedQueryStructure, aQueryStatement);
            }
            return aQueryStatement;
        }

        /**
         * Joins the ids as single-quoted, comma-separated text. For example, ids a and b give
         * 'a','b'. The final deleteCharAt drops the trailing comma, so the list must not be empty;
         * executePostQueries only calls it after a non-empty batch.
         */
        private String buildObjectIdsFormattedList(final List<String> listOfResultsObjectId) {
            final StringBuilder aStringBuilder = new StringBuilder();

            Iterator itResultObjectIds = listOfResultsObjectId.iterator();
            while (itResultObjectIds.hasNext()) {
                String resultObjectId = (String) itResultObjectIds.next();
                aStringBuilder.append("'").append(resultObjectId).append("'").append(",");
            }

            aStringBuilder.deleteCharAt(aStringBuilder.length() - 1);
            return aStringBuilder.toString();
        }

        /**
         * Indexes the post-query rows by object id and merges the matching one into each cached
         * entry. Entries with no match still receive every post-query column with an empty value,
         * so all entries in the batch end up with the same columns.
         */
        private void updateBatchWithPostQueryResults(final IDfCollection postResultsCollection,
                final List<Integer> pSetOfAttributesToMerge) throws DfException {
            final Map postQueryResultsMap =
                    generatePostQueryResultMap(postResultsCollection,
                            pSetOfAttributesToMerge);

            for (final IDfResultEntry cachedEntry : m_setOfCachedResultEnties) {
                final IDfResultEntry postQueryResultEntry =
                        (IDfResultEntry) postQueryResultsMap.get(cachedEntry.getString(IDfSearchConstants.ATTR_OBJECT_ID));

                if (postQueryResultEntry == null) {
                    final int attrCount = postResultsCollection.getAttrCount();
                    for (int index = 0;index < attrCount;++index) {
                        final IDfAttr attribute = getAttribute(postResultsCollection, index);
                        final IDfValue value = getEmptyAttributeValue(postResultsCollection, index);
                        ResultEntryManipulationUtils.addAttribute((DfResultEntry) cachedEntry, attribute, value);
                    }
                    continue;
                }

                mergeEntries((DfResultEntry) cachedEntry, postQueryResultEntry);
            }
        }

        /**
         * Builds a placeholder for a missing post-query value: an empty list value of the column's
         * type for repeating or cardinality-many columns, otherwise a null value of that type.
         */
        private IDfValue getEmptyAttributeValue(final IDfCollection resultCollection,
                final int attributeIndex) throws DfException {
            final IDfAttr attr = resultCollection.getAttr(attributeIndex);
            final String attributeName = attr.getName();

            final IDfValue value;
            final int attrType = attr.getDataType();

            if (resultCollection.isAttrRepeating(attributeName) ||
                    m_queryStructureExecutor.getQueryStructure().isMappedCardinalityManyAttribute(attributeName)) {
                final int valueCount = resultCollection.getValueCount(attributeName);
                final DfList values = new DfList(1025, valueCount);
                value = new DfValue(values, attrType);
            } else {
                value = new DfValue((Object) null, attrType);
            }
            return value;
        }

        /**
         * Turns the post-query result into one entry per object id, merging consecutive rows with
         * the same id on the given columns. When two entries share an id, a later put replaces the
         * earlier one in the map.
         */
        private Map<String, IDfResultEntry> generatePostQueryResultMap(final IDfCollection postResultsCollection,
                final List<Integer> pSetOfAttributesToMerge) throws DfException {
            final Map<String, IDfResultEntry> postQueryResultsMap =
                    new HashMap<String, IDfResultEntry>();

            boolean postQueryCollectionHasNext = postResultsCollection.next();
            while (postQueryCollectionHasNext) {
                final int attrCount = postResultsCollection.getAttrCount();
                final DfResultEntry currentEntry =
                        new DfResultEntry(m_queryStructureExecutor.getSearchSource(this.m_source.getName()));

                // For each attribute
                for (int index = 0;index < attrCount;++index) {
                    final IDfAttr attribute = getAttribute(postResultsCollection, index);
                    final IDfValue value = getAttributeValue(postResultsCollection, index);

                    ResultEntryManipulationUtils.addAttribute(currentEntry, attribute, value);
                }

                postQueryCollectionHasNext = postResultsCollection.next();
                // With no columns to merge, each row becomes its own entry and the next row is
                // read straight away.
                if (postQueryCollectionHasNext && !pSetOfAttributesToMerge.isEmpty()) {
                    // false keeps post-query advances out of the monitor's count, which tracks
                    // only the main collection.
                    postQueryCollectionHasNext = mergeAttribute(currentEntry,
                            postResultsCollection,
                            postQueryCollectionHasNext,
                            pSetOfAttributesToMerge, false);
                }

                postQueryResultsMap.put(currentEntry.getValue(IDfSearchConstants.ATTR_OBJECT_ID).asString(),
                        currentEntry);
            }
            return postQueryResultsMap;
        }

        /**
         * Copies every attribute of the post-query entry into the main entry through addAttribute,
         * so post-query columns are added to the entry that the listener receives.
         */
        private void mergeEntries(final DfResultEntry mainEntry, final IDfResultEntry resultEntryToMerge) {
            assert mainEntry.getString(IDfSearchConstants.ATTR_OBJECT_ID).equals(resultEntryToMerge.getString(
                    IDfSearchConstants.ATTR_OBJECT_ID)) : ("The two entries should have the same r_object_id value");

            // Add all entryToMerge attributes to main entry
            final IDfEnumeration attributesToMergeEnumeration = resultEntryToMerge.enumAttrs();
            while (attributesToMergeEnumeration.hasMoreElements()) {
                final IDfAttr attributeToMerge = (IDfAttr) attributesToMergeEnumeration.nextElement();
                final String attributeToMergeName = attributeToMerge.getName();
                final IDfValue valueToMerge = resultEntryToMerge.getValue(attributeToMergeName);

                ResultEntryManipulationUtils.addAttribute(mainEntry, attributeToMerge, valueToMerge);
            }
        }

        /**
         * Returns the attribute at the given <code>attributeIndex</code>. Apply the mapping to convert mapped attribute
         * to exposed attribute
         *
         * @throws DfException if the requested index is not in the query result
         */
        private IDfAttr getAttribute(final IDfCollection resultCollection, final int attributeIndex) throws DfException {
            // We cannot modify the attribute alias, therefore we clone every thing
            Attribute attribute = (Attribute) resultCollection.getAttr(attributeIndex);

            final String attributeName = attribute.getName();
            if (m_queryStructureExecutor.getQueryStructure().isAttributeMapped(attributeName) ||
                    m_queryStructureExecutor.getQueryStructure().isMappedCardinalityManyAttribute(attributeName)) {
                final String mappedAttributeName =
                        m_queryStructureExecutor.getQueryStructure().getAttributeAlias(attributeName);

                final boolean isRepeating =
                        attribute.isRepeating() ||
                                m_queryStructureExecutor.getQueryStructure().isMappedCardinalityManyAttribute(attributeName);

                attribute = new Attribute(attribute.getIndex(),
                        mappedAttributeName,
                        isRepeating,
                        attribute.getDataType(),
                        attribute.getLength());
            }
            return attribute;
        }

        /**
         * Reads the current row's value for a column. For repeating or cardinality-many columns,
         * it copies every repeating value into a list value of the column's type, so single-valued
         * cardinality-many columns are also stored as lists. Other columns are read by index.
         */
        private IDfValue getAttributeValue(final IDfCollection resultCollection, final int attributeIndex) throws DfException {
            final IDfAttr attr = resultCollection.getAttr(attributeIndex);
            final String attributeName = attr.getName();
            final IDfValue value;
            final int attrType = attr.getDataType();
            if (resultCollection.isAttrRepeating(attributeName) ||
                    m_queryStructureExecutor.getQueryStructure().isMappedCardinalityManyAttribute(attributeName)) {
                final int valueCount = resultCollection.getValueCount(attributeName);
                final DfList values = new DfList(1025, valueCount);

                for (int valueIndex = 0;valueIndex < valueCount;++valueIndex) {
                    final IDfValue val = resultCollection.getRepeatingValue(attributeName, valueIndex);
                    values.appendValue(val);
                }
                value = new DfValue(values, attrType);
            } else {
                value = resultCollection.getValueAt(attributeIndex);
            }
            return value;
        }

        /**
         * Folds each following row whose object id equals the entry's into the entry, appending
         * that row's values for each listed column, and advances the cursor. For example, rows (A,
         * x), (A, y), (B, z) produce A with [x, y] and leave the cursor on B. Only adjacent rows
         * merge. It returns whether a row remains.
         */
        private boolean mergeAttribute(final DfResultEntry entry,
                final IDfCollection resultCollection,
                boolean hasNext,
                final List<Integer> pSetOfAttributesToMerge, final boolean isMainquery) throws DfException {
            boolean collectionHasNext = hasNext;
            while (collectionHasNext &&
                    entry.getValue(IDfSearchConstants.ATTR_OBJECT_ID).equals(resultCollection.
                            getValue(IDfSearchConstants.ATTR_OBJECT_ID))) {
                for (Integer attributeIndex : pSetOfAttributesToMerge) {
                    final IDfAttr iDfAttrToMerge = getAttribute(resultCollection, attributeIndex);
                    final IDfValue iDfValueToMerge = getAttributeValue(resultCollection, attributeIndex);

                    assert (iDfAttrToMerge.isRepeating()) : ("A merged attribute has to be repeating");

                    // The first value for a column that the entry does not have yet is appended
                    // directly, without rebuilding the list.
                    if (entry.findAttrIndex(iDfAttrToMerge.getName()) == -1) {
                        // The current entry doesn't contain the repeating attribute to merge.
                        // Repeating attribute is created.
                        entry.appendRepeatingValue(iDfAttrToMerge.getName(), iDfValueToMerge);
                        continue;
                    }

                    // The current entry contains the attribute
                    // values has to be merged with the attribute value
                    final Vector<IDfValue> aSetOfMergedValues = new Vector<IDfValue>();

                    // Copy existing values to the new values array
                    int aValueCount = entry.getValueCount(iDfAttrToMerge.getName());
                    for (int anIndex = 0;anIndex < aValueCount;anIndex++) {
                        aSetOfMergedValues.add(entry.getRepeatingValue(iDfAttrToMerge.getName(), anIndex));
                    }

                    // Add the new values to the new values array
                    final DfResultEntry aTempResultEntry =
                            new DfResultEntry(entry.getSource());
                    aTempResultEntry.addAttribute(iDfAttrToMerge, iDfValueToMerge);

                    aValueCount = aTempResultEntry.getValueCount(iDfAttrToMerge.getName());
                    for (int anIndex = 0;anIndex < aValueCount;anIndex++) {
                        aSetOfMergedValues.add(aTempResultEntry.getRepeatingValue(iDfAttrToMerge.getName(), anIndex));
                    }

                    // Set new values to DfResultEntry
                    entry.setValue(iDfAttrToMerge.getName(),
                            new DfValue(new DfList(aSetOfMergedValues),
                                    iDfAttrToMerge.getDataType()));
                }

                collectionHasNext = resultCollection.next();
                // Only main-query advances are reported to the monitor.
                if (isMainquery) {
                    notifyNext();
                }
            }
            return collectionHasNext;
        }

        /**
         * Returns <code>true</code> if this iterator has more element to return.
         *
         * @throws DfException
         */
        public boolean hasNext() throws DfException {
            // Triggers the lazy query on first use. Entries may remain in the cache even after the
            // collection is exhausted, so both sources are checked.
            init();
            return (!m_setOfCachedResultEnties.isEmpty() || m_collectionHasNext);
        }

        /**
         * Returns the next element in the iteration.
         *
         * @throws DfException
         */
        public IDfResultEntry next() throws DfException {
            init();
            if (!hasNext()) {
                throw new NoSuchElementException("No more IDfResultEntry");
            }

            // The cache is refilled only when it runs empty, which keeps the batch and post-query
            // rhythm and the m_readResults count consistent.
            if (m_setOfCachedResultEnties.isEmpty()) {
                buildNextResultEntriesBatch();
            }

            // Entries come out in the same order as the main query's rows.
            return m_setOfCachedResultEnties.removeFirst();
        }

        /**
         * Releases the resource associated with this iterator.
         */
        public void release() throws DfException {
            // Closes only the main collection; the session comes from the query context and is
            // left to the executor's release.
            if (m_resultCollection != null) {
                m_resultCollection.close();
            }
        }
    }

    /**
     * The query string becomes m_queryStatement in the base class; a null string produces an
     * iterator that yields nothing.
     */
    public MappedQueryStructureExecutor(final MappedQueryStructure queryStructure,
            final String queryString, final QueryContext queryContext) {
        super(queryString, queryContext);
        this.m_queryStructure = queryStructure;
    }

    /**
     * Returns the mapped query structure.
     *
     * @return The mapped query structure.
     */
    public MappedQueryStructure getQueryStructure() {
        return this.m_queryStructure;
    }

    /**
     * Executes the query statement and passes the results, limited to the
     * context's max results, to the result listener.
     *
     * @param sessionManager
     *            The session manager.
     * @param eventHandler
     *            An event handler.
     * @param resultListener
     *
     * @throws DfException
     */
    public void execute(final IDfSessionManager sessionManager,
            final int batchSize,
            final IQueryStructureExecutor.EventHandler eventHandler,
            final IResultListener resultListener) throws DfException {
        // The same maximum limits batch sizes inside the iterator and is also passed to the
        // listener adapter.
        Integer maxExpectedResult = m_queryContext.getMaxResults();

        ResultEntryIteratorWrapper iterator = null;
        try {
            iterator = new ResultEntryIteratorWrapper(m_queryContext.getSearchSource(), batchSize,
                    maxExpectedResult, m_queryStatement);
            ResultIteratorToListener resultIteratorToListener = new ResultIteratorToListener(iterator, maxExpectedResult);
            // The iterator runs its query lazily, inside this call, when the adapter first asks it
            // for an element.
            resultIteratorToListener.readIterator(resultListener);
        } finally {
            // The finally block closes the main collection whether reading finishes normally or
            // throws.
            if (iterator != null) {
                iterator.release();
            }
        }
    }

    /**
     * Releases the whole query context; the iterator's own release closes only its collection.
     */
    public void release() throws DfException {
        m_queryContext.release();
    }

}
