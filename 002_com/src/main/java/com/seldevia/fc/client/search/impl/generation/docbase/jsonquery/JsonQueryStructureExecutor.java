/*
 * Runs a full-text XQuery statement against a search source and passes the JSON response to a
 * result listener, first as result entries and then, if facets were requested, as facets. The
 * executor opens a session for the query context's search source and configures the query from the
 * query builder: batch size, summary, text return and locale. It then executes the query and
 * parses the single response string twice, once for entries and once for facets. Any session it
 * opened is released at the end.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.jsonquery;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchLoginException;
import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IResultListener;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.QueryStructureExecutorBase;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.xml.xquery.DfFullTextXQueryTargets;
import com.seldevia.xml.xquery.DfXQuery;
import com.seldevia.xml.xquery.IDfXQuery;

import java.util.List;

@SuppressWarnings({"ProhibitedExceptionDeclared"})
public class JsonQueryStructureExecutor extends QueryStructureExecutorBase {

    // Supplies the locale, result attributes and facet definitions, and, when it is a
    // DfQueryDefinition, the query terms used as matching terms.
    private IDfQueryBuilder queryBuilder;

    public JsonQueryStructureExecutor(String queryStatement, QueryContext queryContext, IDfQueryBuilder queryBuilder) {

        super(queryStatement, queryContext);
        this.queryBuilder = queryBuilder;
    }

    @Override
    public void execute(IDfSessionManager sessionManager, int batchSize, IQueryStructureExecutor.EventHandler eventHandler,
                        IResultListener resultListener) throws DfException {

        IDfSession session = null;
        try {
            session = sessionManager.newSession(m_queryContext.getSearchSource().getName());

            IDfXQuery query = new DfXQuery();
            // The size comes from getBatchSize, which reads client configuration, and not from the
            // batchSize argument of execute.
            query.setIntegerOption(IDfXQuery.FtQueryOptions.BATCH_SIZE, getBatchSize());
            query.setXQueryString(m_queryStatement);
            query.setBooleanOption(IDfXQuery.FtQueryOptions.RETURN_SUMMARY, hasSummaryAttr());

            // Text is requested only when matching-term computing is disabled in the search
            // configuration. In that case the loop below attaches the query terms to each entry
            // itself.
            boolean returnText = !SearchConfigFactory.getConfig().isMatchingTermsComputingEnabled();
            query.setBooleanOption(IDfXQuery.FtQueryOptions.RETURN_TEXT, returnText);

            String locale = queryBuilder.getLocale();
            if (locale != null) {
                query.setStringOption(IDfXQuery.FtQueryOptions.LOCALE, locale);
                DfLogger.debug(JsonQueryStructureExecutor.class, "set locale: {0}", new String[] {locale}, null);
            }

            query.execute(session, new DfFullTextXQueryTargets());
            String stringResult = query.getXMLString();
            DfLogger.debug(this, "response: {0}", new String[] {stringResult}, null);

            List<JsonResultEntry> resultObjects = parse(stringResult);
            for (JsonResultEntry resultObject : resultObjects) {
                resultListener.onResult(resultObject);
                // Each entry is handed to the listener before its matching terms are added, so the
                // listener gets the entry object first and the terms are added to that same object
                // afterwards.
                if ((queryBuilder instanceof DfQueryDefinition)&&(returnText)){
                    DfQueryDefinition dfQueryDef = (DfQueryDefinition)queryBuilder;
                    resultObject.addMatchingTerms(dfQueryDef.getQueryTerms());
                }
            }
            // Results are closed before any facet is delivered, so listeners always see the result
            // phase end first.
            resultListener.endOfResults(false);

            // Facets count as requested when the facet definitions yield at least one element. The
            // same response string is then parsed again by the facet parser.
            boolean isFacetRequested = queryBuilder.getFacetsDefinition().iterator().hasNext();
            if (isFacetRequested){
                List<IDfFacet> facetObjects = JsonFacetResultParser.getFacetList(stringResult, queryBuilder.getFacetsDefinition());
                for(IDfFacet facet : facetObjects){
                    resultListener.onFacet(facet);
                }
                resultListener.endOfFacets();
            }

        } catch (DfServiceException e) {
            // Service failures during session creation or querying are reported as search login
            // errors.
            throw new DfSearchLoginException(e);
        } finally {
            // The session stays null if newSession throws, so release is skipped in that case.
            if (session != null) {
                sessionManager.release(session);
            }
        }
    }

    private List<JsonResultEntry> parse(String jsonString) {
          return JsonOutputParser.ParserResult(jsonString);
    }

    // Returns the configured dfc.batch_hint_size plus one, so a hint of 100 gives 101. If reading
    // it throws DfException, a warning is logged and the default 50 becomes 51.
    private int getBatchSize() {
        int size = 50;
        try {
            size = DfClient.getLocalClient().getClientConfig().getInt("dfc.batch_hint_size");
            size++;
        }
        catch (DfException e) {
            DfLogger.warn(JsonQueryStructureExecutor.class, e.getMessage(), null, e);
            size++;
        }
        return size;
    }

    // Scans the result attributes for "summary" case-insensitively and stops at the first match,
    // so "Summary" counts. An empty enumeration gives false.
    private boolean hasSummaryAttr() {
        boolean hasSummary = false;
        IDfEnumeration resultAttrs = queryBuilder.getResultAttributes();
        while(resultAttrs.hasMoreElements()){
            String attrName = (String)resultAttrs.nextElement();
            if("summary".equalsIgnoreCase(attrName)) {
                hasSummary=true;
                break;
            }
        }
        return hasSummary;
    }

}
