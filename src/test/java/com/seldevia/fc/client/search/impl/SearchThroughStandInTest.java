/*
 * Runs searches through the session manager and repository name that StandIn supplies, and checks
 * both the results and how failures show up as per-source status and events. Every test builds its
 * query with newBuilder, which fixes the dm_cabinet type, the single source, the object_name
 * result column and a yyyy-MM-dd date format. Each test then adds conditions and runs a blocking
 * search with a limit of 20000. Failures never throw: the search returns an empty set, and the
 * source status records FAILED or an event with a given sub-id.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfQueryProcessor;
import com.seldevia.fc.client.search.IDfQueryStatus;
import com.seldevia.fc.client.search.IDfResultsSet;
import com.seldevia.fc.client.search.IDfSearchOperation;
import com.seldevia.fc.client.search.IDfSearchService;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfValue;
import org.junit.jupiter.api.Test;
import repositoryserver.StandIn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SearchThroughStandInTest
{
    /**
     * The date format set here is the one the range strings in the tests must follow.
     */
    private static IDfQueryBuilder newBuilder(IDfSearchService service) throws Exception
    {
        IDfQueryBuilder builder = service.newQueryMgr().newQueryBuilder("dm_cabinet");
        builder.addSelectedSource(StandIn.DOCBASE);
        builder.addResultAttribute("object_name");
        builder.setDateFormat("yyyy-MM-dd");
        return builder;
    }

    @Test
    void aBlockingSearchReturnsTheMatchingObjects() throws Exception
    {
        // The service's default repository and its only selected source are both StandIn.DOCBASE.
        IDfSearchService service = DfClient.getLocalClient().newSearchService(StandIn.sessionManager(), StandIn.DOCBASE);
        IDfQueryBuilder builder = newBuilder(service);
        IDfExpressionSet root = builder.getRootExpressionSet();
        // The prefix T and the full-text word emp both fit the object named Temp, which is the
        // only match the test expects.
        root.addSimpleAttrExpression("object_name", IDfValue.DF_STRING, IDfSearchOperation.SEARCH_OP_BEGINS_WITH, false,
            false, "T");
        // The range ends in 2999, so it is wide enough to leave the narrowing to the name and
        // full-text conditions.
        root.addValueRangeAttrExpression("r_creation_date", IDfValue.DF_TIME, IDfSearchOperation.SEARCH_OP_BETWEEN, false,
            false, "2000-01-01", "2999-12-31");
        root.addFullTextExpression("emp");
        IDfQueryProcessor processor = service.newQueryProcessor(builder, false);
        IDfResultsSet results = processor.blockingSearch(20000);
        assertEquals(IDfQueryStatus.DONE, processor.getQueryStatus().getStatus());
        assertEquals(1, results.size());
        assertEquals("Temp", results.getResultAt(0).getString("object_name"));
        // Only the prefix of the returned object id is checked, not the whole value.
        assertTrue(results.getResultAt(0).getId("r_object_id").getId().startsWith("0c"));

        // This adds a second range to the same root set without removing the first, so both ranges
        // stay; the new one covers only the year 2000, and no match is expected in it.
        root.addValueRangeAttrExpression("r_creation_date", IDfValue.DF_TIME, IDfSearchOperation.SEARCH_OP_BETWEEN, false,
            false, "2000-01-01", "2000-12-31");
        // The builder has changed, so a new processor is made. The status is DONE rather than
        // FAILED, which means the empty result is an empty match and not an error.
        processor = service.newQueryProcessor(builder, false);
        assertEquals(0, processor.blockingSearch(20000).size());
        assertEquals(IDfQueryStatus.DONE, processor.getQueryStatus().getStatus());
    }

    @Test
    void anAttributeTheTypeLacksFailsTheSource() throws Exception
    {
        IDfSearchService service = DfClient.getLocalClient().newSearchService(StandIn.sessionManager(), StandIn.DOCBASE);
        IDfQueryBuilder builder = newBuilder(service);
        // dm_cabinet has no attribute by this name, so the source fails instead of returning an
        // empty but successful result.
        builder.getRootExpressionSet().addSimpleAttrExpression("no_such_attr", IDfValue.DF_STRING,
            IDfSearchOperation.SEARCH_OP_EQUAL, false, false, "x");
        IDfQueryProcessor processor = service.newQueryProcessor(builder, false);
        assertEquals(0, processor.blockingSearch(20000).size());
        assertEquals(IDfQueryStatus.FAILED, processor.getQueryStatus().getSourceStatus(StandIn.DOCBASE).getStatus());
        boolean reported = false;
        // All events are scanned, and the flag is set if any one of them carries sub-id 706,
        // wherever it sits in the list.
        for (IDfEnumeration events = processor.getQueryStatus().getSourceStatus(StandIn.DOCBASE).getEvents(); events.hasMoreElements();)
        {
            IDfQueryEvent event = (IDfQueryEvent) events.nextElement();
            reported |= event.getSubid() == 706;
        }
        assertTrue(reported);
    }

    @Test
    void aWrongPasswordIsReportedAsALoginFailure() throws Exception
    {
        // start is called before a session manager is built by hand here; the other tests only
        // call StandIn.sessionManager().
        StandIn.start();
        IDfSessionManager wrong = DfClient.getLocalClient().newSessionManager();
        // The identity uses StandIn.USER with a password that does not match, so opening a session
        // for the search fails.
        wrong.setIdentity(StandIn.DOCBASE, new DfLoginInfo(StandIn.USER, "wrong"));
        IDfSearchService service = DfClient.getLocalClient().newSearchService(wrong, StandIn.DOCBASE);
        IDfQueryProcessor processor = service.newQueryProcessor(newBuilder(service), false);
        // The failed login does not throw; the results come back empty, and the failure shows up
        // only as a source event, sub-id 73 below.
        assertEquals(0, processor.blockingSearch(20000).size());
        boolean reported = false;
        for (IDfEnumeration events = processor.getQueryStatus().getSourceStatus(StandIn.DOCBASE).getEvents(); events.hasMoreElements();)
        {
            IDfQueryEvent event = (IDfQueryEvent) events.nextElement();
            reported |= event.getSubid() == 73;
        }
        assertTrue(reported);
    }
}
