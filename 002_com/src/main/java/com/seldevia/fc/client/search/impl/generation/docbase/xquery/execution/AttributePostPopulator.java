package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DocbaseUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Populates the requested docbase object attributes in a post processing phase, by querying the docbase for the
 * objects returned in the search results.
 */
public class AttributePostPopulator {

   /** The query used to run the post population queries; a new DfQuery is used when null */
   private IDfQuery m_query;

   /** The XQuery structure */
   private XQueryStructure m_queryStructure;

   /** The max batch size for which a DQL will be generated (since the query will have batch number of object ids in it) */
   private static final int DQL_MAX_QUERY_BATCH_SIZE = 400;

   /** Template for generating the actual query */
   private static final String ATTR_TEMPLATE = "{attributes}";
   private static final String OBJ_TEMPLATE = "{object_type}";
   private static final String IDS_TEMPLATE = "{ids}";
   private static final String QUERY_TEMPLATE = "SELECT " + ATTR_TEMPLATE + " FROM " + OBJ_TEMPLATE + " WHERE " +
      DfDocbaseConstants.R_OBJECT_ID + " IN (" + IDS_TEMPLATE + ")";

   /**
    * A postPopulator constructed with the XQuery structure and the DfQuery to run the post queries with
    * 
    * @param queryStructure
    * @param query
    */
   public AttributePostPopulator(final XQueryStructure queryStructure, final IDfQuery query) {
      // A null query makes each post query run on a new DfQuery.
      m_query = null;
      m_queryStructure = queryStructure;
      m_query = query;
   }

   /**
    * A postPopulator should be constructed with the XQuery structure
    * 
    * @param queryStructure
    */
   public AttributePostPopulator(final XQueryStructure queryStructure) {
      m_query = null;
      m_queryStructure = queryStructure;
      m_query = null;
   }

   /**
    * Adds all the requested docbase attributes to the current batch of results.
    * The implementation goes fairly simple:</br>
    * <li>iterate over the list of results and for every 400 documents generate a query</li></br>
    * <li>for each query execute it on the docbase</li></br>
    * <li>set the retrieved attributes on the matching result entries</li></br>
    * 
    * @param resultsBatch
    *           Current batch of results to be processed (and updated)
    * @param session
    * @return the generated queries
    * @throws DfException
    */
   public List<String> addDocbaseAttributes(final Collection<IDfResultEntry> resultsBatch, final IDfSession session) throws DfException {
      List<String> queries = null;

      // get a list of attribute needs to be post added
      List<String> docbaseAttribute = getDocbaseAttributes();
      // The returned list is never null, even when nothing is generated.
      queries = new ArrayList<String>();

      // proceed only if any docbase attribute post population has to be done
      if (!docbaseAttribute.isEmpty() && !resultsBatch.isEmpty()) {

         queries = generateQueries(resultsBatch, docbaseAttribute);

         Map<String, Map<String, IDfValue>> additionalAttributes = executeQueries(session, queries);

         // add the additionalAttributes to the resultsBatch keeping in mind that
         // all the documents requested may not have been returned by the query
         for (IDfResultEntry resultEntry : resultsBatch) {
            // Entries are matched on the raw, unquoted id, which is what the docbase returns in
            // each row.
            String documentId = resultEntry.getString(DfDocbaseConstants.R_OBJECT_ID);

            Map<String, IDfValue> additionalAttributesPerDocument = additionalAttributes.get(documentId);
            // Entries the docbase did not return keep their current values; the miss is only
            // logged at debug level.
            if (additionalAttributesPerDocument != null) {
               for (String additionalKey : additionalAttributesPerDocument.keySet()) {
                  ((DfResultEntry) resultEntry).setValue(additionalKey, additionalAttributesPerDocument.get(additionalKey));
               }
            }
            else {
               if (DfLogger.isDebugEnabled(this)) {
                  DfLogger.debug(this, "Document " + documentId + " returned by indexer is not in docbase", null, null);
               }
            }
         }

      }

      return queries;
   }

