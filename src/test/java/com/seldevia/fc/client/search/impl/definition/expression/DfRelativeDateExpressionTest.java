/*
 * Checks relative date expressions, which store an offset and a Calendar unit instead of a fixed
 * date. A builder with two such expressions is saved and loaded back, and the offset and unit are
 * checked after the round trip. Each expression's value is then compared with a date computed from
 * today, formatted as MM/dd/yyyy, with a time of day that depends on the operator. A saved unit
 * that is not a number makes loading fail.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryManager;
import com.seldevia.fc.client.search.IDfRelativeDateExpression;
import com.seldevia.fc.client.search.IDfSearchOperation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.jupiter.api.Test;

class DfRelativeDateExpressionTest
{
    @Test
    void relativeDateIsKeptInSavedQueryAndComputedFromToday() throws Exception
    {
        IDfClient client = DfClient.getLocalClient();
        IDfQueryManager manager = client.newSearchService(client.newSessionManager(), "docbase1").newQueryMgr();
        IDfQueryBuilder builder = manager.newQueryBuilder("dm_document");
        // The offset is two days back in Calendar.DATE units, with a greater-than operator.
        builder.getRootExpressionSet().addRelativeDateExpression("r_modify_date", IDfSearchOperation.SEARCH_OP_GREATER_THAN,
            false, -2, Calendar.DATE);
        // The offset is one month back, and greater-or-equal uses the other boundary time.
        builder.getRootExpressionSet().addRelativeDateExpression("r_creation_date",
            IDfSearchOperation.SEARCH_OP_GREATER_EQUAL, false, -1, Calendar.MONTH);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        manager.saveQueryDefinition(builder, out);
        IDfQueryBuilder loaded = (IDfQueryBuilder) manager.loadQueryDefinition(new ByteArrayInputStream(out.toByteArray()));
        IDfEnumeration expressions = loaded.getRootExpressionSet().getExpressions();
        // Expressions come back in the order they were added, so the first one is the
        // r_modify_date expression.
        IDfRelativeDateExpression after = (IDfRelativeDateExpression) expressions.nextElement();
        assertEquals(-2, after.getRelativeTime());
        assertEquals(Calendar.DATE, after.getTimeUnit());

        // GREATER THAN counts from the end of the day, GREATER EQUAL from its start
        Calendar day = Calendar.getInstance();
        // The expected value repeats the expression's own arithmetic, today minus two days, and
        // the date is formatted without a time of day.
        day.add(Calendar.DATE, -2);
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        assertEquals(format.format(day.getTime()) + " 23:59:59", after.getValue());
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        // Calendar.add moves back one month, and greater-or-equal fixes the time at 00:00:00.
        assertEquals(format.format(month.getTime()) + " 00:00:00", ((IDfRelativeDateExpression) expressions.nextElement()).getValue());

        // timeUnit="5" is how Calendar.DATE, whose value is 5, is written; the word day in its
        // place cannot be read as a unit.
        String broken = out.toString("UTF-8").replaceFirst("timeUnit=\"5\"", "timeUnit=\"day\"");
        // Loading reports the bad unit as a DfSearchException.
        assertThrows(DfSearchException.class, () -> manager.loadQueryDefinition(new ByteArrayInputStream(broken.getBytes("UTF-8"))));
    }
}
