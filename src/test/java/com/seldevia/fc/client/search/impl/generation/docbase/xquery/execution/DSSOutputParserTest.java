/*
 * Feeds small index server XML fragments to DSSOutputParser and records what it hands back through
 * a DSSParsingResultsReceiver: result entries, facets, and status events written as "id:message"
 * next to the endOfFacets marker. Each call to parse fills the three shared lists, so assertions
 * read the order in which the parser called back. The receiver reports only keywords as repeating,
 * and the only facet definition passed is owner, which is why a facet with another name is
 * refused.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfFacetValue;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.client.search.impl.result.Facet;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.xml.sax.SAXException;

class DSSOutputParserTest
{
    /**
     * JUnit 5 creates a new instance for each test method, so these lists start empty in every
     * test.
     */
    private final List<DfResultEntry> m_results = new ArrayList<>();
    private final List<Facet> m_facets = new ArrayList<>();
    /**
     * Status events and the endOfFacets marker share one list so their relative order can be
     * asserted.
     */
    private final List<String> m_events = new ArrayList<>();

    private void parse(String xml) throws Exception
    {
        DSSParsingResultsReceiver receiver = new DSSParsingResultsReceiver()
        {
            public void onResultRead(DfResultEntry result) { m_results.add(result); }
            public void onFacetRead(Facet facet) { m_facets.add(facet); }
            public void endOfFacets() { m_events.add("endOfFacets"); }
            // The two keywords elements in the first test are expected to end up as one attribute
            // with two values, which depends on this answer.
            public boolean isRepeatingAttr(String attrName) { return attrName.equals("keywords"); }
            public void onStatusEvent(int id, int subId, String message) { m_events.add(id + ":" + message); }
        };
        // Facets are checked against the definitions passed here; a facet named other is expected
        // to fail with a SAXException that names it.
        DfFacetDefinition owner = new DfFacetDefinition("owner");
        // parse takes a stream, so each fragment is first encoded as UTF-8 bytes.
        new DSSOutputParser(receiver, new DfSearchSource("docbase1", "", "7.0"), Arrays.asList(owner), null)
            .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void resultsFacetsAndStatusAreReadFromTheIndexServerOutput() throws Exception
    {
        // The input has several top-level elements, a result row, a facets block and a
        // query-status block, and all of them are expected to be read.
        parse("<r><attr name='object_name' type='dmstring'>doc a</attr>"
            + "<attr name='keywords' type='dmstring'>k1</attr><attr name='keywords' type='dmstring'>k2</attr>"
            + "<attr name='r_content_size' type='dmint'>12</attr>"
            + "<attr name='r_modify_date' type='dmdate'>2020-01-02T03:04:05</attr></r>"
            + "<facets><facet name='owner'><elem value='bob' count='3'><elem value='bob/x' count='2'/></elem>"
            + "<elem value='ann' count='1'><prop name='label'>Ann</prop></elem></facet>"
            + "<status><prop name='resultsTruncated'>true</prop></status></facets>"
            + "<query-status><prop name='hitCount'> 42 </prop></query-status>");

        assertEquals(1, m_results.size());
        DfResultEntry entry = m_results.get(0);
        assertEquals("doc a", entry.getString("object_name"));
        assertEquals(2, entry.getValueCount("keywords"));
        assertEquals("k2", entry.getRepeatingString("keywords", 1));
        assertEquals(12, entry.getInt("r_content_size"));
        assertEquals(2020, entry.getTime("r_modify_date").getYear());

        assertEquals(1, m_facets.size());
        List<IDfFacetValue> values = m_facets.get(0).getValues();
        assertEquals("bob", values.get(0).getValue());
        assertEquals(3, values.get(0).getCount());
        assertEquals("bob/x", values.get(0).getSubFacetValues().get(0).getValue());
        assertEquals("Ann", values.get(1).getProperties().get("label"));
        // Expected order: the resultsTruncated status inside facets becomes event 13 with its
        // fixed message, then comes endOfFacets, then event 14 with an empty message, then
        // hitCount as event 12 with the spaces around 42 trimmed.
        assertEquals(Arrays.asList("13:Only a subset of the matching results has been used to compute facets.", "endOfFacets",
            "14:", "12:42"), m_events);

        // Later parses append to the same shared lists, so nothing after this point checks them.
        SAXException unknown = assertThrows(SAXException.class,
            () -> parse("<facets><facet name='other'/></facets>"));
        assertTrue(unknown.getMessage().contains("name=other"), unknown.getMessage());
        // An unknown element inside a result row must fail rather than be skipped.
        assertThrows(SAXException.class, () -> parse("<r><bad/></r>"));
    }

    @Test
    void indentedResultsKeepTheirValues() throws Exception
    {
        // The whitespace text between attr elements must not be read as values or break the row.
        parse("<r>\n  <attr name='object_name' type='dmstring'>doc a</attr>\n"
            + "  <attr name='r_content_size' type='dmint'>12</attr>\n</r>");

        DfResultEntry entry = m_results.get(0);
        assertEquals("doc a", entry.getString("object_name"));
        assertEquals(12, entry.getInt("r_content_size"));
    }
}