   /**
    * Gets a list of attributes that is required to be post processed
    * 
    * @return List of docbase attributes
    */
   private List<String> getDocbaseAttributes() {
      List<String> docbaseAttribute = new ArrayList<String>();
      // Only result attributes listed in DocbaseUtils.DOCBASE_ATTRIBUTES are fetched here, in the
      // order requested.
      for (SelectAttribute selectAttribute : m_queryStructure.getResultAttributes()) {
         if (DocbaseUtils.DOCBASE_ATTRIBUTES.contains(selectAttribute.getAttribute())) {
            docbaseAttribute.add(selectAttribute.getAttribute());
         }
      }

      // if there are any attributes to be post populated, r_object_id has to be included in the attribute list
      if (!docbaseAttribute.isEmpty() && !docbaseAttribute.contains(DfDocbaseConstants.R_OBJECT_ID)) {
         // r_object_id is always selected, because returned rows are keyed by it and matched back
         // to result entries by it.
         docbaseAttribute.add(DfDocbaseConstants.R_OBJECT_ID);
      }
      return docbaseAttribute;
   }

   /**
    * Generates queries for a result batch and docbase attributes from the query template
    * 
    * @param resultsBatch
    *           Current batch of results to be processed
    * @param docbaseAttribute
    * @return a list of queries to be passed to the docbase
    */
   private List<String> generateQueries(final Iterable<IDfResultEntry> resultsBatch, final Collection<String> docbaseAttribute) {
      List<String> queries = new ArrayList<String>();

      // The attribute list and object type are substituted once and shared by every batch; only
      // the ids placeholder differs per query.
      final String dfQueryString = QUERY_TEMPLATE.replace(ATTR_TEMPLATE, StringUtils.join(docbaseAttribute, ","))
         .replace(OBJ_TEMPLATE, m_queryStructure.getSearchedObjectType());

      // generate a list of queries with DQL_MAX_QUERY_BATCH_SIZE object ids in each
      Collection<String> objectIds = new ArrayList<String>();
      for (final IDfResultEntry resultEntry : resultsBatch) {
         // Each id is wrapped in single quotes with embedded quotes doubled, so it stays one DQL
         // string literal inside the IN list.
         objectIds.add("'" + StringUtils.replace(resultEntry.getString(DfDocbaseConstants.R_OBJECT_ID), "'", "''") + "'");

         // Every 400 ids close off a query; for example, 950 results give queries with 400, 400
         // and 150 ids.
         if (objectIds.size() == DQL_MAX_QUERY_BATCH_SIZE) {
            queries.add(dfQueryString.replace(IDS_TEMPLATE, StringUtils.join(objectIds, ",")));
            objectIds.clear();
         }
      }

      // there might be some bits left...
      if (objectIds.size() > 0) {
         queries.add(dfQueryString.replace(IDS_TEMPLATE, StringUtils.join(objectIds, ",")));
         objectIds.clear();
      }
      return queries;
   }

   /**
    * Executes a list of queries on the docbase
    * 
    * @param session
    * @param queries
    * @return a map of object ids and the additional attributes
    * @throws DfException
    */
   private Map<String, Map<String, IDfValue>> executeQueries(final IDfSession session, final Iterable<String> queries) throws DfException {
      Map<String, Map<String, IDfValue>> additionalAttributes = new HashMap<String, Map<String, IDfValue>>();
      for (String query : queries) {
         // A query supplied to the constructor is reused for every batch, with its DQL replaced
         // each time; otherwise each batch gets a new DfQuery.
         IDfQuery dfQuery = m_query != null ? m_query : new DfQuery();
         dfQuery.setDQL(query);

         if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "Execute post query for docbase attributes: " + query, null, null);
         }

         IDfCollection dfCollection = null;
         try {
            dfCollection = dfQuery.execute(session, 4);

            while (dfCollection.next()) {
               String objectId = dfCollection.getString(DfDocbaseConstants.R_OBJECT_ID);
               // Rows with the same id share one map, so a later row's values overwrite earlier
               // ones.
               if (additionalAttributes.get(objectId) == null) {
                  additionalAttributes.put(objectId, new HashMap<String, IDfValue>());
               }
               for (String attributeName : DocbaseUtils.DOCBASE_ATTRIBUTES) {
                  additionalAttributes.get(objectId).put(attributeName, dfCollection.getValue(attributeName));
               }
            }
         }
         finally {
            // The collection is closed even when iteration throws; it stays null if execute itself
            // failed.
            if (dfCollection != null) {
               dfCollection.close();
            }
         }
      }
      return additionalAttributes;
   }
}
