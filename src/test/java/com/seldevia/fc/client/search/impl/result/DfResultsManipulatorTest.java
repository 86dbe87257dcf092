/*
 * Sorts a small DfResultsSet by a string attribute, an integer attribute and a date attribute with
 * DfResultsManipulator, then writes the set with the SAX serializer and reads it back. keys joins
 * the result keys in order, so each expected ordering is checked as one string such as k2k0k1.
 */
package com.seldevia.fc.client.search.impl.result;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.seldevia.fc.client.search.DfResultEntryFactory;
import com.seldevia.fc.client.search.IDfModifiableResultEntry;
import com.seldevia.fc.client.search.IDfResultsSet;
import com.seldevia.fc.common.IDfValue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

class DfResultsManipulatorTest
{
    private static String keys(IDfResultsSet results)
    {
        StringBuilder keys = new StringBuilder();
        for (int i = 0; i < results.size(); i++)
            keys.append(results.getResultAt(i).getKey());
        return keys.toString();
    }

    @Test
    void resultsAreSortedAndSavedByAttribute() throws Exception
    {
        DfResultsSet results = new DfResultsSet();
        // For k0, k1 and k2 the names are b, C, a, the sizes are 10, 2, 30 and the modify months
        // are 03, 02, 01.
        String[] names = {"b", "C", "a"};
        int[] sizes = {10, 2, 30};
        for (int i = 0; i < names.length; i++)
        {
            IDfModifiableResultEntry entry = new DfResultEntryFactory().newEntry("k" + i);
            entry.addAttribute("object_name", IDfValue.DF_STRING, names[i]);
            entry.addAttribute("r_content_size", sizes[i]);
            entry.addDateAttribute("r_modify_date", "2020-0" + (3 - i) + "-01", "yyyy-MM-dd");
            results.add(entry);
        }
        DfResultsManipulator manipulator = new DfResultsManipulator();
        // The ascending order a, b, C gives k2k0k1, so case is ignored; a case-sensitive sort
        // would put C first.
        assertEquals("k2k0k1", keys(manipulator.sortBy(results, "object_name", true)));
        // Ascending by size, 2, 10, 30, gives k1k0k2.
        assertEquals("k1k0k2", keys(manipulator.sortBy(results, "r_content_size", true)));
        // Descending by date, months 03, 02, 01, gives k0k1k2.
        assertEquals("k0k1k2", keys(manipulator.sortBy(results, "r_modify_date", false)));
        // An unknown attribute returns the very same set object.
        assertSame(results, manipulator.sortBy(results, "no_such_attribute", true));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new DfResultsSetSAXSerializer().serialize(results, out);
        IDfResultsSet loaded = new DfResultsSetSAXDeserializer().deserialize(new ByteArrayInputStream(out.toByteArray()));
        assertEquals("k0k1k2", keys(loaded));
        assertEquals("C", loaded.getResultAt(1).getString("object_name"));
        assertEquals(30, loaded.getResultAt(2).getInt("r_content_size"));
        // The values are compared through getDate, which shows the date survives the round trip.
        assertEquals(results.getResultAt(2).getTime("r_modify_date").getDate(),
            loaded.getResultAt(2).getTime("r_modify_date").getDate());
    }
}
