/*
 * Runs the main DQL query for a mapped query structure and hands back its result entries lazily,
 * one batch at a time. The inner iterator runs the query on the first hasNext or next call and
 * turns up to a batch's worth of rows into entries. Consecutive rows with the same object id are
 * folded into one entry by appending the values of many-cardinality attributes. For each batch,
 * every post query is generated once, filled with the batch's quoted object ids and executed, and
 * its columns are merged into the cached entries before they are returned. An optional static
 * execution monitor is told about each main query execution and each advance of the main
 * collection.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex;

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
import com.seldevia.fc.client.search.impl.generation.docbase.common.IResultEntryIterator;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.DQLQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.MappingQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex.mapping.PostQuery;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.QueryStructureExecutorBase;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.ResultEntryManipulationUtils;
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
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Vector;

public class MappedQueryStructureExecutor extends QueryStructureExecutorBase {
    /**
     * Fixed DQL batch size for every post query; the main query uses the batch size passed to
     * execute instead.
     */
    private static final int MAX_BATCH_SIZE = 1000;
    /**
     * Shared by all executors and iterators; when non-null it is notified of main query activity
     * only, never of post queries.
     */
    private static ExecutionMonitor s_executionMonitor = null;

    private MappingQueryStructure.MappedQueryStructure m_queryStructure;

    /**
     * Passing null turns monitoring off, because both notify helpers check for null before calling
     * the monitor.
     */
    public static synchronized void setExecutionMonitor(final ExecutionMonitor monitor) {
        s_executionMonitor = monitor;
    }

    public MappedQueryStructureExecutor(MappingQueryStructure.MappedQueryStructure queryStructure, String queryString, QueryContext queryContext) {
        super(queryString, queryContext);
        m_queryStructure = queryStructure;
    }

    public MappingQueryStructure.MappedQueryStructure getQueryStructure() {
        return m_queryStructure;
    }

    @Override
    public IResultEntryIterator execute(int batchSize, IDfSessionManager sessionManager) throws DfException {
        Integer maxExpectedResult = m_queryContext.getMaxResults();
        return new ResultEntryIteratorWrapper(m_queryContext.getSourceName(), batchSize, maxExpectedResult, m_queryStatement);
    }


    @Override
    public void release() throws DfException {
        m_queryContext.release();
    }

    /**
     * Inner class, so it reads the outer m_queryContext and m_queryStructure directly besides
     * holding its own reference to the executor.
     */
    private class ResultEntryIteratorWrapper implements IResultEntryIterator {
        private String m_queryStatement;
        private IDfSession m_session;
        private IDfCollection m_resultCollection;

        private MappedQueryStructureExecutor m_queryStructureExecutor;
        private String m_sourceName;
        private int m_postQueryBatchSize;
        private int m_dqlBatchSize;

        /**
         * True while the main collection is positioned on a row that has not yet been turned into
         * an entry; the collection is always kept one row ahead of the built entries.
         */
        private boolean m_collectionHasNext;
        /**
         * Running count of entries built so far, used by getCurrentBatchSize to shrink later
         * batches toward the maximum.
         */
        private int m_readResults;
        private Integer m_maxExpectedResults;

        /**
         * Generated post query DQL keyed by the post query structure, so each statement is
         * generated once per iterator and reused for every batch with only its {0} placeholder
         * replaced.
         */
        private Map<IQueryStructure, String> m_setOfPostQueryStatements;
        /**
         * Column indexes of the main collection whose attributes have mapped cardinality many;
         * their values from following rows with the same object id are appended to the entry.
         */
        private List<Integer> m_attributeToMergeIndexes;
        /**
         * Entries of the current batch, already completed with post query columns; next removes
         * them from the front.
         */
        private LinkedList<IDfResultEntry> m_setOfCachedResultEnties;

        @Override
        public boolean hasNext() throws DfException {
            // After the first call init does nothing, because the collection is then non-null.
            // With a null statement no query runs and this returns false, since the cache stays
            // empty and m_collectionHasNext stays false.
            init();
            return !m_setOfCachedResultEnties.isEmpty() || m_collectionHasNext;
        }

        @Override
        public IDfResultEntry next() throws DfException {
            init();

            if (!hasNext()) {
                throw new NoSuchElementException("No more IDfResultEntry");
            }

            // A refill consumes main rows up to the batch size and then runs all post queries, so
            // a call at a batch boundary can wait on several queries.
            if (m_setOfCachedResultEnties.isEmpty()) {
                buildNextResultEntriesBatch();
            }

            // Relies on the refill having added at least one entry whenever hasNext reported a
            // pending row.
            return m_setOfCachedResultEnties.removeFirst();
        }

        private void init() throws DfException {
            // Runs once: after the first execution m_resultCollection is non-null. A null
            // statement skips everything, which also leaves m_attributeToMergeIndexes unset.
            if (m_resultCollection == null && m_queryStatement != null) {
                IDfQuery dfQuery = new DfQuery();
                dfQuery.setDQL(m_queryStatement);
                dfQuery.setBatchSize(m_dqlBatchSize);
                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "InternalProcess dql=" + m_queryStatement, null, null);
                }
                m_resultCollection = dfQuery.execute(m_session, IDfQuery.DF_EXECREAD_QUERY);
				notifyExecution(m_dqlBatchSize);

				// Positions on the first row; buildNextResultEntriesBatch expects the collection
				// to sit on the next unread row.
				m_collectionHasNext = m_resultCollection.next();
				notifyNext();

                // Must follow the first next, because column indexes are only inspected when a row
                // exists; otherwise the list stays empty.
                initializeAttributeToMergeList();

                // Fills the cache right away so the first hasNext can see entries.
                buildNextResultEntriesBatch();
            }
        }

        private void notifyNext() {
            if ( s_executionMonitor != null){
                // Locking the monitor itself serialises calls coming from iterators on different
                // threads.
                synchronized (s_executionMonitor) {
                    s_executionMonitor.callCollectionNext();
                }
            }
        }

        private void notifyExecution(final int dqlBatchSize) {
            if ( s_executionMonitor != null ) {
                synchronized (s_executionMonitor) {
                    s_executionMonitor.callExecute(dqlBatchSize);
                }
            }
        }

        /**
         * The caller's batch size becomes the main DQL batch size, while post queries use
         * MAX_BATCH_SIZE. A session is taken only when there is a statement, and a service failure
         * is rethrown as a login exception.
         */
        private ResultEntryIteratorWrapper(String sourceName, int batchSize, Integer maxExpectedResults, String queryStatement) throws DfException {
            m_readResults = 0;
            m_setOfPostQueryStatements = new HashMap<IQueryStructure, String>();
            m_setOfCachedResultEnties = new LinkedList<IDfResultEntry>();
            m_queryStructureExecutor = MappedQueryStructureExecutor.this;
            m_sourceName = sourceName;
            m_dqlBatchSize = batchSize;
            m_postQueryBatchSize = MAX_BATCH_SIZE;
            m_queryStatement = queryStatement;
            m_maxExpectedResults = maxExpectedResults;

            if (m_queryStatement != null) {
                try {
                    m_session = m_queryContext.getManagedSession();
                } catch (DfServiceException e) {
                    throw new DfSearchLoginException(e);
                }
            }
        }

        /**
         * Column order is the same for every row of a collection, so the indexes are computed once
         * and reused by every batch.
         */
        private void initializeAttributeToMergeList() throws DfException {
            m_attributeToMergeIndexes = new ArrayList<Integer>();

            if (m_collectionHasNext) {
                int attrCount = m_resultCollection.getAttrCount();
                for (int i = 0; i < attrCount; i++) {
                    String attributeName = m_resultCollection.getAttr(i).getName();
                    if (m_queryStructureExecutor.getQueryStructure().isMappedCardinalityManyAttribute(attributeName)) {
                        m_attributeToMergeIndexes.add(i);
                    }
                }
            }
        }

        /**
         * Does nothing when the query never ran; post query collections are closed by
         * executePostQueries itself.
         */
        public void release() throws DfException {
            if (m_resultCollection != null) {
                m_resultCollection.close();
            }
        }

        private void buildNextResultEntriesBatch() throws DfException {
            // Example: max 10, 3 read, DQL batch 50 gives min(10 - 4, 50) = 6 rows at most.
            int batchSize = getCurrentBatchSize();
            List<String> listOfResultsObjectId = new ArrayList<String>(batchSize);
            // Each pass builds one entry but may consume several rows: the row it starts on plus
            // any following rows merged into it.
            for (int currentNbOfEltInBatch = 0; m_collectionHasNext && currentNbOfEltInBatch < batchSize; currentNbOfEltInBatch++) {
                int attrCount = m_resultCollection.getAttrCount();
                // Copies every column of the current row, with names and values adjusted for
                // mapping by getAttribute and getAttributeValue.
                DfResultEntry currentEntry = new DfResultEntry(m_queryStructureExecutor.getSearchSource(m_sourceName));

                for (int i = 0; i < attrCount; i++) {
                    IDfAttr attribute = getAttribute(m_resultCollection, i);
                    IDfValue value = getAttributeValue(m_resultCollection, i);
                    ResultEntryManipulationUtils.addAttribute(currentEntry, attribute, value);
                }

                // Advance before merging, so the merge compares the next row's object id with this
                // entry's.
                m_collectionHasNext = m_resultCollection.next();
				notifyNext();

                if (m_collectionHasNext) {
                    // Passing true makes the merge notify the monitor on each advance, just as the
                    // main loop does.
                    m_collectionHasNext = mergeAttribute(currentEntry, m_resultCollection, m_collectionHasNext, m_attributeToMergeIndexes, true);
                }

                m_setOfCachedResultEnties.add(currentEntry);
                // Ids are collected in cache order and later substituted into every post query of
                // this batch.
                listOfResultsObjectId.add(currentEntry.getValue(IDfSearchConstants.ATTR_OBJECT_ID).asString());
            }

            // The cache is empty whenever a batch starts, so its size equals the number of entries
            // this batch added.
            m_readResults += m_setOfCachedResultEnties.size();

            // Skips post queries when no row was read, which also keeps the id list non-empty for
            // buildObjectIdsFormattedList.
            if (!m_setOfCachedResultEnties.isEmpty()) {
                executePostQueries(listOfResultsObjectId);
            }
        }

        private int getCurrentBatchSize() {
            int batchSize;
            // Clamps only when a positive maximum leaves more than read + 1. Example: max 10 with
            // 9 read gives 10 - 10 = 0, so the full DQL batch size is used.
            if (m_maxExpectedResults != null && m_maxExpectedResults > 0 && (m_maxExpectedResults - (m_readResults + 1)) > 0) {
                // ensure the next query won't query more results than expected
                batchSize = Math.min(m_maxExpectedResults - (m_readResults + 1), m_dqlBatchSize);
            } else {
                batchSize = m_dqlBatchSize;
            }
            return batchSize;
        }

        private void executePostQueries(List<String> listOfResultsObjectId) throws DfException {
            assert (!m_setOfCachedResultEnties.isEmpty()) : " m_setOfCachedResultEnties shouldn't be empty";
            // Post queries run one after another on the same session; each collection is fully
            // read and closed before the next query starts.
            Collection<PostQuery> aSetOfPostQueries = m_queryStructure.getPostQueries();
            for (PostQuery aPostQuery : aSetOfPostQueries) {
                IDfCollection postResultsCollection=null;
                // Indexes of this post query's columns that the post query marks as its own
                // attributes; only these are appended when consecutive rows share an object id.
                List<Integer> aSetOfAttributesToMerge = new ArrayList<Integer>();

                String anIncompletePostQueryStatement = getIncompletePostQueryStatement(aPostQuery);
                // Every {0} is replaced by the quoted ids; ids a and b become 'a','b'.
                String aCompletePostQueryStatement = anIncompletePostQueryStatement.replace("{0}", buildObjectIdsFormattedList(listOfResultsObjectId));

                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "InternalProcess PostQuery batchSize=" + m_postQueryBatchSize + " dql=" + aCompletePostQueryStatement, null, null);
                }
                try {
                    IDfQuery dfQuery = new DfQuery();
                    dfQuery.setDQL(aCompletePostQueryStatement);
                    dfQuery.setBatchSize(m_postQueryBatchSize);
                    postResultsCollection = dfQuery.execute(m_session, IDfQuery.DF_EXECREAD_QUERY);

                    int attrCount = postResultsCollection.getAttrCount();
                    for (int i = 0; i < attrCount; i++) {
                        String attributeName = postResultsCollection.getAttr(i).getName();
                        if (aPostQuery.isPostQueryAttribute(attributeName)) {
                            aSetOfAttributesToMerge.add(i);
                        }
                    }

                    updateBatchWithPostQueryResults(postResultsCollection, aSetOfAttributesToMerge);
                } finally {
                    if (postResultsCollection != null) {
                        postResultsCollection.close();
                    }
                }
            }
        }

        /**
         * The statement is generated with a fresh context that shares the session manager,
         * metadata manager, source name and date format of the executor's context but has full
         * text settings all false.
         */
        private String getIncompletePostQueryStatement(IQueryStructure pMappedQueryStructure) throws DfException {
            String aQueryStatement = m_setOfPostQueryStatements.get(pMappedQueryStructure);
            if (aQueryStatement == null) {
                QueryContext executionContext = new QueryContext(new ArrayList(), true, false, null, null, m_queryContext.getSessionManager(), m_queryContext.getSearchMetadataManager(),
                        m_queryContext.getSourceName(), new FullTextSettings(false, false, false), m_queryContext.getDateFormat());

                aQueryStatement = DQLQueryGenerator.getInstance().getQueryStatement(pMappedQueryStructure, executionContext, new ArrayList<String>(0));
                m_setOfPostQueryStatements.put(pMappedQueryStructure, aQueryStatement);
            }
            return aQueryStatement;
        }

        /**
         * Precondition: the list is non-empty, because with no ids the trailing-comma removal
         * would call deleteCharAt(-1) and throw.
         */
        private String buildObjectIdsFormattedList(List<String> listOfResultsObjectId) {
            StringBuilder aStringBuilder = new StringBuilder();

            for (String resultObjectId : listOfResultsObjectId) {
                aStringBuilder.append("'").append(resultObjectId).append("'").append(",");
            }

            aStringBuilder.deleteCharAt(aStringBuilder.length() - 1);
            return aStringBuilder.toString();
        }

        private void updateBatchWithPostQueryResults(IDfCollection postResultsCollection, List<Integer> pSetOfAttributesToMerge) throws DfException {
            Map<String, IDfResultEntry> postQueryResultsMap = generatePostQueryResultMap(postResultsCollection, pSetOfAttributesToMerge);

            // Every cached entry receives this post query's columns: real values when the post
            // query returned its object id, otherwise empty values typed like the columns. This
            // way all entries in a batch carry the same attributes.
            for (IDfResultEntry cachedEntry : m_setOfCachedResultEnties) {
                IDfResultEntry postQueryResultEntry = postQueryResultsMap.get(cachedEntry.getString(IDfSearchConstants.ATTR_OBJECT_ID));
                if (postQueryResultEntry == null) {
                    int attrCount = postResultsCollection.getAttrCount();
                    for (int i = 0; i < attrCount; i++) {
                        IDfAttr attribute = getAttribute(postResultsCollection, i);
                        IDfValue value = getEmptyAttributeValue(postResultsCollection, i);
                        ResultEntryManipulationUtils.addAttribute((DfResultEntry) cachedEntry, attribute, value);
                    }
                } else {
                    mergeEntries((DfResultEntry) cachedEntry, postQueryResultEntry);
                }
            }

        }

        /**
         * Mirrors the shape chosen by getAttributeValue: repeating or many-cardinality columns get
         * an empty list of the column's type, and all others get a null single value.
         */
        private IDfValue getEmptyAttributeValue(IDfCollection resultCollection, int attributeIndex) throws DfException {
            IDfValue value;
            IDfAttr attr = resultCollection.getAttr(attributeIndex);
            String attributeName = attr.getName();
            int attrType = attr.getDataType();
            // Checks the raw collection column name, not the alias given by getAttribute.
            if (resultCollection.isAttrRepeating(attributeName) || m_queryStructureExecutor.getQueryStructure().isMappedCardinalityManyAttribute(attributeName)) {
                int valueCount = resultCollection.getValueCount(attributeName);
                DfList values = new DfList(1025, valueCount);
                value = new DfValue(values, attrType);
            } else {
                value = new DfValue((Object) null, attrType);
            }
            return value;
        }

        /**
         * Reads the whole post query collection into a map keyed by object id. Consecutive rows
         * with the same id are folded by mergeAttribute, and a later row whose id was already seen
         * replaces the earlier map entry.
         */
        private Map<java.lang.String, com.seldevia.fc.client.search.IDfResultEntry> generatePostQueryResultMap(IDfCollection postResultsCollection, List<java.lang.Integer> pSetOfAttributesToMerge) throws DfException {
            Map<String, IDfResultEntry> postQueryResultsMap = new HashMap<String, IDfResultEntry>();

            boolean postQueryCollectionHasNext = postResultsCollection.next();

            while (postQueryCollectionHasNext) {
                int attrCount = postResultsCollection.getAttrCount();

                DfResultEntry currentEntry = new DfResultEntry(m_queryStructureExecutor.getSearchSource(m_sourceName));

                for (int i = 0; i < attrCount; i++) {
                    IDfAttr attribute = getAttribute(postResultsCollection, i);
                    IDfValue value = getAttributeValue(postResultsCollection, i);
                    ResultEntryManipulationUtils.addAttribute(currentEntry, attribute, value);
                }

                postQueryCollectionHasNext = postResultsCollection.next();

                // With no marked attributes there is no merge, so each row becomes its own entry
                // and rows sharing an id overwrite one another in the map.
                if (postQueryCollectionHasNext && !pSetOfAttributesToMerge.isEmpty()) {
                    postQueryCollectionHasNext = mergeAttribute(currentEntry, postResultsCollection, postQueryCollectionHasNext, pSetOfAttributesToMerge, false);
                }

                postQueryResultsMap.put(currentEntry.getValue(IDfSearchConstants.ATTR_OBJECT_ID).asString(), currentEntry);
            }
            return postQueryResultsMap;
        }

        /**
         * Copies each attribute of the post query entry, its object id included, into the main
         * entry through the same helper used for collection rows.
         */
        private void mergeEntries(DfResultEntry mainEntry, IDfResultEntry resultEntryToMerge) {
            assert (mainEntry.getString(IDfSearchConstants.ATTR_OBJECT_ID).equals(resultEntryToMerge.getString(IDfSearchConstants.ATTR_OBJECT_ID))) : "The two entries should have the same r_object_id value";

            IDfEnumeration attributesToMergeEnumeration = resultEntryToMerge.enumAttrs();

            while (attributesToMergeEnumeration.hasMoreElements()) {
                IDfAttr attributeToMerge = (IDfAttr) attributesToMergeEnumeration.nextElement();
                String attributeToMergeName = attributeToMerge.getName();
                IDfValue valueToMerge = resultEntryToMerge.getValue(attributeToMergeName);
                ResultEntryManipulationUtils.addAttribute(mainEntry, attributeToMerge, valueToMerge);
            }
        }

        private IDfAttr getAttribute(IDfCollection resultCollection, int attributeIndex) throws DfException {
            // The cast assumes the collection returns the concrete Attribute type, whose index and
            // length are needed to rebuild it.
            Attribute attribute = (Attribute) resultCollection.getAttr(attributeIndex);
            String attributeName = attribute.getName();

            // Mapped or many-cardinality columns are renamed to the structure's alias and keep
            // their index, type and length. Many-cardinality columns are also forced repeating, so
            // later merges can append to them.
            if (m_queryStructureExecutor.getQueryStructure().isAttributeMapped(attributeName) ||
                    m_queryStructureExecutor.getQueryStructure().isMappedCardinalityManyAttribute(attributeName)) {
                String mappedAttributeName = m_queryStructureExecutor.getQueryStructure().getAttributeAlias(attributeName);
                boolean isRepeating = attribute.isRepeating() || m_queryStructureExecutor.getQueryStructure().isMappedCardinalityManyAttribute(attributeName);
                attribute = new Attribute(attribute.getIndex(), mappedAttributeName, isRepeating, attribute.getDataType(), attribute.getLength());
            }
            return attribute;
        }

        private IDfValue getAttributeValue(IDfCollection resultCollection, int attributeIndex) throws DfException {
            IDfValue value;
            IDfAttr attr = resultCollection.getAttr(attributeIndex);
            String attributeName = attr.getName();
            int attrType = attr.getDataType();
            // Many-cardinality columns are read as lists even when the collection reports them
            // single-valued, which matches the repeating attribute built by getAttribute.
            if (resultCollection.isAttrRepeating(attributeName) || m_queryStructureExecutor.getQueryStructure().isMappedCardinalityManyAttribute(attributeName)) {
                int valueCount = resultCollection.getValueCount(attributeName);
                DfList values = new DfList(1025, valueCount);
                for (int valueIndex = 0; valueIndex < valueCount; valueIndex++) {
                    IDfValue val = resultCollection.getRepeatingValue(attributeName, valueIndex);
                    values.appendValue(val);
                }
                value = new DfValue(values, attrType);
            } else {
                value = resultCollection.getValueAt(attributeIndex);
            }
            return value;
        }

        private boolean mergeAttribute(DfResultEntry entry, IDfCollection resultCollection, boolean hasNext, List<java.lang.Integer> pSetOfAttributesToMerge, boolean isMainquery) throws DfException {
            boolean collectionHasNext = hasNext;

            // Folds every following row whose object id equals the entry's and stops at the first
            // differing id or the end. The collection is left on that row, and the returned flag
            // tells whether such a row exists.
            while (collectionHasNext && entry.getValue(IDfSearchConstants.ATTR_OBJECT_ID).equals(resultCollection.getValue(IDfSearchConstants.ATTR_OBJECT_ID))) {
                for (java.lang.Integer integer : pSetOfAttributesToMerge) {
                    IDfAttr iDfAttrToMerge = getAttribute(resultCollection, integer);
                    IDfValue iDfValueToMerge = getAttributeValue(resultCollection, integer);
                    assert (iDfAttrToMerge.isRepeating()) : "A merged attribute has to be repeating";
                    // When the entry already has the attribute, its values are rebuilt as the
                    // existing values followed by the new ones. The temporary entry splits the
                    // incoming value into single repeating values, so existing x, y plus an
                    // incoming z gives x, y, z.
                    if (entry.findAttrIndex(iDfAttrToMerge.getName()) != -1) {
                        Vector<IDfValue> aSetOfMergedValues = new Vector<IDfValue>();
                        int aValueCount = entry.getValueCount(iDfAttrToMerge.getName());
                        for (int anIndex = 0; anIndex < aValueCount; anIndex++) {
                            aSetOfMergedValues.add(entry.getRepeatingValue(iDfAttrToMerge.getName(), anIndex));
                        }

                        DfResultEntry aTempResultEntry = new DfResultEntry(entry.getSource());
                        aTempResultEntry.addAttribute(iDfAttrToMerge, iDfValueToMerge);

                        aValueCount = aTempResultEntry.getValueCount(iDfAttrToMerge.getName());
                        for (int anIndex = 0; anIndex < aValueCount; anIndex++) {
                            aSetOfMergedValues.add(aTempResultEntry.getRepeatingValue(iDfAttrToMerge.getName(), anIndex));
                        }

                        entry.setValue(iDfAttrToMerge.getName(), new DfValue(new DfList(aSetOfMergedValues), iDfAttrToMerge.getDataType()));
                    } else {
                        // Otherwise the whole value from this row is appended as one repeating
                        // value under the mapped name.
                        entry.appendRepeatingValue(iDfAttrToMerge.getName(), iDfValueToMerge);
                    }

                }

                // Only the merge columns of extra rows are used; their other columns are dropped,
                // and the entry keeps those from its first row.
                collectionHasNext = resultCollection.next();

                if (isMainquery) {
                    notifyNext();
                }
            }
            return collectionHasNext;
        }
    }
}
