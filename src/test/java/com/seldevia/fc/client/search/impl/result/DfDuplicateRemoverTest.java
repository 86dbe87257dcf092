/*
 * Feeds DfDuplicateRemover entries that share a key but come from different sources, and checks
 * how they are merged. Sources come from a small IDfSearchSourceMap backed by a HashMap: docbase1
 * and docbase2 support duplicate removal and compare copies by r_modify_date, while nodedup has
 * neither setting. addResult is expected to return 2 when the entry is kept as a new result and 1
 * when it is merged into one already held, and the kept entry lists the other sources in
 * r_additional_sources.
 */
package com.seldevia.fc.client.search.impl.result;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfResultEntryFactory;
import com.seldevia.fc.client.search.IDfModifiableResultEntry;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.common.IDfValue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DfDuplicateRemoverTest
{
    /**
     * The title carries the source name, so the test can tell whose values the merged entry kept;
     * the score is passed as the string form of a double.
     */
    private static IDfModifiableResultEntry entry(String key, String source, String modified, double score)
    {
        IDfModifiableResultEntry entry = new DfResultEntryFactory().newEntry(key);
        entry.addAttribute("r_source", IDfValue.DF_STRING, source);
        entry.addDateAttribute("r_modify_date", modified, "yyyy-MM-dd");
        entry.addAttribute("score", IDfValue.DF_DOUBLE, Double.toString(score));
        entry.addAttribute("title", IDfValue.DF_STRING, source + " title");
        return entry;
    }

    @Test
    void duplicatesFromSeveralSourcesMergeIntoTheFirst() throws Exception
    {
        Map<String, IDfSearchSource> sources = new HashMap<>();
        for (String name : new String[] {"docbase1", "docbase2", "nodedup"})
        {
            DfSearchSource source = new DfSearchSource(name, "", "7.0");
            if (!name.equals("nodedup"))
            {
                source.setCapability("duplicate_removal_support", true);
                source.setModificationKeys(new String[] {"r_modify_date"});
            }
            sources.put(name, source);
        }
        // Only getSource and the source count return data; both enumeration methods return null.
        IDfSearchSourceMap map = new IDfSearchSourceMap()
        {
            public boolean areExternalSourcesEnabled() { return false; }
            public int getAvailableSourceCount() { return sources.size(); }
            public IDfEnumeration getAvailableSources() { return null; }
            public IDfEnumeration getAvailableSources(int options) { return null; }
            public IDfSearchSource getSource(String name) { return sources.get(name); }
        };
        DfDuplicateRemover remover = new DfDuplicateRemover(map);
        assertEquals(2, remover.addResult(entry("k1", "docbase1", "2020-01-01", 0.5)));
        // once handed to the caller the kept entry is OLD, and a merge marks it MODIFIED
        ((DfResultEntry) remover.getResultAt(0)).setStatus(IDfResultEntry.OLD);
        // newer copy from another source: its values and the best score win, its source is added
        assertEquals(1, remover.addResult(entry("k1", "docbase2", "2021-01-01", 0.9)));
        // older copy: the kept values stay
        assertEquals(1, remover.addResult(entry("k1", "docbase2", "2019-01-01", 0.1)));
        // a source without de-duplication keeps its copy
        assertEquals(2, remover.addResult(entry("k1", "nodedup", "2022-01-01", 0.2)));

        // Two entries are held: the merged k1 and the separate nodedup copy of k1.
        assertEquals(2, remover.size());
        DfResultEntry merged = (DfResultEntry) remover.getResultAt(0);
        // r_source stays with the first source, even though docbase2's newer values replaced title
        // and score.
        assertEquals("docbase1", merged.getString("r_source"));
        assertEquals("docbase2", merged.getRepeatingString("r_additional_sources", 0));
        // docbase2 is listed once although two of its copies were merged, so a source name is not
        // repeated.
        assertEquals(1, merged.getValueCount("r_additional_sources"));
        assertEquals("docbase2 title", merged.getString("title"));
        // 0.9 is the highest of the merged scores 0.5, 0.9 and 0.1, not the last one added.
        assertEquals(0.9, merged.getScore(), 0.0001);
        assertEquals(IDfResultEntry.MODIFIED, merged.getStatus());

        // an older, lower-scored copy from another source changes nothing but the sources
        assertEquals(2, remover.addResult(entry("k2", "docbase1", "2021-01-01", 0.9)));
        assertEquals(1, remover.addResult(entry("k2", "docbase2", "2020-01-01", 0.1)));
        // getResultByKey finds the merged k2 entry by its key, which now lists docbase2 as an
        // additional source.
        assertEquals("docbase2", ((DfResultEntry) remover.getResultByKey("k2")).getRepeatingString("r_additional_sources", 0));
    }
}
