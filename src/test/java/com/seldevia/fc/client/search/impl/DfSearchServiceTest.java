/*
 * Tests the search service's query manager and processors without any repository running. The save
 * and load helpers round-trip query definitions through in-memory UTF-8 streams, using a manager
 * rebuilt in setUp before each test. Other tests run a processor against an unreachable source and
 * feed a status event straight into a processor. The helpers sourceStatus, event and readStatus
 * hand-build serialized query-status XML to check how DfQueryStatus reads overall status and
 * history.
 */
package com.seldevia.fc.client.search.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfPassThroughQuery;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfQueryManager;
import com.seldevia.fc.client.search.IDfQueryProcessor;
import com.seldevia.fc.client.search.IDfQueryStatus;
import com.seldevia.fc.client.search.IDfSearchOperation;
import com.seldevia.fc.client.search.IDfSearchService;
import com.seldevia.fc.client.search.IDfSmartListDefinition;
import com.seldevia.fc.client.search.impl.execution.DfQueryProcessor;
import com.seldevia.fc.client.search.impl.execution.DfQueryStatus;
import com.seldevia.fc.client.search.impl.execution.data.DfQueryEvent;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfValue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DfSearchServiceTest
{
    /**
     * Recreated by setUp before every test, so no query state carries from one test to the next.
     */
    private IDfSearchService m_service;
    private IDfQueryManager m_queryManager;

    @BeforeEach
    void setUp() throws Exception
    {
        IDfClient client = DfClient.getLocalClient();
        // The second argument is the service's default repository. The tests also use "docbase1"
        // as the selected source.
        m_service = client.newSearchService(client.newSessionManager(), "docbase1");
        m_queryManager = m_service.newQueryMgr();
    }

    private String save(IDfQueryDefinition query) throws Exception
    {
        // The bytes are decoded as UTF-8, the same charset load encodes with, so text round-trips
        // unchanged.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        m_queryManager.saveQueryDefinition(query, out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private IDfQueryDefinition load(String xml) throws Exception
    {
        // The inverse of save. It returns the general definition type, which callers cast to the
        // kind they saved.
        return m_queryManager.loadQueryDefinition(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void savedQueryBuilderLoadsBackTheSame() throws Exception
    {
        // The builder combines a source, a result attribute, a date format, a recursive location
        // scope, full-text and nested attribute expressions and a facet, so the round trip covers
        // each kind of element.
        IDfQueryBuilder builder = m_queryManager.newQueryBuilder("dm_document");
        builder.addSelectedSource("docbase1");
        builder.addResultAttribute("object_name");
        builder.setDateFormat("yyyy-MM-dd");
        builder.addLocationScope("docbase1", "/Cabinet/Folder", true);
        IDfExpressionSet root = builder.getRootExpressionSet();
        // Boolean operators, parentheses and a quoted phrase, so the round trip must keep
        // full-text syntax intact.
        root.addFullTextExpression("alpha AND (beta OR \"gamma delta\")");
        // A nested set joined by OR that holds the two attribute expressions below.
        IDfExpressionSet or = root.addExpressionSet(IDfExpressionSet.LOGICAL_OP_OR);
        // BETWEEN takes both bounds as strings in the yyyy-MM-dd format set on the builder above.
        or.addValueRangeAttrExpression("r_modify_date", IDfValue.DF_TIME, IDfSearchOperation.SEARCH_OP_BETWEEN, false,
            false, "2020-01-01", "2020-12-31");
        DfList types = new DfList();
        types.appendString("pdf");
        types.appendString("msw8");
        // IN takes its values as a DfList, here two content-type names.
        or.addValueListAttrExpression("a_content_type", IDfValue.DF_STRING, IDfSearchOperation.SEARCH_OP_IN, true,
            false, types);
        DfFacetDefinition facet = new DfFacetDefinition("owner");
        facet.addAttribute("owner_name");
        facet.setMax(5);
        builder.addFacetDefinition(facet);

        String xml = save(builder);
        // The source is written with an empty description attribute.
        assertTrue(xml.contains("<Source description=\"\" name=\"docbase1\""), xml);
        // an expression added to a set reads its dates with the builder's format
        assertTrue(xml.contains("dateFormat=\"yyyy-MM-dd\" fromValue=\"2020-01-01\""), xml);
        IDfQueryBuilder loaded = (IDfQueryBuilder) load(xml);
        // The re-saved XML is compared with the first save as text, so any attribute lost while
        // loading changes the result.
        assertEquals(xml, save(loaded));
        // The loaded facet is compared with the original through equals.
        assertEquals(facet, loaded.getFacetsDefinition().iterator().next());
    }

    @Test
    void savedPassThroughQueryAndSmartListLoadBack() throws Exception
    {
        // The 10 is the maximum result count, checked after reloading.
        IDfPassThroughQuery query = m_queryManager.newPassThroughQuery("select object_name from dm_document", "data", 10);
        query.addSelectedSource("docbase1");
        IDfPassThroughQuery loaded = (IDfPassThroughQuery) load(save(query));
        assertEquals("select object_name from dm_document", loaded.getQueryString());
        assertEquals("data", loaded.getCustomQueryData());
        assertEquals(10, loaded.getMaxResultCount());
        assertEquals(1, loaded.getSelectedSourceCount());

        IDfSmartListDefinition smartList = m_queryManager.newSmartListDefinition();
        // The smart list wraps a nested builder for dm_folder, which is read back through
        // getObjectType after reloading.
        smartList.setQueryDefinition(m_queryManager.newQueryBuilder("dm_folder"));
        smartList.addDisplayAttribute("object_name");
        smartList.addProperty("owner", "me");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        m_queryManager.saveSmartListDefinition(smartList, out);
        // Smart lists use their own save and load methods, not the save and load helpers above.
        IDfSmartListDefinition loadedList = m_queryManager.loadSmartListDefinition(new ByteArrayInputStream(out.toByteArray()));
        assertEquals("dm_folder", ((IDfQueryBuilder) loadedList.getQueryDefinition()).getObjectType());
        assertTrue(loadedList.isDisplayAttribute("object_name"));
        assertEquals("me", loadedList.getProperties().getString("owner"));
    }

    @Test
    void searchWithoutRepositoryFailsTheSource() throws Exception
    {
        // No repository serves docbase1 here, so the search cannot reach its only source.
        IDfQueryBuilder builder = m_queryManager.newQueryBuilder("dm_document");
        builder.addSelectedSource("docbase1");
        IDfQueryProcessor processor = m_service.newQueryProcessor(builder, true);
        // The search returns an empty result instead of throwing. Both the overall status and the
        // per-source status end as FAILED.
        assertEquals(0, processor.blockingSearch(10000).size());
        assertEquals(IDfQueryStatus.FAILED, processor.getQueryStatus().getStatus());
        assertEquals(IDfQueryStatus.FAILED, processor.getQueryStatus().getSourceStatus("docbase1").getStatus());

        // Metadata lookup for a source the service cannot reach fails with the
        // UNKNOWN_SEARCH_SOURCE message id.
        DfSearchException unknown = assertThrows(DfSearchException.class,
            () -> builder.getMetadataMgr().getTypeAssistant("dm_document"));
        assertEquals("UNKNOWN_SEARCH_SOURCE", unknown.getMessageId());
        IDfClient client = DfClient.getLocalClient();
        // A service built with a null default repository, and a builder made without an object
        // type.
        IDfQueryBuilder noDefault = client.newSearchService(client.newSessionManager(), null).newQueryMgr().newQueryBuilder();
        DfSearchException none = assertThrows(DfSearchException.class,
            () -> noDefault.getMetadataMgr().getTypeAssistant("dm_document"));
        assertTrue(none.getMessage().contains("No default metadata repository is set."), none.getMessage());

        // A null definition is rejected with a message that names the definition interface.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
            () -> m_service.newQueryProcessor(null, false));
        assertEquals("Null argument: " + IDfQueryDefinition.class.getName(), e.getMessage());
    }

    @Test
    void theQueryStatusTellsOfTruncatedFacets() throws Exception
    {
        IDfQueryBuilder builder = m_queryManager.newQueryBuilder("dm_document");
        builder.addSelectedSource("docbase1");
        // Cast to the concrete processor to reach status(...), which takes events directly with no
        // search running.
        DfQueryProcessor processor = (DfQueryProcessor) m_service.newQueryProcessor(builder, true);
        // False before any event arrives, so the next assertion shows the event is what sets it.
        assertFalse(processor.getQueryStatus().getSourceStatus("docbase1").isFacetsResultsTruncated());
        // the event a source sends when it cut its facet values short
        processor.status(null, "docbase1", new DfQueryEvent(13, 0, "docbase1", ""));
        assertTrue(processor.getQueryStatus().getSourceStatus("docbase1").isFacetsResultsTruncated());
    }

    /**
     * Builds one source element with zeroed counters, a hitCount of -1 and an empty exception.
     * events is raw XML placed inside the events element.
     */
    private static String sourceStatus(String name, int status, String events)
    {
        return "<sourceStatus name=\"" + name + "\"><status>" + status + "</status><collected>0</collected><valid>0</valid>"
            + "<statusInfo>0</statusInfo><hitCount>-1</hitCount><events>" + events + "</events><exception/></sourceStatus>";
    }

    /**
     * Every event has id 5 and subid 0. The message repeats the time so history lines can be told
     * apart.
     */
    private static String event(String source, long time)
    {
        return "<eventItem><id>5</id><subid>0</subid><time>" + time + "</time><source>" + source + "</source>"
            + "<message>at " + time + "</message></eventItem>";
    }

    /**
     * Wraps the source elements and an overall status in a version-1 QueryStatus document, then
     * parses it with the stream constructor.
     */
    private static DfQueryStatus readStatus(String sources, int status) throws Exception
    {
        String xml = "<QueryStatus version=\"1\"><queryStatus>" + sources + "</queryStatus><status>" + status
            + "</status></QueryStatus>";
        return new DfQueryStatus(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void aSavedQueryStatusReadsBackItsOwnStatus() throws Exception
    {
        // the search is done though its first source failed
        DfQueryStatus status = readStatus(sourceStatus("a", IDfQueryStatus.FAILED, "")
            + sourceStatus("b", IDfQueryStatus.DONE, ""), IDfQueryStatus.DONE);
        // The overall status comes from the document's own status element, DONE, not from source
        // a's FAILED.
        assertEquals(IDfQueryStatus.DONE, status.getStatus());
    }

    @Test
    void theHistoryListsTheEventsOfAllSourcesByTime() throws Exception
    {
        // one source's events were recorded out of time order
        DfQueryStatus status = readStatus(sourceStatus("a", IDfQueryStatus.DONE, event("a", 3000) + event("a", 1000))
            + sourceStatus("b", IDfQueryStatus.DONE, event("b", 2000)), IDfQueryStatus.DONE);
        // Events of both sources are merged and sorted by time: a at 1000, b at 2000, a at 3000.
        // Each line reads "[id/subid] source: message" and ends with a newline.
        assertEquals("[5/0] a: at 1000\n[5/0] b: at 2000\n[5/0] a: at 3000\n", status.getHistory());
    }
}
